/*
 * Maps the StoryProperty model onto a Realm table. It does this through a proxy subclass whose
 * getters and setters read and write each of the sixteen fields directly on a bound Row, plus
 * static helpers that create, copy, import, insert and detach such objects.
 * StoryPropertyColumnInfo resolves each field's column index once, and every accessor and static
 * writer addresses the row through those indices rather than by name. A proxy takes its realm, row
 * and column info from the context held by BaseRealm.T, so the helpers fill that context,
 * construct the proxy, and then call a() on the context. The id field is the primary key:
 * createOrUpdateUsingJsonObject, copyOrUpdate, insert and insertOrUpdate look rows up by it before
 * deciding whether to reuse a row or create one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.stories.StoryProperty;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a proxy can be used wherever a StoryProperty is expected. Every
 * realmGet$/realmSet$ override here works on the Row bound in proxyState, never on state inherited
 * from the superclass.
 */
public class StoryPropertyRealmProxy extends StoryProperty implements RealmObjectProxy, StoryPropertyRealmProxyInterface {

    /**
     * Holds the column index of each of the sixteen persisted fields for one schema. A field added
     * to the model needs three changes here: a new index field, a lookup in the schema constructor
     * and a line in copy(ColumnInfo, ColumnInfo). Otherwise the accessors and writers address a
     * column that was never resolved.
     */
    static final class StoryPropertyColumnInfo extends ColumnInfo {
        long idIndex;
        long identifierIndex;
        long measureIndex;
        long titleIndex;
        long isRequiredIndex;
        long positionIndex;
        long defaultValueIndex;
        long minValueIndex;
        long maxValueIndex;
        long stepValueIndex;
        long tickStepValueIndex;
        long lastValueIndex;
        long lineSpacingIndex;
        long snapToLinesIndex;
        long formatStringIndex;
        long formatValueStringIndex;

        /**
         * Resolves every index against the StoryProperty entry of the given schema. The 16 passed
         * to super equals the number of index fields below, and the two must change together.
         */
        StoryPropertyColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StoryProperty");
            // Each index is the long that b returns for the property name, which is passed twice.
            // These names must match the ones registered in createExpectedObjectSchema.
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.identifierIndex = this.b("identifier", "identifier", objectSchemaInfo);
            this.measureIndex = this.b("measure", "measure", objectSchemaInfo);
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
            this.isRequiredIndex = this.b("isRequired", "isRequired", objectSchemaInfo);
            this.positionIndex = this.b("position", "position", objectSchemaInfo);
            this.defaultValueIndex = this.b("defaultValue", "defaultValue", objectSchemaInfo);
            this.minValueIndex = this.b("minValue", "minValue", objectSchemaInfo);
            this.maxValueIndex = this.b("maxValue", "maxValue", objectSchemaInfo);
            this.stepValueIndex = this.b("stepValue", "stepValue", objectSchemaInfo);
            this.tickStepValueIndex = this.b("tickStepValue", "tickStepValue", objectSchemaInfo);
            this.lastValueIndex = this.b("lastValue", "lastValue", objectSchemaInfo);
            this.lineSpacingIndex = this.b("lineSpacing", "lineSpacing", objectSchemaInfo);
            this.snapToLinesIndex = this.b("snapToLines", "snapToLines", objectSchemaInfo);
            this.formatStringIndex = this.b("formatString", "formatString", objectSchemaInfo);
            this.formatValueStringIndex = this.b("formatValueString", "formatValueString", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the requested mutability. The superclass constructor only
         * receives src and the flag and cannot see these subclass fields, so copy(src, this) moves
         * the sixteen indices across afterwards.
         */
        StoryPropertyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Returns a separate StoryPropertyColumnInfo, so the two objects share nothing beyond
         * equal index values at the moment of copying.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StoryPropertyColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be StoryPropertyColumnInfo instances, or the casts throw
         * ClassCastException. Every index in dst is overwritten, so dst ends up with exactly src's
         * layout.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final StoryPropertyColumnInfo srcInfo = (StoryPropertyColumnInfo) src;
            final StoryPropertyColumnInfo dstInfo = (StoryPropertyColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.identifierIndex = srcInfo.identifierIndex;
            dstInfo.measureIndex = srcInfo.measureIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.isRequiredIndex = srcInfo.isRequiredIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.defaultValueIndex = srcInfo.defaultValueIndex;
            dstInfo.minValueIndex = srcInfo.minValueIndex;
            dstInfo.maxValueIndex = srcInfo.maxValueIndex;
            dstInfo.stepValueIndex = srcInfo.stepValueIndex;
            dstInfo.tickStepValueIndex = srcInfo.tickStepValueIndex;
            dstInfo.lastValueIndex = srcInfo.lastValueIndex;
            dstInfo.lineSpacingIndex = srcInfo.lineSpacingIndex;
            dstInfo.snapToLinesIndex = srcInfo.snapToLinesIndex;
            dstInfo.formatStringIndex = srcInfo.formatStringIndex;
            dstInfo.formatValueStringIndex = srcInfo.formatValueStringIndex;
        }
    }

