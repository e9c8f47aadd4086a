/*
 * Binds the CommunityActivityItem model to a Realm table row with eight columns: an int primary
 * key communityActivityType, a list of links to UserFriend rows, and six required doubles. A proxy
 * is built only while a thread-local object context is set, as newInstance, copyOrUpdate and
 * createOrUpdateUsingJsonObject do, and realm$injectObjectContext copies that context into
 * columnInfo and proxyState, which every accessor then reads. Static helpers describe the expected
 * schema, import from a JSONObject or a JsonReader stream, bulk-insert through a cache of object
 * keys, copy unmanaged objects into the Realm, and detach managed ones, calling into
 * UserFriendRealmProxy for the users list. Equality and hashing go by realm path, table name and
 * object key rather than by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.communities.CommunityActivityItem;
import com.allarix.models.friends.UserFriend;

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
public class CommunityActivityItemRealmProxy extends CommunityActivityItem
        implements RealmObjectProxy, CommunityActivityItemRealmProxyInterface {

    /**
     * Holds the column key of each of the eight properties, resolved by name against the live
     * schema, so that accessors, inserts and builders can address cells directly instead of
     * looking names up on every call.
     */
    static final class CommunityActivityItemColumnInfo extends ColumnInfo {
        long communityActivityTypeColumnKey;
        long usersColumnKey;
        long totalWorkoutsColumnKey;
        long workouts7ColumnKey;
        long workouts30ColumnKey;
        long totalStepsColumnKey;
        long steps7ColumnKey;
        long steps30ColumnKey;

        CommunityActivityItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 must equal the number of addColumnDetails calls below and the property count
            // given to the schema builder in createExpectedObjectSchemaInfo; adding or removing a
            // property means changing all three together.
            super(8);
            // Looks the table up by the same class name that getClassName and Fields.CLASS_NAME
            // return, so renaming the class in the schema must be mirrored in all of them.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommunityActivityItem");
            this.communityActivityTypeColumnKey = addColumnDetails("communityActivityType", "communityActivityType",
                    objectSchemaInfo);
            this.usersColumnKey = addColumnDetails("users", "users", objectSchemaInfo);
            this.totalWorkoutsColumnKey = addColumnDetails("totalWorkouts", "totalWorkouts", objectSchemaInfo);
            this.workouts7ColumnKey = addColumnDetails("workouts7", "workouts7", objectSchemaInfo);
            this.workouts30ColumnKey = addColumnDetails("workouts30", "workouts30", objectSchemaInfo);
            this.totalStepsColumnKey = addColumnDetails("totalSteps", "totalSteps", objectSchemaInfo);
            this.steps7ColumnKey = addColumnDetails("steps7", "steps7", objectSchemaInfo);
            this.steps30ColumnKey = addColumnDetails("steps30", "steps30", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies its own state and
         * mutability flag, then copy(src, this) transfers the eight keys held here.
         */
        CommunityActivityItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns an independent instance so a caller can hold a snapshot of the keys that
            // later changes to this one do not affect.
            return new CommunityActivityItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(
                ColumnInfo rawSrc,
                ColumnInfo rawDst
        ) {
            // Both arguments must really be this column-info type; anything else fails here with a
            // ClassCastException before any key is copied.
            final CommunityActivityItemColumnInfo src = (CommunityActivityItemColumnInfo) rawSrc;
            final CommunityActivityItemColumnInfo dst = (CommunityActivityItemColumnInfo) rawDst;
            dst.communityActivityTypeColumnKey = src.communityActivityTypeColumnKey;
            dst.usersColumnKey = src.usersColumnKey;
            dst.totalWorkoutsColumnKey = src.totalWorkoutsColumnKey;
            dst.workouts7ColumnKey = src.workouts7ColumnKey;
            dst.workouts30ColumnKey = src.workouts30ColumnKey;
            dst.totalStepsColumnKey = src.totalStepsColumnKey;
            dst.steps7ColumnKey = src.steps7ColumnKey;
            dst.steps30ColumnKey = src.steps30ColumnKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext; null until then.
     */
    private CommunityActivityItemColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row and the construction-time flags that every accessor
     * below consults.
     */
    private ProxyState<CommunityActivityItem> proxyState;
    /**
     * Cache for the managed list wrapper, filled on the first realmGet$users call and reused
     * afterwards.
     */
    private RealmList<UserFriend> usersList;

    /**
     * Assumes proxyState is already non-null here; it is assigned only in
     * realm$injectObjectContext, so construction must happen while an object context is set.
     * Marking construction finished switches the setters from their construction-time rules to
     * normal writes.
     */
    CommunityActivityItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once per instance, so a later call cannot rebind the proxy
        // to another row or column set.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that the caller must set before constructing and clear
        // afterwards, as newInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (CommunityActivityItemColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<CommunityActivityItem>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // These two flags decide which setter calls made during construction actually write; see
        // the setters below for how each one uses them.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$communityActivityType() {
        // Every getter first checks that the owning Realm is still usable, then reads straight
        // from the bound row, so values are never cached in Java fields.
        proxyState.getRealm$realm().checkIfValid();
        // The column is an integer column read as a long; the cast narrows it to the model's int
        // type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.communityActivityTypeColumnKey);
    }

    @Override
    public void realmSet$communityActivityType(int value) {
        // While the object is being built, assignments to the key are ignored, because the key
        // value is already fixed when the row itself is created, for example by
        // createObjectInternal or createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        // Once construction is finished any call throws, even when the new value equals the stored
        // one; the validity check runs first so a closed Realm is reported instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'communityActivityType' cannot be changed after object was created.");
    }

    @Override
    public RealmList<UserFriend> realmGet$users() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (usersList != null) {
            return usersList;
        } else {
            // Fetches the native list of linked object keys stored in the users column of this
            // row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.usersColumnKey);
            usersList = new RealmList<UserFriend>(UserFriend.class, osList, proxyState.getRealm$realm());
            return usersList;
        }
    }

    @Override
    public void realmSet$users(RealmList<UserFriend> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is written only when default values are accepted and
            // users is not excluded; createOrUpdateUsingJsonObject excludes it when the JSON
            // carries its own users, so a field initialiser cannot write a list first.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("users")) {
                return;
            }
            // An unmanaged list is rebuilt into a fresh list in which each unmanaged UserFriend is
            // copied into this Realm with copyToRealmOrUpdate; null items and already managed
            // items are carried over as they are, and the caller's list is left unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserFriend> original = value;
                value = new RealmList<UserFriend>();
                for (UserFriend item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here both paths share the normal write logic, which requires a usable Realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.usersColumnKey);
        // When both lists have the same length the links are overwritten position by position; for
        // example replacing a stored list of three with a new list of three does three setRow
        // calls and removes nothing.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal length, each element is overwritten in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserFriend linkedObject = value.get(i);
                // Each element must pass checkValidObject before its object key is read through
                // the proxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // Different lengths, or a null value, clear the stored list first; null then leaves it
        // empty, since a list column holds no null of its own.
        osList.removeAll();
        if (value == null) {
            return;
        }
        int objects = value.size();
        // Re-adds the links in the order of the given list, one addRow per element.
        for (int i = 0; i < objects; i++) {
            UserFriend linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$totalWorkouts() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalWorkoutsColumnKey);
    }

    @Override
    public void realmSet$totalWorkouts(double value) {
        // During construction the value is written only when defaults are accepted; the trailing
        // true passed to the table marks the write as a default value, unlike the plain row setter
        // used afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalWorkoutsColumnKey, row.getObjectKey(), value, true);
        } else {
            // After construction the write goes straight to the bound row and requires a usable
            // Realm.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.totalWorkoutsColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$workouts7() {
        // Same read pattern as realmGet$totalWorkouts: validity check, then a direct read of the
        // double column.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.workouts7ColumnKey);
    }

    @Override
    public void realmSet$workouts7(double value) {
        // Follows the same construction-time rule as realmSet$totalWorkouts.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.workouts7ColumnKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.workouts7ColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$workouts30() {
        // Reads the workouts30 double directly from the row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.workouts30ColumnKey);
    }

    @Override
    public void realmSet$workouts30(double value) {
        // Follows the same construction-time rule as realmSet$totalWorkouts.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.workouts30ColumnKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.workouts30ColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$totalSteps() {
        // Reads the totalSteps double directly from the row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalStepsColumnKey);
    }

    @Override
    public void realmSet$totalSteps(double value) {
        // Follows the same construction-time rule as realmSet$totalWorkouts.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalStepsColumnKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.totalStepsColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$steps7() {
        // Reads the steps7 double directly from the row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.steps7ColumnKey);
    }

    @Override
    public void realmSet$steps7(double value) {
        // Follows the same construction-time rule as realmSet$totalWorkouts.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.steps7ColumnKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.steps7ColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$steps30() {
        // Reads the steps30 double directly from the row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.steps30ColumnKey);
    }

    @Override
    public void realmSet$steps30(double value) {
        // Follows the same construction-time rule as realmSet$totalWorkouts.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.steps30ColumnKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.steps30ColumnKey, value);
        }
    }

    /**
     * Describes the table layout this class expects, so it can be compared with or used to create
     * the on-disk schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 is the number of persisted properties added below and the 0 is the number of
        // computed properties; both must stay in step with the property list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CommunityActivityItem", false, 8, 0);
        // The flags make communityActivityType the primary key and a required, non-nullable value,
        // which is why no accessor here deals with a null key.
        builder.addPersistedProperty(NO_ALIAS, "communityActivityType", RealmFieldType.INTEGER, true, false, true);
        // Declares users as a list of links to the UserFriend table, which must be part of the
        // same schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "users", RealmFieldType.LIST, "UserFriend");
        // Each double is declared required, which is why the JSON importers reject null for these
        // fields.
        builder.addPersistedProperty(NO_ALIAS, "totalWorkouts", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "workouts7", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "workouts30", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "totalSteps", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "steps7", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "steps30", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result is what the casts in insert,
     * copy and the JSON importer expect from realm.getSchema().getColumnInfo.
     */
    public static CommunityActivityItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommunityActivityItemColumnInfo(schemaInfo);
    }

    public static String getClassName() {
        return "CommunityActivityItem";
    }

    /**
     * With update true, an existing row whose key matches the JSON value is reused through a bound
     * proxy; otherwise a new object is created. Afterwards users and the doubles are set only for
     * keys present in the JSON, so absent keys keep whatever the row already held.
     */
    @SuppressWarnings("cast")
    public static CommunityActivityItem createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update)
                    throws JSONException {
        // Collects fields whose defaults must not be written during construction; only users can
        // ever be added, hence the capacity of 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        CommunityActivityItem obj = null;
        if (update) {
            Table table = realm.getTable(CommunityActivityItem.class);
            long pkColumnIndex = ((CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class)).communityActivityTypeColumnKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and a new object is
            // created below.
            if (!json.isNull("communityActivityType")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("communityActivityType"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are turned off so construction does not overwrite the
                    // existing row; clearing in finally keeps the context from leaking into the
                    // next construction on this thread, even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex),
                            realm.getSchema().getColumnInfo(CommunityActivityItem.class), false,
                            Collections.<String> emptyList());
                    obj = new CommunityActivityItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row with this key exists.
        if (obj == null) {
            // Excluding users keeps the model's own default list from being written before the
            // JSON list is applied.
            if (json.has("users")) {
                excludeFields.add("users");
            }
            // The key must be present even on the update path's fallback; a key set to null still
            // counts as present and passes this check.
            if (!json.has("communityActivityType")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'communityActivityType'.");
            }
            if (json.isNull("communityActivityType")) {
                // A JSON null key is passed on as null when creating the object.
                obj = (CommunityActivityItemRealmProxy) realm.createObjectInternal(CommunityActivityItem.class, null, true, excludeFields);
            } else {
                // The key is read as an int; for example {"communityActivityType": 3} creates the
                // row with key 3, and default values are accepted for all fields not excluded.
                obj = (CommunityActivityItemRealmProxy) realm.createObjectInternal(CommunityActivityItem.class, json.getInt("communityActivityType"), true, excludeFields);
            }
        }
        if (json.has("users")) {
            // A JSON null clears the stored list through the setter's removeAll path.
            if (json.isNull("users")) {
                ((CommunityActivityItemRealmProxyInterface) obj).realmSet$users(null);
            } else {
                ((CommunityActivityItemRealmProxyInterface) obj).realmGet$users().clear();
                // The existing links were removed just before, then each array element is imported
                // recursively with the same update flag and appended in array order.
                JSONArray array = json.getJSONArray("users");
                for (int i = 0; i < array.length(); i++) {
                    UserFriend item =
                            UserFriendRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((CommunityActivityItemRealmProxyInterface) obj).realmGet$users().add(item);
                }
            }
        }
        // Each double follows one rule: an absent key leaves the current value, a JSON null throws
        // because the column is required, and any number is written. For example {"totalWorkouts":
        // null} throws, while {} changes nothing.
        if (json.has("totalWorkouts")) {
            if (json.isNull("totalWorkouts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalWorkouts' to null.");
            } else {
                ((CommunityActivityItemRealmProxyInterface) obj).realmSet$totalWorkouts((double) json.getDouble("totalWorkouts"));
            }
        }
        // Same absent/null/value rule as totalWorkouts.
        if (json.has("workouts7")) {
            if (json.isNull("workouts7")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workouts7' to null.");
            } else {
                ((CommunityActivityItemRealmProxyInterface) obj).realmSet$workouts7((double) json.getDouble("workouts7"));
            }
        }
        // Same absent/null/value rule as totalWorkouts.
        if (json.has("workouts30")) {
            if (json.isNull("workouts30")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workouts30' to null.");
            } else {
                ((CommunityActivityItemRealmProxyInterface) obj).realmSet$workouts30((double) json.getDouble("workouts30"));
            }
        }
        // Same absent/null/value rule as totalWorkouts.
        if (json.has("totalSteps")) {
            if (json.isNull("totalSteps")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalSteps' to null.");
            } else {
                ((CommunityActivityItemRealmProxyInterface) obj).realmSet$totalSteps((double) json.getDouble("totalSteps"));
            }
        }
        // Same absent/null/value rule as totalWorkouts.
        if (json.has("steps7")) {
            if (json.isNull("steps7")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'steps7' to null.");
            } else {
                ((CommunityActivityItemRealmProxyInterface) obj).realmSet$steps7((double) json.getDouble("steps7"));
            }
        }
        // Same absent/null/value rule as totalWorkouts.
        if (json.has("steps30")) {
            if (json.isNull("steps30")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'steps30' to null.");
            } else {
                ((CommunityActivityItemRealmProxyInterface) obj).realmSet$steps30((double) json.getDouble("steps30"));
            }
        }
        // Returns the bound proxy, whether it was found by key or newly created.
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static CommunityActivityItem createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Parses into a plain unmanaged object first and copies it into the Realm only after the
        // whole JSON object has been read.
        final CommunityActivityItem obj = new CommunityActivityItem();
        // Properties may arrive in any order, so the presence of the key is tracked here and
        // checked only after the object has been consumed.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("communityActivityType")) {
                // A null token is consumed with skipValue before the exception, since the key is
                // required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'communityActivityType' to null.");
                } else {
                    ((CommunityActivityItemRealmProxyInterface) obj).realmSet$communityActivityType((int) reader.nextInt());
                    // Records that the key was seen; the setter itself stores it on the unmanaged
                    // object.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("users")) {
                // A JSON null sets the list to null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CommunityActivityItemRealmProxyInterface) obj).realmSet$users(null);
                } else {
                    ((CommunityActivityItemRealmProxyInterface) obj).realmSet$users(new RealmList<UserFriend>());
                    // A fresh list was set just before, and each array element is parsed with the
                    // UserFriend stream importer and appended in array order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserFriend item = UserFriendRealmProxy.createUsingJsonStream(realm, reader);
                        ((CommunityActivityItemRealmProxyInterface) obj).realmGet$users().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("totalWorkouts")) {
                // The doubles share one rule: a null token is consumed and then rejected because
                // the field is required, and any number is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalWorkouts' to null.");
                } else {
                    ((CommunityActivityItemRealmProxyInterface) obj).realmSet$totalWorkouts((double) reader.nextDouble());
                }
            } else if (name.equals("workouts7")) {
                // Same null-rejecting rule as totalWorkouts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workouts7' to null.");
                } else {
                    ((CommunityActivityItemRealmProxyInterface) obj).realmSet$workouts7((double) reader.nextDouble());
                }
            } else if (name.equals("workouts30")) {
                // Same null-rejecting rule as totalWorkouts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workouts30' to null.");
                } else {
                    ((CommunityActivityItemRealmProxyInterface) obj).realmSet$workouts30((double) reader.nextDouble());
                }
            } else if (name.equals("totalSteps")) {
                // Same null-rejecting rule as totalWorkouts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalSteps' to null.");
                } else {
                    ((CommunityActivityItemRealmProxyInterface) obj).realmSet$totalSteps((double) reader.nextDouble());
                }
            } else if (name.equals("steps7")) {
                // Same null-rejecting rule as totalWorkouts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'steps7' to null.");
                } else {
                    ((CommunityActivityItemRealmProxyInterface) obj).realmSet$steps7((double) reader.nextDouble());
                }
            } else if (name.equals("steps30")) {
                // Same null-rejecting rule as totalWorkouts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'steps30' to null.");
                } else {
                    ((CommunityActivityItemRealmProxyInterface) obj).realmSet$steps30((double) reader.nextDouble());
                }
            } else {
                // Unknown property names are skipped, so extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing key is reported only once the whole object has
        // been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'communityActivityType'.");
        }
        // Copying with update means an existing row with the same key is overwritten instead of
        // causing a duplicate-key failure.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes the object as a new row without building a proxy and returns its object key. A live
     * managed object from a Realm at the same path is not written again; its existing key is
     * returned. The cache maps each model to the key it was written under.
     */
    public static long insert(Realm realm, CommunityActivityItem object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Table, native pointer and column keys are fetched once and reused for every cell written
        // below.
        Table table = realm.getTable(CommunityActivityItem.class);
        long tableNativePtr = table.getNativePtr();
        CommunityActivityItemColumnInfo columnInfo = (CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class);
        long pkColumnIndex = columnInfo.communityActivityTypeColumnKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((CommunityActivityItemRealmProxyInterface) object).realmGet$communityActivityType();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$communityActivityType());
        }
        // Insert never overwrites: a new row is created for an unseen key, and an existing key
        // throws a duplicate-key exception. For example, with key 5 already stored, inserting
        // another object with key 5 throws.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$communityActivityType());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the users are written, so a UserFriend that leads back to this
        // object reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<UserFriend> usersList = ((CommunityActivityItemRealmProxyInterface) object).realmGet$users();
        if (usersList != null) {
            OsList usersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usersColumnKey);
            for (UserFriend usersItem : usersList) {
                // Users already in the cache reuse their key; the others are inserted recursively,
                // which adds them to the same cache.
                Long cacheItemIndexUsers = cache.get(usersItem);
                if (cacheItemIndexUsers == null) {
                    cacheItemIndexUsers = UserFriendRealmProxy.insert(realm, usersItem, cache);
                }
                usersOsList.addRow(cacheItemIndexUsers);
            }
        }
        // Writes each double straight through the native table; the trailing false marks these as
        // ordinary values, not defaults.
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalWorkoutsColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$totalWorkouts(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.workouts7ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$workouts7(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.workouts30ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$workouts30(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalStepsColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$totalSteps(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.steps7ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$steps7(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.steps30ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$steps30(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert that fetches the table and column keys once for the whole iterator.
     * Objects already in the cache are skipped, so an object repeated in the iterator is written
     * only once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CommunityActivityItem.class);
        long tableNativePtr = table.getNativePtr();
        CommunityActivityItemColumnInfo columnInfo = (CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class);
        long pkColumnIndex = columnInfo.communityActivityTypeColumnKey;
        CommunityActivityItem object = null;
        while (objects.hasNext()) {
            object = (CommunityActivityItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live managed object from this Realm only has its existing key recorded,
                    // and no cells are written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((CommunityActivityItemRealmProxyInterface) object).realmGet$communityActivityType();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$communityActivityType());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$communityActivityType());
                } else {
                    // A duplicate key throws in the middle of the loop; objects written before it
                    // stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the users list is written, for the same reason as in insert.
                cache.put(object, rowIndex);
                RealmList<UserFriend> usersList = ((CommunityActivityItemRealmProxyInterface) object).realmGet$users();
                if (usersList != null) {
                    OsList usersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usersColumnKey);
                    for (UserFriend usersItem : usersList) {
                        Long cacheItemIndexUsers = cache.get(usersItem);
                        if (cacheItemIndexUsers == null) {
                            cacheItemIndexUsers = UserFriendRealmProxy.insert(realm, usersItem, cache);
                        }
                        usersOsList.addRow(cacheItemIndexUsers);
                    }
                }
                // Same direct double writes as in insert.
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalWorkoutsColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$totalWorkouts(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.workouts7ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$workouts7(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.workouts30ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$workouts30(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalStepsColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$totalSteps(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.steps7ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$steps7(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.steps30ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$steps30(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same key is reused and overwritten instead of
     * causing an exception.
     */
    public static long insertOrUpdate(Realm realm, CommunityActivityItem object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommunityActivityItem.class);
        long tableNativePtr = table.getNativePtr();
        CommunityActivityItemColumnInfo columnInfo = (CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class);
        long pkColumnIndex = columnInfo.communityActivityTypeColumnKey;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(((CommunityActivityItemRealmProxyInterface) object).realmGet$communityActivityType()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$communityActivityType());
        }
        // Only an unseen key creates a new row; otherwise rowIndex keeps the matching row and all
        // its cells are rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$communityActivityType());
        }
        cache.put(object, rowIndex);
        // The row's stored links are reconciled with the object's list: equal lengths are
        // overwritten in place, anything else is cleared and rebuilt.
        OsList usersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usersColumnKey);
        RealmList<UserFriend> usersList = ((CommunityActivityItemRealmProxyInterface) object).realmGet$users();
        // For example, a stored list of two links and a new list of three takes the else branch,
        // clearing the list and adding three rows; a null list simply leaves it empty.
        if (usersList != null && usersList.size() == usersOsList.size()) {
            int objects = usersList.size();
            for (int i = 0; i < objects; i++) {
                UserFriend usersItem = usersList.get(i);
                Long cacheItemIndexUsers = cache.get(usersItem);
                if (cacheItemIndexUsers == null) {
                    // Unknown users are upserted recursively, so a linked UserFriend with an
                    // existing key is updated rather than rejected.
                    cacheItemIndexUsers = UserFriendRealmProxy.insertOrUpdate(realm, usersItem, cache);
                }
                usersOsList.setRow(i, cacheItemIndexUsers);
            }
        } else {
            usersOsList.removeAll();
            if (usersList != null) {
                for (UserFriend usersItem : usersList) {
                    Long cacheItemIndexUsers = cache.get(usersItem);
                    if (cacheItemIndexUsers == null) {
                        cacheItemIndexUsers = UserFriendRealmProxy.insertOrUpdate(realm, usersItem, cache);
                    }
                    usersOsList.addRow(cacheItemIndexUsers);
                }
            }
        }
        // Every double is written unconditionally, so the row ends up matching the object field
        // for field.
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalWorkoutsColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$totalWorkouts(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.workouts7ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$workouts7(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.workouts30ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$workouts30(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalStepsColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$totalSteps(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.steps7ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$steps7(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.steps30ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$steps30(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with one table and column-key lookup for the whole iterator;
     * objects already in the cache are skipped.
     */
    public static void insertOrUpdateList(Realm realm,
            Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CommunityActivityItem.class);
        long tableNativePtr = table.getNativePtr();
        CommunityActivityItemColumnInfo columnInfo = (CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class);
        long pkColumnIndex = columnInfo.communityActivityTypeColumnKey;
        CommunityActivityItem object = null;
        while (objects.hasNext()) {
            object = (CommunityActivityItem) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live managed object from this Realm only has its existing key recorded.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                if (Integer.valueOf(((CommunityActivityItemRealmProxyInterface) object).realmGet$communityActivityType()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$communityActivityType());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // As in insertOrUpdate, a matching row is reused and overwritten rather than
                    // rejected.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$communityActivityType());
                }
                cache.put(object, rowIndex);
                OsList usersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usersColumnKey);
                RealmList<UserFriend> usersList = ((CommunityActivityItemRealmProxyInterface) object).realmGet$users();
                if (usersList != null && usersList.size() == usersOsList.size()) {
                    // Named objectsSize so it does not shadow the objects iterator parameter.
                    int objectsSize = usersList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        UserFriend usersItem = usersList.get(i);
                        Long cacheItemIndexUsers = cache.get(usersItem);
                        if (cacheItemIndexUsers == null) {
                            cacheItemIndexUsers = UserFriendRealmProxy.insertOrUpdate(realm, usersItem, cache);
                        }
                        usersOsList.setRow(i, cacheItemIndexUsers);
                    }
                } else {
                    // Unequal lengths or a null list clear the stored links first; a null list
                    // then leaves it empty.
                    usersOsList.removeAll();
                    if (usersList != null) {
                        for (UserFriend usersItem : usersList) {
                            Long cacheItemIndexUsers = cache.get(usersItem);
                            if (cacheItemIndexUsers == null) {
                                cacheItemIndexUsers = UserFriendRealmProxy.insertOrUpdate(realm, usersItem, cache);
                            }
                            usersOsList.addRow(cacheItemIndexUsers);
                        }
                    }
                }
                // Same unconditional double writes as insertOrUpdate.
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalWorkoutsColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$totalWorkouts(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.workouts7ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$workouts7(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.workouts30ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$workouts30(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalStepsColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$totalSteps(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.steps7ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$steps7(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.steps30ColumnKey, rowIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$steps30(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * maps each managed object to its copy and the shallowest depth it was copied at, so shared or
     * cyclic references yield one copy each.
     */
    public static CommunityActivityItem createDetachedCopy(CommunityActivityItem realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, there is nothing to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommunityActivityItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CommunityActivityItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already at least as complete and is
            // returned as is. Reached now at a shallower depth, the same instance is refilled with
            // more levels; for example an object first copied at depth 2 with maxDepth 2 has a
            // null users list, and reaching it again at depth 1 copies its users.
            if (currentDepth >= cachedObject.minDepth) {
                return (CommunityActivityItem) cachedObject.object;
            } else {
                unmanagedObject = (CommunityActivityItem) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copied through the unmanaged object's own setter, which stores the value directly.
        unmanagedObject.realmSet$communityActivityType(realmObject.realmGet$communityActivityType());
        // At the depth limit the users list is left null instead of being copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$users(null);
        } else {
            RealmList<UserFriend> managedusersList = realmObject.realmGet$users();
            RealmList<UserFriend> unmanagedusersList = new RealmList<UserFriend>();
            // The new list is attached before it is filled, and each user is detached one level
            // deeper with the shared cache.
            unmanagedObject.realmSet$users(unmanagedusersList);
            int nextDepth = currentDepth + 1;
            int size = managedusersList.size();
            for (int i = 0; i < size; i++) {
                UserFriend item = UserFriendRealmProxy.createDetachedCopy(managedusersList.get(i), nextDepth, maxDepth, cache);
                unmanagedusersList.add(item);
            }
        }
        // The doubles are copied at every depth, since they hold no links.
        unmanagedObject.realmSet$totalWorkouts(realmObject.realmGet$totalWorkouts());
        unmanagedObject.realmSet$workouts7(realmObject.realmGet$workouts7());
        unmanagedObject.realmSet$workouts30(realmObject.realmGet$workouts30());
        unmanagedObject.realmSet$totalSteps(realmObject.realmGet$totalSteps());
        unmanagedObject.realmSet$steps7(realmObject.realmGet$steps7());
        unmanagedObject.realmSet$steps30(realmObject.realmGet$steps30());
        return unmanagedObject;
    }

    /**
     * Binds a new proxy to an existing row by setting the thread's object context around the
     * constructor, with default values off and no excluded fields, so construction writes nothing
     * to the row.
     */
    static CommunityActivityItemRealmProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommunityActivityItem.class), false, Collections.<String> emptyList());
        CommunityActivityItemRealmProxy obj = new CommunityActivityItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the existing row with the values of newObject through an
     * OsObjectBuilder and returns the already bound proxy, which then reads the new values.
     */
    static CommunityActivityItem update(Realm realm, CommunityActivityItemColumnInfo columnInfo,
            CommunityActivityItem realmObject, CommunityActivityItem newObject,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.getTable(CommunityActivityItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.communityActivityTypeColumnKey, ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$communityActivityType());
        RealmList<UserFriend> usersList = ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$users();
        // Users are mapped to managed objects, taken from the cache or copied or updated with
        // update set to true; a null list is written as an empty one.
        if (usersList != null) {
            RealmList<UserFriend> usersManagedCopy = new RealmList<UserFriend>();
            for (int i = 0; i < usersList.size(); i++) {
                UserFriend usersItem = usersList.get(i);
                UserFriend cacheusers = (UserFriend) cache.get(usersItem);
                if (cacheusers != null) {
                    usersManagedCopy.add(cacheusers);
                } else {
                    usersManagedCopy.add(UserFriendRealmProxy.copyOrUpdate(realm, (UserFriendRealmProxy.UserFriendColumnInfo) realm.getSchema().getColumnInfo(UserFriend.class), usersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.usersColumnKey, usersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.usersColumnKey, new RealmList<UserFriend>());
        }
        builder.addDouble(columnInfo.totalWorkoutsColumnKey, ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$totalWorkouts());
        builder.addDouble(columnInfo.workouts7ColumnKey, ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$workouts7());
        builder.addDouble(columnInfo.workouts30ColumnKey, ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$workouts30());
        builder.addDouble(columnInfo.totalStepsColumnKey, ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$totalSteps());
        builder.addDouble(columnInfo.steps7ColumnKey, ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$steps7());
        builder.addDouble(columnInfo.steps30ColumnKey, ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$steps30());
        // Applies all collected values to the row that matches the key given to addInteger.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Creates a new row from an unmanaged object and returns its proxy; if the object was already
     * copied in this operation, the cached proxy is returned instead.
     */
    public static CommunityActivityItem copy(Realm realm, CommunityActivityItemColumnInfo columnInfo, CommunityActivityItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommunityActivityItem) cachedRealmObject;
        }

        Table table = realm.getTable(CommunityActivityItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all simple fields
        builder.addInteger(columnInfo.communityActivityTypeColumnKey, ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$communityActivityType());
        builder.addDouble(columnInfo.totalWorkoutsColumnKey, ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$totalWorkouts());
        builder.addDouble(columnInfo.workouts7ColumnKey, ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$workouts7());
        builder.addDouble(columnInfo.workouts30ColumnKey, ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$workouts30());
        builder.addDouble(columnInfo.totalStepsColumnKey, ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$totalSteps());
        builder.addDouble(columnInfo.steps7ColumnKey, ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$steps7());
        builder.addDouble(columnInfo.steps30ColumnKey, ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$steps30());

        // Create the underlying object and cache it before setting any list references
        CommunityActivityItemRealmProxy realmObjectCopy = newInstance(realm, builder.createNewObject());
        // Cached before the users are copied, so a UserFriend that refers back to this object
        // resolves to this new proxy instead of starting a second copy.
        cache.put(newObject, realmObjectCopy);

        RealmList<UserFriend> usersList = ((CommunityActivityItemRealmProxyInterface) newObject).realmGet$users();
        if (usersList != null) {
            RealmList<UserFriend> usersManagedCopy = ((CommunityActivityItemRealmProxyInterface) realmObjectCopy).realmGet$users();
            // Empties the new row's list before it is filled from the source list in order.
            usersManagedCopy.clear();
            for (int i = 0; i < usersList.size(); i++) {
                UserFriend usersItem = usersList.get(i);
                UserFriend cacheusers = (UserFriend) cache.get(usersItem);
                if (cacheusers != null) {
                    usersManagedCopy.add(cacheusers);
                } else {
                    // Users not yet in the cache are copied or updated with the caller's update
                    // flag and the shared cache and import flags.
                    usersManagedCopy.add(UserFriendRealmProxy.copyOrUpdate(realm, (UserFriendRealmProxy.UserFriendColumnInfo) realm.getSchema().getColumnInfo(UserFriend.class), usersItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy bound to the new row, not the unmanaged source object.
        return realmObjectCopy;
    }

    /**
     * Chooses between returning the object as is, reusing a cached copy, updating a row with the
     * same key, or creating a new row.
     */
    public static CommunityActivityItem copyOrUpdate(Realm realm, CommunityActivityItemColumnInfo columnInfo, CommunityActivityItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Objects from a Realm on another thread are rejected before the path check, even if
            // both point at the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A live managed object already in this Realm file needs no copy and is returned
            // unchanged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommunityActivityItem) cachedRealmObject;
        } else {
            CommunityActivityItem realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(CommunityActivityItem.class);
                long pkColumnIndex = columnInfo.communityActivityTypeColumnKey;
                // Looks for an existing row with the object's key; only this path can turn the
                // operation into an update.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((CommunityActivityItemRealmProxyInterface) object).realmGet$communityActivityType());
                if (rowIndex == Table.NO_MATCH) {
                    // No matching row: falls back to copy, which still passes the caller's update
                    // flag on to the users.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new CommunityActivityItemRealmProxy();
                        // Cached before update runs, so nested references to this object resolve
                        // to the proxy of the existing row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // For example, with update true and key 3 already stored, the row for 3 is
            // overwritten; with key 4 not stored, a new row is created.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted, prints a fixed text instead of
        // reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as CommunityActivityItem =
        // proxy[{communityActivityType:3},{users:RealmList<UserFriend>[2]},{totalWorkouts:1.0},...];
        // users are shown only by their count.
        StringBuilder stringBuilder = new StringBuilder("CommunityActivityItem = proxy[");
        stringBuilder.append("{communityActivityType:");
        stringBuilder.append(realmGet$communityActivityType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{users:");
        stringBuilder.append("RealmList<UserFriend>[").append(realmGet$users().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalWorkouts:");
        stringBuilder.append(realmGet$totalWorkouts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workouts7:");
        stringBuilder.append(realmGet$workouts7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workouts30:");
        stringBuilder.append(realmGet$workouts30());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalSteps:");
        stringBuilder.append(realmGet$totalSteps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steps7:");
        stringBuilder.append(realmGet$steps7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steps30:");
        stringBuilder.append(realmGet$steps30());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes only the realm path, table name and object key, so proxies bound to the same row
        // in the same file hash alike, whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its upper and lower halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        CommunityActivityItemRealmProxy aCommunityActivityItem = (CommunityActivityItemRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aCommunityActivityItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are not equal, and neither are two proxies
        // read at different Realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCommunityActivityItem.proxyState.getRow$realm().getTable().getName();
        // The table names must match, each side being allowed to be null only if the other is too.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only if both are bound to the same object key, after all earlier checks have
        // passed.
        if (proxyState.getRow$realm().getObjectKey() != aCommunityActivityItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the class-name constant, which must equal the name used by getClassName and the schema
     * lookups.
     */
    public static final class Fields {
        public static final String CLASS_NAME = "CommunityActivityItem";
    }
}
