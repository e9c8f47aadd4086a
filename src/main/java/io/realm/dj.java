/*
 * Maps the UserPosts model onto a realm table with an integer primary key userId and a link list
 * of Post objects. A proxy instance reads and writes its row through proxyState, which b() builds
 * from the thread-local BaseRealm.T context. Callers fill that context just before `new dj()` and
 * reset it afterwards. The static helpers turn JSON into managed objects, copy unmanaged graphs
 * into a realm, bulk-insert by row index and make detached copies. They share identity caches so
 * that each source object maps to one row, and they hand every Post element to vg's matching
 * method.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.Post;
import com.allarix.models.user.UserPosts;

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

public class dj extends UserPosts implements RealmObjectProxy, ej {

    /**
     * Built once at class load and returned unchanged by getExpectedObjectSchemaInfo, so every
     * caller shares the same instance.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static final class a_2 {
        public static final String className = "UserPosts";
    }

    /**
     * Declares the two expected properties of "UserPosts": userId as an INTEGER column and posts
     * as a LIST linking to "Post".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserPosts", false, 2, 0);
        builder.d("", "userId", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "posts", RealmFieldType.LIST, "Post");
        return builder.g();
    }

    /**
     * Assigned in b() from the thread's object context and null until then, so no accessor may run
     * before b() has bound this proxy.
     */
    private UserPostsColumnInfo columnInfo;
    /**
     * Stays null until b() runs; b() treats a non-null value as already bound and keeps that first
     * binding.
     */
    private ProxyState<UserPosts> proxyState;
    /**
     * Filled the first time realmGet$posts is called and reused afterwards, so every caller of the
     * getter gets the same RealmList instance.
     */
    private RealmList<Post> postsList;

    /**
     * Holds the column index of each property so accessors and bulk writers can address columns by
     * index rather than by name.
     */
    static final class UserPostsColumnInfo extends ColumnInfo {
        // Underlying clazz: UserPosts
        long userIdIndex;
        long postsIndex;

        /**
         * Each index is looked up by property name in the "UserPosts" entry of the schema;
         * super(2) matches the two indexes assigned here.
         */
        UserPostsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserPosts");
            this.userIdIndex = b("userId", "userId", objectSchemaInfo);
            this.postsIndex = b("posts", "posts", objectSchemaInfo);
        }

        /**
         * Used by copy(mutable); copyFields carries both indexes over from src.
         */
        UserPostsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copyFields(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserPostsColumnInfo(this, mutable);
        }

        @Override
        protected final void copyFields(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be UserPostsColumnInfo instances, otherwise these casts throw
            // ClassCastException.
            final UserPostsColumnInfo src = (UserPostsColumnInfo) rawSrc;
            final UserPostsColumnInfo dst = (UserPostsColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.postsIndex = src.postsIndex;
        }
    }

    public static UserPostsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserPostsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserPosts";
    }

    private static final String EMPTY_PREFIX = "";

    dj() {
        proxyState.p();
    }

    /**
     * Creates a ProxyState and sets it from four values taken from the thread-local context, whose
     * c() also supplies columnInfo; a second call returns at the null check without rebinding.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (UserPostsColumnInfo) context.c();

        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public int realmGet$userId() {
        proxyState.f().I();
        // The column value comes back as a long and is narrowed to int to match the model's field
        // type.
        return (int) proxyState.g().E(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(int value) {
        // Primary Key
        if (!proxyState.i()) {
            proxyState.f().I();
            throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<Post> realmGet$posts() {
        proxyState.f().I();
        // use the cached value if available
        if (postsList != null) {
            return postsList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.postsIndex);
            postsList = new RealmList<Post>(Post.class, osList, proxyState.f());
            return postsList;
        }
    }

    @Override
    public void realmSet$posts(RealmList<Post> value) {
        if (proxyState.i()) {
            // Returning here leaves the stored list exactly as it was.
            if (!proxyState.d() || proxyState.e().contains("posts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // Assumes the proxy belongs to a Realm; any other BaseRealm subclass would make
                // this cast throw.
                final Realm realm = (Realm) proxyState.f();
                final RealmList<Post> original = value;
                value = new RealmList<Post>();
                for (Post item : original) {
                    // Null items and already managed items are kept as they are; every other item
                    // is copied in with copyToRealmOrUpdate, which updates an existing Post that
                    // has the same key.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.postsIndex);
        // A null value never takes this branch. When the sizes are equal, each slot is overwritten
        // in place; for example, a 3-element value over a 3-element stored list writes slots 0, 1
        // and 2 without clearing the list.
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, set each element directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Post linkedObject = value.get(i);
                // proxyState.c runs on each element before that element's own row index is read,
                // and every element must be a RealmObjectProxy or the cast throws.
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // Otherwise, clear the list and create it again containing the new values.
            osList.P();
            // Because the list was cleared first, a null value leaves the stored list empty rather
            // than unchanged.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Post linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public static UserPosts createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Holds "posts" only when the JSON has that key, so N3 creates the row without it and the
        // loop below fills it in.
        final List<String> excludeFields = new ArrayList<String>(1);
        dj obj = null;
        if (update) {
            Table table = realm.l4(UserPosts.class);
            long pkColumnIndex = ((UserPostsColumnInfo) realm.B1().j(UserPosts.class)).userIdIndex;
            long rowIndex = -1L;
            // A JSON null userId skips the lookup; rowIndex stays -1 and a new object is created
            // further down.
            if (!json.isNull("userId")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("userId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The context stays filled only while the proxy is constructed, and the finally
                // block resets it even if construction throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(UserPosts.class), false, Collections.<String> emptyList());
                    obj = new dj();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. A missing userId key throws, while an
        // explicit null is passed on to N3 as null.
        if (obj == null) {
            if (json.has("posts")) {
                excludeFields.add("posts");
            }
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    obj = (dj) realm.N3(UserPosts.class, null, true, excludeFields);
                } else {
                    // For example, {"userId":5,"posts":[]} creates an object with key 5 whose
                    // posts list is then cleared and left empty.
                    obj = (dj) realm.N3(UserPosts.class, (int) json.getInt("userId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }

        // A missing key leaves posts untouched and null sets it through the setter. An array
        // replaces the whole contents: the list is cleared, then each element is created or
        // updated by vg with the same update flag and appended in array order.
        if (json.has("posts")) {
            if (json.isNull("posts")) {
                obj.realmSet$posts(null);
            } else {
                obj.realmGet$posts().clear();
                JSONArray array = json.getJSONArray("posts");
                for (int i = 0; i < array.length(); i++) {
                    Post item = vg.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$posts().add(item);
                }
            }
        }
        return obj;
    }

    @a.b_2(11)
    @SuppressWarnings("cast")
    public static UserPosts createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final UserPosts obj = new UserPosts();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader's position has
                    // moved past the null value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    obj.realmSet$userId((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("posts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$posts(null);
                } else {
                    // A fresh list is installed first, so the elements read from the array are
                    // appended to an empty list.
                    obj.realmSet$posts(new RealmList<Post>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Post item = vg.createUsingJsonStream(realm, reader);
                        obj.realmGet$posts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after the whole object has been read, so a missing key still
        // consumes the full input before the exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by placing the realm, the row and the UserPosts column
     * info in the thread's context for the duration of the constructor call.
     */
    static dj newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserPosts.class), false, Collections.<String> emptyList());
        dj obj = new dj();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the input unchanged when it is a live proxy whose realm has the same z1() value.
     * Otherwise it returns a copy already in the cache, or, when update is set and a row with the
     * same userId exists, wraps that row and merges the object into it with update(). In every
     * other case copy() creates a new row.
     */
    public static UserPosts copyOrUpdate(Realm realm, UserPostsColumnInfo columnInfo, UserPosts object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.a().f() != null) {
                final BaseRealm otherRealm = cachedProxy.a().f();
                // Proxies whose realm has a different d value than the target realm are refused
                // with an exception.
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
            return (UserPosts) cachedRealmObject;
        }

        UserPosts realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(UserPosts.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$userId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new dj();
                    // The proxy is cached before update() runs, so any reference back to this
                    // object met during the merge resolves to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UserPosts copy(Realm realm, UserPostsColumnInfo columnInfo, UserPosts newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this object was already copied earlier in the same operation, so the
        // earlier copy is returned and no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserPosts) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(UserPosts.class), flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.userIdIndex, newObject.realmGet$userId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        dj realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Post> postsList = newObject.realmGet$posts();
        // A null source list leaves the new row's list empty. An element that is already in the
        // cache reuses its managed copy, so a Post that appears twice maps to one managed object;
        // every other element goes through vg.copyOrUpdate with the same update flag.
        if (postsList != null) {
            RealmList<Post> postsRealmList = realmObjectCopy.realmGet$posts();
            postsRealmList.clear();
            for (int i = 0; i < postsList.size(); i++) {
                Post postsItem = postsList.get(i);
                Post cachepostsItem = (Post) cache.get(postsItem);
                if (cachepostsItem != null) {
                    postsRealmList.add(cachepostsItem);
                } else {
                    postsRealmList.add(vg.copyOrUpdate(realm, (io.realm.PostColumnInfo) realm.B1().j(Post.class), postsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object's row without building proxies and returns its row index. A proxy already
     * stored in this realm returns its own index untouched; any other object is found by userId or
     * gets a new row, and its Posts are appended as links.
     */
    public static long insert(Realm realm, UserPosts object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(UserPosts.class);
        long tableNativePtr = table.getNativePtr();
        UserPostsColumnInfo columnInfo = (UserPostsColumnInfo) realm.B1().j(UserPosts.class);
        long rowIndex = -1L;
        Object primaryKeyValue =  object.realmGet$userId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.userIdIndex, object.realmGet$userId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.userIdIndex, object.realmGet$userId());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The index is recorded before the links are written, so later lookups within the same
        // call reuse this row.
        cache.put(object, rowIndex);

        RealmList<Post> postsList = object.realmGet$posts();
        if (postsList != null) {
            // Links are appended with m after whatever entries the stored list already holds;
            // Posts not yet in the cache are written by vg.insert first.
            OsList postsOsList = new OsList(table.U(rowIndex), columnInfo.postsIndex);
            for (Post postsItem : postsList) {
                Long cacheItemIndexposts = cache.get(postsItem);
                if (cacheItemIndexposts == null) {
                    cacheItemIndexposts = vg.insert(realm, postsItem, cache);
                }
                postsOsList.m(cacheItemIndexposts);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the same steps as insert to each object. Objects already in the cache are skipped,
     * and managed proxies of this realm only have their existing row index recorded.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(UserPosts.class);
        long tableNativePtr = table.getNativePtr();
        UserPostsColumnInfo columnInfo = (UserPostsColumnInfo) realm.B1().j(UserPosts.class);
        UserPosts object = null;
        while (objects.hasNext()) {
            object = (UserPosts) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue =  object.realmGet$userId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.userIdIndex, object.realmGet$userId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.userIdIndex, object.realmGet$userId());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<Post> postsList = object.realmGet$posts();
                if (postsList != null) {
                    OsList postsOsList = new OsList(table.U(rowIndex), columnInfo.postsIndex);
                    for (Post postsItem : postsList) {
                        Long cacheItemIndexposts = cache.get(postsItem);
                        if (cacheItemIndexposts == null) {
                            cacheItemIndexposts = vg.insert(realm, postsItem, cache);
                        }
                        postsOsList.m(cacheItemIndexposts);
                    }
                }
            }
        }
    }

    /**
     * Differs from insert in two ways: an existing row with the same userId is reused without any
     * further call, and the posts list is rewritten to match the object rather than appended to.
     * Posts go through vg.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, UserPosts object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(UserPosts.class);
        long tableNativePtr = table.getNativePtr();
        UserPostsColumnInfo columnInfo = (UserPostsColumnInfo) realm.B1().j(UserPosts.class);
        long rowIndex = -1L;
        Object primaryKeyValue =  object.realmGet$userId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.userIdIndex, object.realmGet$userId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.userIdIndex, object.realmGet$userId());
        }
        cache.put(object, rowIndex);

        OsList postsOsList = new OsList(table.U(rowIndex), columnInfo.postsIndex);
        RealmList<Post> postsList = object.realmGet$posts();
        // For example, a stored list of 2 links and a new list of 2 overwrites slots 0 and 1. A
        // new list of 3 clears the stored list and appends 3 links. A null list clears it and
        // leaves it empty.
        if (postsList != null && postsList.size() == postsOsList.g0()) {
            int objectCount = postsList.size();
            for (int i = 0; i < objectCount; i++) {
                Post postsItem = postsList.get(i);
                Long cacheItemIndexposts = cache.get(postsItem);
                if (cacheItemIndexposts == null) {
                    cacheItemIndexposts = vg.insertOrUpdate(realm, postsItem, cache);
                }
                postsOsList.d0(i, cacheItemIndexposts);
            }
        } else {
            postsOsList.P();
            if (postsList != null) {
                for (Post postsItem : postsList) {
                    Long cacheItemIndexposts = cache.get(postsItem);
                    if (cacheItemIndexposts == null) {
                        cacheItemIndexposts = vg.insertOrUpdate(realm, postsItem, cache);
                    }
                    postsOsList.m(cacheItemIndexposts);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the same steps as insertOrUpdate to each object, skipping objects already in the
     * cache and recording managed proxies of this realm by their existing row index.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserPosts.class);
        long tableNativePtr = table.getNativePtr();
        UserPostsColumnInfo columnInfo = (UserPostsColumnInfo) realm.B1().j(UserPosts.class);
        UserPosts object = null;
        while (objects.hasNext()) {
            object = (UserPosts) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue =  object.realmGet$userId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.userIdIndex, object.realmGet$userId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.userIdIndex, object.realmGet$userId());
                }
                cache.put(object, rowIndex);

                OsList postsOsList = new OsList(table.U(rowIndex), columnInfo.postsIndex);
                RealmList<Post> postsList = object.realmGet$posts();
                if (postsList != null && postsList.size() == postsOsList.g0()) {
                    int objectCount = postsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Post postsItem = postsList.get(i);
                        Long cacheItemIndexposts = cache.get(postsItem);
                        if (cacheItemIndexposts == null) {
                            cacheItemIndexposts = vg.insertOrUpdate(realm, postsItem, cache);
                        }
                        postsOsList.d0(i, cacheItemIndexposts);
                    }
                } else {
                    postsOsList.P();
                    if (postsList != null) {
                        for (Post postsItem : postsList) {
                            Long cacheItemIndexposts = cache.get(postsItem);
                            if (cacheItemIndexposts == null) {
                                cacheItemIndexposts = vg.insertOrUpdate(realm, postsItem, cache);
                            }
                            postsOsList.m(cacheItemIndexposts);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null input or when currentDepth is beyond maxDepth. The cache maps each
     * managed object to one unmanaged copy, so shared and cyclic references stay shared in the
     * result.
     */
    public static UserPosts createDetachedCopy(UserPosts realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserPosts unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserPosts();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // cachedObject.a holds the depth at which the copy was last filled. A hit at the same
            // or a deeper depth returns that copy as it is, while a hit at a shallower depth
            // refills it so that deeper links are included.
            if (currentDepth >= cachedObject.a) {
                return (UserPosts) cachedObject.b;
            } else {
                unmanagedObject = (UserPosts) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of userId
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());

        // Deep copy of posts
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$posts(null);
        } else {
            RealmList<Post> managedpostsList = realmObject.realmGet$posts();
            RealmList<Post> unmanagedpostsList = new RealmList<Post>();
            unmanagedObject.realmSet$posts(unmanagedpostsList);
            int nextDepth = currentDepth + 1;
            int size = managedpostsList.size();
            for (int i = 0; i < size; i++) {
                Post item = vg.createDetachedCopy(managedpostsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpostsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Merges newObject into the existing row behind realmObject and returns that proxy. userId is
     * rewritten, and the posts list is replaced as a whole, with a null source list written as an
     * empty list. Each Post is resolved from the cache or through vg.copyOrUpdate with update
     * forced to true.
     */
    static UserPosts update(Realm realm, UserPostsColumnInfo columnInfo, UserPosts realmObject, UserPosts newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(UserPosts.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.userIdIndex, newObject.realmGet$userId());

        // Add the list of linked objects
        RealmList<Post> postsList = newObject.realmGet$posts();
        if (postsList != null) {
            RealmList<Post> postsManagedCopy = new RealmList<Post>();
            for (int i = 0; i < postsList.size(); i++) {
                Post postsItem = postsList.get(i);
                Post cachepostsItem = (Post) cache.get(postsItem);
                if (cachepostsItem != null) {
                    postsManagedCopy.add(cachepostsItem);
                } else {
                    postsManagedCopy.add(vg.copyOrUpdate(realm, (io.realm.PostColumnInfo) realm.B1().j(Post.class), postsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.postsIndex, postsManagedCopy);
        } else {
            builder.b4(columnInfo.postsIndex, new RealmList<Post>());
        }

        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        // Invalid objects are reported without touching the row; otherwise posts is shown only as
        // a count, for example "UserPosts = proxy[{userId:7},{posts:RealmList<Post>[3]}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserPosts = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{posts:");
        stringBuilder.append("RealmList<Post>[").append(realmGet$posts().size()).append("]");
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
        result = 31 * result + ((null != realmName) ? realmName.hashCode() : 0);
        result = 31 * result + ((null != tableName) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        dj aUserPosts = (dj)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUserPosts.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserPosts.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aUserPosts.proxyState.g().T()) return false;

        return true;
    }
}