    /**
     * Exposes the table's class name as a constant. It is the same literal used by getTableName(),
     * the schema builder and the column info lookup.
     */
    public static final class NameHolder {
        public static final String CLASS_NAME = "StoryProperty";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed back unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares this one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();
    /**
     * Set by b() from the object context and null until then. Every getter and setter dereferences
     * it, so accessors only work after b() has run.
     */
    private StoryPropertyColumnInfo columnInfo;
    /**
     * Created in b() and never replaced afterwards because of the early return there, so a proxy
     * stays bound to the first row it received.
     */
    private ProxyState<StoryProperty> proxyState;

    /**
     * proxyState must already have been set through b() by the time this body runs; otherwise p()
     * is called on null and a NullPointerException results.
     */
    StoryPropertyRealmProxy() {
        this.proxyState.p();
    }

    // Binds this proxy to the object context prepared by the realm.
    @Override
    public void b() {
        // A second call does nothing, so the proxy keeps the context it first received.
        if (this.proxyState != null) {
            return;
        }
        // The context read here is the one that newProxyFromRow, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill with g(...) immediately before constructing a proxy.
        // That fill-construct-a() sequence is what ties a new proxy to the intended row.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast requires the context to hold column info built for this class. The helpers in
        // this file pass the info obtained for StoryProperty from the realm's schema, which
        // satisfies that.
        this.columnInfo = (StoryPropertyColumnInfo) context.c();
        this.proxyState = new ProxyState<StoryProperty>(this);
        // Copies four values from the context into the new state. Later, the getters and setters
        // reach the BaseRealm through f() and the Row through g() of this state.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Gives the static helpers access to the bound realm and row. copyOrUpdate, insert and
     * insertOrUpdate use a().f() and a().g() to tell whether an object is already stored in the
     * target realm.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Every getter takes the same two steps: call I() on the realm from f(), then read this
     * field's column from the Row by the index in columnInfo. Only the typed read differs: E for
     * the two int fields, O for strings, D for booleans and p for doubles.
     */
    @Override
    public int realmGet$id() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$identifier() {
        this.proxyState.f().I();
        // The string columns are declared nullable in the expected schema, so this getter and the
        // other four string getters can return null.
        return this.proxyState.g().O(this.columnInfo.identifierIndex);
    }

    @Override
    public String realmGet$measure() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.measureIndex);
    }

