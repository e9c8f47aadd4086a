/*
 * Backs a stored PlaylistWorkout with a database row. The subclass overrides every
 * realmGet$/realmSet$ accessor so that reads and writes go through the row held by the proxy state
 * d, using column keys kept in b_2. Static helpers move whole objects in and out of storage: l and
 * m build objects from JSON, h and f copy an object graph into a Realm, p, q, r and s write rows
 * directly through Table native setters, and j builds a detached copy down to a depth limit. t and
 * b share the thread-local BaseRealm.T context: t fills it before it constructs a proxy, and b
 * reads it to set up d.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmBodyFocusType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.playlist.PlaylistWorkout;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.models.workouts.WorkoutStats;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Realm proxy for PlaylistWorkout.
public class za extends PlaylistWorkout
    implements RealmObjectProxy, ab {

    // Column keys of the PlaylistWorkout table, one per field in schema order.
    static final class b_2 extends ColumnInfo {
        /**
         * Each of these 21 longs receives, in the constructor below, the value b returns for one
         * field name. e is for id, f for position, and so on through y for equipment, in the same
         * order as the schema built by k. Accessors and the static writers pass them as the column
         * argument. Adding a field therefore means adding a long here, an assignment in the schema
         * constructor and a copy line in d.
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

        /**
         * The 21 passed to super matches the number of long fields. schemaInfo.b is asked for the
         * PlaylistWorkout entry, and each name is looked up in that entry with b. Each name string
         * here must match the one declared in k exactly, otherwise the lookup would be for a field
         * the schema does not declare.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PlaylistWorkout");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("position", "position", objectSchemaInfo);
            this.g = b("weightGroupId", "weightGroupId", objectSchemaInfo);
            this.h = b("experienceLevelId", "experienceLevelId", objectSchemaInfo);
            this.i = b("lengthInSeconds", "lengthInSeconds", objectSchemaInfo);
            this.j = b("paymentType", "paymentType", objectSchemaInfo);
            this.k = b("bodyFocusType", "bodyFocusType", objectSchemaInfo);
            this.l = b("bodyFocus", "bodyFocus", objectSchemaInfo);
            this.m = b("version", "version", objectSchemaInfo);
            this.n = b("title", "title", objectSchemaInfo);
            this.o = b("workoutDescription", "workoutDescription", objectSchemaInfo);
            this.p = b("rating", "rating", objectSchemaInfo);
            this.q = b("ratingCount", "ratingCount", objectSchemaInfo);
            this.r = b("stats", "stats", objectSchemaInfo);
            this.s = b("trainer", "trainer", objectSchemaInfo);
            this.t = b("caloriesBurned", "caloriesBurned", objectSchemaInfo);
            this.u = b("caloriesBurnedText", "caloriesBurnedText", objectSchemaInfo);
            this.v = b("difficultyLevel", "difficultyLevel", objectSchemaInfo);
            this.w = b("media", "media", objectSchemaInfo);
            this.x = b("catIds", "catIds", objectSchemaInfo);
            this.y = b("equipment", "equipment", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-key set. super receives the source and the mutable flag,
         * then d transfers all 21 keys, so the copy holds the same values src had at the moment of
         * the call.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * c is how the base class asks for a copy of this same type. Returning a b_2 keeps the
         * casts in d and in the static helpers valid.
         */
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
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
        }
    }

    private static final String p = "";
    /**
     * x is built once, when the class is initialized, by calling k. n then hands out this same
     * instance on every call instead of rebuilding the schema.
     */
    private static final OsObjectSchemaInfo x = k();

    /**
     * c holds the column keys every accessor indexes into. It is filled only in b, from the
     * thread-local context, so accessors must not run before b has.
     */
    private b_2 c;
    /**
     * d is the proxy state. Accessors take the row from d.g() and call into d.f(). It stays null
     * until b runs, and b uses that null to tell whether setup has already happened.
     */
    private ProxyState<PlaylistWorkout> d;
    /**
     * f and g cache the list wrappers for catIds and equipment. The first getter call builds the
     * wrapper and later calls return the same object, so changes made through one reference show
     * up through the other.
     */
    private RealmList<Integer> f;
    private RealmList<WorkoutEquipment> g;

    /**
     * The body calls d.p(), so d must already have been set by b when it runs; otherwise this line
     * throws a NullPointerException.
     */
    za() {
        d.p();
    }

    // Fills the proxy state from the thread's current object context.
    @Override
    public void b() {
        // Runs the setup at most once: a non-null d means it has already been done. Otherwise it
        // reads the RealmObjectContext current on this thread from BaseRealm.T and takes the
        // column keys from context.c(). It then hands context.e(), f(), b() and d() to the new
        // ProxyState. The context must hold this object's values when this runs, and t fills it
        // just before constructing a proxy.
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.c = (b_2) context.c();
        this.d = new ProxyState<PlaylistWorkout>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * Every getter calls d.f().I() before touching the row. The value from E is narrowed with an
     * int cast, so a stored number outside int range keeps only its low 32 bits: 4294967297 would
     * come back as 1.
     */
    @Override
    public int realmGet$id() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    /**
     * Setters split on d.i(). When it is true, the write only happens if d.d() also holds, and
     * then goes through the row's table with t0, passing the row's T() value and a trailing true.
     * When d.i() is false, d.f().I() runs first and the value is written with the row's h. The
     * same two-way shape repeats for every int field below, each on its own column key.
     */
    @Override
    public void realmSet$id(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.e, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.e, value);
        }
    }

    /**
     * position is read and written exactly like id, on column f. In k it is the only scalar whose
     * builder.d call passes true as the second flag, but nothing in these accessors depends on
     * that.
     */
    @Override
    public int realmGet$position() {
        d.f().I();
        return (int) d.g().E(c.f);
    }

    @Override
    public void realmSet$position(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.f, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.f, value);
        }
    }

    /**
     * weightGroupId, experienceLevelId and lengthInSeconds below all use the int pattern of
     * realmGet$id on columns g, h and i, with the same 32-bit narrowing on the way out.
     */
    @Override
    public int realmGet$weightGroupId() {
        d.f().I();
        return (int) d.g().E(c.g);
    }

    @Override
    public void realmSet$weightGroupId(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.g, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.g, value);
        }
    }

    @Override
    public int realmGet$experienceLevelId() {
        d.f().I();
        return (int) d.g().E(c.h);
    }

    @Override
    public void realmSet$experienceLevelId(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.h, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.h, value);
        }
    }

    @Override
    public int realmGet$lengthInSeconds() {
        d.f().I();
        return (int) d.g().E(c.i);
    }

    @Override
    public void realmSet$lengthInSeconds(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.i, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.i, value);
        }
    }

    /**
     * Link getters first ask the row, via M and the column key, whether the link is empty, and
     * return null in that case. Otherwise the linked row's value from r is passed to d.f().J0
     * together with the target class, false and an empty list, and J0's result is returned.
     * Nothing is cached, so each call makes that request again.
     */
    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        d.f().I();
        if (d.g().M(c.j)) {
            return null;
        }
        return d.f().J0(RealmContentPaymentType.class, d.g().r(c.j), false, Collections.<String>emptyList());
    }

    /**
     * In the d.i() branch, the call ends with nothing written if d.d() is false or if d.e()
     * contains "paymentType". An unmanaged value is first copied with copyToRealm and the copy is
     * what gets linked, so later edits to the caller's original do not reach the stored link. Null
     * clears the link with J; otherwise s0 writes the linked object's row value.
     */
    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        // The cast to Realm runs before either branch, so d.f() must be a Realm here even when the
        // value is null.
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("paymentType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = d.g();
            if (value == null) {
                row.J(c.j);
            } else {
                // d.c(value) runs before the target's row is read. The linked object's own proxy
                // state, reached through a(), supplies the row whose T() value becomes the link.
                d.c(value);
                row.c().s0(c.j, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            // This branch does no copying. value must already be a RealmObjectProxy, because it is
            // cast directly; null clears the link with J and returns early.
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
    public RealmBodyFocusType realmGet$bodyFocusType() {
        d.f().I();
        if (d.g().M(c.k)) {
            return null;
        }
        return d.f().J0(RealmBodyFocusType.class, d.g().r(c.k), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$paymentType, on column k, and the name checked in d.e() is
     * "bodyFocusType".
     */
    @Override
    public void realmSet$bodyFocusType(RealmBodyFocusType value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("bodyFocusType")) {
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

    /**
     * String getters return what O gives for the column. JSON import accepts null for title,
     * workoutDescription, bodyFocus and caloriesBurnedText, so a null result here is expected.
     */
    @Override
    public String realmGet$bodyFocus() {
        d.f().I();
        return d.g().O(c.l);
    }

    /**
     * String setters need separate calls for null and for text: u0 or n for null, x0 or a for a
     * value. The d.i()/d.d() gate matches the int setters.
     */
    @Override
    public void realmSet$bodyFocus(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.l, row.T(), true);
            } else {
                row.c().x0(c.l, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.l);
            } else {
                d.g().a(c.l, value);
            }
        }
    }

    /**
     * version follows the int pattern on column m. In JSON import a null version is rejected like
     * the other ints.
     */
    @Override
    public int realmGet$version() {
        d.f().I();
        return (int) d.g().E(c.m);
    }

    @Override
    public void realmSet$version(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.m, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.m, value);
        }
    }

    @Override
    public String realmGet$title() {
        d.f().I();
        return d.g().O(c.n);
    }

    @Override
    public void realmSet$title(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.n, row.T(), true);
            } else {
                row.c().x0(c.n, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.n);
            } else {
                d.g().a(c.n, value);
            }
        }
    }

    @Override
    public String realmGet$workoutDescription() {
        d.f().I();
        return d.g().O(c.o);
    }

    @Override
    public void realmSet$workoutDescription(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.o, row.T(), true);
            } else {
                row.c().x0(c.o, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.o);
            } else {
                d.g().a(c.o, value);
            }
        }
    }

    /**
     * rating is read with p and written with p0 or R. The double passes through with no cast on
     * the way out.
     */
    @Override
    public double realmGet$rating() {
        d.f().I();
        return d.g().p(c.p);
    }

    @Override
    public void realmSet$rating(double value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().p0(c.p, row.T(), value, true);
        } else {
            d.f().I();
            d.g().R(c.p, value);
        }
    }

    /**
     * ratingCount is the only long field. The value from E is cast to long rather than int, so
     * nothing is cut to 32 bits, and JSON import reads it with getLong or nextLong.
     */
    @Override
    public long realmGet$ratingCount() {
        d.f().I();
        return (long) d.g().E(c.q);
    }

    @Override
    public void realmSet$ratingCount(long value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.q, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.q, value);
        }
    }

    @Override
    public WorkoutStats realmGet$stats() {
        d.f().I();
        if (d.g().M(c.r)) {
            return null;
        }
        return d.f().J0(WorkoutStats.class, d.g().r(c.r), false, Collections.<String>emptyList());
    }

    /**
     * stats uses the paymentType pattern on column r, checking the name "stats" in d.e() and
     * copying an unmanaged value with copyToRealm.
     */
    @Override
    public void realmSet$stats(WorkoutStats value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("stats")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = d.g();
            if (value == null) {
                row.J(c.r);
            } else {
                d.c(value);
                row.c().s0(c.r, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.r);
                return;
            }
            d.c(value);
            d.g().g(c.r, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    public Trainer realmGet$trainer() {
        d.f().I();
        if (d.g().M(c.s)) {
            return null;
        }
        return d.f().J0(Trainer.class, d.g().r(c.s), false, Collections.<String>emptyList());
    }

    /**
     * trainer differs from the other link setters only in how an unmanaged value is stored. It
     * uses copyToRealmOrUpdate instead of copyToRealm, the Realm call that updates an existing
     * object with the same primary key instead of adding a new one.
     */
    @Override
    public void realmSet$trainer(Trainer value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("trainer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = d.g();
            if (value == null) {
                row.J(c.s);
            } else {
                d.c(value);
                row.c().s0(c.s, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.s);
                return;
            }
            d.c(value);
            d.g().g(c.s, ((RealmObjectProxy) value).a().g().T());
        }
    }

    /**
     * caloriesBurned and difficultyLevel use the int pattern on columns t and v, while
     * caloriesBurnedText between them follows the string pattern on column u.
     */
    @Override
    public int realmGet$caloriesBurned() {
        d.f().I();
        return (int) d.g().E(c.t);
    }

    @Override
    public void realmSet$caloriesBurned(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.t, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.t, value);
        }
    }

    @Override
    public String realmGet$caloriesBurnedText() {
        d.f().I();
        return d.g().O(c.u);
    }

    @Override
    public void realmSet$caloriesBurnedText(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.u, row.T(), true);
            } else {
                row.c().x0(c.u, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.u);
            } else {
                d.g().a(c.u, value);
            }
        }
    }

    @Override
    public int realmGet$difficultyLevel() {
        d.f().I();
        return (int) d.g().E(c.v);
    }

    @Override
    public void realmSet$difficultyLevel(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.v, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.v, value);
        }
    }

    @Override
    public MediaList realmGet$media() {
        d.f().I();
        if (d.g().M(c.w)) {
            return null;
        }
        return d.f().J0(MediaList.class, d.g().r(c.w), false, Collections.<String>emptyList());
    }

    /**
     * media uses the paymentType pattern on column w, with "media" as the name checked in d.e().
     */
    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("media")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = d.g();
            if (value == null) {
                row.J(c.w);
            } else {
                d.c(value);
                row.c().s0(c.w, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.w);
                return;
            }
            d.c(value);
            d.g().g(c.w, ((RealmObjectProxy) value).a().g().T());
        }
    }

    /**
     * The wrapper is created lazily. The first call asks the row for the INTEGER_LIST at column x
     * through t, and wraps it in a RealmList bound to d.f(). Later calls skip the row and return
     * f, but d.f().I() still runs on every call, cached or not.
     */
    @Override
    public RealmList<Integer> realmGet$catIds() {
        d.f().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = d.g().t(c.x, RealmFieldType.INTEGER_LIST);
            f = new RealmList<Integer>(Integer.class, osList, d.f());
            return f;
        }
    }

    /**
     * Unlike the link setters, the d.i() branch copies nothing; after the gate, both paths fall
     * through to the same code. The stored list is emptied with P before the check for null, so
     * passing null leaves an empty list rather than the old contents. Each element is then
     * appended in order, null through j() and anything else through i() as a long. For [3, null,
     * 7] the list ends as 3, null, 7.
     */
    @Override
    public void realmSet$catIds(RealmList<Integer> value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("catIds")) {
                return;
            }
        }
        d.f().I();
        OsList osList = d.g().t(c.x, RealmFieldType.INTEGER_LIST);
        osList.P();
        if (value == null) {
            return;
        }
        for (Integer linkedPoint : (RealmList<Integer>) value) {
            if (linkedPoint == null) {
                osList.j();
            } else {
                osList.i(((long) linkedPoint));
            }
        }
    }

    /**
     * Same lazy pattern as catIds. Here the list comes from F on the row for column y and is
     * wrapped as a RealmList of WorkoutEquipment.
     */
    @Override
    public RealmList<WorkoutEquipment> realmGet$equipment() {
        d.f().I();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = d.g().F(c.y);
            g = new RealmList<WorkoutEquipment>(WorkoutEquipment.class, osList, d.f());
            return g;
        }
    }

    /**
     * In the d.i() branch, an unmanaged list is rebuilt into a new list. Null items and items
     * already managed are kept as they are, and the rest are replaced by copyToRealm copies, so
     * the caller's list itself is never written into. Then one of two write strategies is chosen,
     * depending on whether value.size() equals osList.g0().
     */
    @Override
    public void realmSet$equipment(RealmList<WorkoutEquipment> value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("equipment")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<WorkoutEquipment> original = value;
                value = new RealmList<WorkoutEquipment>();
                for (WorkoutEquipment item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        d.f().I();
        OsList osList = d.g().F(c.y);
        if (value != null && value.size() == osList.g0()) {
            // Same size: overwrite each position in place.
            int objects = value.size();
            // Each item goes through d.c before its T() value is placed at index i with d0. In the
            // d.i() false path nothing was copied, so every item must already be a
            // RealmObjectProxy for the cast to succeed.
            for (int i = 0; i < objects; i++) {
                WorkoutEquipment linkedObject = value.get(i);
                d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // Otherwise the stored list is emptied with P first, so a null value leaves it empty,
            // and the items are then appended in order with m. For example, replacing a stored
            // list of 2 entries with 3 items takes this path, while 3 replacing 3 takes the
            // index-by-index path above.
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutEquipment linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    // Schema expected for the PlaylistWorkout table.
    private static OsObjectSchemaInfo k() {
        // Declares the PlaylistWorkout table with 21 entries, the count matching the fields in
        // b_2. Scalars use builder.d with three flags, single links use builder.b with the target
        // class name, catIds uses builder.f with INTEGER_LIST, and equipment is a LIST link to
        // WorkoutEquipment. The declaration order matches the assignments in b_2's constructor,
        // and builder.g() produces the result kept in x.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PlaylistWorkout", false, 21, 0);
        builder.d("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "weightGroupId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "experienceLevelId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "lengthInSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.b("", "bodyFocusType", RealmFieldType.OBJECT, "RealmBodyFocusType");
        builder.d("", "bodyFocus", RealmFieldType.STRING, false, false, false);
        builder.d("", "version", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "workoutDescription", RealmFieldType.STRING, false, false, false);
        builder.d("", "rating", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "ratingCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "stats", RealmFieldType.OBJECT, "WorkoutStats");
        builder.b("", "trainer", RealmFieldType.OBJECT, "Trainer");
        builder.d("", "caloriesBurned", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "caloriesBurnedText", RealmFieldType.STRING, false, false, false);
        builder.d("", "difficultyLevel", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.f("", "catIds", RealmFieldType.INTEGER_LIST, false);
        builder.b("", "equipment", RealmFieldType.LIST, "WorkoutEquipment");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return x;
    }

    // Column keys for this class in the given schema.
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * o and a_2.a both carry the table name "PlaylistWorkout", the same string passed to k's
     * builder and to schemaInfo.b; changing one without the others would make lookups disagree.
     */
    public static String o() {
        return "PlaylistWorkout";
    }

    // Holds the model class name.
    public static final class a_2 {
        public static final String a = "PlaylistWorkout";
    }

    // Creates or updates an object from a JSONObject.
    public static PlaylistWorkout l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The list starts with room for 7 names, one for each link or list field: paymentType,
        // bodyFocusType, stats, trainer, media, catIds and equipment. A name is added whenever its
        // key is present in the JSON, even with a null value. The list goes to realm.O3 together
        // with true to produce obj.
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("paymentType")) {
            excludeFields.add("paymentType");
        }
        if (json.has("bodyFocusType")) {
            excludeFields.add("bodyFocusType");
        }
        if (json.has("stats")) {
            excludeFields.add("stats");
        }
        if (json.has("trainer")) {
            excludeFields.add("trainer");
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
        PlaylistWorkout obj = realm.O3(PlaylistWorkout.class, true, excludeFields);

        // Non-nullable scalars follow one rule. A missing key leaves the field alone, and a JSON
        // null throws IllegalArgumentException. Anything else is read with getInt, getLong or
        // getDouble and stored through the proxy setter. Because fields are handled in order, a
        // null in a later field throws after earlier fields have already been written to obj.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            obj.realmSet$id((int) json.getInt("id"));
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            obj.realmSet$position((int) json.getInt("position"));
        }
        if (json.has("weightGroupId")) {
            if (json.isNull("weightGroupId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weightGroupId' to null.");
            }
            obj.realmSet$weightGroupId((int) json.getInt("weightGroupId"));
        }
        if (json.has("experienceLevelId")) {
            if (json.isNull("experienceLevelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
            }
            obj.realmSet$experienceLevelId((int) json.getInt("experienceLevelId"));
        }
        if (json.has("lengthInSeconds")) {
            if (json.isNull("lengthInSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
            }
            obj.realmSet$lengthInSeconds((int) json.getInt("lengthInSeconds"));
        }
        // Link fields accept null and clear the link. A JSON object is handed to the target type's
        // l with the same realm and update flag, and the result is linked. A value that is not a
        // JSON object makes getJSONObject throw JSONException.
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                obj.realmSet$paymentType(null);
            } else {
                RealmContentPaymentType paymentTypeObj = xa.l(realm, json.getJSONObject("paymentType"), update);
                obj.realmSet$paymentType(paymentTypeObj);
            }
        }
        if (json.has("bodyFocusType")) {
            if (json.isNull("bodyFocusType")) {
                obj.realmSet$bodyFocusType(null);
            } else {
                RealmBodyFocusType bodyFocusTypeObj = p7.l(realm, json.getJSONObject("bodyFocusType"), update);
                obj.realmSet$bodyFocusType(bodyFocusTypeObj);
            }
        }
        // String fields take null as null, and otherwise take the value from getString, which also
        // turns a number or boolean into its text form.
        if (json.has("bodyFocus")) {
            if (json.isNull("bodyFocus")) {
                obj.realmSet$bodyFocus(null);
            } else {
                obj.realmSet$bodyFocus((String) json.getString("bodyFocus"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            }
            obj.realmSet$version((int) json.getInt("version"));
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("workoutDescription")) {
            if (json.isNull("workoutDescription")) {
                obj.realmSet$workoutDescription(null);
            } else {
                obj.realmSet$workoutDescription((String) json.getString("workoutDescription"));
            }
        }
        // rating goes through getDouble and ratingCount through getLong, so neither is narrowed
        // the way the int fields are by getInt.
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            }
            obj.realmSet$rating((double) json.getDouble("rating"));
        }
        if (json.has("ratingCount")) {
            if (json.isNull("ratingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
            }
            obj.realmSet$ratingCount((long) json.getLong("ratingCount"));
        }
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                obj.realmSet$stats(null);
            } else {
                WorkoutStats statsObj = qn.l(realm, json.getJSONObject("stats"), update);
                obj.realmSet$stats(statsObj);
            }
        }
        if (json.has("trainer")) {
            if (json.isNull("trainer")) {
                obj.realmSet$trainer(null);
            } else {
                Trainer trainerObj = p8.l(realm, json.getJSONObject("trainer"), update);
                obj.realmSet$trainer(trainerObj);
            }
        }
        if (json.has("caloriesBurned")) {
            if (json.isNull("caloriesBurned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesBurned' to null.");
            }
            obj.realmSet$caloriesBurned((int) json.getInt("caloriesBurned"));
        }
        if (json.has("caloriesBurnedText")) {
            if (json.isNull("caloriesBurnedText")) {
                obj.realmSet$caloriesBurnedText(null);
            } else {
                obj.realmSet$caloriesBurnedText((String) json.getString("caloriesBurnedText"));
            }
        }
        if (json.has("difficultyLevel")) {
            if (json.isNull("difficultyLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'difficultyLevel' to null.");
            }
            obj.realmSet$difficultyLevel((int) json.getInt("difficultyLevel"));
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        // catIds is not handled inline like the other fields. obj's current list is passed to
        // z1_2.h together with the JSON, the key name and update.
        z1_2.h(realm, obj.realmGet$catIds(), json, "catIds", update);
        if (json.has("equipment")) {
            if (json.isNull("equipment")) {
                obj.realmSet$equipment(null);
            } else {
                // For a JSON array, the stored list is cleared first, then each element is turned
                // into a WorkoutEquipment by gn.l and appended. The result holds exactly the
                // array's items in array order, and an empty array leaves an empty list.
                obj.realmGet$equipment().clear();
                JSONArray array = json.getJSONArray("equipment");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutEquipment item = gn.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$equipment().add(item);
                }
            }
        }
        return obj;
    }

    // Reads an object from a JSON stream and copies it into the realm.
    @a.b_2(11)
    public static PlaylistWorkout m(Realm realm, JsonReader reader) throws IOException {
        // Unlike l, this reader fills a fresh unmanaged PlaylistWorkout and copies it into the
        // realm with copyToRealm only at the end. The returned object is that managed copy, not
        // obj. Keys are matched by exact name in whatever order the stream gives them.
        PlaylistWorkout obj = new PlaylistWorkout();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For non-nullable fields the null token is consumed with skipValue before the
                // exception is thrown, leaving the reader just past that value. nextInt throws
                // NumberFormatException if the token cannot be read as an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("weightGroupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weightGroupId' to null.");
                } else {
                    obj.realmSet$weightGroupId((int) reader.nextInt());
                }
            } else if (name.equals("experienceLevelId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
                } else {
                    obj.realmSet$experienceLevelId((int) reader.nextInt());
                }
            } else if (name.equals("lengthInSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
                } else {
                    obj.realmSet$lengthInSeconds((int) reader.nextInt());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentType(null);
                } else {
                    // Nested objects are read straight from the same reader by the target type's
                    // m, which has to consume exactly one value so the loop resumes at the next
                    // name.
                    RealmContentPaymentType paymentTypeObj = xa.m(realm, reader);
                    obj.realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("bodyFocusType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bodyFocusType(null);
                } else {
                    RealmBodyFocusType bodyFocusTypeObj = p7.m(realm, reader);
                    obj.realmSet$bodyFocusType(bodyFocusTypeObj);
                }
            } else if (name.equals("bodyFocus")) {
                // Nullable strings test the token the other way round. Any non-null token is read
                // with nextString, which also accepts numbers, and a null token is skipped and
                // stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bodyFocus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bodyFocus(null);
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    obj.realmSet$version((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("workoutDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$workoutDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$workoutDescription(null);
                }
            } else if (name.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
                } else {
                    // nextDouble and nextLong keep rating and ratingCount at full width, matching
                    // how l reads them with getDouble and getLong.
                    obj.realmSet$rating((double) reader.nextDouble());
                }
            } else if (name.equals("ratingCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
                } else {
                    obj.realmSet$ratingCount((long) reader.nextLong());
                }
            } else if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$stats(null);
                } else {
                    WorkoutStats statsObj = qn.m(realm, reader);
                    obj.realmSet$stats(statsObj);
                }
            } else if (name.equals("trainer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$trainer(null);
                } else {
                    Trainer trainerObj = p8.m(realm, reader);
                    obj.realmSet$trainer(trainerObj);
                }
            } else if (name.equals("caloriesBurned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesBurned' to null.");
                } else {
                    obj.realmSet$caloriesBurned((int) reader.nextInt());
                }
            } else if (name.equals("caloriesBurnedText")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$caloriesBurnedText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$caloriesBurnedText(null);
                }
            } else if (name.equals("difficultyLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'difficultyLevel' to null.");
                } else {
                    obj.realmSet$difficultyLevel((int) reader.nextInt());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    MediaList mediaObj = f7.m(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("catIds")) {
                // catIds is read entirely by z1_2.e, which receives the element class Integer and
                // the reader. Whatever it returns replaces the list, with no separate null check
                // here.
                obj.realmSet$catIds(z1_2.e(Integer.class, reader));
            } else if (name.equals("equipment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$equipment(null);
                } else {
                    // A fresh list is set before the array is opened, then each element is parsed
                    // by gn.m and appended through the getter. beginArray and endArray bracket the
                    // elements so the outer loop continues at the next key.
                    obj.realmSet$equipment(new RealmList<WorkoutEquipment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutEquipment item = gn.m(realm, reader);
                        obj.realmGet$equipment().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with skipValue, which consumes a whole nested object or
                // array, so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The copy happens only after endObject, once the whole object has been read. copyToRealm
        // copies obj together with the objects and lists it references.
        return realm.copyToRealm(obj);
    }

    // Returns the object itself if it already belongs to this realm, otherwise a managed copy.
    public static PlaylistWorkout h(Realm realm, b_2 columnInfo, PlaylistWorkout object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Proxies that are not frozen are checked first, when their proxy state's f() is set. A
        // differing d field between the two realms throws IllegalArgumentException, and equal z1()
        // values mean the object is returned as it is, with no copy. Frozen objects, plain
        // unmanaged objects and proxies of a realm with the same d but a different z1() all fall
        // through to copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = realmObjectProxy.a();
            if (proxyState.f() != null) {
                BaseRealm otherRealm = proxyState.f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A source object already copied in this call tree is found in cache and its copy is
        // returned. This way the same source linked from two places ends up as one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PlaylistWorkout) cachedRealmObject;
        }

        return f(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a managed copy of the given object, reusing linked objects already in the cache.
    public static PlaylistWorkout f(Realm realm, b_2 columnInfo, PlaylistWorkout newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked here as well, so calling f directly still returns the existing copy
        // for a source already seen.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PlaylistWorkout) cachedRealmObject;
        }

        Table table = realm.l4(PlaylistWorkout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Every scalar and string field, plus the catIds list, goes into the builder first. Links
        // and equipment are set afterwards, once a proxy for the new row exists.
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.I3(columnInfo.g, newObject.realmGet$weightGroupId());
        builder.I3(columnInfo.h, newObject.realmGet$experienceLevelId());
        builder.I3(columnInfo.i, newObject.realmGet$lengthInSeconds());
        builder.l4(columnInfo.l, newObject.realmGet$bodyFocus());
        builder.I3(columnInfo.m, newObject.realmGet$version());
        builder.l4(columnInfo.n, newObject.realmGet$title());
        builder.l4(columnInfo.o, newObject.realmGet$workoutDescription());
        builder.w3(columnInfo.p, newObject.realmGet$rating());
        builder.J3(columnInfo.q, newObject.realmGet$ratingCount());
        builder.I3(columnInfo.t, newObject.realmGet$caloriesBurned());
        builder.l4(columnInfo.u, newObject.realmGet$caloriesBurnedText());
        builder.I3(columnInfo.v, newObject.realmGet$difficultyLevel());
        builder.L3(columnInfo.x, newObject.realmGet$catIds());

        // builder.t4() yields the row that t wraps in a new proxy. From here on, writes go through
        // that proxy's setters.
        za realmObject = t(realm, builder.t4());

        // The new copy is cached before any link is followed. A link chain that leads back to
        // newObject through h therefore resolves to realmObject from the cache instead of
        // recursing without end.
        cache.put(newObject, realmObject);

        // Each link is resolved the same way. Null clears it and a cached copy is reused. Anything
        // else is copied by the target type's h, with its column keys taken from realm.B1().j,
        // sharing this cache, update and flags.
        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            realmObject.realmSet$paymentType(null);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                realmObject.realmSet$paymentType(cachepaymentType);
            } else {
                RealmContentPaymentType paymentTypeObjCopy = xa.h(realm, (xa.b_2) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags);
                realmObject.realmSet$paymentType(paymentTypeObjCopy);
            }
        }

        RealmBodyFocusType bodyFocusTypeObj = newObject.realmGet$bodyFocusType();
        if (bodyFocusTypeObj == null) {
            realmObject.realmSet$bodyFocusType(null);
        } else {
            RealmBodyFocusType cachebodyFocusType = (RealmBodyFocusType) cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType != null) {
                realmObject.realmSet$bodyFocusType(cachebodyFocusType);
            } else {
                RealmBodyFocusType bodyFocusTypeObjCopy = p7.h(realm, (p7.b_2) realm.B1().j(RealmBodyFocusType.class), bodyFocusTypeObj, update, cache, flags);
                realmObject.realmSet$bodyFocusType(bodyFocusTypeObjCopy);
            }
        }

        WorkoutStats statsObj = newObject.realmGet$stats();
        if (statsObj == null) {
            realmObject.realmSet$stats(null);
        } else {
            WorkoutStats cachestats = (WorkoutStats) cache.get(statsObj);
            if (cachestats != null) {
                realmObject.realmSet$stats(cachestats);
            } else {
                WorkoutStats statsObjCopy = qn.h(realm, (qn.b_2) realm.B1().j(WorkoutStats.class), statsObj, update, cache, flags);
                realmObject.realmSet$stats(statsObjCopy);
            }
        }

        Trainer trainerObj = newObject.realmGet$trainer();
        if (trainerObj == null) {
            realmObject.realmSet$trainer(null);
        } else {
            Trainer cachetrainer = (Trainer) cache.get(trainerObj);
            if (cachetrainer != null) {
                realmObject.realmSet$trainer(cachetrainer);
            } else {
                Trainer trainerObjCopy = p8.h(realm, (p8.b_2) realm.B1().j(Trainer.class), trainerObj, update, cache, flags);
                realmObject.realmSet$trainer(trainerObjCopy);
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
                MediaList mediaObjCopy = f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags);
                realmObject.realmSet$media(mediaObjCopy);
            }
        }

        // A null equipment list on the source leaves the new row's list untouched. Otherwise the
        // list is cleared and refilled in source order, each item taken from the cache or copied
        // with gn.h.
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
                    equipmentRealmList.add(gn.h(realm, (gn.b_2) realm.B1().j(WorkoutEquipment.class), equipmentItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    // Inserts the object and its links, leaving null fields untouched; returns its row key.
    public static long p(Realm realm, PlaylistWorkout object, Map<RealmModel, Long> cache) {
        // Unlike f, this writes columns directly with Table native setters and returns a row key
        // instead of a proxy. An unfrozen proxy whose proxy state's f() has the same z1() as realm
        // is not written again; its existing T() value is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(PlaylistWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(PlaylistWorkout.class);
        long rowIndex = OsObject.createRow(table);
        // The new row is recorded in cache before any link is written. A linked object that points
        // back here then resolves to rowIndex through cache.get, instead of causing a second row
        // to be inserted.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$weightGroupId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$lengthInSeconds(), false);

        // A link is written only when the source has one. Its row comes from cache, or from the
        // target type's p, which inserts the target using the same cache.
        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = xa.p(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachepaymentType, false);
        }

        RealmBodyFocusType bodyFocusTypeObj = object.realmGet$bodyFocusType();
        if (bodyFocusTypeObj != null) {
            Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType == null) {
                cachebodyFocusType = p7.p(realm, bodyFocusTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachebodyFocusType, false);
        }

        // A null string writes nothing, so the column keeps whatever value a new row starts with;
        // r is the variant that writes an explicit null.
        String realmGet$bodyFocus = object.realmGet$bodyFocus();
        if (realmGet$bodyFocus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$bodyFocus, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$version(), false);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$title, false);
        }

        String realmGet$workoutDescription = object.realmGet$workoutDescription();
        if (realmGet$workoutDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$workoutDescription, false);
        }
        // Numeric fields have no null case and are always written, each widened to the long or
        // double the native setter takes.
        Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$ratingCount(), false);

        WorkoutStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = qn.p(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachestats, false);
        }

        Trainer trainerObj = object.realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = p8.p(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachetrainer, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$caloriesBurned(), false);

        String realmGet$caloriesBurnedText = object.realmGet$caloriesBurnedText();
        if (realmGet$caloriesBurnedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$caloriesBurnedText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$difficultyLevel(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cachemedia, false);
        }

        // catIds elements are appended to an OsList opened on table.U(rowIndex) for column x.
        // Nulls go through j() and other values through i() as longs, and a null list adds
        // nothing.
        RealmList<Integer> catIdsList = object.realmGet$catIds();
        if (catIdsList != null) {
            OsList catIdsOsList = new OsList(table.U(rowIndex), columnInfo.x);
            for (Integer catIdsItem : catIdsList) {
                if (catIdsItem == null) {
                    catIdsOsList.j();
                } else {
                    catIdsOsList.i(catIdsItem.longValue());
                }
            }
        }

        // Equipment rows are resolved like single links, through cache or gn.p, and appended with
        // m in source order. The same WorkoutEquipment appearing twice is inserted once and
        // referenced twice.
        RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
        if (equipmentList != null) {
            OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.y);
            for (WorkoutEquipment equipmentItem : equipmentList) {
                Long cacheItemIndexequipment = cache.get(equipmentItem);
                if (cacheItemIndexequipment == null) {
                    cacheItemIndexequipment = gn.p(realm, equipmentItem, cache);
                }
                equipmentOsList.m(cacheItemIndexequipment);
            }
        }

        return rowIndex;
    }

    // Inserts all given objects, leaving null fields untouched.
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column keys are looked up once for the whole batch. Each
        // element is cast to PlaylistWorkout, so an element of another type throws
        // ClassCastException. The rest of each pass matches p for one object.
        Table table = realm.l4(PlaylistWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(PlaylistWorkout.class);
        PlaylistWorkout object = null;
        while (objects.hasNext()) {
            object = (PlaylistWorkout) objects.next();
            // Elements already in cache are skipped, including ones inserted earlier in this batch
            // as links of other elements. Same-realm proxies are recorded with their T() value and
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, objProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$weightGroupId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$experienceLevelId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$lengthInSeconds(), false);

            RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = xa.p(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachepaymentType, false);
            }

            RealmBodyFocusType bodyFocusTypeObj = object.realmGet$bodyFocusType();
            if (bodyFocusTypeObj != null) {
                Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
                if (cachebodyFocusType == null) {
                    cachebodyFocusType = p7.p(realm, bodyFocusTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachebodyFocusType, false);
            }

            String realmGet$bodyFocus = object.realmGet$bodyFocus();
            if (realmGet$bodyFocus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$bodyFocus, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$version(), false);

            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$title, false);
            }

            String realmGet$workoutDescription = object.realmGet$workoutDescription();
            if (realmGet$workoutDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$workoutDescription, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$ratingCount(), false);

            WorkoutStats statsObj = object.realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = qn.p(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachestats, false);
            }

            Trainer trainerObj = object.realmGet$trainer();
            if (trainerObj != null) {
                Long cachetrainer = cache.get(trainerObj);
                if (cachetrainer == null) {
                    cachetrainer = p8.p(realm, trainerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachetrainer, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$caloriesBurned(), false);

            String realmGet$caloriesBurnedText = object.realmGet$caloriesBurnedText();
            if (realmGet$caloriesBurnedText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$caloriesBurnedText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$difficultyLevel(), false);

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.p(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cachemedia, false);
            }

            RealmList<Integer> catIdsList = object.realmGet$catIds();
            if (catIdsList != null) {
                OsList catIdsOsList = new OsList(table.U(rowIndex), columnInfo.x);
                for (Integer catIdsItem : catIdsList) {
                    if (catIdsItem == null) {
                        catIdsOsList.j();
                    } else {
                        catIdsOsList.i(catIdsItem.longValue());
                    }
                }
            }

            RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
            if (equipmentList != null) {
                OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.y);
                for (WorkoutEquipment equipmentItem : equipmentList) {
                    Long cacheItemIndexequipment = cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = gn.p(realm, equipmentItem, cache);
                    }
                    equipmentOsList.m(cacheItemIndexequipment);
                }
            }
        }
    }

    // Inserts the object and its links, writing nulls and replacing lists; returns its row key.
    public static long r(Realm realm, PlaylistWorkout object, Map<RealmModel, Long> cache) {
        // The entry checks and row creation match p. The difference is that absent values are
        // written explicitly, and nested objects go through the target types' r rather than p.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(PlaylistWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(PlaylistWorkout.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$weightGroupId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$lengthInSeconds(), false);

        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = xa.r(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachepaymentType, false);
        } else {
            // nativeNullifyLink clears the column when the source has no link, where p would leave
            // the column as it starts.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }

        RealmBodyFocusType bodyFocusTypeObj = object.realmGet$bodyFocusType();
        if (bodyFocusTypeObj != null) {
            Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType == null) {
                cachebodyFocusType = p7.r(realm, bodyFocusTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachebodyFocusType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }

        String realmGet$bodyFocus = object.realmGet$bodyFocus();
        if (realmGet$bodyFocus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$bodyFocus, false);
        } else {
            // A null string becomes an explicit nativeSetNull here, so every string column of the
            // row is written whether or not a value exists.
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$version(), false);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }

        String realmGet$workoutDescription = object.realmGet$workoutDescription();
        if (realmGet$workoutDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$workoutDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$ratingCount(), false);

        WorkoutStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = qn.r(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachestats, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
        }

        Trainer trainerObj = object.realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = p8.r(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachetrainer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$caloriesBurned(), false);

        String realmGet$caloriesBurnedText = object.realmGet$caloriesBurnedText();
        if (realmGet$caloriesBurnedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$caloriesBurnedText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$difficultyLevel(), false);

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

        // catIds is emptied with P even when the source list is null, so a null list ends as an
        // empty list rather than leaving the column untouched as in p.
        OsList catIdsOsList = new OsList(table.U(rowIndex), columnInfo.x);
        catIdsOsList.P();
        RealmList<Integer> catIdsList = object.realmGet$catIds();
        if (catIdsList != null) {
            for (Integer catIdsItem : catIdsList) {
                if (catIdsItem == null) {
                    catIdsOsList.j();
                } else {
                    catIdsOsList.i(catIdsItem.longValue());
                }
            }
        }

        // Equipment is compared against equipmentOsList.g0(). On a match each index is overwritten
        // with d0; otherwise the list is emptied with P and rebuilt with m, and a null source
        // leaves it empty.
        OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.y);
        RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
        if (equipmentList != null && equipmentList.size() == equipmentOsList.g0()) {
            // Same size: overwrite each entry in place.
            int objects = equipmentList.size();
            for (int i = 0; i < objects; i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                Long cacheItemIndexequipment = cache.get(equipmentItem);
                if (cacheItemIndexequipment == null) {
                    cacheItemIndexequipment = gn.r(realm, equipmentItem, cache);
                }
                equipmentOsList.d0(i, cacheItemIndexequipment);
            }
        } else {
            // Otherwise clear the list and add every entry again.
            equipmentOsList.P();
            if (equipmentList != null) {
                for (WorkoutEquipment equipmentItem : equipmentList) {
                    Long cacheItemIndexequipment = cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = gn.r(realm, equipmentItem, cache);
                    }
                    equipmentOsList.m(cacheItemIndexequipment);
                }
            }
        }

        return rowIndex;
    }

    // Inserts or updates all given objects, writing nulls and replacing lists.
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of r. Setup, cast and skip rules match q, while each row is written as r
        // writes it: absent links and strings are set to null and both lists are replaced.
        Table table = realm.l4(PlaylistWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(PlaylistWorkout.class);
        PlaylistWorkout object = null;
        while (objects.hasNext()) {
            object = (PlaylistWorkout) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, objProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$weightGroupId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$experienceLevelId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$lengthInSeconds(), false);

            RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = xa.r(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachepaymentType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }

            RealmBodyFocusType bodyFocusTypeObj = object.realmGet$bodyFocusType();
            if (bodyFocusTypeObj != null) {
                Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
                if (cachebodyFocusType == null) {
                    cachebodyFocusType = p7.r(realm, bodyFocusTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachebodyFocusType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
            }

            String realmGet$bodyFocus = object.realmGet$bodyFocus();
            if (realmGet$bodyFocus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$bodyFocus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$version(), false);

            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }

            String realmGet$workoutDescription = object.realmGet$workoutDescription();
            if (realmGet$workoutDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$workoutDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$ratingCount(), false);

            WorkoutStats statsObj = object.realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = qn.r(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachestats, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
            }

            Trainer trainerObj = object.realmGet$trainer();
            if (trainerObj != null) {
                Long cachetrainer = cache.get(trainerObj);
                if (cachetrainer == null) {
                    cachetrainer = p8.r(realm, trainerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachetrainer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$caloriesBurned(), false);

            String realmGet$caloriesBurnedText = object.realmGet$caloriesBurnedText();
            if (realmGet$caloriesBurnedText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$caloriesBurnedText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$difficultyLevel(), false);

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

            OsList catIdsOsList = new OsList(table.U(rowIndex), columnInfo.x);
            catIdsOsList.P();
            RealmList<Integer> catIdsList = object.realmGet$catIds();
            if (catIdsList != null) {
                for (Integer catIdsItem : catIdsList) {
                    if (catIdsItem == null) {
                        catIdsOsList.j();
                    } else {
                        catIdsOsList.i(catIdsItem.longValue());
                    }
                }
            }

            OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.y);
            RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
            if (equipmentList != null && equipmentList.size() == equipmentOsList.g0()) {
                // Same size: overwrite each entry in place.
                int objectCount = equipmentList.size();
                for (int i = 0; i < objectCount; i++) {
                    WorkoutEquipment equipmentItem = equipmentList.get(i);
                    Long cacheItemIndexequipment = cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = gn.r(realm, equipmentItem, cache);
                    }
                    equipmentOsList.d0(i, cacheItemIndexequipment);
                }
            } else {
                // Otherwise clear the list and add every entry again.
                equipmentOsList.P();
                if (equipmentList != null) {
                    for (WorkoutEquipment equipmentItem : equipmentList) {
                        Long cacheItemIndexequipment = cache.get(equipmentItem);
                        if (cacheItemIndexequipment == null) {
                            cacheItemIndexequipment = gn.r(realm, equipmentItem, cache);
                        }
                        equipmentOsList.m(cacheItemIndexequipment);
                    }
                }
            }
        }
    }

    // Builds an unmanaged copy, following links down to maxDepth.
    public static PlaylistWorkout j(PlaylistWorkout realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts link hops from the object passed in at currentDepth. Past maxDepth, or for
        // a null object, the result is null. The cache maps each managed object to its unmanaged
        // copy and the depth it was filled at, so a shared object is copied once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PlaylistWorkout unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PlaylistWorkout();
            // The copy is cached before any link is followed, so a link back to this object reuses
            // the copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (PlaylistWorkout) cachedObject.b;
            }
            // A copy reached again at a shallower depth is refilled at the new depth, so links
            // that were cut off before can now be followed. For example, with maxDepth 2, a copy
            // first made at depth 2 has equipment null, and reaching it again at depth 1 fills its
            // equipment list.
            unmanagedObject = (PlaylistWorkout) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Scalars and strings are copied directly at every depth; only links and equipment depend
        // on currentDepth.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$weightGroupId(realmObject.realmGet$weightGroupId());
        unmanagedObject.realmSet$experienceLevelId(realmObject.realmGet$experienceLevelId());
        unmanagedObject.realmSet$lengthInSeconds(realmObject.realmGet$lengthInSeconds());

        RealmContentPaymentType paymentTypeObj = realmObject.realmGet$paymentType();
        // Each link is copied by the target type's j at currentDepth + 1, sharing the same cache.
        unmanagedObject.realmSet$paymentType(xa.j(paymentTypeObj, currentDepth + 1, maxDepth, cache));

        RealmBodyFocusType bodyFocusTypeObj = realmObject.realmGet$bodyFocusType();
        unmanagedObject.realmSet$bodyFocusType(p7.j(bodyFocusTypeObj, currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$bodyFocus(realmObject.realmGet$bodyFocus());
        unmanagedObject.realmSet$version(realmObject.realmGet$version());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$workoutDescription(realmObject.realmGet$workoutDescription());
        unmanagedObject.realmSet$rating(realmObject.realmGet$rating());
        unmanagedObject.realmSet$ratingCount(realmObject.realmGet$ratingCount());

        WorkoutStats statsObj = realmObject.realmGet$stats();
        unmanagedObject.realmSet$stats(qn.j(statsObj, currentDepth + 1, maxDepth, cache));

        Trainer trainerObj = realmObject.realmGet$trainer();
        unmanagedObject.realmSet$trainer(p8.j(trainerObj, currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$caloriesBurned(realmObject.realmGet$caloriesBurned());
        unmanagedObject.realmSet$caloriesBurnedText(realmObject.realmGet$caloriesBurnedText());
        unmanagedObject.realmSet$difficultyLevel(realmObject.realmGet$difficultyLevel());

        MediaList mediaObj = realmObject.realmGet$media();
        unmanagedObject.realmSet$media(f7.j(mediaObj, currentDepth + 1, maxDepth, cache));

        // catIds is copied at every depth, even at maxDepth, into a new unmanaged list, so later
        // changes to the managed list do not reach the copy.
        unmanagedObject.realmSet$catIds(new RealmList<Integer>());
        unmanagedObject.realmGet$catIds().addAll(realmObject.realmGet$catIds());

        // Equipment is set to null at maxDepth. Below it, each item is copied at the next depth
        // and appended whatever gn.j returns, so positions match the managed list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$equipment(null);
        } else {
            RealmList<WorkoutEquipment> managedequipmentList = realmObject.realmGet$equipment();
            RealmList<WorkoutEquipment> unmanagedequipmentList = new RealmList<WorkoutEquipment>();
            unmanagedObject.realmSet$equipment(unmanagedequipmentList);
            int nextDepth = currentDepth + 1;
            int size = managedequipmentList.size();
            for (int i = 0; i < size; i++) {
                WorkoutEquipment item = gn.j(managedequipmentList.get(i), nextDepth, maxDepth, cache);
                unmanagedequipmentList.add(item);
            }
        }
        return unmanagedObject;
    }

    // Creates a proxy bound to the given row.
    static za t(BaseRealm realm, Row row) {
        // objectContext.g stores realm, row and the column keys from realm.B1().j, with false and
        // an empty list, before the proxy is constructed. b reads these values from the same
        // thread-local context. objectContext.a() is called once construction is done.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(PlaylistWorkout.class), false, Collections.<String>emptyList());
        za obj = new za();
        objectContext.a();
        return obj;
    }

    @Override
    public String toString() {
        // Validity is checked first because every getter below reads the row. Links appear only as
        // their type name or "null" and lists only as their size, giving output such as
        // "PlaylistWorkout =
        // proxy[{id:4},{position:1},...,{catIds:RealmList<Integer>[3]},{equipment:RealmList<WorkoutEquipment>[0]}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PlaylistWorkout = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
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
        stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyFocusType:");
        stringBuilder.append(realmGet$bodyFocusType() != null ? "RealmBodyFocusType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyFocus:");
        stringBuilder.append(realmGet$bodyFocus() != null ? realmGet$bodyFocus() : "null");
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
        stringBuilder.append("{workoutDescription:");
        stringBuilder.append(realmGet$workoutDescription() != null ? realmGet$workoutDescription() : "null");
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
        stringBuilder.append("{stats:");
        stringBuilder.append(realmGet$stats() != null ? "WorkoutStats" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainer:");
        stringBuilder.append(realmGet$trainer() != null ? "Trainer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caloriesBurned:");
        stringBuilder.append(realmGet$caloriesBurned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caloriesBurnedText:");
        stringBuilder.append(realmGet$caloriesBurnedText() != null ? realmGet$caloriesBurnedText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{difficultyLevel:");
        stringBuilder.append(realmGet$difficultyLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catIds:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$catIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipment:");
        stringBuilder.append("RealmList<WorkoutEquipment>[").append(realmGet$equipment().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Proxy state of this object.
    @Override
    public ProxyState<?> a() {
        // Returns d as it stands, which is null until b has run.
        return d;
    }

    @Override
    public int hashCode() {
        // Combines the z1() value of d.f(), the table's P() name and the row's T() value with the
        // usual 17/31 scheme. With both strings null and a row value of 5, the result is
        // 31*16337+5 = 506452. A row value of 2^32+3 folds to 2, since the high 32 bits are XORed
        // into the low ones.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // The version checked by equals is left out here. Equal objects still hash alike, because
        // they already match on name, table and row.
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if both are of this exact class, their d.f() values agree on
        // z1(), a2() and p.getVersionID(), and their rows agree on table name P() and T(). An
        // unmanaged PlaylistWorkout never equals a proxy, since getClass differs.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        za aPlaylistWorkout = (za) o;

        String path = d.f().z1();
        String otherPath = aPlaylistWorkout.d.f().z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Comparing version IDs means the same row seen at two different versions is not equal,
        // even though the hash codes match.
        if (d.f().a2() != aPlaylistWorkout.d.f().a2()) return false;
        if (!d.f().p.getVersionID().equals(aPlaylistWorkout.d.f().p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aPlaylistWorkout.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aPlaylistWorkout.d.g().T()) return false;

        return true;
    }

}
