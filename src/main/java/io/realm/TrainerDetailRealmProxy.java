/*
 * Maps the TrainerDetail model onto a Realm table row. A proxy subclass has realmGet$/realmSet$
 * accessors that read and write the row's columns instead of Java fields, and static helpers build
 * the expected schema, import JSON, bulk-insert unmanaged objects, copy objects into the realm and
 * detach them again. Column positions are resolved once into TrainerDetailColumnInfo and used by
 * every accessor and helper. A proxy works only after b() has filled proxyState from the object
 * context, so each creation site loads that context, constructs the proxy and then calls the
 * context's a(). Nested MediaList values are handed to MediaListRealmProxy along with the same
 * cache map.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.TrainerDetail;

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

public class TrainerDetailRealmProxy extends TrainerDetail implements RealmObjectProxy, TrainerDetailRealmInterface {

    /**
     * Holds one column index per persisted field, used by every accessor and static helper. One
     * constructor resolves the indices by name from the schema; the other copies them from another
     * instance.
     */
    static final class TrainerDetailColumnInfo extends ColumnInfo {
        /**
         * There are eleven indices. The count matches super(11) and the eleven properties declared
         * in buildExpectedSchemaInfo, so a new field has to be added in all three places.
         */
        long idIndex;
        long userIdIndex;
        long titleIndex;
        long usernameIndex;
        long positionIndex;
        long mediaIndex;
        long isSelectedIndex;
        long totalWorkoutsIndex;
        long normalProfileIndex;
        long activeTrainerIndex;
        long descriptionIndex;

        /**
         * Each index is found by looking up the property name in the "TrainerDetail" object
         * schema. These names must match the ones used in buildExpectedSchemaInfo exactly.
         */
        TrainerDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TrainerDetail");
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.userIdIndex = this.b("userId", "userId", objectSchemaInfo);
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
            this.usernameIndex = this.b("username", "username", objectSchemaInfo);
            this.positionIndex = this.b("position", "position", objectSchemaInfo);
            this.mediaIndex = this.b("media", "media", objectSchemaInfo);
            this.isSelectedIndex = this.b("isSelected", "isSelected", objectSchemaInfo);
            this.totalWorkoutsIndex = this.b("totalWorkouts", "totalWorkouts", objectSchemaInfo);
            this.normalProfileIndex = this.b("normalProfile", "normalProfile", objectSchemaInfo);
            this.activeTrainerIndex = this.b("activeTrainer", "activeTrainer", objectSchemaInfo);
            this.descriptionIndex = this.b("description", "description", objectSchemaInfo);
        }

        /**
         * The superclass takes the mutable flag, and d then copies all eleven indices, so a copy
         * never needs the schema again.
         */
        TrainerDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a fresh instance carrying the same indices, with the mutable flag passed through
         * to the superclass.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new TrainerDetailColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be TrainerDetailColumnInfo or the casts throw ClassCastException. An
         * index field that is left out here keeps the long default 0 in copies, which is the
         * position of the first column.
         */
        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final TrainerDetailColumnInfo srcInfo = (TrainerDetailColumnInfo) src;
            final TrainerDetailColumnInfo dstInfo = (TrainerDetailColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.usernameIndex = srcInfo.usernameIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.mediaIndex = srcInfo.mediaIndex;
            dstInfo.isSelectedIndex = srcInfo.isSelectedIndex;
            dstInfo.totalWorkoutsIndex = srcInfo.totalWorkoutsIndex;
            dstInfo.normalProfileIndex = srcInfo.normalProfileIndex;
            dstInfo.activeTrainerIndex = srcInfo.activeTrainerIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
        }
    }

    private static final String EMPTY_NAME = "";

    /**
     * Links this proxy to its storage. The accessors reach the realm through proxyState.f() and
     * the Row through proxyState.g().
     */
    private ProxyState<TrainerDetail> proxyState;
    /**
     * Only b() assigns this, from the object context. Every accessor uses it to pick the column on
     * the row.
     */
    private TrainerDetailColumnInfo columnInfo;

    /**
     * The body dereferences proxyState, and b() is its only assignment. So b() has to run before
     * this body, during superclass construction, reading the object context that callers fill just
     * before new.
     */
    TrainerDetailRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Takes columnInfo from the context's c() and hands four further context values to a new
     * ProxyState, in the order shown. The null check makes the method idempotent: a second call
     * keeps the first binding.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        this.columnInfo = (TrainerDetailColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<TrainerDetail>(this);
        this.proxyState.r(objectContext.e());
        this.proxyState.s(objectContext.f());
        this.proxyState.o(objectContext.b());
        this.proxyState.q(objectContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter calls I() on the realm before reading the row. The int getters cast the
        // result of E to int.
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(int value) {
        // Inside the proxyState.i() branch the call is ignored. Otherwise it always throws after
        // the realm's I() call, so a managed proxy's id cannot be changed through this setter; the
        // id is supplied when the row is created.
        if (this.proxyState.i()) {
            return;
        }
        this.proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.userIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$userId(int value) {
        // The scalar setters share this shape. When proxyState.i() holds, the value is written
        // through the row's table (row.c()) at row.T(), and only if proxyState.d() also holds.
        // Otherwise the realm's I() runs first and the Row is written directly.
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                final Row row = this.proxyState.g();
                row.c().t0(this.columnInfo.userIdIndex, row.T(), value, true);
            }
            return;
        }
        this.proxyState.f().I();
        this.proxyState.g().h(this.columnInfo.userIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                final Row row = this.proxyState.g();
                // Strings have a separate null branch on both paths. A null goes to u0 or n
                // instead of the string writers x0 or a, and the schema declares title nullable.
                if (value == null) {
                    row.c().u0(this.columnInfo.titleIndex, row.T(), true);
                } else {
                    row.c().x0(this.columnInfo.titleIndex, row.T(), value, true);
                }
            }
            return;
        }
        this.proxyState.f().I();
        if (value == null) {
            this.proxyState.g().n(this.columnInfo.titleIndex);
        } else {
            this.proxyState.g().a(this.columnInfo.titleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$username() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.usernameIndex);
    }

    @Override
    public void realmSet$username(String value) {
        // Same two-path shape as realmSet$title, here for the username column.
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                final Row row = this.proxyState.g();
                if (value == null) {
                    row.c().u0(this.columnInfo.usernameIndex, row.T(), true);
                } else {
                    row.c().x0(this.columnInfo.usernameIndex, row.T(), value, true);
                }
            }
            return;
        }
        this.proxyState.f().I();
        if (value == null) {
            this.proxyState.g().n(this.columnInfo.usernameIndex);
        } else {
            this.proxyState.g().a(this.columnInfo.usernameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.positionIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$position(int value) {
        // Same shape as realmSet$userId, writing the position column through t0 or h.
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                final Row row = this.proxyState.g();
                row.c().t0(this.columnInfo.positionIndex, row.T(), value, true);
            }
            return;
        }
        this.proxyState.f().I();
        this.proxyState.g().h(this.columnInfo.positionIndex, value);
    }

    /**
     * Each call asks M about the link column first and returns null when it reports true.
     * Otherwise it goes to the realm's J0 with the linked row index from r(mediaIndex); no
     * MediaList is kept in this proxy between calls.
     */
    @Override
    public MediaList realmGet$media() {
        this.proxyState.f().I();
        if (this.proxyState.g().M(this.columnInfo.mediaIndex))
            return null;
        return this.proxyState.f().J0(MediaList.class, this.proxyState.g().r(this.columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        // The realm is cast to Realm because copyToRealm below needs that type; a proxy whose
        // realm is another BaseRealm subclass would fail this cast.
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                // Any field name listed in proxyState.e() is left untouched by this setter; a
                // listed "media" ends the call here.
                if (this.proxyState.e().contains("media")) {
                    return;
                }
                // The link has to target a row of this realm, so a MediaList that is not yet
                // managed is copied in before its row index is read.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = this.proxyState.g();
                if (value == null) {
                    row.J(this.columnInfo.mediaIndex);
                } else {
                    this.proxyState.c(value);
                    // The target row index comes from the MediaList proxy's own state: its a()
                    // gives the ProxyState, g() the Row, and T() the index.
                    row.c().s0(this.columnInfo.mediaIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
                }
            }
            return;
        }
        this.proxyState.f().I();
        if (value == null) {
            this.proxyState.g().J(this.columnInfo.mediaIndex);
            return;
        }
        // Unlike the branch above, nothing copies value here. It is cast straight to
        // RealmObjectProxy, so only a managed MediaList can be linked on this path.
        this.proxyState.c(value);
        this.proxyState.g().g(this.columnInfo.mediaIndex, ((RealmObjectProxy) value).a().g().T());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSelected() {
        this.proxyState.f().I();
        // Boolean columns use the same read pattern as the int getters, through D instead of E.
        return (boolean) this.proxyState.g().D(this.columnInfo.isSelectedIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$isSelected(boolean value) {
        // Boolean setters follow the scalar shape, with m0 on the table path and y on the direct
        // Row path.
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                final Row row = this.proxyState.g();
                row.c().m0(this.columnInfo.isSelectedIndex, row.T(), value, true);
            }
            return;
        }
        this.proxyState.f().I();
        this.proxyState.g().y(this.columnInfo.isSelectedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalWorkouts() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.totalWorkoutsIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$totalWorkouts(int value) {
        // The totalWorkouts and normalProfile setters below repeat the int setter shape for their
        // own columns.
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                final Row row = this.proxyState.g();
                row.c().t0(this.columnInfo.totalWorkoutsIndex, row.T(), value, true);
            }
            return;
        }
        this.proxyState.f().I();
        this.proxyState.g().h(this.columnInfo.totalWorkoutsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$normalProfile() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.normalProfileIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$normalProfile(int value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                final Row row = this.proxyState.g();
                row.c().t0(this.columnInfo.normalProfileIndex, row.T(), value, true);
            }
            return;
        }
        this.proxyState.f().I();
        this.proxyState.g().h(this.columnInfo.normalProfileIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$activeTrainer() {
        this.proxyState.f().I();
        return (boolean) this.proxyState.g().D(this.columnInfo.activeTrainerIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$activeTrainer(boolean value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                final Row row = this.proxyState.g();
                row.c().m0(this.columnInfo.activeTrainerIndex, row.T(), value, true);
            }
            return;
        }
        this.proxyState.f().I();
        this.proxyState.g().y(this.columnInfo.activeTrainerIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        // Same null-aware two-path shape as realmSet$title, for the description column.
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                final Row row = this.proxyState.g();
                if (value == null) {
                    row.c().u0(this.columnInfo.descriptionIndex, row.T(), true);
                } else {
                    row.c().x0(this.columnInfo.descriptionIndex, row.T(), value, true);
                }
            }
            return;
        }
        this.proxyState.f().I();
        if (value == null) {
            this.proxyState.g().n(this.columnInfo.descriptionIndex);
        } else {
            this.proxyState.g().a(this.columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Built once when the class is initialized. getExpectedObjectSchemaInfo returns this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildExpectedSchemaInfo();

    private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
        // Declares eleven properties, matching the 11 passed to the Builder, in the same order as
        // the ColumnInfo lookups. Among the six-argument calls, the first flag is set only on id,
        // which every helper below uses as the primary key column. The last flag is false only for
        // the three String fields, the ones whose setters accept null, and position alone has the
        // middle flag set. media is added through b as a link to "MediaList".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrainerDetail", false, 11, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "username", RealmFieldType.STRING, false, false, false);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.d("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "totalWorkouts", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "normalProfile", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "activeTrainer", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "description", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The indices come from the schema passed in rather than from buildExpectedSchemaInfo, so they
     * follow the actual table layout.
     */
    public static TrainerDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrainerDetailColumnInfo(schemaInfo);
    }

    /**
     * This is the same string as ClassName.NAME and the class name given to the schema builder.
     */
    public static String getTableName() {
        return "TrainerDetail";
    }

    @a.b_2(11)
    public static TrainerDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain TrainerDetail that only this method holds. Nothing goes to the realm
        // until the final call, apart from what the nested media import does.
        TrainerDetail obj = new TrainerDetail();
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are applied in stream order. A repeated key calls the setter again with the
            // later value.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                hasPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    obj.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$username(null);
                } else {
                    obj.realmSet$username((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // The nested object is read from the same reader. When this returns, the
                    // reader is past the media object and the loop continues with the next key.
                    obj.realmSet$media((MediaList) MediaListRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    obj.realmSet$isSelected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("totalWorkouts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalWorkouts' to null.");
                } else {
                    obj.realmSet$totalWorkouts((int) reader.nextInt());
                }
            } else if (name.equals("normalProfile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'normalProfile' to null.");
                } else {
                    obj.realmSet$normalProfile((int) reader.nextInt());
                }
            } else if (name.equals("activeTrainer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'activeTrainer' to null.");
                } else {
                    obj.realmSet$activeTrainer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    obj.realmSet$description((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"userId": 7} parses key by key but reaches this check with hasPrimaryKey still
        // false. It is rejected before copyToRealmOrUpdate runs.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed TrainerDetail for a JSONObject. With update set and a row already holding
     * the JSON id, a new proxy is bound to that row; otherwise realm.N3 creates the object with
     * the id. Only keys present in the JSON are written afterwards, so absent keys are left
     * untouched. Nulls on nullable fields are written as null, and nulls on the others throw.
     */
    public static TrainerDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        TrainerDetailRealmProxy obj = null;
        if (update) {
            Table table = realm.l4(TrainerDetail.class);
            // The id column index comes from the realm's column info for TrainerDetail, not from a
            // cached instance.
            long pkColumnIndex = ((TrainerDetailColumnInfo) realm.B1().j(TrainerDetail.class)).idIndex;
            long rowIndex = -1L;
            // A null id skips the search and leaves rowIndex at -1, which the code below treats as
            // "no existing row".
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The context is filled before new because the proxy's b() reads it. a() sits in
                // finally so it runs even when construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(TrainerDetail.class), false, Collections.<String>emptyList());
                    obj = new TrainerDetailRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // When media is present, its name goes into the list passed to N3. The media value
            // itself is written further down through realmSet$media.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                // An id key that is present but null still reaches N3, with null as the key,
                // instead of failing here.
                if (json.isNull("id")) {
                    obj = (TrainerDetailRealmProxy) realm.N3(TrainerDetail.class, null, true, excludeFields);
                } else {
                    obj = (TrainerDetailRealmProxy) realm.N3(TrainerDetail.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Field errors are raised only after obj has been obtained. For example,
        // {"id":3,"userId":null} has already passed the N3 call for id 3 when this throws.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                obj.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                obj.realmSet$username(null);
            } else {
                obj.realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // The nested media object is imported with the same update flag as this call.
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                obj.realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        if (json.has("totalWorkouts")) {
            if (json.isNull("totalWorkouts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalWorkouts' to null.");
            } else {
                obj.realmSet$totalWorkouts((int) json.getInt("totalWorkouts"));
            }
        }
        if (json.has("normalProfile")) {
            if (json.isNull("normalProfile")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalProfile' to null.");
            } else {
                obj.realmSet$normalProfile((int) json.getInt("normalProfile"));
            }
        }
        if (json.has("activeTrainer")) {
            if (json.isNull("activeTrainer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activeTrainer' to null.");
            } else {
                obj.realmSet$activeTrainer((boolean) json.getBoolean("activeTrainer"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        return obj;
    }

    /**
     * Writes an unmanaged TrainerDetail straight into the table through native setters and returns
     * its row index, recording it in cache. An object already managed by a realm with the same
     * z1() that is not frozen is not written; its own row index is returned and cache is not
     * touched. When a row with the id already exists, Table.A0 is called with the key instead of a
     * row being created.
     */
    public static long insert(Realm realm, TrainerDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(TrainerDetail.class);
        long tableNativePtr = table.getNativePtr();
        TrainerDetailColumnInfo columnInfo = (TrainerDetailColumnInfo) realm.B1().j(TrainerDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt gives -1 when no row holds the id, which selects the create
            // branch below.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row is cached before the media link is followed. MediaListRealmProxy.insert receives
        // the same cache, so it can find this object's row if it reaches it again.
        cache.put(object, rowIndex);
        // The int and boolean columns are always written, including 0 and false, while the String
        // fields below are written only when non-null.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, object.realmGet$userId(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);

        MediaList realmGet$media = object.realmGet$media();
        if (realmGet$media != null) {
            // A MediaList already written during this call is linked rather than inserted again.
            // For example, with two trainers sharing one MediaList, the first writes it and caches
            // its row, and the second links to that same row.
            Long cacheMediaList = cache.get(realmGet$media);
            if (cacheMediaList == null) {
                cacheMediaList = MediaListRealmProxy.insert(realm, realmGet$media, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMediaList, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalWorkoutsIndex, rowIndex, object.realmGet$totalWorkouts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.normalProfileIndex, rowIndex, object.realmGet$normalProfile(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeTrainerIndex, rowIndex, object.realmGet$activeTrainer(), false);
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        return rowIndex;
    }

    /**
     * Performs the same writes as insert for each object, but fetches the table, native pointer
     * and column info once for the whole batch. Objects already in cache are skipped entirely, and
     * managed objects of this realm only get their own row index cached. Each element is cast to
     * TrainerDetail, so the iterator must yield only this model.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(TrainerDetail.class);
        long tableNativePtr = table.getNativePtr();
        TrainerDetailColumnInfo columnInfo = (TrainerDetailColumnInfo) realm.B1().j(TrainerDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        TrainerDetail object = null;
        while (objects.hasNext()) {
            object = (TrainerDetail) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((TrainerDetailRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TrainerDetailRealmInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((TrainerDetailRealmInterface) object).realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((TrainerDetailRealmInterface) object).realmGet$userId(), false);
                String realmGet$title = ((TrainerDetailRealmInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$username = ((TrainerDetailRealmInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((TrainerDetailRealmInterface) object).realmGet$position(), false);

                MediaList realmGet$media = ((TrainerDetailRealmInterface) object).realmGet$media();
                if (realmGet$media != null) {
                    Long cacheMediaList = cache.get(realmGet$media);
                    if (cacheMediaList == null) {
                        cacheMediaList = MediaListRealmProxy.insert(realm, realmGet$media, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMediaList, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((TrainerDetailRealmInterface) object).realmGet$isSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalWorkoutsIndex, rowIndex, ((TrainerDetailRealmInterface) object).realmGet$totalWorkouts(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.normalProfileIndex, rowIndex, ((TrainerDetailRealmInterface) object).realmGet$normalProfile(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeTrainerIndex, rowIndex, ((TrainerDetailRealmInterface) object).realmGet$activeTrainer(), false);
                String realmGet$description = ((TrainerDetailRealmInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
            }
        }
    }

    /**
     * Works like insert, but a row that already holds the id is reused and overwritten. Null
     * strings are written as null and a null media goes to nativeNullifyLink, so the row ends up
     * matching the object field by field instead of keeping earlier values.
     */
    public static long insertOrUpdate(Realm realm, TrainerDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(TrainerDetail.class);
        long tableNativePtr = table.getNativePtr();
        TrainerDetailColumnInfo columnInfo = (TrainerDetailColumnInfo) realm.B1().j(TrainerDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // No duplicate check follows, because finding an existing row is the expected update case
        // here.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, object.realmGet$userId(), false);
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

        MediaList realmGet$media = object.realmGet$media();
        if (realmGet$media != null) {
            Long cacheMediaList = cache.get(realmGet$media);
            if (cacheMediaList == null) {
                // Nested media also goes through insertOrUpdate, matching this method's overwrite
                // behaviour.
                cacheMediaList = MediaListRealmProxy.insertOrUpdate(realm, realmGet$media, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMediaList, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalWorkoutsIndex, rowIndex, object.realmGet$totalWorkouts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.normalProfileIndex, rowIndex, object.realmGet$normalProfile(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeTrainerIndex, rowIndex, object.realmGet$activeTrainer(), false);
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs insertOrUpdate over a batch, fetching the table and column info once. It uses the same
     * cache rules as insertList: objects already cached are skipped, and managed objects of this
     * realm only record their row.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(TrainerDetail.class);
        long tableNativePtr = table.getNativePtr();
        TrainerDetailColumnInfo columnInfo = (TrainerDetailColumnInfo) realm.B1().j(TrainerDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        TrainerDetail object = null;
        while (objects.hasNext()) {
            object = (TrainerDetail) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((TrainerDetailRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TrainerDetailRealmInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((TrainerDetailRealmInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((TrainerDetailRealmInterface) object).realmGet$userId(), false);
                String realmGet$title = ((TrainerDetailRealmInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$username = ((TrainerDetailRealmInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((TrainerDetailRealmInterface) object).realmGet$position(), false);

                MediaList realmGet$media = ((TrainerDetailRealmInterface) object).realmGet$media();
                if (realmGet$media != null) {
                    Long cacheMediaList = cache.get(realmGet$media);
                    if (cacheMediaList == null) {
                        cacheMediaList = MediaListRealmProxy.insertOrUpdate(realm, realmGet$media, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMediaList, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((TrainerDetailRealmInterface) object).realmGet$isSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalWorkoutsIndex, rowIndex, ((TrainerDetailRealmInterface) object).realmGet$totalWorkouts(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.normalProfileIndex, rowIndex, ((TrainerDetailRealmInterface) object).realmGet$normalProfile(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeTrainerIndex, rowIndex, ((TrainerDetailRealmInterface) object).realmGet$activeTrainer(), false);
                String realmGet$description = ((TrainerDetailRealmInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed TrainerDetail, following the media link one level
     * deeper per step. The cache maps each source object to its copy and the depth it was copied
     * at. For example, a call with currentDepth 2 and maxDepth 1 returns null at once, as does a
     * null realmObject.
     */
    public static TrainerDetail createDetachedCopy(TrainerDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrainerDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrainerDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Suppose an entry was made at depth 2 and is now reached at depth 1. Then 1 >= 2
            // fails, so the same unmanaged object is refilled and its recorded depth is lowered to
            // 1, letting its media be copied one level further. If it is reached again at depth 3,
            // 3 >= 1 holds and the cached copy is returned unchanged.
            if (currentDepth >= cachedObject.a) {
                return (TrainerDetail) cachedObject.b;
            }
            unmanagedObject = (TrainerDetail) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$username(realmObject.realmGet$username());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());

        // media is copied at currentDepth + 1, with the same cache passed along.
        unmanagedObject.realmSet$media(MediaListRealmProxy.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$isSelected(realmObject.realmGet$isSelected());
        unmanagedObject.realmSet$totalWorkouts(realmObject.realmGet$totalWorkouts());
        unmanagedObject.realmSet$normalProfile(realmObject.realmGet$normalProfile());
        unmanagedObject.realmSet$activeTrainer(realmObject.realmGet$activeTrainer());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        return unmanagedObject;
    }

    /**
     * Returns a managed TrainerDetail for object, taking the first case that applies: the object
     * itself if a realm with the same z1() already manages it, an earlier result from cache, the
     * existing row with the same id refreshed by updateExisting when update is set, or a new row
     * from copy. An object whose realm has a different d value is rejected before anything is
     * written.
     */
    public static TrainerDetail copyOrUpdate(Realm realm, TrainerDetailColumnInfo columnInfo, TrainerDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrainerDetail) cachedRealmObject;
        }

        TrainerDetailRealmProxy realmObject = null;
        // canUpdate starts as update but drops to false when no row holds the id, so such a
        // request falls through to copy. copy still receives the original update flag for the
        // nested media.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(TrainerDetail.class);
            long rowIndex = table.t(columnInfo.idIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new TrainerDetailRealmProxy();
                    // The proxy is cached before updateExisting runs, so later lookups in the same
                    // cache find it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? updateExisting(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar fields in one builder call and binds a proxy to
     * it. The proxy is cached before media is handled, so lookups of newObject made while copying
     * the MediaList find this proxy. The media link is then set through the managed setter.
     */
    public static TrainerDetail copy(Realm realm, TrainerDetailColumnInfo columnInfo, TrainerDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrainerDetail) cachedRealmObject;
        }
        Table table = realm.l4(TrainerDetail.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes into the builder together with the other fields, so the row is created with
        // its primary key already set. realmSet$id on the new proxy could not set it afterwards.
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.x2(columnInfo.isSelectedIndex, newObject.realmGet$isSelected());
        builder.I3(columnInfo.totalWorkoutsIndex, newObject.realmGet$totalWorkouts());
        builder.I3(columnInfo.normalProfileIndex, newObject.realmGet$normalProfile());
        builder.x2(columnInfo.activeTrainerIndex, newObject.realmGet$activeTrainer());
        builder.l4(columnInfo.descriptionIndex, newObject.realmGet$description());

        // t4() yields the Row that createProxy binds the new proxy to.
        TrainerDetailRealmProxy unmanagedObject = createProxy(realm, builder.t4());
        cache.put(newObject, unmanagedObject);

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            unmanagedObject.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                unmanagedObject.realmSet$media(cachemedia);
            } else {
                // An uncached MediaList goes through copyOrUpdate with this call's update flag,
                // using the realm's column info for MediaList.
                MediaList copiedMedia = MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, update, cache, flags);
                unmanagedObject.realmSet$media(copiedMedia);
            }
        }
        return unmanagedObject;
    }

    /**
     * Binds a new proxy to row. The object context is loaded so the proxy can pick it up while it
     * is constructed, and the context's a() is called once the proxy exists.
     */
    static TrainerDetailRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(TrainerDetail.class), false, Collections.<String>emptyList());
        TrainerDetailRealmProxy obj = new TrainerDetailRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites every field of the existing row behind realmObject with newObject's values,
     * including id, which is set to the value the row was found by. A null media is passed to U3
     * and an object to V3, and an uncached MediaList always goes through copyOrUpdate with update
     * true. The builder collects all values and w4() is called once at the end. The object
     * returned is realmObject, not newObject.
     */
    static TrainerDetail updateExisting(Realm realm, TrainerDetailColumnInfo columnInfo, TrainerDetail realmObject, TrainerDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(TrainerDetail.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());

        builder.x2(columnInfo.isSelectedIndex, newObject.realmGet$isSelected());
        builder.I3(columnInfo.totalWorkoutsIndex, newObject.realmGet$totalWorkouts());
        builder.I3(columnInfo.normalProfileIndex, newObject.realmGet$normalProfile());
        builder.x2(columnInfo.activeTrainerIndex, newObject.realmGet$activeTrainer());
        builder.l4(columnInfo.descriptionIndex, newObject.realmGet$description());

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachedmedia = (MediaList) cache.get(mediaObj);
            if (cachedmedia != null) {
                builder.V3(columnInfo.mediaIndex, cachedmedia);
            } else {
                MediaList copiedMedia = MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, true, cache, flags);
                builder.V3(columnInfo.mediaIndex, copiedMedia);
            }
        }

        builder.w4();
        return realmObject;
    }

    /**
     * Exposes proxyState. The static helpers use it on other objects, as a().f() for the realm and
     * a().g() for the row.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they have the same class, their realms agree on z1(), a2() and
     * p.getVersionID(), and they point at the same table name and row index. So two separate proxy
     * instances for one row compare equal, while the same row seen through realms at different
     * versions does not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrainerDetailRealmProxy aTrainerDetail = (TrainerDetailRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aTrainerDetail.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // The z1() values are compared null-safely: two nulls count as equal, and one null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = this.proxyState.g().c().P();
        String otherTableName = aTrainerDetail.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.g().T() != aTrainerDetail.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Combines the realm's z1(), the table name and the row index with the 17/31 scheme. Version
     * and a2() are left out, so objects that equals accepts still get equal hashes. For example,
     * with both names null and row index 5, the result goes 17 → 527 → 16337 → 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For 4294967297 (2^32 + 1), index ^ (index >>> 32)
        // is 4294967296, and the cast keeps its low 32 bits, which are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints "Invalid object" before any getter is called. Otherwise each
        // field is written as {name:value}, separated by commas, inside "TrainerDetail =
        // proxy[...]", as in TrainerDetail = proxy[{id:3},{userId:7},{title:null},...].
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("TrainerDetail = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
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
        // Only "MediaList" or "null" is printed, so the linked object's fields do not appear in
        // the output.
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
        stringBuilder.append("{normalProfile:");
        stringBuilder.append(realmGet$normalProfile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeTrainer:");
        stringBuilder.append(realmGet$activeTrainer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static final class ClassName {
        /**
         * Must stay equal to getTableName() and the class name used in the schema.
         */
        public static final String NAME = "TrainerDetail";
    }
}
