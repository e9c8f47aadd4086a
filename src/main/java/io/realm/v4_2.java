/*
 * Maps the CustomItem model onto a Realm table. The nested column-info class holds each field's
 * column index, and the proxy subclass reads and writes those columns through its ProxyState and
 * Row instead of plain Java fields. Static helpers build the expected schema, create or update
 * items from a JSONObject or a streaming JsonReader, bring unmanaged items in (copyOrUpdate, copy,
 * update), write them straight into the native table (insert, insertOrUpdate), and produce
 * detached unmanaged copies. The media and macro links go to f7 and hd with the same cache map, so
 * a target met twice in one graph is looked up rather than handled again. A proxy needs
 * realm$injectObjectContext to fill columnInfo and proxyState from the thread-local object context
 * before any accessor runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeMacro;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class v4_2 extends CustomItem
        implements RealmObjectProxy, com_allarix_models_custom_recipes_CustomItemRealmProxyInterface {

    /**
     * Holds the column index of each of the nine CustomItem fields. Every proxy getter and setter
     * reads these indices, so they must match the table the proxy's row belongs to. The count
     * passed to super matches the nine long fields below.
     */
    static final class CustomItemColumnInfo extends ColumnInfo {
        long idIndex;
        long positionIndex;
        long modifiedAtIndex;
        long caloriesLevelIndex;
        long titleIndex;
        long descriptionIndex;
        long mediaIndex;
        long macroIndex;
        long nutritionSufixIndex;

        /**
         * Each index comes from this.b, called with the field name twice and the object schema
         * fetched for "CustomItem". The nine names match those registered in
         * createExpectedObjectSchemaInfo, so a field renamed in one place must be renamed in the
         * other.
         */
        CustomItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CustomItem");
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.positionIndex = this.b("position", "position", objectSchemaInfo);
            this.modifiedAtIndex = this.b("modifiedAt", "modifiedAt", objectSchemaInfo);
            this.caloriesLevelIndex = this.b("caloriesLevel", "caloriesLevel", objectSchemaInfo);
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
            this.descriptionIndex = this.b("description", "description", objectSchemaInfo);
            this.mediaIndex = this.b("media", "media", objectSchemaInfo);
            this.macroIndex = this.b("macro", "macro", objectSchemaInfo);
            this.nutritionSufixIndex = this.b("nutritionSufix", "nutritionSufix", objectSchemaInfo);
        }

        /**
         * Builds a new instance through the copying constructor, so all nine indices carry over;
         * the mutable flag goes to the ColumnInfo base.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomItemColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to CustomItemColumnInfo, so column info from another model
         * throws ClassCastException. A field added to this class must also be copied here, or a
         * copy keeps the long default 0, which is a real column index and would silently point at
         * the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            CustomItemColumnInfo src = (CustomItemColumnInfo)rawSrc;
            CustomItemColumnInfo dst = (CustomItemColumnInfo)rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.modifiedAtIndex = src.modifiedAtIndex;
            dst.caloriesLevelIndex = src.caloriesLevelIndex;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.macroIndex = src.macroIndex;
            dst.nutritionSufixIndex = src.nutritionSufixIndex;
        }

        /**
         * The base constructor runs first and copy(src, this) runs after it, so the base state
         * exists before the indices are taken over.
         */
        CustomItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }
    }

    private static final String schemaPackageName = "";
    /**
     * Built once when the class is initialised and returned as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled only by realm$injectObjectContext. Every accessor dereferences it, so it must be set
     * before the first get or set.
     */
    private CustomItemColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and that method uses the null check to do
     * its work only once per instance.
     */
    private ProxyState<CustomItem> proxyState;

    /**
     * Calls p on proxyState, so proxyState has to be non-null when this body runs, or the call
     * throws NullPointerException. The static factories in this class call the constructor only
     * after filling the thread-local object context.
     */
    v4_2() {
        this.proxyState.p();
    }

    /**
     * Idempotent: a proxy that already has a proxyState returns at once. Otherwise it reads the
     * thread-local context BaseRealm.T, casts the context's c() to this model's column info, and
     * passes four further context values into a new ProxyState through r, s, o and q. This is why
     * every factory here hands the realm, row and column info to objectContext.g before calling
     * the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        } else {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
            this.columnInfo = (CustomItemColumnInfo)objectContext.c();
            this.proxyState = new ProxyState(this);
            this.proxyState.r(objectContext.e());
            this.proxyState.s(objectContext.f());
            this.proxyState.o(objectContext.b());
            this.proxyState.q(objectContext.d());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$caloriesLevel() {
        this.proxyState.f().I();
        // The column is read as a long and narrowed by the int cast. Values stored through
        // realmSet$caloriesLevel start as int, so they round-trip unchanged.
        return (int) this.proxyState.g().E(this.columnInfo.caloriesLevelIndex);
    }
    @Override
    public void realmSet$caloriesLevel(int value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                // The int is widened to long because the column stores longs. For example, 3 is
                // written as 3L.
                row.c().t0(this.columnInfo.caloriesLevelIndex, row.T(), (long)value, true);
            }

        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.caloriesLevelIndex, (long)value);
        }
    }

    @Override
    public String realmGet$description() {
        this.proxyState.f().I();
        // No null check happens here; whatever O returns for the column, null included, is passed
        // straight to the caller.
        return this.proxyState.g().O(this.columnInfo.descriptionIndex);
    }
    /**
     * Same i()/d() split as the int setters. On each path, null is routed to a separate call (u0
     * first, n on the direct path) instead of the string setter (x0, a). title and nutritionSufix
     * follow the identical shape.
     */
    @Override
    public void realmSet$description(String value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                if (value == null) {
                    row.c().u0(this.columnInfo.descriptionIndex, row.T(), true);
                } else {
                    row.c().x0(this.columnInfo.descriptionIndex, row.T(), value, true);
                }
            }

        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public int realmGet$id() {
        this.proxyState.f().I();
        // The primary key column is read like any other int column. Its value can only have been
        // set when the row was created, by copy or by the native insert paths.
        return (int) this.proxyState.g().E(this.columnInfo.idIndex);
    }
    @Override
    public void realmSet$id(int value) {
        if (this.proxyState.i()) {
            // The primary key is only set while the object is created.
            return;
        }
        this.proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RecipeMacro realmGet$macro() {
        this.proxyState.f().I();
        // When M reports the link column as empty, this returns null. Otherwise the linked row
        // r(...) is wrapped as a RecipeMacro through J0, passing false and an empty list, so each
        // call builds a fresh wrapper object.
        return this.proxyState.g().M(this.columnInfo.macroIndex) ? null : (RecipeMacro)this.proxyState.f().J0(RecipeMacro.class, this.proxyState.g().r(this.columnInfo.macroIndex), false, Collections.emptyList());
    }
    /**
     * Follows the scalar setters' i()/d() split, with two extra rules on the first path: a field
     * name present in proxyState.e() makes the call a no-op, and an unmanaged target is copied in
     * first. On the direct path the value is used as given, so it must already be a
     * RealmObjectProxy for the cast that fetches its row index.
     */
    @Override
    public void realmSet$macro(RecipeMacro value) {
        // The cast to Realm assumes this proxy belongs to a Realm instance. It is needed only to
        // copy an unmanaged target in via copyToRealm.
        Realm realm = (Realm)this.proxyState.f();
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                if (!this.proxyState.e().contains("macro")) {
                    // An unmanaged target is first copied into this realm through copyToRealm, and the link
                    // then points at that copy, not at the passed instance.
                    if (value != null && !RealmObject.isManaged(value)) {
                        value = (RecipeMacro)realm.copyToRealm(value);
                    }

                    Row row = this.proxyState.g();
                    if (value == null) {
                        // A null value clears the link through J on the row, on both paths.
                        row.J(this.columnInfo.macroIndex);
                    } else {
                        // proxyState.c runs with the target before the link is written, on both
                        // paths.
                        this.proxyState.c(value);
                        // The target is addressed by T() of its own row, the same long that insert
                        // returns as a row index for a proxy of this realm.
                        row.c().s0(this.columnInfo.macroIndex, row.T(), ((RealmObjectProxy)value).realmGet$proxyState().g().T(), true);
                    }
                }
            }

        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().J(this.columnInfo.macroIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.columnInfo.macroIndex, ((RealmObjectProxy)value).realmGet$proxyState().g().T());
            }
        }
    }

    @Override
    public MediaList realmGet$media() {
        this.proxyState.f().I();
        // Same pattern as realmGet$macro: an empty link gives null, otherwise a new MediaList
        // wrapper is built around the linked row.
        return this.proxyState.g().M(this.columnInfo.mediaIndex) ? null : (MediaList)this.proxyState.f().J0(MediaList.class, this.proxyState.g().r(this.columnInfo.mediaIndex), false, Collections.emptyList());
    }
    /**
     * Same rules as realmSet$macro, applied to the media column and MediaList: fields listed in
     * e() are skipped, unmanaged targets are copied in first on the i() path, and null clears the
     * link with J.
     */
    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm)this.proxyState.f();
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                if (!this.proxyState.e().contains("media")) {
                    if (value != null && !RealmObject.isManaged(value)) {
                        value = (MediaList)realm.copyToRealm(value);
                    }

                    Row row = this.proxyState.g();
                    if (value == null) {
                        row.J(this.columnInfo.mediaIndex);
                    } else {
                        this.proxyState.c(value);
                        row.c().s0(this.columnInfo.mediaIndex, row.T(), ((RealmObjectProxy)value).realmGet$proxyState().g().T(), true);
                    }
                }
            }

        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().J(this.columnInfo.mediaIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.columnInfo.mediaIndex, ((RealmObjectProxy)value).realmGet$proxyState().g().T());
            }
        }
    }

    @Override
    public Date realmGet$modifiedAt() {
        this.proxyState.f().I();
        // Unlike the string getters, nullness is tested with i(...) first, and null is returned
        // without reading the value. Only a non-null cell is read with G.
        if (this.proxyState.g().i(this.columnInfo.modifiedAtIndex)) {
            return null;
        } else {
            return this.proxyState.g().G(this.columnInfo.modifiedAtIndex);
        }
    }
    /**
     * Dates use n0 on the first path and u on the direct path. Null goes through u0 and n, exactly
     * as for the string columns.
     */
    @Override
    public void realmSet$modifiedAt(Date value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                if (value == null) {
                    row.c().u0(this.columnInfo.modifiedAtIndex, row.T(), true);
                } else {
                    row.c().n0(this.columnInfo.modifiedAtIndex, row.T(), value, true);
                }
            }

        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.modifiedAtIndex);
            } else {
                this.proxyState.g().u(this.columnInfo.modifiedAtIndex, value);
            }
        }
    }

    @Override
    public String realmGet$nutritionSufix() {
        this.proxyState.f().I();
        // Read like title and description: the string cell is returned as O yields it, with no
        // null check here.
        return this.proxyState.g().O(this.columnInfo.nutritionSufixIndex);
    }
    /**
     * Identical in shape to realmSet$description. Null goes to u0 or n, and any other string goes
     * to x0 or a, depending on the i() path.
     */
    @Override
    public void realmSet$nutritionSufix(String value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                if (value == null) {
                    row.c().u0(this.columnInfo.nutritionSufixIndex, row.T(), true);
                } else {
                    row.c().x0(this.columnInfo.nutritionSufixIndex, row.T(), value, true);
                }
            }

        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.nutritionSufixIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.nutritionSufixIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        this.proxyState.f().I();
        // Read as a long and narrowed to int, like caloriesLevel and id.
        return (int) this.proxyState.g().E(this.columnInfo.positionIndex);
    }
    /**
     * Same shape as realmSet$caloriesLevel. The int is widened to long and written either through
     * row.c() when i() and d() hold, or directly on the row after I.
     */
    @Override
    public void realmSet$position(int value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                row.c().t0(this.columnInfo.positionIndex, row.T(), (long)value, true);
            }

        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.positionIndex, (long)value);
        }
    }

    @Override
    public String realmGet$title() {
        this.proxyState.f().I();
        // Returns the stored string, or whatever O yields for an empty cell, without further
        // conversion.
        return this.proxyState.g().O(this.columnInfo.titleIndex);
    }
    /**
     * Same null routing as the other string setters. A null title goes to u0 or n, so the column
     * must accept null, which matches its third schema flag being false.
     */
    @Override
    public void realmSet$title(String value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                if (value == null) {
                    row.c().u0(this.columnInfo.titleIndex, row.T(), true);
                } else {
                    row.c().x0(this.columnInfo.titleIndex, row.T(), value, true);
                }
            }

        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.titleIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.titleIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is created for "CustomItem" with the counts 9 and 0. The nine property calls
        // below must stay in step with that first count and with the indices resolved by
        // CustomItemColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomItem", false, 9, 0);
        // Six scalar properties are registered through d, each with three boolean flags. id is the
        // only one with the first flag set and position the only one with the second. The int
        // columns id, position and caloriesLevel are the ones with the third flag set, and the
        // JSON importers reject null for exactly these fields.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "modifiedAt", RealmFieldType.DATE, false, false, false);
        builder.d("", "caloriesLevel", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "description", RealmFieldType.STRING, false, false, false);
        // The two links are registered through b with the name of their target class, MediaList
        // and RecipeMacro. Those are the same classes the link getters build and the link setters
        // cast to.
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.b("", "macro", RealmFieldType.OBJECT, "RecipeMacro");
        builder.d("", "nutritionSufix", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info instance against the schema passed in, so the indices reflect that
     * live schema rather than the expected one.
     */
    public static CustomItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomItemColumnInfo(schemaInfo);
    }

    public static String getClassName() {
        // The same text as ClassNameHolder.CLASS_NAME and the name used for schema lookups in this
        // class.
        return "CustomItem";
    }

    /**
     * With update true, a non-null JSON id is looked up in the table. A hit wraps the existing row
     * in a proxy, and a miss falls through to creation. Creation needs an "id" key: a missing key
     * throws IllegalArgumentException, and a JSON null passes null as the key to N3. After that,
     * only keys present in the JSON are applied. Example: {"id":5,"title":null} with update true
     * and row 5 stored sets title to null and leaves every other column as it was.
     */
    public static CustomItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Sized for the two link fields, which are the only names ever added to this list.
        List<String> excludeFields = new ArrayList(2);
        v4_2 obj = null;
        if (update) {
            Table table = realm.l4(CustomItem.class);
            long pkColumnIndex = ((CustomItemColumnInfo)realm.B1().j(CustomItem.class)).idIndex;
            long rowIndex = -1L;
            // A JSON null id skips the lookup, so rowIndex stays -1 and the object is created
            // instead.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }

            if (rowIndex != -1L) {
                // The realm, the found row and the column info are handed to the context before
                // the constructor runs. objectContext.a() sits in finally so it runs even if
                // construction throws.
                BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();

                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(CustomItem.class), false, Collections.emptyList());
                    obj = new v4_2();
                } finally {
                    objectContext.a();
                }
            }
        }

        // Link keys present in the JSON are listed as excluded before creation, and their values
        // are then set below through realmSet$media and realmSet$macro.
        if (obj == null) {
            if (json.has("media")) {
                excludeFields.add("media");
            }

            if (json.has("macro")) {
                excludeFields.add("macro");
            }

            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (v4_2)realm.N3(CustomItem.class, null, true, excludeFields);
                } else {
                    obj = (v4_2)realm.N3(CustomItem.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // position and caloriesLevel are int columns: a JSON null throws IllegalArgumentException,
        // while an absent key leaves the stored or default value untouched.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }

            obj.realmSet$position(json.getInt("position"));
        }

        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                obj.realmSet$modifiedAt(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate, and any other value is read as a
                // long of epoch milliseconds. For example, 1000 becomes one second after the
                // epoch.
                Object timestamp = json.get("modifiedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$modifiedAt(JsonUtils.stringToDate((String)timestamp));
                } else {
                    obj.realmSet$modifiedAt(new Date(json.getLong("modifiedAt")));
                }
            }
        }

        if (json.has("caloriesLevel")) {
            if (json.isNull("caloriesLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
            }

            obj.realmSet$caloriesLevel(json.getInt("caloriesLevel"));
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

        // A JSON null clears the media link. An object value is passed to
        // f7.createOrUpdateUsingJsonObject with the same realm and update flag, and the result is
        // linked through the proxy setter.
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                MediaList mediaObj = f7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }

        // Same handling as media, with hd.createOrUpdateUsingJsonObject for the RecipeMacro link.
        if (json.has("macro")) {
            if (json.isNull("macro")) {
                obj.realmSet$macro(null);
            } else {
                RecipeMacro macroObj = hd.createOrUpdateUsingJsonObject(realm, json.getJSONObject("macro"), update);
                obj.realmSet$macro(macroObj);
            }
        }

        if (json.has("nutritionSufix")) {
            if (json.isNull("nutritionSufix")) {
                obj.realmSet$nutritionSufix(null);
            } else {
                obj.realmSet$nutritionSufix(json.getString("nutritionSufix"));
            }
        }

        return (CustomItem)obj;
    }

    /**
     * Reads the whole JSON object into a new unmanaged CustomItem and only at the end copies it
     * into the realm. id is mandatory and may not be null, position and caloriesLevel may not be
     * null, and any other name is skipped with its value. Because nothing is written until
     * copyToRealmOrUpdate, a stream that throws partway through leaves the realm without a partial
     * CustomItem from this method.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static CustomItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        CustomItem obj = new CustomItem();
        // Set only when a non-null id has been read, and tested after endObject.
        boolean hasPrimaryKey = false;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before the exception is thrown, the
                // same pattern used for position and caloriesLevel.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }

                obj.realmSet$id(reader.nextInt());
                hasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }

                obj.realmSet$position(reader.nextInt());
            } else if (name.equals("modifiedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifiedAt(null);
                } else {
                    // A numeric value is taken as epoch milliseconds, but only values above -1 are
                    // applied. For example, 0 is stored, while -5 is read and then ignored,
                    // leaving modifiedAt as it was. A string value goes to JsonUtils.stringToDate.
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1L) {
                            obj.realmSet$modifiedAt(new Date(timestamp));
                        }
                    } else {
                        obj.realmSet$modifiedAt(JsonUtils.stringToDate(reader.nextString()));
                    }
                }
            } else if (name.equals("caloriesLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
                }

                obj.realmSet$caloriesLevel(reader.nextInt());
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
            } else if (name.equals("media")) {
                // A JSON null clears the link. Otherwise the same reader is handed to
                // f7.createUsingJsonStream, and its result is linked on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    MediaList mediaObj = f7.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("macro")) {
                // Same handling as media, using hd.createUsingJsonStream with the same reader and
                // realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$macro(null);
                } else {
                    RecipeMacro macroObj = hd.createUsingJsonStream(realm, reader);
                    obj.realmSet$macro(macroObj);
                }
            } else if (name.equals("nutritionSufix")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nutritionSufix(null);
                } else {
                    obj.realmSet$nutritionSufix(reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their value, so extra JSON keys do not
                // fail the import.
                reader.skipValue();
            }
        }

        reader.endObject();
        // The check runs only after endObject, so a document without an id is read to its end
        // before IllegalArgumentException is thrown.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        } else {
            // The assembled unmanaged object is copied in through copyToRealmOrUpdate as the final step.
            return realm.copyToRealmOrUpdate(obj);
        }
    }

    /**
     * A non-frozen proxy already bound to a realm with the same z1() path is returned unchanged. A
     * proxy whose realm differs in d is rejected with IllegalArgumentException. Otherwise the
     * cache is consulted first. With update true, the id is looked up: a hit wraps the existing
     * row, caches it and goes to update, while a miss, or update false, goes to copy.
     */
    public static CustomItem copyOrUpdate(Realm realm, CustomItemColumnInfo columnInfo, CustomItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObj = (RealmObjectProxy)object;
            if (cachedRealmObj.realmGet$proxyState().f() != null) {
                BaseRealm realmObj = cachedRealmObj.realmGet$proxyState().f();
                if (realmObj.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (realmObj.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object reached twice, or through a cycle, resolves to a single proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomItem)cachedRealmObject;
        } else {
            v4_2 realmObject = null;
            // Starts as the caller's update flag and drops to false when no row holds the id, so a
            // missing row is created by copy instead.
            boolean canUpdate = update;
            if (update) {
                Table table = realm.l4(CustomItem.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new v4_2();
                        // Cached before update runs, so nested links that lead back to this object
                        // find this proxy instead of going round again.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            return (CustomItem)(canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags));
        }
    }

    /**
     * Writes every scalar column, id included, in one OsObjectBuilder pass, creates the row with
     * t4 and wraps it through newProxyInstance. The links are set afterwards through the proxy
     * setters. id must go in here because realmSet$id rejects any change once the proxy exists.
     */
    public static CustomItem copy(Realm realm, CustomItemColumnInfo columnInfo, CustomItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomItem)cachedRealmObject;
        } else {
            OsObjectBuilder builder = new OsObjectBuilder(realm.l4(CustomItem.class), flags);
            builder.I3(columnInfo.idIndex, newObject.realmGet$id());
            builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
            builder.n3(columnInfo.modifiedAtIndex, newObject.realmGet$modifiedAt());
            builder.I3(columnInfo.caloriesLevelIndex, newObject.realmGet$caloriesLevel());
            builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
            builder.l4(columnInfo.descriptionIndex, newObject.realmGet$description());
            builder.l4(columnInfo.nutritionSufixIndex, newObject.realmGet$nutritionSufix());
            v4_2 realmObject = newProxyInstance(realm, builder.t4());
            // The new proxy is cached before the links are resolved. A cycle that leads back to
            // newObject then hits the cache check at the top of copy and returns this proxy.
            cache.put(newObject, realmObject);
            MediaList mediaObj = newObject.realmGet$media();
            if (mediaObj == null) {
                realmObject.realmSet$media(null);
            } else {
                // A link target already handled in this operation is reused from the cache.
                // Otherwise it goes to f7.copyOrUpdate with this realm's MediaList column info and
                // the same update flag, cache and flags.
                MediaList cachemedia = (MediaList)cache.get(mediaObj);
                if (cachemedia != null) {
                    realmObject.realmSet$media(cachemedia);
                } else {
                    realmObject.realmSet$media(f7.copyOrUpdate(realm, (io.realm.MediaListColumnInfo)realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
                }
            }

            RecipeMacro macroObj = newObject.realmGet$macro();
            if (macroObj == null) {
                realmObject.realmSet$macro(null);
            } else {
                // Same cache-first rule as media, falling back to hd.copyOrUpdate with the
                // RecipeMacro column info.
                RecipeMacro cachemacro = (RecipeMacro)cache.get(macroObj);
                if (cachemacro != null) {
                    realmObject.realmSet$macro(cachemacro);
                } else {
                    realmObject.realmSet$macro(hd.copyOrUpdate(realm, (io.realm.RecipeMacroColumnInfo)realm.B1().j(RecipeMacro.class), macroObj, update, cache, flags));
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes an object straight into the native table without creating proxies and returns its row
     * index. A non-frozen proxy of a realm with the same path returns its own row index at once.
     * Null dates, strings and links are simply not written, unlike insertOrUpdate, which writes
     * null for them.
     */
    public static long insert(Realm realm, CustomItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }

        Table table = realm.l4(CustomItem.class);
        long tableNativePtr = table.getNativePtr();
        CustomItemColumnInfo columnInfo = (CustomItemColumnInfo)realm.B1().j(CustomItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // The row is searched by id with nativeFindFirstInt on the raw table pointer.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }

        // A new row with the key is created only when the lookup returns -1. Otherwise the key
        // value is passed to Table.A0, and no row is created here.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }

        // The row index is cached before the links are followed, so the map already holds this
        // object while f7.insert and hd.insert run with it.
        cache.put(object, rowIndex);
        // The int columns are written unconditionally, since an int getter cannot yield null.
        // false is passed as the last argument to every native setter in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Date realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            // Dates are stored as epoch milliseconds taken from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt.getTime(), false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelIndex, rowIndex, object.realmGet$caloriesLevel(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            // A link target already in the cache reuses its row index. Otherwise it is inserted
            // first through f7.insert, and the returned index is linked.
            Long mediaRowIndex = (Long)cache.get(mediaObj);
            if (mediaRowIndex == null) {
                mediaRowIndex = f7.insert(realm, mediaObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, mediaRowIndex, false);
        }

        RecipeMacro macroObj = object.realmGet$macro();
        if (macroObj != null) {
            // Same cache-first rule for the macro link, falling back to hd.insert.
            Long macroRowIndex = (Long)cache.get(macroObj);
            if (macroRowIndex == null) {
                macroRowIndex = hd.insert(realm, macroObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, macroRowIndex, false);
        }

        String realmGet$nutritionSufix = object.realmGet$nutritionSufix();
        if (realmGet$nutritionSufix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nutritionSufixIndex, rowIndex, realmGet$nutritionSufix, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are fetched once for
     * all objects. Every element is cast to CustomItem, so any other model type in the iterator
     * throws ClassCastException. Objects already in the cache are skipped, so the same instance
     * appearing twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(CustomItem.class);
        long tableNativePtr = table.getNativePtr();
        CustomItemColumnInfo columnInfo = (CustomItemColumnInfo)realm.B1().j(CustomItem.class);
        long pkColumnIndex = columnInfo.idIndex;

        while (objects.hasNext()) {
            CustomItem object = (CustomItem)objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        // A proxy of this realm is not rewritten; only its existing row index is
                        // recorded in the cache.
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }

                Integer primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }

                // As in the single-object form, a row is created only on a lookup miss; a found
                // key goes to Table.A0 instead.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }

                // Recorded before the links are followed, for the same reason as in the
                // single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                Date realmGet$modifiedAt = object.realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt.getTime(), false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelIndex, rowIndex, object.realmGet$caloriesLevel(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }

                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long mediaRowIndex = (Long)cache.get(mediaObj);
                    if (mediaRowIndex == null) {
                        mediaRowIndex = f7.insert(realm, mediaObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, mediaRowIndex, false);
                }

                RecipeMacro macroObj = object.realmGet$macro();
                if (macroObj != null) {
                    Long macroRowIndex = (Long)cache.get(macroObj);
                    if (macroRowIndex == null) {
                        macroRowIndex = hd.insert(realm, macroObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, macroRowIndex, false);
                }

                String realmGet$nutritionSufix = object.realmGet$nutritionSufix();
                if (realmGet$nutritionSufix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nutritionSufixIndex, rowIndex, realmGet$nutritionSufix, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written. Null dates and strings become null cells, and null
     * links are cleared with nativeNullifyLink, so the stored row mirrors the object afterwards.
     * An existing row with the same id is reused. Example: an object with id 3 and a null title,
     * stored over a row 3 that has a title, leaves row 3 with title null.
     */
    public static long insertOrUpdate(Realm realm, CustomItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }

        Table table = realm.l4(CustomItem.class);
        long tableNativePtr = table.getNativePtr();
        CustomItemColumnInfo columnInfo = (CustomItemColumnInfo)realm.B1().j(CustomItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }

        // No branch runs for a found row: its index is used as is and every column is then
        // overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }

        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Date realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt.getTime(), false);
        } else {
            // Clearing the cell here, rather than skipping it, is what makes a null date replace
            // an older stored date.
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelIndex, rowIndex, object.realmGet$caloriesLevel(), false);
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

        MediaList mediaObj = object.realmGet$media();
        // One variable serves both links. It is reassigned from the cache or from the nested call
        // before each use.
        Long linkRowIndex;
        if (mediaObj != null) {
            linkRowIndex = (Long)cache.get(mediaObj);
            if (linkRowIndex == null) {
                linkRowIndex = f7.insertOrUpdate(realm, mediaObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, linkRowIndex, false);
        } else {
            // A missing media link removes any link the row had before, instead of keeping it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }

        RecipeMacro macroObj = object.realmGet$macro();
        if (macroObj != null) {
            linkRowIndex = (Long)cache.get(macroObj);
            if (linkRowIndex == null) {
                linkRowIndex = hd.insertOrUpdate(realm, macroObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, linkRowIndex, false);
        } else {
            // Likewise, a null macro clears the stored macro link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.macroIndex, rowIndex);
        }

        String realmGet$nutritionSufix = object.realmGet$nutritionSufix();
        if (realmGet$nutritionSufix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nutritionSufixIndex, rowIndex, realmGet$nutritionSufix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nutritionSufixIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same setup-once, skip-if-cached rule as the batch
     * insert. Each object not yet cached overwrites all of its row's columns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(CustomItem.class);
        long tableNativePtr = table.getNativePtr();
        CustomItemColumnInfo columnInfo = (CustomItemColumnInfo)realm.B1().j(CustomItem.class);
        long pkColumnIndex = columnInfo.idIndex;

        while (objects.hasNext()) {
            CustomItem object = (CustomItem)objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }

                long rowIndex = -1L;
                if (Integer.valueOf(object.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }

                // A found row is reused as is; only a miss creates a row with the key.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }

                // Cached before the links so nested insertOrUpdate calls sharing this map see the
                // object.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                Date realmGet$modifiedAt = object.realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelIndex, rowIndex, object.realmGet$caloriesLevel(), false);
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

                MediaList mediaObj = object.realmGet$media();
                Long linkRowIndex;
                if (mediaObj != null) {
                    linkRowIndex = (Long)cache.get(mediaObj);
                    if (linkRowIndex == null) {
                        linkRowIndex = f7.insertOrUpdate(realm, mediaObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, linkRowIndex, false);
                } else {
                    // As in the single form, a null link clears the stored link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }

                RecipeMacro macroObj = object.realmGet$macro();
                if (macroObj != null) {
                    linkRowIndex = (Long)cache.get(macroObj);
                    if (linkRowIndex == null) {
                        linkRowIndex = hd.insertOrUpdate(realm, macroObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, linkRowIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.macroIndex, rowIndex);
                }

                String realmGet$nutritionSufix = object.realmGet$nutritionSufix();
                if (realmGet$nutritionSufix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nutritionSufixIndex, rowIndex, realmGet$nutritionSufix, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nutritionSufixIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null for null input or once currentDepth exceeds maxDepth. For example, currentDepth
     * 2 with maxDepth 1 returns null at once. The cache keeps one unmanaged copy per managed
     * object, together with the smallest depth at which it was reached.
     */
    public static CustomItem createDetachedCopy(CustomItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        CustomItem unmanagedObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new CustomItem();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // A revisit at the same or a greater depth returns the existing copy as is. A
                // shallower revisit lowers minDepth and fills the same copy again. Example:
                // reached first at depth 2 and later at depth 1, the copy is refilled and its
                // links are requested at depth 2 instead of 3.
                if (currentDepth >= cachedObject.minDepth) {
                    return (CustomItem)cachedObject.object;
                }

                unmanagedObject = (CustomItem)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().f();
            // Scalars are copied through the unmanaged object's setters. The value read from a
            // managed proxy for a null string or date is passed on unchanged.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$position(realmObject.realmGet$position());
            unmanagedObject.realmSet$modifiedAt(realmObject.realmGet$modifiedAt());
            unmanagedObject.realmSet$caloriesLevel(realmObject.realmGet$caloriesLevel());
            unmanagedObject.realmSet$title(realmObject.realmGet$title());
            unmanagedObject.realmSet$description(realmObject.realmGet$description());
            // Links are copied one level deeper with the same maxDepth and cache, so shared
            // targets map to a single unmanaged copy.
            unmanagedObject.realmSet$media(f7.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.realmSet$macro(hd.createDetachedCopy(realmObject.realmGet$macro(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.realmSet$nutritionSufix(realmObject.realmGet$nutritionSufix());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Hands the realm, the row and this model's column info to the thread-local context, calls the
     * constructor so realm$injectObjectContext can pick them up, and then calls objectContext.a().
     */
    static v4_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(CustomItem.class), false, Collections.emptyList());
        v4_2 obj = new v4_2();
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites every column of the existing row from newObject in one builder pass, id included. A
     * null link is written with U3, and a non-null one with V3 after being resolved from the cache
     * or through copyOrUpdate. The builder's w4 is called last, and realmObject, the proxy around
     * the existing row, is returned.
     */
    static CustomItem update(Realm realm, CustomItemColumnInfo columnInfo, CustomItem realmObject, CustomItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(CustomItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.n3(columnInfo.modifiedAtIndex, newObject.realmGet$modifiedAt());
        builder.I3(columnInfo.caloriesLevelIndex, newObject.realmGet$caloriesLevel());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.descriptionIndex, newObject.realmGet$description());
        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList)cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                // Nested targets are resolved with update forced to true here, whereas copy passes
                // the caller's flag on.
                builder.V3(columnInfo.mediaIndex, f7.copyOrUpdate(realm, (io.realm.MediaListColumnInfo)realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        RecipeMacro macroObj = newObject.realmGet$macro();
        if (macroObj == null) {
            builder.U3(columnInfo.macroIndex);
        } else {
            RecipeMacro cachemacro = (RecipeMacro)cache.get(macroObj);
            if (cachemacro != null) {
                builder.V3(columnInfo.macroIndex, cachemacro);
            } else {
                builder.V3(columnInfo.macroIndex, hd.copyOrUpdate(realm, (io.realm.RecipeMacroColumnInfo)realm.B1().j(RecipeMacro.class), macroObj, true, cache, flags));
            }
        }

        builder.l4(columnInfo.nutritionSufixIndex, newObject.realmGet$nutritionSufix());
        builder.w4();
        return realmObject;
    }

    @Override
    public int hashCode() {
        // The hash depends only on where the row lives (realm path, table name, row index), not on
        // field values, so it is stable while column contents change.
        String realmName = this.proxyState.f().z1();
        String tableName = this.proxyState.g().c().P();
        long rowIndex = this.proxyState.g().T();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits by XOR of its halves. For example, index 5
        // contributes 5, and index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share realm path, a2() result,
     * version ID, table name and row index. Field contents are never compared. hashCode uses a
     * subset of these inputs, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        v4_2 aCustomItem = (v4_2)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aCustomItem.proxyState.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Comparing version IDs makes proxies of the same row from realms at different versions
        // unequal.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = this.proxyState.g().c().P();
        String otherTableName = aCustomItem.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (this.proxyState.g().T() != aCustomItem.proxyState.g().T()) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // The validity check comes first, so an invalid proxy yields "Invalid object" without
        // calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(this.realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(this.realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedAt:");
        stringBuilder.append(this.realmGet$modifiedAt() != null ? this.realmGet$modifiedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caloriesLevel:");
        stringBuilder.append(this.realmGet$caloriesLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(this.realmGet$title() != null ? this.realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(this.realmGet$description() != null ? this.realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // Links print only their type name or "null", never their contents, so the text does not
        // recurse into linked objects.
        stringBuilder.append(this.realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{macro:");
        stringBuilder.append(this.realmGet$macro() != null ? "RecipeMacro" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nutritionSufix:");
        stringBuilder.append(this.realmGet$nutritionSufix() != null ? this.realmGet$nutritionSufix() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the model's class name as a compile-time constant, the same text that getClassName
     * returns and that schema lookups in this class use.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "CustomItem";
    }
}
