/*
 * Maps SupplementProduct objects onto rows of a Realm table with six columns: id, position, title,
 * brandTitle, a link to a MediaList, and isSelected. The ff proxy reads and writes those columns
 * through the Row held in its ProxyState, using column indices kept in the nested b_2 ColumnInfo.
 * Static helpers move data between plain objects, JSON and the database. The JSON readers create
 * or update rows, copy, copyOrUpdate and update turn unmanaged objects into managed proxies,
 * insert and insertOrUpdate write rows through native Table calls, and createDetachedCopy reads a
 * managed object back into plain memory down to a depth limit. Linked media values go through
 * matching calls on f7, and the identity maps passed as cache make each source object land in one
 * row per call tree.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.generic.MediaList;
import com.allarix.models.supplements.SupplementProduct;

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
 * Managed proxy for one SupplementProduct row. Every getter and setter is overridden so that
 * values live in the database row, not in inherited fields; proxyState and columnInfo must be set
 * by b() before any accessor runs.
 */
public class ff extends SupplementProduct
    implements RealmObjectProxy, gf {

    /**
     * Holds the native column index of each of the six SupplementProduct columns, so that
     * accessors and bulk writers address columns by number instead of by name.
     */
    static final class b_2 extends ColumnInfo {
        long idIndex;
        long positionIndex;
        long titleIndex;
        long brandTitleIndex;
        long mediaIndex;
        long isSelectedIndex;

        /**
         * Looks up each column by name in the "SupplementProduct" object schema; the 6 passed to
         * super matches the six addColumnDetails calls below, and adding a column means raising
         * both.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SupplementProduct");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.brandTitleIndex = addColumnDetails("brandTitle", "brandTitle", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
            this.isSelectedIndex = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes src and the mutable flag,
         * then copy(src, this) moves the six index fields across, because the base class does not
         * know about them.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments are cast to b_2, so this only works between column infos of this class;
         * passing another ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.titleIndex = src.titleIndex;
            dst.brandTitleIndex = src.brandTitleIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.isSelectedIndex = src.isSelectedIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until b() runs; it is taken from the thread-local object context, not from the schema
     * directly.
     */
    private b_2 columnInfo;
    /**
     * Null until b() runs; b() uses this null check to set up the proxy only once.
     */
    private ProxyState<SupplementProduct> proxyState;

    ff() {
        proxyState.p();
    }

    /**
     * Pulls column info, realm, row and two further values from the thread-local
     * RealmObjectContext into a new ProxyState. The context must have been filled by
     * objectContext.g(...) beforehand, as newProxyInstance and the lookup paths do; calling b()
     * again later is a no-op because proxyState is already set.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.T is read on the calling thread, so b() has to run on the same thread that
        // filled the context and before that context is released with a().
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (b_2) context.c();
        this.proxyState = new ProxyState<SupplementProduct>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * The stored value is read as a number from the id column and narrowed with an int cast,
     * matching the INTEGER type declared for id in the schema.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * When proxyState.i() is true the call returns without writing anything. Otherwise it ends in
     * a RealmException after proxyState.f().I(), so the id of an existing managed row cannot be
     * changed through this proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    /**
     * Setters share one shape. If proxyState.i() is true, the value is written only when
     * proxyState.d() is also true, through row.c() at the row index from row.T(), with a trailing
     * true flag. Otherwise proxyState.f().I() runs first and the value goes straight to the Row.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.titleIndex);
    }

    /**
     * title accepts null. A null value goes through u0 or n, a non-null one through x0 or a, in
     * both the i() and the normal branch, matching the last schema flag being false for this
     * column.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.titleIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleIndex);
            } else {
                proxyState.g().a(columnInfo.titleIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$brandTitle() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.brandTitleIndex);
    }

    /**
     * Same null handling as realmSet$title, applied to the brandTitle column.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$brandTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.brandTitleIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.brandTitleIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.brandTitleIndex);
            } else {
                proxyState.g().a(columnInfo.brandTitleIndex, value);
            }
        }
    }

    /**
     * Returns null when the row's M check on the media column reports true. Otherwise the
     * MediaList is obtained through J0 on the proxy's realm, from the value r reads out of the
     * media column.
     */
    @Override
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    /**
     * The media column stores a link to a row, so the linked value must be managed before its row
     * index can be written; both branches end up taking that index from ((RealmObjectProxy)
     * value).a().g().T().
     */
    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A field name collection from proxyState.e() containing "media" makes this setter do
            // nothing. createOrUpdateUsingJsonObject puts "media" in the list it passes on when
            // the JSON carries media, and sets that field later itself.
            if (proxyState.e().contains("media")) {
                return;
            }
            // An unmanaged MediaList is first stored with realm.copyToRealm, and the returned
            // managed copy is what gets linked, so the cast to RealmObjectProxy below holds.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaIndex);
            } else {
                // proxyState.c(value) runs before the link is written in both branches, so any
                // check it makes on the linked object happens before this row changes.
                proxyState.c(value);
                row.c().s0(columnInfo.mediaIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isSelected() {
        proxyState.f().I();
        return (boolean) proxyState.g().D(columnInfo.isSelectedIndex);
    }

    /**
     * isSelected is a non-null boolean column, so unlike title there is no null branch; false is
     * written as is.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.isSelectedIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isSelectedIndex, value);
        }
    }

    /**
     * Exposes the ProxyState to static helpers in this class, which reach the realm and row of
     * another object through a().f() and a().g().
     */
    @SuppressWarnings("all")
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Builds the schema this class expects: two INTEGER columns, two STRING columns, one OBJECT
     * link to "MediaList" and one BOOLEAN column. The 6 passed to the Builder equals the number of
     * columns added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SupplementProduct", false, 6, 0);
        // Only id gets true as the first flag. The last flag is true for id, position and
        // isSelected, the three fields whose JSON readers reject null, and false for title and
        // brandTitle, which accept null.
        builder.d(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.d(NO_ALIAS, "position", RealmFieldType.INTEGER, false, true, true);
        builder.d(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "brandTitle", RealmFieldType.STRING, false, false, false);
        // The link column is added with b rather than d and names its target class "MediaList"; it
        // takes no flags here.
        builder.b(NO_ALIAS, "media", RealmFieldType.OBJECT, "MediaList");
        builder.d(NO_ALIAS, "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh b_2 whose column indices are resolved by name from the given schema. Callers
     * pass this into copyOrUpdate, copy and update.
     */
    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SupplementProduct";
    }

    /**
     * Reads one JSON object into an unmanaged SupplementProduct, then hands it to realm.copyToRealmOrUpdate only
     * after the whole object has been read. Unknown names are skipped.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static SupplementProduct createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected into a plain SupplementProduct first. Because the row is only
        // created by copyToRealmOrUpdate at the end, a parse failure part way leaves the database
        // unchanged by this method.
        final SupplementProduct obj = new SupplementProduct();
        // Tracks whether an "id" key was read at all. An id present with a JSON null throws before
        // this is set, so reaching the end with false means the key was absent.
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token is skipped before throwing, leaving the reader past the offending
                // value. The same pattern guards position and isSelected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                hasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("brandTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$brandTitle(null);
                } else {
                    obj.realmSet$brandTitle((String) reader.nextString());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // A nested media object is read from the same stream by
                    // f7.createUsingJsonStream, so the reader continues after the nested object
                    // when it returns.
                    obj.realmSet$media(f7.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    obj.realmSet$isSelected((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"title":"x"} sets only title, the loop ends, hasPrimaryKey is still false, and
        // this throws before anything is written.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate receives the unmanaged object, so an existing row with the same id
        // is updated rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * With update true and a matching id row, the JSON is applied to a proxy over that row.
     * Otherwise a new row is created through realm.N3. Keys absent from the JSON leave the row's
     * columns as they are. Example: {"id":3,"title":null} with update and an existing row 3 clears
     * title and keeps position, brandTitle, media and isSelected.
     */
    public static SupplementProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Sized for the one name it can hold, "media".
        final List<String> excludeFields = new ArrayList<String>(1);
        SupplementProduct obj = null;
        if (update) {
            Table table = realm.l4(SupplementProduct.class);
            b_2 columnInfo = (b_2) realm.B1().j(SupplementProduct.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Stays -1 when the JSON id is null, which sends the call to the creation path below
            // even when update is true.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            // The context is filled with the found row before new ff() and always released in
            // finally, even if the proxy construction throws.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(SupplementProduct.class), false, Collections.<String> emptyList());
                    obj = new ff();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // "media" is excluded from the fields N3 receives, because the link is set further
            // down from the parsed nested object.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                // A JSON null id is passed on to N3 as null; for an INTEGER id column whose last
                // schema flag is true, how N3 treats that is left to N3.
                if (json.isNull("id")) {
                    obj = (ff) realm.N3(SupplementProduct.class, null, true, excludeFields);
                } else {
                    obj = (ff) realm.N3(SupplementProduct.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Present but null position throws, while a missing key leaves the column untouched.
        // isSelected follows the same rule.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((gf) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((gf) obj).realmSet$title(null);
            } else {
                ((gf) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("brandTitle")) {
            if (json.isNull("brandTitle")) {
                ((gf) obj).realmSet$brandTitle(null);
            } else {
                ((gf) obj).realmSet$brandTitle((String) json.getString("brandTitle"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((gf) obj).realmSet$media(null);
            } else {
                // The update flag is passed down, so a nested MediaList with a known key is
                // updated in the same way as this object.
                MediaList mediaObj = f7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                ((gf) obj).realmSet$media(mediaObj);
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                ((gf) obj).realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        return obj;
    }

    /**
     * Fills the thread-local context with this realm, the given row and the SupplementProduct
     * column info, builds the proxy, then releases the context with a(). b() reads its state from
     * this same context, which is why the context is filled first.
     */
    static ff newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(SupplementProduct.class), false, Collections.<String>emptyList());
        ff obj = new ff();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed SupplementProduct for object. A non-frozen proxy already in the same realm
     * (same z1() value) comes back unchanged, and an entry already in cache is reused. With update
     * true and an existing row holding the same id, that row is overwritten by update(); otherwise
     * copy() creates a new row.
     */
    public static SupplementProduct copyOrUpdate(Realm realm, b_2 columnInfo, SupplementProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // The realms are compared by their d field; objects whose realm has a different d
                // are rejected with the message about other threads rather than copied.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to the proxies made for them in this call tree, so an
        // object reached twice, for example through a link cycle, is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SupplementProduct) cachedRealmObject;
        }

        ff realmObject = null;
        boolean canUpdate = update;
        // Example: with update true and id 7 not in the table, t returns -1, canUpdate becomes
        // false, and copy runs with update still true, so nested media can still be updated.
        if (canUpdate) {
            Table table = realm.l4(SupplementProduct.class);
            long rowIndex = table.t(columnInfo.idIndex, ((gf) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ff();
                    // The proxy over the existing row is cached before update() runs, so links
                    // back to this object found during the update resolve to it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding newObject's scalar columns, wraps it in a proxy, then sets the
     * media link. Columns are staged in an OsObjectBuilder, and the row comes from builder.t4()
     * only after all scalar values are added.
     */
    public static SupplementProduct copy(Realm realm, b_2 columnInfo, SupplementProduct newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cacheRealmObject = cache.get(newObject);
        if (cacheRealmObject != null) {
            return (SupplementProduct) cacheRealmObject;
        }

        Table table = realm.l4(SupplementProduct.class);
        // The flags set is handed to the builder, so it governs how the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, ((gf) newObject).realmGet$id());
        builder.I3(columnInfo.positionIndex, ((gf) newObject).realmGet$position());
        builder.l4(columnInfo.titleIndex, ((gf) newObject).realmGet$title());
        builder.l4(columnInfo.brandTitleIndex, ((gf) newObject).realmGet$brandTitle());
        builder.x2(columnInfo.isSelectedIndex, ((gf) newObject).realmGet$isSelected());

        // The media link is not staged in the builder; it is set through the proxy's own setter
        // once the row exists.
        ff managedCopy = newProxyInstance(realm, builder.t4());
        // Cached before the media link is resolved, so a MediaList that refers back to this object
        // finds the new proxy instead of starting another copy.
        cache.put(newObject, managedCopy);

        MediaList mediaObj = ((gf) newObject).realmGet$media();
        if (mediaObj == null) {
            managedCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            // A MediaList already copied in this call tree is linked as is; otherwise
            // f7.copyOrUpdate is called with this call's update flag and the shared cache.
            if (cachemedia != null) {
                managedCopy.realmSet$media(cachemedia);
            } else {
                managedCopy.realmSet$media(f7.copyOrUpdate(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes one object straight to the table and returns its row index. A non-frozen proxy
     * already in the same realm just returns its current row index. Found or created, the row is
     * registered in cache before the media link is written.
     */
    public static long insert(Realm realm, SupplementProduct object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).a().g().T();
        }
        long rowIndex;
        Table table = realm.l4(SupplementProduct.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(SupplementProduct.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((gf) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((gf) object).realmGet$id());
        } else {
            rowIndex = -1L;
        }
        // -1 from nativeFindFirstInt means no row has this id, so a row is created with the id
        // already set. When a row is found, Table.A0 is called with the id value instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((gf) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Registered before the link so that a MediaList pointing back here finds this row index
        // in cache.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((gf)object).realmGet$position(), false);
        // A null title is skipped rather than written, so the column keeps whatever value the row
        // already holds; insertOrUpdate clears it with nativeSetNull instead.
        String realmGet$title = ((gf) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$brandTitle = ((gf) object).realmGet$brandTitle();
        if (realmGet$brandTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandTitleIndex, rowIndex, realmGet$brandTitle, false);
        }

        MediaList mediaObj = ((gf) object).realmGet$media();
        if (mediaObj != null) {
            // A MediaList inserted earlier in this call tree reuses its row index; only unseen
            // ones go through f7.insert.
            Long cacheMediaObj = cache.get(mediaObj);
            if (cacheMediaObj == null) {
                cacheMediaObj = f7.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMediaObj, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((gf)object).realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once outside
     * the loop. Objects already in cache are skipped, so an object repeated in the iterator, or
     * already written as someone's link, is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long rowIndex;
        Table table = realm.l4(SupplementProduct.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(SupplementProduct.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            SupplementProduct object = (SupplementProduct) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this realm are recorded with their existing row index so later
            // links to them resolve without a write.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().T());
                continue;
            }
            Object primaryKeyValue = ((gf) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((gf) object).realmGet$id());
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((gf) object).realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((gf)object).realmGet$position(), false);
            String realmGet$title = ((gf) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$brandTitle = ((gf) object).realmGet$brandTitle();
            if (realmGet$brandTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandTitleIndex, rowIndex, realmGet$brandTitle, false);
            }

            MediaList mediaObj = ((gf) object).realmGet$media();
            if (mediaObj != null) {
                Long cacheMediaObj = cache.get(mediaObj);
                if (cacheMediaObj == null) {
                    cacheMediaObj = f7.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMediaObj, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((gf)object).realmGet$isSelected(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of passed to
     * Table.A0, and null title, null brandTitle and null media are written as null or an unset
     * link, so the stored row ends up matching the object completely.
     */
    public static long insertOrUpdate(Realm realm, SupplementProduct object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).a().g().T();
        }
        long rowIndex;
        Table table = realm.l4(SupplementProduct.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(SupplementProduct.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((gf) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((gf) object).realmGet$id());
        } else {
            rowIndex = -1L;
        }
        // No else branch: a found row is simply reused and every column below is rewritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((gf) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((gf)object).realmGet$position(), false);
        String realmGet$title = ((gf) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Clears the column explicitly, so an old title on an updated row does not survive a
            // null in the new object.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$brandTitle = ((gf) object).realmGet$brandTitle();
        if (realmGet$brandTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandTitleIndex, rowIndex, realmGet$brandTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandTitleIndex, rowIndex, false);
        }

        MediaList mediaObj = ((gf) object).realmGet$media();
        if (mediaObj != null) {
            Long cacheMediaObj = cache.get(mediaObj);
            if (cacheMediaObj == null) {
                cacheMediaObj = f7.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMediaObj, false);
        } else {
            // Removes any old link from an updated row when the new object has no media.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((gf)object).realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping as the batch insert and the
     * same null-clearing writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long rowIndex;
        Table table = realm.l4(SupplementProduct.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(SupplementProduct.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            SupplementProduct object = (SupplementProduct) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().T());
                continue;
            }
            if (Integer.valueOf(((gf) object).realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((gf) object).realmGet$id());
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((gf) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((gf)object).realmGet$position(), false);
            String realmGet$title = ((gf) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$brandTitle = ((gf) object).realmGet$brandTitle();
            if (realmGet$brandTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandTitleIndex, rowIndex, realmGet$brandTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandTitleIndex, rowIndex, false);
            }

            MediaList mediaObj = ((gf) object).realmGet$media();
            if (mediaObj != null) {
                Long cacheMediaObj = cache.get(mediaObj);
                if (cacheMediaObj == null) {
                    cacheMediaObj = f7.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMediaObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((gf)object).realmGet$isSelected(), false);
        }
    }

    /**
     * Copies a managed object into a new plain SupplementProduct, following the media link with
     * currentDepth + 1. The result is null when currentDepth exceeds maxDepth or realmObject is
     * null. Example: with maxDepth 1 the product at depth 0 and its media at depth 1 are copied,
     * and anything that media links at depth 2 comes back as null.
     */
    public static SupplementProduct createDetachedCopy(SupplementProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SupplementProduct unmanagedObject;
        // First visit: the empty copy and its depth are cached before the fields are filled, so a
        // link cycle back to this object returns the same copy.
        if (cachedObject == null) {
            unmanagedObject = new SupplementProduct();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper level, the earlier copy already goes at least
            // as deep and is returned as is. Reached at a shallower level, for example depth 1
            // after depth 2, the copy is refilled, so links that were cut at the deeper level are
            // filled in where maxDepth allows.
            if (currentDepth >= cachedObject.a) {
                return (SupplementProduct) cachedObject.b;
            }
            unmanagedObject = (SupplementProduct) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm= (Realm) ((RealmObjectProxy)realmObject).a().f();
        ((gf) unmanagedObject).realmSet$id(((gf) realmObject).realmGet$id());
        ((gf)unmanagedObject).realmSet$position(((gf) realmObject).realmGet$position());
        ((gf)unmanagedObject).realmSet$title(((gf) realmObject).realmGet$title());
        ((gf)unmanagedObject).realmSet$brandTitle(((gf) realmObject).realmGet$brandTitle());

        // Media object
        ((gf)unmanagedObject).realmSet$media(f7.createDetachedCopy(((gf) realmObject).realmGet$media(), currentDepth + 1, maxDepth, cache));

        ((gf)unmanagedObject).realmSet$isSelected(((gf) realmObject).realmGet$isSelected());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing managed realmObject with the values of newObject, id
     * and media link included, staged in one OsObjectBuilder and applied by w4() at the end. The
     * same realmObject is returned; no new proxy is made.
     */
    static SupplementProduct update(Realm realm, b_2 columnInfo, SupplementProduct realmObject, SupplementProduct newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(SupplementProduct.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, ((gf) newObject).realmGet$id());
        builder.I3(columnInfo.positionIndex, ((gf) newObject).realmGet$position());
        builder.l4(columnInfo.titleIndex, ((gf) newObject).realmGet$title());
        builder.l4(columnInfo.brandTitleIndex, ((gf) newObject).realmGet$brandTitle());

        // Unlike copy, the link is staged in the builder, with U3 for a null media and V3 for a
        // present one, so it is applied together with the other columns.
        MediaList mediaObj = ((gf) newObject).realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                // Nested media is always passed on with update true here, whatever flag the
                // top-level call got.
                builder.V3(columnInfo.mediaIndex, f7.copyOrUpdate(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }
        builder.x2(columnInfo.isSelectedIndex, ((gf) newObject).realmGet$isSelected());
        builder.w4();
        return realmObject;
    }

    /**
     * An invalid object gives "Invalid object" instead of reading columns. Otherwise the format
     * is, for example, SupplementProduct =
     * proxy[{id:1},{position:0},{title:null},{brandTitle:null},{media:null},{isSelected:false}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SupplementProduct = proxy[");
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
        stringBuilder.append("{brandTitle:");
        stringBuilder.append(realmGet$brandTitle() != null ? realmGet$brandTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // Only the type name is printed for a present media link, not its contents, so the output
        // does not walk into linked objects.
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm path, the table name and the row index, the same values equals compares
     * except the a2() value and the version ID, so proxies that are equal share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Example: row index 4294967297 (high word 1, low
        // word 1) gives (4294967297 ^ 1) = 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are both ff and share realm path, a2() value, version ID,
     * table name and row index; two distinct ff objects over the same row in the same version
     * therefore compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ff aSupplementProduct = (ff)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aSupplementProduct.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies over the same row but from realms at different version IDs are treated as
        // different objects.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aSupplementProduct.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aSupplementProduct.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Holds the class name as a constant; it is the same string that getSimpleClassName returns.
     */
    public static final class a_2 {
        public static final String className = "SupplementProduct";
    }
}
