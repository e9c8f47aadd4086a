/*
 * Binds MealPlan objects to rows of the "MealPlan" table: the proxy subclass reads and writes each
 * field through a Row held in its ProxyState, and static helpers copy, insert and build MealPlan
 * objects from JSON. MealPlanColumnInfo holds one long per field, resolved by name against the
 * schema, and the getters, setters and static writers address columns through these values.
 * copyOrUpdate chooses between update, which overwrites a row found by id, and insertCopy, which
 * builds a new row and wraps it with newInstanceFromRow. insert and insertOrUpdate write straight
 * through native Table calls and record each object's row index in a caller-supplied cache.
 * createDetachedCopy goes the other way, copying a managed object into a plain MealPlan up to a
 * depth limit.
 */
package io.realm;

import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.meal_plans.MealPlan;

import io.realm.exceptions.RealmException;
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

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class MealPlanRealmProxy extends MealPlan
    implements RealmObjectProxy, MealPlanRealmProxyInterface {

    /**
     * Holds one long per persisted field, each filled by b(...) from the MealPlan object schema;
     * every accessor passes one of these longs to the row, so a new field needs a matching member
     * here, an assignment in the schema constructor and a line in copy.
     */
    static final class MealPlanColumnInfo extends io.realm.internal.ColumnInfo {
        long id;
        long position;
        long title;
        long description;
        long dietTypes;

        MealPlanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to super matches the five fields assigned below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MealPlan");
            this.id = b("id", "id", objectSchemaInfo);
            this.position = b("position", "position", objectSchemaInfo);
            this.title = b("title", "title", objectSchemaInfo);
            this.description = b("description", "description", objectSchemaInfo);
            this.dietTypes = b("dietTypes", "dietTypes", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the superclass takes mutable, then copy(src,
         * this) carries all five column values across.
         */
        MealPlanColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new MealPlanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both casts assume MealPlanColumnInfo instances; any other ColumnInfo subtype fails
            // here with ClassCastException.
            final MealPlanColumnInfo src = (MealPlanColumnInfo) rawSrc;
            final MealPlanColumnInfo dst = (MealPlanColumnInfo) rawDst;
            dst.id = src.id;
            dst.position = src.position;
            dst.title = src.title;
            dst.description = src.description;
            dst.dietTypes = src.dietTypes;
        }
    }

    // Internal name of the MealPlan table
    public static final class ClassNames {
        /**
         * Must stay equal to the name used in buildSchemaInfo, getTableName and the
         * MealPlanColumnInfo lookup, since all four refer to the same table by this string.
         */
        public static final String INTERNAL_NAME = "MealPlan";
    }

    /**
     * Passed as the alias argument to every builder call in buildSchemaInfo; as a compile-time
     * constant it is already set when schemaInfo is initialised on the next line.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getSchemaInfo hands out this same instance on each call.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    private MealPlanColumnInfo columnInfo;
    private ProxyState<MealPlan> proxyState;
    /**
     * Caches the managed list wrapper after the first realmGet$dietTypes call, so later calls on
     * this proxy return the same RealmList.
     */
    private RealmList<java.lang.Integer> dietTypes;

    MealPlanRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns at once when proxyState is already set, so the setup runs at most once per proxy.
     * Otherwise it takes columnInfo and four values for the new ProxyState from BaseRealm.T.get(),
     * the same object that newInstanceFromRow, copyOrUpdate and createOrUpdateUsingJsonObject pass
     * data to through g(...) before they construct a proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast requires the context to carry a MealPlanColumnInfo; column info of another
        // model would throw ClassCastException.
        this.columnInfo = (MealPlanColumnInfo) context.c();
        this.proxyState = new ProxyState<MealPlan>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Exposes proxyState; the static helpers below reach the realm and row of any managed MealPlan
     * through a().f() and a().g().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Calls f().I() before reading, as every getter here does, then narrows the row value with an
     * (int) cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.id);
    }

    @Override
    public void realmSet$id(int value) {
        // When i() is false this always throws after the f().I() call; when i() is true it returns
        // without writing, so id is never changed through this setter.
        if (!proxyState.i()) {
            // The primary key can only be set while the object is under construction
            proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.position);
    }

    /**
     * Two write paths: when i() is true the value goes through the row's table via t0 with the
     * row's T() index, and is dropped silently if d() is false; otherwise f().I() runs first and
     * the value is written straight to the row with h.
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.position, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.position, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.title);
    }

    /**
     * Same two paths as realmSet$position; a null value goes to u0 in the first path and n in the
     * second, while non-null strings go to x0 and a.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.title, row.T(), true);
            } else {
                row.c().x0(columnInfo.title, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.title);
            } else {
                proxyState.g().a(columnInfo.title, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.description);
    }

    /**
     * Same routing as realmSet$title, against the description column.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.description, row.T(), true);
            } else {
                row.c().x0(columnInfo.description, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.description);
            } else {
                proxyState.g().a(columnInfo.description, value);
            }
        }
    }

    /**
     * On the first call builds the RealmList from the row's INTEGER_LIST OsList and the realm from
     * f(); every later call of this proxy returns the cached dietTypes field.
     */
    @Override
    public RealmList<java.lang.Integer> realmGet$dietTypes() {
        proxyState.f().I();
        if (dietTypes != null) {
            return dietTypes;
        } else {
            OsList osList = proxyState.g().t(columnInfo.dietTypes, RealmFieldType.INTEGER_LIST);
            dietTypes = new RealmList<java.lang.Integer>(java.lang.Integer.class, osList, proxyState.f());
            return dietTypes;
        }
    }

    /**
     * Replaces the stored list: fetches the row's OsList, calls P() on it, then appends the
     * elements in order. A null argument stops right after P(); null elements go through j(),
     * others are widened to long for i(). In the i() path it returns early if d() is false or e()
     * contains "dietTypes".
     */
    @Override
    public void realmSet$dietTypes(RealmList<java.lang.Integer> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("dietTypes")) {
                return;
            }
        }
        proxyState.f().I();
        OsList osList = proxyState.g().t(columnInfo.dietTypes, RealmFieldType.INTEGER_LIST);
        osList.P();
        if (value == null) {
            return;
        }
        for (java.lang.Integer item : value) {
            if (item == null) {
                osList.j();
            } else {
                osList.i(item.longValue());
            }
        }
    }

    /**
     * Declares the five MealPlan fields: id, position, title and description through d(...), and
     * the dietTypes integer list through f(...). The 5 given to the Builder matches these five
     * calls, and each field name must match the string used in MealPlanColumnInfo.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MealPlan", false, 5, 0);
        builder.d(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.d(NO_ALIAS, "position", RealmFieldType.INTEGER, false, true, true);
        builder.d(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.f(NO_ALIAS, "dietTypes", RealmFieldType.INTEGER_LIST, false);
        return builder.g();
    }

    public static String getTableName() {
        return "MealPlan";
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns a new MealPlanColumnInfo on every call, resolving the column values from the given
     * schema.
     */
    public static MealPlanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MealPlanColumnInfo(schemaInfo);
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, so no getter runs on an invalid
     * proxy. Otherwise, e.g. id 3, position 1, no title, description Soup and two diet types gives
     * MealPlan =
     * proxy[{id:3},{position:1},{title:null},{description:Soup},{dietTypes:RealmList<Integer>[2]}];
     * the list shows only its size.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MealPlan = proxy[");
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
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dietTypes:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$dietTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's z1() string, the table name from c().P() and the row index T() with the
     * usual 17/31 scheme, counting a null string as 0. All three are also compared by equals, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its halves: index 5 gives 5, while
        // 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for two MealPlanRealmProxy instances that agree, in order, on the realm's z1()
     * string, its a2() value, the version ID from p.getVersionID(), the table name and the row
     * index T(); the getClass() check rules out plain MealPlan objects and other subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
		MealPlanRealmProxy aMealPlan = (MealPlanRealmProxy)o;
        BaseRealm otherRealm = aMealPlan.proxyState.f();

        String path = proxyState.f().z1();
        String otherPath = otherRealm.z1();

        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (this.proxyState.f().a2() != otherRealm.a2()) {
            return false;
		}
        // Two proxies on the same row but holding different version IDs compare unequal.
        if (!this.proxyState.f().p.getVersionID().equals(otherRealm.p.getVersionID())) {
			return false;
		}

        String tableName = proxyState.g().c().P();
        String otherTableName = aMealPlan.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aMealPlan.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null. The cache maps each
     * managed object to its plain copy and the shallowest depth it was copied at: a revisit at
     * that depth or deeper returns the cached copy unchanged, while a shallower revisit refills
     * the same copy and lowers minDepth. E.g. cached at minDepth 2 and met again at depth 1, the
     * fields are copied again into that object and minDepth becomes 1.
     */
    public static MealPlan  createDetachedCopy(MealPlan  realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
		RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MealPlan unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MealPlan ();
            // The copy is cached before its fields are filled, so the entry exists as soon as the
            // object is first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		} else {
			if (currentDepth >= cachedObject.minDepth) {
				return (MealPlan )cachedObject.object;
			}
			unmanagedObject = (MealPlan ) cachedObject.object;
			cachedObject.minDepth = currentDepth;
		}
		Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

		// Deep copy of id;
		unmanagedObject.realmSet$id(realmObject.realmGet$id());

		// Deep copy of position;
		unmanagedObject.realmSet$position(realmObject.realmGet$position());

		// Deep copy of title;
		unmanagedObject.realmSet$title(realmObject.realmGet$title());

		// Deep copy of description;
		unmanagedObject.realmSet$description(realmObject.realmGet$description());

		// Deep copy of dietTypes;
		unmanagedObject.realmSet$dietTypes(new RealmList<java.lang.Integer>());
		// The plain copy gets its own new RealmList filled by addAll, so it holds the values of
		// the managed list but not that list object.
		unmanagedObject.realmGet$dietTypes().addAll(realmObject.realmGet$dietTypes());

        return unmanagedObject;
    }

    /**
     * Writes all five fields of newObject into the table through an OsObjectBuilder built with
     * flags, then calls w4(). It returns realmObject, the proxy copyOrUpdate already bound to the
     * row found by id, not newObject.
     */
    @SuppressWarnings("cast")
    static MealPlan update(Realm realm, MealPlanColumnInfo columnInfo, MealPlan realmObject, MealPlan newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		Table table = realm.l4(MealPlan.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.id, newObject.realmGet$id());
        builder.I3(columnInfo.position, newObject.realmGet$position());
        builder.l4(columnInfo.title, newObject.realmGet$title());
        builder.l4(columnInfo.description, newObject.realmGet$description());
		builder.L3(columnInfo.dietTypes, newObject.realmGet$dietTypes());

		builder.w4();

        return realmObject;
    }

    /**
     * Passes realm, row and the MealPlan column info from B1().j to the object from
     * BaseRealm.T.get() before constructing the proxy, then calls a() on that context;
     * copyOrUpdate and createOrUpdateUsingJsonObject use the same order but put a() in a finally
     * block.
     */
    static MealPlanRealmProxy newInstanceFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        context.g(realm, row, realm.B1().j(MealPlan.class), false, Collections.<String> emptyList());
    	MealPlanRealmProxy obj = new MealPlanRealmProxy();
        context.a();
    	return obj;
    }

    /**
     * Returns the proxy already cached for mealPlan, if any. Otherwise it sets all five fields on
     * an OsObjectBuilder, takes the Row from t4(), wraps it with newInstanceFromRow and caches it
     * under the source object, so a second reference to that source within one copy resolves to
     * the same proxy.
     */
    public static MealPlan insertCopy(Realm realm, MealPlanColumnInfo columnInfo, MealPlan mealPlan, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(mealPlan);
        if (cachedRealmObject != null) {
            return (MealPlan) cachedRealmObject;
        }

		Table table = realm.l4(MealPlan.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.id, mealPlan.realmGet$id());
        builder.I3(columnInfo.position, mealPlan.realmGet$position());
        builder.l4(columnInfo.title, mealPlan.realmGet$title());
        builder.l4(columnInfo.description, mealPlan.realmGet$description());
        builder.L3(columnInfo.dietTypes, mealPlan.realmGet$dietTypes());

        // Create the underlying object and cache it
		MealPlanRealmProxy realmObjectCopy = newInstanceFromRow(realm, builder.t4());
        cache.put(mealPlan, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * A non-frozen proxy whose a().f() realm is set is checked first: a different value of the d
     * field throws, and a matching z1() string returns the object itself with nothing copied. Then
     * the cache is checked. With update true the id is looked up with table.t, and -1 falls
     * through to insertCopy as if update were false. E.g. update true and id 7 held at row 3 binds
     * a new proxy to row 3, caches it and hands it to update, which overwrites that row.
     */
    public static MealPlan copyOrUpdate(Realm realm, MealPlanColumnInfo columnInfo, MealPlan object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MealPlan) cachedRealmObject;
        }

        MealPlan realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(MealPlan.class);
            long pkColumnIndex = columnInfo.id;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the constructor and a() runs in finally, so it
                    // is called even if construction throws.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new MealPlanRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insertCopy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes one object through native Table calls and returns its row index. An object already
     * managed by a realm with the same z1() string is not written; its current row index is
     * returned. Otherwise the row is found by id with nativeFindFirstInt or, on -1, created with
     * createRowWithPrimaryKey; for a row that already exists Table.A0 is given the id.
     */
    public static long insert(Realm realm, MealPlan object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(MealPlan.class);
        long tableNativePtr = table.getNativePtr();
        MealPlanColumnInfo columnInfo = (MealPlanColumnInfo) realm.B1().j(MealPlan.class);
        long pkColumnIndex = columnInfo.id;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row index is cached before the field writes, so the caller's map already holds this
        // object if a later write throws.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.position, rowIndex, object.realmGet$position(), false);
        // title and description are written only when non-null; a null leaves the column as the
        // row already has it, unlike insertOrUpdate, which writes null explicitly.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.title, rowIndex, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description, rowIndex, realmGet$description, false);
        }

        // Elements are appended to the row's list without a prior P() call, and a null dietTypes
        // list leaves the row's list untouched; null elements go to j(), others to i() as longs.
        RealmList<java.lang.Integer> dietTypesList = object.realmGet$dietTypes();
        if (dietTypesList != null) {
            OsList dietTypesOsList = new OsList(table.U(rowIndex), columnInfo.dietTypes);
            for (java.lang.Integer dietTypesItem : dietTypesList) {
                if (dietTypesItem == null) {
                    dietTypesOsList.j();
                } else {
                    dietTypesOsList.i(dietTypesItem.longValue());
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each MealPlan from the iterator, resolving table,
     * native pointer and column info once for the batch. Objects already present as cache keys are
     * skipped, so one object repeated in the iterator is written once; objects managed by a realm
     * with the same z1() string are only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(MealPlan.class);
        long tableNativePtr = table.getNativePtr();
        MealPlanColumnInfo columnInfo = (MealPlanColumnInfo) realm.B1().j(MealPlan.class);
        long pkColumnIndex = columnInfo.id;
        MealPlan object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a MealPlan; any other RealmModel throws
            // ClassCastException.
            object = (MealPlan) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            Integer primaryKeyValue = object.realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.position, rowIndex, object.realmGet$position(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.title, rowIndex, realmGet$title, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.description, rowIndex, realmGet$description, false);
            }

            RealmList<java.lang.Integer> dietTypesList = object.realmGet$dietTypes();
            if (dietTypesList != null) {
                OsList dietTypesOsList = new OsList(table.U(rowIndex), columnInfo.dietTypes);
                for (java.lang.Integer dietTypesItem : dietTypesList) {
                    if (dietTypesItem == null) {
                        dietTypesOsList.j();
                    } else {
                        dietTypesOsList.i(dietTypesItem.longValue());
                    }
                }
            }

        }
    }

    /**
     * Same lookup and create steps as insert, with three differences: a row found by id is reused
     * without the Table.A0 call, null title and description are written with nativeSetNull, and
     * the row's dietTypes list has P() called before elements are appended, even when the object's
     * list is null.
     */
    public static long insertOrUpdate(Realm realm, MealPlan object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(MealPlan.class);
        long tableNativePtr = table.getNativePtr();
        MealPlanColumnInfo columnInfo = (MealPlanColumnInfo) realm.B1().j(MealPlan.class);
        long pkColumnIndex = columnInfo.id;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.position, rowIndex, object.realmGet$position(), false);
        // E.g. an object with a null title updating a row that holds "Lunch" calls nativeSetNull
        // for title, where insert would leave "Lunch" in place.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.title, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.title, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.description, rowIndex, false);
        }

        OsList dietTypesOsList = new OsList(table.U(rowIndex), columnInfo.dietTypes);
        dietTypesOsList.P();
        RealmList<java.lang.Integer> dietTypesList = object.realmGet$dietTypes();
        if (dietTypesList != null) {
            for (java.lang.Integer dietTypesItem : dietTypesList) {
                if (dietTypesItem == null) {
                    dietTypesOsList.j();
                } else {
                    dietTypesOsList.i(dietTypesItem.longValue());
                }
            }
        }

        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps for each MealPlan in the iterator with table, pointer and
     * column info resolved once; cache keys are skipped and same-realm managed objects are only
     * recorded with their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(MealPlan.class);
        long tableNativePtr = table.getNativePtr();
        MealPlanColumnInfo columnInfo = (MealPlanColumnInfo) realm.B1().j(MealPlan.class);
        long pkColumnIndex = columnInfo.id;
        MealPlan object = null;
        while (objects.hasNext()) {
            object = (MealPlan) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.position, rowIndex, object.realmGet$position(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.title, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.title, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.description, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.description, rowIndex, false);
            }

            OsList dietTypesOsList = new OsList(table.U(rowIndex), columnInfo.dietTypes);
            dietTypesOsList.P();
            RealmList<java.lang.Integer> dietTypesList = object.realmGet$dietTypes();
            if (dietTypesList != null) {
                for (java.lang.Integer dietTypesItem : dietTypesList) {
                    if (dietTypesItem == null) {
                        dietTypesOsList.j();
                    } else {
                        dietTypesOsList.i(dietTypesItem.longValue());
                    }
                }
            }

        }
    }

    /**
     * When the JSON has a dietTypes key, that name goes into excludeFields for N3 and the list is
     * filled afterwards through ProxyUtils.h. With update true and a non-null id, a row found by
     * table.t is reused; otherwise N3 makes the object. Keys absent from the JSON leave their
     * fields unchanged: e.g. {"id":4,"title":null} with update true and an existing row for 4
     * clears title and keeps position and description.
     */
    public static MealPlan createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("dietTypes")) {
            excludeFields.add("dietTypes");
        }
        MealPlan obj = null;
        if (update) {
            Table table = realm.l4(MealPlan.class);
            MealPlanColumnInfo columnInfo = (MealPlanColumnInfo) realm.B1().j(MealPlan.class);
            long pkColumnIndex = columnInfo.id;
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(MealPlan.class), false, Collections.<String> emptyList());
                    obj = new MealPlanRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; a missing id key throws, while an
            // explicit JSON null id is passed to N3 as null.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (MealPlanRealmProxy) realm.N3(MealPlan.class, null, true, excludeFields);
            } else {
                obj = (MealPlanRealmProxy) realm.N3(MealPlan.class, json.getInt("id"), true, excludeFields);
            }
        }

        if (json.has("position")) {
            // An explicit null position throws, while an absent key leaves the field as it is.
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        ProxyUtils.h(realm, obj.realmGet$dietTypes(), json, "dietTypes", update);
        return obj;
    }

    /**
     * Reads the whole object into an unmanaged MealPlan, skipping unknown keys, and only then
     * hands it to copyToRealmOrUpdate, so a null id or position, or a missing id, throws before
     * anything is stored. The id check runs after endObject because the id key may appear anywhere
     * in the object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MealPlan createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MealPlan obj = new MealPlan();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader past this
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    obj.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("dietTypes")) {
                // dietTypes is replaced with the list ProxyUtils.e builds from the reader.
                obj.realmSet$dietTypes(ProxyUtils.e(java.lang.Integer.class, reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }
}
