/*
 * Backs Equipment objects with a Realm table row. Each accessor reads or writes one column of the
 * proxy's row, using the column keys held in b_2 and a ProxyState that b() builds from the current
 * object context. Static helpers bring data in from JSON (l, m), by object copy (h, f, u) and by
 * direct native table writes (p, q, r, s), and take it out again as unmanaged copies (j). Every
 * inbound path finds rows by the id column and passes a per-call cache, so an object reached twice
 * maps to one row. The schema built by k() and the keys recorded in b_2 list the same five fields
 * in the same order.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.Equipment;
import com.allarix.models.generic.MediaList;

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

public class t6 extends Equipment
    implements RealmObjectProxy, u6 {

    /**
     * Holds the column keys for the five Equipment fields, in schema order: e is id, f is
     * position, g is titleSingular, h is titlePlural and i is media. Every accessor and static
     * writer takes its column key from one of these fields.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;

        /**
         * Looks up the "Equipment" object schema and records each field's column key. The 5 passed
         * to super matches the five addColumnDetails calls, so adding a field means changing both.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Equipment");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("position", "position", objectSchemaInfo);
            this.g = addColumnDetails("titleSingular", "titleSingular", objectSchemaInfo);
            this.h = addColumnDetails("titlePlural", "titlePlural", objectSchemaInfo);
            this.i = addColumnDetails("media", "media", objectSchemaInfo);
        }

        /**
         * The base class copies its own state first, then d copies the five keys, so the copy
         * resolves the same columns.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final b_2 srcInfo = (b_2) src;
            final b_2 dstInfo = (b_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
        }
    }

    /**
     * Holds the class name "Equipment", the same string that o() returns and that b_2 and k() use.
     */
    public static final class a_2 {
        public static final String a = "Equipment";
    }

    private static final String f = "";
    /**
     * Built once when the class loads, and returned to every caller of n().
     */
    private static final OsObjectSchemaInfo g = k();
    /**
     * Column keys taken from the object context in b(); this stays null until b() has run.
     */
    private b_2 c;
    /**
     * The row's proxy state, filled once by b(). Every accessor, and hashCode and equals,
     * dereference it, so they need b() to have run first.
     */
    private ProxyState<Equipment> d;

    t6() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        c = (b_2) objectContext.c();
        d = new ProxyState<Equipment>(this);
        d.r(objectContext.e());
        d.s(objectContext.f());
        d.o(objectContext.b());
        d.q(objectContext.d());
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public int realmGet$id() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        if (d.i()) {
            // Primary Key
            return;
        }
        d.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$position() {
        d.f().I();
        return (int) d.g().E(c.f);
    }

    @Override
    public void realmSet$position(int value) {
        if (!d.i()) {
            d.f().I();
            d.g().h(c.f, value);
        } else if (d.d()) {
            Row row = d.g();
            row.c().t0(c.f, row.T(), value, true);
        }
    }

    @Override
    public String realmGet$titleSingular() {
        d.f().I();
        return d.g().O(c.g);
    }

    @Override
    public void realmSet$titleSingular(String value) {
        if (!d.i()) {
            d.f().I();
            if (value == null) {
                d.g().n(c.g);
                return;
            }
            d.g().a(c.g, value);
        } else if (d.d()) {
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.g, row.T(), true);
            } else {
                row.c().x0(c.g, row.T(), value, true);
            }
        }
    }

    @Override
    public String realmGet$titlePlural() {
        d.f().I();
        return d.g().O(c.h);
    }

    @Override
    public void realmSet$titlePlural(String value) {
        if (!d.i()) {
            d.f().I();
            if (value == null) {
                d.g().n(c.h);
                return;
            }
            d.g().a(c.h, value);
        } else if (d.d()) {
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.h, row.T(), true);
            } else {
                row.c().x0(c.h, row.T(), value, true);
            }
        }
    }

    @Override
    public MediaList realmGet$media() {
        d.f().I();
        if (d.g().M(c.i)) {
            return null;
        }
        return d.f().J0(MediaList.class, d.g().r(c.i), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) d.f();
        if (!d.i()) {
            d.f().I();
            if (value == null) {
                d.g().J(c.i);
                return;
            }
            d.c(value);
            Row row = d.g();
            row.g(c.i, ((RealmObjectProxy) value).a().g().T());
        } else if (d.d()) {
            // When "media" appears in d.e(), the call returns without touching the link.
            if (d.e().contains("media")) {
                return;
            }
            MediaList obj = value;
            // Unmanaged values are copied into the realm before linking
            if (value != null && !RealmObject.isManaged(value)) {
                obj = realm.copyToRealm(value);
            }
            Row row = d.g();
            if (obj == null) {
                row.J(c.i);
            } else {
                d.c(obj);
                // Links through the row's table using the target's row index. d.c(obj) runs on the
                // linked object first, as in the first branch.
                row.c().s0(c.i, row.T(), ((RealmObjectProxy) obj).a().g().T(), true);
            }
        }
    }

    /**
     * Returns the schema that k() built once when the class loaded.
     */
    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Builds fresh column keys for the Equipment schema found in the given OsSchemaInfo.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "Equipment";
    }

    /**
     * Streams one JSON object from reader into a new unmanaged Equipment, then passes it to
     * copyToRealmOrUpdate, which updates the row with the same id or creates one. Unknown keys are
     * skipped. A null id or position throws after the null token has been consumed. A nested media
     * object is read in place from the same reader by f7.m. Keys absent from the JSON are not set
     * here. Example: {"id":4,"color":"red"} sets id 4, skips color and returns the managed object
     * for id 4.
     */
    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static Equipment m(
        Realm realm, JsonReader reader) throws IOException {
        final Equipment obj = new Equipment();
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                    hasId = true;
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position(reader.nextInt());
                }
            } else if (name.equals("titleSingular")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$titleSingular(null);
                } else {
                    obj.realmSet$titleSingular(reader.nextString());
                }
            } else if (name.equals("titlePlural")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$titlePlural(null);
                } else {
                    obj.realmSet$titlePlural(reader.nextString());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    obj.realmSet$media(f7.m(realm, reader));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after endObject, so a missing id is reported once the whole
        // object has been consumed.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds or updates a managed Equipment from a JSONObject. With update true and a non-null id,
     * the row is found by id and wrapped in a new proxy; otherwise N3 creates a row with the id
     * from the JSON. Only keys present in the JSON are written, so in the update path absent keys
     * keep their stored values. Example: update=true and {"id":9,"titlePlural":null} on an
     * existing row 9 clears titlePlural and leaves position and media as they were.
     */
    public static Equipment l(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Capacity 1, because media is the only field that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(1);
        t6 obj = null;
        if (update) {
            Table table = realm.l4(Equipment.class);
            // The id column key, read from the realm's column info for Equipment.
            long pkColumnIndex = ((b_2) realm.B1().j(Equipment.class)).e;
            long rowIndex = -1L;
            // JSONObject.isNull is also true when "id" is absent. A missing or null id therefore
            // leaves rowIndex at -1 and falls through to the create path, where a missing id is
            // rejected.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The context is set only while the proxy is constructed and is cleared in
                // finally, even if construction throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(Equipment.class), false, Collections.<String> emptyList());
                    obj = new t6();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // When media is present, it is excluded from the initial row creation and set further
            // down from its own JSON.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                // A JSON null id is passed to N3 as null. A number is read with getInt here, while
                // the lookup above used getLong.
                if (json.isNull("id")) {
                    obj = (t6) realm.N3(Equipment.class, null, true, excludeFields);
                } else {
                    obj = (t6) realm.N3(Equipment.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position(json.getInt("position"));
            }
        }
        if (json.has("titleSingular")) {
            if (json.isNull("titleSingular")) {
                obj.realmSet$titleSingular(null);
            } else {
                obj.realmSet$titleSingular(json.getString("titleSingular"));
            }
        }
        if (json.has("titlePlural")) {
            if (json.isNull("titlePlural")) {
                obj.realmSet$titlePlural(null);
            } else {
                obj.realmSet$titlePlural(json.getString("titlePlural"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // The nested object goes through f7.l with the same update flag, so an update also
                // applies down the link.
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    /**
     * Entry point for copying an Equipment into realm. A proxy that is not frozen and belongs to a
     * realm whose z1() equals this realm's is returned as is; one whose realm's d differs from
     * this realm's d is rejected. An object already in cache returns its earlier copy. With update
     * true and a row holding the same id, that row is wrapped, cached and overwritten by u; in
     * every other case f creates a new row.
     */
    public static Equipment h(Realm realm, b_2 columnInfo,
        Equipment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // The cache maps source objects to their copies, so a source reached twice in one copy,
        // including through a cycle, yields one row.
        if (cachedRealmObject != null) {
            return (Equipment) cachedRealmObject;
        }

        t6 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(Equipment.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                // No row has this id, so a new one is created. f still receives the original
                // update flag, which it passes on for the linked media.
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new t6();
                    // Cached before u runs, so a link back to this object found while copying
                    // media resolves to this proxy instead of being copied again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row: OsObjectBuilder stages the scalars, and the row that t4() yields is
     * wrapped by t. The proxy is cached before the media link is set, so a cycle through media
     * back to newObject finds it. A media object already in cache is linked directly; otherwise
     * f7.h copies it with the same update flag and flags.
     */
    public static Equipment f(Realm realm, b_2 columnInfo,
        Equipment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Equipment) cachedRealmObject;
        }

        Table table = realm.l4(Equipment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.l4(columnInfo.g, newObject.realmGet$titleSingular());
        builder.l4(columnInfo.h, newObject.realmGet$titlePlural());

        t6 realmObject = t(realm, builder.t4());
        cache.put(newObject, realmObject);

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObject.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObject.realmSet$media(cachemedia);
            } else {
                f7.b_2 mediaListColumnInfo = (f7.b_2) realm.B1().j(MediaList.class);
                realmObject.realmSet$media(f7.h(realm, mediaListColumnInfo, mediaObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Inserts one Equipment through native table calls and returns its row index. The row is found
     * by id or created with that id. Position is always written, but null titles and null media
     * leave their columns as they are, which is what sets p apart from r. Linked MediaList objects
     * go through f7.p unless already cached.
     */
    public static long p(Realm realm, Equipment object, Map<RealmModel, Long> cache) {
        // Already managed in this realm: nothing is written, and its current row index is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(Equipment.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Equipment.class);
        long pkColumnIndex = columnInfo.e;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // -1 means no row has this id, so createRowWithPrimaryKey adds one that holds it.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Cached before the media link is followed, so a cycle back to this object reuses this row
        // index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        String realmGet$titleSingular = object.realmGet$titleSingular();
        if (realmGet$titleSingular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$titleSingular, false);
        }
        String realmGet$titlePlural = object.realmGet$titlePlural();
        if (realmGet$titlePlural != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$titlePlural, false);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            // cachemedia is a row index, not an object: the link column stores the index of the
            // MediaList row.
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of p over an iterator. Each element must be an Equipment, or the cast throws
     * ClassCastException. Nothing is returned; each written object's row index is left in cache.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.l4(Equipment.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Equipment.class);
        long pkColumnIndex = columnInfo.e;
        Equipment object = null;
        while (objects.hasNext()) {
            object = (Equipment) objects.next();
            // An object already in cache was written earlier with this cache, so it is skipped and
            // written once.
            if(!cache.containsKey(object)) {
                // Managed objects from this realm only record their row index; no column is
                // written for them.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                Integer primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
                String realmGet$titleSingular = object.realmGet$titleSingular();
                if (realmGet$titleSingular != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$titleSingular, false);
                }
                String realmGet$titlePlural = object.realmGet$titlePlural();
                if (realmGet$titlePlural != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$titlePlural, false);
                }

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.p(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachemedia, false);
                }
            }
        }
    }

    /**
     * Insert-or-update form of p. Lookup and creation by id are the same, but null titles are
     * written as null and a null media nullifies the link, so the row matches object on every
     * field. Example: for an existing row whose titlePlural is "Hammers" and an object whose
     * titlePlural is null, the column stays "Hammers" after p but becomes null after r.
     */
    public static long r(Realm realm, Equipment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(Equipment.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Equipment.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        String realmGet$titleSingular = object.realmGet$titleSingular();
        if (realmGet$titleSingular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$titleSingular, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$titlePlural = object.realmGet$titlePlural();
        if (realmGet$titlePlural != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$titlePlural, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // Linked objects go through f7.r, so the same update rule applies to the MediaList
                // row.
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of r, with the same skipping and caching rules as q.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.l4(Equipment.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Equipment.class);
        long pkColumnIndex = columnInfo.e;
        Equipment object = null;
        while (objects.hasNext()) {
            object = (Equipment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                if (Integer.valueOf(object.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
                String realmGet$titleSingular = object.realmGet$titleSingular();
                if (realmGet$titleSingular != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$titleSingular, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$titlePlural = object.realmGet$titlePlural();
                if (realmGet$titlePlural != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$titlePlural, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.r(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Equipment, following links up to maxDepth, and returns
     * null past maxDepth or for null input. For each source, the cache records the copy and the
     * shallowest depth at which it was reached. Example: j(x, 0, 0, cache) copies the four
     * scalars, then calls f7.j for media with depth 1, which is above maxDepth 0.
     */
    public static Equipment j(Equipment realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Equipment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Equipment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (Equipment) cachedObject.b;
        } else {
            unmanagedObject = (Equipment) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$titleSingular(realmObject.realmGet$titleSingular());
        unmanagedObject.realmSet$titlePlural(realmObject.realmGet$titlePlural());
        unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    // Wraps the given row in a new proxy instance
    static t6 t(BaseRealm realm, Row row) {
        // The context is set with g before the proxy is constructed and cleared with a()
        // afterwards; this is the state b() reads.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(Equipment.class), false, Collections.<String>emptyList());
        t6 proxy = new t6();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, and clears
     * media when it is null. A media object not yet in cache is copied by f7.h with update passed
     * as true. The builder's w4() is called only after all five columns are staged, and
     * realmObject itself is returned.
     */
    static Equipment u(Realm realm, b_2 columnInfo, Equipment realmObject, Equipment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(Equipment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.l4(columnInfo.g, newObject.realmGet$titleSingular());
        builder.l4(columnInfo.h, newObject.realmGet$titlePlural());

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.i);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.i, cachemedia);
            } else {

                f7.b_2 mediaListColumnInfo = (f7.b_2) realm.B1().j(MediaList.class);
                builder.V3(columnInfo.i, f7.h(realm, mediaListColumnInfo, mediaObj, true, cache, flags));
            }
        }

        builder.w4();
        return realmObject;
    }

    /**
     * Describes the Equipment table as four scalar properties plus a media link to the "MediaList"
     * class, five in all, matching the five keys that b_2 records.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Equipment", false, 5, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "titleSingular", RealmFieldType.STRING, false, false, false);
        builder.d("", "titlePlural", RealmFieldType.STRING, false, false, false);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Equipment = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleSingular:");
        stringBuilder.append(realmGet$titleSingular() != null ? realmGet$titleSingular() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titlePlural:");
        stringBuilder.append(realmGet$titlePlural() != null ? realmGet$titlePlural() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        t6 aEquipment = (t6) o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aEquipment.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aEquipment.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aEquipment.d.g().T()) return false;

        return true;
    }
}
