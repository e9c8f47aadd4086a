/*
 * Stores NutritionCalculatorData objects as rows of a Realm table with four scalar columns (age,
 * birthday, weight, height) and four links to RealmGender, RealmActivityLevel, RealmGoal and
 * RealmDietType objects. Static methods bring data in from JSON, copy object graphs into a realm,
 * insert rows directly, or make depth-limited unmanaged copies. The copy, insert and detach paths
 * each thread one identity cache through the linked classes' matching methods, so an object
 * reached twice maps to a single row or copy. Instances read and write through the proxy state d
 * and the column keys c, which b fills from the context in BaseRealm.T; t loads that context with
 * a row before creating a proxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.NutritionCalculatorData;
import com.allarix.models.generic.RealmActivityLevel;
import com.allarix.models.generic.RealmDietType;
import com.allarix.models.generic.RealmGender;
import com.allarix.models.generic.RealmGoal;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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
 * Realm proxy for {@link NutritionCalculatorData} that reads and writes its fields through a table row.
 */
public class l7 extends NutritionCalculatorData implements RealmObjectProxy, m7 {

    /**
     * Built once when the class loads, by k; n hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Column keys for the eight fields, e for gender through l for dietType; every getter and
     * setter passes one of them to the row. Stays null until b runs.
     */
    private b_2 c;
    /**
     * Holds the realm and row this proxy works through; b assigns it at most once and a returns
     * it.
     */
    private ProxyState<NutritionCalculatorData> d;

    l7() {
        d.p();
    }

    /**
     * Runs its body at most once per proxy: when d is already set it returns, so the column info
     * and state captured first are kept. It casts the context's column info to b_2, builds d for
     * this proxy and loads it with four values from the same context, which t prepares with
     * objectContext.g before creating a proxy.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<NutritionCalculatorData>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * Fills a NutritionCalculatorData from an org.json object. Only keys present in json are
     * touched: null clears a link or birthday, a nested object is passed to the linked class's l
     * with the same update flag, and age, weight and height must be numbers. update is used for
     * nothing else here.
     */
    public static NutritionCalculatorData l(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity four covers the four link fields, the only names ever added; a link key present
        // in json is listed even when its value is null.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("gender")) {
            excludeFields.add("gender");
        }
        if (json.has("activityLevel")) {
            excludeFields.add("activityLevel");
        }
        if (json.has("goal")) {
            excludeFields.add("goal");
        }
        if (json.has("dietType")) {
            excludeFields.add("dietType");
        }
        // obj comes from realm.O3 with the class, true and the exclude list; each key present in
        // json is then applied in turn, and keys absent from json leave the field as O3 returned
        // it.
        NutritionCalculatorData obj = realm.O3(NutritionCalculatorData.class, true, excludeFields);

