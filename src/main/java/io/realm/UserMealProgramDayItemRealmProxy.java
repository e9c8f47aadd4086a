/*
 * Maps the UserMealProgramDayItem model onto a Realm table of fifteen columns and moves its data
 * in and out of that table. The nested column-info class resolves each column index once from the
 * schema, and the proxy's getters and setters read or write the object's row at those indices.
 * Static factories build managed objects from a JSONObject, a streaming JsonReader or an unmanaged
 * instance, while the insert family writes straight into the table by row index. The write paths
 * key rows by the string primary key id and recurse into the RealmContentPaymentType and MediaList
 * proxies for the two link columns. Each call shares one identity cache, so an object reached
 * twice is handled once; createDetachedCopy goes the other way and builds unmanaged copies down to
 * a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.user.UserMealProgramDayItem;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMealProgramDayItemRealmProxy extends UserMealProgramDayItem
    implements RealmObjectProxy, UserMealProgramDayItemRealmInterface {

 /**
  * Holds one column index per persisted field: five strings, seven ints, one double and two links,
  * fifteen in all. Every accessor and static writer in the proxy addresses columns only through
  * these indices, never by name.
  */
 static final class UserMealProgramDayItemColumnInfo extends ColumnInfo {
  long idIndex;
  long typeIndex;
  long positionIndex;
  long itemIdIndex;
  long recipeIdIndex;
  long ingredientIdIndex;
  long ingredientsCountIndex;
  long ingredientMeasureIdIndex;
  long ingredientMeasureTitleIndex;
  long paymentTypeIndex;
  long mealIdIndex;
  long titleIndex;
  long caloriesIndex;
  long subtitleIndex;
  long mediaIndex;

  /**
   * Each index comes from b(...), called with the field's name twice and with the object schema
   * fetched for "UserMealProgramDayItem". The 15 passed to super equals the number of index fields
   * set here, so a new column needs a new field, a line here, a line in d and a property in
   * createExpectedObjectSchemaInfo.
   */
  UserMealProgramDayItemColumnInfo(OsSchemaInfo schemaInfo) {
   super(15);
   OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserMealProgramDayItem");
   this.idIndex = b("id", "id", objectSchemaInfo);
   this.typeIndex = b("type", "type", objectSchemaInfo);
   this.positionIndex = b("position", "position", objectSchemaInfo);
   this.itemIdIndex = b("itemId", "itemId", objectSchemaInfo);
   this.recipeIdIndex = b("recipeId", "recipeId", objectSchemaInfo);
   this.ingredientIdIndex = b("ingredientId", "ingredientId", objectSchemaInfo);
   this.ingredientsCountIndex = b("ingredientsCount", "ingredientsCount", objectSchemaInfo);
   this.ingredientMeasureIdIndex = b("ingredientMeasureId", "ingredientMeasureId", objectSchemaInfo);
   this.ingredientMeasureTitleIndex = b("ingredientMeasureTitle", "ingredientMeasureTitle", objectSchemaInfo);
   this.paymentTypeIndex = b("paymentType", "paymentType", objectSchemaInfo);
   this.mealIdIndex = b("mealId", "mealId", objectSchemaInfo);
   this.titleIndex = b("title", "title", objectSchemaInfo);
   this.caloriesIndex = b("calories", "calories", objectSchemaInfo);
   this.subtitleIndex = b("subtitle", "subtitle", objectSchemaInfo);
   this.mediaIndex = b("media", "media", objectSchemaInfo);
  }

  /**
   * Builds a copy of src by handing it and this to d below, so the copy gets the same fifteen
   * indices with the given mutability.
   */
  UserMealProgramDayItemColumnInfo(ColumnInfo src, boolean mutable) {
   super(src, mutable);
   d(src, this);
  }

  @Override
  protected final ColumnInfo c(boolean mutable) {
   return new UserMealProgramDayItemColumnInfo(this, mutable);
  }

  @Override
  protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
   final UserMealProgramDayItemColumnInfo src = (UserMealProgramDayItemColumnInfo) rawSrc;
   final UserMealProgramDayItemColumnInfo dst = (UserMealProgramDayItemColumnInfo) rawDst;
   dst.idIndex = src.idIndex;
   dst.typeIndex = src.typeIndex;
   dst.positionIndex = src.positionIndex;
   dst.itemIdIndex = src.itemIdIndex;
   dst.recipeIdIndex = src.recipeIdIndex;
   dst.ingredientIdIndex = src.ingredientIdIndex;
   dst.ingredientsCountIndex = src.ingredientsCountIndex;
   dst.ingredientMeasureIdIndex = src.ingredientMeasureIdIndex;
   dst.ingredientMeasureTitleIndex = src.ingredientMeasureTitleIndex;
   dst.paymentTypeIndex = src.paymentTypeIndex;
   dst.mealIdIndex = src.mealIdIndex;
   dst.titleIndex = src.titleIndex;
   dst.caloriesIndex = src.caloriesIndex;
   dst.subtitleIndex = src.subtitleIndex;
   dst.mediaIndex = src.mediaIndex;
  }
 }

 public static final class ClassNameHolder {
  /**
   * Must match the name given to the schema builder, to schemaInfo.b in the column-info
   * constructor and to getSimpleClassName.
   */
  public static final String CLASS_NAME = "UserMealProgramDayItem";
 }

 private static final String PACKAGE_NAME = "";

 /**
  * Stays null until b() runs; every getter, setter, hashCode and equals dereferences it, so none
  * of them may run before b().
  */
 private ProxyState<UserMealProgramDayItem> proxyState;
 /**
  * Set in b() from the realm object context; the accessors read all their column indices from it.
  */
 private UserMealProgramDayItemColumnInfo columnInfo;

 /**
  * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
  */
 private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

 private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
  // Declares the fifteen properties in the same order as the column-info fields. The two OBJECT
  // properties name their target classes, which must match the classes the link accessors pass to
  // J0 and the proxies they recurse into.
  OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserMealProgramDayItem", false, 15, 0);
  builder.d("", "id", RealmFieldType.STRING, true, false, false);
  builder.d("", "type", RealmFieldType.STRING, false, false, false);
  builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
  builder.d("", "itemId", RealmFieldType.INTEGER, false, false, true);
  builder.d("", "recipeId", RealmFieldType.INTEGER, false, false, true);
  builder.d("", "ingredientId", RealmFieldType.INTEGER, false, false, true);
  builder.d("", "ingredientsCount", RealmFieldType.DOUBLE, false, false, true);
  builder.d("", "ingredientMeasureId", RealmFieldType.INTEGER, false, false, true);
  builder.d("", "ingredientMeasureTitle", RealmFieldType.STRING, false, false, false);
  builder.b("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
  builder.d("", "mealId", RealmFieldType.INTEGER, false, false, true);
  builder.d("", "title", RealmFieldType.STRING, false, false, false);
  builder.d("", "calories", RealmFieldType.INTEGER, false, false, true);
  builder.d("", "subtitle", RealmFieldType.STRING, false, false, false);
  builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
  return builder.g();
 }

 public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
  return expectedObjectSchemaInfo;
 }

 @SuppressWarnings("cast")
 UserMealProgramDayItemRealmProxy() {
  proxyState.p();
 }

 @Override
 public void b() {
  if (proxyState != null) {
   return;
  }
  final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
  columnInfo = (UserMealProgramDayItemColumnInfo) context.c();
  proxyState = new ProxyState<>(this);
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
 public String realmGet$id() {
  proxyState.f().I();
  return proxyState.g().O(columnInfo.idIndex);
 }

 @Override
 public void realmSet$id(String value) {
  if (proxyState.i()) {
   return;
  }
  proxyState.f().I();
  throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
 }

 @Override
 public String realmGet$type() {
  proxyState.f().I();
  return proxyState.g().O(columnInfo.typeIndex);
 }

 @Override
 public void realmSet$type(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.c().u0(columnInfo.typeIndex, row.T(), true);
   } else {
      row.c().x0(columnInfo.typeIndex, row.T(), value, true);
    }
   return;
  }

  proxyState.f().I();
  if (value == null) {
   proxyState.g().n(columnInfo.typeIndex);
  } else {
   proxyState.g().a(columnInfo.typeIndex, value);
  }
 }

 @Override
 public int realmGet$position() {
  proxyState.f().I();
  return (int) proxyState.g().E(columnInfo.positionIndex);
 }

 @Override
 public void realmSet$position(int value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   row.c().t0(columnInfo.positionIndex, row.T(), value, true);
   return;
  }

  proxyState.f().I();
  proxyState.g().h(columnInfo.positionIndex, value);
 }

 @Override
 public int realmGet$itemId() {
  proxyState.f().I();
  return (int) proxyState.g().E(columnInfo.itemIdIndex);
 }

 @Override
 public void realmSet$itemId(int value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   row.c().t0(columnInfo.itemIdIndex, row.T(), value, true);
   return;
  }

  proxyState.f().I();
  proxyState.g().h(columnInfo.itemIdIndex, value);
 }

 @Override
 public int realmGet$recipeId() {
  proxyState.f().I();
  return (int) proxyState.g().E(columnInfo.recipeIdIndex);
 }

 @Override
 public void realmSet$recipeId(int value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   row.c().t0(columnInfo.recipeIdIndex, row.T(), value, true);
   return;
  }

  proxyState.f().I();
  proxyState.g().h(columnInfo.recipeIdIndex, value);
 }

 @Override
 public int realmGet$ingredientId() {
  proxyState.f().I();
  return (int) proxyState.g().E(columnInfo.ingredientIdIndex);
 }

 @Override
 public void realmSet$ingredientId(int value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   row.c().t0(columnInfo.ingredientIdIndex, row.T(), value, true);
   return;
  }

  proxyState.f().I();
  proxyState.g().h(columnInfo.ingredientIdIndex, value);
 }

 @Override
 public double realmGet$ingredientsCount() {
  proxyState.f().I();
  return proxyState.g().p(columnInfo.ingredientsCountIndex);
 }

 @Override
 public void realmSet$ingredientsCount(double value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   row.c().p0(columnInfo.ingredientsCountIndex, row.T(), value, true);
   return;
  }

  proxyState.f().I();
  proxyState.g().R(columnInfo.ingredientsCountIndex, value);
 }

 @Override
 public int realmGet$ingredientMeasureId() {
  proxyState.f().I();
  return (int) proxyState.g().E(columnInfo.ingredientMeasureIdIndex);
 }

 @Override
 public void realmSet$ingredientMeasureId(int value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   row.c().t0(columnInfo.ingredientMeasureIdIndex, row.T(), value, true);
   return;
  }

  proxyState.f().I();
  proxyState.g().h(columnInfo.ingredientMeasureIdIndex, value);
 }

 @Override
 public String realmGet$ingredientMeasureTitle() {
  proxyState.f().I();
  return proxyState.g().O(columnInfo.ingredientMeasureTitleIndex);
 }

 @Override
 public void realmSet$ingredientMeasureTitle(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.c().u0(columnInfo.ingredientMeasureTitleIndex, row.T(), true);
   } else {
      row.c().x0(columnInfo.ingredientMeasureTitleIndex, row.T(), value, true);
    }
   return;
  }

  proxyState.f().I();
  if (value == null) {
   proxyState.g().n(columnInfo.ingredientMeasureTitleIndex);
  } else {
   proxyState.g().a(columnInfo.ingredientMeasureTitleIndex, value);
  }
 }

 @Override
 public RealmContentPaymentType realmGet$paymentType() {
  proxyState.f().I();
  if (proxyState.g().M(columnInfo.paymentTypeIndex)) {
   return null;
  }
  return proxyState.f().J0(RealmContentPaymentType.class, proxyState.g().r(columnInfo.paymentTypeIndex), false, Collections.<String> emptyList());
 }

 @Override
 public void realmSet$paymentType(RealmContentPaymentType value) {
  Realm realm = (Realm) proxyState.f();
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   if (proxyState.e().contains("paymentType")) {
    return;
   }
   // An unmanaged value is first copied into this realm with copyToRealm. The row then links the managed
   // copy, and later edits to the caller's instance are not seen.
   if (value != null && !RealmObject.isManaged(value)) {
    value = realm.copyToRealm((RealmContentPaymentType) value);
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.J(columnInfo.paymentTypeIndex);
   } else {
    proxyState.c(value);
    // The link is stored as the target's row index, taken from its proxy state. The cast needs a
    // proxy, which holds once the copyToRealm above has run or when value was already managed.
    row.c().s0(columnInfo.paymentTypeIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
   }
   return;
  }

  proxyState.f().I();
  // Null clears the link through J instead of storing a row index.
  if (value == null) {
   proxyState.g().J(columnInfo.paymentTypeIndex);
   return;
  }
  proxyState.c(value);
  // Outside the i() branch value is not copied first: it is cast straight to RealmObjectProxy, so
  // the caller must pass an object that is already a managed proxy.
  proxyState.g().g(columnInfo.paymentTypeIndex, ((RealmObjectProxy) value).a().g().T());
 }

 @Override
 public int realmGet$mealId() {
  proxyState.f().I();
  return (int) proxyState.g().E(columnInfo.mealIdIndex);
 }

 @Override
 public void realmSet$mealId(int value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   row.c().t0(columnInfo.mealIdIndex, row.T(), value, true);
   return;
  }

  proxyState.f().I();
  proxyState.g().h(columnInfo.mealIdIndex, value);
 }

 @Override
 public String realmGet$title() {
  proxyState.f().I();
  return proxyState.g().O(columnInfo.titleIndex);
 }

 @Override
 public void realmSet$title(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.c().u0(columnInfo.titleIndex, row.T(), true);
   } else {
      row.c().x0(columnInfo.titleIndex, row.T(), value, true);
    }
   return;
  }

  proxyState.f().I();
  if (value == null) {
   proxyState.g().n(columnInfo.titleIndex);
  } else {
   proxyState.g().a(columnInfo.titleIndex, value);
  }
 }

 @Override
 public int realmGet$calories() {
  proxyState.f().I();
  return (int) proxyState.g().E(columnInfo.caloriesIndex);
 }

 @Override
 public void realmSet$calories(int value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   row.c().t0(columnInfo.caloriesIndex, row.T(), value, true);
   return;
  }

  proxyState.f().I();
  proxyState.g().h(columnInfo.caloriesIndex, value);
 }

 @Override
 public String realmGet$subtitle() {
  proxyState.f().I();
  return proxyState.g().O(columnInfo.subtitleIndex);
 }

 @Override
 public void realmSet$subtitle(String value) {
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.c().u0(columnInfo.subtitleIndex, row.T(), true);
   } else {
      row.c().x0(columnInfo.subtitleIndex, row.T(), value, true);
    }
   return;
  }

  proxyState.f().I();
  if (value == null) {
   proxyState.g().n(columnInfo.subtitleIndex);
  } else {
   proxyState.g().a(columnInfo.subtitleIndex, value);
  }
 }

 @Override
 public MediaList realmGet$media() {
  proxyState.f().I();
  if (proxyState.g().M(columnInfo.mediaIndex)) {
   return null;
  }
  return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String> emptyList());
 }

 @Override
 public void realmSet$media(MediaList value) {
  Realm realm = (Realm) proxyState.f();
  if (proxyState.i()) {
   if (!proxyState.d()) {
    return;
   }
   if (proxyState.e().contains("media")) {
    return;
   }
   if (value != null && !RealmObject.isManaged(value)) {
    value = realm.copyToRealm((MediaList) value);
   }
   final Row row = proxyState.g();
   if (value == null) {
    row.J(columnInfo.mediaIndex);
   } else {
    proxyState.c(value);
    row.c().s0(columnInfo.mediaIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
   }
   return;
  }

  proxyState.f().I();
  if (value == null) {
   proxyState.g().J(columnInfo.mediaIndex);
   return;
  }
  proxyState.c(value);
  proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy) value).a().g().T());
 }

 /**
  * Builds fresh column info for the given schema, resolving all fifteen indices through the
  * constructor above.
  */
 public static UserMealProgramDayItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
  return new UserMealProgramDayItemColumnInfo(schemaInfo);
 }

 public static String getSimpleClassName() {
  return "UserMealProgramDayItem";
 }

 /**
  * Fills the shared object context with the realm, the row, this class's column info, false and an
  * empty list, constructs the proxy and then calls a(). The other paths that wrap an existing row
  * follow the same g, construct, a order.
  */
 static UserMealProgramDayItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
  final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
  objectContext.g(realm, row, realm.B1().j(UserMealProgramDayItem.class), false, Collections.<String> emptyList());
  UserMealProgramDayItemRealmProxy obj = new UserMealProgramDayItemRealmProxy();
  objectContext.a();
  return obj;
 }

 /**
  * Imports one item from a JSONObject. With update it first looks for an existing row by id;
  * failing that, it creates a row with the JSON's id. It then sets only the keys present in the
  * JSON, recursing into the linked proxies for paymentType and media, and returns the managed
  * object.
  */
 public static UserMealProgramDayItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
     throws JSONException {
  // Sized for the two link names that may be added below.
  final List<String> excludeFields = new ArrayList<String>(2);
  UserMealProgramDayItemRealmProxy obj = null;
  if (update) {
   Table table = realm.l4(UserMealProgramDayItem.class);
   // The primary-key column index comes from the column info the realm holds for this class, not
   // from a new lookup by name.
   long pkColumnIndex = ((UserMealProgramDayItemColumnInfo) realm.B1().j(UserMealProgramDayItem.class)).idIndex;
   long rowIndex = -1L;
   // JSONObject.isNull is also true when the key is absent. So with update on and no "id" key, the
   // lookup goes through u for a null key; if no such row exists, the creation path below still
   // throws for the missing key.
   if (json.isNull("id")) {
    rowIndex = table.u(pkColumnIndex);
   } else {
    rowIndex = table.w(pkColumnIndex, json.getString("id"));
   }
   // -1 marks "no row found", and obj then stays null so the creation path runs.
   if (rowIndex != -1L) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
    try {
     // The finally pairs g with a() even when the constructor throws.
     objectContext.g(realm, table.U(rowIndex), realm.B1().j(UserMealProgramDayItem.class), false, Collections.<String> emptyList());
     obj = new UserMealProgramDayItemRealmProxy();
    } finally {
     objectContext.a();
    }
   }
  }
  if (obj == null) {
   // Link names present in the JSON go into excludeFields before creation; the setters then skip
   // them in their i() branch, and the link blocks further down set them instead.
   if (json.has("paymentType")) {
    excludeFields.add("paymentType");
   }
   if (json.has("media")) {
    excludeFields.add("media");
   }
   // The id key is required only when a new row is made; a key present with a null value creates
   // the object with a null primary key.
   if (json.has("id")) {
    if (json.isNull("id")) {
     obj = (UserMealProgramDayItemRealmProxy) realm.N3(UserMealProgramDayItem.class, null, true, excludeFields);
    } else {
     obj = (UserMealProgramDayItemRealmProxy) realm.N3(UserMealProgramDayItem.class, json.getString("id"), true, excludeFields);
    }
   } else {
    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
   }
  }

  // String fields follow one rule: an absent key leaves the current value, JSON null stores null
  // and any other value is read with getString.
  if (json.has("type")) {
   if (json.isNull("type")) {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$type(null);
   } else {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$type((String) json.getString("type"));
   }
  }
  // Numeric fields reject JSON null with IllegalArgumentException. The object created or found
  // above is not removed by this method, and fields set before the throw keep their new values.
  if (json.has("position")) {
   if (json.isNull("position")) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
   } else {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$position((int) json.getInt("position"));
   }
  }
  if (json.has("itemId")) {
   if (json.isNull("itemId")) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
   } else {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$itemId((int) json.getInt("itemId"));
   }
  }
  if (json.has("recipeId")) {
   if (json.isNull("recipeId")) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'recipeId' to null.");
   } else {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$recipeId((int) json.getInt("recipeId"));
   }
  }
  if (json.has("ingredientId")) {
   if (json.isNull("ingredientId")) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'ingredientId' to null.");
   } else {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$ingredientId((int) json.getInt("ingredientId"));
   }
  }
  // The double column is read with getDouble; the rest of the null rule matches the int columns.
  if (json.has("ingredientsCount")) {
   if (json.isNull("ingredientsCount")) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'ingredientsCount' to null.");
   } else {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$ingredientsCount((double) json.getDouble("ingredientsCount"));
   }
  }
  if (json.has("ingredientMeasureId")) {
   if (json.isNull("ingredientMeasureId")) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'ingredientMeasureId' to null.");
   } else {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$ingredientMeasureId((int) json.getInt("ingredientMeasureId"));
   }
  }
  if (json.has("ingredientMeasureTitle")) {
   if (json.isNull("ingredientMeasureTitle")) {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$ingredientMeasureTitle(null);
   } else {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$ingredientMeasureTitle((String) json.getString("ingredientMeasureTitle"));
   }
  }
  // A non-null nested object is imported by the linked proxy with the same update flag, so it too
  // is created or updated by its own key before the link is set.
  if (json.has("paymentType")) {
   if (json.isNull("paymentType")) {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$paymentType(null);
   } else {
    RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$paymentType(paymentTypeObj);
   }
  }
  if (json.has("mealId")) {
   if (json.isNull("mealId")) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'mealId' to null.");
   } else {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$mealId((int) json.getInt("mealId"));
   }
  }
  if (json.has("title")) {
   if (json.isNull("title")) {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$title(null);
   } else {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$title((String) json.getString("title"));
   }
  }
  if (json.has("calories")) {
   if (json.isNull("calories")) {
    throw new IllegalArgumentException("Trying to set non-nullable field 'calories' to null.");
   } else {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$calories((int) json.getInt("calories"));
   }
  }
  if (json.has("subtitle")) {
   if (json.isNull("subtitle")) {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$subtitle(null);
   } else {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$subtitle((String) json.getString("subtitle"));
   }
  }
  // Same rule as paymentType, using the MediaList proxy to import the nested object.
  if (json.has("media")) {
   if (json.isNull("media")) {
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$media(null);
   } else {
    MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
    ((UserMealProgramDayItemRealmInterface) obj).realmSet$media(mediaObj);
   }
  }
  // Returns the proxy found by id or created by N3; either way it is managed by realm.
  return obj;
 }

 @TargetApi(Build.VERSION_CODES.HONEYCOMB)
 public static UserMealProgramDayItem createUsingJsonStream(Realm realm, JsonReader reader)
     throws IOException {
  // Built unmanaged, so the setters below run on the plain model object.
  UserMealProgramDayItem obj = new UserMealProgramDayItem();
  boolean jsonHasPrimaryKey = false;
  reader.beginObject();
  while (reader.hasNext()) {
   String name = reader.nextName();
   // A null id is accepted and stored as null; jsonHasPrimaryKey is set in both cases, because
   // only the key's presence is checked.
   if (name.equals("id")) {
    if (reader.peek() != JsonToken.NULL) {
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$id((String) reader.nextString());
    } else {
     // skipValue consumes the null token so the next nextName call lines up with the following
     // key.
     reader.skipValue();
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$id(null);
    }
    jsonHasPrimaryKey = true;
   } else if (name.equals("type")) {
    if (reader.peek() != JsonToken.NULL) {
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$type((String) reader.nextString());
    } else {
     reader.skipValue();
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$type(null);
    }
   } else if (name.equals("position")) {
    if (reader.peek() != JsonToken.NULL) {
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$position((int) reader.nextInt());
    } else {
     // The null is consumed before throwing, but parsing stops here and the copy into the realm at
     // the end is never reached for this object.
     reader.skipValue();
     throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
    }
   } else if (name.equals("itemId")) {
    if (reader.peek() != JsonToken.NULL) {
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$itemId((int) reader.nextInt());
    } else {
     reader.skipValue();
     throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
    }
   } else if (name.equals("recipeId")) {
    if (reader.peek() != JsonToken.NULL) {
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$recipeId((int) reader.nextInt());
    } else {
     reader.skipValue();
     throw new IllegalArgumentException("Trying to set non-nullable field 'recipeId' to null.");
    }
   } else if (name.equals("ingredientId")) {
    if (reader.peek() != JsonToken.NULL) {
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$ingredientId((int) reader.nextInt());
    } else {
     reader.skipValue();
     throw new IllegalArgumentException("Trying to set non-nullable field 'ingredientId' to null.");
    }
   } else if (name.equals("ingredientsCount")) {
    if (reader.peek() != JsonToken.NULL) {
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$ingredientsCount((double) reader.nextDouble());
    } else {
     reader.skipValue();
     throw new IllegalArgumentException("Trying to set non-nullable field 'ingredientsCount' to null.");
    }
   } else if (name.equals("ingredientMeasureId")) {
    if (reader.peek() != JsonToken.NULL) {
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$ingredientMeasureId((int) reader.nextInt());
    } else {
     reader.skipValue();
     throw new IllegalArgumentException("Trying to set non-nullable field 'ingredientMeasureId' to null.");
    }
   } else if (name.equals("ingredientMeasureTitle")) {
    if (reader.peek() != JsonToken.NULL) {
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$ingredientMeasureTitle((String) reader.nextString());
    } else {
     reader.skipValue();
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$ingredientMeasureTitle(null);
    }
   } else if (name.equals("paymentType")) {
    // The linked proxy reads the nested object from the same reader, so on return the reader
    // stands past that object and the loop continues with the next key.
    if (reader.peek() == JsonToken.NULL) {
     reader.skipValue();
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$paymentType(null);
    } else {
     RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createUsingJsonStream(realm, reader);
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$paymentType(paymentTypeObj);
    }
   } else if (name.equals("mealId")) {
    if (reader.peek() != JsonToken.NULL) {
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$mealId((int) reader.nextInt());
    } else {
     reader.skipValue();
     throw new IllegalArgumentException("Trying to set non-nullable field 'mealId' to null.");
    }
   } else if (name.equals("title")) {
    if (reader.peek() != JsonToken.NULL) {
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$title((String) reader.nextString());
    } else {
     reader.skipValue();
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$title(null);
    }
   } else if (name.equals("calories")) {
    if (reader.peek() != JsonToken.NULL) {
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$calories((int) reader.nextInt());
    } else {
     reader.skipValue();
     throw new IllegalArgumentException("Trying to set non-nullable field 'calories' to null.");
    }
   } else if (name.equals("subtitle")) {
    if (reader.peek() != JsonToken.NULL) {
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$subtitle((String) reader.nextString());
    } else {
     reader.skipValue();
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$subtitle(null);
    }
   } else if (name.equals("media")) {
    // Same handling as paymentType, with MediaListRealmProxy reading the nested object.
    if (reader.peek() == JsonToken.NULL) {
     reader.skipValue();
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$media(null);
    } else {
     MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
     ((UserMealProgramDayItemRealmInterface) obj).realmSet$media(mediaObj);
    }
   } else {
    // Unknown keys are skipped together with their whole value, nested ones included, so extra
    // fields in the input do not fail the parse.
    reader.skipValue();
   }
  }
  reader.endObject();
  // Checked only after endObject, so id may appear anywhere among the keys; an object without it
  // throws after the whole object has been read.
  if (!jsonHasPrimaryKey) {
   throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
  }
  // copyToRealmOrUpdate copies the unmanaged object into the realm. Nothing is stored until this call.
  return realm.copyToRealmOrUpdate(obj);
 }

 /**
  * Returns a managed copy of object in realm. Objects already managed by this realm come back
  * unchanged, and objects already in cache return their earlier copy. Otherwise, with update on
  * and a row holding the same id, that row is overwritten by update; in every other case copy
  * makes a new row.
  */
 public static UserMealProgramDayItem copyOrUpdate(Realm realm, UserMealProgramDayItemColumnInfo columnInfo, UserMealProgramDayItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
  // Only unfrozen proxies whose state has a realm take this shortcut; frozen or unmanaged objects
  // go on to the copy logic.
  if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
      && ((RealmObjectProxy) object).a().f() != null) {
   final BaseRealm realm1 = ((RealmObjectProxy) object).a().f();
   // A managed object whose realm differs from the target in the d field is refused with
   // IllegalArgumentException rather than copied.
   if (realm1.d != realm.d) {
    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
   }
   // Same path as the target realm means the object already lives there, so no copy is made.
   if (realm1.z1().equals(realm.z1())) {
    return object;
   }
  }
  final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
  RealmObjectProxy cachedRealmObject = cache.get(object);
  if (cachedRealmObject != null) {
   return (UserMealProgramDayItem) cachedRealmObject;
  }

  UserMealProgramDayItem realmObject = null;
  boolean canUpdate = update;
  // Looks up the existing row by the source's id, using u for a null id and w for a string.
  if (canUpdate) {
   Table table = realm.l4(UserMealProgramDayItem.class);
   long pkColumnIndex = columnInfo.idIndex;
   long rowIndex = -1L;
   String value = ((UserMealProgramDayItemRealmInterface) object).realmGet$id();
   if (value == null) {
    rowIndex = table.u(pkColumnIndex);
   } else {
    rowIndex = table.w(pkColumnIndex, value);
   }
   if (rowIndex != -1L) {
    try {
     objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
     realmObject = new UserMealProgramDayItemRealmProxy();
     // The wrapping proxy is cached before update runs, so link paths that lead back to object
     // resolve to this row.
     cache.put(object, (RealmObjectProxy) realmObject);
    } finally {
     objectContext.a();
    }
   } else {
    // No row with that id exists, so the call falls back to copy even though update was requested;
    // for example an unmanaged item with id "x" and no "x" row gets a new row.
    canUpdate = false;
   }
  }

  if (canUpdate) {
   return update(realm, columnInfo, realmObject, object, cache, flags);
  } else {
   return copy(realm, columnInfo, object, update, cache, flags);
  }
 }

 /**
  * Creates a new row from newObject. All scalar columns go into one OsObjectBuilder, and the two
  * links are set afterwards on the new proxy, either to cached copies or through the linked
  * proxies' copyOrUpdate with the same update flag.
  */
 public static UserMealProgramDayItem copy(Realm realm, UserMealProgramDayItemColumnInfo columnInfo, UserMealProgramDayItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
  RealmObjectProxy cachedRealmObject = cache.get(newObject);
  if (cachedRealmObject != null) {
   return (UserMealProgramDayItem) cachedRealmObject;
  }

  UserMealProgramDayItemRealmInterface realmObjectSource = (UserMealProgramDayItemRealmInterface) newObject;

  Table table = realm.l4(UserMealProgramDayItem.class);
  // The import flags are passed through to the builder unchanged.
  OsObjectBuilder builder = new OsObjectBuilder(table, flags);

  // Thirteen scalar columns are added here; paymentType and media are not part of the builder and
  // are set after the row exists.
  builder.l4(columnInfo.idIndex, realmObjectSource.realmGet$id());
  builder.l4(columnInfo.typeIndex, realmObjectSource.realmGet$type());
  builder.I3(columnInfo.positionIndex, realmObjectSource.realmGet$position());
  builder.I3(columnInfo.itemIdIndex, realmObjectSource.realmGet$itemId());
  builder.I3(columnInfo.recipeIdIndex, realmObjectSource.realmGet$recipeId());
  builder.I3(columnInfo.ingredientIdIndex, realmObjectSource.realmGet$ingredientId());
  builder.w3(columnInfo.ingredientsCountIndex, realmObjectSource.realmGet$ingredientsCount());
  builder.I3(columnInfo.ingredientMeasureIdIndex, realmObjectSource.realmGet$ingredientMeasureId());
  builder.l4(columnInfo.ingredientMeasureTitleIndex, realmObjectSource.realmGet$ingredientMeasureTitle());
  builder.I3(columnInfo.mealIdIndex, realmObjectSource.realmGet$mealId());
  builder.l4(columnInfo.titleIndex, realmObjectSource.realmGet$title());
  builder.I3(columnInfo.caloriesIndex, realmObjectSource.realmGet$calories());
  builder.l4(columnInfo.subtitleIndex, realmObjectSource.realmGet$subtitle());

  // The new object is cached before its linked objects are copied
  UserMealProgramDayItemRealmProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
  // A path through the links that leads back to newObject then finds realmObjectCopy in the cache
  // instead of copying it a second time.
  cache.put(newObject, realmObjectCopy);

  RealmContentPaymentType paymentTypeObj = realmObjectSource.realmGet$paymentType();
  // A null source link is written as null explicitly, so the new row never keeps a link from
  // elsewhere.
  if (paymentTypeObj == null) {
   realmObjectCopy.realmSet$paymentType(null);
  } else {
   // A link target already copied in this call is reused, so two items pointing at one payment
   // type still share one row.
   RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
   if (cachepaymentType != null) {
    realmObjectCopy.realmSet$paymentType(cachepaymentType);
   } else {
    // The linked class's column info is fetched from the realm on each call, and update is passed
    // down unchanged.
    realmObjectCopy.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
   }
  }

  // Same three cases as paymentType: null, cached copy, or a recursive copyOrUpdate through
  // MediaListRealmProxy.
  MediaList mediaObj = realmObjectSource.realmGet$media();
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
  * Writes object straight into the table and returns its row index. An object already managed by
  * this realm returns its own row index. Otherwise the row is found by id or created with it,
  * scalars are written, strings and links only when non-null, and linked objects are inserted
  * recursively through the shared cache of object to row index.
  */
 public static long insert(Realm realm, UserMealProgramDayItem object, Map<RealmModel, Long> cache) {
  if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
      && ((RealmObjectProxy) object).a().f() != null
      && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
   return ((RealmObjectProxy) object).a().g().T();
  }
  Table table = realm.l4(UserMealProgramDayItem.class);
  long tableNativePtr = table.getNativePtr();
  UserMealProgramDayItemColumnInfo columnInfo = (UserMealProgramDayItemColumnInfo) realm.B1().j(UserMealProgramDayItem.class);
  long pkColumnIndex = columnInfo.idIndex;
  String primaryKeyValue = ((UserMealProgramDayItemRealmInterface) object).realmGet$id();
  long rowIndex = -1L;
  // A null id looks up the first null key; any other id looks up the matching string.
  if (primaryKeyValue == null) {
   rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
  } else {
   rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
  }
  // Unlike insertOrUpdate, an existing row with this key goes to Table.A0 with the key instead of
  // simply being reused.
  if (rowIndex == -1L) {
   rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
  } else {
   Table.A0(primaryKeyValue);
  }
  // Recorded before the links are written, so a link chain that leads back to this object finds
  // its row index in the cache.
  cache.put(object, rowIndex);
  // A null string is skipped, so the row keeps whatever value that column already has.
  String realmGet$type = ((UserMealProgramDayItemRealmInterface) object).realmGet$type();
  if (realmGet$type != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
  }
  // Int fields are widened to long for nativeSetLong; the double uses nativeSetDouble.
  Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$position(), false);
  Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$itemId(), false);
  Table.nativeSetLong(tableNativePtr, columnInfo.recipeIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$recipeId(), false);
  Table.nativeSetLong(tableNativePtr, columnInfo.ingredientIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientId(), false);
  Table.nativeSetDouble(tableNativePtr, columnInfo.ingredientsCountIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientsCount(), false);
  Table.nativeSetLong(tableNativePtr, columnInfo.ingredientMeasureIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientMeasureId(), false);
  String realmGet$ingredientMeasureTitle = ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientMeasureTitle();
  if (realmGet$ingredientMeasureTitle != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.ingredientMeasureTitleIndex, rowIndex, realmGet$ingredientMeasureTitle, false);
  }

  // A link target already inserted in this call reuses its cached row index; otherwise it is
  // inserted through its own proxy and its returned row index becomes the link.
  RealmContentPaymentType paymentTypeObj = ((UserMealProgramDayItemRealmInterface) object).realmGet$paymentType();
  if (paymentTypeObj != null) {
   Long cachepaymentType = cache.get(paymentTypeObj);
   if (cachepaymentType == null) {
    cachepaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
   }
   Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
  }
  Table.nativeSetLong(tableNativePtr, columnInfo.mealIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$mealId(), false);
  String realmGet$title = ((UserMealProgramDayItemRealmInterface) object).realmGet$title();
  if (realmGet$title != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
  }
  Table.nativeSetLong(tableNativePtr, columnInfo.caloriesIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$calories(), false);
  String realmGet$subtitle = ((UserMealProgramDayItemRealmInterface) object).realmGet$subtitle();
  if (realmGet$subtitle != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
  }

  MediaList mediaObj = ((UserMealProgramDayItemRealmInterface) object).realmGet$media();
  if (mediaObj != null) {
   Long cachemedia = cache.get(mediaObj);
   if (cachemedia == null) {
    cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
   }
   Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
  }
  // The row index is what callers store as a link target, for example a parent proxy's cache
  // entry.
  return rowIndex;
 }

 /**
  * Runs the insert logic for each object from the iterator, sharing one table handle, one column
  * info and one cache across all of them. Its loop body must stay in step with insert.
  */
 public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
  Table table = realm.l4(UserMealProgramDayItem.class);
  long tableNativePtr = table.getNativePtr();
  UserMealProgramDayItemColumnInfo columnInfo = (UserMealProgramDayItemColumnInfo) realm.B1().j(UserMealProgramDayItem.class);
  long pkColumnIndex = columnInfo.idIndex;
  UserMealProgramDayItem object = null;
  while (objects.hasNext()) {
   object = (UserMealProgramDayItem) objects.next();
   // Objects already in the cache, including duplicates within the same iterator, are skipped, so
   // each one is written only once per call.
   if(!cache.containsKey(object)) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).a().f() != null
        && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
     // An object already managed by this realm is only recorded with its row index; none of its
     // columns are written.
     cache.put(object, ((RealmObjectProxy) object).a().g().T());
    } else {
     long rowIndex = -1L;
     String primaryKeyValue = ((UserMealProgramDayItemRealmInterface) object).realmGet$id();
     if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
     } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
     }
     if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
     } else {
      Table.A0(primaryKeyValue);
     }
     cache.put(object, rowIndex);
     String realmGet$type = ((UserMealProgramDayItemRealmInterface) object).realmGet$type();
     if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
     }
     Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$position(), false);
     Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$itemId(), false);
     Table.nativeSetLong(tableNativePtr, columnInfo.recipeIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$recipeId(), false);
     Table.nativeSetLong(tableNativePtr, columnInfo.ingredientIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientId(), false);
     Table.nativeSetDouble(tableNativePtr, columnInfo.ingredientsCountIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientsCount(), false);
     Table.nativeSetLong(tableNativePtr, columnInfo.ingredientMeasureIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientMeasureId(), false);
     String realmGet$ingredientMeasureTitle = ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientMeasureTitle();
     if (realmGet$ingredientMeasureTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ingredientMeasureTitleIndex, rowIndex, realmGet$ingredientMeasureTitle, false);
     }

     RealmContentPaymentType paymentTypeObj = ((UserMealProgramDayItemRealmInterface) object).realmGet$paymentType();
     if (paymentTypeObj != null) {
      Long cachepaymentType = cache.get(paymentTypeObj);
      if (cachepaymentType == null) {
       cachepaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
     }
     Table.nativeSetLong(tableNativePtr, columnInfo.mealIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$mealId(), false);
     String realmGet$title = ((UserMealProgramDayItemRealmInterface) object).realmGet$title();
     if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
     }
     Table.nativeSetLong(tableNativePtr, columnInfo.caloriesIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$calories(), false);
     String realmGet$subtitle = ((UserMealProgramDayItemRealmInterface) object).realmGet$subtitle();
     if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
     }

     MediaList mediaObj = ((UserMealProgramDayItemRealmInterface) object).realmGet$media();
     if (mediaObj != null) {
      Long cachemedia = cache.get(mediaObj);
      if (cachemedia == null) {
       cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
     }
    }
   }
  }
 }

 /**
  * Like insert, but it writes every column. Null strings become nativeSetNull and null links
  * become nativeNullifyLink, so an existing row with the same id ends up matching the object
  * exactly; linked objects go through their proxies' insertOrUpdate.
  */
 public static long insertOrUpdate(Realm realm, UserMealProgramDayItem object, Map<RealmModel, Long> cache) {
  if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
      && ((RealmObjectProxy) object).a().f() != null
      && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
   return ((RealmObjectProxy) object).a().g().T();
  }
  Table table = realm.l4(UserMealProgramDayItem.class);
  long tableNativePtr = table.getNativePtr();
  UserMealProgramDayItemColumnInfo columnInfo = (UserMealProgramDayItemColumnInfo) realm.B1().j(UserMealProgramDayItem.class);
  long pkColumnIndex = columnInfo.idIndex;
  String primaryKeyValue = ((UserMealProgramDayItemRealmInterface) object).realmGet$id();
  long rowIndex = -1L;
  if (primaryKeyValue == null) {
   rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
  } else {
   rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
  }
  // An existing row with this key is reused directly and overwritten below.
  if (rowIndex == -1L) {
   rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
  }
  cache.put(object, rowIndex);
  String realmGet$type = ((UserMealProgramDayItemRealmInterface) object).realmGet$type();
  if (realmGet$type != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
  } else {
   // Clears the stored value, where insert would leave an old string in place.
   Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
  }
  Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$position(), false);
  Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$itemId(), false);
  Table.nativeSetLong(tableNativePtr, columnInfo.recipeIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$recipeId(), false);
  Table.nativeSetLong(tableNativePtr, columnInfo.ingredientIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientId(), false);
  Table.nativeSetDouble(tableNativePtr, columnInfo.ingredientsCountIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientsCount(), false);
  Table.nativeSetLong(tableNativePtr, columnInfo.ingredientMeasureIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientMeasureId(), false);
  String realmGet$ingredientMeasureTitle = ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientMeasureTitle();
  if (realmGet$ingredientMeasureTitle != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.ingredientMeasureTitleIndex, rowIndex, realmGet$ingredientMeasureTitle, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.ingredientMeasureTitleIndex, rowIndex, false);
  }

  RealmContentPaymentType paymentTypeObj = ((UserMealProgramDayItemRealmInterface) object).realmGet$paymentType();
  if (paymentTypeObj != null) {
   Long cachepaymentType = cache.get(paymentTypeObj);
   if (cachepaymentType == null) {
    cachepaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
   }
   Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
  } else {
   // A null link clears any link the existing row had, instead of leaving it as insert does.
   Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
  }
  Table.nativeSetLong(tableNativePtr, columnInfo.mealIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$mealId(), false);
  String realmGet$title = ((UserMealProgramDayItemRealmInterface) object).realmGet$title();
  if (realmGet$title != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
  }
  Table.nativeSetLong(tableNativePtr, columnInfo.caloriesIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$calories(), false);
  String realmGet$subtitle = ((UserMealProgramDayItemRealmInterface) object).realmGet$subtitle();
  if (realmGet$subtitle != null) {
   Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
  } else {
   Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
  }

  MediaList mediaObj = ((UserMealProgramDayItemRealmInterface) object).realmGet$media();
  if (mediaObj != null) {
   Long cachemedia = cache.get(mediaObj);
   if (cachemedia == null) {
    cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
   }
   Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
  } else {
   Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
  }
  return rowIndex;
 }

 /**
  * List form of insertOrUpdate, with the same skip for cached or already managed objects; its loop
  * body must stay in step with insertOrUpdate.
  */
 public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
  Table table = realm.l4(UserMealProgramDayItem.class);
  long tableNativePtr = table.getNativePtr();
  UserMealProgramDayItemColumnInfo columnInfo = (UserMealProgramDayItemColumnInfo) realm.B1().j(UserMealProgramDayItem.class);
  long pkColumnIndex = columnInfo.idIndex;
  UserMealProgramDayItem object = null;
  while (objects.hasNext()) {
   object = (UserMealProgramDayItem) objects.next();
   if(!cache.containsKey(object)) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).a().f() != null
        && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
     cache.put(object, ((RealmObjectProxy) object).a().g().T());
    } else {
     long rowIndex = -1L;
     String primaryKeyValue = ((UserMealProgramDayItemRealmInterface) object).realmGet$id();
     if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
     } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
     }
     if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
     }
     cache.put(object, rowIndex);
     String realmGet$type = ((UserMealProgramDayItemRealmInterface) object).realmGet$type();
     if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
     } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
     }
     Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$position(), false);
     Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$itemId(), false);
     Table.nativeSetLong(tableNativePtr, columnInfo.recipeIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$recipeId(), false);
     Table.nativeSetLong(tableNativePtr, columnInfo.ingredientIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientId(), false);
     Table.nativeSetDouble(tableNativePtr, columnInfo.ingredientsCountIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientsCount(), false);
     Table.nativeSetLong(tableNativePtr, columnInfo.ingredientMeasureIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientMeasureId(), false);
     String realmGet$ingredientMeasureTitle = ((UserMealProgramDayItemRealmInterface) object).realmGet$ingredientMeasureTitle();
     if (realmGet$ingredientMeasureTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ingredientMeasureTitleIndex, rowIndex, realmGet$ingredientMeasureTitle, false);
     } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ingredientMeasureTitleIndex, rowIndex, false);
     }

     RealmContentPaymentType paymentTypeObj = ((UserMealProgramDayItemRealmInterface) object).realmGet$paymentType();
     if (paymentTypeObj != null) {
      Long cachepaymentType = cache.get(paymentTypeObj);
      if (cachepaymentType == null) {
       cachepaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
     } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
     }
     Table.nativeSetLong(tableNativePtr, columnInfo.mealIdIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$mealId(), false);
     String realmGet$title = ((UserMealProgramDayItemRealmInterface) object).realmGet$title();
     if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
     } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
     }
     Table.nativeSetLong(tableNativePtr, columnInfo.caloriesIndex, rowIndex, ((UserMealProgramDayItemRealmInterface) object).realmGet$calories(), false);
     String realmGet$subtitle = ((UserMealProgramDayItemRealmInterface) object).realmGet$subtitle();
     if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
     } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
     }

     MediaList mediaObj = ((UserMealProgramDayItemRealmInterface) object).realmGet$media();
     if (mediaObj != null) {
      Long cachemedia = cache.get(mediaObj);
      if (cachemedia == null) {
       cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
     } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
     }
    }
   }
  }
 }

 /**
  * Returns an unmanaged copy of a managed item, following links only down to maxDepth. The cache
  * maps each managed object to its copy and the smallest depth it was reached at, so shared
  * targets yield one shared copy. For example, with maxDepth 1 the item at depth 0 gets copies of
  * its links made at depth 1, and their own links, at depth 2, come back null.
  */
 public static UserMealProgramDayItem createDetachedCopy(UserMealProgramDayItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
  // Also ends recursion for a null link, which then stays null on the copy.
  if (currentDepth > maxDepth || realmObject == null) {
   return null;
  }
  CacheData<RealmModel> cachedObject = cache.get(realmObject);
  UserMealProgramDayItem unmanagedObject;
  if (cachedObject == null) {
   unmanagedObject = new UserMealProgramDayItem();
   // The new copy is cached before its fields are filled, so a link cycle back to realmObject
   // returns this same instance.
   cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
  } else {
   // A copy made at the same or a shallower depth is complete enough and is returned as is. One
   // reached first at depth 2 and now at depth 1 is refilled with its depth lowered to 1, so its
   // links, now at depth 2, can be copied.
   if (currentDepth >= cachedObject.a) {
    return (UserMealProgramDayItem) cachedObject.b;
   } else {
    unmanagedObject = (UserMealProgramDayItem) cachedObject.b;
    cachedObject.a = currentDepth;
   }
  }
  UserMealProgramDayItemRealmInterface unmanagedCopy = (UserMealProgramDayItemRealmInterface) unmanagedObject;
  UserMealProgramDayItemRealmInterface realmSource = (UserMealProgramDayItemRealmInterface) realmObject;
  Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
  unmanagedCopy.realmSet$id(realmSource.realmGet$id());
  unmanagedCopy.realmSet$type(realmSource.realmGet$type());
  unmanagedCopy.realmSet$position(realmSource.realmGet$position());
  unmanagedCopy.realmSet$itemId(realmSource.realmGet$itemId());
  unmanagedCopy.realmSet$recipeId(realmSource.realmGet$recipeId());
  unmanagedCopy.realmSet$ingredientId(realmSource.realmGet$ingredientId());
  unmanagedCopy.realmSet$ingredientsCount(realmSource.realmGet$ingredientsCount());
  unmanagedCopy.realmSet$ingredientMeasureId(realmSource.realmGet$ingredientMeasureId());
  unmanagedCopy.realmSet$ingredientMeasureTitle(realmSource.realmGet$ingredientMeasureTitle());

  // Deep copy of paymentType
  unmanagedCopy.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.createDetachedCopy(realmSource.realmGet$paymentType(), currentDepth + 1, maxDepth, cache));
  unmanagedCopy.realmSet$mealId(realmSource.realmGet$mealId());
  unmanagedCopy.realmSet$title(realmSource.realmGet$title());
  unmanagedCopy.realmSet$calories(realmSource.realmGet$calories());
  unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());

  // Deep copy of media
  unmanagedCopy.realmSet$media(MediaListRealmProxy.createDetachedCopy(realmSource.realmGet$media(), currentDepth + 1, maxDepth, cache));

  return unmanagedObject;
 }

 /**
  * Overwrites the existing row behind realmObject with every column from newObject. Links are set
  * to cached copies or to results of the linked proxies' copyOrUpdate with update forced to true,
  * and null links are cleared through U3. Everything goes into one builder and builder.w4() is
  * called once at the end; realmObject is returned.
  */
 static UserMealProgramDayItem update(Realm realm, UserMealProgramDayItemColumnInfo columnInfo, UserMealProgramDayItem realmObject, UserMealProgramDayItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
  UserMealProgramDayItemRealmInterface realmObjectTarget = (UserMealProgramDayItemRealmInterface) realmObject;
  UserMealProgramDayItemRealmInterface realmObjectSource = (UserMealProgramDayItemRealmInterface) newObject;
  Table table = realm.l4(UserMealProgramDayItem.class);
  OsObjectBuilder builder = new OsObjectBuilder(table, flags);
  // The id written here is the same key the row was found by in copyOrUpdate.
  builder.l4(columnInfo.idIndex, realmObjectSource.realmGet$id());
  builder.l4(columnInfo.typeIndex, realmObjectSource.realmGet$type());
  builder.I3(columnInfo.positionIndex, realmObjectSource.realmGet$position());
  builder.I3(columnInfo.itemIdIndex, realmObjectSource.realmGet$itemId());
  builder.I3(columnInfo.recipeIdIndex, realmObjectSource.realmGet$recipeId());
  builder.I3(columnInfo.ingredientIdIndex, realmObjectSource.realmGet$ingredientId());
  builder.w3(columnInfo.ingredientsCountIndex, realmObjectSource.realmGet$ingredientsCount());
  builder.I3(columnInfo.ingredientMeasureIdIndex, realmObjectSource.realmGet$ingredientMeasureId());
  builder.l4(columnInfo.ingredientMeasureTitleIndex, realmObjectSource.realmGet$ingredientMeasureTitle());

  RealmContentPaymentType paymentTypeObj = realmObjectSource.realmGet$paymentType();
  if (paymentTypeObj == null) {
   // A null source link is cleared, so an update never keeps an old link the new data lacks.
   builder.U3(columnInfo.paymentTypeIndex);
  } else {
   RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
   if (cachepaymentType != null) {
    builder.V3(columnInfo.paymentTypeIndex, cachepaymentType);
   } else {
    // Update is passed as true whatever the caller's flag, so linked objects with known keys are
    // updated in place as well.
    builder.V3(columnInfo.paymentTypeIndex, RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
   }
  }

  builder.I3(columnInfo.mealIdIndex, realmObjectSource.realmGet$mealId());
  builder.l4(columnInfo.titleIndex, realmObjectSource.realmGet$title());
  builder.I3(columnInfo.caloriesIndex, realmObjectSource.realmGet$calories());
  builder.l4(columnInfo.subtitleIndex, realmObjectSource.realmGet$subtitle());

  MediaList mediaObj = realmObjectSource.realmGet$media();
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

  // No column is applied one at a time here; the whole builder is handed over in this single call.
  builder.w4();
  return realmObject;
 }

 @Override
 @SuppressWarnings("ArrayToString")
 public String toString() {
  // An invalid object prints a fixed text without touching any column.
  if (!RealmObject.isValid(this)) {
   return "Invalid object";
  }
  // Example output begins "UserMealProgramDayItem = proxy[{id:a1},{type:null},{position:3},...",
  // with null strings printed as the word null.
  StringBuilder stringBuilder = new StringBuilder("UserMealProgramDayItem = proxy[");
  stringBuilder.append("{id:");
  stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
  stringBuilder.append("}");
  stringBuilder.append(",");
  stringBuilder.append("{type:");
  stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
  stringBuilder.append("}");
  stringBuilder.append(",");
  stringBuilder.append("{position:");
  stringBuilder.append(realmGet$position());
  stringBuilder.append("}");
  stringBuilder.append(",");
  stringBuilder.append("{itemId:");
  stringBuilder.append(realmGet$itemId());
  stringBuilder.append("}");
  stringBuilder.append(",");
  stringBuilder.append("{recipeId:");
  stringBuilder.append(realmGet$recipeId());
  stringBuilder.append("}");
  stringBuilder.append(",");
  stringBuilder.append("{ingredientId:");
  stringBuilder.append(realmGet$ingredientId());
  stringBuilder.append("}");
  stringBuilder.append(",");
  stringBuilder.append("{ingredientsCount:");
  stringBuilder.append(realmGet$ingredientsCount());
  stringBuilder.append("}");
  stringBuilder.append(",");
  stringBuilder.append("{ingredientMeasureId:");
  stringBuilder.append(realmGet$ingredientMeasureId());
  stringBuilder.append("}");
  stringBuilder.append(",");
  stringBuilder.append("{ingredientMeasureTitle:");
  stringBuilder.append(realmGet$ingredientMeasureTitle() != null ? realmGet$ingredientMeasureTitle() : "null");
  stringBuilder.append("}");
  stringBuilder.append(",");
  stringBuilder.append("{paymentType:");
  // Link columns show only the target type name or null, never the linked object's fields, so
  // printing cannot recurse through links.
  stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
  stringBuilder.append("}");
  stringBuilder.append(",");
  stringBuilder.append("{mealId:");
  stringBuilder.append(realmGet$mealId());
  stringBuilder.append("}");
  stringBuilder.append(",");
  stringBuilder.append("{title:");
  stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
  stringBuilder.append("}");
  stringBuilder.append(",");
  stringBuilder.append("{calories:");
  stringBuilder.append(realmGet$calories());
  stringBuilder.append("}");
  stringBuilder.append(",");
  stringBuilder.append("{subtitle:");
  stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
  stringBuilder.append("}");
  stringBuilder.append(",");
  stringBuilder.append("{media:");
  stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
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
  // Folds the long row index into an int by XORing its halves; row 5 contributes 5, and row
  // 4294967299 contributes 3 ^ 1 = 2.
  result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
  return result;
 }

 @Override
 public boolean equals(Object o) {
  if (this == o) return true;
  if (o == null || getClass() != o.getClass()) return false;
  UserMealProgramDayItemRealmProxy aUserMealProgramDayItem = (UserMealProgramDayItemRealmProxy)o;

  BaseRealm realm = proxyState.f();
  BaseRealm otherRealm = aUserMealProgramDayItem.proxyState.f();
  String path = realm.z1();
  String otherPath = otherRealm.z1();
  if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
  if (realm.a2() != otherRealm.a2()) return false;
  // Copies of one row seen at different versions compare unequal here, even though hashCode, which
  // ignores version, gives them the same value.
  if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

  String tableName = proxyState.g().c().P();
  String otherTableName = aUserMealProgramDayItem.proxyState.g().c().P();
  if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

  if (proxyState.g().T() != aUserMealProgramDayItem.proxyState.g().T()) return false;

  return true;
 }
}
