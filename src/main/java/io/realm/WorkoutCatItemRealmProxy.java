/*
 * Maps the WorkoutCatItem model onto a Realm table. It declares the table's six properties,
 * resolves their column indexes, and moves data between plain WorkoutCatItem objects, JSON and
 * stored rows. The proxy-based paths (createOrUpdateUsingJsonObject, copyOrUpdate, copy and
 * updateExisting) wrap a row in a proxy. The insert family writes columns straight through the
 * native Table calls and returns a row index. Linked RealmContentPaymentType and MediaList values
 * go to the matching methods of their own proxy classes, and the copy and insert paths pass a
 * cache map through each call so that an object already handled is reused instead of written
 * again. Each proxy instance reads and writes its row through proxyState and columnInfo, which
 * realm$injectObjectContext fills from a RealmObjectContext loaded just before construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workouts.WorkoutCatItem;

import android.annotation.TargetApi;
import io.realm.exceptions.RealmException;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one stored row, and its getters and setters go through proxyState's row
 * using the indexes held in columnInfo. Every construction in this class happens between
 * objectContext.g(...) and objectContext.a(), so the context is loaded when the new proxy picks up
 * its state.
 */
public class WorkoutCatItemRealmProxy extends WorkoutCatItem
        implements RealmObjectProxy, WorkoutCatItemRealmProxyInterface {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller gets the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index of each WorkoutCatItem property for one schema. The six long fields
     * must stay in step with the properties declared in createExpectedObjectSchemaInfo. A property
     * added there needs a field here, an assignment in the schema constructor and a line in
     * copy(src, dst); a missing assignment would leave that index at Java's default of 0.
     */
    static final class WorkoutCatItemColumnInfo extends io.realm.internal.ColumnInfo {
        long idIndex;
        long positionIndex;
        long paymentTypeIndex;
        long titleIndex;
        long lengthInSecondsIndex;
        long mediaIndex;

        /**
         * The 6 passed to super equals the number of index fields assigned below. The class name
         * looked up must match the one used in createExpectedObjectSchemaInfo, TableName and
         * getTableName.
         */
        WorkoutCatItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutCatItem");
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.positionIndex = this.b("position", "position", objectSchemaInfo);
            this.paymentTypeIndex = this.b("paymentType", "paymentType", objectSchemaInfo);
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
            this.lengthInSecondsIndex = this.b("lengthInSeconds", "lengthInSeconds", objectSchemaInfo);
            this.mediaIndex = this.b("media", "media", objectSchemaInfo);
        }

        /**
         * Copying constructor: it passes src and the flag to super, then copy(src, this) transfers
         * all six indexes, so the new instance starts with the same column positions as src.
         */
        WorkoutCatItemColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Derives a second ColumnInfo from this one; the boolean is forwarded unchanged to the
         * copying constructor.
         */
        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean immutable) {
            return new WorkoutCatItemRealmProxy.WorkoutCatItemColumnInfo(this, immutable);
        }

        /**
         * Both arguments are cast to WorkoutCatItemColumnInfo, so passing any other ColumnInfo
         * subclass fails with ClassCastException before any index is copied.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            WorkoutCatItemRealmProxy.WorkoutCatItemColumnInfo src = (WorkoutCatItemRealmProxy.WorkoutCatItemColumnInfo)rawSrc;
            WorkoutCatItemRealmProxy.WorkoutCatItemColumnInfo dst = (WorkoutCatItemRealmProxy.WorkoutCatItemColumnInfo)rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.paymentTypeIndex = src.paymentTypeIndex;
            dst.titleIndex = src.titleIndex;
            dst.lengthInSecondsIndex = src.lengthInSecondsIndex;
            dst.mediaIndex = src.mediaIndex;
        }
    }

    /**
     * Declares the layout the stored table is checked against. id, position and lengthInSeconds
     * are INTEGER, title is STRING, and paymentType and media are OBJECT properties whose targets
     * are named RealmContentPaymentType and MediaList. The 6 given to the Builder matches the six
     * properties added here.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkoutCatItem", false, 6, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.b("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "lengthInSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    /**
     * Builds a new WorkoutCatItemColumnInfo against the given schema; its constructor resolves all
     * six indexes at once.
     */
    public static WorkoutCatItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkoutCatItemColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Applies a JSONObject to a managed WorkoutCatItem and returns its proxy. With update true and
     * a non-null "id", the existing row for that id is reused; otherwise a new object is created,
     * and that requires an "id" key. Afterwards only keys present in the JSON are applied, so an
     * absent key leaves its column untouched. An explicit null clears title and links but throws
     * for position and lengthInSeconds. Linked objects go through their own proxies'
     * createOrUpdateUsingJsonObject with the same update flag.
     */
    public static WorkoutCatItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the names of link fields present in the JSON; the list is only passed to
        // realm.N3 when a new object is created.
        ArrayList<String> excludeFields = new ArrayList<>(2);
        Object obj;
        if (update) {
            long pkColumnIndex = ((WorkoutCatItemColumnInfo)realm.B1().j(WorkoutCatItem.class)).idIndex;
            long rowIndex = -1L;
            Table table = realm.l4(WorkoutCatItem.class);
            // An explicit JSON null for "id" skips the lookup and leaves rowIndex at -1, so the
            // method falls through to the creation branch below.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }

            // -1 means no row was found. Any other index is wrapped in a new proxy, and
            // objectContext.a() sits in finally so it runs even if construction throws.
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.T.get();

                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(WorkoutCatItem.class), false, Collections.emptyList());
                    obj = new WorkoutCatItemRealmProxy();
                } finally {
                    objectContext.a();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }

        // Reached when update is false or the lookup gave -1. Example: update true with {"id":5},
        // where the lookup for 5 gives -1, ends here and creates the object through N3.
        if (obj == null) {
            if (json.has("paymentType")) {
                excludeFields.add("paymentType");
            }

            if (json.has("media")) {
                excludeFields.add("media");
            }

            // A present but null "id" is passed on as null. A missing "id" key throws here, before
            // anything is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.N3(WorkoutCatItem.class, null, true, excludeFields);
                } else {
                    obj = realm.N3(WorkoutCatItem.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        WorkoutCatItemRealmProxy objProxy = (WorkoutCatItemRealmProxy)obj;
        // position and lengthInSeconds are int columns, so a JSON null for either throws
        // IllegalArgumentException. Fields this method already set are not undone by the throw.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }

            objProxy.realmSet$position(json.getInt("position"));
        }

        // A null link clears paymentType. An object value is converted by
        // RealmContentPaymentTypeRealmProxy with the same update flag and the result is linked.
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                objProxy.realmSet$paymentType(null);
            } else {
                RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
                objProxy.realmSet$paymentType(paymentTypeObj);
            }
        }

        // A JSON null for title is stored as null, unlike the two int fields, which reject null.
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title(json.getString("title"));
            }
        }

        if (json.has("lengthInSeconds")) {
            if (json.isNull("lengthInSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
            }

            objProxy.realmSet$lengthInSeconds(json.getInt("lengthInSeconds"));
        }

        // Handled the same way as paymentType, through MediaListRealmProxy.
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                objProxy.realmSet$media(mediaObj);
            }
        }

        return objProxy;
    }

    /**
     * Streams one JSON object into an unmanaged WorkoutCatItem and then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than rejected.
     * Unlike createOrUpdateUsingJsonObject, it does no lookup before parsing and always requires
     * an "id" key. Nested paymentType and media objects are consumed from the same reader by their
     * proxies' createUsingJsonStream.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutCatItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        WorkoutCatItem obj = new WorkoutCatItem();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();

        // Fields may arrive in any order. Unknown names are passed over with skipValue so the
        // reader stays aligned on the next name.
        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null before the throw, so the reader has moved past that
                // value when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }

                obj.realmSet$id(reader.nextInt());
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }

                obj.realmSet$position(reader.nextInt());
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentType(null);
                } else {
                    RealmContentPaymentType pt = RealmContentPaymentTypeRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$paymentType(pt);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("lengthInSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
                }

                obj.realmSet$lengthInSeconds(reader.nextInt());
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    MediaList m = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(m);
                }
            } else {
                reader.skipValue();
            }
        }

        reader.endObject();
        // jsonHasPrimaryKey is set only after a non-null "id" was read. So {"position":1} throws
        // here after the whole object has been consumed, while {"id":4,"extra":true} is stored
        // with id 4 and "extra" ignored.
        if (jsonHasPrimaryKey) {
            return realm.copyToRealmOrUpdate(obj);
        } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
    }

    /**
     * Returns a managed WorkoutCatItem for object. A non-frozen proxy whose realm has the same
     * z1() as the target is returned as is, and one whose realm has a different d is refused.
     * Otherwise the cache is consulted first. With update true, the row for object's id is then
     * looked up: a hit goes to updateExisting, and a miss, or update false, goes to copy. update
     * is still passed to copy so that linked objects follow the same mode.
     */
    public static WorkoutCatItem copyOrUpdate(Realm realm, WorkoutCatItemColumnInfo columnInfo, WorkoutCatItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.T.get();
        // The cache maps objects already handled in this import to their proxies, so reaching the
        // same object again returns the proxy made for it instead of copying twice.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutCatItem)cachedRealmObject;
        } else {
            WorkoutCatItemRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (update) {
                Table table = realm.l4(WorkoutCatItem.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The new proxy is cached before updateExisting runs, so a link chain that
                        // loops back to object finds it in the cache instead of recursing.
                        objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new WorkoutCatItemRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // Example: with update true and a lookup of -1 for id 9, canUpdate becomes false and
            // copy creates the row. A found row sends realmObject, the proxy over that row, to
            // updateExisting.
            return canUpdate ? updateExisting(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalar columns are handed to an OsObjectBuilder, the Row
     * from builder.t4() is wrapped by createProxyFromRow, and the two links are set afterwards
     * through the new proxy's setters. Each link target is taken from the cache when present;
     * otherwise it is passed to the linked class's copyOrUpdate with the same update flag.
     */
    public static WorkoutCatItem copy(Realm realm, WorkoutCatItemColumnInfo columnInfo, WorkoutCatItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutCatItem)cachedRealmObject;
        } else {
            Table table = realm.l4(WorkoutCatItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.I3(columnInfo.idIndex, newObject.realmGet$id());
            builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
            builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
            builder.I3(columnInfo.lengthInSecondsIndex, newObject.realmGet$lengthInSeconds());
            WorkoutCatItemRealmProxy realmObject = createProxyFromRow(realm, builder.t4());
            // Cached before the links are resolved, so a link graph that refers back to newObject
            // reuses this proxy rather than creating a second row.
            cache.put(newObject, realmObject);
            // A null link is written as an explicit null rather than left as it is.
            RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
            if (paymentTypeObj == null) {
                realmObject.realmSet$paymentType(null);
            } else {
                RealmContentPaymentType cachepaymentType = (RealmContentPaymentType)cache.get(paymentTypeObj);
                if (cachepaymentType != null) {
                    realmObject.realmSet$paymentType(cachepaymentType);
                } else {
                    realmObject.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo)realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
                }
            }

            MediaList mediaObj = newObject.realmGet$media();
            if (mediaObj == null) {
                realmObject.realmSet$media(null);
            } else {
                MediaList cachemedia = (MediaList)cache.get(mediaObj);
                if (cachemedia != null) {
                    realmObject.realmSet$media(cachemedia);
                } else {
                    realmObject.realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo)realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes object through native Table calls without building proxies and returns its row index.
     * A non-frozen proxy already in this realm, matched by z1(), returns its own row's T() value
     * and nothing is written. Otherwise the row for the id is found or created and recorded in
     * cache. position and lengthInSeconds are always written, while title and the links are
     * written only when non-null.
     */
    public static long insert(Realm realm, WorkoutCatItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }

        Table table = realm.l4(WorkoutCatItem.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutCatItemColumnInfo columnInfo = (WorkoutCatItemColumnInfo)realm.B1().j(WorkoutCatItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }

        // -1 from nativeFindFirstInt means no row holds this id, so a new row is created with id
        // as its primary key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }

        // Recorded before the links are inserted, so a linked object that refers back to this one
        // gets this row index from the cache instead of being inserted again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        // A link reuses the row index cached for its target when that target was already inserted
        // with this cache. Otherwise the target's own insert writes it and returns its index.
        RealmContentPaymentType paymenttypeObj = object.realmGet$paymentType();
        Long linkRowIndex;
        if (paymenttypeObj != null) {
            linkRowIndex = cache.get(paymenttypeObj);
            if (linkRowIndex == null) {
                linkRowIndex = RealmContentPaymentTypeRealmProxy.insert(realm, paymenttypeObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, linkRowIndex, false);
        }

        // A null title is skipped rather than written as null.
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, object.realmGet$lengthInSeconds(), false);
        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            linkRowIndex = cache.get(mediaObj);
            if (linkRowIndex == null) {
                linkRowIndex = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, linkRowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once for all
     * objects, and each object then follows the same steps as insert. Objects already in cache are
     * skipped, so one that appears several times, or was already reached as a link with the same
     * cache, is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutCatItem.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutCatItemColumnInfo columnInfo = (WorkoutCatItemColumnInfo)realm.B1().j(WorkoutCatItem.class);
        long pkColumnIndex = columnInfo.idIndex;

        while(objects.hasNext()) {
            WorkoutCatItem object = (WorkoutCatItem)objects.next();
            if (!cache.containsKey(object)) {
                // A proxy already in this realm only has its row's T() value cached, and continue
                // moves on without writing anything.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }

                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }

                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }

                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                RealmContentPaymentType paymenttypeObj = object.realmGet$paymentType();
                Long linkRowIndex;
                if (paymenttypeObj != null) {
                    linkRowIndex = cache.get(paymenttypeObj);
                    if (linkRowIndex == null) {
                        linkRowIndex = RealmContentPaymentTypeRealmProxy.insert(realm, paymenttypeObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, linkRowIndex, false);
                }

                String titleValue = object.realmGet$title();
                if (titleValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, object.realmGet$lengthInSeconds(), false);
                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    linkRowIndex = cache.get(mediaObj);
                    if (linkRowIndex == null) {
                        linkRowIndex = MediaListRealmProxy.insert(realm, mediaObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, linkRowIndex, false);
                }
            }
        }
    }

    /**
     * Like insert, but a found row is overwritten in full. A null title is written as null and a
     * null link is nullified, so the row ends up matching object. Example: a row with id 7 and
     * title "A", given an object with id 7, a null title and null media, ends with a null title
     * and no media link.
     */
    public static long insertOrUpdate(Realm realm, WorkoutCatItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }

        Table table = realm.l4(WorkoutCatItem.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutCatItemColumnInfo columnInfo = (WorkoutCatItemColumnInfo)realm.B1().j(WorkoutCatItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }

        // Unlike insert, a found row is not passed to Table.A0; it is reused and overwritten
        // below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }

        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        RealmContentPaymentType paymenttypeObj = object.realmGet$paymentType();
        Long linkRowIndex;
        if (paymenttypeObj != null) {
            linkRowIndex = cache.get(paymenttypeObj);
            if (linkRowIndex == null) {
                linkRowIndex = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymenttypeObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, linkRowIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
        }

        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, object.realmGet$lengthInSeconds(), false);
        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            linkRowIndex = cache.get(mediaObj);
            if (linkRowIndex == null) {
                linkRowIndex = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, linkRowIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps. Cache membership makes each
     * object be written once, even if it appears several times in the iterator.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutCatItem.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutCatItemColumnInfo columnInfo = (WorkoutCatItemColumnInfo)realm.B1().j(WorkoutCatItem.class);
        long pkColumnIndex = columnInfo.idIndex;

        while(objects.hasNext()) {
            WorkoutCatItem object = (WorkoutCatItem)objects.next();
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

                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }

                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                RealmContentPaymentType paymenttypeObj = object.realmGet$paymentType();
                Long linkRowIndex;
                if (paymenttypeObj != null) {
                    linkRowIndex = cache.get(paymenttypeObj);
                    if (linkRowIndex == null) {
                        linkRowIndex = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymenttypeObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, linkRowIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
                }

                String titleValue = object.realmGet$title();
                if (titleValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, object.realmGet$lengthInSeconds(), false);
                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    linkRowIndex = cache.get(mediaObj);
                    if (linkRowIndex == null) {
                        linkRowIndex = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, linkRowIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged WorkoutCatItem from a proxy, following links down to maxDepth. It
     * returns null for a null object or when currentDepth is past maxDepth. So with maxDepth 0 the
     * copy keeps its scalars, but paymentType and media come back null because they are requested
     * at depth 1.
     */
    public static WorkoutCatItem createDetachedCopy(WorkoutCatItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            WorkoutCatItem unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new WorkoutCatItem();
                // The entry is added before the links are followed, so a cycle that returns here
                // at a deeper level stops at the minDepth check.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // The cache remembers the shallowest depth each object was copied at. A repeat
                // visit at the same or a deeper level returns the earlier copy. A shallower visit
                // refills the same instance, because links cut off at the old depth may now reach
                // further. Example with maxDepth 2: first seen at depth 2, its links were null;
                // seen again at depth 1, minDepth drops to 1 and the links are copied at depth 2.
                if (currentDepth >= cachedObject.minDepth) {
                    return (WorkoutCatItem)cachedObject.object;
                }

                unmanagedObject = (WorkoutCatItem)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().f();
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$position(realmObject.realmGet$position());
            // Links are copied one level deeper with the same cache, so a target already copied at
            // a covered depth maps to the same unmanaged instance.
            unmanagedObject.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.createDetachedCopy(realmObject.realmGet$paymentType(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.realmSet$title(realmObject.realmGet$title());
            unmanagedObject.realmSet$lengthInSeconds(realmObject.realmGet$lengthInSeconds());
            unmanagedObject.realmSet$media(MediaListRealmProxy.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Loads the context with this realm, the row and the WorkoutCatItem column info, constructs
     * the proxy, then calls a(). copy uses it after the OsObjectBuilder has produced the row.
     */
    static WorkoutCatItemRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WorkoutCatItem.class), false, Collections.emptyList());
        WorkoutCatItemRealmProxy proxy = new WorkoutCatItemRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values in one
     * OsObjectBuilder pass, and returns realmObject rather than newObject. copyOrUpdate reaches
     * this only when update is true. That is why uncached link targets are passed to the linked
     * copyOrUpdate with update fixed to true.
     */
    static WorkoutCatItem updateExisting(Realm realm, WorkoutCatItemColumnInfo columnInfo, WorkoutCatItem realmObject, WorkoutCatItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(WorkoutCatItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        // A cached link target, possibly created earlier in this same import, is used instead of
        // copying the target again.
        RealmContentPaymentType paymenttypeObj = newObject.realmGet$paymentType();
        if (paymenttypeObj == null) {
            builder.U3(columnInfo.paymentTypeIndex);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType)cache.get(paymenttypeObj);
            if (cachepaymentType != null) {
                builder.V3(columnInfo.paymentTypeIndex, cachepaymentType);
            } else {
                builder.V3(columnInfo.paymentTypeIndex, RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo)realm.B1().j(RealmContentPaymentType.class), paymenttypeObj, true, cache, flags));
            }
        }

        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.I3(columnInfo.lengthInSecondsIndex, newObject.realmGet$lengthInSeconds());
        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList)cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                builder.V3(columnInfo.mediaIndex, MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo)realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        // Every column, including both links, is put on the builder before this single w4() call.
        builder.w4();
        return realmObject;
    }

    /**
     * Both fields start null and are filled together by realm$injectObjectContext. Every accessor
     * below dereferences them, so a proxy is usable only after that has run.
     */
    private ProxyState<WorkoutCatItem> proxyState;
    private WorkoutCatItemColumnInfo columnInfo;

    /**
     * Holds the same name as getTableName and as the class name used by the schema and the column
     * info; all of them must change together.
     */
    public static final class TableName {
        public static final String name = "WorkoutCatItem";
    }

    /**
     * The body calls proxyState.p(), so proxyState must already be set by
     * realm$injectObjectContext when this body runs. The constructor is package-private, and each
     * creation shown here is preceded by objectContext.g(...).
     */
    WorkoutCatItemRealmProxy() {
        this.proxyState.p();
    }

    public static String getTableName() {
        return "WorkoutCatItem";
    }

    /**
     * Copies the column info and four more values out of the RealmObjectContext from BaseRealm.T
     * into a new ProxyState. The null check turns later calls into no-ops, so a proxy keeps the
     * context it first received even if that context is loaded again afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.T.get();
            this.columnInfo = (WorkoutCatItemColumnInfo)context.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.r(context.e());
            this.proxyState.s(context.f());
            this.proxyState.o(context.b());
            this.proxyState.q(context.d());
        }

    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Each getter calls I() on the realm before touching the row, and reads the stored long
     * through E, narrowed to int. Narrowing keeps the low 32 bits, so a stored 4294967297 would
     * read as 1.
     */
    @Override
    public int realmGet$id() {
        this.proxyState.f().I();
        return (int)this.proxyState.g().E(this.columnInfo.idIndex);
    }

    /**
     * Nothing is ever written here: when i() is false the call throws, and when it is true it has
     * no effect. So the id reaches the row only at creation, through createRowWithPrimaryKey in
     * the insert methods or through the builder in copy and updateExisting.
     */
    @Override
    public void realmSet$id(int value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$position() {
        this.proxyState.f().I();
        return (int)this.proxyState.g().E(this.columnInfo.positionIndex);
    }

    /**
     * There are two write modes. While i() is true, the value is written through row.c().t0 with
     * true as the last argument, and only if d() also holds. Otherwise the realm's I() runs first
     * and the value goes to the row through h. The int is widened to long because both write calls
     * take a long. The other setters follow the same split.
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

    /**
     * Returns null when the row's M reports true for the link column. Otherwise the linked
     * RealmContentPaymentType is obtained from the realm through J0, using the value r gives for
     * that column, on every call.
     */
    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        this.proxyState.f().I();
        return this.proxyState.g().M(this.columnInfo.paymentTypeIndex) ? null : (RealmContentPaymentType)this.proxyState.f().J0(RealmContentPaymentType.class, this.proxyState.g().r(this.columnInfo.paymentTypeIndex), false, Collections.emptyList());
    }

    /**
     * The link is written using the target's row T() value, so value must be a proxy. While i()
     * and d() are both true, the write is skipped when e() contains "paymentType". Outside that
     * mode there is no copyToRealm step, so value must already be a RealmObjectProxy for the cast
     * below to hold.
     */
    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        Realm realm = (Realm)this.proxyState.f();
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                if (!this.proxyState.e().contains("paymentType")) {
                    // An unmanaged value is passed through copyToRealm first, because only a proxy carries
                    // the row index that the link needs.
                    if (value != null && !RealmObject.isManaged(value)) {
                        value = (RealmContentPaymentType)realm.copyToRealm(value);
                    }

                    Row row = this.proxyState.g();
                    if (value == null) {
                        row.J(this.columnInfo.paymentTypeIndex);
                    } else {
                        this.proxyState.c(value);
                        row.c().s0(this.columnInfo.paymentTypeIndex, row.T(), ((RealmObjectProxy)value).realmGet$proxyState().g().T(), true);
                    }

                }
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().J(this.columnInfo.paymentTypeIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.columnInfo.paymentTypeIndex, ((RealmObjectProxy)value).realmGet$proxyState().g().T());
            }

        }
    }

    @Override
    public String realmGet$title() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.titleIndex);
    }

    /**
     * title accepts null in both modes and writes it as an explicit null instead of skipping it.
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

    /**
     * Same narrowing from the stored long as in realmGet$id.
     */
    @Override
    public int realmGet$lengthInSeconds() {
        this.proxyState.f().I();
        return (int)this.proxyState.g().E(this.columnInfo.lengthInSecondsIndex);
    }

    @Override
    public void realmSet$lengthInSeconds(int value) {
        if (this.proxyState.i()) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                row.c().t0(this.columnInfo.lengthInSecondsIndex, row.T(), (long)value, true);
            }
        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.lengthInSecondsIndex, (long)value);
        }
    }

    @Override
    public MediaList realmGet$media() {
        this.proxyState.f().I();
        return this.proxyState.g().M(this.columnInfo.mediaIndex) ? null : (MediaList)this.proxyState.f().J0(MediaList.class, this.proxyState.g().r(this.columnInfo.mediaIndex), false, Collections.emptyList());
    }

    /**
     * Mirrors realmSet$paymentType for the media link: "media" is the name checked against e(),
     * and an unmanaged MediaList is first passed through copyToRealm.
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

    /**
     * Two proxies are equal only when they sit on the same row of the same tableName, in realms
     * with equal z1() values, the same a2() value and the same version ID. The class check means a
     * plain WorkoutCatItem never equals a proxy, even with identical field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WorkoutCatItemRealmProxy aContent = (WorkoutCatItemRealmProxy) o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aContent.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Comparing version IDs makes proxies whose realms have equal z1() values but different
        // versions unequal.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.g().c().P();
        String otherTableName = aContent.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (this.proxyState.g().T() != aContent.proxyState.g().T()) {
            return false;
        }

        return true;
    }

    /**
     * Combines the z1() value, the tableName and the row index. equals compares all three of
     * these, so equal proxies always produce equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().z1();
        String tableName = this.proxyState.g().c().P();
        long rowIndex = this.proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. rowIndex 5 contributes 5, while 4294967297
        // contributes 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Links print only as their class name or "null". Example output: WorkoutCatItem =
     * proxy[{id:3},{position:0},{paymentType:null},{title:Warmup},{lengthInSeconds:60},{media:MediaList}].
     */
    @Override
    public String toString() {
        // Checked first because every getter used below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutCatItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(this.realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(this.realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        stringBuilder.append(this.realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(this.realmGet$title() != null ? this.realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthInSeconds:");
        stringBuilder.append(this.realmGet$lengthInSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(this.realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
