/*
 * Binds the UserFriendWorkout model to a table row: each instance works through the ProxyState in
 * d and the column keys in c, which b() takes from the context in BaseRealm.T. Every factory here
 * fills that context with objectContext.g just before new v5() and clears it with
 * objectContext.a() afterwards. The accessors read and write six columns: id as primary key,
 * typeOrdinal and createdAt as values, and type, friend and workout as links to other models.
 * Static methods import from a JSONObject (l) or a JsonReader (m), copy objects in (h, f, u),
 * insert rows through native Table calls (p, q, r, s) and make detached copies (j). The copy,
 * insert and detach paths pass one cache map down through p5, r5 and n5_2, so an object met twice
 * maps to one row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.friends.FriendWorkout;
import com.allarix.models.friends.RealmUserFriendWorkoutType;
import com.allarix.models.friends.UserFriend;
import com.allarix.models.friends.UserFriendWorkout;

import io.realm.exceptions.RealmException;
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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one row; c and d stay null until b() runs, and the accessors
 * dereference them without checks.
 */
public class v5 extends UserFriendWorkout implements RealmObjectProxy, com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface {

    /**
     * Sets c and d only once: a later call returns at the null check, so the column info and state
     * captured first are kept even if the shared context changes afterwards.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        // The context read here is filled by objectContext.g in l, h and t right before new v5(),
        // so b() must run while it is still set, before objectContext.a() clears it.
        BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast requires the context to carry this class's column info; l and t pass
        // realm.B1().j(UserFriendWorkout.class), and h passes its columnInfo argument.
        c = (b_2) context.c();
        d = new ProxyState<UserFriendWorkout>(this);
        // Four values are moved from the context into the new ProxyState; they must be in place
        // before any accessor reads d.
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * Other code reaches this object's realm and row through a().f() and a().g(), as h, p and the
     * link setters do with other proxies.
     */
    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Holds the six column keys of the UserFriendWorkout table, one long per property from e (id)
     * to j (workout); accessors and static writers pass these keys instead of names, so they must
     * come from the schema in use.
     */
    static final class b_2 extends io.realm.internal.ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        b_2(OsSchemaInfo schemaInfo) {
            // The count passed to super matches the six keys filled below; adding a property means
            // raising it and adding a field, a b(...) lookup here and a copy line in d.
            super(6);
            // The schema entry is found by table name, and each b call then resolves one property
            // name to its key within it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserFriendWorkout");
            this.e = this.b("id", "id", objectSchemaInfo);
            this.f = this.b("type", "type", objectSchemaInfo);
            this.g = this.b("typeOrdinal", "typeOrdinal", objectSchemaInfo);
            this.h = this.b("createdAt", "createdAt", objectSchemaInfo);
            this.i = this.b("friend", "friend", objectSchemaInfo);
            this.j = this.b("workout", "workout", objectSchemaInfo);
        }

