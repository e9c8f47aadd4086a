/*
 * Maps FavoriteRecipe objects onto a Realm table: fb subclasses the model so each
 * realmGet$/realmSet$ pair works on a native row through column keys held in b_2. Static k
 * describes the table once, and i resolves its column keys. Data enters as JSON through l or m, as
 * object graphs through h, which creates a row in f or rewrites the row found by id in u, and by
 * direct native inserts in p, q, r and s. j copies stored rows back into detached objects up to a
 * depth limit, and the copy and insert paths all share a caller-supplied identity map.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.FavoriteRecipe;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class fb extends FavoriteRecipe
        implements RealmObjectProxy, gb {

    private static final String f = "";
    /**
     * Schema description of the table, built once by k when the class is initialised and handed
     * out unchanged by n.
     */
    private static final OsObjectSchemaInfo g = k();


    // Column keys of the FavoriteRecipe table.
    static final class b_2 extends ColumnInfo {
        /**
         * Key of id, the string column that realmSet$id refuses to change; l, h, p, q, r and s
         * also read it as pkColumnIndex when they search for an existing row.
         */
        long e;
        /**
         * Key of recipeId, an integer column stored as long; the getter narrows it back to int and
         * JSON null for it is rejected.
         */
        long f;
        /**
         * Key of position, an integer column and the only one declared with the fifth flag set in
         * k.
         */
        long g;
        /**
         * Key of the paymentType link to a RealmContentPaymentType row; an empty link reads back
         * as null.
         */
        long h;
        /**
         * Key of mealType, a string column that accepts null through both setter paths.
         */
        long i;
        /**
         * Key of mealTypeText, a nullable string column written the same way as mealType.
         */
        long j;
        /**
         * Key of preparationLengthInMinutes, a non-nullable integer column narrowed to int on
         * read.
         */
        long k;
        /**
         * Key of dietTypeId, a non-nullable integer column narrowed to int on read.
         */
        long l;
        /**
         * Key of totalCaloriesPerServing, a non-nullable integer column narrowed to int on read.
         */
        long m;
        /**
         * Key of totalCaloriesPerServingText, a nullable string column.
         */
        long n;
        /**
         * Key of totalServings, a non-nullable integer column narrowed to int on read.
         */
        long o;
        /**
         * Key of totalServingsText, a nullable string column.
         */
        long p;
        /**
         * Key of version, a non-nullable integer column narrowed to int on read.
         */
        long q;
        /**
         * Key of title, a nullable string column.
         */
        long r;
        /**
         * Key of recipeDescription, a nullable string column.
         */
        long s;
        /**
         * Key of caloriesLevel, a non-nullable integer column narrowed to int on read.
         */
        long t;
        /**
         * Key of the macro link to a RecipeMacro row; an empty link reads back as null.
         */
        long u;
        /**
         * Key of the media link to a MediaList row.
         */
        long v;
        /**
         * Key of rating, a non-nullable double column.
         */
        long w;
        /**
         * Key of ratingCount, the one integer column read and written as a full long without
         * narrowing.
         */
        long x;
        /**
         * Key of modifiedDate, a nullable date column; p, q, r and s write it as the millisecond
         * value from getTime.
         */
        long y;
        /**
         * Key of type, a nullable string column.
         */
        long z;
        /**
         * Key of userId, a non-nullable integer column narrowed to int on read.
         */
        long A;
        /**
         * Key of userMedia, a second, independent link to a MediaList row next to media.
         */
        long B;

        /**
         * Looks up the FavoriteRecipe entry in the schema and resolves one key per column by name;
         * the 24 passed to super matches the 24 keys resolved here and the 24 fields declared to
         * the schema builder in k, so a new column needs all three updated together.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FavoriteRecipe");
            this.e = this.b("id", "id", objectSchemaInfo);
            this.f = this.b("recipeId", "recipeId", objectSchemaInfo);
            this.g = this.b("position", "position", objectSchemaInfo);
            this.h = this.b("paymentType", "paymentType", objectSchemaInfo);
            this.i = this.b("mealType", "mealType", objectSchemaInfo);
            this.j = this.b("mealTypeText", "mealTypeText", objectSchemaInfo);
            this.k = this.b("preparationLengthInMinutes", "preparationLengthInMinutes", objectSchemaInfo);
            this.l = this.b("dietTypeId", "dietTypeId", objectSchemaInfo);
            this.m = this.b("totalCaloriesPerServing", "totalCaloriesPerServing", objectSchemaInfo);
            this.n = this.b("totalCaloriesPerServingText", "totalCaloriesPerServingText", objectSchemaInfo);
            this.o = this.b("totalServings", "totalServings", objectSchemaInfo);
            this.p = this.b("totalServingsText", "totalServingsText", objectSchemaInfo);
            this.q = this.b("version", "version", objectSchemaInfo);
            this.r = this.b("title", "title", objectSchemaInfo);
            this.s = this.b("recipeDescription", "recipeDescription", objectSchemaInfo);
            this.t = this.b("caloriesLevel", "caloriesLevel", objectSchemaInfo);
            this.u = this.b("macro", "macro", objectSchemaInfo);
            this.v = this.b("media", "media", objectSchemaInfo);
            this.w = this.b("rating", "rating", objectSchemaInfo);
            this.x = this.b("ratingCount", "ratingCount", objectSchemaInfo);
            this.y = this.b("modifiedDate", "modifiedDate", objectSchemaInfo);
            this.z = this.b("type", "type", objectSchemaInfo);
            this.A = this.b("userId", "userId", objectSchemaInfo);
            this.B = this.b("userMedia", "userMedia", objectSchemaInfo);
        }

        /**
         * Copy constructor: mutable goes to ColumnInfo unchanged, and the keys themselves are
         * copied by d, so any field d skips stays at its default of 0 in the copy.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        /**
         * Copy factory that returns a new b_2 carrying the same 24 keys, built through the copy
         * constructor.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new fb.b_2(this, mutable);
        }

        /**
         * Copies every key from src to dst one field at a time; both arguments must be b_2
         * instances or the casts throw ClassCastException.
         */
        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            fb.b_2 srcInfo = (fb.b_2) src;
            fb.b_2 dstInfo = (fb.b_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
            dstInfo.y = srcInfo.y;
            dstInfo.z = srcInfo.z;
            dstInfo.A = srcInfo.A;
            dstInfo.B = srcInfo.B;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the thread's object context in b and used by
     * every accessor to address columns.
     */
    private b_2 c;
    /**
     * Per-object state that supplies each accessor with a BaseRealm from f() and a Row from g();
     * it stays null until b runs.
     */
    private ProxyState<FavoriteRecipe> d;

    fb() {
        d.p();
    }

    /**
     * Binds this proxy to the context stored for the current thread in BaseRealm.T, copying the
     * column info into c and four context values into a new ProxyState. It returns at once when d
     * is already set, so a second call keeps the first binding. The shown callers t, l and h fill
     * the context with objectContext.g right before new fb() and clear it with a() after, so the
     * context is only populated inside that window.
     */
    @Override
    public void b() {
        if (this.d != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        this.c = (b_2) objectContext.c();
        this.d = new ProxyState<>(this);
        d.r(objectContext.e());
        d.s(objectContext.f());
        d.o(objectContext.b());
        d.q(objectContext.d());
    }

    /**
     * Exposes the ProxyState; h, p, q, r, s and the link setters read a().f() and a().g().T() from
     * it to find another object's realm and row key.
     */
    @Override
    public ProxyState<?> a() {
        return this.d;
    }

    /**
     * Like every getter here, calls I() on the realm first and then reads the current row through
     * the key stored in c, here as a String.
     */
    public String realmGet$id() {
        d.f().I();
        return d.g().O(this.c.e);
    }

    /**
     * The id column cannot be reassigned through a proxy: when d.i() is true the call is ignored,
     * otherwise it throws RealmException after calling I(). New ids reach the table only when a
     * row is made, through N3 in l or the builders in f and u.
     */
    public void realmSet$id(String value) {
        if (d.i()) {
            return;
        }
        d.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The stored long is cast to int, which keeps only its low 32 bits, so a stored 2147483648
     * would come back as -2147483648.
     */
    public int realmGet$recipeId() {
        d.f().I();
        return (int) d.g().E(this.c.f);
    }

    /**
     * Two write paths shared by all value setters: if d.i() holds, nothing happens unless d.d() is
     * also true, and the value goes through the row's table with t0 and a final true; otherwise
     * I() is called and the row is set directly with h. The int is widened to long, so any int
     * value fits.
     */
    public void realmSet$recipeId(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(this.c.f, row.T(), (long) value, true);
        } else {
            d.f().I();
            d.g().h(this.c.f, (long) value);
        }

    }

    /**
     * Narrowed to int like recipeId; position is otherwise read the same way as every integer
     * column.
     */
    public int realmGet$position() {
        d.f().I();
        return (int) d.g().E(this.c.g);
    }

    /**
     * Same two-path write as realmSet$recipeId, targeting the position key.
     */
    public void realmSet$position(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(this.c.g, row.T(), (long) value, true);
        } else {
            d.f().I();
            d.g().h(this.c.g, (long) value);
        }

    }

    /**
     * When d.g().M for the link key is true the result is null; otherwise the value d.g().r gives
     * for that key is passed to J0 together with RealmContentPaymentType.class, false and an empty
     * list, and the result is cast to the model type.
     */
    public RealmContentPaymentType realmGet$paymentType() {
        d.f().I();
        return !d.g().M(this.c.h) ? (RealmContentPaymentType) d.f().J0(RealmContentPaymentType.class, d.g().r(this.c.h), false, Collections.emptyList()) : null;
    }

    /**
     * Link setter. On the d.i() path it returns unless d.d() is true, and also returns when d.e()
     * contains "paymentType", the same name l puts in its exclude list. An unmanaged value is
     * first copied in with copyToRealm so the link always points at a stored row; null clears the
     * link with J. On the other path the value must already be a RealmObjectProxy, or the cast for
     * its row key throws ClassCastException.
     */
    public void realmSet$paymentType(RealmContentPaymentType value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            if (d.e().contains("paymentType")) {
                return;
            }

            // Only unmanaged values are copied; a value that is already managed is linked as it
            // is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (RealmContentPaymentType) realm.copyToRealm((RealmModel) value);
            }

            Row row = d.g();
            if (value == null) {
                row.J(this.c.h);
            } else {
                // The value is passed to d.c before its row key is written into this row's link
                // column.
                d.c((RealmModel) value);
                row.c().s0(this.c.h, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(this.c.h);
            } else {
                // Same check through d.c on the direct path before g stores the linked row's key.
                d.c((RealmModel) value);
                d.g().g(this.c.h, ((RealmObjectProxy) value).a().g().T());
            }
        }

    }

    /**
     * String read; a null stored value comes back as null with no default substituted.
     */
    public String realmGet$mealType() {
        d.f().I();
        return d.g().O(this.c.i);
    }

    /**
     * String setter: on the d.i() path null goes through u0 and text through x0, both with a final
     * true; on the direct path null goes through n and text through a.
     */
    public void realmSet$mealType(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            if (value == null) {
                row.c().u0(this.c.i, row.T(), true);
            } else {
                row.c().x0(this.c.i, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(this.c.i);
            } else {
                d.g().a(this.c.i, value);
            }
        }

    }

    /**
     * Nullable string read through the key in c.j, the same way as mealType.
     */
    public String realmGet$mealTypeText() {
        d.f().I();
        return d.g().O(this.c.j);
    }

    /**
     * Same null and non-null split as realmSet$mealType, on the mealTypeText key.
     */
    public void realmSet$mealTypeText(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            if (value == null) {
                row.c().u0(this.c.j, row.T(), true);
            } else {
                row.c().x0(this.c.j, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(this.c.j);
            } else {
                d.g().a(this.c.j, value);
            }
        }

    }

    /**
     * Narrowed to int; a stored value outside the int range wraps as described for recipeId.
     */
    public int realmGet$preparationLengthInMinutes() {
        d.f().I();
        return (int) d.g().E(this.c.k);
    }

    /**
     * Same two-path integer write as recipeId, widening the int to long.
     */
    public void realmSet$preparationLengthInMinutes(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            row.c().t0(this.c.k, row.T(), (long) value, true);
        } else {
            d.f().I();
            d.g().h(this.c.k, (long) value);
        }

    }

    /**
     * Narrowed to int like the other integer fields.
     */
    public int realmGet$dietTypeId() {
        d.f().I();
        return (int) d.g().E(this.c.l);
    }

    /**
     * Integer write on the dietTypeId key; on the d.i() path nothing is written unless d.d() is
     * true.
     */
    public void realmSet$dietTypeId(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            row.c().t0(this.c.l, row.T(), (long) value, true);
        } else {
            d.f().I();
            d.g().h(this.c.l, (long) value);
        }

    }

    /**
     * Narrowed to int like the other integer fields.
     */
    public int realmGet$totalCaloriesPerServing() {
        d.f().I();
        return (int) d.g().E(this.c.m);
    }

    /**
     * Integer write on the totalCaloriesPerServing key, widened to long.
     */
    public void realmSet$totalCaloriesPerServing(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            row.c().t0(this.c.m, row.T(), (long) value, true);
        } else {
            d.f().I();
            d.g().h(this.c.m, (long) value);
        }

    }

    /**
     * Nullable string read on the key in c.n.
     */
    public String realmGet$totalCaloriesPerServingText() {
        d.f().I();
        return d.g().O(this.c.n);
    }

    /**
     * String write: null is routed through u0 or n rather than stored as text, so a later read
     * returns null, not an empty string.
     */
    public void realmSet$totalCaloriesPerServingText(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            if (value == null) {
                row.c().u0(this.c.n, row.T(), true);
            } else {
                row.c().x0(this.c.n, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(this.c.n);
            } else {
                d.g().a(this.c.n, value);
            }
        }

    }

    /**
     * Narrowed to int like the other integer fields.
     */
    public int realmGet$totalServings() {
        d.f().I();
        return (int) d.g().E(this.c.o);
    }

    /**
     * Integer write on the totalServings key, widened to long.
     */
    public void realmSet$totalServings(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            row.c().t0(this.c.o, row.T(), (long) value, true);
        } else {
            d.f().I();
            d.g().h(this.c.o, (long) value);
        }

    }

    /**
     * Nullable string read on the key in c.p.
     */
    public String realmGet$totalServingsText() {
        d.f().I();
        return d.g().O(this.c.p);
    }

    /**
     * Same null and non-null split as the other string setters, on the totalServingsText key.
     */
    public void realmSet$totalServingsText(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            if (value == null) {
                row.c().u0(this.c.p, row.T(), true);
            } else {
                row.c().x0(this.c.p, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(this.c.p);
            } else {
                d.g().a(this.c.p, value);
            }
        }

    }

    /**
     * Narrowed to int like the other integer fields.
     */
    public int realmGet$version() {
        d.f().I();
        return (int) d.g().E(this.c.q);
    }

    /**
     * Integer write on the version key, widened to long.
     */
    public void realmSet$version(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            row.c().t0(this.c.q, row.T(), (long) value, true);
        } else {
            d.f().I();
            d.g().h(this.c.q, (long) value);
        }

    }

    /**
     * Nullable string read on the key in c.r.
     */
    public String realmGet$title() {
        d.f().I();
        return d.g().O(this.c.r);
    }

    /**
     * String write on the title key; null takes u0 on the d.i() path and n on the direct path.
     */
    public void realmSet$title(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            if (value == null) {
                row.c().u0(this.c.r, row.T(), true);
            } else {
                row.c().x0(this.c.r, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(this.c.r);
            } else {
                d.g().a(this.c.r, value);
            }
        }

    }

    /**
     * Nullable string read on the key in c.s.
     */
    public String realmGet$recipeDescription() {
        d.f().I();
        return d.g().O(this.c.s);
    }

    /**
     * String write on the recipeDescription key, split on null like the other string setters.
     */
    public void realmSet$recipeDescription(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            if (value == null) {
                row.c().u0(this.c.s, row.T(), true);
            } else {
                row.c().x0(this.c.s, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(this.c.s);
            } else {
                d.g().a(this.c.s, value);
            }
        }

    }

    /**
     * Narrowed to int like the other integer fields.
     */
    public int realmGet$caloriesLevel() {
        d.f().I();
        return (int) d.g().E(this.c.t);
    }

    /**
     * Integer write on the caloriesLevel key, widened to long.
     */
    public void realmSet$caloriesLevel(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            row.c().t0(this.c.t, row.T(), (long) value, true);
        } else {
            d.f().I();
            d.g().h(this.c.t, (long) value);
        }

    }

    /**
     * Same shape as realmGet$paymentType but for RecipeMacro: null when d.g().M is true for the
     * key, otherwise the J0 result cast to RecipeMacro.
     */
    public RecipeMacro realmGet$macro() {
        d.f().I();
        return !d.g().M(this.c.u) ? (RecipeMacro) d.f().J0(RecipeMacro.class, d.g().r(this.c.u), false, Collections.emptyList()) : null;
    }

    /**
     * Link setter for macro with the same guards as paymentType: it skips the write while "macro"
     * is in d.e(), copies unmanaged values in first, and clears the link on null.
     */
    public void realmSet$macro(RecipeMacro value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            if (d.e().contains("macro")) {
                return;
            }

            // An unmanaged RecipeMacro is copied in with copyToRealm so the link can point at its
            // stored row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (RecipeMacro) realm.copyToRealm((RealmModel) value);
            }

            Row row = d.g();
            if (value == null) {
                row.J(this.c.u);
            } else {
                d.c((RealmModel) value);
                row.c().s0(this.c.u, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(this.c.u);
            } else {
                d.c((RealmModel) value);
                d.g().g(this.c.u, ((RealmObjectProxy) value).a().g().T());
            }
        }

    }

    /**
     * MediaList link read; null when d.g().M is true for the media key.
     */
    public MediaList realmGet$media() {
        d.f().I();
        return !d.g().M(this.c.v) ? (MediaList) d.f().J0(MediaList.class, d.g().r(this.c.v), false, Collections.emptyList()) : null;
    }

    /**
     * Link setter for media, guarded by the name "media" in d.e(); unmanaged values are copied in
     * first.
     */
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            if (d.e().contains("media")) {
                return;
            }

            // Copies an unmanaged MediaList in with copyToRealm before the link is set.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (MediaList) realm.copyToRealm((RealmModel) value);
            }

            Row row = d.g();
            if (value == null) {
                row.J(this.c.v);
            } else {
                d.c((RealmModel) value);
                row.c().s0(this.c.v, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(this.c.v);
            } else {
                d.c((RealmModel) value);
                d.g().g(this.c.v, ((RealmObjectProxy) value).a().g().T());
            }
        }

    }

    /**
     * Reads the double column directly with p; no narrowing applies.
     */
    public double realmGet$rating() {
        d.f().I();
        return d.g().p(this.c.w);
    }

    /**
     * Double write: p0 with a final true on the d.i() path, R on the direct path.
     */
    public void realmSet$rating(double value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            row.c().p0(this.c.w, row.T(), value, true);
        } else {
            d.f().I();
            d.g().R(this.c.w, value);
        }

    }

    /**
     * Returns the long as stored, so the full 64-bit range survives, unlike the int fields.
     */
    public long realmGet$ratingCount() {
        d.f().I();
        return d.g().E(this.c.x);
    }

    /**
     * Long write with no widening cast, through t0 or h like the integer setters.
     */
    public void realmSet$ratingCount(long value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            row.c().t0(this.c.x, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(this.c.x, value);
        }

    }

    /**
     * Returns null when d.g().i is true for the date key, otherwise the Date from G.
     */
    public Date realmGet$modifiedDate() {
        d.f().I();
        return d.g().i(this.c.y) ? null : d.g().G(this.c.y);
    }

    /**
     * Date write: null through u0 or n, a Date through n0 on the d.i() path or u on the direct
     * path.
     */
    public void realmSet$modifiedDate(Date value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            if (value == null) {
                row.c().u0(this.c.y, row.T(), true);
            } else {
                row.c().n0(this.c.y, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(this.c.y);
            } else {
                d.g().u(this.c.y, value);
            }
        }

    }

    /**
     * Nullable string read on the key in c.z.
     */
    public String realmGet$type() {
        d.f().I();
        return d.g().O(this.c.z);
    }

    /**
     * String write on the type key, split on null like the other string setters.
     */
    public void realmSet$type(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            if (value == null) {
                row.c().u0(this.c.z, row.T(), true);
            } else {
                row.c().x0(this.c.z, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(this.c.z);
            } else {
                d.g().a(this.c.z, value);
            }
        }

    }

    /**
     * Narrowed to int like the other integer fields.
     */
    public int realmGet$userId() {
        d.f().I();
        return (int) d.g().E(this.c.A);
    }

    /**
     * Integer write on the userId key, widened to long.
     */
    public void realmSet$userId(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            Row row = d.g();
            row.c().t0(this.c.A, row.T(), (long) value, true);
        } else {
            d.f().I();
            d.g().h(this.c.A, (long) value);
        }

    }

    /**
     * Reads the userMedia link, a separate column from media although both target MediaList.
     */
    public MediaList realmGet$userMedia() {
        d.f().I();
        return !d.g().M(this.c.B) ? (MediaList) d.f().J0(MediaList.class, d.g().r(this.c.B), false, Collections.emptyList()) : null;
    }

    /**
     * Link setter for userMedia guarded by "userMedia" in d.e(), with the same copy-in of
     * unmanaged values and the same clearing on null.
     */
    public void realmSet$userMedia(MediaList value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            if (d.e().contains("userMedia")) {
                return;
            }

            // Copies an unmanaged MediaList in with copyToRealm before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (MediaList) realm.copyToRealm((RealmModel) value);
            }

            Row row = d.g();
            if (value == null) {
                row.J(this.c.B);
            } else {
                d.c((RealmModel) value);
                row.c().s0(this.c.B, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(this.c.B);
            } else {
                d.c((RealmModel) value);
                d.g().g(this.c.B, ((RealmObjectProxy) value).a().g().T());
            }
        }

    }

    // Describes the persisted fields and links of the FavoriteRecipe table.
    private static OsObjectSchemaInfo k() {
        // Declares the FavoriteRecipe table with 24 fields; each d call adds a value column and
        // each b call an OBJECT link naming its target class, in the same order as the keys in
        // b_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FavoriteRecipe", false, 24, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // id is the only field with the fourth flag set, and realmSet$id's exception calls it the
        // primary key.
        builder.d("", "id", stringType, true, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Every integer field carries true as the last flag; these are exactly the fields for
        // which JSON null makes l and m throw.
        builder.d("", "recipeId", integerType, false, false, true);
        // position alone has the fifth flag set.
        builder.d("", "position", integerType, false, true, true);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Links take no flags; an empty link is what the getters report as null.
        builder.b("", "paymentType", objectType, "RealmContentPaymentType");
        // String fields, like the date field, have the last flag false, matching setters that
        // accept null.
        builder.d("", "mealType", stringType, false, false, false);
        builder.d("", "mealTypeText", stringType, false, false, false);
        builder.d("", "preparationLengthInMinutes", integerType, false, false, true);
        builder.d("", "dietTypeId", integerType, false, false, true);
        builder.d("", "totalCaloriesPerServing", integerType, false, false, true);
        builder.d("", "totalCaloriesPerServingText", stringType, false, false, false);
        builder.d("", "totalServings", integerType, false, false, true);
        builder.d("", "totalServingsText", stringType, false, false, false);
        builder.d("", "version", integerType, false, false, true);
        builder.d("", "title", stringType, false, false, false);
        builder.d("", "recipeDescription", stringType, false, false, false);
        builder.d("", "caloriesLevel", integerType, false, false, true);
        // Link to a RecipeMacro row.
        builder.b("", "macro", objectType, "RecipeMacro");
        // media and userMedia both target MediaList but are declared as separate columns.
        builder.b("", "media", objectType, "MediaList");
        // rating is the only DOUBLE column and, like the integers, has the last flag true.
        builder.d("", "rating", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "ratingCount", integerType, false, false, true);
        // The one DATE column; its last flag is false, so null dates are accepted.
        builder.d("", "modifiedDate", RealmFieldType.DATE, false, false, false);
        builder.d("", "type", stringType, false, false, false);
        builder.d("", "userId", integerType, false, false, true);
        builder.b("", "userMedia", objectType, "MediaList");
        return builder.g();
    }

    /**
     * Resolves a fresh set of column keys for FavoriteRecipe from a full schema, through the b_2
     * constructor.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the schema built at class initialisation; every call gives the same instance.
     */
    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Table name for this model, the same string registered in k and held in a_2.
     */
    public static String o() {
        return "FavoriteRecipe";
    }

    /**
     * Creates or updates a FavoriteRecipe from a JSONObject. With update true it first searches
     * the id column, a null id through u and a text id through w, and a hit is wrapped in a proxy
     * through the thread context. Otherwise an "id" key is required and the row is created through
     * N3 with the names of any link keys present. Keys missing from the JSON leave columns
     * untouched; explicit null throws for the non-nullable numbers and clears strings, the date
     * and links.
     */
    public static FavoriteRecipe l(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 4 matches the four link names that can be added to this list.
        ArrayList<String> excludeFields = new ArrayList<>(4);
        fb obj = null;
        if (update) {
            Table table = realm.l4(FavoriteRecipe.class);
            long pkColumnIndex = ((b_2) realm.B1().j(FavoriteRecipe.class)).e;
            // -1 is the not-found value the search result is compared with below.
            long rowIndex = -1L;
            if (json.isNull("id")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The context is cleared in finally, so the thread's context does not keep this
                // row if g or the constructor throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(FavoriteRecipe.class), false, Collections.emptyList());
                    obj = new fb();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched the id; in both cases a new row is
        // created.
        if (obj == null) {
            // Only link keys that actually appear in the JSON are listed, and the list is handed
            // to N3.
            if (json.has("paymentType")) {
                excludeFields.add("paymentType");
            }
            if (json.has("macro")) {
                excludeFields.add("macro");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("userMedia")) {
                excludeFields.add("userMedia");
            }
            // An explicit JSON null id is passed to N3 as a null key rather than rejected; only a
            // missing key fails.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (fb) realm.N3(FavoriteRecipe.class, (Object) null, true, excludeFields);
                } else {
                    obj = (fb) realm.N3(FavoriteRecipe.class, (Object) json.getString("id"), true, excludeFields);
                }
            } else {
                // Thrown before any field is written, so no partial object is stored for JSON
                // without an id.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Every block below runs only when its key is present, so an update changes only the
        // columns the JSON mentions.
        if (json.has("recipeId")) {
            if (json.isNull("recipeId")) {
                // JSON null is rejected for non-nullable numbers instead of being stored as 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipeId' to null.");
            }
            obj.realmSet$recipeId(json.getInt("recipeId"));
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            obj.realmSet$position(json.getInt("position"));
        }
        // Link fields accept null, which clears the link through realmSet$paymentType.
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                obj.realmSet$paymentType((RealmContentPaymentType) null);
            } else {
                // The nested object goes to xa.l with the same update flag, and whatever it
                // returns becomes the link.
                obj.realmSet$paymentType(xa.l(realm, json.getJSONObject("paymentType"), update));
            }
        }
        if (json.has("mealType")) {
            if (json.isNull("mealType")) {
                obj.realmSet$mealType((String) null);
            } else {
                obj.realmSet$mealType(json.getString("mealType"));
            }
        }
        if (json.has("mealTypeText")) {
            if (json.isNull("mealTypeText")) {
                obj.realmSet$mealTypeText((String) null);
            } else {
                obj.realmSet$mealTypeText(json.getString("mealTypeText"));
            }
        }
        // Same non-null rule as recipeId; getInt throws JSONException if the value cannot be read
        // as an int.
        if (json.has("preparationLengthInMinutes")) {
            if (json.isNull("preparationLengthInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
            }
            obj.realmSet$preparationLengthInMinutes(json.getInt("preparationLengthInMinutes"));
        }
        if (json.has("dietTypeId")) {
            if (json.isNull("dietTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dietTypeId' to null.");
            }
            obj.realmSet$dietTypeId(json.getInt("dietTypeId"));
        }
        if (json.has("totalCaloriesPerServing")) {
            if (json.isNull("totalCaloriesPerServing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesPerServing' to null.");
            }
            obj.realmSet$totalCaloriesPerServing(json.getInt("totalCaloriesPerServing"));
        }
        if (json.has("totalCaloriesPerServingText")) {
            if (json.isNull("totalCaloriesPerServingText")) {
                obj.realmSet$totalCaloriesPerServingText((String) null);
            } else {
                obj.realmSet$totalCaloriesPerServingText(json.getString("totalCaloriesPerServingText"));
            }
        }
        if (json.has("totalServings")) {
            if (json.isNull("totalServings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
            }
            obj.realmSet$totalServings(json.getInt("totalServings"));
        }
        if (json.has("totalServingsText")) {
            if (json.isNull("totalServingsText")) {
                obj.realmSet$totalServingsText((String) null);
            } else {
                obj.realmSet$totalServingsText(json.getString("totalServingsText"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            }
            obj.realmSet$version(json.getInt("version"));
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title((String) null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("recipeDescription")) {
            if (json.isNull("recipeDescription")) {
                obj.realmSet$recipeDescription((String) null);
            } else {
                obj.realmSet$recipeDescription(json.getString("recipeDescription"));
            }
        }
        if (json.has("caloriesLevel")) {
            if (json.isNull("caloriesLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
            }
            obj.realmSet$caloriesLevel(json.getInt("caloriesLevel"));
        }
        if (json.has("macro")) {
            if (json.isNull("macro")) {
                obj.realmSet$macro((RecipeMacro) null);
            } else {
                // The nested macro object goes to hd.l with the same update flag.
                obj.realmSet$macro(hd.l(realm, json.getJSONObject("macro"), update));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media((MediaList) null);
            } else {
                // media and userMedia both go through f7.l with the same update flag.
                obj.realmSet$media(f7.l(realm, json.getJSONObject("media"), update));
            }
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            }
            obj.realmSet$rating(json.getDouble("rating"));
        }
        if (json.has("ratingCount")) {
            if (json.isNull("ratingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
            }
            // ratingCount is read with getLong, so values beyond the int range are kept.
            obj.realmSet$ratingCount(json.getLong("ratingCount"));
        }
        // A string value is passed to JsonUtils.b; any other value is read with getLong and used
        // as milliseconds for new Date, so 1000 means one second after the epoch.
        if (json.has("modifiedDate")) {
            if (json.isNull("modifiedDate")) {
                obj.realmSet$modifiedDate((Date) null);
            } else {
                Object timestamp = json.get("modifiedDate");
                if (timestamp instanceof String) {
                    obj.realmSet$modifiedDate(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$modifiedDate(new Date(json.getLong("modifiedDate")));
                }
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type((String) null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            obj.realmSet$userId(json.getInt("userId"));
        }
        if (json.has("userMedia")) {
            if (json.isNull("userMedia")) {
                obj.realmSet$userMedia((MediaList) null);
            } else {
                obj.realmSet$userMedia(f7.l(realm, json.getJSONObject("userMedia"), update));
            }
        }
        // Returns the proxy, either bound to the row found for the id or to the row created
        // through N3.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged FavoriteRecipe and then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is overwritten rather than added
     * twice. Nested objects are read from the same reader by xa.m, hd.m and f7.m, unknown keys are
     * skipped, and null for a non-nullable field is consumed and then rejected. The id check runs
     * after endObject, so a missing id is reported only after the whole object is read.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static FavoriteRecipe m(Realm realm, JsonReader reader) throws IOException {
        // A plain FavoriteRecipe, not a proxy, so the setters below do not reach this class's
        // row-writing code; nothing is stored before copyToRealmOrUpdate.
        FavoriteRecipe obj = new FavoriteRecipe();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token so the reader stays positioned at the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id((String) null);
                } else {
                    obj.realmSet$id(reader.nextString());
                }
                // Set for null ids too, so only a missing id key triggers the exception at the
                // end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("recipeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the throw, but the exception still abandons the
                    // whole parse.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recipeId' to null.");
                }
                obj.realmSet$recipeId(reader.nextInt());
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
                obj.realmSet$position(reader.nextInt());
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentType((RealmContentPaymentType) null);
                } else {
                    // Nested objects are read from the same reader, which must leave it after the
                    // nested object for the loop to continue.
                    obj.realmSet$paymentType(xa.m(realm, reader));
                }
            } else if (name.equals("mealType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mealType((String) null);
                } else {
                    obj.realmSet$mealType(reader.nextString());
                }
            } else if (name.equals("mealTypeText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mealTypeText((String) null);
                } else {
                    obj.realmSet$mealTypeText(reader.nextString());
                }
            } else if (name.equals("preparationLengthInMinutes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
                }
                obj.realmSet$preparationLengthInMinutes(reader.nextInt());
            } else if (name.equals("dietTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dietTypeId' to null.");
                }
                obj.realmSet$dietTypeId(reader.nextInt());
            } else if (name.equals("totalCaloriesPerServing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesPerServing' to null.");
                }
                obj.realmSet$totalCaloriesPerServing(reader.nextInt());
            } else if (name.equals("totalCaloriesPerServingText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$totalCaloriesPerServingText((String) null);
                } else {
                    obj.realmSet$totalCaloriesPerServingText(reader.nextString());
                }
            } else if (name.equals("totalServings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
                }
                obj.realmSet$totalServings(reader.nextInt());
            } else if (name.equals("totalServingsText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$totalServingsText((String) null);
                } else {
                    obj.realmSet$totalServingsText(reader.nextString());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                }
                obj.realmSet$version(reader.nextInt());
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title((String) null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("recipeDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$recipeDescription((String) null);
                } else {
                    obj.realmSet$recipeDescription(reader.nextString());
                }
            } else if (name.equals("caloriesLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
                }
                obj.realmSet$caloriesLevel(reader.nextInt());
            } else if (name.equals("macro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$macro((RecipeMacro) null);
                } else {
                    obj.realmSet$macro(hd.m(realm, reader));
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media((MediaList) null);
                } else {
                    obj.realmSet$media(f7.m(realm, reader));
                }
            } else if (name.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
                }
                // nextDouble accepts integers as well, so a JSON 4 is stored as 4.0.
                obj.realmSet$rating(reader.nextDouble());
            } else if (name.equals("ratingCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
                }
                // nextLong keeps the full 64-bit range for ratingCount.
                obj.realmSet$ratingCount(reader.nextLong());
            } else if (name.equals("modifiedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifiedDate((Date) null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        obj.realmSet$modifiedDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and passed
                    // to JsonUtils.b.
                    obj.realmSet$modifiedDate(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type((String) null);
                } else {
                    obj.realmSet$type(reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                }
                obj.realmSet$userId(reader.nextInt());
            } else if (name.equals("userMedia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userMedia((MediaList) null);
                } else {
                    obj.realmSet$userMedia(f7.m(realm, reader));
                }
            } else {
                // Unrecognised keys are skipped whole, nested content included, so extra fields
                // never break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key is checked only after the object is consumed, so the reader is already
        // past this object when the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        } else {
            return (FavoriteRecipe) realm.copyToRealmOrUpdate(obj);
        }
    }

    /**
     * Wraps an existing row in a new fb proxy: the thread context is loaded with the realm, the
     * row and this table's column info, the constructor runs, and the context is cleared with a().
     */
    static fb t(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(FavoriteRecipe.class), false, Collections.emptyList());
        fb proxy = new fb();
        objectContext.a();
        return proxy;
    }

    /**
     * Entry for copying a FavoriteRecipe into realm. An unfrozen proxy with a realm whose d
     * differs from this realm's d throws; one whose realm has the same z1() is returned unchanged.
     * A source already in cache maps to its copy. With update true the id is looked up; a hit
     * binds a proxy to that row, caches it and goes to u, while a miss or update false goes to f.
     */
    public static FavoriteRecipe h(Realm realm, b_2 columnInfo, FavoriteRecipe object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and proxies without a realm skip these checks and are copied like
        // unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FavoriteRecipe) cachedRealmObject;
        } else {
            fb realmObject = null;
            boolean canUpdate = update;
            if (update) {
                Table table = realm.l4(FavoriteRecipe.class);
                long pkColumnIndex = columnInfo.e;
                long rowIndex = -1L;
                String value = object.realmGet$id();
                if (value == null) {
                    // A null id is searched with u and a text id with w, both against the key in
                    // columnInfo.e.
                    rowIndex = table.u(pkColumnIndex);
                } else {
                    rowIndex = table.w(pkColumnIndex, value);
                }

                if (rowIndex == -1L) {
                    // No row for this id, so the object is inserted through f even though update
                    // was requested.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new fb();
                        // Cached before u runs, so a nested copy that meets this same source
                        // object again reuses this proxy instead of copying it twice.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // canUpdate is true only when update was asked for and a row with this id exists.
            return canUpdate ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject: every value column goes into an OsObjectBuilder, the Row
     * returned by t4 is wrapped by t, and that proxy is the result. Each of the four links is then
     * set from the cache when its target was already copied, or else through the target model's h
     * with the same update flag; a null link is set to null explicitly.
     */
    public static FavoriteRecipe f(Realm realm, b_2 columnInfo, FavoriteRecipe newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FavoriteRecipe) cachedRealmObject;
        } else {
            Table table = realm.l4(FavoriteRecipe.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The id is loaded into the builder with the other values, so the row gets its key
            // when t4 runs.
            builder.l4(columnInfo.e, newObject.realmGet$id());
            builder.I3(columnInfo.f, newObject.realmGet$recipeId());
            builder.I3(columnInfo.g, newObject.realmGet$position());
            builder.l4(columnInfo.i, newObject.realmGet$mealType());
            builder.l4(columnInfo.j, newObject.realmGet$mealTypeText());
            builder.I3(columnInfo.k, newObject.realmGet$preparationLengthInMinutes());
            builder.I3(columnInfo.l, newObject.realmGet$dietTypeId());
            builder.I3(columnInfo.m, newObject.realmGet$totalCaloriesPerServing());
            builder.l4(columnInfo.n, newObject.realmGet$totalCaloriesPerServingText());
            builder.I3(columnInfo.o, newObject.realmGet$totalServings());
            builder.l4(columnInfo.p, newObject.realmGet$totalServingsText());
            builder.I3(columnInfo.q, newObject.realmGet$version());
            builder.l4(columnInfo.r, newObject.realmGet$title());
            builder.l4(columnInfo.s, newObject.realmGet$recipeDescription());
            builder.I3(columnInfo.t, newObject.realmGet$caloriesLevel());
            builder.w3(columnInfo.w, newObject.realmGet$rating());
            builder.J3(columnInfo.x, newObject.realmGet$ratingCount());
            builder.n3(columnInfo.y, newObject.realmGet$modifiedDate());
            builder.l4(columnInfo.z, newObject.realmGet$type());
            builder.I3(columnInfo.A, newObject.realmGet$userId());
            fb realmObjectCopy = t(realm, builder.t4());
            // Cached before links are resolved, so a link chain that leads back to newObject finds
            // this proxy instead of creating a second row.
            cache.put(newObject, realmObjectCopy);
            RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
            if (paymentTypeObj == null) {
                realmObjectCopy.realmSet$paymentType((RealmContentPaymentType) null);
            } else {
                RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
                if (cachepaymentType != null) {
                    realmObjectCopy.realmSet$paymentType(cachepaymentType);
                } else {
                    // Uncached targets are copied through xa.h with the column info registered for
                    // RealmContentPaymentType and the same cache and flags.
                    realmObjectCopy.realmSet$paymentType(xa.h(realm, (xa.b_2) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
                }
            }

            RecipeMacro macroObj = newObject.realmGet$macro();
            if (macroObj == null) {
                realmObjectCopy.realmSet$macro((RecipeMacro) null);
            } else {
                RecipeMacro cachemacro = (RecipeMacro) cache.get(macroObj);
                if (cachemacro != null) {
                    realmObjectCopy.realmSet$macro(cachemacro);
                } else {
                    realmObjectCopy.realmSet$macro(hd.h(realm, (hd.b_2) realm.B1().j(RecipeMacro.class), macroObj, update, cache, flags));
                }
            }

            MediaList mediaObj = newObject.realmGet$media();
            if (mediaObj == null) {
                realmObjectCopy.realmSet$media((MediaList) null);
            } else {
                MediaList cachemedia = (MediaList) cache.get(mediaObj);
                if (cachemedia != null) {
                    realmObjectCopy.realmSet$media(cachemedia);
                } else {
                    realmObjectCopy.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
                }
            }

            MediaList userMediaObj = newObject.realmGet$userMedia();
            if (userMediaObj == null) {
                realmObjectCopy.realmSet$userMedia((MediaList) null);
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
    }

    /**
     * Inserts one FavoriteRecipe by writing straight to the native table and returns its row key.
     * A proxy of a realm with the same z1() is not copied; its own row key is returned. Otherwise
     * the row with this id is found or created, and only non-null strings, dates and links are
     * written, so a null source value leaves what the row already held. Linked objects are
     * inserted through xa.p, hd.p or f7.p unless the cache already maps them to a row key.
     */
    public static long p(Realm realm, FavoriteRecipe object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        } else {
            Table table = realm.l4(FavoriteRecipe.class);
            long tableNativePtr = table.getNativePtr();
            b_2 columnInfo = (b_2) realm.B1().j(FavoriteRecipe.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = -1L;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                // A null id searches for the first null key; a text id searches by string in the
                // same column.
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            if (rowIndex == -1L) {
                // No row for this id yet, so one is created with the key already set.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Reached only when a row with this id already exists; Table.A0 receives the id
                // before any column is written.
                Table.A0(primaryKeyValue);
            }

            // Cached before links are followed, so a cycle that reaches this object again finds
            // this row key.
            cache.put(object, rowIndex);
            // Integer fields are widened to long for nativeSetLong, and every native setter here
            // gets false as its last argument.
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, (long) object.realmGet$recipeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, (long) object.realmGet$position(), false);
            RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
            Long cachepaymentType;
            if (paymentTypeObj != null) {
                cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    // An uncached target is inserted first so its row key exists before the link
                    // is written.
                    cachepaymentType = xa.p(realm, paymentTypeObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachepaymentType, false);
            }

            String realmGet$mealType = object.realmGet$mealType();
            if (realmGet$mealType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$mealType, false);
            }

            String realmGet$mealTypeText = object.realmGet$mealTypeText();
            if (realmGet$mealTypeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$mealTypeText, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, (long) object.realmGet$preparationLengthInMinutes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, (long) object.realmGet$dietTypeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, (long) object.realmGet$totalCaloriesPerServing(), false);
            String realmGet$totalCaloriesPerServingText = object.realmGet$totalCaloriesPerServingText();
            if (realmGet$totalCaloriesPerServingText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$totalCaloriesPerServingText, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, (long) object.realmGet$totalServings(), false);
            String realmGet$totalServingsText = object.realmGet$totalServingsText();
            if (realmGet$totalServingsText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$totalServingsText, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, (long) object.realmGet$version(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$title, false);
            }

            String realmGet$recipeDescription = object.realmGet$recipeDescription();
            if (realmGet$recipeDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$recipeDescription, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, (long) object.realmGet$caloriesLevel(), false);
            RecipeMacro macroObj = object.realmGet$macro();
            Long cachemacro;
            if (macroObj != null) {
                cachemacro = cache.get(macroObj);
                if (cachemacro == null) {
                    cachemacro = hd.p(realm, macroObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cachemacro, false);
            }

            MediaList mediaObj = object.realmGet$media();
            Long cachemedia;
            if (mediaObj != null) {
                cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.p(realm, mediaObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cachemedia, false);
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$ratingCount(), false);
            Date realmGet$modifiedDate = object.realmGet$modifiedDate();
            if (realmGet$modifiedDate != null) {
                // Dates are written as getTime, the milliseconds since the epoch.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.y, rowIndex, realmGet$modifiedDate.getTime(), false);
            }

            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$type, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, (long) object.realmGet$userId(), false);
            MediaList userMediaObj = object.realmGet$userMedia();
            Long cacheuserMedia;
            if (userMediaObj != null) {
                cacheuserMedia = cache.get(userMediaObj);
                if (cacheuserMedia == null) {
                    cacheuserMedia = f7.p(realm, userMediaObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.B, rowIndex, cacheuserMedia, false);
            }

            return rowIndex;
        }
    }

    /**
     * Batch form of p that shares one table pointer and one column info across all objects.
     * Objects already in cache are skipped, and proxies of this realm only record their existing
     * row key. Nothing is returned, so callers read row keys from cache.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(FavoriteRecipe.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(FavoriteRecipe.class);
        long pkColumnIndex = columnInfo.e;

        while (objects.hasNext()) {
            FavoriteRecipe proxyObject = (FavoriteRecipe) objects.next();
            // Skipping cached objects means an object listed twice, or already inserted through a
            // link, is written only once.
            if (cache.containsKey(proxyObject)) {
                continue;
            }
            if (proxyObject instanceof RealmObjectProxy && !RealmObject.isFrozen(proxyObject) && ((RealmObjectProxy) proxyObject).a().f() != null && ((RealmObjectProxy) proxyObject).a().f().z1().equals(realm.z1())) {
                // A proxy of this realm is recorded with its own row key and not written again.
                cache.put(proxyObject, ((RealmObjectProxy) proxyObject).a().g().T());
                continue;
            }

            long rowIndex = -1L;
            String primaryKeyValue = proxyObject.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // As in p, A0 receives the id whenever a row with it already exists.
                Table.A0(primaryKeyValue);
            }

            // Cached before links are followed, as in p.
            cache.put(proxyObject, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, (long) proxyObject.realmGet$recipeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, (long) proxyObject.realmGet$position(), false);
            RealmContentPaymentType paymentTypeObj = proxyObject.realmGet$paymentType();
            Long cachepaymentType;
            if (paymentTypeObj != null) {
                cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = xa.p(realm, paymentTypeObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachepaymentType, false);
            }

            String realmGet$mealType = proxyObject.realmGet$mealType();
            if (realmGet$mealType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$mealType, false);
            }

            String realmGet$mealTypeText = proxyObject.realmGet$mealTypeText();
            if (realmGet$mealTypeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$mealTypeText, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, (long) proxyObject.realmGet$preparationLengthInMinutes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, (long) proxyObject.realmGet$dietTypeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, (long) proxyObject.realmGet$totalCaloriesPerServing(), false);
            String realmGet$totalCaloriesPerServingText = proxyObject.realmGet$totalCaloriesPerServingText();
            if (realmGet$totalCaloriesPerServingText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$totalCaloriesPerServingText, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, (long) proxyObject.realmGet$totalServings(), false);
            String realmGet$totalServingsText = proxyObject.realmGet$totalServingsText();
            if (realmGet$totalServingsText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$totalServingsText, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, (long) proxyObject.realmGet$version(), false);
            String realmGet$title = proxyObject.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$title, false);
            }

            String realmGet$recipeDescription = proxyObject.realmGet$recipeDescription();
            if (realmGet$recipeDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$recipeDescription, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, (long) proxyObject.realmGet$caloriesLevel(), false);
            RecipeMacro macroObj = proxyObject.realmGet$macro();
            Long cachemacro;
            if (macroObj != null) {
                cachemacro = cache.get(macroObj);
                if (cachemacro == null) {
                    cachemacro = hd.p(realm, macroObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cachemacro, false);
            }

            MediaList mediaObj = proxyObject.realmGet$media();
            Long cachemedia;
            if (mediaObj != null) {
                cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.p(realm, mediaObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cachemedia, false);
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.w, rowIndex, proxyObject.realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, proxyObject.realmGet$ratingCount(), false);
            Date realmGet$modifiedDate = proxyObject.realmGet$modifiedDate();
            if (realmGet$modifiedDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.y, rowIndex, realmGet$modifiedDate.getTime(), false);
            }

            String realmGet$type = proxyObject.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$type, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, (long) proxyObject.realmGet$userId(), false);
            MediaList userMediaObj = proxyObject.realmGet$userMedia();
            Long cacheuserMedia;
            if (userMediaObj != null) {
                cacheuserMedia = cache.get(userMediaObj);
                if (cacheuserMedia == null) {
                    cacheuserMedia = f7.p(realm, userMediaObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.B, rowIndex, cacheuserMedia, false);
            }
        }
    }

    /**
     * Overwriting variant of p: an existing row with this id is reused without the A0 call, and
     * every nullable column is written even when the source value is null, through nativeSetNull
     * or nativeNullifyLink. The row therefore ends up matching the object in every column. Linked
     * objects go through the targets' r.
     */
    public static long r(Realm realm, FavoriteRecipe object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        } else {
            Table table = realm.l4(FavoriteRecipe.class);
            long tableNativePtr = table.getNativePtr();
            b_2 columnInfo = (b_2) realm.B1().j(FavoriteRecipe.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = -1L;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            // A row with this id is created only when none exists; an existing row is overwritten
            // in place.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }

            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, (long) object.realmGet$recipeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, (long) object.realmGet$position(), false);
            RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
            Long cachepaymentType;
            if (paymentTypeObj != null) {
                cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    // Links are inserted with the targets' r, so linked rows are overwritten in
                    // the same way.
                    cachepaymentType = xa.r(realm, paymentTypeObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachepaymentType, false);
            } else {
                // Clearing the link is what lets this call remove a link the row had before; p
                // leaves it in place.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
            }

            String realmGet$mealType = object.realmGet$mealType();
            if (realmGet$mealType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$mealType, false);
            } else {
                // A null string clears the stored value instead of leaving the old one, unlike p.
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }

            String realmGet$mealTypeText = object.realmGet$mealTypeText();
            if (realmGet$mealTypeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$mealTypeText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, (long) object.realmGet$preparationLengthInMinutes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, (long) object.realmGet$dietTypeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, (long) object.realmGet$totalCaloriesPerServing(), false);
            String realmGet$totalCaloriesPerServingText = object.realmGet$totalCaloriesPerServingText();
            if (realmGet$totalCaloriesPerServingText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$totalCaloriesPerServingText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, (long) object.realmGet$totalServings(), false);
            String realmGet$totalServingsText = object.realmGet$totalServingsText();
            if (realmGet$totalServingsText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$totalServingsText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, (long) object.realmGet$version(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }

            String realmGet$recipeDescription = object.realmGet$recipeDescription();
            if (realmGet$recipeDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$recipeDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, (long) object.realmGet$caloriesLevel(), false);
            RecipeMacro macroObj = object.realmGet$macro();
            Long cachemacro;
            if (macroObj != null) {
                cachemacro = cache.get(macroObj);
                if (cachemacro == null) {
                    cachemacro = hd.r(realm, macroObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cachemacro, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
            }

            MediaList mediaObj = object.realmGet$media();
            Long cachemedia;
            if (mediaObj != null) {
                cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.r(realm, mediaObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$ratingCount(), false);
            Date realmGet$modifiedDate = object.realmGet$modifiedDate();
            if (realmGet$modifiedDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.y, rowIndex, realmGet$modifiedDate.getTime(), false);
            } else {
                // A null date clears the stored timestamp.
                Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
            }

            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, (long) object.realmGet$userId(), false);
            MediaList userMediaObj = object.realmGet$userMedia();
            Long cacheuserMedia;
            if (userMediaObj != null) {
                cacheuserMedia = cache.get(userMediaObj);
                if (cacheuserMedia == null) {
                    cacheuserMedia = f7.r(realm, userMediaObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.B, rowIndex, cacheuserMedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.B, rowIndex);
            }

            return rowIndex;
        }
    }

    /**
     * Batch form of r over an iterator; cached objects and proxies of this realm are handled as in
     * q, and every other object overwrites or creates the row for its id.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(FavoriteRecipe.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(FavoriteRecipe.class);
        long pkColumnIndex = columnInfo.e;

        while (objects.hasNext()) {
            FavoriteRecipe proxyObject = (FavoriteRecipe) objects.next();
            // An object listed twice, or already reached through a link, is written only once.
            if (cache.containsKey(proxyObject)) {
                continue;
            }
            if (proxyObject instanceof RealmObjectProxy && !RealmObject.isFrozen(proxyObject) && ((RealmObjectProxy) proxyObject).a().f() != null && ((RealmObjectProxy) proxyObject).a().f().z1().equals(realm.z1())) {
                cache.put(proxyObject, ((RealmObjectProxy) proxyObject).a().g().T());
                continue;
            }

            long rowIndex = -1L;
            String primaryKeyValue = proxyObject.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            if (rowIndex == -1L) {
                // Only a missing id creates a row; an existing one is overwritten with no extra
                // check.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }

            cache.put(proxyObject, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, (long) proxyObject.realmGet$recipeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, (long) proxyObject.realmGet$position(), false);
            RealmContentPaymentType paymentTypeObj = proxyObject.realmGet$paymentType();
            Long cachepaymentType;
            if (paymentTypeObj != null) {
                cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = xa.r(realm, paymentTypeObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachepaymentType, false);
            } else {
                // A null link is cleared, so the batch overwrite also removes old links.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
            }

            String realmGet$mealType = proxyObject.realmGet$mealType();
            if (realmGet$mealType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$mealType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }

            String realmGet$mealTypeText = proxyObject.realmGet$mealTypeText();
            if (realmGet$mealTypeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$mealTypeText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, (long) proxyObject.realmGet$preparationLengthInMinutes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, (long) proxyObject.realmGet$dietTypeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, (long) proxyObject.realmGet$totalCaloriesPerServing(), false);
            String realmGet$totalCaloriesPerServingText = proxyObject.realmGet$totalCaloriesPerServingText();
            if (realmGet$totalCaloriesPerServingText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$totalCaloriesPerServingText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, (long) proxyObject.realmGet$totalServings(), false);
            String realmGet$totalServingsText = proxyObject.realmGet$totalServingsText();
            if (realmGet$totalServingsText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$totalServingsText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, (long) proxyObject.realmGet$version(), false);
            String realmGet$title = proxyObject.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }

            String realmGet$recipeDescription = proxyObject.realmGet$recipeDescription();
            if (realmGet$recipeDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$recipeDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, (long) proxyObject.realmGet$caloriesLevel(), false);
            RecipeMacro macroObj = proxyObject.realmGet$macro();
            Long cachemacro;
            if (macroObj != null) {
                cachemacro = cache.get(macroObj);
                if (cachemacro == null) {
                    cachemacro = hd.r(realm, macroObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cachemacro, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
            }

            MediaList mediaObj = proxyObject.realmGet$media();
            Long cachemedia;
            if (mediaObj != null) {
                cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.r(realm, mediaObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.w, rowIndex, proxyObject.realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, proxyObject.realmGet$ratingCount(), false);
            Date realmGet$modifiedDate = proxyObject.realmGet$modifiedDate();
            if (realmGet$modifiedDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.y, rowIndex, realmGet$modifiedDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
            }

            String realmGet$type = proxyObject.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, (long) proxyObject.realmGet$userId(), false);
            MediaList userMediaObj = proxyObject.realmGet$userMedia();
            Long cacheuserMedia;
            if (userMediaObj != null) {
                cacheuserMedia = cache.get(userMediaObj);
                if (cacheuserMedia == null) {
                    cacheuserMedia = f7.r(realm, userMediaObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.B, rowIndex, cacheuserMedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.B, rowIndex);
            }
        }
    }

    /**
     * Builds a detached FavoriteRecipe from a stored one, following links down to maxDepth; it
     * returns null for null input or when currentDepth exceeds maxDepth. The cache keeps one copy
     * per source together with the depth it was made at: a copy made at the same or a shallower
     * depth is returned as is, while one made deeper is refilled at the current depth so its links
     * can reach further.
     */
    public static FavoriteRecipe j(FavoriteRecipe realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            FavoriteRecipe unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new FavoriteRecipe();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Example: a copy cached at depth 1 and reached again at depth 2 is returned as
                // is; reached again at depth 0 it is refilled and its stored depth becomes 0.
                if (currentDepth >= cachedObject.a) {
                    return (FavoriteRecipe) cachedObject.b;
                }

                unmanagedObject = (FavoriteRecipe) cachedObject.b;
                // Lowers the stored depth so a later visit at the same or a deeper level returns
                // this copy without refilling it.
                cachedObject.a = currentDepth;
            }

            Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$recipeId(realmObject.realmGet$recipeId());
            unmanagedObject.realmSet$position(realmObject.realmGet$position());
            RealmContentPaymentType paymentTypeObj = realmObject.realmGet$paymentType();
            // Each link is requested one level deeper than this object; with maxDepth 0 the links
            // are requested at depth 1, and a FavoriteRecipe asked for at depth 1 would come back
            // null here.
            int nextDepth = currentDepth + 1;
            unmanagedObject.realmSet$paymentType(xa.j(paymentTypeObj, nextDepth, maxDepth, cache));

            unmanagedObject.realmSet$mealType(realmObject.realmGet$mealType());
            unmanagedObject.realmSet$mealTypeText(realmObject.realmGet$mealTypeText());
            unmanagedObject.realmSet$preparationLengthInMinutes(realmObject.realmGet$preparationLengthInMinutes());
            unmanagedObject.realmSet$dietTypeId(realmObject.realmGet$dietTypeId());
            unmanagedObject.realmSet$totalCaloriesPerServing(realmObject.realmGet$totalCaloriesPerServing());
            unmanagedObject.realmSet$totalCaloriesPerServingText(realmObject.realmGet$totalCaloriesPerServingText());
            unmanagedObject.realmSet$totalServings(realmObject.realmGet$totalServings());
            unmanagedObject.realmSet$totalServingsText(realmObject.realmGet$totalServingsText());
            unmanagedObject.realmSet$version(realmObject.realmGet$version());
            unmanagedObject.realmSet$title(realmObject.realmGet$title());
            unmanagedObject.realmSet$recipeDescription(realmObject.realmGet$recipeDescription());
            unmanagedObject.realmSet$caloriesLevel(realmObject.realmGet$caloriesLevel());
            RecipeMacro macroObj = realmObject.realmGet$macro();
            unmanagedObject.realmSet$macro(hd.j(macroObj, nextDepth, maxDepth, cache));
            MediaList mediaObj = realmObject.realmGet$media();
            unmanagedObject.realmSet$media(f7.j(mediaObj, nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$rating(realmObject.realmGet$rating());
            unmanagedObject.realmSet$ratingCount(realmObject.realmGet$ratingCount());
            unmanagedObject.realmSet$modifiedDate(realmObject.realmGet$modifiedDate());
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
            MediaList userMediaObj = realmObject.realmGet$userMedia();
            unmanagedObject.realmSet$userMedia(f7.j(userMediaObj, nextDepth, maxDepth, cache));
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Rewrites the row behind realmObject with every value of newObject, id included, through an
     * OsObjectBuilder. Links resolve through the cache or the targets' h with update passed as
     * true, null links are marked with U3, w4 is called once everything is loaded, and the proxy h
     * already bound to the row is returned.
     */
    static FavoriteRecipe u(Realm realm, b_2 columnInfo, FavoriteRecipe realmObject, FavoriteRecipe newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(FavoriteRecipe.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.l4(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$recipeId());
        builder.I3(columnInfo.g, newObject.realmGet$position());
        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            // A null link is passed to the builder through U3 and is not skipped, so the rewrite
            // covers this column as well.
            builder.U3(columnInfo.h);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.V3(columnInfo.h, cachepaymentType);
            } else {
                // update is passed as true regardless of h's caller, since this path is only
                // reached for updates.
                builder.V3(columnInfo.h, xa.h(realm, (xa.b_2) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
            }
        }

        builder.l4(columnInfo.i, newObject.realmGet$mealType());
        builder.l4(columnInfo.j, newObject.realmGet$mealTypeText());
        builder.I3(columnInfo.k, newObject.realmGet$preparationLengthInMinutes());
        builder.I3(columnInfo.l, newObject.realmGet$dietTypeId());
        builder.I3(columnInfo.m, newObject.realmGet$totalCaloriesPerServing());
        builder.l4(columnInfo.n, newObject.realmGet$totalCaloriesPerServingText());
        builder.I3(columnInfo.o, newObject.realmGet$totalServings());
        builder.l4(columnInfo.p, newObject.realmGet$totalServingsText());
        builder.I3(columnInfo.q, newObject.realmGet$version());
        builder.l4(columnInfo.r, newObject.realmGet$title());
        builder.l4(columnInfo.s, newObject.realmGet$recipeDescription());
        builder.I3(columnInfo.t, newObject.realmGet$caloriesLevel());
        RecipeMacro macroObj = newObject.realmGet$macro();
        if (macroObj == null) {
            builder.U3(columnInfo.u);
        } else {
            RecipeMacro cachemacro = (RecipeMacro) cache.get(macroObj);
            if (cachemacro != null) {
                builder.V3(columnInfo.u, cachemacro);
            } else {
                builder.V3(columnInfo.u, hd.h(realm, (hd.b_2) realm.B1().j(RecipeMacro.class), macroObj, true, cache, flags));
            }
        }

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.v);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.v, cachemedia);
            } else {
                builder.V3(columnInfo.v, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        builder.w3(columnInfo.w, newObject.realmGet$rating());
        builder.J3(columnInfo.x, newObject.realmGet$ratingCount());
        // A null date goes to the builder through n3 like any other value.
        builder.n3(columnInfo.y, newObject.realmGet$modifiedDate());
        builder.l4(columnInfo.z, newObject.realmGet$type());
        builder.I3(columnInfo.A, newObject.realmGet$userId());
        MediaList userMediaObj = newObject.realmGet$userMedia();
        if (userMediaObj == null) {
            builder.U3(columnInfo.B);
        } else {
            MediaList cacheuserMedia = (MediaList) cache.get(userMediaObj);
            if (cacheuserMedia != null) {
                builder.V3(columnInfo.B, cacheuserMedia);
            } else {
                builder.V3(columnInfo.B, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), userMediaObj, true, cache, flags));
            }
        }

        // Called only after every column and link has been loaded into the builder.
        builder.w4();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when isValid is false, so a proxy whose object was deleted or whose
     * realm was closed can still be printed; otherwise it lists each field in schema order,
     * showing links only by class name and nulls as "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("FavoriteRecipe = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{recipeId:");
            stringBuilder.append(realmGet$recipeId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{position:");
            stringBuilder.append(realmGet$position());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{paymentType:");
            // Linked objects are shown only by class name, so printing never follows links.
            stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{mealType:");
            stringBuilder.append(realmGet$mealType() != null ? realmGet$mealType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{mealTypeText:");
            stringBuilder.append(realmGet$mealTypeText() != null ? realmGet$mealTypeText() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{preparationLengthInMinutes:");
            stringBuilder.append(realmGet$preparationLengthInMinutes());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{dietTypeId:");
            stringBuilder.append(realmGet$dietTypeId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{totalCaloriesPerServing:");
            stringBuilder.append(realmGet$totalCaloriesPerServing());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{totalCaloriesPerServingText:");
            stringBuilder.append(realmGet$totalCaloriesPerServingText() != null ? realmGet$totalCaloriesPerServingText() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{totalServings:");
            stringBuilder.append(realmGet$totalServings());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{totalServingsText:");
            stringBuilder.append(realmGet$totalServingsText() != null ? realmGet$totalServingsText() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{version:");
            stringBuilder.append(realmGet$version());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{title:");
            stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{recipeDescription:");
            stringBuilder.append(realmGet$recipeDescription() != null ? realmGet$recipeDescription() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{caloriesLevel:");
            stringBuilder.append(realmGet$caloriesLevel());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{macro:");
            stringBuilder.append(realmGet$macro() != null ? "RecipeMacro" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{media:");
            stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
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
            stringBuilder.append("{modifiedDate:");
            // The cast to Object lets both branches share one type, so append receives either the
            // Date or the text "null".
            stringBuilder.append(realmGet$modifiedDate() != null ? (Object) realmGet$modifiedDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{type:");
            stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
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
    }

    /**
     * Hashes the identity of the stored row, not its field values: the realm's z1() string, the
     * table name from P and the row key, combined with the usual 31 multiplier starting from 17.
     * Two proxies of the same row hash alike even while the row's fields change.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; key 5 contributes 5, and key 4294967297 (2^32 + 1)
        // gives low bits 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Equal only to another fb on the same row: the same z1() string, the same a2() result, the
     * same getVersionID from each realm's p, the same table name and the same row key. Two proxies
     * of one row in realms at different version IDs are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            fb aFavoriteRecipe = (fb) o;
            BaseRealm thisRealm = d.f();
            BaseRealm otherRealm = aFavoriteRecipe.d.f();
            String path1 = thisRealm.z1();
            String path2 = otherRealm.z1();
            // A null z1() on both sides counts as a match, while null on only one side does not.
            if (path1 != null) {
                if (!path1.equals(path2)) {
                    return false;
                }
            } else if (path2 != null) {
                return false;
            }

            if (thisRealm.a2() != otherRealm.a2()) {
                return false;
            } else if (!thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
                return false;
            } else {
                String tableName = d.g().c().P();
                String otherTableName = aFavoriteRecipe.d.g().c().P();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                // Row keys are compared last, only after realm, version and table all match.
                return d.g().T() == aFavoriteRecipe.d.g().T();
            }
        } else {
            return false;
        }
    }

    // Internal class name of the model.
    public static final class a_2 {
        /**
         * Same name that o returns and that k registers for the table.
         */
        public static final String a = "FavoriteRecipe";
    }
}
