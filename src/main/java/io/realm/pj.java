/*
 * Maps the UserProgram model onto a Realm table of 28 columns. The proxy subclass reads and writes
 * each property through its bound row, and static helpers build the schema, parse JSON, insert,
 * copy and detach objects. Column keys live in the nested b_2, filled from the "UserProgram"
 * object schema, and each proxy gets its b_2 and ProxyState in b() from the per-thread object
 * context that t(), l() and h() fill before they construct a pj. Copying goes through h(): it
 * either reuses the row whose string primary key identifier matches and rewrites it in u(), or
 * creates a row in f(). Both recurse into the helpers of linked types and share one cache map, so
 * an object met twice maps to one managed copy. The insert helpers p()/q() and r()/s() write
 * straight to the table by native calls, and j() goes the other way, making unmanaged copies down
 * to a maximum depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmProgramState;
import com.allarix.models.generic.RealmProgramType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserProgramDay;
import com.allarix.models.user.UserProgramSchedule;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for {@link UserProgram}: reads and writes its fields through the managed row
 * and copies, inserts and parses {@link UserProgram} objects.
 */
@SuppressWarnings("all")
public class pj extends UserProgram
    implements RealmObjectProxy, qj {

    /**
     * Holds one long column key per persisted property, 28 in all, in the order e through F that
     * k() declares. The accessors of pj up to media read these keys from their field c. A property
     * added to the schema needs a field here, an assignment in the first constructor, a copy line
     * in d() and a matching builder call in k(), or the counts passed as 28 no longer agree.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Key of the identifier column, the one every primary key lookup in l(), h(), p(), q(),
         * r() and s() searches through columnInfo.e.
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
        long A;
        long B;
        long C;
        long D;
        long E;
        long F;

        /**
         * Resolves each key by property name from the "UserProgram" object schema. super(28)
         * matches the 28 assignments below, and for every property both name arguments passed to b
         * are the same string, so each Java property and its stored column carry one name.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(28);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserProgram");
            this.e = b("identifier", "identifier", objectSchemaInfo);
            this.f = b("programId", "programId", objectSchemaInfo);
            this.g = b("title", "title", objectSchemaInfo);
            this.h = b("subtitle", "subtitle", objectSchemaInfo);
            this.i = b("description", "description", objectSchemaInfo);
            this.j = b("paymentType", "paymentType", objectSchemaInfo);
            this.k = b("experinceLevel", "experinceLevel", objectSchemaInfo);
            this.l = b("programType", "programType", objectSchemaInfo);
            this.m = b("programTypeInt", "programTypeInt", objectSchemaInfo);
            this.n = b("modifiedAt", "modifiedAt", objectSchemaInfo);
            this.o = b("state", "state", objectSchemaInfo);
            this.p = b("stateInt", "stateInt", objectSchemaInfo);
            this.q = b("activatedAt", "activatedAt", objectSchemaInfo);
            this.r = b("week", "week", objectSchemaInfo);
            this.s = b("lengthInWeeks", "lengthInWeeks", objectSchemaInfo);
            this.t = b("lengthInDays", "lengthInDays", objectSchemaInfo);
            this.u = b("day", "day", objectSchemaInfo);
            this.v = b("overallDay", "overallDay", objectSchemaInfo);
            this.w = b("nextDay", "nextDay", objectSchemaInfo);
            this.x = b("schedule", "schedule", objectSchemaInfo);
            this.y = b("days", "days", objectSchemaInfo);
            this.z = b("media", "media", objectSchemaInfo);
            this.A = b("trialEnabled", "trialEnabled", objectSchemaInfo);
            this.B = b("trialDays", "trialDays", objectSchemaInfo);
            this.C = b("totalItems", "totalItems", objectSchemaInfo);
            this.D = b("equipment", "equipment", objectSchemaInfo);
            this.E = b("isHasDetail", "isHasDetail", objectSchemaInfo);
            this.F = b("trainer", "trainer", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through c(): src and mutable go to the superclass, then d()
         * copies all 28 keys from src into this instance, so the copy starts with the same column
         * keys as its source.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a new b_2 built from this one by the copy constructor, with the given mutable
         * flag passed along.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies the 28 keys one by one. Both arguments are cast to b_2, so a ColumnInfo of
         * another model class makes this throw ClassCastException before any key is copied.
         */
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
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
        }
    }

    /**
     * Schema description built once, when the class initialises, by k(); n() hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo x = k();

    /**
     * Column keys for this proxy, assigned in b() from the object context. Every accessor reads
     * its key from here, so they all depend on b() having run.
     */
    private b_2 c;
    /**
     * Proxy state tying this object to its realm and row; b() returns at once when it is already
     * set, so a proxy is initialised at most once.
     */
    private ProxyState<UserProgram> d;
    /**
     * Wrapper for the days list, created on the first realmGet$days() call and then reused, so
     * every call on one proxy returns the same RealmList object.
     */
    private RealmList<UserProgramDay> f;
    /**
     * Wrapper for the equipment list, filled lazily by realmGet$equipment() in the same way as f
     * is for days.
     */
    private RealmList<WorkoutEquipment> g;
    /**
     * Passed as the first argument to every builder call in k() and to the builder constructor.
     */
    private static final String p = "";

    /**
     * Created only by t(), l() and h() in this file, each time right after objectContext.g(...)
     * has been called on the thread's object context.
     */
    pj() {
        d.p();
    }

    /**
     * Fills c and d from the RealmObjectContext returned by BaseRealm.T.get(). The column info
     * comes from context.c() and is cast to b_2, so the context must hold UserProgram's column
     * info. The values from e(), f(), b() and d() are passed to the new ProxyState in that order.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<UserProgram>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$identifier() {
        // Each accessor in this class calls d.f().I() before it touches d.g(); a new property
        // should keep the same order.
        d.f().I();
        return (java.lang.String) d.g().O(c.e);
    }

    /**
     * The primary key can never be changed through this setter. While d.i() is true the call
     * returns without touching the row, and once d.i() is false every call throws RealmException,
     * whatever the value, even the current one.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (d.i()) {
            // Primary Key
            return;
        }

        d.f().I();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$programId() {
        // Integer getter: the value read with E on the programId column key is cast to int, the
        // width its setter writes.
        d.f().I();
        return (int) d.g().E(c.f);
    }

    /**
     * Two write paths. When d.i() is true, a write happens only if d.d() is also true, and it goes
     * through the table with t0, the row key from row.T() and a final true. When d.i() is false,
     * the value goes straight into the row with h.
     */
    @Override
    public void realmSet$programId(int value) {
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        // String getter: the O result for the title column is cast to String and returned without
        // further checks.
        d.f().I();
        return (java.lang.String) d.g().O(c.g);
    }

    /**
     * Nullable string setter. On both paths null takes a call of its own (u0 on the table path, n
     * on the direct path) because the string writes x0 and a need an actual value. The two
     * branches must therefore stay paired when the column changes.
     */
    @Override
    public void realmSet$title(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.g, row.T(), true);
            } else {
                // The table-path write passes the column key, the row key from row.T(), the new
                // string and true, in that order.
                row.c().x0(c.g, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.g);
            } else {
                d.g().a(c.g, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$subtitle() {
        // Same read pattern as title, using the subtitle key c.h.
        d.f().I();
        return (java.lang.String) d.g().O(c.h);
    }

    /**
     * Identical to the title setter except that it writes column c.h; null and non-null values
     * take the same separate calls.
     */
    @Override
    public void realmSet$subtitle(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        // Same read pattern as title, using the description key c.i.
        d.f().I();
        return (java.lang.String) d.g().O(c.i);
    }

    /**
     * Identical to the title setter, writing column c.i.
     */
    @Override
    public void realmSet$description(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.i, row.T(), true);
            } else {
                row.c().x0(c.i, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.i);
            } else {
                d.g().a(c.i, value);
            }
        }
    }

    /**
     * Link getter. When M(c.j) is true there is no link and null is returned. Otherwise the linked
     * row key from r(c.j) is passed to d.f().J0 along with RealmContentPaymentType.class, false
     * and an empty list, and J0's result is returned.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        d.f().I();
        if (d.g().M(c.j)) {
            return null;
        }
        return d.f().J0(RealmContentPaymentType.class, d.g().r(c.j), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. On the d.i() path the call is ignored when d.d() is false or when d.e()
     * contains "paymentType". A null value then clears the link with J. A non-null value is passed
     * to d.c before its row key is stored as the link target with s0.
     */
    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        // The realm is cast to Realm before any branch runs, even for a null value, because the
        // d.i() path may need copyToRealm.
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("paymentType")) {
                return;
            }
            // An unmanaged value is first passed through realm.copyToRealm, so that the row key read below
            // comes from a managed proxy.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.g();
            if (value == null) {
                row.J(c.j);
            } else {
                d.c(value);
                // The link target is the row key of the value's own proxy state, read through
                // a().g().T(), which is why the value has to be a RealmObjectProxy by this point.
                row.c().s0(c.j, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.j);
            } else {
                d.c(value);
                // This path makes no copy, so value must already be a RealmObjectProxy here; the
                // cast applies to whatever the caller passed.
                d.g().g(c.j, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public ExperienceLevel realmGet$experinceLevel() {
        // Same null check and J0 lookup as paymentType, for ExperienceLevel through the key c.k.
        d.f().I();
        if (d.g().M(c.k)) {
            return null;
        }
        return d.f().J0(ExperienceLevel.class, d.g().r(c.k), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$experinceLevel(ExperienceLevel value) {
        // Follows the paymentType setter step for step, except for the copy call noted below, with
        // the name checked in d.e() being "experinceLevel".
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("experinceLevel")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                // Unlike most link setters here, which pass unmanaged values to copyToRealm, this setter
                // and the trainer setter pass them to copyToRealmOrUpdate.
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = d.g();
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
            } else {
                d.c(value);
                d.g().g(c.k, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmProgramType realmGet$programType() {
        // Link getter for RealmProgramType, using the key c.l in the same way as paymentType.
        d.f().I();
        if (d.g().M(c.l)) {
            return null;
        }
        return d.f().J0(RealmProgramType.class, d.g().r(c.l), false, Collections.<String>emptyList());
    }

    /**
     * Same as the paymentType setter. An unmanaged value is copied with copyToRealm, and the name
     * checked in d.e() is "programType".
     */
    @Override
    public void realmSet$programType(RealmProgramType value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("programType")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.g();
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
            } else {
                d.c(value);
                d.g().g(c.l, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$programTypeInt() {
        // Integer getter for programTypeInt. The column is kept apart from the programType link
        // and written separately by every path in this class.
        d.f().I();
        return (int) d.g().E(c.m);
    }

    /**
     * Same two paths as programId, writing column c.m.
     */
    @Override
    public void realmSet$programTypeInt(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.m, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.m, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$modifiedAt() {
        // String getter for modifiedAt. The value is stored and returned as plain text, so no date
        // parsing happens here.
        d.f().I();
        return (java.lang.String) d.g().O(c.n);
    }

    /**
     * Nullable string setter following the title pattern, writing column c.n.
     */
    @Override
    public void realmSet$modifiedAt(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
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

    @SuppressWarnings("cast")
    @Override
    public RealmProgramState realmGet$state() {
        // Link getter for RealmProgramState through the key c.o, with null when M reports no link.
        d.f().I();
        if (d.g().M(c.o)) {
            return null;
        }
        return d.f().J0(RealmProgramState.class, d.g().r(c.o), false, Collections.<String>emptyList());
    }

    /**
     * Same shape as paymentType; the d.e() name checked is "state", and unmanaged values go
     * through copyToRealm.
     */
    @Override
    public void realmSet$state(RealmProgramState value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("state")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.g();
            if (value == null) {
                row.J(c.o);
            } else {
                d.c(value);
                row.c().s0(c.o, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.o);
            } else {
                d.c(value);
                d.g().g(c.o, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$stateInt() {
        // Integer getter for stateInt; like programTypeInt it lives next to a link column and is
        // set independently of it.
        d.f().I();
        return (int) d.g().E(c.p);
    }

    /**
     * Same two paths as programId, writing column c.p.
     */
    @Override
    public void realmSet$stateInt(int value) {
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

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$activatedAt() {
        // Date getter. i(c.q) is checked first and null is returned before any read, so G is only
        // called for a column that holds a value, and its result is cast to Date.
        d.f().I();
        if (d.g().i(c.q)) {
            return null;
        }
        return (java.util.Date) d.g().G(c.q);
    }

    /**
     * Date setter. A non-null value goes through n0 on the table path and u on the direct path,
     * while null uses the same null calls as the string setters.
     */
    @Override
    public void realmSet$activatedAt(Date value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.q, row.T(), true);
            } else {
                row.c().n0(c.q, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.q);
            } else {
                d.g().u(c.q, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$week() {
        // Integer getter for week, cast to int like the other counters.
        d.f().I();
        return (int) d.g().E(c.r);
    }

    /**
     * Same two paths as programId, writing column c.r.
     */
    @Override
    public void realmSet$week(int value) {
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

    @SuppressWarnings("cast")
    @Override
    public int realmGet$lengthInWeeks() {
        // Integer getter for lengthInWeeks. No check ties it to lengthInDays or week, and each is
        // stored as given.
        d.f().I();
        return (int) d.g().E(c.s);
    }

    /**
     * Same two paths as programId, writing column c.s.
     */
    @Override
    public void realmSet$lengthInWeeks(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.s, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.s, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$lengthInDays() {
        // Integer getter for lengthInDays.
        d.f().I();
        return (int) d.g().E(c.t);
    }

    /**
     * Same two paths as programId, writing column c.t.
     */
    @Override
    public void realmSet$lengthInDays(int value) {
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

    @SuppressWarnings("cast")
    @Override
    public int realmGet$day() {
        // Integer getter for day.
        d.f().I();
        return (int) d.g().E(c.u);
    }

    /**
     * Same two paths as programId, writing column c.u. No range check is made, so negative or zero
     * values are stored as given.
     */
    @Override
    public void realmSet$day(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.u, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.u, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$overallDay() {
        // Integer getter for overallDay.
        d.f().I();
        return (int) d.g().E(c.v);
    }

    /**
     * Same two paths as programId, writing column c.v.
     */
    @Override
    public void realmSet$overallDay(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.v, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.v, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$nextDay() {
        // Integer getter for nextDay.
        d.f().I();
        return (int) d.g().E(c.w);
    }

    /**
     * Same two paths as programId, writing column c.w.
     */
    @Override
    public void realmSet$nextDay(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.w, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.w, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public UserProgramSchedule realmGet$schedule() {
        // Link getter for UserProgramSchedule through c.x, with null when M reports no link.
        d.f().I();
        if (d.g().M(c.x)) {
            return null;
        }
        return d.f().J0(UserProgramSchedule.class, d.g().r(c.x), false, Collections.<String>emptyList());
    }

    /**
     * Same as paymentType; an unmanaged schedule is passed to copyToRealm before its row key is
     * linked, and the name checked in d.e() is "schedule".
     */
    @Override
    public void realmSet$schedule(UserProgramSchedule value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("schedule")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.g();
            if (value == null) {
                row.J(c.x);
            } else {
                d.c(value);
                row.c().s0(c.x, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.x);
            } else {
                d.c(value);
                d.g().g(c.x, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<UserProgramDay> realmGet$days() {
        d.f().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = d.g().F(c.y);
            f = new RealmList<UserProgramDay>(UserProgramDay.class, osList, d.f());
            return f;
        }
    }

    /**
     * List setter. On the d.i() path an unmanaged list is first rebuilt into managed items; then,
     * on either path, the OsList for the days column is overwritten from value. A null value
     * leaves the stored list empty.
     */
    @Override
    public void realmSet$days(RealmList<UserProgramDay> value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // A name present in d.e() makes the whole call a no-op on this path, including the
            // write further down.
            if (d.e().contains("days")) {
                return;
            }
            // An unmanaged list is rebuilt item by item. Null items and already managed items are
            // kept as they are, and every other item is passed through realm.copyToRealm. The caller's list
            // is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<UserProgramDay> original = value;
                value = new RealmList<UserProgramDay>();
                for (UserProgramDay item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here, so the managed list given by the caller, or the rebuilt one, is
        // written into the OsList for the days column.
        d.f().I();
        OsList osList = d.g().F(c.y);
        // Example: with 3 stored items and a new list of 3, indexes 0 to 2 each get d0(i, key) in
        // place. With a new list of 2, or 5, P() runs first and every key then goes through m in
        // list order. A null value also takes the else branch and returns right after P().
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserProgramDay linkedObject = value.get(i);
                // d.c is called on every item before its row key is read, in both branches.
                d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserProgramDay linkedObject = value.get(i);
                d.c(linkedObject);
                // Keys are passed to m in the order of value, so the stored order matches the list
                // order.
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public MediaList realmGet$media() {
        // Link getter for MediaList through c.z.
        d.f().I();
        if (d.g().M(c.z)) {
            return null;
        }
        return d.f().J0(MediaList.class, d.g().r(c.z), false, Collections.<String>emptyList());
    }

    /**
     * Same as paymentType; the d.e() name checked is "media" and unmanaged values go through
     * copyToRealm.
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
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.g();
            if (value == null) {
                row.J(c.z);
            } else {
                d.c(value);
                row.c().s0(c.z, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.z);
            } else {
                d.c(value);
                d.g().g(c.z, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$trialEnabled() {
        d.f().I();
        return (boolean) d.g().D(app.resources2.A);
    }

    @Override
    public void realmSet$trialEnabled(boolean value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().m0(app.resources2.A, row.T(), value, true);
        } else {
            d.f().I();
            d.g().y(app.resources2.A, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$trialDays() {
        d.f().I();
        return (int) d.g().E(app.resources2.B);
    }

    @Override
    public void realmSet$trialDays(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(app.resources2.B, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(app.resources2.B, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalItems() {
        d.f().I();
        return (int) d.g().E(app.resources2.C);
    }

    @Override
    public void realmSet$totalItems(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(app.resources2.C, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(app.resources2.C, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<WorkoutEquipment> realmGet$equipment() {
        d.f().I();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = d.g().F(app.resources2.D);
            g = new RealmList<WorkoutEquipment>(WorkoutEquipment.class, osList, d.f());
            return g;
        }
    }

    /**
     * Same structure as realmSet$days for WorkoutEquipment items. The d.e() name checked is
     * "equipment", and an unmanaged list is rebuilt so the caller's list stays as it was.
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
            // Unmanaged items are copied with copyToRealm while null and managed items are kept as
            // they are, the same rule as for days.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<WorkoutEquipment> original = value;
                value = new RealmList<WorkoutEquipment>();
                for (WorkoutEquipment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        d.f().I();
        OsList osList = d.g().F(app.resources2.D);
        // Same size rule as days: equal sizes rewrite each index with d0, while any other size, or
        // null, goes through P() and then m for each key.
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutEquipment linkedObject = value.get(i);
                d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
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

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isHasDetail() {
        d.f().I();
        return (boolean) d.g().D(app.resources2.E);
    }

    @Override
    public void realmSet$isHasDetail(boolean value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().m0(app.resources2.E, row.T(), value, true);
        } else {
            d.f().I();
            d.g().y(app.resources2.E, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Trainer realmGet$trainer() {
        d.f().I();
        if (d.g().M(app.resources2.F)) {
            return null;
        }
        return d.f().J0(Trainer.class, d.g().r(app.resources2.F), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for Trainer. Like experinceLevel it passes unmanaged values to
     * copyToRealmOrUpdate, and the d.e() name checked is "trainer".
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
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = d.g();
            if (value == null) {
                row.J(app.resources2.F);
            } else {
                d.c(value);
                row.c().s0(app.resources2.F, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(app.resources2.F);
            } else {
                d.c(value);
                d.g().g(app.resources2.F, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Declares the 28 properties in the same order as b_2's fields. Plain columns go through
     * d(...) with a RealmFieldType and three flags, and links and lists go through b(...) with the
     * target class name. The builder is created for 28 properties, matching the calls below.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(p, "UserProgram", false, 28, 0);
        // identifier is the only property declared with its first flag set, and it is the column
        // every lookup in this class searches by value.
        builder.d(p, "identifier", RealmFieldType.STRING, true, false, false);
        builder.d(p, "programId", RealmFieldType.INTEGER, false, false, true);
        builder.d(p, "title", RealmFieldType.STRING, false, false, false);
        builder.d(p, "subtitle", RealmFieldType.STRING, false, false, false);
        builder.d(p, "description", RealmFieldType.STRING, false, false, false);
        // Single links are declared with RealmFieldType.OBJECT and lists with RealmFieldType.LIST;
        // both name the target class as a string, which must match that class's table name.
        builder.b(p, "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.b(p, "experinceLevel", RealmFieldType.OBJECT, "ExperienceLevel");
        builder.b(p, "programType", RealmFieldType.OBJECT, "RealmProgramType");
        // programTypeInt, stateInt and activatedAt are the only properties declared with the
        // second flag set.
        builder.d(p, "programTypeInt", RealmFieldType.INTEGER, false, true, true);
        builder.d(p, "modifiedAt", RealmFieldType.STRING, false, false, false);
        builder.b(p, "state", RealmFieldType.OBJECT, "RealmProgramState");
        builder.d(p, "stateInt", RealmFieldType.INTEGER, false, true, true);
        builder.d(p, "activatedAt", RealmFieldType.DATE, false, true, false);
        builder.d(p, "week", RealmFieldType.INTEGER, false, false, true);
        builder.d(p, "lengthInWeeks", RealmFieldType.INTEGER, false, false, true);
        builder.d(p, "lengthInDays", RealmFieldType.INTEGER, false, false, true);
        builder.d(p, "day", RealmFieldType.INTEGER, false, false, true);
        builder.d(p, "overallDay", RealmFieldType.INTEGER, false, false, true);
        builder.d(p, "nextDay", RealmFieldType.INTEGER, false, false, true);
        builder.b(p, "schedule", RealmFieldType.OBJECT, "UserProgramSchedule");
        // days and equipment are the two LIST properties; their keys are b_2.y and b_2.D.
        builder.b(p, "days", RealmFieldType.LIST, "UserProgramDay");
        builder.b(p, "media", RealmFieldType.OBJECT, "MediaList");
        builder.d(p, "trialEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d(p, "trialDays", RealmFieldType.INTEGER, false, false, true);
        builder.d(p, "totalItems", RealmFieldType.INTEGER, false, false, true);
        builder.b(p, "equipment", RealmFieldType.LIST, "WorkoutEquipment");
        builder.d(p, "isHasDetail", RealmFieldType.BOOLEAN, false, false, true);
        builder.b(p, "trainer", RealmFieldType.OBJECT, "Trainer");
        return builder.g();
    }

    /**
     * Returns the schema built once in x, so every caller gets the same instance.
     */
    public static OsObjectSchemaInfo n() {
        return x;
    }

    /**
     * Builds a fresh b_2 from the given schema on each call; nothing is cached here.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the table name, the same string as a_2.a and the one used for the schema in k() and
     * b_2.
     */
    public static String o() {
        return "UserProgram";
    }

    /**
     * Applies a JSONObject to a managed UserProgram. With update, the row whose identifier matches
     * is wrapped in a new proxy; otherwise N3 creates a row keyed by identifier. Properties
     * missing from the JSON are left untouched, present nulls clear nullable fields and throw for
     * int and boolean ones, and nested objects are handed to the linked types' l() with the same
     * update flag.
     */
    @SuppressWarnings("cast")
    public static UserProgram l(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // The initial capacity of 9 equals the number of link and list properties that can be
        // added to the list below.
        final List<String> excludeFields = new ArrayList<String>(9);
        UserProgram obj = null;
        if (update) {
            Table table = realm.l4(UserProgram.class);
            long pkColumnIndex = ((b_2) realm.B1().j(UserProgram.class)).e;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so on
            // this path a JSON without identifier searches for the row whose key is null (with u)
            // instead of failing; the missing-key check only runs on the create path.
            if (json.isNull("identifier")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("identifier"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The try/finally makes objectContext.a() run after g(...) even when constructing
                // the proxy throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(UserProgram.class), false, Collections.<String> emptyList());
                    obj = new pj();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched; obj is still null in both cases.
        if (obj == null) {
            // Each link or list key present in the JSON, even with a null value, is named in
            // excludeFields before N3 creates the row. The values themselves are set further down
            // through the setters.
            if (json.has("paymentType")) {
                excludeFields.add("paymentType");
            }
            if (json.has("experinceLevel")) {
                excludeFields.add("experinceLevel");
            }
            if (json.has("programType")) {
                excludeFields.add("programType");
            }
            if (json.has("state")) {
                excludeFields.add("state");
            }
            if (json.has("schedule")) {
                excludeFields.add("schedule");
            }
            if (json.has("days")) {
                excludeFields.add("days");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("equipment")) {
                excludeFields.add("equipment");
            }
            if (json.has("trainer")) {
                excludeFields.add("trainer");
            }
            // json.has is true for an explicit null, so {"identifier": null} creates an object
            // with a null key, while a JSON with no identifier key throws
            // IllegalArgumentException.
            if (json.has("identifier")) {
                if (json.isNull("identifier")) {
                    obj = (pj) realm.N3(UserProgram.class, null, true, excludeFields);
                } else {
                    obj = (pj) realm.N3(UserProgram.class, json.getString("identifier"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
            }
        }
        // From here the same code serves found and new objects. Example: {"programId": 7} stores
        // 7, {"programId": null} throws, and a JSON without programId leaves the stored value as
        // it was.
        if (json.has("programId")) {
            if (json.isNull("programId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'programId' to null.");
            } else {
                // JSONObject.getInt also accepts a numeric string such as "7" and truncates a
                // double such as 7.9 to 7; a value that is not numeric at all makes it throw
                // JSONException.
                obj.realmSet$programId((int) json.getInt("programId"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                // For nullable strings an explicit null clears the column through the setter
                // instead of throwing.
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                obj.realmSet$subtitle(null);
            } else {
                obj.realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                obj.realmSet$paymentType(null);
            } else {
                // The nested JSONObject goes to xa.l with the same realm and update flag, and its
                // result is stored through realmSet$paymentType. A value that is not an object
                // makes getJSONObject throw.
                RealmContentPaymentType paymentTypeObj = xa.l(realm, json.getJSONObject("paymentType"), update);
                obj.realmSet$paymentType(paymentTypeObj);
            }
        }
        if (json.has("experinceLevel")) {
            if (json.isNull("experinceLevel")) {
                obj.realmSet$experinceLevel(null);
            } else {
                // Same handling for experinceLevel, parsed by v6.l.
                ExperienceLevel experinceLevelObj = v6.l(realm, json.getJSONObject("experinceLevel"), update);
                obj.realmSet$experinceLevel(experinceLevelObj);
            }
        }
        if (json.has("programType")) {
            if (json.isNull("programType")) {
                obj.realmSet$programType(null);
            } else {
                // Same handling for programType, parsed by f8.l.
                RealmProgramType programTypeObj = f8.l(realm, json.getJSONObject("programType"), update);
                obj.realmSet$programType(programTypeObj);
            }
        }
        if (json.has("programTypeInt")) {
            if (json.isNull("programTypeInt")) {
                // programTypeInt, like every int and boolean property here, rejects an explicit
                // null with IllegalArgumentException; fields set earlier in this call stay set.
                throw new IllegalArgumentException("Trying to set non-nullable field 'programTypeInt' to null.");
            } else {
                obj.realmSet$programTypeInt((int) json.getInt("programTypeInt"));
            }
        }
        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                obj.realmSet$modifiedAt(null);
            } else {
                obj.realmSet$modifiedAt((String) json.getString("modifiedAt"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                obj.realmSet$state(null);
            } else {
                // Same handling for state, parsed by d8.l.
                RealmProgramState stateObj = d8.l(realm, json.getJSONObject("state"), update);
                obj.realmSet$state(stateObj);
            }
        }
        if (json.has("stateInt")) {
            if (json.isNull("stateInt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stateInt' to null.");
            } else {
                obj.realmSet$stateInt((int) json.getInt("stateInt"));
            }
        }
        if (json.has("activatedAt")) {
            if (json.isNull("activatedAt")) {
                obj.realmSet$activatedAt(null);
            } else {
                // A string timestamp goes to JsonUtils.b. Any other value is read again with
                // getLong and taken as milliseconds since the epoch by new Date, so 0 gives the
                // epoch instant and 1000 one second after it.
                Object timestamp = json.get("activatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$activatedAt(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$activatedAt(new Date(json.getLong("activatedAt")));
                }
            }
        }
        if (json.has("week")) {
            if (json.isNull("week")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'week' to null.");
            } else {
                obj.realmSet$week((int) json.getInt("week"));
            }
        }
        if (json.has("lengthInWeeks")) {
            if (json.isNull("lengthInWeeks")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInWeeks' to null.");
            } else {
                obj.realmSet$lengthInWeeks((int) json.getInt("lengthInWeeks"));
            }
        }
        if (json.has("lengthInDays")) {
            if (json.isNull("lengthInDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInDays' to null.");
            } else {
                obj.realmSet$lengthInDays((int) json.getInt("lengthInDays"));
            }
        }
        if (json.has("day")) {
            if (json.isNull("day")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
            } else {
                obj.realmSet$day((int) json.getInt("day"));
            }
        }
        if (json.has("overallDay")) {
            if (json.isNull("overallDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'overallDay' to null.");
            } else {
                obj.realmSet$overallDay((int) json.getInt("overallDay"));
            }
        }
        if (json.has("nextDay")) {
            if (json.isNull("nextDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextDay' to null.");
            } else {
                obj.realmSet$nextDay((int) json.getInt("nextDay"));
            }
        }
        if (json.has("schedule")) {
            if (json.isNull("schedule")) {
                obj.realmSet$schedule(null);
            } else {
                // Same handling for schedule, parsed by rj.l.
                UserProgramSchedule scheduleObj = rj.l(realm, json.getJSONObject("schedule"), update);
                obj.realmSet$schedule(scheduleObj);
            }
        }
        if (json.has("days")) {
            if (json.isNull("days")) {
                obj.realmSet$days(null);
            } else {
                // A present, non-null days array replaces the list: the managed list is cleared
                // first, then each element is parsed by lj.l and appended in array order. An empty
                // array leaves the list empty, and a non-object element makes getJSONObject throw
                // partway through.
                obj.realmGet$days().clear();
                JSONArray array = json.getJSONArray("days");
                for (int i = 0; i < array.length(); i++) {
                    UserProgramDay item = lj.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$days().add(item);
                }
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // Same link handling for media, parsed by f7.l.
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        if (json.has("trialEnabled")) {
            if (json.isNull("trialEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialEnabled' to null.");
            } else {
                // getBoolean accepts true and false, and also the strings "true" and "false" in
                // any case; other values throw JSONException.
                obj.realmSet$trialEnabled((boolean) json.getBoolean("trialEnabled"));
            }
        }
        if (json.has("trialDays")) {
            if (json.isNull("trialDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialDays' to null.");
            } else {
                obj.realmSet$trialDays((int) json.getInt("trialDays"));
            }
        }
        if (json.has("totalItems")) {
            if (json.isNull("totalItems")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalItems' to null.");
            } else {
                obj.realmSet$totalItems((int) json.getInt("totalItems"));
            }
        }
        if (json.has("equipment")) {
            if (json.isNull("equipment")) {
                obj.realmSet$equipment(null);
            } else {
                // Same clear-then-append rule as days, with each element parsed by gn.l.
                obj.realmGet$equipment().clear();
                JSONArray array = json.getJSONArray("equipment");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutEquipment item = gn.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$equipment().add(item);
                }
            }
        }
        if (json.has("isHasDetail")) {
            if (json.isNull("isHasDetail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHasDetail' to null.");
            } else {
                obj.realmSet$isHasDetail((boolean) json.getBoolean("isHasDetail"));
            }
        }
        if (json.has("trainer")) {
            if (json.isNull("trainer")) {
                obj.realmSet$trainer(null);
            } else {
                // Same link handling for trainer, parsed by p8.l.
                Trainer trainerObj = p8.l(realm, json.getJSONObject("trainer"), update);
                obj.realmSet$trainer(trainerObj);
            }
        }
        // Returns the managed object, found or created, with only the fields present in the JSON
        // changed.
        return obj;
    }

    /**
     * Stream-parses one UserProgram into an unmanaged object and only then stores it with
     * realm.copyToRealmOrUpdate. Unlike l(), this method never looks up an existing row itself.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserProgram m(Realm realm, JsonReader reader)
        throws IOException {
        // Values are set on a plain UserProgram rather than on a proxy, so this object reaches the
        // realm only through copyToRealmOrUpdate at the end.
        UserProgram obj = new UserProgram();
        // Becomes true once the identifier key has been read, whether its value was a string or
        // null.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Keys may come in any order, and a key that appears twice is applied twice, so the later
        // value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("identifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextString also returns a number token in its string form, so an
                    // identifier written as 42 is stored as "42".
                    obj.realmSet$identifier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$identifier(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("programId")) {
                // For a non-nullable property the null token is consumed before the exception is
                // thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'programId' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that is not an exact int,
                    // such as 1.5 or 3000000000, and also accepts a quoted number such as "7".
                    obj.realmSet$programId((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subtitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subtitle(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentType(null);
                } else {
                    // xa.m reads the nested object from the same reader. It must consume exactly
                    // that value, or the names read by this loop fall out of step.
                    RealmContentPaymentType paymentTypeObj = xa.m(realm, reader);
                    obj.realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("experinceLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$experinceLevel(null);
                } else {
                    ExperienceLevel experinceLevelObj = v6.m(realm, reader);
                    obj.realmSet$experinceLevel(experinceLevelObj);
                }
            } else if (name.equals("programType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$programType(null);
                } else {
                    RealmProgramType programTypeObj = f8.m(realm, reader);
                    obj.realmSet$programType(programTypeObj);
                }
            } else if (name.equals("programTypeInt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'programTypeInt' to null.");
                } else {
                    obj.realmSet$programTypeInt((int) reader.nextInt());
                }
            } else if (name.equals("modifiedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$modifiedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$modifiedAt(null);
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$state(null);
                } else {
                    RealmProgramState stateObj = d8.m(realm, reader);
                    obj.realmSet$state(stateObj);
                }
            } else if (name.equals("stateInt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stateInt' to null.");
                } else {
                    obj.realmSet$stateInt((int) reader.nextInt());
                }
            } else if (name.equals("activatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$activatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$activatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$activatedAt(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("week")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'week' to null.");
                } else {
                    obj.realmSet$week((int) reader.nextInt());
                }
            } else if (name.equals("lengthInWeeks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInWeeks' to null.");
                } else {
                    obj.realmSet$lengthInWeeks((int) reader.nextInt());
                }
            } else if (name.equals("lengthInDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInDays' to null.");
                } else {
                    obj.realmSet$lengthInDays((int) reader.nextInt());
                }
            } else if (name.equals("day")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
                } else {
                    obj.realmSet$day((int) reader.nextInt());
                }
            } else if (name.equals("overallDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'overallDay' to null.");
                } else {
                    obj.realmSet$overallDay((int) reader.nextInt());
                }
            } else if (name.equals("nextDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nextDay' to null.");
                } else {
                    obj.realmSet$nextDay((int) reader.nextInt());
                }
            } else if (name.equals("schedule")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$schedule(null);
                } else {
                    UserProgramSchedule scheduleObj = rj.m(realm, reader);
                    obj.realmSet$schedule(scheduleObj);
                }
            } else if (name.equals("days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$days(null);
                } else {
                    // A present days array always starts a new unmanaged list, so [] yields an
                    // empty list and a second days key replaces the first list.
                    obj.realmSet$days(new RealmList<UserProgramDay>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by lj.m from the same reader until hasNext()
                        // turns false at the array's end.
                        UserProgramDay item = lj.m(realm, reader);
                        obj.realmGet$days().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    MediaList mediaObj = f7.m(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("trialEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trialEnabled' to null.");
                } else {
                    obj.realmSet$trialEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("trialDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trialDays' to null.");
                } else {
                    obj.realmSet$trialDays((int) reader.nextInt());
                }
            } else if (name.equals("totalItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalItems' to null.");
                } else {
                    obj.realmSet$totalItems((int) reader.nextInt());
                }
            } else if (name.equals("equipment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$equipment(null);
                } else {
                    // Same fresh-list rule as days, with each element parsed by gn.m.
                    obj.realmSet$equipment(new RealmList<WorkoutEquipment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutEquipment item = gn.m(realm, reader);
                        obj.realmGet$equipment().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isHasDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHasDetail' to null.");
                } else {
                    obj.realmSet$isHasDetail((boolean) reader.nextBoolean());
                }
            } else if (name.equals("trainer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$trainer(null);
                } else {
                    Trainer trainerObj = p8.m(realm, reader);
                    obj.realmSet$trainer(trainerObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so extra properties in the JSON do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key check runs only after the whole object has been read, so a missing
        // identifier is reported after any nested objects were already parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
        }
        // The result is whatever copyToRealmOrUpdate returns, not obj, which stays unmanaged.
        UserProgram realmObj = realm.copyToRealmOrUpdate(obj);
        return realmObj;
    }

    /**
     * Insert a detached {@link UserProgram} object into realm. Recursively insert other {@link RealmModel} objects which the {@link UserProgram}
     * contains.
     *
     * @param realm  The target realm.
     * @param object The detached object.
     */
    public static long p(Realm realm, UserProgram object, Map<RealmModel, Long> cache) {
        // A live proxy of a realm at the same path (z1()) needs no insert: its row key is returned
        // and nothing is written or cached. A frozen proxy, or one from a realm at another path,
        // is inserted like a plain object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(UserProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgram.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        // Row lookup by identifier: a null key searches for the null entry, any other value for an
        // exact string match. When nothing matches, a new row is created carrying the key.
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
        // The row key is cached before any link is followed, so any later cache.get for this
        // object in the same insert returns this row instead of inserting it again.
        cache.put(object, rowIndex);
        // Int and boolean columns are always written. Strings, the date and links are written only
        // when non-null, so a row found by its key keeps its old value for each null one, unlike
        // in r().
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$programId(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
        }
        RealmContentPaymentType realmGet$paymentType = object.realmGet$paymentType();
        if (realmGet$paymentType != null) {
            // Each link first consults cache, and only an object not seen yet in this insert is
            // passed to the target type's p with the same cache.
            Long cachepaymentType = (Long) cache.get(realmGet$paymentType);
            if (cachepaymentType == null) {
                cachepaymentType = xa.p(realm, realmGet$paymentType, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachepaymentType, false);
        }
        ExperienceLevel realmGet$experinceLevel = object.realmGet$experinceLevel();
        if (realmGet$experinceLevel != null) {
            Long cacheexperinceLevel = (Long) cache.get(realmGet$experinceLevel);
            if (cacheexperinceLevel == null) {
                cacheexperinceLevel = v6.p(realm, realmGet$experinceLevel, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheexperinceLevel, false);
        }
        RealmProgramType realmGet$programType = object.realmGet$programType();
        if (realmGet$programType != null) {
            Long cacheprogramType = (Long) cache.get(realmGet$programType);
            if (cacheprogramType == null) {
                cacheprogramType = f8.p(realm, realmGet$programType, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheprogramType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$programTypeInt(), false);
        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$modifiedAt, false);
        }
        RealmProgramState realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Long cachestate = (Long) cache.get(realmGet$state);
            if (cachestate == null) {
                cachestate = d8.p(realm, realmGet$state, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cachestate, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$stateInt(), false);
        Date realmGet$activatedAt = object.realmGet$activatedAt();
        if (realmGet$activatedAt != null) {
            // Dates are stored from getTime(), the milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, rowIndex, realmGet$activatedAt.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$week(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$lengthInWeeks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$lengthInDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$overallDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$nextDay(), false);
        UserProgramSchedule realmGet$schedule = object.realmGet$schedule();
        if (realmGet$schedule != null) {
            Long cacheschedule = (Long) cache.get(realmGet$schedule);
            if (cacheschedule == null) {
                cacheschedule = rj.p(realm, realmGet$schedule, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheschedule, false);
        }
        RealmList<UserProgramDay> daysList = object.realmGet$days();
        if (daysList != null) {
            // The days list is written through an OsList on this row. Each item's row key, from
            // cache or from lj.p, is passed to m in list order, with no P() call beforehand as r()
            // makes; a null list writes nothing.
            OsList osList0 = new OsList(table.U(rowIndex), columnInfo.y);
            for (UserProgramDay daysItem : daysList) {
                Long cacheItemIndexdays = (Long) cache.get(daysItem);
                if (cacheItemIndexdays == null) {
                    cacheItemIndexdays = lj.p(realm, daysItem, cache);
                }
                osList0.m(cacheItemIndexdays);
            }
        }
        MediaList realmGet$media = object.realmGet$media();
        if (realmGet$media != null) {
            Long cachemedia = (Long) cache.get(realmGet$media);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, realmGet$media, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cachemedia, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$trialEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$trialDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$totalItems(), false);
        RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
        if (equipmentList != null) {
            // Same handling for equipment, with uncached items inserted through gn.p.
            OsList osList1 = new OsList(table.U(rowIndex), columnInfo.D);
            for (WorkoutEquipment equipmentItem : equipmentList) {
                Long cacheItemIndexequipment = (Long) cache.get(equipmentItem);
                if (cacheItemIndexequipment == null) {
                    cacheItemIndexequipment = gn.p(realm, equipmentItem, cache);
                }
                osList1.m(cacheItemIndexequipment);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$isHasDetail(), false);
        Trainer realmGet$trainer = object.realmGet$trainer();
        if (realmGet$trainer != null) {
            Long cachetrainer = (Long) cache.get(realmGet$trainer);
            if (cachetrainer == null) {
                cachetrainer = p8.p(realm, realmGet$trainer, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.F, rowIndex, cachetrainer, false);
        }
        // Returns the row key of the found or new row, the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Bulk form of p() over an iterator. Each object goes through the same lookup, create and
     * write steps, but nothing is returned; each row key is only recorded in cache.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgram.class);
        long pkColumnIndex = columnInfo.e;
        UserProgram object = null;
        while (objects.hasNext()) {
            object = (UserProgram) objects.next();
            // An object already in cache is skipped, for example one that appeared earlier in the
            // same iterator, so it is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                // A live proxy of a realm at the same path is only recorded with its own row key,
                // and none of its fields are rewritten.
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            String primaryKeyValue = object.realmGet$identifier();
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
            // Caching before the links are written serves the same purpose as in p(), for all
            // objects of the batch.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$programId(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
            }
            String realmGet$subtitle = object.realmGet$subtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$subtitle, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
            }
            RealmContentPaymentType realmGet$paymentType = object.realmGet$paymentType();
            if (realmGet$paymentType != null) {
                Long cachepaymentType = (Long) cache.get(realmGet$paymentType);
                if (cachepaymentType == null) {
                    cachepaymentType = xa.p(realm, realmGet$paymentType, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachepaymentType, false);
            }
            ExperienceLevel realmGet$experinceLevel = object.realmGet$experinceLevel();
            if (realmGet$experinceLevel != null) {
                Long cacheexperinceLevel = (Long) cache.get(realmGet$experinceLevel);
                if (cacheexperinceLevel == null) {
                    cacheexperinceLevel = v6.p(realm, realmGet$experinceLevel, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheexperinceLevel, false);
            }
            RealmProgramType realmGet$programType = object.realmGet$programType();
            if (realmGet$programType != null) {
                Long cacheprogramType = (Long) cache.get(realmGet$programType);
                if (cacheprogramType == null) {
                    cacheprogramType = f8.p(realm, realmGet$programType, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheprogramType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$programTypeInt(), false);
            String realmGet$modifiedAt = object.realmGet$modifiedAt();
            if (realmGet$modifiedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$modifiedAt, false);
            }
            RealmProgramState realmGet$state = object.realmGet$state();
            if (realmGet$state != null) {
                Long cachestate = (Long) cache.get(realmGet$state);
                if (cachestate == null) {
                    cachestate = d8.p(realm, realmGet$state, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cachestate, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$stateInt(), false);
            Date realmGet$activatedAt = object.realmGet$activatedAt();
            if (realmGet$activatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, rowIndex, realmGet$activatedAt.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$week(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$lengthInWeeks(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$lengthInDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$day(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$overallDay(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$nextDay(), false);
            UserProgramSchedule realmGet$schedule = object.realmGet$schedule();
            if (realmGet$schedule != null) {
                Long cacheschedule = (Long) cache.get(realmGet$schedule);
                if (cacheschedule == null) {
                    cacheschedule = rj.p(realm, realmGet$schedule, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheschedule, false);
            }
            RealmList<UserProgramDay> daysList = object.realmGet$days();
            if (daysList != null) {
                OsList osList0 = new OsList(table.U(rowIndex), columnInfo.y);
                for (UserProgramDay daysItem : daysList) {
                    Long cacheItemIndexdays = (Long) cache.get(daysItem);
                    if (cacheItemIndexdays == null) {
                        cacheItemIndexdays = lj.p(realm, daysItem, cache);
                    }
                    osList0.m(cacheItemIndexdays);
                }
            }
            MediaList realmGet$media = object.realmGet$media();
            if (realmGet$media != null) {
                Long cachemedia = (Long) cache.get(realmGet$media);
                if (cachemedia == null) {
                    cachemedia = f7.p(realm, realmGet$media, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cachemedia, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$trialEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$trialDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$totalItems(), false);
            RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
            if (equipmentList != null) {
                OsList osList1 = new OsList(table.U(rowIndex), columnInfo.D);
                for (WorkoutEquipment equipmentItem : equipmentList) {
                    Long cacheItemIndexequipment = (Long) cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = gn.p(realm, equipmentItem, cache);
                    }
                    osList1.m(cacheItemIndexequipment);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$isHasDetail(), false);
            Trainer realmGet$trainer = object.realmGet$trainer();
            if (realmGet$trainer != null) {
                Long cachetrainer = (Long) cache.get(realmGet$trainer);
                if (cachetrainer == null) {
                    cachetrainer = p8.p(realm, realmGet$trainer, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.F, rowIndex, cachetrainer, false);
            }
        }
    }

    /**
     * Insert-or-update form of p(). It finds or creates the row by identifier and writes every
     * column: null strings and the date are set to null, null links are cleared with
     * nativeNullifyLink, and both lists are rewritten. The row then mirrors the object. Linked
     * objects go through the target types' r with the shared cache.
     */
    public static long r(Realm realm, UserProgram object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(UserProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgram.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row is used as it is, and every column below is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$programId(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        } else {
            // Null is written explicitly so that an older value in a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        RealmContentPaymentType realmGet$paymentType = object.realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Long cachepaymentType = (Long) cache.get(realmGet$paymentType);
            if (cachepaymentType == null) {
                cachepaymentType = xa.r(realm, realmGet$paymentType, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachepaymentType, false);
        } else {
            // Clearing the link here is what lets an update remove a paymentType that the object
            // no longer has.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        ExperienceLevel realmGet$experinceLevel = object.realmGet$experinceLevel();
        if (realmGet$experinceLevel != null) {
            Long cacheexperinceLevel = (Long) cache.get(realmGet$experinceLevel);
            if (cacheexperinceLevel == null) {
                cacheexperinceLevel = v6.r(realm, realmGet$experinceLevel, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheexperinceLevel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
        RealmProgramType realmGet$programType = object.realmGet$programType();
        if (realmGet$programType != null) {
            Long cacheprogramType = (Long) cache.get(realmGet$programType);
            if (cacheprogramType == null) {
                cacheprogramType = f8.r(realm, realmGet$programType, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheprogramType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$programTypeInt(), false);
        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$modifiedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        RealmProgramState realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Long cachestate = (Long) cache.get(realmGet$state);
            if (cachestate == null) {
                cachestate = d8.r(realm, realmGet$state, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cachestate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$stateInt(), false);
        Date realmGet$activatedAt = object.realmGet$activatedAt();
        if (realmGet$activatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, rowIndex, realmGet$activatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$week(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$lengthInWeeks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$lengthInDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$overallDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$nextDay(), false);
        UserProgramSchedule realmGet$schedule = object.realmGet$schedule();
        if (realmGet$schedule != null) {
            Long cacheschedule = (Long) cache.get(realmGet$schedule);
            if (cacheschedule == null) {
                cacheschedule = rj.r(realm, realmGet$schedule, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheschedule, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.x, rowIndex);
        }
        // The OsList is built before the null check because both branches use it. Example: 4
        // stored days and 4 in the object means indexes 0 to 3 get d0. Two items, or a null list,
        // means P() first, then m for each item, or nothing more for null.
        OsList osList0 = new OsList(table.U(rowIndex), columnInfo.y);
        RealmList<UserProgramDay> daysList = object.realmGet$days();
        if (daysList != null && daysList.size() == osList0.g0()) {
            // For lists of equal lengths, set each element directly
            int objectCount = daysList.size();
            for (int i = 0; i < objectCount; i++) {
                UserProgramDay daysItem = daysList.get(i);
                Long cacheItemIndexdays = (Long) cache.get(daysItem);
                if (cacheItemIndexdays == null) {
                    // Uncached items go through lj.r, the insert-or-update form, so their rows are
                    // also overwritten.
                    cacheItemIndexdays = lj.r(realm, daysItem, cache);
                }
                osList0.d0(i, cacheItemIndexdays);
            }
        } else {
            // Otherwise, remove existing links (if any) and create new ones.
            osList0.P();
            if (daysList != null) {
                for (UserProgramDay daysItem : daysList) {
                    Long cacheItemIndexdays = (Long) cache.get(daysItem);
                    if (cacheItemIndexdays == null) {
                        cacheItemIndexdays = lj.r(realm, daysItem, cache);
                    }
                    osList0.m(cacheItemIndexdays);
                }
            }
        }
        MediaList realmGet$media = object.realmGet$media();
        if (realmGet$media != null) {
            Long cachemedia = (Long) cache.get(realmGet$media);
            if (cachemedia == null) {
                cachemedia = f7.r(realm, realmGet$media, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.z, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$trialEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$trialDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$totalItems(), false);
        // Same size rule for equipment, with uncached items going through gn.r.
        OsList osList1 = new OsList(table.U(rowIndex), columnInfo.D);
        RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
        if (equipmentList != null && equipmentList.size() == osList1.g0()) {
            // For lists of equal lengths, set each element directly
            int objectCount = equipmentList.size();
            for (int i = 0; i < objectCount; i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                Long cacheItemIndexequipment = (Long) cache.get(equipmentItem);
                if (cacheItemIndexequipment == null) {
                    cacheItemIndexequipment = gn.r(realm, equipmentItem, cache);
                }
                osList1.d0(i, cacheItemIndexequipment);
            }
        } else {
            // Otherwise, remove existing links (if any) and create new ones.
            osList1.P();
            if (equipmentList != null) {
                for (WorkoutEquipment equipmentItem : equipmentList) {
                    Long cacheItemIndexequipment = (Long) cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = gn.r(realm, equipmentItem, cache);
                    }
                    osList1.m(cacheItemIndexequipment);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$isHasDetail(), false);
        Trainer realmGet$trainer = object.realmGet$trainer();
        if (realmGet$trainer != null) {
            Long cachetrainer = (Long) cache.get(realmGet$trainer);
            if (cachetrainer == null) {
                cachetrainer = p8.r(realm, realmGet$trainer, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.F, rowIndex, cachetrainer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.F, rowIndex);
        }
        // Returns the row key, found or new, that was stored in cache at the start of the writes.
        return rowIndex;
    }

    /**
     * Bulk form of r(), with the skip rules of q(): cached objects and live same-path proxies are
     * not rewritten.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgram.class);
        long pkColumnIndex = columnInfo.e;
        UserProgram object = null;
        while (objects.hasNext()) {
            object = (UserProgram) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            String primaryKeyValue = object.realmGet$identifier();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // As in r(), a found row is reused and every column below is overwritten, nulls
            // included.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$programId(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$subtitle = object.realmGet$subtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            RealmContentPaymentType realmGet$paymentType = object.realmGet$paymentType();
            if (realmGet$paymentType != null) {
                Long cachepaymentType = (Long) cache.get(realmGet$paymentType);
                if (cachepaymentType == null) {
                    cachepaymentType = xa.r(realm, realmGet$paymentType, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachepaymentType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }
            ExperienceLevel realmGet$experinceLevel = object.realmGet$experinceLevel();
            if (realmGet$experinceLevel != null) {
                Long cacheexperinceLevel = (Long) cache.get(realmGet$experinceLevel);
                if (cacheexperinceLevel == null) {
                    cacheexperinceLevel = v6.r(realm, realmGet$experinceLevel, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheexperinceLevel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
            }
            RealmProgramType realmGet$programType = object.realmGet$programType();
            if (realmGet$programType != null) {
                Long cacheprogramType = (Long) cache.get(realmGet$programType);
                if (cacheprogramType == null) {
                    cacheprogramType = f8.r(realm, realmGet$programType, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheprogramType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$programTypeInt(), false);
            String realmGet$modifiedAt = object.realmGet$modifiedAt();
            if (realmGet$modifiedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$modifiedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            RealmProgramState realmGet$state = object.realmGet$state();
            if (realmGet$state != null) {
                Long cachestate = (Long) cache.get(realmGet$state);
                if (cachestate == null) {
                    cachestate = d8.r(realm, realmGet$state, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cachestate, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$stateInt(), false);
            Date realmGet$activatedAt = object.realmGet$activatedAt();
            if (realmGet$activatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, rowIndex, realmGet$activatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$week(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$lengthInWeeks(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$lengthInDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$day(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$overallDay(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$nextDay(), false);
            UserProgramSchedule realmGet$schedule = object.realmGet$schedule();
            if (realmGet$schedule != null) {
                Long cacheschedule = (Long) cache.get(realmGet$schedule);
                if (cacheschedule == null) {
                    cacheschedule = rj.r(realm, realmGet$schedule, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheschedule, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.x, rowIndex);
            }
            // Lists follow the same equal-size rule as in r(), applied separately to each object
            // of the batch.
            OsList osList0 = new OsList(table.U(rowIndex), columnInfo.y);
            RealmList<UserProgramDay> daysList = object.realmGet$days();
            if (daysList != null && daysList.size() == osList0.g0()) {
                // For lists of equal lengths, set each element directly
                int objectCount = daysList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserProgramDay daysItem = daysList.get(i);
                    Long cacheItemIndexdays = (Long) cache.get(daysItem);
                    if (cacheItemIndexdays == null) {
                        cacheItemIndexdays = lj.r(realm, daysItem, cache);
                    }
                    osList0.d0(i, cacheItemIndexdays);
                }
            } else {
                // Otherwise, remove existing links (if any) and create new ones.
                osList0.P();
                if (daysList != null) {
                    for (UserProgramDay daysItem : daysList) {
                        Long cacheItemIndexdays = (Long) cache.get(daysItem);
                        if (cacheItemIndexdays == null) {
                            cacheItemIndexdays = lj.r(realm, daysItem, cache);
                        }
                        osList0.m(cacheItemIndexdays);
                    }
                }
            }
            MediaList realmGet$media = object.realmGet$media();
            if (realmGet$media != null) {
                Long cachemedia = (Long) cache.get(realmGet$media);
                if (cachemedia == null) {
                    cachemedia = f7.r(realm, realmGet$media, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.z, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$trialEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$trialDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$totalItems(), false);
            OsList osList1 = new OsList(table.U(rowIndex), columnInfo.D);
            RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
            if (equipmentList != null && equipmentList.size() == osList1.g0()) {
                // For lists of equal lengths, set each element directly
                int objectCount = equipmentList.size();
                for (int i = 0; i < objectCount; i++) {
                    WorkoutEquipment equipmentItem = equipmentList.get(i);
                    Long cacheItemIndexequipment = (Long) cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = gn.r(realm, equipmentItem, cache);
                    }
                    osList1.d0(i, cacheItemIndexequipment);
                }
            } else {
                // Otherwise, remove existing links (if any) and create new ones.
                osList1.P();
                if (equipmentList != null) {
                    for (WorkoutEquipment equipmentItem : equipmentList) {
                        Long cacheItemIndexequipment = (Long) cache.get(equipmentItem);
                        if (cacheItemIndexequipment == null) {
                            cacheItemIndexequipment = gn.r(realm, equipmentItem, cache);
                        }
                        osList1.m(cacheItemIndexequipment);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$isHasDetail(), false);
            Trainer realmGet$trainer = object.realmGet$trainer();
            if (realmGet$trainer != null) {
                Long cachetrainer = (Long) cache.get(realmGet$trainer);
                if (cachetrainer == null) {
                    cachetrainer = p8.r(realm, realmGet$trainer, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.F, rowIndex, cachetrainer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.F, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed UserProgram. currentDepth counts the links followed
     * from the first object, and past maxDepth, or for a null input, the result is null. The cache
     * maps each managed object to its copy and the depth it was copied at, so an object reached
     * twice yields one copy.
     */
    public static UserProgram j(UserProgram realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        UserProgram unmanagedObject;
        // With currentDepth 3 and maxDepth 2 this returns null, so the link that led here is set
        // to null in the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new UserProgram();
            // The new copy is cached before its fields are filled, so a link cycle that leads back
            // to realmObject returns this same copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: an object copied at depth 2 and met again at depth 3 is returned as it
                // is. Met at depth 1, its copy is refilled below with the depth lowered to 1, so
                // its links get one more level.
                return (UserProgram) cachedObject.b;
            }
            unmanagedObject = (UserProgram) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().f();
        // Scalars are copied by value; activatedAt is assigned the Date the getter returns.
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$programId(realmObject.realmGet$programId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());

        // Deep copy of paymentType
        unmanagedObject.realmSet$paymentType(xa.j(realmObject.realmGet$paymentType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of experinceLevel
        unmanagedObject.realmSet$experinceLevel(v6.j(realmObject.realmGet$experinceLevel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of programType
        unmanagedObject.realmSet$programType(f8.j(realmObject.realmGet$programType(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$programTypeInt(realmObject.realmGet$programTypeInt());
        unmanagedObject.realmSet$modifiedAt(realmObject.realmGet$modifiedAt());

        // Deep copy of state
        unmanagedObject.realmSet$state(d8.j(realmObject.realmGet$state(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$stateInt(realmObject.realmGet$stateInt());
        unmanagedObject.realmSet$activatedAt(realmObject.realmGet$activatedAt());
        unmanagedObject.realmSet$week(realmObject.realmGet$week());
        unmanagedObject.realmSet$lengthInWeeks(realmObject.realmGet$lengthInWeeks());
        unmanagedObject.realmSet$lengthInDays(realmObject.realmGet$lengthInDays());
        unmanagedObject.realmSet$day(realmObject.realmGet$day());
        unmanagedObject.realmSet$overallDay(realmObject.realmGet$overallDay());
        unmanagedObject.realmSet$nextDay(realmObject.realmGet$nextDay());

        // Deep copy of schedule
        unmanagedObject.realmSet$schedule(rj.j(realmObject.realmGet$schedule(), currentDepth + 1, maxDepth, cache));

        // Deep copy of days
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$days(null);
        } else {
            RealmList<UserProgramDay> manageddays = realmObject.realmGet$days();
            RealmList<UserProgramDay> unmanageddays = new RealmList<UserProgramDay>();
            unmanagedObject.realmSet$days(unmanageddays);
            // nextDepth never exceeds maxDepth here, because this branch runs only when
            // currentDepth is below maxDepth.
            int nextDepth = currentDepth + 1;
            int size = manageddays.size();
            for (int i = 0; i < size; i++) {
                UserProgramDay item = lj.j(manageddays.get(i), nextDepth, maxDepth, cache);
                unmanageddays.add(item);
            }
        }

        // Deep copy of media
        unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$trialEnabled(realmObject.realmGet$trialEnabled());
        unmanagedObject.realmSet$trialDays(realmObject.realmGet$trialDays());
        unmanagedObject.realmSet$totalItems(realmObject.realmGet$totalItems());

        // Deep copy of equipment
        if (currentDepth == maxDepth) {
            // Same depth cut-off for equipment: null at the limit, otherwise a new list filled
            // through gn.j.
            unmanagedObject.realmSet$equipment(null);
        } else {
            RealmList<WorkoutEquipment> managedequipment = realmObject.realmGet$equipment();
            RealmList<WorkoutEquipment> unmanagedequipment = new RealmList<WorkoutEquipment>();
            unmanagedObject.realmSet$equipment(unmanagedequipment);
            int nextDepth = currentDepth + 1;
            int size = managedequipment.size();
            for (int i = 0; i < size; i++) {
                WorkoutEquipment item = gn.j(managedequipment.get(i), nextDepth, maxDepth, cache);
                unmanagedequipment.add(item);
            }
        }
        unmanagedObject.realmSet$isHasDetail(realmObject.realmGet$isHasDetail());

        // Deep copy of trainer
        unmanagedObject.realmSet$trainer(p8.j(realmObject.realmGet$trainer(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Used by f() right after the builder has created the row. The context gets realm, the row,
     * the realm's column info for UserProgram, false and an empty exclusion list before new pj(),
     * and a() is called right after.
     */
    static pj t(BaseRealm realm, Row row) {
        // Binds the new proxy to the given row through the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserProgram.class), false, Collections.<String>emptyList());
        pj obj = new pj();
        objectContext.a();
        return obj;
    }

    /**
     * Creates a new row for an object that has no matching row. Scalar columns are staged in an
     * OsObjectBuilder, t4() produces the row and t() a proxy for it. Links and lists are then set
     * through the proxy's own setters, each linked object taken from cache or copied by its type's
     * h with the caller's update flag and flags.
     */
    public static UserProgram f(Realm realm, b_2 columnInfo, UserProgram newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this run returns its earlier managed copy, which is what
        // ends recursion on cycles.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProgram) cachedRealmObject;
        }

        Table table = realm.l4(UserProgram.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.l4(columnInfo.e, newObject.realmGet$identifier());
        builder.I3(columnInfo.f, newObject.realmGet$programId());
        builder.l4(columnInfo.g, newObject.realmGet$title());
        builder.l4(columnInfo.h, newObject.realmGet$subtitle());
        builder.l4(columnInfo.i, newObject.realmGet$description());
        builder.I3(columnInfo.m, newObject.realmGet$programTypeInt());
        builder.l4(columnInfo.n, newObject.realmGet$modifiedAt());
        builder.I3(columnInfo.p, newObject.realmGet$stateInt());
        builder.n3(columnInfo.q, newObject.realmGet$activatedAt());
        builder.I3(columnInfo.r, newObject.realmGet$week());
        builder.I3(columnInfo.s, newObject.realmGet$lengthInWeeks());
        builder.I3(columnInfo.t, newObject.realmGet$lengthInDays());
        builder.I3(columnInfo.u, newObject.realmGet$day());
        builder.I3(columnInfo.v, newObject.realmGet$overallDay());
        builder.I3(columnInfo.w, newObject.realmGet$nextDay());
        builder.x2(columnInfo.A, newObject.realmGet$trialEnabled());
        builder.I3(columnInfo.B, newObject.realmGet$trialDays());
        builder.I3(columnInfo.C, newObject.realmGet$totalItems());
        builder.x2(columnInfo.E, newObject.realmGet$isHasDetail());

        // Create the underlying object and cache it before setting any object/objectlist references
        pj managedCopy = t(realm, builder.t4());
        // From here on, any cache.get for newObject made while the links below are copied,
        // including the checks at the start of h() and f(), returns managedCopy.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm objects, either directly or through a list
        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            managedCopy.realmSet$paymentType(null);
        } else {
            // The cache is keyed by the unmanaged object, and its value is that object's managed
            // copy.
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                managedCopy.realmSet$paymentType(cachepaymentType);
            } else {
                managedCopy.realmSet$paymentType(xa.h(realm, (xa.b_2) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
            }
        }

        ExperienceLevel experinceLevelObj = newObject.realmGet$experinceLevel();
        if (experinceLevelObj == null) {
            managedCopy.realmSet$experinceLevel(null);
        } else {
            ExperienceLevel cacheexperinceLevel = (ExperienceLevel) cache.get(experinceLevelObj);
            if (cacheexperinceLevel != null) {
                managedCopy.realmSet$experinceLevel(cacheexperinceLevel);
            } else {
                managedCopy.realmSet$experinceLevel(v6.h(realm, (v6.b_2) realm.B1().j(ExperienceLevel.class), experinceLevelObj, update, cache, flags));
            }
        }

        RealmProgramType programTypeObj = newObject.realmGet$programType();
        if (programTypeObj == null) {
            managedCopy.realmSet$programType(null);
        } else {
            RealmProgramType cacheprogramType = (RealmProgramType) cache.get(programTypeObj);
            if (cacheprogramType != null) {
                managedCopy.realmSet$programType(cacheprogramType);
            } else {
                managedCopy.realmSet$programType(f8.h(realm, (f8.b_2) realm.B1().j(RealmProgramType.class), programTypeObj, update, cache, flags));
            }
        }

        RealmProgramState stateObj = newObject.realmGet$state();
        if (stateObj == null) {
            managedCopy.realmSet$state(null);
        } else {
            RealmProgramState cachestate = (RealmProgramState) cache.get(stateObj);
            if (cachestate != null) {
                managedCopy.realmSet$state(cachestate);
            } else {
                managedCopy.realmSet$state(d8.h(realm, (d8.b_2) realm.B1().j(RealmProgramState.class), stateObj, update, cache, flags));
            }
        }

        UserProgramSchedule scheduleObj = newObject.realmGet$schedule();
        if (scheduleObj == null) {
            managedCopy.realmSet$schedule(null);
        } else {
            UserProgramSchedule cacheschedule = (UserProgramSchedule) cache.get(scheduleObj);
            if (cacheschedule != null) {
                managedCopy.realmSet$schedule(cacheschedule);
            } else {
                managedCopy.realmSet$schedule(rj.h(realm, (rj.b_2) realm.B1().j(UserProgramSchedule.class), scheduleObj, update, cache, flags));
            }
        }

        RealmList<UserProgramDay> daysList = newObject.realmGet$days();
        if (daysList != null) {
            RealmList<UserProgramDay> daysRealmList = managedCopy.realmGet$days();
            // The managed list is cleared before appending, while a null source list leaves it
            // untouched rather than emptying it.
            daysRealmList.clear();
            for (int i = 0; i < daysList.size(); i++) {
                UserProgramDay daysItem = daysList.get(i);
                UserProgramDay cachedays = (UserProgramDay) cache.get(daysItem);
                if (cachedays != null) {
                    daysRealmList.add(cachedays);
                } else {
                    daysRealmList.add(lj.h(realm, (lj.b_2) realm.B1().j(UserProgramDay.class), daysItem, update, cache, flags));
                }
            }
        }

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            managedCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                managedCopy.realmSet$media(cachemedia);
            } else {
                managedCopy.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        RealmList<WorkoutEquipment> equipmentList = newObject.realmGet$equipment();
        if (equipmentList != null) {
            RealmList<WorkoutEquipment> equipmentRealmList = managedCopy.realmGet$equipment();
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

        Trainer trainerObj = newObject.realmGet$trainer();
        if (trainerObj == null) {
            managedCopy.realmSet$trainer(null);
        } else {
            Trainer cachetrainer = (Trainer) cache.get(trainerObj);
            if (cachetrainer != null) {
                managedCopy.realmSet$trainer(cachetrainer);
            } else {
                managedCopy.realmSet$trainer(p8.h(realm, (p8.b_2) realm.B1().j(Trainer.class), trainerObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Entry point for copying into this realm. A live proxy of a realm at the same path is
     * returned unchanged, and a cached object returns its copy. Otherwise, with update, the row
     * with the same identifier is reused through u(); with no match, or without update, f()
     * creates a new row.
     */
    public static UserProgram h(Realm realm, b_2 columnInfo, UserProgram object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // When the two realms' d values differ, IllegalArgumentException is thrown before
                // anything is written.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProgram) cachedRealmObject;
        }

        pj realmObject = null;
        // canUpdate drops to false when no row matches, while the original update flag is still
        // passed to f() and from there to the linked objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(UserProgram.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$identifier();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new pj();
                    // The proxy is cached before u() runs, so link copying inside u() that reaches
                    // this object again gets this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Rewrites every column of an existing row from newObject. Values, including link targets
     * taken from cache or from the target type's h with update forced to true, are staged in an
     * OsObjectBuilder, and w4() is called once at the end. realmObject, the proxy made in h(), is
     * returned.
     */
    static UserProgram u(Realm realm, b_2 columnInfo, UserProgram realmObject, UserProgram newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(UserProgram.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.l4(columnInfo.e, newObject.realmGet$identifier());
        builder.I3(columnInfo.f, newObject.realmGet$programId());
        builder.l4(columnInfo.g, newObject.realmGet$title());
        builder.l4(columnInfo.h, newObject.realmGet$subtitle());
        builder.l4(columnInfo.i, newObject.realmGet$description());

        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            // A null link is staged with U3 and a non-null one with V3, so a link missing from
            // newObject is also handled on update.
            builder.U3(columnInfo.j);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.V3(columnInfo.j, cachepaymentType);
            } else {
                builder.V3(columnInfo.j, xa.h(realm, (xa.b_2) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
            }
        }

        ExperienceLevel experinceLevelObj = newObject.realmGet$experinceLevel();
        if (experinceLevelObj == null) {
            builder.U3(columnInfo.k);
        } else {
            ExperienceLevel cacheexperinceLevel = (ExperienceLevel) cache.get(experinceLevelObj);
            if (cacheexperinceLevel != null) {
                builder.V3(columnInfo.k, cacheexperinceLevel);
            } else {
                builder.V3(columnInfo.k, v6.h(realm, (v6.b_2) realm.B1().j(ExperienceLevel.class), experinceLevelObj, true, cache, flags));
            }
        }

        RealmProgramType programTypeObj = newObject.realmGet$programType();
        if (programTypeObj == null) {
            builder.U3(columnInfo.l);
        } else {
            RealmProgramType cacheprogramType = (RealmProgramType) cache.get(programTypeObj);
            if (cacheprogramType != null) {
                builder.V3(columnInfo.l, cacheprogramType);
            } else {
                builder.V3(columnInfo.l, f8.h(realm, (f8.b_2) realm.B1().j(RealmProgramType.class), programTypeObj, true, cache, flags));
            }
        }
        builder.I3(columnInfo.m, newObject.realmGet$programTypeInt());
        builder.l4(columnInfo.n, newObject.realmGet$modifiedAt());

        RealmProgramState stateObj = newObject.realmGet$state();
        if (stateObj == null) {
            builder.U3(columnInfo.o);
        } else {
            RealmProgramState cachestate = (RealmProgramState) cache.get(stateObj);
            if (cachestate != null) {
                builder.V3(columnInfo.o, cachestate);
            } else {
                builder.V3(columnInfo.o, d8.h(realm, (d8.b_2) realm.B1().j(RealmProgramState.class), stateObj, true, cache, flags));
            }
        }
        builder.I3(columnInfo.p, newObject.realmGet$stateInt());
        builder.n3(columnInfo.q, newObject.realmGet$activatedAt());
        builder.I3(columnInfo.r, newObject.realmGet$week());
        builder.I3(columnInfo.s, newObject.realmGet$lengthInWeeks());
        builder.I3(columnInfo.t, newObject.realmGet$lengthInDays());
        builder.I3(columnInfo.u, newObject.realmGet$day());
        builder.I3(columnInfo.v, newObject.realmGet$overallDay());
        builder.I3(columnInfo.w, newObject.realmGet$nextDay());

        UserProgramSchedule scheduleObj = newObject.realmGet$schedule();
        if (scheduleObj == null) {
            builder.U3(columnInfo.x);
        } else {
            UserProgramSchedule cacheschedule = (UserProgramSchedule) cache.get(scheduleObj);
            if (cacheschedule != null) {
                builder.V3(columnInfo.x, cacheschedule);
            } else {
                builder.V3(columnInfo.x, rj.h(realm, (rj.b_2) realm.B1().j(UserProgramSchedule.class), scheduleObj, true, cache, flags));
            }
        }

        RealmList<UserProgramDay> daysList = newObject.realmGet$days();
        if (daysList != null) {
            // Lists are rebuilt from scratch: the items are collected in an unmanaged RealmList
            // and passed whole to b4, and a null source list passes an empty list instead.
            RealmList<UserProgramDay> daysManagedCopy = new RealmList<UserProgramDay>();
            for (int i = 0; i < daysList.size(); i++) {
                UserProgramDay daysItem = daysList.get(i);
                UserProgramDay cachedays = (UserProgramDay) cache.get(daysItem);
                if (cachedays != null) {
                    daysManagedCopy.add(cachedays);
                } else {
                    daysManagedCopy.add(lj.h(realm, (lj.b_2) realm.B1().j(UserProgramDay.class), daysItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.y, daysManagedCopy);
        } else {
            builder.b4(columnInfo.y, new RealmList<UserProgramDay>());
        }

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.z);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.z, cachemedia);
            } else {
                builder.V3(columnInfo.z, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }
        builder.x2(columnInfo.A, newObject.realmGet$trialEnabled());
        builder.I3(columnInfo.B, newObject.realmGet$trialDays());
        builder.I3(columnInfo.C, newObject.realmGet$totalItems());
        RealmList<WorkoutEquipment> equipmentList = newObject.realmGet$equipment();
        if (equipmentList != null) {
            // Same rebuild for equipment; each item comes from cache or from gn.h with update
            // true.
            RealmList<WorkoutEquipment> equipmentManagedCopy = new RealmList<WorkoutEquipment>();
            for (int i = 0; i < equipmentList.size(); i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                WorkoutEquipment cacheequipment = (WorkoutEquipment) cache.get(equipmentItem);
                if (cacheequipment != null) {
                    equipmentManagedCopy.add(cacheequipment);
                } else {
                    equipmentManagedCopy.add(gn.h(realm, (gn.b_2) realm.B1().j(WorkoutEquipment.class), equipmentItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.D, equipmentManagedCopy);
        } else {
            builder.b4(columnInfo.D, new RealmList<WorkoutEquipment>());
        }
        builder.x2(columnInfo.E, newObject.realmGet$isHasDetail());

        Trainer trainerObj = newObject.realmGet$trainer();
        if (trainerObj == null) {
            builder.U3(columnInfo.F);
        } else {
            Trainer cachetrainer = (Trainer) cache.get(trainerObj);
            if (cachetrainer != null) {
                builder.V3(columnInfo.F, cachetrainer);
            } else {
                builder.V3(columnInfo.F, p8.h(realm, (p8.b_2) realm.B1().j(Trainer.class), trainerObj, true, cache, flags));
            }
        }
        // Called once, after every column has been staged above.
        builder.w4();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        // Returns the ProxyState set in b(), or null before b() has run.
        return d;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that RealmObject.isValid rejects prints "Invalid object" without reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Scalars print their values and null strings print "null". Links print only their type
        // name, or "null", and lists print their size, for example RealmList<UserProgramDay>[3].
        StringBuilder stringBuilder = new StringBuilder("UserProgram = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programId:");
        stringBuilder.append(realmGet$programId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{experinceLevel:");
        stringBuilder.append(realmGet$experinceLevel() != null ? "ExperienceLevel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programType:");
        stringBuilder.append(realmGet$programType() != null ? "RealmProgramType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programTypeInt:");
        stringBuilder.append(realmGet$programTypeInt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedAt:");
        stringBuilder.append(realmGet$modifiedAt() != null ? realmGet$modifiedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? "RealmProgramState" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateInt:");
        stringBuilder.append(realmGet$stateInt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activatedAt:");
        // The (Object) cast makes both branches of the conditional an Object, so the Date is
        // appended through its toString.
        stringBuilder.append(realmGet$activatedAt() != null ? (Object) realmGet$activatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{week:");
        stringBuilder.append(realmGet$week());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthInWeeks:");
        stringBuilder.append(realmGet$lengthInWeeks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthInDays:");
        stringBuilder.append(realmGet$lengthInDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day:");
        stringBuilder.append(realmGet$day());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overallDay:");
        stringBuilder.append(realmGet$overallDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextDay:");
        stringBuilder.append(realmGet$nextDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schedule:");
        stringBuilder.append(realmGet$schedule() != null ? "UserProgramSchedule" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        stringBuilder.append("RealmList<UserProgramDay>[").append(realmGet$days().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trialEnabled:");
        stringBuilder.append(realmGet$trialEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trialDays:");
        stringBuilder.append(realmGet$trialDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalItems:");
        stringBuilder.append(realmGet$totalItems());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipment:");
        stringBuilder.append("RealmList<WorkoutEquipment>[").append(realmGet$equipment().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHasDetail:");
        stringBuilder.append(realmGet$isHasDetail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainer:");
        stringBuilder.append(realmGet$trainer() != null ? "Trainer" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key with the usual 17 and 31 multipliers. Field
        // values play no part, so the hash stays the same while the proxy points at the same row.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int: key 5 gives 5, and key 4294967297 (2^32 + 1) gives
        // (2^32 + 1) ^ 1 = 2^32, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so a plain UserProgram never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        pj aUserProgram = (pj)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aUserProgram.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides path, table and row key, the a2() results and the version IDs taken from p must
        // match, so two proxies of one row read at different versions are unequal even though
        // their hash codes are the same.
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aUserProgram.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, after the cheaper realm and table checks have passed.
        if (d.g().T() != aUserProgram.d.g().T()) return false;

        return true;
    }

    /**
     * Holds the model's table name as a constant, the same string o() returns.
     */
    public static final class a_2 {
        public static final String a = "UserProgram";
    }
}
