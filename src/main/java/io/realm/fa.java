/*
 * Binds GymProgram objects to rows of a Realm table named GymProgram, which has fifteen columns
 * and an int primary key, id. The nested b_2 resolves each field name to a column key once from
 * the schema. Each proxy instance then reads and writes its own row through those keys and its
 * ProxyState. Static helpers bring data in from a JSONObject, a streaming JsonReader or a plain
 * object, by copying (h, f, u) or by direct native table writes (p, q, r, s), and j copies rows
 * back out as detached objects. The lookup, insert and update paths find rows by the int id, and
 * the paymentType and media links are handed to xa and f7 methods. A proxy can only be built after
 * the context from BaseRealm.T has been filled with a realm, row and column info, which l, h and t
 * do just before calling the constructor and clear just after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.gym_programs.GymProgram;
import com.allarix.models.payments.RealmContentPaymentType;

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
 * Each instance wraps one table row. The realmGet$ and realmSet$ methods below override those of
 * GymProgram, so code holding a GymProgram reference to a proxy reads and writes the row instead
 * of in-memory fields.
 */
public class fa extends GymProgram
    implements RealmObjectProxy, ga {

    // Column keys of the GymProgram table.
    static final class b_2 extends ColumnInfo {
        /**
         * e holds the key of the id column, f of position, g of paymentType, and so on in schema
         * order through s for modifiedAt. Getters, setters and the native insert helpers all index
         * the row with these values.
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

        b_2(OsSchemaInfo schemaInfo) {
            // The count of fifteen passed here must match the fifteen fields assigned below and
            // the property count given in createExpectedObjectSchemaInfo.
            super(15);
            // The GymProgram object schema is fetched once, and each following line stores the key
            // returned for one field name in the matching field. The key values therefore come
            // from the live schema, not from the order of these lines.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GymProgram");
            this.e = this.b("id", "id", objectSchemaInfo);
            this.f = this.b("position", "position", objectSchemaInfo);
            this.g = this.b("paymentType", "paymentType", objectSchemaInfo);
            this.h = this.b("lengthInDays", "lengthInDays", objectSchemaInfo);
            this.i = this.b("title", "title", objectSchemaInfo);
            this.j = this.b("subtitle", "subtitle", objectSchemaInfo);
            this.k = this.b("containsHeadline", "containsHeadline", objectSchemaInfo);
            this.l = this.b("programDescription", "programDescription", objectSchemaInfo);
            this.m = this.b("experienceLevelId", "experienceLevelId", objectSchemaInfo);
            this.n = this.b("progress", "progress", objectSchemaInfo);
            this.o = this.b("trialEnabled", "trialEnabled", objectSchemaInfo);
            this.p = this.b("trialNewProgramEnabled", "trialNewProgramEnabled", objectSchemaInfo);
            this.q = this.b("trialNewProgramDays", "trialNewProgramDays", objectSchemaInfo);
            this.r = this.b("media", "media", objectSchemaInfo);
            this.s = this.b("modifiedAt", "modifiedAt", objectSchemaInfo);
        }

        /**
         * Builds a second b_2 from an existing one; d then copies all fifteen keys from src into
         * the new instance.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            // Returns a new b_2 holding the same fifteen keys as this one, by way of the copy
            // constructor.
            return new fa.b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to b_2, so passing column info of any other model throws
            // ClassCastException.
            fa.b_2 src = (fa.b_2) rawSrc;
            fa.b_2 dst = (fa.b_2) rawDst;
            // Every key must be copied here. A field left out would keep its default of 0 in the
            // copy instead of the source key, and reads through the copy would index the wrong
            // column.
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

    private static final String packageName = "";

    /**
     * Set once in b() from the object context. Every getter and setter indexes the row through
     * these keys.
     */
    private b_2 columnInfo;
    /**
     * This stays null until b() runs. The constructor and every accessor dereference it, so b()
     * must have run before any of them is used.
     */
    private ProxyState<GymProgram> proxyState;
    /**
     * Built once when the class is initialised by createExpectedObjectSchemaInfo, and returned
     * unchanged by n().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    fa() {
        // b() is the only method here that assigns proxyState, so it has to have run before this
        // body, or this call throws NullPointerException.
        proxyState.p();
    }

    @Override
    public void b() {
        // Returns early once proxyState exists, so repeated calls keep the first realm, row and
        // column info and never replace the state.
        if (proxyState != null) {
            return;
        }
        // Reads the context that l, h and t fill with objectContext.g just before they call new
        // fa(), and clear with a() just after; that is why those methods order their calls this
        // way.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cast assumes the context was filled with GymProgram column info, which is what l, h
        // and t pass to g.
        this.columnInfo = (b_2) objectContext.c();
        this.proxyState = new ProxyState<GymProgram>(this);
        // The remaining context values are copied into the new state one by one; they must all be
        // in place before any accessor reads the row.
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    /**
     * The stored long is narrowed to int. Values written by this class's int setters round-trip
     * exactly, but a larger stored value would come back truncated.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every accessor in this class calls I() on the proxy's realm before it touches the row.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.e);
    }

    public void realmSet$id(int value) {
        // When proxyState.i() is true, the value is dropped silently. Otherwise the method throws
        // RealmException whatever the value, even one equal to the current id, so the primary key
        // of a managed row cannot be changed through this setter.
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads position through the same int path as id: E returns a long that is narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.f);
    }

    /**
     * Sets position on a managed row. Every scalar setter below has this same two-branch shape.
     */
    public void realmSet$position(int value) {
        // When proxyState.i() is true, nothing is written if proxyState.d() is false; otherwise
        // the write goes through the row's table with a final true flag. When i() is false, the
        // row is written directly after I().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // row.T() supplies this proxy's own row key, so the table-level write lands on the
            // same row as the direct branch.
            row.c().t0(columnInfo.f, row.T(), value, true);
        } else {
            proxyState.f().I();
            // The int is widened to long for storage; being a primitive, it has no null case here.
            proxyState.g().h(columnInfo.f, value);
        }
    }

    /**
     * Returns null when M is true for the link column. Otherwise J0 builds a proxy of
     * RealmContentPaymentType for the linked row key, with an empty field list.
     */
    public RealmContentPaymentType realmGet$paymentType() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.g)) {
            return null;
        }
        return proxyState.f().J0(RealmContentPaymentType.class, proxyState.g().r(columnInfo.g), false, Collections.<String>emptyList());
    }

    public void realmSet$paymentType(RealmContentPaymentType value) {
        // The realm is cast to Realm before either branch runs, so this setter only works on a
        // proxy whose realm is a Realm.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Skips the write when "paymentType" is in proxyState.e(). l() adds this same name to
            // the excludeFields it passes to N3 when the JSON has the key, and later calls this
            // setter itself with the parsed nested object.
            if (proxyState.e().contains("paymentType")) {
                return;
            }
            // An unmanaged value is first copied into the realm with copyToRealm, so the link
            // below has a row to point to; a managed value is used as it is.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.g();
            // A null value clears the link column with J instead of writing a row key.
            if (value == null) {
                row.J(columnInfo.g);
            } else {
                // The value is passed to proxyState.c before the link is written, in both
                // branches.
                proxyState.c(value);
                // The link stores the target's row key, read through the target's own proxy state.
                // The cast would fail for an unmanaged value, which is why it was copied above.
                row.c().s0(columnInfo.g, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.g);
            } else {
                // This branch does not copy an unmanaged value first, so value must already be a
                // RealmObjectProxy, or the cast on the next line throws ClassCastException.
                proxyState.c(value);
                proxyState.g().g(columnInfo.g, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * lengthInDays is read through the same long-to-int path as position.
     */
    @SuppressWarnings("cast")
    public int realmGet$lengthInDays() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.h);
    }

    /**
     * Same two-branch write as realmSet$position, on column h.
     */
    public void realmSet$lengthInDays(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.h, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.h, value);
        }
    }

    /**
     * Returns the string column as stored. Since the column accepts null, the result can be null.
     */
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.i);
    }

    /**
     * String setters keep the two-branch shape but split each branch on null, because setting a
     * null and setting a value use different calls.
     */
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // In the table-level branch, null goes through u0 and a value through x0, both on this
            // row's key with the final true flag.
            if (value == null) {
                row.c().u0(columnInfo.i, row.T(), true);
            } else {
                row.c().x0(columnInfo.i, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                // In the direct branch, n clears the column for null and a writes the value.
                proxyState.g().n(columnInfo.i);
            } else {
                proxyState.g().a(columnInfo.i, value);
            }
        }
    }

    /**
     * subtitle is a nullable string read the same way as title.
     */
    public String realmGet$subtitle() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.j);
    }

    /**
     * Same null-splitting write as realmSet$title, on column j.
     */
    public void realmSet$subtitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.j, row.T(), true);
            } else {
                row.c().x0(columnInfo.j, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.j);
            } else {
                proxyState.g().a(columnInfo.j, value);
            }
        }
    }

    /**
     * containsHeadline is declared as a string column, not a boolean, so it is read and written as
     * text.
     */
    public String realmGet$containsHeadline() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.k);
    }

    /**
     * Same null-splitting write as realmSet$title, on column k.
     */
    public void realmSet$containsHeadline(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.k, row.T(), true);
            } else {
                row.c().x0(columnInfo.k, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.k);
            } else {
                proxyState.g().a(columnInfo.k, value);
            }
        }
    }

    /**
     * programDescription is a nullable string read through column l.
     */
    public String realmGet$programDescription() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.l);
    }

    /**
     * Same null-splitting write as realmSet$title, on column l.
     */
    public void realmSet$programDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.l, row.T(), true);
            } else {
                row.c().x0(columnInfo.l, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.l);
            } else {
                proxyState.g().a(columnInfo.l, value);
            }
        }
    }

    /**
     * experienceLevelId is an int column, narrowed from the stored long like the other int
     * getters.
     */
    @SuppressWarnings("cast")
    public int realmGet$experienceLevelId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.m);
    }

    /**
     * Same two-branch int write as realmSet$position, on column m.
     */
    public void realmSet$experienceLevelId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.m, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.m, value);
        }
    }

    /**
     * progress is an int column with no range check on read or write, so any int value is stored.
     */
    @SuppressWarnings("cast")
    public int realmGet$progress() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.n);
    }

    /**
     * Same two-branch int write as realmSet$position, on column n.
     */
    public void realmSet$progress(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.n, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.n, value);
        }
    }

    /**
     * D reads the boolean column. The getter returns a primitive, so it has no null case.
     */
    public boolean realmGet$trialEnabled() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.o);
    }

    /**
     * Boolean setters use m0 for the table-level write and y for the direct one; otherwise they
     * follow the int setters.
     */
    public void realmSet$trialEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.o, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.o, value);
        }
    }

    /**
     * trialNewProgramEnabled is read through column p the same way as trialEnabled.
     */
    public boolean realmGet$trialNewProgramEnabled() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.p);
    }

    /**
     * Same two-branch boolean write as realmSet$trialEnabled, on column p.
     */
    public void realmSet$trialNewProgramEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.p, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.p, value);
        }
    }

    /**
     * trialNewProgramDays is an int column read through column q.
     */
    @SuppressWarnings("cast")
    public int realmGet$trialNewProgramDays() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.q);
    }

    /**
     * Same two-branch int write as realmSet$position, on column q.
     */
    public void realmSet$trialNewProgramDays(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.q, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.q, value);
        }
    }

    /**
     * Mirrors realmGet$paymentType for the media link: null when M is true, otherwise a MediaList
     * proxy built by J0.
     */
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.r)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.r), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$paymentType step for step, on column r with MediaList targets.
     */
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Same exclusion check as for paymentType, keyed on "media"; l() adds this name to its
            // exclude list when the JSON carries it.
            if (proxyState.e().contains("media")) {
                return;
            }
            // An unmanaged MediaList is copied into the realm first, so the link can store a row
            // key.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.r);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.r, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.r);
            } else {
                // The value is passed to proxyState.c before the row key of its proxy is linked,
                // and must already be managed here.
                proxyState.c(value);
                proxyState.g().g(columnInfo.r, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * modifiedAt is stored as plain nullable text. No date parsing happens here, so any string, or
     * null, round-trips unchanged.
     */
    public String realmGet$modifiedAt() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.s);
    }

    /**
     * Same null-splitting write as realmSet$title, on column s.
     */
    public void realmSet$modifiedAt(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.s, row.T(), true);
            } else {
                row.c().x0(columnInfo.s, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.s);
            } else {
                proxyState.g().a(columnInfo.s, value);
            }
        }
    }

    @Override
    public ProxyState<?> a() {
        // Exposes this proxy's state. The link setters and h call a() on other proxies to reach a
        // linked object's row key and realm.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is declared with fifteen properties for GymProgram. That count must match
        // the property calls below and super(15) in b_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GymProgram", false, 15, 0);
        // id is the only property whose first flag is true, and position the only one whose second
        // flag is true. The last flag is true for every int and boolean and false for every
        // string, which matches which setters and JSON readers accept null.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        // Link properties go through b with the target class name instead of flags; paymentType
        // and media are the only two.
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
        // g() finishes the builder, and the result is kept in expectedObjectSchemaInfo for the
        // life of the class.
        return builder.g();
    }

    // Returns the expected schema of this class.
    public static OsObjectSchemaInfo n() {
        // Returns the single instance built at class initialisation, not a new one per call.
        return expectedObjectSchemaInfo;
    }

    // Creates the column info for this class.
    public static b_2 i(OsSchemaInfo schemaInfo) {
        // Each call builds new column info by resolving keys from the given schemaInfo, unlike
        // n(), which always hands out the same object.
        return new b_2(schemaInfo);
    }

    // Returns the class name.
    public static String o() {
        // The same name appears in a_2.a, createExpectedObjectSchemaInfo and b_2, and all of them
        // must agree.
        return "GymProgram";
    }

    // Creates or updates an object from a JSON object.
    @SuppressWarnings("cast")
    public static GymProgram l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of two fits the only names that are ever added, the two link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        GymProgram obj = null;
        if (update) {
            // With update set, the table is searched for an existing row with the JSON id before
            // anything is created.
            Table table = realm.l4(GymProgram.class);
            // Reads the id column key from the realm's GymProgram column info, which must be a b_2
            // for the cast to succeed.
            long pkColumnIndex = ((b_2) realm.B1().j(GymProgram.class)).e;
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                // getLong reads the id for the lookup. For example, {"id":7} finds the row whose
                // key column holds 7, and a result of -1 means no such row.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The context holds this row only for the construction of the proxy, and is
                // cleared in finally even if new fa() throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(GymProgram.class), false, Collections.<String> emptyList());
                    obj = new fa();
                } finally {
                    objectContext.a();
                }
            }
        }
        // obj is still null when update is false, when the id was null, or when no row matched; a
        // new row is then created.
        if (obj == null) {
            // Link fields present in the JSON are excluded from creation and are set further down
            // from the parsed nested JSON.
            if (json.has("paymentType")) {
                excludeFields.add("paymentType");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                // A JSON null id passes null as the primary key to N3. A JSON object with no id
                // key at all throws IllegalArgumentException instead.
                if (json.isNull("id")) {
                    obj = (fa) realm.N3(GymProgram.class, null, true, excludeFields);
                } else {
                    // The new row's id is read with getInt, while the update lookup above used
                    // getLong on the same value.
                    obj = (fa) realm.N3(GymProgram.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, each key is applied only if present, so absent keys keep the row's current
        // values. For example, {"id":7,"progress":50} on update changes progress and leaves every
        // other column as it was.
        if (json.has("position")) {
            if (json.isNull("position")) {
                // An explicit null for an int or boolean field throws IllegalArgumentException,
                // possibly after a new row was already created above.
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((fa) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                ((fa) obj).realmSet$paymentType(null);
            } else {
                // The nested JSON object is parsed by xa.l with the same update flag, and its
                // result is then linked through the managed setter.
                RealmContentPaymentType paymentTypeObj = xa.l(realm, json.getJSONObject("paymentType"), update);
                ((fa) obj).realmSet$paymentType(paymentTypeObj);
            }
        }
        if (json.has("lengthInDays")) {
            if (json.isNull("lengthInDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInDays' to null.");
            } else {
                ((fa) obj).realmSet$lengthInDays((int) json.getInt("lengthInDays"));
            }
        }
        if (json.has("title")) {
            // Strings and links accept an explicit JSON null and write null through their setters.
            if (json.isNull("title")) {
                ((fa) obj).realmSet$title(null);
            } else {
                ((fa) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                ((fa) obj).realmSet$subtitle(null);
            } else {
                ((fa) obj).realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("containsHeadline")) {
            if (json.isNull("containsHeadline")) {
                ((fa) obj).realmSet$containsHeadline(null);
            } else {
                ((fa) obj).realmSet$containsHeadline((String) json.getString("containsHeadline"));
            }
        }
        if (json.has("programDescription")) {
            if (json.isNull("programDescription")) {
                ((fa) obj).realmSet$programDescription(null);
            } else {
                ((fa) obj).realmSet$programDescription((String) json.getString("programDescription"));
            }
        }
        if (json.has("experienceLevelId")) {
            if (json.isNull("experienceLevelId")) {
                // Same rule as for position: a non-nullable int field set to JSON null throws.
                throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
            } else {
                ((fa) obj).realmSet$experienceLevelId((int) json.getInt("experienceLevelId"));
            }
        }
        if (json.has("progress")) {
            if (json.isNull("progress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
            } else {
                ((fa) obj).realmSet$progress((int) json.getInt("progress"));
            }
        }
        if (json.has("trialEnabled")) {
            if (json.isNull("trialEnabled")) {
                // Booleans cannot be null either; getBoolean reads the value when one is present.
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialEnabled' to null.");
            } else {
                ((fa) obj).realmSet$trialEnabled((boolean) json.getBoolean("trialEnabled"));
            }
        }
        if (json.has("trialNewProgramEnabled")) {
            if (json.isNull("trialNewProgramEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialNewProgramEnabled' to null.");
            } else {
                ((fa) obj).realmSet$trialNewProgramEnabled((boolean) json.getBoolean("trialNewProgramEnabled"));
            }
        }
        if (json.has("trialNewProgramDays")) {
            if (json.isNull("trialNewProgramDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialNewProgramDays' to null.");
            } else {
                ((fa) obj).realmSet$trialNewProgramDays((int) json.getInt("trialNewProgramDays"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((fa) obj).realmSet$media(null);
            } else {
                // The media JSON object is parsed by f7.l with the same update flag before
                // linking.
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                ((fa) obj).realmSet$media(mediaObj);
            }
        }
        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                ((fa) obj).realmSet$modifiedAt(null);
            } else {
                ((fa) obj).realmSet$modifiedAt((String) json.getString("modifiedAt"));
            }
        }
        // Returns a proxy either over the matched row or over the newly created one.
        return obj;
    }

    // Creates an object from a JSON stream.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static GymProgram m(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into a plain, unmanaged GymProgram first; nothing touches the realm until
        // copyToRealmOrUpdate at the end.
        GymProgram obj = new GymProgram();
        // Tracks whether id appeared at all, since its absence is only known after the whole
        // object has been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null before throwing, so the reader has moved past
                    // this value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws if the value cannot be read as an int.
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentType(null);
                } else {
                    // The nested object is read by xa.m from this same reader before the loop asks
                    // for the next name.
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
                    // nextString reads the title, and a JSON null takes the branch above and
                    // stores null.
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
                    // nextBoolean reads the flag, and a JSON null throws like the int fields.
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
                    // The nested media object is read by f7.m from this same reader.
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
                // Unknown names are skipped along with their whole value, so extra keys in the
                // JSON are ignored.
                reader.skipValue();
            }
        }
        // endObject runs before the id check, so a missing id is reported only after the whole
        // object has been consumed.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate writes the parsed object, updating a row that already has the same
        // id. If the JSON repeats a key, the last value read is the one kept.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Copies an object into the Realm, updating the row with the same id when requested.
    public static GymProgram h(Realm realm, b_2 columnInfo, GymProgram object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy is checked against the target realm; a frozen object skips this check and
        // is copied like a plain one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                // A proxy whose realm has a different d is rejected before anything is written.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in a realm with the same z1() is returned as it is, with no
                // copy.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to proxies already made in this copy pass, so an object
        // reached twice, or through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GymProgram) cachedRealmObject;
        }

        GymProgram realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(GymProgram.class);
            long pkColumnIndex = columnInfo.e;
            // Looks up the object's int id. -1 turns canUpdate off, so a new row is created
            // through f even though update was requested.
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new fa();
                    // The proxy is cached before u() copies the links, so a link back to this
                    // object resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // u overwrites the matched row with every field of object; f builds a new row.
            return u(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return f(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Copies an object into a new row.
    public static GymProgram f(Realm realm, b_2 columnInfo, GymProgram object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check is repeated here, so f on its own also returns an existing copy for an
        // object already cached.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GymProgram) cachedRealmObject;
        }

        Table table = realm.l4(GymProgram.class);
        // flags are handed to the builder unchanged, and apply to the columns written through it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, object.realmGet$id());
        // Only scalar columns are staged; the two links are set after the row exists.
        builder.I3(columnInfo.f, object.realmGet$position());
        builder.I3(columnInfo.h, object.realmGet$lengthInDays());
        builder.l4(columnInfo.i, object.realmGet$title());
        builder.l4(columnInfo.j, object.realmGet$subtitle());
        builder.l4(columnInfo.k, object.realmGet$containsHeadline());
        builder.l4(columnInfo.l, object.realmGet$programDescription());
        builder.I3(columnInfo.m, object.realmGet$experienceLevelId());
        builder.I3(columnInfo.n, object.realmGet$progress());
        builder.x2(columnInfo.o, object.realmGet$trialEnabled());
        builder.x2(columnInfo.p, object.realmGet$trialNewProgramEnabled());
        builder.I3(columnInfo.q, object.realmGet$trialNewProgramDays());
        builder.l4(columnInfo.s, object.realmGet$modifiedAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        // t builds the proxy with the same context steps used in l and h.
        fa realmObjectCopy = t(realm, row);
        cache.put(object, realmObjectCopy);

        // Copy linked objects and set relationships
        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        // A null source link is written as null through the managed setter of the copy.
        if (paymentTypeObj == null) {
            realmObjectCopy.realmSet$paymentType(null);
        } else {
            // A copy already in the cache is reused. For example, when two programs share one
            // payment type object, both links point at the same row.
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                realmObjectCopy.realmSet$paymentType(cachepaymentType);
            } else {
                // Otherwise the nested object is copied by xa.h with the same update flag and
                // cache, so objects reached from it are shared too.
                realmObjectCopy.realmSet$paymentType(xa.h(realm, (xa.b_2) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
            }
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                // An uncached media object is copied by f7.h with the same update flag and cache.
                realmObjectCopy.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }
        // Returns the new proxy with its scalar columns and both links set.
        return realmObjectCopy;
    }

    // Inserts an object and returns its row.
    public static long p(Realm realm, GymProgram object, Map<RealmModel,Long> cache) {
        // An object already managed in a realm with the same z1() is not written again; its row
        // key is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(GymProgram.class);
        // The native table pointer is read once and used for every native write below.
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymProgram.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        // primaryKeyValue is a boxed int, so it is never null and the lookup always runs.
        Object primaryKeyValue = (Object) object.realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row holds the id. For example, id 7 with no
            // such row leads createRowWithPrimaryKey to add one.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // A found row is not created again; the id is passed to Table.A0 instead.
            Table.A0(primaryKeyValue);
        }
        // The row key is cached before the links are written, so a link cycle back to object stops
        // at this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);

        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        // Only a non-null link is written; a null link leaves the column untouched, whereas r
        // nullifies it.
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                // An uncached target is inserted through xa.p with the same cache, and the result
                // is used as the link target.
                cachepaymentType = xa.p(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachepaymentType, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$lengthInDays(), false);

        String realmGet$title = object.realmGet$title();
        // Null strings are skipped rather than written as null; r writes null in that case.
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

        // Ints are stored as longs and booleans as booleans, all with the final false flag used
        // throughout this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$progress(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$trialEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$trialNewProgramDays(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // An uncached media target is inserted through f7.p with the same cache.
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachemedia, false);
        }

        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$modifiedAt, false);
        }
        // Returns the row key that the id was found in or created with.
        return rowIndex;
    }

    // Inserts all objects.
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column info are looked up once for the whole batch; each object
        // then goes through the same steps as p.
        Table table = realm.l4(GymProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymProgram.class);
        long pkColumnIndex = columnInfo.e;
        GymProgram object = null;
        while (objects.hasNext()) {
            object = (GymProgram) objects.next();
            // Objects already in the cache, written earlier in this batch or reached through a
            // link, are skipped so that none is written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        // A managed object from a realm with the same z1() is only recorded with
                        // its row key and not written.
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = (Object) object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    // As in p, a found row is not created again; the id goes to Table.A0.
                    Table.A0(primaryKeyValue);
                }
                // Caching before the links lets a later object in the batch, or a cycle, reuse
                // this row key.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);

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
            }
        }
    }

    // Inserts or updates an object and returns its row.
    public static long r(Realm realm, GymProgram object, Map<RealmModel,Long> cache) {
        // Same flow as p, except that a found row is simply reused, and null links and strings are
        // written as cleared so the row matches the object field for field.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(GymProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymProgram.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = (Object) object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // No A0 call here: an existing row with this id is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);

        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                // An uncached target goes through xa.r, which keeps the insert-or-update mode for
                // nested objects.
                cachepaymentType = xa.r(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachepaymentType, false);
        } else {
            // nativeNullifyLink runs when the object's link is null, so a link left from an
            // earlier write does not survive.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$lengthInDays(), false);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
        } else {
            // Writes null for a null string, so old text on an updated row does not survive.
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
                // An uncached media target goes through f7.r, which keeps the insert-or-update
                // mode.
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
        // Returns the row key, whether it was found or newly created.
        return rowIndex;
    }

    // Inserts or updates all objects.
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The batch form of r, with the same skipping rules as q.
        Table table = realm.l4(GymProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymProgram.class);
        long pkColumnIndex = columnInfo.e;
        GymProgram object = null;
        while (objects.hasNext()) {
            object = (GymProgram) objects.next();
            // Objects already in the cache are skipped, and managed objects in a realm with the
            // same z1() are recorded without writing.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = (Object) object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    // A found row is overwritten, so every column below is written, including
                    // nulls.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);

                RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachepaymentType = cache.get(paymentTypeObj);
                    if (cachepaymentType == null) {
                        cachepaymentType = xa.r(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachepaymentType, false);
                } else {
                    // A null link is nullified on the row, as in r.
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

    // Creates an unmanaged copy down to the given depth.
    public static GymProgram j(GymProgram realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth, so links beyond the limit come back null. For example, a
        // call with currentDepth 1 and maxDepth 0 returns null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each source object, its copy and the smallest depth at which it
        // was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GymProgram unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GymProgram();
            // A new copy is cached before its fields are filled, so a cycle back to realmObject
            // returns this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // When the object is met again at the same or a deeper level, the earlier copy
                // already holds at least as much of the graph, so it is returned.
                return (GymProgram) cachedObject.b;
            }
            unmanagedObject = (GymProgram) cachedObject.b;
            // When the object is met at a shallower level, the same copy is refilled and its depth
            // lowered, so links cut off before can now be copied. For example, with maxDepth 2, an
            // object first reached at depth 2 and later at depth 0 gets its links copied at depth
            // 1.
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; passing a plain GymProgram makes
        // it throw ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // The copy is a plain GymProgram, so these are its own setters and not this class's
        // row-writing ones.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());

        // Deep copy of paymentType
        unmanagedObject.realmSet$paymentType(xa.j(realmObject.realmGet$paymentType(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$lengthInDays(realmObject.realmGet$lengthInDays());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
        unmanagedObject.realmSet$containsHeadline(realmObject.realmGet$containsHeadline());
        unmanagedObject.realmSet$programDescription(realmObject.realmGet$programDescription());
        unmanagedObject.realmSet$experienceLevelId(realmObject.realmGet$experienceLevelId());
        unmanagedObject.realmSet$progress(realmObject.realmGet$progress());
        unmanagedObject.realmSet$trialEnabled(realmObject.realmGet$trialEnabled());
        unmanagedObject.realmSet$trialNewProgramEnabled(realmObject.realmGet$trialNewProgramEnabled());
        unmanagedObject.realmSet$trialNewProgramDays(realmObject.realmGet$trialNewProgramDays());

        // Deep copy of media
        unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$modifiedAt(realmObject.realmGet$modifiedAt());
        return unmanagedObject;
    }

    // Creates a proxy for the given row.
    static fa t(BaseRealm realm, Row row) {
        // Fills the context with this realm, row and GymProgram column info, constructs the proxy
        // so that b() can read them, then clears the context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(GymProgram.class), false, Collections.<String>emptyList());
        fa obj = new fa();
        objectContext.a();
        return obj;
    }

    // Writes the new object's values into the existing row.
    static GymProgram u(Realm realm, b_2 columnInfo, GymProgram realmObject, GymProgram newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Stages every column for the existing row, including the id, then writes them together at
        // the end.
        Table table = realm.l4(GymProgram.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The id written is the value h used to find this row, so the primary key does not
            // change.
            builder.I3(columnInfo.e, newObject.realmGet$id());
            builder.I3(columnInfo.f, newObject.realmGet$position());

        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            // A null link is staged with U3. A cached or newly copied object is staged with V3.
            builder.U3(columnInfo.g);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.V3(columnInfo.g, cachepaymentType);
            } else {
                // Nested objects not yet cached are copied by xa.h with update passed as true,
                // whatever flag the caller used.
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
                // The same rule applies to media: an uncached object is copied by f7.h with update
                // passed as true.
                builder.V3(columnInfo.r, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }
            builder.l4(columnInfo.s, newObject.realmGet$modifiedAt());
        // Unlike f, which calls t4 to make a new row, this ends with w4 and returns the existing
        // proxy rather than newObject.
        builder.w4();
        return realmObject;
    }

    /**
     * Builds a one-line dump of every column, in schema order.
     */
    @Override
    public String toString() {
        // A proxy that is no longer valid, such as one whose row was deleted, returns fixed text
        // instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GymProgram = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        // Links print only their class name and never their contents, so a cycle cannot recurse,
        // for example "{paymentType:RealmContentPaymentType}".
        stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthInDays:");
        stringBuilder.append(realmGet$lengthInDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        // Null strings print as the word null, so a null title and the text "null" look the same.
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
        // The media link prints "MediaList" or "null", in the same way as paymentType.
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedAt:");
        stringBuilder.append(realmGet$modifiedAt() != null ? realmGet$modifiedAt() : "null");
        stringBuilder.append("}");
        // A full result reads like "GymProgram = proxy[{id:7},{position:0},...]".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the identity of the row, not its field values.
     */
    @Override
    public int hashCode() {
        // Combines the realm's z1(), the table name and the row key. equals compares all three of
        // these and more, so proxies that are equal always share a hash.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        // Uses the usual 17 and 31 multiplier combination, with 0 for a null name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, whose low 32 bits are 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in matching realms;
     * field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact class can be equal, so a plain GymProgram with the
        // same id never is.
        if(o == null || getClass() != o.getClass()) return false;

        fa aGymProgram = (fa)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aGymProgram.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // The z1() values must match, with two nulls counting as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // a2() must match as well.
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies whose realms report different version IDs are unequal, even when they point at
        // the same row.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aGymProgram.proxyState.g().c().P();
        // The table names are compared with the same null handling as z1().
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row keys are compared last.
        if (proxyState.g().T() != aGymProgram.proxyState.g().T()) {
            return false;
        }

        return true;
    }

    // Internal class name.
    public static final class a_2 {
        /**
         * Matches the name used in the schema, in o() and in b_2.
         */
        public static final String a = "GymProgram";
    }
}
