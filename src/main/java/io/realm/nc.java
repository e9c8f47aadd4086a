/*
 * Backs the RecentRecipe model with Realm storage. b_2 resolves the 23 RecentRecipe column keys
 * from the schema. Each nc instance is bound to one stored row through proxyState and serves the
 * realmGet$ and realmSet$ accessors with those keys. Static methods move objects in and out:
 * builder-based copy and update, import from a JSONObject or a JsonReader, direct Table writes in
 * insert and insertOrUpdate, and createDetachedCopy back to plain objects. Linked objects and
 * object lists go to same-named static methods on xa, nd, ld, fd, rd, f7 and x5. The integer id
 * decides between updating a row and creating one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.gallery.GalleryItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.RecentRecipe;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipeNutrient;
import com.allarix.models.recipes.RecipePreparationItem;
import com.allarix.models.recipes.RecipeStats;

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

/**
 * Overrides one realmGet$ and one realmSet$ accessor per column, 23 of each, so field access on an
 * instance goes to the stored row instead of to the superclass fields. equals, hashCode and
 * toString are also worked out from the row and its realm rather than from field values held in
 * memory. An instance is usable only after b() has filled proxyState and columnInfo, because every
 * accessor reads both.
 */
@SuppressWarnings("all")
public class nc extends RecentRecipe
        implements RealmObjectProxy, com_allarix_models_recipes_RecentRecipeRealmProxyInterface {

    /**
     * Holds the column key of each RecentRecipe field, one long per column, filled by name from
     * the schema so the rest of the class can address columns without repeated name lookups.
     * Instances are copied through c and d, and both must stay in step with the field list
     * declared here.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Each key below is the column argument given to Row, Table, OsList and OsObjectBuilder
         * calls in this class; passing the key of the wrong field would write into that other
         * field's column.
         */
        long idIndex;
        long positionIndex;
        long paymentTypeIndex;
        long mealTypeIndex;
        long mealTypeTextIndex;
        long preparationLengthInMinutesIndex;
        long dietTypeIdIndex;
        long totalCaloriesPerServingIndex;
        long totalCaloriesPerServingTextIndex;
        long totalServingsIndex;
        long totalServingsTextIndex;
        long versionIndex;
        long titleIndex;
        long recipeDescriptionIndex;
        long caloriesLevelIndex;
        long preparationIndex;
        long tipsIndex;
        long nutrientsIndex;
        long ingredientsIndex;
        long statsIndex;
        long mediaIndex;
        long catIdsIndex;
        long galleryItemsIndex;

        /**
         * Looks up the RecentRecipe object schema and resolves all 23 keys by calling b with the
         * same name twice, since the Java field name and the stored column name are identical for
         * every field here. The 23 given to super matches the number of key fields declared above.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RecentRecipe");
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.positionIndex = this.b("position", "position", objectSchemaInfo);
            this.paymentTypeIndex = this.b("paymentType", "paymentType", objectSchemaInfo);
            this.mealTypeIndex = this.b("mealType", "mealType", objectSchemaInfo);
            this.mealTypeTextIndex = this.b("mealTypeText", "mealTypeText", objectSchemaInfo);
            this.preparationLengthInMinutesIndex = this.b("preparationLengthInMinutes", "preparationLengthInMinutes", objectSchemaInfo);
            this.dietTypeIdIndex = this.b("dietTypeId", "dietTypeId", objectSchemaInfo);
            this.totalCaloriesPerServingIndex = this.b("totalCaloriesPerServing", "totalCaloriesPerServing", objectSchemaInfo);
            this.totalCaloriesPerServingTextIndex = this.b("totalCaloriesPerServingText", "totalCaloriesPerServingText", objectSchemaInfo);
            this.totalServingsIndex = this.b("totalServings", "totalServings", objectSchemaInfo);
            this.totalServingsTextIndex = this.b("totalServingsText", "totalServingsText", objectSchemaInfo);
            this.versionIndex = this.b("version", "version", objectSchemaInfo);
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
            this.recipeDescriptionIndex = this.b("recipeDescription", "recipeDescription", objectSchemaInfo);
            this.caloriesLevelIndex = this.b("caloriesLevel", "caloriesLevel", objectSchemaInfo);
            this.preparationIndex = this.b("preparation", "preparation", objectSchemaInfo);
            this.tipsIndex = this.b("tips", "tips", objectSchemaInfo);
            this.nutrientsIndex = this.b("nutrients", "nutrients", objectSchemaInfo);
            this.ingredientsIndex = this.b("ingredients", "ingredients", objectSchemaInfo);
            this.statsIndex = this.b("stats", "stats", objectSchemaInfo);
            this.mediaIndex = this.b("media", "media", objectSchemaInfo);
            this.catIdsIndex = this.b("catIds", "catIds", objectSchemaInfo);
            this.galleryItemsIndex = this.b("galleryItems", "galleryItems", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c: super receives the source and the mutable flag, then d
         * copies every key from src into this new instance, whose key fields start at 0 until that
         * copy runs.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        /**
         * Returns a fresh b_2 with the same keys and the given mutable flag by going through the
         * copy constructor.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies all 23 keys from one b_2 to another. Both arguments are cast to b_2, so any other
         * ColumnInfo subclass makes the cast throw ClassCastException. A key field added to b_2
         * but not copied here would stay 0 in every copy.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            b_2 src = (b_2)rawSrc;
            b_2 dst = (b_2)rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.paymentTypeIndex = src.paymentTypeIndex;
            dst.mealTypeIndex = src.mealTypeIndex;
            dst.mealTypeTextIndex = src.mealTypeTextIndex;
            dst.preparationLengthInMinutesIndex = src.preparationLengthInMinutesIndex;
            dst.dietTypeIdIndex = src.dietTypeIdIndex;
            dst.totalCaloriesPerServingIndex = src.totalCaloriesPerServingIndex;
            dst.totalCaloriesPerServingTextIndex = src.totalCaloriesPerServingTextIndex;
            dst.totalServingsIndex = src.totalServingsIndex;
            dst.totalServingsTextIndex = src.totalServingsTextIndex;
            dst.versionIndex = src.versionIndex;
            dst.titleIndex = src.titleIndex;
            dst.recipeDescriptionIndex = src.recipeDescriptionIndex;
            dst.caloriesLevelIndex = src.caloriesLevelIndex;
            dst.preparationIndex = src.preparationIndex;
            dst.tipsIndex = src.tipsIndex;
            dst.nutrientsIndex = src.nutrientsIndex;
            dst.ingredientsIndex = src.ingredientsIndex;
            dst.statsIndex = src.statsIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.catIdsIndex = src.catIdsIndex;
            dst.galleryItemsIndex = src.galleryItemsIndex;
        }
    }

    /**
     * Holds the stored class name as a constant; it matches the name used for the schema lookup in
     * b_2 and the value returned by getSimpleClassName.
     */
    public static final class a_2 {
        public static final String className = "RecentRecipe";
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = nc.createExpectedObjectSchemaInfo();

    /**
     * Set in b() from the object context; every getter and setter reads its column keys from here,
     * so it must be set before any accessor runs.
     */
    private b_2 columnInfo;
    /**
     * Lazily built list views, one per object-list or integer-list column, created by the matching
     * getter on first use and returned unchanged afterwards; the setters write through OsList
     * directly and do not touch these fields.
     */
    private RealmList<RecipePreparationItem> preparationList;
    private RealmList<RecipePreparationItem> tipsList;
    private RealmList<RecipeNutrient> nutrientsList;
    private RealmList<RecipeIngredient> ingredientsList;
    private RealmList<Integer> catIdsList;
    private RealmList<GalleryItem> galleryItemsList;
    /**
     * Binds this instance to its BaseRealm and Row; null until b() runs, after which a() hands it
     * out to callers.
     */
    private ProxyState<RecentRecipe> proxyState;

    nc() {
        this.proxyState
                .p();
    }

    /**
     * Initialises columnInfo and proxyState from the context returned by BaseRealm.T.get(). The
     * early return makes repeat calls leave the existing state in place, so the lists already
     * cached against that state stay consistent with it.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T
                .get();
        // The cast assumes the context was filled with RecentRecipe column info, which is what
        // copyOrUpdate, createOrUpdateUsingJsonObject and newProxyInstance pass to objectContext.g
        // before they construct nc.
        this.columnInfo = (b_2)objectContext.c();
        (this.proxyState = new ProxyState<RecentRecipe>(this))
                .r(objectContext.e());
        this.proxyState
                .s(objectContext.f());
        this.proxyState
                .o(objectContext.b());
        this.proxyState
                .q(objectContext.d());
    }

    /**
     * Returns the state built in b(). The static methods use a().f() for the object's BaseRealm
     * and a().g() for its Row, as insert and copyOrUpdate do when checking whether an object is
     * already stored here.
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Declares the RecentRecipe schema Realm expects, with 23 properties in the same order as the
     * b_2 fields. Scalar columns go through d with three flags. Links and object lists go through
     * b with the target class name. catIds goes through f as an INTEGER_LIST.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecentRecipe", false, 23, 0);
        // id is the only property whose first flag is true, and the rest of the class treats it as
        // the primary key: lookups by id decide between update and create, and both JSON readers
        // refuse input without it.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        // position is the only property with the second flag set. INTEGER properties here pass
        // true as the third flag and STRING ones pass false, which matches how the JSON readers
        // reject null for integer fields but store null for string fields.
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.b("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.d("", "mealType", RealmFieldType.STRING, false, false, false);
        builder.d("", "mealTypeText", RealmFieldType.STRING, false, false, false);
        builder.d("", "preparationLengthInMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "dietTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "totalCaloriesPerServing", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "totalCaloriesPerServingText", RealmFieldType.STRING, false, false, false);
        builder.d("", "totalServings", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "totalServingsText", RealmFieldType.STRING, false, false, false);
        builder.d("", "version", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "recipeDescription", RealmFieldType.STRING, false, false, false);
        builder.d("", "caloriesLevel", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "preparation", RealmFieldType.LIST, "RecipePreparationItem");
        builder.b("", "tips", RealmFieldType.LIST, "RecipePreparationItem");
        builder.b("", "nutrients", RealmFieldType.LIST, "RecipeNutrient");
        builder.b("", "ingredients", RealmFieldType.LIST, "RecipeIngredient");
        builder.b("", "stats", RealmFieldType.OBJECT, "RecipeStats");
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        // catIds is stored as a list of integers rather than links, so the rest of the class
        // copies it by value and never hands it to another class's static methods.
        builder.f("", "catIds", RealmFieldType.INTEGER_LIST, false);
        builder.b("", "galleryItems", RealmFieldType.LIST, "GalleryItem");
        return builder.g();
    }

    /**
     * Returns the schema built at class initialisation; every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return nc.expectedSchemaInfo;
    }

    /**
     * The keys come from the osSchemaInfo passed in, not from the expected schema, so they reflect
     * whatever schema the caller supplies.
     */
    public static b_2 createColumnInfo(final OsSchemaInfo osSchemaInfo) {
        return new b_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged RecentRecipe from a stored one, copying linked data down to maxDepth.
     * cache maps each source to its copy and to the depth at which that copy was made. This lets
     * shared or cyclic references resolve to one copy, and it lets a copy made too deep be redone
     * when the same source is met closer to the top. Returns null for a null source or when
     * currentDepth is already past maxDepth.
     */
    public static RecentRecipe createDetachedCopy(final RecentRecipe recentRecipe, final int currentDepth, final int maxDepth, final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1 the top object is copied at depth 0 and its list elements at
        // depth 1, and any call that arrives here at depth 2 returns null.
        if (currentDepth <= maxDepth && recentRecipe != null) {
            final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(recentRecipe);
            RecentRecipe unmanagedObject;
            // First visit: the new copy is put into cache before any field is copied, so a nested
            // element that leads back to this source finds the copy in cache instead of recursing
            // without end.
            if (cachedObject == null) {
                unmanagedObject = new RecentRecipe();
                cache.put(recentRecipe, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            }
            else {
                // A copy made earlier at the same or a shallower depth already holds at least as
                // many levels, so it is returned as is. If the earlier copy was made deeper, for
                // example at depth 2 and now met at depth 1, its object is reused, its recorded
                // depth is lowered, and the fields below are copied again so the missing level is
                // filled in.
                if (currentDepth >= cachedObject.a) {
                    return (RecentRecipe)cachedObject.b;
                }
                unmanagedObject = (RecentRecipe)cachedObject.b;
                cachedObject.a = currentDepth;
            }
            final Realm objectRealm = (Realm)((RealmObjectProxy)recentRecipe).a().f();
            // Scalars and strings are copied at every depth; only the object lists are cut off by
            // the maxDepth checks below.
            unmanagedObject.realmSet$id(recentRecipe.realmGet$id());
            unmanagedObject.realmSet$position(recentRecipe.realmGet$position());
            final RealmContentPaymentType paymentType = recentRecipe.realmGet$paymentType();
            // Every nested call gets currentDepth + 1, so depth counts link hops from the object
            // first passed in.
            final int nextDepth = currentDepth + 1;
            unmanagedObject.realmSet$paymentType(xa.createDetachedCopy(paymentType, nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$mealType(recentRecipe.realmGet$mealType());
            unmanagedObject.realmSet$mealTypeText(recentRecipe.realmGet$mealTypeText());
            unmanagedObject.realmSet$preparationLengthInMinutes(recentRecipe.realmGet$preparationLengthInMinutes());
            unmanagedObject.realmSet$dietTypeId(recentRecipe.realmGet$dietTypeId());
            unmanagedObject.realmSet$totalCaloriesPerServing(recentRecipe.realmGet$totalCaloriesPerServing());
            unmanagedObject.realmSet$totalCaloriesPerServingText(recentRecipe.realmGet$totalCaloriesPerServingText());
            unmanagedObject.realmSet$totalServings(recentRecipe.realmGet$totalServings());
            unmanagedObject.realmSet$totalServingsText(recentRecipe.realmGet$totalServingsText());
            unmanagedObject.realmSet$version(recentRecipe.realmGet$version());
            unmanagedObject.realmSet$title(recentRecipe.realmGet$title());
            unmanagedObject.realmSet$recipeDescription(recentRecipe.realmGet$recipeDescription());
            unmanagedObject.realmSet$caloriesLevel(recentRecipe.realmGet$caloriesLevel());
            // At the depth limit each object list is set to null rather than to an empty list, so
            // a copy shows that the list was not copied. Example: maxDepth 0 gives the top object
            // its scalars, strings and catIds, while preparation, tips, nutrients, ingredients and
            // galleryItems are all null.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$preparation(null);
            }
            else {
                // Elements are passed to nd.createDetachedCopy one by one at nextDepth and share
                // cache with this call, and the results are appended in source order.
                final RealmList<RecipePreparationItem> managedList = recentRecipe.realmGet$preparation();
                final RealmList<RecipePreparationItem> unmanagedList = new RealmList<RecipePreparationItem>();
                unmanagedObject.realmSet$preparation(unmanagedList);
                final int size = managedList.size();
                for (int i = 0; i < size; ++i) {
                    unmanagedList.add(nd.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
                }
            }
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$tips(null);
            }
            else {
                final RealmList<RecipePreparationItem> managedList = recentRecipe.realmGet$tips();
                final RealmList<RecipePreparationItem> unmanagedList = new RealmList<RecipePreparationItem>();
                unmanagedObject.realmSet$tips(unmanagedList);
                final int size = managedList.size();
                for (int i = 0; i < size; ++i) {
                    unmanagedList.add(nd.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
                }
            }
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$nutrients(null);
            }
            else {
                final RealmList<RecipeNutrient> managedList = recentRecipe.realmGet$nutrients();
                final RealmList<RecipeNutrient> unmanagedList = new RealmList<RecipeNutrient>();
                unmanagedObject.realmSet$nutrients(unmanagedList);
                final int size = managedList.size();
                for (int i = 0; i < size; ++i) {
                    unmanagedList.add(ld.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
                }
            }
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$ingredients(null);
            }
            else {
                final RealmList<RecipeIngredient> managedList = recentRecipe.realmGet$ingredients();
                final RealmList<RecipeIngredient> unmanagedList = new RealmList<RecipeIngredient>();
                unmanagedObject.realmSet$ingredients(unmanagedList);
                final int size = managedList.size();
                for (int i = 0; i < size; ++i) {
                    unmanagedList.add(fd.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
                }
            }
            // The single links stats and media are passed on at nextDepth even when currentDepth
            // equals maxDepth; unlike the lists, this method does not set them to null itself at
            // the limit.
            unmanagedObject.realmSet$stats(rd.createDetachedCopy(recentRecipe.realmGet$stats(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$media(f7.createDetachedCopy(recentRecipe.realmGet$media(), nextDepth, maxDepth, cache));
            // catIds holds plain integers, so it is copied at every depth into a fresh RealmList
            // that is not the source's list and is never set to null here.
            unmanagedObject.realmSet$catIds(new RealmList<Integer>());
            unmanagedObject.realmGet$catIds().addAll(recentRecipe.realmGet$catIds());
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$galleryItems(null);
            }
            else {
                final RealmList<GalleryItem> managedList = recentRecipe.realmGet$galleryItems();
                final RealmList<GalleryItem> unmanagedList = new RealmList<GalleryItem>();
                unmanagedObject.realmSet$galleryItems(unmanagedList);
                final int size = managedList.size();
                for (int i = 0; i < size; ++i) {
                    unmanagedList.add(x5.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
                }
            }
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Returns a managed RecentRecipe for the given object in realm. An object already stored in
     * this same realm is returned unchanged. When update is true and a row with the same id
     * exists, that row is overwritten through update. In every other case a new row is created
     * through copy. map records source-to-result pairs for the whole call tree, and set is passed
     * on to OsObjectBuilder.
     */
    public static RecentRecipe copyOrUpdate(final Realm realm, final b_2 columnInfo, final RecentRecipe recentRecipe, final boolean update, final Map<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        // Frozen objects skip this check and are handled below like unmanaged ones.
        if (recentRecipe instanceof RealmObjectProxy && !RealmObject.isFrozen(recentRecipe)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)recentRecipe;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
                // Objects whose realm differs from this one in d are rejected before any of their
                // data is read; the exception message ties this case to another thread.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal z1 value means the object already lives in this realm, so no copy is
                // made and the same instance is returned.
                if (otherRealm.z1().equals(realm.z1())) {
                    return recentRecipe;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T
                .get();
        // A source already handled during this call tree returns its earlier result; this ends
        // cycles and keeps one managed object per source.
        final RealmObjectProxy cachedObject = map.get(recentRecipe);
        if (cachedObject != null) {
            return (RecentRecipe)cachedObject;
        }
        nc managedProxy = null;
        boolean doUpdate;
        if (update) {
            final Table table = realm.l4(RecentRecipe.class);
            // Looks the source's id up in the id column; -1 means no row has that id, and the
            // object is then created through copy even though update was requested.
            final long objKey = table.t(columnInfo.idIndex, recentRecipe.realmGet$id());
            if (objKey == -1L) {
                doUpdate = false;
            }
            else {
                // The context is filled with the found row and columnInfo before nc is
                // constructed, and objectContext.a() sits in finally so it runs even if
                // construction throws.
                try {
                    objectContext.g(realm, table.U(objKey), columnInfo, false, Collections.<String>emptyList());
                    managedProxy = new nc();
                    // The proxy is registered before update runs, so nested objects that lead back
                    // to this source receive the proxy for the existing row.
                    map.put(recentRecipe, managedProxy);
                }
                finally {
                    objectContext.a();
                }
                doUpdate = update;
            }
        }
        else {
            doUpdate = update;
        }
        RecentRecipe result;
        // Example: update true with id 42 already stored sets doUpdate and update overwrites that
        // row; update true with no row for 42, or update false, makes copy create a new row.
        if (doUpdate) {
            result = update(realm, columnInfo, managedProxy, recentRecipe, map, set);
        }
        else {
            result = copy(realm, columnInfo, recentRecipe, update, map, set);
        }
        return result;
    }

    /**
     * Creates a new row and fills it from the source. Scalars, strings and catIds go into an
     * OsObjectBuilder and the row is created in one step. Links and object lists are then set on
     * the new proxy, each child taken from map when already handled or passed to copyOrUpdate on
     * xa, nd, ld, fd, rd, f7 or x5.
     */
    public static RecentRecipe copy(final Realm realm, final b_2 columnInfo, final RecentRecipe recentRecipe, final boolean update, final Map<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        final RealmObjectProxy cachedObject = map.get(recentRecipe);
        if (cachedObject != null) {
            return (RecentRecipe)cachedObject;
        }
        final Table table = realm.l4(RecentRecipe.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, set);
        // Values are given against the keys in columnInfo; the id goes in together with the other
        // scalars, so the row is created with its id already set.
        builder.I3(columnInfo.idIndex, recentRecipe.realmGet$id());
        builder.I3(columnInfo.positionIndex, recentRecipe.realmGet$position());
        builder.l4(columnInfo.mealTypeIndex, recentRecipe.realmGet$mealType());
        builder.l4(columnInfo.mealTypeTextIndex, recentRecipe.realmGet$mealTypeText());
        builder.I3(columnInfo.preparationLengthInMinutesIndex, recentRecipe.realmGet$preparationLengthInMinutes());
        builder.I3(columnInfo.dietTypeIdIndex, recentRecipe.realmGet$dietTypeId());
        builder.I3(columnInfo.totalCaloriesPerServingIndex, recentRecipe.realmGet$totalCaloriesPerServing());
        builder.l4(columnInfo.totalCaloriesPerServingTextIndex, recentRecipe.realmGet$totalCaloriesPerServingText());
        builder.I3(columnInfo.totalServingsIndex, recentRecipe.realmGet$totalServings());
        builder.l4(columnInfo.totalServingsTextIndex, recentRecipe.realmGet$totalServingsText());
        builder.I3(columnInfo.versionIndex, recentRecipe.realmGet$version());
        builder.l4(columnInfo.titleIndex, recentRecipe.realmGet$title());
        builder.l4(columnInfo.recipeDescriptionIndex, recentRecipe.realmGet$recipeDescription());
        builder.I3(columnInfo.caloriesLevelIndex, recentRecipe.realmGet$caloriesLevel());
        builder.L3(columnInfo.catIdsIndex, recentRecipe.realmGet$catIds());
        // builder.t4() produces the row that newProxyInstance wraps; from here on managedCopy is a
        // managed object and its setters write to the stored row.
        final nc managedCopy = newProxyInstance(realm, builder.t4());
        // Registered before any link is copied, so a child whose links lead back to this source
        // receives managedCopy from map instead of starting a second copy.
        map.put(recentRecipe, managedCopy);
        final RealmContentPaymentType paymentType = recentRecipe.realmGet$paymentType();
        // A null link in the source is written as null through the proxy setter.
        if (paymentType == null) {
            managedCopy.realmSet$paymentType(null);
        }
        else {
            // map holds managed results keyed by their source, so a hit is the already-stored
            // counterpart and is set directly.
            final RealmContentPaymentType cachedPaymentType = (RealmContentPaymentType)map.get(paymentType);
            if (cachedPaymentType != null) {
                managedCopy.realmSet$paymentType(cachedPaymentType);
            }
            else {
                // The update flag of this call is passed on unchanged, along with realm's column
                // info for RealmContentPaymentType cast to xa.b_2.
                managedCopy.realmSet$paymentType(xa.copyOrUpdate(realm, (xa.b_2)realm.B1().j(RealmContentPaymentType.class), paymentType, update, map, set));
            }
        }
        final RealmList<RecipePreparationItem> preparation = recentRecipe.realmGet$preparation();
        // A null source list leaves the new row's list untouched. A non-null list is cleared on
        // the managed side and refilled in source order, each element resolved from map or through
        // nd.copyOrUpdate.
        if (preparation != null) {
            final RealmList<RecipePreparationItem> managedPreparation = managedCopy.realmGet$preparation();
            // clear() runs first so that the managed list ends up holding the source elements and
            // nothing it held before.
            managedPreparation.clear();
            for (int i = 0; i < preparation.size(); ++i) {
                final RecipePreparationItem preparationItem = preparation.get(i);
                final RecipePreparationItem cachedPreparationItem = (RecipePreparationItem)map.get(preparationItem);
                if (cachedPreparationItem != null) {
                    managedPreparation.add(cachedPreparationItem);
                }
                else {
                    managedPreparation.add(nd.copyOrUpdate(realm, (nd.b_2)realm.B1().j(RecipePreparationItem.class), preparationItem, update, map, set));
                }
            }
        }
        final RealmList<RecipePreparationItem> tips = recentRecipe.realmGet$tips();
        if (tips != null) {
            final RealmList<RecipePreparationItem> managedTips = managedCopy.realmGet$tips();
            managedTips.clear();
            for (int i = 0; i < tips.size(); ++i) {
                final RecipePreparationItem tipItem = tips.get(i);
                final RecipePreparationItem cachedTipItem = (RecipePreparationItem)map.get(tipItem);
                if (cachedTipItem != null) {
                    managedTips.add(cachedTipItem);
                }
                else {
                    managedTips.add(nd.copyOrUpdate(realm, (nd.b_2)realm.B1().j(RecipePreparationItem.class), tipItem, update, map, set));
                }
            }
        }
        final RealmList<RecipeNutrient> nutrients = recentRecipe.realmGet$nutrients();
        if (nutrients != null) {
            final RealmList<RecipeNutrient> managedNutrients = managedCopy.realmGet$nutrients();
            managedNutrients.clear();
            for (int i = 0; i < nutrients.size(); ++i) {
                final RecipeNutrient nutrient = nutrients.get(i);
                final RecipeNutrient cachedNutrient = (RecipeNutrient)map.get(nutrient);
                if (cachedNutrient != null) {
                    managedNutrients.add(cachedNutrient);
                }
                else {
                    managedNutrients.add(ld.copyOrUpdate(realm, (ld.b_2)realm.B1().j(RecipeNutrient.class), nutrient, update, map, set));
                }
            }
        }
        final RealmList<RecipeIngredient> ingredients = recentRecipe.realmGet$ingredients();
        if (ingredients != null) {
            final RealmList<RecipeIngredient> managedIngredients = managedCopy.realmGet$ingredients();
            managedIngredients.clear();
            for (int i = 0; i < ingredients.size(); ++i) {
                final RecipeIngredient ingredient = ingredients.get(i);
                final RecipeIngredient cachedIngredient = (RecipeIngredient)map.get(ingredient);
                if (cachedIngredient != null) {
                    managedIngredients.add(cachedIngredient);
                }
                else {
                    managedIngredients.add(fd.copyOrUpdate(realm, (fd.b_2)realm.B1().j(RecipeIngredient.class), ingredient, update, map, set));
                }
            }
        }
        // stats and media follow the same rule as paymentType: null is written as null, a source
        // found in map is reused, and anything else goes through rd.copyOrUpdate or
        // f7.copyOrUpdate.
        final RecipeStats stats = recentRecipe.realmGet$stats();
        if (stats == null) {
            managedCopy.realmSet$stats(null);
        }
        else {
            final RecipeStats cachedStats = (RecipeStats)map.get(stats);
            if (cachedStats != null) {
                managedCopy.realmSet$stats(cachedStats);
            }
            else {
                managedCopy.realmSet$stats(rd.copyOrUpdate(realm, (rd.b_2)realm.B1().j(RecipeStats.class), stats, update, map, set));
            }
        }
        final MediaList media = recentRecipe.realmGet$media();
        if (media == null) {
            managedCopy.realmSet$media(null);
        }
        else {
            final MediaList cachedMedia = (MediaList)map.get(media);
            if (cachedMedia != null) {
                managedCopy.realmSet$media(cachedMedia);
            }
            else {
                managedCopy.realmSet$media(f7.copyOrUpdate(realm, (f7.b_2)realm.B1().j(MediaList.class), media, update, map, set));
            }
        }
        // galleryItems is handled last. catIds needs no step here because builder.L3 already wrote
        // it before the row was created.
        final RealmList<GalleryItem> galleryItems = recentRecipe.realmGet$galleryItems();
        if (galleryItems != null) {
            final RealmList<GalleryItem> managedGalleryItems = managedCopy.realmGet$galleryItems();
            managedGalleryItems.clear();
            for (int i = 0; i < galleryItems.size(); ++i) {
                final GalleryItem galleryItem = galleryItems.get(i);
                final GalleryItem cachedGalleryItem = (GalleryItem)map.get(galleryItem);
                if (cachedGalleryItem != null) {
                    managedGalleryItems.add(cachedGalleryItem);
                }
                else {
                    managedGalleryItems.add(x5.copyOrUpdate(realm, (x5.b_2)realm.B1().j(GalleryItem.class), galleryItem, update, map, set));
                }
            }
        }
        // Returns the managed proxy, not the source; the source object itself stays unmanaged.
        return managedCopy;
    }

    public static String getSimpleClassName() {
        return "RecentRecipe";
    }

    /**
     * Imports one RecentRecipe from a JSONObject. With update true and an id that matches a row,
     * fields are written onto that row; otherwise a new object is created with the JSON id. Only
     * keys present in the JSON are written, so on an existing row an absent key leaves the stored
     * value in place. Nested objects and arrays go through createOrUpdateUsingJsonObject on xa,
     * nd, ld, fd, rd, f7 and x5 with the same update flag.
     */
    public static RecentRecipe createOrUpdateUsingJsonObject(final Realm realm, final JSONObject jsonObject, final boolean update) throws JSONException {
        // Capacity 9 is the number of link and list keys that can be added below: paymentType,
        // preparation, tips, nutrients, ingredients, stats, media, catIds and galleryItems.
        final List<String> excludeFields = new ArrayList<String>(9);
        nc proxy;
        // With update false no lookup is made, so a new object is created from the JSON id.
        if (update) {
            final Table table = realm.l4(RecentRecipe.class);
            final long idIndex = ((b_2)realm.B1().j(RecentRecipe.class)).idIndex;
            long objKey = -1L;
            // JSONObject.isNull is true for a missing key as well as for an explicit null, so
            // without a usable id the lookup is skipped and objKey stays -1, leading to the
            // creation path below.
            if (!jsonObject.isNull("id")) {
                objKey = table.t(idIndex, jsonObject.getLong("id"));
            }
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T
                        .get();
                try {
                    // Column info is fetched from realm.B1().j here instead of being passed in,
                    // and the row comes from table.U(objKey); the context is reset in finally as
                    // in copyOrUpdate.
                    objectContext.g(realm, table.U(objKey), realm.B1().j(RecentRecipe.class), false, Collections.<String>emptyList());
                    proxy = new nc();
                }
                finally {
                    objectContext.a();
                }
            }
            else {
                proxy = null;
            }
        }
        else {
            proxy = null;
        }
        // Creation path: link and list keys present in the JSON are collected into excludeFields
        // and passed to realm.N3 with the id, and the blocks below then fill those fields from the
        // JSON.
        if (proxy == null) {
            if (jsonObject.has("paymentType")) {
                excludeFields.add("paymentType");
            }
            if (jsonObject.has("preparation")) {
                excludeFields.add("preparation");
            }
            if (jsonObject.has("tips")) {
                excludeFields.add("tips");
            }
            if (jsonObject.has("nutrients")) {
                excludeFields.add("nutrients");
            }
            if (jsonObject.has("ingredients")) {
                excludeFields.add("ingredients");
            }
            if (jsonObject.has("stats")) {
                excludeFields.add("stats");
            }
            if (jsonObject.has("media")) {
                excludeFields.add("media");
            }
            if (jsonObject.has("catIds")) {
                excludeFields.add("catIds");
            }
            if (jsonObject.has("galleryItems")) {
                excludeFields.add("galleryItems");
            }
            // The key must exist even on this path; an explicit JSON null id reaches N3 as null,
            // while a missing key throws here.
            if (!jsonObject.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (jsonObject.isNull("id")) {
                proxy = (nc)realm.N3(RecentRecipe.class, null, true, excludeFields);
            }
            else {
                proxy = (nc)realm.N3(RecentRecipe.class, jsonObject.getInt("id"), true, excludeFields);
            }
        }
        // Integer fields that the message calls non-nullable throw IllegalArgumentException naming
        // the field when the JSON holds an explicit null; an absent key is simply skipped.
        if (jsonObject.has("position")) {
            if (jsonObject.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            proxy.realmSet$position(jsonObject.getInt("position"));
        }
        // A JSON null sets the link to null; an object value is imported through
        // xa.createOrUpdateUsingJsonObject with the same update flag and the result is set.
        if (jsonObject.has("paymentType")) {
            if (jsonObject.isNull("paymentType")) {
                proxy.realmSet$paymentType((RealmContentPaymentType)null);
            }
            else {
                proxy.realmSet$paymentType(xa.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("paymentType"), update));
            }
        }
        // String fields accept an explicit null and store it; any other value is read with
        // getString.
        if (jsonObject.has("mealType")) {
            if (jsonObject.isNull("mealType")) {
                proxy.realmSet$mealType((String)null);
            }
            else {
                proxy.realmSet$mealType(jsonObject.getString("mealType"));
            }
        }
        if (jsonObject.has("mealTypeText")) {
            if (jsonObject.isNull("mealTypeText")) {
                proxy.realmSet$mealTypeText((String)null);
            }
            else {
                proxy.realmSet$mealTypeText(jsonObject.getString("mealTypeText"));
            }
        }
        if (jsonObject.has("preparationLengthInMinutes")) {
            if (jsonObject.isNull("preparationLengthInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
            }
            proxy.realmSet$preparationLengthInMinutes(jsonObject.getInt("preparationLengthInMinutes"));
        }
        if (jsonObject.has("dietTypeId")) {
            if (jsonObject.isNull("dietTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dietTypeId' to null.");
            }
            proxy.realmSet$dietTypeId(jsonObject.getInt("dietTypeId"));
        }
        if (jsonObject.has("totalCaloriesPerServing")) {
            if (jsonObject.isNull("totalCaloriesPerServing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesPerServing' to null.");
            }
            proxy.realmSet$totalCaloriesPerServing(jsonObject.getInt("totalCaloriesPerServing"));
        }
        if (jsonObject.has("totalCaloriesPerServingText")) {
            if (jsonObject.isNull("totalCaloriesPerServingText")) {
                proxy.realmSet$totalCaloriesPerServingText((String)null);
            }
            else {
                proxy.realmSet$totalCaloriesPerServingText(jsonObject.getString("totalCaloriesPerServingText"));
            }
        }
        if (jsonObject.has("totalServings")) {
            if (jsonObject.isNull("totalServings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
            }
            proxy.realmSet$totalServings(jsonObject.getInt("totalServings"));
        }
        if (jsonObject.has("totalServingsText")) {
            if (jsonObject.isNull("totalServingsText")) {
                proxy.realmSet$totalServingsText((String)null);
            }
            else {
                proxy.realmSet$totalServingsText(jsonObject.getString("totalServingsText"));
            }
        }
        if (jsonObject.has("version")) {
            if (jsonObject.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            }
            proxy.realmSet$version(jsonObject.getInt("version"));
        }
        if (jsonObject.has("title")) {
            if (jsonObject.isNull("title")) {
                proxy.realmSet$title((String)null);
            }
            else {
                proxy.realmSet$title(jsonObject.getString("title"));
            }
        }
        if (jsonObject.has("recipeDescription")) {
            if (jsonObject.isNull("recipeDescription")) {
                proxy.realmSet$recipeDescription((String)null);
            }
            else {
                proxy.realmSet$recipeDescription(jsonObject.getString("recipeDescription"));
            }
        }
        if (jsonObject.has("caloriesLevel")) {
            if (jsonObject.isNull("caloriesLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
            }
            proxy.realmSet$caloriesLevel(jsonObject.getInt("caloriesLevel"));
        }
        // A JSON null sets the list to null through the setter; an array replaces the list: it is
        // cleared and then each element's import result is appended in array order.
        if (jsonObject.has("preparation")) {
            if (jsonObject.isNull("preparation")) {
                proxy.realmSet$preparation((RealmList<RecipePreparationItem>)null);
            }
            else {
                // Clearing first means an update replaces the stored list rather than adding to
                // it. Example: a stored list of 3 items and a JSON array of 2 end as a list of
                // those 2 results.
                proxy.realmGet$preparation().clear();
                final JSONArray jsonArray = jsonObject.getJSONArray("preparation");
                for (int i = 0; i < jsonArray.length(); ++i) {
                    proxy.realmGet$preparation().add(nd.createOrUpdateUsingJsonObject(realm, jsonArray.getJSONObject(i), update));
                }
            }
        }
        if (jsonObject.has("tips")) {
            if (jsonObject.isNull("tips")) {
                proxy.realmSet$tips((RealmList<RecipePreparationItem>)null);
            }
            else {
                proxy.realmGet$tips().clear();
                final JSONArray jsonArray2 = jsonObject.getJSONArray("tips");
                for (int j = 0; j < jsonArray2.length(); ++j) {
                    proxy.realmGet$tips().add(nd.createOrUpdateUsingJsonObject(realm, jsonArray2.getJSONObject(j), update));
                }
            }
        }
        if (jsonObject.has("nutrients")) {
            if (jsonObject.isNull("nutrients")) {
                proxy.realmSet$nutrients((RealmList<RecipeNutrient>)null);
            }
            else {
                proxy.realmGet$nutrients().clear();
                final JSONArray jsonArray3 = jsonObject.getJSONArray("nutrients");
                for (int k = 0; k < jsonArray3.length(); ++k) {
                    proxy.realmGet$nutrients().add(ld.createOrUpdateUsingJsonObject(realm, jsonArray3.getJSONObject(k), update));
                }
            }
        }
        if (jsonObject.has("ingredients")) {
            if (jsonObject.isNull("ingredients")) {
                proxy.realmSet$ingredients((RealmList<RecipeIngredient>)null);
            }
            else {
                proxy.realmGet$ingredients().clear();
                final JSONArray jsonArray4 = jsonObject.getJSONArray("ingredients");
                for (int l = 0; l < jsonArray4.length(); ++l) {
                    proxy.realmGet$ingredients().add(fd.createOrUpdateUsingJsonObject(realm, jsonArray4.getJSONObject(l), update));
                }
            }
        }
        if (jsonObject.has("stats")) {
            if (jsonObject.isNull("stats")) {
                proxy.realmSet$stats((RecipeStats)null);
            }
            else {
                proxy.realmSet$stats(rd.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("stats"), update));
            }
        }
        if (jsonObject.has("media")) {
            if (jsonObject.isNull("media")) {
                proxy.realmSet$media((MediaList)null);
            }
            else {
                proxy.realmSet$media(f7.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("media"), update));
            }
        }
        // Unlike the other fields, catIds is passed to ProxyUtils.h without a has() check here;
        // the whole JSONObject, the key name and the update flag go with it.
        ProxyUtils.h(realm, proxy.realmGet$catIds(), jsonObject, "catIds", update);
        if (jsonObject.has("galleryItems")) {
            if (jsonObject.isNull("galleryItems")) {
                proxy.realmSet$galleryItems((RealmList<GalleryItem>)null);
            }
            else {
                proxy.realmGet$galleryItems().clear();
                final JSONArray jsonArray5 = jsonObject.getJSONArray("galleryItems");
                for (int n = 0; n < jsonArray5.length(); ++n) {
                    proxy.realmGet$galleryItems().add(x5.createOrUpdateUsingJsonObject(realm, jsonArray5.getJSONObject(n), update));
                }
            }
        }
        // Returns the proxy for the found or created row.
        return proxy;
    }

    /**
     * Imports one RecentRecipe from a JsonReader positioned at an object. Values are first
     * collected into a plain RecentRecipe, in whatever order the keys appear, and the finished
     * object is stored with realm.copyToRealmOrUpdate, so this path upserts by id rather than
     * taking an update flag.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static RecentRecipe createUsingJsonStream(final Realm realm, final JsonReader reader) throws IOException {
        final RecentRecipe recentRecipe = new RecentRecipe();
        reader.beginObject();
        // Set once an id key has been read; it is checked only after the object ends, because the
        // id may appear anywhere among the keys.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            final String nextName = reader.nextName();
            if (nextName.equals("id")) {
                // On a null the value is consumed with skipValue before the throw, so the reader
                // has moved past the null when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                recentRecipe.realmSet$id(reader.nextInt());
                jsonHasPrimaryKey = true;
            }
            else if (nextName.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
                recentRecipe.realmSet$position(reader.nextInt());
            }
            else if (nextName.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recentRecipe.realmSet$paymentType((RealmContentPaymentType)null);
                }
                else {
                    recentRecipe.realmSet$paymentType(xa.createUsingJsonStream(realm, reader));
                }
            }
            else if (nextName.equals("mealType")) {
                // String fields read nextString for any non-null token and store null after
                // consuming an explicit JSON null.
                if (reader.peek() != JsonToken.NULL) {
                    recentRecipe.realmSet$mealType(reader.nextString());
                }
                else {
                    reader.skipValue();
                    recentRecipe.realmSet$mealType((String)null);
                }
            }
            else if (nextName.equals("mealTypeText")) {
                if (reader.peek() != JsonToken.NULL) {
                    recentRecipe.realmSet$mealTypeText(reader.nextString());
                }
                else {
                    reader.skipValue();
                    recentRecipe.realmSet$mealTypeText((String)null);
                }
            }
            else if (nextName.equals("preparationLengthInMinutes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
                }
                recentRecipe.realmSet$preparationLengthInMinutes(reader.nextInt());
            }
            else if (nextName.equals("dietTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dietTypeId' to null.");
                }
                recentRecipe.realmSet$dietTypeId(reader.nextInt());
            }
            else if (nextName.equals("totalCaloriesPerServing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesPerServing' to null.");
                }
                recentRecipe.realmSet$totalCaloriesPerServing(reader.nextInt());
            }
            else if (nextName.equals("totalCaloriesPerServingText")) {
                if (reader.peek() != JsonToken.NULL) {
                    recentRecipe.realmSet$totalCaloriesPerServingText(reader.nextString());
                }
                else {
                    reader.skipValue();
                    recentRecipe.realmSet$totalCaloriesPerServingText((String)null);
                }
            }
            else if (nextName.equals("totalServings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
                }
                recentRecipe.realmSet$totalServings(reader.nextInt());
            }
            else if (nextName.equals("totalServingsText")) {
                if (reader.peek() != JsonToken.NULL) {
                    recentRecipe.realmSet$totalServingsText(reader.nextString());
                }
                else {
                    reader.skipValue();
                    recentRecipe.realmSet$totalServingsText((String)null);
                }
            }
            else if (nextName.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                }
                recentRecipe.realmSet$version(reader.nextInt());
            }
            else if (nextName.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    recentRecipe.realmSet$title(reader.nextString());
                }
                else {
                    reader.skipValue();
                    recentRecipe.realmSet$title((String)null);
                }
            }
            else if (nextName.equals("recipeDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    recentRecipe.realmSet$recipeDescription(reader.nextString());
                }
                else {
                    reader.skipValue();
                    recentRecipe.realmSet$recipeDescription((String)null);
                }
            }
            else if (nextName.equals("caloriesLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
                }
                recentRecipe.realmSet$caloriesLevel(reader.nextInt());
            }
            else if (nextName.equals("preparation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recentRecipe.realmSet$preparation((RealmList<RecipePreparationItem>)null);
                }
                else {
                    // Each list key gets a fresh RealmList and the array is read element by
                    // element; if the same key appears twice, the later array replaces the earlier
                    // one.
                    recentRecipe.realmSet$preparation(new RealmList<RecipePreparationItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        recentRecipe.realmGet$preparation().add(nd.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            }
            else if (nextName.equals("tips")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recentRecipe.realmSet$tips((RealmList<RecipePreparationItem>)null);
                }
                else {
                    recentRecipe.realmSet$tips(new RealmList<RecipePreparationItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        recentRecipe.realmGet$tips().add(nd.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            }
            else if (nextName.equals("nutrients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recentRecipe.realmSet$nutrients((RealmList<RecipeNutrient>)null);
                }
                else {
                    recentRecipe.realmSet$nutrients(new RealmList<RecipeNutrient>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        recentRecipe.realmGet$nutrients().add(ld.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            }
            else if (nextName.equals("ingredients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recentRecipe.realmSet$ingredients((RealmList<RecipeIngredient>)null);
                }
                else {
                    recentRecipe.realmSet$ingredients(new RealmList<RecipeIngredient>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        recentRecipe.realmGet$ingredients().add(fd.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            }
            else if (nextName.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recentRecipe.realmSet$stats((RecipeStats)null);
                }
                else {
                    recentRecipe.realmSet$stats(rd.createUsingJsonStream(realm, reader));
                }
            }
            else if (nextName.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recentRecipe.realmSet$media((MediaList)null);
                }
                else {
                    recentRecipe.realmSet$media(f7.createUsingJsonStream(realm, reader));
                }
            }
            else if (nextName.equals("catIds")) {
                // catIds is read by ProxyUtils.e, which receives the reader directly, so this
                // branch has no null check of its own.
                recentRecipe.realmSet$catIds(ProxyUtils.e(Integer.class, reader));
            }
            else if (nextName.equals("galleryItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recentRecipe.realmSet$galleryItems((RealmList<GalleryItem>)null);
                }
                else {
                    recentRecipe.realmSet$galleryItems(new RealmList<GalleryItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        recentRecipe.realmGet$galleryItems().add(x5.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            }
            else {
                // Unknown keys are skipped, so extra JSON fields do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the whole object is consumed; a missing id throws without
        // copyToRealmOrUpdate being called for this object.
        if (jsonHasPrimaryKey) {
            return (RecentRecipe)realm.copyToRealmOrUpdate(recentRecipe);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    /**
     * Writes one RecentRecipe straight into the table by column key and returns its object key
     * without building a proxy. Null strings and links are skipped rather than written, and list
     * elements are appended. map caches each object's key so shared or cyclic references are
     * written once.
     */
    public static long insert(final Realm realm, final RecentRecipe recentRecipe, final Map<RealmModel, Long> map) {
        if (recentRecipe instanceof RealmObjectProxy && !RealmObject.isFrozen(recentRecipe)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)recentRecipe;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                // An object already stored in this realm, compared by z1, writes nothing and
                // returns its own row key.
                return realmObjectProxy.a().g().T();
            }
        }
        final Table table = realm.l4(RecentRecipe.class);
        final long nativePtr = table.getNativePtr();
        final b_2 columnInfo = (b_2)realm.B1().j(RecentRecipe.class);
        final long idIndex = columnInfo.idIndex;
        final Integer primaryKeyValue = recentRecipe.realmGet$id();
        long objKey;
        // The id column is searched for this id; -1 means no row has it yet.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(nativePtr, idIndex, recentRecipe.realmGet$id());
        }
        else {
            objKey = -1L;
        }
        // A missing id creates a row keyed by it; when a row with the id already exists, the value
        // is passed to Table.A0 instead of creating another row.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, idIndex, recentRecipe.realmGet$id());
        }
        else {
            Table.A0(primaryKeyValue);
        }
        // The key is recorded before links and lists are written, so a child that refers back to
        // this object finds its key in map.
        map.put(recentRecipe, objKey);
        // Integer columns are written without conditions, while strings, links and lists are each
        // guarded by a null check.
        Table.nativeSetLong(nativePtr, columnInfo.positionIndex, objKey, recentRecipe.realmGet$position(), false);
        final RealmContentPaymentType paymentType = recentRecipe.realmGet$paymentType();
        // A linked object missing from map is inserted first through xa.insert, then the link is
        // set to its key; a null link writes nothing to the column.
        if (paymentType != null) {
            Long paymentTypeKey = map.get(paymentType);
            if (paymentTypeKey == null) {
                paymentTypeKey = xa.insert(realm, paymentType, map);
            }
            Table.nativeSetLink(nativePtr, columnInfo.paymentTypeIndex, objKey, paymentTypeKey, false);
        }
        final String mealType = recentRecipe.realmGet$mealType();
        // Null strings are skipped rather than written as null, so the column keeps whatever value
        // the row held before this call.
        if (mealType != null) {
            Table.nativeSetString(nativePtr, columnInfo.mealTypeIndex, objKey, mealType, false);
        }
        final String mealTypeText = recentRecipe.realmGet$mealTypeText();
        if (mealTypeText != null) {
            Table.nativeSetString(nativePtr, columnInfo.mealTypeTextIndex, objKey, mealTypeText, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.preparationLengthInMinutesIndex, objKey, recentRecipe.realmGet$preparationLengthInMinutes(), false);
        Table.nativeSetLong(nativePtr, columnInfo.dietTypeIdIndex, objKey, recentRecipe.realmGet$dietTypeId(), false);
        Table.nativeSetLong(nativePtr, columnInfo.totalCaloriesPerServingIndex, objKey, recentRecipe.realmGet$totalCaloriesPerServing(), false);
        final String totalCaloriesPerServingText = recentRecipe.realmGet$totalCaloriesPerServingText();
        if (totalCaloriesPerServingText != null) {
            Table.nativeSetString(nativePtr, columnInfo.totalCaloriesPerServingTextIndex, objKey, totalCaloriesPerServingText, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.totalServingsIndex, objKey, recentRecipe.realmGet$totalServings(), false);
        final String totalServingsText = recentRecipe.realmGet$totalServingsText();
        if (totalServingsText != null) {
            Table.nativeSetString(nativePtr, columnInfo.totalServingsTextIndex, objKey, totalServingsText, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.versionIndex, objKey, recentRecipe.realmGet$version(), false);
        final String title = recentRecipe.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleIndex, objKey, title, false);
        }
        final String recipeDescription = recentRecipe.realmGet$recipeDescription();
        if (recipeDescription != null) {
            Table.nativeSetString(nativePtr, columnInfo.recipeDescriptionIndex, objKey, recipeDescription, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.caloriesLevelIndex, objKey, recentRecipe.realmGet$caloriesLevel(), false);
        final RealmList<RecipePreparationItem> preparation = recentRecipe.realmGet$preparation();
        // Each object list opens an OsList on the row, and elements are appended with m in source
        // order, each key taken from map or produced by nd.insert; entries already in the list are
        // kept.
        if (preparation != null) {
            final OsList preparationOsList = new OsList(table.U(objKey), columnInfo.preparationIndex);
            for (final RecipePreparationItem preparationItem : preparation) {
                Long itemKey = map.get(preparationItem);
                if (itemKey == null) {
                    itemKey = nd.insert(realm, preparationItem, map);
                }
                preparationOsList.m(itemKey);
            }
        }
        final RealmList<RecipePreparationItem> tips = recentRecipe.realmGet$tips();
        if (tips != null) {
            final OsList tipsOsList = new OsList(table.U(objKey), columnInfo.tipsIndex);
            for (final RecipePreparationItem tipItem : tips) {
                Long itemKey = map.get(tipItem);
                if (itemKey == null) {
                    itemKey = nd.insert(realm, tipItem, map);
                }
                tipsOsList.m(itemKey);
            }
        }
        final RealmList<RecipeNutrient> nutrients = recentRecipe.realmGet$nutrients();
        if (nutrients != null) {
            final OsList nutrientsOsList = new OsList(table.U(objKey), columnInfo.nutrientsIndex);
            for (final RecipeNutrient nutrient : nutrients) {
                Long itemKey = map.get(nutrient);
                if (itemKey == null) {
                    itemKey = ld.insert(realm, nutrient, map);
                }
                nutrientsOsList.m(itemKey);
            }
        }
        final RealmList<RecipeIngredient> ingredients = recentRecipe.realmGet$ingredients();
        if (ingredients != null) {
            final OsList ingredientsOsList = new OsList(table.U(objKey), columnInfo.ingredientsIndex);
            for (final RecipeIngredient ingredient : ingredients) {
                Long itemKey = map.get(ingredient);
                if (itemKey == null) {
                    itemKey = fd.insert(realm, ingredient, map);
                }
                ingredientsOsList.m(itemKey);
            }
        }
        final RecipeStats stats = recentRecipe.realmGet$stats();
        if (stats != null) {
            Long statsKey = map.get(stats);
            if (statsKey == null) {
                statsKey = rd.insert(realm, stats, map);
            }
            Table.nativeSetLink(nativePtr, columnInfo.statsIndex, objKey, statsKey, false);
        }
        final MediaList media = recentRecipe.realmGet$media();
        if (media != null) {
            Long mediaKey = map.get(media);
            if (mediaKey == null) {
                mediaKey = f7.insert(realm, media, map);
            }
            Table.nativeSetLink(nativePtr, columnInfo.mediaIndex, objKey, mediaKey, false);
        }
        // catIds holds boxed integers: a null element goes to j and any other value goes to i as a
        // long, so the count and order of entries are kept.
        final RealmList<Integer> catIds = recentRecipe.realmGet$catIds();
        if (catIds != null) {
            final OsList catIdsOsList = new OsList(table.U(objKey), columnInfo.catIdsIndex);
            for (final Integer catId : catIds) {
                if (catId == null) {
                    catIdsOsList.j();
                }
                else {
                    catIdsOsList.i(catId.longValue());
                }
            }
        }
        final RealmList<GalleryItem> galleryItems = recentRecipe.realmGet$galleryItems();
        if (galleryItems != null) {
            final OsList galleryItemsOsList = new OsList(table.U(objKey), columnInfo.galleryItemsIndex);
            for (final GalleryItem galleryItem : galleryItems) {
                Long itemKey = map.get(galleryItem);
                if (itemKey == null) {
                    itemKey = x5.insert(realm, galleryItem, map);
                }
                galleryItemsOsList.m(itemKey);
            }
        }
        // The returned key is the same value stored in map for this object.
        return objKey;
    }

    /**
     * Runs insert's field writes for each object from iterator, sharing one table and one column
     * info lookup, and returns nothing; each object's key ends up in map.
     */
    public static void insertList(final Realm realm, final Iterator<? extends RealmModel> iterator, final Map<RealmModel, Long> map) {
        final Table table = realm.l4(RecentRecipe.class);
        final long nativePtr = table.getNativePtr();
        final b_2 columnInfo = (b_2)realm.B1().j(RecentRecipe.class);
        final long idIndex = columnInfo.idIndex;
        while (iterator.hasNext()) {
            final RecentRecipe recentRecipe = (RecentRecipe)iterator.next();
            // Objects already in map, whether seen earlier in this iterator or in a previous call
            // sharing the map, are skipped, so a repeated object is written once.
            if (map.containsKey(recentRecipe)) {
                continue;
            }
            if (recentRecipe instanceof RealmObjectProxy && !RealmObject.isFrozen(recentRecipe)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)recentRecipe;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                    // A managed object from this realm is only recorded with its own key, so later
                    // objects that link to it reuse that key.
                    map.put(recentRecipe, realmObjectProxy.a().g().T());
                    continue;
                }
            }
            final Integer primaryKeyValue = recentRecipe.realmGet$id();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(nativePtr, idIndex, recentRecipe.realmGet$id());
            }
            else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, idIndex, recentRecipe.realmGet$id());
            }
            else {
                Table.A0(primaryKeyValue);
            }
            // As in insert, the key is put in map before links and lists are written so back
            // references resolve to it.
            map.put(recentRecipe, objKey);
            Table.nativeSetLong(nativePtr, columnInfo.positionIndex, objKey, recentRecipe.realmGet$position(), false);
            final RealmContentPaymentType paymentType = recentRecipe.realmGet$paymentType();
            if (paymentType != null) {
                Long paymentTypeKey = map.get(paymentType);
                if (paymentTypeKey == null) {
                    paymentTypeKey = xa.insert(realm, paymentType, map);
                }
                Table.nativeSetLink(nativePtr, columnInfo.paymentTypeIndex, objKey, paymentTypeKey, false);
            }
            final String mealType = recentRecipe.realmGet$mealType();
            if (mealType != null) {
                Table.nativeSetString(nativePtr, columnInfo.mealTypeIndex, objKey, mealType, false);
            }
            final String mealTypeText = recentRecipe.realmGet$mealTypeText();
            if (mealTypeText != null) {
                Table.nativeSetString(nativePtr, columnInfo.mealTypeTextIndex, objKey, mealTypeText, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.preparationLengthInMinutesIndex, objKey, recentRecipe.realmGet$preparationLengthInMinutes(), false);
            Table.nativeSetLong(nativePtr, columnInfo.dietTypeIdIndex, objKey, recentRecipe.realmGet$dietTypeId(), false);
            Table.nativeSetLong(nativePtr, columnInfo.totalCaloriesPerServingIndex, objKey, recentRecipe.realmGet$totalCaloriesPerServing(), false);
            final String totalCaloriesPerServingText = recentRecipe.realmGet$totalCaloriesPerServingText();
            if (totalCaloriesPerServingText != null) {
                Table.nativeSetString(nativePtr, columnInfo.totalCaloriesPerServingTextIndex, objKey, totalCaloriesPerServingText, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.totalServingsIndex, objKey, recentRecipe.realmGet$totalServings(), false);
            final String totalServingsText = recentRecipe.realmGet$totalServingsText();
            if (totalServingsText != null) {
                Table.nativeSetString(nativePtr, columnInfo.totalServingsTextIndex, objKey, totalServingsText, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.versionIndex, objKey, recentRecipe.realmGet$version(), false);
            final String title = recentRecipe.realmGet$title();
            if (title != null) {
                Table.nativeSetString(nativePtr, columnInfo.titleIndex, objKey, title, false);
            }
            final String recipeDescription = recentRecipe.realmGet$recipeDescription();
            if (recipeDescription != null) {
                Table.nativeSetString(nativePtr, columnInfo.recipeDescriptionIndex, objKey, recipeDescription, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.caloriesLevelIndex, objKey, recentRecipe.realmGet$caloriesLevel(), false);
            final RealmList<RecipePreparationItem> preparation = recentRecipe.realmGet$preparation();
            if (preparation != null) {
                final OsList preparationOsList = new OsList(table.U(objKey), columnInfo.preparationIndex);
                for (final RecipePreparationItem preparationItem : preparation) {
                    Long itemKey = map.get(preparationItem);
                    if (itemKey == null) {
                        itemKey = nd.insert(realm, preparationItem, map);
                    }
                    preparationOsList.m(itemKey);
                }
            }
            final RealmList<RecipePreparationItem> tips = recentRecipe.realmGet$tips();
            if (tips != null) {
                final OsList tipsOsList = new OsList(table.U(objKey), columnInfo.tipsIndex);
                for (final RecipePreparationItem tipItem : tips) {
                    Long itemKey = map.get(tipItem);
                    if (itemKey == null) {
                        itemKey = nd.insert(realm, tipItem, map);
                    }
                    tipsOsList.m(itemKey);
                }
            }
            final RealmList<RecipeNutrient> nutrients = recentRecipe.realmGet$nutrients();
            if (nutrients != null) {
                final OsList nutrientsOsList = new OsList(table.U(objKey), columnInfo.nutrientsIndex);
                for (final RecipeNutrient nutrient : nutrients) {
                    Long itemKey = map.get(nutrient);
                    if (itemKey == null) {
                        itemKey = ld.insert(realm, nutrient, map);
                    }
                    nutrientsOsList.m(itemKey);
                }
            }
            final RealmList<RecipeIngredient> ingredients = recentRecipe.realmGet$ingredients();
            if (ingredients != null) {
                final OsList ingredientsOsList = new OsList(table.U(objKey), columnInfo.ingredientsIndex);
                for (final RecipeIngredient ingredient : ingredients) {
                    Long itemKey = map.get(ingredient);
                    if (itemKey == null) {
                        itemKey = fd.insert(realm, ingredient, map);
                    }
                    ingredientsOsList.m(itemKey);
                }
            }
            final RecipeStats stats = recentRecipe.realmGet$stats();
            if (stats != null) {
                Long statsKey = map.get(stats);
                if (statsKey == null) {
                    statsKey = rd.insert(realm, stats, map);
                }
                Table.nativeSetLink(nativePtr, columnInfo.statsIndex, objKey, statsKey, false);
            }
            final MediaList media = recentRecipe.realmGet$media();
            if (media != null) {
                Long mediaKey = map.get(media);
                if (mediaKey == null) {
                    mediaKey = f7.insert(realm, media, map);
                }
                Table.nativeSetLink(nativePtr, columnInfo.mediaIndex, objKey, mediaKey, false);
            }
            final RealmList<Integer> catIds = recentRecipe.realmGet$catIds();
            if (catIds != null) {
                final OsList catIdsOsList = new OsList(table.U(objKey), columnInfo.catIdsIndex);
                for (final Integer catId : catIds) {
                    if (catId == null) {
                        catIdsOsList.j();
                    }
                    else {
                        catIdsOsList.i(catId.longValue());
                    }
                }
            }
            final RealmList<GalleryItem> galleryItems = recentRecipe.realmGet$galleryItems();
            if (galleryItems != null) {
                final OsList galleryItemsOsList = new OsList(table.U(objKey), columnInfo.galleryItemsIndex);
                for (final GalleryItem galleryItem : galleryItems) {
                    Long itemKey = map.get(galleryItem);
                    if (itemKey == null) {
                        itemKey = x5.insert(realm, galleryItem, map);
                    }
                    galleryItemsOsList.m(itemKey);
                }
            }
        }
    }

    /**
     * Upserts one RecentRecipe by id and returns its object key. Unlike insert, every column other
     * than id is written on every call: null strings become nulls, null links are nullified, and
     * lists are rewritten. Values from an earlier write therefore do not survive in scalar, string
     * or link columns.
     */
    public static long insertOrUpdate(final Realm realm, final RecentRecipe recentRecipe, final Map<RealmModel, Long> map) {
        if (recentRecipe instanceof RealmObjectProxy && !RealmObject.isFrozen(recentRecipe)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)recentRecipe;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        final Table table = realm.l4(RecentRecipe.class);
        final long nativePtr = table.getNativePtr();
        final b_2 columnInfo = (b_2)realm.B1().j(RecentRecipe.class);
        final long idIndex = columnInfo.idIndex;
        long foundKey;
        if (Integer.valueOf(recentRecipe.realmGet$id()) != null) {
            foundKey = Table.nativeFindFirstInt(nativePtr, idIndex, recentRecipe.realmGet$id());
        }
        else {
            foundKey = -1L;
        }
        // Reuses the row found by id or creates one; a found row is written over in place, with no
        // duplicate-id step.
        final long objKey = foundKey == -1L
                ? OsObject.createRowWithPrimaryKey(table, idIndex, Integer.valueOf(recentRecipe.realmGet$id())) : foundKey;
        map.put(recentRecipe, objKey);
        Table.nativeSetLong(nativePtr, columnInfo.positionIndex, objKey, recentRecipe.realmGet$position(), false);
        final RealmContentPaymentType paymentType = recentRecipe.realmGet$paymentType();
        if (paymentType != null) {
            // Links and list elements missing from map go through insertOrUpdate on xa, nd, ld,
            // fd, rd, f7 or x5, not through insert.
            Long paymentTypeKey = map.get(paymentType);
            if (paymentTypeKey == null) {
                paymentTypeKey = xa.insertOrUpdate(realm, paymentType, map);
            }
            Table.nativeSetLink(nativePtr, columnInfo.paymentTypeIndex, objKey, paymentTypeKey, false);
        }
        else {
            // A null link is nullified instead of being left as it was, which is how an update
            // removes a stored link.
            Table.nativeNullifyLink(nativePtr, columnInfo.paymentTypeIndex, objKey);
        }
        final String mealType = recentRecipe.realmGet$mealType();
        if (mealType != null) {
            Table.nativeSetString(nativePtr, columnInfo.mealTypeIndex, objKey, mealType, false);
        }
        else {
            // Strings behave the same way: null is written as null, so an earlier value does not
            // survive the update.
            Table.nativeSetNull(nativePtr, columnInfo.mealTypeIndex, objKey, false);
        }
        final String mealTypeText = recentRecipe.realmGet$mealTypeText();
        if (mealTypeText != null) {
            Table.nativeSetString(nativePtr, columnInfo.mealTypeTextIndex, objKey, mealTypeText, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.mealTypeTextIndex, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.preparationLengthInMinutesIndex, objKey, recentRecipe.realmGet$preparationLengthInMinutes(), false);
        Table.nativeSetLong(nativePtr, columnInfo.dietTypeIdIndex, objKey, recentRecipe.realmGet$dietTypeId(), false);
        Table.nativeSetLong(nativePtr, columnInfo.totalCaloriesPerServingIndex, objKey, recentRecipe.realmGet$totalCaloriesPerServing(), false);
        final String totalCaloriesPerServingText = recentRecipe.realmGet$totalCaloriesPerServingText();
        if (totalCaloriesPerServingText != null) {
            Table.nativeSetString(nativePtr, columnInfo.totalCaloriesPerServingTextIndex, objKey, totalCaloriesPerServingText, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.totalCaloriesPerServingTextIndex, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.totalServingsIndex, objKey, recentRecipe.realmGet$totalServings(), false);
        final String totalServingsText = recentRecipe.realmGet$totalServingsText();
        if (totalServingsText != null) {
            Table.nativeSetString(nativePtr, columnInfo.totalServingsTextIndex, objKey, totalServingsText, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.totalServingsTextIndex, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.versionIndex, objKey, recentRecipe.realmGet$version(), false);
        final String title = recentRecipe.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleIndex, objKey, title, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.titleIndex, objKey, false);
        }
        final String recipeDescription = recentRecipe.realmGet$recipeDescription();
        if (recipeDescription != null) {
            Table.nativeSetString(nativePtr, columnInfo.recipeDescriptionIndex, objKey, recipeDescription, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.recipeDescriptionIndex, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.caloriesLevelIndex, objKey, recentRecipe.realmGet$caloriesLevel(), false);
        // The OsList is opened before the source list is read because its current size g0() picks
        // the strategy below.
        final OsList preparationOsList = new OsList(table.U(objKey), columnInfo.preparationIndex);
        final RealmList<RecipePreparationItem> preparation = recentRecipe.realmGet$preparation();
        // Equal sizes: each slot i is overwritten with d0 and the new element's key. Otherwise P
        // runs on the list and every element is appended with m. Example: stored 3 and source 3
        // gives three d0 writes; stored 3 and source 2 gives P and two appends; a null source
        // gives P and nothing appended.
        if (preparation != null && preparation.size() == preparationOsList.g0()) {
            final int size = preparation.size();
            for (int i = 0; i < size; ++i) {
                final RecipePreparationItem preparationItem = preparation.get(i);
                Long itemKey = map.get(preparationItem);
                if (itemKey == null) {
                    itemKey = nd.insertOrUpdate(realm, preparationItem, map);
                }
                preparationOsList.d0(i, itemKey);
            }
        }
        else {
            preparationOsList.P();
            if (preparation != null) {
                for (final RecipePreparationItem preparationItem : preparation) {
                    Long itemKey = map.get(preparationItem);
                    if (itemKey == null) {
                        itemKey = nd.insertOrUpdate(realm, preparationItem, map);
                    }
                    preparationOsList.m(itemKey);
                }
            }
        }
        final OsList tipsOsList = new OsList(table.U(objKey), columnInfo.tipsIndex);
        final RealmList<RecipePreparationItem> tips = recentRecipe.realmGet$tips();
        if (tips != null && tips.size() == tipsOsList.g0()) {
            final int size = tips.size();
            for (int i = 0; i < size; ++i) {
                final RecipePreparationItem tipItem = tips.get(i);
                Long itemKey = map.get(tipItem);
                if (itemKey == null) {
                    itemKey = nd.insertOrUpdate(realm, tipItem, map);
                }
                tipsOsList.d0(i, itemKey);
            }
        }
        else {
            tipsOsList.P();
            if (tips != null) {
                for (final RecipePreparationItem tipItem : tips) {
                    Long itemKey = map.get(tipItem);
                    if (itemKey == null) {
                        itemKey = nd.insertOrUpdate(realm, tipItem, map);
                    }
                    tipsOsList.m(itemKey);
                }
            }
        }
        final OsList nutrientsOsList = new OsList(table.U(objKey), columnInfo.nutrientsIndex);
        final RealmList<RecipeNutrient> nutrients = recentRecipe.realmGet$nutrients();
        if (nutrients != null && nutrients.size() == nutrientsOsList.g0()) {
            final int size = nutrients.size();
            for (int i = 0; i < size; ++i) {
                final RecipeNutrient nutrient = nutrients.get(i);
                Long itemKey = map.get(nutrient);
                if (itemKey == null) {
                    itemKey = ld.insertOrUpdate(realm, nutrient, map);
                }
                nutrientsOsList.d0(i, itemKey);
            }
        }
        else {
            nutrientsOsList.P();
            if (nutrients != null) {
                for (final RecipeNutrient nutrient : nutrients) {
                    Long itemKey = map.get(nutrient);
                    if (itemKey == null) {
                        itemKey = ld.insertOrUpdate(realm, nutrient, map);
                    }
                    nutrientsOsList.m(itemKey);
                }
            }
        }
        final OsList ingredientsOsList = new OsList(table.U(objKey), columnInfo.ingredientsIndex);
        final RealmList<RecipeIngredient> ingredients = recentRecipe.realmGet$ingredients();
        if (ingredients != null && ingredients.size() == ingredientsOsList.g0()) {
            final int size = ingredients.size();
            for (int i = 0; i < size; ++i) {
                final RecipeIngredient ingredient = ingredients.get(i);
                Long itemKey = map.get(ingredient);
                if (itemKey == null) {
                    itemKey = fd.insertOrUpdate(realm, ingredient, map);
                }
                ingredientsOsList.d0(i, itemKey);
            }
        }
        else {
            ingredientsOsList.P();
            if (ingredients != null) {
                for (final RecipeIngredient ingredient : ingredients) {
                    Long itemKey = map.get(ingredient);
                    if (itemKey == null) {
                        itemKey = fd.insertOrUpdate(realm, ingredient, map);
                    }
                    ingredientsOsList.m(itemKey);
                }
            }
        }
        final RecipeStats stats = recentRecipe.realmGet$stats();
        if (stats != null) {
            Long statsKey = map.get(stats);
            if (statsKey == null) {
                statsKey = rd.insertOrUpdate(realm, stats, map);
            }
            Table.nativeSetLink(nativePtr, columnInfo.statsIndex, objKey, statsKey, false);
        }
        else {
            Table.nativeNullifyLink(nativePtr, columnInfo.statsIndex, objKey);
        }
        final MediaList media = recentRecipe.realmGet$media();
        if (media != null) {
            Long mediaKey = map.get(media);
            if (mediaKey == null) {
                mediaKey = f7.insertOrUpdate(realm, media, map);
            }
            Table.nativeSetLink(nativePtr, columnInfo.mediaIndex, objKey, mediaKey, false);
        }
        else {
            Table.nativeNullifyLink(nativePtr, columnInfo.mediaIndex, objKey);
        }
        // catIds does not use the same-size branch: P runs first, then the values are appended
        // with null elements going to j.
        final OsList catIdsOsList = new OsList(table.U(objKey), columnInfo.catIdsIndex);
        catIdsOsList.P();
        final RealmList<Integer> catIds = recentRecipe.realmGet$catIds();
        if (catIds != null) {
            for (final Integer catId : catIds) {
                if (catId == null) {
                    catIdsOsList.j();
                }
                else {
                    catIdsOsList.i(catId.longValue());
                }
            }
        }
        final OsList galleryItemsOsList = new OsList(table.U(objKey), columnInfo.galleryItemsIndex);
        final RealmList<GalleryItem> galleryItems = recentRecipe.realmGet$galleryItems();
        if (galleryItems != null && galleryItems.size() == galleryItemsOsList.g0()) {
            final int size = galleryItems.size();
            for (int i = 0; i < size; ++i) {
                final GalleryItem galleryItem = galleryItems.get(i);
                Long itemKey = map.get(galleryItem);
                if (itemKey == null) {
                    itemKey = x5.insertOrUpdate(realm, galleryItem, map);
                }
                galleryItemsOsList.d0(i, itemKey);
            }
        }
        else {
            galleryItemsOsList.P();
            if (galleryItems != null) {
                for (final GalleryItem galleryItem : galleryItems) {
                    Long itemKey = map.get(galleryItem);
                    if (itemKey == null) {
                        itemKey = x5.insertOrUpdate(realm, galleryItem, map);
                    }
                    galleryItemsOsList.m(itemKey);
                }
            }
        }
        return objKey;
    }

    /**
     * List form of insertOrUpdate, sharing one table and column info lookup for all objects and
     * skipping those already in map. A row found by id is reused directly, and all columns and
     * lists are rewritten as in insertOrUpdate.
     */
    public static void insertOrUpdateList(final Realm realm, final Iterator<? extends RealmModel> iterator, final Map<RealmModel, Long> map) {
        final Table table = realm.l4(RecentRecipe.class);
        final long nativePtr = table.getNativePtr();
        final b_2 columnInfo = (b_2)realm.B1().j(RecentRecipe.class);
        final long idIndex = columnInfo.idIndex;
        while (iterator.hasNext()) {
            final RecentRecipe recentRecipe = (RecentRecipe)iterator.next();
            if (map.containsKey(recentRecipe)) {
                continue;
            }
            if (recentRecipe instanceof RealmObjectProxy && !RealmObject.isFrozen(recentRecipe)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)recentRecipe;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                    map.put(recentRecipe, realmObjectProxy.a().g().T());
                    continue;
                }
            }
            long objKey;
            if (Integer.valueOf(recentRecipe.realmGet$id()) != null) {
                objKey = Table.nativeFindFirstInt(nativePtr, idIndex, recentRecipe.realmGet$id());
            }
            else {
                objKey = -1L;
            }
            // With no duplicate-id step, a found row is simply overwritten, which is what makes
            // this an upsert.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, idIndex, recentRecipe.realmGet$id());
            }
            map.put(recentRecipe, objKey);
            Table.nativeSetLong(nativePtr, columnInfo.positionIndex, objKey, recentRecipe.realmGet$position(), false);
            final RealmContentPaymentType paymentType = recentRecipe.realmGet$paymentType();
            if (paymentType != null) {
                Long paymentTypeKey = map.get(paymentType);
                if (paymentTypeKey == null) {
                    paymentTypeKey = xa.insertOrUpdate(realm, paymentType, map);
                }
                Table.nativeSetLink(nativePtr, columnInfo.paymentTypeIndex, objKey, paymentTypeKey, false);
            }
            else {
                Table.nativeNullifyLink(nativePtr, columnInfo.paymentTypeIndex, objKey);
            }
            final String mealType = recentRecipe.realmGet$mealType();
            if (mealType != null) {
                Table.nativeSetString(nativePtr, columnInfo.mealTypeIndex, objKey, mealType, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.mealTypeIndex, objKey, false);
            }
            final String mealTypeText = recentRecipe.realmGet$mealTypeText();
            if (mealTypeText != null) {
                Table.nativeSetString(nativePtr, columnInfo.mealTypeTextIndex, objKey, mealTypeText, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.mealTypeTextIndex, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.preparationLengthInMinutesIndex, objKey, recentRecipe.realmGet$preparationLengthInMinutes(), false);
            Table.nativeSetLong(nativePtr, columnInfo.dietTypeIdIndex, objKey, recentRecipe.realmGet$dietTypeId(), false);
            Table.nativeSetLong(nativePtr, columnInfo.totalCaloriesPerServingIndex, objKey, recentRecipe.realmGet$totalCaloriesPerServing(), false);
            final String totalCaloriesPerServingText = recentRecipe.realmGet$totalCaloriesPerServingText();
            if (totalCaloriesPerServingText != null) {
                Table.nativeSetString(nativePtr, columnInfo.totalCaloriesPerServingTextIndex, objKey, totalCaloriesPerServingText, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.totalCaloriesPerServingTextIndex, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.totalServingsIndex, objKey, recentRecipe.realmGet$totalServings(), false);
            final String totalServingsText = recentRecipe.realmGet$totalServingsText();
            if (totalServingsText != null) {
                Table.nativeSetString(nativePtr, columnInfo.totalServingsTextIndex, objKey, totalServingsText, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.totalServingsTextIndex, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.versionIndex, objKey, recentRecipe.realmGet$version(), false);
            final String title = recentRecipe.realmGet$title();
            if (title != null) {
                Table.nativeSetString(nativePtr, columnInfo.titleIndex, objKey, title, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.titleIndex, objKey, false);
            }
            final String recipeDescription = recentRecipe.realmGet$recipeDescription();
            if (recipeDescription != null) {
                Table.nativeSetString(nativePtr, columnInfo.recipeDescriptionIndex, objKey, recipeDescription, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.recipeDescriptionIndex, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.caloriesLevelIndex, objKey, recentRecipe.realmGet$caloriesLevel(), false);
            // Same size-dependent list rewrite as insertOrUpdate, with the same d0 and
            // P-then-append cases.
            final OsList preparationOsList = new OsList(table.U(objKey), columnInfo.preparationIndex);
            final RealmList<RecipePreparationItem> preparation = recentRecipe.realmGet$preparation();
            if (preparation != null && preparation.size() == preparationOsList.g0()) {
                final int size = preparation.size();
                for (int i = 0; i < size; ++i) {
                    final RecipePreparationItem preparationItem = preparation.get(i);
                    Long itemKey = map.get(preparationItem);
                    if (itemKey == null) {
                        itemKey = nd.insertOrUpdate(realm, preparationItem, map);
                    }
                    preparationOsList.d0(i, itemKey);
                }
            }
            else {
                preparationOsList.P();
                if (preparation != null) {
                    for (final RecipePreparationItem preparationItem : preparation) {
                        Long itemKey = map.get(preparationItem);
                        if (itemKey == null) {
                            itemKey = nd.insertOrUpdate(realm, preparationItem, map);
                        }
                        preparationOsList.m(itemKey);
                    }
                }
            }
            final OsList tipsOsList = new OsList(table.U(objKey), columnInfo.tipsIndex);
            final RealmList<RecipePreparationItem> tips = recentRecipe.realmGet$tips();
            if (tips != null && tips.size() == tipsOsList.g0()) {
                final int size = tips.size();
                for (int i = 0; i < size; ++i) {
                    final RecipePreparationItem tipItem = tips.get(i);
                    Long itemKey = map.get(tipItem);
                    if (itemKey == null) {
                        itemKey = nd.insertOrUpdate(realm, tipItem, map);
                    }
                    tipsOsList.d0(i, itemKey);
                }
            }
            else {
                tipsOsList.P();
                if (tips != null) {
                    for (final RecipePreparationItem tipItem : tips) {
                        Long itemKey = map.get(tipItem);
                        if (itemKey == null) {
                            itemKey = nd.insertOrUpdate(realm, tipItem, map);
                        }
                        tipsOsList.m(itemKey);
                    }
                }
            }
            final OsList nutrientsOsList = new OsList(table.U(objKey), columnInfo.nutrientsIndex);
            final RealmList<RecipeNutrient> nutrients = recentRecipe.realmGet$nutrients();
            if (nutrients != null && nutrients.size() == nutrientsOsList.g0()) {
                final int size = nutrients.size();
                for (int i = 0; i < size; ++i) {
                    final RecipeNutrient nutrient = nutrients.get(i);
                    Long itemKey = map.get(nutrient);
                    if (itemKey == null) {
                        itemKey = ld.insertOrUpdate(realm, nutrient, map);
                    }
                    nutrientsOsList.d0(i, itemKey);
                }
            }
            else {
                nutrientsOsList.P();
                if (nutrients != null) {
                    for (final RecipeNutrient nutrient : nutrients) {
                        Long itemKey = map.get(nutrient);
                        if (itemKey == null) {
                            itemKey = ld.insertOrUpdate(realm, nutrient, map);
                        }
                        nutrientsOsList.m(itemKey);
                    }
                }
            }
            final OsList ingredientsOsList = new OsList(table.U(objKey), columnInfo.ingredientsIndex);
            final RealmList<RecipeIngredient> ingredients = recentRecipe.realmGet$ingredients();
            if (ingredients != null && ingredients.size() == ingredientsOsList.g0()) {
                final int size = ingredients.size();
                for (int i = 0; i < size; ++i) {
                    final RecipeIngredient ingredient = ingredients.get(i);
                    Long itemKey = map.get(ingredient);
                    if (itemKey == null) {
                        itemKey = fd.insertOrUpdate(realm, ingredient, map);
                    }
                    ingredientsOsList.d0(i, itemKey);
                }
            }
            else {
                ingredientsOsList.P();
                if (ingredients != null) {
                    for (final RecipeIngredient ingredient : ingredients) {
                        Long itemKey = map.get(ingredient);
                        if (itemKey == null) {
                            itemKey = fd.insertOrUpdate(realm, ingredient, map);
                        }
                        ingredientsOsList.m(itemKey);
                    }
                }
            }
            final RecipeStats stats = recentRecipe.realmGet$stats();
            if (stats != null) {
                Long statsKey = map.get(stats);
                if (statsKey == null) {
                    statsKey = rd.insertOrUpdate(realm, stats, map);
                }
                Table.nativeSetLink(nativePtr, columnInfo.statsIndex, objKey, statsKey, false);
            }
            else {
                Table.nativeNullifyLink(nativePtr, columnInfo.statsIndex, objKey);
            }
            final MediaList media = recentRecipe.realmGet$media();
            if (media != null) {
                Long mediaKey = map.get(media);
                if (mediaKey == null) {
                    mediaKey = f7.insertOrUpdate(realm, media, map);
                }
                Table.nativeSetLink(nativePtr, columnInfo.mediaIndex, objKey, mediaKey, false);
            }
            else {
                Table.nativeNullifyLink(nativePtr, columnInfo.mediaIndex, objKey);
            }
            final OsList catIdsOsList = new OsList(table.U(objKey), columnInfo.catIdsIndex);
            catIdsOsList.P();
            final RealmList<Integer> catIds = recentRecipe.realmGet$catIds();
            if (catIds != null) {
                for (final Integer catId : catIds) {
                    if (catId == null) {
                        catIdsOsList.j();
                    }
                    else {
                        catIdsOsList.i(catId.longValue());
                    }
                }
            }
            final OsList galleryItemsOsList = new OsList(table.U(objKey), columnInfo.galleryItemsIndex);
            final RealmList<GalleryItem> galleryItems = recentRecipe.realmGet$galleryItems();
            if (galleryItems != null && galleryItems.size() == galleryItemsOsList.g0()) {
                final int size = galleryItems.size();
                for (int i = 0; i < size; ++i) {
                    final GalleryItem galleryItem = galleryItems.get(i);
                    Long itemKey = map.get(galleryItem);
                    if (itemKey == null) {
                        itemKey = x5.insertOrUpdate(realm, galleryItem, map);
                    }
                    galleryItemsOsList.d0(i, itemKey);
                }
            }
            else {
                galleryItemsOsList.P();
                if (galleryItems != null) {
                    for (final GalleryItem galleryItem : galleryItems) {
                        Long itemKey = map.get(galleryItem);
                        if (itemKey == null) {
                            itemKey = x5.insertOrUpdate(realm, galleryItem, map);
                        }
                        galleryItemsOsList.m(itemKey);
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new nc: the context is filled with realm, row and RecentRecipe
     * column info, the constructor runs, and objectContext.a() is called once the instance exists.
     */
    static nc newProxyInstance(final BaseRealm realm, final Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T
                .get();
        objectContext.g(realm, row, realm.B1().j(RecentRecipe.class), false, Collections.<String>emptyList());
        final nc proxy = new nc();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites the existing row behind recentRecipe, the managed proxy, with the values of
     * recentRecipe2, the source. All columns are collected in one OsObjectBuilder and applied
     * together by w4. A null link goes to U3, a null list is given as an empty RealmList, and
     * nested objects go through copyOrUpdate with update set to true.
     */
    static RecentRecipe update(final Realm realm, final b_2 columnInfo, final RecentRecipe recentRecipe, final RecentRecipe recentRecipe2, final Map<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        final Table table = realm.l4(RecentRecipe.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, set);
        // The id given here is the same one that found this row in copyOrUpdate.
        builder.I3(columnInfo.idIndex, recentRecipe2.realmGet$id());
        builder.I3(columnInfo.positionIndex, recentRecipe2.realmGet$position());
        final RealmContentPaymentType paymentType = recentRecipe2.realmGet$paymentType();
        if (paymentType == null) {
            // A null source link is recorded with U3 for this column, and a source already in map
            // is reused through V3.
            builder.U3(columnInfo.paymentTypeIndex);
        }
        else {
            final RealmContentPaymentType cachedPaymentType = (RealmContentPaymentType)map.get(paymentType);
            if (cachedPaymentType != null) {
                builder.V3(columnInfo.paymentTypeIndex, (RealmModel)cachedPaymentType);
            }
            else {
                // true is passed on whatever the caller's flag, because this method is reached
                // only when copyOrUpdate's update flag was true.
                builder.V3(columnInfo.paymentTypeIndex, (RealmModel)xa.copyOrUpdate(realm, (xa.b_2)realm.B1().j(RealmContentPaymentType.class), paymentType, true, map, set));
            }
        }
        builder.l4(columnInfo.mealTypeIndex, recentRecipe2.realmGet$mealType());
        builder.l4(columnInfo.mealTypeTextIndex, recentRecipe2.realmGet$mealTypeText());
        builder.I3(columnInfo.preparationLengthInMinutesIndex, recentRecipe2.realmGet$preparationLengthInMinutes());
        builder.I3(columnInfo.dietTypeIdIndex, recentRecipe2.realmGet$dietTypeId());
        builder.I3(columnInfo.totalCaloriesPerServingIndex, recentRecipe2.realmGet$totalCaloriesPerServing());
        builder.l4(columnInfo.totalCaloriesPerServingTextIndex, recentRecipe2.realmGet$totalCaloriesPerServingText());
        builder.I3(columnInfo.totalServingsIndex, recentRecipe2.realmGet$totalServings());
        builder.l4(columnInfo.totalServingsTextIndex, recentRecipe2.realmGet$totalServingsText());
        builder.I3(columnInfo.versionIndex, recentRecipe2.realmGet$version());
        builder.l4(columnInfo.titleIndex, recentRecipe2.realmGet$title());
        builder.l4(columnInfo.recipeDescriptionIndex, recentRecipe2.realmGet$recipeDescription());
        builder.I3(columnInfo.caloriesLevelIndex, recentRecipe2.realmGet$caloriesLevel());
        final RealmList<RecipePreparationItem> preparation = recentRecipe2.realmGet$preparation();
        if (preparation != null) {
            // Resolved elements are gathered into a new RealmList and handed to b4 as a whole list
            // for the column.
            final RealmList preparationRefs = new RealmList();
            for (int i = 0; i < preparation.size(); ++i) {
                final RecipePreparationItem preparationItem = preparation.get(i);
                final RecipePreparationItem cachedPreparationItem = (RecipePreparationItem)map.get(preparationItem);
                if (cachedPreparationItem != null) {
                    preparationRefs.add(cachedPreparationItem);
                }
                else {
                    preparationRefs.add(nd.copyOrUpdate(realm, (nd.b_2)realm.B1().j(RecipePreparationItem.class), preparationItem, true, map, set));
                }
            }
            builder.b4(columnInfo.preparationIndex, preparationRefs);
        }
        else {
            // A null source list is given to b4 as an empty RealmList, whereas copy leaves a new
            // row's list untouched when the source list is null.
            builder.b4(columnInfo.preparationIndex, new RealmList());
        }
        final RealmList<RecipePreparationItem> tips = recentRecipe2.realmGet$tips();
        if (tips != null) {
            final RealmList tipsRefs = new RealmList();
            for (int j = 0; j < tips.size(); ++j) {
                final RecipePreparationItem tipItem = tips.get(j);
                final RecipePreparationItem cachedTipItem = (RecipePreparationItem)map.get(tipItem);
                if (cachedTipItem != null) {
                    tipsRefs.add(cachedTipItem);
                }
                else {
                    tipsRefs.add(nd.copyOrUpdate(realm, (nd.b_2)realm.B1().j(RecipePreparationItem.class), tipItem, true, map, set));
                }
            }
            builder.b4(columnInfo.tipsIndex, tipsRefs);
        }
        else {
            builder.b4(columnInfo.tipsIndex, new RealmList());
        }
        final RealmList<RecipeNutrient> nutrients = recentRecipe2.realmGet$nutrients();
        if (nutrients != null) {
            final RealmList nutrientsRefs = new RealmList();
            for (int k = 0; k < nutrients.size(); ++k) {
                final RecipeNutrient nutrient = nutrients.get(k);
                final RecipeNutrient cachedNutrient = (RecipeNutrient)map.get(nutrient);
                if (cachedNutrient != null) {
                    nutrientsRefs.add(cachedNutrient);
                }
                else {
                    nutrientsRefs.add(ld.copyOrUpdate(realm, (ld.b_2)realm.B1().j(RecipeNutrient.class), nutrient, true, map, set));
                }
            }
            builder.b4(columnInfo.nutrientsIndex, nutrientsRefs);
        }
        else {
            builder.b4(columnInfo.nutrientsIndex, new RealmList());
        }
        final RealmList<RecipeIngredient> ingredients = recentRecipe2.realmGet$ingredients();
        if (ingredients != null) {
            final RealmList ingredientsRefs = new RealmList();
            for (int l = 0; l < ingredients.size(); ++l) {
                final RecipeIngredient ingredient = ingredients.get(l);
                final RecipeIngredient cachedIngredient = (RecipeIngredient)map.get(ingredient);
                if (cachedIngredient != null) {
                    ingredientsRefs.add(cachedIngredient);
                }
                else {
                    ingredientsRefs.add(fd.copyOrUpdate(realm, (fd.b_2)realm.B1().j(RecipeIngredient.class), ingredient, true, map, set));
                }
            }
            builder.b4(columnInfo.ingredientsIndex, ingredientsRefs);
        }
        else {
            builder.b4(columnInfo.ingredientsIndex, new RealmList());
        }
        final RecipeStats stats = recentRecipe2.realmGet$stats();
        if (stats == null) {
            builder.U3(columnInfo.statsIndex);
        }
        else {
            final RecipeStats cachedStats = (RecipeStats)map.get(stats);
            if (cachedStats != null) {
                builder.V3(columnInfo.statsIndex, (RealmModel)cachedStats);
            }
            else {
                builder.V3(columnInfo.statsIndex, (RealmModel)rd.copyOrUpdate(realm, (rd.b_2)realm.B1().j(RecipeStats.class), stats, true, map, set));
            }
        }
        final MediaList media = recentRecipe2.realmGet$media();
        if (media == null) {
            builder.U3(columnInfo.mediaIndex);
        }
        else {
            final MediaList cachedMedia = (MediaList)map.get(media);
            if (cachedMedia != null) {
                builder.V3(columnInfo.mediaIndex, (RealmModel)cachedMedia);
            }
            else {
                builder.V3(columnInfo.mediaIndex, (RealmModel)f7.copyOrUpdate(realm, (f7.b_2)realm.B1().j(MediaList.class), media, true, map, set));
            }
        }
        // catIds is passed to L3 as the source's own list, null included.
        builder.L3(columnInfo.catIdsIndex, recentRecipe2.realmGet$catIds());
        final RealmList<GalleryItem> galleryItems = recentRecipe2.realmGet$galleryItems();
        if (galleryItems != null) {
            final RealmList galleryItemsRefs = new RealmList();
            for (int n = 0; n < galleryItems.size(); ++n) {
                final GalleryItem galleryItem = galleryItems.get(n);
                final GalleryItem cachedGalleryItem = (GalleryItem)map.get(galleryItem);
                if (cachedGalleryItem != null) {
                    galleryItemsRefs.add(cachedGalleryItem);
                }
                else {
                    galleryItemsRefs.add(x5.copyOrUpdate(realm, (x5.b_2)realm.B1().j(GalleryItem.class), galleryItem, true, map, set));
                }
            }
            builder.b4(columnInfo.galleryItemsIndex, galleryItemsRefs);
        }
        else {
            builder.b4(columnInfo.galleryItemsIndex, new RealmList());
        }
        // w4 applies everything collected in the builder to the row; nothing above writes to the
        // row directly.
        builder.w4();
        // Returns the managed proxy passed in, so callers get the stored object rather than the
        // source.
        return recentRecipe;
    }

    /**
     * Two proxies are equal only when they share the realm path from z1(), the a2() result, the
     * getVersionID() of p, the table name and the object key. Objects of another class are never
     * equal, even when they refer to the same row.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final nc other = (nc)o;
        final BaseRealm thisRealm = this.proxyState.f();
        final BaseRealm otherRealm = other.proxyState.f();
        final String path = thisRealm.z1();
        final String otherPath = otherRealm.z1();
        // Null paths compare equal only to null; the same rule is applied to table names below.
        if (path == null) {
            if (otherPath != null) {
                return false;
            }
        }
        else if (!path.equals(otherPath)) {
            return false;
        }
        // The a2() results of the two realms must match as well.
        if (thisRealm.a2() != otherRealm.a2()) {
            return false;
        }
        // Proxies whose realms report different getVersionID() values are unequal even when path,
        // table and key match.
        if (!thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }
        // Table names come from the row's table through c().P().
        final String tableName = this.proxyState.g().c().P();
        final String otherTableName = other.proxyState.g().c().P();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        }
        else if (!tableName.equals(otherTableName)) {
            return false;
        }
        // Last check: the object keys returned by T() for each row.
        return this.proxyState.g().T() == other.proxyState.g().T();
    }

    /**
     * Hashes the realm path, the table name and the object key only; equal proxies agree on all
     * three, so the hash stays consistent with equals even though equals checks more.
     */
    @Override
    public int hashCode() {
        final String path = this.proxyState.f().z1();
        final String tableName = this.proxyState.g().c().P();
        final long objKey = this.proxyState.g().T();
        int pathHash;
        if (path != null) {
            pathHash = path.hashCode();
        }
        else {
            pathHash = 0;
        }
        int tableNameHash;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
        }
        else {
            tableNameHash = 0;
        }
        // Starts from 17 (17 × 31 = 527) and folds in each part with 31; the long key is reduced
        // to an int by XORing its high and low halves. Example: null path and table name with
        // objKey 5 gives (0 + 527) × 31 = 16337, × 31 = 506447, + 5 = 506452.
        return ((pathHash + 527) * 31 + tableNameHash) * 31 + (int)(objKey ^ objKey >>> 32);
    }

    /**
     * Scalar getters call f().I() first and then read the column by its key; integer columns come
     * back from E as long and are cast to int, so a stored value outside the int range wraps.
     */
    @Override
    public int realmGet$caloriesLevel() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.caloriesLevelIndex);
    }

    /**
     * List getters build their RealmList once per instance and keep it in the matching field;
     * later calls return that same instance.
     */
    @Override
    public RealmList<Integer> realmGet$catIds() {
        this.proxyState.f().I();
        // A cached list is returned without another call to the row.
        RealmList<Integer> list = this.catIdsList;
        if (list != null) {
            return list;
        }
        // catIds is opened with t and INTEGER_LIST and wrapped as RealmList<Integer>; the object
        // lists use F instead.
        list = new RealmList<Integer>((Class<Integer>)Integer.class, (OsList) this.proxyState.g().t(this.columnInfo.catIdsIndex, RealmFieldType.INTEGER_LIST), this.proxyState.f());
        return this.catIdsList = list;
    }

    @Override
    public int realmGet$dietTypeId() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.dietTypeIdIndex);
    }

    @Override
    public RealmList<GalleryItem> realmGet$galleryItems() {
        this.proxyState.f().I();
        RealmList<GalleryItem> list = this.galleryItemsList;
        if (list != null) {
            return list;
        }
        list = new RealmList<GalleryItem>((Class<GalleryItem>)GalleryItem.class, this.proxyState.g().F(this.columnInfo.galleryItemsIndex), this.proxyState.f());
        return this.galleryItemsList = list;
    }

    /**
     * id is read like the other integer columns even though realmSet$id refuses to change it.
     */
    @Override
    public int realmGet$id() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.idIndex);
    }

    @Override
    public RealmList<RecipeIngredient> realmGet$ingredients() {
        this.proxyState.f().I();
        RealmList<RecipeIngredient> list = this.ingredientsList;
        if (list != null) {
            return list;
        }
        list = new RealmList<RecipeIngredient>((Class<RecipeIngredient>)RecipeIngredient.class, this.proxyState.g().F(this.columnInfo.ingredientsIndex), this.proxyState.f());
        return this.ingredientsList = list;
    }

    /**
     * String getters return O's result as is; the "null" text substitution is done only in
     * toString.
     */
    @Override
    public String realmGet$mealType() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.mealTypeIndex);
    }

    @Override
    public String realmGet$mealTypeText() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.mealTypeTextIndex);
    }

    /**
     * Link getters return null when M(...) is true for the column; otherwise J0 builds a MediaList
     * for the key read by r(...). Unlike the list getters, nothing is cached in a field.
     */
    @Override
    public MediaList realmGet$media() {
        this.proxyState.f().I();
        if (this.proxyState.g().M(this.columnInfo.mediaIndex)) {
            return null;
        }
        return this.proxyState.f().J0(MediaList.class, this.proxyState.g().r(this.columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    @Override
    public RealmList<RecipeNutrient> realmGet$nutrients() {
        this.proxyState.f().I();
        RealmList<RecipeNutrient> list = this.nutrientsList;
        if (list != null) {
            return list;
        }
        list = new RealmList<RecipeNutrient>((Class<RecipeNutrient>)RecipeNutrient.class, this.proxyState.g().F(this.columnInfo.nutrientsIndex), this.proxyState.f());
        return this.nutrientsList = list;
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        this.proxyState.f().I();
        if (this.proxyState.g().M(this.columnInfo.paymentTypeIndex)) {
            return null;
        }
        return this.proxyState.f().J0(RealmContentPaymentType.class, this.proxyState.g().r(this.columnInfo.paymentTypeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public int realmGet$position() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.positionIndex);
    }

    @Override
    public RealmList<RecipePreparationItem> realmGet$preparation() {
        this.proxyState.f().I();
        RealmList<RecipePreparationItem> list = this.preparationList;
        if (list != null) {
            return list;
        }
        list = new RealmList<RecipePreparationItem>((Class<RecipePreparationItem>)RecipePreparationItem.class, this.proxyState.g().F(this.columnInfo.preparationIndex), this.proxyState.f());
        return this.preparationList = list;
    }

    @Override
    public int realmGet$preparationLengthInMinutes() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.preparationLengthInMinutesIndex);
    }

    @Override
    public String realmGet$recipeDescription() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.recipeDescriptionIndex);
    }

    @Override
    public RecipeStats realmGet$stats() {
        this.proxyState.f().I();
        if (this.proxyState.g().M(this.columnInfo.statsIndex)) {
            return null;
        }
        return this.proxyState.f().J0(RecipeStats.class, this.proxyState.g().r(this.columnInfo.statsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public RealmList<RecipePreparationItem> realmGet$tips() {
        this.proxyState.f().I();
        RealmList<RecipePreparationItem> list = this.tipsList;
        if (list != null) {
            return list;
        }
        list = new RealmList<RecipePreparationItem>((Class<RecipePreparationItem>)RecipePreparationItem.class, this.proxyState.g().F(this.columnInfo.tipsIndex), this.proxyState.f());
        return this.tipsList = list;
    }

    @Override
    public String realmGet$title() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.titleIndex);
    }

    @Override
    public int realmGet$totalCaloriesPerServing() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.totalCaloriesPerServingIndex);
    }

    @Override
    public String realmGet$totalCaloriesPerServingText() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.totalCaloriesPerServingTextIndex);
    }

    @Override
    public int realmGet$totalServings() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.totalServingsIndex);
    }

    @Override
    public String realmGet$totalServingsText() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.totalServingsTextIndex);
    }

    @Override
    public int realmGet$version() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.versionIndex);
    }

    /**
     * Integer setters have two branches. When proxyState.i() is false, the value is written to the
     * row with h after f().I(). When i() is true, the write happens only if d() is true, through
     * row.c().t0 with the row's key T() and a true flag; otherwise the call does nothing.
     */
    @Override
    public void realmSet$caloriesLevel(final int n) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.caloriesLevelIndex, (long)n);
            return;
        }
        // With i() true and d() false nothing is written and no error is raised.
        if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.caloriesLevelIndex, row.T(), n, true);
        }
    }

    /**
     * Replaces catIds as a whole. In the i() branch the call is ignored when d() is false or
     * catIds is listed in e(). Then P runs on the INTEGER_LIST and each value of a non-null list
     * is appended, null elements with j and others with i as a long. A null argument stops right
     * after P.
     */
    @Override
    public void realmSet$catIds(final RealmList<Integer> list) {
        if (this.proxyState.i()) {
            // This is the only early return; outside the i() branch f().I() runs before the list
            // is touched.
            if (!this.proxyState.d() || this.proxyState.e().contains("catIds")) {
                return;
            }
        }
        this.proxyState.f().I();
        final OsList osList = this.proxyState.g().t(this.columnInfo.catIdsIndex, RealmFieldType.INTEGER_LIST);
        osList.P();
        if (list == null) {
            return;
        }
        for (final Integer catId : list) {
            if (catId == null) {
                osList.j();
            }
            else {
                osList.i(catId.longValue());
            }
        }
    }

    @Override
    public void realmSet$dietTypeId(final int n) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.dietTypeIdIndex, (long)n);
            return;
        }
        if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.dietTypeIdIndex, row.T(), n, true);
        }
    }

    /**
     * Replaces the galleryItems list. When i() is true the call is ignored unless d() is true and
     * galleryItems is not listed in e(). The write then reuses slots when sizes match and
     * otherwise runs P and appends, as insertOrUpdate does for stored lists.
     */
    @Override
    public void realmSet$galleryItems(RealmList<GalleryItem> realmList) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                if (!this.proxyState.e().contains("galleryItems")) {
                    // Unmanaged items are converted by realm.copyToRealm before being stored. Null and
                    // already managed items pass through as they are.
                    if (realmList != null && !realmList.isManaged()) {
                        final Realm realm = (Realm) this.proxyState.f();
                        final RealmList list = new RealmList();
                        final Iterator<GalleryItem> iterator = realmList.iterator();
                        while (iterator.hasNext()) {
                            final GalleryItem galleryItem = iterator.next();
                            if (galleryItem == null || RealmObject.isManaged(galleryItem)) {
                                list.add((Object)galleryItem);
                            }
                            else {
                                list.add((Object) realm.copyToRealm((RealmModel)galleryItem));
                            }
                        }
                        realmList = (RealmList<GalleryItem>)list;
                    }
                }
                else {
                    return;
                }
            }
            else {
                return;
            }
        }
        this.proxyState.f().I();
        final OsList osList = this.proxyState.g().F(this.columnInfo.galleryItemsIndex);
        // Each element goes through proxyState.c before its row key T() is written, in both the
        // in-place loop and the append loop. Example: 2 stored items and a new list of 2 overwrite
        // slots 0 and 1; a new list of 4 runs P and four appends.
        if (realmList != null && realmList.size() == osList.g0()) {
            for (int size = realmList.size(), i = 0; i < size; ++i) {
                final RealmModel realmModel = (GalleryItem)realmList.get(i);
                this.proxyState.c(realmModel);
                osList.d0((long)i, ((RealmObjectProxy)realmModel).a().g().T());
            }
        }
        else {
            // Size mismatch or null argument: P runs on the list first, and a null argument stops
            // there.
            osList.P();
            if (realmList == null) {
                return;
            }
            for (int size2 = realmList.size(), j = 0; j < size2; ++j) {
                final RealmModel realmModel2 = (GalleryItem)realmList.get(j);
                this.proxyState.c(realmModel2);
                osList.m(((RealmObjectProxy)realmModel2).a().g().T());
            }
        }
    }

    /**
     * The id cannot be changed through this proxy: with i() false the call throws RealmException
     * after f().I(); with i() true the value is ignored without an error.
     */
    @Override
    public void realmSet$id(final int n) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Same steps as realmSet$galleryItems for the ingredients column; in the i() branch unmanaged
     * elements are stored with realm.copyToRealm.
     */
    @Override
    public void realmSet$ingredients(RealmList<RecipeIngredient> realmList) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                if (!this.proxyState.e().contains("ingredients")) {
                    if (realmList != null && !realmList.isManaged()) {
                        final Realm realm = (Realm) this.proxyState.f();
                        final RealmList list = new RealmList();
                        final Iterator<RecipeIngredient> iterator = realmList.iterator();
                        while (iterator.hasNext()) {
                            final RecipeIngredient recipeIngredient = iterator.next();
                            if (recipeIngredient == null || RealmObject.isManaged(recipeIngredient)) {
                                list.add((Object)recipeIngredient);
                            }
                            else {
                                list.add((Object) realm.copyToRealm((RealmModel)recipeIngredient));
                            }
                        }
                        realmList = (RealmList<RecipeIngredient>)list;
                    }
                }
                else {
                    return;
                }
            }
            else {
                return;
            }
        }
        this.proxyState.f().I();
        final OsList osList = this.proxyState.g().F(this.columnInfo.ingredientsIndex);
        if (realmList != null && realmList.size() == osList.g0()) {
            for (int size = realmList.size(), i = 0; i < size; ++i) {
                final RealmModel realmModel = (RecipeIngredient)realmList.get(i);
                this.proxyState.c(realmModel);
                osList.d0((long)i, ((RealmObjectProxy)realmModel).a().g().T());
            }
        }
        else {
            osList.P();
            if (realmList == null) {
                return;
            }
            for (int size2 = realmList.size(), j = 0; j < size2; ++j) {
                final RealmModel realmModel2 = (RecipeIngredient)realmList.get(j);
                this.proxyState.c(realmModel2);
                osList.m(((RealmObjectProxy)realmModel2).a().g().T());
            }
        }
    }

    /**
     * String setters follow the integer ones. With i() false, null goes to n and a value goes to a
     * on the row. With i() true and d() true, null goes to u0 and a value to x0 on the table, with
     * the row key and a true flag.
     */
    @Override
    public void realmSet$mealType(final String s) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (s == null) {
                this.proxyState.g().n(this.columnInfo.mealTypeIndex);
                return;
            }
            this.proxyState.g().a(this.columnInfo.mealTypeIndex, s);
        }
        else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            if (s == null) {
                row.c().u0(this.columnInfo.mealTypeIndex, row.T(), true);
                return;
            }
            row.c().x0(this.columnInfo.mealTypeIndex, row.T(), s, true);
        }
    }

    @Override
    public void realmSet$mealTypeText(final String s) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (s == null) {
                this.proxyState.g().n(this.columnInfo.mealTypeTextIndex);
                return;
            }
            this.proxyState.g().a(this.columnInfo.mealTypeTextIndex, s);
        }
        else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            if (s == null) {
                row.c().u0(this.columnInfo.mealTypeTextIndex, row.T(), true);
                return;
            }
            row.c().x0(this.columnInfo.mealTypeTextIndex, row.T(), s, true);
        }
    }

    /**
     * Sets or clears the media link. With i() true it acts only when d() is true and media is not
     * listed in e(). With i() false the value is used as given. On both branches null goes to J,
     * and a value passes proxyState.c before its row key is written.
     */
    @Override
    public void realmSet$media(MediaList mediaList) {
        final Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                if (!this.proxyState.e().contains("media")) {
                    // Only an unmanaged value is stored first with realm.copyToRealm; a managed
                    // one is used as is.
                    if (mediaList != null && !RealmObject.isManaged(mediaList)) {
                        mediaList = realm.copyToRealm(mediaList);
                    }
                    final Row row = this.proxyState.g();
                    if (mediaList == null) {
                        row.J(this.columnInfo.mediaIndex);
                        return;
                    }
                    // The linked object goes through proxyState.c before its key T() is written
                    // with s0 on the table.
                    this.proxyState.c((RealmModel)mediaList);
                    row.c().s0(this.columnInfo.mediaIndex, row.T(), ((RealmObjectProxy)mediaList).a().g().T(), true);
                }
            }
        }
        else {
            this.proxyState.f().I();
            if (mediaList == null) {
                this.proxyState.g().J(this.columnInfo.mediaIndex);
                return;
            }
            this.proxyState.c((RealmModel)mediaList);
            this.proxyState.g().g(this.columnInfo.mediaIndex, ((RealmObjectProxy)mediaList).a().g().T());
        }
    }

    /**
     * Same structure as realmSet$galleryItems for the nutrients column, except that in the i()
     * branch unmanaged elements are stored with copyToRealmOrUpdate rather than copyToRealm.
     */
    @Override
    public void realmSet$nutrients(RealmList<RecipeNutrient> realmList) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                if (!this.proxyState.e().contains("nutrients")) {
                    if (realmList != null && !realmList.isManaged()) {
                        final Realm realm = (Realm) this.proxyState.f();
                        final RealmList list = new RealmList();
                        final Iterator<RecipeNutrient> iterator = realmList.iterator();
                        while (iterator.hasNext()) {
                            final RecipeNutrient recipeNutrient = iterator.next();
                            if (recipeNutrient == null || RealmObject.isManaged(recipeNutrient)) {
                                list.add((Object)recipeNutrient);
                            }
                            else {
                                // This is the one list setter that calls copyToRealmOrUpdate for
                                // unmanaged elements.
                                list.add((Object) realm.copyToRealmOrUpdate((RealmModel)recipeNutrient));
                            }
                        }
                        realmList = (RealmList<RecipeNutrient>)list;
                    }
                }
                else {
                    return;
                }
            }
            else {
                return;
            }
        }
        this.proxyState.f().I();
        final OsList osList = this.proxyState.g().F(this.columnInfo.nutrientsIndex);
        if (realmList != null && realmList.size() == osList.g0()) {
            for (int size = realmList.size(), i = 0; i < size; ++i) {
                final RealmModel realmModel = (RecipeNutrient)realmList.get(i);
                this.proxyState.c(realmModel);
                osList.d0((long)i, ((RealmObjectProxy)realmModel).a().g().T());
            }
        }
        else {
            osList.P();
            if (realmList == null) {
                return;
            }
            for (int size2 = realmList.size(), j = 0; j < size2; ++j) {
                final RealmModel realmModel2 = (RecipeNutrient)realmList.get(j);
                this.proxyState.c(realmModel2);
                osList.m(((RealmObjectProxy)realmModel2).a().g().T());
            }
        }
    }

    /**
     * Same steps as realmSet$media for the paymentType link; in the i() branch an unmanaged value
     * is stored with realm.copyToRealm first.
     */
    @Override
    public void realmSet$paymentType(RealmContentPaymentType realmContentPaymentType) {
        final Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (this.proxyState.d() && !this.proxyState.e().contains("paymentType")) {
                if (realmContentPaymentType != null && !RealmObject.isManaged(realmContentPaymentType)) {
                    realmContentPaymentType = realm.copyToRealm(realmContentPaymentType);
                }
                final Row row = this.proxyState.g();
                if (realmContentPaymentType == null) {
                    row.J(this.columnInfo.paymentTypeIndex);
                    return;
                }
                this.proxyState.c((RealmModel)realmContentPaymentType);
                row.c().s0(this.columnInfo.paymentTypeIndex, row.T(), ((RealmObjectProxy)realmContentPaymentType).a().g().T(), true);
            }
        }
        else {
            this.proxyState.f().I();
            if (realmContentPaymentType == null) {
                this.proxyState.g().J(this.columnInfo.paymentTypeIndex);
                return;
            }
            this.proxyState.c((RealmModel)realmContentPaymentType);
            this.proxyState.g().g(this.columnInfo.paymentTypeIndex, ((RealmObjectProxy)realmContentPaymentType).a().g().T());
        }
    }

    /**
     * Same two-branch write as realmSet$caloriesLevel, for the position column.
     */
    @Override
    public void realmSet$position(final int n) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.positionIndex, (long)n);
            return;
        }
        if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.positionIndex, row.T(), n, true);
        }
    }

    /**
     * Same steps as realmSet$galleryItems for the preparation column; in the i() branch unmanaged
     * elements are stored with realm.copyToRealm.
     */
    @Override
    public void realmSet$preparation(RealmList<RecipePreparationItem> realmList) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                if (!this.proxyState.e().contains("preparation")) {
                    if (realmList != null && !realmList.isManaged()) {
                        final Realm realm = (Realm) this.proxyState.f();
                        final RealmList list = new RealmList();
                        final Iterator<RecipePreparationItem> iterator = realmList.iterator();
                        while (iterator.hasNext()) {
                            final RecipePreparationItem recipePreparationItem = iterator.next();
                            if (recipePreparationItem == null || RealmObject.isManaged(recipePreparationItem)) {
                                list.add((Object)recipePreparationItem);
                            }
                            else {
                                list.add((Object) realm.copyToRealm((RealmModel)recipePreparationItem));
                            }
                        }
                        realmList = (RealmList<RecipePreparationItem>)list;
                    }
                }
                else {
                    return;
                }
            }
            else {
                return;
            }
        }
        this.proxyState.f().I();
        final OsList osList = this.proxyState.g().F(this.columnInfo.preparationIndex);
        if (realmList != null && realmList.size() == osList.g0()) {
            for (int size = realmList.size(), i = 0; i < size; ++i) {
                final RealmModel realmModel = (RecipePreparationItem)realmList.get(i);
                this.proxyState.c(realmModel);
                osList.d0((long)i, ((RealmObjectProxy)realmModel).a().g().T());
            }
        }
        else {
            osList.P();
            if (realmList == null) {
                return;
            }
            for (int size2 = realmList.size(), j = 0; j < size2; ++j) {
                final RealmModel realmModel2 = (RecipePreparationItem)realmList.get(j);
                this.proxyState.c(realmModel2);
                osList.m(((RealmObjectProxy)realmModel2).a().g().T());
            }
        }
    }

    /**
     * Same two-branch write as realmSet$caloriesLevel, for preparationLengthInMinutes.
     */
    @Override
    public void realmSet$preparationLengthInMinutes(final int n) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.preparationLengthInMinutesIndex, (long)n);
            return;
        }
        if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.preparationLengthInMinutesIndex, row.T(), n, true);
        }
    }

    /**
     * Same null and value handling as realmSet$mealType, for recipeDescription.
     */
    @Override
    public void realmSet$recipeDescription(final String s) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (s == null) {
                this.proxyState.g().n(this.columnInfo.recipeDescriptionIndex);
                return;
            }
            this.proxyState.g().a(this.columnInfo.recipeDescriptionIndex, s);
        }
        else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            if (s == null) {
                row.c().u0(this.columnInfo.recipeDescriptionIndex, row.T(), true);
                return;
            }
            row.c().x0(this.columnInfo.recipeDescriptionIndex, row.T(), s, true);
        }
    }

    /**
     * Same steps as realmSet$media for the stats link; in the i() branch an unmanaged value is
     * stored with realm.copyToRealm first.
     */
    @Override
    public void realmSet$stats(RecipeStats recipeStats) {
        final Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (this.proxyState.d() && !this.proxyState.e().contains("stats")) {
                if (recipeStats != null && !RealmObject.isManaged(recipeStats)) {
                    recipeStats = realm.copyToRealm(recipeStats);
                }
                final Row row = this.proxyState.g();
                if (recipeStats == null) {
                    row.J(this.columnInfo.statsIndex);
                    return;
                }
                this.proxyState.c((RealmModel)recipeStats);
                row.c().s0(this.columnInfo.statsIndex, row.T(), ((RealmObjectProxy)recipeStats).a().g().T(), true);
            }
        }
        else {
            this.proxyState.f().I();
            if (recipeStats == null) {
                this.proxyState.g().J(this.columnInfo.statsIndex);
                return;
            }
            this.proxyState.c((RealmModel)recipeStats);
            this.proxyState.g().g(this.columnInfo.statsIndex, ((RealmObjectProxy)recipeStats).a().g().T());
        }
    }

    /**
     * Same steps as realmSet$preparation for the tips column, with the same size-dependent write.
     */
    @Override
    public void realmSet$tips(RealmList<RecipePreparationItem> realmList) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                if (!this.proxyState.e().contains("tips")) {
                    if (realmList != null && !realmList.isManaged()) {
                        final Realm realm = (Realm) this.proxyState.f();
                        final RealmList list = new RealmList();
                        final Iterator<RecipePreparationItem> iterator = realmList.iterator();
                        while (iterator.hasNext()) {
                            final RecipePreparationItem recipePreparationItem = iterator.next();
                            if (recipePreparationItem == null || RealmObject.isManaged(recipePreparationItem)) {
                                list.add((Object)recipePreparationItem);
                            }
                            else {
                                list.add((Object) realm.copyToRealm((RealmModel)recipePreparationItem));
                            }
                        }
                        realmList = (RealmList<RecipePreparationItem>)list;
                    }
                }
                else {
                    return;
                }
            }
            else {
                return;
            }
        }
        this.proxyState.f().I();
        final OsList osList = this.proxyState.g().F(this.columnInfo.tipsIndex);
        if (realmList != null && realmList.size() == osList.g0()) {
            for (int size = realmList.size(), i = 0; i < size; ++i) {
                final RealmModel realmModel = (RecipePreparationItem)realmList.get(i);
                this.proxyState.c(realmModel);
                osList.d0((long)i, ((RealmObjectProxy)realmModel).a().g().T());
            }
        }
        else {
            osList.P();
            if (realmList == null) {
                return;
            }
            for (int size2 = realmList.size(), j = 0; j < size2; ++j) {
                final RealmModel realmModel2 = (RecipePreparationItem)realmList.get(j);
                this.proxyState.c(realmModel2);
                osList.m(((RealmObjectProxy)realmModel2).a().g().T());
            }
        }
    }

    /**
     * Same null and value handling as realmSet$mealType, for title.
     */
    @Override
    public void realmSet$title(final String s) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (s == null) {
                this.proxyState.g().n(this.columnInfo.titleIndex);
                return;
            }
            this.proxyState.g().a(this.columnInfo.titleIndex, s);
        }
        else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            if (s == null) {
                row.c().u0(this.columnInfo.titleIndex, row.T(), true);
                return;
            }
            row.c().x0(this.columnInfo.titleIndex, row.T(), s, true);
        }
    }

    /**
     * Same two-branch write as realmSet$caloriesLevel, for totalCaloriesPerServing.
     */
    @Override
    public void realmSet$totalCaloriesPerServing(final int n) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.totalCaloriesPerServingIndex, (long)n);
            return;
        }
        if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.totalCaloriesPerServingIndex, row.T(), n, true);
        }
    }

    /**
     * Same null and value handling as realmSet$mealType, for totalCaloriesPerServingText.
     */
    @Override
    public void realmSet$totalCaloriesPerServingText(final String s) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (s == null) {
                this.proxyState.g().n(this.columnInfo.totalCaloriesPerServingTextIndex);
                return;
            }
            this.proxyState.g().a(this.columnInfo.totalCaloriesPerServingTextIndex, s);
        }
        else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            if (s == null) {
                row.c().u0(this.columnInfo.totalCaloriesPerServingTextIndex, row.T(), true);
                return;
            }
            row.c().x0(this.columnInfo.totalCaloriesPerServingTextIndex, row.T(), s, true);
        }
    }

    /**
     * Same two-branch write as realmSet$caloriesLevel, for totalServings.
     */
    @Override
    public void realmSet$totalServings(final int n) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.totalServingsIndex, (long)n);
            return;
        }
        if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.totalServingsIndex, row.T(), n, true);
        }
    }

    /**
     * Same null and value handling as realmSet$mealType, for totalServingsText.
     */
    @Override
    public void realmSet$totalServingsText(final String s) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (s == null) {
                this.proxyState.g().n(this.columnInfo.totalServingsTextIndex);
                return;
            }
            this.proxyState.g().a(this.columnInfo.totalServingsTextIndex, s);
        }
        else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            if (s == null) {
                row.c().u0(this.columnInfo.totalServingsTextIndex, row.T(), true);
                return;
            }
            row.c().x0(this.columnInfo.totalServingsTextIndex, row.T(), s, true);
        }
    }

    /**
     * Same two-branch write as realmSet$caloriesLevel, for version.
     */
    @Override
    public void realmSet$version(final int n) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.versionIndex, (long)n);
            return;
        }
        if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.versionIndex, row.T(), n, true);
        }
    }

    /**
     * Describes the stored object as RecentRecipe = proxy[ followed by one {name:value} group per
     * column, separated by commas. Scalars print their value and null strings print null. Links
     * print only the target type name or null, and lists print their element type and size.
     * Example start: RecentRecipe = proxy[{id:7},{position:0},{paymentType:null},...
     */
    @Override
    public String toString() {
        // An object that is no longer valid is reported as Invalid object instead of being read,
        // since every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder("RecentRecipe = proxy[");
        sb.append("{id:");
        sb.append(this.realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{position:");
        sb.append(this.realmGet$position());
        sb.append("}");
        sb.append(",");
        sb.append("{paymentType:");
        String s;
        // The getter runs twice for each non-null string or link, once for the check and once for
        // the value.
        if (this.realmGet$paymentType() != null) {
            s = "RealmContentPaymentType";
        }
        else {
            s = "null";
        }
        sb.append(s);
        sb.append("}");
        sb.append(",");
        sb.append("{mealType:");
        String s2;
        if (this.realmGet$mealType() != null) {
            s2 = this.realmGet$mealType();
        }
        else {
            s2 = "null";
        }
        sb.append(s2);
        sb.append("}");
        sb.append(",");
        sb.append("{mealTypeText:");
        String s3;
        if (this.realmGet$mealTypeText() != null) {
            s3 = this.realmGet$mealTypeText();
        }
        else {
            s3 = "null";
        }
        sb.append(s3);
        sb.append("}");
        sb.append(",");
        sb.append("{preparationLengthInMinutes:");
        sb.append(this.realmGet$preparationLengthInMinutes());
        sb.append("}");
        sb.append(",");
        sb.append("{dietTypeId:");
        sb.append(this.realmGet$dietTypeId());
        sb.append("}");
        sb.append(",");
        sb.append("{totalCaloriesPerServing:");
        sb.append(this.realmGet$totalCaloriesPerServing());
        sb.append("}");
        sb.append(",");
        sb.append("{totalCaloriesPerServingText:");
        String s4;
        if (this.realmGet$totalCaloriesPerServingText() != null) {
            s4 = this.realmGet$totalCaloriesPerServingText();
        }
        else {
            s4 = "null";
        }
        sb.append(s4);
        sb.append("}");
        sb.append(",");
        sb.append("{totalServings:");
        sb.append(this.realmGet$totalServings());
        sb.append("}");
        sb.append(",");
        sb.append("{totalServingsText:");
        String s5;
        if (this.realmGet$totalServingsText() != null) {
            s5 = this.realmGet$totalServingsText();
        }
        else {
            s5 = "null";
        }
        sb.append(s5);
        sb.append("}");
        sb.append(",");
        sb.append("{version:");
        sb.append(this.realmGet$version());
        sb.append("}");
        sb.append(",");
        sb.append("{title:");
        String s6;
        if (this.realmGet$title() != null) {
            s6 = this.realmGet$title();
        }
        else {
            s6 = "null";
        }
        sb.append(s6);
        sb.append("}");
        sb.append(",");
        sb.append("{recipeDescription:");
        String s7;
        if (this.realmGet$recipeDescription() != null) {
            s7 = this.realmGet$recipeDescription();
        }
        else {
            s7 = "null";
        }
        sb.append(s7);
        sb.append("}");
        sb.append(",");
        sb.append("{caloriesLevel:");
        sb.append(this.realmGet$caloriesLevel());
        sb.append("}");
        sb.append(",");
        sb.append("{preparation:");
        sb.append("RealmList<RecipePreparationItem>[");
        // Sizes come from the list getters, so printing builds and caches those RealmList
        // instances if they were not built yet.
        sb.append(this.realmGet$preparation().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{tips:");
        sb.append("RealmList<RecipePreparationItem>[");
        sb.append(this.realmGet$tips().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{nutrients:");
        sb.append("RealmList<RecipeNutrient>[");
        sb.append(this.realmGet$nutrients().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{ingredients:");
        sb.append("RealmList<RecipeIngredient>[");
        sb.append(this.realmGet$ingredients().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{stats:");
        String s8;
        if (this.realmGet$stats() != null) {
            s8 = "RecipeStats";
        }
        else {
            s8 = "null";
        }
        sb.append(s8);
        sb.append("}");
        sb.append(",");
        sb.append("{media:");
        String s9;
        if (this.realmGet$media() != null) {
            s9 = "MediaList";
        }
        else {
            s9 = "null";
        }
        sb.append(s9);
        sb.append("}");
        sb.append(",");
        sb.append("{catIds:");
        sb.append("RealmList<Integer>[");
        sb.append(this.realmGet$catIds().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{galleryItems:");
        sb.append("RealmList<GalleryItem>[");
        sb.append(this.realmGet$galleryItems().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
