/*
 * Binds the IngredientMedia model to a Realm table with two columns, "thumb" and "defaultMedia",
 * each a link to a Media object. The nested column-info class holds the keys of those columns, and
 * the static schema builder declares them. A proxy built through t gets its column info and row
 * from the thread-local object context, which b reads once. The link getters and setters work
 * through that proxy state. Static methods import from a JSON object or a JSON stream, copy
 * unmanaged objects into a Realm (h, then f), insert rows directly (p and q, or r and s), and make
 * detached copies down to a depth limit (j). The copy and insert paths look each linked Media up
 * in a shared cache map before calling h7, so an object already handled is reused.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.Media;
import com.allarix.models.recipes.IngredientMedia;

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
 * Proxy for a managed IngredientMedia: the overridden link accessors read and write the row held
 * in proxyState, using the column keys in columnInfo.
 */
public class rb extends IngredientMedia implements RealmObjectProxy, sb {

    // Column keys of the "thumb" (e) and "defaultMedia" (f) links.
    static final class b_2 extends ColumnInfo {
        long e;
        long f;

        /**
         * Resolves each key by its property name in the "IngredientMedia" object schema; the 2
         * passed to super matches the two columns resolved here.
         */
        b_2(OsSchemaInfo osSchemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("IngredientMedia");
            this.e = b("thumb", "thumb", objectSchemaInfo);
            this.f = b("defaultMedia", "defaultMedia", objectSchemaInfo);
        }

        /**
         * Copy constructor: the mutability flag goes to the base class, then d copies both keys
         * from src into the new instance.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void d(ColumnInfo other, ColumnInfo newInfo) {
            b_2 src = (b_2) other;
            b_2 dst = (b_2) newInfo;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    // Internal class name of the model.
    public static final class a_2 {
        public static final String a = "IngredientMedia";
    }

    /**
     * Built once when the class loads and handed out unchanged by n, so each call to n returns the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();
    /**
     * Both fields stay null until b runs; every accessor dereferences them.
     */
    private b_2 columnInfo;
    private ProxyState<IngredientMedia> proxyState;

