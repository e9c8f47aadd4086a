/*
 * Maps the GymPlanWorkoutSetting model onto a Realm table row. The instance getters and setters
 * read and write nine columns, using the column keys held in c and the row reached through the
 * ProxyState in d. The static helpers build the schema, create or update rows from JSON or from
 * plain objects, bulk-insert, and copy managed rows back into detached objects. Every place here
 * that constructs an om first fills BaseRealm.objectContext and clears it afterwards. A shared
 * cache map keyed by the source object keeps each source to one row, and nested Media and
 * UserWeight values go through the matching static methods of h7 and wm.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.generic.Media;
import com.allarix.models.workouts.GymPlanWorkoutSetting;
import com.allarix.models.workouts.UserWeight;

import io.realm.exceptions.RealmException;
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

@SuppressWarnings("all")
public class om extends GymPlanWorkoutSetting
    implements RealmObjectProxy, pm {

    /**
     * Like every getter here, this calls d.f().I() and then reads the column whose key b_2
     * resolved for "currentDay", which is field k.
     */
    @Override
    public boolean realmGet$currentDay() {
        d.f().I();
        return d.g().D(c.k);
    }

    /**
     * This shows the setter pattern used for every field. When d.i() is false, the value is
     * written straight to the row from d.g(). When d.i() is true, it is written through the row's
     * table with row.T() and a trailing true flag, but only if d.d() is also true. Otherwise the
     * call silently does nothing.
     */
    @Override
    public void realmSet$currentDay(boolean value) {
        if (!d.i()) {
            d.f().I();
            d.g().y(c.k, value);
        } else if (d.d()) {
            Row row = d.g();
            row.c().m0(c.k, row.T(), value, true);
        }
    }

    /**
     * Holds the nine column keys of the "GymPlanWorkoutSetting" schema in schema order: e is id, f
     * is position, g is repEstimatedSeconds, h is useMaxRepWeight, i is title, j is description, k
     * is currentDay, l is media and m is userWeight.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;

        b_2(OsSchemaInfo schemaInfo) {
            // The 9 passed to ColumnInfo matches the nine keys resolved below. Adding a column
            // means raising this count and adding a field, a lookup line and a copy line in d.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GymPlanWorkoutSetting");
            // Each key is found by the same name for both the Java field and the stored property,
            // so renaming a model field without renaming its column breaks the lookup.
            this.e = this.b("id", "id", objectSchemaInfo);
            this.f = this.b("position", "position", objectSchemaInfo);
            this.g = this.b("repEstimatedSeconds", "repEstimatedSeconds", objectSchemaInfo);
            this.h = this.b("useMaxRepWeight", "useMaxRepWeight", objectSchemaInfo);
            this.i = this.b("title", "title", objectSchemaInfo);
            this.j = this.b("description", "description", objectSchemaInfo);
            this.k = this.b("currentDay", "currentDay", objectSchemaInfo);
            this.l = this.b("media", "media", objectSchemaInfo);
            this.m = this.b("userWeight", "userWeight", objectSchemaInfo);
        }

        /**
         * Builds a copy of another b_2 with the given mutable flag, then copies all nine keys
         * across through d.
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
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to b_2, so passing column info of another class throws
            // ClassCastException. A key field left out of this list would keep its default 0 in
            // the copy.
            final b_2 src1 = (b_2) src;
            final b_2 dst1 = (b_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
        }
    }

    private static final String f = "";

    /**
     * The schema is built once, when the class is initialised, and n returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Describes the stored class to the object store. The Builder gets 9 persisted properties and
     * 0 computed ones, and the seven d calls plus the two b calls here add up to those 9.
     */
    private static OsObjectSchemaInfo k() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GymPlanWorkoutSetting",
                false, 9, 0);
        // id is the primary key and is required, so every row has a unique non-null integer id.
        // Creation paths must supply it, because the setter refuses to change it later.
        builder.d("", "id", RealmFieldType.INTEGER, /*Primary Key*/true, /*Indexed*/false, /*Required*/true);
        // position is the only indexed column besides the primary key.
        builder.d("", "position", RealmFieldType.INTEGER, /*Primary Key*/false, /*Indexed*/true, /*Required*/true);
        builder.d("", "repEstimatedSeconds", RealmFieldType.INTEGER, /*Primary Key*/false, /*Indexed*/false, /*Required*/true);
        builder.d("", "useMaxRepWeight", RealmFieldType.INTEGER, /*Primary Key*/false, /*Indexed*/false, /*Required*/true);
        // title and description are the only nullable columns, which is why only their setters and
        // JSON readers accept null.
        builder.d("", "title", RealmFieldType.STRING, /*Primary Key*/false, /*Indexed*/false, /*Required*/false);
        builder.d("", "description", RealmFieldType.STRING, /*Primary Key*/false, /*Indexed*/false, /*Required*/false);
        builder.d("", "currentDay", RealmFieldType.BOOLEAN, /*Primary Key*/false, /*Indexed*/false, /*Required*/true);
        // The media and userWeight properties are links to rows of the "Media" and "UserWeight"
        // classes rather than stored values. Clearing them only removes the link.
        builder.b("", "media", RealmFieldType.OBJECT, "Media");
        builder.b("", "userWeight", RealmFieldType.OBJECT, "UserWeight");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Creates fresh column info by resolving every key against the given schema; the cached copy
     * used elsewhere comes from realm.B1().j(...).
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Column keys for this instance's table, taken from the object context in
     * realm$injectObjectContext.
     */
    private b_2 c;
    /**
     * Per-instance proxy state. Every accessor dereferences it, so an om whose context was never
     * injected fails on first use.
     */
    private ProxyState<GymPlanWorkoutSetting> d;

    om() {
        d.p();
    }

    @Override
    public void realm$injectObjectContext() {
        if (d != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to be a b_2, which holds when the context
        // was filled with GymPlanWorkoutSetting column info, as in t, l and h.
        c = (b_2) context.c();
        d = new ProxyState<GymPlanWorkoutSetting>(this);
        // Four values are copied from the thread-local context into the new ProxyState before the
        // caller clears that context.
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    /**
     * The INTEGER column is read as a long and narrowed with an int cast. A stored value outside
     * the int range would wrap, for example 2147483648 would read back as -2147483648.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    /**
     * The primary key cannot be changed through the proxy. When d.i() is true the call returns
     * without writing anything; otherwise it throws RealmException. New ids are set only when a
     * row is created, by N3, by OsObjectBuilder or by createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$id(int value) {
        if (d.i()) {
            // Primary Key
            return;
        }

        d.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$position() {
        d.f().I();
        return (int) d.g().E(c.f);
    }

    /**
     * The int is widened to the long INTEGER column. The same two-branch rule as currentDay
     * decides whether it is written directly, through the table, or not at all.
     */
    @Override
    public void realmSet$position(int value) {
        if (!d.i()) {
            d.f().I();
            d.g().h(c.f, value);
        } else if (d.d()) {
            Row row = d.g();
            row.c().t0(c.f, row.T(), value, true);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$repEstimatedSeconds() {
        d.f().I();
        return (int) d.g().E(c.g);
    }

    /**
     * The same two-branch write rule as position, applied to column g.
     */
    @Override
    public void realmSet$repEstimatedSeconds(int value) {
        if (!d.i()) {
            d.f().I();
            d.g().h(c.g, value);
        } else if (d.d()) {
            Row row = d.g();
            row.c().t0(c.g, row.T(), value, true);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$useMaxRepWeight() {
        d.f().I();
        return (int) d.g().E(c.h);
    }

    /**
     * The same two-branch write rule as position, applied to column h. The schema stores this as
     * an integer, not a boolean.
     */
    @Override
    public void realmSet$useMaxRepWeight(int value) {
        if (!d.i()) {
            d.f().I();
            d.g().h(c.h, value);
        } else if (d.d()) {
            Row row = d.g();
            row.c().t0(c.h, row.T(), value, true);
        }
    }

    /**
     * Returns null when the nullable column holds null.
     */
    @Override
    public String realmGet$title() {
        d.f().I();
        return d.g().O(c.i);
    }

    /**
     * null takes its own path in each branch, n on the direct row and u0 through the table,
     * because the string write calls are given only non-null values. The nullable schema flag
     * allows this.
     */
    @Override
    public void realmSet$title(String value) {
        if (!d.i()) {
            d.f().I();
            if (value == null) {
                d.g().n(c.i);
                return;
            }
            d.g().a(c.i, value);
        } else if (d.d()) {
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.i, row.T(), true);
                return;
            }
            row.c().x0(c.i, row.T(), value, true);
        }
    }

    @Override
    public String realmGet$description() {
        d.f().I();
        return d.g().O(c.j);
    }

    /**
     * The same null handling as title, applied to the nullable description column g.
     */
    @Override
    public void realmSet$description(String value) {
        if (!d.i()) {
            d.f().I();
            if (value == null) {
                d.g().n(c.j);
                return;
            }
            d.g().a(c.j, value);
        } else if (d.d()) {
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.j, row.T(), true);
                return;
            }
            row.c().x0(c.j, row.T(), value, true);
        }
    }

    /**
     * When the link column is empty, M reports it and the getter returns null. Otherwise J0
     * resolves the row key stored in the link into a Media for the same realm, with no excluded
     * fields.
     */
    @Override
    public Media realmGet$media() {
        d.f().I();
        if (d.g().M(c.l)) {
            return null;
        }
        return d.f().J0(Media.class, d.g().r(c.l), false, Collections.<String> emptyList());
    }

    /**
     * The realm is cast to Realm up front because the second branch may need copyToRealm.
     */
    @Override
    public void realmSet$media(Media value) {
        Realm realm = (Realm) d.f();
        if (!d.i()) {
            d.f().I();
            // In the direct branch, null clears the link. A non-null value goes through d.c(value)
            // and is then cast to RealmObjectProxy so its row key can be stored, so it must be a
            // proxy object at that point.
            if (value == null) {
                d.g().J(c.l);
                return;
            }
            d.c(value);
            d.g().g(c.l, ((RealmObjectProxy) value).realmGet$proxyState().g().T());
        } else if (d.d()) {
            // Field names in d.e() are skipped without any write. l passes "media" and
            // "userWeight" into N3 as excluded names whenever the JSON carries those keys.
            if (d.e().contains("media")) {
                return;
            }
            // An unmanaged value is first copied into the Realm with copyToRealm, because a link can only
            // point at a stored row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = d.g();
            // After the optional copy, null clears the link; otherwise the linked row's key is
            // written through the table with the trailing true flag.
            if (value == null) {
                row.J(c.l);
            } else {
                d.c(value);
                row.c().s0(c.l, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().g().T(), true);
            }
        }
    }

    /**
     * Same resolution as media, through link column m and the UserWeight class.
     */
    @Override
    public UserWeight realmGet$userWeight() {
        d.f().I();
        if (d.g().M(c.m)) {
            return null;
        }
        return d.f().J0(UserWeight.class, d.g().r(c.m), false, Collections.<String> emptyList());
    }

    /**
     * Mirrors the media setter exactly, including the excluded-name check, the copyToRealm of
     * unmanaged values and the null handling, but for column m.
     */
    @Override
    public void realmSet$userWeight(UserWeight value) {
        Realm realm = (Realm) d.f();
        if (!d.i()) {
            d.f().I();
            if (value == null) {
                d.g().J(c.m);
                return;
            }
            d.c(value);
            d.g().g(c.m, ((RealmObjectProxy) value).realmGet$proxyState().g().T());
        } else if (d.d()) {
            if (d.e().contains("userWeight")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = d.g();
            if (value == null) {
                row.J(c.m);
            } else {
                d.c(value);
                row.c().s0(c.m, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().g().T(), true);
            }
        }
    }

    /**
     * Returns the class name stored in the schema, the same text as a_2.a.
     */
    public static String o() {
        return "GymPlanWorkoutSetting";
    }

    @SuppressWarnings("cast")
    public static GymPlanWorkoutSetting l(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Sized for at most two names, media and userWeight, the only fields ever added.
        final List<String> excludeFields = new ArrayList<String>(2);
        om obj = null;
        if (update) {
            Table table = realm.l4(GymPlanWorkoutSetting.class);
            // The primary key column key comes from the realm's cached column info for this class,
            // which is field e.
            long pkColumnIndex = ((b_2) realm.B1().j(GymPlanWorkoutSetting.class)).e;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // The lookup reads id as a long, while creation below reads it as an int.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a failure while constructing the om still
                // leaves the thread-local context empty.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(GymPlanWorkoutSetting.class), false, Collections.<String> emptyList());
                    obj = new om();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row with the id exists. N3 creates the row with the
        // id as its primary key, and the cast to om requires N3 to return this proxy class.
        if (obj == null) {
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("userWeight")) {
                excludeFields.add("userWeight");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (om) realm.N3(GymPlanWorkoutSetting.class, null, true, excludeFields);
                } else {
                    obj = (om) realm.N3(GymPlanWorkoutSetting.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // For non-nullable columns an explicit JSON null throws IllegalArgumentException, while a
        // missing key leaves the column as it is.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("repEstimatedSeconds")) {
            if (json.isNull("repEstimatedSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'repEstimatedSeconds' to null.");
            } else {
                obj.realmSet$repEstimatedSeconds((int) json.getInt("repEstimatedSeconds"));
            }
        }
        if (json.has("useMaxRepWeight")) {
            if (json.isNull("useMaxRepWeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useMaxRepWeight' to null.");
            } else {
                obj.realmSet$useMaxRepWeight((int) json.getInt("useMaxRepWeight"));
            }
        }
        // Nullable columns accept an explicit JSON null and store null.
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
        if (json.has("currentDay")) {
            if (json.isNull("currentDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentDay' to null.");
            } else {
                obj.realmSet$currentDay((boolean) json.getBoolean("currentDay"));
            }
        }
        // A JSON null clears the link. A nested object is passed to h7.l with the same update
        // flag, and the Media it returns is linked.
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                Media mediaObj = h7.l(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        // Same handling as media, with wm.l producing the UserWeight to link.
        if (json.has("userWeight")) {
            if (json.isNull("userWeight")) {
                obj.realmSet$userWeight(null);
            } else {
                UserWeight userWeightObj = wm.l(realm, json.getJSONObject("userWeight"), update);
                obj.realmSet$userWeight(userWeightObj);
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static GymPlanWorkoutSetting m(Realm realm, JsonReader reader) throws IOException {
        final GymPlanWorkoutSetting obj = new GymPlanWorkoutSetting();
        reader.beginObject();
        // Tracks whether id appeared anywhere in the object, since it can come after other keys.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null value is consumed with skipValue before the exception, so the reader is
                // already past it when IllegalArgumentException propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // Setting id here is allowed because obj is a plain model object, not an om,
                    // so the primary key guard in realmSet$id does not apply.
                    obj.realmSet$id((int) reader.nextInt());
                    hasId = true;
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("repEstimatedSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'repEstimatedSeconds' to null.");
                } else {
                    obj.realmSet$repEstimatedSeconds((int) reader.nextInt());
                }
            } else if (name.equals("useMaxRepWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useMaxRepWeight' to null.");
                } else {
                    obj.realmSet$useMaxRepWeight((int) reader.nextInt());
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
            } else if (name.equals("currentDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentDay' to null.");
                } else {
                    obj.realmSet$currentDay((boolean) reader.nextBoolean());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    Media mediaObj = h7.m(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("userWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userWeight(null);
                } else {
                    UserWeight userWeightObj = wm.m(realm, reader);
                    obj.realmSet$userWeight(userWeightObj);
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects and arrays included,
                // so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after the whole object has been consumed, so any earlier nested
        // reads have already happened by the time a missing id is reported.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate means a row that already has the same id is overwritten with the
        // values read. Columns absent from the JSON take the plain object's defaults rather than
        // the old row's values.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new om by filling the thread-local context, constructing, then
     * clearing it. Callers pass a row of this class's table, because the context is given this
     * class's column info.
     */
    static om t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(realm, row, realm.B1().j(GymPlanWorkoutSetting.class), false, Collections.<String> emptyList());
        om obj = new om();
        objectContext.a();
        return obj;
    }

    /**
     * Copies a GymPlanWorkoutSetting into the realm, updating an existing row when update is true.
     * A live managed object from another thread throws, and one from a realm at the same path is
     * returned unchanged. Frozen objects skip that check and are copied. For example, with update
     * true and id 7 but no row 7, canUpdate turns false and f inserts a new row.
     */
    public static GymPlanWorkoutSetting h(Realm realm, b_2 columnInfo, GymPlanWorkoutSetting object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation returns its earlier copy, which keeps one
        // row per source object and ends cycles.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (GymPlanWorkoutSetting) cachedRealmObject;
        }

        GymPlanWorkoutSetting realmObject = null;
        boolean canUpdate = update;
        if(canUpdate) {
            Table table = realm.l4(GymPlanWorkoutSetting.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped and cached before u runs, so nested links that
                    // point back to this object resolve to the same proxy.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new om();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // The original update flag, not canUpdate, goes to f, so nested Media and UserWeight
        // copies can still update their own matching rows.
        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all seven scalar values, including the id, and then fills the two
     * links. When update is false and a row with this id already exists, the outcome depends on
     * how OsObjectBuilder.t4 treats a duplicate key, which is not decided here.
     */
    public static GymPlanWorkoutSetting f(Realm realm, b_2 columnInfo, GymPlanWorkoutSetting newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (GymPlanWorkoutSetting) realmObject;
        }

        Table table = realm.l4(GymPlanWorkoutSetting.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.I3(columnInfo.g, newObject.realmGet$repEstimatedSeconds());
        builder.I3(columnInfo.h, newObject.realmGet$useMaxRepWeight());
        builder.l4(columnInfo.i, newObject.realmGet$title());
        builder.l4(columnInfo.j, newObject.realmGet$description());
        builder.x2(columnInfo.k, newObject.realmGet$currentDay());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        om realmObjectCopy = t(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally handle linked objects
        Media mediaObj = newObject.realmGet$media();
        // A null source link clears the copy's link. A cached copy is reused. Otherwise h7.h
        // copies the Media with the same update flag and cache, and its result is linked.
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            Media cacheMediaObj = (Media) cache.get(mediaObj);
            if (cacheMediaObj != null) {
                realmObjectCopy.realmSet$media(cacheMediaObj);
            } else {
                realmObjectCopy.realmSet$media(h7.h(realm, (h7.b_2) realm.B1().j(Media.class), mediaObj, update, cache, flags));
            }
        }
        // Same three-way rule as media, using wm.h and the UserWeight column info.
        UserWeight userWeightObj = newObject.realmGet$userWeight();
        if (userWeightObj == null) {
            realmObjectCopy.realmSet$userWeight(null);
        } else {
            UserWeight cacheUserWeightObj = (UserWeight) cache.get(userWeightObj);
            if (cacheUserWeightObj != null) {
                realmObjectCopy.realmSet$userWeight(cacheUserWeightObj);
            } else {
                realmObjectCopy.realmSet$userWeight(wm.h(realm, (wm.b_2) realm.B1().j(UserWeight.class), userWeightObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Inserts an object without updating. It returns an existing row key when the object is
     * already a live proxy of a realm at the same path. Its key is stored in cache before links
     * are written so cycles resolve to it. Null strings and null links are skipped, so they are
     * not written.
     */
    public static long p(Realm realm, GymPlanWorkoutSetting object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().T();
        }
        Table table = realm.l4(GymPlanWorkoutSetting.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymPlanWorkoutSetting.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        // The id is boxed from an int, so the null check always passes and a lookup is always
        // made.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // With no matching row, a new one is created with the id as primary key. When one exists,
        // Table.A0 is called with the key, and if that returns, the columns below are written onto
        // the existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$repEstimatedSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$useMaxRepWeight(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$description, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$currentDay(), false);

        // The linked Media row key comes from cache when that object was already inserted;
        // otherwise h7.p inserts it with the same cache.
        Media mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cacheMediaObj = cache.get(mediaObj);
            if (cacheMediaObj == null) {
                cacheMediaObj = h7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheMediaObj, false);
        }

        // Same rule as the media link, through wm.p, for column m.
        UserWeight userWeightObj = object.realmGet$userWeight();
        if (userWeightObj != null) {
            Long cacheUserWeightObj = cache.get(userWeightObj);
            if (cacheUserWeightObj == null) {
                cacheUserWeightObj = wm.p(realm, userWeightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheUserWeightObj, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of p over an iterator, with the table, column info and primary key column key
     * looked up once. Objects already in cache are skipped entirely, and live proxies of the same
     * realm path only have their own row key recorded.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(GymPlanWorkoutSetting.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymPlanWorkoutSetting.class);
        long pkColumnIndex = columnInfo.e;
        GymPlanWorkoutSetting object = null;
        while (objects.hasNext()) {
            object = (GymPlanWorkoutSetting) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().T());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$repEstimatedSeconds(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$useMaxRepWeight(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$description, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$currentDay(), false);

                Media mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cacheMediaObj = cache.get(mediaObj);
                    if (cacheMediaObj == null) {
                        cacheMediaObj = h7.p(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheMediaObj, false);
                }

                UserWeight userWeightObj = object.realmGet$userWeight();
                if (userWeightObj != null) {
                    Long cacheUserWeightObj = cache.get(userWeightObj);
                    if (cacheUserWeightObj == null) {
                        cacheUserWeightObj = wm.p(realm, userWeightObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheUserWeightObj, false);
                }

            }
        }
    }

    /**
     * Insert-or-update without building proxies. Unlike p, an existing id has no A0 call, and null
     * strings and links are written as null. For example, with an existing row id 3 titled "A" and
     * an object with id 3 and a null title, r stores null where p would keep "A".
     */
    public static long r(Realm realm, GymPlanWorkoutSetting object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().T();
        }
        Table table = realm.l4(GymPlanWorkoutSetting.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymPlanWorkoutSetting.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A missing row is created with the id; a found row is reused as is and every column below
        // is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$repEstimatedSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$useMaxRepWeight(), false);
        String realmGet$title = object.realmGet$title();
        // The explicit nativeSetNull makes a null field clear the stored value instead of leaving
        // the old text.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$currentDay(), false);

        // A non-null link resolves its row key through cache or h7.r, and a null link is cleared
        // with nativeNullifyLink, so the row ends up matching the object.
        Media mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cacheMediaObj = cache.get(mediaObj);
            if (cacheMediaObj == null) {
                cacheMediaObj = h7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheMediaObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }

        UserWeight userWeightObj = object.realmGet$userWeight();
        if (userWeightObj != null) {
            Long cacheUserWeightObj = cache.get(userWeightObj);
            if (cacheUserWeightObj == null) {
                cacheUserWeightObj = wm.r(realm, userWeightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheUserWeightObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Bulk form of r: each object not yet in cache is upserted, with nulls clearing columns and
     * links. Live proxies of the same realm path are recorded by row key without being written.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(GymPlanWorkoutSetting.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymPlanWorkoutSetting.class);
        long pkColumnIndex = columnInfo.e;
        GymPlanWorkoutSetting object = null;
        while (objects.hasNext()) {
            object = (GymPlanWorkoutSetting) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().T());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$repEstimatedSeconds(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$useMaxRepWeight(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$currentDay(), false);

                Media mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cacheMediaObj = cache.get(mediaObj);
                    if (cacheMediaObj == null) {
                        cacheMediaObj = h7.r(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheMediaObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                }

                UserWeight userWeightObj = object.realmGet$userWeight();
                if (userWeightObj != null) {
                    Long cacheUserWeightObj = cache.get(userWeightObj);
                    if (cacheUserWeightObj == null) {
                        cacheUserWeightObj = wm.r(realm, userWeightObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheUserWeightObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
                }

            }
        }
    }

    /**
     * Builds a detached copy of a managed object, following links down to maxDepth. For example,
     * with maxDepth 0 the object itself is copied at depth 0, but the links are requested at depth
     * 1, which is greater than 0, so media and userWeight come back null.
     */
    public static GymPlanWorkoutSetting j(GymPlanWorkoutSetting realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GymPlanWorkoutSetting unmanagedObject;
        // The first visit creates a plain object and records it with the current depth before any
        // field is copied, so a cycle back to this row finds it in cache.
        if (cachedObject == null) {
            unmanagedObject = new GymPlanWorkoutSetting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GymPlanWorkoutSetting)cachedObject.object;
            }
            unmanagedObject = (GymPlanWorkoutSetting) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();

        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$repEstimatedSeconds(realmObject.realmGet$repEstimatedSeconds());
        unmanagedObject.realmSet$useMaxRepWeight(realmObject.realmGet$useMaxRepWeight());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$currentDay(realmObject.realmGet$currentDay());

        Media mediaObj = realmObject.realmGet$media();
        // Links are copied one level deeper through h7.j and wm.j with the same cache. Those calls
        // return null once the depth limit is passed.
        unmanagedObject.realmSet$media(h7.j(mediaObj, currentDepth + 1, maxDepth, cache));

        UserWeight userWeightObj = realmObject.realmGet$userWeight();
        unmanagedObject.realmSet$userWeight(wm.j(userWeightObj, currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, the unchanged
     * id included, and returns realmObject. Nothing is written until builder.w4 is called at the
     * end.
     */
    static GymPlanWorkoutSetting u(Realm realm, b_2 columnInfo, GymPlanWorkoutSetting realmObject, GymPlanWorkoutSetting newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(GymPlanWorkoutSetting.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.I3(columnInfo.g, newObject.realmGet$repEstimatedSeconds());
        builder.I3(columnInfo.h, newObject.realmGet$useMaxRepWeight());
        builder.l4(columnInfo.i, newObject.realmGet$title());
        builder.l4(columnInfo.j, newObject.realmGet$description());
        builder.x2(columnInfo.k, newObject.realmGet$currentDay());

        Media mediaObj = newObject.realmGet$media();
        // A null link is marked empty with U3, and a non-null one is linked with V3. The target is
        // either the cached copy or one produced by h7.h with update true, so nested rows are
        // updated too.
        if (mediaObj == null) {
            builder.U3(columnInfo.l);
        } else {
            Media cacheMediaObj = (Media) cache.get(mediaObj);
            if (cacheMediaObj != null) {
                builder.V3(columnInfo.l, cacheMediaObj);
            } else {
                builder.V3(columnInfo.l, h7.h(realm, (h7.b_2) realm.B1().j(Media.class), mediaObj, true, cache, flags));
            }
        }
        // Same rule as media for the UserWeight link, through wm.h with update true.
        UserWeight userWeightObj = newObject.realmGet$userWeight();
        if (userWeightObj == null) {
            builder.U3(columnInfo.m);
        } else {
            UserWeight cacheUserWeightObj = (UserWeight) cache.get(userWeightObj);
            if (cacheUserWeightObj != null) {
                builder.V3(columnInfo.m, cacheUserWeightObj);
            } else {
                builder.V3(columnInfo.m, wm.h(realm, (wm.b_2) realm.B1().j(UserWeight.class), userWeightObj, true, cache, flags));
            }
        }

        builder.w4();
        return realmObject;
    }

    /**
     * An invalid object is shown as "Invalid object". Otherwise each field is printed in braces,
     * for example "GymPlanWorkoutSetting = proxy[{id:1},{position:0},...]", and the links show
     * only "Media", "UserWeight" or "null", so no linked object is walked.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GymPlanWorkoutSetting = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repEstimatedSeconds:");
        stringBuilder.append(realmGet$repEstimatedSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useMaxRepWeight:");
        stringBuilder.append(realmGet$useMaxRepWeight());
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
        stringBuilder.append("{currentDay:");
        stringBuilder.append(realmGet$currentDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "Media" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userWeight:");
        stringBuilder.append(realmGet$userWeight() != null ? "UserWeight" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the realm path, the table name and the row key, not from field
        // values, so changing a field leaves the hash the same while two proxies on one row hash
        // alike.
        String realmName = d.f().getPath();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        // The usual 31-multiplier combination starting from 17. The 64-bit row key is folded to an
        // int by XOR-ing its high half into its low half.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share a realm path, a realm version, a version id,
        // a table name and a row key. Two objects with identical values in different rows
        // therefore differ, as do reads of one row at different versions.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        om aGymPlanWorkoutSetting = (om)o;

        BaseRealm otherRealm = aGymPlanWorkoutSetting.d.f();
        BaseRealm thisRealm = d.f();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (otherRealm.getVersion() != thisRealm.getVersion()) return false;
        // The version id is compared in addition to getVersion, so objects from realm instances at
        // different versions are never equal even when they point at the same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aGymPlanWorkoutSetting.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return d.g().T() == aGymPlanWorkoutSetting.d.g().T();
    }

    /**
     * Holds the stored class name as a constant, the same text that o returns and that the schema
     * builder uses.
     */
    public static final class a_2 {
        public static final String a = "GymPlanWorkoutSetting";
    }

}
