/*
 * Maps the ChatConversation model onto a sixteen-column "ChatConversation" table keyed by the
 * string conversationId. The nested column-info class turns each field name into the column index
 * that every row read and write uses. Instance accessors go through a Row held by proxyState, with
 * proxyState and columnInfo bound once in b() from the RealmObjectContext that a static helper
 * prepares just before it constructs the proxy. The static helpers move data in: JSON object and
 * JSON stream parsing, copyOrUpdate (which picks copy or update by a primary-key lookup), and four
 * insert variants that write straight through the table's native pointer. createDetachedCopy moves
 * data the other way, into unmanaged objects. Most helpers take a cache from source object to
 * proxy or row index, so an object seen twice in one call is handled once.
 */
package io.realm;

import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.chat.ChatConversation;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each realmGet$/realmSet$ pair overrides the interface accessor, so callers holding a
 * ChatConversation reach row data without knowing they hold a proxy. Every accessor dereferences
 * proxyState and columnInfo directly, so both must have been bound by b() before any getter or
 * setter runs.
 */
public class ChatConversationProxy extends ChatConversation implements RealmObjectProxy, ChatConversationRealmInterface {

    /**
     * Holds one long column index per persisted field. Adding a field to the model means adding an
     * index here, a lookup in the schema constructor, a copy line in d, and a column in
     * createSchemaInfo, or the new index stays 0 and reads the wrong column.
     */
    static final class ChatConversationColumnInfo extends ColumnInfo {
        /**
         * These sixteen indices are filled either by schema lookup in the first constructor or by
         * copying from another instance through d; nothing else assigns them.
         */
        long conversationIdIndex;
        long conversWithIndex;
        long conversWithFullnameIndex;
        long conversWithUsernameIndex;
        long isNewIndex;
        long lastMessageTextIndex;
        long lastMessageTypeIndex;
        long recipientIndex;
        long recipientFullnameIndex;
        long senderIndex;
        long senderFullnameIndex;
        long statusIndex;
        long timestampIndex;
        long extraJsonIndex;
        long unreadCountIndex;
        long channelTypeIndex;

        /**
         * The 16 passed to super equals the number of index fields resolved below, and the table
         * name looked up must be the same "ChatConversation" used by createSchemaInfo and
         * getTableName.
         */
        ChatConversationColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ChatConversation");
            // The same name is passed twice for every column, so each field's public name and
            // internal name are identical in this schema.
            this.conversationIdIndex = this.b("conversationId", "conversationId", objectSchemaInfo);
            this.conversWithIndex = this.b("conversWith", "conversWith", objectSchemaInfo);
            this.conversWithFullnameIndex = this.b("conversWithFullname", "conversWithFullname", objectSchemaInfo);
            this.conversWithUsernameIndex = this.b("conversWithUsername", "conversWithUsername", objectSchemaInfo);
            this.isNewIndex = this.b("isNew", "isNew", objectSchemaInfo);
            this.lastMessageTextIndex = this.b("lastMessageText", "lastMessageText", objectSchemaInfo);
            this.lastMessageTypeIndex = this.b("lastMessageType", "lastMessageType", objectSchemaInfo);
            this.recipientIndex = this.b("recipient", "recipient", objectSchemaInfo);
            this.recipientFullnameIndex = this.b("recipientFullname", "recipientFullname", objectSchemaInfo);
            this.senderIndex = this.b("sender", "sender", objectSchemaInfo);
            this.senderFullnameIndex = this.b("senderFullname", "senderFullname", objectSchemaInfo);
            this.statusIndex = this.b("status", "status", objectSchemaInfo);
            this.timestampIndex = this.b("timestamp", "timestamp", objectSchemaInfo);
            this.extraJsonIndex = this.b("extraJson", "extraJson", objectSchemaInfo);
            this.unreadCountIndex = this.b("unreadCount", "unreadCount", objectSchemaInfo);
            this.channelTypeIndex = this.b("channelType", "channelType", objectSchemaInfo);
        }

