/*
 * Maps the UserPrefs model onto a thirteen-column "UserPrefs" table in a Realm database. The
 * nested column-info class resolves each field's column index by name. The accessor overrides then
 * read and write the backing row through proxyState instead of Java fields. Static helpers move
 * data the other way: insert and insertOrUpdate (and their list forms) write plain objects
 * straight into native rows, copy and copyOrUpdate build a row with OsObjectBuilder and wrap it in
 * a new proxy, createDetachedCopy builds an unmanaged copy, and two readers fill objects from a
 * JSONObject or a JsonReader stream. Caches passed between these helpers map each source object to
 * its row index or proxy, so an object seen twice is stored once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.UserPrefs;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPrefsProxy extends UserPrefs implements io.realm.internal.RealmObjectProxy, UserSettingsAccessors {

    /**
     * Holds the column index of every UserPrefs field; accessors and insert helpers address cells
     * only through these indexes, never by name. The thirteen fields must stay in step with
     * super(13), the schema builder in createExpectedObjectSchemaInfo and the copies in d, or a
     * column will be read through a stale or default index.
     */
    static final class UserPrefsColumnInfo extends ColumnInfo {
        long pushNotificationsEnabledIndex;
        long appNotificationsEnabledIndex;
        long emailNotificationsEnabledIndex;
        long weightLossChallengeIndex;
        long preferredLocaleIndex;
        long workoutGoalIdIndex;
        long unlimitedGroupsIndex;
        long onboardingProcessDoneIndex;
        long canCommentArticlesIndex;
        long waterSettingsCompletedIndex;
        long userExperienceLevelIdIndex;
        long activityLevelIdIndex;
        long macroDietTypeIndex;

        /**
         * Resolves each index by looking up the field in the "UserPrefs" object schema taken from
         * schemaInfo. Both name arguments of every b(...) call are the same string, so renaming a
         * column means changing both, plus the matching string in createExpectedObjectSchemaInfo
         * and the JSON readers.
         */
        UserPrefsColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserPrefs");
            this.pushNotificationsEnabledIndex = b("pushNotificationsEnabled", "pushNotificationsEnabled", objectSchemaInfo);
            this.appNotificationsEnabledIndex = b("appNotificationsEnabled", "appNotificationsEnabled", objectSchemaInfo);
            this.emailNotificationsEnabledIndex = b("emailNotificationsEnabled", "emailNotificationsEnabled", objectSchemaInfo);
            this.weightLossChallengeIndex = b("weightLossChallenge", "weightLossChallenge", objectSchemaInfo);
            this.preferredLocaleIndex = b("preferredLocale", "preferredLocale", objectSchemaInfo);
            this.workoutGoalIdIndex = b("workoutGoalId", "workoutGoalId", objectSchemaInfo);
            this.unlimitedGroupsIndex = b("unlimitedGroups", "unlimitedGroups", objectSchemaInfo);
            this.onboardingProcessDoneIndex = b("onboardingProcessDone", "onboardingProcessDone", objectSchemaInfo);
            this.canCommentArticlesIndex = b("canCommentArticles", "canCommentArticles", objectSchemaInfo);
            this.waterSettingsCompletedIndex = b("waterSettingsCompleted", "waterSettingsCompleted", objectSchemaInfo);
            this.userExperienceLevelIdIndex = b("userExperienceLevelId", "userExperienceLevelId", objectSchemaInfo);
            this.activityLevelIdIndex = b("activityLevelId", "activityLevelId", objectSchemaInfo);
            this.macroDietTypeIndex = b("macroDietType", "macroDietType", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through c(mutable): the base class copies its own state first,
         * then d(src, this) copies the thirteen indexes so the new instance addresses exactly the
         * same columns as src.
         */
        UserPrefsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new UserPrefsColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserPrefsColumnInfo src = (UserPrefsColumnInfo) rawSrc;
            final UserPrefsColumnInfo dst = (UserPrefsColumnInfo) rawDst;
            dst.pushNotificationsEnabledIndex = src.pushNotificationsEnabledIndex;
            dst.appNotificationsEnabledIndex = src.appNotificationsEnabledIndex;
            dst.emailNotificationsEnabledIndex = src.emailNotificationsEnabledIndex;
            dst.weightLossChallengeIndex = src.weightLossChallengeIndex;
            dst.preferredLocaleIndex = src.preferredLocaleIndex;
            dst.workoutGoalIdIndex = src.workoutGoalIdIndex;
            dst.unlimitedGroupsIndex = src.unlimitedGroupsIndex;
            dst.onboardingProcessDoneIndex = src.onboardingProcessDoneIndex;
            dst.canCommentArticlesIndex = src.canCommentArticlesIndex;
            dst.waterSettingsCompletedIndex = src.waterSettingsCompletedIndex;
            dst.userExperienceLevelIdIndex = src.userExperienceLevelIdIndex;
            dst.activityLevelIdIndex = src.activityLevelIdIndex;
            dst.macroDietTypeIndex = src.macroDietTypeIndex;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String SHADOW_COLUMN_NAME_PREFIX = "";
    /**
     * Both fields are null until b() runs; b() assigns them together from the same context, so
     * every accessor below depends on b() having run first.
     */
    private UserPrefsColumnInfo columnInfo;
    private ProxyState<UserPrefs> proxyState;

    UserPrefsProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.h_2 context = BaseRealm.T.get();
        // columnInfo is taken before proxyState is created, so both come from the same context
        // snapshot.
        columnInfo = (UserPrefsColumnInfo) context.c();
        proxyState = new ProxyState<UserPrefs>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$pushNotificationsEnabled() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.pushNotificationsEnabledIndex)) {
            return null;
        }
        return (boolean) proxyState.g().D(columnInfo.pushNotificationsEnabledIndex);
    }

    @Override
    public void realmSet$pushNotificationsEnabled(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.pushNotificationsEnabledIndex, row.T(), true);
                } else {
                row.c().m0(columnInfo.pushNotificationsEnabledIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.pushNotificationsEnabledIndex);
            } else {
                proxyState.g().y(columnInfo.pushNotificationsEnabledIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$appNotificationsEnabled() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.appNotificationsEnabledIndex)) {
            return null;
        }
        return (boolean) proxyState.g().D(columnInfo.appNotificationsEnabledIndex);
    }

    @Override
    public void realmSet$appNotificationsEnabled(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.appNotificationsEnabledIndex, row.T(), true);
                } else {
                row.c().m0(columnInfo.appNotificationsEnabledIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.appNotificationsEnabledIndex);
            } else {
                proxyState.g().y(columnInfo.appNotificationsEnabledIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$emailNotificationsEnabled() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.emailNotificationsEnabledIndex)) {
            return null;
        }
        return (boolean) proxyState.g().D(columnInfo.emailNotificationsEnabledIndex);
    }

    @Override
    public void realmSet$emailNotificationsEnabled(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.emailNotificationsEnabledIndex, row.T(), true);
                } else {
                row.c().m0(columnInfo.emailNotificationsEnabledIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.emailNotificationsEnabledIndex);
            } else {
                proxyState.g().y(columnInfo.emailNotificationsEnabledIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$weightLossChallenge() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.weightLossChallengeIndex)) {
            return null;
        }
        return (boolean) proxyState.g().D(columnInfo.weightLossChallengeIndex);
    }

    @Override
    public void realmSet$weightLossChallenge(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.weightLossChallengeIndex, row.T(), true);
                } else {
                row.c().m0(columnInfo.weightLossChallengeIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.weightLossChallengeIndex);
            } else {
                proxyState.g().y(columnInfo.weightLossChallengeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$preferredLocale() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.preferredLocaleIndex);
    }

    @Override
    public void realmSet$preferredLocale(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.preferredLocaleIndex, row.T(), true);
                } else {
                row.c().x0(columnInfo.preferredLocaleIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.preferredLocaleIndex);
            } else {
                proxyState.g().a(columnInfo.preferredLocaleIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$workoutGoalId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.workoutGoalIdIndex);
    }

    @Override
    public void realmSet$workoutGoalId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.workoutGoalIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.workoutGoalIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$unlimitedGroups() {
        proxyState.f().I();
        return (boolean) proxyState.g().D(columnInfo.unlimitedGroupsIndex);
    }

    @Override
    public void realmSet$unlimitedGroups(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.unlimitedGroupsIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.unlimitedGroupsIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$onboardingProcessDone() {
        proxyState.f().I();
        return (boolean) proxyState.g().D(columnInfo.onboardingProcessDoneIndex);
    }

    @Override
    public void realmSet$onboardingProcessDone(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.onboardingProcessDoneIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.onboardingProcessDoneIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$canCommentArticles() {
        proxyState.f().I();
        return (boolean) proxyState.g().D(columnInfo.canCommentArticlesIndex);
    }

    @Override
    public void realmSet$canCommentArticles(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.canCommentArticlesIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.canCommentArticlesIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$waterSettingsCompleted() {
        proxyState.f().I();
        return (boolean) proxyState.g().D(columnInfo.waterSettingsCompletedIndex);
    }

    @Override
    public void realmSet$waterSettingsCompleted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.waterSettingsCompletedIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.waterSettingsCompletedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userExperienceLevelId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.userExperienceLevelIdIndex);
    }

    @Override
    public void realmSet$userExperienceLevelId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.userExperienceLevelIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.userExperienceLevelIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$activityLevelId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.activityLevelIdIndex);
    }

    @Override
    public void realmSet$activityLevelId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.activityLevelIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.activityLevelIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$macroDietType() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.macroDietTypeIndex);
    }

    @Override
    public void realmSet$macroDietType(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.macroDietTypeIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.macroDietTypeIndex, value);
        }
    }

    /**
     * Describes the schema this proxy expects: class "UserPrefs" with 13 properties, the count
     * matching the thirteen d(...) calls that follow. The last boolean argument is false for the
     * four Boolean flags and preferredLocale, whose accessors accept null. It is true for the
     * eight int and boolean fields, which the JSON readers refuse to set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserPrefs", false, 13, 0);
        builder.d("", "pushNotificationsEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.d("", "appNotificationsEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.d("", "emailNotificationsEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.d("", "weightLossChallenge", RealmFieldType.BOOLEAN, false, false, false);
        builder.d("", "preferredLocale", RealmFieldType.STRING, false, false, false);
        builder.d("", "workoutGoalId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "unlimitedGroups", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "onboardingProcessDone", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "canCommentArticles", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "waterSettingsCompleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "userExperienceLevelId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "activityLevelId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "macroDietType", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    /**
     * Returns the instance built at class initialisation; every caller shares that one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves indexes against a live schema, which must contain the "UserPrefs" class; the
     * UserPrefsColumnInfo constructor looks up each field name in it.
     */
    public static UserPrefsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserPrefsColumnInfo(schemaInfo);
    }

    /**
     * Same string as ClassNameHelper.INTERNAL_CLASS_NAME and the class name given to the schema
     * builder and column lookup; all of them have to change together.
     */
    public static String getSimpleClassName() {
        return "UserPrefs";
    }

    /**
     * Writes an object's fields into a new native row and returns that row's index. A proxy that
     * is not frozen and whose realm has the same path (z1()) as realm is not copied again; its
     * existing row index is returned and cache is left untouched.
     */
    public static long insert(Realm realm, UserPrefs object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        // The table, its native pointer and the column info are fetched once and reused for every
        // cell write below.
        Table table = realm.l4(UserPrefs.class);
        long tableNativePtr = table.getNativePtr();
        UserPrefsColumnInfo columnInfo = (UserPrefsColumnInfo) realm.B1().j(UserPrefs.class);
        long rowIndex = OsObject.createRow(table);
        // The new row index is recorded in cache before any field is written, keyed by the source
        // object.
        cache.put(object, rowIndex);
        // The four Boolean flags and preferredLocale are written only when non-null; a null leaves
        // the new row's cell as OsObject.createRow left it, unlike insertOrUpdate, which writes
        // null explicitly.
        Boolean realmGet$pushNotificationsEnabled = object.realmGet$pushNotificationsEnabled();
        if (realmGet$pushNotificationsEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pushNotificationsEnabledIndex, rowIndex, realmGet$pushNotificationsEnabled, false);
        }
        Boolean realmGet$appNotificationsEnabled = object.realmGet$appNotificationsEnabled();
        if (realmGet$appNotificationsEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.appNotificationsEnabledIndex, rowIndex, realmGet$appNotificationsEnabled, false);
        }
        Boolean realmGet$emailNotificationsEnabled = object.realmGet$emailNotificationsEnabled();
        if (realmGet$emailNotificationsEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.emailNotificationsEnabledIndex, rowIndex, realmGet$emailNotificationsEnabled, false);
        }
        Boolean realmGet$weightLossChallenge = object.realmGet$weightLossChallenge();
        if (realmGet$weightLossChallenge != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.weightLossChallengeIndex, rowIndex, realmGet$weightLossChallenge, false);
        }
        String realmGet$preferredLocale = object.realmGet$preferredLocale();
        if (realmGet$preferredLocale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preferredLocaleIndex, rowIndex, realmGet$preferredLocale, false);
        }
        // The eight primitive fields are always written; int values go through nativeSetLong, so a
        // workoutGoalId of 3 is stored as 3L.
        Table.nativeSetLong(tableNativePtr, columnInfo.workoutGoalIdIndex, rowIndex, object.realmGet$workoutGoalId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedGroupsIndex, rowIndex, object.realmGet$unlimitedGroups(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onboardingProcessDoneIndex, rowIndex, object.realmGet$onboardingProcessDone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentArticlesIndex, rowIndex, object.realmGet$canCommentArticles(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.waterSettingsCompletedIndex, rowIndex, object.realmGet$waterSettingsCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userExperienceLevelIdIndex, rowIndex, object.realmGet$userExperienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.activityLevelIdIndex, rowIndex, object.realmGet$activityLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.macroDietTypeIndex, rowIndex, object.realmGet$macroDietType(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert that looks up the table and column info once for all objects. An object
     * already in cache is skipped, so the sequence [a, b, a] creates two rows: one for a, one for
     * b, and nothing for the second a. A non-frozen proxy from a realm with the same path is
     * recorded in cache under its own row index and gets no new row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserPrefs.class);
        long tableNativePtr = table.getNativePtr();
        UserPrefsColumnInfo columnInfo = (UserPrefsColumnInfo) realm.B1().j(UserPrefs.class);
        UserPrefs object = null;
        while (objects.hasNext()) {
            // Every element must be a UserPrefs; any other RealmModel from the iterator makes this
            // cast throw ClassCastException partway through the loop, after earlier rows were
            // already created.
            object = (UserPrefs) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, objectProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            // Cached before the fields are written, so a later duplicate of this object in the
            // same iterator is skipped by the containsKey check above.
            cache.put(object, rowIndex);
            // Same rule as insert: nullable fields are skipped when null, primitive fields are
            // always written.
            Boolean realmGet$pushNotificationsEnabled = object.realmGet$pushNotificationsEnabled();
            if (realmGet$pushNotificationsEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pushNotificationsEnabledIndex, rowIndex, realmGet$pushNotificationsEnabled, false);
            }
            Boolean realmGet$appNotificationsEnabled = object.realmGet$appNotificationsEnabled();
            if (realmGet$appNotificationsEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.appNotificationsEnabledIndex, rowIndex, realmGet$appNotificationsEnabled, false);
            }
            Boolean realmGet$emailNotificationsEnabled = object.realmGet$emailNotificationsEnabled();
            if (realmGet$emailNotificationsEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.emailNotificationsEnabledIndex, rowIndex, realmGet$emailNotificationsEnabled, false);
            }
            Boolean realmGet$weightLossChallenge = object.realmGet$weightLossChallenge();
            if (realmGet$weightLossChallenge != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.weightLossChallengeIndex, rowIndex, realmGet$weightLossChallenge, false);
            }
            String realmGet$preferredLocale = object.realmGet$preferredLocale();
            if (realmGet$preferredLocale != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.preferredLocaleIndex, rowIndex, realmGet$preferredLocale, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.workoutGoalIdIndex, rowIndex, object.realmGet$workoutGoalId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedGroupsIndex, rowIndex, object.realmGet$unlimitedGroups(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onboardingProcessDoneIndex, rowIndex, object.realmGet$onboardingProcessDone(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentArticlesIndex, rowIndex, object.realmGet$canCommentArticles(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.waterSettingsCompletedIndex, rowIndex, object.realmGet$waterSettingsCompleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userExperienceLevelIdIndex, rowIndex, object.realmGet$userExperienceLevelId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.activityLevelIdIndex, rowIndex, object.realmGet$activityLevelId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.macroDietTypeIndex, rowIndex, object.realmGet$macroDietType(), false);
        }
    }

    /**
     * Same flow as insert, with one difference: a null in any of the five nullable fields is
     * written explicitly with nativeSetNull instead of being skipped. Nothing here looks up an
     * existing row, so each call that gets past the proxy check adds a new row through
     * OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, UserPrefs object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(UserPrefs.class);
        long tableNativePtr = table.getNativePtr();
        UserPrefsColumnInfo columnInfo = (UserPrefsColumnInfo) realm.B1().j(UserPrefs.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean realmGet$pushNotificationsEnabled = object.realmGet$pushNotificationsEnabled();
        if (realmGet$pushNotificationsEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pushNotificationsEnabledIndex, rowIndex, realmGet$pushNotificationsEnabled, false);
        } else {
            // Explicit null write, so the cell ends up null whatever value createRow gave the
            // column.
            Table.nativeSetNull(tableNativePtr, columnInfo.pushNotificationsEnabledIndex, rowIndex, false);
        }
        Boolean realmGet$appNotificationsEnabled = object.realmGet$appNotificationsEnabled();
        if (realmGet$appNotificationsEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.appNotificationsEnabledIndex, rowIndex, realmGet$appNotificationsEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appNotificationsEnabledIndex, rowIndex, false);
        }
        Boolean realmGet$emailNotificationsEnabled = object.realmGet$emailNotificationsEnabled();
        if (realmGet$emailNotificationsEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.emailNotificationsEnabledIndex, rowIndex, realmGet$emailNotificationsEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailNotificationsEnabledIndex, rowIndex, false);
        }
        Boolean realmGet$weightLossChallenge = object.realmGet$weightLossChallenge();
        if (realmGet$weightLossChallenge != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.weightLossChallengeIndex, rowIndex, realmGet$weightLossChallenge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightLossChallengeIndex, rowIndex, false);
        }
        String realmGet$preferredLocale = object.realmGet$preferredLocale();
        if (realmGet$preferredLocale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preferredLocaleIndex, rowIndex, realmGet$preferredLocale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preferredLocaleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.workoutGoalIdIndex, rowIndex, object.realmGet$workoutGoalId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedGroupsIndex, rowIndex, object.realmGet$unlimitedGroups(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onboardingProcessDoneIndex, rowIndex, object.realmGet$onboardingProcessDone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentArticlesIndex, rowIndex, object.realmGet$canCommentArticles(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.waterSettingsCompletedIndex, rowIndex, object.realmGet$waterSettingsCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userExperienceLevelIdIndex, rowIndex, object.realmGet$userExperienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.activityLevelIdIndex, rowIndex, object.realmGet$activityLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.macroDietTypeIndex, rowIndex, object.realmGet$macroDietType(), false);
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate: the same cache skipping as insertList and the same explicit
     * null writes as insertOrUpdate. For [a, a] with a unmanaged, one row is created and the
     * second a is skipped through cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserPrefs.class);
        long tableNativePtr = table.getNativePtr();
        UserPrefsColumnInfo columnInfo = (UserPrefsColumnInfo) realm.B1().j(UserPrefs.class);
        UserPrefs object = null;
        while (objects.hasNext()) {
            object = (UserPrefs) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, objectProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Boolean realmGet$pushNotificationsEnabled = object.realmGet$pushNotificationsEnabled();
            if (realmGet$pushNotificationsEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pushNotificationsEnabledIndex, rowIndex, realmGet$pushNotificationsEnabled, false);
            } else {
                // Explicit null for a missing pushNotificationsEnabled, as in insertOrUpdate; the
                // next four fields follow the same pattern.
                Table.nativeSetNull(tableNativePtr, columnInfo.pushNotificationsEnabledIndex, rowIndex, false);
            }
            Boolean realmGet$appNotificationsEnabled = object.realmGet$appNotificationsEnabled();
            if (realmGet$appNotificationsEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.appNotificationsEnabledIndex, rowIndex, realmGet$appNotificationsEnabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appNotificationsEnabledIndex, rowIndex, false);
            }
            Boolean realmGet$emailNotificationsEnabled = object.realmGet$emailNotificationsEnabled();
            if (realmGet$emailNotificationsEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.emailNotificationsEnabledIndex, rowIndex, realmGet$emailNotificationsEnabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailNotificationsEnabledIndex, rowIndex, false);
            }
            Boolean realmGet$weightLossChallenge = object.realmGet$weightLossChallenge();
            if (realmGet$weightLossChallenge != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.weightLossChallengeIndex, rowIndex, realmGet$weightLossChallenge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightLossChallengeIndex, rowIndex, false);
            }
            String realmGet$preferredLocale = object.realmGet$preferredLocale();
            if (realmGet$preferredLocale != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.preferredLocaleIndex, rowIndex, realmGet$preferredLocale, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.preferredLocaleIndex, rowIndex, false);
            }
            // Primitive fields are written unconditionally, exactly as in the single-object form.
            Table.nativeSetLong(tableNativePtr, columnInfo.workoutGoalIdIndex, rowIndex, object.realmGet$workoutGoalId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedGroupsIndex, rowIndex, object.realmGet$unlimitedGroups(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onboardingProcessDoneIndex, rowIndex, object.realmGet$onboardingProcessDone(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentArticlesIndex, rowIndex, object.realmGet$canCommentArticles(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.waterSettingsCompletedIndex, rowIndex, object.realmGet$waterSettingsCompleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userExperienceLevelIdIndex, rowIndex, object.realmGet$userExperienceLevelId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.activityLevelIdIndex, rowIndex, object.realmGet$activityLevelId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.macroDietTypeIndex, rowIndex, object.realmGet$macroDietType(), false);
        }
    }

    /**
     * Builds an unmanaged UserPrefs holding the same values as realmObject. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth: with maxDepth 0, a call at depth 0
     * copies and a call at depth 1 returns null. The cache maps each source to its copy and the
     * depth it was made at, so one source yields one copy per cache.
     */
    public static UserPrefs createDetachedCopy(UserPrefs realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserPrefs unmanagedObject;
        // First visit: an empty UserPrefs is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new UserPrefs();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (UserPrefs) cachedObject.b;
            } else {
                unmanagedObject = (UserPrefs) cachedObject.b;
                // For example, a copy cached at depth 2 and now reached at depth 1 has its depth
                // lowered to 1 and its fields rewritten below; reached at depth 3, it would have
                // been returned as is above.
                cachedObject.a = currentDepth;
            }
        }
        // The cast requires realmObject to implement RealmObjectProxy; a plain UserPrefs instance
        // would throw ClassCastException here.
        Realm objectContextRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Fields are copied one by one through the accessors; nulls in the five nullable fields
        // pass through unchanged, and the int and boolean values are copied as read.
        unmanagedObject.realmSet$pushNotificationsEnabled(realmObject.realmGet$pushNotificationsEnabled());
        unmanagedObject.realmSet$appNotificationsEnabled(realmObject.realmGet$appNotificationsEnabled());
        unmanagedObject.realmSet$emailNotificationsEnabled(realmObject.realmGet$emailNotificationsEnabled());
        unmanagedObject.realmSet$weightLossChallenge(realmObject.realmGet$weightLossChallenge());
        unmanagedObject.realmSet$preferredLocale(realmObject.realmGet$preferredLocale());
        unmanagedObject.realmSet$workoutGoalId(realmObject.realmGet$workoutGoalId());
        unmanagedObject.realmSet$unlimitedGroups(realmObject.realmGet$unlimitedGroups());
        unmanagedObject.realmSet$onboardingProcessDone(realmObject.realmGet$onboardingProcessDone());
        unmanagedObject.realmSet$canCommentArticles(realmObject.realmGet$canCommentArticles());
        unmanagedObject.realmSet$waterSettingsCompleted(realmObject.realmGet$waterSettingsCompleted());
        unmanagedObject.realmSet$userExperienceLevelId(realmObject.realmGet$userExperienceLevelId());
        unmanagedObject.realmSet$activityLevelId(realmObject.realmGet$activityLevelId());
        unmanagedObject.realmSet$macroDietType(realmObject.realmGet$macroDietType());

        return unmanagedObject;
    }

    static UserPrefsProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up realm, row and column info from this thread's object context.
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        // The context is filled with realm, row and this class's column info before the
        // constructor runs, and objectContext.a() is called right after it; the construction must
        // stay between those two calls.
        objectContext.g(realm, row, realm.B1().j(UserPrefs.class), false, Collections.emptyList());
        UserPrefsProxy proxyObject = new UserPrefsProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a managed UserPrefs for object. A non-frozen proxy whose realm has a different d
     * value from realm is rejected with IllegalArgumentException. One whose realm has the same
     * path is returned unchanged. Otherwise a proxy already cached for this object is reused, and
     * only then is copy called.
     */
    public static UserPrefs copyOrUpdate(Realm realm, UserPrefsColumnInfo columnInfo, UserPrefs object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null) {
                final BaseRealm otherRealm = objectProxy.a().f();
                // The d comparison runs before the path comparison, so a proxy whose realm has the
                // same path but a different d value still throws.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserPrefs) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object's values and wraps it in a fresh proxy. Values are staged
     * in an OsObjectBuilder keyed by column index, and builder.t4() yields the row handed to
     * newProxyInstance. The proxy is cached under newObject, so copying the same object again with
     * this cache returns it instead of making another row.
     */
    public static UserPrefs copy(Realm realm, UserPrefsColumnInfo columnInfo, UserPrefs newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserPrefs) cachedRealmObject;
        }
        Table table = realm.l4(UserPrefs.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Nullable Boolean values are passed on as is, nulls included; x2 takes both Boolean and
        // primitive boolean values, I3 takes the ints and l4 the locale string.
        builder.x2(columnInfo.pushNotificationsEnabledIndex, newObject.realmGet$pushNotificationsEnabled());
        builder.x2(columnInfo.appNotificationsEnabledIndex, newObject.realmGet$appNotificationsEnabled());
        builder.x2(columnInfo.emailNotificationsEnabledIndex, newObject.realmGet$emailNotificationsEnabled());
        builder.x2(columnInfo.weightLossChallengeIndex, newObject.realmGet$weightLossChallenge());
        builder.l4(columnInfo.preferredLocaleIndex, newObject.realmGet$preferredLocale());
        builder.I3(columnInfo.workoutGoalIdIndex, newObject.realmGet$workoutGoalId());
        builder.x2(columnInfo.unlimitedGroupsIndex, newObject.realmGet$unlimitedGroups());
        builder.x2(columnInfo.onboardingProcessDoneIndex, newObject.realmGet$onboardingProcessDone());
        builder.x2(columnInfo.canCommentArticlesIndex, newObject.realmGet$canCommentArticles());
        builder.x2(columnInfo.waterSettingsCompletedIndex, newObject.realmGet$waterSettingsCompleted());
        builder.I3(columnInfo.userExperienceLevelIdIndex, newObject.realmGet$userExperienceLevelId());
        builder.I3(columnInfo.activityLevelIdIndex, newObject.realmGet$activityLevelId());
        builder.I3(columnInfo.macroDietTypeIndex, newObject.realmGet$macroDietType());
        // The row is created only here, after every field is staged, and becomes the proxy's
        // backing row.
        UserPrefsProxy proxyObject = newProxyInstance(realm, builder.t4());
        cache.put(newObject, proxyObject);
        return proxyObject;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Fills a UserPrefs from a JSONObject; the object comes from realm.O3(UserPrefs.class, true,
     * excludeFields) with an empty exclude list. A missing key leaves that field untouched; a JSON
     * null clears a nullable field but throws IllegalArgumentException for a required one. Keys
     * are applied in the order written here, so {"preferredLocale": null, "workoutGoalId": null}
     * sets preferredLocale to null on obj and then throws on workoutGoalId.
     */
    public static UserPrefs createOrUpdateFromJson(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        UserPrefs obj = realm.O3(UserPrefs.class, true, excludeFields);
        // has() followed by isNull() tells a missing key from an explicit null; getBoolean on an
        // absent key would throw JSONException instead.
        if (json.has("pushNotificationsEnabled")) {
            if (json.isNull("pushNotificationsEnabled")) {
                obj.realmSet$pushNotificationsEnabled(null);
            } else {
                obj.realmSet$pushNotificationsEnabled((boolean)json.getBoolean("pushNotificationsEnabled"));
            }
        }
        if (json.has("appNotificationsEnabled")) {
            if (json.isNull("appNotificationsEnabled")) {
                obj.realmSet$appNotificationsEnabled(null);
            } else {
                obj.realmSet$appNotificationsEnabled((boolean)json.getBoolean("appNotificationsEnabled"));
            }
        }
        if (json.has("emailNotificationsEnabled")) {
            if (json.isNull("emailNotificationsEnabled")) {
                obj.realmSet$emailNotificationsEnabled(null);
            } else {
                obj.realmSet$emailNotificationsEnabled((boolean)json.getBoolean("emailNotificationsEnabled"));
            }
        }
        if (json.has("weightLossChallenge")) {
            if (json.isNull("weightLossChallenge")) {
                obj.realmSet$weightLossChallenge(null);
            } else {
                obj.realmSet$weightLossChallenge((boolean)json.getBoolean("weightLossChallenge"));
            }
        }
        if (json.has("preferredLocale")) {
            if (json.isNull("preferredLocale")) {
                obj.realmSet$preferredLocale(null);
            } else {
                obj.realmSet$preferredLocale((String)json.getString("preferredLocale"));
            }
        }
        // Required fields reject null rather than falling back to a default, so a payload must
        // either leave a required key out or give it a value; getInt throws JSONException when the
        // value cannot be read as an int.
        if (json.has("workoutGoalId")) {
            if (json.isNull("workoutGoalId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workoutGoalId' to null.");
            } else {
                obj.realmSet$workoutGoalId((int) json.getInt("workoutGoalId"));
            }
        }
        // Same null rejection for the required booleans; getBoolean throws JSONException for
        // values it cannot read as a boolean.
        if (json.has("unlimitedGroups")) {
            if (json.isNull("unlimitedGroups")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unlimitedGroups' to null.");
            } else {
                obj.realmSet$unlimitedGroups((boolean)json.getBoolean("unlimitedGroups"));
            }
        }
        if (json.has("onboardingProcessDone")) {
            if (json.isNull("onboardingProcessDone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onboardingProcessDone' to null.");
            } else {
                obj.realmSet$onboardingProcessDone((boolean)json.getBoolean("onboardingProcessDone"));
            }
        }
        if (json.has("canCommentArticles")) {
            if (json.isNull("canCommentArticles")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCommentArticles' to null.");
            } else {
                obj.realmSet$canCommentArticles((boolean)json.getBoolean("canCommentArticles"));
            }
        }
        if (json.has("waterSettingsCompleted")) {
            if (json.isNull("waterSettingsCompleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'waterSettingsCompleted' to null.");
            } else {
                obj.realmSet$waterSettingsCompleted((boolean)json.getBoolean("waterSettingsCompleted"));
            }
        }
        if (json.has("userExperienceLevelId")) {
            if (json.isNull("userExperienceLevelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userExperienceLevelId' to null.");
            } else {
                obj.realmSet$userExperienceLevelId((int) json.getInt("userExperienceLevelId"));
            }
        }
        if (json.has("activityLevelId")) {
            if (json.isNull("activityLevelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activityLevelId' to null.");
            } else {
                obj.realmSet$activityLevelId((int) json.getInt("activityLevelId"));
            }
        }
        if (json.has("macroDietType")) {
            if (json.isNull("macroDietType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'macroDietType' to null.");
            } else {
                obj.realmSet$macroDietType((int) json.getInt("macroDietType"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token. Keys may come in any order, unknown keys are skipped,
     * and a key given twice keeps the later value. A null for any of the eight required fields
     * throws IllegalArgumentException. Malformed input or a value of the wrong type surfaces as
     * IOException or IllegalStateException from the reader. The method returns
     * realm.copyToRealm(obj), not obj itself.
     */
    @a.b_2(11)
    public static UserPrefs createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The stream path builds an unmanaged object and fills it completely before handing it to
        // realm.copyToRealm. This differs from createOrUpdateFromJson, which starts from an object obtained
        // from the realm.
        UserPrefs obj = new UserPrefs();
        // beginObject requires the next token to open an object; a top-level array or value fails
        // here before any field is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pushNotificationsEnabled")) {
                // Peeking first is needed because nextBoolean fails on a NULL token; a null is
                // consumed with skipValue and the field set to null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pushNotificationsEnabled((boolean)reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$pushNotificationsEnabled(null);
                }
            } else if (name.equals("appNotificationsEnabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$appNotificationsEnabled((boolean)reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$appNotificationsEnabled(null);
                }
            } else if (name.equals("emailNotificationsEnabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$emailNotificationsEnabled((boolean)reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$emailNotificationsEnabled(null);
                }
            } else if (name.equals("weightLossChallenge")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$weightLossChallenge((boolean)reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$weightLossChallenge(null);
                }
            } else if (name.equals("preferredLocale")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a JSON number and returns its text, so
                    // preferredLocale: 5 would be stored as "5".
                    obj.realmSet$preferredLocale((String)reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$preferredLocale(null);
                }
            } else if (name.equals("workoutGoalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails on a value that is not an int, such as 2.5 or a non-numeric
                    // string, rather than rounding it.
                    obj.realmSet$workoutGoalId((int) reader.nextInt());
                } else {
                    // skipValue consumes the null token before the throw; obj is then abandoned
                    // and nothing from this object reaches copyToRealm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workoutGoalId' to null.");
                }
            } else if (name.equals("unlimitedGroups")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unlimitedGroups((boolean)reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unlimitedGroups' to null.");
                }
            } else if (name.equals("onboardingProcessDone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$onboardingProcessDone((boolean)reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'onboardingProcessDone' to null.");
                }
            } else if (name.equals("canCommentArticles")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$canCommentArticles((boolean)reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCommentArticles' to null.");
                }
            } else if (name.equals("waterSettingsCompleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$waterSettingsCompleted((boolean)reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'waterSettingsCompleted' to null.");
                }
            } else if (name.equals("userExperienceLevelId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userExperienceLevelId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userExperienceLevelId' to null.");
                }
            } else if (name.equals("activityLevelId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$activityLevelId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'activityLevelId' to null.");
                }
            } else if (name.equals("macroDietType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$macroDietType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'macroDietType' to null.");
                }
            } else {
                // skipValue discards the whole value of an unknown key, including nested objects
                // or arrays, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // endObject requires the closing token; copyToRealm runs only after the whole object has
        // been read without error.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserPrefsProxy aUserPrefs = (UserPrefsProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUserPrefs.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-safe path comparison: two null paths count as equal, while one null path differs
        // from any non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        // Version IDs are compared with equals, so proxies from realms at different versions
        // differ even if every other check matches.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserPrefs.proxyState.g().c().P();

        // Table names are compared null-safely like the paths above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is the final check; two proxies passing all earlier checks but holding
        // different rows differ.
        if (proxyState.g().T() != aUserPrefs.proxyState.g().T()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high half of the long into the low half: for row index 5 the term is 5, and
        // for 4294967297 (2^32 + 1) it is (int) (2^32) = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserPrefs = proxy[");
        stringBuilder.append("{pushNotificationsEnabled:");
        // The getter is called twice for each nullable field, once for the null test and once for
        // the appended value.
        stringBuilder.append(realmGet$pushNotificationsEnabled() != null ? realmGet$pushNotificationsEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appNotificationsEnabled:");
        stringBuilder.append(realmGet$appNotificationsEnabled() != null ? realmGet$appNotificationsEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailNotificationsEnabled:");
        stringBuilder.append(realmGet$emailNotificationsEnabled() != null ? realmGet$emailNotificationsEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightLossChallenge:");
        stringBuilder.append(realmGet$weightLossChallenge() != null ? realmGet$weightLossChallenge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preferredLocale:");
        stringBuilder.append(realmGet$preferredLocale() != null ? realmGet$preferredLocale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutGoalId:");
        // Primitive fields are appended directly; there is no null case for them.
        stringBuilder.append(realmGet$workoutGoalId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlimitedGroups:");
        stringBuilder.append(realmGet$unlimitedGroups());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onboardingProcessDone:");
        stringBuilder.append(realmGet$onboardingProcessDone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canCommentArticles:");
        stringBuilder.append(realmGet$canCommentArticles());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waterSettingsCompleted:");
        stringBuilder.append(realmGet$waterSettingsCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userExperienceLevelId:");
        stringBuilder.append(realmGet$userExperienceLevelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityLevelId:");
        stringBuilder.append(realmGet$activityLevelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{macroDietType:");
        stringBuilder.append(realmGet$macroDietType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the internal class name "UserPrefs" as a constant; it is the same string as
     * getSimpleClassName and the schema lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserPrefs";
    }
}
