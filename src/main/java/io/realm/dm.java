/*
 * Backs a managed GymPlanDay with a database row, and supplies static helpers that define its
 * schema, import it from JSON, copy it into a realm, insert it and detach it. Instance accessors
 * read and write columns on the row from d.g(), using column keys held in a b_2 and caching the
 * parts list per proxy. Copy paths run h() and then u() or f(), while insert paths run p()/q() or
 * r()/s(); each shares one map, keyed by source object, so a shared or cyclic reference ends up as
 * a single row. Nested Media and GymPlanPart values are handed to h7 and jm with that same map. A
 * dm is constructed only after g(...) has filled the context object from BaseRealm.T.get(), and
 * a() is called on that context afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.Media;
import com.allarix.models.workouts.GymPlanDay;
import com.allarix.models.workouts.GymPlanPart;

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
 * Proxy bound to one row; every accessor override below routes to the row from d.g() and the
 * column keys in c, so a dm is usable only once b() has filled d and c.
 */
public class dm extends GymPlanDay
    implements RealmObjectProxy, em {

    /**
     * Holds one column key per GymPlanDay property, e through m, in the order k() declares them;
     * super(9) must match that count, and a new property needs a field here, a lookup in the
     * schema constructor and a line in d.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Key of the id column, the one k() marks with a true first flag and the one l(), h(),
         * p(), q(), r() and s() search when they match rows by id.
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

        /**
         * Each key is resolved by property name from the "GymPlanDay" object schema, so the keys
         * follow the stored table rather than any position assumed here.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GymPlanDay");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("position", "position", objectSchemaInfo);
            this.g = b("title", "title", objectSchemaInfo);
            this.h = b("description", "description", objectSchemaInfo);
            this.i = b("dayNumber", "dayNumber", objectSchemaInfo);
            this.j = b("lengthSeconds", "lengthSeconds", objectSchemaInfo);
            this.k = b("isCompleted", "isCompleted", objectSchemaInfo);
            this.l = b("media", "media", objectSchemaInfo);
            this.m = b("parts", "parts", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(mutable): the base class receives the source and the flag,
         * then d copies the nine keys so the copy resolves the same columns.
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
         * Both arguments must be b_2 or the casts throw ClassCastException; a key left out here
         * would stay 0 in every copy made through c.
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
        }
    }

    private static final String g = "";
    /**
     * Built once when the class is initialised and then returned by n(), so every caller shares
     * this one schema instance.
     */
    private static final OsObjectSchemaInfo p = k();

    /**
     * Column keys for this proxy's table, cast from the context in b(); every accessor indexes the
     * row with them.
     */
    private b_2 c;
    /**
     * Null until b() runs; b() returns early once it is set, and a() exposes it.
     */
    private ProxyState<GymPlanDay> d;
    /**
     * Lazily built by realmGet$parts and then reused, so repeated calls on one proxy return the
     * same list object.
     */
    private RealmList<GymPlanPart> f;

    dm() {
        d.p();
    }

    /**
     * Fills c and d from the context object returned by BaseRealm.T.get(). t(), h() and l() call
     * g(...) on that context just before new dm() and call a() right after, so b() sees their
     * realm, row and column info only if it runs between those calls. The early return keeps a
     * second call from replacing state that is already built.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The context's column info must belong to this table; a b_2 from another class here would
        // throw ClassCastException.
        c = (b_2) context.c();
        d = new ProxyState<GymPlanDay>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * The column is read as a long and narrowed to int, which keeps only the low 32 bits: a stored
     * 4294967297 would come back as 1.
     */
    @Override
    public int realmGet$id() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    /**
     * The id is never written through this setter: with d.i() true the value is dropped, otherwise
     * d.f().I() runs and a RealmException is thrown. Rows get their id at creation instead,
     * through N3, OsObjectBuilder or createRowWithPrimaryKey in the static helpers.
     */
    @Override
    public void realmSet$id(int value) {
        if (!d.i()) {
            d.f().I();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$position() {
        d.f().I();
        return (int) d.g().E(c.f);
    }

    /**
     * Every setter in this class splits on d.i(): when true it returns unless d.d() holds and then
     * writes through the row's table with a trailing true flag; otherwise it calls d.f().I() first
     * and writes through the row itself.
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

    @Override
    public String realmGet$title() {
        d.f().I();
        return d.g().O(c.g);
    }

    /**
     * A null title is stored with u0 or n instead of being passed to the string writers, which
     * matches the false last flag that k() gives this column.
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
                return;
            }
            row.c().x0(c.g, row.T(), value, true);
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.g);
                return;
            }
            d.g().a(c.g, value);
        }
    }

    @Override
    public String realmGet$description() {
        d.f().I();
        return d.g().O(c.h);
    }

    /**
     * Same null handling as realmSet$title, applied to the description column key h.
     */
    @Override
    public void realmSet$description(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.h, row.T(), true);
                return;
            }
            row.c().x0(c.h, row.T(), value, true);
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.h);
                return;
            }
            d.g().a(c.h, value);
        }
    }

    @Override
    public int realmGet$dayNumber() {
        d.f().I();
        return (int) d.g().E(c.i);
    }

    /**
     * dayNumber, like position and lengthSeconds, has no null path, because the setter takes a
     * primitive int.
     */
    @Override
    public void realmSet$dayNumber(int value) {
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
     * Narrowed to int as in realmGet$id; a stored 3600 comes back as 3600.
     */
    @Override
    public int realmGet$lengthSeconds() {
        d.f().I();
        return (int) d.g().E(c.j);
    }

    @Override
    public void realmSet$lengthSeconds(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.j, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.j, value);
        }
    }

    /**
     * The null check on column k runs before D is read, and the result is boxed, so callers must
     * handle null for an unset flag.
     */
    @Override
    public Boolean realmGet$isCompleted() {
        d.f().I();
        if (d.g().i(c.k)) {
            return null;
        }
        return d.g().D(c.k);
    }

    /**
     * Uses the same split as the other setters, but a null value goes to u0 or n and only a
     * non-null value reaches the boolean writers.
     */
    @Override
    public void realmSet$isCompleted(Boolean value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.k, row.T(), true);
                return;
            }
            row.c().m0(c.k, row.T(), value, true);
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.k);
                return;
            }
            d.g().y(c.k, value);
        }
    }

    /**
     * An empty link, as reported by M, yields null; otherwise J0 on d.f() builds a Media for the
     * row key from r(c.l), with an empty excluded-field list.
     */
    @Override
    public Media realmGet$media() {
        d.f().I();
        if (d.g().M(c.l)) {
            return null;
        }
        return d.f().J0(Media.class, d.g().r(c.l), false, Collections.<String>emptyList());
    }

    /**
     * The cast at the top requires d.f() to be a Realm on both paths, including the one that never
     * uses the variable.
     */
    @Override
    public void realmSet$media(Media value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // Returns without writing when the list from d.e() contains "media".
            if (d.e().contains("media")) {
                return;
            }
            // An unmanaged Media is first copied with copyToRealm so that the link can point at a
            // row key; a managed one is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.g();
            if (value == null) {
                row.J(c.l);
            } else {
                // d.c(value) is called on the linked object before its row key is read through
                // a().g().T(), and the same call precedes every link or list write in this class.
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

    /**
     * The OsList for column m is wrapped only on the first call; later calls still run d.f().I()
     * but return the stored list without touching the row.
     */
    @Override
    public RealmList<GymPlanPart> realmGet$parts() {
        d.f().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = d.g().F(c.m);
            f = new RealmList<GymPlanPart>(GymPlanPart.class, osList, d.f());
            return f;
        }
    }

    /**
     * In the d.i() branch an unmanaged list is rebuilt: null and managed items are kept, and
     * unmanaged ones are replaced by their copyToRealmOrUpdate results so that the key reads below
     * see proxies. In the other branch the list is used as passed.
     */
    @Override
    public void realmSet$parts(RealmList<GymPlanPart> value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("parts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<GymPlanPart> original = value;
                value = new RealmList<GymPlanPart>();
                for (GymPlanPart item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        d.f().I();
        OsList osList = d.g().F(c.m);
        // Equal sizes overwrite each slot in place with d0(i, key); otherwise P() is called and
        // every key is added with m() in order. With 3 stored entries and 3 new ones, d0 runs at
        // 0, 1 and 2; with 2 new ones, P() runs and then m() twice.
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            // A null value returns right after P(), with nothing added.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Declares nine persisted properties, matching the nine keys in b_2 and the names they look
     * up. The last flag is true for id, position, dayNumber and lengthSeconds, the four fields m()
     * refuses to set to null, and false for title, description and isCompleted, whose setters
     * accept null. Only id has a true first flag, and it is the key the import and insert helpers
     * match rows on. media links to "Media" and parts to a "GymPlanPart" list.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GymPlanDay", false, 9, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "description", RealmFieldType.STRING, false, false, false);
        builder.d("", "dayNumber", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "lengthSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "isCompleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "media", RealmFieldType.OBJECT, "Media");
        builder.b("", "parts", RealmFieldType.LIST, "GymPlanPart");
        return builder.g();
    }

    /**
     * Returns the schema computed once into p rather than rebuilding it.
     */
    public static OsObjectSchemaInfo n() {
        return p;
    }

    /**
     * Each call creates a new b_2 whose keys are looked up from the given schema.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * The same table name that a_2.a holds.
     */
    public static String o() {
        return "GymPlanDay";
    }

    /**
     * With update true, a row whose id matches json "id" is looked up and wrapped in a new dm;
     * otherwise, or when nothing matches, a row is created through N3. Each property present in
     * the JSON is then set in a fixed order, and absent keys leave the current values alone, which
     * is what makes a partial update possible. Nested media and parts are passed to h7.l and jm.l
     * with the same update flag.
     */
    public static GymPlanDay l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Gets "media" and "parts" when the JSON carries them; the list reaches N3 only on the
        // create path, and both properties are set further down.
        final List<String> excludeFields = new ArrayList<String>(2);
        GymPlanDay obj = null;
        if (update) {
            Table table = realm.l4(GymPlanDay.class);
            long pkColumnIndex = ((b_2) realm.B1().j(GymPlanDay.class)).e;
            long rowIndex = -1L;
            // isNull is also true when the key is absent, so JSON without "id" skips the lookup
            // and then reaches the exception on the create path.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            // A result of -1 from t means no row matched, which leaves obj null and leads to the
            // create path.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // g(...) runs before new dm(), and a() runs in finally so that it is reached even
                // if construction throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(GymPlanDay.class), false, Collections.<String> emptyList());
                    obj = new dm();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("parts")) {
                excludeFields.add("parts");
            }
            if (json.has("id")) {
                // An explicit JSON null id still creates a row, with null passed to N3 as the key;
                // only a missing "id" throws.
                if (json.isNull("id")) {
                    obj = (dm) realm.N3(GymPlanDay.class, null, true, excludeFields);
                } else {
                    obj = (dm) realm.N3(GymPlanDay.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Null for a required field throws only after the object has been found or created, and
        // after the properties before it in this order have been written.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((em) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        // title, description and isCompleted take JSON null as a value and pass it to the nullable
        // setters.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((em) obj).realmSet$title(null);
            } else {
                ((em) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((em) obj).realmSet$description(null);
            } else {
                ((em) obj).realmSet$description((String) json.getString("description"));
            }
        }
        // For {"id":4,"position":2,"dayNumber":null}, position is already set to 2 when the
        // dayNumber check throws.
        if (json.has("dayNumber")) {
            if (json.isNull("dayNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dayNumber' to null.");
            } else {
                ((em) obj).realmSet$dayNumber((int) json.getInt("dayNumber"));
            }
        }
        if (json.has("lengthSeconds")) {
            if (json.isNull("lengthSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthSeconds' to null.");
            } else {
                ((em) obj).realmSet$lengthSeconds((int) json.getInt("lengthSeconds"));
            }
        }
        if (json.has("isCompleted")) {
            if (json.isNull("isCompleted")) {
                ((em) obj).realmSet$isCompleted(null);
            } else {
                ((em) obj).realmSet$isCompleted((boolean) json.getBoolean("isCompleted"));
            }
        }
        // A JSON null clears the link; an object is passed to h7.l with the same update flag, and
        // its result is linked.
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((em) obj).realmSet$media(null);
            } else {
                Media mediaObj = h7.l(realm, json.getJSONObject("media"), update);
                ((em) obj).realmSet$media(mediaObj);
            }
        }
        // The existing entries are cleared first, so an update replaces the list instead of
        // merging into it. Stored [A, B, C] with a two-element "parts" array ends with just the
        // two elements returned by jm.l, in array order.
        if (json.has("parts")) {
            if (json.isNull("parts")) {
                ((em) obj).realmSet$parts(null);
            } else {
                ((em) obj).realmGet$parts().clear();
                JSONArray array = json.getJSONArray("parts");
                for (int i = 0; i < array.length(); i++) {
                    GymPlanPart item = jm.l(realm, array.getJSONObject(i), update);
                    ((em) obj).realmGet$parts().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one object from reader into a new unmanaged GymPlanDay and then hands it to
     * copyToRealmOrUpdate, so a row with the same id is updated without any flag being involved.
     * Unknown names are skipped, and a repeated name overwrites the earlier value. A missing id is
     * found only after the whole object has been read, while a null id, position, dayNumber or
     * lengthSeconds throws as soon as it is met.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
     public static GymPlanDay m(Realm realm, JsonReader reader)
          throws IOException {
        final GymPlanDay obj = new GymPlanDay();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                     // skipValue consumes the null token before the exception is thrown.
                     reader.skipValue();
                     throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((em) obj).realmSet$id((int) reader.nextInt());
                }
                // Reached only after a non-null id has been read, because a null id throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                     reader.skipValue();
                     throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((em) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                     reader.skipValue();
                    ((em) obj).realmSet$title(null);
                } else {
                    ((em) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                     reader.skipValue();
                    ((em) obj).realmSet$description(null);
                } else {
                    ((em) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("dayNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                     reader.skipValue();
                     throw new IllegalArgumentException("Trying to set non-nullable field 'dayNumber' to null.");
                } else {
                    ((em) obj).realmSet$dayNumber((int) reader.nextInt());
                }
            } else if (name.equals("lengthSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                     reader.skipValue();
                     throw new IllegalArgumentException("Trying to set non-nullable field 'lengthSeconds' to null.");
                } else {
                    ((em) obj).realmSet$lengthSeconds((int) reader.nextInt());
                }
            } else if (name.equals("isCompleted")) {
                if (reader.peek() == JsonToken.NULL) {
                     reader.skipValue();
                    ((em) obj).realmSet$isCompleted(null);
                } else {
                    ((em) obj).realmSet$isCompleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("media")) {
                // Nested media and parts are read from the same reader by h7.m and jm.m while the
                // outer object is still unmanaged.
                if (reader.peek() == JsonToken.NULL) {
                     reader.skipValue();
                    ((em) obj).realmSet$media(null);
                } else {
                    Media mediaObj = h7.m(realm, reader);
                    ((em) obj).realmSet$media(mediaObj);
                }
            } else if (name.equals("parts")) {
                if (reader.peek() == JsonToken.NULL) {
                     reader.skipValue();
                    ((em) obj).realmSet$parts(null);
                } else {
                    ((em) obj).realmSet$parts(new RealmList<GymPlanPart>());
                    // The empty list set just above is what realmGet$parts returns for each
                    // append; the array's items keep their stream order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GymPlanPart item = jm.m(realm, reader);
                        ((em) obj).realmGet$parts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Values under unknown names are consumed whole, objects and arrays included, so
                // reading continues at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only here does the object reach the realm; nothing before this line writes to it.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * A non-frozen proxy that already has a realm is rejected when its realm's d differs from
     * realm.d, and is returned unchanged when both realms give the same z1(). Otherwise a source
     * already in cache returns its earlier result. With update true, a row with the same id is
     * wrapped in a new dm, cached and refreshed by u(); when no such row exists, or update is
     * false, f() creates one.
     */
    public static GymPlanDay h(Realm realm, b_2 columnInfo, GymPlanDay object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The source object is the key, and f() and this method store their results under it, so
        // shared or cyclic references in one copy resolve to a single proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GymPlanDay) cachedRealmObject;
        }

        GymPlanDay realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(GymPlanDay.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.t(pkColumnIndex, ((em) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new dm();
                    // Cached before u() runs, so a child that refers back to this object gets this
                    // proxy instead of starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // f() receives the original update flag, so even when this row is new, its media and parts
        // can still be matched against existing rows.
        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with OsObjectBuilder from the seven scalar values, id included, wraps it
     * with t() and then links media and parts. The new proxy is cached before any link is built,
     * so cycles back to it resolve to this row. Each child comes from cache when possible and
     * otherwise from h7.h or jm.h with the same map and flags.
     */
    public static GymPlanDay f(Realm realm, b_2 columnInfo, GymPlanDay newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GymPlanDay) cachedRealmObject;
        }

        Table table = realm.l4(GymPlanDay.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, ((em) newObject).realmGet$id());
        builder.I3(columnInfo.f, ((em) newObject).realmGet$position());
        builder.l4(columnInfo.g, ((em) newObject).realmGet$title());
        builder.l4(columnInfo.h, ((em) newObject).realmGet$description());
        builder.I3(columnInfo.i, ((em) newObject).realmGet$dayNumber());
        builder.I3(columnInfo.j, ((em) newObject).realmGet$lengthSeconds());
        builder.x2(columnInfo.k, ((em) newObject).realmGet$isCompleted());

        // Every scalar, the id included, must already be on the builder when t4() runs, because
        // later writes go through setters and realmSet$id does not write.
        dm realmObject = t(realm, builder.t4());
        cache.put(newObject, realmObject);

        Media mediaObj = ((em) newObject).realmGet$media();
        if (mediaObj == null) {
            ((em) realmObject).realmSet$media(null);
        } else {
            Media cachedmediaList = (Media) cache.get(mediaObj);
            // A Media referenced by several objects in one copy is reused from cache instead of
            // being copied twice.
            if (cachedmediaList != null) {
                ((em) realmObject).realmSet$media(cachedmediaList);
            } else {
                h7.b_2 mediaColumnInfo = (h7.b_2) realm.B1().j(Media.class);
                ((em) realmObject).realmSet$media(h7.h(realm, mediaColumnInfo, mediaObj, update, cache, flags));
            }
        }

        RealmList<GymPlanPart> partsList = ((em) newObject).realmGet$parts();
        // A null source list leaves the new row's parts untouched; clear() before the loop drops
        // whatever the list held, and items are then added in source order.
        if (partsList != null) {
             RealmList<GymPlanPart> parts = ((em) realmObject).realmGet$parts();
             parts.clear();
             for (int i = 0; i < partsList.size(); i++) {
                 GymPlanPart partsItem = partsList.get(i);
                 GymPlanPart cacheparts = (GymPlanPart) cache.get(partsItem);
                 if (cacheparts != null) {
                     parts.add(cacheparts);
                 } else {
                     jm.b_2 gymPlanPartColumnInfo = (jm.b_2) realm.B1().j(GymPlanPart.class);
                     parts.add(jm.h(realm, gymPlanPartColumnInfo, partsItem, update, cache, flags));
                 }
             }
        }

        return realmObject;
    }

    /**
     * Writes the object and returns its row key instead of a managed object. A non-frozen proxy
     * whose realm gives the same z1() returns its own row key and writes nothing. Otherwise the
     * row is found by id or created with createRowWithPrimaryKey, and Table.A0 is called with the
     * id when a row already exists. Null title, description, isCompleted and media are skipped
     * instead of written, and parts are appended without clearing first.
     */
    public static long p(Realm realm, GymPlanDay object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(GymPlanDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymPlanDay.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Integer primaryKeyValue = ((em) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((em) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((em) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row key is cached before media and parts are written, so a child pointing back at
        // this object gets the key instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((em) object).realmGet$position(), false);
        String realmGet$title = ((em) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        }
        String realmGet$description = ((em) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$description, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((em) object).realmGet$dayNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((em) object).realmGet$lengthSeconds(), false);
        Boolean realmGet$isCompleted = ((em) object).realmGet$isCompleted();
        if (realmGet$isCompleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$isCompleted, false);
        }

        Media mediaObj = ((em) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = h7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachemedia, false);
        }

        RealmList<GymPlanPart> partsList = ((em) object).realmGet$parts();
        if (partsList != null) {
            OsList partsOsList = new OsList(table.U(rowIndex), columnInfo.m);
            // Each part is appended with m(); a part already inserted in this call comes from
            // cache, otherwise jm.p inserts it with the same map.
            for (GymPlanPart partsItem : partsList) {
                Long cacheItemIndexparts = cache.get(partsItem);
                if (cacheItemIndexparts == null) {
                    cacheItemIndexparts = jm.p(realm, partsItem, cache);
                }
                partsOsList.m(cacheItemIndexparts);
            }
        }
        return rowIndex;
    }

    /**
     * Applies p()'s per-object steps to each object from the iterator, with the table, native
     * pointer and column info resolved once. Objects already in cache are skipped, and same-realm
     * proxies only record their existing row key.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymPlanDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymPlanDay.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            GymPlanDay object = (GymPlanDay) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = ((em) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((em) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((em) object).realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((em) object).realmGet$position(), false);
            String realmGet$title = ((em) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
            }
            String realmGet$description = ((em) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$description, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((em) object).realmGet$dayNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((em) object).realmGet$lengthSeconds(), false);
            Boolean realmGet$isCompleted = ((em) object).realmGet$isCompleted();
            if (realmGet$isCompleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$isCompleted, false);
            }

            Media mediaObj = ((em) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = h7.p(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachemedia, false);
            }

            RealmList<GymPlanPart> partsList = ((em) object).realmGet$parts();
            if (partsList != null) {
                OsList partsOsList = new OsList(table.U(rowIndex), columnInfo.m);
                for (GymPlanPart partsItem : partsList) {
                    Long cacheItemIndexparts = cache.get(partsItem);
                    if (cacheItemIndexparts == null) {
                        cacheItemIndexparts = jm.p(realm, partsItem, cache);
                    }
                    partsOsList.m(cacheItemIndexparts);
                }
            }
        }
    }

    /**
     * Differs from p() in three ways: an existing row with the same id is reused without calling
     * Table.A0; null title, description and isCompleted are written as null and a null media
     * nullifies the link; and parts are reconciled like realmSet$parts. Children go through h7.r
     * and jm.r with the same map.
     */
    public static long r(Realm realm, GymPlanDay object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(GymPlanDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymPlanDay.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Integer primaryKeyValue = ((em) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((em) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // Only a missing id leads to a new row; otherwise every column of the found row is
            // overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((em) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((em) object).realmGet$position(), false);
        String realmGet$title = ((em) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$description = ((em) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((em) object).realmGet$dayNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((em) object).realmGet$lengthSeconds(), false);
        Boolean realmGet$isCompleted = ((em) object).realmGet$isCompleted();
        if (realmGet$isCompleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$isCompleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        Media mediaObj = ((em) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = h7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }

        // The stored list is opened before the source list is read so that its size can pick the
        // path: stored 2 and source 2 means d0 at slots 0 and 1, while a null source means P() and
        // nothing added.
        OsList partsOsList = new OsList(table.U(rowIndex), columnInfo.m);
        RealmList<GymPlanPart> partsList = ((em) object).realmGet$parts();
        if (partsList != null && partsList.size() == partsOsList.g0()) {
            int objects = partsList.size();
            for (int i = 0; i < objects; i++) {
                GymPlanPart partsItem = partsList.get(i);
                Long cacheItemIndexparts = cache.get(partsItem);
                if (cacheItemIndexparts == null) {
                    cacheItemIndexparts = jm.r(realm, partsItem, cache);
                }
                partsOsList.d0(i, cacheItemIndexparts);
            }
        } else {
            partsOsList.P();
            if (partsList != null) {
                for (GymPlanPart partsItem : partsList) {
                    Long cacheItemIndexparts = cache.get(partsItem);
                    if (cacheItemIndexparts == null) {
                        cacheItemIndexparts = jm.r(realm, partsItem, cache);
                    }
                    partsOsList.m(cacheItemIndexparts);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies r()'s per-object steps to each object from the iterator, with the same skip rules as
     * q(): objects already in cache are passed over, and same-realm proxies only record their row
     * key.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymPlanDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymPlanDay.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            GymPlanDay realmObj = (GymPlanDay) objects.next();
            if(cache.containsKey(realmObj)) {
                continue;
            }
            if (realmObj instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(realmObj)
                    && ((RealmObjectProxy) realmObj).a().f() != null
                    && ((RealmObjectProxy) realmObj).a().f().z1().equals(realm.z1())) {
                cache.put(realmObj, ((RealmObjectProxy) realmObj).a().g().T());
                continue;
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = ((em) realmObj).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((em) realmObj).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((em) realmObj).realmGet$id());
            }
            cache.put(realmObj, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((em) realmObj).realmGet$position(), false);
            String realmGet$title = ((em) realmObj).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$description = ((em) realmObj).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((em) realmObj).realmGet$dayNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((em) realmObj).realmGet$lengthSeconds(), false);
            Boolean realmGet$isCompleted = ((em) realmObj).realmGet$isCompleted();
            if (realmGet$isCompleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$isCompleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }

            Media mediaObj = ((em) realmObj).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = h7.r(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
            }

            OsList partsOsList = new OsList(table.U(rowIndex), columnInfo.m);
            RealmList<GymPlanPart> partsList = ((em) realmObj).realmGet$parts();
            if (partsList != null && partsList.size() == partsOsList.g0()) {
                int objectCount = partsList.size();
                for (int i = 0; i < objectCount; i++) {
                    GymPlanPart partsItem = partsList.get(i);
                    Long cacheItemIndexparts = cache.get(partsItem);
                    if (cacheItemIndexparts == null) {
                        cacheItemIndexparts = jm.r(realm, partsItem, cache);
                    }
                    partsOsList.d0(i, cacheItemIndexparts);
                }
            } else {
                partsOsList.P();
                if (partsList != null) {
                    for (GymPlanPart partsItem : partsList) {
                        Long cacheItemIndexparts = cache.get(partsItem);
                        if (cacheItemIndexparts == null) {
                            cacheItemIndexparts = jm.r(realm, partsItem, cache);
                        }
                        partsOsList.m(cacheItemIndexparts);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until maxDepth and returning
     * null past it or for a null object. The cache stores each copy with the depth it was made at.
     * A visit at the same or a deeper depth returns that copy, while a shallower visit refills it
     * and records the smaller depth so that more of its links get copied. With maxDepth 1, depth 0
     * copies the scalars, passes media to h7.j at depth 1 and passes each part to jm.j at depth 1.
     */
    public static GymPlanDay j(GymPlanDay realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GymPlanDay unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GymPlanDay();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (GymPlanDay) cachedObject.b;
            }
            unmanagedObject = (GymPlanDay) cachedObject.b;
            // The cached copy is refilled in place rather than replaced, so earlier holders of it
            // see the deeper data too.
            cachedObject.a = currentDepth;
        }
        em unmanagedCopy = (em) unmanagedObject;
        em realmSource = (em) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$dayNumber(realmSource.realmGet$dayNumber());
        unmanagedCopy.realmSet$lengthSeconds(realmSource.realmGet$lengthSeconds());
        unmanagedCopy.realmSet$isCompleted(realmSource.realmGet$isCompleted());

        // Deep copy of media
        unmanagedCopy.realmSet$media(h7.j(realmSource.realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Deep copy of parts
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$parts(null);
        } else {
            RealmList<GymPlanPart> managedpartsList = realmSource.realmGet$parts();
            RealmList<GymPlanPart> unmanagedpartsList = new RealmList<GymPlanPart>();
            unmanagedCopy.realmSet$parts(unmanagedpartsList);
            int nextDepth = currentDepth + 1;
            int size = managedpartsList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied at nextDepth and appended in source order, so the copy keeps
                // the managed list's order and size.
                GymPlanPart item = jm.j(managedpartsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpartsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy: g(...) fills the context with the realm, the row and
     * this table's column info, dm is constructed, and a() is then called on the context.
     */
    static dm t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(GymPlanDay.class), false, Collections.<String>emptyList());
        dm obj = new dm();
        objectContext.a();
        return obj;
    }

    /**
     * Writes every property of newObject onto the existing row behind realmObject. The scalars, id
     * included, go onto a fresh OsObjectBuilder; media comes from cache or from h7.h with update
     * true; parts are collected as managed objects from cache or jm.h. builder.w4() runs only
     * after all nine columns have been given, and the proxy created in h() is returned.
     */
    static GymPlanDay u(Realm realm, b_2 columnInfo, GymPlanDay realmObject, GymPlanDay newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        em realmObjectSource = (em) newObject;
        Table table = realm.l4(GymPlanDay.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.e, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.f, realmObjectSource.realmGet$position());
        builder.l4(columnInfo.g, realmObjectSource.realmGet$title());
        builder.l4(columnInfo.h, realmObjectSource.realmGet$description());
        builder.I3(columnInfo.i, realmObjectSource.realmGet$dayNumber());
        builder.I3(columnInfo.j, realmObjectSource.realmGet$lengthSeconds());
        builder.x2(columnInfo.k, realmObjectSource.realmGet$isCompleted());

        Media mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            // A null media is passed as U3 on column l, so the update clears the link instead of
            // leaving the old one in place.
            builder.U3(columnInfo.l);
        } else {
            Media cachemedia = (Media) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.l, cachemedia);
            } else {
                h7.b_2 mediaColumnInfo = (h7.b_2) realm.B1().j(Media.class);
                Media mediamedia = h7.h(realm, mediaColumnInfo, mediaObj, true, cache, flags);
                builder.V3(columnInfo.l, mediamedia);
            }
        }

        RealmList<GymPlanPart> partsList = realmObjectSource.realmGet$parts();
        if (partsList != null) {
            RealmList<GymPlanPart> partsManagedCopy = new RealmList<GymPlanPart>();
            for (int i = 0; i < partsList.size(); i++) {
                GymPlanPart partsItem = partsList.get(i);
                GymPlanPart cachepartsList = (GymPlanPart) cache.get(partsItem);
                if (cachepartsList != null) {
                    partsManagedCopy.add(cachepartsList);
                } else {
                    jm.b_2 gymPlanPartColumnInfo = (jm.b_2) realm.B1().j(GymPlanPart.class);
                    partsManagedCopy.add(jm.h(realm, gymPlanPartColumnInfo, partsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.m, partsManagedCopy);
        } else {
            // A null source list is passed as an empty list, so after w4() the row holds no parts
            // rather than its previous ones.
            builder.b4(columnInfo.m, new RealmList<GymPlanPart>());
        }

        builder.w4();

        return realmObject;
    }

    /**
     * Prints fields in schema order, but media only as "Media" or "null" and parts only as a
     * count. For id 5, position 2, title "Legs", description null, dayNumber 1, lengthSeconds
     * 3600, isCompleted null, no media and three parts, the result is GymPlanDay =
     * proxy[{id:5},{position:2},{title:Legs},{description:null},{dayNumber:1},{lengthSeconds:3600},{isCompleted:null},{media:null},{parts:RealmList<GymPlanPart>[3]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GymPlanDay = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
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
        stringBuilder.append("{dayNumber:");
        stringBuilder.append(realmGet$dayNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthSeconds:");
        stringBuilder.append(realmGet$lengthSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCompleted:");
        stringBuilder.append(realmGet$isCompleted() != null ? realmGet$isCompleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "Media" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parts:");
        stringBuilder.append("RealmList<GymPlanPart>[").append(realmGet$parts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns d, which is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Two proxies are equal only when their realms give the same z1() and a2() and the same
     * version ID from p, their rows come from tables with the same name, and their row keys from
     * T() match; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        dm aGymPlanDay = (dm)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aGymPlanDay.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aGymPlanDay.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aGymPlanDay.d.g().T()) return false;

        return true;
    }

    /**
     * Mixes z1(), the table name and the row key with the 17 and 31 multipliers, folding the long
     * key into an int by XORing its high half into its low half: a key of 5 contributes 5, and
     * 4294967297 contributes 0. Every input is also checked by equals, so equal proxies hash
     * alike.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds the class name as a constant, the same string o() returns.
     */
    public static final class a_2 {
        public static final String a = "GymPlanDay";
    }
}
