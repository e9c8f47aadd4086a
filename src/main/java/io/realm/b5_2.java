/*
 * Binds a CustomRecipe to one row of the "CustomRecipe" table. The realmGet$ and realmSet$
 * overrides read and write that row's columns through the row from d.g(), using the column keys
 * held in the nested b_2, and the link columns hold row keys of MediaList and RecipeMacro rows.
 * The static methods move data between the table and other forms: l and m import JSON, h picks
 * between u (overwrite the row found by id) and f (add a new row), p, q, r and s write rows
 * through native table calls, and j builds unmanaged copies. The copy and insert paths share an
 * identity cache map that is filled before links are followed, so a source object seen again maps
 * to the copy or row already made. Each place here that creates a b5_2 first hands a realm, a row
 * and column info to the context from BaseRealm.T.get(), and clears it with a() afterwards, and
 * b() binds the proxy from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeMacro;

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
 * Managed proxy of {@link CustomRecipe}, backed by a row of the "CustomRecipe" table.
 */
public class b5_2 extends CustomRecipe
    implements RealmObjectProxy, c5_2 {

    // Column keys of the "CustomRecipe" table, one per field, in schema order.
    static final class b_2 extends ColumnInfo {
        /**
         * Column keys by property: e id, f position, g modifiedAt, h totalCaloriesServing, i
         * caloriesLevel, j title, k description, l totalServings, m media, n macro, o
         * nutritionSufix, p preparationLengthInMinutes, q rating, r ratingCount, s isPublic, t
         * userId, u userMedia. The accessors, the builders and the native setters all index the
         * row with these, so a key assigned to the wrong field would read or write another column.
         */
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
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;

        /**
         * Fills the 17 keys from the "CustomRecipe" entry of the given schema. The 17 passed to
         * super equals the number of b(...) calls below, so adding a property means raising it
         * together with the copy in d(...) and the schema in k().
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CustomRecipe");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("position", "position", objectSchemaInfo);
            this.g = b("modifiedAt", "modifiedAt", objectSchemaInfo);
            this.h = b("totalCaloriesServing", "totalCaloriesServing", objectSchemaInfo);
            this.i = b("caloriesLevel", "caloriesLevel", objectSchemaInfo);
            this.j = b("title", "title", objectSchemaInfo);
            this.k = b("description", "description", objectSchemaInfo);
            this.l = b("totalServings", "totalServings", objectSchemaInfo);
            this.m = b("media", "media", objectSchemaInfo);
            this.n = b("macro", "macro", objectSchemaInfo);
            this.o = b("nutritionSufix", "nutritionSufix", objectSchemaInfo);
            this.p = b("preparationLengthInMinutes", "preparationLengthInMinutes", objectSchemaInfo);
            this.q = b("rating", "rating", objectSchemaInfo);
            this.r = b("ratingCount", "ratingCount", objectSchemaInfo);
            this.s = b("isPublic", "isPublic", objectSchemaInfo);
            this.t = b("userId", "userId", objectSchemaInfo);
            this.u = b("userMedia", "userMedia", objectSchemaInfo);
        }

        /**
         * After super(src, mutable), d(src, this) copies all 17 keys, so the new instance starts
         * with exactly the column keys of src.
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
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
        }
    }

    // Empty alias used for the schema properties.
    private static final String f = "";
    // Schema this proxy expects the table to have.
    private static final OsObjectSchemaInfo g = k();

    // Column keys of the backing table.
    private b_2 c;
    // State binding this proxy to its Realm and row.
    private ProxyState<CustomRecipe> d;

    /**
     * The body calls p() on d, so d must already be non-null when it runs; b() is the only method
     * here that assigns d.
     */
    b5_2() {
        d.p();
    }

    /**
     * Binds this proxy once: the column info and four further values are taken from the current
     * context of BaseRealm.T.get() and stored in c and in a new ProxyState d.
     */
    @Override
    public void b() {
        // A second call returns here, so a bound proxy keeps its column info and state even if the
        // context has since been given another row.
        if (this.d != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The context's column info is cast to b_2; a ColumnInfo of any other type would throw
        // ClassCastException here.
        this.c = (b_2) context.c();
        this.d = new ProxyState<CustomRecipe>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * Calls d.f().I() before touching the row, as every getter here does, then narrows the long
     * from E to int; a stored value outside the int range wraps, so 2147483648 would read back as
     * -2147483648.
     */
    @Override
    public int realmGet$id() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    /**
     * The id column c.e is what l(), h() and the insert methods search rows by. When d.i() is true
     * the given value is dropped without being stored; otherwise the method always throws
     * RealmException after d.f().I(), so no path here changes the id of a bound row.
     */
    @Override
    public void realmSet$id(int value) {
        if (d.i()) {
            return;
        }

        d.f().I();
        throw new RealmException(
                "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$position() {
        d.f().I();
        return (int) d.g().E(c.f);
    }

    /**
     * Two write paths shared by the non-link setters below except realmSet$id: when d.i() is true
     * nothing is written unless d.d() is true, and the write goes through row.c() with the row key
     * from T(); otherwise d.f().I() runs first and the value is written on the row from d.g().
     */
    @Override
    public void realmSet$position(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.f, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.f, value);
        }
    }

    /**
     * modifiedAt is nullable: when d.g().i(c.g) is true the getter returns null without calling G,
     * so callers must handle a missing date.
     */
    @Override
    public Date realmGet$modifiedAt() {
        d.f().I();
        if (d.g().i(c.g)) {
            return null;
        }
        return d.g().G(c.g);
    }

    /**
     * Nullable setter: a null value takes u0 on the d.i() path or n on the other and returns at
     * once, so the date writers n0 and u are never called with null.
     */
    @Override
    public void realmSet$modifiedAt(Date value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.g, row.T(), true);
                return;
            }
            row.c().n0(c.g, row.T(), value, true);
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.g);
                return;
            }
            d.g().u(c.g, value);
        }
    }

    /**
     * Same check and int narrowing as realmGet$id, on column c.h.
     */
    @Override
    public int realmGet$totalCaloriesServing() {
        d.f().I();
        return (int) d.g().E(c.h);
    }

    /**
     * Same two-path write as realmSet$position, on column c.h; l() and m() both throw for a JSON
     * null here before this setter is reached.
     */
    @Override
    public void realmSet$totalCaloriesServing(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.h, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.h, value);
        }
    }

    /**
     * Column c.i, narrowed to int as in realmGet$id.
     */
    @Override
    public int realmGet$caloriesLevel() {
        d.f().I();
        return (int) d.g().E(c.i);
    }

    /**
     * Same two-path write on c.i; no range check is made, so any int is stored as given.
     */
    @Override
    public void realmSet$caloriesLevel(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.i, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.i, value);
        }
    }

    /**
     * Returns the value from O(c.j) with no separate null test, unlike modifiedAt; both imports
     * can store null for title.
     */
    @Override
    public String realmGet$title() {
        d.f().I();
        return d.g().O(c.j);
    }

    /**
     * Follows the nullable pattern of realmSet$modifiedAt with x0 and a as the string writers, so
     * a null never reaches either of them.
     */
    @Override
    public void realmSet$title(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.j, row.T(), true);
                return;
            }
            row.c().x0(c.j, row.T(), value, true);
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.j);
                return;
            }
            d.g().a(c.j, value);
        }
    }

    @Override
    public String realmGet$description() {
        d.f().I();
        return d.g().O(c.k);
    }

    /**
     * Same nullable two-path write as realmSet$title, on column c.k; a JSON null for description
     * arrives here as null.
     */
    @Override
    public void realmSet$description(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.k, row.T(), true);
                return;
            }
            row.c().x0(c.k, row.T(), value, true);
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.k);
                return;
            }
            d.g().a(c.k, value);
        }
    }

    /**
     * Narrowed to int like the other int getters; totalServings has its last schema flag true in
     * k().
     */
    @Override
    public int realmGet$totalServings() {
        d.f().I();
        return (int) d.g().E(c.l);
    }

    /**
     * Both imports throw before calling this with a JSON null; the direct path writes with h like
     * the other int setters.
     */
    @Override
    public void realmSet$totalServings(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.l, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.l, value);
        }
    }

    /**
     * Link getter: returns null when M(c.m) is true for the row; otherwise d.f().J0 is asked for a
     * MediaList from the row's r(c.m) value, with false and an empty list as the last two
     * arguments.
     */
    @Override
    public MediaList realmGet$media() {
        d.f().I();
        if (d.g().M(c.m)) {
            return null;
        }
        return d.f().J0(MediaList.class, d.g().r(c.m), false, Collections.<String>emptyList());
    }

    /**
     * On the d.i() path nothing is written when d.d() is false or d.e() contains "media", the same
     * name l() adds to excludeFields when its JSON has that key. On the other path a non-null
     * value is cast to RealmObjectProxy, so it must already be a managed proxy there.
     */
    @Override
    public void realmSet$media(MediaList value) {
        final Realm realm = (Realm) d.f();

        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("media")) {
                return;
            }
            // An unmanaged value is first copied into the Realm with realm.copyToRealm, because the link
            // stores the row key of a managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = d.g();
            if (value == null) {
                // A null clears the link with row.J(c.m) directly, not through row.c() as the
                // scalar writes on this path do.
                row.J(c.m);
            } else {
                // d.c(value) runs on the linked object before its row key is read through
                // a().g().T() and written into c.m with s0.
                d.c(value);
                row.c().s0(c.m, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.m);
            } else {
                d.c(value);
                d.g().g(c.m, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Same null test and J0 lookup as realmGet$media, for a RecipeMacro in column c.n.
     */
    @Override
    public RecipeMacro realmGet$macro() {
        d.f().I();
        if (d.g().M(c.n)) {
            return null;
        }
        return d.f().J0(RecipeMacro.class, d.g().r(c.n), false, Collections.<String>emptyList());
    }

    /**
     * Same link handling as realmSet$media, on column c.n and the name "macro"; an unmanaged
     * RecipeMacro is copied into the Realm only on the d.i() path.
     */
    @Override
    public void realmSet$macro(RecipeMacro value) {
        final Realm realm = (Realm) d.f();

        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("macro")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = d.g();
            if (value == null) {
                row.J(c.n);
            } else {
                d.c(value);
                row.c().s0(c.n, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.n);
            } else {
                d.c(value);
                d.g().g(c.n, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Returns the string from O(c.o), null included.
     */
    @Override
    public String realmGet$nutritionSufix() {
        d.f().I();
        return d.g().O(c.o);
    }

    /**
     * Same nullable write as realmSet$title on c.o. The property name is matched as a string in
     * b_2, k(), l() and m(), so its spelling must stay identical in all four.
     */
    @Override
    public void realmSet$nutritionSufix(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.o, row.T(), true);
                return;
            }
            row.c().x0(c.o, row.T(), value, true);
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.o);
                return;
            }
            d.g().a(c.o, value);
        }
    }

    /**
     * Narrowed to int like the other int getters.
     */
    @Override
    public int realmGet$preparationLengthInMinutes() {
        d.f().I();
        return (int) d.g().E(c.p);
    }

    /**
     * Same two-path write on c.p; any int, negative ones included, is stored as given.
     */
    @Override
    public void realmSet$preparationLengthInMinutes(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.p, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.p, value);
        }
    }

    /**
     * Returns p(c.q) cast to double; rating has its last schema flag true in k(), so no null test
     * is made.
     */
    @Override
    public double realmGet$rating() {
        d.f().I();
        return (double) d.g().p(c.q);
    }

    /**
     * Doubles are written with p0 on the d.i() path and R on the other, the only setter here using
     * these two writers.
     */
    @Override
    public void realmSet$rating(double value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().p0(c.q, row.T(), value, true);
        } else {
            d.f().I();
            d.g().R(c.q, value);
        }
    }

    /**
     * ratingCount is the only integer column returned as long without narrowing, so values beyond
     * the int range survive a round trip.
     */
    @Override
    public long realmGet$ratingCount() {
        d.f().I();
        return d.g().E(c.r);
    }

    /**
     * Uses the same t0 and h writers as the int setters; the long needs no widening.
     */
    @Override
    public void realmSet$ratingCount(long value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.r, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.r, value);
        }
    }

    /**
     * Read with D; isPublic has its last schema flag true, so no null test is made.
     */
    @Override
    public boolean realmGet$isPublic() {
        d.f().I();
        return d.g().D(c.s);
    }

    /**
     * Written with m0 on the d.i() path or y otherwise; both imports reject a JSON null for
     * isPublic.
     */
    @Override
    public void realmSet$isPublic(boolean value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().m0(c.s, row.T(), value, true);
        } else {
            d.f().I();
            d.g().y(c.s, value);
        }
    }

    /**
     * Narrowed to int like realmGet$id.
     */
    @Override
    public int realmGet$userId() {
        d.f().I();
        return (int) d.g().E(c.t);
    }

    /**
     * userId is a plain int column; nothing in this class links it to another table.
     */
    @Override
    public void realmSet$userId(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.t, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.t, value);
        }
    }

    /**
     * Second MediaList link, read from column c.u in the same way as media.
     */
    @Override
    public MediaList realmGet$userMedia() {
        d.f().I();
        if (d.g().M(c.u)) {
            return null;
        }
        return d.f().J0(MediaList.class, d.g().r(c.u), false, Collections.<String>emptyList());
    }

    /**
     * Same link handling as realmSet$media, on column c.u and the name "userMedia".
     */
    @Override
    public void realmSet$userMedia(MediaList value) {
        final Realm realm = (Realm) d.f();

        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("userMedia")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = d.g();
            if (value == null) {
                row.J(c.u);
            } else {
                d.c(value);
                row.c().s0(c.u, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.u);
            } else {
                d.c(value);
                d.g().g(c.u, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Returns d; h(), p(), q(), r(), s(), j() and the link setters reach a proxy's Realm and row
     * through a().f() and a().g().
     */
    @Override
    public ProxyState<?> a() {
        return d;
    }

    // Builds the schema this proxy expects for the "CustomRecipe" table.
    private static OsObjectSchemaInfo k() {
        // The 17 properties passed here match the 14 d(...) and 3 b(...) calls below, which list
        // them in the same order as the keys in b_2.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomRecipe", false, 17, 0);
        // id is the only entry whose first flag is true, and position the only one whose second
        // flag is true.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        // The last flag is false for modifiedAt, title, description and nutritionSufix, whose JSON
        // null m() accepts, and true for every other scalar field, whose JSON null m() rejects.
        builder.d("", "modifiedAt", RealmFieldType.DATE, false, false, false);
        builder.d("", "totalCaloriesServing", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "caloriesLevel", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "description", RealmFieldType.STRING, false, false, false);
        builder.d("", "totalServings", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target class, "MediaList" or "RecipeMacro", instead of
        // carrying flags; media and userMedia both point at MediaList.
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.b("", "macro", RealmFieldType.OBJECT, "RecipeMacro");
        builder.d("", "nutritionSufix", RealmFieldType.STRING, false, false, false);
        builder.d("", "preparationLengthInMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "rating", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "ratingCount", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "isPublic", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "userMedia", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    // Returns the expected schema.
    public static OsObjectSchemaInfo n() {
        // Returns the schema k() built when field g was initialized, so every call yields the same
        // instance.
        return g;
    }

    // Reads the column keys from the given schema.
    public static b_2 i(OsSchemaInfo schemaInfo) {
        // Creates a fresh b_2 on each call, so its keys follow the schema passed in rather than
        // any earlier one.
        return new b_2(schemaInfo);
    }

    // Name of the model class in the schema.
    public static String o() {
        // The same string as a_2.a and as the table name used in b_2 and k().
        return "CustomRecipe";
    }

    // Creates a managed object from a JSON object, updating an existing row when update is set.
    @SuppressWarnings("cast")
    public static CustomRecipe l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link names present as JSON keys, null or not, are collected for N3 when a new object is
        // created; the capacity of 3 matches the three link properties.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("media")) {
            excludeFields.add("media");
        }
        if (json.has("macro")) {
            excludeFields.add("macro");
        }
        if (json.has("userMedia")) {
            excludeFields.add("userMedia");
        }
        b5_2 obj = null;
        // With update set, the row whose id column equals the JSON id is looked up first; a JSON
        // null id skips the search, and a result of -1 leaves obj null.
        if (update) {
            Table table = realm.l4(CustomRecipe.class);
            long pkColumnIndex = ((b_2) realm.B1().j(CustomRecipe.class)).e;
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The found row is wrapped in a proxy: the context receives the realm, the row
                // from U, the column info, false and an empty list, new b5_2() is created, and the
                // finally clears the context with a() even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(CustomRecipe.class), false, Collections.<String> emptyList());
                    obj = new b5_2();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched; the id key is required here even when
        // its value is null.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id is passed to N3 as a null key; any other id is read with getInt.
            if (json.isNull("id")) {
                obj = (b5_2) realm.N3(CustomRecipe.class, null, true, excludeFields);
            } else {
                obj = (b5_2) realm.N3(CustomRecipe.class, json.getInt("id"), true, excludeFields);
            }
        }
        // Non-nullable fields: a present key holding JSON null throws IllegalArgumentException and
        // an absent key is not written. Fields are handled in this fixed order, so a throw leaves
        // the earlier fields already set on obj.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            ((c5_2) obj).realmSet$position((int) json.getInt("position"));
        }
        // A null clears modifiedAt, a string goes through JsonUtils.b, and any other value is read
        // with getLong and passed to new Date as milliseconds from the epoch, so 1500 means 1.5
        // seconds after it.
        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                ((c5_2) obj).realmSet$modifiedAt(null);
            } else {
                Object timestamp = json.get("modifiedAt");
                if (timestamp instanceof String) {
                    ((c5_2) obj).realmSet$modifiedAt(JsonUtils.b((String) timestamp));
                } else {
                    ((c5_2) obj).realmSet$modifiedAt(new Date(json.getLong("modifiedAt")));
                }
            }
        }
        if (json.has("totalCaloriesServing")) {
            if (json.isNull("totalCaloriesServing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesServing' to null.");
            }
            ((c5_2) obj).realmSet$totalCaloriesServing((int) json.getInt("totalCaloriesServing"));
        }
        if (json.has("caloriesLevel")) {
            if (json.isNull("caloriesLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
            }
            ((c5_2) obj).realmSet$caloriesLevel((int) json.getInt("caloriesLevel"));
        }
        // title, description and nutritionSufix accept JSON null and store it as null; other
        // values are read with getString.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((c5_2) obj).realmSet$title(null);
            } else {
                ((c5_2) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((c5_2) obj).realmSet$description(null);
            } else {
                ((c5_2) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("totalServings")) {
            if (json.isNull("totalServings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
            }
            ((c5_2) obj).realmSet$totalServings((int) json.getInt("totalServings"));
        }
        // The nested MediaList comes from f7.l with the same realm and update flag and is then
        // linked through the setter, whose d.i() branch returns early when d.e() contains "media".
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((c5_2) obj).realmSet$media(null);
            } else {
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                ((c5_2) obj).realmSet$media(mediaObj);
            }
        }
        if (json.has("macro")) {
            if (json.isNull("macro")) {
                ((c5_2) obj).realmSet$macro(null);
            } else {
                // The nested RecipeMacro comes from hd.l with the same realm, JSON object and
                // update flag before being linked.
                RecipeMacro macroObj = hd.l(realm, json.getJSONObject("macro"), update);
                ((c5_2) obj).realmSet$macro(macroObj);
            }
        }
        if (json.has("nutritionSufix")) {
            if (json.isNull("nutritionSufix")) {
                ((c5_2) obj).realmSet$nutritionSufix(null);
            } else {
                ((c5_2) obj).realmSet$nutritionSufix((String) json.getString("nutritionSufix"));
            }
        }
        if (json.has("preparationLengthInMinutes")) {
            if (json.isNull("preparationLengthInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
            }
            ((c5_2) obj).realmSet$preparationLengthInMinutes((int) json.getInt("preparationLengthInMinutes"));
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            }
            ((c5_2) obj).realmSet$rating((double) json.getDouble("rating"));
        }
        if (json.has("ratingCount")) {
            if (json.isNull("ratingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
            }
            ((c5_2) obj).realmSet$ratingCount((long) json.getLong("ratingCount"));
        }
        if (json.has("isPublic")) {
            if (json.isNull("isPublic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPublic' to null.");
            }
            ((c5_2) obj).realmSet$isPublic((boolean) json.getBoolean("isPublic"));
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            ((c5_2) obj).realmSet$userId((int) json.getInt("userId"));
        }
        if (json.has("userMedia")) {
            if (json.isNull("userMedia")) {
                ((c5_2) obj).realmSet$userMedia(null);
            } else {
                // userMedia goes through f7.l like media, each key with its own call.
                MediaList userMediaObj = f7.l(realm, json.getJSONObject("userMedia"), update);
                ((c5_2) obj).realmSet$userMedia(userMediaObj);
            }
        }
        // Returns the proxy from the update lookup or from N3; no final copy is made, unlike m().
        return obj;
    }

    // Reads an object from a JSON stream and copies it into the Realm.
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CustomRecipe m(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an "id" key was read; the check waits until the whole object has been
        // consumed.
        boolean jsonHasPrimaryKey = false;
        // An unmanaged CustomRecipe collects the values, so apart from the nested f7.m and hd.m
        // calls, which also receive the realm, the Realm is touched only by the final copy.
        final CustomRecipe obj = new CustomRecipe();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may come in any order; each known name is matched with equals and its value
            // read with the JsonReader method for that type.
            if (name.equals("id")) {
                // For id and the other non-nullable fields a JSON null is skipped before throwing,
                // so the reader is already past that value when IllegalArgumentException is
                // raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((c5_2) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id was read, since the null case throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((c5_2) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("modifiedAt")) {
                // modifiedAt accepts three token kinds: NULL stores null, NUMBER is read as epoch
                // milliseconds, and anything else is read as a string and passed to JsonUtils.b.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((c5_2) obj).realmSet$modifiedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored: -5 is consumed but leaves
                    // modifiedAt unchanged, while 0 stores the epoch start.
                    if (timestamp > -1) {
                        ((c5_2) obj).realmSet$modifiedAt(new Date(timestamp));
                    }
                } else {
                    ((c5_2) obj).realmSet$modifiedAt(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("totalCaloriesServing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesServing' to null.");
                } else {
                    ((c5_2) obj).realmSet$totalCaloriesServing((int) reader.nextInt());
                }
            } else if (name.equals("caloriesLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
                } else {
                    ((c5_2) obj).realmSet$caloriesLevel((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((c5_2) obj).realmSet$title(null);
                } else {
                    ((c5_2) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((c5_2) obj).realmSet$description(null);
                } else {
                    ((c5_2) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("totalServings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
                } else {
                    ((c5_2) obj).realmSet$totalServings((int) reader.nextInt());
                }
            } else if (name.equals("media")) {
                // media and userMedia hand the same reader to f7.m, which has to consume the whole
                // nested value for this loop to go on at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((c5_2) obj).realmSet$media(null);
                } else {
                    MediaList mediaObj = f7.m(realm, reader);
                    ((c5_2) obj).realmSet$media(mediaObj);
                }
            } else if (name.equals("macro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((c5_2) obj).realmSet$macro(null);
                } else {
                    // The nested RecipeMacro is read from the same reader by hd.m.
                    RecipeMacro macroObj = hd.m(realm, reader);
                    ((c5_2) obj).realmSet$macro(macroObj);
                }
            } else if (name.equals("nutritionSufix")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((c5_2) obj).realmSet$nutritionSufix(null);
                } else {
                    ((c5_2) obj).realmSet$nutritionSufix((String) reader.nextString());
                }
            } else if (name.equals("preparationLengthInMinutes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
                } else {
                    ((c5_2) obj).realmSet$preparationLengthInMinutes((int) reader.nextInt());
                }
            } else if (name.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
                } else {
                    ((c5_2) obj).realmSet$rating((double) reader.nextDouble());
                }
            } else if (name.equals("ratingCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
                } else {
                    ((c5_2) obj).realmSet$ratingCount((long) reader.nextLong());
                }
            } else if (name.equals("isPublic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPublic' to null.");
                } else {
                    ((c5_2) obj).realmSet$isPublic((boolean) reader.nextBoolean());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((c5_2) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("userMedia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((c5_2) obj).realmSet$userMedia(null);
                } else {
                    MediaList userMediaObj = f7.m(realm, reader);
                    ((c5_2) obj).realmSet$userMedia(userMediaObj);
                }
            } else {
                // Unknown names are skipped with their whole value, so extra JSON keys are ignored
                // rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id throws here, after endObject, even when every other field was read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The filled unmanaged object is handed to realm.copyToRealmOrUpdate and that result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Returns the object itself when it is already managed by this Realm; otherwise updates the
    // row with the same id (when update is set and such a row exists) or copies it as a new row.
    public static CustomRecipe h(Realm realm, b_2 columnInfo, CustomRecipe object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy tied to a Realm is checked first: one whose Realm has a different d
        // field throws IllegalArgumentException, and one whose Realm has the same z1() string is
        // returned as is. Frozen and unmanaged objects skip this and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A source already copied during this operation returns the earlier copy, which also stops
        // cycles between linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomRecipe) cachedRealmObject;
        }

        CustomRecipe realmObject = null;
        // canUpdate starts as update and drops to false when no row has this id, so update=true
        // with a new id still ends in f().
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(CustomRecipe.class);
            // Searches the id column c.e for the source's id; -1 means no row has it.
            long rowIndex = table.t(columnInfo.e, ((c5_2) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Same context pattern as in l(): the matching row is bound to a new b5_2 and
                    // cached under the source before u() runs, so a link path back to the source
                    // finds this proxy.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new b5_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // With update=true and a row with id 7, u() overwrites that row through realmObject; with
        // no row 7, or with update=false, f() adds a new row.
        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    // Copies an object into the Realm as a new row.
    public static CustomRecipe f(Realm realm, b_2 columnInfo, CustomRecipe newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here as well as in h(), since f() is public and can be called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomRecipe) cachedRealmObject;
        }
        Table table = realm.l4(CustomRecipe.class);
        // Scalar and string columns, the id included, go into one builder; the three links are
        // left out and set afterwards through the new proxy's setters, which need a managed
        // target's row key.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, ((c5_2) newObject).realmGet$id());
        builder.I3(columnInfo.f, ((c5_2) newObject).realmGet$position());
        builder.n3(columnInfo.g, ((c5_2) newObject).realmGet$modifiedAt());
        builder.I3(columnInfo.h, ((c5_2) newObject).realmGet$totalCaloriesServing());
        builder.I3(columnInfo.i, ((c5_2) newObject).realmGet$caloriesLevel());
        builder.l4(columnInfo.j, ((c5_2) newObject).realmGet$title());
        builder.l4(columnInfo.k, ((c5_2) newObject).realmGet$description());
        builder.I3(columnInfo.l, ((c5_2) newObject).realmGet$totalServings());
        builder.l4(columnInfo.o, ((c5_2) newObject).realmGet$nutritionSufix());
        builder.I3(columnInfo.p, ((c5_2) newObject).realmGet$preparationLengthInMinutes());
        builder.w3(columnInfo.q, ((c5_2) newObject).realmGet$rating());
        builder.J3(columnInfo.r, ((c5_2) newObject).realmGet$ratingCount());
        builder.x2(columnInfo.s, ((c5_2) newObject).realmGet$isPublic());
        builder.I3(columnInfo.t, ((c5_2) newObject).realmGet$userId());

        // t() wraps the Row returned by builder.t4() in a proxy bound through the context.
        b5_2 realmObjectCopy = t(realm, builder.t4());
        // Cached before the links are followed, so a nested copy that reaches newObject again
        // resolves to this copy.
        cache.put(newObject, realmObjectCopy);

        // For each link a null clears it, a cached copy is reused, and otherwise the target goes
        // through f7.h or hd.h with the same update flag, cache and flags, so copying one recipe
        // can also create or update its linked rows.
        MediaList mediaObj = ((c5_2) newObject).realmGet$media();
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                realmObjectCopy.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        RecipeMacro macroObj = ((c5_2) newObject).realmGet$macro();
        if (macroObj == null) {
            realmObjectCopy.realmSet$macro(null);
        } else {
            RecipeMacro cachemacro = (RecipeMacro) cache.get(macroObj);
            if (cachemacro != null) {
                realmObjectCopy.realmSet$macro(cachemacro);
            } else {
                realmObjectCopy.realmSet$macro(hd.h(realm, (hd.b_2) realm.B1().j(RecipeMacro.class), macroObj, update, cache, flags));
            }
        }

        MediaList userMediaObj = ((c5_2) newObject).realmGet$userMedia();
        if (userMediaObj == null) {
            realmObjectCopy.realmSet$userMedia(null);
        } else {
            MediaList cacheuserMedia = (MediaList) cache.get(userMediaObj);
            if (cacheuserMedia != null) {
                realmObjectCopy.realmSet$userMedia(cacheuserMedia);
            } else {
                realmObjectCopy.realmSet$userMedia(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), userMediaObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    // Inserts the object without creating a proxy and returns its row key.
    public static long p(Realm realm, CustomRecipe object, Map<RealmModel,Long> cache) {
        // A non-frozen proxy of a Realm with the same z1() string is not written again; its own
        // row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                return cachedRealmObject.a().g().T();
            }
        }
        Table table = realm.l4(CustomRecipe.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(CustomRecipe.class);
        long idIndex = columnInfo.e;
        // The id is boxed into primaryKeyValue; the row is searched with nativeFindFirstInt and
        // created with createRowWithPrimaryKey only when the search gives -1.
        Integer primaryKeyValue = ((c5_2) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, ((c5_2) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, ((c5_2) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row key is recorded under the source object, so later lookups in the same cache,
        // such as the link checks and the containsKey test in q(), map it to this row.
        cache.put(object, rowIndex);
        // Non-nullable columns are written unconditionally; for modifiedAt, title, description,
        // nutritionSufix and the three links a null skips the write, whereas r() writes null or
        // nullifies the link.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((c5_2) object).realmGet$position(), false);
        Date realmGet$modifiedAt = ((c5_2) object).realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            // Dates are stored as their getTime() milliseconds through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$modifiedAt.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((c5_2) object).realmGet$totalCaloriesServing(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((c5_2) object).realmGet$caloriesLevel(), false);
        String realmGet$title = ((c5_2) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
        }
        String realmGet$description = ((c5_2) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$description, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((c5_2) object).realmGet$totalServings(), false);

        // A linked MediaList already in this cache reuses its row key; otherwise f7.p inserts it
        // and the key it returns becomes the link target.
        MediaList mediaObj = ((c5_2) object).realmGet$media();
        if (mediaObj != null) {
            Long cacheMediaList = cache.get(mediaObj);
            if (cacheMediaList == null) {
                cacheMediaList = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheMediaList, false);
        }

        // Same cache-or-insert step for the RecipeMacro link, through hd.p.
        RecipeMacro macroObj = ((c5_2) object).realmGet$macro();
        if (macroObj != null) {
            Long cachemacro = cache.get(macroObj);
            if (cachemacro == null) {
                cachemacro = hd.p(realm, macroObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cachemacro, false);
        }
        String realmGet$nutritionSufix = ((c5_2) object).realmGet$nutritionSufix();
        if (realmGet$nutritionSufix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$nutritionSufix, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, ((c5_2) object).realmGet$preparationLengthInMinutes(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, ((c5_2) object).realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((c5_2) object).realmGet$ratingCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((c5_2) object).realmGet$isPublic(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, ((c5_2) object).realmGet$userId(), false);

        MediaList userMediaObj = ((c5_2) object).realmGet$userMedia();
        if (userMediaObj != null) {
            Long cacheUserMediaList = cache.get(userMediaObj);
            if (cacheUserMediaList == null) {
                cacheUserMediaList = f7.p(realm, userMediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cacheUserMediaList, false);
        }
        // Returns the key of the found or created row, the same value stored in the cache.
        return rowIndex;
    }

    // Inserts several objects without creating proxies.
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are fetched once for the whole batch, and each
        // item is cast to CustomRecipe, so the iterator must yield only CustomRecipe objects.
        Table table = realm.l4(CustomRecipe.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(CustomRecipe.class);
        long idIndex = columnInfo.e;
        CustomRecipe object = null;
        while (objects.hasNext()) {
            object = (CustomRecipe) objects.next();
            // Objects already in the cache, such as one reached earlier through a link or listed
            // twice, are skipped, so each is written at most once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    // A same-Realm proxy only has its row key cached and nothing is written;
                    // continue moves on to the next object.
                    if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                        cache.put(object, cachedRealmObject.a().g().T());
                        continue;
                    }
                }
                Integer primaryKeyValue = ((c5_2) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, ((c5_2) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, ((c5_2) object).realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                // From here the body matches p(): find or create by id, cache the key, then write
                // non-null values and links.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((c5_2) object).realmGet$position(), false);
                Date realmGet$modifiedAt = ((c5_2) object).realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$modifiedAt.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((c5_2) object).realmGet$totalCaloriesServing(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((c5_2) object).realmGet$caloriesLevel(), false);
                String realmGet$title = ((c5_2) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
                }
                String realmGet$description = ((c5_2) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$description, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((c5_2) object).realmGet$totalServings(), false);

                MediaList mediaObj = ((c5_2) object).realmGet$media();
                if (mediaObj != null) {
                    Long cacheMediaList = cache.get(mediaObj);
                    if (cacheMediaList == null) {
                        cacheMediaList = f7.p(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheMediaList, false);
                }

                RecipeMacro macroObj = ((c5_2) object).realmGet$macro();
                if (macroObj != null) {
                    Long cachemacro = cache.get(macroObj);
                    if (cachemacro == null) {
                        cachemacro = hd.p(realm, macroObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cachemacro, false);
                }
                String realmGet$nutritionSufix = ((c5_2) object).realmGet$nutritionSufix();
                if (realmGet$nutritionSufix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$nutritionSufix, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, ((c5_2) object).realmGet$preparationLengthInMinutes(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, ((c5_2) object).realmGet$rating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((c5_2) object).realmGet$ratingCount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((c5_2) object).realmGet$isPublic(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, ((c5_2) object).realmGet$userId(), false);

                MediaList userMediaObj = ((c5_2) object).realmGet$userMedia();
                if (userMediaObj != null) {
                    Long cacheUserMediaList = cache.get(userMediaObj);
                    if (cacheUserMediaList == null) {
                        cacheUserMediaList = f7.p(realm, userMediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cacheUserMediaList, false);
                }
            }
        }
    }

    // Inserts or overwrites the row with the object's id and returns its row key.
    public static long r(Realm realm, CustomRecipe object, Map<RealmModel,Long> cache) {
        // Same shortcut as p(): a non-frozen proxy of a Realm with the same z1() string returns
        // its own row key and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                return cachedRealmObject.a().g().T();
            }
        }
        Table table = realm.l4(CustomRecipe.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(CustomRecipe.class);
        long idIndex = columnInfo.e;
        long rowIndex = -1L;
        // An existing row with this id is reused directly, without the Table.A0 call p() makes,
        // and its columns are then overwritten.
        if (Integer.valueOf(((c5_2) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, ((c5_2) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, ((c5_2) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((c5_2) object).realmGet$position(), false);
        Date realmGet$modifiedAt = ((c5_2) object).realmGet$modifiedAt();
        // Nullable columns are always written: a null becomes nativeSetNull, so a row that held a
        // date has none after r() when the source's modifiedAt is null.
        if (realmGet$modifiedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$modifiedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((c5_2) object).realmGet$totalCaloriesServing(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((c5_2) object).realmGet$caloriesLevel(), false);
        String realmGet$title = ((c5_2) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$description = ((c5_2) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((c5_2) object).realmGet$totalServings(), false);

        MediaList mediaObj = ((c5_2) object).realmGet$media();
        if (mediaObj != null) {
            Long cacheMediaList = cache.get(mediaObj);
            if (cacheMediaList == null) {
                // Linked objects not yet cached are handed to f7.r and hd.r, mirroring this method
                // rather than the p() variants.
                cacheMediaList = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheMediaList, false);
        } else {
            // A null link is cleared with nativeNullifyLink, so the row stops pointing at any
            // MediaList row for media.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
        }

        RecipeMacro macroObj = ((c5_2) object).realmGet$macro();
        if (macroObj != null) {
            Long cachemacro = cache.get(macroObj);
            if (cachemacro == null) {
                cachemacro = hd.r(realm, macroObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cachemacro, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
        }
        String realmGet$nutritionSufix = ((c5_2) object).realmGet$nutritionSufix();
        if (realmGet$nutritionSufix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$nutritionSufix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, ((c5_2) object).realmGet$preparationLengthInMinutes(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, ((c5_2) object).realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((c5_2) object).realmGet$ratingCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((c5_2) object).realmGet$isPublic(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, ((c5_2) object).realmGet$userId(), false);

        MediaList userMediaObj = ((c5_2) object).realmGet$userMedia();
        if (userMediaObj != null) {
            Long cacheUserMediaList = cache.get(userMediaObj);
            if (cacheUserMediaList == null) {
                cacheUserMediaList = f7.r(realm, userMediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cacheUserMediaList, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
        }
        // Returns the key of the reused or created row, as cached above.
        return rowIndex;
    }

    // Inserts or overwrites several objects without creating proxies.
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of r(), with one table and column lookup for all objects; once the cache and
        // same-Realm checks pass, the loop body repeats r().
        Table table = realm.l4(CustomRecipe.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(CustomRecipe.class);
        long idIndex = columnInfo.e;
        CustomRecipe object = null;
        while (objects.hasNext()) {
            object = (CustomRecipe) objects.next();
            // Already cached objects are skipped, so a recipe listed twice is written once per
            // call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                        cache.put(object, cachedRealmObject.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                if (Integer.valueOf(((c5_2) object).realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, ((c5_2) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, ((c5_2) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((c5_2) object).realmGet$position(), false);
                Date realmGet$modifiedAt = ((c5_2) object).realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$modifiedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((c5_2) object).realmGet$totalCaloriesServing(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((c5_2) object).realmGet$caloriesLevel(), false);
                String realmGet$title = ((c5_2) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$description = ((c5_2) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((c5_2) object).realmGet$totalServings(), false);

                MediaList mediaObj = ((c5_2) object).realmGet$media();
                if (mediaObj != null) {
                    Long cacheMediaList = cache.get(mediaObj);
                    if (cacheMediaList == null) {
                        cacheMediaList = f7.r(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheMediaList, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
                }

                RecipeMacro macroObj = ((c5_2) object).realmGet$macro();
                if (macroObj != null) {
                    Long cachemacro = cache.get(macroObj);
                    if (cachemacro == null) {
                        cachemacro = hd.r(realm, macroObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cachemacro, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
                }
                String realmGet$nutritionSufix = ((c5_2) object).realmGet$nutritionSufix();
                if (realmGet$nutritionSufix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$nutritionSufix, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, ((c5_2) object).realmGet$preparationLengthInMinutes(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, ((c5_2) object).realmGet$rating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((c5_2) object).realmGet$ratingCount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((c5_2) object).realmGet$isPublic(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, ((c5_2) object).realmGet$userId(), false);

                MediaList userMediaObj = ((c5_2) object).realmGet$userMedia();
                if (userMediaObj != null) {
                    Long cacheUserMediaList = cache.get(userMediaObj);
                    if (cacheUserMediaList == null) {
                        cacheUserMediaList = f7.r(realm, userMediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cacheUserMediaList, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
                }
            }
        }
    }

    // Creates an unmanaged copy of a managed object, following links up to maxDepth.
    public static CustomRecipe j(CustomRecipe realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the source is null or currentDepth exceeds maxDepth, so a call at
        // depth 3 with maxDepth 2 yields null; links below are copied with currentDepth + 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy together with the depth at
        // which it was stored.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomRecipe unmanagedObject;
        if (cachedObject == null) {
            // A new copy is cached with currentDepth before its fields are filled, so a later call
            // for the same source at the same or a greater depth gets this copy back.
            unmanagedObject = new CustomRecipe();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Seen before at this depth or a shallower one: the earlier copy is returned
                // without being refilled.
                return (CustomRecipe) cachedObject.b;
            }
            // Seen only deeper before, e.g. first at depth 2 with maxDepth 2 and now at depth 1:
            // the same instance is refilled and its recorded depth lowered, so its links are
            // copied one level further than the first time.
            unmanagedObject = (CustomRecipe) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        c5_2 unmanagedCopy = (c5_2) unmanagedObject;
        c5_2 realmSource = (c5_2) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // The copy is a plain CustomRecipe, so this uses its own setter, not the realmSet$id of
        // this class that throws.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$modifiedAt(realmSource.realmGet$modifiedAt());
        unmanagedCopy.realmSet$totalCaloriesServing(realmSource.realmGet$totalCaloriesServing());
        unmanagedCopy.realmSet$caloriesLevel(realmSource.realmGet$caloriesLevel());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$totalServings(realmSource.realmGet$totalServings());

        // Deep copy of media
        unmanagedCopy.realmSet$media(f7.j(realmSource.realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Deep copy of macro
        unmanagedCopy.realmSet$macro(hd.j(realmSource.realmGet$macro(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$nutritionSufix(realmSource.realmGet$nutritionSufix());
        unmanagedCopy.realmSet$preparationLengthInMinutes(realmSource.realmGet$preparationLengthInMinutes());
        unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());
        unmanagedCopy.realmSet$ratingCount(realmSource.realmGet$ratingCount());
        unmanagedCopy.realmSet$isPublic(realmSource.realmGet$isPublic());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());

        // Deep copy of userMedia
        unmanagedCopy.realmSet$userMedia(f7.j(realmSource.realmGet$userMedia(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    // Creates a proxy bound to the given row.
    static b5_2 t(BaseRealm realm, Row row) {
        // The context receives realm, row, the CustomRecipe column info from B1(), false and an
        // empty list; new b5_2() is created, and a() clears the context before the proxy is
        // returned.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(CustomRecipe.class), false, Collections.<String>emptyList());
        b5_2 obj = new b5_2();
        objectContext.a();
        return obj;
    }

    // Overwrites the existing row of realmObject with the values of newObject.
    static CustomRecipe u(Realm realm, b_2 columnInfo, CustomRecipe realmObject, CustomRecipe newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike f(), every column, the three links included, goes into one builder, with the id
        // added first like the other columns.
        Table table = realm.l4(CustomRecipe.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, ((c5_2) newObject).realmGet$id());
        builder.I3(columnInfo.f, ((c5_2) newObject).realmGet$position());
        builder.n3(columnInfo.g, ((c5_2) newObject).realmGet$modifiedAt());
        builder.I3(columnInfo.h, ((c5_2) newObject).realmGet$totalCaloriesServing());
        builder.I3(columnInfo.i, ((c5_2) newObject).realmGet$caloriesLevel());
        builder.l4(columnInfo.j, ((c5_2) newObject).realmGet$title());
        builder.l4(columnInfo.k, ((c5_2) newObject).realmGet$description());
        builder.I3(columnInfo.l, ((c5_2) newObject).realmGet$totalServings());

        // A null link goes to U3; otherwise V3 gets the cached copy or the result of f7.h or hd.h
        // with update true, whatever flag the caller had, since h() calls u() only when canUpdate
        // is true.
        MediaList mediaObj = ((c5_2) newObject).realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.m);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.m, cachemedia);
            } else {
                builder.V3(columnInfo.m, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        RecipeMacro macroObj = ((c5_2) newObject).realmGet$macro();
        if (macroObj == null) {
            builder.U3(columnInfo.n);
        } else {
            RecipeMacro cachemacro = (RecipeMacro) cache.get(macroObj);
            if (cachemacro != null) {
                builder.V3(columnInfo.n, cachemacro);
            } else {
                builder.V3(columnInfo.n, hd.h(realm, (hd.b_2) realm.B1().j(RecipeMacro.class), macroObj, true, cache, flags));
            }
        }
        builder.l4(columnInfo.o, ((c5_2) newObject).realmGet$nutritionSufix());
        builder.I3(columnInfo.p, ((c5_2) newObject).realmGet$preparationLengthInMinutes());
        builder.w3(columnInfo.q, ((c5_2) newObject).realmGet$rating());
        builder.J3(columnInfo.r, ((c5_2) newObject).realmGet$ratingCount());
        builder.x2(columnInfo.s, ((c5_2) newObject).realmGet$isPublic());
        builder.I3(columnInfo.t, ((c5_2) newObject).realmGet$userId());

        MediaList userMediaObj = ((c5_2) newObject).realmGet$userMedia();
        if (userMediaObj == null) {
            builder.U3(columnInfo.u);
        } else {
            MediaList cacheuserMedia = (MediaList) cache.get(userMediaObj);
            if (cacheuserMedia != null) {
                builder.V3(columnInfo.u, cacheuserMedia);
            } else {
                builder.V3(columnInfo.u, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), userMediaObj, true, cache, flags));
            }
        }

        // The builder is filled first and w4() runs once at the end; the proxy passed in is
        // returned, so the caller keeps the instance bound in h().
        builder.w4();
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another b5_2: a plain CustomRecipe with the same values is never equal,
        // because getClass() must match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        b5_2 aCustomRecipe = (b5_2)o;

        // Three Realm checks must all pass: the z1() strings match (two nulls count as equal), the
        // a2() values match, and the version IDs from p.getVersionID() are equal.
        final BaseRealm realm = d.f();
        final BaseRealm otherRealm = aCustomRecipe.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        // Then the table names from c().P() must match, with null handled the same way.
        String tableName = d.g().c().P();
        String otherTableName = aCustomRecipe.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row keys; two different proxy instances for the same row in the same Realm
        // version compare equal.
        if (d.g().T() != aCustomRecipe.d.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same z1() string, table name and row key as equals(), so equal proxies hash
        // alike; the version check in equals() plays no part here.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        // Example: with a null z1() string, a null table name and row key 5, the steps give 527,
        // then 16337, then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits: for 4294967299 the shift gives 1, the XOR gives
        // 4294967298, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints only "Invalid object", so no getter is called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields print in schema order as {name:value} groups joined by commas, e.g. CustomRecipe
        // = proxy[{id:7},{position:0},...].
        StringBuilder stringBuilder = new StringBuilder("CustomRecipe = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedAt:");
        stringBuilder.append(realmGet$modifiedAt() != null ? realmGet$modifiedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalCaloriesServing:");
        stringBuilder.append(realmGet$totalCaloriesServing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caloriesLevel:");
        stringBuilder.append(realmGet$caloriesLevel());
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
        stringBuilder.append("{totalServings:");
        stringBuilder.append(realmGet$totalServings());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // Links show only the target class name or null, so the nested object's fields are never
        // read here.
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{macro:");
        stringBuilder.append(realmGet$macro() != null ? "RecipeMacro" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nutritionSufix:");
        stringBuilder.append(realmGet$nutritionSufix() != null ? realmGet$nutritionSufix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preparationLengthInMinutes:");
        stringBuilder.append(realmGet$preparationLengthInMinutes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating:");
        stringBuilder.append(realmGet$rating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratingCount:");
        stringBuilder.append(realmGet$ratingCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPublic:");
        stringBuilder.append(realmGet$isPublic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userMedia:");
        stringBuilder.append(realmGet$userMedia() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Name of the model class in the schema.
    public static final class a_2 {
        public static final String a = "CustomRecipe";
    }
}
