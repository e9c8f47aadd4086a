/*
 * Maps the AppNotification model onto a Realm table: each instance wraps one row, and its
 * realmGet$/realmSet$ accessors read and write that row through d, using the column keys held in
 * the nested a_2. Static helpers move data in and out of the table. l and m turn JSON into managed
 * objects, and h, f and u copy an in-memory object graph into a realm. p, q, r and s insert rows
 * through native Table calls, and j makes a depth-limited unmanaged copy. Linked users, groups and
 * data objects are delegated to f4_2, b4_2 and z3_2, which share one cache per pass so that
 * repeated or cyclic references are handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.app_notifications.AppNotification;
import com.allarix.models.app_notifications.AppNotificationData;
import com.allarix.models.app_notifications.AppNotificationGroup;
import com.allarix.models.app_notifications.AppNotificationUser;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Extends the plain model, so code typed as AppNotification can receive this subclass for stored
 * rows. The overridden accessors replace field storage with row reads and writes, while the
 * unmanaged objects built in m and j are plain AppNotification instances.
 */
public class d4_2 extends AppNotification
    implements io.realm.internal.r_2, e4_2 {

    /**
     * Holds one column key per persisted field, e through r, in the same order as the schema in
     * k(). The 14 passed to super matches the 14 fields that k() declares, and every accessor,
     * copier and inserter indexes the row with these keys.
     */
    static final class a_2 extends io.realm.internal.c_2 {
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

        /**
         * Resolves each key by name from the AppNotification entry of the given schema. Each field
         * name is passed twice because the b signature takes two names, and both are identical for
         * every field here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AppNotification");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("identifier", "identifier", objectSchemaInfo);
            this.g = b("type", "type", objectSchemaInfo);
            this.h = b("createdAt", "createdAt", objectSchemaInfo);
            this.i = b("user", "user", objectSchemaInfo);
            this.j = b("relatedItemId", "relatedItemId", objectSchemaInfo);
            this.k = b("seen", "seen", objectSchemaInfo);
            this.l = b("group", "group", objectSchemaInfo);
            this.m = b("article", "article", objectSchemaInfo);
            this.n = b("workout", "workout", objectSchemaInfo);
            this.o = b("blog", "blog", objectSchemaInfo);
            this.p = b("recipe", "recipe", objectSchemaInfo);
            this.q = b("customRecipe", "customRecipe", objectSchemaInfo);
            this.r = b("comment", "comment", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class receives the mutable flag, and d then copies all 14
         * keys so that the new instance starts with the same values as src.
         */
        a_2(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.c_2 other, io.realm.internal.c_2 dest) {
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) dest;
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
        }
    }

    /**
     * Column keys for this object's table, installed by b() from the context's c() and used by
     * every accessor to find its column.
     */
    private a_2 c;
    /**
     * Per-object state: every accessor goes through it, using d.f() for the realm and d.g() for
     * the row. It must therefore be set before any accessor or equals/hashCode runs.
     */
    private y1_2<AppNotification> d;

    private static final String f = "";


    /**
     * Schema for the AppNotification table, built once by k() when the class initialises and
     * handed out unchanged by n().
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * The body dereferences d, so b() must already have assigned it by the time this runs. A null
     * d here would throw NullPointerException.
     */
    d4_2() {
        d.p();
    }

    /**
     * Installs d and c from the context that the static creators fill through g before
     * constructing a proxy (see l, h and t). The early return makes repeated calls harmless: they
     * keep the state from the first call instead of reading the context again.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        // Column keys, realm, row and the remaining values all come from this one context object.
        // Reading them in a single pass keeps d and c tied to the same binding.
        final BaseRealm.h_2 context = BaseRealm.T.get();
        c = (a_2) context.c();
        d = new y1_2<>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * The row stores integers as long, and the cast narrows the value to int by keeping the low 32
     * bits. I() on the realm runs before every read in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    /**
     * Writes to the primary key are silently ignored while d.i() is true and rejected with
     * RealmException otherwise. An existing row's id can therefore never change through this
     * accessor; a different id needs a new row, as created in f or l.
     */
    @Override
    public void realmSet$id(int value) {
        if (d.i()) {
            return;
        }
        d.f().I();
        // This is a primary key field and the value is not allowed to be changed.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads column c.f. O returns Object, hence the cast to String.
     */
    @Override
    public String realmGet$identifier() {
        d.f().I();
        return (java.lang.String) d.g().O(c.f);
    }

    /**
     * There are two write paths. When d.i() is true, the value goes through the row's table with a
     * trailing true argument, and the write is dropped entirely if d.d() is false. Otherwise I()
     * runs on the realm first and the value goes straight to the row, with null routed to n
     * instead of a, because a takes the string itself.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.t_2 row = d.g();
            if (value == null) {
                row.c().u0(c.f, row.T(), true);
                return;
            }
            row.c().x0(c.f, row.T(), value, true);
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.f);
            return;
        }
        d.g().a(c.f, value);
    }

    /**
     * Reads the type column c.g the same way realmGet$identifier reads c.f.
     */
    @Override
    public String realmGet$type() {
        d.f().I();
        return (java.lang.String) d.g().O(c.g);
    }

    /**
     * Same two-path pattern as realmSet$identifier, applied to column c.g: x0 or u0 on the table
     * path, and a or n on the direct path.
     */
    @Override
    public void realmSet$type(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.t_2 row = d.g();
            if (value == null) {
                row.c().u0(c.g, row.T(), true);
                return;
            }
            row.c().x0(c.g, row.T(), value, true);
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.g);
            return;
        }
        d.g().a(c.g, value);
    }

    /**
     * Asks i(c.h) first and returns null when it reports true. Only otherwise is G asked for the
     * Date, so the cast to Date never sees the null case.
     */
    @Override
    public Date realmGet$createdAt() {
        d.f().I();
        if (d.g().i(c.h)) {
            return null;
        }
        return (java.util.Date) d.g().G(c.h);
    }

    /**
     * Same shape as the string setters, but a non-null date goes through n0 on the table path and
     * u on the direct path, while null still uses u0 or n.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.t_2 row = d.g();
            if (value == null) {
                row.c().u0(c.h, row.T(), true);
                return;
            }
            row.c().n0(c.h, row.T(), value, true);
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.h);
            return;
        }
        d.g().u(c.h, value);
    }

    /**
     * M(c.i) decides whether the link is unset. If it is set, r(c.i) gives the linked row key, and
     * J0 on the realm turns it into an AppNotificationUser, with false and an empty list as the
     * remaining arguments.
     */
    @Override
    public AppNotificationUser realmGet$user() {
        d.f().I();
        if (d.g().M(c.i)) {
            return null;
        }
        return d.f().J0(AppNotificationUser.class, d.g().r(c.i), false, Collections.<String>emptyList());
    }

    /**
     * On the path where d.i() is true, the write is dropped when d.d() is false or when d.e()
     * contains "user". Otherwise null clears the link through J, and any other value has its row
     * key written with s0. On the direct path, I() runs first, and the value is linked through g
     * or cleared through J.
     */
    @Override
    public void realmSet$user(AppNotificationUser value) {
        b2_2 realm = (b2_2) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("user")) {
                return;
            }
            // A value that z2_2.isManaged rejects is first replaced by the result of
            // copyToRealmOrUpdate, because the link write below reads a row key from the object's
            // own d. The AppNotificationData setters further down use copyToRealm at this step
            // instead.
            if (value != null && !z2_2.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.t_2 row = d.g();
            if (value == null) {
                row.J(c.i);
                return;
            }
            d.c(value);
            // Links by the T() of the target's row, the same per-row value that hashCode and
            // equals use for this object. The trailing true matches the other table-path writes.
            row.c().s0(c.i, row.T(), ((io.realm.internal.r_2) value).a().g().T(), true);
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().J(c.i);
            return;
        }
        // This path has no isManaged step: the value is cast to r_2 as given, so an argument that
        // is not an r_2 throws ClassCastException here.
        d.c(value);
        d.g().g(c.i, ((io.realm.internal.r_2) value).a().g().T());
    }

    /**
     * Reads column c.j with the same narrowing long-to-int cast as realmGet$id.
     */
    @Override
    public int realmGet$relatedItemId() {
        d.f().I();
        return (int) d.g().E(c.j);
    }

    /**
     * There is no null case for an int, so the value is always written: through t0 on the table
     * path and through h on the direct path, in both cases only if the guards above let it
     * through.
     */
    @Override
    public void realmSet$relatedItemId(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.t_2 row = d.g();
            row.c().t0(c.j, row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().h(c.j, value);
    }

    /**
     * seen is stored in an integer column (see k()) and exposed as int, so any value that fits in
     * an int round-trips unchanged; 0 and 1 are just two of its possible values.
     */
    @Override
    public int realmGet$seen() {
        d.f().I();
        return (int) d.g().E(c.k);
    }

    /**
     * Same int pattern as realmSet$relatedItemId, applied to column c.k.
     */
    @Override
    public void realmSet$seen(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.t_2 row = d.g();
            row.c().t0(c.k, row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().h(c.k, value);
    }

    /**
     * Same lookup as realmGet$user, using column c.l and materialising an AppNotificationGroup.
     */
    @Override
    public AppNotificationGroup realmGet$group() {
        d.f().I();
        if (d.g().M(c.l)) {
            return null;
        }
        return d.f().J0(AppNotificationGroup.class, d.g().r(c.l), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$user for column c.l and the field name "group", including the
     * copyToRealmOrUpdate step for values that isManaged rejects.
     */
    @Override
    public void realmSet$group(AppNotificationGroup value) {
        b2_2 realm = (b2_2) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("group")) {
                return;
            }
            if (value != null && !z2_2.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.t_2 row = d.g();
            if (value == null) {
                row.J(c.l);
                return;
            }
            d.c(value);
            row.c().s0(c.l, row.T(), ((io.realm.internal.r_2) value).a().g().T(), true);
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().J(c.l);
            return;
        }
        d.c(value);
        d.g().g(c.l, ((io.realm.internal.r_2) value).a().g().T());
    }

    /**
     * Same lookup as realmGet$user, using column c.m; the result is an AppNotificationData.
     */
    @Override
    public AppNotificationData realmGet$article() {
        d.f().I();
        if (d.g().M(c.m)) {
            return null;
        }
        return d.f().J0(AppNotificationData.class, d.g().r(c.m), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$user for column c.m, except that an unmanaged value is stored with
     * copyToRealm rather than copyToRealmOrUpdate. The workout, blog, recipe and customRecipe
     * setters below repeat this exact shape with their own column keys and field names.
     */
    @Override
    public void realmSet$article(AppNotificationData value) {
        b2_2 realm = (b2_2) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("article")) {
                return;
            }
            if (value != null && !z2_2.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.t_2 row = d.g();
            if (value == null) {
                row.J(c.m);
                return;
            }
            d.c(value);
            row.c().s0(c.m, row.T(), ((io.realm.internal.r_2) value).a().g().T(), true);
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().J(c.m);
            return;
        }
        d.c(value);
        d.g().g(c.m, ((io.realm.internal.r_2) value).a().g().T());
    }

    /**
     * Reads the workout link from column c.n; it points into the same AppNotificationData table as
     * article.
     */
    @Override
    public AppNotificationData realmGet$workout() {
        d.f().I();
        if (d.g().M(c.n)) {
            return null;
        }
        return d.f().J0(AppNotificationData.class, d.g().r(c.n), false, Collections.<String>emptyList());
    }

    /**
     * The article setter pattern applied to column c.n; the d.e() check uses the literal
     * "workout".
     */
    @Override
    public void realmSet$workout(AppNotificationData value) {
        b2_2 realm = (b2_2) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("workout")) {
                return;
            }
            if (value != null && !z2_2.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.t_2 row = d.g();
            if (value == null) {
                row.J(c.n);
                return;
            }
            d.c(value);
            row.c().s0(c.n, row.T(), ((io.realm.internal.r_2) value).a().g().T(), true);
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().J(c.n);
            return;
        }
        d.c(value);
        d.g().g(c.n, ((io.realm.internal.r_2) value).a().g().T());
    }

    /**
     * Reads the blog link from column c.o, returning null when M reports the link is unset.
     */
    @Override
    public AppNotificationData realmGet$blog() {
        d.f().I();
        if (d.g().M(c.o)) {
            return null;
        }
        return d.f().J0(AppNotificationData.class, d.g().r(c.o), false, Collections.<String>emptyList());
    }

    /**
     * The article setter pattern applied to column c.o, with "blog" as the name checked in d.e().
     */
    @Override
    public void realmSet$blog(AppNotificationData value) {
        b2_2 realm = (b2_2) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("blog")) {
                return;
            }
            if (value != null && !z2_2.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.t_2 row = d.g();
            if (value == null) {
                row.J(c.o);
                return;
            }
            d.c(value);
            row.c().s0(c.o, row.T(), ((io.realm.internal.r_2) value).a().g().T(), true);
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().J(c.o);
            return;
        }
        d.c(value);
        d.g().g(c.o, ((io.realm.internal.r_2) value).a().g().T());
    }

    /**
     * Reads the recipe link from column c.p in the AppNotificationData table.
     */
    @Override
    public AppNotificationData realmGet$recipe() {
        d.f().I();
        if (d.g().M(c.p)) {
            return null;
        }
        return d.f().J0(AppNotificationData.class, d.g().r(c.p), false, Collections.<String>emptyList());
    }

    /**
     * The article setter pattern applied to column c.p, with "recipe" as the name checked in
     * d.e().
     */
    @Override
    public void realmSet$recipe(AppNotificationData value) {
        b2_2 realm = (b2_2) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("recipe")) {
                return;
            }
            if (value != null && !z2_2.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.t_2 row = d.g();
            if (value == null) {
                row.J(c.p);
                return;
            }
            d.c(value);
            row.c().s0(c.p, row.T(), ((io.realm.internal.r_2) value).a().g().T(), true);
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().J(c.p);
            return;
        }
        d.c(value);
        d.g().g(c.p, ((io.realm.internal.r_2) value).a().g().T());
    }

    /**
     * Reads the customRecipe link from column c.q in the AppNotificationData table.
     */
    @Override
    public AppNotificationData realmGet$customRecipe() {
        d.f().I();
        if (d.g().M(c.q)) {
            return null;
        }
        return d.f().J0(AppNotificationData.class, d.g().r(c.q), false, Collections.<String>emptyList());
    }

    /**
     * The article setter pattern applied to column c.q, with "customRecipe" as the name checked in
     * d.e().
     */
    @Override
    public void realmSet$customRecipe(AppNotificationData value) {
        b2_2 realm = (b2_2) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("customRecipe")) {
                return;
            }
            if (value != null && !z2_2.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.t_2 row = d.g();
            if (value == null) {
                row.J(c.q);
                return;
            }
            d.c(value);
            row.c().s0(c.q, row.T(), ((io.realm.internal.r_2) value).a().g().T(), true);
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().J(c.q);
            return;
        }
        d.c(value);
        d.g().g(c.q, ((io.realm.internal.r_2) value).a().g().T());
    }

    /**
     * Reads the comment column c.r the same way as the other string getters.
     */
    @Override
    public String realmGet$comment() {
        d.f().I();
        return (java.lang.String) d.g().O(c.r);
    }

    /**
     * Same two-path string pattern as realmSet$identifier, for column c.r.
     */
    @Override
    public void realmSet$comment(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.t_2 row = d.g();
            if (value == null) {
                row.c().u0(c.r, row.T(), true);
                return;
            }
            row.c().x0(c.r, row.T(), value, true);
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.r);
            return;
        }
        d.g().a(c.r, value);
    }

    /**
     * Declares the 14 columns in the same order as a_2's keys: scalar columns through d with three
     * flags, and links through b, naming the target table. id is the only column whose first flag
     * is true, and it is the column every lookup by primary key uses (columnInfo.e). id,
     * relatedItemId and seen carry a true last flag, and they are the only fields for which a JSON
     * null raises IllegalArgumentException in l or m.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "AppNotification", false, 14, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "identifier", RealmFieldType.STRING, false, false, false);
        builder.d("", "type", RealmFieldType.STRING, false, false, false);
        builder.d("", "createdAt", RealmFieldType.DATE, false, false, false);
        // Each link names its target table as a string, and that string must match the target
        // class's own table name.
        builder.b("", "user", RealmFieldType.OBJECT, "AppNotificationUser");
        builder.d("", "relatedItemId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "seen", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "group", RealmFieldType.OBJECT, "AppNotificationGroup");
        // Five links point at AppNotificationData, from article, workout, blog, recipe and
        // customRecipe, so one target table serves all five fields.
        builder.b("", "article", RealmFieldType.OBJECT, "AppNotificationData");
        builder.b("", "workout", RealmFieldType.OBJECT, "AppNotificationData");
        builder.b("", "blog", RealmFieldType.OBJECT, "AppNotificationData");
        builder.b("", "recipe", RealmFieldType.OBJECT, "AppNotificationData");
        builder.b("", "customRecipe", RealmFieldType.OBJECT, "AppNotificationData");
        builder.d("", "comment", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    /**
     * Returns the single instance built at class initialisation; every call gets the same object.
     */
    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Builds fresh column keys for the given schema. Unlike n(), each call resolves the keys again
     * and returns a new a_2.
     */
    public static a_2 i(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Table name; it is the same literal used in k(), in a_2's schema lookup and in b_2.a, and all
     * four must agree.
     */
    public static String o() {
        return "AppNotification";
    }

    /**
     * Exposes d. Other code reads a().f() and a().g().T() of this object when linking to it or
     * when checking which realm it belongs to.
     */
    @Override
    @SuppressWarnings("cast")
    public y1_2<?> a() {
        return d;
    }

    /**
     * Mixes the z1() string of the owning realm, the table name from P() and the row key T() using
     * the 17/31 scheme, in line with equals, which compares the same three values plus realm
     * state. Worked example: both strings null and row key 5 give 17*31 = 527, then 527*31 =
     * 16337, then 16337*31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XOR-ing its high and low halves. For key 5 the
        // high half is 0, so the term is simply 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another d4_2 can be equal. Its realm must have the same z1() string, an equal a2()
     * value and an equal p.getVersionID(), and the object must sit in a table with the same name
     * at the same row key. Two proxies for one row whose realms differ in a2() or version are
     * therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        d4_2 aAppNotification = (d4_2)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aAppNotification.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-safe string comparison: two nulls count as equal, and null against a non-null
        // string counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aAppNotification.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aAppNotification.d.g().T()) return false;

        return true;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns fixed text for an object that z2_2.isValid rejects, before any getter can touch
        // its row.
        if (!z2_2.isValid(this)) {
            return "Invalid object";
        }
        // Linked objects print only their type name, never their contents, so a cycle of links
        // cannot recurse. For id 3 with only type "x" set, the output begins: AppNotification =
        // proxy[{id:3},{identifier:null},{type:x},{createdAt:null},...
        StringBuilder stringBuilder = new StringBuilder("AppNotification = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{identifier:");
            // Each nullable getter is called twice, once for the null test and once for the value.
            stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{type:");
            stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{createdAt:");
            stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{user:");
            // Calling realmGet$user here materialises the linked object just to test it for null.
            stringBuilder.append(realmGet$user() != null ? "AppNotificationUser" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{relatedItemId:");
            stringBuilder.append(realmGet$relatedItemId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{seen:");
            stringBuilder.append(realmGet$seen());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{group:");
            stringBuilder.append(realmGet$group() != null ? "AppNotificationGroup" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{article:");
            stringBuilder.append(realmGet$article() != null ? "AppNotificationData" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{workout:");
            stringBuilder.append(realmGet$workout() != null ? "AppNotificationData" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{blog:");
            stringBuilder.append(realmGet$blog() != null ? "AppNotificationData" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{recipe:");
            stringBuilder.append(realmGet$recipe() != null ? "AppNotificationData" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{customRecipe:");
            stringBuilder.append(realmGet$customRecipe() != null ? "AppNotificationData" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{comment:");
            stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Creates or updates a managed AppNotification from a JSONObject. If update is true and a row
     * already holds the JSON id, a proxy is bound to that row; otherwise N3 creates a new object
     * keyed by id. Every key present in the JSON is then applied through the setters, so absent
     * keys leave stored values alone, null clears nullable fields, and null for relatedItemId or
     * seen raises IllegalArgumentException. Nested objects go through the target type's own l with
     * the same update flag.
     */
    public static AppNotification l(b2_2 realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 7 matches the seven link names that can be added below: user, group,
        // article, workout, blog, recipe and customRecipe.
        final List<String> excludeFields = new ArrayList<String>(7);
        d4_2 obj = null;
        if (update) {
            Table table = realm.l4(AppNotification.class);
            // The primary key column comes from the realm's column info for this class, cast to
            // a_2 to reach e.
            final long pkColumnIndex = ((a_2)realm.B1().j(AppNotification.class)).e;
            long rowIndex = -1L;
            // A null id in the JSON skips the lookup and leaves rowIndex at -1, so a new object is
            // created below.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            // t yields -1 when no row matched. A matching row is bound to a new proxy through the
            // context.
            if (rowIndex != -1L) {
                final BaseRealm.h_2 objectContext = BaseRealm.T.get();
                // The finally makes sure a() is called on the context whether or not the
                // constructor succeeds.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(AppNotification.class), false, Collections.<String> emptyList());
                    obj = new d4_2();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no existing row matched. Every link key present in the
        // JSON, even one holding null, adds its name to excludeFields, which is handed to N3 along
        // with the new object.
        if (obj == null) {
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("group")) {
                excludeFields.add("group");
            }
            if (json.has("article")) {
                excludeFields.add("article");
            }
            if (json.has("workout")) {
                excludeFields.add("workout");
            }
            if (json.has("blog")) {
                excludeFields.add("blog");
            }
            if (json.has("recipe")) {
                excludeFields.add("recipe");
            }
            if (json.has("customRecipe")) {
                excludeFields.add("customRecipe");
            }
            // A JSON null id is passed to N3 as null rather than rejected here, so what happens
            // next depends on N3. A non-null id is read with getInt. A missing "id" key raises
            // IllegalArgumentException before anything is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (d4_2) realm.N3(AppNotification.class, null, true, excludeFields);
                } else {
                    obj = (d4_2) realm.N3(AppNotification.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on, the same code runs for bound and newly created objects. has() gates every
        // field, so a key missing from the JSON never writes anything.
        if (json.has("identifier")) {
            if (json.isNull("identifier")) {
                ((e4_2) obj).realmSet$identifier(null);
            } else {
                ((e4_2) obj).realmSet$identifier((String) json.getString("identifier"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((e4_2) obj).realmSet$type(null);
            } else {
                ((e4_2) obj).realmSet$type((String) json.getString("type"));
            }
        }
        // A JSON null clears createdAt. A string value is parsed by c_2.b. Any other value is read
        // with getLong and passed to Date(long) as milliseconds since the epoch, so 0 becomes the
        // epoch itself.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                ((e4_2) obj).realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    ((e4_2) obj).realmSet$createdAt(io.realm.internal.android.c_2.b((String) timestamp));
                } else {
                    ((e4_2) obj).realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        // A nested user object is created or updated by f4_2.l with the same realm and update flag
        // and then linked; a JSON null unlinks.
        if (json.has("user")) {
            if (json.isNull("user")) {
                ((e4_2) obj).realmSet$user(null);
            } else {
                AppNotificationUser userObj = f4_2.l(realm, json.getJSONObject("user"), update);
                ((e4_2) obj).realmSet$user(userObj);
            }
        }
        // relatedItemId is non-nullable. A JSON null raises IllegalArgumentException, and the
        // fields applied above stay written on obj.
        if (json.has("relatedItemId")) {
            if (json.isNull("relatedItemId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'relatedItemId' to null.");
            } else {
                ((e4_2) obj).realmSet$relatedItemId((int) json.getInt("relatedItemId"));
            }
        }
        // Same non-null rule for seen; the int is read with getInt.
        if (json.has("seen")) {
            if (json.isNull("seen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seen' to null.");
            } else {
                ((e4_2) obj).realmSet$seen((int) json.getInt("seen"));
            }
        }
        // A nested group goes through b4_2.l with the same update flag, and a JSON null unlinks
        // it.
        if (json.has("group")) {
            if (json.isNull("group")) {
                ((e4_2) obj).realmSet$group(null);
            } else {
                AppNotificationGroup groupObj = b4_2.l(realm, json.getJSONObject("group"), update);
                ((e4_2) obj).realmSet$group(groupObj);
            }
        }
        // The five AppNotificationData links all go through z3_2.l. Each key's nested object is
        // passed separately, even when two keys hold identical JSON.
        if (json.has("article")) {
            if (json.isNull("article")) {
                ((e4_2) obj).realmSet$article(null);
            } else {
                AppNotificationData articleObj = z3_2.l(realm, json.getJSONObject("article"), update);
                ((e4_2) obj).realmSet$article(articleObj);
            }
        }
        // Same handling for workout, through z3_2.l.
        if (json.has("workout")) {
            if (json.isNull("workout")) {
                ((e4_2) obj).realmSet$workout(null);
            } else {
                AppNotificationData workoutObj = z3_2.l(realm, json.getJSONObject("workout"), update);
                ((e4_2) obj).realmSet$workout(workoutObj);
            }
        }
        // Same handling for blog, through z3_2.l.
        if (json.has("blog")) {
            if (json.isNull("blog")) {
                ((e4_2) obj).realmSet$blog(null);
            } else {
                AppNotificationData blogObj = z3_2.l(realm, json.getJSONObject("blog"), update);
                ((e4_2) obj).realmSet$blog(blogObj);
            }
        }
        // Same handling for recipe, through z3_2.l.
        if (json.has("recipe")) {
            if (json.isNull("recipe")) {
                ((e4_2) obj).realmSet$recipe(null);
            } else {
                AppNotificationData recipeObj = z3_2.l(realm, json.getJSONObject("recipe"), update);
                ((e4_2) obj).realmSet$recipe(recipeObj);
            }
        }
        // Same handling for customRecipe, through z3_2.l.
        if (json.has("customRecipe")) {
            if (json.isNull("customRecipe")) {
                ((e4_2) obj).realmSet$customRecipe(null);
            } else {
                AppNotificationData customRecipeObj = z3_2.l(realm, json.getJSONObject("customRecipe"), update);
                ((e4_2) obj).realmSet$customRecipe(customRecipeObj);
            }
        }
        // comment is nullable, so a JSON null clears it instead of raising.
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                ((e4_2) obj).realmSet$comment(null);
            } else {
                ((e4_2) obj).realmSet$comment((String) json.getString("comment"));
            }
        }
        // Returns the proxy bound either to the matched row or to the object N3 created.
        return obj;
    }

    /**
     * Streams one JSON object from the reader into a plain AppNotification, then returns the
     * result of copyToRealmOrUpdate on it. Unrecognised keys are skipped. The id key is mandatory
     * and must not be null; a missing id is only detected after the whole object has been
     * consumed. JsonReader requires API level 11, hence the TargetApi annotation.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AppNotification m(b2_2 realm, JsonReader reader)
        throws IOException {
        // This is a plain model instance rather than a d4_2, so these setters run
        // AppNotification's own code and not the row-writing overrides above.
        final AppNotification obj = new AppNotification();
        // Set only when an id key is read; it is checked after endObject.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, and the exception then aborts the
                // read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("identifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((e4_2) obj).realmSet$identifier(null);
                } else {
                    ((e4_2) obj).realmSet$identifier((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((e4_2) obj).realmSet$type(null);
                } else {
                    ((e4_2) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                // Three forms are accepted: a JSON null clears the field, a number is handled
                // below, and any other token is read as a string and parsed by c_2.b.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((e4_2) obj).realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric value is taken as milliseconds. Only values above -1 are stored:
                    // -1 or any other negative number leaves createdAt as the instance already had
                    // it, while 0 maps to the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((e4_2) obj).realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    ((e4_2) obj).realmSet$createdAt(io.realm.internal.android.c_2.b(reader.nextString()));
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((e4_2) obj).realmSet$user(null);
                } else {
                    // The nested user is read by f4_2.m from the same reader and realm, and its
                    // return value is linked.
                    AppNotificationUser userObj = f4_2.m(realm, reader);
                    ((e4_2) obj).realmSet$user(userObj);
                }
            } else if (name.equals("relatedItemId")) {
                // relatedItemId is non-nullable: a JSON null is consumed and raises
                // IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'relatedItemId' to null.");
                } else {
                    ((e4_2) obj).realmSet$relatedItemId((int) reader.nextInt());
                }
            } else if (name.equals("seen")) {
                // Same non-null rule for seen.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seen' to null.");
                } else {
                    ((e4_2) obj).realmSet$seen((int) reader.nextInt());
                }
            } else if (name.equals("group")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((e4_2) obj).realmSet$group(null);
                } else {
                    // The nested group is read by b4_2.m from the same reader and realm.
                    AppNotificationGroup groupObj = b4_2.m(realm, reader);
                    ((e4_2) obj).realmSet$group(groupObj);
                }
            } else if (name.equals("article")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((e4_2) obj).realmSet$article(null);
                } else {
                    // All five AppNotificationData links are read by z3_2.m, one call per key.
                    AppNotificationData articleObj = z3_2.m(realm, reader);
                    ((e4_2) obj).realmSet$article(articleObj);
                }
            } else if (name.equals("workout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((e4_2) obj).realmSet$workout(null);
                } else {
                    AppNotificationData workoutObj = z3_2.m(realm, reader);
                    ((e4_2) obj).realmSet$workout(workoutObj);
                }
            } else if (name.equals("blog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((e4_2) obj).realmSet$blog(null);
                } else {
                    AppNotificationData blogObj = z3_2.m(realm, reader);
                    ((e4_2) obj).realmSet$blog(blogObj);
                }
            } else if (name.equals("recipe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((e4_2) obj).realmSet$recipe(null);
                } else {
                    AppNotificationData recipeObj = z3_2.m(realm, reader);
                    ((e4_2) obj).realmSet$recipe(recipeObj);
                }
            } else if (name.equals("customRecipe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((e4_2) obj).realmSet$customRecipe(null);
                } else {
                    AppNotificationData customRecipeObj = z3_2.m(realm, reader);
                    ((e4_2) obj).realmSet$customRecipe(customRecipeObj);
                }
            } else if (name.equals("comment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((e4_2) obj).realmSet$comment(null);
                } else {
                    ((e4_2) obj).realmSet$comment((String) reader.nextString());
                }
            } else {
                // skipValue consumes the whole value, including a nested object or array, so
                // unknown keys do not disturb parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            // Raised after the object has been fully read, so it covers a key that was simply
            // missing; a null id already failed above.
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The realm receives the filled plain object, and the caller gets back whatever
        // copyToRealmOrUpdate returns.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying an AppNotification into the realm. An r_2 that is not frozen and
     * already belongs to a realm with the same z1() string is returned unchanged, while one whose
     * realm has a different d raises IllegalArgumentException. Otherwise, objects already copied
     * in this pass come from cache. With update true and a stored row holding the same id, u
     * overwrites that row; in every other case f creates a new row.
     */
    public static AppNotification h(b2_2 realm, a_2 columnInfo, AppNotification object, boolean update, Map<t2_2, io.realm.internal.r_2> cache, Set<u0_2> flags) {
        if (object instanceof io.realm.internal.r_2 && !z2_2.isFrozen(object)) {
            io.realm.internal.r_2 cachedRealmObject = ((io.realm.internal.r_2) object);
            if (cachedRealmObject.a().f() != null) {
                BaseRealm _realm = cachedRealmObject.a().f();
                // Compares the two realms' d fields with !=. A mismatch aborts before anything is
                // written.
                if (_realm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal z1() strings mean nothing needs copying. Different strings fall through,
                // and the object's values are copied like those of an unmanaged object.
                if (_realm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        // The cache maps source objects to their managed counterparts for one copy pass. A hit
        // means this source was handled earlier in the pass, for example through another link.
        io.realm.internal.r_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppNotification) cachedRealmObject;
        }

        AppNotification realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's choice but is turned off when no row holds the id, so
        // an update request on a new id becomes a plain create.
        if (canUpdate) {
            Table table = realm.l4(AppNotification.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.t(pkColumnIndex, ((e4_2) object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // Binds a proxy to the existing row and caches it before u runs, so nested
                    // objects that link back to this source reuse the proxy.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new d4_2();
                    cache.put(object, (io.realm.internal.r_2) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row has this id, so f creates one.
                canUpdate = false;
            }
        }

        // f receives the original update flag rather than canUpdate, so nested objects copied
        // during a create can still be matched and updated by id.
        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row from newObject in two phases. Scalar columns are collected in an
     * OsObjectBuilder and written by t4(), whose row t wraps in a proxy; links are then set one by
     * one through the proxy's setters. If this source was already copied in the current pass, the
     * cached counterpart is returned at once.
     */
    public static AppNotification f(b2_2 realm, a_2 columnInfo, AppNotification newObject, boolean update, Map<t2_2, io.realm.internal.r_2> cache, Set<u0_2> flags) {
        io.realm.internal.r_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppNotification) cachedRealmObject;
        }

        Table table = realm.l4(AppNotification.class);
        // flags is handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the seven non-link columns go into the builder: id, identifier, type, createdAt,
        // relatedItemId, seen and comment.
        builder.I3(columnInfo.e, ((e4_2) newObject).realmGet$id());
        builder.l4(columnInfo.f, ((e4_2) newObject).realmGet$identifier());
        builder.l4(columnInfo.g, ((e4_2) newObject).realmGet$type());
        builder.n3(columnInfo.h, ((e4_2) newObject).realmGet$createdAt());
        builder.I3(columnInfo.j, ((e4_2) newObject).realmGet$relatedItemId());
        builder.I3(columnInfo.k, ((e4_2) newObject).realmGet$seen());
        builder.l4(columnInfo.r, ((e4_2) newObject).realmGet$comment());

        // t wraps the new row in a proxy. Caching it before the links are resolved means a nested
        // object that refers back to newObject gets this proxy instead of recursing forever.
        AppNotification realmObject = t(realm, builder.t4());
        cache.put(newObject, (io.realm.internal.r_2) realmObject);

        // Each link uses the counterpart already copied in this pass when there is one; otherwise
        // the target type's h copies it with this pass's cache, update flag and flags. A null link
        // is written as null explicitly.
        AppNotificationUser userObj = ((e4_2) newObject).realmGet$user();
        if (userObj != null) {
            AppNotificationUser cachedUser = (AppNotificationUser) cache.get(userObj);
            if (cachedUser != null) {
                ((e4_2) realmObject).realmSet$user(cachedUser);
            } else {
                ((e4_2) realmObject).realmSet$user(f4_2.h(realm, (f4_2.a_2) realm.B1().j(AppNotificationUser.class), userObj, update, cache, flags));
            }
        } else {
            ((e4_2) realmObject).realmSet$user(null);
        }

        // Same lookup-or-copy for group, through b4_2.h and b4_2's column info.
        AppNotificationGroup groupObj = ((e4_2) newObject).realmGet$group();
        if (groupObj != null) {
            AppNotificationGroup cachedGroup = (AppNotificationGroup) cache.get(groupObj);
            if (cachedGroup != null) {
                ((e4_2) realmObject).realmSet$group(cachedGroup);
            } else {
                ((e4_2) realmObject).realmSet$group(b4_2.h(realm, (b4_2.a_2) realm.B1().j(AppNotificationGroup.class), groupObj, update, cache, flags));
            }
        } else {
            ((e4_2) realmObject).realmSet$group(null);
        }

        // The AppNotificationData links all use z3_2.h with z3_2's column info. A source object
        // linked from two of these fields is copied once, and the second field receives the cached
        // counterpart.
        AppNotificationData articleObj = ((e4_2) newObject).realmGet$article();
        if (articleObj != null) {
            AppNotificationData cachedArticle = (AppNotificationData) cache.get(articleObj);
            if (cachedArticle != null) {
                ((e4_2) realmObject).realmSet$article(cachedArticle);
            } else {
                ((e4_2) realmObject).realmSet$article(z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), articleObj, update, cache, flags));
            }
        } else {
            ((e4_2) realmObject).realmSet$article(null);
        }

        // workout follows the same cache-or-copy step as article.
        AppNotificationData workoutObj = ((e4_2) newObject).realmGet$workout();
        if (workoutObj != null) {
            AppNotificationData cachedWorkout = (AppNotificationData) cache.get(workoutObj);
            if (cachedWorkout != null) {
                ((e4_2) realmObject).realmSet$workout(cachedWorkout);
            } else {
                ((e4_2) realmObject).realmSet$workout(z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), workoutObj, update, cache, flags));
            }
        } else {
            ((e4_2) realmObject).realmSet$workout(null);
        }

        // blog follows the same cache-or-copy step as article.
        AppNotificationData blogObj = ((e4_2) newObject).realmGet$blog();
        if (blogObj != null) {
            AppNotificationData cachedBlog = (AppNotificationData) cache.get(blogObj);
            if (cachedBlog != null) {
                ((e4_2) realmObject).realmSet$blog(cachedBlog);
            } else {
                ((e4_2) realmObject).realmSet$blog(z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), blogObj, update, cache, flags));
            }
        } else {
            ((e4_2) realmObject).realmSet$blog(null);
        }

        // recipe follows the same cache-or-copy step as article.
        AppNotificationData recipeObj = ((e4_2) newObject).realmGet$recipe();
        if (recipeObj != null) {
            AppNotificationData cachedRecipe = (AppNotificationData) cache.get(recipeObj);
            if (cachedRecipe != null) {
                ((e4_2) realmObject).realmSet$recipe(cachedRecipe);
            } else {
                ((e4_2) realmObject).realmSet$recipe(z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), recipeObj, update, cache, flags));
            }
        } else {
            ((e4_2) realmObject).realmSet$recipe(null);
        }

        // customRecipe follows the same cache-or-copy step as article.
        AppNotificationData customRecipeObj = ((e4_2) newObject).realmGet$customRecipe();
        if (customRecipeObj != null) {
            AppNotificationData cachedCustomRecipe = (AppNotificationData) cache.get(customRecipeObj);
            if (cachedCustomRecipe != null) {
                ((e4_2) realmObject).realmSet$customRecipe(cachedCustomRecipe);
            } else {
                ((e4_2) realmObject).realmSet$customRecipe(z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), customRecipeObj, update, cache, flags));
            }
        } else {
            ((e4_2) realmObject).realmSet$customRecipe(null);
        }
        // The returned proxy already has every link set, because each setter call above wrote
        // through it.
        return realmObject;
    }

    /**
     * Writes object into the table with native calls and returns its row key, without building a
     * proxy. An object already managed by a realm with the same z1() string just yields its own
     * row key. Otherwise the row holding its id is found or created. Only non-null strings, dates
     * and links are written, so a null never overwrites a stored value; the two ints are always
     * written.
     */
    public static long p(b2_2 realm, AppNotification object, Map<t2_2, Long> cache) {
        if (object instanceof io.realm.internal.r_2 && !z2_2.isFrozen(object)) {
            io.realm.internal.r_2 cachedRealmObject = ((io.realm.internal.r_2)object);
            if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                return cachedRealmObject.a().g().T();
            }
        }
        Table table = realm.l4(AppNotification.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AppNotification.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = ((e4_2) object).realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt looks the id up in the primary key column; the next test treats
            // -1 as no match.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((e4_2) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // With no match, a new row keyed by id is created. With a match, the key is passed to
            // Table.A0 and the found row is used.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((e4_2) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row key is recorded before the links below, so a link cycle back to this object
        // finds it in cache instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$identifier = ((e4_2) object).realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$identifier, false);
        }
        String realmGet$type = ((e4_2) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
        }
        Date realmGet$createdAt = ((e4_2) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt.getTime(), false);
        }

        // A link target that is already in cache is linked by its recorded row key. Otherwise
        // f4_2.p inserts it first and its returned row key is linked. A null link is left
        // untouched.
        AppNotificationUser userObj = ((e4_2) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheuser, false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, f4_2.p(realm, userObj, cache), false);
            }
        }
        // The ints have no null state, so they are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((e4_2) object).realmGet$relatedItemId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((e4_2) object).realmGet$seen(), false);

        // group is resolved through the cache or inserted with b4_2.p.
        AppNotificationGroup groupObj = ((e4_2) object).realmGet$group();
        if (groupObj != null) {
            Long cachegroup = cache.get(groupObj);
            if (cachegroup != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachegroup, false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, b4_2.p(realm, groupObj, cache), false);
            }
        }

        // The five AppNotificationData links each insert through z3_2.p when their target is not
        // yet in cache.
        AppNotificationData articleObj = ((e4_2) object).realmGet$article();
        if (articleObj != null) {
            Long cachearticle = cache.get(articleObj);
            if (cachearticle != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cachearticle, false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, z3_2.p(realm, articleObj, cache), false);
            }
        }

        AppNotificationData workoutObj = ((e4_2) object).realmGet$workout();
        if (workoutObj != null) {
            Long cacheworkout = cache.get(workoutObj);
            if (cacheworkout != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cacheworkout, false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, z3_2.p(realm, workoutObj, cache), false);
            }
        }

        AppNotificationData blogObj = ((e4_2) object).realmGet$blog();
        if (blogObj != null) {
            Long cacheblog = cache.get(blogObj);
            if (cacheblog != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheblog, false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, z3_2.p(realm, blogObj, cache), false);
            }
        }

        AppNotificationData recipeObj = ((e4_2) object).realmGet$recipe();
        if (recipeObj != null) {
            Long cacherecipe = cache.get(recipeObj);
            if (cacherecipe != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cacherecipe, false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, z3_2.p(realm, recipeObj, cache), false);
            }
        }

        AppNotificationData customRecipeObj = ((e4_2) object).realmGet$customRecipe();
        if (customRecipeObj != null) {
            Long cachecustomRecipe = cache.get(customRecipeObj);
            if (cachecustomRecipe != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachecustomRecipe, false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, z3_2.p(realm, customRecipeObj, cache), false);
            }
        }
        // A null comment is skipped rather than cleared, like the other nullable columns in this
        // method.
        String realmGet$comment = ((e4_2) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$comment, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of p over an iterator. The table, its native pointer and the column keys are
     * fetched once, and each object not yet in cache gets the same row lookup and column writes as
     * p. Nothing is returned: the row keys are left in cache.
     */
    public static void q(b2_2 realm, Iterator<? extends t2_2> objects, Map<t2_2, Long> cache) {
        Table table = realm.l4(AppNotification.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AppNotification.class);
        long pkColumnIndex = columnInfo.e;
        AppNotification object = null;
        while (objects.hasNext()) {
            object = (AppNotification) objects.next();
            // Objects already in cache, inserted earlier in this pass or as link targets, are
            // skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.r_2 && !z2_2.isFrozen(object)) {
                    io.realm.internal.r_2 cachedRealmObject = ((io.realm.internal.r_2)object);
                    // An object managed by a realm with the same z1() string is only recorded with
                    // its own row key, so later links can point at it without rewriting its
                    // columns.
                    if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                        cache.put(object, cachedRealmObject.a().g().T());
                        continue;
                    }
                }
                // From here the steps match p: find or create the row by id, then record it before
                // writing columns.
                long rowIndex = -1L;
                Object primaryKeyValue = ((e4_2) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((e4_2) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((e4_2) object).realmGet$id());
                } else {
                    // An existing row for this id is passed to Table.A0 here just as in p.
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$identifier = ((e4_2) object).realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$identifier, false);
                }
                String realmGet$type = ((e4_2) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
                }
                Date realmGet$createdAt = ((e4_2) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt.getTime(), false);
                }

                // Links resolve through the shared cache, so an object that appears both in the
                // iterator and as a link target is written once.
                AppNotificationUser userObj = ((e4_2) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheuser, false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, f4_2.p(realm, userObj, cache), false);
                    }
                }
                // The ints are written unconditionally, exactly as in p.
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((e4_2) object).realmGet$relatedItemId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((e4_2) object).realmGet$seen(), false);

                AppNotificationGroup groupObj = ((e4_2) object).realmGet$group();
                if (groupObj != null) {
                    Long cachegroup = cache.get(groupObj);
                    if (cachegroup != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachegroup, false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, b4_2.p(realm, groupObj, cache), false);
                    }
                }

                AppNotificationData articleObj = ((e4_2) object).realmGet$article();
                if (articleObj != null) {
                    Long cachearticle = cache.get(articleObj);
                    if (cachearticle != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cachearticle, false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, z3_2.p(realm, articleObj, cache), false);
                    }
                }

                AppNotificationData workoutObj = ((e4_2) object).realmGet$workout();
                if (workoutObj != null) {
                    Long cacheworkout = cache.get(workoutObj);
                    if (cacheworkout != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cacheworkout, false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, z3_2.p(realm, workoutObj, cache), false);
                    }
                }

                AppNotificationData blogObj = ((e4_2) object).realmGet$blog();
                if (blogObj != null) {
                    Long cacheblog = cache.get(blogObj);
                    if (cacheblog != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheblog, false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, z3_2.p(realm, blogObj, cache), false);
                    }
                }

                AppNotificationData recipeObj = ((e4_2) object).realmGet$recipe();
                if (recipeObj != null) {
                    Long cacherecipe = cache.get(recipeObj);
                    if (cacherecipe != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cacherecipe, false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, z3_2.p(realm, recipeObj, cache), false);
                    }
                }

                AppNotificationData customRecipeObj = ((e4_2) object).realmGet$customRecipe();
                if (customRecipeObj != null) {
                    Long cachecustomRecipe = cache.get(customRecipeObj);
                    if (cachecustomRecipe != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachecustomRecipe, false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, z3_2.p(realm, customRecipeObj, cache), false);
                    }
                }
                String realmGet$comment = ((e4_2) object).realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$comment, false);
                }
            }
        }
    }

    /**
     * Same flow as p with two differences. A row found by id is reused without any further call,
     * and every column is written: nativeSetNull for null strings and dates, and nativeNullifyLink
     * for null links. An existing row therefore ends up mirroring object completely, whereas p
     * leaves a column alone when its value is null. Linked objects go through the targets' r, so
     * they are written the same way.
     */
    public static long r(b2_2 realm, AppNotification object, Map<t2_2, Long> cache) {
        if (object instanceof io.realm.internal.r_2 && !z2_2.isFrozen(object)) {
            io.realm.internal.r_2 cachedRealmObject = ((io.realm.internal.r_2)object);
            if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                return cachedRealmObject.a().g().T();
            }
        }
        Table table = realm.l4(AppNotification.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AppNotification.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = ((e4_2) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((e4_2) object).realmGet$id());
        }
        // Only a missing id creates a row; unlike p, nothing else happens when a row already
        // exists.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((e4_2) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$identifier = ((e4_2) object).realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$identifier, false);
        } else {
            // A null value clears the column instead of keeping the previous string.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$type = ((e4_2) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Date realmGet$createdAt = ((e4_2) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            // A null date clears the stored timestamp.
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        AppNotificationUser userObj = ((e4_2) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheuser, false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, f4_2.r(realm, userObj, cache), false);
            }
        } else {
            // A null link is cleared, so a link left over from the row's earlier values does not
            // survive.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }
        // Ints are overwritten unconditionally, as in p.
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((e4_2) object).realmGet$relatedItemId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((e4_2) object).realmGet$seen(), false);

        AppNotificationGroup groupObj = ((e4_2) object).realmGet$group();
        if (groupObj != null) {
            Long cachegroup = cache.get(groupObj);
            if (cachegroup != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachegroup, false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, b4_2.r(realm, groupObj, cache), false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }

        AppNotificationData articleObj = ((e4_2) object).realmGet$article();
        if (articleObj != null) {
            Long cachearticle = cache.get(articleObj);
            if (cachearticle != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cachearticle, false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, z3_2.r(realm, articleObj, cache), false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
        }

        AppNotificationData workoutObj = ((e4_2) object).realmGet$workout();
        if (workoutObj != null) {
            Long cacheworkout = cache.get(workoutObj);
            if (cacheworkout != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cacheworkout, false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, z3_2.r(realm, workoutObj, cache), false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
        }

        AppNotificationData blogObj = ((e4_2) object).realmGet$blog();
        if (blogObj != null) {
            Long cacheblog = cache.get(blogObj);
            if (cacheblog != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheblog, false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, z3_2.r(realm, blogObj, cache), false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
        }

        AppNotificationData recipeObj = ((e4_2) object).realmGet$recipe();
        if (recipeObj != null) {
            Long cacherecipe = cache.get(recipeObj);
            if (cacherecipe != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cacherecipe, false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, z3_2.r(realm, recipeObj, cache), false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowIndex);
        }

        AppNotificationData customRecipeObj = ((e4_2) object).realmGet$customRecipe();
        if (customRecipeObj != null) {
            Long cachecustomRecipe = cache.get(customRecipeObj);
            if (cachecustomRecipe != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachecustomRecipe, false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, z3_2.r(realm, customRecipeObj, cache), false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
        }
        String realmGet$comment = ((e4_2) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$comment, false);
        } else {
            // A null comment is cleared, completing the rule that every column is written.
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of r. The per-object logic matches r, with the table lookups shared and the same
     * skipping of cached or already-managed objects as in q.
     */
    public static void s(b2_2 realm, Iterator<? extends t2_2> objects, Map<t2_2, Long> cache) {
        Table table = realm.l4(AppNotification.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AppNotification.class);
        long pkColumnIndex = columnInfo.e;
        AppNotification object = null;
        while (objects.hasNext()) {
            object = (AppNotification) objects.next();
            // Objects already handled in this pass, including link targets written by a nested r
            // call, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.r_2 && !z2_2.isFrozen(object)) {
                    io.realm.internal.r_2 cachedRealmObject = ((io.realm.internal.r_2)object);
                    if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                        cache.put(object, cachedRealmObject.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((e4_2) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((e4_2) object).realmGet$id());
                }
                // As in r, a matching row is reused and only a missing id creates one.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((e4_2) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$identifier = ((e4_2) object).realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$identifier, false);
                } else {
                    // Null values are cleared here too, so each row mirrors its source object
                    // completely.
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$type = ((e4_2) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Date realmGet$createdAt = ((e4_2) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }

                AppNotificationUser userObj = ((e4_2) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheuser, false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, f4_2.r(realm, userObj, cache), false);
                    }
                } else {
                    // A null link is cleared here as well, matching r.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((e4_2) object).realmGet$relatedItemId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((e4_2) object).realmGet$seen(), false);

                AppNotificationGroup groupObj = ((e4_2) object).realmGet$group();
                if (groupObj != null) {
                    Long cachegroup = cache.get(groupObj);
                    if (cachegroup != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachegroup, false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, b4_2.r(realm, groupObj, cache), false);
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                }

                AppNotificationData articleObj = ((e4_2) object).realmGet$article();
                if (articleObj != null) {
                    Long cachearticle = cache.get(articleObj);
                    if (cachearticle != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cachearticle, false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, z3_2.r(realm, articleObj, cache), false);
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
                }

                AppNotificationData workoutObj = ((e4_2) object).realmGet$workout();
                if (workoutObj != null) {
                    Long cacheworkout = cache.get(workoutObj);
                    if (cacheworkout != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cacheworkout, false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, z3_2.r(realm, workoutObj, cache), false);
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
                }

                AppNotificationData blogObj = ((e4_2) object).realmGet$blog();
                if (blogObj != null) {
                    Long cacheblog = cache.get(blogObj);
                    if (cacheblog != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheblog, false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, z3_2.r(realm, blogObj, cache), false);
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
                }

                AppNotificationData recipeObj = ((e4_2) object).realmGet$recipe();
                if (recipeObj != null) {
                    Long cacherecipe = cache.get(recipeObj);
                    if (cacherecipe != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cacherecipe, false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, z3_2.r(realm, recipeObj, cache), false);
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowIndex);
                }

                AppNotificationData customRecipeObj = ((e4_2) object).realmGet$customRecipe();
                if (customRecipeObj != null) {
                    Long cachecustomRecipe = cache.get(customRecipeObj);
                    if (cachecustomRecipe != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachecustomRecipe, false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, z3_2.r(realm, customRecipeObj, cache), false);
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
                }
                String realmGet$comment = ((e4_2) object).realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to at most maxDepth levels; a
     * link beyond that depth becomes null. cache maps each source to an entry holding the depth it
     * was copied at (a) and the copy (b). With maxDepth 1, the root at depth 0 gets its scalars
     * and copies of its links at depth 1, and those copies' own links, requested at depth 2, come
     * back null.
     */
    public static AppNotification j(AppNotification realmObject, int currentDepth, int maxDepth, Map<t2_2, io.realm.internal.r_2.a_2<t2_2>> cache) {
        // currentDepth > maxDepth stops recursion beyond the limit, and a null link yields null at
        // any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.r_2.a_2<t2_2> cachedObject = cache.get(realmObject);
        AppNotification unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppNotification();
            // The copy is cached before its fields are filled, so a cycle back to realmObject
            // returns this same instance.
            cache.put(realmObject, new io.realm.internal.r_2.a_2<t2_2>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // An earlier copy made at the same or a shallower depth already has at least as
                // many levels filled in, so it is returned as is.
                return (AppNotification)cachedObject.b;
            }
            // Otherwise the earlier copy was made deeper and has fewer levels. It is refilled from
            // here and its depth lowered, and every holder of that instance sees the extra levels.
            // Example with maxDepth 2: an object first reached at depth 2 has null links; reached
            // again at depth 1, its links are now copied.
            unmanagedObject = (AppNotification) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        b2_2 objectRealm = (b2_2) ((io.realm.internal.r_2) realmObject).a().f();
        e4_2 unmanagedCopy = (e4_2) unmanagedObject;
        e4_2 realmSource = (e4_2) realmObject;
        // Scalars are copied as read through the proxy getters; Date values are passed along as
        // returned by the getter.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        // Deep copy of user
        unmanagedCopy.realmSet$user(f4_2.j(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));
        // The ints are copied directly; they have no null state and need no depth check.
        unmanagedCopy.realmSet$relatedItemId(realmSource.realmGet$relatedItemId());
        unmanagedCopy.realmSet$seen(realmSource.realmGet$seen());

        // Deep copy of group
        unmanagedCopy.realmSet$group(b4_2.j(realmSource.realmGet$group(), currentDepth + 1, maxDepth, cache));

        // Deep copy of article
        unmanagedCopy.realmSet$article(z3_2.j(realmSource.realmGet$article(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workout
        unmanagedCopy.realmSet$workout(z3_2.j(realmSource.realmGet$workout(), currentDepth + 1, maxDepth, cache));

        // Deep copy of blog
        unmanagedCopy.realmSet$blog(z3_2.j(realmSource.realmGet$blog(), currentDepth + 1, maxDepth, cache));

        // Deep copy of recipe
        unmanagedCopy.realmSet$recipe(z3_2.j(realmSource.realmGet$recipe(), currentDepth + 1, maxDepth, cache));

        // Deep copy of customRecipe
        unmanagedCopy.realmSet$customRecipe(z3_2.j(realmSource.realmGet$customRecipe(), currentDepth + 1, maxDepth, cache));
        // comment is copied last; like the other scalars, it does not count against the depth
        // limit.
        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());

        // The returned copy is the same instance stored in cache, so repeated sources share one
        // copy.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with the realm, the row and this
     * class's column info, and b() reads them from that same context when it installs d and c. a()
     * is called once construction has returned.
     */
    static d4_2 t(BaseRealm realm, io.realm.internal.t_2 row) {
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(AppNotification.class), false, Collections.<String>emptyList());
        d4_2 proxy = new d4_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one
     * OsObjectBuilder pass, links included, and returns realmObject itself. Linked objects come
     * from the cache or are copied with the target's h with update forced to true. A null link is
     * passed to U3 instead of V3. w4() is called only after every column has been added.
     */
    static AppNotification u(b2_2 realm, a_2 columnInfo, AppNotification realmObject, AppNotification newObject, Map<t2_2, io.realm.internal.r_2> cache, Set<u0_2> flags) {
        Table table = realm.l4(AppNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, ((e4_2) newObject).realmGet$id());
        // The nullable scalars are added whether or not they are null, unlike p, which skips
        // nulls.
        builder.l4(columnInfo.f, ((e4_2) newObject).realmGet$identifier());
        builder.l4(columnInfo.g, ((e4_2) newObject).realmGet$type());
        builder.n3(columnInfo.h, ((e4_2) newObject).realmGet$createdAt());

        // The user link is added through V3 with either the cached counterpart or a fresh copy
        // from f4_2.h.
        AppNotificationUser userObj = ((e4_2) newObject).realmGet$user();
        if (userObj != null) {
            AppNotificationUser cacheuser = (AppNotificationUser) cache.get(userObj);
            if (cacheuser != null) {
                builder.V3(columnInfo.i, cacheuser);
            } else {
                // update is forced to true for nested copies here, whereas f passes the caller's
                // flag on.
                builder.V3(columnInfo.i, f4_2.h(realm, (f4_2.a_2) realm.B1().j(AppNotificationUser.class), userObj, true, cache, flags));
            }
        } else {
            // U3 records the absence of a user for this column.
            builder.U3(columnInfo.i);
        }
        // The ints sit between the links in this builder pass, following the schema order of a_2.
        builder.I3(columnInfo.j, ((e4_2) newObject).realmGet$relatedItemId());
        builder.I3(columnInfo.k, ((e4_2) newObject).realmGet$seen());

        AppNotificationGroup groupObj = ((e4_2) newObject).realmGet$group();
        if (groupObj != null) {
            AppNotificationGroup cachegroup = (AppNotificationGroup) cache.get(groupObj);
            if (cachegroup != null) {
                builder.V3(columnInfo.l, cachegroup);
            } else {
                // group is resolved through the cache or copied by b4_2.h with update true.
                builder.V3(columnInfo.l, b4_2.h(realm, (b4_2.a_2) realm.B1().j(AppNotificationGroup.class), groupObj, true, cache, flags));
            }
        } else {
            builder.U3(columnInfo.l);
        }

        // The five AppNotificationData links each use the cache or z3_2.h with update true, and
        // null becomes U3.
        AppNotificationData articleObj = ((e4_2) newObject).realmGet$article();
        if (articleObj != null) {
            AppNotificationData cachearticle = (AppNotificationData) cache.get(articleObj);
            if (cachearticle != null) {
                builder.V3(columnInfo.m, cachearticle);
            } else {
                builder.V3(columnInfo.m, z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), articleObj, true, cache, flags));
            }
        } else {
            builder.U3(columnInfo.m);
        }

        AppNotificationData workoutObj = ((e4_2) newObject).realmGet$workout();
        if (workoutObj != null) {
            AppNotificationData cacheworkout = (AppNotificationData) cache.get(workoutObj);
            if (cacheworkout != null) {
                builder.V3(columnInfo.n, cacheworkout);
            } else {
                builder.V3(columnInfo.n, z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), workoutObj, true, cache, flags));
            }
        } else {
            builder.U3(columnInfo.n);
        }

        AppNotificationData blogObj = ((e4_2) newObject).realmGet$blog();
        if (blogObj != null) {
            AppNotificationData cacheblog = (AppNotificationData) cache.get(blogObj);
            if (cacheblog != null) {
                builder.V3(columnInfo.o, cacheblog);
            } else {
                builder.V3(columnInfo.o, z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), blogObj, true, cache, flags));
            }
        } else {
            builder.U3(columnInfo.o);
        }

        AppNotificationData recipeObj = ((e4_2) newObject).realmGet$recipe();
        if (recipeObj != null) {
            AppNotificationData cacherecipe = (AppNotificationData) cache.get(recipeObj);
            if (cacherecipe != null) {
                builder.V3(columnInfo.p, cacherecipe);
            } else {
                builder.V3(columnInfo.p, z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), recipeObj, true, cache, flags));
            }
        } else {
            builder.U3(columnInfo.p);
        }

        AppNotificationData customRecipeObj = ((e4_2) newObject).realmGet$customRecipe();
        if (customRecipeObj != null) {
            AppNotificationData cachecustomRecipe = (AppNotificationData) cache.get(customRecipeObj);
            if (cachecustomRecipe != null) {
                builder.V3(columnInfo.q, cachecustomRecipe);
            } else {
                builder.V3(columnInfo.q, z3_2.h(realm, (z3_2.a_2) realm.B1().j(AppNotificationData.class), customRecipeObj, true, cache, flags));
            }
        } else {
            builder.U3(columnInfo.q);
        }
        // comment is added last, completing all 14 columns before w4().
        builder.l4(columnInfo.r, ((e4_2) newObject).realmGet$comment());

        // Called once, after every column has been added to the builder; realmObject keeps
        // pointing at the same row.
        builder.w4();
        return realmObject;
    }

    /**
     * Holds the class name as a constant; it must match o() and the table name declared in k().
     */
    public static final class b_2 {
        public static final String a = "AppNotification";
    }
}
