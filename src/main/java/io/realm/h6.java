/*
 * Maps the Article model onto a Realm row: h6 extends Article and replaces each field accessor
 * with reads and writes on the row held by its ProxyState, using the column keys kept in a_2. The
 * static methods move data in and out of a Realm. l and m build or update rows from JSON, h, f and
 * u copy an object graph in, p, q, r and s write rows directly through native Table calls, and j
 * makes an unmanaged copy down to a chosen depth. Each copy path carries an identity cache, so an
 * object reached twice maps to one row or one copy. Every new h6() here comes right after the
 * thread's RealmObjectContext is set up with objectContext.g, and b() takes its state from that
 * context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.Article;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.Trainer;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

public class h6 extends Article
    implements RealmObjectProxy, i6 {

    /**
     * Holds the nine native column keys of the Article table, one per persisted field. e is the
     * articleId key behind every primary-key lookup in this class, and h and i are the trainer and
     * media link columns.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;

        a_2(OsSchemaInfo schemaInfo) {
            // The 9 passed up matches the nine keys looked up below, and each b(...) call resolves
            // a column by the same name string that k() registers for it.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Article");
            this.e = b("articleId", "articleId", objectSchemaInfo);
            this.f = b("title", "title", objectSchemaInfo);
            this.g = b("content", "content", objectSchemaInfo);
            this.h = b("trainer", "trainer", objectSchemaInfo);
            this.i = b("media", "media", objectSchemaInfo);
            this.j = b("createdAt", "createdAt", objectSchemaInfo);
            this.k = b("documentType", "documentType", objectSchemaInfo);
            this.l = b("videoOnly", "videoOnly", objectSchemaInfo);
            this.m = b("openContentInfo", "openContentInfo", objectSchemaInfo);
        }

        /**
         * Copy constructor: super takes the base state, then d(src, this) copies the nine keys
         * into the new instance.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
        }
    }

    public static final class b_2 {
        public static final String a = "Article";
    }

    /**
     * Built once at class load by k(); n() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo g = k();
    private static final String f = "";

    /**
     * Column keys for this proxy's table, taken from the object context in b(); the field stays
     * null until b() runs.
     */
    private a_2 c;
    /**
     * Row, realm and state for this proxy, created in b(); every accessor dereferences it.
     */
    private ProxyState<Article> d;

    h6() {
        d.p();
    }

    @Override
    public void b() {
        // The early return keeps the state from the first call, so a later call cannot rebind the
        // proxy to whatever context is current at that moment.
        if (this.d != null) {
            return;
        }
        // The context is set up with objectContext.g in t, l and h right before new h6() and
        // released with a() afterwards, so the values read here describe the row being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.c = (a_2) context.c();
        this.d = new ProxyState<Article>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$articleId() {
        // Every getter, and every setter on its second path, calls I() on the BaseRealm from d.f()
        // before touching the row. The int cast narrows the value that E returns for the key
        // column.
        d.f().I();
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$articleId(int value) {
        // The first branch returns without writing, so the key set when the row was created stays
        // in place. Any other call ends in the RealmException below, which means a managed
        // Article's articleId cannot be reassigned.
        if (d.i()) {
            // Primary Key
            return;
        }

        d.f().I();
        throw new RealmException("Primary key field 'articleId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        d.f().I();
        return (java.lang.String) d.g().O(c.f);
    }

    @Override
    public void realmSet$title(String value) {
        // Two write paths. When d.i() holds, the value is written only if d.d() is also true,
        // through the row's table with the row key T() and a trailing true. Otherwise the write
        // goes straight to the row: n clears the column for null, and a stores the string.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.f, row.T(), true);
            } else {
                row.c().x0(c.f, row.T(), value, true);
            }
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.f);
            return;
        }
        d.g().a(c.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        d.f().I();
        return (java.lang.String) d.g().O(c.g);
    }

    @Override
    public void realmSet$content(String value) {
        // Same two paths as realmSet$title. content is added in k() with the same flags as title,
        // so null is stored, not rejected.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.g, row.T(), true);
            } else {
                row.c().x0(c.g, row.T(), value, true);
            }
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.g);
            return;
        }
        d.g().a(c.g, value);
    }

    @SuppressWarnings("unused")
    @Override
    public Trainer realmGet$trainer() {
        d.f().I();
        // When M reports the link column empty, the getter returns null. Otherwise it returns the
        // Trainer that J0 builds for the row key read by r, with false and an empty exclusion
        // list.
        if (d.g().M(c.h)) {
            return null;
        }
        return d.f().J0(Trainer.class, d.g().r(c.h), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$trainer(Trainer value) {
        // realm is needed only on the first path, to copy an unmanaged Trainer in before linking.
        final Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // "trainer" is the same entry that l() adds to the list it hands N3 whenever the JSON
            // carries a trainer, and l() then sets this link itself.
            if (d.e().contains("trainer")) {
                return;
            }
            // Unmanaged objects are copied into the Realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealmOrUpdate updates an existing Trainer row with the same primary key
                // instead of inserting a second one, which the copyToRealm used for media does not
                // do.
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = d.g();
            if (value == null) {
                row.J(c.h);
            } else {
                d.c(value);
                // The link stores the target's row key, read from its proxy's row, so value must
                // be managed by this point; the copy above ensures that for unmanaged input.
                row.c().s0(c.h, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
            return;
        }

        d.f().I();
        // This path casts value to RealmObjectProxy to read its row key, so the caller must pass a
        // managed object. J clears the link for null.
        if (value == null) {
            d.g().J(c.h);
            return;
        }
        d.c(value);
        d.g().g(c.h, ((RealmObjectProxy)value).a().g().T());
    }

    @SuppressWarnings("unused")
    @Override
    public MediaList realmGet$media() {
        d.f().I();
        if (d.g().M(c.i)) {
            return null;
        }
        // Mirrors realmGet$trainer for the media link column i, building a MediaList through J0.
        return d.f().J0(MediaList.class, d.g().r(c.i), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$media(MediaList value) {
        final Realm realm = (Realm) d.f();
        // Same creation-time rules as realmSet$trainer: skip when excluded, copy an unmanaged
        // MediaList into the Realm with copyToRealm before linking.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("media")) {
                return;
            }
            // Unmanaged objects are copied into the Realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.g();
            if (value == null) {
                row.J(c.i);
            } else {
                d.c(value);
                row.c().s0(c.i, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
            return;
        }

        d.f().I();
        if (value == null) {
            d.g().J(c.i);
            return;
        }
        d.c(value);
        d.g().g(c.i, ((RealmObjectProxy)value).a().g().T());
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$createdAt() {
        d.f().I();
        // Dates are null-checked with i before G reads them, whereas the string getters return O's
        // result as is.
        if (d.g().i(c.j)) {
            return null;
        }
        return (java.util.Date) d.g().G(c.j);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        // Same two paths as the string setters: n0 and u write the Date, and null clears the
        // column on either path.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.j, row.T(), true);
            } else {
                row.c().n0(c.j, row.T(), value, true);
            }
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.j);
            return;
        }
        d.g().u(c.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$documentType() {
        d.f().I();
        return (java.lang.String) d.g().O(c.k);
    }

    @Override
    public void realmSet$documentType(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.k, row.T(), true);
            } else {
                row.c().x0(c.k, row.T(), value, true);
            }
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.k);
            return;
        }
        d.g().a(c.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$videoOnly() {
        d.f().I();
        // Boolean columns have no null branch. Both setters write the primitive, and both JSON
        // readers reject null for these fields.
        return (boolean) d.g().D(c.l);
    }

    @Override
    public void realmSet$videoOnly(boolean value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            // m0 writes the boolean through the table with the row key and a trailing true, the
            // same pattern as the string and date setters.
            row.c().m0(c.l, row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().y(c.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$openContentInfo() {
        d.f().I();
        return (boolean) d.g().D(c.m);
    }

    @Override
    public void realmSet$openContentInfo(boolean value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().m0(c.m, row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().y(c.m, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns the fixed text before any getter touches the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Article = proxy[");
        stringBuilder.append("{articleId:");
        stringBuilder.append(realmGet$articleId());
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
        stringBuilder.append("{trainer:");
        // Links print only their type name or "null", so toString never walks into Trainer or
        // MediaList and cannot loop on a cycle of links.
        stringBuilder.append(realmGet$trainer() != null ? "Trainer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentType:");
        stringBuilder.append(realmGet$documentType() != null ? realmGet$documentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoOnly:");
        stringBuilder.append(realmGet$videoOnly());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openContentInfo:");
        stringBuilder.append(realmGet$openContentInfo());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public int hashCode() {
        // Mixes the z1() string, the table name and the row key with the 17/31 scheme. With both
        // strings null and row key 5: 17*31 = 527, 527*31 = 16337, 16337*31 + 5 = 506452.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For a row key of 2^32 + 3, the shift gives 1, the XOR
        // gives 2^32 + 2, and the int cast leaves 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal only with the same class, the same z1() string, the same a2() result,
        // the same version ID from p, the same table name and the same row key. The same row seen
        // from realms at different versions therefore compares unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        h6 aArticle = (h6)o;

        BaseRealm otherRealm = aArticle.d.f();
        BaseRealm thisRealm = d.f();
        String path1 = thisRealm.z1();
        String path2 = otherRealm.z1();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.a2() != otherRealm.a2()) return false;
        if (!thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aArticle.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aArticle.d.g().T()) return false;

        return true;
    }

    private static OsObjectSchemaInfo k() {
        // The 9 matches the nine properties added below. The last flag of d is true for articleId,
        // videoOnly and openContentInfo, the three fields m() refuses to read as null. The trainer
        // and media links name their target classes.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Article", false, 9, 0);
        builder.d("", "articleId", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "content", RealmFieldType.STRING, false, false, false);
        builder.b("", "trainer", RealmFieldType.OBJECT, "Trainer");
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.d("", "createdAt", RealmFieldType.DATE, false, true, false);
        builder.d("", "documentType", RealmFieldType.STRING, false, false, false);
        builder.d("", "videoOnly", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "openContentInfo", RealmFieldType.BOOLEAN, false, false, true);
        return builder.g();
    }
    /**
     * Returns the single schema instance built at class load; callers share it.
     */
    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Builds a fresh a_2 on each call, resolving all nine column keys against the given schema.
     */
    public static a_2 i(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String o() {
        return "Article";
    }

    /**
     * Creates or updates an Article from a JSONObject and writes only the keys present in the
     * JSON, so absent fields keep their current or default values. With update and a matching
     * articleId, the existing row is wrapped in a new proxy; otherwise N3 creates a new object.
     */
    public static Article l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // trainer and media are excluded whenever the JSON has them, because this method sets
        // those links itself below; the capacity of 2 fits both.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("trainer")) {
            excludeFields.add("trainer");
        }
        if (json.has("media")) {
            excludeFields.add("media");
        }
        Article obj = null;
        if (update) {
            final Table table = realm.l4(Article.class);
            final a_2 columnInfo = (a_2) realm.B1().j(Article.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = -1L;
            // A null articleId skips the lookup, so rowIndex stays -1 and a new object is created
            // below.
            if (!json.isNull("articleId")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("articleId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // The context points at the found row only between g(...) and a(); the finally
                    // releases it even if the constructor throws.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(Article.class), false, Collections.<String> emptyList());
                    obj = new h6();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Without update, or when no row matched, the key must be present. A present null is
            // passed on to N3 as a null key, while an absent key throws.
            if (!json.has("articleId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'articleId'.");
            }
            if (json.isNull("articleId")) {
                obj = realm.N3(Article.class, null, true, excludeFields);
            } else {
                obj = realm.N3(Article.class, json.getInt("articleId"), true, excludeFields);
            }
        }

        final i6 objProxy = (i6) obj;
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
        if (json.has("trainer")) {
            if (json.isNull("trainer")) {
                objProxy.realmSet$trainer(null);
            } else {
                // The nested Trainer is read by p8.l with the same update flag this call received.
                Trainer trainerObj = p8.l(realm, json.getJSONObject("trainer"), update);
                objProxy.realmSet$trainer(trainerObj);
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                objProxy.realmSet$media(mediaObj);
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                // Accepts a string, parsed by JsonUtils.b, or a number read as milliseconds since
                // the epoch; for example, 1000 gives a Date one second after the epoch.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$createdAt(JsonUtils.b((String) timestamp));
                } else {
                    objProxy.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("documentType")) {
            if (json.isNull("documentType")) {
                objProxy.realmSet$documentType(null);
            } else {
                objProxy.realmSet$documentType((String) json.getString("documentType"));
            }
        }
        if (json.has("videoOnly")) {
            if (json.isNull("videoOnly")) {
                // Non-nullable booleans throw on an explicit null; an absent key leaves the field
                // untouched.
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoOnly' to null.");
            } else {
                objProxy.realmSet$videoOnly((boolean) json.getBoolean("videoOnly"));
            }
        }
        if (json.has("openContentInfo")) {
            if (json.isNull("openContentInfo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openContentInfo' to null.");
            } else {
                objProxy.realmSet$openContentInfo((boolean) json.getBoolean("openContentInfo"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Article m(Realm realm, JsonReader reader)
        throws IOException {
        // Streams one JSON object into a fresh unmanaged Article, so the setters used below are
        // Article's own. The result is then stored with copyToRealmOrUpdate, which updates a row
        // with the same articleId instead of duplicating it.
        final Article obj = new Article();
        final i6 objProxy = (i6) obj;
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("articleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null first, so the reader is past the value when the
                    // exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'articleId' to null.");
                } else {
                    objProxy.realmSet$articleId((int) reader.nextInt());
                }
                hasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                } else {
                    objProxy.realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("trainer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trainer(null);
                } else {
                    // Nested objects are read from the same reader by p8.m and linked on the
                    // unmanaged Article before the copy into the Realm.
                    Trainer trainerObj = p8.m(realm, reader);
                    objProxy.realmSet$trainer(trainerObj);
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    MediaList mediaObj = f7.m(realm, reader);
                    objProxy.realmSet$media(mediaObj);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are stored: -5 leaves createdAt unset, while 0
                    // becomes the epoch itself.
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$createdAt(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("documentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$documentType(null);
                } else {
                    objProxy.realmSet$documentType((String) reader.nextString());
                }
            } else if (name.equals("videoOnly")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoOnly' to null.");
                } else {
                    objProxy.realmSet$videoOnly((boolean) reader.nextBoolean());
                }
            } else if (name.equals("openContentInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openContentInfo' to null.");
                } else {
                    objProxy.realmSet$openContentInfo((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped value and all, so extra JSON keys do not stop the
                // read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs after the whole object is read, so an absent articleId fails only once
        // all other fields are consumed; a null articleId fails earlier, inside the loop.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'articleId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static Article h(Realm realm, a_2 columnInfo, Article object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy whose realm's d field differs throws. One whose realm has the same
        // z1() string is returned unchanged, and frozen objects always go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to the proxies already made in this copy, so a shared or
        // cyclic reference yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Article) cachedRealmObject;
        }

        Article realmObject = null;
        boolean canUpdate = update;
        // With update, the row with the same articleId is bound to a new proxy and cached under
        // the source object before u() runs, so a cycle leading back here reuses it. With no
        // matching row, canUpdate becomes false and f() inserts instead.
        if (canUpdate) {
            Table table = realm.l4(Article.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.t(pkColumnIndex, ((i6) object).realmGet$articleId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new h6();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // f() still receives the caller's update flag, not canUpdate, so linked objects can be
        // updated even when this Article is new.
        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row. The scalar columns are queued on an OsObjectBuilder, and the Row from
     * builder.t4() is wrapped by t(). That proxy is cached before links are resolved, so cyclic
     * references find it.
     */
    public static Article f(Realm realm, a_2 columnInfo, Article newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Article) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(Article.class), flags);
        builder.I3(columnInfo.e, ((i6) newObject).realmGet$articleId());
        builder.l4(columnInfo.f, ((i6) newObject).realmGet$title());
        builder.l4(columnInfo.g, ((i6) newObject).realmGet$content());
        builder.n3(columnInfo.j, ((i6) newObject).realmGet$createdAt());
        builder.l4(columnInfo.k, ((i6) newObject).realmGet$documentType());
        builder.x2(columnInfo.l, ((i6) newObject).realmGet$videoOnly());
        builder.x2(columnInfo.m, ((i6) newObject).realmGet$openContentInfo());

        h6 realmObject = t(realm, builder.t4());
        cache.put(newObject, realmObject);

        // Links are set through the managed proxy's own setters, reusing a cached target or
        // copying one in with p8.h, which gets the same update flag and cache.
        Trainer trainerObj = ((i6) newObject).realmGet$trainer();
        if (trainerObj == null) {
            realmObject.realmSet$trainer(null);
        } else {
            Trainer cachetrainer = (Trainer) cache.get(trainerObj);
            if (cachetrainer != null) {
                realmObject.realmSet$trainer(cachetrainer);
            } else {
                realmObject.realmSet$trainer(p8.h(realm, (p8.b_2) realm.B1().j(Trainer.class), trainerObj, update, cache, flags));
            }
        }

        MediaList mediaObj = ((i6) newObject).realmGet$media();
        if (mediaObj == null) {
            realmObject.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObject.realmSet$media(cachemedia);
            } else {
                // Same as the trainer link, with f7.h copying the MediaList graph through the
                // shared cache.
                realmObject.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Writes one Article through native Table calls and returns its row key. Null strings, dates
     * and links are skipped rather than cleared, so they keep whatever the row already held.
     */
    public static long p(Realm realm, Article object, Map<RealmModel, Long> cache) {
        // An object managed by a realm with the same z1() string is not written again; only its
        // existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).a().g().T();
        }
        Table table = realm.l4(Article.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(Article.class);
        long pkColumnIndex = columnInfo.e;
        // primaryKeyValue is boxed from an int, so it is never null and the lookup always runs.
        Integer primaryKeyValue = ((i6) object).realmGet$articleId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((i6) object).realmGet$articleId());
        }
        // A miss creates the row with the key. A hit passes the key to Table.A0, and if that
        // returns, the fields below are written into the found row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((i6) object).realmGet$articleId());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The key is cached before links are followed, so a linked graph that leads back to this
        // Article gets this row key instead of inserting again.
        cache.put(object, rowIndex);

        String realmGet$title = ((i6) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        }

        String realmGet$content = ((i6) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$content, false);
        }

        Trainer trainerObj = ((i6) object).realmGet$trainer();
        if (trainerObj != null) {
            // A linked object already in the cache reuses its row key; any other is written first
            // by p8.p with the same cache.
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = p8.p(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachetrainer, false);
        }

        MediaList mediaObj = ((i6) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachemedia, false);
        }

        Date realmGet$createdAt = ((i6) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$createdAt.getTime(), false);
        }

        String realmGet$documentType = ((i6) object).realmGet$documentType();
        if (realmGet$documentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$documentType, false);
        }

        // Booleans are always written, since a primitive has no null to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((i6) object).realmGet$videoOnly(), false);

        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((i6) object).realmGet$openContentInfo(), false);

        return rowIndex;
    }

    /**
     * Batch form of p(): the table, native pointer and column info are fetched once and shared by
     * every object in the iterator.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Article.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(Article.class);
        long pkColumnIndex = columnInfo.e;
        Article object = null;
        while (objects.hasNext()) {
            object = (Article) objects.next();
            // Objects already in the cache are skipped whole, so an Article repeated in the
            // iterator, or one written earlier as a link target, is handled once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().T());
                    continue;
                }
                Integer primaryKeyValue = ((i6) object).realmGet$articleId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((i6) object).realmGet$articleId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((i6) object).realmGet$articleId());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String realmGet$title = ((i6) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
                }

                String realmGet$content = ((i6) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$content, false);
                }

                Trainer trainerObj = ((i6) object).realmGet$trainer();
                if (trainerObj != null) {
                    Long cachetrainer = cache.get(trainerObj);
                    if (cachetrainer == null) {
                        cachetrainer = p8.p(realm, trainerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachetrainer, false);
                }

                MediaList mediaObj = ((i6) object).realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.p(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachemedia, false);
                }

                Date realmGet$createdAt = ((i6) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$createdAt.getTime(), false);
                }

                String realmGet$documentType = ((i6) object).realmGet$documentType();
                if (realmGet$documentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$documentType, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((i6) object).realmGet$videoOnly(), false);

                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((i6) object).realmGet$openContentInfo(), false);
            }
        }
    }

    /**
     * Insert-or-update form of p(). A found row is overwritten without the A0 call, and nulls
     * clear their columns, so the row ends up matching the object field for field.
     */
    public static long r(Realm realm, Article object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).a().g().T();
        }
        Table table = realm.l4(Article.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(Article.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Integer primaryKeyValue = ((i6) object).realmGet$articleId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((i6) object).realmGet$articleId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((i6) object).realmGet$articleId());
        }
        cache.put(object, rowIndex);

        String realmGet$title = ((i6) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        } else {
            // Null is written explicitly here, unlike in p(), so an update replaces an old title
            // with null.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        String realmGet$content = ((i6) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        Trainer trainerObj = ((i6) object).realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                // Linked objects also go through the insert-or-update path, p8.r, so their rows
                // are overwritten too.
                cachetrainer = p8.r(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachetrainer, false);
        } else {
            // A null link is cleared with nativeNullifyLink, removing any previous target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }

        MediaList mediaObj = ((i6) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }

        Date realmGet$createdAt = ((i6) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }

        String realmGet$documentType = ((i6) object).realmGet$documentType();
        if (realmGet$documentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$documentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((i6) object).realmGet$videoOnly(), false);

        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((i6) object).realmGet$openContentInfo(), false);

        return rowIndex;
    }

    /**
     * Batch form of r(), with the same cache skip as q() and the same null-clearing writes as r().
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Article.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(Article.class);
        long pkColumnIndex = columnInfo.e;
        Article object = null;
        while (objects.hasNext()) {
            object = (Article) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((i6) object).realmGet$articleId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((i6) object).realmGet$articleId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((i6) object).realmGet$articleId());
                }
                cache.put(object, rowIndex);

                String realmGet$title = ((i6) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }

                String realmGet$content = ((i6) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }

                Trainer trainerObj = ((i6) object).realmGet$trainer();
                if (trainerObj != null) {
                    Long cachetrainer = cache.get(trainerObj);
                    if (cachetrainer == null) {
                        cachetrainer = p8.r(realm, trainerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachetrainer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
                }

                MediaList mediaObj = ((i6) object).realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.r(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
                }

                Date realmGet$createdAt = ((i6) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }

                String realmGet$documentType = ((i6) object).realmGet$documentType();
                if (realmGet$documentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$documentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((i6) object).realmGet$videoOnly(), false);

                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((i6) object).realmGet$openContentInfo(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy. With maxDepth 0, the Article is copied but trainer and media
     * become null, because they are requested at depth 1, which is past the limit.
     */
    public static Article j(Article realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Article unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Article();
            // The new copy is cached at its depth before its fields are filled, so a cycle back to
            // this Article returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example with maxDepth 1: an Article first reached at depth 1 gets a null
                // trainer, since that would be depth 2. Reached again at depth 0, the cached depth
                // 1 is greater, so the same instance is refilled and its trainer is copied at
                // depth 1.
                return (Article) cachedObject.b;
            } else {
                unmanagedObject = (Article) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        i6 unmanagedCopy = (i6) unmanagedObject;
        i6 realmSource = (i6) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedCopy.realmSet$articleId(realmSource.realmGet$articleId());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$trainer(p8.j(realmSource.realmGet$trainer(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$media(f7.j(realmSource.realmGet$media(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$documentType(realmSource.realmGet$documentType());
        unmanagedCopy.realmSet$videoOnly(realmSource.realmGet$videoOnly());
        unmanagedCopy.realmSet$openContentInfo(realmSource.realmGet$openContentInfo());
        return unmanagedObject;
    }

    /**
     * Overwrites the row matched in h() with every field of newObject, nulls included. U3 clears a
     * null link, a cached target is reused, and any other target is copied by p8.h or f7.h with
     * update forced to true. w4() runs after all columns are queued, and the proxy passed in is
     * returned.
     */
    static Article u(Realm realm, a_2 columnInfo, Article realmObject, Article newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(Article.class), flags);
        builder.I3(columnInfo.e, ((i6) newObject).realmGet$articleId());
        builder.l4(columnInfo.f, ((i6) newObject).realmGet$title());
        builder.l4(columnInfo.g, ((i6) newObject).realmGet$content());

        Trainer trainerObj = ((i6) newObject).realmGet$trainer();
        if (trainerObj == null) {
            builder.U3(columnInfo.h);
        } else {
            Trainer cachetrainer = (Trainer) cache.get(trainerObj);
            if (cachetrainer != null) {
                builder.V3(columnInfo.h, cachetrainer);
            } else {
                builder.V3(columnInfo.h, p8.h(realm, (p8.b_2) realm.B1().j(Trainer.class), trainerObj, true, cache, flags));
            }
        }

        MediaList mediaObj = ((i6) newObject).realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.i);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.i, cachemedia);
            } else {
                builder.V3(columnInfo.i, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        builder.n3(columnInfo.j, ((i6) newObject).realmGet$createdAt());
        builder.l4(columnInfo.k, ((i6) newObject).realmGet$documentType());
        builder.x2(columnInfo.l, ((i6) newObject).realmGet$videoOnly());
        builder.x2(columnInfo.m, ((i6) newObject).realmGet$openContentInfo());

        builder.w4();
        return realmObject;
    }

    /**
     * Wraps an existing Row in a new proxy. The context is set up with the Article column info
     * from B1().j, the constructor runs, and a() releases the context.
     */
    static h6 t(BaseRealm realm, Row row) {
        final List<String> EMPTY_EXCLUDE_FIELDS = Collections.emptyList();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(Article.class), false, EMPTY_EXCLUDE_FIELDS);
        h6 obj = new h6();
        objectContext.a();
        return obj;
    }
}
