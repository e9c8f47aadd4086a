/*
 * Maps GymPlanPart objects onto a Realm table with six columns: an integer primary key id,
 * position, partNumber, a nullable partTitle, lengthSeconds, and a link list groups of
 * GymPlanGroup. A managed jm reads and writes through the row held in its ProxyState d, using the
 * column keys in its b_2 column info c. realm$injectObjectContext fills both from the thread-local
 * BaseRealm.objectContext, so callers set that context before constructing a jm and clear it
 * afterwards, as t, l and h do. The static methods cover several jobs: building the schema (k);
 * creating or updating rows from a JSONObject (l) or a JsonReader (m); copying plain objects in
 * (h, f, u); writing rows natively (p, q throw on a duplicate key, r, s overwrite); and making
 * detached copies (j). Linked GymPlanGroup items are passed to the same-named static methods on
 * fm, with the same cache map, so each source object maps to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.workouts.GymPlanGroup;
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

public class jm extends GymPlanPart
    implements RealmObjectProxy, km {

    /**
     * Column keys for the six GymPlanPart properties, resolved by property name against the
     * schema. e is id, f is position, g is partNumber, h is partTitle, i is lengthSeconds and j is
     * groups. Every accessor and every static writer in this class addresses row cells through
     * these keys.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        b_2(OsSchemaInfo schemaInfo) {
            // The 6 equals the number of addColumnDetails calls below, so adding a property means
            // raising this count and adding both a field and a line here.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GymPlanPart");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("position", "position", objectSchemaInfo);
            this.g = addColumnDetails("partNumber", "partNumber", objectSchemaInfo);
            this.h = addColumnDetails("partTitle", "partTitle", objectSchemaInfo);
            this.i = addColumnDetails("lengthSeconds", "lengthSeconds", objectSchemaInfo);
            this.j = addColumnDetails("groups", "groups", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone column info: the superclass copies its own state and the
         * copy call below carries over the six keys.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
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

    public static final class a_2 {
        public static final String a = "GymPlanPart";
    }

    private static final String g = "";
    /**
     * The schema is built once when the class loads and is handed out unchanged by n().
     */
    private static final OsObjectSchemaInfo p = k();

    /**
     * Column keys for this proxy, taken from the object context. They are null until
     * realm$injectObjectContext runs.
     */
    private b_2 c;
    /**
     * Holds the Realm, the row and the construction flags for this managed instance. Every getter,
     * setter, equals and hashCode dereferences it.
     */
    private ProxyState<GymPlanPart> d;
    /**
     * Lazily created wrapper around the groups link list. It is kept so repeated reads of
     * realmGet$groups return the same RealmList object.
     */
    private RealmList<GymPlanGroup> f;

    /**
     * setConstructionFinished runs on d, so d must already be non-null when this constructor body
     * runs. That is why every jm is created while BaseRealm.objectContext holds the realm and row.
     */
    jm() {
        d.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (d != null) {
            return;
        }
        // The context is the one filled by context.set in t, l or h just before new jm(). The
        // context supplies the column info, the realm, the row, whether defaults are accepted and
        // the excluded field names.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.c = (b_2) context.getColumnInfo();
        this.d = new ProxyState<GymPlanPart>(this);
        d.setRealm$realm(context.getRealm());
        d.setRow$realm(context.getRow());
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        d.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Each getter checks the Realm before touching the row. The stored value is a long and is
        // narrowed to int on return.
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        // While the object is still being built, its key was already supplied when the row was
        // created (see l and f), so a default assignment is dropped. After construction, any call
        // throws, because the primary key is fixed for the row's lifetime.
        if (d.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        d.getRealm$realm().checkIfValid();
        // Primary Key.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.f);
    }

    @Override
    public void realmSet$position(int value) {
        // Under construction, a value is written only when the context accepts default values. It
        // then goes through the table with the trailing true flag for a default write, not through
        // the row. After construction, it is a plain write after the validity check.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setLong(c.f, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$partNumber() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.g);
    }

    @Override
    public void realmSet$partNumber(int value) {
        // Follows the same construction rule as realmSet$position, applied to the partNumber
        // column g.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setLong(c.g, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.g, value);
    }

    @Override
    public String realmGet$partTitle() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.h);
    }

    @Override
    public void realmSet$partTitle(String value) {
        // Follows the same construction rule as the integer setters, but null is written with
        // setNull. partTitle is the only property k declares as not required, so it is the only
        // column that can hold null.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(c.h, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.h);
            return;
        }
        d.getRow$realm().setString(c.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$lengthSeconds() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.i);
    }

    @Override
    public void realmSet$lengthSeconds(int value) {
        // Follows the same construction rule as realmSet$position, applied to the lengthSeconds
        // column i.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setLong(c.i, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.i, value);
    }

    @Override
    public RealmList<GymPlanGroup> realmGet$groups() {
        d.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            // The RealmList is built over the row's native link list on the first read only. Edits
            // made through the returned list therefore change the stored links directly.
            OsList osList = d.getRow$realm().getModelList(c.j);
            f = new RealmList<GymPlanGroup>(GymPlanGroup.class, osList, d.getRealm$realm());
            return f;
        }
    }

    @Override
    public void realmSet$groups(RealmList<GymPlanGroup> value) {
        // During construction, the list is ignored unless defaults are accepted. It is also
        // ignored when "groups" is excluded, which l arranges whenever the JSON carries groups, so
        // that l can fill the list itself afterwards.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("groups")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // An unmanaged list is rebuilt so that every element has a row key. Unmanaged
                // items are copied with copyToRealm, while null and already-managed items are
                // carried over unchanged.
                final Realm realm = (Realm) d.getRealm$realm();
                final RealmList<GymPlanGroup> original = value;
                value = new RealmList<GymPlanGroup>();
                for (GymPlanGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        d.getRealm$realm().checkIfValid();
        // links is the row's stored list; the value is written into it element by element.
        OsList links = d.getRow$realm().getModelList(c.j);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == links.size()) {
            // For example, three groups replacing three existing links overwrite positions 0 to 2
            // in place. Two groups replacing three links take the else branch, which clears the
            // list and appends two.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                GymPlanGroup linkedObject = value.get(i);
                // Each element is validated by the proxy state before its own proxy state is asked
                // for its row key, which is what the link stores.
                d.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the lengths differ or value is null, the list is emptied first. A null value
            // leaves the list empty, not absent.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                GymPlanGroup linkedObject = value.get(i);
                d.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo k() {
        // Declares the GymPlanPart class with six persisted properties and no computed ones. The
        // property names match those b_2 resolves.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(g, "GymPlanPart", false, 6, 0);
        // The three flags mean primary key, indexed and required. id is the primary key, position
        // is indexed, and partTitle alone is not required.
        builder.addPersistedProperty(g, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(g, "position", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(g, "partNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(g, "partTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(g, "lengthSeconds", RealmFieldType.INTEGER, false, false, true);
        // groups is declared as a list of links to the GymPlanGroup class rather than a column of
        // values.
        builder.addPersistedLinkProperty(g, "groups", RealmFieldType.LIST, "GymPlanGroup");
        return builder.build();
    }

    public static OsObjectSchemaInfo n() {
        return p;
    }

    /**
     * Returns new column info resolved against the given schema, rather than the shared schema
     * returned by n().
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "GymPlanPart";
    }

    @SuppressWarnings("cast")
    public static GymPlanPart l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        jm obj = null;
        if (update) {
            Table table = realm.getTable(GymPlanPart.class);
            b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(GymPlanPart.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so a JSON object without id skips
            // the lookup. It then reaches the creation branch, which throws for the missing key.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally, so a failure in the constructor cannot
                    // leave a stale row for the next proxy built on this thread.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GymPlanPart.class), false, Collections.<String> emptyList());
                    obj = new jm();
                } finally {
                    context.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("groups")) {
                excludeFields.add("groups");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed as a null primary key and left to
                    // createObjectInternal to accept or reject.
                    obj = (jm) realm.createObjectInternal(GymPlanPart.class, null, true, excludeFields);
                } else {
                    obj = (jm) realm.createObjectInternal(GymPlanPart.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                // These checks run after the row has been created or bound. A null position
                // therefore throws with the row already present, in whatever transaction the
                // caller holds.
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((km) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("partNumber")) {
            if (json.isNull("partNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'partNumber' to null.");
            } else {
                ((km) obj).realmSet$partNumber((int) json.getInt("partNumber"));
            }
        }
        if (json.has("partTitle")) {
            if (json.isNull("partTitle")) {
                ((km) obj).realmSet$partTitle(null);
            } else {
                ((km) obj).realmSet$partTitle((String) json.getString("partTitle"));
            }
        }
        if (json.has("lengthSeconds")) {
            if (json.isNull("lengthSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthSeconds' to null.");
            } else {
                ((km) obj).realmSet$lengthSeconds((int) json.getInt("lengthSeconds"));
            }
        }
        if (json.has("groups")) {
            if (json.isNull("groups")) {
                ((km) obj).realmSet$groups(null);
            } else {
                ((km) obj).realmGet$groups().clear();
                JSONArray array = json.getJSONArray("groups");
                for (int i = 0; i < array.length(); i++) {
                    GymPlanGroup item = fm.l(realm, array.getJSONObject(i), update);
                    ((km) obj).realmGet$groups().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @a.b_2(11)
    public static GymPlanPart m(Realm realm, JsonReader reader) throws IOException {
        // A plain GymPlanPart is filled from the stream and only copied into the Realm at the end,
        // so a throw part-way leaves nothing written by this method.
        GymPlanPart obj = new GymPlanPart();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception is raised for a required
                // field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((km) obj).realmSet$id((int) reader.nextInt());
                    // Records that id was present; after endObject, a missing id throws.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((km) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("partNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'partNumber' to null.");
                } else {
                    ((km) obj).realmSet$partNumber((int) reader.nextInt());
                }
            } else if (name.equals("partTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((km) obj).realmSet$partTitle(null);
                } else {
                    ((km) obj).realmSet$partTitle((String) reader.nextString());
                }
            } else if (name.equals("lengthSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthSeconds' to null.");
                } else {
                    ((km) obj).realmSet$lengthSeconds((int) reader.nextInt());
                }
            } else if (name.equals("groups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((km) obj).realmSet$groups(null);
                } else {
                    ((km) obj).realmSet$groups(new RealmList<GymPlanGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GymPlanGroup item = fm.m(realm, reader);
                        ((km) obj).realmGet$groups().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names other than the six properties are skipped with their values, so unknown
                // JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the filled plain object, including its groups list, into managed rows.
        return realm.copyToRealm(obj);
    }

    public static GymPlanPart h(Realm realm, b_2 columnInfo, GymPlanPart object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy bound to a Realm on another thread causes a throw. One bound to a
        // Realm with the same path is returned unchanged. Frozen proxies skip both checks and are
        // copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A cache hit returns the copy already made in this operation, so an object reached twice,
        // for example through two group lists, still maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GymPlanPart) cachedRealmObject;
        }
        GymPlanPart realmObject = null;
        boolean canUpdate = update;
        // With update, the id is looked up first. If it is found, a proxy is bound to that row and
        // cached, and u overwrites it. For example, if id 7 is absent, canUpdate becomes false and
        // f creates the row, still passing update so that nested groups can update.
        if (canUpdate) {
            Table table = realm.getTable(GymPlanPart.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((km) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new jm();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }
        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Binds a new proxy to an already existing row through the object context. Callers pass rows
     * created by OsObjectBuilder, as f does.
     */
    static jm t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(GymPlanPart.class), false, Collections.<String> emptyList());
        jm proxy = new jm();
        context.clear();
        return proxy;
    }

    public static GymPlanPart f(Realm realm, b_2 columnInfo, GymPlanPart newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GymPlanPart) cachedRealmObject;
        }
        Table table = realm.getTable(GymPlanPart.class);
        // The builder collects the scalar columns and creates the row in a single call. The id is
        // included here, because the primary key must be set when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, ((km) newObject).realmGet$id());
        builder.addInteger(columnInfo.f, ((km) newObject).realmGet$position());
        builder.addInteger(columnInfo.g, ((km) newObject).realmGet$partNumber());
        builder.addString(columnInfo.h, ((km) newObject).realmGet$partTitle());
        builder.addInteger(columnInfo.i, ((km) newObject).realmGet$lengthSeconds());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        jm realmObjectCopy = t(realm, builder.createNewObject());
        // The proxy is cached before groups are resolved. A GymPlanGroup that leads back to this
        // GymPlanPart then finds it in the cache instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        RealmList<GymPlanGroup> groupsList = ((km) newObject).realmGet$groups();
        // A null groups list leaves the new row's list empty. Otherwise each item reuses a cached
        // copy or is copied by fm.h with the same update flag.
        if (groupsList != null) {
            RealmList<GymPlanGroup> groupsRealmList = ((km) realmObjectCopy).realmGet$groups();
            groupsRealmList.clear();
            for (int i = 0; i < groupsList.size(); i++) {
                GymPlanGroup groupsItem = groupsList.get(i);
                GymPlanGroup cachegroups = (GymPlanGroup) cache.get(groupsItem);
                if (cachegroups != null) {
                    groupsRealmList.add(cachegroups);
                } else {
                    groupsRealmList.add(fm.h(realm, (fm.b_2) realm.getSchema().getColumnInfo(GymPlanGroup.class), groupsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long p(Realm realm, GymPlanPart object, Map<RealmModel,Long> cache) {
        // Objects already managed by a Realm with this path are not rewritten; their existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GymPlanPart.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(GymPlanPart.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((km) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((km) object).realmGet$id());
        }
        // This is insert-only: an existing row with the same id raises the duplicate key
        // exception, and a missing one is created with the key already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((km) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before groups are written, so nested writes that refer back to
        // this object reuse the key instead of inserting again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((km) object).realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((km) object).realmGet$partNumber(), false);
        String realmGet$partTitle = ((km) object).realmGet$partTitle();
        // A null partTitle is simply not written, which leaves the freshly created row's default
        // in place.
        if (realmGet$partTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$partTitle, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((km) object).realmGet$lengthSeconds(), false);

        RealmList<GymPlanGroup> groupsList = ((km) object).realmGet$groups();
        if (groupsList != null) {
            OsList groupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
            // Each group's row key comes from the cache or from fm.p, and is appended in list
            // order.
            for (GymPlanGroup groupsItem : groupsList) {
                Long cacheItemIndexgroups = cache.get(groupsItem);
                if (cacheItemIndexgroups == null) {
                    cacheItemIndexgroups = fm.p(realm, groupsItem, cache);
                }
                groupsOsList.addRow(cacheItemIndexgroups);
            }
        }

        return rowIndex;
    }

    /**
     * q is the batch form of p. Objects already in the cache are skipped, so the same instance
     * appearing twice in the iterator is written once.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GymPlanPart.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(GymPlanPart.class);
        long pkColumnIndex = columnInfo.e;
        GymPlanPart object = null;
        while (objects.hasNext()) {
            object = (GymPlanPart) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this Realm path only record their existing key; their
                    // contents are not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((km) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((km) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((km) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((km) object).realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((km) object).realmGet$partNumber(), false);
                String realmGet$partTitle = ((km) object).realmGet$partTitle();
                if (realmGet$partTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$partTitle, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((km) object).realmGet$lengthSeconds(), false);

                RealmList<GymPlanGroup> groupsList = ((km) object).realmGet$groups();
                if (groupsList != null) {
                    OsList groupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
                    for (GymPlanGroup groupsItem : groupsList) {
                        Long cacheItemIndexgroups = cache.get(groupsItem);
                        if (cacheItemIndexgroups == null) {
                            cacheItemIndexgroups = fm.p(realm, groupsItem, cache);
                        }
                        groupsOsList.addRow(cacheItemIndexgroups);
                    }
                }

            }
        }
    }

    /**
     * r works like p, except that an existing row with the same id is reused and overwritten
     * instead of raising a duplicate error. Nested groups go through fm.r.
     */
    public static long r(Realm realm, GymPlanPart object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GymPlanPart.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(GymPlanPart.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((km) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((km) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((km) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((km) object).realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((km) object).realmGet$partNumber(), false);
        String realmGet$partTitle = ((km) object).realmGet$partTitle();
        if (realmGet$partTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$partTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((km) object).realmGet$lengthSeconds(), false);

        OsList groupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
        RealmList<GymPlanGroup> groupsList = ((km) object).realmGet$groups();
        // This mirrors realmSet$groups. Equal sizes are overwritten position by position;
        // otherwise the list is cleared and refilled, and a null list leaves it empty.
        if (groupsList != null && groupsList.size() == groupsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = groupsList.size();
            for (int i = 0; i < objectCount; i++) {
                GymPlanGroup groupsItem = groupsList.get(i);
                Long cacheItemIndexgroups = cache.get(groupsItem);
                if (cacheItemIndexgroups == null) {
                    cacheItemIndexgroups = fm.r(realm, groupsItem, cache);
                }
                groupsOsList.setRow(i, cacheItemIndexgroups);
            }
        } else {
            groupsOsList.removeAll();
            if (groupsList != null) {
                for (GymPlanGroup groupsItem : groupsList) {
                    Long cacheItemIndexgroups = cache.get(groupsItem);
                    if (cacheItemIndexgroups == null) {
                        cacheItemIndexgroups = fm.r(realm, groupsItem, cache);
                    }
                    groupsOsList.addRow(cacheItemIndexgroups);
                }
            }
        }

        return rowIndex;
    }

    /**
     * s is the batch form of r. Each object is written once per cache, and existing rows are
     * overwritten rather than rejected.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GymPlanPart.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(GymPlanPart.class);
        long pkColumnIndex = columnInfo.e;
        GymPlanPart object = null;
        while (objects.hasNext()) {
            object = (GymPlanPart) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((km) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((km) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((km) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((km) object).realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((km) object).realmGet$partNumber(), false);
                String realmGet$partTitle = ((km) object).realmGet$partTitle();
                if (realmGet$partTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$partTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((km) object).realmGet$lengthSeconds(), false);

                OsList groupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
                RealmList<GymPlanGroup> groupsList = ((km) object).realmGet$groups();
                if (groupsList != null && groupsList.size() == groupsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = groupsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        GymPlanGroup groupsItem = groupsList.get(i);
                        Long cacheItemIndexgroups = cache.get(groupsItem);
                        if (cacheItemIndexgroups == null) {
                            cacheItemIndexgroups = fm.r(realm, groupsItem, cache);
                        }
                        groupsOsList.setRow(i, cacheItemIndexgroups);
                    }
                } else {
                    groupsOsList.removeAll();
                    if (groupsList != null) {
                        for (GymPlanGroup groupsItem : groupsList) {
                            Long cacheItemIndexgroups = cache.get(groupsItem);
                            if (cacheItemIndexgroups == null) {
                                cacheItemIndexgroups = fm.r(realm, groupsItem, cache);
                            }
                            groupsOsList.addRow(cacheItemIndexgroups);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds a detached copy whose links are followed down to maxDepth. For example, with maxDepth
     * 1, the part at depth 0 gets its groups copied at depth 1, and those copies get null for
     * their own links. A depth above maxDepth or a null input returns null.
     */
    public static GymPlanPart j(GymPlanPart realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GymPlanPart unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GymPlanPart();
            // The cache entry remembers the depth at which each source was first copied, so shared
            // or cyclic references resolve to one detached copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GymPlanPart) cachedObject.object;
            }
            // If the source is met again at a shallower depth, the same copy is refilled and its
            // minDepth lowered. For example, a copy first made at depth 2 and met again at depth 1
            // now gets one more level of groups.
            unmanagedObject = (GymPlanPart) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        km unmanagedCopy = (km) unmanagedObject;
        km realmSource = (km) realmObject;
        // objectRealm is taken from the source's proxy state, so realmObject must be a managed
        // proxy; a plain object would fail this cast.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$partNumber(realmSource.realmGet$partNumber());
        unmanagedCopy.realmSet$partTitle(realmSource.realmGet$partTitle());
        unmanagedCopy.realmSet$lengthSeconds(realmSource.realmGet$lengthSeconds());

        // Deep copy of groups
        if (currentDepth == maxDepth) {
            // At the depth limit, groups becomes null rather than an empty list, which marks the
            // list as not copied.
            unmanagedCopy.realmSet$groups(null);
        } else {
            RealmList<GymPlanGroup> managedgroupsList = realmSource.realmGet$groups();
            RealmList<GymPlanGroup> unmanagedgroupsList = new RealmList<GymPlanGroup>();
            // The new list is attached before it is filled, and each item is copied one level
            // deeper by fm.j with the shared cache.
            unmanagedCopy.realmSet$groups(unmanagedgroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedgroupsList.size();
            for (int i = 0; i < size; i++) {
                GymPlanGroup item = fm.j(managedgroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgroupsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * u overwrites the existing row bound to realmObject with every column of newObject and
     * returns that same bound proxy. Nested groups are copied by fm.h with update forced to true.
     */
    static GymPlanPart u(Realm realm, b_2 columnInfo, GymPlanPart realmObject, GymPlanPart newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        km realmObjectSource = (km) newObject;
        Table table = realm.getTable(GymPlanPart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.f, realmObjectSource.realmGet$position());
        builder.addInteger(columnInfo.g, realmObjectSource.realmGet$partNumber());
        builder.addString(columnInfo.h, realmObjectSource.realmGet$partTitle());
        builder.addInteger(columnInfo.i, realmObjectSource.realmGet$lengthSeconds());

        RealmList<GymPlanGroup> groupsList = realmObjectSource.realmGet$groups();
        if (groupsList != null) {
            RealmList<GymPlanGroup> groupsManagedCopy = new RealmList<GymPlanGroup>();
            for (int i = 0; i < groupsList.size(); i++) {
                GymPlanGroup groupsItem = groupsList.get(i);
                GymPlanGroup cachegroups = (GymPlanGroup) cache.get(groupsItem);
                if (cachegroups != null) {
                    groupsManagedCopy.add(cachegroups);
                } else {
                    groupsManagedCopy.add(fm.h(realm, (fm.b_2) realm.getSchema().getColumnInfo(GymPlanGroup.class), groupsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.j, groupsManagedCopy);
        } else {
            // A null groups list on the source is written as an empty list, so existing links are
            // cleared rather than kept.
            builder.addObjectList(columnInfo.j, new RealmList<GymPlanGroup>());
        }

        // All columns collected by the builder, including the id and the list, are applied to the
        // row with the matching key in one call.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed text without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GymPlanPart = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{partNumber:");
        stringBuilder.append(realmGet$partNumber());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{partTitle:");
        stringBuilder.append(realmGet$partTitle() != null ? realmGet$partTitle() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{lengthSeconds:");
        stringBuilder.append(realmGet$lengthSeconds());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{groups:");
        // Only the size of groups is printed, so the linked objects are not walked.
        stringBuilder.append("RealmList<GymPlanGroup>[").append(realmGet$groups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, the table name and the row key. Two proxies for the
        // same row in the same Realm file hash alike.
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row key is folded to 32 bits. For example, key 0x100000003 gives 0x100000003 ^ 1 =
        // 0x100000002, which is cast to int as 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        jm aGymPlanPart = (jm)o;

        BaseRealm realm = d.getRealm$realm();
        BaseRealm otherRealm = aGymPlanPart.d.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates a live object from a frozen or older snapshot of the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aGymPlanPart.d.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.getRow$realm().getObjectKey() != aGymPlanPart.d.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