    @Override
    public String realmGet$title() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.titleIndex);
    }

    @Override
    public boolean realmGet$isRequired() {
        this.proxyState.f().I();
        // The value returned by D is cast to boolean; snapToLines is read the same way.
        return (boolean) this.proxyState.g().D(this.columnInfo.isRequiredIndex);
    }

    @Override
    public int realmGet$position() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.positionIndex);
    }

    @Override
    public double realmGet$defaultValue() {
        this.proxyState.f().I();
        // Double columns are returned as read, with no conversion; the same read serves all seven
        // double fields below.
        return this.proxyState.g().p(this.columnInfo.defaultValueIndex);
    }

    @Override
    public double realmGet$minValue() {
        this.proxyState.f().I();
        return this.proxyState.g().p(this.columnInfo.minValueIndex);
    }

    @Override
    public double realmGet$maxValue() {
        this.proxyState.f().I();
        return this.proxyState.g().p(this.columnInfo.maxValueIndex);
    }

    @Override
    public double realmGet$stepValue() {
        this.proxyState.f().I();
        return this.proxyState.g().p(this.columnInfo.stepValueIndex);
    }

    @Override
    public double realmGet$tickStepValue() {
        this.proxyState.f().I();
        return this.proxyState.g().p(this.columnInfo.tickStepValueIndex);
    }

    @Override
    public double realmGet$lastValue() {
        this.proxyState.f().I();
        return this.proxyState.g().p(this.columnInfo.lastValueIndex);
    }

    @Override
    public double realmGet$lineSpacing() {
        this.proxyState.f().I();
        return this.proxyState.g().p(this.columnInfo.lineSpacingIndex);
    }

    @Override
    public boolean realmGet$snapToLines() {
        this.proxyState.f().I();
        return (boolean) this.proxyState.g().D(this.columnInfo.snapToLinesIndex);
    }

    @Override
    public String realmGet$formatString() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.formatStringIndex);
    }

    @Override
    public String realmGet$formatValueString() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.formatValueStringIndex);
    }

    /**
     * id is the primary key and cannot be changed through a proxy. When i() is true the call
     * returns silently with the value ignored; otherwise I() is called and a RealmException is
     * always thrown.
     */
    @Override
    public void realmSet$id(int value) {
        if (this.proxyState.i()) {
            // Primary Key cannot be changed after object was created.
            return;
        }

        this.proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * String setters have two branches. When i() is false, the realm's I() is called and the value
     * is written through the Row, using n(...) for null and a(...) for text. When i() is true, the
     * write happens only if d() is also true; it then goes through the row's Table with the row
     * index T() and a final true argument. If d() is false the value is dropped without error.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.identifierIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.identifierIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.identifierIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.identifierIndex, row.T(), value, true);
            }
        }
    }

    @Override
    public void realmSet$measure(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.measureIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.measureIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.measureIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.measureIndex, row.T(), value, true);
            }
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
     * Boolean, int and double setters use the same two branches as the string setters but have no
     * null case, because their parameters are primitives.
     */
    @Override
    public void realmSet$isRequired(boolean value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().y(this.columnInfo.isRequiredIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().m0(this.columnInfo.isRequiredIndex, row.T(), value, true);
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
    public void realmSet$defaultValue(double value) {
        // For doubles, the first branch writes through R on the Row and the second through p0 on
        // the Table. The other six double setters repeat this with their own column index.
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().R(this.columnInfo.defaultValueIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().p0(this.columnInfo.defaultValueIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$minValue(double value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().R(this.columnInfo.minValueIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().p0(this.columnInfo.minValueIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$maxValue(double value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().R(this.columnInfo.maxValueIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().p0(this.columnInfo.maxValueIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$stepValue(double value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().R(this.columnInfo.stepValueIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().p0(this.columnInfo.stepValueIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$tickStepValue(double value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().R(this.columnInfo.tickStepValueIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().p0(this.columnInfo.tickStepValueIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$lastValue(double value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().R(this.columnInfo.lastValueIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().p0(this.columnInfo.lastValueIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$lineSpacing(double value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().R(this.columnInfo.lineSpacingIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().p0(this.columnInfo.lineSpacingIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$snapToLines(boolean value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            this.proxyState.g().y(this.columnInfo.snapToLinesIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.c().m0(this.columnInfo.snapToLinesIndex, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$formatString(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.formatStringIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.formatStringIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.formatStringIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.formatStringIndex, row.T(), value, true);
            }
        }
    }

    @Override
    public void realmSet$formatValueString(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.formatValueStringIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.formatValueStringIndex, value);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.formatValueStringIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.formatValueStringIndex, row.T(), value, true);
            }
        }
    }

    /**
     * Describes the table this proxy expects: one entry per field, each with its type and three
     * flags, in the same order as the column info lookups.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The 16 passed here equals the number of d(...) calls that follow, so adding a field
        // means raising it as well.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StoryProperty", false, 16, 0);
        // Only id has the first flag set, and only position has the second. The last flag is false
        // for exactly the five string fields, which are also the only fields the setters and JSON
        // readers accept null for.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "identifier", RealmFieldType.STRING, false, false, false);
        builder.d("", "measure", RealmFieldType.STRING, false, false, false);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "isRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "defaultValue", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "minValue", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "maxValue", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "stepValue", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "tickStepValue", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "lastValue", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "lineSpacing", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "snapToLines", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "formatString", RealmFieldType.STRING, false, false, false);
        builder.d("", "formatValueString", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    /**
     * Returns the expected {@link OsObjectSchemaInfo} for this class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class initialisation, not a new description on each
        // call.
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves all sixteen indices against the given schema by delegating to the schema
     * constructor of StoryPropertyColumnInfo.
     */
    public static StoryPropertyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoryPropertyColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // Same literal as NameHolder.CLASS_NAME and the schema builder's class name; all of these
        // must stay in step.
        return "StoryProperty";
    }

    /**
     * Creates a {@link StoryProperty} from {@code json}, or, when {@code update} is {@code true}
     * and a row with the same primary key exists, updates that row.
     *
     * @throws IllegalArgumentException if the JSON object lacks the primary key field 'id'
     *     or sets a non-nullable field to null.
     */
    public static StoryProperty createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // obj stays null unless update is true and a row with the JSON id already exists. That
        // null is what sends control into the creation branch below.
        StoryPropertyRealmProxy obj = null;
        if (update) {
            Table table = realm.l4(com.allarix.models.stories.StoryProperty.class);
            // The primary-key column index comes from the column info that this realm's schema
            // holds for StoryProperty (B1().j(...)), not from a newly built one.
            long pkColumnIndex = ((StoryPropertyColumnInfo) realm.B1().j(com.allarix.models.stories.StoryProperty.class)).idIndex;
            long rowIndex = -1L;
            // A JSON null id skips the lookup and leaves rowIndex at -1, so a null key never
            // matches an existing row and always leads to creation.
            if (!json.isNull("id")) {
                // The lookup reads the id with getLong, while creation below uses getInt. Example:
                // {"id":7} with update true binds to row 7 if that row exists; otherwise it
                // creates row 7 further down.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The context is filled, the proxy is constructed (its b() reads the context), and
                // a() is called in finally, so a() runs even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(com.allarix.models.stories.StoryProperty.class), false, Collections.<String> emptyList());
                    obj = new StoryPropertyRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A missing id key is an error, but an
            // explicit JSON null is passed on to N3 as a null key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (StoryPropertyRealmProxy) realm.N3(com.allarix.models.stories.StoryProperty.class, null, true, Collections.<String>emptyList());
            } else {
                obj = (StoryPropertyRealmProxy) realm.N3(com.allarix.models.stories.StoryProperty.class, json.getInt("id"), true, Collections.<String>emptyList());
            }
        }

        // From here on, each field is applied only if its key is present; an absent key leaves
        // that column as it was on an updated row. Example: update true and {"id":7,"title":null}
        // matching an existing row changes only title, setting it to null.
        if (json.has("identifier")) {
            if (json.isNull("identifier")) {
                obj.realmSet$identifier(null);
            } else {
                obj.realmSet$identifier((String) json.getString("identifier"));
            }
        }
        if (json.has("measure")) {
            if (json.isNull("measure")) {
                obj.realmSet$measure(null);
            } else {
                obj.realmSet$measure((String) json.getString("measure"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        // Non-nullable fields reject JSON null with IllegalArgumentException. Fields are written
        // in declaration order, so any fields before the failing one have already been set on obj
        // when the exception is thrown.
        if (json.has("isRequired")) {
            if (json.isNull("isRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRequired' to null.");
            } else {
                obj.realmSet$isRequired((boolean) json.getBoolean("isRequired"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("defaultValue")) {
            if (json.isNull("defaultValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultValue' to null.");
            } else {
                // All double fields use getDouble, so a JSON integer such as 5 is stored as 5.0.
                obj.realmSet$defaultValue((double) json.getDouble("defaultValue"));
            }
        }
        if (json.has("minValue")) {
            if (json.isNull("minValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minValue' to null.");
            } else {
                obj.realmSet$minValue((double) json.getDouble("minValue"));
            }
        }
        if (json.has("maxValue")) {
            if (json.isNull("maxValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxValue' to null.");
            } else {
                obj.realmSet$maxValue((double) json.getDouble("maxValue"));
            }
        }
        if (json.has("stepValue")) {
            if (json.isNull("stepValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stepValue' to null.");
            } else {
                obj.realmSet$stepValue((double) json.getDouble("stepValue"));
            }
        }
        if (json.has("tickStepValue")) {
            if (json.isNull("tickStepValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tickStepValue' to null.");
            } else {
                obj.realmSet$tickStepValue((double) json.getDouble("tickStepValue"));
            }
        }
        if (json.has("lastValue")) {
            if (json.isNull("lastValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastValue' to null.");
            } else {
                obj.realmSet$lastValue((double) json.getDouble("lastValue"));
            }
        }
        if (json.has("lineSpacing")) {
            if (json.isNull("lineSpacing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lineSpacing' to null.");
            } else {
                obj.realmSet$lineSpacing((double) json.getDouble("lineSpacing"));
            }
        }
        if (json.has("snapToLines")) {
            if (json.isNull("snapToLines")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'snapToLines' to null.");
            } else {
                obj.realmSet$snapToLines((boolean) json.getBoolean("snapToLines"));
            }
        }
        // The last two string fields accept null like the first three, clearing the column through
        // the setter's null branch.
        if (json.has("formatString")) {
            if (json.isNull("formatString")) {
                obj.realmSet$formatString(null);
            } else {
                obj.realmSet$formatString((String) json.getString("formatString"));
            }
        }
        if (json.has("formatValueString")) {
            if (json.isNull("formatValueString")) {
                obj.realmSet$formatValueString(null);
            } else {
                obj.realmSet$formatValueString((String) json.getString("formatValueString"));
            }
        }
        // In every path that does not throw, the object returned is a proxy bound to a row in this
        // realm.
        return obj;
    }

    @SuppressWarnings("cast")
    @a.b_2(11)
    public static StoryProperty createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set only after a non-null id has been read. It is checked after the whole object has
        // been read, so a missing id fails even when every other field is valid.
        boolean jsonHasPrimaryKey = false;
        // Fields are collected on a plain, unmanaged StoryProperty. Only after the whole object
        // has been read is it handed to realm.copyToRealmOrUpdate, so a parse error never reaches the realm.
        StoryProperty obj = new StoryProperty();
        // Reads exactly one JSON object and visits keys in stream order, so a key repeated in the
        // input overwrites its earlier value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id throws at once; skipValue consumes the null token first, leaving the
                // reader past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws NumberFormatException when the literal cannot be represented
                    // exactly as an int, for example 7.5.
                    obj.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("identifier")) {
                // For nullable string fields, a JSON null is consumed with skipValue and stored as
                // null. Otherwise nextString is used, which also accepts a JSON number and returns
                // its text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$identifier(null);
                } else {
                    obj.realmSet$identifier((String) reader.nextString());
                }
            } else if (name.equals("measure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$measure(null);
                } else {
                    obj.realmSet$measure((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("isRequired")) {
                // Every primitive field rejects JSON null the same way id does, after consuming
                // the token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRequired' to null.");
                } else {
                    obj.realmSet$isRequired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("defaultValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultValue' to null.");
                } else {
                    // nextDouble also accepts an integer literal or a numeric string, so 2 and "2"
                    // both give 2.0.
                    obj.realmSet$defaultValue((double) reader.nextDouble());
                }
            } else if (name.equals("minValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minValue' to null.");
                } else {
                    obj.realmSet$minValue((double) reader.nextDouble());
                }
            } else if (name.equals("maxValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxValue' to null.");
                } else {
                    obj.realmSet$maxValue((double) reader.nextDouble());
                }
            } else if (name.equals("stepValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stepValue' to null.");
                } else {
                    obj.realmSet$stepValue((double) reader.nextDouble());
                }
            } else if (name.equals("tickStepValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tickStepValue' to null.");
                } else {
                    obj.realmSet$tickStepValue((double) reader.nextDouble());
                }
            } else if (name.equals("lastValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastValue' to null.");
                } else {
                    obj.realmSet$lastValue((double) reader.nextDouble());
                }
            } else if (name.equals("lineSpacing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lineSpacing' to null.");
                } else {
                    obj.realmSet$lineSpacing((double) reader.nextDouble());
                }
            } else if (name.equals("snapToLines")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'snapToLines' to null.");
                } else {
                    obj.realmSet$snapToLines((boolean) reader.nextBoolean());
                }
            } else if (name.equals("formatString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$formatString(null);
                } else {
                    obj.realmSet$formatString((String) reader.nextString());
                }
            } else if (name.equals("formatValueString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$formatValueString(null);
                } else {
                    obj.realmSet$formatValueString((String) reader.nextString());
                }
            } else {
                // An unknown key is skipped together with its whole value, including any nested
                // object or array, so extra fields in the input do not cause an error.
                reader.skipValue();
            }
        }
        // endObject must follow the loop so that the reader sits after this object for whatever
        // the caller reads next.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Fields absent from the JSON keep whatever value the new StoryProperty holds after
        // construction, and those values are stored as well. This applies even over an existing
        // row with the same id, because update writes all sixteen columns.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed StoryProperty for object, checking in order. A live proxy whose realm has
     * a different d is rejected. One whose realm has the same z1() is returned unchanged. An
     * object already handled in this operation comes from cache. Only after these checks is the
     * table consulted.
     */
    public static StoryProperty copyOrUpdate(Realm realm, StoryPropertyColumnInfo columnInfo, StoryProperty object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects, and proxies whose f() is null, skip these checks and are treated like
        // unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // cache maps source objects to the proxies already produced in this call chain, so one
        // source object yields exactly one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoryProperty) cachedRealmObject;
        }

        StoryProperty realmObject = null;
        boolean canUpdate = update;
        // With update true, an existing row with the same id is reused. If none is found,
        // canUpdate drops to false and the object is copied as a new row instead.
        if (canUpdate) {
            Table table = realm.l4(com.allarix.models.stories.StoryProperty.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the found row and cached before update writes any
                    // fields, so a repeat of the same source object during the operation gets this
                    // proxy back.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new StoryPropertyRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // copy receives the caller's original update flag, not canUpdate.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all sixteen values of newObject through an OsObjectBuilder, then
     * binds a proxy to it via newProxyFromRow. A cache hit returns the earlier proxy without
     * building another row.
     */
    public static StoryProperty copy(Realm realm, StoryPropertyColumnInfo columnInfo, StoryProperty newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoryProperty) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(com.allarix.models.stories.StoryProperty.class), flags);

        // Values are read through the realmGet$ accessors, so newObject may be an unmanaged model
        // or a proxy from another realm.
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.l4(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.l4(columnInfo.measureIndex, newObject.realmGet$measure());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.x2(columnInfo.isRequiredIndex, newObject.realmGet$isRequired());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.w3(columnInfo.defaultValueIndex, newObject.realmGet$defaultValue());
        builder.w3(columnInfo.minValueIndex, newObject.realmGet$minValue());
        builder.w3(columnInfo.maxValueIndex, newObject.realmGet$maxValue());
        builder.w3(columnInfo.stepValueIndex, newObject.realmGet$stepValue());
        builder.w3(columnInfo.tickStepValueIndex, newObject.realmGet$tickStepValue());
        builder.w3(columnInfo.lastValueIndex, newObject.realmGet$lastValue());
        builder.w3(columnInfo.lineSpacingIndex, newObject.realmGet$lineSpacing());
        builder.x2(columnInfo.snapToLinesIndex, newObject.realmGet$snapToLines());
        builder.l4(columnInfo.formatStringIndex, newObject.realmGet$formatString());
        builder.l4(columnInfo.formatValueStringIndex, newObject.realmGet$formatValueString());

        // t4() yields the Row that newProxyFromRow binds. The cache entry is added afterwards so
        // that later lookups for newObject reuse this proxy.
        StoryPropertyRealmProxy realmObject = newProxyFromRow(realm, builder.t4());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Copies a managed object into a new unmanaged StoryProperty. A null input, or a depth beyond
     * maxDepth, yields null. cache keeps one unmanaged copy per source, together with the smallest
     * depth it was reached at.
     */
    public static StoryProperty createDetachedCopy(StoryProperty realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StoryProperty unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StoryProperty();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit is shallower than the earlier one.
            if (currentDepth >= cachedObject.a) {
                return (StoryProperty) cachedObject.b;
            }
            // Example with maxDepth 3: a source first reached at depth 2 and later at depth 1 has
            // its same copy refilled, and the stored depth becomes 1. A later visit at depth 1, 2
            // or 3 returns that copy as it stands.
            unmanagedObject = (StoryProperty) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Every field is copied, id included. The model has no links, so depth only decides
        // whether a copy is made at all.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$measure(realmObject.realmGet$measure());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$isRequired(realmObject.realmGet$isRequired());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$defaultValue(realmObject.realmGet$defaultValue());
        unmanagedObject.realmSet$minValue(realmObject.realmGet$minValue());
        unmanagedObject.realmSet$maxValue(realmObject.realmGet$maxValue());
        unmanagedObject.realmSet$stepValue(realmObject.realmGet$stepValue());
        unmanagedObject.realmSet$tickStepValue(realmObject.realmGet$tickStepValue());
        unmanagedObject.realmSet$lastValue(realmObject.realmGet$lastValue());
        unmanagedObject.realmSet$lineSpacing(realmObject.realmGet$lineSpacing());
        unmanagedObject.realmSet$snapToLines(realmObject.realmGet$snapToLines());
        unmanagedObject.realmSet$formatString(realmObject.realmGet$formatString());
        unmanagedObject.realmSet$formatValueString(realmObject.realmGet$formatValueString());
        return unmanagedObject;
    }

    /**
     * Writes object to the table without creating a proxy and returns its row index. A live object
     * already in this realm (same z1()) is not rewritten; its current row index T() is returned
     * instead.
     */
    public static long insert(Realm realm, StoryProperty object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(StoryProperty.class);
        long tableNativePtr = table.getNativePtr();
        StoryPropertyColumnInfo columnInfo = (StoryPropertyColumnInfo) realm.B1().j(StoryProperty.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue != null) {
            // A key that already has a row reuses that row; otherwise a row with this key is
            // created. Either way, cache maps object to the row before any field is written.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Unlike insertOrUpdate, this skips null strings instead of writing null. On a reused row,
        // an existing string value therefore survives when the object's field is null.
        String identifierValue = object.realmGet$identifier();
        if (identifierValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, identifierValue, false);
        }
        String measureValue = object.realmGet$measure();
        if (measureValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measureIndex, rowIndex, measureValue, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
        }
        // Primitive fields are always written, overwriting any value on a reused row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequiredIndex, rowIndex, object.realmGet$isRequired(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, object.realmGet$defaultValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minValueIndex, rowIndex, object.realmGet$minValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxValueIndex, rowIndex, object.realmGet$maxValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.stepValueIndex, rowIndex, object.realmGet$stepValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.tickStepValueIndex, rowIndex, object.realmGet$tickStepValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lastValueIndex, rowIndex, object.realmGet$lastValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lineSpacingIndex, rowIndex, object.realmGet$lineSpacing(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.snapToLinesIndex, rowIndex, object.realmGet$snapToLines(), false);
        String formatStringValue = object.realmGet$formatString();
        if (formatStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatStringIndex, rowIndex, formatStringValue, false);
        }
        String formatValueStringValue = object.realmGet$formatValueString();
        if (formatValueStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatValueStringIndex, rowIndex, formatValueStringValue, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are fetched once for
     * the whole iterator. Objects already in cache are skipped, so an object appearing twice is
     * written once. Managed objects of this realm are recorded with their row index and not
     * rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(StoryProperty.class);
        long tableNativePtr = table.getNativePtr();
        StoryPropertyColumnInfo columnInfo = (StoryPropertyColumnInfo) realm.B1().j(StoryProperty.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            // The cast requires every element to be a StoryProperty; any other model type throws
            // ClassCastException.
            StoryProperty object = (StoryProperty) objects.next();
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
            Integer primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            // The row index is cached before the field writes, as in the single-object insert.
            cache.put(object, rowIndex);
            // Null strings are skipped here too, so a reused row keeps its existing strings
            // wherever the object holds null.
            String identifierValue = object.realmGet$identifier();
            if (identifierValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, identifierValue, false);
            }
            String measureValue = object.realmGet$measure();
            if (measureValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.measureIndex, rowIndex, measureValue, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequiredIndex, rowIndex, object.realmGet$isRequired(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, object.realmGet$defaultValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.minValueIndex, rowIndex, object.realmGet$minValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxValueIndex, rowIndex, object.realmGet$maxValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.stepValueIndex, rowIndex, object.realmGet$stepValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.tickStepValueIndex, rowIndex, object.realmGet$tickStepValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastValueIndex, rowIndex, object.realmGet$lastValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lineSpacingIndex, rowIndex, object.realmGet$lineSpacing(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.snapToLinesIndex, rowIndex, object.realmGet$snapToLines(), false);
            String formatStringValue = object.realmGet$formatString();
            if (formatStringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formatStringIndex, rowIndex, formatStringValue, false);
            }
            String formatValueStringValue = object.realmGet$formatValueString();
            if (formatValueStringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formatValueStringIndex, rowIndex, formatValueStringValue, false);
            }
        }
    }

    /**
     * Like insert, except that nullable strings are always written: a null field goes through
     * nativeSetNull, so the stored row mirrors every field of object. Example: a row with title
     * "A" and an object whose title is null ends with title null here, but keeps "A" after insert.
     */
    public static long insertOrUpdate(Realm realm, StoryProperty object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(StoryProperty.class);
        long tableNativePtr = table.getNativePtr();
        StoryPropertyColumnInfo columnInfo = (StoryPropertyColumnInfo) realm.B1().j(StoryProperty.class);
        long pkColumnIndex = columnInfo.idIndex;
        long foundRowIndex;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            foundRowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        } else {
            foundRowIndex = -1L;
        }
        // Only a key with no matching row creates a row; a found row is reused and overwritten
        // below.
        long rowIndex = foundRowIndex == -1L
                ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()))
                : foundRowIndex;
        // The row index is cached before the fields are written, so callers can map the object to
        // its row as soon as this returns.
        cache.put(object, rowIndex);
        String identifierValue = object.realmGet$identifier();
        if (identifierValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, identifierValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
        }
        String measureValue = object.realmGet$measure();
        if (measureValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measureIndex, rowIndex, measureValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.measureIndex, rowIndex, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        // Primitive columns are overwritten unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequiredIndex, rowIndex, object.realmGet$isRequired(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, object.realmGet$defaultValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minValueIndex, rowIndex, object.realmGet$minValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxValueIndex, rowIndex, object.realmGet$maxValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.stepValueIndex, rowIndex, object.realmGet$stepValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.tickStepValueIndex, rowIndex, object.realmGet$tickStepValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lastValueIndex, rowIndex, object.realmGet$lastValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lineSpacingIndex, rowIndex, object.realmGet$lineSpacing(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.snapToLinesIndex, rowIndex, object.realmGet$snapToLines(), false);
        String formatStringValue = object.realmGet$formatString();
        if (formatStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatStringIndex, rowIndex, formatStringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formatStringIndex, rowIndex, false);
        }
        String formatValueStringValue = object.realmGet$formatValueString();
        if (formatValueStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatValueStringIndex, rowIndex, formatValueStringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formatValueStringIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same one-time setup, cache skipping and
     * managed-object shortcut as the batch insert. Rows found by id are overwritten field by
     * field, and null strings are written as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(StoryProperty.class);
        long tableNativePtr = table.getNativePtr();
        StoryPropertyColumnInfo columnInfo = (StoryPropertyColumnInfo) realm.B1().j(StoryProperty.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            StoryProperty object = (StoryProperty) objects.next();
            // A repeated object is written only on its first occurrence in the iterator.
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
            long rowIndex;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            } else {
                rowIndex = -1L;
            }
            // Unlike the batch insert, a found row goes straight to the field writes with no
            // further call on the key.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            String identifierValue = object.realmGet$identifier();
            if (identifierValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, identifierValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
            }
            String measureValue = object.realmGet$measure();
            if (measureValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.measureIndex, rowIndex, measureValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.measureIndex, rowIndex, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequiredIndex, rowIndex, object.realmGet$isRequired(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, object.realmGet$defaultValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.minValueIndex, rowIndex, object.realmGet$minValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxValueIndex, rowIndex, object.realmGet$maxValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.stepValueIndex, rowIndex, object.realmGet$stepValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.tickStepValueIndex, rowIndex, object.realmGet$tickStepValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastValueIndex, rowIndex, object.realmGet$lastValue(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lineSpacingIndex, rowIndex, object.realmGet$lineSpacing(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.snapToLinesIndex, rowIndex, object.realmGet$snapToLines(), false);
            String formatStringValue = object.realmGet$formatString();
            if (formatStringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formatStringIndex, rowIndex, formatStringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.formatStringIndex, rowIndex, false);
            }
            String formatValueStringValue = object.realmGet$formatValueString();
            if (formatValueStringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formatValueStringIndex, rowIndex, formatValueStringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.formatValueStringIndex, rowIndex, false);
            }
        }
    }

    /**
     * Binds a new proxy to row in three steps. The context is filled with the realm, the row and
     * the StoryProperty column info; the constructor runs, and its b() reads that context; then
     * a() is called on the context. The proxy must be created between those two context calls.
     */
    static StoryPropertyRealmProxy newProxyFromRow(BaseRealm realm,Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(com.allarix.models.stories.StoryProperty.class), false, Collections.<String> emptyList());
        StoryPropertyRealmProxy obj = new StoryPropertyRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values through an
     * OsObjectBuilder, finished by w4(). The id passed is the key the row was found by in
     * copyOrUpdate, so the key column receives the value it already holds. realmObject itself is
     * returned.
     */
    static StoryProperty update(Realm realm, StoryPropertyColumnInfo columnInfo, StoryProperty realmObject, StoryProperty newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(com.allarix.models.stories.StoryProperty.class), flags);

        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.l4(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.l4(columnInfo.measureIndex, newObject.realmGet$measure());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.x2(columnInfo.isRequiredIndex, newObject.realmGet$isRequired());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.w3(columnInfo.defaultValueIndex, newObject.realmGet$defaultValue());
        builder.w3(columnInfo.minValueIndex, newObject.realmGet$minValue());
        builder.w3(columnInfo.maxValueIndex, newObject.realmGet$maxValue());
        builder.w3(columnInfo.stepValueIndex, newObject.realmGet$stepValue());
        builder.w3(columnInfo.tickStepValueIndex, newObject.realmGet$tickStepValue());
        builder.w3(columnInfo.lastValueIndex, newObject.realmGet$lastValue());
        builder.w3(columnInfo.lineSpacingIndex, newObject.realmGet$lineSpacing());
        builder.x2(columnInfo.snapToLinesIndex, newObject.realmGet$snapToLines());
        builder.l4(columnInfo.formatStringIndex, newObject.realmGet$formatString());
        builder.l4(columnInfo.formatValueStringIndex, newObject.realmGet$formatValueString());

        builder.w4();
        return realmObject;
    }

    /**
     * Reads every field through the getters, so each read goes through the same I() call as normal
     * access. Null strings print as null; for example, output begins "StoryProperty =
     * proxy[{id:3},{identifier:null}," for a row with id 3 and no identifier.
     */
    @Override
    public String toString() {
        // An invalid object is reported as text instead of being read, so no getter runs on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoryProperty = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measure:");
        stringBuilder.append(realmGet$measure() != null ? realmGet$measure() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRequired:");
        stringBuilder.append(realmGet$isRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultValue:");
        stringBuilder.append(realmGet$defaultValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minValue:");
        stringBuilder.append(realmGet$minValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxValue:");
        stringBuilder.append(realmGet$maxValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stepValue:");
        stringBuilder.append(realmGet$stepValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tickStepValue:");
        stringBuilder.append(realmGet$tickStepValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastValue:");
        stringBuilder.append(realmGet$lastValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineSpacing:");
        stringBuilder.append(realmGet$lineSpacing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{snapToLines:");
        stringBuilder.append(realmGet$snapToLines());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formatString:");
        stringBuilder.append(realmGet$formatString() != null ? realmGet$formatString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formatValueString:");
        stringBuilder.append(realmGet$formatValueString() != null ? realmGet$formatValueString() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the object's location, not its field values: the realm's z1() string, the table name
     * and the row index, combined with the 17/31 scheme. Two proxies on the same row hash alike
     * whatever their contents.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XOR-ing its high and low halves; for row 5
        // that is 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are exactly this class and share z1(), a2(), the
     * realm's version ID, the table name and the row index. An unmanaged StoryProperty never
     * equals a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StoryPropertyRealmProxy aStoryProperty = (StoryPropertyRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aStoryProperty.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-safe comparison: two null paths match, but a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Equal rows seen under different version IDs compare unequal. This is stricter than
        // hashCode, which ignores the version; equal objects still hash alike.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aStoryProperty.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row identity is the last check; field values are never compared.
        if (proxyState.g().T() != aStoryProperty.proxyState.g().T()) return false;

        return true;
    }
}
