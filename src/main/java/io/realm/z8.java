/*
 * Maps GroupFeed objects onto a stored table with eight columns: an int id that every lookup in
 * this class uses as the primary key, a date, a string, and five single-object links, one to
 * GroupMember and four to AppNotificationData. Each z8 instance wraps one stored row, and its
 * getters and setters reach the columns through the keys held in the nested b_2. The static
 * methods move data in and out. l and m build objects from JSON. h copies an unmanaged object in,
 * handing off to f for a new row or to u for an existing one. p, q, r and s insert without
 * returning proxies, and j copies out to plain objects. Linked objects are passed to b9 and z3_2
 * together with the same cache map, so an object reached twice is taken from the cache instead of
 * being written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.app_notifications.AppNotificationData;
import com.allarix.models.group.GroupFeed;
import com.allarix.models.group.GroupMember;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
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
 * Proxy subclass of GroupFeed whose accessors go to the stored row instead of the superclass
 * fields; every getter calls d.f().I() before it reads, and every setter outside the d.i() branch
 * does the same before it writes.
 */
@SuppressWarnings("all")
public class z8 extends GroupFeed
    implements RealmObjectProxy, com_allarix_models_group_GroupFeedRealmProxyInterface {

    /**
     * Holds one long key per stored column, each filled from the "GroupFeed" object schema by
     * property name; the eight fields line up with the eight properties k declares, and the count
     * passed to super must change with them.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Column keys in schema order: e id, f createdAt, g user, h identifier, i workout, j
         * workoutProgram, k blog, l customRecipe. e is also the primary-key column that l, h, p,
         * q, r and s search.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        b_2(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GroupFeed");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("createdAt", "createdAt", objectSchemaInfo);
            this.g = b("user", "user", objectSchemaInfo);
            this.h = b("identifier", "identifier", objectSchemaInfo);
            this.i = b("workout", "workout", objectSchemaInfo);
            this.j = b("workoutProgram", "workoutProgram", objectSchemaInfo);
            this.k = b("blog", "blog", objectSchemaInfo);
            this.l = b("customRecipe", "customRecipe", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c; it copies all eight keys through d, so a copy keeps the same
         * column mapping as its source.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    private static final String f = "";
    /**
     * Built once during class initialisation, so every call to n returns this same schema object;
     * f is declared above because k reads it while g is being set.
     */
    private static final OsObjectSchemaInfo g = k();
    /**
     * c and d stay null until b runs, and every accessor dereferences both, so b must run before
     * any getter or setter is used.
     */
    private b_2 c;
    private ProxyState<GroupFeed> d;

    /**
     * Calls d.p() with no null check, so d must already be non-null when this body runs; within
     * this class only b assigns d.
     */
    z8() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        c = (b_2) objectContext.c();
        d = new ProxyState<>(this);
        d.r(objectContext.e());
        d.s(objectContext.f());
        d.o(objectContext.b());
        d.q(objectContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        if (d.i()) {
            // The primary key is only written while the object is under construction.
            return;
        }

        d.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$createdAt() {
        d.f().I();
        if (d.g().i(c.f)) {
            return null;
        }
        return d.g().G(c.f);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.f, row.T(), true);
            } else {
                row.c().n0(c.f, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.f);
            } else {
                d.g().u(c.f, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public GroupMember realmGet$user() {
        d.f().I();
        if (d.g().M(c.g)) {
            return null;
        }
        return d.f().J0(GroupMember.class, d.g().r(c.g), false, Collections.<String>emptyList());
    }

    /**
     * Unmanaged values are first copied into the realm through copyToRealm, because a link must point at a
     * stored row.
     */
    @Override
    public void realmSet$user(GroupMember value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // Names listed in d.e() are skipped here. l() builds such a list, excludeFields, from
            // the link keys present in its JSON, passes it to N3, and then sets those links itself
            // once the object exists.
            if (d.e().contains("user")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = d.g();
            if (value == null) {
                row.J(c.g);
            } else {
                // In both branches d.c(value) runs before the link is written, and the link stores
                // the T() of the value's own row.
                d.c(value);
                row.c().s0(c.g, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            // This branch does not copy unmanaged values. Null clears the link with J and returns
            // early; any other value must be a RealmObjectProxy for the cast at the end to
            // succeed.
            d.f().I();
            if (value == null) {
                d.g().J(c.g);
                return;
            }
            d.c(value);
            d.g().g(c.g, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        d.f().I();
        return d.g().O(c.h);
    }

    @Override
    public void realmSet$identifier(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.h, row.T(), true);
            } else {
                row.c().x0(c.h, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.h);
            } else {
                d.g().a(c.h, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public AppNotificationData realmGet$workout() {
        d.f().I();
        if (d.g().M(c.i)) {
            return null;
        }
        return d.f().J0(AppNotificationData.class, d.g().r(c.i), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$workout(AppNotificationData value) {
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
            Row row = d.g();
            if (value == null) {
                row.J(c.i);
            } else {
                d.c(value);
                row.c().s0(c.i, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.i);
                return;
            }
            d.c(value);
            d.g().g(c.i, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public AppNotificationData realmGet$workoutProgram() {
        d.f().I();
        if (d.g().M(c.j)) {
            return null;
        }
        return d.f().J0(AppNotificationData.class, d.g().r(c.j), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$workoutProgram(AppNotificationData value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("workoutProgram")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = d.g();
            if (value == null) {
                row.J(c.j);
            } else {
                d.c(value);
                row.c().s0(c.j, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.j);
                return;
            }
            d.c(value);
            d.g().g(c.j, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public AppNotificationData realmGet$blog() {
        d.f().I();
        if (d.g().M(c.k)) {
            return null;
        }
        return d.f().J0(AppNotificationData.class, d.g().r(c.k), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$blog(AppNotificationData value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("blog")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = d.g();
            if (value == null) {
                row.J(c.k);
            } else {
                d.c(value);
                row.c().s0(c.k, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.k);
                return;
            }
            d.c(value);
            d.g().g(c.k, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public AppNotificationData realmGet$customRecipe() {
        d.f().I();
        if (d.g().M(c.l)) {
            return null;
        }
        return d.f().J0(AppNotificationData.class, d.g().r(c.l), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$customRecipe(AppNotificationData value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("customRecipe")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = d.g();
            if (value == null) {
                row.J(c.l);
            } else {
                d.c(value);
                row.c().s0(c.l, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.l);
                return;
            }
            d.c(value);
            d.g().g(c.l, ((RealmObjectProxy) value).a().g().T());
        }
    }
    @Override
    @SuppressWarnings("ArrayToString")
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Returns the same table name that k, b_2 and a_2.a use; the lookups in l, h and p pass
     * GroupFeed.class instead of this string.
     */
    public static String o() {
        return "GroupFeed";
    }

    public static final class a_2 {
        public static final String a = "GroupFeed";
    }

    // Wraps the given row in a new proxy, using the realm's current object context.
    static z8 t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // g(...) receives the realm, the row and GroupFeed's column info before the proxy is
        // constructed, and a() is called only after. b, which fills c and d, reads this context.
        objectContext.g(realm, row, realm.B1().j(GroupFeed.class), false, Collections.<String>emptyList());
        z8 proxy = new z8();
        objectContext.a();
        return proxy;
    }

    /**
     * Builds or updates a GroupFeed from a JSONObject. With update true, an existing row whose id
     * matches the JSON "id" is wrapped and reused. Otherwise a new object is created through N3,
     * and then each other key present in the JSON is written through the setters. A key absent
     * from the JSON is never written, while a key present with JSON null writes null.
     */
    public static GroupFeed l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 matches the five link names that can be added below.
        final List<String> excludeFields = new ArrayList<String>(5);
        GroupFeed obj = null;
        if (update) {
            Table table = realm.l4(GroupFeed.class);
            long pkColumnIndex = ((b_2) realm.B1().j(GroupFeed.class)).e;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so in update mode it falls through to creating a
            // new object.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The finally makes sure a() runs on the context even when table.U or the
                // constructor throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(GroupFeed.class), false, Collections.<String> emptyList());
                    obj = new z8();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Link names present in the JSON go into excludeFields before creation, because the link
        // blocks further down set those links once the object exists.
        if (obj == null) {
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("workout")) {
                excludeFields.add("workout");
            }
            if (json.has("workoutProgram")) {
                excludeFields.add("workoutProgram");
            }
            if (json.has("blog")) {
                excludeFields.add("blog");
            }
            if (json.has("customRecipe")) {
                excludeFields.add("customRecipe");
            }
            // The id must be present. A JSON null id still reaches N3, with null as the key, while
            // a missing "id" throws before anything is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (z8) realm.N3(GroupFeed.class, null, true, excludeFields);
                } else {
                    obj = (z8) realm.N3(GroupFeed.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A string goes through JsonUtils.b. Any other non-null value is read with getLong as
        // milliseconds since 1970, so {"createdAt": 0} gives the start of 1970 UTC.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$createdAt(JsonUtils.b((String) timestamp));
                } else {
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("user")) {
            if (json.isNull("user")) {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$user(null);
            } else {
                // The nested object is built first by b9.l with the same update flag and then
                // linked; a JSON null clears the link instead.
                GroupMember userObj = b9.l(realm, json.getJSONObject("user"), update);
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$user(userObj);
            }
        }
        if (json.has("identifier")) {
            if (json.isNull("identifier")) {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$identifier(null);
            } else {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$identifier((String) json.getString("identifier"));
            }
        }
        if (json.has("workout")) {
            if (json.isNull("workout")) {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$workout(null);
            } else {
                // The four AppNotificationData links are built by z3_2.l with this call's update
                // flag, one nested object per key, even when two keys hold identical JSON.
                AppNotificationData workoutObj = z3_2.l(realm, json.getJSONObject("workout"), update);
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$workout(workoutObj);
            }
        }
        if (json.has("workoutProgram")) {
            if (json.isNull("workoutProgram")) {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$workoutProgram(null);
            } else {
                AppNotificationData workoutProgramObj = z3_2.l(realm, json.getJSONObject("workoutProgram"), update);
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$workoutProgram(workoutProgramObj);
            }
        }
        if (json.has("blog")) {
            if (json.isNull("blog")) {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$blog(null);
            } else {
                AppNotificationData blogObj = z3_2.l(realm, json.getJSONObject("blog"), update);
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$blog(blogObj);
            }
        }
        if (json.has("customRecipe")) {
            if (json.isNull("customRecipe")) {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$customRecipe(null);
            } else {
                AppNotificationData customRecipeObj = z3_2.l(realm, json.getJSONObject("customRecipe"), update);
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$customRecipe(customRecipeObj);
            }
        }
        return obj;
    }

    /**
     * Streams one object into an unmanaged GroupFeed, then copies it in through copyToRealmOrUpdate. Unknown keys
     * are skipped. "id" must appear and must not be null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GroupFeed m(Realm realm, JsonReader reader)
        throws IOException {
        final GroupFeed obj = new GroupFeed();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null id throws at once, after its value is skipped. A repeated "id" key overwrites
            // the earlier value and still counts as present.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers set the date. -1 or any other negative value is
                    // read and dropped, leaving createdAt unset, while 0 gives the start of 1970
                    // UTC.
                    if (timestamp > -1) {
                        ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$createdAt(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$user(null);
                } else {
                    // b9.m consumes the nested object from the same reader, and its result is set
                    // on the unmanaged obj, which copyToRealmOrUpdate later copies in.
                    GroupMember userObj = b9.m(realm, reader);
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$user(userObj);
                }
            } else if (name.equals("identifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$identifier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$identifier(null);
                }
            } else if (name.equals("workout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$workout(null);
                } else {
                    AppNotificationData workoutObj = z3_2.m(realm, reader);
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$workout(workoutObj);
                }
            } else if (name.equals("workoutProgram")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$workoutProgram(null);
                } else {
                    AppNotificationData workoutProgramObj = z3_2.m(realm, reader);
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$workoutProgram(workoutProgramObj);
                }
            } else if (name.equals("blog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$blog(null);
                } else {
                    AppNotificationData blogObj = z3_2.m(realm, reader);
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$blog(blogObj);
                }
            } else if (name.equals("customRecipe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$customRecipe(null);
                } else {
                    AppNotificationData customRecipeObj = z3_2.m(realm, reader);
                    ((com_allarix_models_group_GroupFeedRealmProxyInterface) obj).realmSet$customRecipe(customRecipeObj);
                }
            } else {
                // Unknown names are skipped with skipValue, which also consumes nested arrays and
                // objects, so the reader stays aligned for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The presence check runs only after endObject, so an object without "id" is read to its
        // end before the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate updates the stored object with the same id if one exists, and
        // otherwise creates it.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying one GroupFeed into realm. An object already in this realm is
     * returned unchanged, and a proxy already in cache is reused. Otherwise u rewrites an existing
     * row with the same id, or f creates a new one.
     */
    public static GroupFeed h(Realm realm, b_2 columnInfo, GroupFeed object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects, and ones whose a().f() is null, skip these checks and are copied like
        // unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // The d fields of the two realms are compared by reference; when they differ the copy
            // is refused with IllegalArgumentException.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // When both realms report the same z1() value, the object is returned as is without
            // copying.
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // cache is keyed by the source object, so an object reached twice during one copy yields
        // the proxy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupFeed) cachedRealmObject;
        }

        GroupFeed realmObject = null;
        boolean canUpdate = update;
        // With update false no lookup is made, so f runs even when a row with this id already
        // exists.
        if (canUpdate) {
            Table table = realm.l4(GroupFeed.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.t(pkColumnIndex, ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // If no row matches, canUpdate becomes false but f still gets the caller's
                // original update value. For example, with update true and id 9 absent, f creates
                // row 9 yet passes true down to its links.
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new z8();
                    // The wrapped existing row is cached before u runs, so a link cycle that leads
                    // back to this object finds the proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject. The scalar columns go into the builder first, then the row
     * is made and cached, and then each link is set through the proxy setters. Each link uses a
     * copy already in cache, or else a recursive b9.h or z3_2.h call with the caller's update
     * flag.
     */
    public static GroupFeed f(Realm realm, b_2 columnInfo, GroupFeed newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupFeed) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(GroupFeed.class), flags);

        builder.I3(columnInfo.e, ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$id());
        builder.n3(columnInfo.f, ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$createdAt());
        builder.l4(columnInfo.h, ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$identifier());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        z8 realmObjectCopy = t(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        GroupMember userObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$user();
        // A null link is still written explicitly, through the setter with null.
        if (userObj == null) {
            ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$user(null);
        } else {
            GroupMember cachedUser = (GroupMember) cache.get(userObj);
            if (cachedUser != null) {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$user(cachedUser);
            } else {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$user(b9.h(realm, (b9.b_2) realm.B1().j(GroupMember.class), userObj, update, cache, flags));
            }
        }

        AppNotificationData workoutObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$workout();
        if (workoutObj == null) {
            ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$workout(null);
        } else {
            // cache.get finds copies made earlier in the same call tree. If workout and blog point
            // at the same AppNotificationData, the second link reuses the first copy instead of
            // copying it again.
            AppNotificationData cachedWorkout = (AppNotificationData) cache.get(workoutObj);
            if (cachedWorkout != null) {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$workout(cachedWorkout);
            } else {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$workout(z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), workoutObj, update, cache, flags));
            }
        }

        AppNotificationData workoutProgramObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$workoutProgram();
        if (workoutProgramObj == null) {
            ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$workoutProgram(null);
        } else {
            AppNotificationData cachedWorkoutProgram = (AppNotificationData) cache.get(workoutProgramObj);
            if (cachedWorkoutProgram != null) {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$workoutProgram(cachedWorkoutProgram);
            } else {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$workoutProgram(z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), workoutProgramObj, update, cache, flags));
            }
        }

        AppNotificationData blogObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$blog();
        if (blogObj == null) {
            ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$blog(null);
        } else {
            AppNotificationData cachedBlog = (AppNotificationData) cache.get(blogObj);
            if (cachedBlog != null) {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$blog(cachedBlog);
            } else {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$blog(z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), blogObj, update, cache, flags));
            }
        }

        AppNotificationData customRecipeObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$customRecipe();
        if (customRecipeObj == null) {
            ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$customRecipe(null);
        } else {
            AppNotificationData cachedCustomRecipe = (AppNotificationData) cache.get(customRecipeObj);
            if (cachedCustomRecipe != null) {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$customRecipe(cachedCustomRecipe);
            } else {
                ((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObjectCopy).realmSet$customRecipe(z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), customRecipeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one GroupFeed without building a proxy and returns its row key. A managed object of
     * this realm returns its own key. Otherwise the row is found by id or created, cached, and
     * given only the non-null values of object, so a null field leaves the stored column as it
     * was.
     */
    public static long p(Realm realm, GroupFeed object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(GroupFeed.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GroupFeed.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Caching before the links are written lets a link cycle back to this object resolve to
        // rowIndex instead of recursing without end.
        cache.put(object, rowIndex);
        Date realmGet$createdAt = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdAt.getTime(), false);
        }

        GroupMember userObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            // A linked object is looked up in cache first. Only a miss calls b9.p, and its return
            // value is used as the link target.
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = b9.p(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheuser, false);
        }

        String realmGet$identifier = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$identifier, false);
        }

        AppNotificationData workoutObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$workout();
        if (workoutObj != null) {
            Long cacheworkout = cache.get(workoutObj);
            if (cacheworkout == null) {
                cacheworkout = z3_2.p(realm, workoutObj, cache);
            }
            // The link methods write the linked object's key into column i of this row; z3_2.p is
            // called only when the cache has no key yet.
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheworkout, false);
        }

        AppNotificationData workoutProgramObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$workoutProgram();
        if (workoutProgramObj != null) {
            Long cacheworkoutProgram = cache.get(workoutProgramObj);
            if (cacheworkoutProgram == null) {
                cacheworkoutProgram = z3_2.p(realm, workoutProgramObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheworkoutProgram, false);
        }

        AppNotificationData blogObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$blog();
        if (blogObj != null) {
            Long cacheblog = cache.get(blogObj);
            if (cacheblog == null) {
                cacheblog = z3_2.p(realm, blogObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheblog, false);
        }

        AppNotificationData customRecipeObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$customRecipe();
        if (customRecipeObj != null) {
            Long cachecustomRecipe = cache.get(customRecipeObj);
            if (cachecustomRecipe == null) {
                cachecustomRecipe = z3_2.p(realm, customRecipeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachecustomRecipe, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of p for every object of one iterator. Each object not yet in cache gets the same
     * find-or-create and non-null writes; nothing is returned, and the keys are left in cache.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GroupFeed.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GroupFeed.class);
        long pkColumnIndex = columnInfo.e;
        GroupFeed object = null;
        while (objects.hasNext()) {
            object = (GroupFeed) objects.next();
            // Objects already in cache are skipped entirely, whether they came from earlier in
            // this batch or from a linked insert.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    // A managed object of this realm only records its own key and is not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Date realmGet$createdAt = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdAt.getTime(), false);
                }

                GroupMember userObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = b9.p(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheuser, false);
                }

                String realmGet$identifier = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$identifier, false);
                }

                AppNotificationData workoutObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$workout();
                if (workoutObj != null) {
                    Long cacheworkout = cache.get(workoutObj);
                    if (cacheworkout == null) {
                        cacheworkout = z3_2.p(realm, workoutObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheworkout, false);
                }

                AppNotificationData workoutProgramObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$workoutProgram();
                if (workoutProgramObj != null) {
                    Long cacheworkoutProgram = cache.get(workoutProgramObj);
                    if (cacheworkoutProgram == null) {
                        cacheworkoutProgram = z3_2.p(realm, workoutProgramObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheworkoutProgram, false);
                }

                AppNotificationData blogObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$blog();
                if (blogObj != null) {
                    Long cacheblog = cache.get(blogObj);
                    if (cacheblog == null) {
                        cacheblog = z3_2.p(realm, blogObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheblog, false);
                }

                AppNotificationData customRecipeObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$customRecipe();
                if (customRecipeObj != null) {
                    Long cachecustomRecipe = cache.get(customRecipeObj);
                    if (cachecustomRecipe == null) {
                        cachecustomRecipe = z3_2.p(realm, customRecipeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachecustomRecipe, false);
                }
            }
        }
    }

    /**
     * Insert-or-update form of p, with the same lookup, creation and caching. Every column is
     * written, though: null clears dates and strings and nullifies links, so the stored row ends
     * up matching object in every field. Links recurse through b9.r and z3_2.r.
     */
    public static long r(Realm realm, GroupFeed object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(GroupFeed.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GroupFeed.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Date realmGet$createdAt = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        GroupMember userObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = b9.r(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheuser, false);
        } else {
            // nativeNullifyLink clears the link when user is null, where p leaves an existing link
            // in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        String realmGet$identifier = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        AppNotificationData workoutObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$workout();
        if (workoutObj != null) {
            Long cacheworkout = cache.get(workoutObj);
            if (cacheworkout == null) {
                cacheworkout = z3_2.r(realm, workoutObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheworkout, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }

        AppNotificationData workoutProgramObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$workoutProgram();
        if (workoutProgramObj != null) {
            Long cacheworkoutProgram = cache.get(workoutProgramObj);
            if (cacheworkoutProgram == null) {
                cacheworkoutProgram = z3_2.r(realm, workoutProgramObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheworkoutProgram, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }

        AppNotificationData blogObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$blog();
        if (blogObj != null) {
            Long cacheblog = cache.get(blogObj);
            if (cacheblog == null) {
                cacheblog = z3_2.r(realm, blogObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheblog, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }

        AppNotificationData customRecipeObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$customRecipe();
        if (customRecipeObj != null) {
            Long cachecustomRecipe = cache.get(customRecipeObj);
            if (cachecustomRecipe == null) {
                cachecustomRecipe = z3_2.r(realm, customRecipeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachecustomRecipe, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of r, with the same skipping rules as q: cached objects are skipped, and managed
     * objects of this realm only record their key.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GroupFeed.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GroupFeed.class);
        long pkColumnIndex = columnInfo.e;
        GroupFeed object = null;
        while (objects.hasNext()) {
            object = (GroupFeed) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Date realmGet$createdAt = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }

                GroupMember userObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = b9.r(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheuser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                }

                String realmGet$identifier = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$identifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }

                AppNotificationData workoutObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$workout();
                if (workoutObj != null) {
                    Long cacheworkout = cache.get(workoutObj);
                    if (cacheworkout == null) {
                        cacheworkout = z3_2.r(realm, workoutObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheworkout, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
                }

                AppNotificationData workoutProgramObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$workoutProgram();
                if (workoutProgramObj != null) {
                    Long cacheworkoutProgram = cache.get(workoutProgramObj);
                    if (cacheworkoutProgram == null) {
                        cacheworkoutProgram = z3_2.r(realm, workoutProgramObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheworkoutProgram, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }

                AppNotificationData blogObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$blog();
                if (blogObj != null) {
                    Long cacheblog = cache.get(blogObj);
                    if (cacheblog == null) {
                        cacheblog = z3_2.r(realm, blogObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheblog, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
                }

                AppNotificationData customRecipeObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) object).realmGet$customRecipe();
                if (customRecipeObj != null) {
                    Long cachecustomRecipe = cache.get(customRecipeObj);
                    if (cachecustomRecipe == null) {
                        cachecustomRecipe = z3_2.r(realm, customRecipeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachecustomRecipe, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                }
            }
        }
    }

    /**
     * Copies a stored GroupFeed into a new plain GroupFeed, id, createdAt and identifier directly
     * and each link through b9.j or z3_2.j at currentDepth + 1. The shared cache maps each source
     * to its copy and the depth at which that copy was filled.
     */
    public static GroupFeed j(GroupFeed realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or a depth past maxDepth, returns null; for example currentDepth 3 with
        // maxDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached and use the cached object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupFeed unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GroupFeed();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is. One cached deeper
            // is refilled and recorded at currentDepth, so links cut off before can now be copied;
            // for example, cached at 2 and met at 1, it is refilled and stored as 1.
            if (currentDepth >= cachedObject.a) {
                return (GroupFeed) cachedObject.b;
            }
            unmanagedObject = (GroupFeed) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        ((com_allarix_models_group_GroupFeedRealmProxyInterface) unmanagedObject).realmSet$id(((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObject).realmGet$id());
        ((com_allarix_models_group_GroupFeedRealmProxyInterface) unmanagedObject).realmSet$createdAt(((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObject).realmGet$createdAt());

        // Deep copy of user
        ((com_allarix_models_group_GroupFeedRealmProxyInterface) unmanagedObject).realmSet$user(b9.j(((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObject).realmGet$user(), currentDepth + 1, maxDepth, cache));
        ((com_allarix_models_group_GroupFeedRealmProxyInterface) unmanagedObject).realmSet$identifier(((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObject).realmGet$identifier());

        // Deep copy of workout
        ((com_allarix_models_group_GroupFeedRealmProxyInterface) unmanagedObject).realmSet$workout(z3_2.j(((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObject).realmGet$workout(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workoutProgram
        ((com_allarix_models_group_GroupFeedRealmProxyInterface) unmanagedObject).realmSet$workoutProgram(z3_2.j(((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObject).realmGet$workoutProgram(), currentDepth + 1, maxDepth, cache));

        // Deep copy of blog
        ((com_allarix_models_group_GroupFeedRealmProxyInterface) unmanagedObject).realmSet$blog(z3_2.j(((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObject).realmGet$blog(), currentDepth + 1, maxDepth, cache));

        // Deep copy of customRecipe
        ((com_allarix_models_group_GroupFeedRealmProxyInterface) unmanagedObject).realmSet$customRecipe(z3_2.j(((com_allarix_models_group_GroupFeedRealmProxyInterface) realmObject).realmGet$customRecipe(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupFeed = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? "GroupMember" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workout:");
        stringBuilder.append(realmGet$workout() != null ? "AppNotificationData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutProgram:");
        stringBuilder.append(realmGet$workoutProgram() != null ? "AppNotificationData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blog:");
        stringBuilder.append(realmGet$blog() != null ? "AppNotificationData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customRecipe:");
        stringBuilder.append(realmGet$customRecipe() != null ? "AppNotificationData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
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
        if (this == o) return true;
        // The getClass test means a plain GroupFeed never equals a proxy, even when its values
        // match the row.
        if (o == null || getClass() != o.getClass()) return false;

        z8 aGroupFeed = (z8)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aGroupFeed.d.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName1 = d.g().c().P();
        String tableName2 = aGroupFeed.d.g().c().P();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (d.g().T() != aGroupFeed.d.g().T()) return false;

        return true;
    }

    /**
     * Returns the schema built once into g, so every caller gets the same instance.
     */
    public static OsObjectSchemaInfo n() {
        return g;
    }

    private static OsObjectSchemaInfo k() {
        // The count 8 matches the eight properties added below. The calls with
        // RealmFieldType.OBJECT also name the target class, GroupMember or AppNotificationData.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(f, "GroupFeed", false, 8, 0);
        builder.d(f, "id", RealmFieldType.INTEGER, true, false, true);
        builder.d(f, "createdAt", RealmFieldType.DATE, false, false, false);
        builder.b(f, "user", RealmFieldType.OBJECT, "GroupMember");
        builder.d(f, "identifier", RealmFieldType.STRING, false, false, false);
        builder.b(f, "workout", RealmFieldType.OBJECT, "AppNotificationData");
        builder.b(f, "workoutProgram", RealmFieldType.OBJECT, "AppNotificationData");
        builder.b(f, "blog", RealmFieldType.OBJECT, "AppNotificationData");
        builder.b(f, "customRecipe", RealmFieldType.OBJECT, "AppNotificationData");
        return builder.g();
    }

    /**
     * Builds b_2 from a schema that must contain a "GroupFeed" object, since the constructor asks
     * for that name.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Rewrites the existing row behind realmObject with newObject's values and returns realmObject
     * itself. Every column, including null links, goes into one builder, and w4 is called at the
     * end. Linked objects are passed to b9.h and z3_2.h with update set to true, whatever the
     * caller passed to h.
     */
    static GroupFeed u(Realm realm, b_2 columnInfo, GroupFeed realmObject, GroupFeed newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(GroupFeed.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written again, and it is the same value h used to find this row.
        builder.I3(columnInfo.e, ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$id());
        builder.n3(columnInfo.f, ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$createdAt());

        GroupMember userObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$user();
        if (userObj == null) {
            // A null link is recorded in the builder with U3, where f instead calls the proxy
            // setter with null.
            builder.U3(columnInfo.g);
        } else {
            GroupMember cachedUser = (GroupMember) cache.get(userObj);
            if (cachedUser != null) {
                builder.V3(columnInfo.g, cachedUser);
            } else {
                builder.V3(columnInfo.g, b9.h(realm, (b9.b_2) realm.B1().j(GroupMember.class), userObj, true, cache, flags));
            }
        }
        builder.l4(columnInfo.h, ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$identifier());

        AppNotificationData workoutObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$workout();
        if (workoutObj == null) {
            builder.U3(columnInfo.i);
        } else {
            AppNotificationData cachedWorkout = (AppNotificationData) cache.get(workoutObj);
            if (cachedWorkout != null) {
                builder.V3(columnInfo.i, cachedWorkout);
            } else {
                builder.V3(columnInfo.i, z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), workoutObj, true, cache, flags));
            }
        }

        AppNotificationData workoutProgramObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$workoutProgram();
        if (workoutProgramObj == null) {
            builder.U3(columnInfo.j);
        } else {
            AppNotificationData cachedWorkoutProgram = (AppNotificationData) cache.get(workoutProgramObj);
            if (cachedWorkoutProgram != null) {
                builder.V3(columnInfo.j, cachedWorkoutProgram);
            } else {
                builder.V3(columnInfo.j, z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), workoutProgramObj, true, cache, flags));
            }
        }

        AppNotificationData blogObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$blog();
        if (blogObj == null) {
            builder.U3(columnInfo.k);
        } else {
            AppNotificationData cachedBlog = (AppNotificationData) cache.get(blogObj);
            if (cachedBlog != null) {
                builder.V3(columnInfo.k, cachedBlog);
            } else {
                builder.V3(columnInfo.k, z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), blogObj, true, cache, flags));
            }
        }

        AppNotificationData customRecipeObj = ((com_allarix_models_group_GroupFeedRealmProxyInterface) newObject).realmGet$customRecipe();
        if (customRecipeObj == null) {
            builder.U3(columnInfo.l);
        } else {
            AppNotificationData cachedCustomRecipe = (AppNotificationData) cache.get(customRecipeObj);
            if (cachedCustomRecipe != null) {
                builder.V3(columnInfo.l, cachedCustomRecipe);
            } else {
                builder.V3(columnInfo.l, z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), customRecipeObj, true, cache, flags));
            }
        }

        // w4 is the last step, after every nested copy for the five links has returned.
        builder.w4();
        return realmObject;
    }
}
