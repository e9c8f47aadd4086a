/*
 * Backs the WorkoutCat model with a stored table named "WorkoutCat" that has eight properties:
 * three integers, two strings, two single links and one list of WorkoutCatItem. The nested b_2
 * resolves the column keys from the schema. Each proxy instance reads those keys through field c,
 * while its ProxyState in d supplies the realm and the Row that the accessors work on. Static
 * methods move data in and out: l and m parse JSON, h, f and u copy plain objects in, p, q, r and
 * s write straight to the native table, and j copies a stored object back out to a plain one.
 * Linked stats, media and items are handed to cn, f7 and ym, and the cache map passed between
 * these calls lets a source object that is reached twice map to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.workouts.WorkoutCat;
import com.allarix.models.workouts.WorkoutCatItem;
import com.allarix.models.workouts.WorkoutCatStats;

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
 * Subclass of WorkoutCat whose realmGet$ and realmSet$ accessors reach a stored Row through d
 * instead of the Java fields. hashCode and equals compare row identity rather than field values,
 * and the static helpers build and fill these proxies.
 */
@SuppressWarnings("all")
public class an extends WorkoutCat
    implements RealmObjectProxy, com_allarix_models_workouts_WorkoutCatRealmProxyInterface {

    /**
     * Holds the native column keys of the eight WorkoutCat properties, one long per property in
     * schema order from e to l. The 8 passed to super matches that count, so adding a property
     * means changing this constructor, the copy in d, and the schema in k together.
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

        /**
         * Looks up the WorkoutCat object schema and records each property's key through b. So e is
         * the key for "id", f for "position", g for "catId", h for "title", i for "description", j
         * for "stats", k for "media" and l for "workoutCatItems".
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutCat");
            this.e = this.b("id", "id", objectSchemaInfo);
            this.f = this.b("position", "position", objectSchemaInfo);
            this.g = this.b("catId", "catId", objectSchemaInfo);
            this.h = this.b("title", "title", objectSchemaInfo);
            this.i = this.b("description", "description", objectSchemaInfo);
            this.j = this.b("stats", "stats", objectSchemaInfo);
            this.k = this.b("media", "media", objectSchemaInfo);
            this.l = this.b("workoutCatItems", "workoutCatItems", objectSchemaInfo);
        }

        /**
         * Used by c to produce a copy: after the superclass constructor runs, d copies all eight
         * keys, so the copy resolves exactly the same columns as src.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both casts assume b_2 instances, so passing any
         * other ColumnInfo subclass throws ClassCastException.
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
        }
    }

    private static final String g = "";
    /**
     * Schema description built once when the class is loaded, by calling k, and handed out
     * unchanged by n.
     */
    private static final OsObjectSchemaInfo p = k();

    /**
     * Returns the ProxyState that b set up; it stays null until b has run on this instance.
     */
    @Override
    public ProxyState<?> a() { return this.d; }

    /**
     * Column keys for this proxy, taken from the thread's object context in b; every accessor
     * reads its column key from here.
     */
    private b_2 c;
    /**
     * Per-proxy state: d.f() yields the realm (cast to Realm or BaseRealm below) and d.g() yields
     * the Row that every accessor reads or writes.
     */
    private ProxyState<WorkoutCat> d;
    /**
     * Cached wrapper around the stored item list, built on the first realmGet$workoutCatItems call
     * and returned by later calls.
     */
    private RealmList<WorkoutCatItem> f;

    /**
     * Dereferences d at once, so d must be non-null by the time this body runs. Each construction
     * site in this class calls objectContext.g before creating the proxy and calls a afterwards.
     */
    an() { this.d.p(); }

    /**
     * Reads the column info and four values from the thread's RealmObjectContext in BaseRealm.T
     * into c and d. Once d is set, the early return makes any later call keep the first state.
     */
    @Override
    public void b() {
        if (this.d != null) { return; }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.c = (b_2) context.c();
        this.d = new ProxyState<WorkoutCat>(this);
        this.d.r(context.e());
        this.d.s(context.f());
        this.d.o(context.b());
        this.d.q(context.d());
    }

    /**
     * Reads the id cell at c.e as a long and narrows it to int. The d.f().I() call comes first in
     * every getter of this class.
     */
    @Override
    public int realmGet$id() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.e);
    }

    /**
     * Never stores a value. When d.i() is true it returns with no effect; otherwise it throws
     * RealmException. id is the value rows are found by in l, h, p and r.
     */
    @Override
    public void realmSet$id(int value) {
        if (this.d.i()) {
            return;
        } else {
            this.d.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$position() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.f);
    }

    /**
     * Has two write paths. When d.i() is true, the value is written only if d.d() is also true,
     * through the row's table with t0, the row key from T and a trailing true. Otherwise it goes
     * to the row directly with h after the d.f().I() call. realmSet$catId follows the same pattern
     * for column c.g.
     */
    @Override
    public void realmSet$position(int value) {
        if (this.d.i()) {
            if (!this.d.d()) { return; }
            final Row row = this.d.g();
            row.c().t0(this.c.f, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().h(this.c.f, value);
        }
    }

    /**
     * Same read as realmGet$id and realmGet$position, on column c.g.
     */
    @Override
    public int realmGet$catId() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.g);
    }

    @Override
    public void realmSet$catId(int value) {
        if (this.d.i()) {
            if (!this.d.d()) { return; }
            final Row row = this.d.g();
            row.c().t0(this.c.g, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().h(this.c.g, value);
        }
    }

    /**
     * Returns the string in column c.h, which can be null because the setters store null through
     * u0 or n.
     */
    @Override
    public String realmGet$title() {
        this.d.f().I();
        return this.d.g().O(this.c.h);
    }

    /**
     * Both paths split on null. A null is written with u0 (table path) or n (row path), and text
     * with x0 or a. So clearing the title stores null rather than an empty string.
     */
    @Override
    public void realmSet$title(String value) {
        if (this.d.i()) {
            if (!this.d.d()) { return; }
            final Row row = this.d.g();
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
     * Same read as realmGet$title, on column c.i.
     */
    @Override
    public String realmGet$description() {
        this.d.f().I();
        return this.d.g().O(this.c.i);
    }

    /**
     * Mirrors realmSet$title for column c.i, including the separate null calls on both paths.
     */
    @Override
    public void realmSet$description(String value) {
        if (this.d.i()) {
            if (!this.d.d()) { return; }
            final Row row = this.d.g();
            if (value == null) {
                row.c().u0(this.c.i, row.T(), true);
            } else {
                row.c().x0(this.c.i, row.T(), value, true);
            }
        } else {
            this.d.f().I();
            if (value == null) {
                this.d.g().n(this.c.i);
            } else {
                this.d.g().a(this.c.i, value);
            }
        }
    }

    /**
     * Returns null when M reports the link at c.j as unset. Otherwise it asks the realm through J0
     * for the WorkoutCatStats at the row key read by r, with false and an empty list as the last
     * two arguments.
     */
    @Override
    public WorkoutCatStats realmGet$stats() {
        this.d.f().I();
        if (this.d.g().M(this.c.j)) { return null; }
        return (WorkoutCatStats) this.d.f().J0(WorkoutCatStats.class, this.d.g().r(this.c.j), false, Collections.<String>emptyList());
    }

    /**
     * On the d.i() path the setter returns early if d.d() is false or if "stats" is among the
     * names in d.e(). A value that RealmObject.isManaged rejects is first replaced by
     * realm.copyToRealm, so the link always takes the row key of a stored object. Both paths call
     * d.c(value) before reading the row key from value's own ProxyState, and null unlinks the
     * column through J.
     */
    @Override
    public void realmSet$stats(WorkoutCatStats value) {
        final Realm realm = (Realm) this.d.f();
        if (this.d.i()) {
            if (!this.d.d()) { return; }
            if (this.d.e().contains("stats")) { return; }
            final Row row = this.d.g();
            if (value == null) {
                row.J(this.c.j);
                return;
            }
            if (!RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            this.d.c(value);
            row.c().s0(this.c.j, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
        } else {
            this.d.f().I();
            if (value == null) {
                this.d.g().J(this.c.j);
                return;
            }
            this.d.c(value);
            this.d.g().g(this.c.j, ((RealmObjectProxy) value).a().g().T());
        }
    }

    /**
     * Mirrors realmGet$stats for the MediaList link at c.k.
     */
    @Override
    public MediaList realmGet$media() {
        this.d.f().I();
        if (this.d.g().M(this.c.k)) { return null; }
        return (MediaList) this.d.f().J0(MediaList.class, this.d.g().r(this.c.k), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$stats for the media link at c.k, returning early on the d.i() path when
     * "media" appears in d.e().
     */
    @Override
    public void realmSet$media(MediaList value) {
        final Realm realm = (Realm) this.d.f();
        if (this.d.i()) {
            if (!this.d.d()) { return; }
            if (this.d.e().contains("media")) { return; }
            final Row row = this.d.g();
            if (value == null) {
                row.J(this.c.k);
                return;
            }
            if (!RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            this.d.c(value);
            row.c().s0(this.c.k, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
        } else {
            this.d.f().I();
            if (value == null) {
                this.d.g().J(this.c.k);
                return;
            }
            this.d.c(value);
            this.d.g().g(this.c.k, ((RealmObjectProxy) value).a().g().T());
        }
    }

    /**
     * Builds the RealmList once from the OsList that F returns for c.l and caches it in f. l
     * clears and adds items through the list returned here.
     */
    @Override
    public RealmList<WorkoutCatItem> realmGet$workoutCatItems() {
        this.d.f().I();
        if (this.f != null) { return this.f; }
        final OsList osList = this.d.g().F(this.c.l);
        this.f = new RealmList<WorkoutCatItem>(WorkoutCatItem.class, osList, this.d.f());
        return this.f;
    }

    /**
     * When d.i() is true and the incoming list is unmanaged, the setter first builds safeList. In
     * it, null and managed elements are kept as they are, and every other element is replaced by
     * the result of copyToRealmOrUpdate, so each entry has a row key before linking. The write
     * that follows runs on both paths.
     */
    @Override
    public void realmSet$workoutCatItems(RealmList<WorkoutCatItem> value) {
        if (this.d.i()) {
            if (!this.d.d()) { return; }
            if (this.d.e().contains("workoutCatItems")) { return; }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.d.f();
                RealmList<WorkoutCatItem> safeList = new RealmList<WorkoutCatItem>();
                for (Iterator<WorkoutCatItem> iterator = value.iterator(); iterator.hasNext();) {
                    WorkoutCatItem element = iterator.next();
                    if (element == null || RealmObject.isManaged(element)) {
                        safeList.add(element);
                    } else {
                        safeList.add(realm.copyToRealmOrUpdate(element));
                    }
                }
                value = safeList;
            }
        }

        this.d.f().I();
        OsList osList = this.d.g().F(this.c.l);
        // Example: a stored list of 3 and a new list of 3 are matched index by index with d0. A
        // new list of 2 makes the sizes differ, so the else branch calls P() and then m() for each
        // of the 2 elements.
        if (value != null && value.size() == osList.g0()) {
            // Lists of equal length: set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutCatItem linkedObject = value.get(i);
                // d.c is called on each element before its row key is read through its own
                // a().g().T().
                this.d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            // A null value returns right after P(), so no elements are written.
            if (value == null) { return; }
            // Otherwise we add one by one.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutCatItem linkedObject = value.get(i);
                this.d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Declares the WorkoutCat schema: five value properties through d and three links through b,
     * which together match the 8 given to the builder. The links name WorkoutCatStats, MediaList
     * and WorkoutCatItem as targets, and b_2 looks up the same eight names again.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkoutCat", false, 8, 0);
        builder.d("", "id", io.realm.RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", io.realm.RealmFieldType.INTEGER, false, true, true);
        builder.d("", "catId", io.realm.RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", io.realm.RealmFieldType.STRING, false, false, false);
        builder.d("", "description", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "stats", io.realm.RealmFieldType.OBJECT, "WorkoutCatStats");
        builder.b("", "media", io.realm.RealmFieldType.OBJECT, "MediaList");
        builder.b("", "workoutCatItems", io.realm.RealmFieldType.LIST, "WorkoutCatItem");
        return builder.g();
    }

    /**
     * Returns the schema built once into p when the class was loaded.
     */
    public static OsObjectSchemaInfo n() {
        return p;
    }

    /**
     * Creates a fresh b_2 whose keys are resolved against the WorkoutCat class in schemaInfo.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Table class name for this model; the same literal appears in k, in the b_2 constructor and
     * in a_2.
     */
    public static String o() {
        return "WorkoutCat";
    }

    /**
     * Holds the WorkoutCat class name as a compile-time constant.
     */
    public static final class a_2 {
        public static final String a = "WorkoutCat";
    }

    /**
     * Imports one JSONObject. With update true and a non-null id that matches a row, a proxy wraps
     * that row. Otherwise a new object is created through N3 with the id, after the JSON keys of
     * the three links are added to excludeFields. With no matching row, the JSON must contain "id"
     * or an IllegalArgumentException is thrown. position and catId may be absent but never null,
     * and nested objects go to cn.l, f7.l and ym.l with the same update flag.
     */
    public static WorkoutCat l(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(3);
        an obj = null;
        if (update) {
            Table table = realm.l4(WorkoutCat.class);
            // Takes the key of the id column from the realm's column info for WorkoutCat; table.t
            // then searches that column for the JSON id.
            long pkColumnKey = ((b_2) realm.B1().j(WorkoutCat.class)).e;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and the creation path
            // below runs with a null primary key.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // g is paired with a in finally, so a runs even when g or the proxy constructor
                // throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(WorkoutCat.class), false, Collections.<String> emptyList());
                    obj = new an();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false, when the id was null, or when no row held the id.
        if (obj == null) {
            if (json.has("stats")) {
                excludeFields.add("stats");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("workoutCatItems")) {
                excludeFields.add("workoutCatItems");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (an) realm.N3(WorkoutCat.class, null, true, excludeFields);
                } else {
                    obj = (an) realm.N3(WorkoutCat.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Only reached on the creation path; an existing row found by update never needs
                // "id" to be present here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Fields missing from the JSON are left untouched, so a partial update keeps the other
        // stored values.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position(json.getInt("position"));
            }
        }
        if (json.has("catId")) {
            if (json.isNull("catId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'catId' to null.");
            } else {
                obj.realmSet$catId(json.getInt("catId"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description(json.getString("description"));
            }
        }
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                obj.realmSet$stats(null);
            } else {
                // The nested stats JSON goes to cn.l with the same realm and update flag, and the
                // object it returns is linked through realmSet$stats.
                WorkoutCatStats statsObj = cn.l(realm, json.getJSONObject("stats"), update);
                obj.realmSet$stats(statsObj);
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        if (json.has("workoutCatItems")) {
            if (json.isNull("workoutCatItems")) {
                obj.realmSet$workoutCatItems(null);
            } else {
                // Clears the current items before adding the parsed ones, so the JSON array
                // replaces the stored list instead of extending it, and an empty array leaves it
                // empty.
                obj.realmGet$workoutCatItems().clear();
                JSONArray array = json.getJSONArray("workoutCatItems");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, because getJSONObject throws
                    // JSONException otherwise. The result of ym.l is appended in array order.
                    WorkoutCatItem item = ym.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$workoutCatItems().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain WorkoutCat, then stores it with copyToRealmOrUpdate, so
     * a row already holding the same id is overwritten. Unknown names are skipped with skipValue.
     * A null for id, position or catId throws right after the null is skipped. A missing id throws
     * only after the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutCat m(Realm realm,
            JsonReader reader) throws IOException {
        WorkoutCat obj = new WorkoutCat();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null is consumed before throwing, so the reader sits past this value when
                // the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                }
                foundPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position(reader.nextInt());
                }
            } else if (name.equals("catId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'catId' to null.");
                } else {
                    obj.realmSet$catId(reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    obj.realmSet$description(reader.nextString());
                }
            } else if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$stats(null);
                } else {
                    WorkoutCatStats statsObj = cn.m(realm, reader);
                    obj.realmSet$stats(statsObj);
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    MediaList mediaObj = f7.m(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("workoutCatItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workoutCatItems(null);
                } else {
                    // A fresh empty list is set before the array is read, so each parsed item can
                    // be appended through realmGet$workoutCatItems.
                    obj.realmSet$workoutCatItems(new RealmList<WorkoutCatItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutCatItem item = ym.m(realm, reader);
                        obj.realmGet$workoutCatItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // foundPrimaryKey is set only on the id branch, so an object without "id" is rejected here
        // instead of being stored.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Copies a WorkoutCat into realm. An unfrozen proxy whose realm has the same path from z1 is
     * returned unchanged, and one whose realm has a different d field throws
     * IllegalArgumentException. With update true and a row already holding the id, that row is
     * wrapped, cached and overwritten by u; otherwise f creates a new row.
     */
    public static WorkoutCat h(Realm realm, b_2 columnInfo, WorkoutCat object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and the same path mean the object already lives in this realm, so no
                // copy is made.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A source object already in cache returns its earlier copy, so an object reached twice in
        // one graph maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutCat) cachedRealmObject;
        } else {
            an realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.l4(WorkoutCat.class);
                long pkColumnKey = columnInfo.e;
                // Searches the primary key column for the object's id; NO_MATCH turns canUpdate
                // off, and the method falls through to f.
                long rowIndex = table.t(pkColumnKey, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new an();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            if (canUpdate) {
                // Only reached with realmObject set by the try block above, which is the proxy u
                // overwrites and returns.
                return u(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return f(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row for newObject. The five value fields go into OsObjectBuilder, t4 creates
     * the row, and the new proxy is put in cache before any link is followed. A link that leads
     * back to newObject therefore finds the cached proxy instead of recursing again.
     */
    public static WorkoutCat f(Realm realm, b_2 columnInfo, WorkoutCat newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutCat) cachedRealmObject;
        } else {
            an realmObject = null;

            Table table = realm.l4(WorkoutCat.class);
            // flags are handed to the builder unchanged, so the ImportFlag set chosen by the
            // caller governs how these values are written.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.I3(columnInfo.e, newObject.realmGet$id());
            builder.I3(columnInfo.f, newObject.realmGet$position());
            builder.I3(columnInfo.g, newObject.realmGet$catId());
            builder.l4(columnInfo.h, newObject.realmGet$title());
            builder.l4(columnInfo.i, newObject.realmGet$description());

            // Create the underlying object and cache it before setting any object/objectlist references
            Row row = builder.t4();
            // t wraps the freshly created row in an proxy, and the link setters below then write
            // through that proxy.
            realmObject = t(realm, row);
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            WorkoutCatStats statsObj = newObject.realmGet$stats();
            if (statsObj == null) {
                realmObject.realmSet$stats(null);
            } else {
                WorkoutCatStats cachestats = (WorkoutCatStats) cache.get(statsObj);
                if (cachestats != null) {
                    realmObject.realmSet$stats(cachestats);
                } else {
                    // An uncached stats object goes through cn.h with the same update flag, cache
                    // and flags, and the returned object is linked through realmSet$stats.
                    realmObject.realmSet$stats(cn.h(realm, (cn.b_2) realm.B1().j(WorkoutCatStats.class), statsObj, update, cache, flags));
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

            // A null source list leaves the new row's list untouched. Otherwise the managed list
            // is cleared and filled in source order, reusing cached copies and sending new items
            // through ym.h.
            RealmList<WorkoutCatItem> workoutCatItemsList = newObject.realmGet$workoutCatItems();
            if (workoutCatItemsList != null) {
                RealmList<WorkoutCatItem> workoutCatItemsRealmList = realmObject.realmGet$workoutCatItems();
                workoutCatItemsRealmList.clear();
                for (int i = 0; i < workoutCatItemsList.size(); i++) {
                    WorkoutCatItem workoutCatItemsItem = workoutCatItemsList.get(i);
                    WorkoutCatItem cacheworkoutCatItems = (WorkoutCatItem) cache.get(workoutCatItemsItem);
                    if (cacheworkoutCatItems != null) {
                        workoutCatItemsRealmList.add(cacheworkoutCatItems);
                    } else {
                        workoutCatItemsRealmList.add(ym.h(realm, (ym.b_2) realm.B1().j(WorkoutCatItem.class), workoutCatItemsItem, update, cache, flags));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes one object straight to the native table through static Table calls and returns its
     * row key. An unfrozen proxy from a realm with this path just returns its own row key. The row
     * is found by id with nativeFindFirstInt or made with createRowWithPrimaryKey. Null title,
     * description, stats or media are skipped here, so those cells keep what the row held, whereas
     * r writes nulls and unlinks.
     */
    public static long p(Realm realm, WorkoutCat object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(WorkoutCat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutCat.class);
        long pkColumnKey = columnInfo.e;
        long rowIndex = Table.NO_MATCH;

        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row holds this id, so a new row is created with the id as its key value.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.A0(Integer.valueOf(object.realmGet$id()));
        }
        // The row key goes into cache before any link is followed, so a link that comes back to
        // object gets this key from cache instead of being written again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$catId(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
        }

        WorkoutCatStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = cn.p(realm, statsObj, cache);
            }
            // The linked key comes from cache when stats was already written, and from cn.p
            // otherwise; nativeSetLink then stores it in column c.j.
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachestats, false);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachemedia, false);
        }

        RealmList<WorkoutCatItem> workoutCatItemsList = object.realmGet$workoutCatItems();
        if (workoutCatItemsList != null) {
            // The OsList is opened on the row just found or created. Each item's key, taken from
            // cache or from ym.p, is passed to m in iteration order.
            OsList workoutCatItemsOsList = new OsList(table.U(rowIndex), columnInfo.l);
            for (WorkoutCatItem workoutCatItemsItem : workoutCatItemsList) {
                Long cacheItemIndexworkoutCatItems = cache.get(workoutCatItemsItem);
                if (cacheItemIndexworkoutCatItems == null) {
                    cacheItemIndexworkoutCatItems = ym.p(realm, workoutCatItemsItem, cache);
                }
                workoutCatItemsOsList.m(cacheItemIndexworkoutCatItems);
            }
        }

        return rowIndex;
    }

    /**
     * Runs the logic of p for every object of the iterator, reusing one table pointer and one
     * column info. An object already in cache is skipped entirely, and an unfrozen proxy from this
     * realm path only records its own row key.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutCat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutCat.class);
        long pkColumnKey = columnInfo.e;
        WorkoutCat object = null;
        while (objects.hasNext()) {
            object = (WorkoutCat) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)
                        && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    // Recording the row key lets later links to this proxy resolve from cache
                    // without writing it again.
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
            long rowIndex = Table.NO_MATCH;

            if (Integer.valueOf(object.realmGet$id()) != null) {
                  rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                Table.A0(Integer.valueOf(object.realmGet$id()));
            }
            // Cached before the fields are written, for the same cycle reason as in p.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$catId(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$title, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
            }

            WorkoutCatStats statsObj = object.realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = cn.p(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachestats, false);
            }

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.p(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachemedia, false);
            }

            RealmList<WorkoutCatItem> workoutCatItemsList = object.realmGet$workoutCatItems();
            if (workoutCatItemsList != null) {
                OsList workoutCatItemsOsList = new OsList(table.U(rowIndex), columnInfo.l);
                for (WorkoutCatItem workoutCatItemsItem : workoutCatItemsList) {
                    Long cacheItemIndexworkoutCatItems = cache.get(workoutCatItemsItem);
                    if (cacheItemIndexworkoutCatItems == null) {
                        cacheItemIndexworkoutCatItems = ym.p(realm, workoutCatItemsItem, cache);
                    }
                    workoutCatItemsOsList.m(cacheItemIndexworkoutCatItems);
                }
            }
            }
        }
    }

    /**
     * Like p, but every field is written. Null strings are stored with nativeSetNull, null links
     * are removed with nativeNullifyLink, and the item list is rewritten, so the stored row ends
     * up matching object field by field. Nested objects go through cn.r, f7.r and ym.r.
     */
    public static long r(Realm realm, WorkoutCat object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(WorkoutCat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutCat.class);
        long pkColumnKey = columnInfo.e;
        long rowIndex = Table.NO_MATCH;

        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Unlike p and q, there is no call to Table.A0 when a matching row is found; the found
            // row is simply overwritten.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$catId(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$title, false);
        } else {
            // An explicit null write, so a title cleared on object also clears the stored value
            // instead of keeping the old text.
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        WorkoutCatStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = cn.r(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachestats, false);
        } else {
            // A null stats unlinks column c.j, so the row stops pointing at any earlier
            // WorkoutCatStats.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }

        // Example: the row holds 4 items and object holds 4, so each index is set with d0. If
        // object holds 5 items or a null list, P() is called first and then, for a non-null list,
        // every item is passed to m.
        OsList workoutCatItemsOsList = new OsList(table.U(rowIndex), columnInfo.l);
        RealmList<WorkoutCatItem> workoutCatItemsList = object.realmGet$workoutCatItems();
        if (workoutCatItemsList != null && workoutCatItemsList.size() == workoutCatItemsOsList.g0()) {
            // Lists of equal length: set each element in place.
            int objects = workoutCatItemsList.size();
            for (int i = 0; i < objects; i++) {
                WorkoutCatItem workoutCatItemsItem = workoutCatItemsList.get(i);
                Long cacheItemIndexworkoutCatItems = cache.get(workoutCatItemsItem);
                if (cacheItemIndexworkoutCatItems == null) {
                    cacheItemIndexworkoutCatItems = ym.r(realm, workoutCatItemsItem, cache);
                }
                workoutCatItemsOsList.d0(i, cacheItemIndexworkoutCatItems);
            }
        } else {
            // Otherwise we need to clear out what exists before doing inserts.
            workoutCatItemsOsList.P();
            if (workoutCatItemsList != null) {
                for (WorkoutCatItem workoutCatItemsItem : workoutCatItemsList) {
                    Long cacheItemIndexworkoutCatItems = cache.get(workoutCatItemsItem);
                    if (cacheItemIndexworkoutCatItems == null) {
                        cacheItemIndexworkoutCatItems = ym.r(realm, workoutCatItemsItem, cache);
                    }
                    workoutCatItemsOsList.m(cacheItemIndexworkoutCatItems);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of r over an iterator, with the same rules as q: objects already in cache are
     * skipped, and unfrozen proxies from this realm path only record their row key.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutCat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutCat.class);
        long pkColumnKey = columnInfo.e;
        WorkoutCat object = null;
        while (objects.hasNext()) {
            object = (WorkoutCat) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)
                        && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    // Stores the proxy's existing row key, so later links to it in this batch
                    // resolve without rewriting it.
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
            long rowIndex = Table.NO_MATCH;

            if (Integer.valueOf(object.realmGet$id()) != null) {
                   rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            // Cached before the fields and links are written, so a link cycle back to this object
            // finds its key.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$catId(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }

            WorkoutCatStats statsObj = object.realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = cn.r(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachestats, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.r(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
            }

            // The list is rewritten per object with the same equal-length rule as in r.
            OsList workoutCatItemsOsList = new OsList(table.U(rowIndex), columnInfo.l);
            RealmList<WorkoutCatItem> workoutCatItemsList = object.realmGet$workoutCatItems();
            if (workoutCatItemsList != null && workoutCatItemsList.size() == workoutCatItemsOsList.g0()) {
                // Lists of equal length: set each element in place.
                int objectCount = workoutCatItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    WorkoutCatItem workoutCatItemsItem = workoutCatItemsList.get(i);
                    Long cacheItemIndexworkoutCatItems = cache.get(workoutCatItemsItem);
                    if (cacheItemIndexworkoutCatItems == null) {
                        cacheItemIndexworkoutCatItems = ym.r(realm, workoutCatItemsItem, cache);
                    }
                    workoutCatItemsOsList.d0(i, cacheItemIndexworkoutCatItems);
                }
            } else {
                // Otherwise we need to clear out what exists before doing inserts.
                workoutCatItemsOsList.P();
                if (workoutCatItemsList != null) {
                    for (WorkoutCatItem workoutCatItemsItem : workoutCatItemsList) {
                        Long cacheItemIndexworkoutCatItems = cache.get(workoutCatItemsItem);
                        if (cacheItemIndexworkoutCatItems == null) {
                            cacheItemIndexworkoutCatItems = ym.r(realm, workoutCatItemsItem, cache);
                        }
                        workoutCatItemsOsList.m(cacheItemIndexworkoutCatItems);
                    }
                }
            }
            }
        }
    }

    /**
     * Copies a stored WorkoutCat into a plain WorkoutCat down to maxDepth, and returns null past
     * maxDepth or for null input. cache maps each source to its copy and the smallest depth that
     * copy was filled at. Example with maxDepth 1 at depth 0: the scalars are copied, stats and
     * media go to cn.j and f7.j at depth 1, and each item goes to ym.j at depth 1.
     */
    public static WorkoutCat j(WorkoutCat realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A source seen before reuses its copy, which keeps object identity when the graph holds
        // shared or cyclic links.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutCat unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkoutCat();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy filled at depth 1 and now reached at depth 2 is returned as it
                // is. Reached at depth 0, it is refilled below so that links one level deeper get
                // copied too.
                return (WorkoutCat) cachedObject.object;
            }

            unmanagedObject = (WorkoutCat) cachedObject.object;
            // Update the object with new values, keep the object identity.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Every scalar is overwritten, so a refilled cached copy ends up with the same values as a
        // fresh one.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$catId(realmObject.realmGet$catId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());

        // Deep copy of stats
        unmanagedObject.realmSet$stats(cn.j(realmObject.realmGet$stats(), currentDepth + 1, maxDepth, cache));

        // Deep copy of media
        unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workoutCatItems
        if (currentDepth == maxDepth) {
            // At currentDepth equal to maxDepth no items are copied, and the list is set to null
            // rather than to an empty list.
            unmanagedObject.realmSet$workoutCatItems(null);
        } else {
            RealmList<WorkoutCatItem> managedworkoutCatItemsList = realmObject.realmGet$workoutCatItems();
            RealmList<WorkoutCatItem> unmanagedworkoutCatItemsList = new RealmList<WorkoutCatItem>();
            // The empty list is attached before it is filled, so items are added straight into the
            // copy's own list.
            unmanagedObject.realmSet$workoutCatItems(unmanagedworkoutCatItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedworkoutCatItemsList.size();
            for (int i = 0; i < size; i++) {
                // Each item copy goes through ym.j one level deeper and shares the same cache;
                // whatever it returns is added, including null.
                WorkoutCatItem item = ym.j(managedworkoutCatItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedworkoutCatItemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row that realmObject already wraps with every field of newObject in one
     * builder pass that ends with w4. Linked objects missing from cache are copied with update
     * true. Null links are written through U3 and present ones through V3, and a null item list is
     * written as an empty RealmList, so the stored list is emptied. Returns realmObject, the proxy
     * made in h.
     */
    static WorkoutCat u(Realm realm, b_2 columnInfo, WorkoutCat realmObject, WorkoutCat newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(WorkoutCat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.I3(columnInfo.g, newObject.realmGet$catId());
        builder.l4(columnInfo.h, newObject.realmGet$title());
        builder.l4(columnInfo.i, newObject.realmGet$description());

        // Add all object references
        WorkoutCatStats statsObj = newObject.realmGet$stats();
        if (statsObj == null) {
            builder.U3(columnInfo.j);
        } else {
            WorkoutCatStats cachestats = (WorkoutCatStats) cache.get(statsObj);
            if (cachestats != null) {
                builder.V3(columnInfo.j, cachestats);
            } else {
                // update is passed as true here, so an existing WorkoutCatStats row with a
                // matching key can be overwritten rather than duplicated.
                builder.V3(columnInfo.j, cn.h(realm, (cn.b_2) realm.B1().j(WorkoutCatStats.class), statsObj, true, cache, flags));
            }
        }

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.k);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.k, cachemedia);
            } else {
                builder.V3(columnInfo.k, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        RealmList<WorkoutCatItem> workoutCatItemsList = newObject.realmGet$workoutCatItems();
        if (workoutCatItemsList != null) {
            RealmList<WorkoutCatItem> workoutCatItemsManagedCopy = new RealmList<WorkoutCatItem>();
            for (int i = 0; i < workoutCatItemsList.size(); i++) {
                WorkoutCatItem workoutCatItemsItem = workoutCatItemsList.get(i);
                WorkoutCatItem cacheworkoutCatItems = (WorkoutCatItem) cache.get(workoutCatItemsItem);
                if(cacheworkoutCatItems != null) {
                    workoutCatItemsManagedCopy.add(cacheworkoutCatItems);
                } else {
                    // Items are collected into an unmanaged RealmList first, and b4 writes the
                    // whole list in one call.
                    workoutCatItemsManagedCopy.add(ym.h(realm, (ym.b_2) realm.B1().j(WorkoutCatItem.class), workoutCatItemsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.l, workoutCatItemsManagedCopy);
        } else {
            builder.b4(columnInfo.l, new RealmList<WorkoutCatItem>());
        }

        // No field is written until w4 runs, so all eight columns change together at this point.
        builder.w4();
        return realmObject;
    }

    /**
     * Wraps row in a new an by placing the realm, the row and the WorkoutCat column info in the
     * thread's object context for the constructor, then calling a on that context.
     */
    static an t(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(baseRealm, row, baseRealm.B1().j(WorkoutCat.class), false, Collections.<String> emptyList());
        an obj = null;
        obj = new an();
        objectContext.a();
        return obj;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it lists each field,
     * showing only the class name for a set link and only the size for the item list. Example
     * output start: WorkoutCat = proxy[{id:3},{position:0},{catId:7},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutCat = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catId:");
        stringBuilder.append(realmGet$catId());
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
        stringBuilder.append("{stats:");
        // Only whether the link is set is printed, not the linked object's fields, so printing
        // never walks into linked objects.
        stringBuilder.append(realmGet$stats() != null ? "WorkoutCatStats" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutCatItems:");
        // The size comes from the live list through realmGet$workoutCatItems, which also creates
        // and caches f on the first call.
        stringBuilder.append("RealmList<WorkoutCatItem>[").append(realmGet$workoutCatItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, the table name and the row key rather than field values, so two
     * proxies of one row give the same hash and match equals.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: for key 5, 5 ^ (5 >>> 32) is 5, so 5 is
        // added; for larger keys, the high bits are mixed in by the XOR.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both have class an and share the realm path, the a2()
     * result, the version ID from p, the table name and the row key; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        an aWorkoutCat = (an)o;

        BaseRealm realm = this.d.f();
        BaseRealm otherRealm = aWorkoutCat.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies of the same row from realms at different version IDs are not equal, even if
        // their data matches.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aWorkoutCat.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aWorkoutCat.d.g().T()) return false;

        return true;
    }
}
