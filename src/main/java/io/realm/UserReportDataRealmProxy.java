/*
 * Maps the UserReportData model onto a Realm table with one integer column, storiesCount, and
 * three link columns: bmi to Bmi, and firstStory and lastStory to Story. The nested column-info
 * class holds the four column keys. The instance getters and setters use those keys together with
 * proxyState, and b() fills both from the object context in BaseRealm.T. The static methods bring
 * data in: from a JSONObject or a JsonReader, from an object through copyOrUpdate and copy, or
 * straight into rows through insert and insertOrUpdate. Each of them hands linked objects to
 * BmiRealmProxy or StoryRealmProxy and shares one cache map, so an object reached twice maps to
 * one row. createDetachedCopy goes the other way, and equals and hashCode compare proxies by
 * realm, table and row key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.stories.Story;
import com.allarix.models.user.Bmi;
import com.allarix.models.user.UserReportData;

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
 * In this file instances come only from newProxyInstance, and their two instance fields stay null
 * until b() runs.
 */
public class UserReportDataRealmProxy extends UserReportData
    implements RealmObjectProxy, UserReportDataRealmInterface {

    /**
     * Keeps the column key of each of the four properties; the copy constructor and c produce
     * copies whose keys d takes from the source.
     */
    static final class UserReportDataColumnInfo extends ColumnInfo {
        long bmiIndex;
        long storiesCountIndex;
        long firstStoryIndex;
        long lastStoryIndex;

        /**
         * The 4 passed to super matches the four index fields here and the four properties in
         * createExpectedObjectSchemaInfo. A new property needs a field, a lookup here, a line in d
         * and a matching count.
         */
        UserReportDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserReportData");
            this.bmiIndex = b("bmi", "bmi", objectSchemaInfo);
            this.storiesCountIndex = b("storiesCount", "storiesCount", objectSchemaInfo);
            this.firstStoryIndex = b("firstStory", "firstStory", objectSchemaInfo);
            this.lastStoryIndex = b("lastStory", "lastStory", objectSchemaInfo);
        }

        /**
         * Delegates to d, so any field assignment added to d is picked up by copies as well.
         */
        UserReportDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new UserReportDataColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserReportDataColumnInfo src = (UserReportDataColumnInfo) rawSrc;
            final UserReportDataColumnInfo dst = (UserReportDataColumnInfo) rawDst;
            dst.bmiIndex = src.bmiIndex;
            dst.storiesCountIndex = src.storiesCountIndex;
            dst.firstStoryIndex = src.firstStoryIndex;
            dst.lastStoryIndex = src.lastStoryIndex;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Same string as getTableName, the schema name in createExpectedObjectSchemaInfo and the
         * lookup in the column-info constructor; all of them have to agree.
         */
        public static final String INTERNAL_CLASS_NAME = "UserReportData";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are assigned only in b(). Every getter and setter dereferences proxyState, so
     * none of them may run before b() has.
     */
    private UserReportDataColumnInfo columnInfo;
    private ProxyState<UserReportData> proxyState;

    UserReportDataRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast assumes the context holds column info of this class's type, as newProxyInstance
        // arranges through B1().j(UserReportData.class).
        this.columnInfo = (UserReportDataColumnInfo) context.c();
        this.proxyState = new ProxyState<UserReportData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    public Bmi realmGet$bmi() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.bmiIndex)) {
            return null;
        }
        return proxyState.f().J0(Bmi.class, proxyState.g().r(columnInfo.bmiIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    public int realmGet$storiesCount() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.storiesCountIndex);
    }

    @SuppressWarnings("cast")
    public Story realmGet$firstStory() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.firstStoryIndex)) {
            return null;
        }
        return proxyState.f().J0(Story.class, proxyState.g().r(columnInfo.firstStoryIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    public Story realmGet$lastStory() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.lastStoryIndex)) {
            return null;
        }
        return proxyState.f().J0(Story.class, proxyState.g().r(columnInfo.lastStoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * proxyState.i() selects one of two paths. The first returns without writing unless d() is
     * true or when bmi is in the e() list, then writes through the table's s0 with a final true
     * flag. The second calls I() and writes the link straight on the row. A null value clears the
     * column with J on both paths, and a non-null value is passed to proxyState.c before it is
     * written.
     */
    public void realmSet$bmi(Bmi value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A name present in the e() list is never written on this path, whatever value is
            // passed in.
            if (proxyState.e().contains("bmi")) {
                return;
            }
            // The link is stored as the target's row key, read through a RealmObjectProxy cast, so
            // an unmanaged Bmi is passed through copyToRealm first; without it the cast would fail.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.bmiIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.bmiIndex, row.T(),
                        ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.bmiIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.bmiIndex,
                        ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Follows the same two paths as realmSet$bmi, but with no e() check and no null case. The int
     * goes to t0 with a true flag on the first path and to h on the second.
     */
    public void realmSet$storiesCount(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            row.c().t0(columnInfo.storiesCountIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.storiesCountIndex, value);
        }
    }

    /**
     * Mirrors realmSet$bmi for the firstStory column; it differs only in calling
     * copyToRealmOrUpdate for an unmanaged value.
     */
    public void realmSet$firstStory(Story value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("firstStory")) {
                return;
            }
            // Same as bmi: an unmanaged Story goes through copyToRealmOrUpdate so it has a row key to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.firstStoryIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.firstStoryIndex, row.T(),
                        ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.firstStoryIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.firstStoryIndex,
                        ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Mirrors realmSet$firstStory for the lastStory column, including the copyToRealmOrUpdate step
     * for an unmanaged Story.
     */
    public void realmSet$lastStory(Story value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("lastStory")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.lastStoryIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.lastStoryIndex, row.T(),
                        ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.lastStoryIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.lastStoryIndex,
                        ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Declares the persisted properties in the order bmi, storiesCount, firstStory, lastStory. The
     * link properties name their targets by the strings Bmi and Story. The 4 given to the builder
     * equals the number of properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserReportData", false, 4, 0);
        builder.b(NO_ALIAS, "bmi", RealmFieldType.OBJECT, "Bmi");
        builder.d(NO_ALIAS, "storiesCount", RealmFieldType.INTEGER, false, false, true);
        builder.b(NO_ALIAS, "firstStory", RealmFieldType.OBJECT, "Story");
        builder.b(NO_ALIAS, "lastStory", RealmFieldType.OBJECT, "Story");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the given schema on each call; the constructor reads the
     * UserReportData entry of that schema.
     */
    public static UserReportDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserReportDataColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "UserReportData";
    }

    /**
     * Fields missing from the JSON keep whatever O3 gives them, and the update flag is forwarded
     * only to the nested Bmi and Story calls. Example: {"storiesCount":3,"firstStory":null} puts
     * only firstStory in excludeFields. The object is created, storiesCount is set to 3 and
     * firstStory is cleared; bmi and lastStory are not touched.
     */
    public static UserReportData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Link keys present in the JSON are collected before the object exists and handed to O3 as
        // excluded fields, then filled afterwards from the nested JSON. The capacity of 3 covers
        // the three link fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("bmi")) {
            excludeFields.add("bmi");
        }
        if (json.has("firstStory")) {
            excludeFields.add("firstStory");
        }
        if (json.has("lastStory")) {
            excludeFields.add("lastStory");
        }
        // The object is created before any value is checked, so a null storiesCount further down
        // throws only after O3 has already run.
        UserReportData obj = realm.O3(UserReportData.class, true, excludeFields);

        if (json.has("bmi")) {
            if (json.isNull("bmi")) {
                ((UserReportDataRealmInterface) obj).realmSet$bmi(null);
            } else {
                // The nested Bmi is created or updated first, so the link set on obj points to an
                // object returned by BmiRealmProxy.
                Bmi bmiObj = BmiRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bmi"), update);
                ((UserReportDataRealmInterface) obj).realmSet$bmi(bmiObj);
            }
        }
        // getInt throws JSONException when the value cannot be read as an int; a JSON null is
        // rejected separately because the column has no null form.
        if (json.has("storiesCount")) {
            if (json.isNull("storiesCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storiesCount' to null.");
            } else {
                ((UserReportDataRealmInterface) obj).realmSet$storiesCount((int) json.getInt("storiesCount"));
            }
        }
        if (json.has("firstStory")) {
            if (json.isNull("firstStory")) {
                ((UserReportDataRealmInterface) obj).realmSet$firstStory(null);
            } else {
                // As with bmi, the nested Story is built before the link is set; firstStory and
                // lastStory are handled independently, so the same JSON Story in both keys goes
                // through two calls.
                Story firstStoryObj = StoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("firstStory"), update);
                ((UserReportDataRealmInterface) obj).realmSet$firstStory(firstStoryObj);
            }
        }
        if (json.has("lastStory")) {
            if (json.isNull("lastStory")) {
                ((UserReportDataRealmInterface) obj).realmSet$lastStory(null);
            } else {
                Story lastStoryObj = StoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lastStory"), update);
                ((UserReportDataRealmInterface) obj).realmSet$lastStory(lastStoryObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from reader, which must sit at the object's opening brace. A name
     * other than the four properties is skipped with its whole value. Example:
     * {"storiesCount":2,"tags":[1,2]} yields storiesCount 2, with the array skipped and the links
     * left unset.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserReportData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Built unmanaged while reading, then handed to copyToRealm once the whole object has been read.
        UserReportData obj = new UserReportData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bmi")) {
                // A JSON null has to be consumed with skipValue before the loop moves on;
                // otherwise the next nextName call would meet the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserReportDataRealmInterface) obj).realmSet$bmi(null);
                } else {
                    Bmi bmiObj = BmiRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserReportDataRealmInterface) obj).realmSet$bmi(bmiObj);
                }
            } else if (name.equals("storiesCount")) {
                // storiesCount is non-nullable in the schema, so null is rejected rather than
                // mapped to zero.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'storiesCount' to null.");
                } else {
                    ((UserReportDataRealmInterface) obj).realmSet$storiesCount((int) reader.nextInt());
                }
            } else if (name.equals("firstStory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserReportDataRealmInterface) obj).realmSet$firstStory(null);
                } else {
                    Story firstStoryObj = StoryRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserReportDataRealmInterface) obj).realmSet$firstStory(firstStoryObj);
                }
            } else if (name.equals("lastStory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserReportDataRealmInterface) obj).realmSet$lastStory(null);
                } else {
                    Story lastStoryObj = StoryRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserReportDataRealmInterface) obj).realmSet$lastStory(lastStoryObj);
                }
            } else {
                // skipValue drops a nested object or array as a whole, so unknown keys of any
                // shape leave the reader at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only here does obj itself reach the realm; an exception during reading stops before this
        // copy.
        return realm.copyToRealm(obj);
    }

    /**
     * The context is filled before the constructor runs and a() is called only after it, so the
     * values are in place while the proxy is made. Column info comes from B1().j for
     * UserReportData, and the excluded list is empty.
     */
    static UserReportDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserReportData.class), false, Collections.<String>emptyList());
        UserReportDataRealmProxy obj = new UserReportDataRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns object itself when it is a non-frozen proxy of a realm with the same z1() string,
     * and throws when the d values differ. Frozen and unmanaged objects skip both checks. A hit in
     * cache returns the earlier copy, so repeats in an object graph are copied once.
     */
    public static UserReportData copyOrUpdate(Realm realm, UserReportDataColumnInfo columnInfo,
            UserReportData object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) object;
            if (existingProxy.a().f() != null) {
                BaseRealm otherRealm = existingProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserReportData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes storiesCount through the builder, creates the row with t4 and wraps it in a proxy.
     * The links are set afterwards through the proxy setters, which need that row to exist.
     */
    public static UserReportData copy(Realm realm, UserReportDataColumnInfo columnInfo,
            UserReportData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserReportData) cachedRealmObject;
        }

        Table table = realm.l4(UserReportData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // storiesCount is the only non-link property, so it is the only value the builder holds
        // when the row is created.
        builder.I3(columnInfo.storiesCountIndex, newObject.realmGet$storiesCount());

        UserReportDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
        // Cached before the links are copied, so a recursive copy that leads back to newObject
        // finds this copy instead of copying again without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        Bmi bmiObj = ((UserReportDataRealmInterface) newObject).realmGet$bmi();
        if (bmiObj == null) {
            ((UserReportDataRealmInterface) realmObjectCopy).realmSet$bmi(null);
        } else {
            // A Bmi already copied in this run is reused, so two reports sharing one Bmi end up
            // linking the same copy.
            Bmi cachebmi = (Bmi) cache.get(bmiObj);
            if (cachebmi != null) {
                ((UserReportDataRealmInterface) realmObjectCopy).realmSet$bmi(cachebmi);
            } else {
                ((UserReportDataRealmInterface) realmObjectCopy).realmSet$bmi(BmiRealmProxy.copyOrUpdate(realm, (BmiRealmProxy.BmiColumnInfo) realm.B1().j(Bmi.class), bmiObj, update, cache, flags));
            }
        }
        Story firstStoryObj = ((UserReportDataRealmInterface) newObject).realmGet$firstStory();
        if (firstStoryObj == null) {
            ((UserReportDataRealmInterface) realmObjectCopy).realmSet$firstStory(null);
        } else {
            // Same reuse as for bmi; a Story used as both firstStory and lastStory is copied for
            // firstStory and found in cache for lastStory.
            Story cachefirstStory = (Story) cache.get(firstStoryObj);
            if (cachefirstStory != null) {
                ((UserReportDataRealmInterface) realmObjectCopy).realmSet$firstStory(cachefirstStory);
            } else {
                ((UserReportDataRealmInterface) realmObjectCopy).realmSet$firstStory(StoryRealmProxy.copyOrUpdate(realm, (StoryRealmProxy.StoryColumnInfo) realm.B1().j(Story.class), firstStoryObj, update, cache, flags));
            }
        }
        Story lastStoryObj = ((UserReportDataRealmInterface) newObject).realmGet$lastStory();
        if (lastStoryObj == null) {
            ((UserReportDataRealmInterface) realmObjectCopy).realmSet$lastStory(null);
        } else {
            Story cachelastStory = (Story) cache.get(lastStoryObj);
            if (cachelastStory != null) {
                ((UserReportDataRealmInterface) realmObjectCopy).realmSet$lastStory(cachelastStory);
            } else {
                ((UserReportDataRealmInterface) realmObjectCopy).realmSet$lastStory(StoryRealmProxy.copyOrUpdate(realm, (StoryRealmProxy.StoryColumnInfo) realm.B1().j(Story.class), lastStoryObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes through native table calls without creating proxies and returns the new row key. A
     * non-frozen object managed by a realm with the same z1() string returns its own key with no
     * write.
     */
    public static long insert(Realm realm, UserReportData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserReportData.class);
        long tableNativePtr = table.getNativePtr();
        UserReportDataColumnInfo columnInfo = (UserReportDataColumnInfo) realm.B1().j(UserReportData.class);
        // The key is cached right away, before the links, for the same reason as in copy: a
        // recursive insert that reaches object again takes this key.
        long key = OsObject.createRow(table);
        cache.put(object, key);

        Bmi bmiObj = ((UserReportDataRealmInterface) object).realmGet$bmi();
        // A null link is left as the new row holds it, with no clearing call; insertOrUpdate
        // differs here.
        if (bmiObj != null) {
            Long cachebmi = cache.get(bmiObj);
            if (cachebmi == null) {
                cachebmi = BmiRealmProxy.insert(realm, bmiObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bmiIndex, key, cachebmi, false);
        }
        // storiesCount is written for each row this method creates, since the column has no null
        // form.
        Table.nativeSetLong(tableNativePtr, columnInfo.storiesCountIndex, key, ((UserReportDataRealmInterface) object).realmGet$storiesCount(), false);
        Story firstStoryObj = ((UserReportDataRealmInterface) object).realmGet$firstStory();
        if (firstStoryObj != null) {
            Long cachefirstStory = cache.get(firstStoryObj);
            if (cachefirstStory == null) {
                cachefirstStory = StoryRealmProxy.insert(realm, firstStoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.firstStoryIndex, key, cachefirstStory, false);
        }
        Story lastStoryObj = ((UserReportDataRealmInterface) object).realmGet$lastStory();
        if (lastStoryObj != null) {
            Long cachelastStory = cache.get(lastStoryObj);
            if (cachelastStory == null) {
                cachelastStory = StoryRealmProxy.insert(realm, lastStoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastStoryIndex, key, cachelastStory, false);
        }
        return key;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole batch. Objects already
     * in cache are skipped, so an iterator holding the same object twice writes one row. Shared
     * links are inserted once as well: two reports with the same Story give one Story row linked
     * from both.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserReportData.class);
        long tableNativePtr = table.getNativePtr();
        UserReportDataColumnInfo columnInfo = (UserReportDataColumnInfo) realm.B1().j(UserReportData.class);
        UserReportData object = null;
        while (objects.hasNext()) {
            object = (UserReportData) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    // A managed object from this realm only records its existing key, so later
                    // links to it can use that key; nothing is written for it.
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);

            Bmi bmiObj = ((UserReportDataRealmInterface) object).realmGet$bmi();
            if (bmiObj != null) {
                Long cachebmi = cache.get(bmiObj);
                if (cachebmi == null) {
                    cachebmi = BmiRealmProxy.insert(realm, bmiObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bmiIndex, key, cachebmi, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.storiesCountIndex, key, ((UserReportDataRealmInterface) object).realmGet$storiesCount(), false);
            Story firstStoryObj = ((UserReportDataRealmInterface) object).realmGet$firstStory();
            if (firstStoryObj != null) {
                Long cachefirstStory = cache.get(firstStoryObj);
                if (cachefirstStory == null) {
                    cachefirstStory = StoryRealmProxy.insert(realm, firstStoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.firstStoryIndex, key, cachefirstStory, false);
            }
            Story lastStoryObj = ((UserReportDataRealmInterface) object).realmGet$lastStory();
            if (lastStoryObj != null) {
                Long cachelastStory = cache.get(lastStoryObj);
                if (cachelastStory == null) {
                    cachelastStory = StoryRealmProxy.insert(realm, lastStoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lastStoryIndex, key, cachelastStory, false);
            }
        }
    }

    /**
     * Same flow as the single insert, except that nested objects go through insertOrUpdate and
     * each null link is cleared with nativeNullifyLink. A new row is created for each object that
     * does not take the early return; no existing UserReportData row is looked up.
     */
    public static long insertOrUpdate(Realm realm, UserReportData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserReportData.class);
        long tableNativePtr = table.getNativePtr();
        UserReportDataColumnInfo columnInfo = (UserReportDataColumnInfo) realm.B1().j(UserReportData.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);

        Bmi bmiObj = ((UserReportDataRealmInterface) object).realmGet$bmi();
        if (bmiObj != null) {
            Long cachebmi = cache.get(bmiObj);
            if (cachebmi == null) {
                cachebmi = BmiRealmProxy.insertOrUpdate(realm, bmiObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bmiIndex, key, cachebmi, false);
        } else {
            // Clearing explicitly leaves the link column null whenever the field is null, rather
            // than whatever the fresh row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bmiIndex, key);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.storiesCountIndex, key, ((UserReportDataRealmInterface) object).realmGet$storiesCount(), false);
        Story firstStoryObj = ((UserReportDataRealmInterface) object).realmGet$firstStory();
        if (firstStoryObj != null) {
            Long cachefirstStory = cache.get(firstStoryObj);
            if (cachefirstStory == null) {
                cachefirstStory = StoryRealmProxy.insertOrUpdate(realm, firstStoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.firstStoryIndex, key, cachefirstStory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.firstStoryIndex, key);
        }
        Story lastStoryObj = ((UserReportDataRealmInterface) object).realmGet$lastStory();
        if (lastStoryObj != null) {
            Long cachelastStory = cache.get(lastStoryObj);
            if (cachelastStory == null) {
                cachelastStory = StoryRealmProxy.insertOrUpdate(realm, lastStoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastStoryIndex, key, cachelastStory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastStoryIndex, key);
        }
        return key;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same skip rules as the batch insert and the same
     * nullify handling as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserReportData.class);
        long tableNativePtr = table.getNativePtr();
        UserReportDataColumnInfo columnInfo = (UserReportDataColumnInfo) realm.B1().j(UserReportData.class);
        UserReportData object = null;
        while (objects.hasNext()) {
            object = (UserReportData) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    // Records the existing key with no write, so links from other objects in the
                    // batch resolve to this row.
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);

            Bmi bmiObj = ((UserReportDataRealmInterface) object).realmGet$bmi();
            if (bmiObj != null) {
                Long cachebmi = cache.get(bmiObj);
                if (cachebmi == null) {
                    cachebmi = BmiRealmProxy.insertOrUpdate(realm, bmiObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bmiIndex, key, cachebmi, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bmiIndex, key);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.storiesCountIndex, key, ((UserReportDataRealmInterface) object).realmGet$storiesCount(), false);
            Story firstStoryObj = ((UserReportDataRealmInterface) object).realmGet$firstStory();
            if (firstStoryObj != null) {
                Long cachefirstStory = cache.get(firstStoryObj);
                if (cachefirstStory == null) {
                    cachefirstStory = StoryRealmProxy.insertOrUpdate(realm, firstStoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.firstStoryIndex, key, cachefirstStory, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.firstStoryIndex, key);
            }
            Story lastStoryObj = ((UserReportDataRealmInterface) object).realmGet$lastStory();
            if (lastStoryObj != null) {
                Long cachelastStory = cache.get(lastStoryObj);
                if (cachelastStory == null) {
                    cachelastStory = StoryRealmProxy.insertOrUpdate(realm, lastStoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lastStoryIndex, key, cachelastStory, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.lastStoryIndex, key);
            }
        }
    }

    /**
     * Returns null past maxDepth, so links deeper than the limit come back null. Example with
     * maxDepth 1: the report is copied at depth 0 and its bmi, firstStory and lastStory at depth
     * 1; whatever they link to is asked for at depth 2 and becomes null.
     */
    public static UserReportData createDetachedCopy(UserReportData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserReportData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserReportData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: a Story first reached at depth 2 and later at depth 1 is refilled at
                // depth 1, so one more level of its links lands in the same instance. Reached
                // again at depth 2 or 3, it is returned as is.
                return (UserReportData) cachedObject.b;
            }
            unmanagedObject = (UserReportData) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Each link is copied one level down, while storiesCount is copied by value at this depth.
        int nextDepth = currentDepth + 1;

        // Deep copy of bmi
        ((UserReportDataRealmInterface) unmanagedObject).realmSet$bmi(BmiRealmProxy.createDetachedCopy(((UserReportDataRealmInterface) realmObject).realmGet$bmi(), nextDepth, maxDepth, cache));
        ((UserReportDataRealmInterface) unmanagedObject).realmSet$storiesCount(((UserReportDataRealmInterface) realmObject).realmGet$storiesCount());
        // Deep copy of firstStory
        ((UserReportDataRealmInterface) unmanagedObject).realmSet$firstStory(StoryRealmProxy.createDetachedCopy(((UserReportDataRealmInterface) realmObject).realmGet$firstStory(), nextDepth, maxDepth, cache));
        // Deep copy of lastStory
        ((UserReportDataRealmInterface) unmanagedObject).realmSet$lastStory(StoryRealmProxy.createDetachedCopy(((UserReportDataRealmInterface) realmObject).realmGet$lastStory(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters below read the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserReportData = proxy[");
        stringBuilder.append("{bmi:");
        stringBuilder.append(realmGet$bmi() != null ? "Bmi" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storiesCount:");
        stringBuilder.append(realmGet$storiesCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstStory:");
        stringBuilder.append(realmGet$firstStory() != null ? "Story" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastStory:");
        stringBuilder.append(realmGet$lastStory() != null ? "Story" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserReportDataRealmProxy aUserReportData = (UserReportDataRealmProxy)o;

        final BaseRealm currentRealm = proxyState.f();
        final BaseRealm otherRealm = aUserReportData.proxyState.f();
        String path = currentRealm.z1();
        String otherPath = otherRealm.z1();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (currentRealm.a2() != otherRealm.a2()) return false;
        if (!currentRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserReportData.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().T() != aUserReportData.proxyState.g().T()) return false;

        return true;
    }
}
