/*
 * Stores CmsContent objects as rows of a "CmsContent" table with four string columns, and uses the
 * identifier column as the key to find an existing row. The nested column-info class resolves one
 * index per column from the schema. The proxy's getters and setters then read and write through
 * proxyState using those indexes. The static helpers take data in from a JSONObject, a JSON stream
 * or a plain object: each searches for a row by identifier and then updates that row or creates a
 * new one, and each keeps a caller-supplied map so an object met twice in one operation lands on a
 * single row. createDetachedCopy goes the other way and copies a managed row into a new plain
 * CmsContent.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.content.CmsContent;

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
 * Proxy used in place of a CmsContent once it is bound to a row; every accessor below dereferences
 * columnInfo and proxyState, which only b() assigns.
 */
public class r4_2 extends CmsContent
    implements RealmObjectProxy, com_allarix_models_content_CmsContentRealmProxyInterface {

    /**
     * Holds one column index per field. The first constructor fills them from the "CmsContent"
     * entry of the schema, and the second copies them from another instance, so the nested class
     * and the proxy share the same four numbers.
     */
    static final class CmsContentColumnInfo extends ColumnInfo {
        long identifierIndex;
        long titleIndex;
        long contentIndex;
        long keywordsIndex;

        CmsContentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 is the count of index fields declared just above.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CmsContent");
            this.identifierIndex = this.b("identifier", "identifier", objectSchemaInfo);
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
            this.contentIndex = this.b("content", "content", objectSchemaInfo);
            this.keywordsIndex = this.b("keywords", "keywords", objectSchemaInfo);
        }

        /**
         * Copies all four indexes from src through d, so the new instance starts equal to src;
         * mutable is passed on unchanged to the base constructor.
         */
        CmsContentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new CmsContentColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final CmsContentColumnInfo srcInfo = (CmsContentColumnInfo) src;
            final CmsContentColumnInfo dstInfo = (CmsContentColumnInfo) dst;
            dstInfo.identifierIndex = srcInfo.identifierIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.keywordsIndex = srcInfo.keywordsIndex;
        }
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "CmsContent";
    }

    private static final String EMPTY_STRING = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs, and all accessors, hashCode and equals read them, so
     * using a proxy before b() throws NullPointerException.
     */
    private CmsContentColumnInfo columnInfo;
    private ProxyState<CmsContent> proxyState;

    r4_2() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (CmsContentColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.i()) {
            // Primary key field 'identifier' cannot be changed after object was created.
            if (!proxyState.d()) {
                // no-op
                return;
            }
        } else {
            proxyState.f().I();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$identifier() {
        // Reads the identifier column of the bound row by its stored index. The proxyState.f().I()
        // call comes before every read and write in this class.
        proxyState.f().I();
        return proxyState.g().O(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.titleIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleIndex);
            } else {
                proxyState.g().a(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.contentIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.contentIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.contentIndex);
            } else {
                proxyState.g().a(columnInfo.contentIndex, value);
            }
        }
    }

    @Override
    public String realmGet$content() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$keywords(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.keywordsIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.keywordsIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.keywordsIndex);
            } else {
                proxyState.g().a(columnInfo.keywordsIndex, value);
            }
        }
    }

    @Override
    public String realmGet$keywords() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.keywordsIndex);
    }

    /**
     * Declares four STRING properties under the name "CmsContent". The 4 passed to the builder
     * matches the four d calls, and identifier is the only property given true as its first flag.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CmsContent", false, 4, 0);
        builder.d("", "identifier", RealmFieldType.STRING, true, false, false);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "content", RealmFieldType.STRING, false, false, false);
        builder.d("", "keywords", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the "CmsContent" entry of schemaInfo through the first CmsContentColumnInfo
     * constructor and returns a fresh instance each call.
     */
    public static CmsContentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CmsContentColumnInfo(schemaInfo);
    }

    /**
     * Uses the same "CmsContent" literal as ClassNameHolder.CLASS_NAME and the schema builder.
     */
    public static String getTableName() {
        return "CmsContent";
    }

    /**
     * With update true, first searches for a row whose identifier equals the JSON one. A JSON null
     * searches with table.u, and a string searches with table.w. A hit is wrapped in a new proxy.
     * On a miss, or when update is false, obj comes from realm.N3 with the identifier. A JSON
     * object with no identifier key at all throws IllegalArgumentException. Title, content and
     * keywords are then set only when their key is present: an explicit JSON null clears the
     * field, while an absent key leaves it untouched.
     */
    public static CmsContent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        CmsContent obj = null;
        if (update) {
            Table table = realm.l4(CmsContent.class);
            CmsContentColumnInfo columnInfo = (CmsContentColumnInfo) realm.B1().j(CmsContent.class);
            long pkColumnIndex = columnInfo.identifierIndex;
            long rowIndex = -1L;
            if (json.isNull("identifier")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("identifier"));
            }
            // -1 means no row matched; obj then stays null and the creation branch below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The finally block makes objectContext.a follow objectContext.g even if
                // constructing the proxy throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(CmsContent.class), false, Collections.<String> emptyList());
                    obj = new r4_2();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("identifier")) {
                if (json.isNull("identifier")) {
                    obj = (r4_2) realm.N3(CmsContent.class, null, true, excludeFields);
                } else {
                    obj = (r4_2) realm.N3(CmsContent.class, json.getString("identifier"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
            }
        }
        // Both paths assign an r4_2, so the setters below are this class's two-path realmSet$
        // methods.
        final com_allarix_models_content_CmsContentRealmProxyInterface objProxy = (com_allarix_models_content_CmsContentRealmProxyInterface) obj;
        // Example: {"identifier":"a","title":null} with update true and an existing row "a" sets
        // title to null and keeps content and keywords as they were.
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                objProxy.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("keywords")) {
            if (json.isNull("keywords")) {
                objProxy.realmSet$keywords(null);
            } else {
                objProxy.realmSet$keywords((String) json.getString("keywords"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static CmsContent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on an unmanaged object first, and copyToRealmOrUpdate stores it at the end. No row
        // exists until the whole object has been read.
        final CmsContent obj = new CmsContent();
        // Each recognised key is read with nextString, which returns a JSON number in string form
        // and throws IllegalStateException for an object, array or boolean. JSON null is consumed
        // with skipValue and stored as null. Unknown keys are skipped whole, nested values
        // included.
        final com_allarix_models_content_CmsContentRealmProxyInterface objProxy = (com_allarix_models_content_CmsContentRealmProxyInterface) obj;
        boolean identifierHasBeenSet = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("identifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$identifier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$identifier(null);
                }
                // Set on both branches, so {"identifier":null} counts as having the key and passes
                // the check below.
                identifierHasBeenSet = true;
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                }
            } else if (name.equals("keywords")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$keywords((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$keywords(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader has already moved past this object when the
        // exception is thrown.
        if (!identifierHasBeenSet) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
        }
        // The returned object is whatever copyToRealmOrUpdate gives for the filled plain object,
        // not obj itself.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps a row that already exists; copy uses it for the row its builder has just created. The
     * proxy constructor runs between objectContext.g and objectContext.a.
     */
    static r4_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(CmsContent.class), false, Collections.<String> emptyList());
        r4_2 proxy = new r4_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Picks one of four outcomes: the object itself, a cached result, an update of a matching row,
     * or a fresh copy. A live, non-frozen proxy whose realm has the same z1() as this one is
     * returned unchanged. One whose realm's d differs from this realm's d throws
     * IllegalArgumentException. The cache is checked next, so an object already handled in this
     * operation maps to the same result.
     */
    public static CmsContent copyOrUpdate(Realm realm, CmsContentColumnInfo columnInfo, CmsContent object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CmsContent) cachedRealmObject;
        }

        CmsContent realmObject = null;
        // Starts as update but drops to false on a miss; copy still receives the original update
        // flag.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(CmsContent.class);
            long pkColumnIndex = columnInfo.identifierIndex;
            String value = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$identifier();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new r4_2();
                    // Cached before update runs, so a repeat of the same source object within this
                    // cache resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update true with identifier "a" present in the table goes to update, and the
        // same call with "a" absent goes to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the cached result for an object already copied in this operation. Otherwise it loads
     * all four values into an OsObjectBuilder for the CmsContent table, builds the row with t4,
     * wraps it with newProxyInstance and caches the proxy under the source object.
     */
    public static CmsContent copy(Realm realm, CmsContentColumnInfo columnInfo, CmsContent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CmsContent) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(CmsContent.class), flags);

        // Add all non-"object reference" fields
        builder.l4(columnInfo.identifierIndex, ((com_allarix_models_content_CmsContentRealmProxyInterface) newObject).realmGet$identifier());
        builder.l4(columnInfo.titleIndex, ((com_allarix_models_content_CmsContentRealmProxyInterface) newObject).realmGet$title());
        builder.l4(columnInfo.contentIndex, ((com_allarix_models_content_CmsContentRealmProxyInterface) newObject).realmGet$content());
        builder.l4(columnInfo.keywordsIndex, ((com_allarix_models_content_CmsContentRealmProxyInterface) newObject).realmGet$keywords());

        // Create the underlying object and cache it
        Row row = builder.t4();
        r4_2 realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns a row index for object. A live, non-frozen proxy from a realm with the same z1()
     * returns its own index, with no write and no cache entry. Any other object is searched by
     * identifier: a miss creates a row with that key, and a hit calls Table.A0 with the key. The
     * index is cached before any field is written.
     */
    public static long insert(Realm realm, CmsContent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(CmsContent.class);
        long tableNativePtr = table.getNativePtr();
        CmsContentColumnInfo columnInfo = (CmsContentColumnInfo) realm.B1().j(CmsContent.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$title();
        // Only non-null values are written, so a null title, content or keywords leaves whatever
        // the row already holds. insertOrUpdate writes null instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$content = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        String realmGet$keywords = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$keywords();
        if (realmGet$keywords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordsIndex, rowIndex, realmGet$keywords, false);
        }
        return rowIndex;
    }

    /**
     * Applies the steps of insert to each element, fetching the table, native pointer and column
     * info once before the loop. Elements already in cache are skipped, so an object repeated in
     * the iterator is written once. Each element is cast to CmsContent, so any other model type
     * throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(CmsContent.class);
        long tableNativePtr = table.getNativePtr();
        CmsContentColumnInfo columnInfo = (CmsContentColumnInfo) realm.B1().j(CmsContent.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        while (objects.hasNext()) {
            CmsContent object = (CmsContent) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    // Unlike insert, this shortcut records the proxy's own index in cache instead
                    // of returning it.
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            String primaryKeyValue = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$identifier();
            long rowIndex = -1L;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$content = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            }
            String realmGet$keywords = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$keywords();
            if (realmGet$keywords != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keywordsIndex, rowIndex, realmGet$keywords, false);
            }
        }
    }

    /**
     * Does the same lookup as insert, but a hit reuses the row with no further check. A null
     * title, content or keywords is written as null, so the row ends up matching object in every
     * field. Example: a row holding title "x" and an object with title null end with title null
     * here, whereas insert keeps "x".
     */
    public static long insertOrUpdate(Realm realm, CmsContent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(CmsContent.class);
        long tableNativePtr = table.getNativePtr();
        CmsContentColumnInfo columnInfo = (CmsContentColumnInfo) realm.B1().j(CmsContent.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$content = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String realmGet$keywords = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$keywords();
        if (realmGet$keywords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordsIndex, rowIndex, realmGet$keywords, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keywordsIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs insertOrUpdate's steps per element, with the same cache-based skipping and same-realm
     * shortcut as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(CmsContent.class);
        long tableNativePtr = table.getNativePtr();
        CmsContentColumnInfo columnInfo = (CmsContentColumnInfo) realm.B1().j(CmsContent.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        while (objects.hasNext()) {
            CmsContent object = (CmsContent) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            String primaryKeyValue = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$identifier();
            long rowIndex = -1L;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$content = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
            }
            String realmGet$keywords = ((com_allarix_models_content_CmsContentRealmProxyInterface) object).realmGet$keywords();
            if (realmGet$keywords != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keywordsIndex, rowIndex, realmGet$keywords, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keywordsIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain CmsContent from a managed one. It returns null when currentDepth exceeds
     * maxDepth or the input is null. A cached entry with currentDepth at or above cachedObject.a
     * returns cachedObject.b unchanged. A cached entry with a smaller currentDepth reuses
     * cachedObject.b, sets a to currentDepth and copies all four fields again. Example: first
     * copied at depth 2 and met again at depth 1, the entry's a becomes 1 and the fields are
     * refilled.
     */
    public static CmsContent createDetachedCopy(CmsContent realmObject, int currentDepth, int maxDepth, Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CmsContent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CmsContent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CmsContent) cachedObject.b;
            } else {
                unmanagedObject = (CmsContent) cachedObject.b;
                cachedObject.a = currentDepth; // Reset the cached object's depth
            }
        }
        final com_allarix_models_content_CmsContentRealmProxyInterface unmanagedCopy = (com_allarix_models_content_CmsContentRealmProxyInterface) unmanagedObject;
        final com_allarix_models_content_CmsContentRealmProxyInterface realmSource = (com_allarix_models_content_CmsContentRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Standard RealmModel fields.
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$keywords(realmSource.realmGet$keywords());

        return unmanagedObject;
    }

    /**
     * Overwrites all four columns of the matched row from newObject, identifier included, using an
     * OsObjectBuilder that flags configures and w4 finishes. It returns the realmObject proxy
     * passed in and does not read cache.
     */
    static CmsContent update(Realm realm, CmsContentColumnInfo columnInfo, CmsContent realmObject, CmsContent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(CmsContent.class), flags);

        // Add all non-"object reference" fields
        builder.l4(columnInfo.identifierIndex, ((com_allarix_models_content_CmsContentRealmProxyInterface) newObject).realmGet$identifier());
        builder.l4(columnInfo.titleIndex, ((com_allarix_models_content_CmsContentRealmProxyInterface) newObject).realmGet$title());
        builder.l4(columnInfo.contentIndex, ((com_allarix_models_content_CmsContentRealmProxyInterface) newObject).realmGet$content());
        builder.l4(columnInfo.keywordsIndex, ((com_allarix_models_content_CmsContentRealmProxyInterface) newObject).realmGet$keywords());

        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CmsContent = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keywords:");
        stringBuilder.append(realmGet$keywords() != null ? realmGet$keywords() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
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

        r4_2 aCmsContent = (r4_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aCmsContent.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aCmsContent.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aCmsContent.proxyState.g().T()) return false;

        return true;
    }
}