    /**
     * Declares two properties of type OBJECT, each targeting the "Media" class, so both columns
     * hold a link or nothing.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IngredientMedia", false, 2, 0);
        builder.b("", "thumb", RealmFieldType.OBJECT, "Media");
        builder.b("", "defaultMedia", RealmFieldType.OBJECT, "Media");
        return builder.g();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> a() {
        return this.proxyState;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (b_2) context.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    rb() {
        // proxyState is dereferenced here, so it must already be set when this body runs; b is the
        // method in this class that assigns it.
        this.proxyState.p();
    }

    @Override
    public Media realmGet$thumb() {
        this.proxyState.f().I();
        if (this.proxyState.g().M(this.columnInfo.e)) {
            return null;
        }
        return this.proxyState.f().J0(Media.class, this.proxyState.g().r(this.columnInfo.e), false, Collections.emptyList());
    }

    @Override
    public void realmSet$thumb(Media newValue) {
        Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (newValue != null) {
                this.proxyState.c(newValue);
                this.proxyState.g().g(this.columnInfo.e, ((RealmObjectProxy) newValue).a().g().T());
                return;
            }
            this.proxyState.g().J(this.columnInfo.e);
        } else if (this.proxyState.d()) {
            // When "thumb" is in the list returned by e(), the setter returns without writing
            // anything.
            if (this.proxyState.e().contains("thumb")) {
                return;
            }
            // An unmanaged Media is copied into this Realm first, so the link written below always
            // uses the key of a managed row.
            if (newValue != null && !RealmObject.isManaged(newValue)) {
                newValue = (Media) realm.copyToRealm(newValue);
            }
            Row row = this.proxyState.g();
            // Null has no target key, so it takes its own row call instead of s0.
            if (newValue == null) {
                row.J(this.columnInfo.e);
                return;
            }
            this.proxyState.c(newValue);
            row.c().s0(this.columnInfo.e, row.T(), ((RealmObjectProxy) newValue).a().g().T(), true);
        }
    }

    @Override
    public Media realmGet$defaultMedia() {
        this.proxyState.f().I();
        if (this.proxyState.g().M(this.columnInfo.f)) {
            return null;
        }
        return this.proxyState.f().J0(Media.class, this.proxyState.g().r(this.columnInfo.f), false, Collections.emptyList());
    }

    @Override
    public void realmSet$defaultMedia(Media newValue) {
        Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (newValue != null) {
                this.proxyState.c(newValue);
                this.proxyState.g().g(this.columnInfo.f, ((RealmObjectProxy) newValue).a().g().T());
                return;
            }
            this.proxyState.g().J(this.columnInfo.f);
        } else if (this.proxyState.d()) {
            if (this.proxyState.e().contains("defaultMedia")) {
                return;
            }
            if (newValue != null && !RealmObject.isManaged(newValue)) {
                newValue = (Media) realm.copyToRealm(newValue);
            }
            Row row = this.proxyState.g();
            if (newValue == null) {
                row.J(this.columnInfo.f);
                return;
            }
            this.proxyState.c(newValue);
            row.c().s0(this.columnInfo.f, row.T(), ((RealmObjectProxy) newValue).a().g().T(), true);
        }
    }

    @SuppressWarnings({"all"})
    public static IngredientMedia l(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList<>(2);
        if (json.has("thumb")) {
            excludeFields.add("thumb");
        }
        if (json.has("defaultMedia")) {
            excludeFields.add("defaultMedia");
        }
        IngredientMedia obj = realm.O3(IngredientMedia.class, true, excludeFields);
        if (json.has("thumb")) {
            if (json.isNull("thumb")) {
                obj.realmSet$thumb(null);
            } else {
                obj.realmSet$thumb(h7.l(realm, json.getJSONObject("thumb"), update));
            }
        }
        if (json.has("defaultMedia")) {
            if (json.isNull("defaultMedia")) {
                obj.realmSet$defaultMedia(null);
            } else {
                obj.realmSet$defaultMedia(h7.l(realm, json.getJSONObject("defaultMedia"), update));
            }
        }
        return obj;
    }

    @SuppressWarnings({"all"})
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static IngredientMedia m(Realm realm, JsonReader reader) throws IOException {
        IngredientMedia obj = new IngredientMedia();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("thumb")) {
                // A JSON null token still has to be consumed with skipValue, or the next nextName
                // call would fail on the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$thumb(null);
                } else {
                    obj.realmSet$thumb(h7.m(realm, reader));
                }
            } else if (name.equals("defaultMedia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$defaultMedia(null);
                } else {
                    obj.realmSet$defaultMedia(h7.m(realm, reader));
                }
            } else {
                // Unknown property names are skipped with their whole value, so the reader stays
                // aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return (IngredientMedia) realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo n() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the schema; it is not cached here.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "IngredientMedia";
    }

    // Creates a proxy bound to the given row.
    static rb t(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(IngredientMedia.class), false, Collections.emptyList());
        rb proxy = new rb();
        objectContext.a();
        return proxy;
    }

    public static IngredientMedia h(Realm realm, b_2 columnInfo, IngredientMedia object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies whose Realm is non-null are tested. When the d values of the two
        // Realms differ, the copy is refused; when the z1 values match, the object is returned as
        // is, with no copy. Frozen objects skip both tests and get copied.
        boolean belongsToOtherThread = object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().d != realm.d;
        if (belongsToOtherThread) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (!belongsToOtherThread && ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1()))) {
            return object;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A cache hit returns the copy already made in this pass, before f is reached.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IngredientMedia) cachedRealmObject;
        }
        return f(realm, columnInfo, object, update, cache, flags);
    }

    public static IngredientMedia f(Realm realm, b_2 columnInfo, IngredientMedia newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The new proxy goes into the cache before any link is followed, so a link chain that
        // leads back to newObject finds this proxy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IngredientMedia) cachedRealmObject;
        }
        Table table = realm.l4(IngredientMedia.class);
        // The row is built with OsObjectBuilder and then wrapped in a proxy by t.
        rb realmObject = t(realm, new OsObjectBuilder(table, flags).t4());
        cache.put(newObject, realmObject);
        // Each link is copied in turn: null clears it, a cached Media is reused, and any other
        // Media goes to h7.h with the Media column info and the same cache and flags.
        Media thumbObj = newObject.realmGet$thumb();
        if (thumbObj == null) {
            realmObject.realmSet$thumb(null);
        } else {
            Media cachethumb = (Media) cache.get(thumbObj);
            if (cachethumb != null) {
                realmObject.realmSet$thumb(cachethumb);
            } else {
                realmObject.realmSet$thumb(h7.h(realm, (h7.b_2) realm.B1().j(Media.class), thumbObj, update, cache, flags));
            }
        }
        Media defaultMediaObj = newObject.realmGet$defaultMedia();
        if (defaultMediaObj == null) {
            realmObject.realmSet$defaultMedia(null);
        } else {
            Media cachedefaultMedia = (Media) cache.get(defaultMediaObj);
            if (cachedefaultMedia != null) {
                realmObject.realmSet$defaultMedia(cachedefaultMedia);
            } else {
                realmObject.realmSet$defaultMedia(h7.h(realm, (h7.b_2) realm.B1().j(Media.class), defaultMediaObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    public static long p(Realm realm, IngredientMedia object, Map<RealmModel, Long> cache) {
        // Insert path: an unfrozen object already managed by a Realm with the same z1 just reports
        // its own row key. Otherwise a new row is created and cached before the links are
        // followed, which stops cycles from recursing. Only non-null links are written, each
        // pointing at a cached row key or at the key returned by h7.p. Null links are left as the
        // new row holds them.
        long tableNativePtr;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(IngredientMedia.class);
        long nativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(IngredientMedia.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        Media thumbObj = object.realmGet$thumb();
        if (thumbObj != null) {
            Long cachethumb = cache.get(thumbObj);
            if (cachethumb == null) {
                cachethumb = Long.valueOf(h7.p(realm, thumbObj, cache));
            }
            // tableNativePtr gets the same value on both branches; it is read again for the
            // defaultMedia link below.
            tableNativePtr = nativePtr;
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachethumb.longValue(), false);
        } else {
            tableNativePtr = nativePtr;
        }
        Media defaultMediaObj = object.realmGet$defaultMedia();
        if (defaultMediaObj != null) {
            Long cachedefaultMedia = cache.get(defaultMediaObj);
            if (cachedefaultMedia == null) {
                cachedefaultMedia = Long.valueOf(h7.p(realm, defaultMediaObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachedefaultMedia.longValue(), false);
        }
        return rowIndex;
    }

    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of p. Every element is cast to IngredientMedia, so the iterator must yield
        // only that type. Elements already in the cache are skipped, and an element managed by
        // this Realm is only recorded under its own row key, without a new row.
        Table table = realm.l4(IngredientMedia.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(IngredientMedia.class);
        while (objects.hasNext()) {
            IngredientMedia object = (IngredientMedia) objects.next();
            if (!cache.containsKey(object)) {
                if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy) object).a().f() == null || !((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    Media thumbObj = object.realmGet$thumb();
                    if (thumbObj != null) {
                        Long cachethumb = cache.get(thumbObj);
                        if (cachethumb == null) {
                            cachethumb = Long.valueOf(h7.p(realm, thumbObj, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachethumb.longValue(), false);
                    }
                    Media defaultMediaObj = object.realmGet$defaultMedia();
                    if (defaultMediaObj != null) {
                        Long cachedefaultMedia = cache.get(defaultMediaObj);
                        if (cachedefaultMedia == null) {
                            cachedefaultMedia = Long.valueOf(h7.p(realm, defaultMediaObj, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachedefaultMedia.longValue(), false);
                    }
                } else {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).a().g().T()));
                }
            }
        }
    }

    public static long r(Realm realm, IngredientMedia object, Map<RealmModel, Long> cache) {
        // Same as p, except that it calls h7.r for uncached Media and uses nativeNullifyLink to
        // set each null link explicitly to null on the new row, instead of leaving it as created.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(IngredientMedia.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(IngredientMedia.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        Media thumbObj = object.realmGet$thumb();
        if (thumbObj != null) {
            Long cachethumb = cache.get(thumbObj);
            if (cachethumb == null) {
                cachethumb = Long.valueOf(h7.r(realm, thumbObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachethumb.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        Media defaultMediaObj = object.realmGet$defaultMedia();
        if (defaultMediaObj != null) {
            Long cachedefaultMedia = cache.get(defaultMediaObj);
            if (cachedefaultMedia == null) {
                cachedefaultMedia = Long.valueOf(h7.r(realm, defaultMediaObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachedefaultMedia.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        return rowIndex;
    }

    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of r, with the same skipping and recording rules as q.
        Table table = realm.l4(IngredientMedia.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(IngredientMedia.class);
        while (objects.hasNext()) {
            IngredientMedia object = (IngredientMedia) objects.next();
            if (!cache.containsKey(object)) {
                if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy) object).a().f() == null || !((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    Media thumbObj = object.realmGet$thumb();
                    if (thumbObj != null) {
                        Long cachethumb = cache.get(thumbObj);
                        if (cachethumb == null) {
                            cachethumb = Long.valueOf(h7.r(realm, thumbObj, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachethumb.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
                    }
                    Media defaultMediaObj = object.realmGet$defaultMedia();
                    if (defaultMediaObj != null) {
                        Long cachedefaultMedia = cache.get(defaultMediaObj);
                        if (cachedefaultMedia == null) {
                            cachedefaultMedia = Long.valueOf(h7.r(realm, defaultMediaObj, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachedefaultMedia.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
                    }
                } else {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).a().g().T()));
                }
            }
        }
    }

    public static IngredientMedia j(IngredientMedia realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Makes a detached copy, returning null for a null input or once currentDepth passes
        // maxDepth. The cache stores the depth at which each copy was made. Meeting the object
        // again at the same or a greater depth reuses that copy as it is. Meeting it at a smaller
        // depth reuses the same instance but refills its links from that depth, so they reach
        // further. For example, with maxDepth 1, the root at depth 0 copies its Media at depth 1,
        // and links below them become null at depth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IngredientMedia unmanagedObject = null;
        if (cachedObject == null) {
            unmanagedObject = new IngredientMedia();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (IngredientMedia) cachedObject.b;
        } else {
            unmanagedObject = (IngredientMedia) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // realmObject must be a proxy, since it is cast to RealmObjectProxy here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$thumb(h7.j(realmObject.realmGet$thumb(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$defaultMedia(h7.j(realmObject.realmGet$defaultMedia(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IngredientMedia = proxy[");
        stringBuilder.append("{");
        String str = "Media";
        stringBuilder.append("thumb:");
        stringBuilder.append(realmGet$thumb() != null ? str : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("defaultMedia:");
        if (realmGet$defaultMedia() == null) {
            // str is shared by both fields, so it stays "Media" for defaultMedia unless that link
            // is null.
            str = "null";
        }
        stringBuilder.append(str);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().z1();
        String tableName = this.proxyState.g().c().P();
        long rowIndex = this.proxyState.g().T();
        int result = 17;
        result = (31 * result) + (realmName != null ? realmName.hashCode() : 0);
        result = (31 * result) + (tableName != null ? tableName.hashCode() : 0);
        // XORs the high 32 bits of rowIndex into the low bits, and the int cast keeps the low
        // half; for example, rowIndex 5 contributes 5.
        return (31 * result) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        rb aIngredientMedia = (rb) o;
        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aIngredientMedia.proxyState.f();
        String realmName = realm.z1();
        String otherRealmName = otherRealm.z1();
        boolean sameRealmName;
        if (realmName != null) {
            sameRealmName = realmName.equals(otherRealmName);
        } else {
            sameRealmName = otherRealmName == null;
        }
        if (!sameRealmName) {
            return false;
        }
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.g().c().P();
        String otherTableName = aIngredientMedia.proxyState.g().c().P();
        boolean sameTableName;
        if (tableName != null) {
            sameTableName = tableName.equals(otherTableName);
        } else {
            sameTableName = otherTableName == null;
        }
        if (!sameTableName || this.proxyState.g().T() != aIngredientMedia.proxyState.g().T()) {
            return false;
        }
        return true;
    }
}
