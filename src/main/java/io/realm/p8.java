/*
 * Backs a Trainer with a row of the "Trainer" table in a Realm database. Each realmGet$/realmSet$
 * pair reads or writes one column of the Row held by proxyState, at the column key that b_2
 * resolved by property name. Static helpers move Trainers in and out: readers for a JSONObject or
 * a JsonReader; copyOrUpdateChecked, which overwrites a row found by id through update or makes a
 * new one through copyOrUpdate; bulk insert and insertOrUpdate, which write columns with native
 * Table calls; and createDetachedCopy, which copies back out into plain objects. A proxy is
 * constructed only right after realm, row and column info are passed through g(...) to the context
 * from BaseRealm.T.get(), and a() is called afterwards; b() takes columnInfo and the ProxyState
 * values from that context. The one link, media, is passed to f7's helpers of the same names, with
 * the same cache map handed along so that an object met twice is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.Trainer;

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
 * The Trainer getters and setters are overridden here to work on the stored row, so every accessor
 * depends on b() having set proxyState and columnInfo.
 */
public class p8 extends Trainer
    implements RealmObjectProxy, com_allarix_models_generic_TrainerRealmProxyInterface {

    /**
     * Column keys for the eight Trainer properties, each resolved once from the schema and then
     * read by every accessor and static helper in the class.
     */
    static final class b_2 extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long usernameIndex;
        long positionIndex;
        long mediaIndex;
        long isSelectedIndex;
        long totalWorkoutsIndex;
        long descriptionIndex;

        /**
         * The 8 passed to super matches the eight lookups below and the property count in
         * createExpectedObjectSchemaInfo, so adding a property means changing all three places.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Trainer");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.usernameIndex = b("username", "username", objectSchemaInfo);
            this.positionIndex = b("position", "position", objectSchemaInfo);
            this.mediaIndex = b("media", "media", objectSchemaInfo);
            this.isSelectedIndex = b("isSelected", "isSelected", objectSchemaInfo);
            this.totalWorkoutsIndex = b("totalWorkouts", "totalWorkouts", objectSchemaInfo);
            this.descriptionIndex = b("description", "description", objectSchemaInfo);
        }

        /**
         * Copy constructor: after the base copy, d copies the eight key fields from src, so the
         * copy resolves the same columns as its source.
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
         * Both arguments must be b_2 instances or the casts throw ClassCastException; a key field
         * left out of this list would stay at 0 in every copy.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.positionIndex = src.positionIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.isSelectedIndex = src.isSelectedIndex;
            dst.totalWorkoutsIndex = src.totalWorkoutsIndex;
            dst.descriptionIndex = src.descriptionIndex;
        }
    }

    // Name of the Realm class backing this proxy
    public static final class a_2 {
        /**
         * Table name, kept equal to the "Trainer" strings used in the schema lookups and in
         * getSimpleClassName.
         */
        public static final String CLASS_NAME = "Trainer";
    }

    /**
     * Passed as the alias argument to every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs, and every accessor dereferences them, so an unbound
     * proxy throws NullPointerException on first use.
     */
    private b_2 columnInfo;
    private ProxyState<Trainer> proxyState;

    p8() {
        proxyState.p();
    }

    @Override
    public void b() {
        // Returns at once when proxyState is already set, so a repeat call keeps the first binding
        // instead of reading the context again.
        if (proxyState != null) {
            return;
        }
        // The static helpers below pass realm, row and column info to this context through g(...)
        // right before each new p8(), so that is the state read here.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (b_2) context.c();
        this.proxyState = new ProxyState<Trainer>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    public int realmGet$id() {
        proxyState.f().I();
        // The value from E is narrowed to int, so a stored value outside int range would wrap; for
        // example 2147483648 would come back as -2147483648.
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * The key can't be changed through this setter: in the i() branch the call does nothing,
     * because the key is supplied when the row is made (N3 with the JSON id,
     * createRowWithPrimaryKey), and in every other state it throws RealmException.
     */
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Primary Key
        } else {
            proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    /**
     * Setter pattern for the nullable string columns. In the i() branch it writes only when d() is
     * true, through the row's table with a trailing true flag; otherwise I() is called on the
     * realm and the row is nulled with n or set with a. Null is accepted because title's schema
     * entry leaves the third flag false.
     */
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.titleIndex, row.T(), value, true);
            }
            return;
        }

        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.titleIndex);
            return;
        }
        proxyState.g().a(columnInfo.titleIndex, value);
    }

    public String realmGet$username() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.usernameIndex);
    }

    /**
     * Same two-branch pattern as realmSet$title, applied to the username column.
     */
    public void realmSet$username(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.usernameIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.usernameIndex, row.T(), value, true);
            }
            return;
        }

        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.usernameIndex);
            return;
        }
        proxyState.g().a(columnInfo.usernameIndex, value);
    }

    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    /**
     * Integer setters follow the same two branches but have no null case, since an int can't be
     * null; position and totalWorkouts are written with t0 in the i() branch and h otherwise.
     */
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().h(columnInfo.positionIndex, value);
    }

    public MediaList realmGet$media() {
        proxyState.f().I();
        // A link for which M(...) is true yields null; otherwise a MediaList is obtained from the
        // same realm for the row key r(...), with an empty string list as the last argument.
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this Trainer to a MediaList, or clears the link on null with J. In the i() branch it
     * writes nothing when d() is false or when proxyState.e() contains "media";
     * createOrUpdateUsingJsonObject passes "media" in its exclude list exactly when the JSON
     * carries media.
     */
    public void realmSet$media(MediaList value) {
        BaseRealm realm = proxyState.f();
        final Realm realm$realm = (Realm) realm;

        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("media")) {
                return;
            }
            // An unmanaged MediaList has no row key yet, so it is copied into this realm first and
            // the returned managed copy is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm$realm.copyToRealm((value));
            }

            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaIndex);
            } else {
                // proxyState.c(value) is called on the target before its row key T() is written,
                // in this branch and in the one below.
                proxyState.c(value);
                row.c().s0(columnInfo.mediaIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
            return;
        }

        // Outside the i() branch no copy is made, so value is expected to be a managed object
        // here; the cast to RealmObjectProxy below fails for a plain MediaList.
        proxyState.f().I();
        if (value == null) {
            proxyState.g().J(columnInfo.mediaIndex);
        } else {
            proxyState.c(value);
            proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy)value).a().g().T());
        }
    }

    /**
     * Reads through D and returns the boolean directly, with no null case, since the column's
     * third schema flag is set.
     */
    public boolean realmGet$isSelected() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.isSelectedIndex);
    }

    public void realmSet$isSelected(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Same i() branch and d() check as the other setters, writing the boolean with m0;
            // outside that branch y writes it on the row.
            row.c().m0(columnInfo.isSelectedIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().y(columnInfo.isSelectedIndex, value);
    }

    public int realmGet$totalWorkouts() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.totalWorkoutsIndex);
    }

    public void realmSet$totalWorkouts(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.totalWorkoutsIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().h(columnInfo.totalWorkoutsIndex, value);
    }

    public String realmGet$description() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.descriptionIndex);
    }

    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.descriptionIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.descriptionIndex, row.T(), value, true);
            }
            return;
        }

        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.descriptionIndex);
            return;
        }
        proxyState.g().a(columnInfo.descriptionIndex, value);
    }

    /**
     * Declares eight persisted properties and no computed ones, matching the 8 and 0 in the
     * Builder call. Only id has the first flag set and only position the second. The third flag is
     * set for id, position, isSelected and totalWorkouts, which are exactly the properties the
     * JSON stream reader refuses to set to null, while the three strings leave it false and accept
     * null. media is added separately with b as an OBJECT link to "MediaList".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Trainer", false, 8, 0);
        builder.d(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.d(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "username", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "position", RealmFieldType.INTEGER, false, true, true);
        builder.b(NO_ALIAS, "media", RealmFieldType.OBJECT, "MediaList");
        builder.d(NO_ALIAS, "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.d(NO_ALIAS, "totalWorkouts", RealmFieldType.INTEGER, false, false, true);
        builder.d(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The returned keys come from the given schema, so a proxy reads the columns of the realm
     * whose schema was passed here.
     */
    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Trainer";
    }

    /**
     * Copies a managed Trainer into a new plain Trainer, asking f7 for the media copy one depth
     * deeper. cache maps each source to its copy, with the depth it was made at kept in a. A
     * source met again at the same or a greater depth returns that copy unchanged. One met at a
     * shallower depth reuses the copy, records the smaller depth and refills every field. For
     * example, a Trainer first copied at depth 2 and reached again at depth 1 is refilled, and its
     * media is then requested at depth 2 instead of 3.
     */
    public static Trainer createDetachedCopy(Trainer realmObject,
                                             int currentDepth,
                                             int maxDepth,
                                             Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input, or a depth past the limit, yields null; for example, currentDepth 3 with
        // maxDepth 2 returns null without touching cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Trainer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Trainer();
            // The copy is cached before its fields are filled, so a link that leads back to this
            // source finds it in cache instead of recursing again.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                Trainer cachedTrainer = (Trainer) cachedObject.b;
                return cachedTrainer;
            }
            unmanagedObject = (Trainer) cachedObject.b;
            // Lowering the recorded depth keeps later visits at this depth or deeper from
            // triggering another refill.
            cachedObject.a = currentDepth;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // clone top property fields
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$username(realmObject.realmGet$username());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());

        // clone first level of object props
        unmanagedObject.realmSet$media(f7.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$isSelected(realmObject.realmGet$isSelected());
        unmanagedObject.realmSet$totalWorkouts(realmObject.realmGet$totalWorkouts());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());

        return unmanagedObject;
    }

    /**
     * Overwrites the columns of the row behind realmObject with newObject's values, id included,
     * by collecting them in an OsObjectBuilder and calling w4(); the same realmObject proxy it
     * received is returned. Unlike copyOrUpdate, media is settled before the write: a null goes to
     * U3, a cached MediaList is used as is, and any other is passed to f7.copyOrUpdate with update
     * forced to true.
     */
    static Trainer update(Realm realm, b_2 columnInfo, Trainer realmObject, Trainer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(Trainer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                builder.V3(columnInfo.mediaIndex, f7.copyOrUpdate(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }
        builder.x2(columnInfo.isSelectedIndex, newObject.realmGet$isSelected());
        builder.I3(columnInfo.totalWorkoutsIndex, newObject.realmGet$totalWorkouts());
        builder.l4(columnInfo.descriptionIndex, newObject.realmGet$description());

        builder.w4();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false; otherwise every column is
     * printed, but media shows only "MediaList" or "null", never its contents. For example:
     * Trainer =
     * proxy[{id:1},{title:A},{username:null},{position:0},{media:null},{isSelected:false},{totalWorkouts:0},{description:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Trainer = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalWorkouts:");
        stringBuilder.append(realmGet$totalWorkouts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by b(); the static helpers use it to reach a managed object's realm
     * through f() and its Row through g().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they have the same class and the same row key, in tables
     * with the same name, in realms with the same path, the same a2() value and the same version
     * ID. The same row read through realms at different versions therefore compares unequal.
     * Column values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        p8 aTrainer = (p8)o;

        final BaseRealm otherRealm = aTrainer.proxyState.f();
        final BaseRealm realm = proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aTrainer.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, once realm and table match, since a key alone doesn't
        // identify a row across tables.
        if (proxyState.g().T() != aTrainer.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Hashes the realm path, the table name and the row key, all of which equals also requires to
     * match, so equal proxies always hash alike; the version ID is left out, so proxies of one row
     * at different versions share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key by XOR of its high and low halves; for example, row 5 gives 5,
        // while row 2^32+1 gives 2^32, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * With update set and a non-null "id", looks up an existing row by that key and, if it finds
     * one, wraps it in a proxy. In every other case it obtains a new proxy from realm.N3 with the
     * JSON id, so a JSON object lacking "id" throws IllegalArgumentException. Each property
     * present in the JSON is then written through the proxy setters. Absent properties keep what
     * the row already holds, and null for position, isSelected or totalWorkouts throws.
     */
    public static Trainer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one name, "media", passed to N3 below.
        final List<String> excludeFields = new ArrayList<String>(1);
        Trainer obj = null;
        if (update) {
            Table table = realm.l4(Trainer.class);
            b_2 columnInfo = (b_2) realm.B1().j(Trainer.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            // A result of -1 from t means no row holds this key, which leaves obj null and sends
            // control to the create branch below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // The finally ensures a() runs even when g(...) or the constructor throws.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(Trainer.class), false, Collections.<String> emptyList());
                    obj = new p8();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // When the JSON has its own media, "media" goes into the exclude list given to N3, and
            // the link is set from the JSON further down.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (p8) realm.N3(Trainer.class, null, true, excludeFields);
                } else {
                    obj = (p8) realm.N3(Trainer.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_allarix_models_generic_TrainerRealmProxyInterface objProxy = (com_allarix_models_generic_TrainerRealmProxyInterface) obj;
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                objProxy.realmSet$username(null);
            } else {
                objProxy.realmSet$username((String) json.getString("username"));
            }
        }
        // Required columns reject a JSON null with IllegalArgumentException; the columns written
        // before this point keep their new values.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                objProxy.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                // The nested object is passed to f7 with the same update flag, and the result is
                // linked; a JSON null clears the link instead.
                MediaList mediaObj = f7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                objProxy.realmSet$media(mediaObj);
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                objProxy.realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        if (json.has("totalWorkouts")) {
            if (json.isNull("totalWorkouts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalWorkouts' to null.");
            } else {
                objProxy.realmSet$totalWorkouts((int) json.getInt("totalWorkouts"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain Trainer, then stores it with copyToRealmOrUpdate, so an
     * existing row with the same id is updated rather than duplicated. Unknown names are skipped
     * with skipValue. A null for id, position, isSelected or totalWorkouts throws after the null
     * token is consumed. A missing "id" throws only after the closing brace has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Trainer createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final Trainer obj = new Trainer();
        final com_allarix_models_generic_TrainerRealmProxyInterface objProxy = (com_allarix_models_generic_TrainerRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasIdPrimary = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                    // Tracked separately because the int field can't show whether "id" was
                    // present; a plain Trainer's id has some value either way.
                    hasIdPrimary = true;
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$username(null);
                } else {
                    objProxy.realmSet$username((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    objProxy.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    // The nested media is read from the same reader by f7.createUsingJsonStream,
                    // and its result is set on the plain object before the whole graph is copied
                    // in.
                    MediaList mediaObj = f7.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$media(mediaObj);
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    objProxy.realmSet$isSelected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("totalWorkouts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalWorkouts' to null.");
                } else {
                    objProxy.realmSet$totalWorkouts((int) reader.nextInt());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasIdPrimary) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nothing reaches the realm until this call, so a throw anywhere above leaves the database
        // untouched.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a new row from a plain object: the scalar columns, id included, are collected in an
     * OsObjectBuilder, and the Row from t4() is wrapped by newProxyInstance. A cached MediaList is
     * reused; any other non-null one is passed to f7.copyOrUpdate with the caller's update flag
     * and cache.
     */
    public static Trainer copyOrUpdate(Realm realm, b_2 columnInfo, Trainer object, boolean update,
                                       Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied during this call chain returns its existing proxy, so one object
        // is never copied twice.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Trainer) cachedRealmObject;
        }

        Trainer realmObject = null;

        Table table = realm.l4(Trainer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.idIndex, object.realmGet$id());
        builder.l4(columnInfo.titleIndex, object.realmGet$title());
        builder.l4(columnInfo.usernameIndex, object.realmGet$username());
        builder.I3(columnInfo.positionIndex, object.realmGet$position());
        builder.x2(columnInfo.isSelectedIndex, object.realmGet$isSelected());
        builder.I3(columnInfo.totalWorkoutsIndex, object.realmGet$totalWorkouts());
        builder.l4(columnInfo.descriptionIndex, object.realmGet$description());

        // Create the underlying object and cache it before setting any object/objectlist references
        realmObject = p8.newProxyInstance(realm, builder.t4());
        // The proxy is cached before media is handled, so a recursive copy that reaches this same
        // Trainer through cache gets this proxy instead of a second row.
        cache.put(object, (RealmObjectProxy) realmObject);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj == null) {
            ((com_allarix_models_generic_TrainerRealmProxyInterface) realmObject).realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                ((com_allarix_models_generic_TrainerRealmProxyInterface) realmObject).realmSet$media(cachemedia);
            } else {
                ((com_allarix_models_generic_TrainerRealmProxyInterface) realmObject).realmSet$media(f7.copyOrUpdate(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Entry point for copying a Trainer into a realm. A live (not frozen) managed object from a
     * realm whose d field differs throws IllegalArgumentException, and one already in a realm with
     * the same path is returned unchanged. Otherwise, with update set and a row for the id, that
     * row is wrapped, cached and overwritten through update. With no such row, or update false,
     * copyOrUpdate makes a new row. For example, update true with id 7 absent from the table sets
     * canUpdate to false, so copyOrUpdate creates the row.
     */
    public static Trainer copyOrUpdateChecked(Realm realm, b_2 columnInfo, Trainer object, boolean update,
                                              Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && objectProxy.a().f() != null) {
                final BaseRealm otherRealm = objectProxy.a().f();
                // Checked before the path, so an object from a realm with a different d field
                // throws even when both realms share a path.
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
        if (cachedRealmObject != null) {
            return (Trainer) cachedRealmObject;
        } else {
            p8 realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.l4(Trainer.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The finally ensures a() runs even when the constructor throws; the proxy
                        // is cached before update runs.
                        objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new p8();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // update receives a non-null realmObject here, since canUpdate stays true only when
            // the lookup found a row.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copyOrUpdate(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the object with native table calls and returns its row key; an object already managed
     * in this realm (not frozen, same path) returns its current row key with nothing written.
     * cache maps each written object to its row key, so a MediaList shared by several objects is
     * inserted once and linked by that key.
     */
    public static long insert(Realm realm, Trainer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(Trainer.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Trainer.class);
        long pkColumnIndex = columnInfo.idIndex;
        // id is an int boxed into Object, so this value is never null and the lookup below always
        // runs.
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // With no row for this key, one is created with the key set; when one exists, Table.A0 is
        // called with the key instead of creating a row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Recorded before the link is followed, so a later visit to this object through cache gets
        // this row key.
        cache.put(object, rowIndex);

        // Null strings and a null media are skipped, so the row keeps what it already holds;
        // insertOrUpdate writes nulls instead.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }

        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalWorkoutsIndex, rowIndex, object.realmGet$totalWorkouts(), false);

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's per-object steps to an iterator, reading the table pointer and column keys
     * once for the whole batch. Objects already in cache are skipped, so an instance repeated in
     * the iterator is written once. Objects already managed in this realm are only recorded with
     * their row key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Trainer.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Trainer.class);
        long pkColumnIndex = columnInfo.idIndex;
        Trainer object = null;
        while (objects.hasNext()) {
            object = (Trainer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$id();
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

                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }

                String realmGet$username = object.realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalWorkoutsIndex, rowIndex, object.realmGet$totalWorkouts(), false);

                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused without going to Table.A0, and
     * every column is written. Null strings become explicit nulls and a null media clears the
     * link, so values from an earlier write of that row don't survive. Nested MediaList objects go
     * through f7.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Trainer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(Trainer.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Trainer.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Needed because the row may be an existing one whose old title would otherwise
            // remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            // Clears any link left on a reused row; insert leaves the link untouched instead.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalWorkoutsIndex, rowIndex, object.realmGet$totalWorkouts(), false);

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, skipping objects already in cache and only recording objects
     * already managed in this realm, as insertList does.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Trainer.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Trainer.class);
        long pkColumnIndex = columnInfo.idIndex;
        Trainer object = null;
        while (objects.hasNext()) {
            object = (Trainer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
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

                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }

                String realmGet$username = object.realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalWorkoutsIndex, rowIndex, object.realmGet$totalWorkouts(), false);

                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a proxy: realm, row and this class's column info are passed to the
     * context with g(...), new p8() is constructed, and a() is called before the proxy is
     * returned. The false and the empty list are passed as-is to g(...).
     */
    static p8 newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(Trainer.class), false, Collections.<String>emptyList());
        p8 obj = new p8();
        objectContext.a();
        return obj;
    }
}
