/*
 * Maps the ChatMessage model onto an 11-column Realm table with nine string columns and two
 * nullable integer columns, status and timestamp. ChatMessageColumnInfo holds one index per
 * column, and every accessor, bulk writer and copy routine reaches a column through those indexes
 * rather than by name. A managed instance is built by newProxyInstance, which loads a
 * BaseRealm.RealmObjectContext before calling the constructor so that b() can take its column info
 * and ProxyState settings from that same context. The static routines move data in both
 * directions: insert and insertOrUpdate write rows through Table's native setters, copy goes
 * through OsObjectBuilder, the two JSON readers fill a ChatMessage property by property, and
 * createDetachedCopy reads a managed row back into a plain ChatMessage. The property names, their
 * count of 11 and the table name "ChatMessage" are repeated across all of these routines and must
 * change together.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.firebase.ChatMessage;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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

/**
 * Extends ChatMessage so that a managed instance can be used wherever the model is expected,
 * overriding each realmGet$/realmSet$ accessor to read and write through proxyState's Row. Its
 * columnInfo and proxyState fields stay unset until b() runs.
 */
public class ChatMessageRealmProxy extends ChatMessage
    implements RealmObjectProxy, ChatMessageRealmInterface {

    /**
     * Holds one long index per ChatMessage property, looked up by property name from the schema.
     * The accessors and bulk writers pass these indexes, never names, to the storage calls.
     */
    static final class ChatMessageColumnInfo extends ColumnInfo {
        /**
         * One index per property, in the same order as the schema builder. Adding a property needs
         * a field here, a lookup in the schema constructor, a line in d, and an entry in
         * createExpectedObjectSchemaInfo.
         */
        long idIndex;
        long senderIndex;
        long senderFullnameIndex;
        long recipientIndex;
        long recipientFullnameIndex;
        long textIndex;
        long statusIndex;
        long timestampIndex;
        long typeIndex;
        long channelTypeIndex;
        long imgURLIndex;

        /**
         * Resolves every index from schemaInfo when the object is constructed, so an instance
         * reflects the schema it was created against.
         */
        ChatMessageColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 equals the number of index fields below and the property count given to the
            // schema builder; all three must stay equal.
            super(11);
            // All lookups resolve against the "ChatMessage" object schema, the same name returned
            // by getTableName and held in ClassNameHolder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ChatMessage");
            // The same string is passed in both name positions of b for every property in this
            // class.
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.senderIndex = this.b("sender", "sender", objectSchemaInfo);
            this.senderFullnameIndex = this.b("senderFullname", "senderFullname", objectSchemaInfo);
            this.recipientIndex = this.b("recipient", "recipient", objectSchemaInfo);
            this.recipientFullnameIndex = this.b("recipientFullname", "recipientFullname", objectSchemaInfo);
            this.textIndex = this.b("text", "text", objectSchemaInfo);
            this.statusIndex = this.b("status", "status", objectSchemaInfo);
            this.timestampIndex = this.b("timestamp", "timestamp", objectSchemaInfo);
            this.typeIndex = this.b("type", "type", objectSchemaInfo);
            this.channelTypeIndex = this.b("channelType", "channelType", objectSchemaInfo);
            this.imgURLIndex = this.b("imgURL", "imgURL", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c. The base constructor receives mutableSource, and then d
         * overwrites every index with the source's values.
         */
        ChatMessageColumnInfo(ColumnInfo src, boolean mutableSource) {
            super(src, mutableSource);
            this.d(src, this);
        }

        /**
         * Returns a fresh ColumnInfo carrying this instance's indexes, built through the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo c(boolean mutableSource) {
            return new ChatMessageColumnInfo(this, mutableSource);
        }

        /**
         * Copies all 11 indexes field by field. Both arguments must be ChatMessageColumnInfo or
         * the casts throw ClassCastException, and a field left out here would stay at its Java
         * default of 0 in every copy.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ChatMessageColumnInfo src = (ChatMessageColumnInfo)rawSrc;
            ChatMessageColumnInfo dst = (ChatMessageColumnInfo)rawDst;
            dst.idIndex = src.idIndex;
            dst.senderIndex = src.senderIndex;
            dst.senderFullnameIndex = src.senderFullnameIndex;
            dst.recipientIndex = src.recipientIndex;
            dst.recipientFullnameIndex = src.recipientFullnameIndex;
            dst.textIndex = src.textIndex;
            dst.statusIndex = src.statusIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.typeIndex = src.typeIndex;
            dst.channelTypeIndex = src.channelTypeIndex;
            dst.imgURLIndex = src.imgURLIndex;
        }
    }

    /**
     * Exposes the internal class name as a constant; it matches the table name returned by
     * getTableName.
     */
    public static final class ClassNameHolder {
        public static final String INTERNAL_CLASS_NAME = "ChatMessage";
    }

    private static final String EMPTY_NAME = "";
    /**
     * Both fields stay null until b() fills them. Every accessor dereferences them, so an instance
     * whose b() never ran fails with NullPointerException on its first access.
     */
    private ChatMessageColumnInfo columnInfo;
    private ProxyState<ChatMessage> proxyState;
    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Instances are created here by newProxyInstance. The constructor calls p() on proxyState, so
     * proxyState must already be set when this line runs; because the field has no initializer, a
     * value assigned while the superclass constructor runs is kept.
     */
    ChatMessageRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Binds this object to the context object returned by BaseRealm.T.get(). It returns early once
     * proxyState exists, so repeated calls keep the first binding. The column info is cast to
     * ChatMessageColumnInfo, so the context must have been loaded for this class, as
     * newProxyInstance does. The four setter calls then copy the remaining context values into the
     * new ProxyState.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        this.columnInfo = (ChatMessageColumnInfo)objectContext.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.r(objectContext.e());
        this.proxyState.s(objectContext.f());
        this.proxyState.o(objectContext.b());
        this.proxyState.q(objectContext.d());
    }

    /**
     * Returns the ProxyState created by b(). insert, insertList, copyOrUpdate, createDetachedCopy
     * and equals read the owning BaseRealm and the Row through it.
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Calls I() on the owning realm before reading, then returns the id column's string from the
     * row. Every string getter below follows this same two-step pattern with its own index.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.idIndex);
    }

    /**
     * The path depends on i(). When i() is false, the value goes straight to the row: null through
     * n and text through a. When i() is true, the write happens only if d() is also true, and then
     * goes through the row's c() with the row key T() and a trailing true; otherwise the value is
     * dropped without any error. Every setter in this class has this shape.
     */
    @Override
    public void realmSet$id(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.idIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.idIndex, value);
            }
        } else if (this.proxyState.d()) {
            // The Row is fetched once into a local, so c() and T() both come from the same row
            // object.
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.idIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.idIndex, row.T(), value, true);
            }
        }

    }

    @Override
    public String realmGet$sender() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.senderIndex);
    }

    @Override
    public void realmSet$sender(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.senderIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.senderIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.senderIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.senderIndex, row.T(), value, true);
            }
        }

    }

    @Override
    public String realmGet$senderFullname() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.senderFullnameIndex);
    }

    @Override
    public void realmSet$senderFullname(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.senderFullnameIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.senderFullnameIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.senderFullnameIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.senderFullnameIndex, row.T(), value, true);
            }
        }

    }

    @Override
    public String realmGet$recipient() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.recipientIndex);
    }

    @Override
    public void realmSet$recipient(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.recipientIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.recipientIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.recipientIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.recipientIndex, row.T(), value, true);
            }
        }

    }

    @Override
    public String realmGet$recipientFullname() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.recipientFullnameIndex);
    }

    @Override
    public void realmSet$recipientFullname(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.recipientFullnameIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.recipientFullnameIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.recipientFullnameIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.recipientFullnameIndex, row.T(), value, true);
            }
        }

    }

    @Override
    public String realmGet$text() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.textIndex);
    }

    @Override
    public void realmSet$text(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.textIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.textIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.textIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.textIndex, row.T(), value, true);
            }
        }

    }

    /**
     * Integer columns can hold null, so i() is checked first. When it reports true the getter
     * returns null; otherwise the E value is boxed into a Long.
     */
    @Override
    public Long realmGet$status() {
        this.proxyState.f().I();
        return !this.proxyState.g().i(this.columnInfo.statusIndex) ? this.proxyState.g().E(this.columnInfo.statusIndex) : null;
    }

    /**
     * Uses the same branching as the string setters, but non-null values go through h in the
     * direct path and t0 in the row-key path. A null still goes through n or u0, exactly as it
     * does for strings.
     */
    @Override
    public void realmSet$status(Long value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.statusIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.statusIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.statusIndex, row.T(), true);
            } else {
                // Non-null Long values use t0 here, where the string setters use x0.
                row.c().t0(this.columnInfo.statusIndex, row.T(), value, true);
            }
        }

    }

    /**
     * Mirrors realmGet$status for the timestamp column, so a value that i() reports returns null
     * instead of a number.
     */
    @Override
    public Long realmGet$timestamp() {
        this.proxyState.f().I();
        return !this.proxyState.g().i(this.columnInfo.timestampIndex) ? this.proxyState.g().E(this.columnInfo.timestampIndex) : null;
    }

    @Override
    public void realmSet$timestamp(Long value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.timestampIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.timestampIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.timestampIndex, row.T(), true);
            } else {
                row.c().t0(this.columnInfo.timestampIndex, row.T(), value, true);
            }
        }

    }

    @Override
    public String realmGet$type() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.typeIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.typeIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.typeIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.typeIndex, row.T(), value, true);
            }
        }

    }

    @Override
    public String realmGet$channelType() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.channelTypeIndex);
    }

    @Override
    public void realmSet$channelType(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.channelTypeIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.channelTypeIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.channelTypeIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.channelTypeIndex, row.T(), value, true);
            }
        }

    }

    @Override
    public String realmGet$imgURL() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.imgURLIndex);
    }

    @Override
    public void realmSet$imgURL(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.imgURLIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.imgURLIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.imgURLIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.imgURLIndex, row.T(), value, true);
            }
        }

    }

    /**
     * Declares the 11 properties in the same order as the ColumnInfo fields: nine STRING and two
     * INTEGER (status and timestamp). The count 11 passed to the builder equals the number of d
     * calls that follow, so adding a property means raising it. Every property call passes an
     * empty first string and the same three false flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChatMessage", false, 11, 0);
        builder.d("", "id", RealmFieldType.STRING, false, false, false);
        builder.d("", "sender", RealmFieldType.STRING, false, false, false);
        builder.d("", "senderFullname", RealmFieldType.STRING, false, false, false);
        builder.d("", "recipient", RealmFieldType.STRING, false, false, false);
        builder.d("", "recipientFullname", RealmFieldType.STRING, false, false, false);
        builder.d("", "text", RealmFieldType.STRING, false, false, false);
        builder.d("", "status", RealmFieldType.INTEGER, false, false, false);
        builder.d("", "timestamp", RealmFieldType.INTEGER, false, false, false);
        builder.d("", "type", RealmFieldType.STRING, false, false, false);
        builder.d("", "channelType", RealmFieldType.STRING, false, false, false);
        builder.d("", "imgURL", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    /**
     * Returns the instance built at class initialization rather than building a new one on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Resolves column indexes against the schema passed in. The result therefore depends on that
     * schema, unlike the fixed expected schema above.
     */
    public static ChatMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatMessageColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema lookup and by ClassNameHolder.
     */
    public static String getTableName() {
        return "ChatMessage";
    }

    /**
     * Writes an unmanaged ChatMessage as a new row and returns that row's key from createRow. If
     * the object is already a non-frozen proxy whose BaseRealm is non-null and gives the same z1()
     * string as this realm, nothing is written or cached, and its existing row key T() is returned
     * instead. Unlike insertList, this method does not consult cache first, so two calls with the
     * same unmanaged object add two rows.
     */
    public static long insert(Realm realm, ChatMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).a().g().T();
        } else {
            Table table = realm.l4(ChatMessage.class);
            long tableNativePtr = table.getNativePtr();
            ChatMessageColumnInfo columnInfo = (ChatMessageColumnInfo)realm.B1().j(ChatMessage.class);
            // The object is put into cache as soon as its row exists and before any field is
            // written, so the caller's map already holds the key if a later write throws.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Only non-null values are written. For a null field the column is left as createRow
            // made it, so insert never calls nativeSetNull.
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }

            String realmGet$sender = object.realmGet$sender();
            if (realmGet$sender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderIndex, rowIndex, realmGet$sender, false);
            }

            String realmGet$senderFullname = object.realmGet$senderFullname();
            if (realmGet$senderFullname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderFullnameIndex, rowIndex, realmGet$senderFullname, false);
            }

            String realmGet$recipient = object.realmGet$recipient();
            if (realmGet$recipient != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipientIndex, rowIndex, realmGet$recipient, false);
            }

            String realmGet$recipientFullname = object.realmGet$recipientFullname();
            if (realmGet$recipientFullname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipientFullnameIndex, rowIndex, realmGet$recipientFullname, false);
            }

            String realmGet$text = object.realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
            }

            // status and timestamp are unboxed into nativeSetLong; the null check before each call
            // prevents a NullPointerException during unboxing.
            Long realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            }

            Long realmGet$timestamp = object.realmGet$timestamp();
            if (realmGet$timestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
            }

            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }

            String realmGet$channelType = object.realmGet$channelType();
            if (realmGet$channelType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelTypeIndex, rowIndex, realmGet$channelType, false);
            }

            String realmGet$imgURL = object.realmGet$imgURL();
            if (realmGet$imgURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgURLIndex, rowIndex, realmGet$imgURL, false);
            }

            // The returned key is the same value that was stored in cache for object.
            return rowIndex;
        }
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are fetched once and
     * reused for every object. An object already in cache is skipped, so an instance that appears
     * twice in the iterator yields only one row. Every element is cast to ChatMessage, so any
     * other model type in the iterator throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(ChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        ChatMessageColumnInfo columnInfo = (ChatMessageColumnInfo)realm.B1().j(ChatMessage.class);

        while(objects.hasNext()) {
            ChatMessage object = (ChatMessage)objects.next();
            // cache acts as a visited set for the whole batch and for any earlier calls that
            // shared the same map.
            if (!cache.containsKey(object)) {
                // A same-realm proxy needs no write; recording its existing row key lets later
                // cache lookups find it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().T());
                } else {
                    // Row creation, caching and the null-skipping writes follow insert exactly;
                    // keep the two methods in step when columns change.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String realmGet$id = object.realmGet$id();
                    if (realmGet$id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                    }

                    String realmGet$sender = object.realmGet$sender();
                    if (realmGet$sender != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.senderIndex, rowIndex, realmGet$sender, false);
                    }

                    String realmGet$senderFullname = object.realmGet$senderFullname();
                    if (realmGet$senderFullname != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.senderFullnameIndex, rowIndex, realmGet$senderFullname, false);
                    }

                    String realmGet$recipient = object.realmGet$recipient();
                    if (realmGet$recipient != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.recipientIndex, rowIndex, realmGet$recipient, false);
                    }

                    String realmGet$recipientFullname = object.realmGet$recipientFullname();
                    if (realmGet$recipientFullname != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.recipientFullnameIndex, rowIndex, realmGet$recipientFullname, false);
                    }

                    String realmGet$text = object.realmGet$text();
                    if (realmGet$text != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                    }

                    Long realmGet$status = object.realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                    }

                    Long realmGet$timestamp = object.realmGet$timestamp();
                    if (realmGet$timestamp != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
                    }

                    String realmGet$type = object.realmGet$type();
                    if (realmGet$type != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                    }

                    String realmGet$channelType = object.realmGet$channelType();
                    if (realmGet$channelType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.channelTypeIndex, rowIndex, realmGet$channelType, false);
                    }

                    String realmGet$imgURL = object.realmGet$imgURL();
                    if (realmGet$imgURL != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.imgURLIndex, rowIndex, realmGet$imgURL, false);
                    }
                }
            }
        }

    }

    /**
     * Follows the same flow and same-realm shortcut as insert, and like insert it always creates a
     * new row for an unmanaged object. The difference is that every column is written: a null
     * field gets nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, ChatMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).a().g().T();
        } else {
            Table table = realm.l4(ChatMessage.class);
            long tableNativePtr = table.getNativePtr();
            ChatMessageColumnInfo columnInfo = (ChatMessageColumnInfo)realm.B1().j(ChatMessage.class);
            // A new row is created even when the object's id matches an existing row, because no
            // lookup by id happens before createRow.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                // This explicit null write is what separates insertOrUpdate from insert, and it is
                // repeated for each of the 11 columns.
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }

            String realmGet$sender = object.realmGet$sender();
            if (realmGet$sender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderIndex, rowIndex, realmGet$sender, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.senderIndex, rowIndex, false);
            }

            String realmGet$senderFullname = object.realmGet$senderFullname();
            if (realmGet$senderFullname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderFullnameIndex, rowIndex, realmGet$senderFullname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.senderFullnameIndex, rowIndex, false);
            }

            String realmGet$recipient = object.realmGet$recipient();
            if (realmGet$recipient != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipientIndex, rowIndex, realmGet$recipient, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recipientIndex, rowIndex, false);
            }

            String realmGet$recipientFullname = object.realmGet$recipientFullname();
            if (realmGet$recipientFullname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipientFullnameIndex, rowIndex, realmGet$recipientFullname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recipientFullnameIndex, rowIndex, false);
            }

            String realmGet$text = object.realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
            }

            // Longs go through nativeSetLong and nulls through nativeSetNull, so the integer
            // columns are written explicitly in both cases.
            Long realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }

            Long realmGet$timestamp = object.realmGet$timestamp();
            if (realmGet$timestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
            }

            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }

            String realmGet$channelType = object.realmGet$channelType();
            if (realmGet$channelType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelTypeIndex, rowIndex, realmGet$channelType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.channelTypeIndex, rowIndex, false);
            }

            String realmGet$imgURL = object.realmGet$imgURL();
            if (realmGet$imgURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgURLIndex, rowIndex, realmGet$imgURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imgURLIndex, rowIndex, false);
            }

            return rowIndex;
        }
    }

    /**
     * Bulk form of insertOrUpdate with the cache check of insertList. Each object not yet in cache
     * either records its same-realm row key or gets a new row with all 11 columns written, nulls
     * included.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(ChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        ChatMessageColumnInfo columnInfo = (ChatMessageColumnInfo)realm.B1().j(ChatMessage.class);

        while(objects.hasNext()) {
            ChatMessage object = (ChatMessage)objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().T());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String realmGet$id = object.realmGet$id();
                    if (realmGet$id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                    }

                    String realmGet$sender = object.realmGet$sender();
                    if (realmGet$sender != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.senderIndex, rowIndex, realmGet$sender, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.senderIndex, rowIndex, false);
                    }

                    String realmGet$senderFullname = object.realmGet$senderFullname();
                    if (realmGet$senderFullname != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.senderFullnameIndex, rowIndex, realmGet$senderFullname, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.senderFullnameIndex, rowIndex, false);
                    }

                    String realmGet$recipient = object.realmGet$recipient();
                    if (realmGet$recipient != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.recipientIndex, rowIndex, realmGet$recipient, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.recipientIndex, rowIndex, false);
                    }

                    String realmGet$recipientFullname = object.realmGet$recipientFullname();
                    if (realmGet$recipientFullname != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.recipientFullnameIndex, rowIndex, realmGet$recipientFullname, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.recipientFullnameIndex, rowIndex, false);
                    }

                    String realmGet$text = object.realmGet$text();
                    if (realmGet$text != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
                    }

                    Long realmGet$status = object.realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                    }

                    Long realmGet$timestamp = object.realmGet$timestamp();
                    if (realmGet$timestamp != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
                    }

                    String realmGet$type = object.realmGet$type();
                    if (realmGet$type != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                    }

                    String realmGet$channelType = object.realmGet$channelType();
                    if (realmGet$channelType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.channelTypeIndex, rowIndex, realmGet$channelType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.channelTypeIndex, rowIndex, false);
                    }

                    String realmGet$imgURL = object.realmGet$imgURL();
                    if (realmGet$imgURL != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.imgURLIndex, rowIndex, realmGet$imgURL, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.imgURLIndex, rowIndex, false);
                    }
                }
            }
        }

    }

    /**
     * Obtains a ChatMessage from O3 and then applies only the keys present in json. A missing key
     * leaves that property untouched, an explicit JSON null sets it to null, and any other value
     * is read with getString or getLong. For example, {"text":"hi","status":null} sets text to
     * "hi" and status to null and changes nothing else. getLong throws JSONException for a value
     * such as "abc", and that exception propagates with the earlier properties already set.
     */
    public static ChatMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        ChatMessage obj = realm.O3(ChatMessage.class, true, excludeFields);
        // has() is also true for an explicit JSON null, so isNull must be checked inside it to
        // tell a null apart from a value.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id((String)null);
            } else {
                obj.realmSet$id(json.getString("id"));
            }
        }

        if (json.has("sender")) {
            if (json.isNull("sender")) {
                obj.realmSet$sender((String)null);
            } else {
                obj.realmSet$sender(json.getString("sender"));
            }
        }

        if (json.has("senderFullname")) {
            if (json.isNull("senderFullname")) {
                obj.realmSet$senderFullname((String)null);
            } else {
                obj.realmSet$senderFullname(json.getString("senderFullname"));
            }
        }

        if (json.has("recipient")) {
            if (json.isNull("recipient")) {
                obj.realmSet$recipient((String)null);
            } else {
                obj.realmSet$recipient(json.getString("recipient"));
            }
        }

        if (json.has("recipientFullname")) {
            if (json.isNull("recipientFullname")) {
                obj.realmSet$recipientFullname((String)null);
            } else {
                obj.realmSet$recipientFullname(json.getString("recipientFullname"));
            }
        }

        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.realmSet$text((String)null);
            } else {
                obj.realmSet$text(json.getString("text"));
            }
        }

        // Numeric keys are read with getLong, which accepts a JSON number or a numeric string, and
        // the result is boxed into the Long setter.
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status((Long)null);
            } else {
                obj.realmSet$status(json.getLong("status"));
            }
        }

        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                obj.realmSet$timestamp((Long)null);
            } else {
                obj.realmSet$timestamp(json.getLong("timestamp"));
            }
        }

        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type((String)null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }

        if (json.has("channelType")) {
            if (json.isNull("channelType")) {
                obj.realmSet$channelType((String)null);
            } else {
                obj.realmSet$channelType(json.getString("channelType"));
            }
        }

        if (json.has("imgURL")) {
            if (json.isNull("imgURL")) {
                obj.realmSet$imgURL((String)null);
            } else {
                obj.realmSet$imgURL(json.getString("imgURL"));
            }
        }

        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged ChatMessage, then hands it to copyToRealm and
     * returns the managed result. Keys may come in any order, and a repeated key overwrites the
     * earlier value, so {"id":"a","id":"b"} ends with id "b". The reader must be positioned at the
     * start of an object and is left just after its closing brace.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static ChatMessage createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ChatMessage obj = new ChatMessage();
        // beginObject throws if the next token is not the start of an object, so an array or a
        // bare value is rejected before any property is set.
        reader.beginObject();

        while(true) {
            while(reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("id")) {
                    // A JSON null is consumed with skipValue before null is stored, because
                    // nextString expects a string or number token and would throw on a null.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$id((String)null);
                    } else {
                        obj.realmSet$id(reader.nextString());
                    }
                } else if (name.equals("sender")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$sender((String)null);
                    } else {
                        obj.realmSet$sender(reader.nextString());
                    }
                } else if (name.equals("senderFullname")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$senderFullname((String)null);
                    } else {
                        obj.realmSet$senderFullname(reader.nextString());
                    }
                } else if (name.equals("recipient")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$recipient((String)null);
                    } else {
                        obj.realmSet$recipient(reader.nextString());
                    }
                } else if (name.equals("recipientFullname")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$recipientFullname((String)null);
                    } else {
                        obj.realmSet$recipientFullname(reader.nextString());
                    }
                } else if (name.equals("text")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$text((String)null);
                    } else {
                        obj.realmSet$text(reader.nextString());
                    }
                } else if (name.equals("status")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$status((Long)null);
                    } else {
                        // nextLong accepts a number or a numeric string and throws if the value
                        // cannot be read as a long, for example 1.5 or "abc".
                        obj.realmSet$status(reader.nextLong());
                    }
                } else if (name.equals("timestamp")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$timestamp((Long)null);
                    } else {
                        obj.realmSet$timestamp(reader.nextLong());
                    }
                } else if (name.equals("type")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$type((String)null);
                    } else {
                        obj.realmSet$type(reader.nextString());
                    }
                } else if (name.equals("channelType")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$channelType((String)null);
                    } else {
                        obj.realmSet$channelType(reader.nextString());
                    }
                } else if (name.equals("imgURL")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$imgURL((String)null);
                    } else {
                        obj.realmSet$imgURL(reader.nextString());
                    }
                } else {
                    // An unknown key is skipped together with its whole value, including nested
                    // objects and arrays, so extra fields in the input are ignored.
                    reader.skipValue();
                }
            }

            // endObject requires every value in the object to have been consumed, which the loop
            // ensures by reading or skipping each one.
            reader.endObject();
            return realm.copyToRealm(obj);
        }
    }

    /**
     * Returns a managed ChatMessage for object in this realm. A non-frozen proxy bound to a
     * BaseRealm with a different d is rejected with IllegalArgumentException, and one whose realm
     * gives the same z1() string is returned as it is. Frozen proxies skip both checks and are
     * copied like unmanaged objects. Otherwise cache is checked first, and copy runs only on a
     * miss.
     */
    public static ChatMessage copyOrUpdate(Realm realm, ChatMessageColumnInfo columnInfo, ChatMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // d is compared before the z1() strings, so an object bound to a realm with an
                // unequal d fails here even when those strings agree.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache is keyed by the source object, so the same unmanaged instance passed twice
        // within one operation yields a single managed copy.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (ChatMessage)realmObject;
        } else {
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
            return (ChatMessage)realmObject;
        }
    }

    /**
     * Builds a new row from the 11 property values of newObject through OsObjectBuilder, passing
     * the import flags along, and wraps the row from t4() in a proxy via newProxyInstance. Strings
     * go through l4 and the two Long values through J3, each keyed by its column index. The result
     * is cached under newObject, so later references within the same cache return it instead of
     * being built again.
     */
    public static ChatMessage copy(Realm realm, ChatMessageColumnInfo columnInfo, ChatMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatMessage)cachedRealmObject;
        } else {
            Table table = realm.l4(ChatMessage.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.l4(columnInfo.idIndex, newObject.realmGet$id());
            builder.l4(columnInfo.senderIndex, newObject.realmGet$sender());
            builder.l4(columnInfo.senderFullnameIndex, newObject.realmGet$senderFullname());
            builder.l4(columnInfo.recipientIndex, newObject.realmGet$recipient());
            builder.l4(columnInfo.recipientFullnameIndex, newObject.realmGet$recipientFullname());
            builder.l4(columnInfo.textIndex, newObject.realmGet$text());
            builder.J3(columnInfo.statusIndex, newObject.realmGet$status());
            builder.J3(columnInfo.timestampIndex, newObject.realmGet$timestamp());
            builder.l4(columnInfo.typeIndex, newObject.realmGet$type());
            builder.l4(columnInfo.channelTypeIndex, newObject.realmGet$channelType());
            builder.l4(columnInfo.imgURLIndex, newObject.realmGet$imgURL());
            ChatMessageRealmProxy realmObject = newProxyInstance(realm, builder.t4());
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Copies a managed ChatMessage into a plain ChatMessage, using cache to keep one copy per
     * source object. It returns null when realmObject is null or currentDepth exceeds maxDepth. A
     * cached copy is returned untouched if it was made at the same or a shallower depth; if the
     * current depth is shallower, the same copy is refilled and its minDepth is lowered. For
     * example, a source first reached at depth 3 and then at depth 1 is refilled and gets minDepth
     * 1; a later visit at depth 2 returns it directly because 2 >= 1.
     */
    public static ChatMessage createDetachedCopy(ChatMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            ChatMessage unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ChatMessage();
                // The entry is registered before the fields are copied, so the map already holds
                // the copy at currentDepth while it is being filled.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // minDepth is the shallowest depth at which this source has been copied so far;
                // visits at that depth or deeper reuse the copy unchanged.
                if (currentDepth >= cachedObject.minDepth) {
                    return (ChatMessage)cachedObject.object;
                }

                unmanagedObject = (ChatMessage)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            // realmObject must implement RealmObjectProxy, or this cast throws ClassCastException.
            Realm realm = (Realm)((RealmObjectProxy)realmObject).a().f();
            // All 11 properties are copied through the getters, which read from realmObject's row.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$sender(realmObject.realmGet$sender());
            unmanagedObject.realmSet$senderFullname(realmObject.realmGet$senderFullname());
            unmanagedObject.realmSet$recipient(realmObject.realmGet$recipient());
            unmanagedObject.realmSet$recipientFullname(realmObject.realmGet$recipientFullname());
            unmanagedObject.realmSet$text(realmObject.realmGet$text());
            unmanagedObject.realmSet$status(realmObject.realmGet$status());
            unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$channelType(realmObject.realmGet$channelType());
            unmanagedObject.realmSet$imgURL(realmObject.realmGet$imgURL());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Loads the shared context with the realm, the row and this class's column info, constructs
     * the proxy while the context holds them, and then calls a() on the context. The constructor
     * depends on this order because b() reads its column info and settings from the same context,
     * so the g call must come before new and a() must come after it.
     */
    static ChatMessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(ChatMessage.class), false, Collections.emptyList());
        ChatMessageRealmProxy obj = new ChatMessageRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal only when they share a class, their realms give equal z1() strings,
     * equal a2() values and equal version IDs from p, their rows' c().P() names match, and their
     * row keys T() are the same. An object of any other class, including a plain ChatMessage, is
     * never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ChatMessageRealmProxy aChatMessage = (ChatMessageRealmProxy)o;
            BaseRealm realm = this.proxyState.f();
            BaseRealm otherRealm = aChatMessage.proxyState.f();
            String path = realm.z1();
            String otherPath = otherRealm.z1();
            // A null-safe comparison: null matches only null.
            if (path == null) {
                if (otherPath != null) {
                    return false;
                }
            } else if (!path.equals(otherPath)) {
                return false;
            }

            // The same row key is not enough on its own; the realms' a2() values and version IDs
            // must also agree.
            if (realm.a2() != otherRealm.a2()) {
                return false;
            } else if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
                return false;
            } else {
                // Table names are compared with the same null-safe rule, so two rows with the same
                // key in different tables are unequal.
                String tableName = this.proxyState.g().c().P();
                String otherTableName = aChatMessage.proxyState.g().c().P();
                if (tableName == null) {
                    if (otherTableName != null) {
                        return false;
                    }
                } else if (!tableName.equals(otherTableName)) {
                    return false;
                }

                // The final test is the same row key within the matching table.
                return this.proxyState.g().T() == aChatMessage.proxyState.g().T();
            }
        } else {
            return false;
        }
    }

    /**
     * Combines the realm's z1() string, the row's c().P() name and the row key, using the
     * multiplier 31 and the starting value 527 (17 × 31). The long key is folded to an int by
     * XOR-ing its high and low halves. With both strings null and key 5, the result is 31 × (31 ×
     * 527 + 0) + 5 = 31 × 16337 + 5 = 506452. Only values that equals also compares are used, so
     * equal proxies always have equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().z1();
        String tableName = this.proxyState.g().c().P();
        long rowIndex = this.proxyState.g().T();
        return (31 * (31 * (527 + (realmName != null ? realmName.hashCode() : 0)) + (tableName != null ? tableName.hashCode() : 0)) + (int)(rowIndex ^ rowIndex >>> 32));
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, so no getter runs on an invalid
     * object. Otherwise it lists all 11 properties in schema order as {name:value} groups
     * separated by commas, with null printed as "null". For example: ChatMessage =
     * proxy[{id:m1},{sender:null},...,{imgURL:null}]. Each non-null value is fetched twice, once
     * for the check and once to append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("ChatMessage = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sender:");
            stringBuilder.append(realmGet$sender() != null ? realmGet$sender() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{senderFullname:");
            stringBuilder.append(realmGet$senderFullname() != null ? realmGet$senderFullname() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{recipient:");
            stringBuilder.append(realmGet$recipient() != null ? realmGet$recipient() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{recipientFullname:");
            stringBuilder.append(realmGet$recipientFullname() != null ? realmGet$recipientFullname() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{text:");
            stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{status:");
            stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timestamp:");
            stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{type:");
            stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{channelType:");
            stringBuilder.append(realmGet$channelType() != null ? realmGet$channelType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{imgURL:");
            stringBuilder.append(realmGet$imgURL() != null ? realmGet$imgURL() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

}
