/*
 * Realm proxy for DownloadedWorkout. It overrides the realmGet$/realmSet$ accessors so that the 22
 * persisted fields are read and written through the Row held in the ProxyState d, using column
 * keys held in the nested b_2. k() builds the matching table schema once into x. Static methods
 * move object graphs between Java and the realm: h picks u for an existing primary key or f for a
 * new row, p/q and r/s write rows with native table calls, l and m read JSON, and j makes detached
 * copies down to a depth limit. A cache map passed through each call ties repeated references to
 * one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workouts.WorkoutEquipment;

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
 * Each realmGet$ here reads the row rather than any value kept in Java, and every setter except
 * realmSet$id writes to the row. The only instance state declared in this class is the column info
 * c, the ProxyState d and the two list wrappers f and g. The static members hold the shared schema
 * x and the copy, insert and JSON helpers, which take the realm and an identity cache from their
 * caller.
 */
public class f5_2 extends DownloadedWorkout
    implements
        RealmObjectProxy,
        com_allarix_models_downloads_DownloadedWorkoutRealmProxyInterface {

    /**
     * Holds one column key per persisted field, in schema order from e (id) to z (downloadDate).
     * Every accessor, copy helper and insert helper in this file indexes the row through these
     * letters, and k() declares the columns in the same order. A field added to the model
     * therefore needs a new key here, an assignment in the schema constructor, a line in d, a
     * raised count in super(22) and a column in k().
     */
    static final class b_2 extends ColumnInfo {
        /**
         * e is the primary-key column for id; h, l, p, q, r and s all pass it as pkColumnIndex
         * when they look up a row by id.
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
        long v;
        long w;
        long x;
        long y;
        long z;

        /**
         * Each key comes from b(name, name, objectSchemaInfo), with the same field name passed
         * twice. The 22 given to super matches the 22 assignments that follow.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(22);
            // The object schema is fetched by the name "DownloadedWorkout". This is the same
            // string that o() and a_2.a return and that k() registers, so renaming the table means
            // changing all four places.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DownloadedWorkout");
            this.e = this.b("id", "id", objectSchemaInfo);
            this.f = this.b("workoutId", "workoutId", objectSchemaInfo);
            this.g = this.b("url", "url", objectSchemaInfo);
            this.h = this.b("encryptionKey", "encryptionKey", objectSchemaInfo);
            this.i = this.b("isEncrypted", "isEncrypted", objectSchemaInfo);
            this.j = this.b("position", "position", objectSchemaInfo);
            this.k = this.b("weightGroupId", "weightGroupId", objectSchemaInfo);
            this.l = this.b("experienceLevelId", "experienceLevelId", objectSchemaInfo);
            this.m = this.b("lengthInSeconds", "lengthInSeconds", objectSchemaInfo);
            this.n = this.b("paymentType", "paymentType", objectSchemaInfo);
            this.o = this.b("version", "version", objectSchemaInfo);
            this.p = this.b("title", "title", objectSchemaInfo);
            this.q = this.b("description", "description", objectSchemaInfo);
            this.r = this.b("isDownloaded", "isDownloaded", objectSchemaInfo);
            this.s = this.b("isPaused", "isPaused", objectSchemaInfo);
            this.t = this.b("downloadedProgress", "downloadedProgress", objectSchemaInfo);
            this.u = this.b("rating", "rating", objectSchemaInfo);
            this.v = this.b("ratingCount", "ratingCount", objectSchemaInfo);
            this.w = this.b("media", "media", objectSchemaInfo);
            this.x = this.b("catIds", "catIds", objectSchemaInfo);
            this.y = this.b("equipment", "equipment", objectSchemaInfo);
            this.z = this.b("downloadDate", "downloadDate", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(mutable). It hands src and the flag to the ColumnInfo copy
         * constructor and then runs d(src, this), which copies the 22 keys declared in this
         * subclass.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        /**
         * Returns a new b_2 built from this one with the requested mutable flag, through the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies the 22 keys one by one, in the same order as they are declared. Both arguments
         * are cast to b_2, so passing any other ColumnInfo subclass fails with a
         * ClassCastException.
         */
        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            b_2 srcInfo = (b_2) src;
            b_2 dstInfo = (b_2) dst;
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
        }
    }

    private static final String p = "";
    /**
     * The table schema, built by k() once when the class is initialized and returned unchanged by
     * n().
     */
    private static final OsObjectSchemaInfo x = k();

    /**
     * Column keys for this proxy, taken from the object context in b(). Every getter and setter
     * indexes the row with one of its fields.
     */
    private b_2 c;
    /**
     * Created in b() and returned by a(). d.f() yields the BaseRealm and d.g() yields the Row.
     * Each getter, and each setter branch not guarded by d.i(), calls I() on d.f() before it
     * touches the row.
     */
    private ProxyState<DownloadedWorkout> d;
    /**
     * Wrapper for the catIds list column. realmGet$catIds creates it on the first call and returns
     * this same instance afterwards.
     */
    private RealmList<Integer> f;
    /**
     * The same kind of wrapper for the equipment link list, created and kept by
     * realmGet$equipment.
     */
    private RealmList<WorkoutEquipment> g;

    f5_2() {
        this.d.p();
    }

    /**
     * Fills c and d from the context returned by BaseRealm.T.get(). The column info comes from
     * context.c(), and four further context values are passed into a new ProxyState. t, h and l
     * load that context with g(...) immediately before each new f5_2() and call a() afterwards.
     */
    @Override
    public void b() {
        // Returning early once d is set keeps the state from the first call. A later call would
        // otherwise replace it with whatever context T holds at that moment.
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.c = (b_2) context.c();
        this.d = new ProxyState<DownloadedWorkout>(this);
        this.d.r(context.e());
        this.d.s(context.f());
        this.d.o(context.b());
        this.d.q(context.d());
    }

    /**
     * Reads the value fresh from the row with O(e) on each call. The result can be null: h and l
     * search for a null key when the id is null, and m passes a null id on to copyToRealmOrUpdate.
     */
    @Override
    public String realmGet$id() {
        this.d.f().I();
        return this.d.g().O(this.c.e);
    }

    /**
     * Assigning id never writes to the row. In the d.i() branch the call does nothing. Otherwise
     * it calls I() on the realm and throws a RealmException, whose message states that the key is
     * fixed once the object exists. j and m call realmSet$id only on plain DownloadedWorkout
     * objects that they create themselves.
     */
    @Override
    public void realmSet$id(String value) {
        if (this.d.i()) {

        } else {
            this.d.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * E() returns a long, and the int cast keeps only its low 32 bits, so a stored 4294967297
     * would come back as 1. The same cast applies to position, weightGroupId, experienceLevelId,
     * lengthInSeconds, version and downloadedProgress.
     */
    @Override
    public int realmGet$workoutId() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.f);
    }

    /**
     * All integer setters share this shape. When d.i() is true, the write is dropped if d.d() is
     * false; otherwise it goes through the row's table with t0(column, T(), value, true). The
     * other branch calls I() on the realm and writes through the row itself with h(column, value).
     */
    @Override
    public void realmSet$workoutId(int value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            row.c().t0(this.c.f, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().h(this.c.f, value);
        }
    }

    @Override
    public String realmGet$url() {
        this.d.f().I();
        return this.d.g().O(this.c.g);
    }

    /**
     * The String setters add a null path. In the d.i() branch null goes to u0 and other values go
     * to x0; in the other branch null goes to n(column) and other values go to a(column, value).
     * Apart from id and the link and list fields, url, encryptionKey, title and description are
     * the only fields for which l and m accept a JSON null.
     */
    @Override
    public void realmSet$url(String value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            if (value == null) {
                row.c().u0(this.c.g, row.T(), true);
            } else {
                row.c().x0(this.c.g, row.T(), value, true);
            }
        } else {
            this.d.f().I();
            if (value == null) {
                this.d.g().n(this.c.g);
            } else {
                this.d.g().a(this.c.g, value);
            }
        }
    }

    @Override
    public String realmGet$encryptionKey() {
        this.d.f().I();
        return this.d.g().O(this.c.h);
    }

    @Override
    public void realmSet$encryptionKey(String value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            if (value == null) {
                row.c().u0(this.c.h, row.T(), true);
            } else {
                row.c().x0(this.c.h, row.T(), value, true);
            }
        } else {
            this.d.f().I();
            if (value == null) {
                this.d.g().n(this.c.h);
            } else {
                this.d.g().a(this.c.h, value);
            }
        }
    }

    /**
     * Booleans are read with D(). They are written with m0 in the d.i() branch and with y in the
     * other branch; otherwise the setter has the same guards as the integer setters.
     */
    @Override
    public boolean realmGet$isEncrypted() {
        this.d.f().I();
        return this.d.g().D(this.c.i);
    }

    @Override
    public void realmSet$isEncrypted(boolean value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            row.c().m0(this.c.i, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().y(this.c.i, value);
        }
    }

    @Override
    public int realmGet$position() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.j);
    }

    @Override
    public void realmSet$position(int value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            row.c().t0(this.c.j, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().h(this.c.j, value);
        }
    }

    @Override
    public int realmGet$weightGroupId() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.k);
    }

    @Override
    public void realmSet$weightGroupId(int value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            row.c().t0(this.c.k, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().h(this.c.k, value);
        }
    }

    @Override
    public int realmGet$experienceLevelId() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.l);
    }

    @Override
    public void realmSet$experienceLevelId(int value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            row.c().t0(this.c.l, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().h(this.c.l, value);
        }
    }

    @Override
    public int realmGet$lengthInSeconds() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.m);
    }

    @Override
    public void realmSet$lengthInSeconds(int value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            row.c().t0(this.c.m, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().h(this.c.m, value);
        }
    }

    /**
     * M(n) being true means no linked object is stored, and the getter then returns null.
     * Otherwise J0 on the realm produces a RealmContentPaymentType for the key r(n), given false
     * and an empty list. No field here keeps the result, so J0 runs again on every call.
     */
    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        this.d.f().I();
        if (this.d.g().M(this.c.n)) {
            return null;
        }
        return this.d.f().J0(RealmContentPaymentType.class, this.d.g().r(this.c.n), false, Collections.<String>emptyList());
    }

    /**
     * The cast to Realm happens before either branch, so d.f() must be a Realm for any call to
     * succeed. In the d.i() branch, the call is dropped when d.d() is false or when d.e() contains
     * "paymentType". l builds its exclude list from the same field names.
     */
    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        Realm realm = (Realm) this.d.f();
        if (this.d.i()) {
            if (!this.d.d()) return;
            if (this.d.e().contains("paymentType")) return;
            // An unmanaged value is copied in with copyToRealm first, so that a proxy with a row
            // exists and its key can be stored in the link.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = this.d.g();

            // A null value clears the link with J(n) and returns before d.c runs, so d.c is only
            // ever given a non-null object.
            if (value == null) {
                row.J(this.c.n);
                return;
            }
            this.d.c(value);

            // The stored key is read through the linked object's own proxy: a() gives its
            // ProxyState, g() gives its Row, and T() gives the long that s0 records.
            row.c().s0(this.c.n, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
        } else {
            // This branch performs no copyToRealm, so a value reaching it must already be a
            // RealmObjectProxy for the cast below to succeed.
            this.d.f().I();
            if (value == null) {
                this.d.g().J(this.c.n);
                return;
            }

            this.d.c(value);
            this.d.g().g(this.c.n, ((RealmObjectProxy) value).a().g().T());
        }
    }

    /**
     * version uses the same narrowing read and the same two-branch write as workoutId.
     */
    @Override
    public int realmGet$version() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.o);
    }

    @Override
    public void realmSet$version(int value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            row.c().t0(this.c.o, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().h(this.c.o, value);
        }
    }

    @Override
    public String realmGet$title() {
        this.d.f().I();
        return this.d.g().O(this.c.p);
    }

    @Override
    public void realmSet$title(String value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            if (value == null) {
                row.c().u0(this.c.p, row.T(), true);
            } else {
                row.c().x0(this.c.p, row.T(), value, true);
            }
        } else {
            this.d.f().I();
            if (value == null) {
                this.d.g().n(this.c.p);
            } else {
                this.d.g().a(this.c.p, value);
            }
        }
    }

    @Override
    public String realmGet$description() {
        this.d.f().I();
        return this.d.g().O(this.c.q);
    }

    @Override
    public void realmSet$description(String value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            if (value == null) {
                row.c().u0(this.c.q, row.T(), true);
            } else {
                row.c().x0(this.c.q, row.T(), value, true);
            }
        } else {
            this.d.f().I();
            if (value == null) {
                this.d.g().n(this.c.q);
            } else {
                this.d.g().a(this.c.q, value);
            }
        }
    }

    @Override
    public boolean realmGet$isDownloaded() {
        this.d.f().I();
        return this.d.g().D(this.c.r);
    }

    @Override
    public void realmSet$isDownloaded(boolean value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            row.c().m0(this.c.r, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().y(this.c.r, value);
        }
    }

    @Override
    public boolean realmGet$isPaused() {
        this.d.f().I();
        return this.d.g().D(this.c.s);
    }

    @Override
    public void realmSet$isPaused(boolean value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            row.c().m0(this.c.s, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().y(this.c.s, value);
        }
    }

    /**
     * downloadedProgress is another int field. A stored value outside the int range wraps when
     * read, just as it does for workoutId.
     */
    @Override
    public int realmGet$downloadedProgress() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.t);
    }

    @Override
    public void realmSet$downloadedProgress(int value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            row.c().t0(this.c.t, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().h(this.c.t, value);
        }
    }

    /**
     * rating is a double column. It is read with p() and written with p0 in the d.i() branch or
     * with R otherwise; both JSON readers reject a null rating.
     */
    @Override
    public double realmGet$rating() {
        this.d.f().I();
        return this.d.g().p(this.c.u);
    }

    @Override
    public void realmSet$rating(double value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            row.c().p0(this.c.u, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().R(this.c.u, value);
        }
    }

    /**
     * ratingCount is returned as the full long, with no narrowing, unlike the int fields above.
     */
    @Override
    public long realmGet$ratingCount() {
        this.d.f().I();
        return (long) this.d.g().E(this.c.v);
    }

    @Override
    public void realmSet$ratingCount(long value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            row.c().t0(this.c.v, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().h(this.c.v, value);
        }
    }

    /**
     * Follows the same link-getter pattern as paymentType, here producing a MediaList from J0 for
     * the key r(w).
     */
    @Override
    public MediaList realmGet$media() {
        this.d.f().I();
        if (this.d.g().M(this.c.w)) {
            return null;
        }
        return this.d.f().J0(MediaList.class, this.d.g().r(this.c.w), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same pattern as realmSet$paymentType for the media column w, with "media" as the
     * name checked against d.e() in the d.i() branch.
     */
    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) this.d.f();
        if (this.d.i()) {
            if (!this.d.d()) return;
            if (this.d.e().contains("media")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = this.d.g();

            if (value == null) {
                row.J(this.c.w);
                return;
            }
            this.d.c(value);

            row.c().s0(this.c.w, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
        } else {
            this.d.f().I();
            if (value == null) {
                this.d.g().J(this.c.w);
                return;
            }

            this.d.c(value);
            this.d.g().g(this.c.w, ((RealmObjectProxy) value).a().g().T());
        }
    }

    /**
     * On the first call, the list from t(x, INTEGER_LIST) is wrapped in a RealmList<Integer> and
     * kept in f. Later calls return that wrapper without reading the row again, although I() on
     * the realm still runs every time.
     */
    @Override
    public RealmList<Integer> realmGet$catIds() {
        this.d.f().I();
        if (this.f != null) {
            return this.f;
        }
        OsList osList = this.d.g().t(this.c.x, RealmFieldType.INTEGER_LIST);
        this.f = new RealmList<Integer>(Integer.class, osList, this.d.f());
        return this.f;
    }

    /**
     * Replaces the integer list as a whole. P() runs first, then each element is passed on:
     * numbers go to i(longValue) and nulls go to j(). A source [4, null, 7] therefore reaches the
     * column as i(4), j(), i(7). A null value stops right after P(). In the d.i() branch nothing
     * happens when d.d() is false or when "catIds" is excluded.
     */
    @Override
    public void realmSet$catIds(RealmList<Integer> value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            if (!this.d.e().contains("catIds")) {
                this.d.f().I();
                OsList osList = this.d.g().t(this.c.x, RealmFieldType.INTEGER_LIST);
                osList.P();
                if (value == null) return;
                Iterator<Integer> it = value.iterator();
                while (it.hasNext()) {
                    Integer item = it.next();
                    if (item == null) {
                        osList.j();
                    } else {
                        osList.i(item.longValue());
                    }
                }
            }
        } else {
            // Outside the d.i() branch the same P()-then-append sequence runs, with no exclude
            // check.
            this.d.f().I();
            OsList osList = this.d.g().t(this.c.x, RealmFieldType.INTEGER_LIST);
            osList.P();
            if (value == null) return;
            Iterator<Integer> it = value.iterator();
            while (it.hasNext()) {
                Integer item = it.next();
                if (item == null) {
                    osList.j();
                } else {
                    osList.i(item.longValue());
                }
            }
        }
    }

    /**
     * Lazy in the same way as realmGet$catIds, but the list comes from F(y) and the wrapper is
     * kept in g.
     */
    @Override
    public RealmList<WorkoutEquipment> realmGet$equipment() {
        this.d.f().I();
        if (this.g != null) {
            return this.g;
        }
        OsList osList = this.d.g().F(this.c.y);
        this.g = new RealmList<WorkoutEquipment>(WorkoutEquipment.class, osList, this.d.f());
        return this.g;
    }

    /**
     * Unlike the other setters, the d.i() branch does not return after its checks. After
     * optionally building a list of managed items, it falls through to the shared code below,
     * which both branches run.
     */
    @Override
    public void realmSet$equipment(RealmList<WorkoutEquipment> value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            if (this.d.e().contains("equipment")) return;

            // Unmanaged items are copied into the realm before being linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.d.f();
                final RealmList<WorkoutEquipment> original = value;
                value = new RealmList<WorkoutEquipment>();

                for (WorkoutEquipment item : original) {
                    // Null entries and items that are already managed are added as they are. Every
                    // other item becomes a managed copy from copyToRealm, keeping its position in
                    // the list.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // In the shared path, the size of the new list decides between writing in place and
        // rebuilding. Example: with 3 stored links, a 3-item value writes slots 0 to 2 with d0(i,
        // key), while a 2-item value runs P() and then calls m(key) twice.
        this.d.f().I();
        OsList osList = this.d.g().F(this.c.y);
        if (value != null && value.size() == osList.g0()) {
            // Same size: overwrite the links in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutEquipment linkedObject = value.get(i);
                // d.c is given each item before its row key is read through a().g().T(), matching
                // the order used by the single-link setters.
                this.d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // This branch is reached for a null value or when the sizes differ. After P(), a null
            // value returns without adding anything.
            osList.P();
            if (value == null) return;

            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutEquipment linkedObject = value.get(i);
                this.d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * downloadDate is read and written as a long, like ratingCount, so no int narrowing occurs.
     */
    @Override
    public long realmGet$downloadDate() {
        this.d.f().I();
        return (long) this.d.g().E(this.c.z);
    }

    @Override
    public void realmSet$downloadDate(long value) {
        if (this.d.i()) {
            if (!this.d.d()) return;
            Row row = this.d.g();
            row.c().t0(this.c.z, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().h(this.c.z, value);
        }
    }

    /**
     * Declares the "DownloadedWorkout" table with 22 columns, in the same order as b_2's keys.
     * Scalar columns go through d(...) with three flags, single and list links go through b(...)
     * with a target class name, and catIds goes through f(..., INTEGER_LIST, false). The result of
     * g() is stored once in x.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DownloadedWorkout", false, 22, 0);
        // id is the only column whose first flag is true. Together with url, encryptionKey, title
        // and description, it is one of the five String columns whose third flag is false, and
        // these five are the fields that l and m accept a JSON null for.
        builder.d("", "id", RealmFieldType.STRING, true, false, false);
        builder.d("", "workoutId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "url", RealmFieldType.STRING, false, false, false);
        builder.d("", "encryptionKey", RealmFieldType.STRING, false, false, false);
        builder.d("", "isEncrypted", RealmFieldType.BOOLEAN, false, false, true);
        // position is the only column whose second flag is true; apart from that it is declared
        // like the other integer columns.
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "weightGroupId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "experienceLevelId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "lengthInSeconds", RealmFieldType.INTEGER, false, false, true);
        // paymentType and media are single OBJECT links, to RealmContentPaymentType and MediaList.
        // equipment further down is a LIST of WorkoutEquipment links, and catIds is a list of
        // integers.
        builder.b("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.d("", "version", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "description", RealmFieldType.STRING, false, false, false);
        builder.d("", "isDownloaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "isPaused", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "downloadedProgress", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "rating", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "ratingCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.f("", "catIds", RealmFieldType.INTEGER_LIST, false);
        builder.b("", "equipment", RealmFieldType.LIST, "WorkoutEquipment");
        builder.d("", "downloadDate", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    /**
     * Returns the schema that k() built when the class was initialized.
     */
    public static OsObjectSchemaInfo n() {
        return x;
    }

    /**
     * Builds fresh column info from a realm's schema; the b_2 constructor performs the 22 key
     * lookups.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * The table name. It is identical to a_2.a and to the name that k() and b_2 use.
     */
    public static String o() {
        return "DownloadedWorkout";
    }

    /**
     * Exposes the ProxyState d. The link and list setters in this file use the same route,
     * a().g().T(), on other proxies to get their row key.
     */
    @Override
    public ProxyState<?> a() {
        return this.d;
    }

    /**
     * Wraps an existing row in a proxy. g(...) loads the realm, the row, the column info from
     * B1().j(DownloadedWorkout.class), false and an empty list into the context. The proxy is then
     * constructed, and a() is called before the proxy is returned.
     */
    static f5_2 t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(DownloadedWorkout.class), false, Collections.<String>emptyList());
        f5_2 proxy = new f5_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Copies an object into the realm in three steps. First, a non-frozen proxy that has a realm
     * is rejected when that realm's d differs from this realm's d (the message names other
     * threads), or returned unchanged when its z1() equals this realm's z1(). Second, a cache hit
     * returns the proxy already made for the same source. Third, when update is set, a row with
     * the same id leads to u on a proxy for that row; otherwise f creates a new row.
     */
    @SuppressWarnings("cast")
    public static DownloadedWorkout h(Realm realm, b_2 columnInfo, DownloadedWorkout object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache is keyed by the source object, so a later call with the same source returns
        // this proxy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DownloadedWorkout) cachedRealmObject;
        }

        DownloadedWorkout realmObject = null;
        // canUpdate starts as update and becomes false when no row has the id, which sends the
        // call to f. f still receives the original update flag and forwards it to the nested h
        // calls for linked objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(DownloadedWorkout.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is looked up with u(pk) and any other id with w(pk, value); either result
            // is compared with Table.NO_MATCH below.
            if (value == null) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the matched row is built between g(...) and the a() in the
                    // finally block, so a() runs even if construction throws. The proxy is cached
                    // before u runs, so nested calls that meet the same source find it.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new f5_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // u overwrites the matched row and returns the proxy cached above; f builds a new row and
        // returns the proxy it creates.
        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. Scalars and catIds are put into an OsObjectBuilder, t4() yields the row,
     * and t wraps it in a proxy. Links are set afterwards through that proxy's setters, each taken
     * from the cache, left null, or produced by xa.h, f7.h or gn.h with the same update flag and
     * cache.
     */
    public static DownloadedWorkout f(Realm realm, b_2 columnInfo, DownloadedWorkout newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again because f is also called directly, not only from h.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DownloadedWorkout) cachedRealmObject;
        }

        Table table = realm.l4(DownloadedWorkout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.l4(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$workoutId());
        builder.l4(columnInfo.g, newObject.realmGet$url());
        builder.l4(columnInfo.h, newObject.realmGet$encryptionKey());
        builder.x2(columnInfo.i, newObject.realmGet$isEncrypted());
        builder.I3(columnInfo.j, newObject.realmGet$position());
        builder.I3(columnInfo.k, newObject.realmGet$weightGroupId());
        builder.I3(columnInfo.l, newObject.realmGet$experienceLevelId());
        builder.I3(columnInfo.m, newObject.realmGet$lengthInSeconds());
        builder.I3(columnInfo.o, newObject.realmGet$version());
        builder.l4(columnInfo.p, newObject.realmGet$title());
        builder.l4(columnInfo.q, newObject.realmGet$description());
        builder.x2(columnInfo.r, newObject.realmGet$isDownloaded());
        builder.x2(columnInfo.s, newObject.realmGet$isPaused());
        builder.I3(columnInfo.t, newObject.realmGet$downloadedProgress());
        builder.w3(columnInfo.u, newObject.realmGet$rating());
        builder.J3(columnInfo.v, newObject.realmGet$ratingCount());
        // paymentType, media and equipment are left out of the builder here; they are written
        // after the row exists, once the proxy can take managed link targets.
        builder.L3(columnInfo.x, newObject.realmGet$catIds());
        builder.J3(columnInfo.z, newObject.realmGet$downloadDate());

        // The new proxy is cached before any link is copied. A nested call that meets newObject
        // again then reuses this proxy instead of making a second row.
        f5_2 realmObject = t(realm, builder.t4());
        cache.put(newObject, realmObject);

        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            realmObject.realmSet$paymentType(null);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                realmObject.realmSet$paymentType(cachepaymentType);
            } else {
                // A linked object that is not in the cache is passed to xa.h with the column info
                // for RealmContentPaymentType, and the object returned is linked.
                realmObject.realmSet$paymentType(xa.h(realm, (xa.b_2) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
            }
        }

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObject.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObject.realmSet$media(cachemedia);
            } else {
                realmObject.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's equipment untouched. Otherwise the managed list
        // is cleared and refilled in source order, using cached proxies where they exist and gn.h
        // for the rest.
        RealmList<WorkoutEquipment> equipmentList = newObject.realmGet$equipment();
        if (equipmentList != null) {
            RealmList<WorkoutEquipment> equipmentRealmList = realmObject.realmGet$equipment();
            equipmentRealmList.clear();
            for (int i = 0; i < equipmentList.size(); i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                WorkoutEquipment cacheequipment = (WorkoutEquipment) cache.get(equipmentItem);
                if (cacheequipment != null) {
                    equipmentRealmList.add(cacheequipment);
                } else {
                    equipmentRealmList.add(gn.h(realm, (gn.b_2) realm.B1().j(WorkoutEquipment.class), equipmentList.get(i), update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Inserts without building proxies. An object already in this realm returns its row key at
     * once; otherwise the row for the id is found or created, recorded in the cache and filled
     * with native setters. Null strings and null links are skipped rather than written, and list
     * items are appended without P(). r, by contrast, writes nulls, nullifies links and rebuilds
     * both lists.
     */
    public static long p(Realm realm, DownloadedWorkout object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(DownloadedWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(DownloadedWorkout.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // nativeFindFirstNull handles a null id and nativeFindFirstString handles a non-null one,
        // mirroring the u and w lookups in h.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with this id already exists, the key value is passed to Table.A0; when
            // none exists, the row is created with createRowWithPrimaryKey.
            Table.A0(primaryKeyValue);
        }
        // The row key is cached before any link is written, so any later cache lookup for this
        // same object during the insert gets the key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$workoutId(), false);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
        }
        String realmGet$encryptionKey = object.realmGet$encryptionKey();
        if (realmGet$encryptionKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$encryptionKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$isEncrypted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$weightGroupId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$lengthInSeconds(), false);

        // A link uses the cached row key of the linked object when there is one, and otherwise the
        // long that xa.p returns for it.
        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = xa.p(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cachepaymentType, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$version(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$description, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isDownloaded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$isPaused(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$downloadedProgress(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$ratingCount(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cachemedia, false);
        }

        // catIds elements are appended through a fresh OsList on this row, with i(longValue) for
        // numbers and j() for nulls. No P() call comes first here, unlike in r.
        RealmList<Integer> object2catIdsList = object.realmGet$catIds();
        if (object2catIdsList != null) {
            OsList osList2 = new OsList(table.U(rowIndex), columnInfo.x);
            for (Integer object2catIdsListItem : object2catIdsList) {
                if (object2catIdsListItem == null) {
                    osList2.j();
                } else {
                    osList2.i(object2catIdsListItem.longValue());
                }
            }
        }

        // Equipment keys are appended in source order with m(key), each taken from the cache or
        // from gn.p.
        RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
        if (equipmentList != null) {
            OsList osList3 = new OsList(table.U(rowIndex), columnInfo.y);
            for (WorkoutEquipment equipmentListItem : equipmentList) {
                Long cacheItemIndexequipment = cache.get(equipmentListItem);
                if (cacheItemIndexequipment == null) {
                    cacheItemIndexequipment = gn.p(realm, equipmentListItem, cache);
                }
                osList3.m(cacheItemIndexequipment);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$downloadDate(), false);
        return rowIndex;
    }

    /**
     * Batch form of p over an iterator. An object already in the cache is skipped entirely, so a
     * duplicate in the iterator is written only once. The table, its native pointer and the column
     * info are fetched once for the whole batch, and the per-object work matches p.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(DownloadedWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(DownloadedWorkout.class);
        long pkColumnIndex = columnInfo.e;
        DownloadedWorkout object = null;
        while (objects.hasNext()) {
            object = (DownloadedWorkout) objects.next();
            // The containsKey check also covers objects that a nested call in an earlier iteration
            // put into the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        // An object already managed by this realm only records its existing key;
                        // its fields are not written again.
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$workoutId(), false);
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
                }
                String realmGet$encryptionKey = object.realmGet$encryptionKey();
                if (realmGet$encryptionKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$encryptionKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$isEncrypted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$weightGroupId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$experienceLevelId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$lengthInSeconds(), false);

                RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachepaymentType = cache.get(paymentTypeObj);
                    if (cachepaymentType == null) {
                        cachepaymentType = xa.p(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cachepaymentType, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$version(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$title, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$description, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isDownloaded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$isPaused(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$downloadedProgress(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$rating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$ratingCount(), false);

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.p(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cachemedia, false);
                }

                RealmList<Integer> object2catIdsList = object.realmGet$catIds();
                if (object2catIdsList != null) {
                    OsList osList2 = new OsList(table.U(rowIndex), columnInfo.x);
                    for (Integer object2catIdsListItem : object2catIdsList) {
                        if (object2catIdsListItem == null) {
                            osList2.j();
                        } else {
                            osList2.i(object2catIdsListItem.longValue());
                        }
                    }
                }

                RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
                if (equipmentList != null) {
                    OsList osList3 = new OsList(table.U(rowIndex), columnInfo.y);
                    for (WorkoutEquipment equipmentListItem : equipmentList) {
                        Long cacheItemIndexequipment = cache.get(equipmentListItem);
                        if (cacheItemIndexequipment == null) {
                            cacheItemIndexequipment = gn.p(realm, equipmentListItem, cache);
                        }
                        osList3.m(cacheItemIndexequipment);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$downloadDate(), false);
            }
        }
    }

    /**
     * Insert-or-update. It uses the same lookup as p, but an existing row is reused without the A0
     * call, and every non-key field is written. Null strings become nativeSetNull, null links
     * become nativeNullifyLink, catIds is rebuilt after P(), and equipment is either overwritten
     * in place or rebuilt.
     */
    public static long r(Realm realm, DownloadedWorkout object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(DownloadedWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(DownloadedWorkout.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A matching row is simply reused, which is what lets this method update an existing
        // object.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$workoutId(), false);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
        } else {
            // Writing null explicitly, instead of skipping as p does, means that a string the
            // object no longer has does not survive from the row's earlier state.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$encryptionKey = object.realmGet$encryptionKey();
        if (realmGet$encryptionKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$encryptionKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$isEncrypted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$weightGroupId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$lengthInSeconds(), false);

        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = xa.r(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cachepaymentType, false);
        } else {
            // nativeNullifyLink is called when the source has no linked object, so any previously
            // stored link is not kept.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$version(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isDownloaded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$isPaused(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$downloadedProgress(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$ratingCount(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
        }

        // P() runs before the null check, so even a null catIds list reaches the column only after
        // P().
        OsList osList2 = new OsList(table.U(rowIndex), columnInfo.x);
        osList2.P();
        RealmList<Integer> object2catIdsList = object.realmGet$catIds();
        if (object2catIdsList != null) {
            for (Integer object2catIdsListItem : object2catIdsList) {
                if (object2catIdsListItem == null) {
                    osList2.j();
                } else {
                    osList2.i(object2catIdsListItem.longValue());
                }
            }
        }

        OsList osList3 = new OsList(table.U(rowIndex), columnInfo.y);
        RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
        // With equal sizes, each slot i receives the new key through d0(i, key). Example: 2 stored
        // links and a 2-item source write slots 0 and 1, while a 3-item source takes the P() path
        // and appends three keys with m(). A null list also takes the P() path and adds nothing.
        if (equipmentList != null && equipmentList.size() == osList3.g0()) {
            int objectCount = equipmentList.size();
            for (int i = 0; i < objectCount; i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                Long cacheequipment = cache.get(equipmentItem);
                if (cacheequipment == null) {
                    cacheequipment = gn.r(realm, equipmentItem, cache);
                }
                osList3.d0(i, cacheequipment);
            }
        } else {
            osList3.P();
            if (equipmentList != null) {
                for (WorkoutEquipment equipmentListItem : equipmentList) {
                    Long cacheItemIndexequipment = cache.get(equipmentListItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = gn.r(realm, equipmentListItem, cache);
                    }
                    osList3.m(cacheItemIndexequipment);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$downloadDate(), false);
        return rowIndex;
    }

    /**
     * Batch form of r. It skips objects already in the cache, as q does, and rewrites every other
     * row in full, as r does.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(DownloadedWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(DownloadedWorkout.class);
        long pkColumnIndex = columnInfo.e;
        DownloadedWorkout object = null;
        while (objects.hasNext()) {
            object = (DownloadedWorkout) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$workoutId(), false);
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$encryptionKey = object.realmGet$encryptionKey();
                if (realmGet$encryptionKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$encryptionKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$isEncrypted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$weightGroupId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$experienceLevelId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$lengthInSeconds(), false);

                RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachepaymentType = cache.get(paymentTypeObj);
                    if (cachepaymentType == null) {
                        cachepaymentType = xa.r(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cachepaymentType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$version(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isDownloaded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$isPaused(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$downloadedProgress(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$rating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$ratingCount(), false);

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.r(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
                }

                OsList osList2 = new OsList(table.U(rowIndex), columnInfo.x);
                osList2.P();
                RealmList<Integer> object2catIdsList = object.realmGet$catIds();
                if (object2catIdsList != null) {
                    for (Integer object2catIdsListItem : object2catIdsList) {
                        if (object2catIdsListItem == null) {
                            osList2.j();
                        } else {
                            osList2.i(object2catIdsListItem.longValue());
                        }
                    }
                }

                OsList osList3 = new OsList(table.U(rowIndex), columnInfo.y);
                RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
                if (equipmentList != null && equipmentList.size() == osList3.g0()) {
                    int objectCount = equipmentList.size();
                    for (int i = 0; i < objectCount; i++) {
                        WorkoutEquipment equipmentItem = equipmentList.get(i);
                        Long cacheequipment = cache.get(equipmentItem);
                        if (cacheequipment == null) {
                            cacheequipment = gn.r(realm, equipmentItem, cache);
                        }
                        osList3.d0(i, cacheequipment);
                    }
                } else {
                    osList3.P();
                    if (equipmentList != null) {
                        for (WorkoutEquipment equipmentListItem : equipmentList) {
                            Long cacheItemIndexequipment = cache.get(equipmentListItem);
                            if (cacheItemIndexequipment == null) {
                                cacheItemIndexequipment = gn.r(realm, equipmentListItem, cache);
                            }
                            osList3.m(cacheItemIndexequipment);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$downloadDate(), false);
            }
        }
    }

    /**
     * Builds or updates a managed object from a JSONObject. The link and list keys present in the
     * JSON go into excludeFields, which is passed to N3 only when a new object is created. Keys
     * missing from the JSON leave their fields as they are, and the keys that are present are
     * written in a fixed order.
     */
    public static DownloadedWorkout l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 4 matches the four names that may be added below.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("paymentType")) {
            excludeFields.add("paymentType");
        }
        if (json.has("media")) {
            excludeFields.add("media");
        }
        if (json.has("catIds")) {
            excludeFields.add("catIds");
        }
        if (json.has("equipment")) {
            excludeFields.add("equipment");
        }
        DownloadedWorkout obj = null;
        if (update) {
            Table table = realm.l4(DownloadedWorkout.class);
            long pkColumnIndex = ((b_2) realm.B1().j(DownloadedWorkout.class)).e;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. With update set and no "id"
            // key, a row with a null key is looked up first: if one exists it is updated, and only
            // when none exists does the check below throw.
            if (json.isNull("id")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(DownloadedWorkout.class), false, Collections.<String> emptyList());
                    obj = new f5_2();
                } finally {
                    objectContext.a();
                }
            }
        }
        // obj is still null when update is false or when no row matched, so a new object is
        // created for the id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (f5_2) realm.N3(DownloadedWorkout.class, null, true, excludeFields);
                } else {
                    obj = (f5_2) realm.N3(DownloadedWorkout.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A JSON object with no "id" key at all is rejected here, before any field is
                // written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // objProxy is obj viewed through the accessor interface, so each setter below writes to
        // the managed row.
        final com_allarix_models_downloads_DownloadedWorkoutRealmProxyInterface objProxy = (com_allarix_models_downloads_DownloadedWorkoutRealmProxyInterface) obj;
        if (json.has("workoutId")) {
            // A null for a non-nullable field throws as soon as it is reached. Fields handled
            // earlier in this method have already been written to obj by then.
            if (json.isNull("workoutId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workoutId' to null.");
            } else {
                objProxy.realmSet$workoutId((int) json.getInt("workoutId"));
            }
        }
        // The four nullable String fields accept a JSON null and pass it on to the setter.
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("encryptionKey")) {
            if (json.isNull("encryptionKey")) {
                objProxy.realmSet$encryptionKey(null);
            } else {
                objProxy.realmSet$encryptionKey((String) json.getString("encryptionKey"));
            }
        }
        if (json.has("isEncrypted")) {
            if (json.isNull("isEncrypted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEncrypted' to null.");
            } else {
                objProxy.realmSet$isEncrypted((boolean) json.getBoolean("isEncrypted"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                objProxy.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("weightGroupId")) {
            if (json.isNull("weightGroupId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weightGroupId' to null.");
            } else {
                objProxy.realmSet$weightGroupId((int) json.getInt("weightGroupId"));
            }
        }
        if (json.has("experienceLevelId")) {
            if (json.isNull("experienceLevelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
            } else {
                objProxy.realmSet$experienceLevelId((int) json.getInt("experienceLevelId"));
            }
        }
        if (json.has("lengthInSeconds")) {
            if (json.isNull("lengthInSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
            } else {
                objProxy.realmSet$lengthInSeconds((int) json.getInt("lengthInSeconds"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                objProxy.realmSet$paymentType(null);
            } else {
                // The nested JSON object is passed to xa.l with the same update flag, and the
                // object it returns is linked.
                RealmContentPaymentType paymentTypeObj = xa.l(realm, json.getJSONObject("paymentType"), update);
                objProxy.realmSet$paymentType(paymentTypeObj);
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                objProxy.realmSet$version((int) json.getInt("version"));
            }
        }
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
        if (json.has("isDownloaded")) {
            if (json.isNull("isDownloaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloaded' to null.");
            } else {
                objProxy.realmSet$isDownloaded((boolean) json.getBoolean("isDownloaded"));
            }
        }
        if (json.has("isPaused")) {
            if (json.isNull("isPaused")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPaused' to null.");
            } else {
                objProxy.realmSet$isPaused((boolean) json.getBoolean("isPaused"));
            }
        }
        if (json.has("downloadedProgress")) {
            if (json.isNull("downloadedProgress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadedProgress' to null.");
            } else {
                objProxy.realmSet$downloadedProgress((int) json.getInt("downloadedProgress"));
            }
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            } else {
                objProxy.realmSet$rating((double) json.getDouble("rating"));
            }
        }
        if (json.has("ratingCount")) {
            if (json.isNull("ratingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
            } else {
                objProxy.realmSet$ratingCount((long) json.getLong("ratingCount"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                // media is handled the same way through f7.l, using the same update flag.
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                objProxy.realmSet$media(mediaObj);
            }
        }
        // catIds is handed to z1_2.h together with the whole JSON object and the key name; no
        // has() check is made here.
        z1_2.h(realm, objProxy.realmGet$catIds(), json, "catIds", update);
        if (json.has("equipment")) {
            if (json.isNull("equipment")) {
                objProxy.realmSet$equipment(null);
            } else {
                // A present equipment array replaces the list. The list is cleared, then each
                // element goes through gn.l and is added in array order, so an empty array leaves
                // the list empty.
                objProxy.realmGet$equipment().clear();
                JSONArray array = json.getJSONArray("equipment");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutEquipment item = gn.l(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$equipment().add(item);
                }
            }
        }
        if (json.has("downloadDate")) {
            if (json.isNull("downloadDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadDate' to null.");
            } else {
                objProxy.realmSet$downloadDate((long) json.getLong("downloadDate"));
            }
        }
        return obj;
    }

    /**
     * Streams an object from a JsonReader into a new unmanaged instance, then hands that instance
     * to copyToRealmOrUpdate on the realm. Fields can come in any order; unknown names are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DownloadedWorkout m(Realm realm, JsonReader reader)
        throws IOException {
        // Set whenever an "id" name is read, even with a null value, so the check after the loop
        // rejects only input that has no "id" key.
        boolean jsonHasPrimaryKey = false;
        // A plain DownloadedWorkout collects the values. Since obj is not a proxy, the setters
        // called below are the model's own and nothing reaches the realm until the last line.
        DownloadedWorkout obj = new DownloadedWorkout();
        final com_allarix_models_downloads_DownloadedWorkoutRealmProxyInterface objProxy = (com_allarix_models_downloads_DownloadedWorkoutRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For nullable fields a NULL token is consumed with skipValue before null is set,
                // which leaves the reader positioned at the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("workoutId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the exception is thrown. Parsing stops here, and
                    // obj, still a plain object, has not reached the realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workoutId' to null.");
                } else {
                    objProxy.realmSet$workoutId((int) reader.nextInt());
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("encryptionKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$encryptionKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$encryptionKey(null);
                }
            } else if (name.equals("isEncrypted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEncrypted' to null.");
                } else {
                    objProxy.realmSet$isEncrypted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    objProxy.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("weightGroupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weightGroupId' to null.");
                } else {
                    objProxy.realmSet$weightGroupId((int) reader.nextInt());
                }
            } else if (name.equals("experienceLevelId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
                } else {
                    objProxy.realmSet$experienceLevelId((int) reader.nextInt());
                }
            } else if (name.equals("lengthInSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
                } else {
                    objProxy.realmSet$lengthInSeconds((int) reader.nextInt());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentType(null);
                } else {
                    // A nested object is read by xa.m from the same reader, which must leave the
                    // reader after that object for the loop to continue.
                    RealmContentPaymentType paymentTypeObj = xa.m(realm, reader);
                    objProxy.realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    objProxy.realmSet$version((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("isDownloaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloaded' to null.");
                } else {
                    objProxy.realmSet$isDownloaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPaused")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPaused' to null.");
                } else {
                    objProxy.realmSet$isPaused((boolean) reader.nextBoolean());
                }
            } else if (name.equals("downloadedProgress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadedProgress' to null.");
                } else {
                    objProxy.realmSet$downloadedProgress((int) reader.nextInt());
                }
            } else if (name.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
                } else {
                    objProxy.realmSet$rating((double) reader.nextDouble());
                }
            } else if (name.equals("ratingCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
                } else {
                    objProxy.realmSet$ratingCount((long) reader.nextLong());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    MediaList mediaObj = f7.m(realm, reader);
                    objProxy.realmSet$media(mediaObj);
                }
            } else if (name.equals("catIds")) {
                // catIds always goes through z1_2.e(Integer.class, reader), whatever token comes
                // next; null is not handled separately here.
                objProxy.realmSet$catIds(z1_2.e(Integer.class, reader));
            } else if (name.equals("equipment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$equipment(null);
                } else {
                    // The equipment array is read into a fresh plain RealmList, and each element
                    // is produced by gn.m from the same reader.
                    objProxy.realmSet$equipment(new RealmList<WorkoutEquipment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutEquipment item = gn.m(realm, reader);
                        objProxy.realmGet$equipment().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("downloadDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadDate' to null.");
                } else {
                    objProxy.realmSet$downloadDate((long) reader.nextLong());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check comes after endObject, so a missing key is reported only once the whole
        // object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // This is the only point where the object reaches the realm. copyToRealmOrUpdate is given
        // the id that was read, and its result is returned instead of obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Detaches a managed object into plain DownloadedWorkout copies. currentDepth grows by one for
     * each link followed, and the method returns null past maxDepth or for a null input. The cache
     * maps each managed object to its copy and the depth at which it was filled. Shared objects
     * are therefore copied once, and one first met deep and later met at a shallower depth is
     * refilled from the shallower level.
     */
    public static DownloadedWorkout j(DownloadedWorkout realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DownloadedWorkout unmanagedObject;
        if (cachedObject == null) {
            // Object is not cached, and this depth is the first time we see it, so we need to make a copy 
            unmanagedObject = new DownloadedWorkout();
            // The copy is cached before its fields are filled, so a path that leads back to this
            // object during the filling gets this copy.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object is already in the cache at the same or a shallower depth
            if (currentDepth >= cachedObject.a) {
                // Example: a copy filled at depth 1 and reached again at depth 2 is returned as it
                // is, while reaching it again at depth 0 refills it below.
                return (DownloadedWorkout) cachedObject.b;
            }
            unmanagedObject = (DownloadedWorkout) cachedObject.b; // Reuse cached object
            // Lowering the stored depth before refilling records that this copy now holds data
            // down to maxDepth from the new level.
            cachedObject.a = currentDepth;
        }
        final com_allarix_models_downloads_DownloadedWorkoutRealmProxyInterface unmanagedCopy = (com_allarix_models_downloads_DownloadedWorkoutRealmProxyInterface) unmanagedObject;
        final com_allarix_models_downloads_DownloadedWorkoutRealmProxyInterface realmSource = (com_allarix_models_downloads_DownloadedWorkoutRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Links and list items are visited at nextDepth, one level below the current object.
        final int nextDepth = currentDepth + 1;

        // Copy next object's fields into the detached copy
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$workoutId(realmSource.realmGet$workoutId());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$encryptionKey(realmSource.realmGet$encryptionKey());
        unmanagedCopy.realmSet$isEncrypted(realmSource.realmGet$isEncrypted());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$weightGroupId(realmSource.realmGet$weightGroupId());
        unmanagedCopy.realmSet$experienceLevelId(realmSource.realmGet$experienceLevelId());
        unmanagedCopy.realmSet$lengthInSeconds(realmSource.realmGet$lengthInSeconds());

        // paymentType
        unmanagedCopy.realmSet$paymentType(xa.j(realmSource.realmGet$paymentType(), nextDepth, maxDepth, cache));

        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$isDownloaded(realmSource.realmGet$isDownloaded());
        unmanagedCopy.realmSet$isPaused(realmSource.realmGet$isPaused());
        unmanagedCopy.realmSet$downloadedProgress(realmSource.realmGet$downloadedProgress());
        unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());
        unmanagedCopy.realmSet$ratingCount(realmSource.realmGet$ratingCount());

        // media
        unmanagedCopy.realmSet$media(f7.j(realmSource.realmGet$media(), nextDepth, maxDepth, cache));

        // catIds
        unmanagedCopy.realmSet$catIds(new RealmList<Integer>());
        // catIds is copied in full at every depth, into the new RealmList created just before.
        unmanagedCopy.realmGet$catIds().addAll(realmSource.realmGet$catIds());

        // equipment
        if (currentDepth == maxDepth) {
            // At currentDepth == maxDepth the equipment list is set to null, while paymentType and
            // media above are still passed to xa.j and f7.j. Example: j(obj, 0, 0, cache) copies
            // the scalars and catIds, sets equipment to null, and calls xa.j and f7.j with depth 1
            // and maxDepth 0.
            unmanagedCopy.realmSet$equipment(null);
        } else {
            RealmList<WorkoutEquipment> managementequipmentList = realmSource.realmGet$equipment();
            RealmList<WorkoutEquipment> unmanagedequipmentList = new RealmList<WorkoutEquipment>();
            unmanagedCopy.realmSet$equipment(unmanagedequipmentList);
            int size = managementequipmentList.size();
            for (int i = 0; i < size; i++) {
                // Each item goes through gn.j at nextDepth, and its result is added in the same
                // order as the managed list.
                WorkoutEquipment item = gn.j(managementequipmentList.get(i), nextDepth, maxDepth, cache);
                unmanagedequipmentList.add(item);
            }
        }
        unmanagedCopy.realmSet$downloadDate(realmSource.realmGet$downloadDate());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row from newObject. Every field, links included, goes into a single
     * OsObjectBuilder, and w4() applies them to the row. realmObject, the proxy that h made for
     * that row, is returned. Linked objects come from the cache or from xa.h, f7.h and gn.h, which
     * here always receive update true.
     */
    static DownloadedWorkout u(Realm realm, b_2 columnInfo, DownloadedWorkout realmObject, DownloadedWorkout newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_allarix_models_downloads_DownloadedWorkoutRealmProxyInterface realmObjectSource = (com_allarix_models_downloads_DownloadedWorkoutRealmProxyInterface) newObject;
        Table table = realm.l4(DownloadedWorkout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.l4(columnInfo.e, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.f, realmObjectSource.realmGet$workoutId());
        builder.l4(columnInfo.g, realmObjectSource.realmGet$url());
        builder.l4(columnInfo.h, realmObjectSource.realmGet$encryptionKey());
        builder.x2(columnInfo.i, realmObjectSource.realmGet$isEncrypted());
        builder.I3(columnInfo.j, realmObjectSource.realmGet$position());
        builder.I3(columnInfo.k, realmObjectSource.realmGet$weightGroupId());
        builder.I3(columnInfo.l, realmObjectSource.realmGet$experienceLevelId());
        builder.I3(columnInfo.m, realmObjectSource.realmGet$lengthInSeconds());

        RealmContentPaymentType paymentTypeObj = realmObjectSource.realmGet$paymentType();
        if (paymentTypeObj == null) {
            // A null paymentType is given to the builder through U3(n), and a non-null one through
            // V3(n, managed object).
            builder.U3(columnInfo.n);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.V3(columnInfo.n, cachepaymentType);
            } else {
                builder.V3(columnInfo.n, xa.h(realm, (xa.b_2) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
            }
        }

        builder.I3(columnInfo.o, realmObjectSource.realmGet$version());
        builder.l4(columnInfo.p, realmObjectSource.realmGet$title());
        builder.l4(columnInfo.q, realmObjectSource.realmGet$description());
        builder.x2(columnInfo.r, realmObjectSource.realmGet$isDownloaded());
        builder.x2(columnInfo.s, realmObjectSource.realmGet$isPaused());
        builder.I3(columnInfo.t, realmObjectSource.realmGet$downloadedProgress());
        builder.w3(columnInfo.u, realmObjectSource.realmGet$rating());
        builder.J3(columnInfo.v, realmObjectSource.realmGet$ratingCount());

        MediaList mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.w);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.w, cachemedia);
            } else {
                builder.V3(columnInfo.w, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        // catIds is passed to L3 as it is, including when it is null.
        builder.L3(columnInfo.x, realmObjectSource.realmGet$catIds());

        RealmList<WorkoutEquipment> equipmentList = realmObjectSource.realmGet$equipment();
        if (equipmentList != null) {
            RealmList<WorkoutEquipment> equipmentManagedCopy = new RealmList<WorkoutEquipment>();
            for (int i = 0; i < equipmentList.size(); i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                WorkoutEquipment cacheequipment = (WorkoutEquipment) cache.get(equipmentItem);
                if (cacheequipment != null) {
                    equipmentManagedCopy.add(cacheequipment);
                } else {
                    // Each equipment item not found in the cache is copied through gn.h with
                    // update true before being collected.
                    equipmentManagedCopy.add(gn.h(realm, (gn.b_2) realm.B1().j(WorkoutEquipment.class), equipmentList.get(i), true, cache, flags));
                }
            }
            builder.b4(columnInfo.y, equipmentManagedCopy);
        } else {
            // A null source list is passed to b4 as an empty RealmList.
            builder.b4(columnInfo.y, new RealmList<WorkoutEquipment>());
        }

        builder.J3(columnInfo.z, realmObjectSource.realmGet$downloadDate());
        builder.w4();
        // The caller's proxy is returned rather than a new one, so the identity that h cached
        // stays the result.
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose row is not valid. Otherwise the output is one
     * {name:value} group per field, in schema order, with a null string printed as "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DownloadedWorkout = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutId:");
        stringBuilder.append(realmGet$workoutId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{encryptionKey:");
        stringBuilder.append(realmGet$encryptionKey() != null ? realmGet$encryptionKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEncrypted:");
        stringBuilder.append(realmGet$isEncrypted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightGroupId:");
        stringBuilder.append(realmGet$weightGroupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{experienceLevelId:");
        stringBuilder.append(realmGet$experienceLevelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthInSeconds:");
        stringBuilder.append(realmGet$lengthInSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        // Links print only their type name or "null", without their contents.
        stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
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
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDownloaded:");
        stringBuilder.append(realmGet$isDownloaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPaused:");
        stringBuilder.append(realmGet$isPaused());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedProgress:");
        stringBuilder.append(realmGet$downloadedProgress());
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
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catIds:");
        // Lists print only their size, for example {catIds:RealmList<Integer>[3]}.
        stringBuilder.append("RealmList<Integer>[").append(realmGet$catIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipment:");
        stringBuilder.append("RealmList<WorkoutEquipment>[").append(realmGet$equipment().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadDate:");
        stringBuilder.append(realmGet$downloadDate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash combines the realm's z1() string, the table's P() name and the row's T() value,
     * using a seed of 17 and a multiplier of 31. It uses a subset of the values that equals
     * compares, so equal proxies produce the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = this.d.f().z1();
        String tableName = this.d.g().c().P();
        long rowIndex = this.d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into an int by XORing its high and low halves. For 4294967297 this
        // gives 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are of this exact class and they match on the realm's
     * z1() string (compared null-safely), the a2() result, the version ID from each realm's p, the
     * table's P() name and the row's T() value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        f5_2 aDownloadedWorkout = (f5_2)o;

        BaseRealm realm = this.d.f();
        BaseRealm otherRealm = aDownloadedWorkout.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies on the same row but read at different version IDs are therefore unequal.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = this.d.g().c().P();
        String otherTableName = aDownloadedWorkout.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.d.g().T() != aDownloadedWorkout.d.g().T()) return false;

        return true;
    }

    /**
     * Holds the table name "DownloadedWorkout" as a constant, the same string that o() returns.
     */
    public static final class a_2 {
        public static final String a = "DownloadedWorkout";
    }

}
