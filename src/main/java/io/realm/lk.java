/*
 * Binds a UserWorkoutProgramData object to one row of a fifteen-column Realm table, and holds the
 * static routines that build, copy, insert, update and detach such rows. Each proxy's accessors
 * read and write its row through a ProxyState and the column keys held in
 * UserWorkoutProgramDataColumnInfo; realm$injectObjectContext fills both from a thread-local
 * object context that the creating code sets just before `new lk()` and clears right after. JSON
 * parsing, copyOrUpdate and the four insert routines find rows by the integer primary key id, and
 * pass the single linked MediaList on to f7 together with the same cache map. That map lets an
 * object already handled in one call reuse its row. createDetachedCopy goes the other way, from a
 * managed row to plain unmanaged objects, down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.user.UserWorkoutProgramData;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

/**
 * Each `new lk()` in this file runs between objectContext.set and objectContext.clear, the
 * thread-local state that realm$injectObjectContext reads. The accessors below read and write the
 * bound row on every call rather than any Java field, so a proxy always shows the row's current
 * stored values.
 */
public class lk extends UserWorkoutProgramData
    implements RealmObjectProxy, com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface {

    /**
     * Holds the native column key of each persisted field, found by name in the opened schema, so
     * accessors can pass a key to Row and Table calls instead of a field name.
     */
    static final class UserWorkoutProgramDataColumnInfo extends ColumnInfo {
        /**
         * These keys come from addColumnDetails at schema time, not from declaration order, so the
         * order of these fields carries no meaning.
         */
        long idColumn;
        long programIdColumn;
        long activedOnColumn;
        long modifiedOnColumn;
        long pausedOnColumn;
        long progressColumn;
        long lengthDaysColumn;
        long overdayAllColumn;
        long nextDayColumn;
        long statusColumn;
        long titleColumn;
        long mediaColumn;
        long completedCountColumn;
        long lastCompleteDateColumn;
        long typeColumn;

        /**
         * The 15 given to super matches the fifteen addColumnDetails calls below; adding or
         * removing a persisted field means changing both, plus the copy method and
         * createExpectedObjectSchemaInfo.
         */
        UserWorkoutProgramDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            // The lookup uses the internal class name "UserWorkoutProgramData", the same string
            // used in createExpectedObjectSchemaInfo, getSimpleClassName and
            // UserWorkoutProgramDataTableName; they must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserWorkoutProgramData");
            // Every call here passes the same string twice, so each Java field name equals its
            // stored column name.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.programIdColumn = addColumnDetails("programId", "programId", objectSchemaInfo);
            this.activedOnColumn = addColumnDetails("activedOn", "activedOn", objectSchemaInfo);
            this.modifiedOnColumn = addColumnDetails("modifiedOn", "modifiedOn", objectSchemaInfo);
            this.pausedOnColumn = addColumnDetails("pausedOn", "pausedOn", objectSchemaInfo);
            this.progressColumn = addColumnDetails("progress", "progress", objectSchemaInfo);
            this.lengthDaysColumn = addColumnDetails("lengthDays", "lengthDays", objectSchemaInfo);
            this.overdayAllColumn = addColumnDetails("overdayAll", "overdayAll", objectSchemaInfo);
            this.nextDayColumn = addColumnDetails("nextDay", "nextDay", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.mediaColumn = addColumnDetails("media", "media", objectSchemaInfo);
            this.completedCountColumn = addColumnDetails("completedCount", "completedCount", objectSchemaInfo);
            this.lastCompleteDateColumn = addColumnDetails("lastCompleteDate", "lastCompleteDate", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Copy constructor: super(src, mutable) carries over the base-class state, then copy(src,
         * this) fills the fifteen subclass keys, which the base class has no knowledge of.
         */
        UserWorkoutProgramDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call every column key in the new instance would stay 0 and accessors
            // would address the wrong column.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserWorkoutProgramDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // The cast reflects the rule that src and dst both describe UserWorkoutProgramData.
            final UserWorkoutProgramDataColumnInfo src1 = (UserWorkoutProgramDataColumnInfo) src;
            final UserWorkoutProgramDataColumnInfo dst1 = (UserWorkoutProgramDataColumnInfo) dst;
            dst1.idColumn = src1.idColumn;
            dst1.programIdColumn = src1.programIdColumn;
            dst1.activedOnColumn = src1.activedOnColumn;
            dst1.modifiedOnColumn = src1.modifiedOnColumn;
            dst1.pausedOnColumn = src1.pausedOnColumn;
            dst1.progressColumn = src1.progressColumn;
            dst1.lengthDaysColumn = src1.lengthDaysColumn;
            dst1.overdayAllColumn = src1.overdayAllColumn;
            dst1.nextDayColumn = src1.nextDayColumn;
            dst1.statusColumn = src1.statusColumn;
            dst1.titleColumn = src1.titleColumn;
            dst1.mediaColumn = src1.mediaColumn;
            dst1.completedCountColumn = src1.completedCountColumn;
            dst1.lastCompleteDateColumn = src1.lastCompleteDateColumn;
            dst1.typeColumn = src1.typeColumn;
        }
    }

    /**
     * Passed as the first argument to every schema builder call below; as a compile-time constant
     * it is already set when the static initializer on the next line runs.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor reads column keys from it.
     */
    private UserWorkoutProgramDataColumnInfo columnInfo;
    /**
     * Also null until realm$injectObjectContext runs; it owns the realm, row, default-value flag
     * and exclude list that every accessor consults.
     */
    private ProxyState<UserWorkoutProgramData> proxyState;

    /**
     * proxyState must already be set here, and realm$injectObjectContext is the only method in
     * this class that assigns it. The setters test isUnderConstruction to choose between
     * default-value writes and normal writes, and this call marks the end of that construction
     * phase for this proxy.
     */
    lk() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info held in the thread's object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guard that makes the method idempotent: a second call leaves the first binding
        // untouched, so a proxy can never be moved to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context; newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject set it immediately before constructing a proxy.
        final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry column info for UserWorkoutProgramData; the
        // callers in this file pass getColumnInfo(UserWorkoutProgramData.class) or the columnInfo
        // handed to copyOrUpdate.
        this.columnInfo = (UserWorkoutProgramDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserWorkoutProgramData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and exclude list steer the setters while the object is under
        // construction. When an existing row is wrapped, the callers here pass false and an empty
        // list, so field initializers run during construction cannot overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still valid, then reads the stored long and narrows it to int,
     * which keeps only the low 32 bits; a stored 4294967301 (2^32 + 5) would read back as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * Primary-key setter. During construction it writes nothing, because the id is already
     * supplied when the row is made, through createObjectInternal, createRowWithPrimaryKey or
     * OsObjectBuilder. After construction it always throws.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the throw, so on an invalid realm the caller gets the
        // validity error rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();

        // Primary key field "id" cannot be changed after object was created.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Same read path as the id getter: validity check, then the long cell narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$programId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.programIdColumn);
    }

    /**
     * Pattern shared by the scalar setters. Under construction the value is written only when the
     * context accepted default values, and then through the table by object key. Otherwise the
     * realm is checked and the row is written directly. For example, a proxy wrapped by
     * copyOrUpdate has the flag false, so a field initializer setting programId is dropped and the
     * stored value stays.
     */
    @Override
    public void realmSet$programId(int value) {
        if (proxyState.isUnderConstruction()) {
            // With default values refused, the stored value wins and the incoming one is discarded
            // silently.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row exists already at this point; its object key lets the write go through the
            // table.
            final Row row = proxyState.getRow$realm();
            // The trailing true passes the default-value flag, telling this write apart from an
            // ordinary set made after construction.
            row.getTable().setLong(columnInfo.programIdColumn, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction every write first confirms the realm is still valid and then goes
        // straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.programIdColumn, value);
    }

    /**
     * A null cell returns null; otherwise getDate turns the stored timestamp into a Date. The
     * schema marks this column as not required, so null is a legal stored value.
     */
    @Override
    public Date realmGet$activedOn() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check has to come before getDate so that an unset date comes back as null.
        if (proxyState.getRow$realm().isNull(columnInfo.activedOnColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.activedOnColumn);
    }

    /**
     * A null value is stored with setNull and any other value with setDate, both during
     * construction (via the table, with the default flag) and after it (via the row).
     */
    @Override
    public void realmSet$activedOn(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null has its own branch because setDate is given a Date; the same split appears
            // again in the non-construction branch.
            if (value == null) {
                row.getTable().setNull(columnInfo.activedOnColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.activedOnColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Setting null here clears a stored date, so a later realmGet$activedOn returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activedOnColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.activedOnColumn, value);
        }
    }

    /**
     * Reads the nullable modifiedOn column; an unset cell comes back as null, never as a
     * placeholder date.
     */
    @Override
    public Date realmGet$modifiedOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modifiedOnColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.modifiedOnColumn);
    }

    /**
     * Same null-or-date split as realmSet$activedOn, aimed at the modifiedOn column; null clears
     * the cell.
     */
    @Override
    public void realmSet$modifiedOn(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedOnColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.modifiedOnColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedOnColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.modifiedOnColumn, value);
        }
    }

    /**
     * Reads the nullable pausedOn column; null means the cell holds no date.
     */
    @Override
    public Date realmGet$pausedOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pausedOnColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.pausedOnColumn);
    }

    /**
     * Writes or clears pausedOn under the same default-value rules as the other setters; passing
     * null after construction stores null.
     */
    @Override
    public void realmSet$pausedOn(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pausedOnColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.pausedOnColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pausedOnColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.pausedOnColumn, value);
        }
    }

    /**
     * progress is a required integer column, so a stored value is always present; the long cell is
     * narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$progress() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.progressColumn);
    }

    /**
     * No range check is made: any int, negatives included, is stored as given, so progress = -1
     * stays -1.
     */
    @Override
    public void realmSet$progress(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.progressColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.progressColumn, value);
    }

    /**
     * lengthDays is a required integer column read the same way as progress.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$lengthDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lengthDaysColumn);
    }

    /**
     * Writes lengthDays; a value refused as default during construction leaves the row's existing
     * value in place.
     */
    @Override
    public void realmSet$lengthDays(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lengthDaysColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lengthDaysColumn, value);
    }

    /**
     * overdayAll is a required integer column, narrowed from long on read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$overdayAll() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.overdayAllColumn);
    }

    /**
     * Writes overdayAll under the shared default-value rules; no bounds are enforced.
     */
    @Override
    public void realmSet$overdayAll(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.overdayAllColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.overdayAllColumn, value);
    }

    /**
     * nextDay is a required integer column, narrowed from long on read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$nextDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nextDayColumn);
    }

    /**
     * Writes nextDay; like the other int setters it cannot store null, since the parameter is a
     * primitive.
     */
    @Override
    public void realmSet$nextDay(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nextDayColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nextDayColumn, value);
    }

    /**
     * Unlike the Date getters there is no isNull check here; the result of getString is returned
     * as it is.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColumn);
    }

    /**
     * status is a nullable string column: null goes to setNull, anything else to setString, both
     * during construction and after it.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is routed to setNull rather than passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColumn, value);
        }
    }

    /**
     * Reads title with a single getString call and no separate null check.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    /**
     * Writes or clears title under the same default-value rules as status.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
        }
    }

    /**
     * Follows the media link: a null link gives null; otherwise the linked object key is turned
     * into a MediaList through realm.get on every call.
     */
    @Override
    public MediaList realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        // Link columns are tested with isNullLink rather than isNull.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediaColumn)) {
            return null;
        }
        // The stored link is only an object key; realm.get turns it into a MediaList object tied
        // to this proxy's realm.
        return proxyState.getRealm$realm().get(MediaList.class, proxyState.getRow$realm().getLink(columnInfo.mediaColumn), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single MediaList link. During construction it can also copy an unmanaged
     * default into the realm first; after construction the value must already be managed in this
     * realm.
     */
    @Override
    public void realmSet$media(MediaList value) {
        // The cast assumes this proxy belongs to a typed Realm; it is needed for the copyToRealm call
        // below.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Construction-time branch: defaults may be refused outright, and "media" may be excluded
        // on its own.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "media" to the exclude list whenever the JSON
            // carries that key, so a default MediaList is skipped here and the JSON value is set
            // afterwards instead.
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            // An unmanaged default MediaList is handed to copyToRealm first, because a link can only point
            // at a row that already exists in this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            // From here value is null or managed, since an unmanaged value was just replaced by
            // its managed copy.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mediaColumn);
            } else {
                // checkValidObject runs before the cast below, which reaches into the value's own
                // proxy state for its row key.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mediaColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction there is no copyToRealm step, so the cast a few lines down needs a
        // value that is already a managed proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mediaColumn);
        } else {
            // The link stores the target's object key, read from the value's own ProxyState row.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.mediaColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * completedCount is a required integer column, narrowed from long on read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$completedCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.completedCountColumn);
    }

    /**
     * Writes completedCount; as with the other int setters nothing checks the value's range.
     */
    @Override
    public void realmSet$completedCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.completedCountColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.completedCountColumn, value);
    }

    /**
     * Reads the nullable lastCompleteDate column; an unset cell returns null.
     */
    @Override
    public Date realmGet$lastCompleteDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastCompleteDateColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastCompleteDateColumn);
    }

    /**
     * Writes or clears lastCompleteDate, with null routed to setNull in both branches.
     */
    @Override
    public void realmSet$lastCompleteDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastCompleteDateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastCompleteDateColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastCompleteDateColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastCompleteDateColumn, value);
        }
    }

    /**
     * Reads the nullable type string as getString returns it.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    /**
     * Writes or clears type under the same rules as the other string setters.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColumn, value);
        }
    }

    /**
     * Describes the schema this class expects: fifteen persisted properties and no computed ones,
     * matching the 15 and 0 given to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The internal name must equal the one ColumnInfo looks up and the one
        // UserWorkoutProgramDataTableName exposes.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserWorkoutProgramData", false, 15, 0);
        // id is the primary key and required, so every row has a non-null integer id; all the
        // lookups in this file search this column.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The integer columns are marked required, which is why JSON null for them throws instead
        // of being stored.
        builder.addPersistedProperty(NO_ALIAS, "programId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Date and string columns are not required, so they may hold null; their getters and
        // setters handle null.
        builder.addPersistedProperty(NO_ALIAS, "activedOn", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "modifiedOn", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pausedOn", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "progress", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "lengthDays", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "overdayAll", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "nextDay", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // status, title and type are optional strings with no index.
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // media is a single link to the MediaList class, not a list; it has no required or index
        // flags.
        builder.addPersistedLinkProperty(NO_ALIAS, "media", RealmFieldType.OBJECT, "MediaList");
        builder.addPersistedProperty(NO_ALIAS, "completedCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "lastCompleteDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column-key cache for the given opened schema; the keys depend on that schema, not
     * on this class.
     */
    public static UserWorkoutProgramDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserWorkoutProgramDataColumnInfo(schemaInfo);
    }

    /**
     * Same string as the table name and schema name used throughout this file.
     */
    public static String getSimpleClassName() {
        return "UserWorkoutProgramData";
    }

    /**
     * Exposes the table name as a constant.
     */
    public static final class UserWorkoutProgramDataTableName {
        public static final String tableName = "UserWorkoutProgramData";
    }

    /**
     * Maps one JSONObject onto a managed object. With update true it first looks for a row by the
     * JSON id and reuses it; otherwise, or when no row matches, it creates one with that id. It
     * then copies each key present in the JSON, leaving absent keys untouched. Fields are written
     * to the managed object one at a time, so an exception part way leaves the earlier fields
     * already written.
     */
    public static UserWorkoutProgramData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most "media"; it tells createObjectInternal which defaults the new object must
        // not set.
        final List<String> excludeFields = new ArrayList<String>(1);
        UserWorkoutProgramData obj = null;
        // Only in update mode is an existing row looked for; otherwise a row is always created,
        // and an id already present is left to createObjectInternal to handle.
        if (update) {
            Table table = realm.getTable(UserWorkoutProgramData.class);
            UserWorkoutProgramDataColumnInfo columnInfo = (UserWorkoutProgramDataColumnInfo) realm.getSchema().getColumnInfo(UserWorkoutProgramData.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id leaves rowIndex at NO_MATCH, which sends the code on to the creation
            // branch.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A match wraps the existing row, so keys missing from the JSON keep their stored
            // values; for example {"id":4,"progress":60} changes only progress on row 4.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The default-value flag is false and nothing is excluded, so construction of
                    // the proxy cannot overwrite the stored fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserWorkoutProgramData.class), false, Collections.<String> emptyList());
                    obj = new lk();
                } finally {
                    // Clearing in finally means a failed construction does not leave this thread's
                    // context pointing at the row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had the id.
        if (obj == null) {
            // Excluding media stops the construction-time media setter from storing a default
            // MediaList that the JSON value would replace moments later.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            // A missing id key is an error in both modes; a key with a JSON null value goes on to
            // createObjectInternal with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObjectInternal(UserWorkoutProgramData.class, null, true, excludeFields);
                } else {
                    // The id is read with getInt here, while the lookup above read it with
                    // getLong.
                    obj = realm.createObjectInternal(UserWorkoutProgramData.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on all writes go through the interface setters, whether obj wraps an existing
        // row or a new one.
        final com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface objProxy = (com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) obj;
        // Absent keys are skipped; a present key holding JSON null throws, because programId is a
        // required column.
        if (json.has("programId")) {
            if (json.isNull("programId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'programId' to null.");
            } else {
                objProxy.realmSet$programId(json.getInt("programId"));
            }
        }
        // Dates accept JSON null (clears the field), a string (parsed by JsonUtils.stringToDate)
        // or any other value read through getLong as epoch milliseconds.
        if (json.has("activedOn")) {
            if (json.isNull("activedOn")) {
                objProxy.realmSet$activedOn(null);
            } else {
                // The raw value is fetched first only to test whether it is a string.
                Object timestamp = json.get("activedOn");
                if (timestamp instanceof String) {
                    objProxy.realmSet$activedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // Numbers are epoch milliseconds, so 86400000 becomes one day after the epoch;
                    // a non-numeric, non-string value makes getLong throw JSONException.
                    objProxy.realmSet$activedOn(new Date(json.getLong("activedOn")));
                }
            }
        }
        if (json.has("modifiedOn")) {
            if (json.isNull("modifiedOn")) {
                objProxy.realmSet$modifiedOn(null);
            } else {
                Object timestamp = json.get("modifiedOn");
                if (timestamp instanceof String) {
                    objProxy.realmSet$modifiedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$modifiedOn(new Date(json.getLong("modifiedOn")));
                }
            }
        }
        if (json.has("pausedOn")) {
            if (json.isNull("pausedOn")) {
                objProxy.realmSet$pausedOn(null);
            } else {
                Object timestamp = json.get("pausedOn");
                if (timestamp instanceof String) {
                    objProxy.realmSet$pausedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$pausedOn(new Date(json.getLong("pausedOn")));
                }
            }
        }
        // Same rule as programId: a required column, so JSON null throws and a number is stored as
        // int.
        if (json.has("progress")) {
            if (json.isNull("progress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
            } else {
                objProxy.realmSet$progress(json.getInt("progress"));
            }
        }
        if (json.has("lengthDays")) {
            if (json.isNull("lengthDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthDays' to null.");
            } else {
                objProxy.realmSet$lengthDays(json.getInt("lengthDays"));
            }
        }
        if (json.has("overdayAll")) {
            if (json.isNull("overdayAll")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'overdayAll' to null.");
            } else {
                objProxy.realmSet$overdayAll(json.getInt("overdayAll"));
            }
        }
        if (json.has("nextDay")) {
            if (json.isNull("nextDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextDay' to null.");
            } else {
                objProxy.realmSet$nextDay(json.getInt("nextDay"));
            }
        }
        // Strings accept JSON null as a clear; getString otherwise returns the value in string
        // form.
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        // JSON null clears the link; a nested object is passed to f7 with the same update flag,
        // and the MediaList returned is linked.
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                // By now obj is past construction, so realmSet$media takes the non-construction
                // path and needs the returned MediaList to be managed.
                MediaList mediaObj = f7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                objProxy.realmSet$media(mediaObj);
            }
        }
        // completedCount follows the required-integer rule: JSON null throws.
        if (json.has("completedCount")) {
            if (json.isNull("completedCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'completedCount' to null.");
            } else {
                objProxy.realmSet$completedCount(json.getInt("completedCount"));
            }
        }
        // Same three-way date handling as activedOn.
        if (json.has("lastCompleteDate")) {
            if (json.isNull("lastCompleteDate")) {
                objProxy.realmSet$lastCompleteDate(null);
            } else {
                Object timestamp = json.get("lastCompleteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastCompleteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastCompleteDate(new Date(json.getLong("lastCompleteDate")));
                }
            }
        }
        // type accepts JSON null as a clear, like status and title.
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        // Returns the managed object, either the wrapped existing row or the newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance, then copies it into the realm through
     * copyToRealmOrUpdate. Nothing is written to the realm until the whole object has been read, so a thrown
     * exception leaves no partial row.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserWorkoutProgramData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain model instance, not a proxy; its setters change only Java fields until
        // copyToRealmOrUpdate at the end.
        UserWorkoutProgramData obj = new UserWorkoutProgramData();
        // The model class is cast to the accessor interface so the same realmSet$ names work on
        // the unmanaged object.
        final com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface objProxy = (com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) obj;
        reader.beginObject();
        // Set when an id key is read with a non-null value; the check after the loop needs it,
        // because ids are matched when the object is finally copied in.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null id throws at once; skipValue consumes the null token first so the
                // reader is positioned past it.
                if (reader.peek() == JsonToken.NULL) {
                    // Consuming the token before throwing leaves the reader on the next name, not
                    // inside this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws if the number does not fit in an int or is not an integer.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Reached only after a non-null id has been stored.
                jsonHasPrimaryKey = true;
            } else if (name.equals("programId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'programId' to null.");
                } else {
                    objProxy.realmSet$programId((int) reader.nextInt());
                }
            } else if (name.equals("activedOn")) {
                // Null clears the date; a number is epoch milliseconds; any other token is read as
                // a string and parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$activedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // The long is always consumed, even when it is then ignored below.
                    long timestamp = reader.nextLong();
                    // A numeric timestamp of -1 or lower is read but not stored, so activedOn
                    // keeps the instance's own value; 0 is stored as the epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$activedOn(new Date(timestamp));
                    }
                } else {
                    // Strings take the same parsing route as in createOrUpdateUsingJsonObject.
                    objProxy.realmSet$activedOn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("modifiedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$modifiedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$modifiedOn(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$modifiedOn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("pausedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pausedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$pausedOn(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$pausedOn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("progress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
                } else {
                    objProxy.realmSet$progress((int) reader.nextInt());
                }
            } else if (name.equals("lengthDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthDays' to null.");
                } else {
                    objProxy.realmSet$lengthDays((int) reader.nextInt());
                }
            } else if (name.equals("overdayAll")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'overdayAll' to null.");
                } else {
                    objProxy.realmSet$overdayAll((int) reader.nextInt());
                }
            } else if (name.equals("nextDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nextDay' to null.");
                } else {
                    objProxy.realmSet$nextDay((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                // Nullable strings: a JSON null token is skipped and null stored; otherwise
                // nextString reads the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("media")) {
                // JSON null clears the link; otherwise the same reader is passed to f7, which must
                // consume the whole nested object before this loop reads the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    // The MediaList returned is linked on the unmanaged instance; it goes into the
                    // realm with obj in the final copyToRealmOrUpdate.
                    MediaList mediaObj = f7.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$media(mediaObj);
                }
            } else if (name.equals("completedCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'completedCount' to null.");
                } else {
                    objProxy.realmSet$completedCount((int) reader.nextInt());
                }
            } else if (name.equals("lastCompleteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastCompleteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastCompleteDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastCompleteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else {
                // Names this class does not know are skipped together with their whole value,
                // nested objects included.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject; the reader must be at its end, which the loop
        // ensures.
        reader.endObject();
        // Checked only after the whole object is read, so a missing id is reported even when it
        // would have come last.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // A row with the same id is updated, otherwise a new one is created; the managed result is
        // returned, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Wraps an existing row in a new proxy bound to the given realm.
    static lk newProxyInstance(BaseRealm otherRealm, Row row) {
        // Wraps a row that already exists, with defaults refused and nothing excluded, so
        // construction cannot alter stored values.
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from otherRealm's own schema, so the keys match that realm's table.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(UserWorkoutProgramData.class), false, Collections.<String>emptyList());
        lk obj = new lk();
        // Cleared straight after construction so later constructions on this thread do not reuse
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A live proxy from this same realm path is
     * returned as is; one from a realm on another thread throws. An object already in the cache
     * returns its cached copy. Otherwise, when update is true and a row with the same id exists,
     * that row is overwritten through update; in every other case a new row is made through copy.
     */
    public static UserWorkoutProgramData copyOrUpdate(Realm realm, UserWorkoutProgramDataColumnInfo columnInfo, UserWorkoutProgramData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these shortcuts and are always copied or used to update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Proxies from a realm open on another thread are refused before any data is read
                // from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path and same thread: the object already lives in this realm, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check so it is ready for the update branch.
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results across one copy operation, so an
        // object reached twice gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserWorkoutProgramData) cachedRealmObject;
        } else {
            UserWorkoutProgramData realmObject = null;
            boolean canUpdate = update;
            // Only an update request looks up an existing row; the id comes from the source
            // object.
            if (canUpdate) {
                Table table = realm.getTable(UserWorkoutProgramData.class);
                long pkColumnIndex = columnInfo.idColumn;
                // Finds the first row whose id equals the source id; for example, id 9 with no row
                // 9 yields NO_MATCH.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$id());
                // No existing row means the call falls back to a plain copy even though update was
                // asked for.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Wraps the found row with defaults refused, so the proxy starts with the
                        // stored values until update overwrites them.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new lk();
                        // Cached before update runs, so the media step inside update can find this
                        // object's result through the cache.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            // update overwrites the found row from object; copy creates a new row and still gets
            // the update flag, which it passes on to the media step.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged object: all scalar columns go into one OsObjectBuilder,
     * the row is created, and the media link is set afterwards on the new proxy.
     */
    public static UserWorkoutProgramData copy(Realm realm, UserWorkoutProgramDataColumnInfo columnInfo, UserWorkoutProgramData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied during this operation returns its earlier copy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserWorkoutProgramData) cachedRealmObject;
        } else {
            // The import flags from the caller go to the builder, which applies them when the row
            // is written.
            final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(UserWorkoutProgramData.class), flags);

            // Every column except media is added here, id included, so the row is created with its
            // primary key in place.
            builder.addInteger(columnInfo.idColumn, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$id());
            builder.addInteger(columnInfo.programIdColumn, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$programId());
            builder.addDate(columnInfo.activedOnColumn, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$activedOn());
            builder.addDate(columnInfo.modifiedOnColumn, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$modifiedOn());
            builder.addDate(columnInfo.pausedOnColumn, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$pausedOn());
            builder.addInteger(columnInfo.progressColumn, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$progress());
            builder.addInteger(columnInfo.lengthDaysColumn, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$lengthDays());
            builder.addInteger(columnInfo.overdayAllColumn, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$overdayAll());
            builder.addInteger(columnInfo.nextDayColumn, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$nextDay());
            builder.addString(columnInfo.statusColumn, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$status());
            builder.addString(columnInfo.titleColumn, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$title());
            builder.addInteger(columnInfo.completedCountColumn, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$completedCount());
            builder.addDate(columnInfo.lastCompleteDateColumn, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$lastCompleteDate());
            builder.addString(columnInfo.typeColumn, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$type());
            // createNewObject writes the row; newProxyInstance wraps it in a finished proxy, so
            // the setters below take their non-construction path.
            lk realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Cached before the media step, so any lookup of newObject in this cache from that
            // point on returns this copy.
            cache.put(newObject, realmObjectCopy);

            // The link is set only after the row exists, because the setter needs a managed row to
            // write into.
            MediaList mediaObj = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject).realmGet$media();
            // A null source link is written as an explicit null link.
            if (mediaObj == null) {
                ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) realmObjectCopy).realmSet$media(null);
            } else {
                // A MediaList already processed in this operation is linked directly instead of
                // being passed on again.
                MediaList cachemedia = (MediaList) cache.get(mediaObj);
                if (cachemedia != null) {
                    ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) realmObjectCopy).realmSet$media(cachemedia);
                } else {
                    // Otherwise the MediaList goes to f7.copyOrUpdate with its own column info and
                    // the same update flag, and the returned object is linked.
                    io.realm.MediaListColumnInfo mediaColumnInfo = (io.realm.MediaListColumnInfo) realm.getSchema().getColumnInfo(MediaList.class);
                    ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) realmObjectCopy).realmSet$media(f7.copyOrUpdate(realm, mediaColumnInfo, mediaObj, update, cache, flags));
                }
            }
            // Returns the new proxy, not the source object.
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight into the table without creating proxies and returns its row key.
     * A new row is made for the id; an existing row with that id throws. Null dates and strings
     * are not written at all. The media link is followed, with the cache reused so each object is
     * handled once per call.
     */
    public static long insert(Realm realm, UserWorkoutProgramData object, Map<RealmModel, Long> cache) {
        // A live proxy from this realm path is not written again; its existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The raw native table pointer lets the Table.native* setters below write by column and
        // row key.
        Table table = realm.getTable(UserWorkoutProgramData.class);
        long tableNativePtr = table.getNativePtr();
        UserWorkoutProgramDataColumnInfo columnInfo = (UserWorkoutProgramDataColumnInfo) realm.getSchema().getColumnInfo(UserWorkoutProgramData.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        // Boxing the int id always yields a non-null Integer, so the lookup below runs for every
        // object.
        Object primaryKeyValue = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$id();
        // The lookup by id decides between creating a row and reporting a duplicate.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$id());
        }
        // No row with this id yet, so one is created with the id already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$id());
        } else {
            // A row with this id exists already; for example inserting id 12 twice in one
            // transaction reaches this on the second object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is followed, so a chain of links that leads back to this object
        // finds its key.
        cache.put(object, rowIndex);
        // The trailing false marks these writes as ordinary sets rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.programIdColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$programId(), false);
        Date realmGet$activedOn = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$activedOn();
        // Null dates and strings are skipped here; insertOrUpdate writes explicit nulls instead.
        if (realmGet$activedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.activedOnColumn, rowIndex, realmGet$activedOn.getTime(), false);
        }
        Date realmGet$modifiedOn = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$modifiedOn();
        if (realmGet$modifiedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedOnColumn, rowIndex, realmGet$modifiedOn.getTime(), false);
        }
        Date realmGet$pausedOn = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$pausedOn();
        if (realmGet$pausedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.pausedOnColumn, rowIndex, realmGet$pausedOn.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.progressColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$progress(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthDaysColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$lengthDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overdayAllColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$overdayAll(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextDayColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$nextDay(), false);
        String realmGet$status = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, rowIndex, realmGet$status, false);
        }
        String realmGet$title = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }

        // A MediaList already in the cache reuses its key; otherwise f7.insert is called and its
        // returned key becomes the link target.
        MediaList mediaObj = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            // The same cache map is shared with f7, so keys for MediaList objects and for this
            // class live in one map.
            Long cacheMedia = cache.get(mediaObj);
            if (cacheMedia == null) {
                cacheMedia = f7.insert(realm, mediaObj, cache);
            }
            // A null media value writes nothing, so the link in the new row is left untouched.
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cacheMedia, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.completedCountColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$completedCount(), false);
        Date realmGet$lastCompleteDate = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$lastCompleteDate();
        if (realmGet$lastCompleteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastCompleteDateColumn, rowIndex, realmGet$lastCompleteDate.getTime(), false);
        }
        String realmGet$type = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        }
        // The row key is also what the cache holds for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column info are fetched once, then each object
     * goes through the same steps as insert.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserWorkoutProgramData.class);
        long tableNativePtr = table.getNativePtr();
        UserWorkoutProgramDataColumnInfo columnInfo = (UserWorkoutProgramDataColumnInfo) realm.getSchema().getColumnInfo(UserWorkoutProgramData.class);
        long pkColumnIndex = columnInfo.idColumn;
        UserWorkoutProgramData object = null;
        // Every object from the iterator is cast to UserWorkoutProgramData; an object of another
        // class would throw ClassCastException.
        while (objects.hasNext()) {
            object = (UserWorkoutProgramData) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator, or
            // inserted earlier through a link, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // A live proxy from this realm is only recorded with its existing key; nothing
                    // is written for it.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording it means a later link to this object resolves without another
                        // lookup.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // As in insert, the key is cached before media is followed, and a duplicate id
                // throws before this point.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.programIdColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$programId(), false);
                Date realmGet$activedOn = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$activedOn();
                if (realmGet$activedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.activedOnColumn, rowIndex, realmGet$activedOn.getTime(), false);
                }
                Date realmGet$modifiedOn = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$modifiedOn();
                if (realmGet$modifiedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedOnColumn, rowIndex, realmGet$modifiedOn.getTime(), false);
                }
                Date realmGet$pausedOn = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$pausedOn();
                if (realmGet$pausedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.pausedOnColumn, rowIndex, realmGet$pausedOn.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.progressColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$progress(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthDaysColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$lengthDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.overdayAllColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$overdayAll(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nextDayColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$nextDay(), false);
                String realmGet$status = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, rowIndex, realmGet$status, false);
                }
                String realmGet$title = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                }

                MediaList mediaObj = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cacheMedia = cache.get(mediaObj);
                    if (cacheMedia == null) {
                        cacheMedia = f7.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cacheMedia, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.completedCountColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$completedCount(), false);
                Date realmGet$lastCompleteDate = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$lastCompleteDate();
                if (realmGet$lastCompleteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastCompleteDateColumn, rowIndex, realmGet$lastCompleteDate.getTime(), false);
                }
                String realmGet$type = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is overwritten instead of rejected, and null dates,
     * strings and the media link are written as explicit nulls, so the row ends up matching the
     * object exactly.
     */
    public static long insertOrUpdate(Realm realm, UserWorkoutProgramData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserWorkoutProgramData.class);
        long tableNativePtr = table.getNativePtr();
        UserWorkoutProgramDataColumnInfo columnInfo = (UserWorkoutProgramDataColumnInfo) realm.getSchema().getColumnInfo(UserWorkoutProgramData.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$id());
        }
        // A found row is reused; there is no duplicate error in this path.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the link is followed, as in insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.programIdColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$programId(), false);
        Date realmGet$activedOn = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$activedOn();
        if (realmGet$activedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.activedOnColumn, rowIndex, realmGet$activedOn.getTime(), false);
        } else {
            // Explicit null writes clear values left from before: if row 7 had pausedOn set and
            // the object's pausedOn is null, the stored date is removed.
            Table.nativeSetNull(tableNativePtr, columnInfo.activedOnColumn, rowIndex, false);
        }
        Date realmGet$modifiedOn = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$modifiedOn();
        if (realmGet$modifiedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedOnColumn, rowIndex, realmGet$modifiedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedOnColumn, rowIndex, false);
        }
        Date realmGet$pausedOn = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$pausedOn();
        if (realmGet$pausedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.pausedOnColumn, rowIndex, realmGet$pausedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pausedOnColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.progressColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$progress(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthDaysColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$lengthDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overdayAllColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$overdayAll(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextDayColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$nextDay(), false);
        String realmGet$status = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColumn, rowIndex, false);
        }
        String realmGet$title = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }

        // The media object goes to f7.insertOrUpdate unless the cache already has its key.
        MediaList mediaObj = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cacheMedia = cache.get(mediaObj);
            if (cacheMedia == null) {
                cacheMedia = f7.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cacheMedia, false);
        } else {
            // A null media value unlinks the row, instead of leaving an old link in place as
            // insert would.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.completedCountColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$completedCount(), false);
        Date realmGet$lastCompleteDate = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$lastCompleteDate();
        if (realmGet$lastCompleteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastCompleteDateColumn, rowIndex, realmGet$lastCompleteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastCompleteDateColumn, rowIndex, false);
        }
        String realmGet$type = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-realm shortcut as
     * insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserWorkoutProgramData.class);
        long tableNativePtr = table.getNativePtr();
        UserWorkoutProgramDataColumnInfo columnInfo = (UserWorkoutProgramDataColumnInfo) realm.getSchema().getColumnInfo(UserWorkoutProgramData.class);
        long pkColumnIndex = columnInfo.idColumn;
        UserWorkoutProgramData object = null;
        while (objects.hasNext()) {
            object = (UserWorkoutProgramData) objects.next();
            // Objects already cached are skipped, so each object is written at most once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$id());
                }
                // A missing row is created and a found row is overwritten; the field writes below
                // cover both cases.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.programIdColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$programId(), false);
                Date realmGet$activedOn = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$activedOn();
                if (realmGet$activedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.activedOnColumn, rowIndex, realmGet$activedOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activedOnColumn, rowIndex, false);
                }
                Date realmGet$modifiedOn = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$modifiedOn();
                if (realmGet$modifiedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedOnColumn, rowIndex, realmGet$modifiedOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedOnColumn, rowIndex, false);
                }
                Date realmGet$pausedOn = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$pausedOn();
                if (realmGet$pausedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.pausedOnColumn, rowIndex, realmGet$pausedOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pausedOnColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.progressColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$progress(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthDaysColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$lengthDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.overdayAllColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$overdayAll(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nextDayColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$nextDay(), false);
                String realmGet$status = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColumn, rowIndex, false);
                }
                String realmGet$title = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
                }

                MediaList mediaObj = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cacheMedia = cache.get(mediaObj);
                    if (cacheMedia == null) {
                        cacheMedia = f7.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cacheMedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColumn, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.completedCountColumn, rowIndex, ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$completedCount(), false);
                Date realmGet$lastCompleteDate = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$lastCompleteDate();
                if (realmGet$lastCompleteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastCompleteDateColumn, rowIndex, realmGet$lastCompleteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastCompleteDateColumn, rowIndex, false);
                }
                String realmGet$type = ((com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the media link one level deeper each
     * time. Depth starts at currentDepth; anything past maxDepth becomes null. The cache maps each
     * managed source to its unmanaged copy and the lowest depth at which it was copied.
     */
    public static UserWorkoutProgramData createDetachedCopy(UserWorkoutProgramData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0 the top object at depth 0 is copied, but its media call runs at depth 1
        // and returns null, so the copy has no media.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // An entry means this source was already copied during this call.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserWorkoutProgramData unmanagedObject = null;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth: the earlier copy already reaches at
                // least as deep, so it is returned unchanged.
                return (UserWorkoutProgramData) cachedObject.object;
            } else {
                // Met again at a shallower depth: the same instance is filled once more so its
                // links can reach further. For example, first copied at depth 2 with maxDepth 2,
                // its media was null; met again at depth 1, its media is now copied at depth 2.
                unmanagedObject = (UserWorkoutProgramData) cachedObject.object;
                // Lowering minDepth here stops a later visit at depth 1 or more from refilling it
                // again.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a new unmanaged instance is cached before its fields are read, so a
            // link back to this source finds the copy.
            unmanagedObject = new UserWorkoutProgramData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface unmanagedCopy = (com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) unmanagedObject;
        final com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface realmSource = (com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row and set on the plain object, id included; the
        // unmanaged setter is the model's own.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$programId(realmSource.realmGet$programId());
        unmanagedCopy.realmSet$activedOn(realmSource.realmGet$activedOn());
        unmanagedCopy.realmSet$modifiedOn(realmSource.realmGet$modifiedOn());
        unmanagedCopy.realmSet$pausedOn(realmSource.realmGet$pausedOn());
        unmanagedCopy.realmSet$progress(realmSource.realmGet$progress());
        unmanagedCopy.realmSet$lengthDays(realmSource.realmGet$lengthDays());
        unmanagedCopy.realmSet$overdayAll(realmSource.realmGet$overdayAll());
        unmanagedCopy.realmSet$nextDay(realmSource.realmGet$nextDay());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of media
        unmanagedCopy.realmSet$media(f7.createDetachedCopy(realmSource.realmGet$media(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$completedCount(realmSource.realmGet$completedCount());
        unmanagedCopy.realmSet$lastCompleteDate(realmSource.realmGet$lastCompleteDate());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        // Returns the unmanaged instance, which holds no link to any realm and can be used after
        // the realm is closed.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject in a single builder write.
     * realmObject must be the proxy for the row whose id equals newObject's id, as copyOrUpdate
     * arranges.
     */
    static UserWorkoutProgramData update(Realm realm, UserWorkoutProgramDataColumnInfo columnInfo, UserWorkoutProgramData realmObject, UserWorkoutProgramData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface realmObjectTarget = (com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) realmObject;
        final com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface realmObjectSource = (com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface) newObject;
        Table table = realm.getTable(UserWorkoutProgramData.class);
        // The caller's import flags pass to the builder, which applies them when writing.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id comes from the source and equals the target row's id, because copyOrUpdate found
        // that row by this value.
        builder.addInteger(columnInfo.idColumn, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.programIdColumn, realmObjectSource.realmGet$programId());
        builder.addDate(columnInfo.activedOnColumn, realmObjectSource.realmGet$activedOn());
        builder.addDate(columnInfo.modifiedOnColumn, realmObjectSource.realmGet$modifiedOn());
        builder.addDate(columnInfo.pausedOnColumn, realmObjectSource.realmGet$pausedOn());
        builder.addInteger(columnInfo.progressColumn, realmObjectSource.realmGet$progress());
        builder.addInteger(columnInfo.lengthDaysColumn, realmObjectSource.realmGet$lengthDays());
        builder.addInteger(columnInfo.overdayAllColumn, realmObjectSource.realmGet$overdayAll());
        builder.addInteger(columnInfo.nextDayColumn, realmObjectSource.realmGet$nextDay());
        builder.addString(columnInfo.statusColumn, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.titleColumn, realmObjectSource.realmGet$title());

        // Unlike copy, the link goes into the builder, since the row already exists.
        MediaList mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            // A null source link is written as null, clearing any link stored before.
            builder.addNull(columnInfo.mediaColumn);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.addObject(columnInfo.mediaColumn, cachemedia);
            } else {
                io.realm.MediaListColumnInfo mediaColumnInfo = (io.realm.MediaListColumnInfo) realm.getSchema().getColumnInfo(MediaList.class);
                // The update flag is forced to true here, so the linked MediaList is handed to
                // f7.copyOrUpdate as an update whatever flag the outer call had.
                builder.addObject(columnInfo.mediaColumn, f7.copyOrUpdate(realm, mediaColumnInfo, mediaObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.completedCountColumn, realmObjectSource.realmGet$completedCount());
        builder.addDate(columnInfo.lastCompleteDateColumn, realmObjectSource.realmGet$lastCompleteDate());
        builder.addString(columnInfo.typeColumn, realmObjectSource.realmGet$type());

        // All columns, media included, are written together onto the existing row.
        builder.updateExistingObject();
        // Returns the proxy for the updated row, not newObject.
        return realmObject;
    }

    /**
     * Lists every field as "{name:value}" pairs inside "UserWorkoutProgramData = proxy[...]", for
     * example starting "UserWorkoutProgramData = proxy[{id:3},{programId:7},...".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy is never read, so this check comes before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter call below goes to the row, so the text shows the stored values at the time
        // of the call.
        StringBuilder stringBuilder = new StringBuilder("UserWorkoutProgramData = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programId:");
        stringBuilder.append(realmGet$programId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activedOn:");
        stringBuilder.append(realmGet$activedOn() != null ? realmGet$activedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedOn:");
        stringBuilder.append(realmGet$modifiedOn() != null ? realmGet$modifiedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pausedOn:");
        stringBuilder.append(realmGet$pausedOn() != null ? realmGet$pausedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(realmGet$progress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthDays:");
        stringBuilder.append(realmGet$lengthDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overdayAll:");
        stringBuilder.append(realmGet$overdayAll());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextDay:");
        stringBuilder.append(realmGet$nextDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // Only the type name is shown for a set link; the linked MediaList's own fields are not
        // printed.
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedCount:");
        stringBuilder.append(realmGet$completedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCompleteDate:");
        stringBuilder.append(realmGet$lastCompleteDate() != null ? realmGet$lastCompleteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code access to this proxy's realm and row, as copyOrUpdate and the insert
     * methods do through their RealmObjectProxy casts.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from realm path, table name and object key, the same parts equals compares except
     * for the version checks.
     */
    @Override
    public int hashCode() {
        // These calls read proxyState without a validity check, so they need a bound proxy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Start 17, then each part: result = 31 * result + part; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5 ^ 0 = 5, and key 0x100000002 gives 2 ^ 1
        // = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they refer to the same row, in the same file, seen at the
     * same realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Same class required, so a proxy never equals a plain unmanaged UserWorkoutProgramData
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        // The class check above makes this cast succeed.
        lk aUserWorkoutProgramData = (lk)o;

        final BaseRealm otherRealm = aUserWorkoutProgramData.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // Different realm file paths mean different rows.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row read at two different realm versions compares unequal, even when its field
        // values match.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        // Also compares the shared realm's version ID, on top of getVersion.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserWorkoutProgramData.proxyState.getRow$realm().getTable().getName();
        // Table names must match, as they do for two proxies of this class.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within the table; two proxies for row key 42 at the
        // same path and version are equal.
        if (proxyState.getRow$realm().getObjectKey() != aUserWorkoutProgramData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
