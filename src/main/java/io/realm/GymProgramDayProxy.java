/*
 * Binds the GymProgramDay model to a Realm table. Each proxy instance reads and writes the eight
 * columns of one stored row, and the static methods move whole objects between their unmanaged and
 * stored forms. Column positions come from GymProgramDayColumnInfo, which resolves them by
 * property name against the schema. Every accessor goes through proxyState, which b() fills from
 * the context held in BaseRealm.T; newProxyInstance and the primary-key lookups fill that context
 * with g before constructing a proxy and call a() afterwards. Writes of outside objects go through
 * copyOrUpdate, which picks copy or update by primary key, or through insert and insertOrUpdate,
 * which write straight to the native table and return row values. The JSON readers and
 * createDetachedCopy recurse into GymProgramGroupRealmProxy for the groups list and
 * MediaRealmProxy for the media link, while the copy and insert paths share a cache map so an
 * object met twice is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.generic.Media;
import com.allarix.models.gym_programs.GymProgramDay;
import com.allarix.models.gym_programs.GymProgramGroup;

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

@SuppressWarnings("all")
public class GymProgramDayProxy extends GymProgramDay
    implements RealmObjectProxy, GymProgramDayInterface {

    /**
     * Holds one column index per persisted property of GymProgramDay, resolved from the live
     * schema rather than hard-coded. Adding a property means adding a field here, a b lookup in
     * the first constructor, a copy line in d, and a builder entry in
     * createExpectedObjectSchemaInfo, or reads will use a stale or default index.
     */
    static final class GymProgramDayColumnInfo extends ColumnInfo {
        long idIndex;
        long dayIdIndex;
        long titleIndex;
        long descriptionIndex;
        long modifiedAtIndex;
        long lengthSecondsIndex;
        long groupsIndex;
        long mediaIndex;

        /**
         * Each b call is given the property name twice and the object schema found for
         * "GymProgramDay", and its result becomes that column's index. Every accessor and every
         * static writer later reads these fields, so they must all be set here.
         */
        GymProgramDayColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GymProgramDay");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.dayIdIndex = b("dayId", "dayId", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.descriptionIndex = b("description", "description", objectSchemaInfo);
            this.modifiedAtIndex = b("modifiedAt", "modifiedAt", objectSchemaInfo);
            this.lengthSecondsIndex = b("lengthSeconds", "lengthSeconds", objectSchemaInfo);
            this.groupsIndex = b("groups", "groups", objectSchemaInfo);
            this.mediaIndex = b("media", "media", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c: after the base class copies its own state, d copies the
         * eight indexes from src, so the new instance matches the source column for column.
         */
        GymProgramDayColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new GymProgramDayColumnInfo(this, mutable);
        }

        /**
         * Copies all eight index fields from one instance to another. Both arguments are cast to
         * GymProgramDayColumnInfo, so passing any other ColumnInfo type fails with a
         * ClassCastException.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GymProgramDayColumnInfo src = (GymProgramDayColumnInfo) rawSrc;
            final GymProgramDayColumnInfo dst = (GymProgramDayColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.dayIdIndex = src.dayIdIndex;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.modifiedAtIndex = src.modifiedAtIndex;
            dst.lengthSecondsIndex = src.lengthSecondsIndex;
            dst.groupsIndex = src.groupsIndex;
            dst.mediaIndex = src.mediaIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller shares this one schema description.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in b(). Both stay null on a plain model instance, and the
     * accessors below dereference them without checks.
     */
    private GymProgramDayColumnInfo columnInfo;
    private ProxyState<GymProgramDay> proxyState;
    /**
     * Cache for realmGet$groups, created on first read so later reads return the same RealmList
     * instance instead of wrapping the stored list again.
     */
    private RealmList<GymProgramGroup> groupsRealmList;

    GymProgramDayProxy() {
        proxyState.p();
    }

    /**
     * Runs only once per instance: a second call returns at the null check, so the state is never
     * replaced. It depends on the context from BaseRealm.T having been filled by g beforehand, as
     * newProxyInstance does; an unfilled context gives nothing valid to copy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // The column info, the realm, the row and the two further values must all come from the
        // same context, because they describe one object; the four setters on proxyState each take
        // one of them.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (GymProgramDayColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Each getter calls f().I() first, then reads through g() using this column's index.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * The id column cannot be changed through a proxy. When proxyState.i() is false the call ends
     * in a RealmException; when it is true the value is ignored and nothing is written.
     */
    @Override
    public void realmSet$id(int value) {
        if (!proxyState.i()) {
            // Primary Key
            proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$dayId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.dayIdIndex);
    }

    /**
     * Scalar setters have two paths. When proxyState.i() is true, the value is written through the
     * table from row.c() at row.T() with a trailing true, and the setter does nothing at all when
     * proxyState.d() is false. Otherwise f().I() runs and the value goes straight into the row
     * from g().
     */
    @Override
    public void realmSet$dayId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            row.c().t0(columnInfo.dayIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.dayIdIndex, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    /**
     * Same two paths as realmSet$dayId, but null takes its own call in each: u0 on the table or n
     * on the row, while a non-null string goes to x0 or a. title, description and modifiedAt all
     * follow this pattern.
     */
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

    @Override
    public String realmGet$description() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.descriptionIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.descriptionIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.descriptionIndex);
            } else {
                proxyState.g().a(columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public String realmGet$modifiedAt() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.modifiedAtIndex);
    }

    @Override
    public void realmSet$modifiedAt(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.modifiedAtIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.modifiedAtIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.modifiedAtIndex);
            } else {
                proxyState.g().a(columnInfo.modifiedAtIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$lengthSeconds() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.lengthSecondsIndex);
    }

    /**
     * Same pattern as realmSet$dayId, applied to lengthSeconds.
     */
    @Override
    public void realmSet$lengthSeconds(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            row.c().t0(columnInfo.lengthSecondsIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.lengthSecondsIndex, value);
        }
    }

    /**
     * The list wraps the OsList from F on this row's groups column, so it reflects the stored list
     * rather than holding its own items. It is built once and kept in groupsRealmList, so every
     * later call returns the same object.
     */
    @Override
    public RealmList<GymProgramGroup> realmGet$groups() {
        proxyState.f().I();
        // use the cached value if available
        if (groupsRealmList != null) {
            return groupsRealmList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.groupsIndex);
            groupsRealmList = new RealmList<GymProgramGroup>(GymProgramGroup.class, osList, proxyState.f());
            return groupsRealmList;
        }
    }

    @Override
    public void realmSet$groups(RealmList<GymProgramGroup> value) {
        // Inside the proxyState.i() branch there are two early exits: proxyState.d() is false, or
        // proxyState.e() names "groups". In both cases the stored list is left untouched.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("groups")) {
                return;
            }
            // Under a default-value build, unmanaged items are first copied into the Realm with
            // copyToRealmOrUpdate. Null items and already-managed items pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<GymProgramGroup> original = value;
                value = new RealmList<GymProgramGroup>();
                for (GymProgramGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on both paths share the same list write. By this point an unmanaged list has
        // been replaced by one whose non-null items are all managed, because each item's row value
        // is read through RealmObjectProxy.
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.groupsIndex);
        // size is 0 for a null value, so the loops below do nothing in that case.
        final int size = (value == null) ? 0 : value.size();
        // When the new list has as many items as the stored one (osList.g0()), each position is
        // overwritten in place with d0. For example, three items over a three-item list means d0
        // at 0, 1 and 2. A different length, or null, goes to the else branch instead.
        if (value != null && value.size() == osList.g0()) {
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // P runs before the null check, so a null value still goes through P and then returns
            // without adding anything. A non-null value of a different length is then added item
            // by item with m, keeping the order of value.
            osList.P();
            if (value == null) {
                return;
            }
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                // proxyState.c is called on every item before its row value is read, in both
                // branches, so each linked object passes through that call before it is linked.
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Unlike groups, nothing is cached here: every call asks J0 for a new Media bound to the
     * linked row. Comparing two results with == can therefore be false even when they point to the
     * same row.
     */
    @Override
    public Media realmGet$media() {
        proxyState.f().I();
        // When M reports the link column for this row, the result is null and J0 is never reached.
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(Media.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the pattern of the scalar setters. In the proxyState.i() path, an e() entry of
     * "media" skips the write, and null goes to row.J, which is also what the else path uses for
     * null.
     */
    @Override
    public void realmSet$media(Media value) {
        // The cast to Realm runs on every call, before either branch, so it needs proxyState.f()
        // to actually be a Realm.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("media")) {
                return;
            }
            // An unmanaged Media is copied in with copyToRealm first, because only a managed object has a
            // row key to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm is used here, while realmSet$groups uses copyToRealmOrUpdate for its
                // items. Assigning an unmanaged Media whose primary key, if it has one, is already
                // stored can therefore behave differently from the groups path.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaIndex);
            } else {
                // proxyState.c is applied to the Media before its row value from T() is stored as
                // the link; the else path keeps the same order.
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

    /**
     * Declares the eight properties in the same order as GymProgramDayColumnInfo: id, dayId and
     * lengthSeconds as INTEGER, the three strings, groups as a LIST of GymProgramGroup, and media
     * as an OBJECT link to Media. Names and types here must match the column lookups, or the
     * schema comparison will not match the model.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GymProgramDay", false, 8, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "dayId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "description", RealmFieldType.STRING, false, false, false);
        builder.d("", "modifiedAt", RealmFieldType.STRING, false, false, false);
        builder.d("", "lengthSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "groups", RealmFieldType.LIST, "GymProgramGroup");
        builder.b("", "media", RealmFieldType.OBJECT, "Media");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static GymProgramDayColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GymProgramDayColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "GymProgramDay";
    }

    /**
     * Builds an unmanaged GymProgramDay from a managed one, going at most maxDepth link levels
     * deep. cache maps each managed source to its copy along with a depth, so the same source
     * reached twice yields one copy. Returns null when realmObject is null or currentDepth is
     * already past maxDepth.
     */
    public static GymProgramDay createDetachedCopy(GymProgramDay realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GymProgramDay standaloneObject;
        // When a source was cached at depth 2 and is now reached at depth 1, 1 >= 2 is false. The
        // existing copy is then refilled and its stored depth a lowered to 1, so it can hold one
        // more level of links. Reaching it again at depth 2 or deeper just returns cachedObject.b.
        if (cachedObject == null) {
            standaloneObject = new GymProgramDay();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                //noinspection unchecked
                return (GymProgramDay) cachedObject.b;
            }
            standaloneObject = (GymProgramDay) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Scalars are always copied, even at maxDepth. Only links depend on depth.
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$dayId(realmObject.realmGet$dayId());
        standaloneObject.realmSet$title(realmObject.realmGet$title());
        standaloneObject.realmSet$description(realmObject.realmGet$description());
        standaloneObject.realmSet$modifiedAt(realmObject.realmGet$modifiedAt());
        standaloneObject.realmSet$lengthSeconds(realmObject.realmGet$lengthSeconds());

        // At the depth limit groups becomes null rather than an empty list, so a caller can tell a
        // cut-off list from one that really had no items.
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$groups(null);
        } else {
            final RealmList<GymProgramGroup> managedgroupsList = realmObject.realmGet$groups();
            final RealmList<GymProgramGroup> standalonegroupsList = new RealmList<GymProgramGroup>();
            // The empty list is attached before it is filled, so the copy already holds it while
            // the group copies are made at nextDepth.
            standaloneObject.realmSet$groups(standalonegroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedgroupsList.size();
            for (int i = 0; i < size; i++) {
                GymProgramGroup item = managedgroupsList.get(i);
                GymProgramGroup proxygroupsItem = GymProgramGroupRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                standalonegroupsList.add(proxygroupsItem);
            }
        }

        // media is always handed to MediaRealmProxy with currentDepth + 1, including at maxDepth,
        // and a null media is passed through as is.
        standaloneObject.realmSet$media(MediaRealmProxy.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        return standaloneObject;
    }

    /**
     * Applies a JSONObject to a stored GymProgramDay. With update, an existing row whose id equals
     * the JSON "id" is reused; otherwise a new object is made through realm.N3 keyed by the JSON
     * id. Fields missing from the JSON are left as they are; fields present as null are cleared,
     * except dayId and lengthSeconds, which throw IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static GymProgramDay createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        GymProgramDayProxy obj = null;
        // Lookup by id is only tried when update is true and "id" is non-null. When t returns -1,
        // obj stays null and the object is created below as if update were false.
        if (update) {
            Table table = realm.l4(GymProgramDay.class);
            final GymProgramDayColumnInfo columnInfo = (GymProgramDayColumnInfo) realm.B1().j(GymProgramDay.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The context must be filled by g before the constructor runs and released by a()
                // afterwards. The finally block runs a() even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(GymProgramDay.class), false, Collections.<String> emptyList());
                    obj = new GymProgramDayProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // excludeFields is only filled for a new object: the link fields the JSON supplies are
        // named and passed to N3 along with the id.
        if (obj == null) {
            if (json.has("groups")) {
                excludeFields.add("groups");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            // A missing "id" key throws, while an "id" present as null calls N3 with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (GymProgramDayProxy) realm.N3(GymProgramDay.class, null, true, excludeFields);
                } else {
                    obj = (GymProgramDayProxy) realm.N3(GymProgramDay.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // JSON int values are read with getInt, which follows org.json conversion rules for
        // numbers and numeric strings.
        if (json.has("dayId")) {
            if (json.isNull("dayId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dayId' to null.");
            } else {
                obj.realmSet$dayId((int) json.getInt("dayId"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                obj.realmSet$modifiedAt(null);
            } else {
                obj.realmSet$modifiedAt((String) json.getString("modifiedAt"));
            }
        }
        if (json.has("lengthSeconds")) {
            if (json.isNull("lengthSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthSeconds' to null.");
            } else {
                obj.realmSet$lengthSeconds((int) json.getInt("lengthSeconds"));
            }
        }
        // A JSON null clears the stored list through realmSet$groups(null). An array replaces it:
        // the list is cleared, then each element is created or updated through
        // GymProgramGroupRealmProxy with the same update flag and appended in array order.
        if (json.has("groups")) {
            if (json.isNull("groups")) {
                obj.realmSet$groups(null);
            } else {
                obj.realmGet$groups().clear();
                JSONArray array = json.getJSONArray("groups");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    GymProgramGroup groupsItem = GymProgramGroupRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$groups().add(groupsItem);
                }
            }
        }
        // A nested media object is created or updated by MediaRealmProxy with the same update
        // flag, then linked; a JSON null removes the link.
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                Media mediaObj = MediaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged GymProgramDay, then stores it with
     * copyToRealmOrUpdate. A row with the same id is updated rather than duplicated, and nested
     * groups and media are read recursively from the same reader. If a key repeats, the later
     * value wins, because each occurrence simply calls the setter again.
     */
    @SuppressWarnings("cast")
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static GymProgramDay createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        GymProgramDay obj = new GymProgramDay();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past the value
                    // when the exception leaves. The same holds for dayId and lengthSeconds.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("dayId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dayId' to null.");
                } else {
                    obj.realmSet$dayId((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    obj.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("modifiedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifiedAt(null);
                } else {
                    obj.realmSet$modifiedAt((String) reader.nextString());
                }
            } else if (name.equals("lengthSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthSeconds' to null.");
                } else {
                    obj.realmSet$lengthSeconds((int) reader.nextInt());
                }
            } else if (name.equals("groups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$groups(null);
                } else {
                    // A fresh list is set before the array is read, so a "groups" array replaces
                    // any earlier one and an empty array leaves an empty list, not null.
                    obj.realmSet$groups(new RealmList<GymProgramGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GymProgramGroup item = GymProgramGroupRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$groups().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    Media mediaObj = MediaRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else {
                // Unknown keys are skipped, so extra fields in the JSON do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check comes only after the whole object is read, so a missing id still consumes
        // the object before throwing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged obj is not the result: the caller gets what copyToRealmOrUpdate returns.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to row. g fills the context, the constructor runs, then a() is called, and
     * that order is what b() depends on. Unlike the lookup in createOrUpdateUsingJsonObject,
     * nothing here calls a() if the constructor throws.
     */
    static GymProgramDayProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(GymProgramDay.class), false, Collections.<String>emptyList());
        GymProgramDayProxy proxyObject = new GymProgramDayProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Stores an outside GymProgramDay and returns the managed version. With update, a row with the
     * same id is overwritten through update; otherwise, or when no such row exists, copy creates
     * one. An object already in the cache is returned from the cache.
     */
    public static GymProgramDay copyOrUpdate(Realm realm, GymProgramDayColumnInfo columnInfo, GymProgramDay object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // A proxy whose realm differs in d from the target is rejected with an
                // IllegalArgumentException. One whose z1() equals the target's is returned
                // unchanged, since it is already stored there.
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
        // The cache is checked before any table work, so an object reached a second time during
        // one call returns the managed object made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GymProgramDay) cachedRealmObject;
        }

        GymProgramDay realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(GymProgramDay.class);
            long pkColumnIndex = columnInfo.idIndex;
            // realmGet$id returns an int, so the lookup always has a key to search for.
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new GymProgramDayProxy();
                    // The proxy is cached before update runs, so links that lead back to this
                    // object inside update resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate stays true only when update was asked for and a row with this id was found; in
        // every other case a new row is copied in.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: scalars go through OsObjectBuilder and t4, then groups and
     * media are linked item by item. update is passed down to the children's copyOrUpdate, so
     * nested objects can still be updated by id even though this row is new.
     */
    public static GymProgramDay copy(Realm realm, GymProgramDayColumnInfo columnInfo, GymProgramDay newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GymProgramDay) cachedRealmObject;
        }

        Table table = realm.l4(GymProgramDay.class);
        // flags go to the builder as given.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.dayIdIndex, newObject.realmGet$dayId());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.l4(columnInfo.modifiedAtIndex, newObject.realmGet$modifiedAt());
        builder.I3(columnInfo.lengthSecondsIndex, newObject.realmGet$lengthSeconds());

        // newProxyInstance binds a proxy to the row returned by t4, so the links below are written
        // through that proxy's setters.
        GymProgramDayProxy realmObject = newProxyInstance(realm, builder.t4());

        // Caching before the links are walked means that if newObject is reached again through its
        // own groups or media, it maps to this proxy instead of being copied twice.
        cache.put(newObject, realmObject);

        // A null groups list on newObject leaves the new row's list as created. A non-null one is
        // cleared and refilled in order, with cached items reused and the rest passed to
        // copyOrUpdate.
        RealmList<GymProgramGroup> groupsList = newObject.realmGet$groups();
        if (groupsList != null) {
            RealmList<GymProgramGroup> groupsRealmList = realmObject.realmGet$groups();
            groupsRealmList.clear();
            for (int i = 0; i < groupsList.size(); i++) {
                GymProgramGroup groupsItem = groupsList.get(i);
                GymProgramGroup cacheusersItem = (GymProgramGroup) cache.get(groupsItem);
                if (cacheusersItem != null) {
                    groupsRealmList.add(cacheusersItem);
                } else {
                    groupsRealmList.add(GymProgramGroupRealmProxy.copyOrUpdate(realm, (GymProgramGroupRealmProxy.GymProgramGroupColumnInfo) realm.B1().j(GymProgramGroup.class), groupsItem, update, cache, flags));
                }
            }
        }

        // Setting media, null included, goes through realmSet$media, so a null source explicitly
        // removes the link.
        Media mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObject.realmSet$media(null);
        } else {
            Media cachemedia = (Media) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObject.realmSet$media(cachemedia);
            } else {
                realmObject.realmSet$media(MediaRealmProxy.copyOrUpdate(realm, (MediaRealmProxy.MediaColumnInfo) realm.B1().j(Media.class), mediaObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Writes newObject's data straight into the native table and returns the row value, with no
     * proxy created. A non-frozen proxy already in this realm by z1() returns its own row value.
     * cache maps each written model to its row so shared children are written once.
     */
    public static long insert(Realm realm, GymProgramDay object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(GymProgramDay.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramDayColumnInfo columnInfo = (GymProgramDayColumnInfo) realm.B1().j(GymProgramDay.class);
        long pkColumnIndex = columnInfo.idIndex;
        // realmGet$id returns an int, so the boxed primaryKeyValue is never null and the lookup
        // always runs.
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A missing id creates a new row. When the id is already stored, the found key goes to
        // Table.A0 instead; insertOrUpdate reuses such a row rather than doing this.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row is cached before the children are written, so a later lookup of this same object
        // in cache during the group and media inserts yields this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayIdIndex, rowIndex, object.realmGet$dayId(), false);
        // On this path a null string is simply not written, and a null media below writes no link
        // either, so those columns keep whatever the new row starts with.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsIndex, rowIndex, object.realmGet$lengthSeconds(), false);

        // Each group item is looked up in cache first; only unseen items are inserted through
        // GymProgramGroupRealmProxy, and every row value is appended with m in list order.
        RealmList<GymProgramGroup> groupsList = object.realmGet$groups();
        if (groupsList != null) {
            OsList groupsOsList = new OsList(table.U(rowIndex), columnInfo.groupsIndex);
            for (GymProgramGroup groupsItem : groupsList) {
                Long cacheItemIndexgroups = cache.get(groupsItem);
                if (cacheItemIndexgroups == null) {
                    cacheItemIndexgroups = GymProgramGroupRealmProxy.insert(realm, groupsItem, cache);
                }
                groupsOsList.m(cacheItemIndexgroups);
            }
        }

        // The media link is set only when media is non-null, using the cached row or a fresh
        // MediaRealmProxy.insert.
        Media mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert with the same per-object steps. Objects already in cache are skipped
     * entirely, and proxies already in this realm only record their own row value, so repeats in
     * the iterator are written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymProgramDay.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramDayColumnInfo columnInfo = (GymProgramDayColumnInfo) realm.B1().j(GymProgramDay.class);
        long pkColumnIndex = columnInfo.idIndex;
        GymProgramDay object = null;
        while (objects.hasNext()) {
            object = (GymProgramDay) objects.next();
            // This check is what makes duplicates in one batch cheap: the second occurrence does
            // nothing.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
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
            Table.nativeSetLong(tableNativePtr, columnInfo.dayIdIndex, rowIndex, object.realmGet$dayId(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            String realmGet$modifiedAt = object.realmGet$modifiedAt();
            if (realmGet$modifiedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsIndex, rowIndex, object.realmGet$lengthSeconds(), false);

            RealmList<GymProgramGroup> groupsList = object.realmGet$groups();
            if (groupsList != null) {
                OsList groupsOsList = new OsList(table.U(rowIndex), columnInfo.groupsIndex);
                for (GymProgramGroup groupsItem : groupsList) {
                    Long cacheItemIndexgroups = cache.get(groupsItem);
                    if (cacheItemIndexgroups == null) {
                        cacheItemIndexgroups = GymProgramGroupRealmProxy.insert(realm, groupsItem, cache);
                    }
                    groupsOsList.m(cacheItemIndexgroups);
                }
            }

            Media mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = MediaRealmProxy.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten. Because that
     * row may hold older values, nulls are written out explicitly: null strings go through
     * nativeSetNull and a null media through nativeNullifyLink.
     */
    public static long insertOrUpdate(Realm realm, GymProgramDay object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(GymProgramDay.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramDayColumnInfo columnInfo = (GymProgramDayColumnInfo) realm.B1().j(GymProgramDay.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Only a missing id creates a row; a found row is used as is, without the Table.A0 call
        // that insert makes.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayIdIndex, rowIndex, object.realmGet$dayId(), false);
        // The else branch matters here: a reused row keeps its old title unless null is written
        // explicitly.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsIndex, rowIndex, object.realmGet$lengthSeconds(), false);

        // The OsList is made before the null check because the else branch needs it to run P even
        // when groupsList is null.
        OsList groupsOsList = new OsList(table.U(rowIndex), columnInfo.groupsIndex);
        RealmList<GymProgramGroup> groupsList = object.realmGet$groups();
        // With equal lengths, positions are overwritten in place with d0. Otherwise P runs and
        // every item is appended with m. A null groupsList always takes the else branch, so it
        // only runs P.
        if (groupsList != null && groupsList.size() == groupsOsList.g0()) {
            int objects = groupsList.size();
            for (int i = 0; i < objects; i++) {
                GymProgramGroup groupsItem = groupsList.get(i);
                Long cacheItemIndexgroups = cache.get(groupsItem);
                if (cacheItemIndexgroups == null) {
                    cacheItemIndexgroups = GymProgramGroupRealmProxy.insertOrUpdate(realm, groupsItem, cache);
                }
                groupsOsList.d0(i, cacheItemIndexgroups);
            }
        } else {
            groupsOsList.P();
            if (groupsList != null) {
                for (GymProgramGroup groupsItem : groupsList) {
                    Long cacheItemIndexgroups = cache.get(groupsItem);
                    if (cacheItemIndexgroups == null) {
                        cacheItemIndexgroups = GymProgramGroupRealmProxy.insertOrUpdate(realm, groupsItem, cache);
                    }
                    groupsOsList.m(cacheItemIndexgroups);
                }
            }
        }

        // A missing media on the source removes the link on a reused row instead of leaving the
        // old one.
        Media mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same overwrite-with-nulls rules apply per object, with the
     * same skipping for cached objects and same-realm proxies as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymProgramDay.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramDayColumnInfo columnInfo = (GymProgramDayColumnInfo) realm.B1().j(GymProgramDay.class);
        long pkColumnIndex = columnInfo.idIndex;
        GymProgramDay object = null;
        while (objects.hasNext()) {
            object = (GymProgramDay) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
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
            Table.nativeSetLong(tableNativePtr, columnInfo.dayIdIndex, rowIndex, object.realmGet$dayId(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$modifiedAt = object.realmGet$modifiedAt();
            if (realmGet$modifiedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsIndex, rowIndex, object.realmGet$lengthSeconds(), false);

            // Same list rule as the single-object insertOrUpdate: in-place d0 writes when the
            // lengths match, otherwise P and then m for each item.
            OsList groupsOsList = new OsList(table.U(rowIndex), columnInfo.groupsIndex);
            RealmList<GymProgramGroup> groupsList = object.realmGet$groups();
            if (groupsList != null && groupsList.size() == groupsOsList.g0()) {
                int objectsCount = groupsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    GymProgramGroup groupsItem = groupsList.get(i);
                    Long cacheItemIndexgroups = cache.get(groupsItem);
                    if (cacheItemIndexgroups == null) {
                        cacheItemIndexgroups = GymProgramGroupRealmProxy.insertOrUpdate(realm, groupsItem, cache);
                    }
                    groupsOsList.d0(i, cacheItemIndexgroups);
                }
            } else {
                groupsOsList.P();
                if (groupsList != null) {
                    for (GymProgramGroup groupsItem : groupsList) {
                        Long cacheItemIndexgroups = cache.get(groupsItem);
                        if (cacheItemIndexgroups == null) {
                            cacheItemIndexgroups = GymProgramGroupRealmProxy.insertOrUpdate(realm, groupsItem, cache);
                        }
                        groupsOsList.m(cacheItemIndexgroups);
                    }
                }
            }

            Media mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = MediaRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
            }
        }
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, links included, and
     * returns realmObject itself. Child objects are always passed to copyOrUpdate with update set
     * to true, whatever the caller asked for, so nested items with known ids are overwritten too.
     */
    public static GymProgramDay update(Realm realm, GymProgramDayColumnInfo columnInfo, GymProgramDay realmObject, GymProgramDay newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(GymProgramDay.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.dayIdIndex, newObject.realmGet$dayId());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.l4(columnInfo.modifiedAtIndex, newObject.realmGet$modifiedAt());
        builder.I3(columnInfo.lengthSecondsIndex, newObject.realmGet$lengthSeconds());

        // Only cache misses are copied or updated; a group already in cache is used as it is.
        RealmList<GymProgramGroup> groupsList = newObject.realmGet$groups();
        if (groupsList != null) {
            RealmList<GymProgramGroup> groupsManagedCopy = new RealmList<GymProgramGroup>();
            for (int i = 0; i < groupsList.size(); i++) {
                GymProgramGroup groupsItem = groupsList.get(i);
                GymProgramGroup cacheusersItem = (GymProgramGroup) cache.get(groupsItem);
                if (cacheusersItem != null) {
                    groupsManagedCopy.add(cacheusersItem);
                } else {
                    groupsManagedCopy.add(GymProgramGroupRealmProxy.copyOrUpdate(realm, (GymProgramGroupRealmProxy.GymProgramGroupColumnInfo) realm.B1().j(GymProgramGroup.class), groupsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.groupsIndex, groupsManagedCopy);
        } else {
            // A null groups list on newObject is written as an empty list, so update clears the
            // stored list rather than leaving it.
            builder.b4(columnInfo.groupsIndex, new RealmList<GymProgramGroup>());
        }

        Media mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            // A null media goes to U3, while a present one, cached or copied, goes to V3.
            builder.U3(columnInfo.mediaIndex);
        } else {
            Media cachemedia = (Media) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                builder.V3(columnInfo.mediaIndex, MediaRealmProxy.copyOrUpdate(realm, (MediaRealmProxy.MediaColumnInfo) realm.B1().j(Media.class), mediaObj, true, cache, flags));
            }
        }

        // Writes the collected values onto the existing row.
        builder.w4();
        return realmObject;
    }

    /**
     * An invalid object prints only "Invalid object"; no getter is called on it. Links are
     * summarised rather than expanded. For example id 5, dayId 2, title "Legs", no description or
     * modifiedAt, 1800 seconds, three groups and no media give "GymProgramDay =
     * proxy[{id:5},{dayId:2},{title:Legs},{description:null},{modifiedAt:null},{lengthSeconds:1800},{groups:RealmList<GymProgramGroup>[3]},{media:null}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GymProgramDay = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayId:");
        stringBuilder.append(realmGet$dayId());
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
        stringBuilder.append("{modifiedAt:");
        stringBuilder.append(realmGet$modifiedAt() != null ? realmGet$modifiedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthSeconds:");
        stringBuilder.append(realmGet$lengthSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groups:");
        stringBuilder.append("RealmList<GymProgramGroup>[").append(realmGet$groups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "Media" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they are the same class, their realms match in z1() (both
     * null also counts as a match), a2() and p.getVersionID(), their tables have the same name
     * from c().P(), and their rows give the same T(). Field values are never compared, so two rows
     * holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GymProgramDayProxy aGymProgramDay = (GymProgramDayProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aGymProgramDay.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // The version check makes proxies for the same row unequal when their realms report
        // different version IDs.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aGymProgramDay.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aGymProgramDay.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Uses only z1(), the table name and the row value, each of which equals also compares, so
     * equal proxies always get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row value is folded into an int by XOR-ing its high 32 bits onto its low ones;
        // for row 5 this is 5 ^ 0 = 5, giving 31 * previous + 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * INTERNAL_NAME holds the same string as getTableName and the schema built above.
     */
    public static final class ClassNames {
        public static final String INTERNAL_NAME = "GymProgramDay";
    }
}