        if (json.has("gender")) {
            if (json.isNull("gender")) {
                obj.realmSet$gender(null);
            } else {
                // A non-null gender must be a JSON object, since getJSONObject throws
                // JSONException otherwise; it goes to t7.l with the same update flag.
                RealmGender genderObj = t7.l(realm, json.getJSONObject("gender"), update);
                obj.realmSet$gender(genderObj);
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                // age, weight and height reject an explicit null with IllegalArgumentException,
                // while a missing key is accepted; fields set earlier on obj stay set. Example:
                // {"gender": null, "age": null} sets gender to null, then throws.
                throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
            } else {
                // A value that is neither a number nor a numeric string makes getInt throw
                // JSONException.
                obj.realmSet$age(json.getInt("age"));
            }
        }
        if (json.has("birthday")) {
            if (json.isNull("birthday")) {
                obj.realmSet$birthday(null);
            } else {
                obj.realmSet$birthday(json.getString("birthday"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
            } else {
                obj.realmSet$weight(json.getDouble("weight"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            } else {
                obj.realmSet$height(json.getDouble("height"));
            }
        }
        if (json.has("activityLevel")) {
            if (json.isNull("activityLevel")) {
                obj.realmSet$activityLevel(null);
            } else {
                RealmActivityLevel activityLevelObj = n7.l(realm, json.getJSONObject("activityLevel"), update);
                obj.realmSet$activityLevel(activityLevelObj);
            }
        }
        if (json.has("goal")) {
            if (json.isNull("goal")) {
                obj.realmSet$goal(null);
            } else {
                RealmGoal goalObj = x7.l(realm, json.getJSONObject("goal"), update);
                obj.realmSet$goal(goalObj);
            }
        }
        if (json.has("dietType")) {
            if (json.isNull("dietType")) {
                obj.realmSet$dietType(null);
            } else {
                RealmDietType dietTypeObj = r7.l(realm, json.getJSONObject("dietType"), update);
                obj.realmSet$dietType(dietTypeObj);
            }
        }
        return obj;
    }

    /**
     * Streaming form of l: reads one JSON object from reader into a new instance field by field,
     * then passes it to realm.copyToRealm and returns that result. The reader must be at the start
     * of an object, since beginObject is called first; on success it is left past the matching
     * end.
     */
    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static NutritionCalculatorData m(Realm realm, JsonReader reader)
            throws IOException {
        // Built with new rather than through realm.O3 as l does, so no exclude list is involved.
        NutritionCalculatorData obj = new NutritionCalculatorData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may arrive in any order; a key repeated in the object is applied again, so its
            // last value wins.
            if (name.equals("gender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$gender(null);
                } else {
                    // t7.m reads from this same reader, so it has to consume the whole nested
                    // value; the loop calls nextName next.
                    RealmGender genderObj = t7.m(realm, reader);
                    obj.realmSet$gender(genderObj);
                }
            } else if (name.equals("age")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, but the reader is left partway
                    // through the object and nothing reaches copyToRealm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
                } else {
                    obj.realmSet$age(reader.nextInt());
                }
            } else if (name.equals("birthday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$birthday(null);
                } else {
                    obj.realmSet$birthday(reader.nextString());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
                } else {
                    obj.realmSet$weight(reader.nextDouble());
                }
            } else if (name.equals("height")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                } else {
                    obj.realmSet$height(reader.nextDouble());
                }
            } else if (name.equals("activityLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$activityLevel(null);
                } else {
                    RealmActivityLevel activityLevelObj = n7.m(realm, reader);
                    obj.realmSet$activityLevel(activityLevelObj);
                }
            } else if (name.equals("goal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$goal(null);
                } else {
                    RealmGoal goalObj = x7.m(realm, reader);
                    obj.realmSet$goal(goalObj);
                }
            } else if (name.equals("dietType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dietType(null);
                } else {
                    RealmDietType dietTypeObj = r7.m(realm, reader);
                    obj.realmSet$dietType(dietTypeObj);
                }
            } else {
                // Unknown names have their whole value skipped, nested objects and arrays
                // included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object is built unmanaged and is handed to realm.copyToRealm only after the whole JSON object
        // has been read. A throw partway through passes nothing to copyToRealm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the schema k built; callers all share the one instance.
     */
    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Entry for copying an object into realm: a proxy of this realm is returned unchanged, one
     * whose realm has a different field d is refused, an object already copied during this call
     * comes back from cache, and anything else is copied through f. update, cache and flags are
     * passed on unchanged.
     */
    public static NutritionCalculatorData h(Realm realm, b_2 columnInfo, NutritionCalculatorData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).a().f();
                // Field d of the two realms is compared before anything else; a mismatch is
                // refused outright.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching z1 means the object already lives in this realm, so nothing is
                // copied; a proxy whose realm differs by z1 falls through and is copied like an
                // unmanaged object.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // Reusing a copy made earlier in this same call keeps a shared link or cycle to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NutritionCalculatorData) cachedRealmObject;
        }

        return f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row for newObject and copies its graph into realm. Scalars go in through an
     * OsObjectBuilder; each link then becomes null, a copy already in cache, or a fresh copy from
     * the linked class's h. Returns the new proxy; update is only forwarded to those nested calls.
     */
    public static NutritionCalculatorData f(Realm realm, b_2 columnInfo, NutritionCalculatorData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // f repeats h's cache check because, being public, it can be called without going through
        // h.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NutritionCalculatorData) cachedRealmObject;
        }

        Table table = realm.l4(NutritionCalculatorData.class);
        // The four scalar columns go into the builder first; builder.t4() supplies the row that t
        // binds the new proxy to, and links are set afterwards on that proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.f, newObject.realmGet$age());
        builder.l4(columnInfo.g, newObject.realmGet$birthday());
        builder.w3(columnInfo.h, newObject.realmGet$weight());
        builder.w3(columnInfo.i, newObject.realmGet$height());

        l7 managedCopy = t(realm, builder.t4());
        // Registering newObject before its links are followed lets a link path that leads back to
        // newObject find managedCopy here instead of starting another copy.
        cache.put(newObject, managedCopy);

        // Finally handle relationships
        RealmGender genderObj = newObject.realmGet$gender();
        if (genderObj == null) {
            managedCopy.realmSet$gender(null);
        } else {
            // A gender already copied in this call is reused; otherwise t7.h gets RealmGender's
            // column info from realm.B1().j plus the same update, cache and flags.
            RealmGender cachedManagedGender = (RealmGender) cache.get(genderObj);
            if (cachedManagedGender != null) {
                managedCopy.realmSet$gender(cachedManagedGender);
            } else {
                RealmGender copyManagedGender = t7.h(realm, (t7.b_2) realm.B1().j(RealmGender.class), genderObj, update, cache, flags);
                managedCopy.realmSet$gender(copyManagedGender);
            }
        }

        // The other three links follow the same null, cached, copy order, each with its own
        // class's column info and helper.
        RealmActivityLevel activityLevelObj = newObject.realmGet$activityLevel();
        if (activityLevelObj == null) {
            managedCopy.realmSet$activityLevel(null);
        } else {
            RealmActivityLevel cachedManagedActivityLevel = (RealmActivityLevel) cache.get(activityLevelObj);
            if (cachedManagedActivityLevel != null) {
                managedCopy.realmSet$activityLevel(cachedManagedActivityLevel);
            } else {
                RealmActivityLevel copyManagedActivityLevel = n7.h(realm, (n7.b_2) realm.B1().j(RealmActivityLevel.class), activityLevelObj, update, cache, flags);
                managedCopy.realmSet$activityLevel(copyManagedActivityLevel);
            }
        }
        RealmGoal goalObj = newObject.realmGet$goal();
        if (goalObj == null) {
            managedCopy.realmSet$goal(null);
        } else {
            RealmGoal cachedManagedGoal = (RealmGoal) cache.get(goalObj);
            if (cachedManagedGoal != null) {
                managedCopy.realmSet$goal(cachedManagedGoal);
            } else {
                RealmGoal copyManagedGoal = x7.h(realm, (x7.b_2) realm.B1().j(RealmGoal.class), goalObj, update, cache, flags);
                managedCopy.realmSet$goal(copyManagedGoal);
            }
        }
        RealmDietType dietTypeObj = newObject.realmGet$dietType();
        if (dietTypeObj == null) {
            managedCopy.realmSet$dietType(null);
        } else {
            RealmDietType cachedManagedDietType = (RealmDietType) cache.get(dietTypeObj);
            if (cachedManagedDietType != null) {
                managedCopy.realmSet$dietType(cachedManagedDietType);
            } else {
                RealmDietType copyManagedDietType = r7.h(realm, (r7.b_2) realm.B1().j(RealmDietType.class), dietTypeObj, update, cache, flags);
                managedCopy.realmSet$dietType(copyManagedDietType);
            }
        }
        return managedCopy;
    }

    /**
     * Inserts object without building a proxy and returns its row key. Links are inserted depth
     * first through the linked classes' p and share cache, which maps each object to its row key.
     */
    public static long p(Realm realm, NutritionCalculatorData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            // An object already in this realm (not frozen, same z1) is not inserted again; its
            // existing row key T() is returned.
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(NutritionCalculatorData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(NutritionCalculatorData.class);
        // The key is cached before links are followed, so a cycle back to object links to this row
        // instead of inserting another.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmGender genderObj = object.realmGet$gender();
        // A null link is not written at all, so the column keeps what the new row was created
        // with; r writes the null explicitly instead.
        if (genderObj != null) {
            Long cachegender = cache.get(genderObj);
            if (cachegender == null) {
                cachegender = t7.p(realm, genderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachegender, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$age(), false);
        String realmGet$birthday = object.realmGet$birthday();
        // Likewise a null birthday is skipped here rather than set to null.
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$birthday, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$weight(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$height(), false);
        RealmActivityLevel activityLevelObj = object.realmGet$activityLevel();
        if (activityLevelObj != null) {
            Long cacheactivityLevel = cache.get(activityLevelObj);
            if (cacheactivityLevel == null) {
                cacheactivityLevel = n7.p(realm, activityLevelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheactivityLevel, false);
        }
        RealmGoal goalObj = object.realmGet$goal();
        if (goalObj != null) {
            Long cachegoal = cache.get(goalObj);
            if (cachegoal == null) {
                cachegoal = x7.p(realm, goalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachegoal, false);
        }
        RealmDietType dietTypeObj = object.realmGet$dietType();
        if (dietTypeObj != null) {
            Long cachedietType = cache.get(dietTypeObj);
            if (cachedietType == null) {
                cachedietType = r7.p(realm, dietTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachedietType, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of p over an iterator, looking up the table and column info once for the whole
     * batch. Row keys are left in cache; nothing is returned.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(NutritionCalculatorData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(NutritionCalculatorData.class);
        NutritionCalculatorData object = null;
        while (objects.hasNext()) {
            object = (NutritionCalculatorData) objects.next();
            // Objects already in cache, whether earlier duplicates from this iterator or objects
            // reached as links, are skipped, so each gets one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    // A proxy of this realm is recorded under its existing row key and no row is
                    // created for it.
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                RealmGender genderObj = object.realmGet$gender();
                if (genderObj != null) {
                    Long cachegender = cache.get(genderObj);
                    if (cachegender == null) {
                        cachegender = t7.p(realm, genderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachegender, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$age(), false);
                String realmGet$birthday = object.realmGet$birthday();
                if (realmGet$birthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$birthday, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$weight(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$height(), false);
                RealmActivityLevel activityLevelObj = object.realmGet$activityLevel();
                if (activityLevelObj != null) {
                    Long cacheactivityLevel = cache.get(activityLevelObj);
                    if (cacheactivityLevel == null) {
                        cacheactivityLevel = n7.p(realm, activityLevelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheactivityLevel, false);
                }
                RealmGoal goalObj = object.realmGet$goal();
                if (goalObj != null) {
                    Long cachegoal = cache.get(goalObj);
                    if (cachegoal == null) {
                        cachegoal = x7.p(realm, goalObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachegoal, false);
                }
                RealmDietType dietTypeObj = object.realmGet$dietType();
                if (dietTypeObj != null) {
                    Long cachedietType = cache.get(dietTypeObj);
                    if (cachedietType == null) {
                        cachedietType = r7.p(realm, dietTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachedietType, false);
                }
            }
        }
    }

    /**
     * Same flow as p, but every field of the new row is written, nulls included, and links go
     * through the linked classes' r. Nothing looks for an existing row, so each call for an object
     * outside this realm adds one.
     */
    public static long r(Realm realm, NutritionCalculatorData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(NutritionCalculatorData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(NutritionCalculatorData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmGender genderObj = object.realmGet$gender();
        if (genderObj != null) {
            Long cachegender = cache.get(genderObj);
            if (cachegender == null) {
                // Nested objects also go through r, so the whole graph follows the explicit-null
                // rule.
                cachegender = t7.r(realm, genderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachegender, false);
        } else {
            // Unlike p, a null link is cleared with nativeNullifyLink, so the row holds an
            // explicit null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$age(), false);
        String realmGet$birthday = object.realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$birthday, false);
        } else {
            // A null birthday is likewise written with nativeSetNull instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$weight(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$height(), false);
        RealmActivityLevel activityLevelObj = object.realmGet$activityLevel();
        if (activityLevelObj != null) {
            Long cacheactivityLevel = cache.get(activityLevelObj);
            if (cacheactivityLevel == null) {
                cacheactivityLevel = n7.r(realm, activityLevelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheactivityLevel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        RealmGoal goalObj = object.realmGet$goal();
        if (goalObj != null) {
            Long cachegoal = cache.get(goalObj);
            if (cachegoal == null) {
                cachegoal = x7.r(realm, goalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachegoal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
        RealmDietType dietTypeObj = object.realmGet$dietType();
        if (dietTypeObj != null) {
            Long cachedietType = cache.get(dietTypeObj);
            if (cachedietType == null) {
                cachedietType = r7.r(realm, dietTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachedietType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of r that skips objects the way q does; row keys end up in cache.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(NutritionCalculatorData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(NutritionCalculatorData.class);
        NutritionCalculatorData object = null;
        while (objects.hasNext()) {
            object = (NutritionCalculatorData) objects.next();
            // Cached objects and proxies of this realm add no row, exactly as in q.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                RealmGender genderObj = object.realmGet$gender();
                if (genderObj != null) {
                    Long cachegender = cache.get(genderObj);
                    if (cachegender == null) {
                        cachegender = t7.r(realm, genderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachegender, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$age(), false);
                String realmGet$birthday = object.realmGet$birthday();
                if (realmGet$birthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$birthday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$weight(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$height(), false);
                RealmActivityLevel activityLevelObj = object.realmGet$activityLevel();
                if (activityLevelObj != null) {
                    Long cacheactivityLevel = cache.get(activityLevelObj);
                    if (cacheactivityLevel == null) {
                        cacheactivityLevel = n7.r(realm, activityLevelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheactivityLevel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }
                RealmGoal goalObj = object.realmGet$goal();
                if (goalObj != null) {
                    Long cachegoal = cache.get(goalObj);
                    if (cachegoal == null) {
                        cachegoal = x7.r(realm, goalObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachegoal, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
                }
                RealmDietType dietTypeObj = object.realmGet$dietType();
                if (dietTypeObj != null) {
                    Long cachedietType = cache.get(dietTypeObj);
                    if (cachedietType == null) {
                        cachedietType = r7.r(realm, dietTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachedietType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of realmObject, following links down to maxDepth. cache maps each
     * source object to its copy and the depth it was made at, so shared and cyclic links map to
     * one copy. realmObject must be a proxy, since its realm is read through a cast.
     */
    public static NutritionCalculatorData j(NutritionCalculatorData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1, a call at currentDepth 2 returns null, so that link is cut off in the
        // copy; a null realmObject also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NutritionCalculatorData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NutritionCalculatorData();
            // The copy is cached before its links are followed, so a cycle back to realmObject
            // returns this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: first reached at depth 1 and again at depth 2, the second call returns
                // the depth-1 copy as it is.
                return (NutritionCalculatorData) cachedObject.b;
            } else {
                unmanagedObject = (NutritionCalculatorData) cachedObject.b;
                // Reached first at depth 2 and later at depth 1, the same instance is refilled
                // from depth 1, so its links get one more level before the limit, and every holder
                // of that instance sees the fuller copy.
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of gender
        unmanagedObject.realmSet$gender(t7.j(realmObject.realmGet$gender(), currentDepth + 1, maxDepth, cache));

        // Deep copy of age
        unmanagedObject.realmSet$age(realmObject.realmGet$age());

        // Deep copy of birthday
        unmanagedObject.realmSet$birthday(realmObject.realmGet$birthday());

        // Deep copy of weight
        unmanagedObject.realmSet$weight(realmObject.realmGet$weight());

        // Deep copy of height
        unmanagedObject.realmSet$height(realmObject.realmGet$height());

        // Deep copy of activityLevel
        unmanagedObject.realmSet$activityLevel(n7.j(realmObject.realmGet$activityLevel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of goal
        unmanagedObject.realmSet$goal(x7.j(realmObject.realmGet$goal(), currentDepth + 1, maxDepth, cache));

        // Deep copy of dietType
        unmanagedObject.realmSet$dietType(r7.j(realmObject.realmGet$dietType(), currentDepth + 1, maxDepth, cache));

        // The copy holds every scalar of realmObject and, for each link, whatever the matching
        // nested j returned at currentDepth + 1.
        return unmanagedObject;
    }

    // Creates a proxy bound to the given row through the thread's object context.
    static l7 t(BaseRealm realm, Row row) {
        // objectContext.g receives realm, row, this class's column info, false and an empty list
        // before new l7() runs, and objectContext.a is called only after the constructor returns.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(NutritionCalculatorData.class), false, Collections.<String>emptyList());
        l7 proxy = new l7();
        objectContext.a();
        return proxy;
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching any field, since the getters read from
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NutritionCalculatorData = proxy[");
        // Links print only their class name or null, never their contents. Example:
        // NutritionCalculatorData =
        // proxy[{gender:RealmGender},{age:30},{birthday:null},{weight:70.5},{height:180.0},{activityLevel:null},{goal:RealmGoal},{dietType:null}].
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? "RealmGender" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthday:");
        stringBuilder.append(realmGet$birthday() != null ? realmGet$birthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityLevel:");
        stringBuilder.append(realmGet$activityLevel() != null ? "RealmActivityLevel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goal:");
        stringBuilder.append(realmGet$goal() != null ? "RealmGoal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dietType:");
        stringBuilder.append(realmGet$dietType() != null ? "RealmDietType" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Hashes the z1 name, the name from d.g().c().P() and the row key T(), which equals also
     * compares, so two proxies of one row in one realm hash alike; equals additionally checks a2()
     * and the version ID, which the hash leaves out.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long objIndex = d.g().T();

        // A null name part adds 0 to the running value.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row key is folded into an int by XORing its high half into its low half: key 5
        // adds 5, key 4294967296 adds 1.
        result = 31 * result + (int) (objIndex ^ (objIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another l7 can be equal, so an unmanaged NutritionCalculatorData never equals a
        // proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        l7 aNutritionCalculatorData = (l7)o;

        final BaseRealm realm = d.f();
        final BaseRealm otherRealm = aNutritionCalculatorData.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // The realms must match on z1, on a2() and on the version ID of p; the same row seen
        // through two different versions is not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().P();
        String otherTableName = aNutritionCalculatorData.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row keys T() must match.
        if (d.g().T() != aNutritionCalculatorData.d.g().T()) return false;

        return true;
    }

    /**
     * Like every getter here, calls d.f().I() before reading. When M reports the link column, null
     * is returned; otherwise J0 builds a RealmGender for the key r reads, with false and an empty
     * list.
     */
    @Override
    public RealmGender realmGet$gender() {
        d.f().I();
        if (d.g().M(c.e)) {
            return null;
        }
        return d.f().J0(RealmGender.class, d.g().r(c.e), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$gender(RealmGender value) {
        Realm realm = (Realm) d.f();
        // Two write paths: when d.i() is true the link is written through the table with s0;
        // otherwise d.f().I() runs and the row's own g writes it.
        if (d.i()) {
            // Nothing is written when d.d() is false or "gender" is in d.e(); l collects exactly
            // the link names present in its JSON into the list it passes to realm.O3.
            if (!d.d() || d.e().contains("gender")) {
                return;
            }

            // An unmanaged value is first passed to realm.copyToRealm, so the row stores the key of the
            // object copyToRealm returns.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = d.g();
            if (value == null) {
                row.J(c.e);
            } else {
                // d.c(value) runs before value's row key is read and stored.
                d.c(value);
                row.c().s0(c.e, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }

        } else {
            // No copy is made on this path: value is cast to RealmObjectProxy to read its row key,
            // so it has to be a proxy already.
            d.f().I();
            if (value == null) {
                d.g().J(c.e);
                return;
            }
            d.c(value);
            d.g().g(c.e, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    public int realmGet$age() {
        // Stored as a long and narrowed with (int); values written by this class's setters and
        // inserters start as int, so they fit.
        d.f().I();
        return (int) d.g().E(c.f);
    }

    @Override
    public void realmSet$age(int value) {
        // Same two write paths as the link setters, but the d.i() path checks only d.d(); there is
        // no exclude-list check for scalars.
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            final Row row = d.g();
            row.c().t0(c.f, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.f, (long) value);
        }
    }

    @Override
    public String realmGet$birthday() {
        d.f().I();
        return d.g().O(c.g);
    }

    @Override
    public void realmSet$birthday(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            final Row row = d.g();
            // null clears the column with u0 on this path and with n on the other; birthday is the
            // one scalar k registers with its last flag false.
            if (value == null) {
                row.c().u0(c.g, row.T(), true);
            } else {
                row.c().x0(c.g, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.g);
                return;
            }
            d.g().a(c.g, value);
        }
    }

    @Override
    public double realmGet$weight() {
        d.f().I();
        return d.g().p(c.h);
    }

    @Override
    public void realmSet$weight(double value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            final Row row = d.g();
            // weight and height share the double writers p0 and R and differ only in column, h
            // here and i for height, so swapping those keys would silently exchange the two
            // values.
            row.c().p0(c.h, row.T(), value, true);
        } else {
            d.f().I();
            d.g().R(c.h, value);
        }
    }

    @Override
    public double realmGet$height() {
        d.f().I();
        return d.g().p(c.i);
    }

    @Override
    public void realmSet$height(double value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            final Row row = d.g();
            row.c().p0(c.i, row.T(), value, true);
        } else {
            d.f().I();
            d.g().R(c.i, value);
        }
    }

    @Override
    public RealmActivityLevel realmGet$activityLevel() {
        d.f().I();
        if (d.g().M(c.j)) {
            return null;
        }
        return d.f().J0(RealmActivityLevel.class, d.g().r(c.j), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$activityLevel(RealmActivityLevel value) {
        // activityLevel, goal and dietType setters repeat the gender setter's rules, each with its
        // own column and its own name in the exclude-list check.
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d() || d.e().contains("activityLevel")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = d.g();
            if (value == null) {
                row.J(c.j);
            } else {
                d.c(value);
                row.c().s0(c.j, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }

        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.j);
                return;
            }
            d.c(value);
            d.g().g(c.j, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    public RealmGoal realmGet$goal() {
        d.f().I();
        if (d.g().M(c.k)) {
            return null;
        }
        return d.f().J0(RealmGoal.class, d.g().r(c.k), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$goal(RealmGoal value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d() || d.e().contains("goal")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = d.g();
            if (value == null) {
                row.J(c.k);
            } else {
                d.c(value);
                row.c().s0(c.k, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }

        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.k);
                return;
            }
            d.c(value);
            d.g().g(c.k, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    public RealmDietType realmGet$dietType() {
        d.f().I();
        if (d.g().M(c.l)) {
            return null;
        }
        return d.f().J0(RealmDietType.class, d.g().r(c.l), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$dietType(RealmDietType value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d() || d.e().contains("dietType")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = d.g();
            if (value == null) {
                row.J(c.l);
            } else {
                d.c(value);
                row.c().s0(c.l, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }

        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.l);
                return;
            }
            d.c(value);
            d.g().g(c.l, ((RealmObjectProxy) value).a().g().T());
        }
    }

    /**
     * Registers eight properties, matching super(8) in b_2 and its eight column fields, and in the
     * same order as b_2's lookups.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NutritionCalculatorData", false, 8, 0);
        builder.b("", "gender", RealmFieldType.OBJECT, "RealmGender");
        // The last flag is true for age, weight and height and false for birthday; those three are
        // exactly the fields both JSON readers refuse to set to null.
        builder.d("", "age", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "birthday", RealmFieldType.STRING, false, false, false);
        builder.d("", "weight", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "height", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "activityLevel", RealmFieldType.OBJECT, "RealmActivityLevel");
        builder.b("", "goal", RealmFieldType.OBJECT, "RealmGoal");
        builder.b("", "dietType", RealmFieldType.OBJECT, "RealmDietType");
        return builder.g();
    }

    /**
     * Builds fresh column keys from schemaInfo through b_2's lookup constructor.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Same text as a_2.a, the class name in k and the lookup name in b_2; all four have to stay in
     * step.
     */
    public static String o() {
        return "NutritionCalculatorData";
    }

    /**
     * Column keys for one schema: e gender, f age, g birthday, h weight, i height, j
     * activityLevel, k goal and l dietType.
     */
    static final class b_2 extends io.realm.internal.ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        b_2(OsSchemaInfo schemaInfo) {
            super(8);
            // Each key is looked up by property name in the NutritionCalculatorData schema; the
            // names repeat the ones k registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NutritionCalculatorData");
            this.e = b("gender", "gender", objectSchemaInfo);
            this.f = b("age", "age", objectSchemaInfo);
            this.g = b("birthday", "birthday", objectSchemaInfo);
            this.h = b("weight", "weight", objectSchemaInfo);
            this.i = b("height", "height", objectSchemaInfo);
            this.j = b("activityLevel", "activityLevel", objectSchemaInfo);
            this.k = b("goal", "goal", objectSchemaInfo);
            this.l = b("dietType", "dietType", objectSchemaInfo);
        }

        /**
         * Copy constructor: after super takes src and mutable, d copies all eight keys from src.
         */
        b_2(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a copy of these keys with the requested mutability, built through the copy
         * constructor.
         */
        @Override
        protected final io.realm.internal.ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    private static final String f = "";
    /**
     * a_2.a holds the class name as a compile-time constant, the same text o returns.
     */
    public static final class a_2 {
        public static final String a = "NutritionCalculatorData";
    }
}
