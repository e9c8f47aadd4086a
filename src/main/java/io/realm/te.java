/*
 * Maps the Story model onto a Realm table named "Story" with 26 columns and supplies the code that
 * handles it: a cache of column keys, the expected schema, managed field accessors, JSON import,
 * copy and update into a Realm, bulk insert and detached copies. Static helpers find or create a
 * row, then wrap it in a te proxy. They do this by putting the Realm, the row and the column info
 * into the thread-local BaseRealm.objectContext before calling the constructor, and clearing it
 * afterwards. A te instance then reads and writes that row through its ProxyState, and its setters
 * take a separate default-value path while the proxy is still under construction. Linked objects
 * are handed to the pe, b8, f7 and ne helpers, and a per-call cache map ties each source object to
 * a single target, so shared or cyclic references resolve only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmPointF;
import com.allarix.models.stories.RealmStoryType;
import com.allarix.models.stories.Story;
import com.allarix.models.stories.StoryPropertyItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for {@link Story}: schema, JSON import, copy and insert helpers and managed accessors.
 */
public  class te extends Story
    implements RealmObjectProxy, ue {

    /**
     * Holds the column key of every Story property for one schema, so accessors can address row
     * cells by key instead of looking up names on each access. Instances are built from the live
     * schema or copied from another instance, and the proxy reads these keys through its
     * columnInfo field.
     */
    static final class StoryColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column key of the Story property with the matching name, as
         * returned by addColumnDetails. Each key is valid only for the schema it was read from.
         */
        long idIndex;
        long positionIndex;
        long versionIndex;
        long userContentIndex;
        long userContentShortIndex;
        long storyDateIndex;
        long primaryDetailIndex;
        long createdAtIndex;
        long updatedAtIndex;
        long propertiesIndex;
        long storyImageLocalIdentifierIndex;
        long storyImageHashIndex;
        long originalImage1DataIndex;
        long originalImage1LocalIdentifierIndex;
        long originalImage1HashIndex;
        long originalImage1CenterIndex;
        long image1ZoomScaleIndex;
        long originalImage2DataIndex;
        long originalImage2LocalIdentifierIndex;
        long originalImage2HashIndex;
        long originalImage2CenterIndex;
        long image2ZoomScaleIndex;
        long headerLabelIndex;
        long headerValueIndex;
        long mediaIndex;
        long storyTypeIndex;

        /**
         * Resolves all 26 column keys from the "Story" object schema. addColumnDetails both
         * records the name-to-key mapping in the base class and returns the key stored in the
         * matching field.
         */
        StoryColumnInfo(OsSchemaInfo schemaInfo) {
            // 26 equals the number of addColumnDetails calls below and the property count passed
            // to the schema builder in createExpectedObjectSchemaInfo. Adding or removing a
            // property means changing all three together.
            super(26);
            // Both arguments of every addColumnDetails call are the same name, so each Java field
            // maps to a column of identical name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Story");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.userContentIndex = addColumnDetails("userContent", "userContent", objectSchemaInfo);
            this.userContentShortIndex = addColumnDetails("userContentShort", "userContentShort", objectSchemaInfo);
            this.storyDateIndex = addColumnDetails("storyDate", "storyDate", objectSchemaInfo);
            this.primaryDetailIndex = addColumnDetails("primaryDetail", "primaryDetail", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.propertiesIndex = addColumnDetails("properties", "properties", objectSchemaInfo);
            this.storyImageLocalIdentifierIndex = addColumnDetails("storyImageLocalIdentifier", "storyImageLocalIdentifier", objectSchemaInfo);
            this.storyImageHashIndex = addColumnDetails("storyImageHash", "storyImageHash", objectSchemaInfo);
            this.originalImage1DataIndex = addColumnDetails("originalImage1Data", "originalImage1Data", objectSchemaInfo);
            this.originalImage1LocalIdentifierIndex = addColumnDetails("originalImage1LocalIdentifier", "originalImage1LocalIdentifier", objectSchemaInfo);
            this.originalImage1HashIndex = addColumnDetails("originalImage1Hash", "originalImage1Hash", objectSchemaInfo);
            this.originalImage1CenterIndex = addColumnDetails("originalImage1Center", "originalImage1Center", objectSchemaInfo);
            this.image1ZoomScaleIndex = addColumnDetails("image1ZoomScale", "image1ZoomScale", objectSchemaInfo);
            this.originalImage2DataIndex = addColumnDetails("originalImage2Data", "originalImage2Data", objectSchemaInfo);
            this.originalImage2LocalIdentifierIndex = addColumnDetails("originalImage2LocalIdentifier", "originalImage2LocalIdentifier", objectSchemaInfo);
            this.originalImage2HashIndex = addColumnDetails("originalImage2Hash", "originalImage2Hash", objectSchemaInfo);
            this.originalImage2CenterIndex = addColumnDetails("originalImage2Center", "originalImage2Center", objectSchemaInfo);
            this.image2ZoomScaleIndex = addColumnDetails("image2ZoomScale", "image2ZoomScale", objectSchemaInfo);
            this.headerLabelIndex = addColumnDetails("headerLabel", "headerLabel", objectSchemaInfo);
            this.headerValueIndex = addColumnDetails("headerValue", "headerValue", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
            this.storyTypeIndex = addColumnDetails("storyType", "storyType", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the mutability flag, and
         * the subclass fields are then filled from src, so the new instance starts with the same
         * keys as the source.
         */
        StoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor copies only what ColumnInfo itself holds, so this call is
            // needed to carry over the 26 Story-specific key fields; without it they would all
            // stay 0.
            copy(src, this);
        }

        /**
         * Returns a fresh StoryColumnInfo with the same keys, either mutable or not as the caller
         * asks, by going through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StoryColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from the first argument to the second. Both must really be
         * StoryColumnInfo, otherwise the casts throw ClassCastException. Any new column field must
         * also be added here, or copies will keep a stale key of 0.
         */
        @Override
        protected final void copy(ColumnInfo other, ColumnInfo other1) {
            final StoryColumnInfo src = (StoryColumnInfo) other;
            final StoryColumnInfo dst = (StoryColumnInfo) other1;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.versionIndex = src.versionIndex;
            dst.userContentIndex = src.userContentIndex;
            dst.userContentShortIndex = src.userContentShortIndex;
            dst.storyDateIndex = src.storyDateIndex;
            dst.primaryDetailIndex = src.primaryDetailIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.propertiesIndex = src.propertiesIndex;
            dst.storyImageLocalIdentifierIndex = src.storyImageLocalIdentifierIndex;
            dst.storyImageHashIndex = src.storyImageHashIndex;
            dst.originalImage1DataIndex = src.originalImage1DataIndex;
            dst.originalImage1LocalIdentifierIndex = src.originalImage1LocalIdentifierIndex;
            dst.originalImage1HashIndex = src.originalImage1HashIndex;
            dst.originalImage1CenterIndex = src.originalImage1CenterIndex;
            dst.image1ZoomScaleIndex = src.image1ZoomScaleIndex;
            dst.originalImage2DataIndex = src.originalImage2DataIndex;
            dst.originalImage2LocalIdentifierIndex = src.originalImage2LocalIdentifierIndex;
            dst.originalImage2HashIndex = src.originalImage2HashIndex;
            dst.originalImage2CenterIndex = src.originalImage2CenterIndex;
            dst.image2ZoomScaleIndex = src.image2ZoomScaleIndex;
            dst.headerLabelIndex = src.headerLabelIndex;
            dst.headerValueIndex = src.headerValueIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.storyTypeIndex = src.storyTypeIndex;
        }
    }

    /**
     * Column keys for the row this proxy wraps. They are taken from the object context in
     * realm$injectObjectContext and used by every accessor.
     */
    private StoryColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row and tracks construction state, default-value
     * acceptance and excluded fields. It stays null until realm$injectObjectContext runs, and
     * every accessor assumes it is set.
     */
    private ProxyState<Story> proxyState;
    /**
     * Lazily built wrapper around the properties list. It is reused so repeated
     * realmGet$properties calls return the same RealmList instance instead of wrapping the native
     * list again.
     */
    private RealmList<StoryPropertyItem> propertiesCache;
    /**
     * Passed as the alias argument to the schema builder and to every property it registers, so it
     * must stay the same across all those calls.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, so getExpectedObjectSchemaInfo always returns this same
     * instance without rebuilding the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Every creation site in this file fills BaseRealm.objectContext before calling this
     * constructor, and proxyState must already be set when this line runs. Marking construction
     * finished switches the setters from the default-value path to the normal path that checks
     * validity.
     */
    te() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context into this proxy. The context must have been set by the caller
     * beforehand, or the values read here are whatever the context holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: once proxyState exists, a second call does nothing, so the
        // proxy stays bound to the row it was first given.
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so the caller must set it and construct the proxy on the same
        // thread; a context set on another thread is not seen here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Story>(this);
        proxyState.setRow$realm(context.getRow());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The call to checkIfValid runs before the row is touched, so a closed Realm or a call from
     * the wrong thread fails here instead of reading a stale row.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the narrowing cast keeps only the low 32 bits. For
        // example, a stored 4294967297 (2^32 + 1) would come back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Primary-key setter. During construction the value is dropped, because the key is fixed when
     * the row is created (see createObjectInternal and createRowWithPrimaryKey).
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // Outside construction this setter never changes anything; it only validates the Realm and
        // then always throws, so the id of a managed Story is fixed once its row exists.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads position through the row's integer getter and narrows it to int, like realmGet$id.
     */
    @Override
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    /**
     * Setter pattern shared by all scalar fields: during construction the value is written only if
     * the context accepted default values, and after construction the Realm is validated and the
     * row cell is overwritten.
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.isUnderConstruction()) {
            // When the object context disallowed default values, writes made during construction
            // are dropped, so the row keeps whatever it already held.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with the row's object key instead of the row accessor, and
            // the trailing true flags the write as a default value rather than a user change.
            row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), value, true);
            return;
        }

        // Normal path: the Realm is validated first, so a write on a closed Realm or from the
        // wrong thread fails before the row is modified.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
    }

    /**
     * Same as realmGet$position but for the version column; the value is cut to 32 bits by the int
     * cast.
     */
    @Override
    public int realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.versionIndex);
    }

    @Override
    public void realmSet$version(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.versionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.versionIndex, value);
    }

    /**
     * The column is nullable in the schema, so this may return null; the value is read straight
     * from the row with no cached copy.
     */
    @Override
    public String realmGet$userContent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userContentIndex);
    }

    /**
     * Nullable string setter: null and non-null values take separate calls, because the row's
     * setString is only used for actual strings and nulls go through setNull.
     */
    @Override
    public void realmSet$userContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null still counts as a default-value write, so setNull also
            // gets the true flag and an explicit null replaces any prior default.
            if (value == null) {
                row.getTable().setNull(columnInfo.userContentIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userContentIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userContentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userContentIndex, value);
    }

    /**
     * Reads the nullable userContentShort column straight from the row, so null comes back as
     * null.
     */
    @Override
    public String realmGet$userContentShort() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userContentShortIndex);
    }

    @Override
    public void realmSet$userContentShort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userContentShortIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userContentShortIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userContentShortIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userContentShortIndex, value);
    }

    /**
     * The date is read only after isNull returns false, so an empty cell yields null rather than
     * reaching getDate.
     */
    @Override
    public Date realmGet$storyDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.storyDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.storyDateIndex);
    }

    /**
     * Date setter following the same split as the string setters: setNull for null and setDate
     * otherwise, with the default flag while under construction.
     */
    @Override
    public void realmSet$storyDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storyDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.storyDateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storyDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.storyDateIndex, value);
    }

    /**
     * Reads the nullable primaryDetail column, so the result may be null.
     */
    @Override
    public String realmGet$primaryDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryDetailIndex);
    }

    @Override
    public void realmSet$primaryDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryDetailIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.primaryDetailIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryDetailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.primaryDetailIndex, value);
    }

    /**
     * createdAt is nullable and indexed in the schema; an empty cell returns null through the
     * isNull check.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAtIndex, value);
    }

    /**
     * Same null-aware date read as createdAt, but against updatedAt's column key.
     */
    @Override
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.updatedAtIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedAtIndex, value);
    }

    /**
     * Returns a live managed list backed by the row's native list for this column, so changes to
     * it write straight to the Realm.
     */
    @Override
    public RealmList<StoryPropertyItem> realmGet$properties() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (propertiesCache != null) {
            return propertiesCache;
        } else {
            // The wrapper is built once and then cached. The native OsList stays bound to this
            // row, so later changes to the list column are seen through the same object.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.propertiesIndex);
            propertiesCache = new RealmList<StoryPropertyItem>(StoryPropertyItem.class, osList, proxyState.getRealm$realm());
            return propertiesCache;
        }
    }

    /**
     * Replaces the contents of the properties list. During construction, unmanaged items are first
     * copied into the Realm, and the list is then written either in place or by clearing and
     * rebuilding, depending on its size.
     */
    @Override
    public void realmSet$properties(RealmList<StoryPropertyItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are skipped during construction so that JSON import can fill this
            // list itself afterwards without the value given during construction being written
            // first.
            if (proxyState.getExcludeFields$realm().contains("properties")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so a new list is built in which each
            // unmanaged item is replaced by its managed copy from copyToRealm; null and already
            // managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StoryPropertyItem> original = value;
                value = new RealmList<StoryPropertyItem>();
                for (StoryPropertyItem item : original) {
                    // Null entries and managed items go in unchanged. Later, checkValidObject on
                    // each entry decides whether a null or foreign object is accepted.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction and normal calls share the code below; only the construction path first
        // swaps unmanaged items for managed copies.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.propertiesIndex);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place with setRow. For example, 3 stored items and 3 new items give three setRow calls
        // and no removals.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StoryPropertyItem linkedObject = value.get(i);
                // Each linked item must be a valid managed object in this Realm before its object
                // key can be stored; checkValidObject enforces this for every element.
                proxyState.checkValidObject(linkedObject);
                // The list stores only the target row's object key, taken from the item's own
                // proxy state; no data is copied into this row.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For lengths that differ, or a null value, the stored list is emptied first. For
            // example, 3 stored and 5 new means 3 removed, then 5 appended in order.
            osList.removeAll();
            // A null value leaves the list empty rather than failing; the list column itself
            // cannot hold null.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StoryPropertyItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the nullable storyImageLocalIdentifier string straight from the row.
     */
    @Override
    public String realmGet$storyImageLocalIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storyImageLocalIdentifierIndex);
    }

    /**
     * Same nullable string pattern as realmSet$userContent, against storyImageLocalIdentifier's
     * column key.
     */
    @Override
    public void realmSet$storyImageLocalIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storyImageLocalIdentifierIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storyImageLocalIdentifierIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storyImageLocalIdentifierIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storyImageLocalIdentifierIndex, value);
    }

    /**
     * Reads the nullable storyImageHash string.
     */
    @Override
    public String realmGet$storyImageHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storyImageHashIndex);
    }

    @Override
    public void realmSet$storyImageHash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storyImageHashIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storyImageHashIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storyImageHashIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storyImageHashIndex, value);
    }

    /**
     * Reads the nullable originalImage1Data string from the row without any decoding.
     */
    @Override
    public String realmGet$originalImage1Data() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originalImage1DataIndex);
    }

    @Override
    public void realmSet$originalImage1Data(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalImage1DataIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.originalImage1DataIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalImage1DataIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalImage1DataIndex, value);
    }

    @Override
    public String realmGet$originalImage1LocalIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originalImage1LocalIdentifierIndex);
    }

    @Override
    public void realmSet$originalImage1LocalIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalImage1LocalIdentifierIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.originalImage1LocalIdentifierIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalImage1LocalIdentifierIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalImage1LocalIdentifierIndex, value);
    }

    @Override
    public String realmGet$originalImage1Hash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originalImage1HashIndex);
    }

    @Override
    public void realmSet$originalImage1Hash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalImage1HashIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.originalImage1HashIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalImage1HashIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalImage1HashIndex, value);
    }

    /**
     * Single-object link getter: an empty link gives null; otherwise a managed RealmPointF for the
     * linked object key is fetched from the same Realm.
     */
    @Override
    public RealmPointF realmGet$originalImage1Center() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.originalImage1CenterIndex)) {
            return null;
        }
        // Passing false and an empty exclude list to get means the returned proxy accepts no
        // default values and excludes no fields.
        return proxyState.getRealm$realm().get(RealmPointF.class, proxyState.getRow$realm().getLink(columnInfo.originalImage1CenterIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction, an unmanaged RealmPointF is copied into the Realm before
     * linking, because a link can only point to an existing managed row.
     */
    @Override
    public void realmSet$originalImage1Center(RealmPointF value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When JSON import lists this field as excluded, the construction-time value is
            // ignored so the imported value can be set afterwards.
            if (proxyState.getExcludeFields$realm().contains("originalImage1Center")) {
                return;
            }
            // copyToRealm turns an unmanaged point into a managed one; values that are already
            // managed are linked as they are, with no copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link instead of writing a default, so the row ends up with no
                // linked point.
                row.nullifyLink(columnInfo.originalImage1CenterIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.originalImage1CenterIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Normal path: unlike during construction, an unmanaged value is not copied here, and
        // checkValidObject must accept it before the link is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.originalImage1CenterIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores the target's object key taken from its proxy state, so the target must
        // already be a row in this Realm.
        proxyState.getRow$realm().setLink(columnInfo.originalImage1CenterIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The float column is required in the schema, so it always holds a value and no null check is
     * needed.
     */
    @Override
    public float realmGet$image1ZoomScale() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.image1ZoomScaleIndex);
    }

    /**
     * Required float setter: it has no null branch, and during construction the value is written
     * as a default through the Table.
     */
    @Override
    public void realmSet$image1ZoomScale(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.image1ZoomScaleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.image1ZoomScaleIndex, value);
    }

    /**
     * Reads the nullable originalImage2Data string.
     */
    @Override
    public String realmGet$originalImage2Data() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originalImage2DataIndex);
    }

    @Override
    public void realmSet$originalImage2Data(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalImage2DataIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.originalImage2DataIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalImage2DataIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalImage2DataIndex, value);
    }

    @Override
    public String realmGet$originalImage2LocalIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originalImage2LocalIdentifierIndex);
    }

    @Override
    public void realmSet$originalImage2LocalIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalImage2LocalIdentifierIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.originalImage2LocalIdentifierIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalImage2LocalIdentifierIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalImage2LocalIdentifierIndex, value);
    }

    /**
     * Reads the nullable originalImage2Hash string.
     */
    @Override
    public String realmGet$originalImage2Hash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originalImage2HashIndex);
    }

    @Override
    public void realmSet$originalImage2Hash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalImage2HashIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.originalImage2HashIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalImage2HashIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalImage2HashIndex, value);
    }

    /**
     * Second point link, resolved in the same way as originalImage1Center but through its own
     * column key.
     */
    @Override
    public RealmPointF realmGet$originalImage2Center() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.originalImage2CenterIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmPointF.class, proxyState.getRow$realm().getLink(columnInfo.originalImage2CenterIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$originalImage1Center, including its own exclude-field name checked during
     * construction.
     */
    @Override
    public void realmSet$originalImage2Center(RealmPointF value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("originalImage2Center")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.originalImage2CenterIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.originalImage2CenterIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.originalImage2CenterIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.originalImage2CenterIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the required second zoom scale as a float.
     */
    @Override
    public float realmGet$image2ZoomScale() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.image2ZoomScaleIndex);
    }

    @Override
    public void realmSet$image2ZoomScale(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.image2ZoomScaleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.image2ZoomScaleIndex, value);
    }

    /**
     * Reads the nullable headerLabel string.
     */
    @Override
    public String realmGet$headerLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headerLabelIndex);
    }

    @Override
    public void realmSet$headerLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerLabelIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerLabelIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerLabelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerLabelIndex, value);
    }

    @Override
    public String realmGet$headerValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headerValueIndex);
    }

    @Override
    public void realmSet$headerValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerValueIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerValueIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerValueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerValueIndex, value);
    }

    /**
     * An empty media link gives null; otherwise a MediaList proxy for the linked object key is
     * returned.
     */
    @Override
    public MediaList realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MediaList.class, proxyState.getRow$realm().getLink(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Media link setter. During construction an unmanaged MediaList is copied into the Realm
     * first; afterwards only managed, valid objects are accepted by checkValidObject.
     */
    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mediaIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mediaIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mediaIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mediaIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Resolves the storyType link to a RealmStoryType proxy, or to null when the link is empty.
     */
    @Override
    public RealmStoryType realmGet$storyType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.storyTypeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmStoryType.class, proxyState.getRow$realm().getLink(columnInfo.storyTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * storyType link setter with the same construction-time copy and exclude handling as the other
     * single links.
     */
    @Override
    public void realmSet$storyType(RealmStoryType value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("storyType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.storyTypeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.storyTypeIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.storyTypeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.storyTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this code expects: each property's name, type and flags, plus the target
     * class of each link. The Realm compares it with the stored schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the alias, the class name "Story", false for not embedded, 26
        // persisted properties and 0 computed properties; 26 must match the addPersisted calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Story", false, 26, 0);
        // The three booleans are primary key, indexed and required; id is the only primary key and
        // is required, so every Story row has an id.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // position is indexed but not a primary key, which supports lookups on it; being required,
        // it can never be null.
        builder.addPersistedProperty(NO_ALIAS, "position", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "version", RealmFieldType.INTEGER, false, false, true);
        // Strings are registered as not required, which is why their setters and the JSON
        // importers accept null.
        builder.addPersistedProperty(NO_ALIAS, "userContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userContentShort", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "storyDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "primaryDetail", RealmFieldType.STRING, false, false, false);
        // createdAt and updatedAt are indexed, nullable dates, while storyDate has no index.
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.DATE, false, true, false);
        // A list of links to StoryPropertyItem rows. List link properties take no required flag,
        // and an empty list stands for no items.
        builder.addPersistedLinkProperty(NO_ALIAS, "properties", RealmFieldType.LIST, "StoryPropertyItem");
        builder.addPersistedProperty(NO_ALIAS, "storyImageLocalIdentifier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "storyImageHash", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originalImage1Data", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originalImage1LocalIdentifier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originalImage1Hash", RealmFieldType.STRING, false, false, false);
        // A single optional link to a RealmPointF row, used for the first image's centre;
        // originalImage2Center has a link of its own.
        builder.addPersistedLinkProperty(NO_ALIAS, "originalImage1Center", RealmFieldType.OBJECT, "RealmPointF");
        // The zoom scales are required floats, so JSON null for them is rejected by both
        // importers.
        builder.addPersistedProperty(NO_ALIAS, "image1ZoomScale", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "originalImage2Data", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originalImage2LocalIdentifier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originalImage2Hash", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "originalImage2Center", RealmFieldType.OBJECT, "RealmPointF");
        builder.addPersistedProperty(NO_ALIAS, "image2ZoomScale", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "headerLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "headerValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "media", RealmFieldType.OBJECT, "MediaList");
        builder.addPersistedLinkProperty(NO_ALIAS, "storyType", RealmFieldType.OBJECT, "RealmStoryType");
        return builder.build();
    }

    /**
     * Gives the precomputed schema to whatever assembles the full Realm schema; each call returns
     * the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys for a given live schema. The result is bound to that schema and must not
     * be reused with another.
     */
    public static StoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoryColumnInfo(schemaInfo);
    }

    /**
     * Table name that getObjectSchemaInfo and the builder above also use; the three must agree.
     */
    public static String getTableName() {
        return "Story";
    }

    /**
     * Builds or updates a managed Story from a JSONObject. With update true it reuses the row
     * whose id matches, otherwise it creates one with the id from the JSON, and then sets each
     * field present in the JSON.
     */
    public static Story createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity 5 matches the five link fields that may be excluded from construction-time
        // default writes below.
        final List<String> excludeFields = new ArrayList<String>(5);
        Story obj = null;
        // Only in update mode is an existing row looked up by id, and a JSON null id skips the
        // lookup, leaving rowIndex at NO_MATCH.
        if (update) {
            Table table = realm.getTable(Story.class);
            StoryColumnInfo columnInfo = (StoryColumnInfo) realm.getSchema().getColumnInfo(Story.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // The JSON id is read as a long here for the search, and later as an int when a new
            // object is created.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must hold this row before new te() runs, because the constructor
                    // pulls its row and Realm from it; false means no default values are accepted.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Story.class), false, Collections.<String> emptyList());
                    obj = new te();
                } finally {
                    // The finally block clears the thread-local context even if construction
                    // throws, so a later proxy on this thread cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        // No existing row was found, or update mode is off, so a new object is created. Link
        // fields present in the JSON are excluded so the constructor's values for them are not
        // written before the JSON values are.
        if (obj == null) {
            if (json.has("properties")) {
                excludeFields.add("properties");
            }
            if (json.has("originalImage1Center")) {
                excludeFields.add("originalImage1Center");
            }
            if (json.has("originalImage2Center")) {
                excludeFields.add("originalImage2Center");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("storyType")) {
                excludeFields.add("storyType");
            }
            // A JSON null id passes null to createObjectInternal, while a missing id key is
            // rejected outright.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (te) realm.createObjectInternal(Story.class, null, true, excludeFields);
                } else {
                    obj = (te) realm.createObjectInternal(Story.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // The id key must be present, even when it is null; without it no row can be
                // created and the import stops.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A key that is absent leaves the field unchanged, but an explicit null for a required
        // field throws instead of writing a default.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((ue) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                ((ue) obj).realmSet$version((int) json.getInt("version"));
            }
        }
        // For nullable strings, an explicit JSON null writes null, while an absent key leaves the
        // current value alone.
        if (json.has("userContent")) {
            if (json.isNull("userContent")) {
                ((ue) obj).realmSet$userContent(null);
            } else {
                ((ue) obj).realmSet$userContent((String) json.getString("userContent"));
            }
        }
        if (json.has("userContentShort")) {
            if (json.isNull("userContentShort")) {
                ((ue) obj).realmSet$userContentShort(null);
            } else {
                ((ue) obj).realmSet$userContentShort((String) json.getString("userContentShort"));
            }
        }
        // Dates accept either a string parsed by JsonUtils.stringToDate or a number of
        // milliseconds. For example, 1500 becomes new Date(1500), 1.5 seconds after the epoch.
        if (json.has("storyDate")) {
            if (json.isNull("storyDate")) {
                ((ue) obj).realmSet$storyDate(null);
            } else {
                Object timestamp = json.get("storyDate");
                // The raw JSON value decides which conversion is used: only String instances are
                // parsed, and everything else is read through getLong.
                if (timestamp instanceof String) {
                    ((ue) obj).realmSet$storyDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ue) obj).realmSet$storyDate(new Date(json.getLong("storyDate")));
                }
            }
        }
        if (json.has("primaryDetail")) {
            if (json.isNull("primaryDetail")) {
                ((ue) obj).realmSet$primaryDetail(null);
            } else {
                ((ue) obj).realmSet$primaryDetail((String) json.getString("primaryDetail"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                ((ue) obj).realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    ((ue) obj).realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ue) obj).realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                ((ue) obj).realmSet$updatedAt(null);
            } else {
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    ((ue) obj).realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ue) obj).realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        // A JSON array replaces the list: it is cleared first and then filled in array order, so
        // after an update only the items from the JSON remain.
        if (json.has("properties")) {
            if (json.isNull("properties")) {
                ((ue) obj).realmSet$properties(null);
            } else {
                ((ue) obj).realmGet$properties().clear();
                JSONArray array = json.getJSONArray("properties");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated through pe.createOrUpdateUsingJsonObject
                    // with the same update flag, and the returned item is appended.
                    StoryPropertyItem item = pe.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ue) obj).realmGet$properties().add(item);
                }
            }
        }
        if (json.has("storyImageLocalIdentifier")) {
            if (json.isNull("storyImageLocalIdentifier")) {
                ((ue) obj).realmSet$storyImageLocalIdentifier(null);
            } else {
                ((ue) obj).realmSet$storyImageLocalIdentifier((String) json.getString("storyImageLocalIdentifier"));
            }
        }
        if (json.has("storyImageHash")) {
            if (json.isNull("storyImageHash")) {
                ((ue) obj).realmSet$storyImageHash(null);
            } else {
                ((ue) obj).realmSet$storyImageHash((String) json.getString("storyImageHash"));
            }
        }
        if (json.has("originalImage1Data")) {
            if (json.isNull("originalImage1Data")) {
                ((ue) obj).realmSet$originalImage1Data(null);
            } else {
                ((ue) obj).realmSet$originalImage1Data((String) json.getString("originalImage1Data"));
            }
        }
        if (json.has("originalImage1LocalIdentifier")) {
            if (json.isNull("originalImage1LocalIdentifier")) {
                ((ue) obj).realmSet$originalImage1LocalIdentifier(null);
            } else {
                ((ue) obj).realmSet$originalImage1LocalIdentifier((String) json.getString("originalImage1LocalIdentifier"));
            }
        }
        if (json.has("originalImage1Hash")) {
            if (json.isNull("originalImage1Hash")) {
                ((ue) obj).realmSet$originalImage1Hash(null);
            } else {
                ((ue) obj).realmSet$originalImage1Hash((String) json.getString("originalImage1Hash"));
            }
        }
        if (json.has("originalImage1Center")) {
            if (json.isNull("originalImage1Center")) {
                ((ue) obj).realmSet$originalImage1Center(null);
            } else {
                // The nested object is imported first through b8.createOrUpdateUsingJsonObject,
                // and the result is then linked through the setter.
                RealmPointF originalImage1CenterObj = b8.createOrUpdateUsingJsonObject(realm, json.getJSONObject("originalImage1Center"), update);
                ((ue) obj).realmSet$originalImage1Center(originalImage1CenterObj);
            }
        }
        // Required floats follow the same rule as position: null throws and any numeric value is
        // narrowed from double to float.
        if (json.has("image1ZoomScale")) {
            if (json.isNull("image1ZoomScale")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'image1ZoomScale' to null.");
            } else {
                ((ue) obj).realmSet$image1ZoomScale((float) json.getDouble("image1ZoomScale"));
            }
        }
        if (json.has("originalImage2Data")) {
            if (json.isNull("originalImage2Data")) {
                ((ue) obj).realmSet$originalImage2Data(null);
            } else {
                ((ue) obj).realmSet$originalImage2Data((String) json.getString("originalImage2Data"));
            }
        }
        if (json.has("originalImage2LocalIdentifier")) {
            if (json.isNull("originalImage2LocalIdentifier")) {
                ((ue) obj).realmSet$originalImage2LocalIdentifier(null);
            } else {
                ((ue) obj).realmSet$originalImage2LocalIdentifier((String) json.getString("originalImage2LocalIdentifier"));
            }
        }
        if (json.has("originalImage2Hash")) {
            if (json.isNull("originalImage2Hash")) {
                ((ue) obj).realmSet$originalImage2Hash(null);
            } else {
                ((ue) obj).realmSet$originalImage2Hash((String) json.getString("originalImage2Hash"));
            }
        }
        if (json.has("originalImage2Center")) {
            if (json.isNull("originalImage2Center")) {
                ((ue) obj).realmSet$originalImage2Center(null);
            } else {
                RealmPointF originalImage2CenterObj = b8.createOrUpdateUsingJsonObject(realm, json.getJSONObject("originalImage2Center"), update);
                ((ue) obj).realmSet$originalImage2Center(originalImage2CenterObj);
            }
        }
        if (json.has("image2ZoomScale")) {
            if (json.isNull("image2ZoomScale")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'image2ZoomScale' to null.");
            } else {
                ((ue) obj).realmSet$image2ZoomScale((float) json.getDouble("image2ZoomScale"));
            }
        }
        if (json.has("headerLabel")) {
            if (json.isNull("headerLabel")) {
                ((ue) obj).realmSet$headerLabel(null);
            } else {
                ((ue) obj).realmSet$headerLabel((String) json.getString("headerLabel"));
            }
        }
        if (json.has("headerValue")) {
            if (json.isNull("headerValue")) {
                ((ue) obj).realmSet$headerValue(null);
            } else {
                ((ue) obj).realmSet$headerValue((String) json.getString("headerValue"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((ue) obj).realmSet$media(null);
            } else {
                // The nested media object is imported through f7.createOrUpdateUsingJsonObject,
                // using the same update flag as the parent.
                MediaList mediaObj = f7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                ((ue) obj).realmSet$media(mediaObj);
            }
        }
        if (json.has("storyType")) {
            if (json.isNull("storyType")) {
                ((ue) obj).realmSet$storyType(null);
            } else {
                // storyType is imported through ne.createOrUpdateUsingJsonObject and then linked
                // through the setter.
                RealmStoryType storyTypeObj = ne.createOrUpdateUsingJsonObject(realm, json.getJSONObject("storyType"), update);
                ((ue) obj).realmSet$storyType(storyTypeObj);
            }
        }
        // Returns the managed object, which is either the existing row's proxy or the newly
        // created one.
        return obj;
    }

    /**
     * Streams a JSON object into an unmanaged Story, then stores it with copyToRealmOrUpdate, so a
     * Story whose id already exists is updated rather than duplicated.
     */
    public static Story createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged while parsing, so setters here only fill plain Java fields;
        // nothing reaches the Realm until the final copy.
        Story obj = new Story();
        reader.beginObject();
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is not left in the
                // middle of a value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((ue) obj).realmSet$id((int) reader.nextInt());
                }
                // Records that id was seen, whatever its position in the object; the check happens
                // only after the whole object has been read.
                hasId = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((ue) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    ((ue) obj).realmSet$version((int) reader.nextInt());
                }
            } else if (name.equals("userContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$userContent(null);
                } else {
                    ((ue) obj).realmSet$userContent((String) reader.nextString());
                }
            } else if (name.equals("userContentShort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$userContentShort(null);
                } else {
                    ((ue) obj).realmSet$userContentShort((String) reader.nextString());
                }
            } else if (name.equals("storyDate")) {
                // Dates accept null, a number of milliseconds or a date string, and the token type
                // picked by peek selects the branch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$storyDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((ue)obj).realmSet$storyDate(new Date(timestamp));
                    }
                } else {
                    ((ue) obj).realmSet$storyDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("primaryDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$primaryDetail(null);
                } else {
                    ((ue) obj).realmSet$primaryDetail((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((ue)obj).realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    ((ue) obj).realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((ue)obj).realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    ((ue) obj).realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("properties")) {
                // A non-null array replaces the list with a fresh unmanaged RealmList, which is
                // then filled in stream order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$properties(null);
                } else {
                    ((ue) obj).realmSet$properties(new RealmList<StoryPropertyItem>());
                    // Every element is read by pe.createUsingJsonStream, which must consume
                    // exactly one value so the loop's hasNext check stays in step.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StoryPropertyItem item = pe.createUsingJsonStream(realm, reader);
                        ((ue) obj).realmGet$properties().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("storyImageLocalIdentifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$storyImageLocalIdentifier(null);
                } else {
                    ((ue) obj).realmSet$storyImageLocalIdentifier((String) reader.nextString());
                }
            } else if (name.equals("storyImageHash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$storyImageHash(null);
                } else {
                    ((ue) obj).realmSet$storyImageHash((String) reader.nextString());
                }
            } else if (name.equals("originalImage1Data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$originalImage1Data(null);
                } else {
                    ((ue) obj).realmSet$originalImage1Data((String) reader.nextString());
                }
            } else if (name.equals("originalImage1LocalIdentifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$originalImage1LocalIdentifier(null);
                } else {
                    ((ue) obj).realmSet$originalImage1LocalIdentifier((String) reader.nextString());
                }
            } else if (name.equals("originalImage1Hash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$originalImage1Hash(null);
                } else {
                    ((ue) obj).realmSet$originalImage1Hash((String) reader.nextString());
                }
            } else if (name.equals("originalImage1Center")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$originalImage1Center(null);
                } else {
                    // Nested objects are parsed recursively from the same reader, and the results
                    // are linked to this unmanaged Story.
                    RealmPointF originalImage1CenterObj = b8.createUsingJsonStream(realm, reader);
                    ((ue) obj).realmSet$originalImage1Center(originalImage1CenterObj);
                }
            } else if (name.equals("image1ZoomScale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'image1ZoomScale' to null.");
                } else {
                    ((ue) obj).realmSet$image1ZoomScale((float) reader.nextDouble());
                }
            } else if (name.equals("originalImage2Data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$originalImage2Data(null);
                } else {
                    ((ue) obj).realmSet$originalImage2Data((String) reader.nextString());
                }
            } else if (name.equals("originalImage2LocalIdentifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$originalImage2LocalIdentifier(null);
                } else {
                    ((ue) obj).realmSet$originalImage2LocalIdentifier((String) reader.nextString());
                }
            } else if (name.equals("originalImage2Hash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$originalImage2Hash(null);
                } else {
                    ((ue) obj).realmSet$originalImage2Hash((String) reader.nextString());
                }
            } else if (name.equals("originalImage2Center")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$originalImage2Center(null);
                } else {
                    RealmPointF originalImage2CenterObj = b8.createUsingJsonStream(realm, reader);
                    ((ue) obj).realmSet$originalImage2Center(originalImage2CenterObj);
                }
            } else if (name.equals("image2ZoomScale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'image2ZoomScale' to null.");
                } else {
                    ((ue) obj).realmSet$image2ZoomScale((float) reader.nextDouble());
                }
            } else if (name.equals("headerLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$headerLabel(null);
                } else {
                    ((ue) obj).realmSet$headerLabel((String) reader.nextString());
                }
            } else if (name.equals("headerValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$headerValue(null);
                } else {
                    ((ue) obj).realmSet$headerValue((String) reader.nextString());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$media(null);
                } else {
                    MediaList mediaObj = f7.createUsingJsonStream(realm, reader);
                    ((ue) obj).realmSet$media(mediaObj);
                }
            } else if (name.equals("storyType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ue) obj).realmSet$storyType(null);
                } else {
                    RealmStoryType storyTypeObj = ne.createUsingJsonStream(realm, reader);
                    ((ue) obj).realmSet$storyType(storyTypeObj);
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are ignored instead of causing an
                // error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is only detected here, after the whole object has been consumed from the
        // reader.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nested objects parsed above are carried into the Realm together with the Story by this
        // single copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a te proxy by filling the thread-local context, constructing the
     * proxy and then clearing the context; the proxy accepts no default values and excludes no
     * fields.
     */
    static te newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Story.class), false, Collections.<String>emptyList());
        te obj = new te();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Story for object. It may be the object itself, a proxy already in the
     * cache, an existing row updated in place when update is true and the id matches, or a new
     * copy.
     */
    public static Story copyOrUpdate(Realm realm, StoryColumnInfo columnInfo, Story object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, since the same-Realm return
        // below applies only to live proxies.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A proxy from a Realm on another thread is rejected with an exception rather than
                // being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy whose Realm has the same path needs no copy and is returned as it is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to targets already produced in this operation, so a Story
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Story) cachedRealmObject;
        }

        Story realmObject = null;
        boolean canUpdate = update;
        // In update mode the row is searched by id; when none matches, canUpdate turns false and
        // the object is copied as a new row.
        if (canUpdate) {
            Table table = realm.getTable(Story.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ue) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new te();
                    // The proxy is cached before update runs, so links that lead back to this
                    // Story resolve to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // An existing row goes to update, which overwrites all fields, while a new one goes to
        // copy, which creates the row and then its links.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged Story: scalar columns go through an OsObjectBuilder,
     * then the proxy is made and the list and links are filled through its setters.
     */
    public static Story copy(Realm realm, StoryColumnInfo columnInfo, Story newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Story) cachedRealmObject;
        }

        Table table = realm.getTable(Story.class);
        // Only scalar columns are added to the builder here, and createNewObject writes them
        // together with the id as the new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, ((ue) newObject).realmGet$id());
        builder.addInteger(columnInfo.positionIndex, ((ue) newObject).realmGet$position());
        builder.addInteger(columnInfo.versionIndex, ((ue) newObject).realmGet$version());
        builder.addString(columnInfo.userContentIndex, ((ue) newObject).realmGet$userContent());
        builder.addString(columnInfo.userContentShortIndex, ((ue) newObject).realmGet$userContentShort());
        builder.addDate(columnInfo.storyDateIndex, ((ue) newObject).realmGet$storyDate());
        builder.addString(columnInfo.primaryDetailIndex, ((ue) newObject).realmGet$primaryDetail());
        builder.addDate(columnInfo.createdAtIndex, ((ue) newObject).realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtIndex, ((ue) newObject).realmGet$updatedAt());
        builder.addString(columnInfo.storyImageLocalIdentifierIndex, ((ue) newObject).realmGet$storyImageLocalIdentifier());
        builder.addString(columnInfo.storyImageHashIndex, ((ue) newObject).realmGet$storyImageHash());
        builder.addString(columnInfo.originalImage1DataIndex, ((ue) newObject).realmGet$originalImage1Data());
        builder.addString(columnInfo.originalImage1LocalIdentifierIndex, ((ue) newObject).realmGet$originalImage1LocalIdentifier());
        builder.addString(columnInfo.originalImage1HashIndex, ((ue) newObject).realmGet$originalImage1Hash());
        builder.addFloat(columnInfo.image1ZoomScaleIndex, ((ue) newObject).realmGet$image1ZoomScale());
        builder.addString(columnInfo.originalImage2DataIndex, ((ue) newObject).realmGet$originalImage2Data());
        builder.addString(columnInfo.originalImage2LocalIdentifierIndex, ((ue) newObject).realmGet$originalImage2LocalIdentifier());
        builder.addString(columnInfo.originalImage2HashIndex, ((ue) newObject).realmGet$originalImage2Hash());
        builder.addFloat(columnInfo.image2ZoomScaleIndex, ((ue) newObject).realmGet$image2ZoomScale());
        builder.addString(columnInfo.headerLabelIndex, ((ue) newObject).realmGet$headerLabel());
        builder.addString(columnInfo.headerValueIndex, ((ue) newObject).realmGet$headerValue());

        // createNewObject inserts the row, and newProxyInstance wraps it, so from this point the
        // proxy setters can add links.
        te realmObject = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before its links are copied, so a child that refers back to this
        // Story gets this proxy instead of a second copy.
        cache.put(newObject, realmObject);

        // A null source list leaves the managed list untouched; otherwise each item is taken from
        // the cache or copied through pe.copyOrUpdate.
        RealmList<StoryPropertyItem> propertiesList = ((ue) newObject).realmGet$properties();
        if (propertiesList != null) {
            RealmList<StoryPropertyItem> propertiesRealmList = realmObject.realmGet$properties();
            // The new row's list is cleared before appending, so it ends up holding exactly the
            // source items in source order.
            propertiesRealmList.clear();
            for (int i = 0; i < propertiesList.size(); i++) {
                StoryPropertyItem propertiesItem = propertiesList.get(i);
                // Items already handled in this operation come from the cache, which keeps shared
                // items pointing to one row.
                StoryPropertyItem cachepropertiesItem = (StoryPropertyItem) cache.get(propertiesItem);
                if (cachepropertiesItem != null) {
                    propertiesRealmList.add(cachepropertiesItem);
                } else {
                    propertiesRealmList.add(pe.copyOrUpdate(realm, (pe.StoryPropertyItemColumnInfo) realm.getSchema().getColumnInfo(StoryPropertyItem.class), propertiesItem, update, cache, flags));
                }
            }
        }

        // Same rule for each single link: null clears it, a cached target is reused, and anything
        // else goes through the matching copyOrUpdate with the same update flag.
        RealmPointF originalImage1Center = ((ue) newObject).realmGet$originalImage1Center();
        if (originalImage1Center == null) {
            realmObject.realmSet$originalImage1Center(null);
        } else {
            RealmPointF cacheoriginalImage1Center = (RealmPointF) cache.get(originalImage1Center);
            if (cacheoriginalImage1Center != null) {
                realmObject.realmSet$originalImage1Center(cacheoriginalImage1Center);
            } else {
                realmObject.realmSet$originalImage1Center(b8.copyOrUpdate(realm, (b8.RealmPointFColumnInfo) realm.getSchema().getColumnInfo(RealmPointF.class), originalImage1Center, update, cache, flags));
            }
        }

        RealmPointF originalImage2Center = ((ue) newObject).realmGet$originalImage2Center();
        if (originalImage2Center == null) {
            realmObject.realmSet$originalImage2Center(null);
        } else {
            RealmPointF cacheoriginalImage2Center = (RealmPointF) cache.get(originalImage2Center);
            if (cacheoriginalImage2Center != null) {
                realmObject.realmSet$originalImage2Center(cacheoriginalImage2Center);
            } else {
                realmObject.realmSet$originalImage2Center(b8.copyOrUpdate(realm, (b8.RealmPointFColumnInfo) realm.getSchema().getColumnInfo(RealmPointF.class), originalImage2Center, update, cache, flags));
            }
        }

        MediaList media = ((ue) newObject).realmGet$media();
        if (media == null) {
            realmObject.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(media);
            if (cachemedia != null) {
                realmObject.realmSet$media(cachemedia);
            } else {
                realmObject.realmSet$media(f7.copyOrUpdate(realm, (io.realm.MediaListColumnInfo) realm.getSchema().getColumnInfo(MediaList.class), media, update, cache, flags));
            }
        }

        RealmStoryType storyType = ((ue) newObject).realmGet$storyType();
        if (storyType == null) {
            realmObject.realmSet$storyType(null);
        } else {
            RealmStoryType cachestoryType = (RealmStoryType) cache.get(storyType);
            if (cachestoryType != null) {
                realmObject.realmSet$storyType(cachestoryType);
            } else {
                realmObject.realmSet$storyType(ne.copyOrUpdate(realm, (io.realm.RealmStoryTypeColumnInfo) realm.getSchema().getColumnInfo(RealmStoryType.class), storyType, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Inserts one Story row through native Table calls and returns its object key. A proxy from
     * the same Realm path just returns its existing key, and an id that already exists raises a
     * duplicate-key error.
     */
    public static long insert(Realm realm, Story object, Map<RealmModel,Long> cache) {
        // Frozen objects are treated like unmanaged ones and inserted as data, even when they come
        // from this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Nothing is written for an object already stored in this Realm; only its key
                    // is returned to the caller.
                    return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Story.class);
        long tableNativePtr = table.getNativePtr();
        StoryColumnInfo columnInfo = (StoryColumnInfo) realm.getSchema().getColumnInfo(Story.class);
        long pkColumnIndex = columnInfo.idIndex;
        int primaryKeyValue = ((ue) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValueTemp = (Integer) primaryKeyValue;
        if (primaryKeyValueTemp != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ue) object).realmGet$id());
        }
        // An id that is not found creates a row with that primary key; an id that is found means
        // another Story has it, so throwDuplicatePrimaryKeyException is called.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ue) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValueTemp);
        }
        // The key is cached before children are inserted, so a child linking back to this Story
        // finds it in the cache.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((ue) object).realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((ue) object).realmGet$version(), false);
        String realmGet$userContent = ((ue) object).realmGet$userContent();
        // Null values are not written at all, which leaves the new row's cell as created;
        // insertOrUpdate, in contrast, writes null explicitly.
        if (realmGet$userContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userContentIndex, rowIndex, realmGet$userContent, false);
        }
        String realmGet$userContentShort = ((ue) object).realmGet$userContentShort();
        if (realmGet$userContentShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userContentShortIndex, rowIndex, realmGet$userContentShort, false);
        }
        java.util.Date realmGet$storyDate = ((ue) object).realmGet$storyDate();
        if (realmGet$storyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.storyDateIndex, rowIndex, realmGet$storyDate.getTime(), false);
        }
        String realmGet$primaryDetail = ((ue) object).realmGet$primaryDetail();
        if (realmGet$primaryDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryDetailIndex, rowIndex, realmGet$primaryDetail, false);
        }
        java.util.Date realmGet$createdAt = ((ue) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        }
        java.util.Date realmGet$updatedAt = ((ue) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
        }

        // Each list item is inserted through pe.insert unless the cache already holds its key, and
        // the keys are appended in source order.
        RealmList<StoryPropertyItem> propertiesList = ((ue) object).realmGet$properties();
        if (propertiesList != null) {
            // The OsList is opened on the row just created, so its items start from whatever that
            // new row's list already holds.
            OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertiesIndex);
            for (StoryPropertyItem propertiesItem : propertiesList) {
                Long cacheItemIndexproperties = cache.get(propertiesItem);
                if (cacheItemIndexproperties == null) {
                    cacheItemIndexproperties = pe.insert(realm, propertiesItem, cache);
                }
                propertiesOsList.addRow(cacheItemIndexproperties);
            }
        }

        String realmGet$storyImageLocalIdentifier = ((ue) object).realmGet$storyImageLocalIdentifier();
        if (realmGet$storyImageLocalIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storyImageLocalIdentifierIndex, rowIndex, realmGet$storyImageLocalIdentifier, false);
        }
        String realmGet$storyImageHash = ((ue) object).realmGet$storyImageHash();
        if (realmGet$storyImageHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storyImageHashIndex, rowIndex, realmGet$storyImageHash, false);
        }
        String realmGet$originalImage1Data = ((ue) object).realmGet$originalImage1Data();
        if (realmGet$originalImage1Data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImage1DataIndex, rowIndex, realmGet$originalImage1Data, false);
        }
        String realmGet$originalImage1LocalIdentifier = ((ue) object).realmGet$originalImage1LocalIdentifier();
        if (realmGet$originalImage1LocalIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImage1LocalIdentifierIndex, rowIndex, realmGet$originalImage1LocalIdentifier, false);
        }
        String realmGet$originalImage1Hash = ((ue) object).realmGet$originalImage1Hash();
        if (realmGet$originalImage1Hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImage1HashIndex, rowIndex, realmGet$originalImage1Hash, false);
        }

        // For links, the cached key is reused if present; otherwise the target is inserted through
        // its own helper and its returned key is stored as the link.
        RealmPointF realmGet$originalImage1Center = ((ue) object).realmGet$originalImage1Center();
        if (realmGet$originalImage1Center != null) {
            Long cacheoriginalImage1Center = cache.get(realmGet$originalImage1Center);
            if (cacheoriginalImage1Center == null) {
                cacheoriginalImage1Center = b8.insert(realm, realmGet$originalImage1Center, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originalImage1CenterIndex, rowIndex, cacheoriginalImage1Center, false);
        }
        // Required floats are always written, because they have no null state.
        Table.nativeSetFloat(tableNativePtr, columnInfo.image1ZoomScaleIndex, rowIndex, ((ue) object).realmGet$image1ZoomScale(), false);
        String realmGet$originalImage2Data = ((ue) object).realmGet$originalImage2Data();
        if (realmGet$originalImage2Data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImage2DataIndex, rowIndex, realmGet$originalImage2Data, false);
        }
        String realmGet$originalImage2LocalIdentifier = ((ue) object).realmGet$originalImage2LocalIdentifier();
        if (realmGet$originalImage2LocalIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImage2LocalIdentifierIndex, rowIndex, realmGet$originalImage2LocalIdentifier, false);
        }
        String realmGet$originalImage2Hash = ((ue) object).realmGet$originalImage2Hash();
        if (realmGet$originalImage2Hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImage2HashIndex, rowIndex, realmGet$originalImage2Hash, false);
        }

        RealmPointF realmGet$originalImage2Center = ((ue) object).realmGet$originalImage2Center();
        if (realmGet$originalImage2Center != null) {
            Long cacheoriginalImage2Center = cache.get(realmGet$originalImage2Center);
            if (cacheoriginalImage2Center == null) {
                cacheoriginalImage2Center = b8.insert(realm, realmGet$originalImage2Center, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originalImage2CenterIndex, rowIndex, cacheoriginalImage2Center, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.image2ZoomScaleIndex, rowIndex, ((ue) object).realmGet$image2ZoomScale(), false);
        String realmGet$headerLabel = ((ue) object).realmGet$headerLabel();
        if (realmGet$headerLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerLabelIndex, rowIndex, realmGet$headerLabel, false);
        }
        String realmGet$headerValue = ((ue) object).realmGet$headerValue();
        if (realmGet$headerValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerValueIndex, rowIndex, realmGet$headerValue, false);
        }

        MediaList realmGet$media = ((ue) object).realmGet$media();
        if (realmGet$media != null) {
            Long cachemedia = cache.get(realmGet$media);
            if (cachemedia == null) {
                cachemedia = f7.insert(realm, realmGet$media, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }

        RealmStoryType realmGet$storyType = ((ue) object).realmGet$storyType();
        if (realmGet$storyType != null) {
            Long cachestoryType = cache.get(realmGet$storyType);
            if (cachestoryType == null) {
                cachestoryType = ne.insert(realm, realmGet$storyType, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.storyTypeIndex, rowIndex, cachestoryType, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column keys are looked up once and shared
     * by every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Story.class);
        long tableNativePtr = table.getNativePtr();
        StoryColumnInfo columnInfo = (StoryColumnInfo) realm.getSchema().getColumnInfo(Story.class);
        long pkColumnIndex = columnInfo.idIndex;
        Story object = null;
        while (objects.hasNext()) {
            object = (Story) objects.next();
            // Objects already in the cache, for example inserted as children of an earlier Story,
            // are skipped, so each source object is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null) {
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            // A proxy from this Realm is recorded with its existing key and no row
                            // is written, so later links to it still resolve.
                            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.NO_MATCH;
                int primaryKeyValue = ((ue) object).realmGet$id();
                Integer primaryKeyValueTemp = (Integer) primaryKeyValue;
                if (primaryKeyValueTemp != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ue) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ue) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValueTemp);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((ue) object).realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((ue) object).realmGet$version(), false);
                String realmGet$userContent = ((ue) object).realmGet$userContent();
                if (realmGet$userContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userContentIndex, rowIndex, realmGet$userContent, false);
                }
                String realmGet$userContentShort = ((ue) object).realmGet$userContentShort();
                if (realmGet$userContentShort != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userContentShortIndex, rowIndex, realmGet$userContentShort, false);
                }
                java.util.Date realmGet$storyDate = ((ue) object).realmGet$storyDate();
                if (realmGet$storyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.storyDateIndex, rowIndex, realmGet$storyDate.getTime(), false);
                }
                String realmGet$primaryDetail = ((ue) object).realmGet$primaryDetail();
                if (realmGet$primaryDetail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryDetailIndex, rowIndex, realmGet$primaryDetail, false);
                }
                java.util.Date realmGet$createdAt = ((ue) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
                }
                java.util.Date realmGet$updatedAt = ((ue) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
                }

                RealmList<StoryPropertyItem> propertiesList = ((ue) object).realmGet$properties();
                if (propertiesList != null) {
                    OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertiesIndex);
                    for (StoryPropertyItem propertiesItem : propertiesList) {
                        Long cacheItemIndexproperties = cache.get(propertiesItem);
                        if (cacheItemIndexproperties == null) {
                            cacheItemIndexproperties = pe.insert(realm, propertiesItem, cache);
                        }
                        propertiesOsList.addRow(cacheItemIndexproperties);
                    }
                }

                String realmGet$storyImageLocalIdentifier = ((ue) object).realmGet$storyImageLocalIdentifier();
                if (realmGet$storyImageLocalIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storyImageLocalIdentifierIndex, rowIndex, realmGet$storyImageLocalIdentifier, false);
                }
                String realmGet$storyImageHash = ((ue) object).realmGet$storyImageHash();
                if (realmGet$storyImageHash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storyImageHashIndex, rowIndex, realmGet$storyImageHash, false);
                }
                String realmGet$originalImage1Data = ((ue) object).realmGet$originalImage1Data();
                if (realmGet$originalImage1Data != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalImage1DataIndex, rowIndex, realmGet$originalImage1Data, false);
                }
                String realmGet$originalImage1LocalIdentifier = ((ue) object).realmGet$originalImage1LocalIdentifier();
                if (realmGet$originalImage1LocalIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalImage1LocalIdentifierIndex, rowIndex, realmGet$originalImage1LocalIdentifier, false);
                }
                String realmGet$originalImage1Hash = ((ue) object).realmGet$originalImage1Hash();
                if (realmGet$originalImage1Hash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalImage1HashIndex, rowIndex, realmGet$originalImage1Hash, false);
                }

                RealmPointF realmGet$originalImage1Center = ((ue) object).realmGet$originalImage1Center();
                if (realmGet$originalImage1Center != null) {
                    Long cacheoriginalImage1Center = cache.get(realmGet$originalImage1Center);
                    if (cacheoriginalImage1Center == null) {
                        cacheoriginalImage1Center = b8.insert(realm, realmGet$originalImage1Center, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.originalImage1CenterIndex, rowIndex, cacheoriginalImage1Center, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.image1ZoomScaleIndex, rowIndex, ((ue) object).realmGet$image1ZoomScale(), false);
                String realmGet$originalImage2Data = ((ue) object).realmGet$originalImage2Data();
                if (realmGet$originalImage2Data != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalImage2DataIndex, rowIndex, realmGet$originalImage2Data, false);
                }
                String realmGet$originalImage2LocalIdentifier = ((ue) object).realmGet$originalImage2LocalIdentifier();
                if (realmGet$originalImage2LocalIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalImage2LocalIdentifierIndex, rowIndex, realmGet$originalImage2LocalIdentifier, false);
                }
                String realmGet$originalImage2Hash = ((ue) object).realmGet$originalImage2Hash();
                if (realmGet$originalImage2Hash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalImage2HashIndex, rowIndex, realmGet$originalImage2Hash, false);
                }

                RealmPointF realmGet$originalImage2Center = ((ue) object).realmGet$originalImage2Center();
                if (realmGet$originalImage2Center != null) {
                    Long cacheoriginalImage2Center = cache.get(realmGet$originalImage2Center);
                    if (cacheoriginalImage2Center == null) {
                        cacheoriginalImage2Center = b8.insert(realm, realmGet$originalImage2Center, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.originalImage2CenterIndex, rowIndex, cacheoriginalImage2Center, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.image2ZoomScaleIndex, rowIndex, ((ue) object).realmGet$image2ZoomScale(), false);
                String realmGet$headerLabel = ((ue) object).realmGet$headerLabel();
                if (realmGet$headerLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerLabelIndex, rowIndex, realmGet$headerLabel, false);
                }
                String realmGet$headerValue = ((ue) object).realmGet$headerValue();
                if (realmGet$headerValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerValueIndex, rowIndex, realmGet$headerValue, false);
                }

                MediaList realmGet$media = ((ue) object).realmGet$media();
                if (realmGet$media != null) {
                    Long cachemedia = cache.get(realmGet$media);
                    if (cachemedia == null) {
                        cachemedia = f7.insert(realm, realmGet$media, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                }

                RealmStoryType realmGet$storyType = ((ue) object).realmGet$storyType();
                if (realmGet$storyType != null) {
                    Long cachestoryType = cache.get(realmGet$storyType);
                    if (cachestoryType == null) {
                        cachestoryType = ne.insert(realm, realmGet$storyType, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.storyTypeIndex, rowIndex, cachestoryType, false);
                }
            }
        }
    }

    /**
     * Writes one Story and returns its object key, updating the row whose id matches or creating
     * one, and overwriting every column including nulls and list contents.
     */
    public static long insertOrUpdate(Realm realm, Story object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Story.class);
        long tableNativePtr = table.getNativePtr();
        StoryColumnInfo columnInfo = (StoryColumnInfo) realm.getSchema().getColumnInfo(Story.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValueTemp = (Integer) ((ue) object).realmGet$id();
        if (primaryKeyValueTemp != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ue) object).realmGet$id());
        }
        // Unlike insert, a matching id is not an error; the existing row is reused and its columns
        // are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ue) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((ue) object).realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((ue) object).realmGet$version(), false);
        String realmGet$userContent = ((ue) object).realmGet$userContent();
        if (realmGet$userContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userContentIndex, rowIndex, realmGet$userContent, false);
        } else {
            // Null is written explicitly so an updated row loses its old value instead of keeping
            // it.
            Table.nativeSetNull(tableNativePtr, columnInfo.userContentIndex, rowIndex, false);
        }
        String realmGet$userContentShort = ((ue) object).realmGet$userContentShort();
        if (realmGet$userContentShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userContentShortIndex, rowIndex, realmGet$userContentShort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userContentShortIndex, rowIndex, false);
        }
        java.util.Date realmGet$storyDate = ((ue) object).realmGet$storyDate();
        if (realmGet$storyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.storyDateIndex, rowIndex, realmGet$storyDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storyDateIndex, rowIndex, false);
        }
        String realmGet$primaryDetail = ((ue) object).realmGet$primaryDetail();
        if (realmGet$primaryDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryDetailIndex, rowIndex, realmGet$primaryDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryDetailIndex, rowIndex, false);
        }
        java.util.Date realmGet$createdAt = ((ue) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$updatedAt = ((ue) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        // The list is reconciled like the managed setter: same length means the slots are
        // overwritten in place, any other length means clearing and appending.
        long propertiesIndex = columnInfo.propertiesIndex;
        OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), propertiesIndex);
        RealmList<StoryPropertyItem> propertiesList = ((ue) object).realmGet$properties();
        // For example, a stored list of 3 and a source list of 3 give three setRow calls; a source
        // list of 2 clears the stored list and adds 2.
        if (propertiesList != null && propertiesList.size() == propertiesOsList.size()) {
            int objects = propertiesList.size();
            for (int i = 0; i < objects; i++) {
                StoryPropertyItem propertiesItem = propertiesList.get(i);
                Long cacheItemIndexproperties = cache.get(propertiesItem);
                if (cacheItemIndexproperties == null) {
                    cacheItemIndexproperties = pe.insertOrUpdate(realm, propertiesItem, cache);
                }
                propertiesOsList.setRow(i, cacheItemIndexproperties);
            }
        } else {
            // A null source list clears the stored list and adds nothing, so the row ends up with
            // an empty list.
            propertiesOsList.removeAll();
            if (propertiesList != null) {
                for (StoryPropertyItem propertiesItem : propertiesList) {
                    Long cacheItemIndexproperties = cache.get(propertiesItem);
                    if (cacheItemIndexproperties == null) {
                        cacheItemIndexproperties = pe.insertOrUpdate(realm, propertiesItem, cache);
                    }
                    propertiesOsList.addRow(cacheItemIndexproperties);
                }
            }
        }

        String realmGet$storyImageLocalIdentifier = ((ue) object).realmGet$storyImageLocalIdentifier();
        if (realmGet$storyImageLocalIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storyImageLocalIdentifierIndex, rowIndex, realmGet$storyImageLocalIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storyImageLocalIdentifierIndex, rowIndex, false);
        }
        String realmGet$storyImageHash = ((ue) object).realmGet$storyImageHash();
        if (realmGet$storyImageHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storyImageHashIndex, rowIndex, realmGet$storyImageHash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storyImageHashIndex, rowIndex, false);
        }
        String realmGet$originalImage1Data = ((ue) object).realmGet$originalImage1Data();
        if (realmGet$originalImage1Data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImage1DataIndex, rowIndex, realmGet$originalImage1Data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalImage1DataIndex, rowIndex, false);
        }
        String realmGet$originalImage1LocalIdentifier = ((ue) object).realmGet$originalImage1LocalIdentifier();
        if (realmGet$originalImage1LocalIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImage1LocalIdentifierIndex, rowIndex, realmGet$originalImage1LocalIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalImage1LocalIdentifierIndex, rowIndex, false);
        }
        String realmGet$originalImage1Hash = ((ue) object).realmGet$originalImage1Hash();
        if (realmGet$originalImage1Hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImage1HashIndex, rowIndex, realmGet$originalImage1Hash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalImage1HashIndex, rowIndex, false);
        }

        RealmPointF realmGet$originalImage1Center = ((ue) object).realmGet$originalImage1Center();
        if (realmGet$originalImage1Center != null) {
            Long cacheoriginalImage1Center = cache.get(realmGet$originalImage1Center);
            if (cacheoriginalImage1Center == null) {
                cacheoriginalImage1Center = b8.insertOrUpdate(realm, realmGet$originalImage1Center, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originalImage1CenterIndex, rowIndex, cacheoriginalImage1Center, false);
        } else {
            // A null link is cleared explicitly, so an updated row drops any link it previously
            // held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.originalImage1CenterIndex, rowIndex);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.image1ZoomScaleIndex, rowIndex, ((ue) object).realmGet$image1ZoomScale(), false);
        String realmGet$originalImage2Data = ((ue) object).realmGet$originalImage2Data();
        if (realmGet$originalImage2Data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImage2DataIndex, rowIndex, realmGet$originalImage2Data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalImage2DataIndex, rowIndex, false);
        }
        String realmGet$originalImage2LocalIdentifier = ((ue) object).realmGet$originalImage2LocalIdentifier();
        if (realmGet$originalImage2LocalIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImage2LocalIdentifierIndex, rowIndex, realmGet$originalImage2LocalIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalImage2LocalIdentifierIndex, rowIndex, false);
        }
        String realmGet$originalImage2Hash = ((ue) object).realmGet$originalImage2Hash();
        if (realmGet$originalImage2Hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImage2HashIndex, rowIndex, realmGet$originalImage2Hash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalImage2HashIndex, rowIndex, false);
        }

        RealmPointF realmGet$originalImage2Center = ((ue) object).realmGet$originalImage2Center();
        if (realmGet$originalImage2Center != null) {
            Long cacheoriginalImage2Center = cache.get(realmGet$originalImage2Center);
            if (cacheoriginalImage2Center == null) {
                cacheoriginalImage2Center = b8.insertOrUpdate(realm, realmGet$originalImage2Center, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originalImage2CenterIndex, rowIndex, cacheoriginalImage2Center, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.originalImage2CenterIndex, rowIndex);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.image2ZoomScaleIndex, rowIndex, ((ue) object).realmGet$image2ZoomScale(), false);
        String realmGet$headerLabel = ((ue) object).realmGet$headerLabel();
        if (realmGet$headerLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerLabelIndex, rowIndex, realmGet$headerLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerLabelIndex, rowIndex, false);
        }
        String realmGet$headerValue = ((ue) object).realmGet$headerValue();
        if (realmGet$headerValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerValueIndex, rowIndex, realmGet$headerValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerValueIndex, rowIndex, false);
        }

        MediaList realmGet$media = ((ue) object).realmGet$media();
        if (realmGet$media != null) {
            Long cachemedia = cache.get(realmGet$media);
            if (cachemedia == null) {
                cachemedia = f7.insertOrUpdate(realm, realmGet$media, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }

        RealmStoryType realmGet$storyType = ((ue) object).realmGet$storyType();
        if (realmGet$storyType != null) {
            Long cachestoryType = cache.get(realmGet$storyType);
            if (cachestoryType == null) {
                cachestoryType = ne.insertOrUpdate(realm, realmGet$storyType, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.storyTypeIndex, rowIndex, cachestoryType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.storyTypeIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table lookup and one column-key lookup across the
     * iterator and skipping objects already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Story.class);
        long tableNativePtr = table.getNativePtr();
        StoryColumnInfo columnInfo = (StoryColumnInfo) realm.getSchema().getColumnInfo(Story.class);
        long pkColumnIndex = columnInfo.idIndex;
        Story object = null;
        while (objects.hasNext()) {
            object = (Story) objects.next();
            // Objects written earlier in this call, including children of earlier Stories, are
            // skipped through the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null) {
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValueTemp = (Integer) ((ue) object).realmGet$id();
                if (primaryKeyValueTemp != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ue) object).realmGet$id());
                }
                // A row with a matching id is reused and fully overwritten; only a missing id
                // creates a new row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ue) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((ue) object).realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((ue) object).realmGet$version(), false);
                String realmGet$userContent = ((ue) object).realmGet$userContent();
                if (realmGet$userContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userContentIndex, rowIndex, realmGet$userContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userContentIndex, rowIndex, false);
                }
                String realmGet$userContentShort = ((ue) object).realmGet$userContentShort();
                if (realmGet$userContentShort != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userContentShortIndex, rowIndex, realmGet$userContentShort, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userContentShortIndex, rowIndex, false);
                }
                java.util.Date realmGet$storyDate = ((ue) object).realmGet$storyDate();
                if (realmGet$storyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.storyDateIndex, rowIndex, realmGet$storyDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storyDateIndex, rowIndex, false);
                }
                String realmGet$primaryDetail = ((ue) object).realmGet$primaryDetail();
                if (realmGet$primaryDetail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryDetailIndex, rowIndex, realmGet$primaryDetail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.primaryDetailIndex, rowIndex, false);
                }
                java.util.Date realmGet$createdAt = ((ue) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$updatedAt = ((ue) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
                }
                long propertiesIndex = columnInfo.propertiesIndex;
                OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), propertiesIndex);
                RealmList<StoryPropertyItem> propertiesList = ((ue) object).realmGet$properties();
                if (propertiesList != null && propertiesList.size() == propertiesOsList.size()) {
                    int objectsCount = propertiesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        StoryPropertyItem propertiesItem = propertiesList.get(i);
                        Long cacheItemIndexproperties = cache.get(propertiesItem);
                        if (cacheItemIndexproperties == null) {
                            cacheItemIndexproperties = pe.insertOrUpdate(realm, propertiesItem, cache);
                        }
                        propertiesOsList.setRow(i, cacheItemIndexproperties);
                    }
                } else {
                    propertiesOsList.removeAll();
                    if (propertiesList != null) {
                        for (StoryPropertyItem propertiesItem : propertiesList) {
                            Long cacheItemIndexproperties = cache.get(propertiesItem);
                            if (cacheItemIndexproperties == null) {
                                cacheItemIndexproperties = pe.insertOrUpdate(realm, propertiesItem, cache);
                            }
                            propertiesOsList.addRow(cacheItemIndexproperties);
                        }
                    }
                }

                String realmGet$storyImageLocalIdentifier = ((ue) object).realmGet$storyImageLocalIdentifier();
                if (realmGet$storyImageLocalIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storyImageLocalIdentifierIndex, rowIndex, realmGet$storyImageLocalIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storyImageLocalIdentifierIndex, rowIndex, false);
                }
                String realmGet$storyImageHash = ((ue) object).realmGet$storyImageHash();
                if (realmGet$storyImageHash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storyImageHashIndex, rowIndex, realmGet$storyImageHash, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storyImageHashIndex, rowIndex, false);
                }
                String realmGet$originalImage1Data = ((ue) object).realmGet$originalImage1Data();
                if (realmGet$originalImage1Data != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalImage1DataIndex, rowIndex, realmGet$originalImage1Data, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalImage1DataIndex, rowIndex, false);
                }
                String realmGet$originalImage1LocalIdentifier = ((ue) object).realmGet$originalImage1LocalIdentifier();
                if (realmGet$originalImage1LocalIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalImage1LocalIdentifierIndex, rowIndex, realmGet$originalImage1LocalIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalImage1LocalIdentifierIndex, rowIndex, false);
                }
                String realmGet$originalImage1Hash = ((ue) object).realmGet$originalImage1Hash();
                if (realmGet$originalImage1Hash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalImage1HashIndex, rowIndex, realmGet$originalImage1Hash, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalImage1HashIndex, rowIndex, false);
                }

                RealmPointF realmGet$originalImage1Center = ((ue) object).realmGet$originalImage1Center();
                if (realmGet$originalImage1Center != null) {
                    Long cacheoriginalImage1Center = cache.get(realmGet$originalImage1Center);
                    if (cacheoriginalImage1Center == null) {
                        cacheoriginalImage1Center = b8.insertOrUpdate(realm, realmGet$originalImage1Center, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.originalImage1CenterIndex, rowIndex, cacheoriginalImage1Center, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.originalImage1CenterIndex, rowIndex);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.image1ZoomScaleIndex, rowIndex, ((ue) object).realmGet$image1ZoomScale(), false);
                String realmGet$originalImage2Data = ((ue) object).realmGet$originalImage2Data();
                if (realmGet$originalImage2Data != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalImage2DataIndex, rowIndex, realmGet$originalImage2Data, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalImage2DataIndex, rowIndex, false);
                }
                String realmGet$originalImage2LocalIdentifier = ((ue) object).realmGet$originalImage2LocalIdentifier();
                if (realmGet$originalImage2LocalIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalImage2LocalIdentifierIndex, rowIndex, realmGet$originalImage2LocalIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalImage2LocalIdentifierIndex, rowIndex, false);
                }
                String realmGet$originalImage2Hash = ((ue) object).realmGet$originalImage2Hash();
                if (realmGet$originalImage2Hash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalImage2HashIndex, rowIndex, realmGet$originalImage2Hash, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalImage2HashIndex, rowIndex, false);
                }

                RealmPointF realmGet$originalImage2Center = ((ue) object).realmGet$originalImage2Center();
                if (realmGet$originalImage2Center != null) {
                    Long cacheoriginalImage2Center = cache.get(realmGet$originalImage2Center);
                    if (cacheoriginalImage2Center == null) {
                        cacheoriginalImage2Center = b8.insertOrUpdate(realm, realmGet$originalImage2Center, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.originalImage2CenterIndex, rowIndex, cacheoriginalImage2Center, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.originalImage2CenterIndex, rowIndex);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.image2ZoomScaleIndex, rowIndex, ((ue) object).realmGet$image2ZoomScale(), false);
                String realmGet$headerLabel = ((ue) object).realmGet$headerLabel();
                if (realmGet$headerLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerLabelIndex, rowIndex, realmGet$headerLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerLabelIndex, rowIndex, false);
                }
                String realmGet$headerValue = ((ue) object).realmGet$headerValue();
                if (realmGet$headerValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerValueIndex, rowIndex, realmGet$headerValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerValueIndex, rowIndex, false);
                }

                MediaList realmGet$media = ((ue) object).realmGet$media();
                if (realmGet$media != null) {
                    Long cachemedia = cache.get(realmGet$media);
                    if (cachemedia == null) {
                        cachemedia = f7.insertOrUpdate(realm, realmGet$media, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }

                RealmStoryType realmGet$storyType = ((ue) object).realmGet$storyType();
                if (realmGet$storyType != null) {
                    Long cachestoryType = cache.get(realmGet$storyType);
                    if (cachestoryType == null) {
                        cachestoryType = ne.insertOrUpdate(realm, realmGet$storyType, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.storyTypeIndex, rowIndex, cachestoryType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.storyTypeIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Story, following links and the list up to maxDepth.
     * The cache keeps one unmanaged copy per source and remembers the smallest depth at which that
     * copy was filled.
     */
    public static Story createDetachedCopy(Story realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, null is returned, which is what cuts the graph
        // off at the depth limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Story unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Story();
            // The new copy is cached before its fields are filled, so a cycle back to this Story
            // finds the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already filled at this depth or a shallower one is reused as it is, since
                // filling it again could not reach further.
                return (Story)cachedObject.object;
            }
            unmanagedObject = (Story)cachedObject.object;
            // The copy was first filled deeper than this visit, for example at depth 2 and now at
            // depth 1, so it is filled again here to follow its links one level further.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((ue) unmanagedObject).realmSet$id(((ue) realmObject).realmGet$id());
        ((ue) unmanagedObject).realmSet$position(((ue) realmObject).realmGet$position());
        ((ue) unmanagedObject).realmSet$version(((ue) realmObject).realmGet$version());
        ((ue) unmanagedObject).realmSet$userContent(((ue) realmObject).realmGet$userContent());
        ((ue) unmanagedObject).realmSet$userContentShort(((ue) realmObject).realmGet$userContentShort());
        ((ue) unmanagedObject).realmSet$storyDate(((ue) realmObject).realmGet$storyDate());
        ((ue) unmanagedObject).realmSet$primaryDetail(((ue) realmObject).realmGet$primaryDetail());
        ((ue) unmanagedObject).realmSet$createdAt(((ue) realmObject).realmGet$createdAt());
        ((ue) unmanagedObject).realmSet$updatedAt(((ue) realmObject).realmGet$updatedAt());

        // Deep copy of properties
        if (currentDepth == maxDepth) {
            ((ue) unmanagedObject).realmSet$properties(null);
        } else {
            // When below the depth limit, a new unmanaged list is attached first and then filled
            // with detached copies of each item at the next depth.
            RealmList<StoryPropertyItem> managedpropertiesList = ((ue) realmObject).realmGet$properties();
            RealmList<StoryPropertyItem> unmanagedpropertiesList = new RealmList<StoryPropertyItem>();
            ((ue) unmanagedObject).realmSet$properties(unmanagedpropertiesList);
            // Every list item and link is copied at currentDepth + 1. For example, with maxDepth
            // 1, a Story at depth 0 copies its items at depth 1, and those items stop there.
            int nextDepth = currentDepth + 1;
            int size = managedpropertiesList.size();
            for (int i = 0; i < size; i++) {
                StoryPropertyItem item = pe.createDetachedCopy(managedpropertiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpropertiesList.add(item);
            }
        }

        ((ue) unmanagedObject).realmSet$storyImageLocalIdentifier(((ue) realmObject).realmGet$storyImageLocalIdentifier());
        ((ue) unmanagedObject).realmSet$storyImageHash(((ue) realmObject).realmGet$storyImageHash());
        ((ue) unmanagedObject).realmSet$originalImage1Data(((ue) realmObject).realmGet$originalImage1Data());
        ((ue) unmanagedObject).realmSet$originalImage1LocalIdentifier(((ue) realmObject).realmGet$originalImage1LocalIdentifier());
        ((ue) unmanagedObject).realmSet$originalImage1Hash(((ue) realmObject).realmGet$originalImage1Hash());

        // Deep copy of originalImage1Center
        ((ue) unmanagedObject).realmSet$originalImage1Center(b8.createDetachedCopy(((ue) realmObject).realmGet$originalImage1Center(), (currentDepth + 1), maxDepth, cache));
        ((ue) unmanagedObject).realmSet$image1ZoomScale(((ue) realmObject).realmGet$image1ZoomScale());
        ((ue) unmanagedObject).realmSet$originalImage2Data(((ue) realmObject).realmGet$originalImage2Data());
        ((ue) unmanagedObject).realmSet$originalImage2LocalIdentifier(((ue) realmObject).realmGet$originalImage2LocalIdentifier());
        ((ue) unmanagedObject).realmSet$originalImage2Hash(((ue) realmObject).realmGet$originalImage2Hash());

        // Deep copy of originalImage2Center
        ((ue) unmanagedObject).realmSet$originalImage2Center(b8.createDetachedCopy(((ue) realmObject).realmGet$originalImage2Center(), (currentDepth + 1), maxDepth, cache));
        ((ue) unmanagedObject).realmSet$image2ZoomScale(((ue) realmObject).realmGet$image2ZoomScale());
        ((ue) unmanagedObject).realmSet$headerLabel(((ue) realmObject).realmGet$headerLabel());
        ((ue) unmanagedObject).realmSet$headerValue(((ue) realmObject).realmGet$headerValue());

        // Deep copy of media
        ((ue) unmanagedObject).realmSet$media(f7.createDetachedCopy(((ue) realmObject).realmGet$media(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of storyType
        ((ue) unmanagedObject).realmSet$storyType(ne.createDetachedCopy(((ue) realmObject).realmGet$storyType(), (currentDepth + 1), maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with all of newObject's values, including the list and links, in
     * one builder pass, and then returns the existing proxy.
     */
    static Story update(Realm realm, StoryColumnInfo columnInfo, Story realmObject, Story newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Story.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, ((ue) newObject).realmGet$id());
        builder.addInteger(columnInfo.positionIndex, ((ue) newObject).realmGet$position());
        builder.addInteger(columnInfo.versionIndex, ((ue) newObject).realmGet$version());
        builder.addString(columnInfo.userContentIndex, ((ue) newObject).realmGet$userContent());
        builder.addString(columnInfo.userContentShortIndex, ((ue) newObject).realmGet$userContentShort());
        builder.addDate(columnInfo.storyDateIndex, ((ue) newObject).realmGet$storyDate());
        builder.addString(columnInfo.primaryDetailIndex, ((ue) newObject).realmGet$primaryDetail());
        builder.addDate(columnInfo.createdAtIndex, ((ue) newObject).realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtIndex, ((ue) newObject).realmGet$updatedAt());

        // A managed list is built first: cached items are reused, and others go through
        // pe.copyOrUpdate with update forced to true.
        RealmList<StoryPropertyItem> propertiesList = ((ue) newObject).realmGet$properties();
        if (propertiesList != null) {
            RealmList<StoryPropertyItem> propertiesManagedCopy = new RealmList<StoryPropertyItem>();
            for (int i = 0; i < propertiesList.size(); i++) {
                StoryPropertyItem propertiesItem = propertiesList.get(i);
                StoryPropertyItem cachepropertiesItem = (StoryPropertyItem) cache.get(propertiesItem);
                if (cachepropertiesItem != null) {
                    propertiesManagedCopy.add(cachepropertiesItem);
                } else {
                    propertiesManagedCopy.add(pe.copyOrUpdate(realm, (pe.StoryPropertyItemColumnInfo) realm.getSchema().getColumnInfo(StoryPropertyItem.class), propertiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.propertiesIndex, propertiesManagedCopy);
        } else {
            // A null source list is written as an empty list, so the update clears the stored
            // items.
            builder.addObjectList(columnInfo.propertiesIndex, new RealmList<StoryPropertyItem>());
        }

        builder.addString(columnInfo.storyImageLocalIdentifierIndex, ((ue) newObject).realmGet$storyImageLocalIdentifier());
        builder.addString(columnInfo.storyImageHashIndex, ((ue) newObject).realmGet$storyImageHash());
        builder.addString(columnInfo.originalImage1DataIndex, ((ue) newObject).realmGet$originalImage1Data());
        builder.addString(columnInfo.originalImage1LocalIdentifierIndex, ((ue) newObject).realmGet$originalImage1LocalIdentifier());
        builder.addString(columnInfo.originalImage1HashIndex, ((ue) newObject).realmGet$originalImage1Hash());

        RealmPointF originalImage1Center = ((ue) newObject).realmGet$originalImage1Center();
        if (originalImage1Center == null) {
            // A null link is written as null, so the update removes any existing link.
            builder.addNull(columnInfo.originalImage1CenterIndex);
        } else {
            RealmPointF cacheoriginalImage1Center = (RealmPointF) cache.get(originalImage1Center);
            if (cacheoriginalImage1Center != null) {
                builder.addObject(columnInfo.originalImage1CenterIndex, cacheoriginalImage1Center);
            } else {
                // Nested objects are copied or updated with update forced to true, whatever the
                // caller passed to copyOrUpdate.
                builder.addObject(columnInfo.originalImage1CenterIndex, b8.copyOrUpdate(realm, (b8.RealmPointFColumnInfo) realm.getSchema().getColumnInfo(RealmPointF.class), originalImage1Center, true, cache, flags));
            }
        }
        builder.addFloat(columnInfo.image1ZoomScaleIndex, ((ue) newObject).realmGet$image1ZoomScale());
        builder.addString(columnInfo.originalImage2DataIndex, ((ue) newObject).realmGet$originalImage2Data());
        builder.addString(columnInfo.originalImage2LocalIdentifierIndex, ((ue) newObject).realmGet$originalImage2LocalIdentifier());
        builder.addString(columnInfo.originalImage2HashIndex, ((ue) newObject).realmGet$originalImage2Hash());

        RealmPointF originalImage2Center = ((ue) newObject).realmGet$originalImage2Center();
        if (originalImage2Center == null) {
            builder.addNull(columnInfo.originalImage2CenterIndex);
        } else {
            RealmPointF cacheoriginalImage2Center = (RealmPointF) cache.get(originalImage2Center);
            if (cacheoriginalImage2Center != null) {
                builder.addObject(columnInfo.originalImage2CenterIndex, cacheoriginalImage2Center);
            } else {
                builder.addObject(columnInfo.originalImage2CenterIndex, b8.copyOrUpdate(realm, (b8.RealmPointFColumnInfo) realm.getSchema().getColumnInfo(RealmPointF.class), originalImage2Center, true, cache, flags));
            }
        }
        builder.addFloat(columnInfo.image2ZoomScaleIndex, ((ue) newObject).realmGet$image2ZoomScale());
        builder.addString(columnInfo.headerLabelIndex, ((ue) newObject).realmGet$headerLabel());
        builder.addString(columnInfo.headerValueIndex, ((ue) newObject).realmGet$headerValue());

        MediaList media = ((ue) newObject).realmGet$media();
        if (media == null) {
            builder.addNull(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(media);
            if (cachemedia != null) {
                builder.addObject(columnInfo.mediaIndex, cachemedia);
            } else {
                builder.addObject(columnInfo.mediaIndex, f7.copyOrUpdate(realm, (io.realm.MediaListColumnInfo) realm.getSchema().getColumnInfo(MediaList.class), media, true, cache, flags));
            }
        }

        RealmStoryType storyType = ((ue) newObject).realmGet$storyType();
        if (storyType == null) {
            builder.addNull(columnInfo.storyTypeIndex);
        } else {
            RealmStoryType cachestoryType = (RealmStoryType) cache.get(storyType);
            if (cachestoryType != null) {
                builder.addObject(columnInfo.storyTypeIndex, cachestoryType);
            } else {
                builder.addObject(columnInfo.storyTypeIndex, ne.copyOrUpdate(realm, (io.realm.RealmStoryTypeColumnInfo) realm.getSchema().getColumnInfo(RealmStoryType.class), storyType, true, cache, flags));
            }
        }

        // The builder's collected values are written into the row that matches the id, rather than
        // creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed proxy. Otherwise it lists every field,
     * showing lists by size and links only by class name or null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Story = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userContent:");
        stringBuilder.append(realmGet$userContent() != null ? realmGet$userContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userContentShort:");
        stringBuilder.append(realmGet$userContentShort() != null ? realmGet$userContentShort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storyDate:");
        stringBuilder.append(realmGet$storyDate() != null ? realmGet$storyDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryDetail:");
        stringBuilder.append(realmGet$primaryDetail() != null ? realmGet$primaryDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{properties:");
        // The list is shown as its type and element count, for example
        // RealmList<StoryPropertyItem>[3], and its items are not printed.
        stringBuilder.append("RealmList<StoryPropertyItem>[").append(realmGet$properties().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storyImageLocalIdentifier:");
        stringBuilder.append(realmGet$storyImageLocalIdentifier() != null ? realmGet$storyImageLocalIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storyImageHash:");
        stringBuilder.append(realmGet$storyImageHash() != null ? realmGet$storyImageHash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalImage1Data:");
        stringBuilder.append(realmGet$originalImage1Data() != null ? realmGet$originalImage1Data() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalImage1LocalIdentifier:");
        stringBuilder.append(realmGet$originalImage1LocalIdentifier() != null ? realmGet$originalImage1LocalIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalImage1Hash:");
        stringBuilder.append(realmGet$originalImage1Hash() != null ? realmGet$originalImage1Hash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalImage1Center:");
        // Linked objects are named by type only, so toString does not recurse into them.
        stringBuilder.append(realmGet$originalImage1Center() != null ? "RealmPointF" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image1ZoomScale:");
        stringBuilder.append(realmGet$image1ZoomScale());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalImage2Data:");
        stringBuilder.append(realmGet$originalImage2Data() != null ? realmGet$originalImage2Data() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalImage2LocalIdentifier:");
        stringBuilder.append(realmGet$originalImage2LocalIdentifier() != null ? realmGet$originalImage2LocalIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalImage2Hash:");
        stringBuilder.append(realmGet$originalImage2Hash() != null ? realmGet$originalImage2Hash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalImage2Center:");
        stringBuilder.append(realmGet$originalImage2Center() != null ? "RealmPointF" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image2ZoomScale:");
        stringBuilder.append(realmGet$image2ZoomScale());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerLabel:");
        stringBuilder.append(realmGet$headerLabel() != null ? realmGet$headerLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerValue:");
        stringBuilder.append(realmGet$headerValue() != null ? realmGet$headerValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storyType:");
        stringBuilder.append(realmGet$storyType() != null ? "RealmStoryType" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to other code, which uses it to get this object's Realm and row, for
     * example in insert and copyOrUpdate.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key in the usual 31-multiplier way,
     * so proxies for the same row in the same Realm file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and folds in each part as result = 31 * result + part, with a null path or
        // table name adding 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 0x100000002, 2 XOR 1 gives 0x100000003, which
        // casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the class, Realm path, a2() result and Realm
     * version ID, and point at the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Different classes are never equal, so a plain Story and its proxy compare unequal even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        te aStory = (te)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aStory.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; differing paths mean different Realm files, so the
        // proxies are unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The two Realms must also give the same a2() result, which is compared by value.
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies of the same row read at different Realm versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match, which identifies the same row within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aStory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the model's table name as a constant, equal to the name returned by getTableName.
     */
    public static final class ClientFields {
        public static final String NAME = "Story";
    }

}
