/*
 * Maps the GroupMember model onto a Realm table of five columns: an integer userId, three nullable
 * strings (username, name, type) and a link to a MediaList. Each proxy instance reads and writes
 * its own row through a ProxyState and a Row, using column indexes held in GroupMemberColumnInfo.
 * The static helpers move data in the other direction: copy builds a row with OsObjectBuilder,
 * insert and insertOrUpdate write native cells directly, createDetachedCopy rebuilds a plain
 * GroupMember, and two readers fill fields from JSON. Each path hands a linked MediaList to the
 * matching static method on f7, and the copy, insert and detach paths pass their identity cache
 * along with it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.generic.MediaList;
import com.allarix.models.group.GroupMember;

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

public class b9 extends GroupMember
        implements RealmObjectProxy, com_allarix_models_group_GroupMemberRealmProxyInterface {

    /**
     * Holds one column index per GroupMember field; super(5) matches the five fields. A new field
     * needs a line in both constructors' paths, in d and in the schema builder, or it keeps the
     * long default 0.
     */
    static final class GroupMemberColumnInfo extends ColumnInfo {
        long userIdIndex;
        long usernameIndex;
        long nameIndex;
        long typeIndex;
        long mediaIndex;

        /**
         * Looks up each index by its column name in the GroupMember object schema taken from
         * schemaInfo.
         */
        GroupMemberColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GroupMember");
            this.userIdIndex = b("userId", "userId", objectSchemaInfo);
            this.usernameIndex = b("username", "username", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.typeIndex = b("type", "type", objectSchemaInfo);
            this.mediaIndex = b("media", "media", objectSchemaInfo);
        }

        /**
         * Used by c to duplicate an instance: the base copy takes the mutable flag, then d copies
         * the five indexes from src.
         */
        GroupMemberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new GroupMemberColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException if either argument is some other ColumnInfo
         * subclass.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GroupMemberColumnInfo src = (GroupMemberColumnInfo) rawSrc;
            final GroupMemberColumnInfo dst = (GroupMemberColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.nameIndex = src.nameIndex;
            dst.typeIndex = src.typeIndex;
            dst.mediaIndex = src.mediaIndex;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands every caller this same
     * instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Properties are declared in the same order as the column info. Only userId passes true in
        // the last position, and it is also the one field that both JSON readers refuse to set to
        // null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GroupMember", false, 5, 0);
        builder.d("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "username", RealmFieldType.STRING, false, false, false);
        builder.d("", "name", RealmFieldType.STRING, false, false, false);
        builder.d("", "type", RealmFieldType.STRING, false, false, false);
        // media is declared as an OBJECT property pointing at MediaList, so its setter stores the
        // target row's T() value instead of a plain value.
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    /**
     * Both fields are assigned only in b() and stay null until it runs.
     */
    private GroupMemberColumnInfo columnInfo;
    private ProxyState<GroupMember> proxyState;

    private static final String EMPTY_STRING = "";

    /**
     * The body already calls proxyState.p(), so proxyState must be non-null by then; b() is the
     * only method in this class that assigns it.
     */
    b9() {
        proxyState.p();
    }

    /**
     * Returns at once when proxyState is set, so a second call keeps the first state. Otherwise it
     * takes the column info and four further values from the BaseRealm.T context object and copies
     * them into a new ProxyState.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cast needs the context's c() to hold a GroupMemberColumnInfo; newProxyInstance
        // passes the column info registered for GroupMember.class.
        this.columnInfo = (GroupMemberColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    /**
     * Every writer in this class stores an int, so narrowing the value from E back to int keeps
     * every value written here.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.userIdIndex);
    }

    /**
     * Two write paths. When proxyState.i() is true, the call is dropped if proxyState.d() is
     * false, and otherwise the value goes through the row's table with the row's T() value and a
     * trailing true. Otherwise f().I() runs first and the Row is written directly. The string and
     * media setters below share this shape.
     */
    @Override
    public void realmSet$userId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.userIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.userIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$username() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.usernameIndex);
    }

    /**
     * A null is never passed as a value: on either path it goes to a separate null call (u0 on the
     * table, n on the Row), while non-null text goes to x0 or a.
     */
    @Override
    public void realmSet$username(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.usernameIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.usernameIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.usernameIndex);
            } else {
                proxyState.g().a(columnInfo.usernameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.nameIndex);
    }

    /**
     * Same shape as realmSet$username, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.nameIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.nameIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.nameIndex);
            } else {
                proxyState.g().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.typeIndex);
    }

    /**
     * Same shape as realmSet$username, applied to the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.typeIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.typeIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.typeIndex);
            } else {
                proxyState.g().a(columnInfo.typeIndex, value);
            }
        }
    }

    /**
     * When M reports true for the link cell, the method returns null without calling J0. Otherwise
     * it asks the realm for a MediaList built from the value r returns, with an empty exclusion
     * list.
     */
    @Override
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    /**
     * The realm is cast to Realm before any branch, so the cast runs on every call, including
     * calls that clear the link.
     */
    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Returns without writing when the collection from proxyState.e() contains the name
            // media.
            if (proxyState.e().contains("media")) {
                return;
            }
            // The cast further down needs a proxy, so an unmanaged MediaList is first replaced by
            // whatever realm.copyToRealm returns, and that object's row key is stored as the link.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }
            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.mediaIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Returns a fixed marker before any getter runs when RealmObject.isValid is false. media is
     * shown only as present or null, never expanded. Example: userId 7 with null username gives
     * text that starts GroupMember = proxy[{userId:7},{username:null},.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupMember = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers below reach another object's realm and row through this accessor, as
     * a().f() and a().g().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Mixes the three values that equals also compares: the realm's z1() string, the table's P()
     * name and the row's T() value, so equal proxies hash alike, and a null string adds 0. The
     * long is folded by xor of its two halves: a T() of 5 adds 5, while 0x100000001 folds to
     * 0x100000000, whose int cast is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row, whatever their field values:
     * same class, same z1() string (two nulls count as equal), same a2() result, equal version IDs
     * from p, same table name and same T(). Two proxies for one row whose realms hold different
     * version IDs are therefore unequal, even if every field matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;

        b9 aGroupMember = (b9)obj;

        BaseRealm otherRealm = aGroupMember.proxyState.f();
        BaseRealm realm = proxyState.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aGroupMember.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aGroupMember.proxyState.g().T()) return false;

        return true;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call makes a fresh column info, resolved against the schema it is given.
     */
    public static GroupMemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupMemberColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal used as the table name in the schema builder and in the column
     * lookup.
     */
    public static String getSimpleClassName() {
        return "GroupMember";
    }

    public static final class GroupMemberClassName {
        public static final String CLASS_NAME = "GroupMember";
    }

    /**
     * An unfrozen proxy whose realm is non-null first has that realm's d compared with this
     * realm's d, and a mismatch throws IllegalArgumentException. If their z1() strings are equal,
     * the object is returned unchanged. Frozen objects, unmanaged objects and proxies from another
     * path go on to the cache lookup, and are copied only on a miss.
     */
    @SuppressWarnings("cast")
    public static GroupMember copyOrUpdate(Realm realm, GroupMemberColumnInfo columnInfo, GroupMember object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null) {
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
            return (GroupMember) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the four scalar fields through one OsObjectBuilder, creates the row with t4(), wraps
     * it in a new proxy and only then sets media, so that link always has a row to attach to.
     */
    public static GroupMember copy(Realm realm, GroupMemberColumnInfo columnInfo, GroupMember newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupMember) cachedRealmObject;
        }

        Table table = realm.l4(GroupMember.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.l4(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.l4(columnInfo.nameIndex, newObject.realmGet$name());
        builder.l4(columnInfo.typeIndex, newObject.realmGet$type());

        // Create the underlying object and cache it before setting any object references
        b9 p = newProxyInstance(realm, builder.t4());
        // The cache holds newObject before f7 runs, so any later lookup of newObject during this
        // copy finds this proxy instead of making a second row.
        cache.put(newObject, p);

        // Finally handle linked objects
        MediaList mediaObj = newObject.realmGet$media();
        // A null media still goes through the setter, so the new row's link is written by the same
        // path as any other value.
        if (mediaObj == null) {
            p.realmSet$media(null);
        } else {
            // A MediaList already copied in this pass is linked to that copy. Otherwise
            // f7.copyOrUpdate copies it, using the MediaList column info from the realm's schema
            // and the same update flag, cache and flags.
            MediaList cachedmedia = (MediaList) cache.get(mediaObj);
            if (cachedmedia != null) {
                p.realmSet$media(cachedmedia);
            } else {
                p.realmSet$media(f7.copyOrUpdate(realm, (io.realm.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        return p;
    }

    /**
     * Returns the new row's value from OsObject.createRow; an unfrozen proxy whose realm has the
     * same z1() is not written again, and its own T() is returned instead. Null strings are
     * skipped rather than written, so those cells stay as createRow left them.
     */
    public static long insert(Realm realm, GroupMember object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(GroupMember.class);
        long tableNativePtr = table.getNativePtr();
        GroupMemberColumnInfo columnInfo = (GroupMemberColumnInfo) realm.B1().j(GroupMember.class);
        // The row exists and is cached before any cell is written, so the cache already maps this
        // object to its row while f7.insert runs for media.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, object.realmGet$userId(), false);
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }

        // media links to the row already recorded in cache for that MediaList, or to the value
        // f7.insert returns, which receives the same cache.
        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insert logic to each element, with the table and column info fetched once before
     * the loop. Elements already in the cache are skipped, and a same-realm unfrozen proxy is only
     * recorded under its T() value, so an object listed twice gets one row. Each element is cast
     * to GroupMember, so any other model in the iterator throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GroupMember.class);
        long tableNativePtr = table.getNativePtr();
        GroupMemberColumnInfo columnInfo = (GroupMemberColumnInfo) realm.B1().j(GroupMember.class);
        while (objects.hasNext()) {
            GroupMember object = (GroupMember) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, object.realmGet$userId(), false);
            String realmGet$username = object.realmGet$username();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            }
        }
    }

    /**
     * Same flow as insert, but absent values are written explicitly: a null string goes through
     * nativeSetNull and a null media through nativeNullifyLink, so every column of the new row is
     * assigned.
     */
    public static long insertOrUpdate(Realm realm, GroupMember object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(GroupMember.class);
        long tableNativePtr = table.getNativePtr();
        GroupMemberColumnInfo columnInfo = (GroupMemberColumnInfo) realm.B1().j(GroupMember.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, object.realmGet$userId(), false);
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // The linked MediaList goes through f7.insertOrUpdate, which keeps this path
                // paired with the matching f7 method, as insert is with f7.insert.
                cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate, with the same skip rules as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GroupMember.class);
        long tableNativePtr = table.getNativePtr();
        GroupMemberColumnInfo columnInfo = (GroupMemberColumnInfo) realm.B1().j(GroupMember.class);
        while (objects.hasNext()) {
            GroupMember object = (GroupMember) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, object.realmGet$userId(), false);
            String realmGet$username = object.realmGet$username();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
            }
        }
    }

    /**
     * Builds a plain GroupMember from a managed one, following links down to maxDepth. The cache
     * records, for each source, the copy and the shallowest depth it was reached at. A later visit
     * at the same or a deeper level returns that copy as it is. A shallower visit reuses the copy
     * but refills it, so a link cut off earlier can now reach further.
     */
    public static GroupMember createDetachedCopy(GroupMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 3 with maxDepth 2 returns null, and so does a null input at any
        // depth; realmSet$media then stores that null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupMember unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GroupMember();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // a holds the depth and b the copy, as stored by the CacheData constructor call above.
            if (currentDepth >= cachedObject.a) {
                return (GroupMember) cachedObject.b;
            } else {
                unmanagedObject = (GroupMember) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        GroupMember realmSource = realmObject;
        GroupMember realmTarget = unmanagedObject;
        // The cast requires realmObject to be a proxy, and a plain GroupMember throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        realmTarget.realmSet$userId(realmSource.realmGet$userId());
        realmTarget.realmSet$username(realmSource.realmGet$username());
        realmTarget.realmSet$name(realmSource.realmGet$name());
        realmTarget.realmSet$type(realmSource.realmGet$type());

        // media is detached one level deeper, sharing this cache map.
        realmTarget.realmSet$media(f7.createDetachedCopy(realmSource.realmGet$media(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Gets a managed GroupMember from realm.O3, then applies only the keys present in json, so
     * absent keys leave fields as O3 created them. userId rejects an explicit JSON null with
     * IllegalArgumentException, the string fields accept null, and media is built by f7 from the
     * nested object. The update flag is only passed on to f7.
     */
    @SuppressWarnings("cast")
    public static GroupMember createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("media")) {
            excludeFields.add("media");
        }
        GroupMember obj = realm.O3(GroupMember.class, true, excludeFields);
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                // JSONObject.getInt throws JSONException when the value cannot be read as a
                // number.
                obj.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                obj.realmSet$username(null);
            } else {
                obj.realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                MediaList mediaObj = f7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    /**
     * Unknown keys are skipped. A key repeated in the stream simply calls its setter again, so the
     * last occurrence wins.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static GroupMember createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are filled on an unmanaged object that is handed to realm.copyToRealm only after
        // endObject, so a malformed stream fails before that call.
        GroupMember obj = new GroupMember();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the throw, so the reader has already moved
                    // past that value when the exception propagates.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException for a value that is not
                    // exactly an int, such as 1.5.
                    obj.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$username(null);
                } else {
                    obj.realmSet$username((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type(null);
                } else {
                    obj.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // f7.createUsingJsonStream reads the nested value from this same reader, so
                    // the loop moves on to the next key only after it returns.
                    MediaList mediaObj = f7.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else {
                // skipValue skips the whole value, including any nested objects or arrays, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm gets the unmanaged object with any MediaList from f7 already attached to it.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. objectContext.g receives the realm, the row, the column
     * info registered for GroupMember.class, false and an empty list before the constructor runs,
     * and objectContext.a() is called only after it. copy uses this to wrap the row that
     * OsObjectBuilder.t4() produced.
     */
    static b9 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(GroupMember.class), false, Collections.<String>emptyList());
        b9 obj = new b9();
        objectContext.a();
        return obj;
    }
}