        /**
         * The superclass copies its own state with the mutable flag, and d then copies the six
         * keys, so the copy answers the same keys as src.
         */
        b_2(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a fresh b_2 copied from this one, passing the mutable flag through to the
         * superclass.
         */
        @Override
        protected final io.realm.internal.ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both casts require src and dst to be b_2; any other ColumnInfo subclass makes them throw
         * ClassCastException.
         */
        @Override
        protected final void d(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Column keys used by every accessor; assigned once in b().
     */
    private b_2 c;
    /**
     * Null until b() runs, which is also the test b() uses to run only once.
     */
    private ProxyState<UserFriendWorkout> d;
    private static final String f = "";

    v5() {
        // d is used here without a null check, so b() must already have run for this instance;
        // every new v5() in this class follows an objectContext.g call that fills the context b()
        // reads.
        d.p();
    }

    /**
     * d.f().I() comes before every read, and before writes in the non-d.i() branch; E returns a
     * long that is narrowed to int, so a stored value outside int range would wrap.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    public void realmSet$id(int value) {
        // Only when d.i() is false does this throw; when it is true the call returns without
        // writing, and id reaches the table through N3, createRowWithPrimaryKey or the builders in
        // f and u instead.
        if (!d.i()) {
            d.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public RealmUserFriendWorkoutType realmGet$type() {
        d.f().I();
        // M on the link column decides emptiness; an empty link returns null without building a
        // proxy.
        if (d.g().M(c.f)) {
            return null;
        }
        // J0 builds a managed object of the target class from the row key that r reads out of the
        // link column.
        return d.f().J0(RealmUserFriendWorkoutType.class, d.g().r(c.f), false, Collections.<String>emptyList());
    }

    public void realmSet$type(RealmUserFriendWorkoutType value) {
        Realm realm = (Realm) d.f();
        // Two paths: when d.i() is true the write goes through the table with row.c() and the
        // rows' T() keys, and is skipped unless d.d() holds; otherwise d.f().I() runs first and
        // the row's own J and g clear or set the link.
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            // A 'type' entry in d.e() leaves the link as it is; l puts link names into the list it
            // hands to N3 whenever the JSON carries them.
            if (d.e().contains("type")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The link can only point at a managed row, so an unmanaged value is first copied
                // in with realm.copyToRealm. The copy is what gets linked, not the caller's instance.
                value = realm.copyToRealm(value);
            }

            io.realm.internal.Row row = d.g();
            if (value == null) {
                row.J(c.f);
            } else {
                // d.c(value) is called on the target before its row key is read, in both branches
                // of every link setter.
                d.c(value);
                Row otherRow = ((RealmObjectProxy) value).a().g();
                // Writes the target's row key into column c.f of this row; the trailing true is
                // passed to every table write in this branch.
                row.c().s0(c.f, row.T(),
                    otherRow.T(), true);
            }
        } else {
            d.f().I();
            // A null value clears the link with J; any other value must already be a
            // RealmObjectProxy, since this branch casts it to read its row key and does not copy
            // it in first.
            if (value == null) {
                d.g().J(c.f);
            } else {
                d.c(value);
                d.g().g(c.f, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$typeOrdinal() {
        d.f().I();
        return (int) d.g().E(c.g);
    }

    /**
     * Same two paths as the link setters but with no exclusion check: t0 writes through the table,
     * h writes through the row after d.f().I().
     */
    public void realmSet$typeOrdinal(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            io.realm.internal.Row row = d.g();
            row.c().t0(c.g, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.g, value);
        }
    }

    public Date realmGet$createdAt() {
        d.f().I();
        // i(c.h) tests the column for null, so a missing timestamp reads as null; the id and
        // typeOrdinal getters have no such check and always yield an int.
        if (d.g().i(c.h)) {
            return null;
        }
        return (java.util.Date) d.g().G(c.h);
    }

    public void realmSet$createdAt(Date value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            io.realm.internal.Row row = d.g();
            // Null goes through u0 and a Date through n0 in this branch; in the other branch n and
            // u do the same on the row itself.
            if (value == null) {
                row.c().u0(c.h, row.T(), true);
            } else {
                row.c().n0(c.h, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.h);
            } else {
                d.g().u(c.h, (java.util.Date) value);
            }
        }
    }

    /**
     * friend and workout are read exactly like type, with columns c.i and c.j and their own target
     * classes.
     */
    public UserFriend realmGet$friend() {
        d.f().I();
        if (d.g().M(c.i)) {
            return null;
        }
        return d.f().J0(UserFriend.class, d.g().r(c.i), false, Collections.<String>emptyList());
    }

