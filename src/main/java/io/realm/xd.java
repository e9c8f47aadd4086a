/*
 * Maps SampleRecipe objects onto a six-column Realm table and back. The nested column-key holder
 * resolves each property's column from the schema, and the instance getters and setters read and
 * write the bound row through ProxyState. The static methods copy plain objects in, with h
 * choosing between updating a found row through u and creating one through f. Other static methods
 * build detached copies (j), build from JSON (l, m), and write rows directly in insert form (p, q)
 * or insert-or-update form (r, s). One cache map is passed through each copy or write so that an
 * object met twice maps to one result, and nested MediaList values go to f7's method of the same
 * name.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.SampleRecipe;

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
 * Managed Realm proxy for {@link SampleRecipe}.
 */
@SuppressWarnings("all")
public class xd extends SampleRecipe
    implements RealmObjectProxy, yd {

    // Column keys of the SampleRecipe table
    static final class b_2 extends ColumnInfo {
        long e; // id
        long f; // mealType
        long g; // mealTypeText
        long h; // title
        long i; // subtitle
        long j; // media

        /**
         * Looks up each of the six column keys by property name in the schema's SampleRecipe
         * entry. The 6 passed to super matches the six lookups here, so a new property needs that
         * count, a new field, a lookup here and a line in d, all kept in step.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SampleRecipe");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("mealType", "mealType", objectSchemaInfo);
            this.g = b("mealTypeText", "mealTypeText", objectSchemaInfo);
            this.h = b("title", "title", objectSchemaInfo);
            this.i = b("subtitle", "subtitle", objectSchemaInfo);
            this.j = b("media", "media", objectSchemaInfo);
        }

        /**
         * After the superclass copy, d copies the six keys from src, so the new holder carries the
         * same keys as src.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Duplicates this holder through the copy constructor, passing mutable on to the
         * superclass unchanged.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both arguments must be b_2 instances or the
         * casts throw ClassCastException, and any key field left out of this list is silently lost
         * in copies.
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
        }
    }

    // Empty property name prefix used when building the schema
    private static final String f = "";
    /**
     * Built once at class load by k and handed out by n, so all callers share a single schema
     * description.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Overwrites the row already bound to realmObject with every value of newObject, including the
     * media link, by filling an OsObjectBuilder and finishing with w4. It returns realmObject, not
     * newObject. When media is non-null, a copy found in the cache is reused; otherwise the
     * MediaList is copied through f7.h with update forced to true, so nested objects are updated
     * as well.
     */
    static SampleRecipe u(Realm realm, b_2 columnInfo, SampleRecipe realmObject, SampleRecipe newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(SampleRecipe.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.l4(columnInfo.f, newObject.realmGet$mealType());
        builder.l4(columnInfo.g, newObject.realmGet$mealTypeText());
        builder.l4(columnInfo.h, newObject.realmGet$title());
        builder.l4(columnInfo.i, newObject.realmGet$subtitle());

        MediaList realmObjectMedia = newObject.realmGet$media();
        if (realmObjectMedia == null) {
            builder.U3(columnInfo.j);
        } else {
            MediaList mediaCache = (MediaList) cache.get(realmObjectMedia);
            if (mediaCache != null) {
                builder.V3(columnInfo.j, mediaCache);
            } else {
                builder.V3(columnInfo.j, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), realmObjectMedia, true, cache, flags));
            }
        }

        builder.w4();
        return realmObject;
    }

    /**
     * Column keys and per-object state; both stay null until b fills them, and b treats a non-null
     * d as already set up.
     */
    private b_2 c;
    private ProxyState<SampleRecipe> d;

    xd() {
        d.p();
    }

    /**
     * Fills this proxy's state from the thread-local BaseRealm.T context, so that context must be
     * set before this runs, as t, h and l do around construction. A second call returns at once
     * because d is no longer null, so an existing binding is never replaced.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<SampleRecipe>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        return (ProxyState<?>) d;
    }

    /**
     * Like every getter here, calls d.f().I() before reading from the row d.g(); the long that E
     * returns for the id column is narrowed with an int cast.
     */
    @Override
    @SuppressWarnings("cast")

    public int realmGet$id() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    /**
     * When d.i() is true, the assignment is ignored without error. Otherwise, after the same
     * d.f().I() call the getters make, any attempt to change id throws, so a row's id stays fixed
     * once the row exists.
     */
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
    @SuppressWarnings("cast")
    public String realmGet$mealType() {
        d.f().I();
        return (java.lang.String) d.g().O(c.f);
    }

    /**
     * Has two paths. When d.i() is true, the write goes through the row's table c() with the row
     * key T() and a final true, and it happens only if d.d() is also true. Otherwise it calls
     * d.f().I() and writes on the row itself, using n for null and a for a value. The three other
     * string setters follow the same steps on their own columns.
     */
    @Override
    public void realmSet$mealType(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.f, row.T(), true);
            } else {
                row.c().x0(c.f, row.T(), value, true);
            }
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.f);
        } else {
            d.g().a(c.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mealTypeText() {
        d.f().I();
        return (java.lang.String) d.g().O(c.g);
    }

    /**
     * Same two paths as realmSet$mealType, applied to the mealTypeText column.
     */
    @Override
    public void realmSet$mealTypeText(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.g, row.T(), true);
            } else {
                row.c().x0(c.g, row.T(), value, true);
            }
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.g);
        } else {
            d.g().a(c.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        d.f().I();
        return (java.lang.String) d.g().O(c.h);
    }

    /**
     * Same two paths as realmSet$mealType, applied to the title column.
     */
    @Override
    public void realmSet$title(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.h, row.T(), true);
            } else {
                row.c().x0(c.h, row.T(), value, true);
            }
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.h);
        } else {
            d.g().a(c.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subtitle() {
        d.f().I();
        return (java.lang.String) d.g().O(c.i);
    }

    /**
     * Same two paths as realmSet$mealType, applied to the subtitle column.
     */
    @Override
    public void realmSet$subtitle(String value) {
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
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.i);
        } else {
            d.g().a(c.i, value);
        }
    }

    /**
     * Returns null when M reports the media column of this row as set to nothing. Otherwise it
     * builds a MediaList through J0 from the value r gives for that column, with false and an
     * empty list as the remaining arguments.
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
     * The same two-branch pattern as the string setters. A property named in d.e() is skipped
     * entirely. A plain value that is not managed yet is replaced with realm.copyToRealm's result first,
     * because the cast to RealmObjectProxy below needs a proxy to read a row key from.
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
                value = (MediaList) realm.copyToRealm(value);
            }

            Row row = d.g();
            if (value == null) {
                row.J(c.j);
            } else {
                d.c(value);
                row.c().s0(c.j, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().J(c.j);
        } else {
            d.c(value);
            d.g().g(c.j, ((RealmObjectProxy) value).a().g().T());
        }
    }

    /**
     * Declares the table with 6 properties and 0 of the last count. id is an INTEGER with a
     * different flag pattern from the four nullable-looking STRING columns, and media is added
     * through b as an OBJECT link to the MediaList table. Property names here must match the names
     * b_2 looks up.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(f, "SampleRecipe", false, 6, 0);
        builder.d(f, "id", RealmFieldType.INTEGER, true, false, true);
        builder.d(f, "mealType", RealmFieldType.STRING, false, false, false);
        builder.d(f, "mealTypeText", RealmFieldType.STRING, false, false, false);
        builder.d(f, "title", RealmFieldType.STRING, false, false, false);
        builder.d(f, "subtitle", RealmFieldType.STRING, false, false, false);
        builder.b(f, "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return xd.g;
    }

    /**
     * Unlike n, which returns one shared object, each call creates a new key holder resolved
     * against the given schema.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "SampleRecipe";
    }

    /**
     * Creates a new row from object's id and four strings via the builder's t4 and binds a proxy
     * to it through t. media stays out of the builder and is set afterwards through the proxy's
     * own setter. If the cache already maps object, that earlier copy is returned and nothing is
     * written.
     */
    public static SampleRecipe f(Realm realm, b_2 columnInfo, SampleRecipe object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (SampleRecipe) cachedObject;
        } else {
            Table table = realm.l4(SampleRecipe.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
            builder.I3(columnInfo.e, object.realmGet$id());
            builder.l4(columnInfo.f, object.realmGet$mealType());
            builder.l4(columnInfo.g, object.realmGet$mealTypeText());
            builder.l4(columnInfo.h, object.realmGet$title());
            builder.l4(columnInfo.i, object.realmGet$subtitle());
            xd realmObjectCopy = t(realm, builder.t4());
            // Caching the copy before media is handled means any nested copy that reaches the same
            // object again through the cache gets this copy instead of a second row.
            cache.put(object, realmObjectCopy);
            MediaList mediaObj = object.realmGet$media();
            if (mediaObj == null) {
                realmObjectCopy.realmSet$media((MediaList) null);
            } else {
                MediaList mediaCache = (MediaList) cache.get(mediaObj);
                if (mediaCache != null) {
                    realmObjectCopy.realmSet$media(mediaCache);
                } else {
                    // An uncached MediaList is copied by f7.h with the caller's update flag, and
                    // the returned managed object is then linked.
                    realmObjectCopy.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, importFlags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Decides how object gets into realm. An unfrozen proxy already belonging to a realm with the
     * same z1() is returned as is, while one from a realm whose d field differs throws. Otherwise
     * a cached copy is reused. With update set, the row is looked up by id: if found, a proxy is
     * bound to it and filled by u; if not found, or if update is false, f creates a new row.
     */
    public static SampleRecipe h(Realm realm, b_2 columnInfo, SampleRecipe object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                BaseRealm otherRealm = objProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SampleRecipe) cachedRealmObject;
        } else {
            xd realmObject = null;
            boolean canUpdate;
            if (update) {
                Table table = realm.l4(SampleRecipe.class);
                // t returns -1 when no row holds this id, which sends the object to f for creation
                // even though update was requested.
                long rowIndex = table.t(columnInfo.e, object.realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context must be set for the proxy constructor and its b call to pick
                        // up this row; a() in finally clears it even if construction throws.
                        objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new xd();
                        // Cached before u runs, so nested copies in u that reach this object reuse
                        // the proxy instead of looking it up again.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }

                    canUpdate = update;
                }
            } else {
                canUpdate = update;
            }

            return (canUpdate ? u(realm, columnInfo, realmObject, object, cache, importFlags) : f(realm, columnInfo, object, update, cache, importFlags));
        }
    }

    /**
     * Builds a plain, detached SampleRecipe from a managed one, following links until currentDepth
     * exceeds maxDepth. Past that depth, or for a null input, it returns null. The cache maps each
     * source to its copy and to the smallest depth at which it was reached, so shared objects are
     * copied once.
     */
    public static SampleRecipe j(SampleRecipe realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        SampleRecipe unmanagedObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new SampleRecipe();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // A copy reached at the same or a greater depth is returned unchanged. For
                // example, a copy cached at depth 2 and reached again at depth 1 gives 1 < 2, so
                // the copy is refilled and its depth lowered to 1, letting its links go one level
                // deeper under the same maxDepth.
                if (currentDepth >= cachedObject.a) {
                    return (SampleRecipe) cachedObject.b;
                }

                SampleRecipe cachedCopy = (SampleRecipe) cachedObject.b;
                cachedObject.a = currentDepth;
                unmanagedObject = cachedCopy;
            }

            Realm realm = (Realm) (((RealmObjectProxy) realmObject).a().f());

            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$mealType(realmObject.realmGet$mealType());
            unmanagedObject.realmSet$mealTypeText(realmObject.realmGet$mealTypeText());
            unmanagedObject.realmSet$title(realmObject.realmGet$title());
            unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
            // Passes currentDepth + 1 so the nested MediaList copy is measured against the same
            // maxDepth and shares this cache.
            unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Applies a JSON object to realm. With update set, a row whose id matches is bound and its
     * fields are overwritten; otherwise a new object is created through N3 with the JSON id. Only
     * keys present in the JSON are applied, and media is built through f7.l with the same update
     * flag.
     */
    public static SampleRecipe l(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList<String>(1);
        xd obj = null;
        if (update) {
            Table table = realm.l4(SampleRecipe.class);
            long pkColumnIndex = ((b_2) realm.B1().j(SampleRecipe.class)).e;
            long rowIndex = -1L;
            // org.json's isNull is also true for a missing key, so a JSON object without "id"
            // skips the lookup and ends in the create branch, which throws.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(SampleRecipe.class), false, Collections.<String> emptyList());
                    obj = new xd();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. media is put in the exclude list when
        // present, so N3 leaves it out and the media block further down sets it.
        if (obj == null) {
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (xd) realm.N3(SampleRecipe.class, null, true, excludeFields);
                } else {
                    // The lookup above reads id with getLong while creation reads it with getInt,
                    // so the created row's id is the int-converted value.
                    obj = (xd) realm.N3(SampleRecipe.class, (Integer) json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // An explicit JSON null clears a field and an absent key leaves it untouched; the
        // difference matters when obj is an existing row being updated.
        if (json.has("mealType")) {
            if (json.isNull("mealType")) {
                obj.realmSet$mealType(null);
            } else {
                obj.realmSet$mealType((String) json.getString("mealType"));
            }
        }
        if (json.has("mealTypeText")) {
            if (json.isNull("mealTypeText")) {
                obj.realmSet$mealTypeText(null);
            } else {
                obj.realmSet$mealTypeText((String) json.getString("mealTypeText"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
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
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // The nested object goes through f7.l with the same update flag before being
                // linked, so it is matched or created by its own rules first.
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    /**
     * Parses into a plain SampleRecipe first and passes it to realm.copyToRealmOrUpdate only after the whole object
     * has been read. A null id throws after its value is skipped, unknown names are skipped, and
     * an object without "id" throws after endObject.
     */
    @a.b_2(11)
    public static SampleRecipe m(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        SampleRecipe obj = new SampleRecipe();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("mealType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mealType(null);
                } else {
                    obj.realmSet$mealType((String) reader.nextString());
                }
            } else if (name.equals("mealTypeText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mealTypeText(null);
                } else {
                    obj.realmSet$mealTypeText((String) reader.nextString());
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
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // The loop resumes at the next name after f7.m returns, so f7.m has to leave
                    // the reader just past the nested object.
                    MediaList mediaObj = f7.m(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Because the full object is parsed before this call, a row with the same id is
        // overwritten with these values rather than being created twice.
        return (SampleRecipe) realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes object straight into the table in insert form and returns its row key. An unfrozen
     * proxy already in a realm with the same z1() returns its own row key without writing.
     * Otherwise the row with the matching id is found, or created with that id, and only non-null
     * strings and a non-null media link are written. A field that is null in object keeps whatever
     * the row already holds.
     */
    public static long p(Realm realm, SampleRecipe object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }

        Table table = realm.l4(SampleRecipe.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(SampleRecipe.class);
        long pkColumnIndex = columnInfo.e;
        Integer pkColumnValue = object.realmGet$id();
        long rowIndex = -1L;
        if (pkColumnValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }

        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(pkColumnValue);
        }

        // The row key is cached before the media link is written, so a nested write that comes
        // back to this object finds its row instead of creating one.
        cache.put(object, rowIndex);

        String realmGet$mealType = object.realmGet$mealType();
        if (realmGet$mealType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mealType, false);
        }

        String realmGet$mealTypeText = object.realmGet$mealTypeText();
        if (realmGet$mealTypeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mealTypeText, false);
        }

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$title, false);
        }

        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$subtitle, false);
        }

        // An uncached MediaList is written through f7.p first, and the row key it returns is used
        // as the link target.
        MediaList webObj = object.realmGet$media();
        if (webObj != null) {
            Long cacheItemIndex = (Long) cache.get(webObj);
            if (cacheItemIndex == null) {
                cacheItemIndex = f7.p(realm, webObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheItemIndex, false);
        }

        return rowIndex;
    }

    /**
     * Applies p's rules to each object from the iterator, sharing one table, one key set and one
     * cache. Objects already in the cache are skipped, so an object repeated in the iterator or
     * written earlier as a link is handled once. A same-realm proxy only has its existing row key
     * cached.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(SampleRecipe.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(SampleRecipe.class);
        long pkColumnIndex = columnInfo.e;

        while (objects.hasNext()) {
            SampleRecipe object = (SampleRecipe) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }

                Integer pkColumnValue = object.realmGet$id();
                long rowIndex = -1L;
                if (pkColumnValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }

                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(pkColumnValue);
                }

                cache.put(object, rowIndex);

                String realmGet$mealType = object.realmGet$mealType();
                if (realmGet$mealType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mealType, false);
                }

                String realmGet$mealTypeText = object.realmGet$mealTypeText();
                if (realmGet$mealTypeText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mealTypeText, false);
                }

                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$title, false);
                }

                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$subtitle, false);
                }

                MediaList webObj = object.realmGet$media();
                if (webObj != null) {
                    Long cacheItemIndex = (Long) cache.get(webObj);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = f7.p(realm, webObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheItemIndex, false);
                }
            }
        }
    }

    /**
     * Insert-or-update form of p, with the same id lookup and row creation. Every field is written
     * even when null: null strings become nulls, and a null media clears the link. The row
     * therefore ends up matching object exactly, where p would keep old values for null fields.
     */
    public static long r(Realm realm, SampleRecipe object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }

        Table table = realm.l4(SampleRecipe.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(SampleRecipe.class);
        long pkColumnIndex = columnInfo.e;
        Integer pkColumnValue = object.realmGet$id();
        long rowIndex = -1L;

        if (pkColumnValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }

        // A found row is reused without the extra Table.A0 call that p makes in this case.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }

        cache.put(object, rowIndex);

        String realmGet$mealType = object.realmGet$mealType();
        if (realmGet$mealType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mealType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        String realmGet$mealTypeText = object.realmGet$mealTypeText();
        if (realmGet$mealTypeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mealTypeText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        // An uncached MediaList goes through f7.r, so nested objects are also written in
        // insert-or-update form.
        MediaList webObj = object.realmGet$media();
        if (webObj != null) {
            Long cacheItemIndex = (Long) cache.get(webObj);
            if (cacheItemIndex == null) {
                cacheItemIndex = f7.r(realm, webObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheItemIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Applies r's rules to each object from the iterator, with the same cache-based skipping as q.
     * Objects already cached, including those written earlier as link targets, are not written
     * again.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(SampleRecipe.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(SampleRecipe.class);
        long pkColumnIndex = columnInfo.e;

        while (objects.hasNext()) {
            SampleRecipe object = (SampleRecipe) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }

                long rowIndex = -1L;

                if (Integer.valueOf(object.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }

                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
                }

                cache.put(object, rowIndex);

                String realmGet$mealType = object.realmGet$mealType();
                if (realmGet$mealType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mealType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }

                String realmGet$mealTypeText = object.realmGet$mealTypeText();
                if (realmGet$mealTypeText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mealTypeText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }

                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }

                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }

                MediaList webObj = object.realmGet$media();
                if (webObj != null) {
                    Long cacheItemIndex = (Long) cache.get(webObj);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = f7.r(realm, webObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheItemIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }
            }
        }
    }

    /**
     * Binds a new proxy to row. The context is set first so the proxy's setup can read the realm,
     * the row and SampleRecipe's column keys from it, and it is cleared once the proxy exists.
     */
    static xd t(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(SampleRecipe.class), false, Collections.<String>emptyList());
        xd obj = new xd();
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal only when they belong to realms with the same z1() and the same a2()
     * value, at the same version ID, and point at the same row key in tables with the same name.
     * Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        xd aSampleRecipe = (xd) o;

        BaseRealm realm = this.d.f();
        BaseRealm otherRealm = aSampleRecipe.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Comparing version IDs makes the same row seen from two realm instances at different
        // versions count as different objects.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = this.d.g().c().P();
        String otherTableName = aSampleRecipe.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.d.g().T() != aSampleRecipe.d.g().T()) return false;

        return true;
    }

    /**
     * Combines z1(), the table name and the row key with the 17 and 31 multipliers. The inputs are
     * a subset of what equals checks, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = this.d.f().z1();
        String tableName = this.d.g().c().P();
        long rowIndex = this.d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int: a key of 5 gives 5, while a key of 4294967299
        // (2^32 + 3) gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * For a valid proxy, gives one braced id:value group per property, for example "SampleRecipe =
     * proxy[{id:7},{mealType:null},...]". media is shown only as the text MediaList or null, and
     * an invalid object returns "Invalid object" without reading any field.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SampleRecipe = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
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
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Holds the model's simple class name
    public static final class a_2 {
        public static final String a = "SampleRecipe";
    }
}
