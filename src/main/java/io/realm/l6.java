/*
 * Binds the CommunityUser model to rows of a Realm table named "CommunityUser". Each instance
 * reads and writes one bound row, and static helpers build the schema, resolve column keys, import
 * JSON, copy objects into and out of a realm, and bulk insert. Binding goes through the
 * thread-local object context BaseRealm.T. Callers fill it with g(...), construct an l6, and clear
 * it with a(); b() copies the context into the column-key holder c and the proxy state d. Copy and
 * insert helpers share a cache keyed by the source object, so an object reached twice, including
 * through its media link, maps to one row. Media values are passed to the matching static method
 * of f7.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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
public class l6 extends com.allarix.models.generic.CommunityUser
    implements RealmObjectProxy, com_allarix_models_generic_CommunityUserRealmProxyInterface {

    /**
     * The eleven column keys of the table, one long per property, from e for id to o for media.
     * Every accessor and static helper reaches a column only through these fields, so a new
     * property needs a field here, an addColumnDetails call, and a line in copy(ColumnInfo,
     * ColumnInfo).
     */
    static final class b_2 extends ColumnInfo {
        // Column keys, one per field in schema order
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;

        /**
         * Resolves each key by name against the object schema looked up for "CommunityUser". The
         * same name is passed twice, once as the field name and once as the column name.
         */
        b_2(OsSchemaInfo schemaInfo) {
            // The 11 equals the number of addColumnDetails calls below and the property count
            // given to the builder in k(). Keep all three in step when a column is added or
            // removed.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CommunityUser");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("name", "name", objectSchemaInfo);
            this.g = addColumnDetails("username", "username", objectSchemaInfo);
            this.h = addColumnDetails("point", "point", objectSchemaInfo);
            this.i = addColumnDetails("steps", "steps", objectSchemaInfo);
            this.j = addColumnDetails("workoutMin", "workoutMin", objectSchemaInfo);
            this.k = addColumnDetails("friends", "friends", objectSchemaInfo);
            this.l = addColumnDetails("recipes", "recipes", objectSchemaInfo);
            this.m = addColumnDetails("rank", "rank", objectSchemaInfo);
            this.n = addColumnDetails("blogs", "blogs", objectSchemaInfo);
            this.o = addColumnDetails("media", "media", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). copy(src, this) then fills every key from src, so the new
         * instance starts with the same keys whatever mutable is.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new holder rather than this one, so a change to the copy's keys does not
            // reach the holder it came from.
            return new b_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume b_2 arguments: passing another model's ColumnInfo throws
            // ClassCastException. A key left out of the list below would stay at the long default
            // of 0 in a holder built by the copy constructor.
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
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
        }
    }

    // Internal class name of the model
    public static final class a_2 {
        public static final String a = "CommunityUser";
    }

    private static final String f = "";
    /**
     * Built once during class initialization by k() and then handed out by n(), so every caller
     * gets this same instance.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Column keys for the bound row. Assigned in b() from the object context and read by every
     * accessor.
     */
    private b_2 c;
    /**
     * State of the bound row. It stays null until b() runs, and nearly every instance method
     * dereferences it, as do hashCode and equals.
     */
    private ProxyState<com.allarix.models.generic.CommunityUser> d;

    /**
     * Relies on d having been set by b() before this body runs; otherwise d.p() throws
     * NullPointerException. d has no field initializer, so an assignment made earlier in
     * construction is not overwritten.
     */
    l6() {
        d.p();
    }

    // Injects the realm, row and column keys of the object being constructed
    @Override
    public void b() {
        // A second call returns here and keeps the first binding. Only the first call reads the
        // context.
        if (d != null) {
            return;
        }

        // The context must already hold values placed by g(...), as t(), h() and l() do just
        // before constructing. b() copies them out, so the caller may clear the context with a()
        // right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast assumes the context carries this model's b_2; column info of another model
        // would throw ClassCastException.
        this.c = (b_2) context.c();
        this.d = new ProxyState<com.allarix.models.generic.CommunityUser>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Like every getter here, this calls d.f().I() before reading. E returns a long that is
        // narrowed to int, so a stored value outside int range wraps: 2147483648 would come back
        // as -2147483648.
        d.f().I();
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        // When d.i() is true the call does nothing. Otherwise it calls d.f().I() and always throws
        // RealmException, so id cannot be changed through a bound proxy in either branch.
        if (d.i()) {
            // Primary keys are not settable
        } else {
            d.f().I();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        d.f().I();
        // May return null: the column is declared with its last schema flag false, and toString
        // and the insert helpers test this value for null.
        return d.g().O(c.f);
    }

    @Override
    public void realmSet$name(String value) {
        // Two write paths. When d.i() is true, the write goes to the row's table c() at row key
        // T() with a trailing true, after d.d() is checked. When d.i() is false, it goes straight
        // to the row after d.f().I().
        if (d.i()) {
            // A false d.d() drops the value without an exception, so callers cannot tell that
            // nothing was written.
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            // Null takes the separate u0 call rather than x0, so clearing the name never passes a
            // null string to x0.
            if (value == null) {
                row.c().u0(c.f, row.T(),true);
            } else {
                row.c().x0(c.f, row.T(), value, true);
            }
            return;
        }
        // Same check as the getters before the row is written.
        d.f().I();
        // Null goes through n(c.f) and a non-null value through a(c.f, value). This mirrors the
        // u0/x0 split above.
        if (value == null) {
            d.g().n(c.f);
        } else {
            d.g().a(c.f, value);
        }
    }

    @Override
    public String realmGet$username() {
        d.f().I();
        return d.g().O(c.g);
    }

    @Override
    public void realmSet$username(String value) {
        // Same two-path logic as realmSet$name, applied to column c.g.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            if (value == null) {
                row.c().u0(c.g, row.T(),true);
            } else {
                row.c().x0(c.g, row.T(), value, true);
            }
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.g);
        } else {
            d.g().a(c.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$point() {
        d.f().I();
        // p returns the stored double for column c.h; the cast does not change the value.
        return (double) d.g().p(c.h);
    }

    @Override
    public void realmSet$point(double value) {
        // A primitive double has no null case, so both paths write directly: p0 on the table when
        // d.i() is true, R on the row otherwise.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            // When d.i() is true, nothing is written unless d.d() returned true just above.
            row.c().p0(c.h, row.T(), (double) value, true);
            return;
        }
        d.f().I();
        d.g().R(c.h, (double) value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$steps() {
        d.f().I();
        // Same read as realmGet$point, on column c.i.
        return (double) d.g().p(c.i);
    }

    @Override
    public void realmSet$steps(double value) {
        // Same write paths as realmSet$point, on column c.i.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            row.c().p0(c.i, row.T(), (double) value, true);
            return;
        }
        d.f().I();
        d.g().R(c.i, (double) value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$workoutMin() {
        d.f().I();
        // Same read as realmGet$point, on column c.j.
        return (double) d.g().p(c.j);
    }

    @Override
    public void realmSet$workoutMin(double value) {
        // Same write paths as realmSet$point, on column c.j.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            row.c().p0(c.j, row.T(), (double) value, true);
            return;
        }
        d.f().I();
        d.g().R(c.j, (double) value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$friends() {
        d.f().I();
        // Same read as realmGet$point, on column c.k.
        return (double) d.g().p(c.k);
    }

    @Override
    public void realmSet$friends(double value) {
        // Same write paths as realmSet$point, on column c.k.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            row.c().p0(c.k, row.T(), (double) value, true);
            return;
        }
        d.f().I();
        d.g().R(c.k, (double) value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$recipes() {
        d.f().I();
        // Same read as realmGet$point, on column c.l.
        return (double) d.g().p(c.l);
    }

    @Override
    public void realmSet$recipes(double value) {
        // Same write paths as realmSet$point, on column c.l.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            row.c().p0(c.l, row.T(), (double) value, true);
            return;
        }
        d.f().I();
        d.g().R(c.l, (double) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rank() {
        d.f().I();
        // Narrowed from long to int like id, so an out-of-range stored value wraps.
        return (int) d.g().E(c.m);
    }

    @Override
    public void realmSet$rank(int value) {
        // Integer columns use t0 on the table when d.i() is true and h on the row otherwise. The
        // int widens to long with no loss.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            row.c().t0(c.m, row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().h(c.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$blogs() {
        d.f().I();
        // Same narrowing read as rank, on column c.n.
        return (int) d.g().E(c.n);
    }

    @Override
    public void realmSet$blogs(int value) {
        // Same write paths as realmSet$rank, on column c.n.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            row.c().t0(c.n, row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().h(c.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.allarix.models.generic.MediaList realmGet$media() {
        d.f().I();
        // When M(c.o) reports true the getter returns null. Otherwise d.f().J0 builds a MediaList
        // for the row key read with r(c.o), with an empty excluded-field list. The result comes
        // from J0, not from a field of this instance.
        if (d.g().M(c.o)) {
            return null;
        }
        return d.f().J0(com.allarix.models.generic.MediaList.class, d.g().r(c.o), false, Collections.<String>emptyList());
    }

    /**
     * Unmanaged values are passed through realm.copyToRealm before they are linked. When "media" is listed
     * in d.e(), the call returns without changing anything.
     */
    @Override
    public void realmSet$media(com.allarix.models.generic.MediaList value) {
        // The cast runs before any branch, so a d.f() that is not a Realm throws
        // ClassCastException even on paths that would return early.
        Realm realm = (Realm) this.d.f();
        if (this.d.i()) {
            if (!this.d.d()) return;
            String selectedColumnName = "media";
            if (this.d.e().contains(selectedColumnName)) return;
            if (value != null && !RealmObject.isManaged(value)) {
                // Copying first gives the value a row whose key can be stored. From here on value
                // is the managed copy, not the caller's instance.
                value = realm.copyToRealm(value);
            }
            io.realm.internal.Row row = this.d.g();
            if (value == null) {
                // Null clears the link through J on the row, with no table-level call.
                row.J(this.c.o);
            } else {
                this.d.c(value);

                // The linked row key is read from the value's own proxy state. This is why the
                // value must be managed by this point.
                row.c().s0(this.c.o, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            // In this branch value is cast to RealmObjectProxy, so an unmanaged MediaList fails
            // with ClassCastException. Only managed values may be passed when d.i() is false.
            this.d.f().I();
            if (value == null) {
                this.d.g().J(c.o);
            } else {
                this.d.c(value);
                // Writes the link with g on the row, using the target's row key T().
                this.d.g().g(c.o, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    // Builds the schema this proxy expects for the CommunityUser table
    private static OsObjectSchemaInfo k() {
        // The 11 matches the property count added below: ten columns through d and one link
        // through b.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CommunityUser", false, 11, 0);
        // id is the only column whose first flag is true; apart from that it has the same flags as
        // the other numeric columns.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        // The two string columns are the only ones with a false last flag, matching that their
        // setters accept null while the numeric setters cannot receive null.
        builder.d("", "name", RealmFieldType.STRING, false, false, false);
        builder.d("", "username", RealmFieldType.STRING, false, false, false);
        builder.d("", "point", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "steps", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "workoutMin", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "friends", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "recipes", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "rank", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "blogs", RealmFieldType.INTEGER, false, false, true);
        // The media link names "MediaList" as its target, so that model's table must also be in
        // the schema.
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        // The result is stored once in g; k() is not meant to be called again.
        return builder.g();
    }

    // Expected schema of the CommunityUser table
    public static OsObjectSchemaInfo n() {
        // Returns the shared instance built at class load, not a fresh schema.
        return g;
    }

    // Column keys of the CommunityUser table
    public static b_2 i(OsSchemaInfo schemaInfo) {
        // Builds a new holder on every call, resolving keys against the given schema.
        return new b_2(schemaInfo);
    }

    // Simple class name of the model
    public static String o() {
        return "CommunityUser";
    }

    // Creates or updates a managed object from a JSON object
    @SuppressWarnings("cast")
    public static com.allarix.models.generic.CommunityUser l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because media is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        l6 obj = null;
        if (update) {
            Table table = realm.l4(com.allarix.models.generic.CommunityUser.class);
            final b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.generic.CommunityUser.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = -1L;
            // org.json isNull is true both for a missing key and for JSON null, so in either case
            // rowIndex stays -1 and no lookup runs.
            if (!json.isNull("id")) {
                // The lookup uses the long value of id, while creation below uses getInt.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            // -1 is the not-found result of table.t that this check relies on.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // Binds the proxy to the found row. The finally block clears the context with
                    // a() even if the constructor throws.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(com.allarix.models.generic.CommunityUser.class), false, Collections.<String> emptyList());
                    obj = new io.realm.l6();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // media is excluded from row creation because it is set at the end through
            // realmSet$media, once the nested object exists.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            // Trace: {"name":"a"} with update true skips the lookup, reaches this check, and
            // throws at the else branch. {"id":null} reaches N3 with a null primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.l6) realm.N3(com.allarix.models.generic.CommunityUser.class, null, true, excludeFields);
                } else {
                    // The id is passed to N3 along with excludeFields, so the row is created with
                    // its primary key already set.
                    obj = (io.realm.l6) realm.N3(com.allarix.models.generic.CommunityUser.class, (int) json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Absent keys leave the field as it was on a found row. An explicit JSON null clears the
        // string.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$username(null);
            } else {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$username((String) json.getString("username"));
            }
        }
        // The throw happens after obj already has its row and after earlier fields were set. Those
        // changes stay, and this method does not undo them.
        if (json.has("point")) {
            if (json.isNull("point")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'point' to null.");
            } else {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$point((double) json.getDouble("point"));
            }
        }
        if (json.has("steps")) {
            if (json.isNull("steps")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'steps' to null.");
            } else {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$steps((double) json.getDouble("steps"));
            }
        }
        if (json.has("workoutMin")) {
            if (json.isNull("workoutMin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workoutMin' to null.");
            } else {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$workoutMin((double) json.getDouble("workoutMin"));
            }
        }
        if (json.has("friends")) {
            if (json.isNull("friends")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'friends' to null.");
            } else {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$friends((double) json.getDouble("friends"));
            }
        }
        if (json.has("recipes")) {
            if (json.isNull("recipes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipes' to null.");
            } else {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$recipes((double) json.getDouble("recipes"));
            }
        }
        // rank uses getInt, so a fractional JSON value such as 3.7 is stored as 3 by org.json's
        // conversion.
        if (json.has("rank")) {
            if (json.isNull("rank")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rank' to null.");
            } else {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$rank((int) json.getInt("rank"));
            }
        }
        if (json.has("blogs")) {
            if (json.isNull("blogs")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blogs' to null.");
            } else {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$blogs((int) json.getInt("blogs"));
            }
        }
        // Handled last, after obj exists. The nested object is built by f7.l with the same update
        // flag, then linked through the proxy setter.
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$media(null);
            } else {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$media(f7.l(realm, json.getJSONObject("media"), update));
            }
        }
        // Returns either the found row's proxy or the newly created one.
        return obj;
    }

    // Reads an unmanaged object from a JSON stream and copies it into the realm
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.allarix.models.generic.CommunityUser m(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether id was seen, since an id of 0 cannot be told apart from an absent one on
        // the object.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so its setters just store values and realmSet$id
        // does not throw.
        final com.allarix.models.generic.CommunityUser obj = new com.allarix.models.generic.CommunityUser();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, but the object is abandoned
                    // anyway and nothing has been written to the realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // The last id key wins if the JSON repeats it. Any id seen sets the flag.
                    obj.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$username(null);
                } else {
                    ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$username((String) reader.nextString());
                }
            } else if (name.equals("point")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'point' to null.");
                } else {
                    ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$point((double) reader.nextDouble());
                }
            } else if (name.equals("steps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'steps' to null.");
                } else {
                    ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$steps((double) reader.nextDouble());
                }
            } else if (name.equals("workoutMin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workoutMin' to null.");
                } else {
                    ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$workoutMin((double) reader.nextDouble());
                }
            } else if (name.equals("friends")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'friends' to null.");
                } else {
                    ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$friends((double) reader.nextDouble());
                }
            } else if (name.equals("recipes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recipes' to null.");
                } else {
                    ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$recipes((double) reader.nextDouble());
                }
            } else if (name.equals("rank")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rank' to null.");
                } else {
                    ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$rank((int) reader.nextInt());
                }
            } else if (name.equals("blogs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blogs' to null.");
                } else {
                    ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$blogs((int) reader.nextInt());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$media(null);
                } else {
                    ((com_allarix_models_generic_CommunityUserRealmProxyInterface) obj).realmSet$media(f7.m(realm, reader));
                }
            } else {
                // Unknown names are skipped with their whole value, so extra keys in the JSON
                // never fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Trace: {"name":"a"} is read completely, endObject succeeds, and this check then throws,
        // so nothing reaches the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Unlike l() without update, this always upserts. An existing row with the same id is
        // overwritten by the streamed values.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Copies an object into the realm, updating the row with the same primary key if requested
    public static com.allarix.models.generic.CommunityUser h(Realm realm, b_2 columnInfo, com.allarix.models.generic.CommunityUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // The d fields of the two realms must match; any mismatch rejects the copy with
                // IllegalArgumentException before the path is checked.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same z1() value on both realms means object is already managed here, so it is
                // returned as is and nothing is written.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // Checked after the shortcut, so an object seen earlier in the same copy returns the proxy
        // made for it. This stops link cycles from recursing forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.allarix.models.generic.CommunityUser) cachedRealmObject;
        }

        com.allarix.models.generic.CommunityUser realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(com.allarix.models.generic.CommunityUser.class);
            long pkColumnIndex = columnInfo.e;
            // Looks up the existing row by the object's int id.
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                // No row with this id: fall back to f(). The original update flag is still passed
                // on, so nested media copies keep update behavior.
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.l6();
                    // Cached before u() runs, so a path back to this object through media finds
                    // this proxy instead of copying again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when a matching row was found and bound above.
        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    // Copies an object into a new row of the realm
    public static com.allarix.models.generic.CommunityUser f(Realm realm, b_2 columnInfo, com.allarix.models.generic.CommunityUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same cache short-circuit as in h(), since f() can also be called directly for nested
        // objects.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.allarix.models.generic.CommunityUser) cachedRealmObject;
        }

        Table table = realm.l4(com.allarix.models.generic.CommunityUser.class);
        // flags go with the builder, so import options given by the caller apply to this row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$id());
        builder.l4(columnInfo.f, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$name());
        builder.l4(columnInfo.g, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$username());
        builder.w3(columnInfo.h, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$point());
        builder.w3(columnInfo.i, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$steps());
        builder.w3(columnInfo.j, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$workoutMin());
        builder.w3(columnInfo.k, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$friends());
        builder.w3(columnInfo.l, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$recipes());
        builder.I3(columnInfo.m, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$rank());
        builder.I3(columnInfo.n, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$blogs());

        // Create the row and cache it before setting the object reference
        l6 realmObject = t(realm, builder.t4());
        cache.put(newObject, realmObject);

        // Read from the source object, which may be unmanaged or a proxy from another realm.
        com.allarix.models.generic.MediaList mediaObj = ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$media();
        if (mediaObj == null) {
            ((com_allarix_models_generic_CommunityUserRealmProxyInterface) realmObject).realmSet$media(null);
        } else {
            // A cached entry is already a managed copy, so it can be linked directly without
            // copying again.
            com.allarix.models.generic.MediaList cachemedia = (com.allarix.models.generic.MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) realmObject).realmSet$media(cachemedia);
            } else {
                ((com_allarix_models_generic_CommunityUserRealmProxyInterface) realmObject).realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(com.allarix.models.generic.MediaList.class), mediaObj, update, cache, flags));
            }
        }
        // Returns the new proxy, which is also the value now stored in the cache for newObject.
        return realmObject;
    }

    // Inserts an object without returning a managed copy; returns its row key
    public static long p(Realm realm, com.allarix.models.generic.CommunityUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(com.allarix.models.generic.CommunityUser.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.generic.CommunityUser.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        // id is an int, so the boxed value is never null and the lookup below always runs.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // When a row with the id already exists, A0 is called with the id before any field is
            // written.
            Table.A0(primaryKeyValue);
        }
        // Stored before the media link is followed, so a cycle back to this object resolves to
        // this row key.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$name();
        // A null name is not written at all, unlike r(), which writes an explicit null.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        String realmGet$username = ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$username, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$point(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$steps(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$workoutMin(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$friends(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$recipes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, (long) ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$rank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, (long) ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$blogs(), false);

        com.allarix.models.generic.MediaList mediaObj = ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            // A MediaList already inserted in this run is linked by its cached row key instead of
            // being inserted again.
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cachemedia, false);
        }
        // Row key of the found or created row, matching what is stored in cache.
        return rowIndex;
    }

    // Inserts several objects without returning managed copies
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(com.allarix.models.generic.CommunityUser.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.generic.CommunityUser.class);
        long pkColumnIndex = columnInfo.e;
        com.allarix.models.generic.CommunityUser object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.generic.CommunityUser) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        // A managed object of this realm is only recorded with its row key; none
                        // of its fields are rewritten.
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    // Same handling as p() when the id is already present.
                    Table.A0(primaryKeyValue);
                }
                // Cached before the link below is followed, as in p().
                cache.put(object, rowIndex);
                String realmGet$name = ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                }
                String realmGet$username = ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$username, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$point(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$steps(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$workoutMin(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$friends(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$recipes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, (long) ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$rank(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, (long) ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$blogs(), false);

                com.allarix.models.generic.MediaList mediaObj = ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.p(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cachemedia, false);
                }
            }
        }
    }

    // Inserts or overwrites an object without returning a managed copy; returns its row key
    public static long r(Realm realm, com.allarix.models.generic.CommunityUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(com.allarix.models.generic.CommunityUser.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.generic.CommunityUser.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        // Boxing an int never yields null, so the find always runs.
        Object primaryKeyValue = Integer.valueOf(object.realmGet$id());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // A row is created only when no row has this id; otherwise the found row is
            // overwritten field by field below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            // Writes null explicitly so an earlier name on an existing row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$username = ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$point(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$steps(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$workoutMin(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$friends(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$recipes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, (long) ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$rank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, (long) ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$blogs(), false);

        com.allarix.models.generic.MediaList mediaObj = ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // Nested objects go through f7.r, so they are overwritten too rather than just
                // inserted.
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cachemedia, false);
        } else {
            // Clears any earlier link on an existing row when the source has no media.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
        }
        return rowIndex;
    }

    // Inserts or overwrites several objects without returning managed copies
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(com.allarix.models.generic.CommunityUser.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.generic.CommunityUser.class);
        long pkColumnIndex = columnInfo.e;
        com.allarix.models.generic.CommunityUser object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.generic.CommunityUser) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                // Never null, as in r(), so every object gets a lookup by id.
                Object primaryKeyValue = Integer.valueOf(object.realmGet$id());
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    // Same explicit null as r(), so repeated ids in the batch end with the last
                    // non-skipped object's values.
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$username = ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$point(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$steps(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$workoutMin(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$friends(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$recipes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, (long) ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$rank(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, (long) ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$blogs(), false);

                com.allarix.models.generic.MediaList mediaObj = ((com_allarix_models_generic_CommunityUserRealmProxyInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.r(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cachemedia, false);
                } else {
                    // Same clearing of the link as r().
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
                }
            }
        }
    }

    // Makes an unmanaged copy of a managed object, down to the given depth
    public static com.allarix.models.generic.CommunityUser j(com.allarix.models.generic.CommunityUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Trace: with maxDepth 0, the user is copied at depth 0, but media is asked for at depth
        // 1, so it returns null here and the copy has no media.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.allarix.models.generic.CommunityUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.allarix.models.generic.CommunityUser();
            // Cached before the fields are copied, so a cycle back to this object returns this
            // same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Trace: a copy first made at depth 2 and reached again at depth 1 fails this test (1
            // < 2). It is refilled below with minDepth lowered to 1, allowing one more link level.
            // Reaching it again at depth 3 just returns it.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.allarix.models.generic.CommunityUser) cachedObject.object;
            }
            unmanagedObject = (com.allarix.models.generic.CommunityUser) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        ((com_allarix_models_generic_CommunityUserRealmProxyInterface) unmanagedObject).realmSet$id(((com_allarix_models_generic_CommunityUserRealmProxyInterface) realmObject).realmGet$id());
        ((com_allarix_models_generic_CommunityUserRealmProxyInterface) unmanagedObject).realmSet$name(((com_allarix_models_generic_CommunityUserRealmProxyInterface) realmObject).realmGet$name());
        ((com_allarix_models_generic_CommunityUserRealmProxyInterface) unmanagedObject).realmSet$username(((com_allarix_models_generic_CommunityUserRealmProxyInterface) realmObject).realmGet$username());
        ((com_allarix_models_generic_CommunityUserRealmProxyInterface) unmanagedObject).realmSet$point(((com_allarix_models_generic_CommunityUserRealmProxyInterface) realmObject).realmGet$point());
        ((com_allarix_models_generic_CommunityUserRealmProxyInterface) unmanagedObject).realmSet$steps(((com_allarix_models_generic_CommunityUserRealmProxyInterface) realmObject).realmGet$steps());
        ((com_allarix_models_generic_CommunityUserRealmProxyInterface) unmanagedObject).realmSet$workoutMin(((com_allarix_models_generic_CommunityUserRealmProxyInterface) realmObject).realmGet$workoutMin());
        ((com_allarix_models_generic_CommunityUserRealmProxyInterface) unmanagedObject).realmSet$friends(((com_allarix_models_generic_CommunityUserRealmProxyInterface) realmObject).realmGet$friends());
        ((com_allarix_models_generic_CommunityUserRealmProxyInterface) unmanagedObject).realmSet$recipes(((com_allarix_models_generic_CommunityUserRealmProxyInterface) realmObject).realmGet$recipes());
        ((com_allarix_models_generic_CommunityUserRealmProxyInterface) unmanagedObject).realmSet$rank(((com_allarix_models_generic_CommunityUserRealmProxyInterface) realmObject).realmGet$rank());
        ((com_allarix_models_generic_CommunityUserRealmProxyInterface) unmanagedObject).realmSet$blogs(((com_allarix_models_generic_CommunityUserRealmProxyInterface) realmObject).realmGet$blogs());

        // Deep copy of media
        ((com_allarix_models_generic_CommunityUserRealmProxyInterface) unmanagedObject).realmSet$media(f7.j(((com_allarix_models_generic_CommunityUserRealmProxyInterface) realmObject).realmGet$media(), currentDepth + 1, maxDepth, cache));

        // The same instance that sits in the cache, possibly refilled by a shallower visit.
        return unmanagedObject;
    }

    // Creates a proxy bound to an existing row
    static l6 t(BaseRealm realm, io.realm.internal.Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(com.allarix.models.generic.CommunityUser.class), false, Collections.<String>emptyList());
        l6 obj = new l6();
        objectContext.a();
        return obj;
    }

    // Overwrites the row of an existing managed object with the values of another object
    static com.allarix.models.generic.CommunityUser u(Realm realm, b_2 columnInfo, com.allarix.models.generic.CommunityUser realmObject, com.allarix.models.generic.CommunityUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Stages every column of newObject, including id, on a builder over the table, then writes
        // it to the row bound to realmObject.
        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(com.allarix.models.generic.CommunityUser.class), flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$id());
        builder.l4(columnInfo.f, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$name());
        builder.l4(columnInfo.g, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$username());
        builder.w3(columnInfo.h, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$point());
        builder.w3(columnInfo.i, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$steps());
        builder.w3(columnInfo.j, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$workoutMin());
        builder.w3(columnInfo.k, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$friends());
        builder.w3(columnInfo.l, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$recipes());
        builder.I3(columnInfo.m, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$rank());
        builder.I3(columnInfo.n, ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$blogs());

        com.allarix.models.generic.MediaList mediaObj = ((com_allarix_models_generic_CommunityUserRealmProxyInterface) newObject).realmGet$media();
        if (mediaObj == null) {
            // Null media stages a cleared link, so an existing link on the row is removed.
            builder.U3(columnInfo.o);
        } else {
            com.allarix.models.generic.MediaList cachemedia = (com.allarix.models.generic.MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                // A cached MediaList is already managed and is staged as is.
                builder.V3(columnInfo.o, cachemedia);
            } else {
                // The nested copy always passes update true, whatever update the outer call used.
                builder.V3(columnInfo.o, f7.h(realm, (f7.b_2) realm.B1().j(com.allarix.models.generic.MediaList.class), mediaObj, true, cache, flags));
            }
        }

        // Called once all values are staged. The method then returns realmObject itself, the proxy
        // bound by h(), not a new object.
        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first so an invalid object returns a fixed text without any getter reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Trace: id 5, name null, and no media give "CommunityUser =
        // proxy[{id:5},{name:null},...,{media:null}]".
        StringBuilder stringBuilder = new StringBuilder("CommunityUser = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{point:");
        stringBuilder.append(realmGet$point());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steps:");
        stringBuilder.append(realmGet$steps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutMin:");
        stringBuilder.append(realmGet$workoutMin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friends:");
        stringBuilder.append(realmGet$friends());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipes:");
        stringBuilder.append(realmGet$recipes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rank:");
        stringBuilder.append(realmGet$rank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blogs:");
        stringBuilder.append(realmGet$blogs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // A linked object is shown only by its type name, not its contents, so toString never
        // recurses into media.
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Proxy state of this managed object
    @Override
    public ProxyState<?> a() {
        // Null until b() has run.
        return d;
    }

    @Override
    public int hashCode() {
        // Mixes the z1() value, the table name and the row key, the same parts equals compares, so
        // equal proxies get equal hashes.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. Trace: 4294967297 (2^32 + 1) XOR 1 gives
        // 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another l6 can be equal; a plain CommunityUser never is, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        l6 aCommunityUser = (l6)o;

        BaseRealm realm = this.d.f();
        BaseRealm otherRealm = aCommunityUser.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Paths are compared null-safely: two nulls count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Both realms must give the same a2() result.
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies of the same row seen at different version ids are not equal.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = this.d.g().c().P();
        String otherTableName = aCommunityUser.d.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the row keys must match. Two proxies pass only when path, a2(), version, table
        // and row all agree.
        if (this.d.g().T() != aCommunityUser.d.g().T()) return false;

        return true;
    }
}