    public void realmSet$friend(UserFriend value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            // As with type, a 'friend' entry in d.e() leaves the link untouched.
            if (d.e().contains("friend")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // friend is made managed with realm.copyToRealmOrUpdate, while type and workout use realm.copyToRealm.
                value = realm.copyToRealmOrUpdate(value);
            }

            io.realm.internal.Row row = d.g();
            if (value == null) {
                row.J(c.i);
            } else {
                d.c(value);
                Row otherRow = ((RealmObjectProxy) value).a().g();
                row.c().s0(c.i, row.T(),
                    otherRow.T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.i);
            } else {
                d.c(value);
                d.g().g(c.i, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    public FriendWorkout realmGet$workout() {
        d.f().I();
        if (d.g().M(c.j)) {
            return null;
        }
        return d.f().J0(FriendWorkout.class, d.g().r(c.j), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$type, using column c.j and copyToRealm for an unmanaged target.
     */
    public void realmSet$workout(FriendWorkout value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            if (d.e().contains("workout")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            io.realm.internal.Row row = d.g();
            if (value == null) {
                row.J(c.j);
            } else {
                d.c(value);
                Row otherRow = ((RealmObjectProxy) value).a().g();
                row.c().s0(c.j, row.T(),
                    otherRow.T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.j);
            } else {
                d.c(value);
                d.g().g(c.j, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Two proxies are equal only when they share the realm path z1(), the a2() value, the version
     * ID of realm.p, the table name and the row key T(); the same row read at two versions is
     * therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() test means a plain UserFriendWorkout never equals a proxy, even with the
        // same id.
        if (o == null || getClass() != o.getClass()) return false;

        v5 aUserFriendWorkout = (v5) o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aUserFriendWorkout.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aUserFriendWorkout.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aUserFriendWorkout.d.g().T()) return false;

        return true;
    }

    /**
     * Leaves out a2() and the version, which still keeps equal objects on equal hashes, because
     * equals also requires the same path, table and row.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for rowIndex 0x100000002 the high word 1 is XORed into
        // the low word, giving 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text before any getter runs, since every getter reads
        // through the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserFriendWorkout = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        // Linked objects print only as a class name or null, so toString never descends into type,
        // friend or workout and cannot loop on cycles.
        stringBuilder.append(realmGet$type() != null ? "RealmUserFriendWorkoutType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("typeOrdinal:");
        stringBuilder.append(realmGet$typeOrdinal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdAt:");
        // A non-null createdAt is appended through Date's own toString.
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("friend:");
        stringBuilder.append(realmGet$friend() != null ? "UserFriend" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("workout:");
        stringBuilder.append(realmGet$workout() != null ? "FriendWorkout" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the same table name used by k, by b_2 and by a_2.
     */
    public static String o() {
        return "UserFriendWorkout";
    }

    /**
     * Exposes the table name as a constant, equal to what o() returns.
     */
    public static final class a_2 {
        public static final String a = "UserFriendWorkout";
    }

    /**
     * Describes the table once: three value columns and three links; the 6 passed to the Builder
     * matches the six properties added.
     */
    private static OsObjectSchemaInfo k() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserFriendWorkout", false, 6, 0);
        // The three value columns differ only in their boolean arguments: id alone has the first
        // set, and createdAt alone has the last cleared, which lines up with createdAt being the
        // only value column the getters treat as nullable.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        // Each link column names its target by table name, so those tables must exist in the same
        // schema.
        builder.b("", "type", RealmFieldType.OBJECT, "RealmUserFriendWorkoutType");
        builder.d("", "typeOrdinal", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("", "friend", RealmFieldType.OBJECT, "UserFriend");
        builder.b("", "workout", RealmFieldType.OBJECT, "FriendWorkout");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Built once when the class is initialised; n() returns this same instance every time.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Resolves every key from the schema on each call; nothing is cached between calls.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Imports one object from a JSONObject. With update, an existing row with the JSON's id is
     * reused; otherwise N3 creates a row with that id. Fields are then set only for keys present
     * in the JSON, so absent keys keep the values the row already has, and nested link objects are
     * imported with the same realm and update flag.
     */
    @SuppressWarnings("cast")
    public static UserFriendWorkout l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields the JSON provides; the capacity of 3 matches the three link
        // properties.
        final List<String> excludeFields = new ArrayList<String>(3);
        UserFriendWorkout obj = null;
        if (update) {
            Table table = realm.l4(UserFriendWorkout.class);
            long pkColumnIndex = ((b_2) realm.B1().j(UserFriendWorkout.class)).e;
            long rowIndex = -1L;
            // org.json's isNull is true for a null or missing key, so either case skips the
            // lookup; a missing key then fails at the has("id") check below.
            if (!json.isNull("id")) {
                // table.t returns -1 when no row has the id; for example, id 7 on a table without
                // it leaves obj null, so N3 creates the row.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The context is filled only around new v5(), which reads it in b(); the finally
                // clears it even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(UserFriendWorkout.class), false, Collections.<String> emptyList());
                    obj = new v5();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("type")) {
                excludeFields.add("type");
            }
            if (json.has("friend")) {
                excludeFields.add("friend");
            }
            if (json.has("workout")) {
                excludeFields.add("workout");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (v5) realm.N3(UserFriendWorkout.class, null, true, excludeFields);
                } else {
                    obj = (v5) realm.N3(UserFriendWorkout.class, (int) json.getInt("id"), true, excludeFields);
                }
            } else {
                // Without an id key no row can be made, so the import fails before any field is
                // written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("type")) {
            if (json.isNull("type")) {
                ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$type(null);
            } else {
                // The nested JSON object is passed to p5.l with the same realm and update flag,
                // and the object it returns becomes the link.
                RealmUserFriendWorkoutType typeObj = p5.l(realm, json.getJSONObject("type"), update);
                ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$type(typeObj);
            }
        }
        if (json.has("typeOrdinal")) {
            if (json.isNull("typeOrdinal")) {
                // A null typeOrdinal aborts the import after the row may already exist and type
                // may already be set.
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeOrdinal' to null.");
            } else {
                ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$typeOrdinal((int) json.getInt("typeOrdinal"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$createdAt(null);
            } else {
                // A string is parsed by JsonUtils.b; any other value is read with getLong as
                // milliseconds, so 1500 becomes new Date(1500).
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$createdAt(io.realm.internal.android.JsonUtils.b((String) timestamp));
                } else {
                    ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        // friend and workout follow the same null-or-recurse rule as type, through r5.l and
        // n5_2.l.
        if (json.has("friend")) {
            if (json.isNull("friend")) {
                ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$friend(null);
            } else {
                UserFriend friendObj = r5.l(realm, json.getJSONObject("friend"), update);
                ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$friend(friendObj);
            }
        }
        if (json.has("workout")) {
            if (json.isNull("workout")) {
                ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$workout(null);
            } else {
                FriendWorkout workoutObj = n5_2.l(realm, json.getJSONObject("workout"), update);
                ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$workout(workoutObj);
            }
        }
        return obj;
    }

    /**
     * Stream variant. It fills an unmanaged object first and copies it in with realm.copyToRealmOrUpdate only after
     * the whole object has been read.
     */
    @a.b_2(11)
    @SuppressWarnings("cast")
    public static UserFriendWorkout m(Realm realm, JsonReader reader)
        throws IOException {
        UserFriendWorkout obj = new UserFriendWorkout();
        // Keys may come in any order, so the presence of id is only checked after the whole object
        // has been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits past the
                    // value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    // p5.m reads the nested object from the current reader position and must
                    // consume exactly that value, so the loop resumes at the next name.
                    RealmUserFriendWorkoutType typeObj = p5.m(realm, reader);
                    ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$type(typeObj);
                }
            } else if (name.equals("typeOrdinal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeOrdinal' to null.");
                } else {
                    ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$typeOrdinal((int) reader.nextInt());
                }
            } else if (name.equals("createdAt")) {
                // Three token kinds are handled: null clears the field, a number is taken as
                // milliseconds, and anything else is read with nextString and parsed by
                // JsonUtils.b, so an object or array here makes nextString throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only numbers above -1 are stored: 0 becomes new Date(0), while -1 or any
                    // other negative value leaves createdAt unset.
                    if (timestamp > -1) {
                        ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$createdAt((java.util.Date) io.realm.internal.android.JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("friend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$friend(null);
                } else {
                    UserFriend friendObj = r5.m(realm, reader);
                    ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$friend(friendObj);
                }
            } else if (name.equals("workout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$workout(null);
                } else {
                    FriendWorkout workoutObj = n5_2.m(realm, reader);
                    ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) obj).realmSet$workout(workoutObj);
                }
            } else {
                // Unknown names are skipped with their whole value, so extra JSON keys are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check follows endObject, so the reader has consumed the whole object even when the
        // import fails here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The object is merged by id: a row with the same id is updated, otherwise a new one is
        // made.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying an object into realm. Managed objects from the same realm path are
     * returned unchanged, cached copies are reused, and with update an existing row that has the
     * same id is wrapped and then overwritten by u; every other case builds a new row through f.
     */
    public static UserFriendWorkout h(Realm realm, b_2 columnInfo, UserFriendWorkout object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy whose realm has a different d value from realm is refused; frozen objects
        // skip this test and are copied instead.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object already lives in this realm, so it is returned without
        // any copy.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return object;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to their copies for the whole call, so a shared or cyclic
        // reference is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserFriendWorkout) cachedRealmObject;
        }

        v5 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(UserFriendWorkout.class);
            // pkColumnIndex receives the row that table.t finds for the source's id, or -1; for
            // example, an id of 42 with no such row sets canUpdate to false, and f then builds a
            // new row.
            long pkColumnIndex = table.t(columnInfo.e, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$id());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new v5();
                    // The wrapper is cached before u writes links, so a link back to this object
                    // resolves to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // u overwrites the found row, while f creates one and receives the caller's update flag
        // for its own nested copies.
        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps an existing row in a new proxy by filling the context for b() and clearing it right
     * after construction.
     */
    static v5 t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserFriendWorkout.class), false, Collections.<String>emptyList());
        v5 proxy = new v5();
        objectContext.a();
        return proxy;
    }

    /**
     * Builds a new row from newObject: value columns go onto the builder first, t4 yields the row,
     * and the wrapped copy is cached. Each link is then set through the copy's setters, using a
     * cached target when present and otherwise copying it with p5.h, r5.h or n5_2.h and the same
     * update flag.
     */
    public static UserFriendWorkout f(Realm realm, b_2 columnInfo, UserFriendWorkout newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (UserFriendWorkout) realmObject;
        }

        UserFriendWorkout realmSource = newObject;

        Table table = realm.l4(UserFriendWorkout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmSource).realmGet$id());
        builder.I3(columnInfo.g, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmSource).realmGet$typeOrdinal());
        builder.n3(columnInfo.h, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmSource).realmGet$createdAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        // The new row is wrapped in a proxy so its links can be set through the realmSet$ methods.
        v5 realmObjectCopy = t(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        RealmUserFriendWorkoutType typeObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmSource).realmGet$type();
        if (typeObj == null) {
            ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmObjectCopy).realmSet$type(null);
        } else {
            // A target already in the cache was copied earlier in this same call and is linked
            // directly, without another copy.
            RealmUserFriendWorkoutType cachetype = (RealmUserFriendWorkoutType) cache.get(typeObj);
            if (cachetype != null) {
                ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmObjectCopy).realmSet$type(cachetype);
            } else {
                ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmObjectCopy).realmSet$type(p5.h(realm, (p5.b_2) realm.B1().j(RealmUserFriendWorkoutType.class), typeObj, update, cache, flags));
            }
        }

        UserFriend friendObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmSource).realmGet$friend();
        if (friendObj == null) {
            ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmObjectCopy).realmSet$friend(null);
        } else {
            UserFriend cachefriend = (UserFriend) cache.get(friendObj);
            if (cachefriend != null) {
                ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmObjectCopy).realmSet$friend(cachefriend);
            } else {
                ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmObjectCopy).realmSet$friend(r5.h(realm, (r5.b_2) realm.B1().j(UserFriend.class), friendObj, update, cache, flags));
            }
        }

        FriendWorkout workoutObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmSource).realmGet$workout();
        if (workoutObj == null) {
            ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmObjectCopy).realmSet$workout(null);
        } else {
            FriendWorkout cacheworkout = (FriendWorkout) cache.get(workoutObj);
            if (cacheworkout != null) {
                ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmObjectCopy).realmSet$workout(cacheworkout);
            } else {
                ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmObjectCopy).realmSet$workout(n5_2.h(realm, (n5_2.b_2) realm.B1().j(FriendWorkout.class), workoutObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object with native table calls, creating no proxies, and returns its row key. A
     * managed object from the same realm only returns its key. Null links and a null createdAt are
     * not written, so those columns keep whatever value the row already holds.
     */
    public static long p(Realm realm, UserFriendWorkout object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(UserFriendWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserFriendWorkout.class);
        long pkColumnIndex = columnInfo.e;
        Integer primaryKeyValue = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // Looks up an existing row by id; -1 means none, as with id 9 on an empty table.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey creates the row with its id already set, which is why no id
            // write follows.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$id());
        } else {
            // A row that already has this id leads to Table.A0 with that id, and once it returns
            // the writes below go to the found row.
            Table.A0(primaryKeyValue);
        }
        // The key is cached before links are followed, so a cycle back to this object reuses the
        // key instead of inserting it again.
        cache.put(object, rowIndex);

        RealmUserFriendWorkoutType typeObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$type();
        if (typeObj != null) {
            Long cachetype = cache.get(typeObj);
            if (cachetype == null) {
                // An uncached target is inserted with p5.p using the same cache, so it is inserted
                // only once.
                cachetype = p5.p(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachetype, false);
        }
        // typeOrdinal is always written; the trailing false is passed to every native write in
        // this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$typeOrdinal(), false);
        java.util.Date realmGet$createdAt = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt.getTime(), false);
        }

        UserFriend friendObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$friend();
        if (friendObj != null) {
            Long cachefriend = cache.get(friendObj);
            if (cachefriend == null) {
                cachefriend = r5.p(realm, friendObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachefriend, false);
        }

        FriendWorkout workoutObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$workout();
        if (workoutObj != null) {
            Long cacheworkout = cache.get(workoutObj);
            if (cacheworkout == null) {
                cacheworkout = n5_2.p(realm, workoutObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheworkout, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of p: objects already in the cache are skipped, same-realm proxies only record
     * their row key, and every other object is inserted exactly as in p. The table, its native
     * pointer and the column info are fetched once for the whole batch.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserFriendWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserFriendWorkout.class);
        long pkColumnIndex = columnInfo.e;
        UserFriendWorkout object = null;
        while (objects.hasNext()) {
            object = (UserFriendWorkout) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                Integer primaryKeyValue = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmUserFriendWorkoutType typeObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$type();
                if (typeObj != null) {
                    Long cachetype = cache.get(typeObj);
                    if (cachetype == null) {
                        cachetype = p5.p(realm, typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachetype, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$typeOrdinal(), false);
                java.util.Date realmGet$createdAt = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt.getTime(), false);
                }

                UserFriend friendObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$friend();
                if (friendObj != null) {
                    Long cachefriend = cache.get(friendObj);
                    if (cachefriend == null) {
                        cachefriend = r5.p(realm, friendObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachefriend, false);
                }

                FriendWorkout workoutObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$workout();
                if (workoutObj != null) {
                    Long cacheworkout = cache.get(workoutObj);
                    if (cacheworkout == null) {
                        cacheworkout = n5_2.p(realm, workoutObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheworkout, false);
                }
            }
        }
    }

    /**
     * Insert-or-update form of p. An existing row with the same id is reused without calling
     * Table.A0, and null links or a null createdAt are cleared, so every column of the row ends up
     * matching the object.
     */
    public static long r(Realm realm, UserFriendWorkout object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(UserFriendWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserFriendWorkout.class);
        long pkColumnIndex = columnInfo.e;

        long rowIndex = -1L;
        if (Integer.valueOf(((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        RealmUserFriendWorkoutType typeObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$type();
        if (typeObj != null) {
            Long cachetype = cache.get(typeObj);
            if (cachetype == null) {
                cachetype = p5.r(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachetype, false);
        } else {
            // Nullifying here lets a row that already existed drop a link the object no longer
            // has.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$typeOrdinal(), false);
        java.util.Date realmGet$createdAt = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            // nativeSetNull clears a stored timestamp when the object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        UserFriend friendObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$friend();
        if (friendObj != null) {
            Long cachefriend = cache.get(friendObj);
            if (cachefriend == null) {
                cachefriend = r5.r(realm, friendObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachefriend, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }

        FriendWorkout workoutObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$workout();
        if (workoutObj != null) {
            Long cacheworkout = cache.get(workoutObj);
            if (cacheworkout == null) {
                cacheworkout = n5_2.r(realm, workoutObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheworkout, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of r, with the same cache and same-realm rules as q; each object either
     * overwrites or creates its row.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserFriendWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserFriendWorkout.class);
        long pkColumnIndex = columnInfo.e;
        UserFriendWorkout object = null;
        while (objects.hasNext()) {
            object = (UserFriendWorkout) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                if (Integer.valueOf(((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                RealmUserFriendWorkoutType typeObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$type();
                if (typeObj != null) {
                    Long cachetype = cache.get(typeObj);
                    if (cachetype == null) {
                        cachetype = p5.r(realm, typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachetype, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$typeOrdinal(), false);
                java.util.Date realmGet$createdAt = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }

                UserFriend friendObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$friend();
                if (friendObj != null) {
                    Long cachefriend = cache.get(friendObj);
                    if (cachefriend == null) {
                        cachefriend = r5.r(realm, friendObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachefriend, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
                }

                FriendWorkout workoutObj = ((com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) object).realmGet$workout();
                if (workoutObj != null) {
                    Long cacheworkout = cache.get(workoutObj);
                    if (cacheworkout == null) {
                        cacheworkout = n5_2.r(realm, workoutObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheworkout, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * maps each managed object to CacheData, which holds the depth it was copied at (a) and the
     * copy itself (b).
     */
    public static UserFriendWorkout j(UserFriendWorkout realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth a link becomes null: with maxDepth 1, the top object is copied at depth
        // 0, its links at depth 1, and their own links at depth 2 are cut off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserFriendWorkout unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserFriendWorkout();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the unfinished copy instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already reaches at least as far and is
            // returned as it is; one made deeper is refilled from here and its depth lowered, as
            // when an object is first met at depth 2 and later at depth 1.
            if (currentDepth >= cachedObject.a) {
                return (UserFriendWorkout) cachedObject.b;
            }
            unmanagedObject = (UserFriendWorkout) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface unmanagedCopy = (com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) unmanagedObject;
        com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface realmSource = (com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of type
        unmanagedCopy.realmSet$type(p5.j(realmSource.realmGet$type(), currentDepth + 1, maxDepth, cache));

        // Deep copy of typeOrdinal
        unmanagedCopy.realmSet$typeOrdinal(realmSource.realmGet$typeOrdinal());

        // Deep copy of createdAt
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        // Deep copy of friend
        unmanagedCopy.realmSet$friend(r5.j(realmSource.realmGet$friend(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workout
        unmanagedCopy.realmSet$workout(n5_2.j(realmSource.realmGet$workout(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with newObject's fields and returns realmObject, the proxy h
     * built around that row. All six columns, id included, go onto the builder, and null links are
     * added with U3.
     */
    static UserFriendWorkout u(Realm realm, b_2 columnInfo, UserFriendWorkout realmObject, UserFriendWorkout newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface realmObjectSource = (com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface) newObject;
        Table table = realm.l4(UserFriendWorkout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, realmObjectSource.realmGet$id());

        // Add all "object reference" fields
        RealmUserFriendWorkoutType typeObj = realmObjectSource.realmGet$type();
        if (typeObj == null) {
            builder.U3(columnInfo.f);
        } else {
            RealmUserFriendWorkoutType cachetype = (RealmUserFriendWorkoutType) cache.get(typeObj);
            if (cachetype != null) {
                builder.V3(columnInfo.f, cachetype);
            } else {
                // Nested targets are copied with update fixed to true, whatever flag the outer
                // call received.
                builder.V3(columnInfo.f, p5.h(realm, (p5.b_2) realm.B1().j(RealmUserFriendWorkoutType.class), typeObj, true, cache, flags));
            }
        }
        builder.I3(columnInfo.g, realmObjectSource.realmGet$typeOrdinal());
        builder.n3(columnInfo.h, realmObjectSource.realmGet$createdAt());

        UserFriend friendObj = realmObjectSource.realmGet$friend();
        if (friendObj == null) {
            builder.U3(columnInfo.i);
        } else {
            UserFriend cachefriend = (UserFriend) cache.get(friendObj);
            if (cachefriend != null) {
                builder.V3(columnInfo.i, cachefriend);
            } else {
                builder.V3(columnInfo.i, r5.h(realm, (r5.b_2) realm.B1().j(UserFriend.class), friendObj, true, cache, flags));
            }
        }

        FriendWorkout workoutObj = realmObjectSource.realmGet$workout();
        if (workoutObj == null) {
            builder.U3(columnInfo.j);
        } else {
            FriendWorkout cacheworkout = (FriendWorkout) cache.get(workoutObj);
            if (cacheworkout != null) {
                builder.V3(columnInfo.j, cacheworkout);
            } else {
                builder.V3(columnInfo.j, n5_2.h(realm, (n5_2.b_2) realm.B1().j(FriendWorkout.class), workoutObj, true, cache, flags));
            }
        }

        // w4 runs only after all six columns are on the builder, and the proxy that was passed in
        // is returned.
        builder.w4();
        return realmObject;
    }

}
