/*
 * Stores and loads PaymentProduct values through storage rows instead of Java fields: the class
 * extends PaymentProduct and overrides every realmGet$/realmSet$ accessor so each one goes through
 * a Row reached from a ProxyState. PaymentProductColumnInfo holds one column index per persisted
 * property, and the same 13 property names recur in the expected schema, both JSON readers, the
 * OsObjectBuilder paths, the native insert paths and createDetachedCopy, so a new property must be
 * added in every one of them. A proxy is built in a fixed order: a caller calls g(...) on the
 * context from BaseRealm.T.get(), then constructs va, and b() copies column info and realm state
 * out of that same context into the instance. The static methods move data in by copying through
 * OsObjectBuilder or by writing straight into the table with native setters, always keyed on
 * systemIdentifier, and createDetachedCopy moves data back out into a plain PaymentProduct.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.payments.PaymentProduct;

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
 * Every accessor override here ignores the inherited PaymentProduct fields and reads or writes the
 * row instead, so a va instance keeps nothing of its own in those fields.
 */
public class va extends PaymentProduct
        implements RealmObjectProxy, com_allarix_models_payments_PaymentProductRealmProxyInterface {

    /**
     * Caches the column index of each persisted property so accessors and insert paths can address
     * columns by a plain long instead of by name on every call.
     */
    static final class PaymentProductColumnInfo extends ColumnInfo {
        long systemIdentifierIndex;
        long titleIndex;
        long mobileUserInfoIndex;
        long productIdentifierIndex;
        long priceIndex;
        long subscriptionTimeframeIndex;
        long discountIndex;
        long minQuantityIndex;
        long maxQuantityIndex;
        long positionIndex;
        long isDiscountedIndex;
        long mobileReadPriceFromBackendIndex;
        long isSubscriptionIndex;

        /**
         * Each index is filled from a call that receives the property name twice together with the
         * PaymentProduct schema info fetched just above; the 13 names match those declared in
         * createExpectedObjectSchemaInfo, and super(13) is given that same count, so the three
         * must change together.
         */
        PaymentProductColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PaymentProduct");
            this.systemIdentifierIndex = this.b("systemIdentifier", "systemIdentifier", objectSchemaInfo);
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
            this.mobileUserInfoIndex = this.b("mobileUserInfo", "mobileUserInfo", objectSchemaInfo);
            this.productIdentifierIndex = this.b("productIdentifier", "productIdentifier", objectSchemaInfo);
            this.priceIndex = this.b("price", "price", objectSchemaInfo);
            this.subscriptionTimeframeIndex = this.b("subscriptionTimeframe", "subscriptionTimeframe", objectSchemaInfo);
            this.discountIndex = this.b("discount", "discount", objectSchemaInfo);
            this.minQuantityIndex = this.b("minQuantity", "minQuantity", objectSchemaInfo);
            this.maxQuantityIndex = this.b("maxQuantity", "maxQuantity", objectSchemaInfo);
            this.positionIndex = this.b("position", "position", objectSchemaInfo);
            this.isDiscountedIndex = this.b("isDiscounted", "isDiscounted", objectSchemaInfo);
            this.mobileReadPriceFromBackendIndex = this.b("mobileReadPriceFromBackend", "mobileReadPriceFromBackend", objectSchemaInfo);
            this.isSubscriptionIndex = this.b("isSubscription", "isSubscription", objectSchemaInfo);
        }

        /**
         * Copy constructor: after the base class copies its own state, d(src, this) copies all 13
         * index fields, so the new instance addresses exactly the same columns as src.
         */
        PaymentProductColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        /**
         * Produces a copy with the requested mutability by going through the copy constructor
         * above, which in turn relies on d to carry the indices over.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new PaymentProductColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to PaymentProductColumnInfo, so passing any other ColumnInfo
         * subclass fails with ClassCastException; a field added to the class but left out of this
         * list would keep its default value of 0 in copies.
         */
        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final PaymentProductColumnInfo srcInfo = (PaymentProductColumnInfo) src;
            final PaymentProductColumnInfo dstInfo = (PaymentProductColumnInfo) dst;
            dstInfo.systemIdentifierIndex = srcInfo.systemIdentifierIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.mobileUserInfoIndex = srcInfo.mobileUserInfoIndex;
            dstInfo.productIdentifierIndex = srcInfo.productIdentifierIndex;
            dstInfo.priceIndex = srcInfo.priceIndex;
            dstInfo.subscriptionTimeframeIndex = srcInfo.subscriptionTimeframeIndex;
            dstInfo.discountIndex = srcInfo.discountIndex;
            dstInfo.minQuantityIndex = srcInfo.minQuantityIndex;
            dstInfo.maxQuantityIndex = srcInfo.maxQuantityIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.isDiscountedIndex = srcInfo.isDiscountedIndex;
            dstInfo.mobileReadPriceFromBackendIndex = srcInfo.mobileReadPriceFromBackendIndex;
            dstInfo.isSubscriptionIndex = srcInfo.isSubscriptionIndex;
        }
    }

    /**
     * The string here must stay identical to getTableName() and to the class name given to the
     * schema builder and to schemaInfo.b in the column info constructor.
     */
    public static final class ClassInfo {
        public static final String NAME = "PaymentProduct";
    }

    /**
     * Assigned only in b(); every getter and setter dereferences it, so accessors used before b()
     * has run would throw NullPointerException.
     */
    private PaymentProductColumnInfo columnInfo;
    /**
     * Also assigned only in b(), and guarded there by a null check, so the first context seen by
     * an instance is the one it keeps for its lifetime.
     */
    private ProxyState<PaymentProduct> proxyState;
    private static final String packageName = "";
    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo hands every caller
     * the same instance instead of rebuilding the schema.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, which within this class is assigned only in b(), so b()
     * must already have run on this instance when this line executes.
     */
    va() {
        this.proxyState.p();
    }

    /**
     * Idempotent: once proxyState is non-null later calls do nothing. The column info and four
     * values passed to the new ProxyState all come from the context returned by BaseRealm.T.get(),
     * which is why callers such as createProxy call g(...) on that context just before
     * constructing va.
     */
    @Override
    public void b() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.T.get();

            this.columnInfo = (PaymentProductColumnInfo)context.c();
            this.proxyState = new ProxyState<PaymentProduct>(this);
            this.proxyState.r(context.e());
            this.proxyState.s(context.f());
            this.proxyState.o(context.b());
            this.proxyState.q(context.d());
        }
    }

    /**
     * Every getter has the same two steps: a call on the realm from proxyState.f() is made first,
     * then the value is read from the row at the cached column index; only the row method and the
     * index change between getters.
     */
    @Override
    public double realmGet$discount() {
        this.proxyState.f().I();
        return this.proxyState.g().p(this.columnInfo.discountIndex);
    }

    @Override
    public boolean realmGet$isDiscounted() {
        this.proxyState.f().I();
        return this.proxyState.g().D(this.columnInfo.isDiscountedIndex);
    }

    @Override
    public boolean realmGet$isSubscription() {
        this.proxyState.f().I();
        return this.proxyState.g().D(this.columnInfo.isSubscriptionIndex);
    }

    /**
     * The row value is read as a long and narrowed to int, so a stored value outside the int range
     * wraps: 2147483648 comes back as -2147483648.
     */
    @Override
    public int realmGet$maxQuantity() {
        this.proxyState.f().I();
        // The same long-to-int narrowing is applied in realmGet$minQuantity and realmGet$position.
        return (int) this.proxyState.g().E(this.columnInfo.maxQuantityIndex);
    }

    @Override
    public int realmGet$minQuantity() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.minQuantityIndex);
    }

    @Override
    public boolean realmGet$mobileReadPriceFromBackend() {
        this.proxyState.f().I();
        return this.proxyState.g().D(this.columnInfo.mobileReadPriceFromBackendIndex);
    }

    @Override
    public String realmGet$mobileUserInfo() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.mobileUserInfoIndex);
    }

    @Override
    public int realmGet$position() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.positionIndex);
    }

    @Override
    public double realmGet$price() {
        this.proxyState.f().I();
        return this.proxyState.g().p(this.columnInfo.priceIndex);
    }

    @Override
    public String realmGet$productIdentifier() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.productIdentifierIndex);
    }

    @Override
    public String realmGet$subscriptionTimeframe() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.subscriptionTimeframeIndex);
    }

    @Override
    public String realmGet$systemIdentifier() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.systemIdentifierIndex);
    }

    @Override
    public String realmGet$title() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.titleIndex);
    }

    /**
     * Setters branch on proxyState.i(). When it is false, the value is written to the row straight
     * away after the same leading realm call the getters make. When it is true, the value is
     * written through row.c() together with row.T() and a trailing true, and only if
     * proxyState.d() also holds; otherwise the value is silently dropped.
     */
    @Override
    public void realmSet$discount(double value) {
        // Doubles and booleans cannot be null, so unlike the String setters there is no null
        // branch here.
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().R(this.columnInfo.discountIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().p0(this.columnInfo.discountIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$isDiscounted(boolean value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().y(this.columnInfo.isDiscountedIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().m0(this.columnInfo.isDiscountedIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$isSubscription(boolean value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().y(this.columnInfo.isSubscriptionIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().m0(this.columnInfo.isSubscriptionIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$maxQuantity(int value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.maxQuantityIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.maxQuantityIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$minQuantity(int value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.minQuantityIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.minQuantityIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$mobileReadPriceFromBackend(boolean value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().y(this.columnInfo.mobileReadPriceFromBackendIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().m0(this.columnInfo.mobileReadPriceFromBackendIndex, row.T(), value, true);
        }
    }

    /**
     * String setters add a null split in both branches: a null value goes to a dedicated null call
     * (n on the row, u0 via row.c()), and any other value goes to the string setter, so null is
     * stored as an explicit null rather than as an empty string.
     */
    @Override
    public void realmSet$mobileUserInfo(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.mobileUserInfoIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.mobileUserInfoIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.mobileUserInfoIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.mobileUserInfoIndex, row.T(), value, true);
            }
        }
    }

    @Override
    public void realmSet$position(int value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.positionIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.positionIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$price(double value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().R(this.columnInfo.priceIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().p0(this.columnInfo.priceIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$productIdentifier(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.productIdentifierIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.productIdentifierIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.productIdentifierIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.productIdentifierIndex, row.T(), value, true);
            }
        }
    }

    @Override
    public void realmSet$subscriptionTimeframe(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.subscriptionTimeframeIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.subscriptionTimeframeIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.subscriptionTimeframeIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.subscriptionTimeframeIndex, row.T(), value, true);
            }
        }
    }

    /**
     * The primary key can never be reassigned on a va instance: when i() is false the leading
     * realm call runs and then RealmException is thrown, and when i() is true the call is ignored
     * without error. Unmanaged PaymentProduct objects use their own setter and are not affected.
     */
    @Override
    public void realmSet$systemIdentifier(String value) {
        // The realm call is made before throwing, so any failure it raises is reported ahead of
        // the primary-key message.
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            throw new RealmException("Primary key field 'systemIdentifier' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$title(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.titleIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.titleIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.titleIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.titleIndex, row.T(), value, true);
            }
        }
    }

    /**
     * Returns the same string used as the class name in the schema, so lookups keyed by this name
     * and by PaymentProduct.class resolve to the same table.
     */
    public static String getTableName() {
        return "PaymentProduct";
    }

    // Schema of the 13 persisted PaymentProduct properties; systemIdentifier is the primary key
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 13 passed here has to match the number of d(...) calls below and the count
        // given to PaymentProductColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PaymentProduct", false, 13, 0);
        builder.d("", "systemIdentifier", RealmFieldType.STRING, true, false, false);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "mobileUserInfo", RealmFieldType.STRING, false, false, false);
        builder.d("", "productIdentifier", RealmFieldType.STRING, false, false, false);
        // The final flag is true on exactly the DOUBLE, INTEGER and BOOLEAN properties and false
        // on the five STRING ones, the same split the JSON readers use when choosing between
        // storing null and throwing.
        builder.d("", "price", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "subscriptionTimeframe", RealmFieldType.STRING, false, false, false);
        builder.d("", "discount", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "minQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "maxQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "isDiscounted", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "mobileReadPriceFromBackend", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "isSubscription", RealmFieldType.BOOLEAN, false, false, true);
        return builder.g();
    }

    /**
     * Returns the instance built at class initialisation, so repeated calls are cheap and
     * identical.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Column indices are resolved against the schema passed in, so the result is only valid for
     * the realm that schema belongs to.
     */
    public static PaymentProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentProductColumnInfo(schemaInfo);
    }

    /**
     * Applies a JSON object to a row keyed by systemIdentifier. With update true an existing row
     * is looked up first and wrapped in a proxy; if none is found, or update is false, a new
     * object is created via realm.N3. After that, only the keys present in the JSON are written,
     * so properties missing from the JSON keep their stored or default values.
     */
    public static PaymentProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Both branches give an empty list, so no field is excluded from the object created via
        // realm.N3 whichever mode is used.
        final List<String> excludeFields;
        if (update) {
            excludeFields = Collections.emptyList();
        } else {
            excludeFields = Collections.emptyList();
        }
        PaymentProduct obj = null;
        // Lookup of an existing row only happens in update mode; with update false the code always
        // falls through to creating a new object below.
        if (update) {
            Table table = realm.l4(PaymentProduct.class);
            PaymentProductColumnInfo columnInfo = (PaymentProductColumnInfo) realm.B1().j(PaymentProduct.class);
            long pkColumnKey = columnInfo.systemIdentifierIndex;
            long colIndex;
            // org.json isNull is also true when the key is absent, so an update call without
            // systemIdentifier searches for a row whose key is null; if such a row exists it is
            // updated and the missing-key exception further down is never reached.
            if (json.isNull("systemIdentifier")) {
                colIndex = table.u(pkColumnKey);
            } else {
                colIndex = table.w(pkColumnKey, json.getString("systemIdentifier"));
            }
            // -1 means no row has this key, which leaves obj null and sends control to the create
            // branch below.
            if (colIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // The context is prepared before new va() so that b() inside the constructor
                    // reads this row and column info, and a() is called in finally so it runs even
                    // if construction throws.
                    objectContext.g(realm, table.U(colIndex), realm.B1().j(PaymentProduct.class), false, Collections.<String> emptyList());
                    obj = new va();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Creation requires the systemIdentifier key to be present; a JSON null value creates the
        // object with a null primary key, while a missing key raises IllegalArgumentException
        // before any field is set.
        if (obj == null) {
            if (json.has("systemIdentifier")) {
                if (json.isNull("systemIdentifier")) {
                    obj = (va) realm.N3(PaymentProduct.class, null, true, excludeFields);
                } else {
                    obj = (va) realm.N3(PaymentProduct.class, json.getString("systemIdentifier"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'systemIdentifier'.");
            }
        }
        // String properties follow one pattern: absent key means no change, JSON null stores null
        // through the setter, anything else is read with getString.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("mobileUserInfo")) {
            if (json.isNull("mobileUserInfo")) {
                obj.realmSet$mobileUserInfo(null);
            } else {
                obj.realmSet$mobileUserInfo(json.getString("mobileUserInfo"));
            }
        }
        if (json.has("productIdentifier")) {
            if (json.isNull("productIdentifier")) {
                obj.realmSet$productIdentifier(null);
            } else {
                obj.realmSet$productIdentifier(json.getString("productIdentifier"));
            }
        }
        // Primitive properties reject JSON null with IllegalArgumentException. Because fields are
        // applied in order, a null price leaves title, mobileUserInfo and productIdentifier
        // already written on obj when the exception is thrown.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                obj.realmSet$price(json.getDouble("price"));
            }
        }
        if (json.has("subscriptionTimeframe")) {
            if (json.isNull("subscriptionTimeframe")) {
                obj.realmSet$subscriptionTimeframe(null);
            } else {
                obj.realmSet$subscriptionTimeframe(json.getString("subscriptionTimeframe"));
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discount' to null.");
            } else {
                obj.realmSet$discount(json.getDouble("discount"));
            }
        }
        if (json.has("minQuantity")) {
            if (json.isNull("minQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minQuantity' to null.");
            } else {
                obj.realmSet$minQuantity(json.getInt("minQuantity"));
            }
        }
        if (json.has("maxQuantity")) {
            if (json.isNull("maxQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxQuantity' to null.");
            } else {
                obj.realmSet$maxQuantity(json.getInt("maxQuantity"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position(json.getInt("position"));
            }
        }
        if (json.has("isDiscounted")) {
            if (json.isNull("isDiscounted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDiscounted' to null.");
            } else {
                obj.realmSet$isDiscounted(json.getBoolean("isDiscounted"));
            }
        }
        if (json.has("mobileReadPriceFromBackend")) {
            if (json.isNull("mobileReadPriceFromBackend")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobileReadPriceFromBackend' to null.");
            } else {
                obj.realmSet$mobileReadPriceFromBackend(json.getBoolean("mobileReadPriceFromBackend"));
            }
        }
        if (json.has("isSubscription")) {
            if (json.isNull("isSubscription")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSubscription' to null.");
            } else {
                obj.realmSet$isSubscription(json.getBoolean("isSubscription"));
            }
        }
        return obj;
    }

    /**
     * Reads a single JSON object into an unmanaged PaymentProduct, then hands it to the realm
     * through copyToRealmOrUpdate. Nothing is written to the realm until the whole object has been parsed, so a
     * failure midway leaves the realm unchanged.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PaymentProduct createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain PaymentProduct, not a va proxy, so the setters called below are the model's own
        // and the primary-key setter does not throw here.
        PaymentProduct obj = new PaymentProduct();
        boolean hasSystemIdentifier = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // If a key appears twice in the stream, the later value overwrites the earlier one on
            // obj, because each match simply calls the setter again.
            if (name.equals("systemIdentifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$systemIdentifier(reader.nextString());
                } else {
                    // The null token has to be consumed with skipValue before moving on, or the
                    // next nextName call would find a value instead of a name.
                    reader.skipValue();
                    obj.realmSet$systemIdentifier(null);
                }
                hasSystemIdentifier = true;
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("mobileUserInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mobileUserInfo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mobileUserInfo(null);
                }
            } else if (name.equals("productIdentifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$productIdentifier(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$productIdentifier(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$price(reader.nextDouble());
                } else {
                    // The null is consumed before the throw so the reader is left positioned after
                    // the value, but the partly filled obj is discarded and copyToRealmOrUpdate is
                    // never reached.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                }
            } else if (name.equals("subscriptionTimeframe")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subscriptionTimeframe(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subscriptionTimeframe(null);
                }
            } else if (name.equals("discount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$discount(reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discount' to null.");
                }
            } else if (name.equals("minQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$minQuantity(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minQuantity' to null.");
                }
            } else if (name.equals("maxQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$maxQuantity(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxQuantity' to null.");
                }
            } else if (name.equals("position")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$position(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
            } else if (name.equals("isDiscounted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDiscounted(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDiscounted' to null.");
                }
            } else if (name.equals("mobileReadPriceFromBackend")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mobileReadPriceFromBackend(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mobileReadPriceFromBackend' to null.");
                }
            } else if (name.equals("isSubscription")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isSubscription(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSubscription' to null.");
                }
            } else {
                // Names that match no property are skipped value and all, so extra keys in the
                // JSON are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so an object without systemIdentifier is read in full
        // before being rejected; an explicit JSON null still counts as present.
        if (!hasSystemIdentifier) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'systemIdentifier'.");
        }
        // The unmanaged obj is passed in, and the managed object returned by copyToRealmOrUpdate
        // is what the caller receives.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context from BaseRealm.T.get() is given the row
     * and PaymentProduct column info via g(...) so that b() in the constructor picks them up, and
     * a() is called afterwards.
     */
    static va createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(PaymentProduct.class), false, Collections.<String> emptyList());
        va proxy = new va();
        objectContext.a();
        return proxy;
    }

    /**
     * Decides between returning the object as is, returning a cached copy, updating an existing
     * row, or creating a new one. With update true and a row already holding the same
     * systemIdentifier, update overwrites it; otherwise copy inserts a new row.
     */
    public static PaymentProduct copyOrUpdate(Realm realm, PaymentProductColumnInfo columnInfo, PaymentProduct object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies that are attached to a realm take this shortcut; unmanaged and
        // frozen objects always fall through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            // Field d of the two realms must match, otherwise IllegalArgumentException is thrown
            // before any data is read from the other object.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Realms with equal z1() values already hold this object, so it is returned unchanged
            // and nothing is written.
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to the proxies made for them during one copy operation, so
        // an object reached twice yields one row instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PaymentProduct) cachedRealmObject;
        }

        PaymentProduct realmObject = null;
        boolean canUpdate = update;
        // Example: update true and systemIdentifier "A" already stored gives a found row, so
        // canUpdate stays true and update() runs; if "A" is not stored, canUpdate turns false and
        // copy() inserts a new row.
        if (canUpdate) {
            Table table = realm.l4(PaymentProduct.class);
            long pkColumnKey = columnInfo.systemIdentifierIndex;
            long colIndex;
            String value = object.realmGet$systemIdentifier();
            if (value == null) {
                colIndex = table.u(pkColumnKey);
            } else {
                colIndex = table.w(pkColumnKey, value);
            }
            // A missing row downgrades the call to a plain insert rather than failing.
            if (colIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy for the existing row is cached before update() runs, so the source
                // object maps to that row for the rest of the operation.
                try {
                    objectContext.g(realm, table.U(colIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new va();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // The original update flag is still passed to copy, even when canUpdate has been cleared
        // because no matching row was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from all 13 values of newObject, including the primary key, and returns a
     * new proxy on that row.
     */
    public static PaymentProduct copy(Realm realm, PaymentProductColumnInfo columnInfo, PaymentProduct newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning the cached proxy keeps one source object from producing two rows within the
        // same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PaymentProduct) cachedRealmObject;
        }

        Table table = realm.l4(PaymentProduct.class);
        // Values are collected in the builder and the row is produced by t4() in one step, with
        // flags passed through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.l4(columnInfo.systemIdentifierIndex, newObject.realmGet$systemIdentifier());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.mobileUserInfoIndex, newObject.realmGet$mobileUserInfo());
        builder.l4(columnInfo.productIdentifierIndex, newObject.realmGet$productIdentifier());
        builder.w3(columnInfo.priceIndex, newObject.realmGet$price());
        builder.l4(columnInfo.subscriptionTimeframeIndex, newObject.realmGet$subscriptionTimeframe());
        builder.w3(columnInfo.discountIndex, newObject.realmGet$discount());
        builder.I3(columnInfo.minQuantityIndex, newObject.realmGet$minQuantity());
        builder.I3(columnInfo.maxQuantityIndex, newObject.realmGet$maxQuantity());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.x2(columnInfo.isDiscountedIndex, newObject.realmGet$isDiscounted());
        builder.x2(columnInfo.mobileReadPriceFromBackendIndex, newObject.realmGet$mobileReadPriceFromBackend());
        builder.x2(columnInfo.isSubscriptionIndex, newObject.realmGet$isSubscription());

        // Create the underlying object and cache it
        va realmObject = createProxy(realm, builder.t4());
        // The new proxy is cached under the source object so later references to newObject in the
        // same operation reuse this row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes the object into the table with native setters and returns its row key. A non-frozen
     * proxy already attached to a realm with the same z1() is not copied; its existing row key is
     * returned instead.
     */
    public static long insert(Realm realm, PaymentProduct object, Map<RealmModel,Long> cache) {
        // Unlike insertList, this single-object path does not consult the cache before writing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).a().g().T();
        }
        Table table = realm.l4(PaymentProduct.class);
        long tableNativePtr = table.getNativePtr();
        PaymentProductColumnInfo columnInfo = (PaymentProductColumnInfo) realm.B1().j(PaymentProduct.class);
        long pkColumnKey = columnInfo.systemIdentifierIndex;
        long colIndex;
        String primaryKeyValue = object.realmGet$systemIdentifier();
        // A null primary key is searched with the null lookup, since the string lookup needs a
        // value.
        if (primaryKeyValue == null) {
            colIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            colIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // When no row holds the key a new one is created with that key; when one does, Table.A0 is
        // called with the key and the code then carries on to write into the found row.
        if (colIndex == -1L) {
            colIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row key is recorded before the property writes, so the cache already points at the
        // row even if a later write throws.
        cache.put(object, colIndex);
        String realmGet$title = object.realmGet$title();
        // Null strings are skipped rather than written as null, so the column keeps whatever value
        // the row already has; insertOrUpdate writes null explicitly instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, colIndex, realmGet$title, false);
        }
        String realmGet$mobileUserInfo = object.realmGet$mobileUserInfo();
        if (realmGet$mobileUserInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileUserInfoIndex, colIndex, realmGet$mobileUserInfo, false);
        }
        String realmGet$productIdentifier = object.realmGet$productIdentifier();
        if (realmGet$productIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdentifierIndex, colIndex, realmGet$productIdentifier, false);
        }
        // Primitive properties have no null case and are always written, with ints widened to long
        // for nativeSetLong.
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, colIndex, object.realmGet$price(), false);
        String realmGet$subscriptionTimeframe = object.realmGet$subscriptionTimeframe();
        if (realmGet$subscriptionTimeframe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionTimeframeIndex, colIndex, realmGet$subscriptionTimeframe, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountIndex, colIndex, object.realmGet$discount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minQuantityIndex, colIndex, object.realmGet$minQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxQuantityIndex, colIndex, object.realmGet$maxQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, colIndex, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiscountedIndex, colIndex, object.realmGet$isDiscounted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileReadPriceFromBackendIndex, colIndex, object.realmGet$mobileReadPriceFromBackend(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscriptionIndex, colIndex, object.realmGet$isSubscription(), false);
        return colIndex;
    }

    /**
     * Same per-object steps as insert, resolving the table, native pointer and column info once
     * for the whole batch instead of per object.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(PaymentProduct.class);
        long tableNativePtr = table.getNativePtr();
        PaymentProductColumnInfo columnInfo = (PaymentProductColumnInfo) realm.B1().j(PaymentProduct.class);
        long pkColumnKey = columnInfo.systemIdentifierIndex;
        PaymentProduct object = null;
        while (objects.hasNext()) {
            object = (PaymentProduct) objects.next();
            // Objects already in the cache, including ones repeated within this iterator, are
            // skipped, so each source object produces at most one write per batch.
            if(!cache.containsKey(object)) {
                // Attached, non-frozen proxies from the same realm are recorded with their current
                // row key and not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().T());
                    continue;
                }
                long colIndex;
                String primaryKeyValue = object.realmGet$systemIdentifier();
                if (primaryKeyValue == null) {
                    colIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    colIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (colIndex == -1L) {
                    colIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, colIndex);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, colIndex, realmGet$title, false);
                }
                String realmGet$mobileUserInfo = object.realmGet$mobileUserInfo();
                if (realmGet$mobileUserInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileUserInfoIndex, colIndex, realmGet$mobileUserInfo, false);
                }
                String realmGet$productIdentifier = object.realmGet$productIdentifier();
                if (realmGet$productIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdentifierIndex, colIndex, realmGet$productIdentifier, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, colIndex, object.realmGet$price(), false);
                String realmGet$subscriptionTimeframe = object.realmGet$subscriptionTimeframe();
                if (realmGet$subscriptionTimeframe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionTimeframeIndex, colIndex, realmGet$subscriptionTimeframe, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountIndex, colIndex, object.realmGet$discount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minQuantityIndex, colIndex, object.realmGet$minQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxQuantityIndex, colIndex, object.realmGet$maxQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, colIndex, object.realmGet$position(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiscountedIndex, colIndex, object.realmGet$isDiscounted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileReadPriceFromBackendIndex, colIndex, object.realmGet$mobileReadPriceFromBackend(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscriptionIndex, colIndex, object.realmGet$isSubscription(), false);
            }
        }
    }

    /**
     * Like insert, except an existing row with the same systemIdentifier is reused without calling
     * Table.A0 and every String property is overwritten, null included, so the row ends up
     * mirroring the object exactly.
     */
    public static long insertOrUpdate(Realm realm, PaymentProduct object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).a().g().T();
        }
        Table table = realm.l4(PaymentProduct.class);
        long tableNativePtr = table.getNativePtr();
        PaymentProductColumnInfo columnInfo = (PaymentProductColumnInfo) realm.B1().j(PaymentProduct.class);
        long pkColumnKey = columnInfo.systemIdentifierIndex;
        long colIndex;
        String primaryKeyValue = object.realmGet$systemIdentifier();
        if (primaryKeyValue == null) {
            colIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            colIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is written over in place.
        if (colIndex == -1L) {
            colIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, colIndex);
        String realmGet$title = object.realmGet$title();
        // Null is written explicitly because the row may be an existing one; skipping it as insert
        // does would leave the old title in place.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, colIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, colIndex, false);
        }
        String realmGet$mobileUserInfo = object.realmGet$mobileUserInfo();
        if (realmGet$mobileUserInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileUserInfoIndex, colIndex, realmGet$mobileUserInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileUserInfoIndex, colIndex, false);
        }
        String realmGet$productIdentifier = object.realmGet$productIdentifier();
        if (realmGet$productIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdentifierIndex, colIndex, realmGet$productIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdentifierIndex, colIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, colIndex, object.realmGet$price(), false);
        String realmGet$subscriptionTimeframe = object.realmGet$subscriptionTimeframe();
        if (realmGet$subscriptionTimeframe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionTimeframeIndex, colIndex, realmGet$subscriptionTimeframe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionTimeframeIndex, colIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountIndex, colIndex, object.realmGet$discount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minQuantityIndex, colIndex, object.realmGet$minQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxQuantityIndex, colIndex, object.realmGet$maxQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, colIndex, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiscountedIndex, colIndex, object.realmGet$isDiscounted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileReadPriceFromBackendIndex, colIndex, object.realmGet$mobileReadPriceFromBackend(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscriptionIndex, colIndex, object.realmGet$isSubscription(), false);
        return colIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table and column info lookup for all objects, with the
     * same overwrite-including-null rule for String properties.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(PaymentProduct.class);
        long tableNativePtr = table.getNativePtr();
        PaymentProductColumnInfo columnInfo = (PaymentProductColumnInfo) realm.B1().j(PaymentProduct.class);
        long pkColumnKey = columnInfo.systemIdentifierIndex;
        PaymentProduct object = null;
        while (objects.hasNext()) {
            object = (PaymentProduct) objects.next();
            // The cache check both skips duplicates within the batch and skips objects already
            // handled earlier in the same operation.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().T());
                    continue;
                }
                long colIndex;
                String primaryKeyValue = object.realmGet$systemIdentifier();
                if (primaryKeyValue == null) {
                    colIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    colIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (colIndex == -1L) {
                    colIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, colIndex);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, colIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, colIndex, false);
                }
                String realmGet$mobileUserInfo = object.realmGet$mobileUserInfo();
                if (realmGet$mobileUserInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileUserInfoIndex, colIndex, realmGet$mobileUserInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileUserInfoIndex, colIndex, false);
                }
                String realmGet$productIdentifier = object.realmGet$productIdentifier();
                if (realmGet$productIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdentifierIndex, colIndex, realmGet$productIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productIdentifierIndex, colIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, colIndex, object.realmGet$price(), false);
                String realmGet$subscriptionTimeframe = object.realmGet$subscriptionTimeframe();
                if (realmGet$subscriptionTimeframe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionTimeframeIndex, colIndex, realmGet$subscriptionTimeframe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionTimeframeIndex, colIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountIndex, colIndex, object.realmGet$discount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minQuantityIndex, colIndex, object.realmGet$minQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxQuantityIndex, colIndex, object.realmGet$maxQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, colIndex, object.realmGet$position(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiscountedIndex, colIndex, object.realmGet$isDiscounted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileReadPriceFromBackendIndex, colIndex, object.realmGet$mobileReadPriceFromBackend(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscriptionIndex, colIndex, object.realmGet$isSubscription(), false);
            }
        }
    }

    /**
     * Copies a managed PaymentProduct into a new unmanaged one, honouring a depth limit and a
     * cache keyed by source object. PaymentProduct has no object references, so currentDepth only
     * decides whether a copy is made at all, for example depth 1 with maxDepth 0 returns null.
     */
    public static PaymentProduct createDetachedCopy(PaymentProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit returns null instead of an object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PaymentProduct unmanagedObject;
        // First visit: the new object is cached with its depth before being filled, so a later
        // visit to the same source returns this instance.
        if (cachedObject == null) {
            unmanagedObject = new PaymentProduct();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PaymentProduct) cachedObject.object;
            }
            // Reached only when the source was cached at a greater depth than now, e.g. first seen
            // at depth 2 and now at depth 1; the same instance is refilled and its minDepth
            // lowered to 1.
            unmanagedObject = (PaymentProduct) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$systemIdentifier(realmObject.realmGet$systemIdentifier());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$mobileUserInfo(realmObject.realmGet$mobileUserInfo());
        unmanagedObject.realmSet$productIdentifier(realmObject.realmGet$productIdentifier());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$subscriptionTimeframe(realmObject.realmGet$subscriptionTimeframe());
        unmanagedObject.realmSet$discount(realmObject.realmGet$discount());
        unmanagedObject.realmSet$minQuantity(realmObject.realmGet$minQuantity());
        unmanagedObject.realmSet$maxQuantity(realmObject.realmGet$maxQuantity());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$isDiscounted(realmObject.realmGet$isDiscounted());
        unmanagedObject.realmSet$mobileReadPriceFromBackend(realmObject.realmGet$mobileReadPriceFromBackend());
        unmanagedObject.realmSet$isSubscription(realmObject.realmGet$isSubscription());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all 13 values from newObject, then returns
     * realmObject, so the caller keeps the proxy it already had.
     */
    static PaymentProduct update(Realm realm, PaymentProductColumnInfo columnInfo, PaymentProduct realmObject, PaymentProduct newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(PaymentProduct.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.l4(columnInfo.systemIdentifierIndex, newObject.realmGet$systemIdentifier());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.mobileUserInfoIndex, newObject.realmGet$mobileUserInfo());
        builder.l4(columnInfo.productIdentifierIndex, newObject.realmGet$productIdentifier());
        builder.w3(columnInfo.priceIndex, newObject.realmGet$price());
        builder.l4(columnInfo.subscriptionTimeframeIndex, newObject.realmGet$subscriptionTimeframe());
        builder.w3(columnInfo.discountIndex, newObject.realmGet$discount());
        builder.I3(columnInfo.minQuantityIndex, newObject.realmGet$minQuantity());
        builder.I3(columnInfo.maxQuantityIndex, newObject.realmGet$maxQuantity());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.x2(columnInfo.isDiscountedIndex, newObject.realmGet$isDiscounted());
        builder.x2(columnInfo.mobileReadPriceFromBackendIndex, newObject.realmGet$mobileReadPriceFromBackend());
        builder.x2(columnInfo.isSubscriptionIndex, newObject.realmGet$isSubscription());

        // Nothing is written until w4() runs; the 13 values above are only collected in the
        // builder.
        builder.w4();
        return realmObject;
    }

    /**
     * Gives static code such as copyOrUpdate, insert and createDetachedCopy access to this proxy's
     * realm via f() and its row via g().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Hash is built from realm name, table name and row key only, which equals also compares, so
     * equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        // Uses the usual 17/31 combining: a null realm or table name contributes 0 instead of
        // throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The xor folds the high 32 bits into the low ones before the int cast. Example: rowIndex
        // 0x100000002 xor 0x1 is 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share realm path, the a2() value, version ID, table name and
     * row key; field values are never compared, so two rows with identical data are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        va aPaymentProduct = (va)o;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aPaymentProduct.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies on the same row but read at different version IDs of the realm are treated as
        // unequal.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = this.proxyState.g().c().P();
        String otherTableName = aPaymentProduct.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, after the checks that make the same key in a different
        // table or realm meaningless.
        if (this.proxyState.g().T() != aPaymentProduct.proxyState.g().T()) return false;

        return true;
    }
}
