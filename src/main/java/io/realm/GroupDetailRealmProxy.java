/*
 * Backs the GroupDetail model with a row in a Realm table: the proxy subclass overrides every
 * realmGet$/realmSet$ accessor so that reads and writes go to a Row through column keys kept in
 * the nested GroupDetailColumnInfo. The static helpers move data into and out of a Realm along
 * three paths. insert and insertOrUpdate write straight to the native table by pointer.
 * copyOrUpdate, copy and update go through OsObjectBuilder, while createDetachedCopy builds
 * unmanaged copies down to a depth limit, and two JSON importers build objects from a JSONObject
 * or a JsonReader. A proxy gets its columnInfo and proxyState in b() from the thread-local
 * BaseRealm.T context, so every construction is bracketed by objectContext.g(realm, row,
 * columnInfo, ...) just before it and objectContext.a() just after it. Each batch shares a cache
 * map: the insert family maps each source object to its row key, and the copy family maps it to
 * its managed proxy, so an object reached twice is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.group.GroupDetail;
import com.allarix.models.group.GroupMember;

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

public class GroupDetailRealmProxy extends GroupDetail
    implements RealmObjectProxy, GroupDetailRealmInterface {

    /**
     * Holds one column key per persisted field, 17 in all, and each accessor and writer in the
     * proxy reads its column through these fields. Adding a field to GroupDetail means adding a
     * long here, an addColumnDetails line, a line in copy(ColumnInfo, ColumnInfo) and a property
     * in createExpectedObjectSchemaInfo, and raising the count 17 in both places.
     */
    static final class GroupDetailColumnInfo extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long descriptionIndex;
        long leaderIdIndex;
        long workoutGoalIdIndex;
        long pointsIndex;
        long stepsIndex;
        long minAgeIndex;
        long maxAgeIndex;
        long maximumUsersIndex;
        long canJoinIndex;
        long canInviteIndex;
        long joinStateIndex;
        long totalUsersIndex;
        long totalRequestsIndex;
        long membersIndex;
        long mediaIndex;

        /**
         * Resolves every column by name from the schema entry returned for the table name
         * "GroupDetail". super(17) must equal the number of addColumnDetails calls below. The Java
         * field name and the column name are the same string for every field here.
         */
        GroupDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GroupDetail");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.leaderIdIndex = addColumnDetails("leaderId", "leaderId", objectSchemaInfo);
            this.workoutGoalIdIndex = addColumnDetails("workoutGoalId", "workoutGoalId", objectSchemaInfo);
            this.pointsIndex = addColumnDetails("points", "points", objectSchemaInfo);
            this.stepsIndex = addColumnDetails("steps", "steps", objectSchemaInfo);
            this.minAgeIndex = addColumnDetails("minAge", "minAge", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("maxAge", "maxAge", objectSchemaInfo);
            this.maximumUsersIndex = addColumnDetails("maximumUsers", "maximumUsers", objectSchemaInfo);
            this.canJoinIndex = addColumnDetails("canJoin", "canJoin", objectSchemaInfo);
            this.canInviteIndex = addColumnDetails("canInvite", "canInvite", objectSchemaInfo);
            this.joinStateIndex = addColumnDetails("joinState", "joinState", objectSchemaInfo);
            this.totalUsersIndex = addColumnDetails("totalUsers", "totalUsers", objectSchemaInfo);
            this.totalRequestsIndex = addColumnDetails("totalRequests", "totalRequests", objectSchemaInfo);
            this.membersIndex = addColumnDetails("members", "members", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info object: super(src, mutable) handles the base state,
         * then copy(src, this) carries over all 17 keys.
         */
        GroupDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance through the copy constructor, so the result starts with the
         * same column keys as this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GroupDetailColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to GroupDetailColumnInfo, so passing column info for another
         * class throws ClassCastException. Any key left out of this list would stay 0 in a copy
         * made by the copy constructor, which would point that field at the first column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GroupDetailColumnInfo src = (GroupDetailColumnInfo) rawSrc;
            final GroupDetailColumnInfo dst = (GroupDetailColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.leaderIdIndex = src.leaderIdIndex;
            dst.workoutGoalIdIndex = src.workoutGoalIdIndex;
            dst.pointsIndex = src.pointsIndex;
            dst.stepsIndex = src.stepsIndex;
            dst.minAgeIndex = src.minAgeIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.maximumUsersIndex = src.maximumUsersIndex;
            dst.canJoinIndex = src.canJoinIndex;
            dst.canInviteIndex = src.canInviteIndex;
            dst.joinStateIndex = src.joinStateIndex;
            dst.totalUsersIndex = src.totalUsersIndex;
            dst.totalRequestsIndex = src.totalRequestsIndex;
            dst.membersIndex = src.membersIndex;
            dst.mediaIndex = src.mediaIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in b() from the thread-local context; stays null on an instance whose b() has not run
     * yet.
     */
    private GroupDetailColumnInfo columnInfo;
    /**
     * Set in b(). Every accessor dereferences it, so it must be set before any realmGet$ or
     * realmSet$ call.
     */
    private ProxyState<GroupDetail> proxyState;
    /**
     * Caches the RealmList wrapper built on the first realmGet$members call, so later calls return
     * the same instance instead of wrapping the column again.
     */
    private RealmList<GroupMember> membersList;

    GroupDetailRealmProxy() {
        proxyState.p();
    }

    /**
     * Exposes the proxy state to the static helpers, which reach a managed object's Row through
     * a().g() and its key through a().g().T().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Returns at once when proxyState is already set, so calling it more than once has no effect.
     * Otherwise it reads the context for this thread and casts context.c() to
     * GroupDetailColumnInfo. That cast requires the context to have been filled for GroupDetail,
     * and a context filled for another class fails with ClassCastException. The remaining context
     * values are then passed into the new ProxyState through r, s, o and q.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (GroupDetailColumnInfo) context.c();
        proxyState = new ProxyState<GroupDetail>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Each getter first calls proxyState.f().I() and then reads its column through the cached key.
     * E returns a long, and the (int) cast narrows it, so a stored value outside int range wraps
     * around: 4294967297 comes back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * The id column is the primary key. When proxyState.i() is true the call returns without
     * writing, and otherwise it throws RealmException. The id can therefore only be given when the
     * row is created, through createRowWithPrimaryKey, builder.I3 in copy, or realm.N3 in the JSON
     * import.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null; the expected schema marks title as optional, the
     * same as description and joinState.
     */
    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    /**
     * Every setter follows this two-branch shape. When proxyState.i() is true, the write happens
     * only if proxyState.d() is also true, and it goes through the row's table (row.c()) with the
     * row key row.T() and a final true flag: u0 for null and x0 for a string. Otherwise f().I()
     * runs first and the value is written on the row itself: n for null and a for a string.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.titleIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleIndex);
            } else {
                proxyState.g().a(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Same read as realmGet$title, against the description column.
     */
    @Override
    public String realmGet$description() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.descriptionIndex);
    }

    /**
     * Same branches as realmSet$title, writing the description column; null is passed through u0
     * or n rather than rejected.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.descriptionIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.descriptionIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.descriptionIndex);
            } else {
                proxyState.g().a(columnInfo.descriptionIndex, value);
            }
        }
    }

    /**
     * The leader id is stored as a long column and narrowed on read, with the same wrap-around as
     * realmGet$id.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$leaderId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.leaderIdIndex);
    }

    /**
     * The int is widened to long for t0 or h, so every int value round-trips unchanged through the
     * matching getter.
     */
    @Override
    public void realmSet$leaderId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.leaderIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.leaderIdIndex, value);
        }
    }

    /**
     * Read as a long and narrowed to int, like every other int-typed column here.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$workoutGoalId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.workoutGoalIdIndex);
    }

    /**
     * Same integer write path as realmSet$leaderId: t0 on the table when proxyState.i() is true,
     * otherwise h on the row.
     */
    @Override
    public void realmSet$workoutGoalId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.workoutGoalIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.workoutGoalIdIndex, value);
        }
    }

    /**
     * The points column is read as a full long with no narrowing, so values above the int range
     * come back intact.
     */
    @Override
    public long realmGet$points() {
        proxyState.f().I();
        return proxyState.g().E(columnInfo.pointsIndex);
    }

    /**
     * Writes the full long value through t0 or h.
     */
    @Override
    public void realmSet$points(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.pointsIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.pointsIndex, value);
        }
    }

    /**
     * Like points, steps is read as a full long with no cast.
     */
    @Override
    public long realmGet$steps() {
        proxyState.f().I();
        return proxyState.g().E(columnInfo.stepsIndex);
    }

    /**
     * Same long write path as realmSet$points.
     */
    @Override
    public void realmSet$steps(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.stepsIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.stepsIndex, value);
        }
    }

    /**
     * Narrowed from long to int on read, as with the other int fields.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$minAge() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.minAgeIndex);
    }

    /**
     * Widened to long for the write. Nothing here checks the value against maxAge, so any int is
     * stored, including one above maxAge.
     */
    @Override
    public void realmSet$minAge(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.minAgeIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.minAgeIndex, value);
        }
    }

    /**
     * Narrowed from long to int on read.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$maxAge() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.maxAgeIndex);
    }

    /**
     * Same integer write path as realmSet$minAge.
     */
    @Override
    public void realmSet$maxAge(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.maxAgeIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.maxAgeIndex, value);
        }
    }

    /**
     * Narrowed from long to int on read.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$maximumUsers() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.maximumUsersIndex);
    }

    /**
     * Same integer write path as the other int setters. The value is not compared with totalUsers
     * or anything else before it is stored.
     */
    @Override
    public void realmSet$maximumUsers(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.maximumUsersIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.maximumUsersIndex, value);
        }
    }

    /**
     * Boolean columns are read with D. The schema marks them required, so there is no null case to
     * handle.
     */
    @Override
    public boolean realmGet$canJoin() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.canJoinIndex);
    }

    /**
     * Boolean writes use m0 on the table when proxyState.i() is true, or y on the row otherwise.
     */
    @Override
    public void realmSet$canJoin(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.canJoinIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.canJoinIndex, value);
        }
    }

    /**
     * Read with D, like canJoin.
     */
    @Override
    public boolean realmGet$canInvite() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.canInviteIndex);
    }

    /**
     * Same boolean write path as realmSet$canJoin.
     */
    @Override
    public void realmSet$canInvite(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.canInviteIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.canInviteIndex, value);
        }
    }

    /**
     * A free-form optional string; null comes back as null.
     */
    @Override
    public String realmGet$joinState() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.joinStateIndex);
    }

    /**
     * Same string branches as realmSet$title, writing the joinState column.
     */
    @Override
    public void realmSet$joinState(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.joinStateIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.joinStateIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.joinStateIndex);
            } else {
                proxyState.g().a(columnInfo.joinStateIndex, value);
            }
        }
    }

    /**
     * Narrowed from long to int on read.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalUsers() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.totalUsersIndex);
    }

    /**
     * Same integer write path as the other int setters.
     */
    @Override
    public void realmSet$totalUsers(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.totalUsersIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.totalUsersIndex, value);
        }
    }

    /**
     * Narrowed from long to int on read.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalRequests() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.totalRequestsIndex);
    }

    /**
     * Same integer write path as the other int setters.
     */
    @Override
    public void realmSet$totalRequests(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.totalRequestsIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.totalRequestsIndex, value);
        }
    }

    /**
     * Wraps the list column F(membersIndex) in a RealmList tied to proxyState.f() once, then keeps
     * returning that wrapper. It never returns null, even when the stored list is empty. toString
     * and the JSON import rely on that, because they call size(), clear() and add() on the result
     * without checking it.
     */
    @Override
    public RealmList<GroupMember> realmGet$members() {
        proxyState.f().I();
        if (membersList != null) {
            return membersList;
        }
        Class<GroupMember> clazz = GroupMember.class;
        OsList osList = proxyState.g().F(columnInfo.membersIndex);
        membersList = new RealmList<GroupMember>(clazz, osList, proxyState.f());
        return membersList;
    }

    @Override
    public void realmSet$members(RealmList<GroupMember> value) {
        // In the first branch nothing is written when proxyState.d() is false, or when the name
        // "members" is in proxyState.e(). createOrUpdateUsingJsonObject passes "members" in its
        // exclude list when the JSON carries that key.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("members")) {
                return;
            }
            // An unmanaged list is rebuilt so the caller's list is left as it was; its unmanaged
            // items are passed through realm.copyToRealm while null and already managed items are added as
            // they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<GroupMember> original = value;
                value = new RealmList<GroupMember>();
                for (GroupMember item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // If value has as many items as osList.g0(), each position i is overwritten in place with
        // d0(i, key). Otherwise osList.P() runs and every key is handed to m in order. For
        // example, 3 stored and 3 new items gives three d0 calls, while 3 stored and 2 new items
        // gives P() and then two m calls. A null value stops right after P(). proxyState.c runs on
        // each item before its key is read, and each item must already be a RealmObjectProxy for
        // the cast to succeed.
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.membersIndex);
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Returns null when M(mediaIndex) is true for the link column. Otherwise f().J0 is asked for a
     * MediaList at the linked key r(mediaIndex). Unlike members, nothing is cached, so J0 runs on
     * every read.
     */
    @Override
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        // The cast happens before either branch, so the proxy's realm must be a Realm instance
        // whenever this setter is called.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // As with members, nothing is written when "media" is in proxyState.e().
            // createOrUpdateUsingJsonObject relies on this for the objects it creates with an
            // exclude list.
            if (proxyState.e().contains("media")) {
                return;
            }
            // An unmanaged MediaList is first passed through realm.copyToRealm so that a row key exists to
            // link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            // Null goes through row.J. Otherwise proxyState.c(value) runs and the MediaList's own
            // row key is stored with s0. The second branch does the same with g().J and g().g.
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
     * Writes one object by native table pointer and returns its row key. A live, unfrozen proxy
     * whose realm path (z1) equals this realm's path already has a row, so its key is returned
     * without writing. Otherwise the row is found by primary key or, on NO_MATCH, created with
     * that key. When a row is found, Table.A0 is called with the key value and its fields are then
     * written. Child objects go through the same cache, so a GroupMember shared by two groups is
     * inserted once.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, GroupDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(GroupDetail.class);
        long tableNativePtr = table.getNativePtr();
        GroupDetailColumnInfo columnInfo = (GroupDetailColumnInfo) realm.B1().j(GroupDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The key is cached before any child is written. A child that links back to this object
        // then finds the key in the cache instead of recursing into insert again.
        cache.put(object, rowIndex);
        // A null string is simply not written. On a new row the column keeps whatever it was
        // created with, and this is one difference from insertOrUpdate, which writes an explicit
        // null.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.leaderIdIndex, rowIndex, object.realmGet$leaderId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.workoutGoalIdIndex, rowIndex, object.realmGet$workoutGoalId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, object.realmGet$points(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, object.realmGet$steps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minAgeIndex, rowIndex, object.realmGet$minAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maximumUsersIndex, rowIndex, object.realmGet$maximumUsers(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canJoinIndex, rowIndex, object.realmGet$canJoin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canInviteIndex, rowIndex, object.realmGet$canInvite(), false);
        String realmGet$joinState = object.realmGet$joinState();
        if (realmGet$joinState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.joinStateIndex, rowIndex, realmGet$joinState, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalUsersIndex, rowIndex, object.realmGet$totalUsers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRequestsIndex, rowIndex, object.realmGet$totalRequests(), false);

        // A null list adds nothing. Each member is looked up in the cache first, so an item listed
        // twice is inserted once and its key is passed to m twice.
        RealmList<GroupMember> membersList = object.realmGet$members();
        if (membersList != null) {
            OsList membersOsList = new OsList(table.U(rowIndex), columnInfo.membersIndex);
            for (GroupMember membersItem : membersList) {
                Long cacheItemIndexmembers = cache.get(membersItem);
                if (cacheItemIndexmembers == null) {
                    cacheItemIndexmembers = GroupMemberRealmProxy.insert(realm, membersItem, cache);
                }
                membersOsList.m(cacheItemIndexmembers);
            }
        }

        // The media link is set only when a MediaList is present; a missing one leaves the link
        // untouched.
        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, pointer and column info once and then applies
     * the same per-object steps to each item of the iterator. An object already in the cache, for
     * example one inserted earlier as a member of another group, is skipped. A live proxy from the
     * same realm path is recorded under its existing key without writing. Every element must be a
     * GroupDetail, or the cast throws.
     */
    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GroupDetail.class);
        long tableNativePtr = table.getNativePtr();
        GroupDetailColumnInfo columnInfo = (GroupDetailColumnInfo) realm.B1().j(GroupDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        GroupDetail object = null;
        while (objects.hasNext()) {
            object = (GroupDetail) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.leaderIdIndex, rowIndex, object.realmGet$leaderId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.workoutGoalIdIndex, rowIndex, object.realmGet$workoutGoalId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, object.realmGet$points(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, object.realmGet$steps(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minAgeIndex, rowIndex, object.realmGet$minAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maximumUsersIndex, rowIndex, object.realmGet$maximumUsers(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canJoinIndex, rowIndex, object.realmGet$canJoin(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canInviteIndex, rowIndex, object.realmGet$canInvite(), false);
            String realmGet$joinState = object.realmGet$joinState();
            if (realmGet$joinState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.joinStateIndex, rowIndex, realmGet$joinState, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalUsersIndex, rowIndex, object.realmGet$totalUsers(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalRequestsIndex, rowIndex, object.realmGet$totalRequests(), false);

            RealmList<GroupMember> membersList = object.realmGet$members();
            if (membersList != null) {
                OsList membersOsList = new OsList(table.U(rowIndex), columnInfo.membersIndex);
                for (GroupMember membersItem : membersList) {
                    Long cacheItemIndexmembers = cache.get(membersItem);
                    if (cacheItemIndexmembers == null) {
                        cacheItemIndexmembers = GroupMemberRealmProxy.insert(realm, membersItem, cache);
                    }
                    membersOsList.m(cacheItemIndexmembers);
                }
            }

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            }
        }
    }

    /**
     * Like insert, but built to overwrite an existing row. A row found by primary key is reused
     * with no call to A0. Null strings are written as explicit nulls, the members list is
     * reconciled against what is stored, and a missing MediaList clears the link with
     * nativeNullifyLink. Child objects are written with insertOrUpdate, so they are updated too.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, GroupDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(GroupDetail.class);
        long tableNativePtr = table.getNativePtr();
        GroupDetailColumnInfo columnInfo = (GroupDetailColumnInfo) realm.B1().j(GroupDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Cached before the children are written, for the same cycle-breaking reason as in insert.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.leaderIdIndex, rowIndex, object.realmGet$leaderId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.workoutGoalIdIndex, rowIndex, object.realmGet$workoutGoalId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, object.realmGet$points(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, object.realmGet$steps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minAgeIndex, rowIndex, object.realmGet$minAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maximumUsersIndex, rowIndex, object.realmGet$maximumUsers(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canJoinIndex, rowIndex, object.realmGet$canJoin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canInviteIndex, rowIndex, object.realmGet$canInvite(), false);
        String realmGet$joinState = object.realmGet$joinState();
        if (realmGet$joinState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.joinStateIndex, rowIndex, realmGet$joinState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.joinStateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalUsersIndex, rowIndex, object.realmGet$totalUsers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRequestsIndex, rowIndex, object.realmGet$totalRequests(), false);
        // The stored list is opened before the source list is read so that the two lengths can be
        // compared. With equal lengths, each slot is rewritten with d0. Otherwise P() runs and the
        // keys are handed to m. With a null source list only P() runs, which is also where an
        // empty source list ends up unless the stored list is empty too.
        OsList membersOsList = new OsList(table.U(rowIndex), columnInfo.membersIndex);
        RealmList<GroupMember> membersList = object.realmGet$members();
        if (membersList != null && membersList.size() == membersOsList.g0()) {
            int objects = membersList.size();
            for (int i = 0; i < objects; i++) {
                GroupMember membersItem = membersList.get(i);
                Long cacheItemIndexmembers = cache.get(membersItem);
                if (cacheItemIndexmembers == null) {
                    cacheItemIndexmembers = GroupMemberRealmProxy.insertOrUpdate(realm, membersItem, cache);
                }
                membersOsList.d0(i, cacheItemIndexmembers);
            }
        } else {
            membersOsList.P();
            if (membersList != null) {
                for (GroupMember membersItem : membersList) {
                    Long cacheItemIndexmembers = cache.get(membersItem);
                    if (cacheItemIndexmembers == null) {
                        cacheItemIndexmembers = GroupMemberRealmProxy.insertOrUpdate(realm, membersItem, cache);
                    }
                    membersOsList.m(cacheItemIndexmembers);
                }
            }
        }

        // Unlike insert, a missing MediaList actively clears the link, so a previously linked
        // MediaList is detached from this row.
        MediaList mediaObj = object.realmGet$media();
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
     * Batch form of insertOrUpdate with the same skip rules as the batch insert. Objects already
     * cached are passed over, and live proxies from the same realm path are recorded under their
     * existing key without being written.
     */
    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GroupDetail.class);
        long tableNativePtr = table.getNativePtr();
        GroupDetailColumnInfo columnInfo = (GroupDetailColumnInfo) realm.B1().j(GroupDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        GroupDetail object = null;
        while (objects.hasNext()) {
            object = (GroupDetail) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.leaderIdIndex, rowIndex, object.realmGet$leaderId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.workoutGoalIdIndex, rowIndex, object.realmGet$workoutGoalId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, object.realmGet$points(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, object.realmGet$steps(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minAgeIndex, rowIndex, object.realmGet$minAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maximumUsersIndex, rowIndex, object.realmGet$maximumUsers(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canJoinIndex, rowIndex, object.realmGet$canJoin(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canInviteIndex, rowIndex, object.realmGet$canInvite(), false);
            String realmGet$joinState = object.realmGet$joinState();
            if (realmGet$joinState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.joinStateIndex, rowIndex, realmGet$joinState, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.joinStateIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalUsersIndex, rowIndex, object.realmGet$totalUsers(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalRequestsIndex, rowIndex, object.realmGet$totalRequests(), false);
            OsList membersOsList = new OsList(table.U(rowIndex), columnInfo.membersIndex);
            RealmList<GroupMember> membersList = object.realmGet$members();
            if (membersList != null && membersList.size() == membersOsList.g0()) {
                int objectsSize = membersList.size();
                for (int i = 0; i < objectsSize; i++) {
                    GroupMember membersItem = membersList.get(i);
                    Long cacheItemIndexmembers = cache.get(membersItem);
                    if (cacheItemIndexmembers == null) {
                        cacheItemIndexmembers = GroupMemberRealmProxy.insertOrUpdate(realm, membersItem, cache);
                    }
                    membersOsList.d0(i, cacheItemIndexmembers);
                }
            } else {
                membersOsList.P();
                if (membersList != null) {
                    for (GroupMember membersItem : membersList) {
                        Long cacheItemIndexmembers = cache.get(membersItem);
                        if (cacheItemIndexmembers == null) {
                            cacheItemIndexmembers = GroupMemberRealmProxy.insertOrUpdate(realm, membersItem, cache);
                        }
                        membersOsList.m(cacheItemIndexmembers);
                    }
                }
            }

            MediaList mediaObj = object.realmGet$media();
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

    /**
     * Builds an unmanaged GroupDetail holding the managed object's values, following links down to
     * maxDepth. The cache maps each managed object to its copy and the depth at which that copy
     * was filled. A copy filled at the same depth or a shallower one is returned as is. When the
     * same object is reached at a shallower depth, the existing copy is refilled so that its links
     * can reach further. For example, with maxDepth 3 an object first reached at depth 3 gets null
     * members, and reaching it again at depth 1 fills its members.
     */
    public static GroupDetail createDetachedCopy(GroupDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond the limit, or a null link, yields null. That is how an empty media link and
        // a cut-off link both end up as null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GroupDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (GroupDetail) cachedObject.b;
            }
            unmanagedObject = (GroupDetail) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Setting values on a plain GroupDetail goes through the model's own fields, so the id
        // here does not hit the primary-key guard in realmSet$id.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$leaderId(realmObject.realmGet$leaderId());
        unmanagedObject.realmSet$workoutGoalId(realmObject.realmGet$workoutGoalId());
        unmanagedObject.realmSet$points(realmObject.realmGet$points());
        unmanagedObject.realmSet$steps(realmObject.realmGet$steps());
        unmanagedObject.realmSet$minAge(realmObject.realmGet$minAge());
        unmanagedObject.realmSet$maxAge(realmObject.realmGet$maxAge());
        unmanagedObject.realmSet$maximumUsers(realmObject.realmGet$maximumUsers());
        unmanagedObject.realmSet$canJoin(realmObject.realmGet$canJoin());
        unmanagedObject.realmSet$canInvite(realmObject.realmGet$canInvite());
        unmanagedObject.realmSet$joinState(realmObject.realmGet$joinState());
        unmanagedObject.realmSet$totalUsers(realmObject.realmGet$totalUsers());
        unmanagedObject.realmSet$totalRequests(realmObject.realmGet$totalRequests());

        // At the depth limit members is set to null rather than to an empty list. A caller
        // therefore cannot tell a list cut off by depth from a list that was null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$members(null);
        } else {
            // The new list is attached before it is filled, so the object already holds its list
            // while each member is copied. Members are copied one level deeper and may themselves
            // come back as cached copies.
            RealmList<GroupMember> managedlistValue = realmObject.realmGet$members();
            RealmList<GroupMember> unmanagedlistValue = new RealmList<GroupMember>();
            unmanagedObject.realmSet$members(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                GroupMember item = GroupMemberRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // Media is copied at currentDepth + 1. At maxDepth that call gets a depth above the limit
        // and returns null.
        unmanagedObject.realmSet$media(MediaListRealmProxy.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Applies a JSON object to a managed GroupDetail. With update set and a non-null "id", the row
     * with that key is looked up and, if found, wrapped in a proxy. Otherwise a new object is
     * created through realm.N3 with the JSON id, which may be null, and "id" must be present or
     * IllegalArgumentException is thrown. After that, only keys present in the JSON are applied;
     * absent keys leave the stored values alone. Each write goes through the proxy's setters, so
     * an exception halfway through leaves the earlier fields already written.
     */
    public static GroupDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most two names are added, "members" and "media", hence the initial capacity of 2.
        final List<String> excludeFields = new ArrayList<String>(2);
        GroupDetail obj = null;
        if (update) {
            Table table = realm.l4(GroupDetail.class);
            long pkColumnIndex = ((GroupDetailColumnInfo) realm.B1().j(GroupDetail.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            // The proxy is built inside try/finally so that objectContext.a() runs even if
            // construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(GroupDetail.class), false, Collections.<String> emptyList());
                    obj = new GroupDetailRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Links named in the JSON are put on the exclude list passed to N3. That list only matters
        // on this path; an existing row found by update is given an empty list instead.
        if (obj == null) {
            if (json.has("members")) {
                excludeFields.add("members");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on to N3 as a null primary key, while a missing id
                    // key is rejected below.
                    obj = (GroupDetailRealmProxy) realm.N3(GroupDetail.class, null, true, excludeFields);
                } else {
                    obj = (GroupDetailRealmProxy) realm.N3(GroupDetail.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final GroupDetailRealmInterface objProxy = (GroupDetailRealmInterface) obj;
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("leaderId")) {
            if (json.isNull("leaderId")) {
                // A JSON null for any non-nullable field throws here. Fields applied before it,
                // such as title and description, stay written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'leaderId' to null.");
            } else {
                objProxy.realmSet$leaderId((int) json.getInt("leaderId"));
            }
        }
        if (json.has("workoutGoalId")) {
            if (json.isNull("workoutGoalId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workoutGoalId' to null.");
            } else {
                objProxy.realmSet$workoutGoalId((int) json.getInt("workoutGoalId"));
            }
        }
        if (json.has("points")) {
            if (json.isNull("points")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
            } else {
                objProxy.realmSet$points((long) json.getLong("points"));
            }
        }
        if (json.has("steps")) {
            if (json.isNull("steps")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'steps' to null.");
            } else {
                objProxy.realmSet$steps((long) json.getLong("steps"));
            }
        }
        if (json.has("minAge")) {
            if (json.isNull("minAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minAge' to null.");
            } else {
                objProxy.realmSet$minAge((int) json.getInt("minAge"));
            }
        }
        if (json.has("maxAge")) {
            if (json.isNull("maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxAge' to null.");
            } else {
                objProxy.realmSet$maxAge((int) json.getInt("maxAge"));
            }
        }
        if (json.has("maximumUsers")) {
            if (json.isNull("maximumUsers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maximumUsers' to null.");
            } else {
                objProxy.realmSet$maximumUsers((int) json.getInt("maximumUsers"));
            }
        }
        if (json.has("canJoin")) {
            if (json.isNull("canJoin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canJoin' to null.");
            } else {
                objProxy.realmSet$canJoin((boolean) json.getBoolean("canJoin"));
            }
        }
        if (json.has("canInvite")) {
            if (json.isNull("canInvite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canInvite' to null.");
            } else {
                objProxy.realmSet$canInvite((boolean) json.getBoolean("canInvite"));
            }
        }
        if (json.has("joinState")) {
            if (json.isNull("joinState")) {
                objProxy.realmSet$joinState(null);
            } else {
                objProxy.realmSet$joinState((String) json.getString("joinState"));
            }
        }
        if (json.has("totalUsers")) {
            if (json.isNull("totalUsers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalUsers' to null.");
            } else {
                objProxy.realmSet$totalUsers((int) json.getInt("totalUsers"));
            }
        }
        if (json.has("totalRequests")) {
            if (json.isNull("totalRequests")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRequests' to null.");
            } else {
                objProxy.realmSet$totalRequests((int) json.getInt("totalRequests"));
            }
        }
        if (json.has("members")) {
            if (json.isNull("members")) {
                objProxy.realmSet$members(null);
            } else {
                // The stored list is cleared first, so the JSON array replaces the members instead
                // of adding to them. Each element is created or updated with the same update flag,
                // so it can match an existing GroupMember row.
                objProxy.realmGet$members().clear();
                JSONArray array = json.getJSONArray("members");
                for (int i = 0; i < array.length(); i++) {
                    GroupMember item = GroupMemberRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$members().add(item);
                }
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                // The nested object is imported with the same update flag and then linked through
                // the proxy setter; a JSON null clears the link.
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                objProxy.realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged GroupDetail and then hands it
     * to copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated. Keys it
     * does not know are skipped with skipValue. If a key appears twice, the later value wins, and
     * a second "members" array replaces the first one with a fresh list. Nested members and media
     * are read by their own proxies' stream readers from the same reader.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static GroupDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final GroupDetail obj = new GroupDetail();
        final GroupDetail objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token is consumed with skipValue before the throw, so the reader is past
                // the value when the exception leaves. Null for id throws, whereas a missing id is
                // caught only after the whole object has been read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("leaderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'leaderId' to null.");
                } else {
                    objProxy.realmSet$leaderId((int) reader.nextInt());
                }
            } else if (name.equals("workoutGoalId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workoutGoalId' to null.");
                } else {
                    objProxy.realmSet$workoutGoalId((int) reader.nextInt());
                }
            } else if (name.equals("points")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
                } else {
                    objProxy.realmSet$points((long) reader.nextLong());
                }
            } else if (name.equals("steps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'steps' to null.");
                } else {
                    objProxy.realmSet$steps((long) reader.nextLong());
                }
            } else if (name.equals("minAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minAge' to null.");
                } else {
                    objProxy.realmSet$minAge((int) reader.nextInt());
                }
            } else if (name.equals("maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxAge' to null.");
                } else {
                    objProxy.realmSet$maxAge((int) reader.nextInt());
                }
            } else if (name.equals("maximumUsers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maximumUsers' to null.");
                } else {
                    objProxy.realmSet$maximumUsers((int) reader.nextInt());
                }
            } else if (name.equals("canJoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canJoin' to null.");
                } else {
                    objProxy.realmSet$canJoin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canInvite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canInvite' to null.");
                } else {
                    objProxy.realmSet$canInvite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("joinState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$joinState(null);
                } else {
                    objProxy.realmSet$joinState((String) reader.nextString());
                }
            } else if (name.equals("totalUsers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalUsers' to null.");
                } else {
                    objProxy.realmSet$totalUsers((int) reader.nextInt());
                }
            } else if (name.equals("totalRequests")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalRequests' to null.");
                } else {
                    objProxy.realmSet$totalRequests((int) reader.nextInt());
                }
            } else if (name.equals("members")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$members(null);
                } else {
                    // A fresh list is attached before the array is read, so each member parsed
                    // from the stream is added to this object's own list.
                    objProxy.realmSet$members(new RealmList<GroupMember>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GroupMember item = GroupMemberRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$members().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$media(mediaObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the stream is fully read before the missing-key error is
        // raised.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed GroupDetail for the given object. A live proxy from a Realm on another
     * thread is rejected when the d fields differ. One whose realm path matches is returned as is,
     * and frozen objects skip both checks. An object already in the cache returns its earlier
     * copy. With update set, a row found by the object's id is wrapped in a proxy, cached and
     * overwritten by update(). When update is off, or no row has that id, copy() creates a new
     * row.
     */
    public static GroupDetail copyOrUpdate(Realm realm, GroupDetailColumnInfo columnInfo, GroupDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).a().f();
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
            return (GroupDetail) cachedRealmObject;
        }
        GroupDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(GroupDetail.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // No existing row means there is nothing to update, so the object falls through to
                // copy() with the update flag still passed on for its children.
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new GroupDetailRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding the object's values and returns a proxy over it. The object's
     * links are then filled in, reusing cached copies where present so that shared or circular
     * references map to a single row.
     */
    public static GroupDetail copy(Realm realm, GroupDetailColumnInfo columnInfo, GroupDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupDetail) cachedRealmObject;
        }

        Table table = realm.l4(GroupDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        // The builder call depends on the field type: l4 for strings, I3 for int fields, J3 for
        // the long fields points and steps, and x2 for booleans.
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.I3(columnInfo.leaderIdIndex, newObject.realmGet$leaderId());
        builder.I3(columnInfo.workoutGoalIdIndex, newObject.realmGet$workoutGoalId());
        builder.J3(columnInfo.pointsIndex, newObject.realmGet$points());
        builder.J3(columnInfo.stepsIndex, newObject.realmGet$steps());
        builder.I3(columnInfo.minAgeIndex, newObject.realmGet$minAge());
        builder.I3(columnInfo.maxAgeIndex, newObject.realmGet$maxAge());
        builder.I3(columnInfo.maximumUsersIndex, newObject.realmGet$maximumUsers());
        builder.x2(columnInfo.canJoinIndex, newObject.realmGet$canJoin());
        builder.x2(columnInfo.canInviteIndex, newObject.realmGet$canInvite());
        builder.l4(columnInfo.joinStateIndex, newObject.realmGet$joinState());
        builder.I3(columnInfo.totalUsersIndex, newObject.realmGet$totalUsers());
        builder.I3(columnInfo.totalRequestsIndex, newObject.realmGet$totalRequests());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        GroupDetailRealmProxy realmObjectCopy = newInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<GroupMember> membersList = newObject.realmGet$members();
        // A null source list leaves the new row's list as it was created; otherwise the list is
        // cleared and refilled in source order. Items not yet cached are copied with the same
        // update flag, so an item whose id already exists may be updated instead of duplicated.
        if (membersList != null) {
            RealmList<GroupMember> membersRealmList = realmObjectCopy.realmGet$members();
            membersRealmList.clear();
            for (int i = 0; i < membersList.size(); i++) {
                GroupMember membersItem = membersList.get(i);
                GroupMember cachemembers = (GroupMember) cache.get(membersItem);
                if (cachemembers != null) {
                    membersRealmList.add(cachemembers);
                } else {
                    membersRealmList.add(GroupMemberRealmProxy.copyOrUpdate(realm, (GroupMemberRealmProxy.GroupMemberColumnInfo) realm.B1().j(GroupMember.class), membersItem, update, cache, flags));
                }
            }
        }

        // A null MediaList is written as an explicit null through the setter; otherwise the cached
        // copy is used, or a new one is made through copyOrUpdate.
        MediaList mediaObj = newObject.realmGet$media();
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
     * Builds a proxy over an existing row. The context is filled for GroupDetail just before the
     * constructor and reset with a() just after, which is what lets b() read the right column info
     * and row.
     */
    static GroupDetailRealmProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(GroupDetail.class), false, Collections.<String>emptyList());
        GroupDetailRealmProxy obj = new GroupDetailRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites an existing row with the values of newObject and returns the proxy already bound
     * to that row. Every field goes into the builder and builder.w4() applies them together at the
     * end. A null members list is written as an empty list, so update never leaves a null list.
     * Child members and media are always passed to copyOrUpdate with update set to true, whatever
     * the caller asked for.
     */
    static GroupDetail update(Realm realm, GroupDetailColumnInfo columnInfo, GroupDetail realmObject, GroupDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(GroupDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.I3(columnInfo.leaderIdIndex, newObject.realmGet$leaderId());
        builder.I3(columnInfo.workoutGoalIdIndex, newObject.realmGet$workoutGoalId());
        builder.J3(columnInfo.pointsIndex, newObject.realmGet$points());
        builder.J3(columnInfo.stepsIndex, newObject.realmGet$steps());
        builder.I3(columnInfo.minAgeIndex, newObject.realmGet$minAge());
        builder.I3(columnInfo.maxAgeIndex, newObject.realmGet$maxAge());
        builder.I3(columnInfo.maximumUsersIndex, newObject.realmGet$maximumUsers());
        builder.x2(columnInfo.canJoinIndex, newObject.realmGet$canJoin());
        builder.x2(columnInfo.canInviteIndex, newObject.realmGet$canInvite());
        builder.l4(columnInfo.joinStateIndex, newObject.realmGet$joinState());
        builder.I3(columnInfo.totalUsersIndex, newObject.realmGet$totalUsers());
        builder.I3(columnInfo.totalRequestsIndex, newObject.realmGet$totalRequests());
        RealmList<GroupMember> membersList = newObject.realmGet$members();
        if (membersList != null) {
            RealmList<GroupMember> membersManagedCopy = new RealmList<GroupMember>();
            for (int i = 0; i < membersList.size(); i++) {
                GroupMember membersItem = membersList.get(i);
                GroupMember cachemembers = (GroupMember) cache.get(membersItem);
                if (cachemembers != null) {
                    membersManagedCopy.add(cachemembers);
                } else {
                    membersManagedCopy.add(GroupMemberRealmProxy.copyOrUpdate(realm, (GroupMemberRealmProxy.GroupMemberColumnInfo) realm.B1().j(GroupMember.class), membersItem, true, cache, flags));
                }
            }
            // The whole list is handed to the builder in source order, so the stored members
            // become exactly the items of newObject, including any repeats.
            builder.b4(columnInfo.membersIndex, membersManagedCopy);
        } else {
            builder.b4(columnInfo.membersIndex, new RealmList<GroupMember>());
        }

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            // A missing MediaList is written through U3; otherwise the cached or newly copied
            // MediaList goes in through V3.
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                builder.V3(columnInfo.mediaIndex, MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        builder.w4();
        return realmObject;
    }

    /**
     * Describes the table the proxy expects: 17 persisted properties and no computed ones, in the
     * same order as GroupDetailColumnInfo. The id entry is the only one whose first flag is true.
     * The last flag is false only for the three strings, which are also the only fields the JSON
     * importers allow to be null. members is a list of GroupMember and media a single link to
     * MediaList.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GroupDetail", false, 17, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "description", RealmFieldType.STRING, false, false, false);
        builder.d("", "leaderId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "workoutGoalId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "points", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "steps", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "minAge", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "maximumUsers", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "canJoin", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "canInvite", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "joinState", RealmFieldType.STRING, false, false, false);
        builder.d("", "totalUsers", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "totalRequests", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "members", RealmFieldType.LIST, "GroupMember");
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    /**
     * Returns the schema built once when the class was loaded, not a fresh build.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Resolves the column keys against a live schema; see the constructor for the name lookup.
     */
    public static GroupDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupDetailColumnInfo(schemaInfo);
    }

    /**
     * The table name here must match the "GroupDetail" strings in the column info lookup and the
     * schema builder.
     */
    public static String getTableName() {
        return "GroupDetail";
    }

    /**
     * Two proxies are equal when they have the same class, realm path, a2() value, version ID,
     * table name and row key. So two separate Java objects over the same row and version compare
     * equal, while a proxy compared with an unmanaged GroupDetail never does.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupDetailRealmProxy other = (GroupDetailRealmProxy) o;
        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = other.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }
        String tableName = proxyState.g().c().P();
        String otherTableName = other.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.g().T() == other.proxyState.g().T();
    }

    /**
     * Combines the realm path, the table name and the row key, all of which equal proxies share,
     * so the result agrees with equals. The long key is folded into 32 bits: key 5 gives 5, and
     * key 4294967297 gives 4294967297 ^ 1 = 4294967296, which the int cast turns into 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long objKey = proxyState.g().T();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first so that none of the getters run on an object that RealmObject.isValid
        // rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupDetail = proxy[");
        stringBuilder.append("{id:").append(realmGet$id()).append("}").append(",");
        stringBuilder.append("{title:").append(realmGet$title() != null ? realmGet$title() : "null").append("}").append(",");
        stringBuilder.append("{description:").append(realmGet$description() != null ? realmGet$description() : "null").append("}").append(",");
        stringBuilder.append("{leaderId:").append(realmGet$leaderId()).append("}").append(",");
        stringBuilder.append("{workoutGoalId:").append(realmGet$workoutGoalId()).append("}").append(",");
        stringBuilder.append("{points:").append(realmGet$points()).append("}").append(",");
        stringBuilder.append("{steps:").append(realmGet$steps()).append("}").append(",");
        stringBuilder.append("{minAge:").append(realmGet$minAge()).append("}").append(",");
        stringBuilder.append("{maxAge:").append(realmGet$maxAge()).append("}").append(",");
        stringBuilder.append("{maximumUsers:").append(realmGet$maximumUsers()).append("}").append(",");
        stringBuilder.append("{canJoin:").append(realmGet$canJoin()).append("}").append(",");
        stringBuilder.append("{canInvite:").append(realmGet$canInvite()).append("}").append(",");
        stringBuilder.append("{joinState:").append(realmGet$joinState() != null ? realmGet$joinState() : "null").append("}").append(",");
        stringBuilder.append("{totalUsers:").append(realmGet$totalUsers()).append("}").append(",");
        stringBuilder.append("{totalRequests:").append(realmGet$totalRequests()).append("}").append(",");
        // Members are shown only by count and media only by type name, so the string stays short
        // however large the linked data is.
        stringBuilder.append("{members:").append("RealmList<GroupMember>[").append(realmGet$members().size()).append("]").append("}").append(",");
        stringBuilder.append("{media:").append(realmGet$media() != null ? "MediaList" : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the model's table name as a compile-time constant, the same string that getTableName
     * returns.
     */
    public static final class ClassNameHolder {
        public static final String className = "GroupDetail";
    }
}