        /**
         * Copies another column info: the base constructor receives the mutable flag, then d
         * copies all sixteen indices so the new instance addresses the same columns as src.
         */
        ChatConversationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new ChatConversationColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatConversationColumnInfo src = (ChatConversationColumnInfo) rawSrc;
            final ChatConversationColumnInfo dst = (ChatConversationColumnInfo) rawDst;
            // The copy is field by field with no checks; a field left out of this list would keep
            // 0 in the destination and silently point at the first column.
            dst.conversationIdIndex = src.conversationIdIndex;
            dst.conversWithIndex = src.conversWithIndex;
            dst.conversWithFullnameIndex = src.conversWithFullnameIndex;
            dst.conversWithUsernameIndex = src.conversWithUsernameIndex;
            dst.isNewIndex = src.isNewIndex;
            dst.lastMessageTextIndex = src.lastMessageTextIndex;
            dst.lastMessageTypeIndex = src.lastMessageTypeIndex;
            dst.recipientIndex = src.recipientIndex;
            dst.recipientFullnameIndex = src.recipientFullnameIndex;
            dst.senderIndex = src.senderIndex;
            dst.senderFullnameIndex = src.senderFullnameIndex;
            dst.statusIndex = src.statusIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.extraJsonIndex = src.extraJsonIndex;
            dst.unreadCountIndex = src.unreadCountIndex;
            dst.channelTypeIndex = src.channelTypeIndex;
        }
    }

    private static final String EMPTY_NAME = "";
    /**
     * Built once at class load by createSchemaInfo; getExpectedSchemaInfo hands out this shared
     * instance rather than building a new one.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Stays null until b() binds it from the object context; every getter and setter reads its
     * index fields, so an unbound proxy fails on the first access.
     */
    private ChatConversationProxy.ChatConversationColumnInfo columnInfo;
    private ProxyState<ChatConversation> proxyState;

    ChatConversationProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast holds because every caller primes the context with this class's column info,
        // either realm.B1().j(ChatConversation.class) or the columnInfo argument passed down to
        // copyOrUpdate.
        columnInfo = (ChatConversationColumnInfo)context.c();
        proxyState = new ProxyState<>(this);
        // The four values are copied out of the context here, so the proxy keeps them after the
        // helper calls a() on the context.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {

            ChatConversationProxy aChatConversation = (ChatConversationProxy)o;

            BaseRealm ouRealm = this.proxyState.f();
            BaseRealm theirRealm = aChatConversation.proxyState.f();
            String ourPath = ouRealm.z1();
            String theirPath = theirRealm.z1();
            // Null-safe comparison: two null paths count as a match, while one null and one
            // non-null path make the objects unequal.
            if (ourPath != null ? !ourPath.equals(theirPath) : theirPath != null) {
                return false;
            }

            if (ouRealm.a2() !=  theirRealm.a2()) {
                return false;
            }

            // Version IDs must match as well, so the same row observed through realms at different
            // versions compares unequal.
            if (!ouRealm.p.getVersionID().equals(theirRealm.p.getVersionID())) {
                return false;
            }

            String ourTableName = this.proxyState.g().c().P();
            String theirTableName = aChatConversation.proxyState.g().c().P();

            if (ourTableName != null ? !ourTableName.equals(theirTableName) : theirTableName != null) {
                return false;
            }

            // Row positions are compared as raw longs only after realm and table have matched,
            // since the same T() value in another table or realm names a different object.
            if (this.proxyState.g().T() != aChatConversation.proxyState.g().T()) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().z1();
        String tableName = this.proxyState.g().c().P();
        long rowIndex = this.proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into 32 bits by XORing its high half into its low half; for
        // row 4294967297 the XOR gives 4294967296, and the int cast keeps only the low 32 bits,
        // which are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Creates a fresh column info each call, resolving indices against the schema passed in rather
     * than reusing any cached instance.
     */
    public static ChatConversationProxy.ChatConversationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatConversationProxy.ChatConversationColumnInfo(schemaInfo);
    }

    // Columns: public name, name, type, primary key, indexed, required
    private static OsObjectSchemaInfo createSchemaInfo() {
        // The declared count of 16 must equal the number of d(...) calls below and the count given
        // to the column-info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChatConversation", false, 16, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // conversationId is the only column whose primary-key flag is true; every lookup by key in
        // this class searches this column, and its setter refuses changes after creation.
        builder.d("", "conversationId", stringType, true, false, false);
        builder.d("", "conversWith", stringType, false, false, false);
        builder.d("", "conversWithFullname", stringType, false, false, false);
        builder.d("", "conversWithUsername", stringType, false, false, false);
        builder.d("", "isNew", RealmFieldType.BOOLEAN, false, false, false);
        builder.d("", "lastMessageText", stringType, false, false, false);
        builder.d("", "lastMessageType", stringType, false, false, false);
        builder.d("", "recipient", stringType, false, false, false);
        builder.d("", "recipientFullname", stringType, false, false, false);
        builder.d("", "sender", stringType, false, false, false);
        builder.d("", "senderFullname", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // status and unreadCount are the only required columns, which is why both JSON readers
        // throw on a null for them and why every insert path writes them without a null check.
        builder.d("", "status", integerType, false, false, true);
        // timestamp is the only column with the indexed flag set; all other columns carry false
        // there.
        builder.d("", "timestamp", integerType, false, true, false);
        builder.d("", "extraJson", stringType, false, false, false);
        builder.d("", "unreadCount", integerType, false, false, true);
        builder.d("", "channelType", stringType, false, false, false);
        return builder.g();
    }

    /**
     * Returns the schema computed at class load, so every caller sees the same instance.
     */
    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return schemaInfo;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }


    @Override
    public String realmGet$conversationId() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.conversationIdIndex);
    }

    @Override
    public void realmSet$conversationId(String value) {
        if (proxyState.i()) {
            // the primary key is already set while the object is being created
        } else {
            proxyState.f().I();
            throw new RealmException("Primary key field 'conversationId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$conversWith() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.conversWithIndex);
    }

    @Override
    public void realmSet$conversWith(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Null takes its own call in both paths because the value-carrying calls receive the
            // string itself; a null here clears the field rather than passing null on to x0 or a.
            if (value == null) {
                row.c().u0(columnInfo.conversWithIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.conversWithIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.conversWithIndex);
            } else {
                proxyState.g().a(columnInfo.conversWithIndex, value);
            }
        }
    }

    @Override
    public String realmGet$conversWithFullname() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.conversWithFullnameIndex);
    }

    @Override
    public void realmSet$conversWithFullname(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.conversWithFullnameIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.conversWithFullnameIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.conversWithFullnameIndex);
            } else {
                proxyState.g().a(columnInfo.conversWithFullnameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$conversWithUsername() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.conversWithUsernameIndex);
    }

    @Override
    public void realmSet$conversWithUsername(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.conversWithUsernameIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.conversWithUsernameIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.conversWithUsernameIndex);
            } else {
                proxyState.g().a(columnInfo.conversWithUsernameIndex, value);
            }
        }
    }

    @Override
    public Boolean realmGet$isNew() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.isNewIndex)) {
            return null;
        }
        return proxyState.g().D(columnInfo.isNewIndex);
    }

    @Override
    public void realmSet$isNew(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.isNewIndex, row.T(), true);
            } else {
                row.c().m0(columnInfo.isNewIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.isNewIndex);
            } else {
                proxyState.g().y(columnInfo.isNewIndex, value);
            }
        }
    }

    @Override
    public String realmGet$lastMessageText() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.lastMessageTextIndex);
    }

    @Override
    public void realmSet$lastMessageText(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.lastMessageTextIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.lastMessageTextIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.lastMessageTextIndex);
            } else {
                proxyState.g().a(columnInfo.lastMessageTextIndex, value);
            }
        }
    }

    @Override
    public String realmGet$lastMessageType() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.lastMessageTypeIndex);
    }

    @Override
    public void realmSet$lastMessageType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.lastMessageTypeIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.lastMessageTypeIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.lastMessageTypeIndex);
            } else {
                proxyState.g().a(columnInfo.lastMessageTypeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$recipient() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.recipientIndex);
    }

    @Override
    public void realmSet$recipient(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.recipientIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.recipientIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.recipientIndex);
            } else {
                proxyState.g().a(columnInfo.recipientIndex, value);
            }
        }
    }

    @Override
    public String realmGet$recipientFullname() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.recipientFullnameIndex);
    }

    @Override
    public void realmSet$recipientFullname(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.recipientFullnameIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.recipientFullnameIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.recipientFullnameIndex);
            } else {
                proxyState.g().a(columnInfo.recipientFullnameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$sender() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.senderIndex);
    }

    @Override
    public void realmSet$sender(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.senderIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.senderIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.senderIndex);
            } else {
                proxyState.g().a(columnInfo.senderIndex, value);
            }
        }
    }

    @Override
    public String realmGet$senderFullname() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.senderFullnameIndex);
    }

    @Override
    public void realmSet$senderFullname(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.senderFullnameIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.senderFullnameIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.senderFullnameIndex);
            } else {
                proxyState.g().a(columnInfo.senderFullnameIndex, value);
            }
        }
    }

    @Override
    public int realmGet$status() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.statusIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.statusIndex, value);
        }
    }

    @Override
    public Long realmGet$timestamp() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.timestampIndex)) {
            return null;
        }
        return proxyState.g().E(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(Long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.timestampIndex, row.T(), true);
            } else {
                row.c().t0(columnInfo.timestampIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.timestampIndex);
            } else {
                proxyState.g().h(columnInfo.timestampIndex, value);
            }
        }
    }

    @Override
    public String realmGet$extraJson() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.extraJsonIndex);
    }

    @Override
    public void realmSet$extraJson(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.extraJsonIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.extraJsonIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.extraJsonIndex);
            } else {
                proxyState.g().a(columnInfo.extraJsonIndex, value);
            }
        }
    }

    @Override
    public long realmGet$unreadCount() {
        proxyState.f().I();
        return (long) proxyState.g().E(columnInfo.unreadCountIndex);
    }

    @Override
    public void realmSet$unreadCount(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.unreadCountIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.unreadCountIndex, value);
        }
    }

    @Override
    public String realmGet$channelType() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.channelTypeIndex);
    }

    @Override
    public void realmSet$channelType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.channelTypeIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.channelTypeIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.channelTypeIndex);
            } else {
                proxyState.g().a(columnInfo.channelTypeIndex, value);
            }
        }
    }

    /**
     * Must stay identical to the name used in createSchemaInfo, the column-info lookup and
     * ClassNames.CLASS_NAME.
     */
    public static String getTableName() {
        return "ChatConversation";
    }

    /**
     * With update true, it first looks for an existing row by conversationId and wraps it in a
     * proxy. If update is false or no row matches, it creates an object through realm.N3 with the
     * key from the JSON. Afterwards each field present in the JSON is written through the proxy
     * setters. Keys that are missing leave the field untouched, JSON null clears nullable fields,
     * and null for status or unreadCount throws IllegalArgumentException.
     */
    public static ChatConversation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws org.json.JSONException {
        final List<String> excludeFields = Collections.emptyList();
        ChatConversationProxy obj = null;
        if (update) {
            Table table = realm.l4(ChatConversation.class);
            ChatConversationColumnInfo columnInfo = (ChatConversationColumnInfo) realm.B1().j(ChatConversation.class);
            long pkColumnIndex = columnInfo.conversationIdIndex;
            long rowIndex;
            // org.json's isNull is true both for an explicit null and for a missing key, so a JSON
            // object without conversationId searches for the row whose key is null.
            if (json.isNull("conversationId")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("conversationId"));
            }
            // -1 means no row matched; obj then stays null and the create branch below runs even
            // though update was requested.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The try/finally makes sure a() runs on the context even if building the proxy
                // throws, so the context is not left primed with this row for the next proxy
                // created on the thread.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(ChatConversation.class), false, Collections.<String> emptyList());
                    obj = new ChatConversationProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // has() is false only when the key is missing entirely; an explicit null passes this
            // check and creates the object with a null key.
            if (!json.has("conversationId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'conversationId'.");
            }
            if (json.isNull("conversationId")) {
                obj = (ChatConversationProxy) realm.N3(ChatConversation.class, null, true, excludeFields);
            } else {
                obj = (ChatConversationProxy) realm.N3(ChatConversation.class, json.getString("conversationId"), true, excludeFields);
            }
        }
        // For every field, has() decides whether to touch it and isNull() decides whether to clear
        // it. For example, {"conversWith":null} clears the field, while an object without
        // "conversWith" leaves the stored value as it was.
        if (json.has("conversWith")) {
            if (json.isNull("conversWith")) {
                ((ChatConversationRealmInterface) obj).realmSet$conversWith(null);
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$conversWith((String) json.getString("conversWith"));
            }
        }
        if (json.has("conversWithFullname")) {
            if (json.isNull("conversWithFullname")) {
                ((ChatConversationRealmInterface) obj).realmSet$conversWithFullname(null);
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$conversWithFullname((String) json.getString("conversWithFullname"));
            }
        }
        if (json.has("conversWithUsername")) {
            if (json.isNull("conversWithUsername")) {
                ((ChatConversationRealmInterface) obj).realmSet$conversWithUsername(null);
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$conversWithUsername((String) json.getString("conversWithUsername"));
            }
        }
        // getBoolean throws JSONException when the value cannot be read as a boolean, which aborts
        // the import after earlier fields have already been set.
        if (json.has("isNew")) {
            if (json.isNull("isNew")) {
                ((ChatConversationRealmInterface) obj).realmSet$isNew(null);
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$isNew((boolean) json.getBoolean("isNew"));
            }
        }
        if (json.has("lastMessageText")) {
            if (json.isNull("lastMessageText")) {
                ((ChatConversationRealmInterface) obj).realmSet$lastMessageText(null);
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$lastMessageText((String) json.getString("lastMessageText"));
            }
        }
        if (json.has("lastMessageType")) {
            if (json.isNull("lastMessageType")) {
                ((ChatConversationRealmInterface) obj).realmSet$lastMessageType(null);
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$lastMessageType((String) json.getString("lastMessageType"));
            }
        }
        if (json.has("recipient")) {
            if (json.isNull("recipient")) {
                ((ChatConversationRealmInterface) obj).realmSet$recipient(null);
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$recipient((String) json.getString("recipient"));
            }
        }
        if (json.has("recipientFullname")) {
            if (json.isNull("recipientFullname")) {
                ((ChatConversationRealmInterface) obj).realmSet$recipientFullname(null);
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$recipientFullname((String) json.getString("recipientFullname"));
            }
        }
        if (json.has("sender")) {
            if (json.isNull("sender")) {
                ((ChatConversationRealmInterface) obj).realmSet$sender(null);
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$sender((String) json.getString("sender"));
            }
        }
        if (json.has("senderFullname")) {
            if (json.isNull("senderFullname")) {
                ((ChatConversationRealmInterface) obj).realmSet$senderFullname(null);
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$senderFullname((String) json.getString("senderFullname"));
            }
        }
        // status is required, so an explicit null throws; a missing key leaves the stored status
        // unchanged, and getInt turns a numeric 3.7 into 3.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        // timestamp is nullable, so null clears it; otherwise getLong supplies the value.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                ((ChatConversationRealmInterface) obj).realmSet$timestamp(null);
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("extraJson")) {
            if (json.isNull("extraJson")) {
                ((ChatConversationRealmInterface) obj).realmSet$extraJson(null);
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$extraJson((String) json.getString("extraJson"));
            }
        }
        // unreadCount is required like status, so null throws while an absent key leaves the
        // current count.
        if (json.has("unreadCount")) {
            if (json.isNull("unreadCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unreadCount' to null.");
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$unreadCount((long) json.getLong("unreadCount"));
            }
        }
        if (json.has("channelType")) {
            if (json.isNull("channelType")) {
                ((ChatConversationRealmInterface) obj).realmSet$channelType(null);
            } else {
                ((ChatConversationRealmInterface) obj).realmSet$channelType((String) json.getString("channelType"));
            }
        }
        // obj is always a proxy here, taken either from the lookup branch or from N3.
        return obj;
    }

    /**
     * Builds an unmanaged object first and only hands it to the realm through copyToRealmOrUpdate after the whole
     * JSON object has been read, so a throw partway through stores nothing through this path.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ChatConversation createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        ChatConversation obj = new ChatConversation();
        // Set when the key name appears, even with a null value, because a null key is a legal
        // key; only a missing name triggers the check after the loop.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("conversationId")) {
                // peek comes first because nextString throws IllegalStateException on a null
                // token. nextString does accept numbers, so "conversationId": 42 is stored as the
                // string "42".
                if (reader.peek() != JsonToken.NULL) {
                    ((ChatConversationRealmInterface) obj).realmSet$conversationId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the next nextName() lands on the
                    // following property.
                    reader.skipValue();
                    ((ChatConversationRealmInterface) obj).realmSet$conversationId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("conversWith")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChatConversationRealmInterface) obj).realmSet$conversWith((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChatConversationRealmInterface) obj).realmSet$conversWith(null);
                }
            } else if (name.equals("conversWithFullname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChatConversationRealmInterface) obj).realmSet$conversWithFullname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChatConversationRealmInterface) obj).realmSet$conversWithFullname(null);
                }
            } else if (name.equals("conversWithUsername")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChatConversationRealmInterface) obj).realmSet$conversWithUsername((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChatConversationRealmInterface) obj).realmSet$conversWithUsername(null);
                }
            } else if (name.equals("isNew")) {
                // nextBoolean throws IllegalStateException on a non-boolean token such as "true"
                // given as a string.
                if (reader.peek() != JsonToken.NULL) {
                    ((ChatConversationRealmInterface) obj).realmSet$isNew((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ChatConversationRealmInterface) obj).realmSet$isNew(null);
                }
            } else if (name.equals("lastMessageText")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChatConversationRealmInterface) obj).realmSet$lastMessageText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChatConversationRealmInterface) obj).realmSet$lastMessageText(null);
                }
            } else if (name.equals("lastMessageType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChatConversationRealmInterface) obj).realmSet$lastMessageType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChatConversationRealmInterface) obj).realmSet$lastMessageType(null);
                }
            } else if (name.equals("recipient")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChatConversationRealmInterface) obj).realmSet$recipient((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChatConversationRealmInterface) obj).realmSet$recipient(null);
                }
            } else if (name.equals("recipientFullname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChatConversationRealmInterface) obj).realmSet$recipientFullname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChatConversationRealmInterface) obj).realmSet$recipientFullname(null);
                }
            } else if (name.equals("sender")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChatConversationRealmInterface) obj).realmSet$sender((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChatConversationRealmInterface) obj).realmSet$sender(null);
                }
            } else if (name.equals("senderFullname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChatConversationRealmInterface) obj).realmSet$senderFullname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChatConversationRealmInterface) obj).realmSet$senderFullname(null);
                }
            } else if (name.equals("status")) {
                // The null token is consumed before the exception is thrown. A non-null value goes
                // to nextInt, which throws NumberFormatException for values such as 2.5 or numbers
                // outside the int range.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((ChatConversationRealmInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("timestamp")) {
                // nextLong reads the timestamp; null clears it on the unmanaged object.
                if (reader.peek() != JsonToken.NULL) {
                    ((ChatConversationRealmInterface) obj).realmSet$timestamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((ChatConversationRealmInterface) obj).realmSet$timestamp(null);
                }
            } else if (name.equals("extraJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChatConversationRealmInterface) obj).realmSet$extraJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChatConversationRealmInterface) obj).realmSet$extraJson(null);
                }
            } else if (name.equals("unreadCount")) {
                // Same required-field rule as status, but nextLong accepts the full long range.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unreadCount' to null.");
                } else {
                    ((ChatConversationRealmInterface) obj).realmSet$unreadCount((long) reader.nextLong());
                }
            } else if (name.equals("channelType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChatConversationRealmInterface) obj).realmSet$channelType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChatConversationRealmInterface) obj).realmSet$channelType(null);
                }
            } else {
                // Unknown property names are skipped along with their whole value, including
                // nested objects or arrays, so extra JSON fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject so the order of properties in the stream does not matter; the
        // key must appear, even if its value is null.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'conversationId'.");
        }
        // Only at this point does the fully parsed object reach the realm, going through
        // copyToRealmOrUpdate with its primary key already set.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * A non-frozen proxy from a realm with the same z1() path is returned as it is; one whose
     * realm has a different d value throws. Otherwise a cache hit is reused. With update true, the
     * key is looked up: a hit wraps the row in a proxy and goes to update, and a miss or update
     * false goes to copy. Frozen proxies skip the first check and are copied like unmanaged
     * objects.
     */
    public static ChatConversation copyOrUpdate(Realm realm, ChatConversationColumnInfo columnInfo, ChatConversation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((RealmObjectProxy) proxy).a().f();
            if (otherRealm != null) {
                // Compared before any path check, so an object whose realm has a different d value
                // is rejected even if it comes from the same file.
                if (((RealmObjectProxy) proxy).a().f().d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Matching z1() paths mean the object already belongs here, so it is returned
                // without a copy; a different path falls through and copies it in.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A cache hit returns the proxy already produced for this source object earlier in the
        // same operation, so one source object yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatConversation) cachedRealmObject;
        }

        ChatConversation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(ChatConversation.class);
            long pkColumnIndex = columnInfo.conversationIdIndex;
            String value = ((ChatConversationRealmInterface) object).realmGet$conversationId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, value);
            }
            // No row with this key: canUpdate turns false and copy runs instead, still receiving
            // the original update flag.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ChatConversationProxy();
                    // The proxy is cached before update runs, so a later reference to the same
                    // source object in this operation gets this proxy instead of a second lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Update fills the existing row found above; copy builds a new row from all sixteen
        // values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because copy can be reached without copyOrUpdate. It then loads every
     * field of newObject into an OsObjectBuilder, wraps the Row returned by builder.t4() through
     * newProxyFromRow, and caches the result against the source object.
     */
    public static ChatConversation copy(Realm realm, ChatConversationColumnInfo columnInfo, ChatConversation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatConversation) cachedRealmObject;
        }

        Table table = realm.l4(ChatConversation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is loaded with the other columns, so the row is created with its conversationId
        // in place; the proxy setter could not change it afterwards.
        builder.l4(columnInfo.conversationIdIndex, ((ChatConversationRealmInterface) newObject).realmGet$conversationId());
        builder.l4(columnInfo.conversWithIndex, ((ChatConversationRealmInterface) newObject).realmGet$conversWith());
        builder.l4(columnInfo.conversWithFullnameIndex, ((ChatConversationRealmInterface) newObject).realmGet$conversWithFullname());
        builder.l4(columnInfo.conversWithUsernameIndex, ((ChatConversationRealmInterface) newObject).realmGet$conversWithUsername());
        // Values are passed according to their type: l4 for strings, x2 for the nullable Boolean,
        // I3 for the int status, and J3 for the Long timestamp and the long unreadCount.
        builder.x2(columnInfo.isNewIndex, ((ChatConversationRealmInterface) newObject).realmGet$isNew());
        builder.l4(columnInfo.lastMessageTextIndex, ((ChatConversationRealmInterface) newObject).realmGet$lastMessageText());
        builder.l4(columnInfo.lastMessageTypeIndex, ((ChatConversationRealmInterface) newObject).realmGet$lastMessageType());
        builder.l4(columnInfo.recipientIndex, ((ChatConversationRealmInterface) newObject).realmGet$recipient());
        builder.l4(columnInfo.recipientFullnameIndex, ((ChatConversationRealmInterface) newObject).realmGet$recipientFullname());
        builder.l4(columnInfo.senderIndex, ((ChatConversationRealmInterface) newObject).realmGet$sender());
        builder.l4(columnInfo.senderFullnameIndex, ((ChatConversationRealmInterface) newObject).realmGet$senderFullname());
        builder.I3(columnInfo.statusIndex, ((ChatConversationRealmInterface) newObject).realmGet$status());
        builder.J3(columnInfo.timestampIndex, ((ChatConversationRealmInterface) newObject).realmGet$timestamp());
        builder.l4(columnInfo.extraJsonIndex, ((ChatConversationRealmInterface) newObject).realmGet$extraJson());
        builder.J3(columnInfo.unreadCountIndex, ((ChatConversationRealmInterface) newObject).realmGet$unreadCount());
        builder.l4(columnInfo.channelTypeIndex, ((ChatConversationRealmInterface) newObject).realmGet$channelType());
        ChatConversationProxy realmObject = newProxyFromRow(realm, builder.t4());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Primes the thread's context with the row and this class's column info, builds the proxy
     * (whose b() reads that context), then calls a() on the context. The column info comes from
     * realm.B1().j(ChatConversation.class), not from a caller argument.
     */
    static ChatConversationProxy newProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(ChatConversation.class), false, Collections.<String>emptyList());
        ChatConversationProxy obj = new ChatConversationProxy();
        objectContext.a();
        return obj;
    }

    /**
     * A non-frozen proxy already in this realm's path returns its row position with no writes.
     * Otherwise it finds the row by key through the native table, creating one if none matches,
     * and writes every non-null field. Nullable fields that are null are not written at all,
     * unlike insertOrUpdate.
     */
    public static long insert(Realm realm, ChatConversation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return ((RealmObjectProxy) object).a().g().T();
            }
        }
        Table table = realm.l4(ChatConversation.class);
        long tableNativePtr = table.getNativePtr();
        ChatConversationColumnInfo columnInfo = (ChatConversationColumnInfo) realm.B1().j(ChatConversation.class);
        long pkColumnIndex = columnInfo.conversationIdIndex;
        long rowIndex;
        String primaryKeyValue = ((ChatConversationRealmInterface) object).realmGet$conversationId();
        if (primaryKeyValue == null) {
            // The native search returns -1 when no row matches, in which case the branch below
            // creates a row carrying this key.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with this key already exists, Table.A0 is given the key before any field
            // is written.
            Table.A0(primaryKeyValue);
        }
        // The row is recorded in the cache before the field writes, so callers can map this object
        // to its row even when most fields are left unwritten.
        cache.put(object, rowIndex);
        String realmGet$conversWith = ((ChatConversationRealmInterface) object).realmGet$conversWith();
        // The null check means a null here writes nothing, so a reused row keeps its previous
        // value for this column.
        if (realmGet$conversWith != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversWithIndex, rowIndex, realmGet$conversWith, false);
        }
        String realmGet$conversWithFullname = ((ChatConversationRealmInterface) object).realmGet$conversWithFullname();
        if (realmGet$conversWithFullname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversWithFullnameIndex, rowIndex, realmGet$conversWithFullname, false);
        }
        String realmGet$conversWithUsername = ((ChatConversationRealmInterface) object).realmGet$conversWithUsername();
        if (realmGet$conversWithUsername != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversWithUsernameIndex, rowIndex, realmGet$conversWithUsername, false);
        }
        Boolean realmGet$isNew = ((ChatConversationRealmInterface) object).realmGet$isNew();
        if (realmGet$isNew != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, rowIndex, realmGet$isNew, false);
        }
        String realmGet$lastMessageText = ((ChatConversationRealmInterface) object).realmGet$lastMessageText();
        if (realmGet$lastMessageText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTextIndex, rowIndex, realmGet$lastMessageText, false);
        }
        String realmGet$lastMessageType = ((ChatConversationRealmInterface) object).realmGet$lastMessageType();
        if (realmGet$lastMessageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTypeIndex, rowIndex, realmGet$lastMessageType, false);
        }
        String realmGet$recipient = ((ChatConversationRealmInterface) object).realmGet$recipient();
        if (realmGet$recipient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientIndex, rowIndex, realmGet$recipient, false);
        }
        String realmGet$recipientFullname = ((ChatConversationRealmInterface) object).realmGet$recipientFullname();
        if (realmGet$recipientFullname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientFullnameIndex, rowIndex, realmGet$recipientFullname, false);
        }
        String realmGet$sender = ((ChatConversationRealmInterface) object).realmGet$sender();
        if (realmGet$sender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderIndex, rowIndex, realmGet$sender, false);
        }
        String realmGet$senderFullname = ((ChatConversationRealmInterface) object).realmGet$senderFullname();
        if (realmGet$senderFullname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderFullnameIndex, rowIndex, realmGet$senderFullname, false);
        }
        // status is a primitive int and required, so it is always written; the same holds for
        // unreadCount below.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((ChatConversationRealmInterface) object).realmGet$status(), false);
        Long realmGet$timestamp = ((ChatConversationRealmInterface) object).realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
        }
        String realmGet$extraJson = ((ChatConversationRealmInterface) object).realmGet$extraJson();
        if (realmGet$extraJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraJsonIndex, rowIndex, realmGet$extraJson, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((ChatConversationRealmInterface) object).realmGet$unreadCount(), false);
        String realmGet$channelType = ((ChatConversationRealmInterface) object).realmGet$channelType();
        if (realmGet$channelType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelTypeIndex, rowIndex, realmGet$channelType, false);
        }
        return rowIndex;
    }

    /**
     * The loop version of insert, with the table pointer, column info and key index fetched once
     * before the loop. Objects already in the cache are skipped, so an object repeated in the
     * iterator is written once, and same-realm proxies are only recorded by row position.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(ChatConversation.class);
        long tableNativePtr = table.getNativePtr();
        ChatConversationProxy.ChatConversationColumnInfo columnInfo = (ChatConversationProxy.ChatConversationColumnInfo) realm.B1().j(ChatConversation.class);
        long pkColumnIndex = columnInfo.conversationIdIndex;
        ChatConversation object = null;
        while (objects.hasNext()) {
            // Every element is cast to ChatConversation, so any other model in the iterator throws
            // ClassCastException partway through, after earlier objects have been written.
            object = (ChatConversation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        // Records the row position of an object that already lives in this realm
                        // and skips all writes for it.
                        cache.put(object, ((RealmObjectProxy) object).a().g().T());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = ((ChatConversationRealmInterface) object).realmGet$conversationId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Same handling as insert: a key that already has a row is passed to Table.A0
                    // before fields are written.
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$conversWith = ((ChatConversationRealmInterface) object).realmGet$conversWith();
                if (realmGet$conversWith != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversWithIndex, rowIndex, realmGet$conversWith, false);
                }
                String realmGet$conversWithFullname = ((ChatConversationRealmInterface) object).realmGet$conversWithFullname();
                if (realmGet$conversWithFullname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversWithFullnameIndex, rowIndex, realmGet$conversWithFullname, false);
                }
                String realmGet$conversWithUsername = ((ChatConversationRealmInterface) object).realmGet$conversWithUsername();
                if (realmGet$conversWithUsername != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversWithUsernameIndex, rowIndex, realmGet$conversWithUsername, false);
                }
                Boolean realmGet$isNew = ((ChatConversationRealmInterface) object).realmGet$isNew();
                if (realmGet$isNew != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, rowIndex, realmGet$isNew, false);
                }
                String realmGet$lastMessageText = ((ChatConversationRealmInterface) object).realmGet$lastMessageText();
                if (realmGet$lastMessageText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTextIndex, rowIndex, realmGet$lastMessageText, false);
                }
                String realmGet$lastMessageType = ((ChatConversationRealmInterface) object).realmGet$lastMessageType();
                if (realmGet$lastMessageType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTypeIndex, rowIndex, realmGet$lastMessageType, false);
                }
                String realmGet$recipient = ((ChatConversationRealmInterface) object).realmGet$recipient();
                if (realmGet$recipient != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recipientIndex, rowIndex, realmGet$recipient, false);
                }
                String realmGet$recipientFullname = ((ChatConversationRealmInterface) object).realmGet$recipientFullname();
                if (realmGet$recipientFullname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recipientFullnameIndex, rowIndex, realmGet$recipientFullname, false);
                }
                String realmGet$sender = ((ChatConversationRealmInterface) object).realmGet$sender();
                if (realmGet$sender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderIndex, rowIndex, realmGet$sender, false);
                }
                String realmGet$senderFullname = ((ChatConversationRealmInterface) object).realmGet$senderFullname();
                if (realmGet$senderFullname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderFullnameIndex, rowIndex, realmGet$senderFullname, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((ChatConversationRealmInterface) object).realmGet$status(), false);
                Long realmGet$timestamp = ((ChatConversationRealmInterface) object).realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
                }
                String realmGet$extraJson = ((ChatConversationRealmInterface) object).realmGet$extraJson();
                if (realmGet$extraJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extraJsonIndex, rowIndex, realmGet$extraJson, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((ChatConversationRealmInterface) object).realmGet$unreadCount(), false);
                String realmGet$channelType = ((ChatConversationRealmInterface) object).realmGet$channelType();
                if (realmGet$channelType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelTypeIndex, rowIndex, realmGet$channelType, false);
                }
            }
        }
    }

    /**
     * Like insert, except an existing row is reused without the Table.A0 call, and null fields are
     * written as nulls. Every column therefore ends up matching the source object; for example, a
     * source with sender null clears a stored sender.
     */
    public static long insertOrUpdate(Realm realm, ChatConversation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return ((RealmObjectProxy) object).a().g().T();
            }
        }
        Table table = realm.l4(ChatConversation.class);
        long tableNativePtr = table.getNativePtr();
        ChatConversationColumnInfo columnInfo = (ChatConversationColumnInfo) realm.B1().j(ChatConversation.class);
        long pkColumnIndex = columnInfo.conversationIdIndex;
        long rowIndex;
        String primaryKeyValue = ((ChatConversationRealmInterface) object).realmGet$conversationId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing row is created; a found row is reused as the target of the writes below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$conversWith = ((ChatConversationRealmInterface) object).realmGet$conversWith();
        if (realmGet$conversWith != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversWithIndex, rowIndex, realmGet$conversWith, false);
        } else {
            // Writing an explicit null, instead of skipping as insert does, is what makes this an
            // overwrite: no value from the old row survives.
            Table.nativeSetNull(tableNativePtr, columnInfo.conversWithIndex, rowIndex, false);
        }
        String realmGet$conversWithFullname = ((ChatConversationRealmInterface) object).realmGet$conversWithFullname();
        if (realmGet$conversWithFullname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversWithFullnameIndex, rowIndex, realmGet$conversWithFullname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversWithFullnameIndex, rowIndex, false);
        }
        String realmGet$conversWithUsername = ((ChatConversationRealmInterface) object).realmGet$conversWithUsername();
        if (realmGet$conversWithUsername != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversWithUsernameIndex, rowIndex, realmGet$conversWithUsername, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversWithUsernameIndex, rowIndex, false);
        }
        Boolean realmGet$isNew = ((ChatConversationRealmInterface) object).realmGet$isNew();
        if (realmGet$isNew != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, rowIndex, realmGet$isNew, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isNewIndex, rowIndex, false);
        }
        String realmGet$lastMessageText = ((ChatConversationRealmInterface) object).realmGet$lastMessageText();
        if (realmGet$lastMessageText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTextIndex, rowIndex, realmGet$lastMessageText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageTextIndex, rowIndex, false);
        }
        String realmGet$lastMessageType = ((ChatConversationRealmInterface) object).realmGet$lastMessageType();
        if (realmGet$lastMessageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTypeIndex, rowIndex, realmGet$lastMessageType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageTypeIndex, rowIndex, false);
        }
        String realmGet$recipient = ((ChatConversationRealmInterface) object).realmGet$recipient();
        if (realmGet$recipient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientIndex, rowIndex, realmGet$recipient, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipientIndex, rowIndex, false);
        }
        String realmGet$recipientFullname = ((ChatConversationRealmInterface) object).realmGet$recipientFullname();
        if (realmGet$recipientFullname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientFullnameIndex, rowIndex, realmGet$recipientFullname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipientFullnameIndex, rowIndex, false);
        }
        String realmGet$sender = ((ChatConversationRealmInterface) object).realmGet$sender();
        if (realmGet$sender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderIndex, rowIndex, realmGet$sender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderIndex, rowIndex, false);
        }
        String realmGet$senderFullname = ((ChatConversationRealmInterface) object).realmGet$senderFullname();
        if (realmGet$senderFullname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderFullnameIndex, rowIndex, realmGet$senderFullname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderFullnameIndex, rowIndex, false);
        }
        // status is always written from the primitive getter; a source object that never set it
        // supplies whatever its int field holds.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((ChatConversationRealmInterface) object).realmGet$status(), false);
        Long realmGet$timestamp = ((ChatConversationRealmInterface) object).realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
        }
        String realmGet$extraJson = ((ChatConversationRealmInterface) object).realmGet$extraJson();
        if (realmGet$extraJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraJsonIndex, rowIndex, realmGet$extraJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extraJsonIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((ChatConversationRealmInterface) object).realmGet$unreadCount(), false);
        String realmGet$channelType = ((ChatConversationRealmInterface) object).realmGet$channelType();
        if (realmGet$channelType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelTypeIndex, rowIndex, realmGet$channelType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The loop version of insertOrUpdate, with the table pointer and column info fetched once.
     * Cached objects are skipped, and proxies already in this realm are only recorded by row
     * position, without writes.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(ChatConversation.class);
        long tableNativePtr = table.getNativePtr();
        ChatConversationProxy.ChatConversationColumnInfo columnInfo = (ChatConversationProxy.ChatConversationColumnInfo) realm.B1().j(ChatConversation.class);
        long pkColumnIndex = columnInfo.conversationIdIndex;
        ChatConversation object = null;
        while (objects.hasNext()) {
            object = (ChatConversation) objects.next();
            // containsKey rather than a null check, since each entry maps to a row position;
            // repeats of one object within the iterator are written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, ((RealmObjectProxy) object).a().g().T());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = ((ChatConversationRealmInterface) object).realmGet$conversationId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates a row; an existing key reuses the row with no extra call,
                // as in insertOrUpdate.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$conversWith = ((ChatConversationRealmInterface) object).realmGet$conversWith();
                if (realmGet$conversWith != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversWithIndex, rowIndex, realmGet$conversWith, false);
                } else {
                    // Null is written explicitly, so this path also clears columns the source
                    // leaves null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.conversWithIndex, rowIndex, false);
                }
                String realmGet$conversWithFullname = ((ChatConversationRealmInterface) object).realmGet$conversWithFullname();
                if (realmGet$conversWithFullname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversWithFullnameIndex, rowIndex, realmGet$conversWithFullname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conversWithFullnameIndex, rowIndex, false);
                }
                String realmGet$conversWithUsername = ((ChatConversationRealmInterface) object).realmGet$conversWithUsername();
                if (realmGet$conversWithUsername != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversWithUsernameIndex, rowIndex, realmGet$conversWithUsername, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conversWithUsernameIndex, rowIndex, false);
                }
                Boolean realmGet$isNew = ((ChatConversationRealmInterface) object).realmGet$isNew();
                if (realmGet$isNew != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, rowIndex, realmGet$isNew, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isNewIndex, rowIndex, false);
                }
                String realmGet$lastMessageText = ((ChatConversationRealmInterface) object).realmGet$lastMessageText();
                if (realmGet$lastMessageText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTextIndex, rowIndex, realmGet$lastMessageText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageTextIndex, rowIndex, false);
                }
                String realmGet$lastMessageType = ((ChatConversationRealmInterface) object).realmGet$lastMessageType();
                if (realmGet$lastMessageType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTypeIndex, rowIndex, realmGet$lastMessageType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageTypeIndex, rowIndex, false);
                }
                String realmGet$recipient = ((ChatConversationRealmInterface) object).realmGet$recipient();
                if (realmGet$recipient != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recipientIndex, rowIndex, realmGet$recipient, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recipientIndex, rowIndex, false);
                }
                String realmGet$recipientFullname = ((ChatConversationRealmInterface) object).realmGet$recipientFullname();
                if (realmGet$recipientFullname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recipientFullnameIndex, rowIndex, realmGet$recipientFullname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recipientFullnameIndex, rowIndex, false);
                }
                String realmGet$sender = ((ChatConversationRealmInterface) object).realmGet$sender();
                if (realmGet$sender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderIndex, rowIndex, realmGet$sender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.senderIndex, rowIndex, false);
                }
                String realmGet$senderFullname = ((ChatConversationRealmInterface) object).realmGet$senderFullname();
                if (realmGet$senderFullname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderFullnameIndex, rowIndex, realmGet$senderFullname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.senderFullnameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((ChatConversationRealmInterface) object).realmGet$status(), false);
                Long realmGet$timestamp = ((ChatConversationRealmInterface) object).realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
                }
                String realmGet$extraJson = ((ChatConversationRealmInterface) object).realmGet$extraJson();
                if (realmGet$extraJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extraJsonIndex, rowIndex, realmGet$extraJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.extraJsonIndex, rowIndex, false);
                }
                // unreadCount is always written, matching the single-object version.
                Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((ChatConversationRealmInterface) object).realmGet$unreadCount(), false);
                String realmGet$channelType = ((ChatConversationRealmInterface) object).realmGet$channelType();
                if (realmGet$channelType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelTypeIndex, rowIndex, realmGet$channelType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.channelTypeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache stores each copy with a depth: if
     * the object was already copied at this depth or a shallower one, that copy is returned as it
     * is; if it was seen only deeper, the same unmanaged instance is refilled and its depth
     * lowered.
     */
    public static ChatConversation createDetachedCopy(ChatConversation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatConversation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatConversation();
            // The cache entry is made before the fields are copied, so the object is registered at
            // currentDepth even while it is still being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Example: an entry made at depth 3 and met again at depth 1 fails this test, so its b
            // is refilled and a becomes 1; meeting it again at depth 2 then returns b untouched.
            if (currentDepth >= cachedObject.a) {
                return (ChatConversation) cachedObject.b;
            } else {
                unmanagedObject = (ChatConversation) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The copy goes field by field through the interface accessors, reading from the
        // row-backed source and writing into the plain object.
        ChatConversationRealmInterface unmanagedCopy = (ChatConversationRealmInterface) unmanagedObject;
        ChatConversationRealmInterface realmSource = (ChatConversationRealmInterface) realmObject;
        Realm realm = (Realm)((RealmObjectProxy) realmObject).a().f();

        // Deep copy of conversationId
        unmanagedCopy.realmSet$conversationId(realmSource.realmGet$conversationId());

        // Deep copy of conversWith
        unmanagedCopy.realmSet$conversWith(realmSource.realmGet$conversWith());

        // Deep copy of conversWithFullname
        unmanagedCopy.realmSet$conversWithFullname(realmSource.realmGet$conversWithFullname());

        // Deep copy of conversWithUsername
        unmanagedCopy.realmSet$conversWithUsername(realmSource.realmGet$conversWithUsername());

        // Deep copy of isNew
        unmanagedCopy.realmSet$isNew(realmSource.realmGet$isNew());

        // Deep copy of lastMessageText
        unmanagedCopy.realmSet$lastMessageText(realmSource.realmGet$lastMessageText());

        // Deep copy of lastMessageType
        unmanagedCopy.realmSet$lastMessageType(realmSource.realmGet$lastMessageType());

        // Deep copy of recipient
        unmanagedCopy.realmSet$recipient(realmSource.realmGet$recipient());

        // Deep copy of recipientFullname
        unmanagedCopy.realmSet$recipientFullname(realmSource.realmGet$recipientFullname());

        // Deep copy of sender
        unmanagedCopy.realmSet$sender(realmSource.realmGet$sender());

        // Deep copy of senderFullname
        unmanagedCopy.realmSet$senderFullname(realmSource.realmGet$senderFullname());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of timestamp
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());

        // Deep copy of extraJson
        unmanagedCopy.realmSet$extraJson(realmSource.realmGet$extraJson());

        // Deep copy of unreadCount
        unmanagedCopy.realmSet$unreadCount(realmSource.realmGet$unreadCount());

        // Deep copy of channelType
        unmanagedCopy.realmSet$channelType(realmSource.realmGet$channelType());

        // The returned object is the same instance stored in the cache, so later callers share it.
        return unmanagedObject;
    }

    /**
     * Loads every field of newObject into an OsObjectBuilder on this table and calls builder.w4(),
     * then returns the same realmObject it was given. The key value written is the one
     * copyOrUpdate used to find this row, so it matches the stored key. The cache argument is not
     * consulted here.
     */
    static ChatConversation update(Realm realm, ChatConversationColumnInfo columnInfo, ChatConversation realmObject, ChatConversation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ChatConversationRealmInterface realmObjectTarget = (ChatConversationRealmInterface) realmObject;
        ChatConversationRealmInterface realmObjectSource = (ChatConversationRealmInterface) newObject;
        Table table = realm.l4(ChatConversation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every column is loaded, including nullable ones whose source value is null, so fields
        // are not merged from the old row.
        builder.l4(columnInfo.conversationIdIndex, realmObjectSource.realmGet$conversationId());
        builder.l4(columnInfo.conversWithIndex, realmObjectSource.realmGet$conversWith());
        builder.l4(columnInfo.conversWithFullnameIndex, realmObjectSource.realmGet$conversWithFullname());
        builder.l4(columnInfo.conversWithUsernameIndex, realmObjectSource.realmGet$conversWithUsername());
        builder.x2(columnInfo.isNewIndex, realmObjectSource.realmGet$isNew());
        builder.l4(columnInfo.lastMessageTextIndex, realmObjectSource.realmGet$lastMessageText());
        builder.l4(columnInfo.lastMessageTypeIndex, realmObjectSource.realmGet$lastMessageType());
        builder.l4(columnInfo.recipientIndex, realmObjectSource.realmGet$recipient());
        builder.l4(columnInfo.recipientFullnameIndex, realmObjectSource.realmGet$recipientFullname());
        builder.l4(columnInfo.senderIndex, realmObjectSource.realmGet$sender());
        builder.l4(columnInfo.senderFullnameIndex, realmObjectSource.realmGet$senderFullname());
        builder.I3(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.J3(columnInfo.timestampIndex, realmObjectSource.realmGet$timestamp());
        builder.l4(columnInfo.extraJsonIndex, realmObjectSource.realmGet$extraJson());
        builder.J3(columnInfo.unreadCountIndex, realmObjectSource.realmGet$unreadCount());
        builder.l4(columnInfo.channelTypeIndex, realmObjectSource.realmGet$channelType());
        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatConversation = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("conversationId:");
        stringBuilder.append(realmGet$conversationId() != null ? realmGet$conversationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversWith:");
        stringBuilder.append(realmGet$conversWith() != null ? realmGet$conversWith() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversWithFullname:");
        stringBuilder.append(realmGet$conversWithFullname() != null ? realmGet$conversWithFullname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversWithUsername:");
        stringBuilder.append(realmGet$conversWithUsername() != null ? realmGet$conversWithUsername() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNew:");
        stringBuilder.append(realmGet$isNew() != null ? realmGet$isNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessageText:");
        stringBuilder.append(realmGet$lastMessageText() != null ? realmGet$lastMessageText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessageType:");
        stringBuilder.append(realmGet$lastMessageType() != null ? realmGet$lastMessageType() : "null");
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
        stringBuilder.append("{sender:");
        stringBuilder.append(realmGet$sender() != null ? realmGet$sender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderFullname:");
        stringBuilder.append(realmGet$senderFullname() != null ? realmGet$senderFullname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        // status and unreadCount are primitives, so they are appended directly with no "null"
        // substitution.
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraJson:");
        stringBuilder.append(realmGet$extraJson() != null ? realmGet$extraJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadCount:");
        stringBuilder.append(realmGet$unreadCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelType:");
        stringBuilder.append(realmGet$channelType() != null ? realmGet$channelType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * CLASS_NAME repeats the table name used by getTableName and createSchemaInfo; all three must
     * change together.
     */
    public static final class ClassNames {
        public static final String CLASS_NAME = "ChatConversation";
    }

}
