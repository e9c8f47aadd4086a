/*
 * Backs the UserGroup model with a row in the "UserGroup" table. UserGroupColumnInfo records the
 * index of each of the 14 columns, and every realmGet$/realmSet$ override reads or writes the row
 * at those indexes through proxyState rather than through Java fields. The static methods move
 * data into and out of that table from JSON objects, JSON streams, copyOrUpdate/copy/update
 * through an OsObjectBuilder, and insert/insertOrUpdate through native table pointers. Each of
 * them recurses into MediaListRealmProxy, GroupFeedRealmProxy and GroupMemberRealmProxy for the
 * media, latestFeed and members links, passing along a cache keyed by the source object so that a
 * shared or cyclic object maps to one row. createDetachedCopy goes the other way, rebuilding plain
 * UserGroup objects up to a depth limit. A proxy is bound to a row by filling the object context
 * from BaseRealm.T before the constructor runs and resetting it afterwards, and b() reads its
 * state from that same context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.group.GroupFeed;
import com.allarix.models.group.GroupMember;
import com.allarix.models.group.UserGroup;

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
 * Extends UserGroup so a proxy can be used wherever a UserGroup is expected. Every accessor is
 * overridden to go through the backing row, and none of these overrides touches UserGroup's own
 * fields.
 */
