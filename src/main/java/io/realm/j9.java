/*
 * Binds UserGroups objects to rows of a "UserGroups" table that holds an int userId used as
 * primary key and a groups list of links to UserGroup rows. It also supplies the static routines
 * that describe that table, import JSON, copy object graphs into a Realm, insert rows in bulk and
 * make detached copies. Column keys are looked up once in b_2 and shared by the accessors and the
 * static routines. A static routine that needs a proxy for an existing row passes the row and
 * column info to the thread-local context in BaseRealm.T, constructs j9, then calls a() on the
 * context; b() reads that context to fill c and d, which the accessors use. Copy and insert
 * routines carry one identity cache through a call, so an object met twice resolves to one result,
 * and they hand each groups element to the matching static method of h9.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.group.UserGroup;
import com.allarix.models.group.UserGroups;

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

public class j9 extends UserGroups
    implements RealmObjectProxy, com_allarix_models_group_UserGroupsRealmProxyInterface {

    /**
     * Holds the two column keys this proxy uses, e for userId and f for groups, resolved by name
     * from the "UserGroups" entry of the schema; every accessor and static routine addresses row
     * values through them.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;

        b_2(OsSchemaInfo schemaInfo) {
            // The 2 passed to super matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserGroups");
            this.e = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.f = addColumnDetails("groups", "groups", objectSchemaInfo);
        }

        /**
         * Copying constructor: the base class takes src and the mutable flag, then copy(src, this)
         * carries over e and f, which only this subclass declares.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new j9.b_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final j9.b_2 src = (j9.b_2) rawSrc;
            final j9.b_2 dst = (j9.b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    private static final String g = "";
    /**
     * Built once by k() when the class loads and handed out by n(), so every caller shares this
     * one schema description.
     */
    private static final OsObjectSchemaInfo p = k();

    /**
     * c, d and f start null; b() fills c and d, and the first realmGet$groups call fills f.
     */
    private b_2 c;
    private ProxyState<UserGroups> d;
    private RealmList<UserGroup> f;

    j9() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.h_2 context = BaseRealm.T.get();
        this.c = (b_2) context.c();
        this.d = new ProxyState<UserGroups>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$userId(int value) {
        // When d.i() is true the call returns without writing anything; in every other case it
        // calls I() and throws, so this setter cannot change userId on a proxy.
        if (d.i()) {
            // Primary Key
            return;
        } else {
            d.f().I();
            throw new io.realm.exceptions.RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<UserGroup> realmGet$groups() {
        d.f().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = d.g().F(c.f);
            f = new RealmList<UserGroup>(UserGroup.class, osList, d.f());
            return f;
        }
    }

    @Override
    public void realmSet$groups(RealmList<UserGroup> value) {
        if (d.i()) {
            // Only on the d.i() path: returns without writing when d.d() is false or d.e() lists
            // "groups"; otherwise an unmanaged list is rebuilt so it holds nulls, already managed
            // items, and the results of copyToRealmOrUpdate for the rest.
            if (!d.d() || d.e().contains("groups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<UserGroup> original = value;
                value = new RealmList<UserGroup>();
                for (UserGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        d.f().I();
        OsList links = d.g().F(c.f);
        // Example: with 3 elements in value and 3 reported by links.g0(), d0 is called for
        // positions 0, 1 and 2; with 4 elements, or with null, P runs first, then null returns and
        // the 4 elements go one by one to m.
        if (value != null && value.size() == links.g0()) {
            // Lists of equal length are updated element by element.
            int i = 0;
            for (UserGroup linkedObject : value) {
                // d.c runs on each element before its row key is read through its own ProxyState
                // via the RealmObjectProxy cast.
                d.c(linkedObject);
                links.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
                i++;
            }
        } else {
            links.P();
            if (value == null) {
                return;
            }
            for (UserGroup linkedObject : value) {
                d.c(linkedObject);
                links.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Describes the table: an INTEGER column userId and a LIST column groups that links to
     * "UserGroup"; its only caller is the initializer of p.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserGroups", false, 2, 0);
        builder.d("", "userId", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "groups", RealmFieldType.LIST, "UserGroup");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return p;
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "UserGroups";
    }

    /**
     * Exposes the class name as a constant, the same string o() returns.
     */
    public static final class a_2 {
        public static final String a = "UserGroups";
    }

    // Creates or updates a managed object from a JSON object.
    public static UserGroups l(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Names the fields N3 is told to leave out; "groups" goes in when the JSON carries it, and
        // the list is filled further down.
        final List<String> excludeFields = new ArrayList<String>(1);
        j9 obj = null;
        // With update set, the row is looked up by userId; a JSON null userId or no matching row
        // leaves objKey at -1 and obj null, so the creation path below runs.
        if (update) {
            Table table = realm.l4(UserGroups.class);
            long pkColumnKey = ((b_2) realm.B1().j(UserGroups.class)).e;
            long objKey = -1L;
            if (!json.isNull("userId")) {
                objKey = table.t(pkColumnKey, json.getLong("userId"));
            }
            if (objKey != -1L) {
                final BaseRealm.h_2 objectContext = BaseRealm.T.get();
                try {
                    // The found row and the column info go to the context via g before j9 is
                    // constructed, and finally calls a() on the context even if construction
                    // throws.
                    objectContext.g(realm, table.U(objKey), realm.B1().j(UserGroups.class), false, Collections.emptyList());
                    obj = new j9();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("groups")) {
                excludeFields.add("groups");
            }
            // On the creation path a missing userId throws, while an explicit JSON null passes a
            // null key to N3.
            if (!json.has("userId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
            if (json.isNull("userId")) {
                obj = (j9) realm.N3(UserGroups.class, null, true, excludeFields);
            } else {
                obj = (j9) realm.N3(UserGroups.class, json.getInt("userId"), true, excludeFields);
            }
        }

        // A JSON null sets groups to null; an array first clears the current list, then each entry
        // is converted by h9.l with the same update flag and appended in array order, so an array
        // of two objects yields two elements.
        if (json.has("groups")) {
            if (json.isNull("groups")) {
                obj.realmSet$groups(null);
            } else {
                obj.realmGet$groups().clear();
                JSONArray array = json.getJSONArray("groups");
                for (int i = 0; i < array.length(); i++) {
                    UserGroup item = h9.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$groups().add(item);
                }
            }
        }
        return obj;
    }

    // Reads an object from a JSON stream and copies it into the Realm.
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static UserGroups m(Realm realm, JsonReader reader) throws IOException {
        // Builds an unmanaged UserGroups while reading, skipping unknown names, and only at the
        // end hands it to copyToRealmOrUpdate.
        final UserGroups obj = new UserGroups();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // A null userId is rejected here, unlike l, which passes a null key on to N3; if
                // userId appears twice the later value wins.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                }
                obj.realmSet$userId(reader.nextInt());
                jsonHasPrimaryKey = true;
            } else if (name.equals("groups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$groups(null);
                } else {
                    // A fresh list is set first so realmGet$groups returns it while entries read
                    // by h9.m are appended; a JSON null sets groups to null instead.
                    obj.realmSet$groups(new RealmList<UserGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserGroup item = h9.m(realm, reader);
                        obj.realmGet$groups().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing userId still consumes the
        // stream up to endObject before throwing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    // Creates a proxy bound to the given row.
    static j9 t(BaseRealm otherRealm, Row row) {
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        objectContext.g(otherRealm, row, otherRealm.B1().j(UserGroups.class), false, Collections.emptyList());
        j9 proxy = new j9();
        objectContext.a();
        return proxy;
    }

    // Returns the object itself when it already belongs to this Realm, otherwise updates or copies it.
    public static UserGroups h(Realm realm, b_2 columnInfo, UserGroups object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Non-proxy and frozen objects skip this check; a live proxy whose realm field d differs
        // from this realm's throws, and one whose z1() equals this realm's is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        // A cache hit returns the copy already made during this call, so an object reached twice
        // maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserGroups) cachedRealmObject;
        }

        j9 realmObject = null;
        boolean canUpdate = update;
        // Example: update true and userId 7 with no row gives objKey -1, canUpdate turns false and
        // f creates the row; with a matching row, a bound proxy is cached first and u is given it
        // together with the new values.
        if (canUpdate) {
            Table table = realm.l4(UserGroups.class);
            long objKey = table.t(columnInfo.e, object.realmGet$userId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new j9();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a managed copy of an object.
    public static UserGroups f(Realm realm, b_2 columnInfo, UserGroups newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache as h does, returning an earlier copy on a hit.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserGroups) cachedRealmObject;
        }

        Table table = realm.l4(UserGroups.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.e, newObject.realmGet$userId());

        // The proxy is cached before groups are copied, so later lookups of newObject in the same
        // cache find it.
        j9 managedCopy = t(realm, builder.t4());
        cache.put(newObject, managedCopy);

        RealmList<UserGroup> groupsList = newObject.realmGet$groups();
        if (groupsList != null) {
            RealmList<UserGroup> managedgroupsList = managedCopy.realmGet$groups();
            // The managed list is emptied, then filled in order, reusing cached copies and passing
            // other elements to h9.h with the same update flag and cache; a null source list
            // leaves the managed list as created.
            managedgroupsList.clear();
            for (int i = 0; i < groupsList.size(); i++) {
                UserGroup groupsItem = groupsList.get(i);
                UserGroup cachegroups = (UserGroup) cache.get(groupsItem);
                if (cachegroups != null) {
                    managedgroupsList.add(cachegroups);
                } else {
                    managedgroupsList.add(h9.h(realm, (h9.b_2) realm.B1().j(UserGroup.class), groupsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    // Inserts an object and returns its row key.
    public static long p(Realm realm, UserGroups object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already in this realm, matched by z1(), returns its existing row key
        // and writes nothing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserGroups.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserGroups.class);
        long pkColumnKey = columnInfo.e;
        Integer primaryKeyValue = object.realmGet$userId();
        long objKey = -1L;
        // The lookup by userId runs for each object; a missing row is created with userId as key,
        // and an existing one leads to Table.A0 with the key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, objKey);

        RealmList<UserGroup> groupsList = object.realmGet$groups();
        // Each group reuses a row key from the cache or gets one from h9.p, and the key goes to m
        // on the groups list of this row; a null list is skipped.
        if (groupsList != null) {
            OsList groupsOsList = new OsList(table.U(objKey), columnInfo.f);
            for (UserGroup groupsItem : groupsList) {
                Long cacheItemIndex = cache.get(groupsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = h9.p(realm, groupsItem, cache);
                }
                groupsOsList.m(cacheItemIndex);
            }
        }
        return objKey;
    }

    // Inserts all given objects.
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of p: table and column keys are resolved once, objects already in the cache
        // are skipped, and managed objects of this realm only record their existing key.
        Table table = realm.l4(UserGroups.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserGroups.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            // The iterator must yield UserGroups objects; anything else fails this cast with
            // ClassCastException.
            UserGroups object = (UserGroups) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$userId();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, objKey);

            RealmList<UserGroup> groupsList = object.realmGet$groups();
            if (groupsList != null) {
                OsList groupsOsList = new OsList(table.U(objKey), columnInfo.f);
                for (UserGroup groupsItem : groupsList) {
                    Long cacheItemIndex = cache.get(groupsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = h9.p(realm, groupsItem, cache);
                    }
                    groupsOsList.m(cacheItemIndex);
                }
            }
        }
    }

    // Inserts or updates an object and returns its row key.
    public static long r(Realm realm, UserGroups object, Map<RealmModel, Long> cache) {
        // Unlike p, an existing row is reused without calling Table.A0, and the groups column is
        // written even when the list is null, with elements resolved through h9.r.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserGroups.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserGroups.class);
        long pkColumnKey = columnInfo.e;
        long objKey = -1L;
        if (Integer.valueOf(object.realmGet$userId()) != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
        }
        cache.put(object, objKey);

        OsList groupsOsList = new OsList(table.U(objKey), columnInfo.f);
        RealmList<UserGroup> groupsList = object.realmGet$groups();
        // Example: 2 stored links and 2 groups set positions 0 and 1 with d0; 2 stored and 3 given
        // run P, then m three times; a null list runs P only; empty on both sides matches and
        // writes nothing.
        if (groupsList != null && groupsList.size() == groupsOsList.g0()) {
            int objectCount = groupsList.size();
            for (int i = 0; i < objectCount; i++) {
                UserGroup groupsItem = groupsList.get(i);
                Long cacheItemIndex = cache.get(groupsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = h9.r(realm, groupsItem, cache);
                }
                groupsOsList.d0(i, cacheItemIndex);
            }
        } else {
            groupsOsList.P();
            if (groupsList != null) {
                for (UserGroup groupsItem : groupsList) {
                    Long cacheItemIndex = cache.get(groupsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = h9.r(realm, groupsItem, cache);
                    }
                    groupsOsList.m(cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    // Inserts or updates all given objects.
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of r with the same skipping rules as q.
        Table table = realm.l4(UserGroups.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserGroups.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            UserGroups object = (UserGroups) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long objKey = -1L;
            if (Integer.valueOf(object.realmGet$userId()) != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
            }
            cache.put(object, objKey);

            OsList groupsOsList = new OsList(table.U(objKey), columnInfo.f);
            RealmList<UserGroup> groupsList = object.realmGet$groups();
            if (groupsList != null && groupsList.size() == groupsOsList.g0()) {
                int objectCount = groupsList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserGroup groupsItem = groupsList.get(i);
                    Long cacheItemIndex = cache.get(groupsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = h9.r(realm, groupsItem, cache);
                    }
                    groupsOsList.d0(i, cacheItemIndex);
                }
                // Skips the P branch once the positional update is done.
                continue;
            }
            groupsOsList.P();
            if (groupsList != null) {
                for (UserGroup groupsItem : groupsList) {
                    Long cacheItemIndex = cache.get(groupsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = h9.r(realm, groupsItem, cache);
                    }
                    groupsOsList.m(cacheItemIndex);
                }
            }
        }
    }

    // Creates an unmanaged copy down to the given depth.
    public static UserGroups j(UserGroups realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input; at exactly maxDepth userId is copied but
        // groups is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserGroups unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserGroups();
            // Cached before the lists are copied so that repeated references reuse this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is returned as is; met now at a
            // shallower depth, the same unmanaged instance is refilled and minDepth lowered.
            // Example: first seen at depth 2 with maxDepth 2 it has null groups; met again at
            // depth 1 it gets its groups copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserGroups) cachedObject.object;
            }
            unmanagedObject = (UserGroups) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());

        // Deep copy of groups
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$groups(null);
        } else {
            RealmList<UserGroup> managedgroupsList = realmObject.realmGet$groups();
            RealmList<UserGroup> unmanagedgroupsList = new RealmList<UserGroup>();
            unmanagedObject.realmSet$groups(unmanagedgroupsList);
            // Elements go to h9.j one level deeper, sharing the same cache.
            int nextDepth = currentDepth + 1;
            int size = managedgroupsList.size();
            for (int i = 0; i < size; i++) {
                UserGroup item = h9.j(managedgroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgroupsList.add(item);
            }
        }
        return unmanagedObject;
    }

    static UserGroups u(Realm realm, b_2 columnInfo, UserGroups realmObject, UserGroups newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Collects userId and the groups list in an OsObjectBuilder, calls w4(), and returns the
        // proxy that h bound to the existing row.
        Table table = realm.l4(UserGroups.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.e, newObject.realmGet$userId());

        RealmList<UserGroup> groupsList = newObject.realmGet$groups();
        if (groupsList != null) {
            RealmList<UserGroup> managedgroupsList = new RealmList<UserGroup>();
            for (int i = 0; i < groupsList.size(); i++) {
                UserGroup groupsItem = groupsList.get(i);
                UserGroup cachegroups = (UserGroup) cache.get(groupsItem);
                if (cachegroups != null) {
                    managedgroupsList.add(cachegroups);
                } else {
                    // Elements not in the cache go to h9.h with update fixed to true; a null
                    // source list is written as an empty list.
                    managedgroupsList.add(h9.h(realm, (h9.b_2) realm.B1().j(UserGroup.class), groupsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.f, managedgroupsList);
        } else {
            builder.b4(columnInfo.f, new RealmList<UserGroup>());
        }

        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        // Example output for userId 5 with three groups: UserGroups =
        // proxy[{userId:5},{groups:RealmList<UserGroup>[3]}]; an invalid object yields "Invalid
        // object" without reading fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserGroups = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groups:");
        stringBuilder.append("RealmList<UserGroup>[").append(realmGet$groups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public int hashCode() {
        // Combines z1() of the realm, the table name and the row key with the factors 17 and 31;
        // the row key is folded to 32 bits, so key 4294967297 (2^32 + 1) contributes
        // (int)(4294967297 ^ 1) = 0.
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
        // Equal only for proxies of the same class whose realms agree on z1(), a2() and p's
        // version id and whose rows share table name and row key; the same row seen at two
        // versions compares unequal.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        j9 aUserGroups = (j9)o;

        BaseRealm otherRealm = aUserGroups.d.f();
        BaseRealm realm = d.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().P();
        String otherTableName = aUserGroups.d.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (d.g().T() != aUserGroups.d.g().T())
            return false;

        return true;
    }
}
