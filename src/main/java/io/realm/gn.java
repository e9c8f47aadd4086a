/*
 * Maps a WorkoutEquipment onto one database row with six columns: id, position, amount, weight,
 * title and a media link, whose column keys b_2 looks up by name. Instance getters and setters go
 * through the ProxyState d and the row it holds. The static methods build the table schema, read
 * objects from a JSONObject or a JsonReader, copy unmanaged graphs into a Realm (h then f), write
 * rows straight into the table (p and q, or r and s) and make detached copies (j). Each recursive
 * path threads a cache map, so a shared or cyclic MediaList, handed to the matching method on f7,
 * resolves to one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.workouts.WorkoutEquipment;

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

public class gn extends WorkoutEquipment
    implements RealmObjectProxy, com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface {

    /**
     * Holds the six column keys for the WorkoutEquipment table: e for id, f for position, g for
     * amount, h for weight, i for title and j for media. Getters, setters and native writers all
     * index the row through these keys, never by name.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        /**
         * Resolves each key by name from the WorkoutEquipment schema. The 6 passed to super
         * matches the six keys assigned below, so adding a column means changing the count, this
         * list and the copy in d together.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutEquipment");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("position", "position", objectSchemaInfo);
            this.g = b("amount", "amount", objectSchemaInfo);
            this.h = b("weight", "weight", objectSchemaInfo);
            this.i = b("title", "title", objectSchemaInfo);
            this.j = b("media", "media", objectSchemaInfo);
        }

        /**
         * Builds a copy of src, and d copies every key across, so the copy resolves the same
         * columns as src.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean resultMutable) {
            return new gn.b_2(this, resultMutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final gn.b_2 src = (gn.b_2) rawSrc;
            final gn.b_2 dst = (gn.b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    private static final String f = "";

    /**
     * Built once when the class loads, from k(); n() hands out this same instance every time.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Does its setup only once: a non-null d means the proxy is already wired, and the call
     * returns. Otherwise it takes the column info and the other ProxyState settings from the
     * context in BaseRealm.T, which t() fills with g(...) just before it constructs a gn.
     */
    @Override
    public void b() {
        if (this.d != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast needs the context to carry a b_2; column info of any other class would throw
        // ClassCastException here.
        this.c = (b_2) context.c();
        this.d = new ProxyState<>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * Column keys for this proxy's row, set by b() and read by every getter and setter.
     */
    private b_2 c;

    /**
     * Binds this proxy to its realm and row. It stays null until b() runs, and b() uses that null
     * to tell whether it still has work to do.
     */
    private ProxyState<WorkoutEquipment> d;

    gn() {
        // Dereferences d, so d must already be set when this body runs.
        d.p();
    }

    /**
     * Calls I() on the realm before the read, as every getter here does. The long from the row is
     * narrowed to int, so a stored 2147483648 would come back as -2147483648.
     */
    @Override
    public int realmGet$id() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    /**
     * Has two write paths. While d.i() is true, the value goes through the row's c() with the row
     * key T() and a final true flag, and it is dropped without error unless d.d() also holds.
     * Otherwise I() runs on the realm and the row is written directly, with the int widened to
     * long.
     */
    @Override
    public void realmSet$id(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            final Row row = d.g();
            row.c().t0(c.e, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.e, (long) value);
        }
    }

    /**
     * Same narrowing as id: the column holds a long, and only its low 32 bits are returned.
     */
    @Override
    public int realmGet$position() {
        d.f().I();
        return (int) d.g().E(c.f);
    }

    /**
     * Mirrors realmSet$id on column f, with the same two write paths.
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
            d.g().h(c.f, (long) value);
        }
    }

    /**
     * Reads the double stored in column g as is, with no narrowing.
     */
    @Override
    public double realmGet$amount() {
        d.f().I();
        return d.g().p(c.g);
    }

    /**
     * Same two paths as realmSet$id, using p0 and R for a double; the (double) cast changes
     * nothing, since value is already a double.
     */
    @Override
    public void realmSet$amount(double value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            final Row row = d.g();
            row.c().p0(c.g, row.T(), value, true);
        } else {
            d.f().I();
            d.g().R(c.g, (double) value);
        }
    }

    /**
     * Same as the amount getter, but on column h.
     */
    @Override
    public double realmGet$weight() {
        d.f().I();
        return d.g().p(c.h);
    }

    /**
     * Same as realmSet$amount, but on column h.
     */
    @Override
    public void realmSet$weight(double value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            final Row row = d.g();
            row.c().p0(c.h, row.T(), value, true);
        } else {
            d.f().I();
            d.g().R(c.h, (double) value);
        }
    }

    /**
     * Title is the one scalar column these setters let hold null, so callers of this getter must
     * allow for a null result.
     */
    @Override
    public String realmGet$title() {
        d.f().I();
        return d.g().O(c.i);
    }

    /**
     * Null and non-null take different calls on each path: u0 or n are used for null, and x0 or a
     * for text, so the text calls never receive null.
     */
    @Override
    public void realmSet$title(String value) {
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
     * When M reports true for column j, the getter returns null. Otherwise it asks J0 for a
     * MediaList by the key r(c.j) gives, passing false and an empty field list.
     */
    @Override
    public MediaList realmGet$media() {
        d.f().I();
        if (d.g().M(c.j)) {
            return null;
        }
        return d.f().J0(MediaList.class, d.g().r(c.j), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link, not the MediaList itself: the row key the target's own ProxyState reports is
     * what gets written, and null goes through J on the column.
     */
    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            // Skip the field when it was excluded while the object was created.
            final boolean isListOfValidQuery = d.e().contains("media");
            if (isListOfValidQuery) {
                return;
            }
            // Unmanaged objects are copied into the Realm first.
            if (value != null && !(RealmObject.isManaged(value))) {
                // copyToRealm returns a managed copy, and it is that copy's row key that gets
                // linked; the caller's unmanaged object is not the one stored.
                value = realm.copyToRealm(value);
            }

            final Row row = d.g();
            if (value == null) {
                row.J(c.j);
            } else {
                d.c(value);
                row.c().s0(c.j, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.j);
            } else {
                // Nothing on this path copies value into the realm, so the cast below needs value
                // to be a RealmObjectProxy already.
                d.c(value);
                d.g().g(c.j, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    private static OsObjectSchemaInfo k() {
        // Declares the table with six properties. The last flag passed to d is true for id,
        // position, amount and weight and false for title, matching the parsers that reject null
        // for those four and accept it for title. The flag before it is true only for id and
        // position. media is added through b as an OBJECT link to the MediaList class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkoutEquipment", false, 6, 0);
        builder.d("", "id", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "amount", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "weight", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    /**
     * Resolves column keys against the given schema; each call builds a new b_2.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Same name as the schema class in k() and the lookup in b_2, so all three must stay in step.
     */
    public static String o() {
        return "WorkoutEquipment";
    }

    /**
     * Exposes the class name as a constant equal to the result of o().
     */
    public static final class a_2 {
        public static final String a = "WorkoutEquipment";
    }

    /**
     * Creates a managed WorkoutEquipment through O3 and fills it from json, writing only the keys
     * present. For example, {"id":3,"title":null} sets id to 3 and title to null and leaves
     * position, amount, weight and media as O3 returned them. A JSON null for id, position, amount
     * or weight throws IllegalArgumentException after O3 has already returned the object.
     */
    @SuppressWarnings("cast")
    public static WorkoutEquipment l(Realm realm,
            JSONObject json, boolean update) throws JSONException {
        // The list passed to O3 names media only when json has that key, and it is empty
        // otherwise.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("media")) {
            excludeFields.add("media");
        }
        WorkoutEquipment obj = realm.O3(WorkoutEquipment.class, true, excludeFields);
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$amount((double) json.getDouble("amount"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
            } else {
                ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$weight((double) json.getDouble("weight"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$media(null);
            } else {
                // The nested object goes to f7.l with the same realm and update flag, and whatever
                // it returns is linked as media.
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from reader into a plain new WorkoutEquipment and only then calls
     * copyToRealm, so this object's row is written once, after the closing brace is read. Keys
     * other than the six known ones are skipped with skipValue. A null for id, position, amount or
     * weight is consumed and then rejected with IllegalArgumentException.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutEquipment m(Realm realm, JsonReader reader)
        throws IOException {
        final WorkoutEquipment obj = new WorkoutEquipment();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$amount((double) reader.nextDouble());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
                } else {
                    ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$weight((double) reader.nextDouble());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$media(null);
                } else {
                    // f7.m reads from the same reader, so it must consume exactly the media value
                    // for this loop to resume at the next name.
                    MediaList mediaObj = f7.m(realm, reader);
                    ((com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface) obj).realmSet$media(mediaObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not obj, so changes made to obj afterwards do not reach the
        // realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is an unfrozen proxy whose realm gives the same z1() as realm.
     * Returns the cached copy when cache already maps object, and otherwise copies it through f.
     * An unfrozen proxy whose realm's d field differs from realm's is rejected with
     * IllegalArgumentException before either check.
     */
    public static WorkoutEquipment h(Realm realm, b_2 columnInfo, WorkoutEquipment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null
                ? (WorkoutEquipment) cachedRealmObject
                : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the five scalar columns through an OsObjectBuilder, creates the row with t4, wraps it
     * with t, and only then resolves media. The update flag is used here only to pass on to f7.h.
     */
    public static WorkoutEquipment f(Realm realm, b_2 columnInfo, WorkoutEquipment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because f is public and can be called without going
        // through h.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutEquipment) cachedRealmObject;
        }

        Table table = realm.l4(WorkoutEquipment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.w3(columnInfo.g, newObject.realmGet$amount());
        builder.w3(columnInfo.h, newObject.realmGet$weight());
        builder.l4(columnInfo.i, newObject.realmGet$title());

        // Create the underlying object and cache it before setting any object references
        // This is needed for cyclic references in object graphs.
        gn realmObjectCopy = t(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        // Finally set the field that references another Realm object
        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            // A MediaList already copied during this pass reuses its copy, so two WorkoutEquipment
            // that share one MediaList end up linked to one row, not two.
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                // Column info for MediaList comes from the realm's B1() lookup, because columnInfo
                // only covers this class.
                f7.b_2 mediaColumnInfo = (f7.b_2) realm.B1().j(MediaList.class);
                MediaList mediaCopy = f7.h(realm, mediaColumnInfo, mediaObj, update, cache, flags);
                realmObjectCopy.realmSet$media(mediaCopy);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row and returns its key without building a proxy; an unfrozen proxy
     * from a realm with the same z1() is not copied, and its own row key is returned. A null title
     * or media writes nothing, so those columns keep whatever the new row starts with, unlike r,
     * which writes null and clears the link explicitly.
     */
    public static long p(Realm realm, WorkoutEquipment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutEquipment.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutEquipment.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before media is followed, so any lookup of object in cache during f7.p
        // already sees this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$weight(), false);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            // A MediaList already inserted in this pass is linked by its cached key; only unseen
            // ones go through f7.p.
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of p over objects. Anything already in cache is skipped, so an object that
     * appears twice in the iterator, or was reached earlier through another object's link, gets
     * one row. Same-realm proxies only record their existing key, and the table pointer and column
     * info are fetched once, before the loop.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutEquipment.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutEquipment.class);
        WorkoutEquipment object = null;
        while (objects.hasNext()) {
            object = (WorkoutEquipment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$amount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$weight(), false);

                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
                }

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.p(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachemedia, false);
                }
            }
        }
    }

    /**
     * Like p, but it writes every column: a null title is stored with nativeSetNull and a null
     * media clears the link with nativeNullifyLink. Nested MediaList objects go through f7.r
     * rather than f7.p.
     */
    public static long r(Realm realm, WorkoutEquipment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutEquipment.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutEquipment.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$weight(), false);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of r, with the same skipping rules as q: cached objects are passed over, and
     * same-realm proxies only record their key.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutEquipment.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutEquipment.class);
        WorkoutEquipment object = null;
        while (objects.hasNext()) {
            object = (WorkoutEquipment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$amount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$weight(), false);

                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.r(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }
            }
        }
    }

    /**
     * Builds a detached WorkoutEquipment and stops once currentDepth exceeds maxDepth. For
     * example, with maxDepth 0, a call at depth 0 copies the five scalars and asks f7.j for media
     * at depth 1, while a gn.j call at depth 1 returns null.
     */
    public static WorkoutEquipment j(WorkoutEquipment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutEquipment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkoutEquipment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (WorkoutEquipment) cachedObject.b;
            } else {
                unmanagedObject = (WorkoutEquipment) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$weight(realmObject.realmGet$weight());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());

        // Deep copy of media
        unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. g(...) loads the context from BaseRealm.T with realm,
     * row and this class's column info before the constructor runs, and a() is called on that
     * context once the object exists.
     */
    static gn t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WorkoutEquipment.class), false, Collections.<String>emptyList());
        gn obj = new gn();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the live ProxyState; h, p, q, r, s and realmSet$media read a().f() and a().g().T()
     * from it to find an object's realm and row key.
     */
    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Two proxies are equal only when both are gn and their realms give the same z1() string (both
     * null also counts), the same a2() value and the same p.getVersionID(). Their rows must also
     * share a table name and a row key. Because the version ID is compared, the same row read
     * through realms at different versions is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        gn aWorkoutEquipment = (gn)o;

        final BaseRealm otherRealm = d.f();
        final BaseRealm thisRealm = aWorkoutEquipment.d.f();
        final String path = otherRealm.z1();
        final String otherPath = thisRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.a2() != thisRealm.a2()) return false;
        if (!otherRealm.p.getVersionID().equals(thisRealm.p.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().P();
        String otherTableName = aWorkoutEquipment.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aWorkoutEquipment.d.g().T()) return false;

        return true;
    }

    /**
     * Combines z1(), table name and row key with the usual 17 and 31 scheme. It leaves out the
     * a2() value and the version that equals also checks, which keeps equal objects at equal
     * hashes. The key is folded as rowIndex ^ (rowIndex >>> 32): key 7 contributes 7, while key
     * 4294967297 folds to 4294967296 and casts to 0.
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
     * An invalid object gives the fixed text without reading any column. Otherwise media is shown
     * only as the word MediaList, never its contents. So a row with id 3, position 0, amount 2.5,
     * weight 10.0, null title and no media prints WorkoutEquipment =
     * proxy[{id:3},{position:0},{amount:2.5},{weight:10.0},{title:null},{media:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutEquipment = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