@SuppressWarnings("all")
public class UserGroupRealmProxy extends UserGroup
    implements RealmObjectProxy, UserGroupRealmProxyInterface {

    /**
     * Holds the table position of each column. Every accessor and static writer in this class
     * looks its column up here, so adding a field means adding an index here, assigning it in the
     * schema constructor, copying it in copy(src, dst), and declaring it in
     * buildExpectedObjectSchema.
     */
    static final class UserGroupColumnInfo extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long descriptionIndex;
        long leaderIdIndex;
        long workoutGoalIdIndex;
        long pointsIndex;
        long stepsIndex;
        long minAgeIndex;
        long maxAgeIndex;
        long joinRequestIndex;
        long weightChangeIndex;
        long mediaIndex;
        long latestFeedIndex;
        long membersIndex;

        /**
         * Resolves every index against the "UserGroup" entry of the given schema. The 14 passed to
         * super matches the 14 addColumnDetails calls below, and each field name serves as both
         * the Java name and the column name.
         */
        UserGroupColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserGroup");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.leaderIdIndex = addColumnDetails("leaderId", "leaderId", objectSchemaInfo);
            this.workoutGoalIdIndex = addColumnDetails("workoutGoalId", "workoutGoalId", objectSchemaInfo);
            this.pointsIndex = addColumnDetails("points", "points", objectSchemaInfo);
            this.stepsIndex = addColumnDetails("steps", "steps", objectSchemaInfo);
            this.minAgeIndex = addColumnDetails("minAge", "minAge", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("maxAge", "maxAge", objectSchemaInfo);
            this.joinRequestIndex = addColumnDetails("joinRequest", "joinRequest", objectSchemaInfo);
            this.weightChangeIndex = addColumnDetails("weightChange", "weightChange", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
            this.latestFeedIndex = addColumnDetails("latestFeed", "latestFeed", objectSchemaInfo);
            this.membersIndex = addColumnDetails("members", "members", objectSchemaInfo);
        }

        /**
         * Copy constructor: super receives the source and the mutability flag, then copy(src,
         * this) transfers all 14 indexes, so the new object starts out identical to src.
         */
        UserGroupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserGroupColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserGroupColumnInfo src = (UserGroupColumnInfo) rawSrc;
            final UserGroupColumnInfo dst = (UserGroupColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.leaderIdIndex = src.leaderIdIndex;
            dst.workoutGoalIdIndex = src.workoutGoalIdIndex;
            dst.pointsIndex = src.pointsIndex;
            dst.stepsIndex = src.stepsIndex;
            dst.minAgeIndex = src.minAgeIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.joinRequestIndex = src.joinRequestIndex;
            dst.weightChangeIndex = src.weightChangeIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.latestFeedIndex = src.latestFeedIndex;
            dst.membersIndex = src.membersIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every caller of getExpectedObjectSchema receives the
     * same schema object.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildExpectedObjectSchema();

    /**
     * Column indexes this proxy reads and writes through; null until b() copies them in from the
     * object context.
     */
    private UserGroupColumnInfo columnInfo;
    /**
     * Stays null until b() runs, and b() uses that null as its test for whether it has already
     * run.
     */
    private ProxyState<UserGroup> proxyState;
    /**
     * Lazily built wrapper around the members column, kept so that repeated realmGet$members calls
     * return the same RealmList instance.
     */
    private RealmList<GroupMember> membersList;

    UserGroupRealmProxy() {
        proxyState.p();
    }

    /**
     * Initialises the proxy at most once: it returns at once if proxyState is already set, and
     * otherwise takes the column info and four further values from the current BaseRealm object
     * context. That context must therefore hold this object's data when b() runs, which is why
     * fromSharedRow and the lookups in copyOrUpdate and createOrUpdateUsingJsonObject fill it
     * before calling new and reset it afterwards.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (UserGroupColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Like every getter here, it calls proxyState.f().I() before touching the row. It then
        // reads the stored long at idIndex and narrows it to int, so a stored value outside the
        // int range would wrap.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // Only the branch where proxyState.i() is true returns, and it ignores the value; every
        // other call throws RealmException without writing anything. An id is therefore set when
        // the row is created, in copy, N3 or createRowWithPrimaryKey, and never through this
        // setter.
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().I();
        // This is a primary key.  It can only be changed before object is managed.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        // Returns whatever O() yields for titleIndex, which may be null because title is one of
        // the two nullable columns.
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // There are two write paths. When proxyState.i() is true, nothing is written if
        // proxyState.d() is false; otherwise the value goes to the table from row.c(), using
        // row.T() as the row index and a final true flag. On the other path a null is passed to
        // n() and a string to a(), both with titleIndex.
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
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.titleIndex);
            return;
        }
        proxyState.g().a(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        // Follows the same two paths as realmSet$title, against descriptionIndex; description is
        // the other string column that accepts null.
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
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.descriptionIndex);
            return;
        }
        proxyState.g().a(columnInfo.descriptionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$leaderId() {
        // Reads the stored long at leaderIdIndex and narrows it to int, as realmGet$id does.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.leaderIdIndex);
    }

    @Override
    public void realmSet$leaderId(int value) {
        // Integer columns take no null, so there is no null branch here. The first path writes
        // through t0 with the row index and the second through h(); the minAge, maxAge,
        // joinRequest and workoutGoalId setters follow the same pattern.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.leaderIdIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.leaderIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$workoutGoalId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.workoutGoalIdIndex);
    }

    @Override
    public void realmSet$workoutGoalId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.workoutGoalIdIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.workoutGoalIdIndex, value);
    }

    @Override
    public long realmGet$points() {
        // Unlike the int getters, points and steps return the stored long as is, with no
        // narrowing.
        proxyState.f().I();
        return proxyState.g().E(columnInfo.pointsIndex);
    }

    @Override
    public void realmSet$points(long value) {
        // Written through the same t0/h pair as the int setters, but the full long range is kept.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.pointsIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.pointsIndex, value);
    }

    @Override
    public long realmGet$steps() {
        proxyState.f().I();
        return proxyState.g().E(columnInfo.stepsIndex);
    }

    @Override
    public void realmSet$steps(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.stepsIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.stepsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$minAge() {
        // minAge, maxAge and joinRequest are read exactly like leaderId. The code applies no check
        // between minAge and maxAge, so any pair of ints can be stored.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.minAgeIndex);
    }

    @Override
    public void realmSet$minAge(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.minAgeIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.minAgeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$maxAge() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.maxAgeIndex);
    }

    @Override
    public void realmSet$maxAge(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.maxAgeIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.maxAgeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$joinRequest() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.joinRequestIndex);
    }

    @Override
    public void realmSet$joinRequest(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.joinRequestIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.joinRequestIndex, value);
    }

    @Override
    public double realmGet$weightChange() {
        // Reads through p() instead of E(), because weightChange is the only DOUBLE column in the
        // schema.
        proxyState.f().I();
        return proxyState.g().p(columnInfo.weightChangeIndex);
    }

    @Override
    public void realmSet$weightChange(double value) {
        // The only setter that writes through p0 on the first path and R on the second; otherwise
        // it has the same shape as the integer setters.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().p0(columnInfo.weightChangeIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().R(columnInfo.weightChangeIndex, value);
    }

    @Override
    public MediaList realmGet$media() {
        // Returns null when proxyState.g().M(mediaIndex) is true. Otherwise it asks J0 for a
        // MediaList bound to the row index that r() gives for mediaIndex, passing false and an
        // empty excluded-fields list.
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        // The cast to Realm happens before either branch, so it runs even when the setter later
        // returns without writing.
        Realm realm = (Realm) proxyState.f();
        // On the first path, the call does nothing if proxyState.d() is false or if the list from
        // proxyState.e() names "media". An unmanaged MediaList is first saved with copyToRealm, so
        // that it has a row index to link to.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("media")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.mediaIndex, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
            return;
        }

        // On the second path nothing is copied in. The value is cast to RealmObjectProxy to read
        // its row index, so it must already be a managed object. In both paths proxyState.c(value)
        // runs before the link is stored, and null goes to J().
        proxyState.f().I();
        if (value == null) {
            proxyState.g().J(columnInfo.mediaIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy)value).a().g().T());
    }

    @Override
    public GroupFeed realmGet$latestFeed() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.latestFeedIndex)) {
            return null;
        }
        return proxyState.f().J0(GroupFeed.class, proxyState.g().r(columnInfo.latestFeedIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$latestFeed(GroupFeed value) {
        // Same as realmSet$media, except that an unmanaged GroupFeed is saved with
        // copyToRealmOrUpdate, so a GroupFeed whose key already exists updates that row instead of
        // being added.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("latestFeed")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.latestFeedIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.latestFeedIndex, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
            return;
        }

        proxyState.f().I();
        if (value == null) {
            proxyState.g().J(columnInfo.latestFeedIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().g(columnInfo.latestFeedIndex, ((RealmObjectProxy)value).a().g().T());
    }

    @Override
    public RealmList<GroupMember> realmGet$members() {
        // The realm check runs on every call, but the OsList wrapper around membersIndex is built
        // only the first time and then returned from membersList.
        proxyState.f().I();
        // use the cached value if available
        if (membersList != null) {
            return membersList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.membersIndex);
            membersList = new RealmList<GroupMember>(GroupMember.class, osList, proxyState.f());
            return membersList;
        }
    }

    @Override
    public void realmSet$members(RealmList<GroupMember> value) {
        // On the first path, an unmanaged list is rebuilt into a new RealmList: null and managed
        // items are kept as they are, and unmanaged GroupMembers are replaced by copyToRealm
        // copies. Unlike the other setters, this path does not return after that step; it falls
        // through to the shared write below.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("members")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<GroupMember> original = value;
                value = new RealmList<>();
                for (GroupMember item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm((GroupMember) item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.membersIndex);
        // When value.size() equals osList.g0(), each position i is rewritten in place through
        // d0(i, rowIndex). Otherwise P() runs first and each element's row index is passed to m()
        // in order. For example, 3 stored and 3 given means three d0 calls; 3 stored and 2 given
        // means P() and then two m() calls; a null value reaches P() and returns.
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GroupMember linkedObject = value.get(i);
                // proxyState.c is handed each element before that element's row index is read and
                // written into the list.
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
                GroupMember linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Declares the table as this class expects it: 14 properties, the 11 scalar ones through d()
     * and the three links through b(), which names their target classes MediaList, GroupFeed and
     * GroupMember. Among the d() calls, only id has true as its first flag, and only title and
     * description have false as their last flag; those are the only two string setters here that
     * accept null.
     */
    private static OsObjectSchemaInfo buildExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserGroup", false, 14, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "description", RealmFieldType.STRING, false, false, false);
        builder.d("", "leaderId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "workoutGoalId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "points", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "steps", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "minAge", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "joinRequest", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "weightChange", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.b("", "latestFeed", RealmFieldType.OBJECT, "GroupFeed");
        builder.b("", "members", RealmFieldType.LIST, "GroupMember");
        return builder.g();
    }

    /**
     * Returns the shared schema built by buildExpectedObjectSchema; every call yields the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return schemaInfo;
    }

    /**
     * Creates a fresh UserGroupColumnInfo with indexes resolved against the given schema.
     */
    public static UserGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserGroupColumnInfo(schemaInfo);
    }

    /**
     * The same name that UserGroupColumnInfo looks up and that ClassNameHelper.INTERNAL_CLASS_NAME
     * holds, so the three have to change together.
     */
    public static String getTableName() {
        return "UserGroup";
    }

    /**
     * Applies a JSONObject to a managed UserGroup. When update is true and a non-null "id" matches
     * an existing row, that row is bound to a new proxy; otherwise a new object is created from
     * "id". After that, only keys present in the JSON are written, so absent keys keep their
     * stored values. For example, with update true, {"id":7,"title":null} over an existing row 7
     * sets title to null and leaves every other column as it was.
     */
    @SuppressWarnings("cast")
    public static UserGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link keys the JSON carries. The list is handed to N3 when a new object is
        // created, and those links are filled further down from the nested JSON.
        final List<String> excludeFields = new ArrayList<String>(3);
        UserGroup obj = null;
        if (update) {
            Table table = realm.l4(UserGroup.class);
            UserGroupColumnInfo columnInfo = (UserGroupColumnInfo) realm.B1().j(UserGroup.class);
            long pkColumnIndex = columnInfo.idIndex;
            // rowIndex stays -1, which the code treats as not found, when "id" is null or when t()
            // finds no row holding that value in the id column.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The context is filled only around the constructor and reset in finally, so an
                // exception while binding does not leave this row in the context for the next
                // proxy.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(UserGroup.class), false, Collections.<String> emptyList());
                    obj = new io.realm.UserGroupRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false, when the id is null, or when no row has that id.
        if (obj == null) {
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("latestFeed")) {
                excludeFields.add("latestFeed");
            }
            if (json.has("members")) {
                excludeFields.add("members");
            }
            // A JSON null id is passed to N3 as a null key. A missing "id" throws before any field
            // is written.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.UserGroupRealmProxy) realm.N3(UserGroup.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.UserGroupRealmProxy) realm.N3(UserGroup.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("title")) {
            if (json.isNull("title")) {
                ((UserGroupRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((UserGroupRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((UserGroupRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((UserGroupRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        // Primitive columns reject an explicit JSON null with IllegalArgumentException. Fields
        // handled earlier in this method have already been written to obj by the time it is
        // thrown.
        if (json.has("leaderId")) {
            if (json.isNull("leaderId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'leaderId' to null.");
            } else {
                ((UserGroupRealmProxyInterface) obj).realmSet$leaderId((int) json.getInt("leaderId"));
            }
        }
        if (json.has("workoutGoalId")) {
            if (json.isNull("workoutGoalId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workoutGoalId' to null.");
            } else {
                ((UserGroupRealmProxyInterface) obj).realmSet$workoutGoalId((int) json.getInt("workoutGoalId"));
            }
        }
        if (json.has("points")) {
            if (json.isNull("points")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
            } else {
                ((UserGroupRealmProxyInterface) obj).realmSet$points((long) json.getLong("points"));
            }
        }
        if (json.has("steps")) {
            if (json.isNull("steps")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'steps' to null.");
            } else {
                ((UserGroupRealmProxyInterface) obj).realmSet$steps((long) json.getLong("steps"));
            }
        }
        if (json.has("minAge")) {
            if (json.isNull("minAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minAge' to null.");
            } else {
                ((UserGroupRealmProxyInterface) obj).realmSet$minAge((int) json.getInt("minAge"));
            }
        }
        if (json.has("maxAge")) {
            if (json.isNull("maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxAge' to null.");
            } else {
                ((UserGroupRealmProxyInterface) obj).realmSet$maxAge((int) json.getInt("maxAge"));
            }
        }
        if (json.has("joinRequest")) {
            if (json.isNull("joinRequest")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'joinRequest' to null.");
            } else {
                ((UserGroupRealmProxyInterface) obj).realmSet$joinRequest((int) json.getInt("joinRequest"));
            }
        }
        if (json.has("weightChange")) {
            if (json.isNull("weightChange")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weightChange' to null.");
            } else {
                ((UserGroupRealmProxyInterface) obj).realmSet$weightChange((double) json.getDouble("weightChange"));
            }
        }
        // Nested objects are created or updated by their own proxies with the same update flag and
        // then linked; a JSON null unlinks the field.
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((UserGroupRealmProxyInterface) obj).realmSet$media(null);
            } else {
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                ((UserGroupRealmProxyInterface) obj).realmSet$media(mediaObj);
            }
        }
        if (json.has("latestFeed")) {
            if (json.isNull("latestFeed")) {
                ((UserGroupRealmProxyInterface) obj).realmSet$latestFeed(null);
            } else {
                GroupFeed latestFeedObj = GroupFeedRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("latestFeed"), update);
                ((UserGroupRealmProxyInterface) obj).realmSet$latestFeed(latestFeedObj);
            }
        }
        // A JSON null sets members to null through the setter. An array clears the stored list,
        // then creates or updates each element and appends it in array order, so an array of two
        // members leaves exactly those two in the list, whatever it held before.
        if (json.has("members")) {
            if (json.isNull("members")) {
                ((UserGroupRealmProxyInterface) obj).realmSet$members(null);
            } else {
                ((UserGroupRealmProxyInterface) obj).realmGet$members().clear();
                JSONArray array = json.getJSONArray("members");
                for (int i = 0; i < array.length(); i++) {
                    GroupMember item = GroupMemberRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((UserGroupRealmProxyInterface) obj).realmGet$members().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged UserGroup, then saves it
     * with copyToRealmOrUpdate, so an id that already exists updates that row. Keys may arrive in
     * any order and unknown keys are skipped. The id is checked only after endObject, so a missing
     * id is reported once the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserGroup createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        UserGroup obj = new UserGroup();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception, so the reader is already
                // past the offending value when the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id has been stored, because a null id throws above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserGroupRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserGroupRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("leaderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'leaderId' to null.");
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$leaderId((int) reader.nextInt());
                }
            } else if (name.equals("workoutGoalId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workoutGoalId' to null.");
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$workoutGoalId((int) reader.nextInt());
                }
            } else if (name.equals("points")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$points((long) reader.nextLong());
                }
            } else if (name.equals("steps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'steps' to null.");
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$steps((long) reader.nextLong());
                }
            } else if (name.equals("minAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minAge' to null.");
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$minAge((int) reader.nextInt());
                }
            } else if (name.equals("maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxAge' to null.");
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$maxAge((int) reader.nextInt());
                }
            } else if (name.equals("joinRequest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'joinRequest' to null.");
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$joinRequest((int) reader.nextInt());
                }
            } else if (name.equals("weightChange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weightChange' to null.");
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$weightChange((double) reader.nextDouble());
                }
            } else if (name.equals("media")) {
                // A nested object is parsed by its own proxy from the same reader position and
                // then linked into the unmanaged obj.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserGroupRealmProxyInterface) obj).realmSet$media(null);
                } else {
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserGroupRealmProxyInterface) obj).realmSet$media(mediaObj);
                }
            } else if (name.equals("latestFeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserGroupRealmProxyInterface) obj).realmSet$latestFeed(null);
                } else {
                    GroupFeed latestFeedObj = GroupFeedRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserGroupRealmProxyInterface) obj).realmSet$latestFeed(latestFeedObj);
                }
            } else if (name.equals("members")) {
                // A non-null array first installs a new empty RealmList, so the appends below have
                // a list to go into whatever the field held before. Each element is parsed in turn
                // until hasNext() is false.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserGroupRealmProxyInterface) obj).realmSet$members(null);
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$members(new RealmList<GroupMember>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GroupMember item = GroupMemberRealmProxy.createUsingJsonStream(realm, reader);
                        ((UserGroupRealmProxyInterface) obj).realmGet$members().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, so extra JSON properties are
                // ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so on this error the reader is already past the whole object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The object context is filled with this realm, the row
     * and UserGroup's column info, the proxy is constructed, and the context is then reset so that
     * the next proxy does not pick up this row.
     */
    static UserGroupRealmProxy fromSharedRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserGroup.class), false, Collections.<String>emptyList());
        UserGroupRealmProxy obj = new UserGroupRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the managed UserGroup for object, checking in this order. A non-frozen proxy from an
     * instance whose field d differs from this realm's throws. One whose z1() equals this realm's
     * is returned as is. An entry already in cache is returned. With update true and a row already
     * holding the object's id, that row is bound, cached and overwritten by update(). Every other
     * case goes to copy(); for example, update true with id 12 absent from the table sets
     * canUpdate to false and falls through to copy.
     */
    public static UserGroup copyOrUpdate(Realm realm, UserGroupColumnInfo columnInfo, UserGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                } else if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // Consulted before any table lookup, so an object already handled earlier in the same
        // operation returns its managed counterpart without touching the table.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserGroup) cachedRealmObject;
        }

        UserGroup realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(UserGroup.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.UserGroupRealmProxy();
                    // Cached before update() follows the links, so a link that leads back to this
                    // object resolves to this proxy instead of starting a second lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // copy() still receives the caller's update flag, so the links of a newly created group
        // are copied in the same mode.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. The scalar columns are given to the builder, t4() yields the Row that
     * fromSharedRow wraps, and only then are the three links set through the new proxy's setters.
     * Each link target comes from cache, or else from copyOrUpdate with the same update flag.
     */
    public static UserGroup copy(Realm realm, UserGroupColumnInfo columnInfo, UserGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserGroup) cachedRealmObject;
        }

        Table table = realm.l4(UserGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$id());
        // Strings go to the builder through l4, ints through I3, longs through J3 and the double
        // through w3; the same calls are used in update().
        builder.l4(columnInfo.titleIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$title());
        builder.l4(columnInfo.descriptionIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$description());
        builder.I3(columnInfo.leaderIdIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$leaderId());
        builder.I3(columnInfo.workoutGoalIdIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$workoutGoalId());
        builder.J3(columnInfo.pointsIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$points());
        builder.J3(columnInfo.stepsIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$steps());
        builder.I3(columnInfo.minAgeIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$minAge());
        builder.I3(columnInfo.maxAgeIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$maxAge());
        builder.I3(columnInfo.joinRequestIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$joinRequest());
        builder.w3(columnInfo.weightChangeIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$weightChange());

        // Create the underlying object and cache it before setting any object/objectlists. This is
        // necessary in case there are any circular references present.
        UserGroupRealmProxy realmObject = fromSharedRow(realm, builder.t4());
        cache.put(newObject, realmObject);

        // A null media still goes through the setter, so the new row's link is set to null
        // explicitly.
        MediaList mediaObj = ((UserGroupRealmProxyInterface) newObject).realmGet$media();
        if (mediaObj == null) {
            ((UserGroupRealmProxyInterface) realmObject).realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                ((UserGroupRealmProxyInterface) realmObject).realmSet$media(cachemedia);
            } else {
                MediaListRealmProxy.MediaListColumnInfo mediaColumnInfo = (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class);
                ((UserGroupRealmProxyInterface) realmObject).realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, mediaColumnInfo, mediaObj, update, cache, flags));
            }
        }

        GroupFeed latestFeedObj = ((UserGroupRealmProxyInterface) newObject).realmGet$latestFeed();
        if (latestFeedObj == null) {
            ((UserGroupRealmProxyInterface) realmObject).realmSet$latestFeed(null);
        } else {
            // A GroupFeed already copied earlier in this operation is reused rather than copied
            // again.
            GroupFeed cachelatestFeed = (GroupFeed) cache.get(latestFeedObj);
            if (cachelatestFeed != null) {
                ((UserGroupRealmProxyInterface) realmObject).realmSet$latestFeed(cachelatestFeed);
            } else {
                GroupFeedRealmProxy.GroupFeedColumnInfo latestFeedColumnInfo = (GroupFeedRealmProxy.GroupFeedColumnInfo) realm.B1().j(GroupFeed.class);
                ((UserGroupRealmProxyInterface) realmObject).realmSet$latestFeed(GroupFeedRealmProxy.copyOrUpdate(realm, latestFeedColumnInfo, latestFeedObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched. A non-null one is cleared and
        // then filled in source order.
        RealmList<GroupMember> membersList = ((UserGroupRealmProxyInterface) newObject).realmGet$members();
        if (membersList != null) {
            RealmList<GroupMember> membersRealmList = ((UserGroupRealmProxyInterface) realmObject).realmGet$members();
            membersRealmList.clear();
            for (int i = 0; i < membersList.size(); i++) {
                GroupMember membersItem = membersList.get(i);
                // An item seen earlier in this operation, for example one shared by two groups,
                // reuses its cached managed object instead of being copied twice.
                GroupMember cachemembers = (GroupMember) cache.get(membersItem);
                if (cachemembers != null) {
                    membersRealmList.add(cachemembers);
                } else {
                    GroupMemberRealmProxy.GroupMemberColumnInfo membersColumnInfo = (GroupMemberRealmProxy.GroupMemberColumnInfo) realm.B1().j(GroupMember.class);
                    membersRealmList.add(GroupMemberRealmProxy.copyOrUpdate(realm, membersColumnInfo, membersItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object straight into the table and returns its row index, without building a proxy
     * for it. A proxy whose realm has the same z1() as this one is not rewritten; its row index is
     * simply returned. When no row holds the id, a row is created with that key; otherwise
     * Table.A0 is called with the key. Null strings and null links are never written here, whereas
     * insertOrUpdate writes nulls for them.
     */
    public static long insert(Realm realm, UserGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserGroup.class);
        long tableNativePtr = table.getNativePtr();
        UserGroupColumnInfo columnInfo = (UserGroupColumnInfo) realm.B1().j(UserGroup.class);
        long pkColumnIndex = columnInfo.idIndex;
        // Boxing an int never yields null, so the lookup below always runs.
        Integer primaryKeyValue = ((UserGroupRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserGroupRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserGroupRealmProxyInterface) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Recorded before the links are followed, so a cycle that leads back to this object finds
        // its row index instead of inserting it again.
        cache.put(object, rowIndex);

        String realmGet$title = ((UserGroupRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }

        String realmGet$description = ((UserGroupRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.leaderIdIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$leaderId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.workoutGoalIdIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$workoutGoalId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$points(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$steps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minAgeIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$minAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.joinRequestIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$joinRequest(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.weightChangeIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$weightChange(), false);

        // A MediaList already written in this batch is linked by its cached row index; otherwise
        // MediaListRealmProxy.insert writes it and returns the index to link.
        MediaList mediaObj = ((UserGroupRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }

        GroupFeed latestFeedObj = ((UserGroupRealmProxyInterface) object).realmGet$latestFeed();
        if (latestFeedObj != null) {
            Long cachelatestFeed = cache.get(latestFeedObj);
            if (cachelatestFeed == null) {
                cachelatestFeed = GroupFeedRealmProxy.insert(realm, latestFeedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestFeedIndex, rowIndex, cachelatestFeed, false);
        }

        // Members are only appended here, with nothing cleared first, and each member is taken
        // from the cache or written by GroupMemberRealmProxy.insert.
        RealmList<GroupMember> membersList = ((UserGroupRealmProxyInterface) object).realmGet$members();
        if (membersList != null) {
            OsList osList = new OsList(table.U(rowIndex), columnInfo.membersIndex);
            for (GroupMember membersItem : membersList) {
                Long cacheItemIndexmembers = cache.get(membersItem);
                if (cacheItemIndexmembers == null) {
                    cacheItemIndexmembers = GroupMemberRealmProxy.insert(realm, membersItem, cache);
                }
                osList.m(cacheItemIndexmembers);
            }
        }

        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert, with one table lookup and one column
     * info for the whole batch. Objects already in cache are skipped, and a proxy from a realm
     * with the same z1() only has its row index recorded. Every element the iterator returns must
     * be a UserGroup, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserGroup.class);
        long tableNativePtr = table.getNativePtr();
        UserGroupColumnInfo columnInfo = (UserGroupColumnInfo) realm.B1().j(UserGroup.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserGroup object = null;
        while (objects.hasNext()) {
            object = (UserGroup) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            Integer primaryKeyValue = ((UserGroupRealmProxyInterface) object).realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserGroupRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserGroupRealmProxyInterface) object).realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String realmGet$title = ((UserGroupRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }

            String realmGet$description = ((UserGroupRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.leaderIdIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$leaderId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.workoutGoalIdIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$workoutGoalId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$points(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$steps(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minAgeIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$minAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.joinRequestIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$joinRequest(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightChangeIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$weightChange(), false);

            MediaList mediaObj = ((UserGroupRealmProxyInterface) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            }

            GroupFeed latestFeedObj = ((UserGroupRealmProxyInterface) object).realmGet$latestFeed();
            if (latestFeedObj != null) {
                Long cachelatestFeed = cache.get(latestFeedObj);
                if (cachelatestFeed == null) {
                    cachelatestFeed = GroupFeedRealmProxy.insert(realm, latestFeedObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.latestFeedIndex, rowIndex, cachelatestFeed, false);
            }

            RealmList<GroupMember> membersList = ((UserGroupRealmProxyInterface) object).realmGet$members();
            if (membersList != null) {
                OsList osList = new OsList(table.U(rowIndex), columnInfo.membersIndex);
                for (GroupMember membersItem : membersList) {
                    Long cacheItemIndexmembers = cache.get(membersItem);
                    if (cacheItemIndexmembers == null) {
                        cacheItemIndexmembers = GroupMemberRealmProxy.insert(realm, membersItem, cache);
                    }
                    osList.m(cacheItemIndexmembers);
                }
            }

        }
    }

    /**
     * Like insert, except that when a row with the same id exists it is written directly with no
     * Table.A0 call, and every column is written. Null strings are stored through nativeSetNull
     * and null links through nativeNullifyLink, so a source whose description is null clears a
     * stored description.
     */
    public static long insertOrUpdate(Realm realm, UserGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserGroup.class);
        long tableNativePtr = table.getNativePtr();
        UserGroupColumnInfo columnInfo = (UserGroupColumnInfo) realm.B1().j(UserGroup.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // Integer.valueOf never returns null, so the find always runs, and a result of -1 leads to
        // a new row created with that id.
        if (Integer.valueOf(((UserGroupRealmProxyInterface) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserGroupRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserGroupRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        String realmGet$title = ((UserGroupRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        String realmGet$description = ((UserGroupRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.leaderIdIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$leaderId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.workoutGoalIdIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$workoutGoalId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$points(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$steps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minAgeIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$minAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.joinRequestIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$joinRequest(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.weightChangeIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$weightChange(), false);

        MediaList mediaObj = ((UserGroupRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }

        GroupFeed latestFeedObj = ((UserGroupRealmProxyInterface) object).realmGet$latestFeed();
        if (latestFeedObj != null) {
            Long cachelatestFeed = cache.get(latestFeedObj);
            if (cachelatestFeed == null) {
                cachelatestFeed = GroupFeedRealmProxy.insertOrUpdate(realm, latestFeedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestFeedIndex, rowIndex, cachelatestFeed, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.latestFeedIndex, rowIndex);
        }

        // The list wrapper is built for every object, even when members is null, because the else
        // branch below also handles the null case.
        OsList membersOsList = new OsList(table.U(rowIndex), columnInfo.membersIndex);
        RealmList<GroupMember> membersList = ((UserGroupRealmProxyInterface) object).realmGet$members();
        if (membersList != null && membersList.size() == membersOsList.g0()) {
            // Same length: overwrite the stored list element by element instead of clearing it.
            int objects = membersList.size();
            for (int i = 0; i < objects; i++) {
                GroupMember membersItem = membersList.get(i);
                // A member already written in this operation is reused by its row index; otherwise
                // it is inserted or updated first.
                Long cacheItemIndexmembers = cache.get(membersItem);
                if (cacheItemIndexmembers == null) {
                    cacheItemIndexmembers = GroupMemberRealmProxy.insertOrUpdate(realm, membersItem, cache);
                }
                membersOsList.d0(i, cacheItemIndexmembers);
            }
        } else {
            // Reached when the lengths differ or the source is null. P() runs before anything is
            // appended, and a null source stops right after it. For example, 4 stored and 2 given
            // means P() and then two m() calls.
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

        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate with the same skip rules as the batch insert. The counter is
     * named objectsCount because objects already names the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserGroup.class);
        long tableNativePtr = table.getNativePtr();
        UserGroupColumnInfo columnInfo = (UserGroupColumnInfo) realm.B1().j(UserGroup.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserGroup object = null;
        while (objects.hasNext()) {
            object = (UserGroup) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = -1L;
            if (Integer.valueOf(((UserGroupRealmProxyInterface) object).realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserGroupRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserGroupRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);

            String realmGet$title = ((UserGroupRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }

            String realmGet$description = ((UserGroupRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.leaderIdIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$leaderId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.workoutGoalIdIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$workoutGoalId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$points(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$steps(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minAgeIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$minAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.joinRequestIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$joinRequest(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightChangeIndex, rowIndex, ((UserGroupRealmProxyInterface) object).realmGet$weightChange(), false);

            MediaList mediaObj = ((UserGroupRealmProxyInterface) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
            }

            GroupFeed latestFeedObj = ((UserGroupRealmProxyInterface) object).realmGet$latestFeed();
            if (latestFeedObj != null) {
                Long cachelatestFeed = cache.get(latestFeedObj);
                if (cachelatestFeed == null) {
                    cachelatestFeed = GroupFeedRealmProxy.insertOrUpdate(realm, latestFeedObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.latestFeedIndex, rowIndex, cachelatestFeed, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.latestFeedIndex, rowIndex);
            }

            OsList membersOsList = new OsList(table.U(rowIndex), columnInfo.membersIndex);
            RealmList<GroupMember> membersList = ((UserGroupRealmProxyInterface) object).realmGet$members();
            if (membersList != null && membersList.size() == membersOsList.g0()) {
                // Same length: overwrite the stored list element by element instead of clearing it.
                int objectsCount = membersList.size();
                for (int i = 0; i < objectsCount; i++) {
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

        }
    }

    /**
     * Builds an unmanaged copy of a managed UserGroup, following links only down to maxDepth; it
     * returns null for a null object or once currentDepth exceeds maxDepth. With maxDepth 0, the
     * top object's scalars are copied, media and latestFeed are requested at depth 1, and members
     * is set to null because currentDepth equals maxDepth. The cache pairs each source object with
     * its copy and the depth at which it was filled.
     */
    public static UserGroup createDetachedCopy(UserGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserGroup unmanagedObject;
        // A first visit registers the copy before any field is filled, so a cycle back to this
        // object finds it in the cache. For example, an object first reached at depth 2 and then
        // again at depth 1 is refilled on the second visit so that one more level of links is
        // copied, while a visit at depth 3 after depth 1 returns it unchanged.
        if (cachedObject == null) {
            unmanagedObject = new UserGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (UserGroup) cachedObject.b;
            } else {
                unmanagedObject = (UserGroup) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // realmObject must be a managed proxy, because a plain UserGroup fails this cast with
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$id(((UserGroupRealmProxyInterface) realmObject).realmGet$id());
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$title(((UserGroupRealmProxyInterface) realmObject).realmGet$title());
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$description(((UserGroupRealmProxyInterface) realmObject).realmGet$description());
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$leaderId(((UserGroupRealmProxyInterface) realmObject).realmGet$leaderId());
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$workoutGoalId(((UserGroupRealmProxyInterface) realmObject).realmGet$workoutGoalId());
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$points(((UserGroupRealmProxyInterface) realmObject).realmGet$points());
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$steps(((UserGroupRealmProxyInterface) realmObject).realmGet$steps());
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$minAge(((UserGroupRealmProxyInterface) realmObject).realmGet$minAge());
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$maxAge(((UserGroupRealmProxyInterface) realmObject).realmGet$maxAge());
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$joinRequest(((UserGroupRealmProxyInterface) realmObject).realmGet$joinRequest());
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$weightChange(((UserGroupRealmProxyInterface) realmObject).realmGet$weightChange());

        // Deep copy of media
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$media(MediaListRealmProxy.createDetachedCopy(((UserGroupRealmProxyInterface) realmObject).realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Deep copy of latestFeed
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$latestFeed(GroupFeedRealmProxy.createDetachedCopy(((UserGroupRealmProxyInterface) realmObject).realmGet$latestFeed(), currentDepth + 1, maxDepth, cache));

        // Deep copy of members
        if (currentDepth == maxDepth) {
            ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$members(null);
        } else {
            // The new unmanaged list is attached to the copy before it is filled, and every member
            // is detached at currentDepth + 1 with the same cache, which here never exceeds
            // maxDepth.
            RealmList<GroupMember> managedmembersList = ((UserGroupRealmProxyInterface) realmObject).realmGet$members();
            RealmList<GroupMember> unmanagedmembersList = new RealmList<GroupMember>();
            ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$members(unmanagedmembersList);
            int nextDepth = currentDepth + 1;
            int size = managedmembersList.size();
            for (int i = 0; i < size; i++) {
                GroupMember item = GroupMemberRealmProxy.createDetachedCopy(managedmembersList.get(i), nextDepth, maxDepth, cache);
                unmanagedmembersList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Rewrites realmObject's row from newObject. The builder receives every scalar and all three
     * links, and link targets come from cache or from copyOrUpdate with update forced to true,
     * whatever flag the caller used. A null members list is passed to b4 as a new empty RealmList,
     * through the same call used for a non-null list. realmObject is returned as given; its row is
     * the one that copyOrUpdate bound.
     */
    static UserGroup update(Realm realm, UserGroupColumnInfo columnInfo, UserGroup realmObject, UserGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(UserGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$id());
        builder.l4(columnInfo.titleIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$title());
        builder.l4(columnInfo.descriptionIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$description());
        builder.I3(columnInfo.leaderIdIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$leaderId());
        builder.I3(columnInfo.workoutGoalIdIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$workoutGoalId());
        builder.J3(columnInfo.pointsIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$points());
        builder.J3(columnInfo.stepsIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$steps());
        builder.I3(columnInfo.minAgeIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$minAge());
        builder.I3(columnInfo.maxAgeIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$maxAge());
        builder.I3(columnInfo.joinRequestIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$joinRequest());
        builder.w3(columnInfo.weightChangeIndex, ((UserGroupRealmProxyInterface) newObject).realmGet$weightChange());

        MediaList mediaObj = ((UserGroupRealmProxyInterface) newObject).realmGet$media();
        if (mediaObj == null) {
            // A null link goes to U3 with its column; a set link goes to V3 with its managed
            // target.
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                MediaListRealmProxy.MediaListColumnInfo mediaColumnInfo = (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class);
                builder.V3(columnInfo.mediaIndex, MediaListRealmProxy.copyOrUpdate(realm, mediaColumnInfo, mediaObj, true, cache, flags));
            }
        }

        GroupFeed latestFeedObj = ((UserGroupRealmProxyInterface) newObject).realmGet$latestFeed();
        if (latestFeedObj == null) {
            builder.U3(columnInfo.latestFeedIndex);
        } else {
            GroupFeed cachelatestFeed = (GroupFeed) cache.get(latestFeedObj);
            if (cachelatestFeed != null) {
                builder.V3(columnInfo.latestFeedIndex, cachelatestFeed);
            } else {
                GroupFeedRealmProxy.GroupFeedColumnInfo latestFeedColumnInfo = (GroupFeedRealmProxy.GroupFeedColumnInfo) realm.B1().j(GroupFeed.class);
                builder.V3(columnInfo.latestFeedIndex, GroupFeedRealmProxy.copyOrUpdate(realm, latestFeedColumnInfo, latestFeedObj, true, cache, flags));
            }
        }

        RealmList<GroupMember> membersList = ((UserGroupRealmProxyInterface) newObject).realmGet$members();
        if (membersList != null) {
            // The managed copies are collected into a new list, and the builder receives that list
            // rather than the caller's.
            RealmList<GroupMember> membersManagedCopy = new RealmList<GroupMember>();
            for (int i = 0; i < membersList.size(); i++) {
                GroupMember membersItem = membersList.get(i);
                GroupMember cachemembers = (GroupMember) cache.get(membersItem);
                if (cachemembers != null) {
                    membersManagedCopy.add(cachemembers);
                } else {
                    GroupMemberRealmProxy.GroupMemberColumnInfo membersColumnInfo = (GroupMemberRealmProxy.GroupMemberColumnInfo) realm.B1().j(GroupMember.class);
                    membersManagedCopy.add(GroupMemberRealmProxy.copyOrUpdate(realm, membersColumnInfo, membersItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.membersIndex, membersManagedCopy);
        } else {
            builder.b4(columnInfo.membersIndex, new RealmList<GroupMember>());
        }

        // Called once, after all 14 columns have been handed to the builder.
        builder.w4();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they are of the same class, their realms have equal z1()
     * values, the same a2() result and equal getVersionID() on their p fields, and they point at
     * the same table name and the same row index. A plain UserGroup never equals a proxy, because
     * getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserGroupRealmProxy aUserGroup = (UserGroupRealmProxy) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUserGroup.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Because the version takes part, the same row seen from two realm versions does not
        // compare equal.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserGroup.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aUserGroup.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Combines the realm path, table name and row index using the 17/31 scheme. The long row index
     * is folded by XORing its high half into the low half, so row 5 gives 5 and row 0x100000002
     * gives 3. The version is left out, so proxies that differ only by version share a hash code,
     * which is consistent with equals.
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
     * An invalid object yields "Invalid object" before any column is read. Links are printed only
     * as their class name or "null", and members only as its size, as in
     * {members:RealmList<GroupMember>[3]}, so printing never reads the linked objects' fields.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserGroup = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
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
        stringBuilder.append("{leaderId:");
        stringBuilder.append(realmGet$leaderId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutGoalId:");
        stringBuilder.append(realmGet$workoutGoalId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points:");
        stringBuilder.append(realmGet$points());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steps:");
        stringBuilder.append(realmGet$steps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minAge:");
        stringBuilder.append(realmGet$minAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxAge:");
        stringBuilder.append(realmGet$maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{joinRequest:");
        stringBuilder.append(realmGet$joinRequest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightChange:");
        stringBuilder.append(realmGet$weightChange());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestFeed:");
        stringBuilder.append(realmGet$latestFeed() != null ? "GroupFeed" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{members:");
        stringBuilder.append("RealmList<GroupMember>[").append(realmGet$members().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the same "UserGroup" string that getTableName returns and that UserGroupColumnInfo
     * looks up.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserGroup";
    }
}
