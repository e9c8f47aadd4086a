/*
 * Backs the UserSupplement model with a Realm database row. tf overrides each realmGet$/realmSet$
 * accessor so that it reads or writes a column of the row held in proxyState, using column indexes
 * kept in the nested b_2. A proxy is bound lazily by b(), which takes the realm, row and b_2 from
 * the shared context returned by BaseRealm.T.get(); newProxyInstance fills that context just
 * before constructing tf. The static methods move data into and out of storage: JSON objects and
 * streams are parsed into rows, copyOrUpdate and copy turn unmanaged objects into managed ones,
 * the insert and insertOrUpdate pairs write rows straight through native Table setters, and
 * createDetachedCopy builds unmanaged copies. In each of these paths the single MediaList link
 * goes through calls on f7, and the caller's cache map is passed along and checked here before
 * each call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.supplements.UserSupplement;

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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model, so code holding a plain UserSupplement reference gets these row-backed
 * accessors. RealmObjectProxy is what requires b() and a() below.
 */
public class tf extends UserSupplement
        implements RealmObjectProxy, uf {

    /**
     * The body dereferences proxyState, and only b() assigns it in this class, so b() must already
     * have run for this instance when the body starts. If it has not, this line throws a
     * NullPointerException.
     */
    tf() {
        proxyState.p();
    }

    /**
     * Binds this proxy once. The null check turns every later call into a no-op, so the first
     * context seen wins. The column info comes from the context's c() and must be a b_2, or the
     * cast throws ClassCastException. Four further values are copied from the context into the new
     * ProxyState. The context must already hold this row, as newProxyInstance arranges with g(...)
     * before it constructs tf.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (b_2) context.c();
        proxyState = new ProxyState<UserSupplement>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Gives RealmObjectProxy callers their access to the binding; copyOrUpdate, insert, equals and
     * setters in this class all go through it. It stays null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Every getter in this class calls proxyState.f().I() before touching the row. Integer columns
     * come back from E as a long and are narrowed to int, so a stored 4294967297 (2^32 + 1) would
     * read back as 1, because the cast keeps only the low 32 bits.
     */
    @Override
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * Setters take one of two paths on proxyState.i(). When it is true, a false d() makes the
     * setter return silently without writing; otherwise the value goes through the row's table
     * c(), keyed by the row's T(), with the trailing flag true. When i() is false, the setter
     * first calls f().I(), as the getters do, and writes through the Row itself.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().t0(columnInfo.idIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.idIndex, value);
        }
    }

    /**
     * Same integer read as id: E gives a long and the cast narrows it to int.
     */
    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    /**
     * Same two-path write as realmSet$id, using t0 on the table path and h on the Row path. Both
     * parsers reject a JSON null for position before it could reach this method.
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionIndex, value);
        }
    }

    /**
     * String columns are read with O. Both parsers call realmSet$title(null) for a JSON null
     * rather than throwing, so title is one of the fields this class handles as nullable.
     */
    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    /**
     * Nullable setters split again on the value. A null takes its own call, u0 on the table path
     * or n on the Row path, instead of being handed to the string writers x0 and a.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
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

    /**
     * Read the same way as title. toString prints the text null when this returns null.
     */
    @Override
    public String realmGet$catName() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.catNameIndex);
    }

    /**
     * Same null split as realmSet$title, applied to catNameIndex. copy, insert and insertOrUpdate
     * all read this through the getter, so an unmanaged object's value carries over when it is
     * stored.
     */
    @Override
    public void realmSet$catName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.catNameIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.catNameIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.catNameIndex);
            } else {
                proxyState.g().a(columnInfo.catNameIndex, value);
            }
        }
    }

    /**
     * Booleans are read through D. isCustom is non-nullable in this class: a JSON null for it
     * throws in both parsers and never reaches this column.
     */
    @Override
    public boolean realmGet$isCustom() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.isCustomIndex);
    }

    /**
     * Boolean writes use m0 on the table path and y on the Row path. There is no null branch
     * because the parameter is a primitive.
     */
    @Override
    public void realmSet$isCustom(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().m0(columnInfo.isCustomIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isCustomIndex, value);
        }
    }

    /**
     * Unlike the string getters, this Date getter checks i(startedAtIndex) first and returns null
     * when that reports true. Only otherwise does it ask G for the Date.
     */
    @Override
    public Date realmGet$startedAt() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.startedAtIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.startedAtIndex);
    }

    /**
     * Dates are written through n0 on the table path and u on the Row path. A null is cleared with
     * the same u0 or n calls the string setters use.
     */
    @Override
    public void realmSet$startedAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.startedAtIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.startedAtIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.startedAtIndex);
            } else {
                proxyState.g().u(columnInfo.startedAtIndex, value);
            }
        }
    }

    /**
     * A nullable string, read like title.
     */
    @Override
    public String realmGet$takenCode() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.takenCodeIndex);
    }

    /**
     * Same null handling as realmSet$title. Of the two insert forms, insert leaves a null
     * takenCode unwritten, while insertOrUpdate writes an explicit null.
     */
    @Override
    public void realmSet$takenCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.takenCodeIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.takenCodeIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.takenCodeIndex);
            } else {
                proxyState.g().a(columnInfo.takenCodeIndex, value);
            }
        }
    }

    /**
     * Stored and returned as a plain string. No code in this class parses it, so whatever format
     * callers store is kept verbatim.
     */
    @Override
    public String realmGet$selectedDays() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.selectedDaysIndex);
    }

    /**
     * Same null split as the other string setters, applied to selectedDaysIndex.
     */
    @Override
    public void realmSet$selectedDays(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.selectedDaysIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.selectedDaysIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.selectedDaysIndex);
            } else {
                proxyState.g().a(columnInfo.selectedDaysIndex, value);
            }
        }
    }

    /**
     * A non-nullable int like id. A JSON null for frequency throws in both parsers before any
     * write to it.
     */
    @Override
    public int realmGet$frequency() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.frequencyIndex);
    }

    /**
     * Integer write on t0 or h, mirroring realmSet$id.
     */
    @Override
    public void realmSet$frequency(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().t0(columnInfo.frequencyIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.frequencyIndex, value);
        }
    }

    /**
     * time1, time2 and time3 are three separate nullable string columns, not a list, and each has
     * its own index in b_2.
     */
    @Override
    public String realmGet$time1() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.time1Index);
    }

    /**
     * Writing null here clears only time1; time2 and time3 are left untouched.
     */
    @Override
    public void realmSet$time1(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.time1Index, row.T(), true);
            } else {
                row.c().x0(columnInfo.time1Index, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.time1Index);
            } else {
                proxyState.g().a(columnInfo.time1Index, value);
            }
        }
    }

    /**
     * Read like time1, from its own column.
     */
    @Override
    public String realmGet$time2() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.time2Index);
    }

    /**
     * Null split as in realmSet$time1, applied to time2Index.
     */
    @Override
    public void realmSet$time2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.time2Index, row.T(), true);
            } else {
                row.c().x0(columnInfo.time2Index, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.time2Index);
            } else {
                proxyState.g().a(columnInfo.time2Index, value);
            }
        }
    }

    /**
     * Read like time1, from its own column.
     */
    @Override
    public String realmGet$time3() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.time3Index);
    }

    /**
     * Null split as in realmSet$time1, applied to time3Index.
     */
    @Override
    public void realmSet$time3(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.time3Index, row.T(), true);
            } else {
                row.c().x0(columnInfo.time3Index, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.time3Index);
            } else {
                proxyState.g().a(columnInfo.time3Index, value);
            }
        }
    }

    /**
     * reminder1, reminder2 and reminder3 are separate non-nullable boolean columns. Nothing in
     * this class ties each one to the matching timeN column.
     */
    @Override
    public boolean realmGet$reminder1() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.reminder1Index);
    }

    /**
     * Boolean write through m0 or y, with no null case.
     */
    @Override
    public void realmSet$reminder1(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().m0(columnInfo.reminder1Index, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.reminder1Index, value);
        }
    }

    /**
     * Read through D from reminder2Index.
     */
    @Override
    public boolean realmGet$reminder2() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.reminder2Index);
    }

    /**
     * Same boolean write as realmSet$reminder1, applied to reminder2Index.
     */
    @Override
    public void realmSet$reminder2(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().m0(columnInfo.reminder2Index, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.reminder2Index, value);
        }
    }

    /**
     * Read through D from reminder3Index.
     */
    @Override
    public boolean realmGet$reminder3() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.reminder3Index);
    }

    /**
     * Same boolean write as realmSet$reminder1, applied to reminder3Index.
     */
    @Override
    public void realmSet$reminder3(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().m0(columnInfo.reminder3Index, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.reminder3Index, value);
        }
    }

    /**
     * A non-nullable int. A stored value outside the int range narrows as described for id.
     */
    @Override
    public int realmGet$total() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.totalIndex);
    }

    /**
     * Integer write through t0 or h. Both parsers reject a JSON null for total before it could get
     * here.
     */
    @Override
    public void realmSet$total(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().t0(columnInfo.totalIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.totalIndex, value);
        }
    }

    /**
     * A plain int column, not a link: no code here checks it against any other table.
     */
    @Override
    public int realmGet$selectedProductId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.selectedProductIdIndex);
    }

    /**
     * Integer write through t0 or h, the same as realmSet$id.
     */
    @Override
    public void realmSet$selectedProductId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().t0(columnInfo.selectedProductIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.selectedProductIdIndex, value);
        }
    }

    /**
     * Reads a link. When M(mediaIndex) is true, the getter returns null. Otherwise the realm's J0
     * is given MediaList.class, the value r(mediaIndex), false and an empty list, and its result
     * is returned.
     */
    @Override
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    /**
     * The cast assumes f() returns a Realm. Any other BaseRealm throws ClassCastException on this
     * first line, even when value is null.
     */
    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) proxyState.f();

        if (proxyState.i()) {
            if (!proxyState.d()) return;
            // A 'media' entry in e() makes this path return without writing, whatever value was
            // given.
            if (proxyState.e().contains("media")) return;
            // An unmanaged MediaList is first passed to copyToRealm, so the link points at a row in this
            // Realm. A managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            // A null removes the link with J on the Row. A non-null value is linked by its own
            // row's T() key, which depends on the cast to RealmObjectProxy; the copyToRealm step
            // above supplies a proxy for unmanaged input.
            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.mediaIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            // The Row path has no copyToRealm step, so value is cast to RealmObjectProxy exactly
            // as it was given.
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * The validity check comes first so that no getter runs on an invalid proxy. Each field is
     * listed as {name:value} in schema order, and a null appears as the text null. media is shown
     * only as the literal MediaList or null, never its contents. For example, id 3 and position 0
     * give a string that starts with UserSupplement = proxy[{id:3},{position:0},.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserSupplement = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catName:");
        stringBuilder.append(realmGet$catName() != null ? realmGet$catName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustom:");
        stringBuilder.append(realmGet$isCustom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedAt:");
        stringBuilder.append(realmGet$startedAt() != null ? realmGet$startedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{takenCode:");
        stringBuilder.append(realmGet$takenCode() != null ? realmGet$takenCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedDays:");
        stringBuilder.append(realmGet$selectedDays() != null ? realmGet$selectedDays() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequency:");
        stringBuilder.append(realmGet$frequency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time1:");
        stringBuilder.append(realmGet$time1() != null ? realmGet$time1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time2:");
        stringBuilder.append(realmGet$time2() != null ? realmGet$time2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time3:");
        stringBuilder.append(realmGet$time3() != null ? realmGet$time3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminder1:");
        stringBuilder.append(realmGet$reminder1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminder2:");
        stringBuilder.append(realmGet$reminder2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminder3:");
        stringBuilder.append(realmGet$reminder3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedProductId:");
        stringBuilder.append(realmGet$selectedProductId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the path from z1(), the table name from P() and the row key from T(), all of which
     * equals also compares. The result starts at 17 and folds in each part as 31 * result + h,
     * with a null string counting as 0. Proxies that are equal share these three values, so they
     * hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row key is folded to an int by XOR with its own upper 32 bits. Key 5 gives 5 ^ 0 =
        // 5. Key 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, whose low 32 bits, and
        // so the int result, are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another tf can be equal: the getClass() test rules out a plain UserSupplement even when
     * the data match. The checks in order are the same path from z1() (two nulls also match), the
     * same a2(), the same version ID from p, the same table name and the same row key. Two proxies
     * of one row held at different versions are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        tf aUserSupplement = (tf)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUserSupplement.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserSupplement.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aUserSupplement.proxyState.g().T()) return false;

        return true;
    }

    /**
     * This name matches the one b_2 looks up in the schema and the one createExpectedObjectSchema
     * registers.
     */
    public static String getTableName() {
        return "UserSupplement";
    }

    /**
     * Returns the schema built once when the class is initialised, not a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new b_2, which looks up all 18 column indexes in schemaInfo at that
     * moment.
     */
    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Creates a managed UserSupplement through realm.O3, then applies each key found in json
     * through the setters. Absent keys leave whatever O3 produced. When json has a media key,
     * 'media' goes into the list passed to O3. update is used only for the media call to f7.l. A
     * JSON null for any of the nine non-nullable fields (id, position, isCustom, frequency,
     * reminder1 to reminder3, total, selectedProductId) throws IllegalArgumentException after O3
     * has already created the object.
     */
    public static UserSupplement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("media")) {
            excludeFields.add("media");
        }
        UserSupplement obj = realm.O3(UserSupplement.class, true, excludeFields);

        // Keys are applied in schema order. A throw on a later key leaves the earlier ones already
        // written to obj.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id(json.getInt("id"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position(json.getInt("position"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("catName")) {
            if (json.isNull("catName")) {
                obj.realmSet$catName(null);
            } else {
                obj.realmSet$catName(json.getString("catName"));
            }
        }
        if (json.has("isCustom")) {
            if (json.isNull("isCustom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCustom' to null.");
            } else {
                obj.realmSet$isCustom(json.getBoolean("isCustom"));
            }
        }
        // startedAt accepts two forms. A JSON string goes through JsonUtils.b. Anything else is
        // read with getLong as milliseconds since the epoch, so 1000 is one second after the
        // epoch; a value that is neither string nor number makes getLong throw JSONException.
        if (json.has("startedAt")) {
            if (json.isNull("startedAt")) {
                obj.realmSet$startedAt(null);
            } else {
                Object timestamp = json.get("startedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$startedAt(io.realm.internal.android.JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$startedAt(new Date(json.getLong("startedAt")));
                }
            }
        }
        if (json.has("takenCode")) {
            if (json.isNull("takenCode")) {
                obj.realmSet$takenCode(null);
            } else {
                obj.realmSet$takenCode(json.getString("takenCode"));
            }
        }
        if (json.has("selectedDays")) {
            if (json.isNull("selectedDays")) {
                obj.realmSet$selectedDays(null);
            } else {
                obj.realmSet$selectedDays(json.getString("selectedDays"));
            }
        }
        if (json.has("frequency")) {
            if (json.isNull("frequency")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'frequency' to null.");
            } else {
                obj.realmSet$frequency(json.getInt("frequency"));
            }
        }
        if (json.has("time1")) {
            if (json.isNull("time1")) {
                obj.realmSet$time1(null);
            } else {
                obj.realmSet$time1(json.getString("time1"));
            }
        }
        if (json.has("time2")) {
            if (json.isNull("time2")) {
                obj.realmSet$time2(null);
            } else {
                obj.realmSet$time2(json.getString("time2"));
            }
        }
        if (json.has("time3")) {
            if (json.isNull("time3")) {
                obj.realmSet$time3(null);
            } else {
                obj.realmSet$time3(json.getString("time3"));
            }
        }
        if (json.has("reminder1")) {
            if (json.isNull("reminder1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reminder1' to null.");
            } else {
                obj.realmSet$reminder1(json.getBoolean("reminder1"));
            }
        }
        if (json.has("reminder2")) {
            if (json.isNull("reminder2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reminder2' to null.");
            } else {
                obj.realmSet$reminder2(json.getBoolean("reminder2"));
            }
        }
        if (json.has("reminder3")) {
            if (json.isNull("reminder3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reminder3' to null.");
            } else {
                obj.realmSet$reminder3(json.getBoolean("reminder3"));
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
            } else {
                obj.realmSet$total(json.getInt("total"));
            }
        }
        if (json.has("selectedProductId")) {
            if (json.isNull("selectedProductId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedProductId' to null.");
            } else {
                obj.realmSet$selectedProductId(json.getInt("selectedProductId"));
            }
        }
        // Media comes last, after every scalar field has been written. It is built by f7.l from
        // the same realm and update flag.
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject variant, this builds an unmanaged UserSupplement and stores it only at
     * the end. A throw mid-stream therefore means obj is never passed to copyToRealm. Names must
     * match exactly, including case.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserSupplement createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        UserSupplement obj = new UserSupplement();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position(reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("catName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$catName(null);
                } else {
                    obj.realmSet$catName(reader.nextString());
                }
            } else if (name.equals("isCustom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCustom' to null.");
                } else {
                    obj.realmSet$isCustom(reader.nextBoolean());
                }
            } else if (name.equals("startedAt")) {
                // A number is used as epoch milliseconds only when it is above -1. For -1 or
                // anything lower, startedAt keeps its current value, while 0 gives the epoch
                // itself. Any other token is read as a string and passed to JsonUtils.b.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$startedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$startedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$startedAt(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("takenCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$takenCode(null);
                } else {
                    obj.realmSet$takenCode(reader.nextString());
                }
            } else if (name.equals("selectedDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$selectedDays(null);
                } else {
                    obj.realmSet$selectedDays(reader.nextString());
                }
            } else if (name.equals("frequency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'frequency' to null.");
                } else {
                    obj.realmSet$frequency(reader.nextInt());
                }
            } else if (name.equals("time1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$time1(null);
                } else {
                    obj.realmSet$time1(reader.nextString());
                }
            } else if (name.equals("time2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$time2(null);
                } else {
                    obj.realmSet$time2(reader.nextString());
                }
            } else if (name.equals("time3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$time3(null);
                } else {
                    obj.realmSet$time3(reader.nextString());
                }
            } else if (name.equals("reminder1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reminder1' to null.");
                } else {
                    obj.realmSet$reminder1(reader.nextBoolean());
                }
            } else if (name.equals("reminder2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reminder2' to null.");
                } else {
                    obj.realmSet$reminder2(reader.nextBoolean());
                }
            } else if (name.equals("reminder3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reminder3' to null.");
                } else {
                    obj.realmSet$reminder3(reader.nextBoolean());
                }
            } else if (name.equals("total")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
                } else {
                    obj.realmSet$total(reader.nextInt());
                }
            } else if (name.equals("selectedProductId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selectedProductId' to null.");
                } else {
                    obj.realmSet$selectedProductId(reader.nextInt());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // After f7.m returns, the loop goes straight back to hasNext and nextName, so
                    // the reader has to be just past the media value by then.
                    MediaList mediaObj = f7.m(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else {
                // Any other key is consumed and ignored, including a whole nested object or array.
                reader.skipValue();
            }
        }
        // Requires the closing brace of the object that beginObject opened.
        reader.endObject();
        // The unmanaged object becomes a managed one only here. The caller gets the copyToRealm result, not
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input itself when it is a non-frozen proxy whose realm has the same z1() path. A
     * proxy whose realm has a different d throws IllegalArgumentException. Next, a copy already
     * made in this operation and found in cache is returned. Only then does copy run. A frozen
     * proxy skips the first check and goes on to the cache lookup and copy.
     */
    public static UserSupplement copyOrUpdate(Realm realm, b_2 columnInfo, UserSupplement object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && cachedRealmObject.a().f() != null) {
                BaseRealm otherRealm = cachedRealmObject.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (UserSupplement) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all 17 scalar fields in one OsObjectBuilder pass, wraps the resulting Row in a new
     * proxy and only then handles the media link. The cache check is repeated here, so copy also
     * behaves correctly when it is called directly rather than through copyOrUpdate.
     */
    public static UserSupplement copy(Realm realm, b_2 columnInfo, UserSupplement newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserSupplement) cachedRealmObject;
        }

        Table table = realm.l4(UserSupplement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.catNameIndex, newObject.realmGet$catName());
        builder.x2(columnInfo.isCustomIndex, newObject.realmGet$isCustom());
        builder.n3(columnInfo.startedAtIndex, newObject.realmGet$startedAt());
        builder.l4(columnInfo.takenCodeIndex, newObject.realmGet$takenCode());
        builder.l4(columnInfo.selectedDaysIndex, newObject.realmGet$selectedDays());
        builder.I3(columnInfo.frequencyIndex, newObject.realmGet$frequency());
        builder.l4(columnInfo.time1Index, newObject.realmGet$time1());
        builder.l4(columnInfo.time2Index, newObject.realmGet$time2());
        builder.l4(columnInfo.time3Index, newObject.realmGet$time3());
        builder.x2(columnInfo.reminder1Index, newObject.realmGet$reminder1());
        builder.x2(columnInfo.reminder2Index, newObject.realmGet$reminder2());
        builder.x2(columnInfo.reminder3Index, newObject.realmGet$reminder3());
        builder.I3(columnInfo.totalIndex, newObject.realmGet$total());
        builder.I3(columnInfo.selectedProductIdIndex, newObject.realmGet$selectedProductId());

        // t4() yields the Row that newProxyInstance wraps.
        Row row = builder.t4();
        tf realmObjectCopy = newProxyInstance(realm, row);
        // The cache entry goes in before media is copied. If copying the MediaList reaches
        // newObject again through the shared cache, it gets realmObjectCopy back instead of
        // starting a second copy.
        cache.put(newObject, realmObjectCopy);

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            // A MediaList already copied in this operation is linked as it is. Otherwise f7.h is
            // given MediaList's own column info, looked up through B1().j.
            MediaList cachedmedia = (MediaList) cache.get(mediaObj);
            if (cachedmedia != null) {
                realmObjectCopy.realmSet$media(cachedmedia);
            } else {
                f7.b_2 columnInfo2 = (f7.b_2) realm.B1().j(MediaList.class);
                MediaList newmediaObj = f7.h(realm, columnInfo2, mediaObj, update, cache, flags);
                realmObjectCopy.realmSet$media(newmediaObj);
            }
        }

        return realmObjectCopy;
    }

    /**
     * The order is fixed. g(...) first loads the realm, the row and this class's column info into
     * the context. The tf constructor then gets them through b(), and a() is called on the context
     * only after construction.
     */
    static tf newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserSupplement.class), false, Collections.<String>emptyList());
        tf proxyObject = new tf();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Writes one object as a new row through native setters without creating a proxy, and returns
     * the new row key. A non-frozen proxy already in a realm with the same z1() path is not
     * written again; its existing key is returned. A null string or a null startedAt is skipped,
     * leaving that column as createRow made it, and a null media writes no link.
     */
    public static long insert(Realm realm, UserSupplement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.a().f();
            if (baseRealm  != null && baseRealm.z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserSupplement.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserSupplement.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written. Any later lookup of this object in the
        // same map during this operation, including lookups by the f7.p call that receives the
        // map, gets rowIndex.
        cache.put(object, rowIndex);
        // int values go to nativeSetLong and are widened to long without loss.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$catName = object.realmGet$catName();
        if (realmGet$catName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catNameIndex, rowIndex, realmGet$catName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomIndex, rowIndex, object.realmGet$isCustom(), false);
        Date realmGet$startedAt = object.realmGet$startedAt();
        if (realmGet$startedAt != null) {
            // The Date is stored as its getTime() milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtIndex, rowIndex, realmGet$startedAt.getTime(), false);
        }
        String realmGet$takenCode = object.realmGet$takenCode();
        if (realmGet$takenCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.takenCodeIndex, rowIndex, realmGet$takenCode, false);
        }
        String realmGet$selectedDays = object.realmGet$selectedDays();
        if (realmGet$selectedDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedDaysIndex, rowIndex, realmGet$selectedDays, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.frequencyIndex, rowIndex, object.realmGet$frequency(), false);
        String realmGet$time1 = object.realmGet$time1();
        if (realmGet$time1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.time1Index, rowIndex, realmGet$time1, false);
        }
        String realmGet$time2 = object.realmGet$time2();
        if (realmGet$time2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.time2Index, rowIndex, realmGet$time2, false);
        }
        String realmGet$time3 = object.realmGet$time3();
        if (realmGet$time3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.time3Index, rowIndex, realmGet$time3, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reminder1Index, rowIndex, object.realmGet$reminder1(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reminder2Index, rowIndex, object.realmGet$reminder2(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reminder3Index, rowIndex, object.realmGet$reminder3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, object.realmGet$total(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.selectedProductIdIndex, rowIndex, object.realmGet$selectedProductId(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            // A MediaList already written in this operation is linked by its cached key; otherwise
            // f7.p supplies the key.
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are fetched once for
     * the whole iterator. Each element is cast to UserSupplement, so any other model type in the
     * iterator throws ClassCastException. An element already in cache is skipped, so an instance
     * listed twice gets one row, and a same-path managed proxy is cached with its existing key
     * instead of being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserSupplement.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserSupplement.class);
        UserSupplement object = null;
        while (objects.hasNext()) {
            object = (UserSupplement) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm baseRealm = proxy.a().f();
                if (baseRealm  != null && baseRealm.z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            // From here the writes for each object match the single-object insert, including the
            // skipped nulls.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$catName = object.realmGet$catName();
            if (realmGet$catName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catNameIndex, rowIndex, realmGet$catName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomIndex, rowIndex, object.realmGet$isCustom(), false);
            Date realmGet$startedAt = object.realmGet$startedAt();
            if (realmGet$startedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtIndex, rowIndex, realmGet$startedAt.getTime(), false);
            }
            String realmGet$takenCode = object.realmGet$takenCode();
            if (realmGet$takenCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.takenCodeIndex, rowIndex, realmGet$takenCode, false);
            }
            String realmGet$selectedDays = object.realmGet$selectedDays();
            if (realmGet$selectedDays != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedDaysIndex, rowIndex, realmGet$selectedDays, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.frequencyIndex, rowIndex, object.realmGet$frequency(), false);
            String realmGet$time1 = object.realmGet$time1();
            if (realmGet$time1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.time1Index, rowIndex, realmGet$time1, false);
            }
            String realmGet$time2 = object.realmGet$time2();
            if (realmGet$time2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.time2Index, rowIndex, realmGet$time2, false);
            }
            String realmGet$time3 = object.realmGet$time3();
            if (realmGet$time3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.time3Index, rowIndex, realmGet$time3, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.reminder1Index, rowIndex, object.realmGet$reminder1(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.reminder2Index, rowIndex, object.realmGet$reminder2(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.reminder3Index, rowIndex, object.realmGet$reminder3(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, object.realmGet$total(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.selectedProductIdIndex, rowIndex, object.realmGet$selectedProductId(), false);

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.p(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            }
        }
    }

    /**
     * Differs from insert in its null handling. Each nullable string and startedAt is explicitly
     * set with nativeSetNull, and a null media calls nativeNullifyLink, so every column of the new
     * row gets a write. Once past the managed check it still starts from OsObject.createRow, and
     * the media key comes from f7.r instead of f7.p.
     */
    public static long insertOrUpdate(Realm realm, UserSupplement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.a().f();
            if (baseRealm  != null && baseRealm.z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserSupplement.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserSupplement.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // An explicit null write, where insert would leave the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$catName = object.realmGet$catName();
        if (realmGet$catName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catNameIndex, rowIndex, realmGet$catName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.catNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomIndex, rowIndex, object.realmGet$isCustom(), false);
        Date realmGet$startedAt = object.realmGet$startedAt();
        if (realmGet$startedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtIndex, rowIndex, realmGet$startedAt.getTime(), false);
        } else {
            // startedAt gets an explicit null too, not just the string columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.startedAtIndex, rowIndex, false);
        }
        String realmGet$takenCode = object.realmGet$takenCode();
        if (realmGet$takenCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.takenCodeIndex, rowIndex, realmGet$takenCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.takenCodeIndex, rowIndex, false);
        }
        String realmGet$selectedDays = object.realmGet$selectedDays();
        if (realmGet$selectedDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedDaysIndex, rowIndex, realmGet$selectedDays, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedDaysIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.frequencyIndex, rowIndex, object.realmGet$frequency(), false);
        String realmGet$time1 = object.realmGet$time1();
        if (realmGet$time1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.time1Index, rowIndex, realmGet$time1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.time1Index, rowIndex, false);
        }
        String realmGet$time2 = object.realmGet$time2();
        if (realmGet$time2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.time2Index, rowIndex, realmGet$time2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.time2Index, rowIndex, false);
        }
        String realmGet$time3 = object.realmGet$time3();
        if (realmGet$time3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.time3Index, rowIndex, realmGet$time3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.time3Index, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reminder1Index, rowIndex, object.realmGet$reminder1(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reminder2Index, rowIndex, object.realmGet$reminder2(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reminder3Index, rowIndex, object.realmGet$reminder3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, object.realmGet$total(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.selectedProductIdIndex, rowIndex, object.realmGet$selectedProductId(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            // A null media still gets a write here: the link is cleared instead of being left as
            // createRow made it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules as the bulk insert: cached
     * elements are passed over, and same-path managed proxies are only recorded in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserSupplement.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserSupplement.class);
        UserSupplement object = null;
        while (objects.hasNext()) {
            object = (UserSupplement) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm baseRealm = proxy.a().f();
                if (baseRealm  != null && baseRealm.z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            // Each new row then receives every column, nulls included, as in the single-object
            // insertOrUpdate.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$catName = object.realmGet$catName();
            if (realmGet$catName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catNameIndex, rowIndex, realmGet$catName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.catNameIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomIndex, rowIndex, object.realmGet$isCustom(), false);
            Date realmGet$startedAt = object.realmGet$startedAt();
            if (realmGet$startedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtIndex, rowIndex, realmGet$startedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startedAtIndex, rowIndex, false);
            }
            String realmGet$takenCode = object.realmGet$takenCode();
            if (realmGet$takenCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.takenCodeIndex, rowIndex, realmGet$takenCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.takenCodeIndex, rowIndex, false);
            }
            String realmGet$selectedDays = object.realmGet$selectedDays();
            if (realmGet$selectedDays != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedDaysIndex, rowIndex, realmGet$selectedDays, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedDaysIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.frequencyIndex, rowIndex, object.realmGet$frequency(), false);
            String realmGet$time1 = object.realmGet$time1();
            if (realmGet$time1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.time1Index, rowIndex, realmGet$time1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.time1Index, rowIndex, false);
            }
            String realmGet$time2 = object.realmGet$time2();
            if (realmGet$time2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.time2Index, rowIndex, realmGet$time2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.time2Index, rowIndex, false);
            }
            String realmGet$time3 = object.realmGet$time3();
            if (realmGet$time3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.time3Index, rowIndex, realmGet$time3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.time3Index, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.reminder1Index, rowIndex, object.realmGet$reminder1(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.reminder2Index, rowIndex, object.realmGet$reminder2(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.reminder3Index, rowIndex, object.realmGet$reminder3(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, object.realmGet$total(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.selectedProductIdIndex, rowIndex, object.realmGet$selectedProductId(), false);

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.r(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged UserSupplement from a managed one, copying field by field through the
     * getters and setters. It returns null for a null input or once currentDepth exceeds maxDepth.
     * With maxDepth 0, the top object at depth 0 is copied and media is requested at depth 1. The
     * cache maps each source object to its copy and the depth at which that copy was filled, so
     * shared or circular references resolve to one copy.
     */
    public static UserSupplement createDetachedCopy(UserSupplement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        UserSupplement unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new UserSupplement();
            // Registered before any field is copied, so the media recursion gets this copy back if
            // it reaches realmObject again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Reached again at the same or a greater depth: the existing copy is returned
                // unchanged. For example, a copy cached at depth 1 and met again at depth 2 is
                // returned as it is.
                return (UserSupplement) cachedObject.b;
            }
            // Met at a shallower depth, for example cached at 2 and now reached at 1. The same
            // instance is refilled, so links below it can go one level deeper, and the stored
            // depth drops to currentDepth.
            unmanagedObject = (UserSupplement) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Scalar fields are copied in schema order; the Date is passed on exactly as the getter
        // returns it.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$catName(realmObject.realmGet$catName());
        unmanagedObject.realmSet$isCustom(realmObject.realmGet$isCustom());
        unmanagedObject.realmSet$startedAt(realmObject.realmGet$startedAt());
        unmanagedObject.realmSet$takenCode(realmObject.realmGet$takenCode());
        unmanagedObject.realmSet$selectedDays(realmObject.realmGet$selectedDays());
        unmanagedObject.realmSet$frequency(realmObject.realmGet$frequency());
        unmanagedObject.realmSet$time1(realmObject.realmGet$time1());
        unmanagedObject.realmSet$time2(realmObject.realmGet$time2());
        unmanagedObject.realmSet$time3(realmObject.realmGet$time3());
        unmanagedObject.realmSet$reminder1(realmObject.realmGet$reminder1());
        unmanagedObject.realmSet$reminder2(realmObject.realmGet$reminder2());
        unmanagedObject.realmSet$reminder3(realmObject.realmGet$reminder3());
        unmanagedObject.realmSet$total(realmObject.realmGet$total());
        unmanagedObject.realmSet$selectedProductId(realmObject.realmGet$selectedProductId());

        // Deep copy of media
        unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * column info
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Each of these fields holds the column index of one property, resolved by name at
         * construction. The accessors, copy and the insert methods pass them to the Row, the
         * builder or the native setters.
         */
        long idIndex;
        long positionIndex;
        long titleIndex;
        long catNameIndex;
        long isCustomIndex;
        long startedAtIndex;
        long takenCodeIndex;
        long selectedDaysIndex;
        long frequencyIndex;
        long time1Index;
        long time2Index;
        long time3Index;
        long reminder1Index;
        long reminder2Index;
        long reminder3Index;
        long totalIndex;
        long selectedProductIdIndex;
        long mediaIndex;

        /**
         * super(18) is given 18, the number of index fields. Each index is resolved by name
         * against the 'UserSupplement' schema taken from schemaInfo. A new property has to be
         * added here, in d and in createExpectedObjectSchema alike.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserSupplement");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.positionIndex = b("position", "position", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.catNameIndex = b("catName", "catName", objectSchemaInfo);
            this.isCustomIndex = b("isCustom", "isCustom", objectSchemaInfo);
            this.startedAtIndex = b("startedAt", "startedAt", objectSchemaInfo);
            this.takenCodeIndex = b("takenCode", "takenCode", objectSchemaInfo);
            this.selectedDaysIndex = b("selectedDays", "selectedDays", objectSchemaInfo);
            this.frequencyIndex = b("frequency", "frequency", objectSchemaInfo);
            this.time1Index = b("time1", "time1", objectSchemaInfo);
            this.time2Index = b("time2", "time2", objectSchemaInfo);
            this.time3Index = b("time3", "time3", objectSchemaInfo);
            this.reminder1Index = b("reminder1", "reminder1", objectSchemaInfo);
            this.reminder2Index = b("reminder2", "reminder2", objectSchemaInfo);
            this.reminder3Index = b("reminder3", "reminder3", objectSchemaInfo);
            this.totalIndex = b("total", "total", objectSchemaInfo);
            this.selectedProductIdIndex = b("selectedProductId", "selectedProductId", objectSchemaInfo);
            this.mediaIndex = b("media", "media", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes src and mutable, then d copies all 18 indexes
         * from src into this instance.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a copy with the requested mutability, built through the copy constructor.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies every index field. Both arguments are cast to b_2, so a ColumnInfo of another
         * model throws ClassCastException. A field left out here would keep its Java default of 0
         * in every copy.
         */
        @Override
        protected final void d(ColumnInfo other, ColumnInfo dst) {
            final b_2 src = (b_2) other;
            final b_2 dst_ = (b_2) dst;
            dst_.idIndex = src.idIndex;
            dst_.positionIndex = src.positionIndex;
            dst_.titleIndex = src.titleIndex;
            dst_.catNameIndex = src.catNameIndex;
            dst_.isCustomIndex = src.isCustomIndex;
            dst_.startedAtIndex = src.startedAtIndex;
            dst_.takenCodeIndex = src.takenCodeIndex;
            dst_.selectedDaysIndex = src.selectedDaysIndex;
            dst_.frequencyIndex = src.frequencyIndex;
            dst_.time1Index = src.time1Index;
            dst_.time2Index = src.time2Index;
            dst_.time3Index = src.time3Index;
            dst_.reminder1Index = src.reminder1Index;
            dst_.reminder2Index = src.reminder2Index;
            dst_.reminder3Index = src.reminder3Index;
            dst_.totalIndex = src.totalIndex;
            dst_.selectedProductIdIndex = src.selectedProductIdIndex;
            dst_.mediaIndex = src.mediaIndex;
        }
    }

    /**
     * Holds the model's class name as a constant, the same string getTableName returns.
     */
    public static final class a_2 {
        public static final String CLASS_NAME = "UserSupplement";
    }

    private static final String tablePrefix = "";
    /**
     * Built once at class initialisation and then handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();
    /**
     * Both instance fields stay null until b() runs, and every accessor dereferences them without
     * a check.
     */
    private b_2 columnInfo;
    private ProxyState<UserSupplement> proxyState;

    /**
     * Declares the 18 properties in the same order as b_2 and the accessors, and the 18 passed to
     * the builder matches that count. The last flag is true for exactly the nine int and boolean
     * fields whose JSON null both parsers reject, and false for the strings and startedAt. media
     * is declared separately with builder.b, as an OBJECT link to 'MediaList'.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(tablePrefix, "UserSupplement", false, 18, 0);
        builder.d("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "catName", RealmFieldType.STRING, false, false, false);
        builder.d("", "isCustom", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "startedAt", RealmFieldType.DATE, false, false, false);
        builder.d("", "takenCode", RealmFieldType.STRING, false, false, false);
        builder.d("", "selectedDays", RealmFieldType.STRING, false, false, false);
        builder.d("", "frequency", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "time1", RealmFieldType.STRING, false, false, false);
        builder.d("", "time2", RealmFieldType.STRING, false, false, false);
        builder.d("", "time3", RealmFieldType.STRING, false, false, false);
        builder.d("", "reminder1", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "reminder2", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "reminder3", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "total", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "selectedProductId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }
}
