/*
 * Maps a WorkoutProgram object onto a stored table of 15 columns. Each realmGet$ and realmSet$
 * pair reads or writes one column of the row held by the ProxyState d, using the column keys
 * cached in a b_2 instance. The static methods move whole objects in and out. l builds a row from
 * a JSONObject and m from a JsonReader. h, f and u copy an object graph in, reusing the row with
 * the same id when updating. p, q, r and s write through native table calls and return row keys. j
 * copies a managed object back out. Every method that takes a cache map passes it down into the
 * calls for the two linked types, so an object met twice, or through a cycle, is handled only
 * once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workout_programs.WorkoutProgram;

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

/**
 * Managed instances are created by t, h and l. Each of these first calls objectContext.g with the
 * realm, the row and the column info, then runs new rl(), then calls a(). The getters and setters
 * below use the per-instance fields c and d, which b fills from that context.
 */
public class rl extends WorkoutProgram
    implements RealmObjectProxy, sl {

    // Column keys of the WorkoutProgram table.
    static final class b_2 extends ColumnInfo {
        long e; // id
        long f; // position
        long g; // paymentType
        long h; // lengthInDays
        long i; // title
        long j; // subtitle
        long k; // containsHeadline
        long l; // programDescription
        long m; // experienceLevelId
        long n; // progress
        long o; // trialEnabled
        long p; // trialNewProgramEnabled
        long q; // trialNewProgramDays
        long r; // media
        long s; // modifiedAt

        /**
         * Looks up each of the 15 column keys by its property name in the WorkoutProgram schema.
         * The 15 passed to super equals the number of long key fields above. A property added to
         * the schema in k therefore also needs a field here, a lookup in this constructor, a copy
         * line in d, and a change to that count.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutProgram");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("position", "position", objectSchemaInfo);
            this.g = b("paymentType", "paymentType", objectSchemaInfo);
            this.h = b("lengthInDays", "lengthInDays", objectSchemaInfo);
            this.i = b("title", "title", objectSchemaInfo);
            this.j = b("subtitle", "subtitle", objectSchemaInfo);
            this.k = b("containsHeadline", "containsHeadline", objectSchemaInfo);
            this.l = b("programDescription", "programDescription", objectSchemaInfo);
            this.m = b("experienceLevelId", "experienceLevelId", objectSchemaInfo);
            this.n = b("progress", "progress", objectSchemaInfo);
            this.o = b("trialEnabled", "trialEnabled", objectSchemaInfo);
            this.p = b("trialNewProgramEnabled", "trialNewProgramEnabled", objectSchemaInfo);
            this.q = b("trialNewProgramDays", "trialNewProgramDays", objectSchemaInfo);
            this.r = b("media", "media", objectSchemaInfo);
            this.s = b("modifiedAt", "modifiedAt", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c. The super call receives src and the mutable flag, and d then
         * copies all 15 keys from src into the new instance, so the copy starts with exactly the
         * same keys.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            // Returns a separate b_2 built by the copy constructor rather than this, so later
            // assignments to the copy's key fields leave the original's keys unchanged.
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to b_2, so passing any other ColumnInfo subclass fails here
            // with ClassCastException before anything is copied.
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            // The 15 keys are copied one by one. A key field added to b_2 but not listed here
            // would keep whatever value dst already held instead of following src.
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
        }
    }

    private static final String f = "";
    /**
     * Built once when the class is initialized, by running k, before any instance exists. n hands
     * out this same object on every call.
     */
    private static final OsObjectSchemaInfo g = k();
    /**
     * Column keys for this proxy's table. b assigns them from the object context, and every getter
     * and setter passes one of them to the row to pick its column.
     */
    private b_2 c;
    /**
     * Per-instance state. d.f() supplies the BaseRealm and d.g() the Row behind this object. b
     * creates it only while it is still null, and a() exposes it to the static methods, which read
     * other objects' a().f() and a().g() to compare realms and fetch row keys.
     */
    private ProxyState<WorkoutProgram> d;

    rl() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The context's c() result must be a b_2, otherwise this cast throws ClassCastException
        // before d is created.
        this.c = (b_2) context.c();
        // The ProxyState is created around this proxy first. The four calls that follow then copy
        // the remaining context values, e() through d(), into it.
        this.d = new ProxyState<WorkoutProgram>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter calls I() on the realm from d.f() before reading the row. The long from E
        // is narrowed to int, so a stored value outside int range keeps only its low 32 bits; for
        // example, 4294967297 reads back as 1.
        d.f().I();
        return (int) d.g().E(c.e);
    }

    public void realmSet$id(int value) {
        // The id cannot be changed through a proxy. When d.i() is true the call is ignored.
        // Otherwise I() runs and a RealmException is always thrown, whatever value is passed,
        // including the id the row already has.
        if (d.i()) {
            // Primary Key.
            return;
        }
        d.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$position() {
        // Reads position with the same narrowing from long to int as realmGet$id.
        d.f().I();
        return (int) d.g().E(c.f);
    }

    public void realmSet$position(int value) {
        // Every scalar setter has the same two paths. When d.i() is true, the write is skipped
        // unless d.d() is also true; it then goes through row.c().t0 with the row key from T() and
        // a final true. When d.i() is false, I() runs first and the value goes to the row's h
        // method.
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

    public RealmContentPaymentType realmGet$paymentType() {
        // Link getter. It returns null when M(c.g) is true. Otherwise J0 receives the target
        // class, the key from r(c.g), false and an empty list, and its result is returned. A new
        // object is built on each call rather than cached in this proxy.
        d.f().I();
        if (d.g().M(c.g)) {
            return null;
        }
        return d.f().J0(
            RealmContentPaymentType.class,
            d.g().r(c.g),
            false,
            Collections.<String>emptyList());
    }

    public void realmSet$paymentType(RealmContentPaymentType value) {
        // The realm is cast to Realm because only Realm offers copyToRealm, which is needed below.
        // The cast runs before any branch is chosen.
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // Skip links excluded while the object is being created.
            if (d.e().contains("paymentType")) {
                return;
            }
            // An unmanaged value is first copied into the Realm through copyToRealm, because a link can
            // only point at a stored row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            // Null goes to J to clear the link. Otherwise d.c(value) is called on the target
            // first, then s0 stores the target's row key, read from the target's own ProxyState
            // through a().g().T().
            final Row row = d.g();
            if (value == null) {
                row.J(c.g);
            } else {
                d.c(value);
                row.c().s0(c.g, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            // Unlike the branch above, nothing is copied on this path. value goes straight to d.c,
            // and its row key is read through a cast to RealmObjectProxy, so the cast only
            // succeeds when value is already a proxy.
            d.f().I();
            if (value == null) {
                d.g().J(c.g);
                return;
            }
            d.c(value);
            d.g().g(c.g, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$lengthInDays() {
        // Reads lengthInDays with the same int narrowing as the other int columns. A negative
        // number of days is stored and returned as is, because no range is checked on either side.
        d.f().I();
        return (int) d.g().E(c.h);
    }

    public void realmSet$lengthInDays(int value) {
        // Uses the same two-path write as realmSet$position, against column key c.h.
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

    public String realmGet$title() {
        // String getters return O's result for the column. title is declared with the third flag
        // false in k, so null is a possible result and callers must allow for it.
        d.f().I();
        return d.g().O(c.i);
    }

    public void realmSet$title(String value) {
        // String setters treat null separately. On the d.i() path, u0 takes null and x0 takes
        // text. On the other path, n takes null and the method returns before a is given the text.
        // An empty string is text, not null, so it takes the x0 or a branch.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.i, row.T(), true);
            } else {
                row.c().x0(c.i, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.i);
                return;
            }
            d.g().a(c.i, value);
        }
    }

    public String realmGet$subtitle() {
        d.f().I();
        // Same read pattern as realmGet$title, for column key c.j.
        return d.g().O(c.j);
    }

    public void realmSet$subtitle(String value) {
        // Same null and text split as realmSet$title, writing column key c.j.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.j, row.T(), true);
            } else {
                row.c().x0(c.j, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.j);
                return;
            }
            d.g().a(c.j, value);
        }
    }

    public String realmGet$containsHeadline() {
        d.f().I();
        // containsHeadline is declared STRING in k, so it is read and written exactly like the
        // other text columns and may hold any text or null.
        return d.g().O(c.k);
    }

    public void realmSet$containsHeadline(String value) {
        // Same null and text split as realmSet$title, writing column key c.k.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.k, row.T(), true);
            } else {
                row.c().x0(c.k, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.k);
                return;
            }
            d.g().a(c.k, value);
        }
    }

    public String realmGet$programDescription() {
        d.f().I();
        // Same read pattern as realmGet$title, for column key c.l.
        return d.g().O(c.l);
    }

    public void realmSet$programDescription(String value) {
        // Same null and text split as realmSet$title, writing column key c.l.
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
                return;
            }
            d.g().a(c.l, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$experienceLevelId() {
        d.f().I();
        // Reads experienceLevelId as an int. Nothing here checks that the number matches any other
        // stored row.
        return (int) d.g().E(c.m);
    }

    public void realmSet$experienceLevelId(int value) {
        // Uses the same two-path write as realmSet$position, against column key c.m.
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

    @SuppressWarnings("cast")
    public int realmGet$progress() {
        d.f().I();
        // Reads progress as an int. Any value, for example -5 or 500, is returned as stored,
        // because neither side checks a range.
        return (int) d.g().E(c.n);
    }

    public void realmSet$progress(int value) {
        // Uses the same two-path write as realmSet$position, against column key c.n.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.n, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.n, value);
        }
    }

    public boolean realmGet$trialEnabled() {
        d.f().I();
        // D's result is cast to boolean. The column is declared BOOLEAN with the third flag true
        // in k, like every field whose JSON null is rejected, so there is no null case to handle.
        return (boolean) d.g().D(c.o);
    }

    public void realmSet$trialEnabled(boolean value) {
        // Boolean setters follow the scalar pattern, using m0 on the d.i() path and y on the
        // other.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().m0(c.o, row.T(), value, true);
        } else {
            d.f().I();
            d.g().y(c.o, value);
        }
    }

    public boolean realmGet$trialNewProgramEnabled() {
        d.f().I();
        // Same boolean read as realmGet$trialEnabled, for column key c.p.
        return (boolean) d.g().D(c.p);
    }

    public void realmSet$trialNewProgramEnabled(boolean value) {
        // Uses the same two-path boolean write as realmSet$trialEnabled, against column key c.p.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().m0(c.p, row.T(), value, true);
        } else {
            d.f().I();
            d.g().y(c.p, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$trialNewProgramDays() {
        d.f().I();
        // Reads trialNewProgramDays with the same int narrowing as the other int columns.
        return (int) d.g().E(c.q);
    }

    public void realmSet$trialNewProgramDays(int value) {
        // Uses the same two-path write as realmSet$position, against column key c.q.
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

    public MediaList realmGet$media() {
        // Same link read as realmGet$paymentType, but for column key c.r and the MediaList class.
        d.f().I();
        if (d.g().M(c.r)) {
            return null;
        }
        return d.f().J0(
            MediaList.class,
            d.g().r(c.r),
            false,
            Collections.<String>emptyList());
    }

    public void realmSet$media(MediaList value) {
        // The realm is cast to Realm for the copyToRealm call on the d.i() path.
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // Skip links excluded while the object is being created.
            if (d.e().contains("media")) {
                return;
            }
            // An unmanaged MediaList is copied into the Realm through copyToRealm before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            // In the same order as realmSet$paymentType, d.c(value) runs before s0 stores the
            // target's row key.
            final Row row = d.g();
            if (value == null) {
                row.J(c.r);
            } else {
                d.c(value);
                row.c().s0(c.r, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            // As in realmSet$paymentType, this path neither copies nor checks value beyond the
            // RealmObjectProxy cast.
            d.f().I();
            if (value == null) {
                d.g().J(c.r);
                return;
            }
            d.c(value);
            d.g().g(c.r, ((RealmObjectProxy) value).a().g().T());
        }
    }

    public String realmGet$modifiedAt() {
        d.f().I();
        // modifiedAt is kept as plain text. It is returned exactly as stored, with no parsing or
        // format check.
        return d.g().O(c.s);
    }

    public void realmSet$modifiedAt(String value) {
        // Same null and text split as realmSet$title, writing column key c.s.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.s, row.T(), true);
            } else {
                row.c().x0(c.s, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.s);
                return;
            }
            d.g().a(c.s, value);
        }
    }

    // Builds the schema expected for the WorkoutProgram table.
    private static OsObjectSchemaInfo k() {
        // The count 15 matches the properties added below: 13 through d plus the two links through
        // b. It must also match the super(15) in b_2, so adding a field means updating both
        // counts.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkoutProgram", false, 15, 0);
        // Only id has the first flag set, and id is the column that l, h, p and r search by. The
        // third flag is true on exactly the int and boolean fields whose JSON null l and m reject,
        // and false on the five string fields, which accept null.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        // position is the only field with the second flag set.
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        // Links are declared with the target table name instead of flags. paymentType and media
        // are the only two, and both point at a single object.
        builder.b("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.d("", "lengthInDays", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.d("", "containsHeadline", RealmFieldType.STRING, false, false, false);
        builder.d("", "programDescription", RealmFieldType.STRING, false, false, false);
        builder.d("", "experienceLevelId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "progress", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "trialEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "trialNewProgramEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "trialNewProgramDays", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.d("", "modifiedAt", RealmFieldType.STRING, false, false, false);
        // g() yields the OsObjectSchemaInfo that the static field g keeps for the class's
        // lifetime.
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        // Returns the one schema object built by k at class initialization, the same instance on
        // every call.
        return g;
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        // Resolves the column keys against the given schema on every call, so each caller receives
        // its own new b_2.
        return new b_2(schemaInfo);
    }

    public static String o() {
        // Table name. It is the same text as a_2.a and as the name used in k and in the b_2
        // constructor.
        return "WorkoutProgram";
    }

    // Creates or updates a managed object from a JSON object.
    public static WorkoutProgram l(Realm realm, JSONObject json,
                                   boolean update)
        throws JSONException {
        // The capacity of 2 fits the two link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(2);
        WorkoutProgram obj = null;
        // With update set, an existing row is searched by the JSON id. When no row is found, the
        // code falls through to creation.
        if (update) {
            Table table = realm.l4(WorkoutProgram.class);
            final b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgram.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = -1L;
            // isNull is true both for a missing key and for a JSON null, so neither runs the
            // lookup and rowIndex stays at -1.
            if (!json.isNull("id")) {
                // t returns -1 when no row holds this id, which is the sentinel tested next. The
                // lookup reads the id with getLong, while the creation below reads it with getInt.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The found row is wrapped in a new proxy between objectContext.g and a(). The
                // finally block makes a() run even if g or the constructor throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(WorkoutProgram.class), false, Collections.<String> emptyList());
                    obj = new rl();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. Link keys present in the JSON are put on
        // the exclusion list for creation, because they are set afterwards through their setters
        // from the nested objects.
        if (obj == null) {
            if (json.has("paymentType")) {
                excludeFields.add("paymentType");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            // The id key must be present. A present but null id is passed to N3 as null, while a
            // missing id throws. For example, {"title":"A"} throws IllegalArgumentException before
            // anything is written.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (rl) realm.N3(WorkoutProgram.class, null, true, excludeFields);
                } else {
                    obj = (rl) realm.N3(WorkoutProgram.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, each field is applied only if its key is present, so on a found row any
        // absent key keeps its stored value. For example, {"id":7,"title":null} with update true
        // and row 7 stored clears only the title. A non-nullable field throws on an explicit null,
        // possibly after earlier fields were already written.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                obj.realmSet$paymentType(null);
            } else {
                // The nested JSON object and the same update flag go to xa.l, and the
                // RealmContentPaymentType it returns is stored as the link through the setter.
                RealmContentPaymentType paymentTypeObj = xa.l(realm, json.getJSONObject("paymentType"), update);
                obj.realmSet$paymentType(paymentTypeObj);
            }
        }
        if (json.has("lengthInDays")) {
            if (json.isNull("lengthInDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInDays' to null.");
            } else {
                obj.realmSet$lengthInDays((int) json.getInt("lengthInDays"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                // A present, non-null title is read with getString and written through the proxy
                // setter. The other nullable string fields below follow the same pattern.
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
        if (json.has("containsHeadline")) {
            if (json.isNull("containsHeadline")) {
                obj.realmSet$containsHeadline(null);
            } else {
                obj.realmSet$containsHeadline((String) json.getString("containsHeadline"));
            }
        }
        if (json.has("programDescription")) {
            if (json.isNull("programDescription")) {
                obj.realmSet$programDescription(null);
            } else {
                obj.realmSet$programDescription((String) json.getString("programDescription"));
            }
        }
        if (json.has("experienceLevelId")) {
            if (json.isNull("experienceLevelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
            } else {
                obj.realmSet$experienceLevelId((int) json.getInt("experienceLevelId"));
            }
        }
        if (json.has("progress")) {
            if (json.isNull("progress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
            } else {
                obj.realmSet$progress((int) json.getInt("progress"));
            }
        }
        if (json.has("trialEnabled")) {
            if (json.isNull("trialEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialEnabled' to null.");
            } else {
                obj.realmSet$trialEnabled((boolean) json.getBoolean("trialEnabled"));
            }
        }
        if (json.has("trialNewProgramEnabled")) {
            if (json.isNull("trialNewProgramEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialNewProgramEnabled' to null.");
            } else {
                obj.realmSet$trialNewProgramEnabled((boolean) json.getBoolean("trialNewProgramEnabled"));
            }
        }
        if (json.has("trialNewProgramDays")) {
            if (json.isNull("trialNewProgramDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialNewProgramDays' to null.");
            } else {
                obj.realmSet$trialNewProgramDays((int) json.getInt("trialNewProgramDays"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // The nested media object and the same update flag go to f7.l, and its result is
                // linked through realmSet$media.
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                obj.realmSet$modifiedAt(null);
            } else {
                obj.realmSet$modifiedAt((String) json.getString("modifiedAt"));
            }
        }
        // obj is an rl in both paths, either the proxy wrapped around the found row or the one N3
        // returned. It is never the plain model class.
        return obj;
    }

    // Reads an object from a JSON stream and copies it into the Realm.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutProgram m(Realm realm, JsonReader reader)
        throws IOException {
        // Values are gathered on a plain WorkoutProgram first, so this object's row is only
        // written at copyToRealmOrUpdate. The exceptions are the calls to xa.m and f7.m, which are
        // given the realm while reading.
        WorkoutProgram obj = new WorkoutProgram();
        reader.beginObject();
        // Set once an id has been read. It is tested only after endObject, so a missing id is
        // reported after the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For a non-nullable field, a JSON null is skipped first so the reader moves past
                // the value, and then IllegalArgumentException is thrown. Every int and boolean
                // field below handles null the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt also accepts a quoted number such as "7". It throws
                    // NumberFormatException for a value such as 2.5 that cannot be read exactly as
                    // an int.
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("paymentType")) {
                // Nullable links accept JSON null, which sets the link to null on the plain
                // object. Otherwise xa.m reads the nested object from the same reader, and the
                // loop then resumes at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentType(null);
                } else {
                    RealmContentPaymentType paymentTypeObj = xa.m(realm, reader);
                    obj.realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("lengthInDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInDays' to null.");
                } else {
                    obj.realmSet$lengthInDays((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subtitle(null);
                } else {
                    obj.realmSet$subtitle((String) reader.nextString());
                }
            } else if (name.equals("containsHeadline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$containsHeadline(null);
                } else {
                    obj.realmSet$containsHeadline((String) reader.nextString());
                }
            } else if (name.equals("programDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$programDescription(null);
                } else {
                    obj.realmSet$programDescription((String) reader.nextString());
                }
            } else if (name.equals("experienceLevelId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
                } else {
                    obj.realmSet$experienceLevelId((int) reader.nextInt());
                }
            } else if (name.equals("progress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
                } else {
                    obj.realmSet$progress((int) reader.nextInt());
                }
            } else if (name.equals("trialEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trialEnabled' to null.");
                } else {
                    obj.realmSet$trialEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("trialNewProgramEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trialNewProgramEnabled' to null.");
                } else {
                    obj.realmSet$trialNewProgramEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("trialNewProgramDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trialNewProgramDays' to null.");
                } else {
                    obj.realmSet$trialNewProgramDays((int) reader.nextInt());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // The nested media value is read by f7.m from the same reader, and the result
                    // is set on the plain object.
                    MediaList mediaObj = f7.m(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("modifiedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifiedAt(null);
                } else {
                    obj.realmSet$modifiedAt((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object missing id fails here, even though every other field was parsed and nested
        // readers may already have been called.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only an object that held an id is handed on to copyToRealmOrUpdate.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Returns the object itself when it already belongs to this Realm, else copies or updates it.
    public static WorkoutProgram h(Realm realm, b_2 columnInfo, WorkoutProgram object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied. For a live proxy with a realm, an
        // IllegalArgumentException is thrown when the two realms' d fields differ. When their z1()
        // values are equal, the object is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // An object already handled in this copy maps to its managed proxy. This stops a repeated
        // or cyclic link from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutProgram) cachedRealmObject;
        }

        WorkoutProgram realmObject = null;
        // canUpdate drops to false when no row holds this id, so an update request then falls
        // through to f, which creates the row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(WorkoutProgram.class);
            long pkColumnIndex = columnInfo.e;
            // The lookup uses the incoming object's id, and t returns -1 when nothing matches.
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new rl();
                    // The proxy for the existing row is cached before u runs, so links in object
                    // that lead back to it resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Worked cases: with update true and id 3 stored, u overwrites row 3; with update true and
        // id 3 absent, f creates it; with update false, f always runs and passes the original
        // update flag on to linked objects.
        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new managed row holding the values of the given object.
    public static WorkoutProgram f(Realm realm, b_2 columnInfo, WorkoutProgram newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats h's cache check so that f can also be called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutProgram) cachedRealmObject;
        }

        Table table = realm.l4(WorkoutProgram.class);
        // Scalar and string columns go to the builder. The two links are set only after the row
        // exists and this object's proxy has been cached.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.I3(columnInfo.h, newObject.realmGet$lengthInDays());
        builder.l4(columnInfo.i, newObject.realmGet$title());
        builder.l4(columnInfo.j, newObject.realmGet$subtitle());
        builder.l4(columnInfo.k, newObject.realmGet$containsHeadline());
        builder.l4(columnInfo.l, newObject.realmGet$programDescription());
        builder.I3(columnInfo.m, newObject.realmGet$experienceLevelId());
        builder.I3(columnInfo.n, newObject.realmGet$progress());
        builder.x2(columnInfo.o, newObject.realmGet$trialEnabled());
        builder.x2(columnInfo.p, newObject.realmGet$trialNewProgramEnabled());
        builder.I3(columnInfo.q, newObject.realmGet$trialNewProgramDays());
        builder.l4(columnInfo.s, newObject.realmGet$modifiedAt());

        // builder.t4() supplies the Row that t wraps in a fresh proxy.
        rl realmObject = t(realm, builder.t4());
        // Cached before the links are followed, so a link path leading back to newObject finds
        // this proxy instead of creating a second row.
        cache.put(newObject, realmObject);

        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            realmObject.realmSet$paymentType(null);
        } else {
            // A target already copied in this pass is reused. Otherwise xa.h copies it, using the
            // column info for RealmContentPaymentType and the same update flag.
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                realmObject.realmSet$paymentType(cachepaymentType);
            } else {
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
                // A MediaList not yet in the cache is copied through f7.h with its own column info
                // and the same update flag.
                realmObject.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    // Wraps an existing row in a new proxy instance.
    static rl t(BaseRealm realm, Row row) {
        // Uses the same order as h and l: g fills the context with this realm, the row and fresh
        // column info, the proxy is constructed, and then a() is called.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WorkoutProgram.class), false, Collections.<String>emptyList());
        rl proxy = new rl();
        objectContext.a();
        return proxy;
    }

    // Inserts the object without returning a managed copy; returns its row key.
    public static long p(Realm realm, WorkoutProgram object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm is not written again; its own row key is
        // returned directly.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgram.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        // id is an int, so the boxed primaryKeyValue is never null and the search always runs.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // When no row matches, a row is created with this id. On a match, primaryKeyValue is
        // passed to Table.A0 before any column is written.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Recorded before the links are followed, so a cycle back to this object resolves to this
        // row key instead of recursing.
        cache.put(object, rowIndex);
        // Every native setter in this method is given false as its final argument.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);

        // For links, a cached row key is reused, otherwise xa.p is given the target and returns
        // its row key. A null link, like a null string below, is simply not written, so the column
        // keeps its existing value.
        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = xa.p(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachepaymentType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$lengthInDays(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$containsHeadline = object.realmGet$containsHeadline();
        if (realmGet$containsHeadline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$containsHeadline, false);
        }
        String realmGet$programDescription = object.realmGet$programDescription();
        if (realmGet$programDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$programDescription, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$progress(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$trialEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$trialNewProgramDays(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachemedia, false);
        }
        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$modifiedAt, false);
        }
        // Returns the row key used for every write above, which is also the value stored in cache
        // for object.
        return rowIndex;
    }

    // Inserts every object of the iterator without returning managed copies.
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are looked up once for the whole batch
        // rather than once per object.
        Table table = realm.l4(WorkoutProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgram.class);
        long pkColumnIndex = columnInfo.e;
        WorkoutProgram object = null;
        while (objects.hasNext()) {
            object = (WorkoutProgram) objects.next();
            // Objects already in cache, whether written earlier in this batch or by a recursive
            // link insert, are skipped, so each object is written at most once per cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        // A managed object of this realm is only recorded under its own row key
                        // and is not written again.
                        cache.put(object, realmObjectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    // From here, each object goes through the same steps as p: search by id,
                    // create or pass to Table.A0, record in cache, then write the columns.
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);

                RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachepaymentType = cache.get(paymentTypeObj);
                    if (cachepaymentType == null) {
                        // Link targets not yet in cache are written through xa.p with the shared
                        // cache, so later objects in the batch that share the target reuse its row
                        // key.
                        cachepaymentType = xa.p(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachepaymentType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$lengthInDays(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
                }
                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$subtitle, false);
                }
                String realmGet$containsHeadline = object.realmGet$containsHeadline();
                if (realmGet$containsHeadline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$containsHeadline, false);
                }
                String realmGet$programDescription = object.realmGet$programDescription();
                if (realmGet$programDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$programDescription, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$experienceLevelId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$progress(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$trialEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$trialNewProgramDays(), false);

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        // Media targets not yet in cache go through f7.p with the shared cache, as
                        // in p.
                        cachemedia = f7.p(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachemedia, false);
                }
                String realmGet$modifiedAt = object.realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$modifiedAt, false);
                }
            }
        }
    }

    // Inserts or overwrites the object's row; null values clear the stored ones.
    public static long r(Realm realm, WorkoutProgram object, Map<RealmModel,Long> cache) {
        // Returns the row key of an object already managed by this realm without writing anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgram.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Unlike p, a matching row is used as found, with no call to Table.A0, and all its columns
        // are then overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);

        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                // Link targets not yet cached are passed to xa.r, so they are inserted or
                // overwritten the same way as this row.
                cachepaymentType = xa.r(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachepaymentType, false);
        } else {
            // A null link goes to nativeNullifyLink, and null strings below are written as null,
            // so every column ends up matching the object. For example, a stored title "X" with a
            // null title on the object becomes null here, whereas p leaves the title unwritten.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$lengthInDays(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$containsHeadline = object.realmGet$containsHeadline();
        if (realmGet$containsHeadline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$containsHeadline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$programDescription = object.realmGet$programDescription();
        if (realmGet$programDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$programDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$progress(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$trialEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$trialNewProgramDays(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // Media targets not yet cached go to f7.r with the shared cache.
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
        }
        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$modifiedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or overwrites the rows of every object of the iterator.
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of r. The cache skip and the same-realm shortcut work as in q, and each
        // object's columns are fully overwritten, nulls included.
        Table table = realm.l4(WorkoutProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgram.class);
        long pkColumnIndex = columnInfo.e;
        WorkoutProgram object = null;
        while (objects.hasNext()) {
            object = (WorkoutProgram) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.a().g().T());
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
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);

                RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachepaymentType = cache.get(paymentTypeObj);
                    if (cachepaymentType == null) {
                        // Uses xa.r rather than xa.p, so linked payment rows are overwritten too,
                        // matching r.
                        cachepaymentType = xa.r(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachepaymentType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$lengthInDays(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$containsHeadline = object.realmGet$containsHeadline();
                if (realmGet$containsHeadline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$containsHeadline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$programDescription = object.realmGet$programDescription();
                if (realmGet$programDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$programDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$experienceLevelId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$progress(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$trialEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$trialNewProgramDays(), false);

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.r(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachemedia, false);
                } else {
                    // A null media link is cleared rather than left unchanged, as in r.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
                }
                String realmGet$modifiedAt = object.realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$modifiedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
            }
        }
    }

    // Makes an unmanaged copy of a managed object, following links up to maxDepth.
    public static WorkoutProgram j(WorkoutProgram realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth yields null, which is how links past the limit become null. For
        // example, with maxDepth 0, this object's fields are copied, but paymentType and media are
        // requested at depth 1 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutProgram unmanagedObject;
        // On the first visit, the depth at which this object was copied is recorded with the new
        // plain object.
        if (cachedObject == null) {
            unmanagedObject = new WorkoutProgram();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An earlier copy made at the same or a shallower depth already followed links at
            // least as far, so it is returned as is. If this path is shallower, for example cached
            // at 2 and now reached at 1, the same instance is refilled and its recorded depth set
            // to 1, so its links reach one level further.
            if (currentDepth >= cachedObject.a) {
                return (WorkoutProgram) cachedObject.b;
            }
            unmanagedObject = (WorkoutProgram) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();


        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of position
        unmanagedObject.realmSet$position(realmObject.realmGet$position());

        // Deep copy of paymentType
        unmanagedObject.realmSet$paymentType(xa.j(realmObject.realmGet$paymentType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lengthInDays
        unmanagedObject.realmSet$lengthInDays(realmObject.realmGet$lengthInDays());

        // Deep copy of title
        unmanagedObject.realmSet$title(realmObject.realmGet$title());

        // Deep copy of subtitle
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());

        // Deep copy of containsHeadline
        unmanagedObject.realmSet$containsHeadline(realmObject.realmGet$containsHeadline());

        // Deep copy of programDescription
        unmanagedObject.realmSet$programDescription(realmObject.realmGet$programDescription());

        // Deep copy of experienceLevelId
        unmanagedObject.realmSet$experienceLevelId(realmObject.realmGet$experienceLevelId());

        // Deep copy of progress
        unmanagedObject.realmSet$progress(realmObject.realmGet$progress());

        // Deep copy of trialEnabled
        unmanagedObject.realmSet$trialEnabled(realmObject.realmGet$trialEnabled());

        // Deep copy of trialNewProgramEnabled
        unmanagedObject.realmSet$trialNewProgramEnabled(realmObject.realmGet$trialNewProgramEnabled());

        // Deep copy of trialNewProgramDays
        unmanagedObject.realmSet$trialNewProgramDays(realmObject.realmGet$trialNewProgramDays());

        // Deep copy of media
        unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Deep copy of modifiedAt
        unmanagedObject.realmSet$modifiedAt(realmObject.realmGet$modifiedAt());

        // Returns the instance the cache holds, so every path to this managed object shares one
        // plain copy.
        return unmanagedObject;
    }

    // Overwrites the existing managed row with the values of newObject.
    static WorkoutProgram u(Realm realm, b_2 columnInfo, WorkoutProgram realmObject, WorkoutProgram newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(WorkoutProgram.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is given too, with the value h searched by, so it equals the key already stored.
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());

        // Unlike f, links go to the builder here: U3 receives the key of a null link, and V3
        // receives a key with its target proxy. A target not yet cached is copied through xa.h
        // with update forced to true.
        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            builder.U3(columnInfo.g);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.V3(columnInfo.g, cachepaymentType);
            } else {
                builder.V3(columnInfo.g, xa.h(realm, (xa.b_2) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
            }
        }

        builder.I3(columnInfo.h, newObject.realmGet$lengthInDays());
        builder.l4(columnInfo.i, newObject.realmGet$title());
        builder.l4(columnInfo.j, newObject.realmGet$subtitle());
        builder.l4(columnInfo.k, newObject.realmGet$containsHeadline());
        builder.l4(columnInfo.l, newObject.realmGet$programDescription());
        builder.I3(columnInfo.m, newObject.realmGet$experienceLevelId());
        builder.I3(columnInfo.n, newObject.realmGet$progress());
        builder.x2(columnInfo.o, newObject.realmGet$trialEnabled());
        builder.x2(columnInfo.p, newObject.realmGet$trialNewProgramEnabled());
        builder.I3(columnInfo.q, newObject.realmGet$trialNewProgramDays());

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.r);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.r, cachemedia);
            } else {
                // A MediaList not yet cached is copied through f7.h, also with update forced to
                // true.
                builder.V3(columnInfo.r, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        builder.l4(columnInfo.s, newObject.realmGet$modifiedAt());

        // w4 runs once, after every column has been given to the builder. realmObject, the proxy h
        // cached for the row, is returned rather than a new instance.
        builder.w4();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        // Returns d, the state that h, p, q, r and s read through a().f() and a().g() to check an
        // object's realm and row.
        return d;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two rl instances can be equal, so a plain WorkoutProgram holding the same values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        rl aWorkoutProgram = (rl)o;

        final BaseRealm realm = d.f();
        final BaseRealm otherRealm = aWorkoutProgram.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // The z1() strings must match, where null matches only null. Then the a2() results must
        // match, then the getVersionID of each realm's p field, then the P() names, and finally
        // the row keys from T(). The same id in realms with different z1() values therefore
        // compares unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().P();
        String otherTableName = aWorkoutProgram.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aWorkoutProgram.d.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash combines the z1() string, P() and the row key, the same parts equals compares
        // apart from a2() and the version ID. For example, with both strings null and row key 5:
        // 17, then 527, then 16337, then 31 × 16337 + 5 = 506452.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XOR-ing its high half into its low half. For a
        // key of 5 the high half is 0, so the value added is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text without reading any column, so no getter runs
        // against it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the shape WorkoutProgram = proxy[{id:1},{position:0},...], with fields in
        // schema order separated by commas.
        StringBuilder stringBuilder = new StringBuilder("WorkoutProgram = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        // Links print only the type name or null, never the linked object's fields, so toString
        // cannot recurse through a cycle.
        stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthInDays:");
        stringBuilder.append(realmGet$lengthInDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        // Each string getter runs twice, once for the null test and once to append the value.
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{containsHeadline:");
        stringBuilder.append(realmGet$containsHeadline() != null ? realmGet$containsHeadline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programDescription:");
        stringBuilder.append(realmGet$programDescription() != null ? realmGet$programDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{experienceLevelId:");
        stringBuilder.append(realmGet$experienceLevelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(realmGet$progress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trialEnabled:");
        stringBuilder.append(realmGet$trialEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trialNewProgramEnabled:");
        stringBuilder.append(realmGet$trialNewProgramEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trialNewProgramDays:");
        stringBuilder.append(realmGet$trialNewProgramDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedAt:");
        stringBuilder.append(realmGet$modifiedAt() != null ? realmGet$modifiedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Class name of the proxied model.
    public static final class a_2 {
        /**
         * Holds the same text that o() returns. A change to the table name has to be made here, in
         * o, and in the names used by k and by the b_2 constructor.
         */
        public static final String a = "WorkoutProgram";
    }
}
