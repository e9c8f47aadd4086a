/*
 * Lets a Group row in a Realm be read and written as a Group object, and supplies static routines
 * that define, import, copy and insert such rows. Each proxy holds a ProxyState d and a b_2 c
 * whose long values, looked up by field name in the "Group" object schema, address the seventeen
 * columns for every accessor. t, h and l load a thread-local BaseRealm.RealmObjectContext around
 * new d9(), and b() reads c and the state values from it. JSON import (l, m), copying in (h, f,
 * u), bulk insert (p, q, r, s) and detached copies (j) hand members to b9 and media to f7, sharing
 * a cache keyed by source object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the Group model so a proxy can be returned wherever a Group is expected, and
 * implements RealmObjectProxy so other code reaches its realm and row through a() rather than
 * through the model's own fields.
 */
@SuppressWarnings("all")
public class d9 extends com.allarix.models.group.Group
    implements RealmObjectProxy, com_allarix_models_group_GroupRealmProxyInterface {

  /**
   * One long per Group field, e for id through u for media, in the same order k declares them. The
   * proxy reads c.e to c.u and the static writers read columnInfo.e to columnInfo.u, so these
   * values must belong to the table the rows live in; i builds an instance from a schema and c
   * copies one.
   */
  static final class b_2 extends ColumnInfo {
    /**
     * Used as the primary-key column: table.t and Table.nativeFindFirstInt search it for an id,
     * and createRowWithPrimaryKey fills it when a row is made.
     */
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;
    long o;
    long p;
    long q;
    long r;
    long s;
    /**
     * t addresses the members list, which accessors open as an OsList, and u the media link; in f
     * neither is staged with the scalar builder calls, and both are filled only after the row
     * exists.
     */
    long t;
    long u;

    /**
     * Resolves each field against the "Group" schema taken from schemaInfo. The 17 passed to super
     * matches the seventeen assignments below and the count given to the schema builder in k, so
     * adding a field means updating all three places.
     */
    @SuppressWarnings("ReferenceEquality")
    b_2(OsSchemaInfo schemaInfo) {
      super(17);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Group");
      // Each b call is given the same name twice, so the Java field name and the stored column
      // name coincide; a field renamed in the model has to be renamed here and in k together.
      this.e = b("id", "id", objectSchemaInfo);
      this.f = b("title", "title", objectSchemaInfo);
      this.g = b("description", "description", objectSchemaInfo);
      this.h = b("leaderId", "leaderId", objectSchemaInfo);
      this.i = b("workoutGoalId", "workoutGoalId", objectSchemaInfo);
      this.j = b("points", "points", objectSchemaInfo);
      this.k = b("steps", "steps", objectSchemaInfo);
      this.l = b("minAge", "minAge", objectSchemaInfo);
      this.m = b("maxAge", "maxAge", objectSchemaInfo);
      this.n = b("maximumUsers", "maximumUsers", objectSchemaInfo);
      this.o = b("canJoin", "canJoin", objectSchemaInfo);
      this.p = b("canInvite", "canInvite", objectSchemaInfo);
      this.q = b("joinState", "joinState", objectSchemaInfo);
      this.r = b("totalUsers", "totalUsers", objectSchemaInfo);
      this.s = b("totalRequests", "totalRequests", objectSchemaInfo);
      this.t = b("members", "members", objectSchemaInfo);
      this.u = b("media", "media", objectSchemaInfo);
    }

    /**
     * Copy constructor: the base class takes src and the mutable flag, then d copies the seventeen
     * values, so the copy addresses the same columns as src.
     */
    @SuppressWarnings("ReferenceEquality")
    b_2(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      d(src, this);
    }

    /**
     * Override through which the base class duplicates this info; it delegates to the copy
     * constructor, which in turn runs d.
     */
    @Override
    protected final ColumnInfo c(boolean mutable) {
      return new b_2(this, mutable);
    }

    /**
     * Casts both sides to b_2, so both arguments must be b_2 instances. A field added to b_2 needs
     * its own line here, or copies would keep that field at 0.
     */
    @Override
    protected final void d(ColumnInfo rawSrc,
        ColumnInfo rawDst) {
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
      dst.m = src.m;
      dst.n = src.n;
      dst.o = src.o;
      dst.p = src.p;
      dst.q = src.q;
      dst.r = src.r;
      dst.s = src.s;
      dst.t = src.t;
      dst.u = src.u;
    }
  }

  private static final String g = "";
  /**
   * Built once when the class is loaded and returned unchanged by every call to n.
   */
  private static final OsObjectSchemaInfo p = k();

  /**
   * Column values for this proxy, taken from the thread context in b(); every accessor indexes the
   * row with them.
   */
  private b_2 c;
  /**
   * Null until b() runs, and b() uses that null to do its work only once. Its f() supplies the
   * BaseRealm and its g() the Row that every accessor goes through.
   */
  private ProxyState<com.allarix.models.group.Group> d;
  /**
   * Holds the members RealmList after the first realmGet$members call, so each later call returns
   * that same wrapper.
   */
  private RealmList<com.allarix.models.group.GroupMember> f;

  d9() {
    d.p();
  }

  /**
   * Fills c and d the first time it is called and returns at once afterwards. It reads
   * BaseRealm.T, the thread-local context that t, h and l load with objectContext.g before new
   * d9() and clear with objectContext.a() after, so it picks up the realm, row and column info
   * placed there by that caller. c comes from context.c(), and four more context values are passed
   * into the new ProxyState.
   */
  @Override
  @SuppressWarnings("cast")
  public void b() {
    if (this.d != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
    this.c = (b_2) context.c();
    this.d = new ProxyState<com.allarix.models.group.Group>(this);
    d.r(context.e());
    d.s(context.f());
    d.o(context.b());
    d.q(context.d());
  }

  /**
   * Every getter first calls d.f().I() on the realm and then reads the row at the column held in
   * c. E returns a long, which is cast to int here, so the id comes back as its low 32 bits.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    d.f().I();
    return (int) d.g().E(c.e);
  }

  /**
   * Never stores a value: with d.i() true it returns quietly, otherwise it throws RealmException,
   * so the id stays whatever N3, createRowWithPrimaryKey or the builder in f gave the row.
   */
  @Override
  public void realmSet$id(int value) {
    if (d.i()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields can only be read unless the object is under construction.
    d.f().I();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Strings come back as stored, including null, which k allows for title by declaring it with its
   * last flag false.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$title() {
    d.f().I();
    return d.g().O(c.f);
  }

  /**
   * Two write paths: with d.i() true the value goes through row.c() (u0 for null, x0 otherwise)
   * with the row's T() key and a true flag, and is dropped when d.d() is false; otherwise
   * d.f().I() runs first and the row's own n or a is used. The same shape repeats in every scalar
   * setter below.
   */
  @Override
  public void realmSet$title(String value) {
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
    } else {
      d.g().a(c.f, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$description() {
    d.f().I();
    return d.g().O(c.g);
  }

  /**
   * Same two paths as realmSet$title, on column g; a null value goes through u0 or n, as
   * description is declared nullable in k.
   */
  @Override
  public void realmSet$description(String value) {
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
    } else {
      d.g().a(c.g, value);
    }
  }

  /**
   * Narrows E's long to int as realmGet$id does; realmSet$leaderId only stores ints, so a value
   * written through this class reads back unchanged.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$leaderId() {
    d.f().I();
    return (int) d.g().E(c.h);
  }

  /**
   * No null branch: leaderId is a primitive int and k declares it with its last flag true. The int
   * widens to long for t0 or h, and the other int setters below work the same way.
   */
  @Override
  public void realmSet$leaderId(int value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      row.c().t0(c.h, row.T(), value, true);
      return;
    }

    d.f().I();
    d.g().h(c.h, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$workoutGoalId() {
    d.f().I();
    return (int) d.g().E(c.i);
  }

  @Override
  public void realmSet$workoutGoalId(int value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      row.c().t0(c.i, row.T(), value, true);
      return;
    }

    d.f().I();
    d.g().h(c.i, value);
  }

  /**
   * Returns E's long with no cast, so points keeps its full 64-bit range, unlike the int fields.
   */
  @Override
  @SuppressWarnings("cast")
  public long realmGet$points() {
    d.f().I();
    return d.g().E(c.j);
  }

  /**
   * Same pattern as realmSet$leaderId, but the value is already a long; the JSON readers fetch it
   * with getLong or nextLong.
   */
  @Override
  public void realmSet$points(long value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      row.c().t0(c.j, row.T(), value, true);
      return;
    }

    d.f().I();
    d.g().h(c.j, value);
  }

  /**
   * steps is a long like points; f and u stage both with J3, while the int fields use I3.
   */
  @Override
  @SuppressWarnings("cast")
  public long realmGet$steps() {
    d.f().I();
    return d.g().E(c.k);
  }

  @Override
  public void realmSet$steps(long value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      row.c().t0(c.k, row.T(), value, true);
      return;
    }

    d.f().I();
    d.g().h(c.k, value);
  }

  /**
   * This class applies no range check to either age, so any pair of ints can be stored in minAge
   * and maxAge.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$minAge() {
    d.f().I();
    return (int) d.g().E(c.l);
  }

  @Override
  public void realmSet$minAge(int value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      row.c().t0(c.l, row.T(), value, true);
      return;
    }

    d.f().I();
    d.g().h(c.l, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$maxAge() {
    d.f().I();
    return (int) d.g().E(c.m);
  }

  @Override
  public void realmSet$maxAge(int value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      row.c().t0(c.m, row.T(), value, true);
      return;
    }

    d.f().I();
    d.g().h(c.m, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$maximumUsers() {
    d.f().I();
    return (int) d.g().E(c.n);
  }

  @Override
  public void realmSet$maximumUsers(int value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      row.c().t0(c.n, row.T(), value, true);
      return;
    }

    d.f().I();
    d.g().h(c.n, value);
  }

  /**
   * Booleans are read with D and written with y or m0; k declares them with the last flag true, so
   * l and m reject a JSON null for them.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$canJoin() {
    d.f().I();
    return d.g().D(c.o);
  }

  @Override
  public void realmSet$canJoin(boolean value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      row.c().m0(c.o, row.T(), value, true);
      return;
    }

    d.f().I();
    d.g().y(c.o, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$canInvite() {
    d.f().I();
    return d.g().D(c.p);
  }

  @Override
  public void realmSet$canInvite(boolean value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      row.c().m0(c.p, row.T(), value, true);
      return;
    }

    d.f().I();
    d.g().y(c.p, value);
  }

  /**
   * joinState is stored as any string or null; nothing in this class limits it to a fixed set of
   * values.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$joinState() {
    d.f().I();
    return d.g().O(c.q);
  }

  @Override
  public void realmSet$joinState(String value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      if (value == null) {
        row.c().u0(c.q, row.T(), true);
      } else {
        row.c().x0(c.q, row.T(), value, true);
      }
      return;
    }

    d.f().I();
    if (value == null) {
      d.g().n(c.q);
    } else {
      d.g().a(c.q, value);
    }
  }

  /**
   * totalUsers and totalRequests are plain stored ints; this class does not derive them from the
   * members list, so they need not equal realmGet$members().size().
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$totalUsers() {
    d.f().I();
    return (int) d.g().E(c.r);
  }

  @Override
  public void realmSet$totalUsers(int value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      row.c().t0(c.r, row.T(), value, true);
      return;
    }

    d.f().I();
    d.g().h(c.r, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$totalRequests() {
    d.f().I();
    return (int) d.g().E(c.s);
  }

  @Override
  public void realmSet$totalRequests(int value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      row.c().t0(c.s, row.T(), value, true);
      return;
    }

    d.f().I();
    d.g().h(c.s, value);
  }

  /**
   * Builds the RealmList once, from the OsList at column t, bound to the GroupMember class and to
   * d.f(), and keeps it in f. Because the list wraps the row's own links, later reads through the
   * same wrapper see the stored state without rebuilding it.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<com.allarix.models.group.GroupMember> realmGet$members() {
    d.f().I();
    // use the cached value if available
    if (f != null) {
      return f;
    } else {
      OsList osList = d.g().F(c.t);
      f = new RealmList<com.allarix.models.group.GroupMember>(com.allarix.models.group.GroupMember.class, osList, d.f());
      return f;
    }
  }

  /**
   * With d.i() true it writes nothing when d.d() is false or when d.e() contains "members";
   * otherwise an unmanaged list is replaced by a new RealmList, leaving the caller's list
   * unchanged. Both paths then call d.f().I() and make the links in column t match value.
   */
  @Override
  public void realmSet$members(RealmList<com.allarix.models.group.GroupMember> value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      if (d.e().contains("members")) {
        return;
      }
      // Nulls and already-managed items are added as they are; only unmanaged items go through
      // copyToRealm, so existing rows are linked rather than duplicated.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) d.f();
        final RealmList<com.allarix.models.group.GroupMember> original = value;
        value = new RealmList<com.allarix.models.group.GroupMember>();
        for (com.allarix.models.group.GroupMember item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    d.f().I();
    OsList links = d.g().F(c.t);
    // Example: with 3 stored links and a 3-item value, each slot is overwritten in place by d0;
    // with a 2-item value P runs first and two links are appended with m; with null, P runs and
    // nothing is added.
    if (value != null && value.size() == links.g0()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        com.allarix.models.group.GroupMember linkedObject = value.get(i);
        // Each element must already be a managed RealmObjectProxy, because after d.c is given it,
        // its row key is read through a().g().T().
        d.c(linkedObject);
        links.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
      }
    } else {
      links.P();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        com.allarix.models.group.GroupMember linkedObject = value.get(i);
        d.c(linkedObject);
        links.m(((RealmObjectProxy) linkedObject).a().g().T());
      }
    }
  }

  /**
   * Returns null when d.g().M(c.u) is true; otherwise asks the realm, through J0, for a MediaList
   * on the row key that r returns for column u, with no excluded fields. Unlike realmGet$members
   * the result is not kept in a field.
   */
  @Override
  @SuppressWarnings("cast")
  public com.allarix.models.generic.MediaList realmGet$media() {
    d.f().I();
    if (d.g().M(c.u)) {
      return null;
    }
    return d.f().J0(com.allarix.models.generic.MediaList.class, d.g().r(c.u), false, Collections.<String>emptyList());
  }

  /**
   * The Realm cast runs before any check, so d.f() must be a Realm on both paths. With d.i() true,
   * the write is skipped when d.d() is false or "media" is in d.e(), and null is written with J;
   * otherwise d.f().I() runs, null goes through J and any other value through d.c and then g with
   * its row key.
   */
  @Override
  public void realmSet$media(com.allarix.models.generic.MediaList value) {
    final Realm realm = (Realm) d.f();
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      if (d.e().contains("media")) {
        return;
      }
      // An unmanaged value is copied in first so there is a row key to link to; a managed value is
      // linked as it is.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = d.g();
      if (value == null) {
        row.J(c.u);
      } else {
        d.c(value);
        row.c().s0(c.u, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
      }
      return;
    }

    d.f().I();
    if (value == null) {
      d.g().J(c.u);
    } else {
      d.c(value);
      d.g().g(c.u, ((RealmObjectProxy) value).a().g().T());
    }
  }

  /**
   * Declares the table: fifteen scalar fields through d, then the two links through b, whose last
   * argument names the target class. The first flag is set only for id, the field e stands for as
   * primary key; the last flag is true for the ints and booleans, whose null the JSON readers
   * reject, and false for the three strings, which accept null.
   */
  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo k() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(g, "Group", false, 17, 0);
    builder.d(g, "id", RealmFieldType.INTEGER, true, false, true);
    builder.d(g, "title", RealmFieldType.STRING, false, false, false);
    builder.d(g, "description", RealmFieldType.STRING, false, false, false);
    builder.d(g, "leaderId", RealmFieldType.INTEGER, false, false, true);
    builder.d(g, "workoutGoalId", RealmFieldType.INTEGER, false, false, true);
    builder.d(g, "points", RealmFieldType.INTEGER, false, false, true);
    builder.d(g, "steps", RealmFieldType.INTEGER, false, false, true);
    builder.d(g, "minAge", RealmFieldType.INTEGER, false, false, true);
    builder.d(g, "maxAge", RealmFieldType.INTEGER, false, false, true);
    builder.d(g, "maximumUsers", RealmFieldType.INTEGER, false, false, true);
    builder.d(g, "canJoin", RealmFieldType.BOOLEAN, false, false, true);
    builder.d(g, "canInvite", RealmFieldType.BOOLEAN, false, false, true);
    builder.d(g, "joinState", RealmFieldType.STRING, false, false, false);
    builder.d(g, "totalUsers", RealmFieldType.INTEGER, false, false, true);
    builder.d(g, "totalRequests", RealmFieldType.INTEGER, false, false, true);
    builder.b(g, "members", RealmFieldType.LIST, "GroupMember");
    builder.b(g, "media", RealmFieldType.OBJECT, "MediaList");
    return builder.g();
  }

  /**
   * Returns the schema built once in k, not a new one per call.
   */
  public static OsObjectSchemaInfo n() {
    return p;
  }

  /**
   * Creates fresh column info from the given schema, which must contain the "Group" object schema
   * that the b_2 constructor looks up.
   */
  public static b_2 i(OsSchemaInfo schemaInfo) {
    return new b_2(schemaInfo);
  }

  /**
   * The class name used for the table, the same string as in k, in the b_2 constructor and in
   * a_2.a.
   */
  public static String o() {
    return "Group";
  }

  /**
   * Imports one Group from a JSONObject and returns a managed object. With update true and a
   * non-null "id" it reuses the row holding that id; otherwise realm.N3 creates one with the id.
   * Keys present are then applied; absent keys leave a reused row as it was. Example:
   * {"id":5,"points":10,"title":null} with update false creates row 5, sets points to 10 and title
   * to null; {"title":"x"} throws IllegalArgumentException because "id" is missing.
   */
  @SuppressWarnings("cast")
  public static com.allarix.models.group.Group l(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    // Room for the two link fields, which are passed to N3 as excluded fields when the JSON has
    // them and are filled from the JSON further down.
    final List<String> excludeFields = new ArrayList<String>(2);
    d9 obj = null;
    if (update) {
      Table table = realm.l4(com.allarix.models.group.Group.class);
      b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.group.Group.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex = -1L;
      // org.json's isNull is true both for a missing key and for JSON null, so either case skips
      // the lookup and leaves rowIndex at -1.
      if (!json.isNull("id")) {
        rowIndex = table.t(pkColumnIndex, json.getLong("id"));
      }
      // -1 means no row holds that id; obj then stays null and the object is created below as if
      // update were false.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The finally clears the thread context even if construction throws, so a later proxy does
        // not pick up this row.
        try {
          objectContext.g(realm, table.U(rowIndex), realm.B1().j(com.allarix.models.group.Group.class), false, Collections.<String> emptyList());
          obj = new d9();
        } finally {
          objectContext.a();
        }
      }
    }
    if (obj == null) {
      if (json.has("members")) {
        excludeFields.add("members");
      }
      if (json.has("media")) {
        excludeFields.add("media");
      }
      // A new object needs an "id" key even when update was requested; a JSON null id is passed to
      // N3 as null, and any other value is read with getInt.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (d9) realm.N3(com.allarix.models.group.Group.class, null, true, excludeFields);
        } else {
          obj = (d9) realm.N3(com.allarix.models.group.Group.class, json.getInt("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    if (json.has("title")) {
      if (json.isNull("title")) {
        obj.realmSet$title(null);
      } else {
        obj.realmSet$title(json.getString("title"));
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        obj.realmSet$description(null);
      } else {
        obj.realmSet$description(json.getString("description"));
      }
    }
    // Each int or boolean field below follows this shape: a JSON null throws
    // IllegalArgumentException naming the field, after earlier keys have already been applied to
    // obj, and any other value goes through the managed setter.
    if (json.has("leaderId")) {
      if (json.isNull("leaderId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'leaderId' to null.");
      } else {
        obj.realmSet$leaderId(json.getInt("leaderId"));
      }
    }
    if (json.has("workoutGoalId")) {
      if (json.isNull("workoutGoalId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'workoutGoalId' to null.");
      } else {
        obj.realmSet$workoutGoalId(json.getInt("workoutGoalId"));
      }
    }
    // points and steps are read with getLong so they keep the full long range; the other number
    // fields use getInt.
    if (json.has("points")) {
      if (json.isNull("points")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
      } else {
        obj.realmSet$points(json.getLong("points"));
      }
    }
    if (json.has("steps")) {
      if (json.isNull("steps")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'steps' to null.");
      } else {
        obj.realmSet$steps(json.getLong("steps"));
      }
    }
    if (json.has("minAge")) {
      if (json.isNull("minAge")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'minAge' to null.");
      } else {
        obj.realmSet$minAge(json.getInt("minAge"));
      }
    }
    if (json.has("maxAge")) {
      if (json.isNull("maxAge")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'maxAge' to null.");
      } else {
        obj.realmSet$maxAge(json.getInt("maxAge"));
      }
    }
    if (json.has("maximumUsers")) {
      if (json.isNull("maximumUsers")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'maximumUsers' to null.");
      } else {
        obj.realmSet$maximumUsers(json.getInt("maximumUsers"));
      }
    }
    if (json.has("canJoin")) {
      if (json.isNull("canJoin")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'canJoin' to null.");
      } else {
        obj.realmSet$canJoin(json.getBoolean("canJoin"));
      }
    }
    if (json.has("canInvite")) {
      if (json.isNull("canInvite")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'canInvite' to null.");
      } else {
        obj.realmSet$canInvite(json.getBoolean("canInvite"));
      }
    }
    if (json.has("joinState")) {
      if (json.isNull("joinState")) {
        obj.realmSet$joinState(null);
      } else {
        obj.realmSet$joinState(json.getString("joinState"));
      }
    }
    if (json.has("totalUsers")) {
      if (json.isNull("totalUsers")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalUsers' to null.");
      } else {
        obj.realmSet$totalUsers(json.getInt("totalUsers"));
      }
    }
    if (json.has("totalRequests")) {
      if (json.isNull("totalRequests")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalRequests' to null.");
      } else {
        obj.realmSet$totalRequests(json.getInt("totalRequests"));
      }
    }
    // A non-null array first empties the existing list, then appends one b9.l result per element
    // in array order, passing the same realm and update flag; a JSON null goes through
    // realmSet$members(null), which clears the links.
    if (json.has("members")) {
      if (json.isNull("members")) {
        obj.realmSet$members(null);
      } else {
        obj.realmGet$members().clear();
        JSONArray array = json.getJSONArray("members");
        for (int i = 0; i < array.length(); i++) {
          com.allarix.models.group.GroupMember item = b9.l(realm, array.getJSONObject(i), update);
          obj.realmGet$members().add(item);
        }
      }
    }
    // The nested object comes from f7.l with the same realm and update flag and is then linked; a
    // JSON null unlinks media.
    if (json.has("media")) {
      if (json.isNull("media")) {
        obj.realmSet$media(null);
      } else {
        com.allarix.models.generic.MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
        obj.realmSet$media(mediaObj);
      }
    }
    return obj;
  }

  /**
   * Streaming counterpart of l: reads the object once, in whatever key order the stream has, into
   * an unmanaged Group and then hands it to copyToRealmOrUpdate, so a row that already has the
   * same id is updated rather than duplicated.
   */
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static com.allarix.models.group.Group m(Realm realm,
      JsonReader reader) throws IOException {
    boolean jsonHasPrimaryKey = false;
    // The object is built unmanaged while the stream is read, and it is stored only at the end by
    // copyToRealmOrUpdate.
    final com.allarix.models.group.Group obj = new com.allarix.models.group.Group();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // Unlike l, which passes a null id on to N3, a null id is rejected here; the null is
        // consumed with skipValue before the throw.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          obj.realmSet$id(reader.nextInt());
        }
        // Set only after a non-null id was read; a missing id is reported after endObject, once
        // the whole object has been consumed.
        jsonHasPrimaryKey = true;
      } else if (name.equals("title")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$title(null);
        } else {
          obj.realmSet$title(reader.nextString());
        }
      } else if (name.equals("description")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$description(null);
        } else {
          obj.realmSet$description(reader.nextString());
        }
      } else if (name.equals("leaderId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'leaderId' to null.");
        } else {
          obj.realmSet$leaderId(reader.nextInt());
        }
      } else if (name.equals("workoutGoalId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'workoutGoalId' to null.");
        } else {
          obj.realmSet$workoutGoalId(reader.nextInt());
        }
      } else if (name.equals("points")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
        } else {
          obj.realmSet$points(reader.nextLong());
        }
      } else if (name.equals("steps")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'steps' to null.");
        } else {
          obj.realmSet$steps(reader.nextLong());
        }
      } else if (name.equals("minAge")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'minAge' to null.");
        } else {
          obj.realmSet$minAge(reader.nextInt());
        }
      } else if (name.equals("maxAge")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'maxAge' to null.");
        } else {
          obj.realmSet$maxAge(reader.nextInt());
        }
      } else if (name.equals("maximumUsers")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'maximumUsers' to null.");
        } else {
          obj.realmSet$maximumUsers(reader.nextInt());
        }
      } else if (name.equals("canJoin")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'canJoin' to null.");
        } else {
          obj.realmSet$canJoin(reader.nextBoolean());
        }
      } else if (name.equals("canInvite")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'canInvite' to null.");
        } else {
          obj.realmSet$canInvite(reader.nextBoolean());
        }
      } else if (name.equals("joinState")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$joinState(null);
        } else {
          obj.realmSet$joinState(reader.nextString());
        }
      } else if (name.equals("totalUsers")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'totalUsers' to null.");
        } else {
          obj.realmSet$totalUsers(reader.nextInt());
        }
      } else if (name.equals("totalRequests")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'totalRequests' to null.");
        } else {
          obj.realmSet$totalRequests(reader.nextInt());
        }
      } else if (name.equals("members")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$members(null);
        } else {
          // A new unmanaged RealmList replaces any list set earlier for this key, then one b9.m
          // result per array element is appended in stream order.
          obj.realmSet$members(new RealmList<com.allarix.models.group.GroupMember>());
          reader.beginArray();
          while (reader.hasNext()) {
            com.allarix.models.group.GroupMember item = b9.m(realm, reader);
            obj.realmGet$members().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("media")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$media(null);
        } else {
          com.allarix.models.generic.MediaList mediaObj = f7.m(realm, reader);
          obj.realmSet$media(mediaObj);
        }
      } else {
        // Unknown keys are skipped together with their values, so extra fields in the JSON do not
        // cause an error.
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The id checked above is what copyToRealmOrUpdate matches on; the managed result it returns
    // is what the caller gets, not obj.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Entry point for copying a Group into realm. A proxy already in this realm is returned as is;
   * otherwise a cached copy is reused, and with update true an existing row with the same id is
   * wrapped and overwritten by u, while every other case goes to f for a new row. Example: update
   * true, id 7 and no row 7 give canUpdate false, so f creates row 7.
   */
  public static com.allarix.models.group.Group h(Realm realm, b_2 columnInfo,
      com.allarix.models.group.Group object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      // A proxy whose state has no realm skips both checks and is copied like an unmanaged Group.
      if (objectProxy.a().f() != null) {
        final BaseRealm otherRealm = objectProxy.a().f();
        // Realms are compared by their d field, and a mismatch is refused before anything is read
        // from the object.
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // A matching z1() path means the object already lives in this realm, so it is returned
        // without a copy.
        if (otherRealm.z1().equals(realm.z1())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
    // A source already handled during this copy returns its earlier result, which keeps shared or
    // cyclic references pointing at one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.allarix.models.group.Group) cachedRealmObject;
    }

    d9 realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.l4(com.allarix.models.group.Group.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObject = new d9();
          // Cached before u runs, so nested b9 or f7 copies that reach this group again get
          // realmObject.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // f still receives the caller's update flag, so nested members and media may be updated even
    // when this group's row is new.
    return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject: scalar fields are staged on the builder, t4 yields the Row,
   * t wraps it in a proxy, and only then are members and media filled. A null media is written as
   * a null link, and a cached MediaList is linked instead of being copied again.
   */
  public static com.allarix.models.group.Group f(Realm realm, b_2 columnInfo,
      com.allarix.models.group.Group newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.allarix.models.group.Group) cachedRealmObject;
    }

    Table table = realm.l4(com.allarix.models.group.Group.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.I3(columnInfo.e, newObject.realmGet$id());
    builder.l4(columnInfo.f, newObject.realmGet$title());
    builder.l4(columnInfo.g, newObject.realmGet$description());
    builder.I3(columnInfo.h, newObject.realmGet$leaderId());
    builder.I3(columnInfo.i, newObject.realmGet$workoutGoalId());
    builder.J3(columnInfo.j, newObject.realmGet$points());
    builder.J3(columnInfo.k, newObject.realmGet$steps());
    builder.I3(columnInfo.l, newObject.realmGet$minAge());
    builder.I3(columnInfo.m, newObject.realmGet$maxAge());
    builder.I3(columnInfo.n, newObject.realmGet$maximumUsers());
    builder.x2(columnInfo.o, newObject.realmGet$canJoin());
    builder.x2(columnInfo.p, newObject.realmGet$canInvite());
    builder.l4(columnInfo.q, newObject.realmGet$joinState());
    builder.I3(columnInfo.r, newObject.realmGet$totalUsers());
    builder.I3(columnInfo.s, newObject.realmGet$totalRequests());

    // Create the underlying object and cache it before setting any object/objectlist references
    Row row = builder.t4();
    d9 realmObjectCopy = t(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<com.allarix.models.group.GroupMember> membersList = newObject.realmGet$members();
    // A null members list leaves the new row's list as it was created; only a non-null list is
    // copied.
    if (membersList != null) {
      // Cleared before filling so the new row's list ends up holding exactly the source items, in
      // source order.
      RealmList<com.allarix.models.group.GroupMember> membersRealmList = realmObjectCopy.realmGet$members();
      membersRealmList.clear();
      for (int i = 0; i < membersList.size(); i++) {
        com.allarix.models.group.GroupMember membersItem = membersList.get(i);
        com.allarix.models.group.GroupMember cacheitem = (com.allarix.models.group.GroupMember) cache.get(membersItem);
        if (cacheitem != null) {
          membersRealmList.add(cacheitem);
        } else {
          // Items not yet in cache go through b9.h with GroupMember's column info, the caller's
          // update flag and the same cache.
          membersRealmList.add(b9.h(realm, (b9.b_2) realm.B1().j(com.allarix.models.group.GroupMember.class), membersItem, update, cache, flags));
        }
      }
    }

    com.allarix.models.generic.MediaList mediaObj = newObject.realmGet$media();
    if (mediaObj == null) {
      realmObjectCopy.realmSet$media(null);
    } else {
      com.allarix.models.generic.MediaList cachemedia = (com.allarix.models.generic.MediaList) cache.get(mediaObj);
      if (cachemedia != null) {
        realmObjectCopy.realmSet$media(cachemedia);
      } else {
        realmObjectCopy.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(com.allarix.models.generic.MediaList.class), mediaObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Inserts object without building a proxy and returns its row key; a non-frozen proxy of this
   * realm returns its own key. Otherwise the row is found by id or made with
   * createRowWithPrimaryKey, and an existing row leads to Table.A0 being called with the key. Null
   * strings are not written, so they keep whatever the row held, and members are appended after
   * any links already stored.
   */
  public static long p(Realm realm, com.allarix.models.group.Group object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
      return ((RealmObjectProxy) object).a().g().T();
    }
    Table table = realm.l4(com.allarix.models.group.Group.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.group.Group.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = -1L;
    Integer primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    } else {
      Table.A0(primaryKeyValue);
    }
    // Registered before the link fields so that b9.p or f7.p, if they reach this group again, find
    // its key in cache.
    cache.put(object, rowIndex);
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$description, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$leaderId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$workoutGoalId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$points(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$steps(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$minAge(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$maxAge(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$maximumUsers(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$canJoin(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$canInvite(), false);
    String realmGet$joinState = object.realmGet$joinState();
    if (realmGet$joinState != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$joinState, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$totalUsers(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$totalRequests(), false);

    RealmList<com.allarix.models.group.GroupMember> realmGet$members = object.realmGet$members();
    if (realmGet$members != null) {
      // Opens the row's members column; items are added with m after any links already there, and
      // nothing is cleared first.
      OsList membersOsList = new OsList(table.U(rowIndex), columnInfo.t);
      for (com.allarix.models.group.GroupMember membersItem : realmGet$members) {
        Long cacheItemIndexmembers = cache.get(membersItem);
        if (cacheItemIndexmembers == null) {
          cacheItemIndexmembers = b9.p(realm, membersItem, cache);
        }
        membersOsList.m(cacheItemIndexmembers);
      }
    }

    // Only a non-null media is linked; a null one leaves the stored link untouched.
    com.allarix.models.generic.MediaList mediaObj = object.realmGet$media();
    if (mediaObj != null) {
      Long cachemedia = cache.get(mediaObj);
      if (cachemedia == null) {
        cachemedia = f7.p(realm, mediaObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cachemedia, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of p over an iterator: the table, native pointer and column info are fetched once
   * for the whole batch. An object already in cache is skipped, a proxy of this realm is recorded
   * with its own key, and the rest are written as p writes one object, sharing the cache so links
   * between them resolve to rows written here.
   */
  public static void q(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.l4(com.allarix.models.group.Group.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.group.Group.class);
    long pkColumnIndex = columnInfo.e;
    com.allarix.models.group.Group object = null;
    while (objects.hasNext()) {
      // Every element is cast to Group, so the iterator must yield only Group objects; any other
      // RealmModel throws ClassCastException.
      object = (com.allarix.models.group.Group) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
        cache.put(object, ((RealmObjectProxy) object).a().g().T());
        continue;
      }
      long rowIndex = -1L;
      Integer primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
      } else {
        Table.A0(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
      }
      String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$description, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$leaderId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$workoutGoalId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$points(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$steps(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$minAge(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$maxAge(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$maximumUsers(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$canJoin(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$canInvite(), false);
      String realmGet$joinState = object.realmGet$joinState();
      if (realmGet$joinState != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$joinState, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$totalUsers(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$totalRequests(), false);

      RealmList<com.allarix.models.group.GroupMember> realmGet$members = object.realmGet$members();
      if (realmGet$members != null) {
        OsList membersOsList = new OsList(table.U(rowIndex), columnInfo.t);
        for (com.allarix.models.group.GroupMember membersItem : realmGet$members) {
          Long cacheItemIndexmembers = cache.get(membersItem);
          if (cacheItemIndexmembers == null) {
            cacheItemIndexmembers = b9.p(realm, membersItem, cache);
          }
          membersOsList.m(cacheItemIndexmembers);
        }
      }

      com.allarix.models.generic.MediaList mediaObj = object.realmGet$media();
      if (mediaObj != null) {
        Long cachemedia = cache.get(mediaObj);
        if (cachemedia == null) {
          cachemedia = f7.p(realm, mediaObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cachemedia, false);
      }
    }
  }

  /**
   * Insert-or-update counterpart of p: same lookup and creation by id, but no A0 call on an
   * existing row, null strings are written as null, the members list is made equal to the source,
   * and a null media clears the link. Afterwards every column of the row reflects object, not only
   * its non-null parts.
   */
  public static long r(Realm realm, com.allarix.models.group.Group object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
      return ((RealmObjectProxy) object).a().g().T();
    }
    Table table = realm.l4(com.allarix.models.group.Group.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.group.Group.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = -1L;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    }
    cache.put(object, rowIndex);
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$leaderId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$workoutGoalId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$points(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$steps(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$minAge(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$maxAge(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$maximumUsers(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$canJoin(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$canInvite(), false);
    String realmGet$joinState = object.realmGet$joinState();
    if (realmGet$joinState != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$joinState, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$totalUsers(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$totalRequests(), false);

    // Opened even when the source list is null, because the else branch must then empty the stored
    // list with P.
    OsList membersOsList = new OsList(table.U(rowIndex), columnInfo.t);
    RealmList<com.allarix.models.group.GroupMember> realmGet$members = object.realmGet$members();
    // Example: 4 stored links and 4 source items replace each slot by d0 in order; 4 stored links
    // and 2 source items make P clear the list, after which two keys are appended with m.
    if (realmGet$members != null && realmGet$members.size() == membersOsList.g0()) {
      // For lists of equal lengths, set each element directly
      int objectCount = realmGet$members.size();
      for (int i = 0; i < objectCount; i++) {
        com.allarix.models.group.GroupMember membersItem = realmGet$members.get(i);
        Long cacheItemIndexmembers = cache.get(membersItem);
        if (cacheItemIndexmembers == null) {
          // Nested members go through b9.r with the same cache, so they are inserted or updated in
          // the same way as this group.
          cacheItemIndexmembers = b9.r(realm, membersItem, cache);
        }
        membersOsList.d0(i, cacheItemIndexmembers);
      }
    } else {
      membersOsList.P();
      if (realmGet$members != null) {
        for (com.allarix.models.group.GroupMember membersItem : realmGet$members) {
          Long cacheItemIndexmembers = cache.get(membersItem);
          if (cacheItemIndexmembers == null) {
            cacheItemIndexmembers = b9.r(realm, membersItem, cache);
          }
          membersOsList.m(cacheItemIndexmembers);
        }
      }
    }

    com.allarix.models.generic.MediaList mediaObj = object.realmGet$media();
    if (mediaObj != null) {
      Long cachemedia = cache.get(mediaObj);
      if (cachemedia == null) {
        cachemedia = f7.r(realm, mediaObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cachemedia, false);
    } else {
      // A null media nullifies the stored link, where p would leave it in place.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Bulk form of r: cached objects and proxies of this realm are handled as in q, then each
   * remaining Group is written as r writes one, with nulls written and lists resynced; the shared
   * cache lets links within the batch resolve to rows written here.
   */
  public static void s(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.l4(com.allarix.models.group.Group.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.group.Group.class);
    long pkColumnIndex = columnInfo.e;
    com.allarix.models.group.Group object = null;
    while (objects.hasNext()) {
      object = (com.allarix.models.group.Group) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
        cache.put(object, ((RealmObjectProxy) object).a().g().T());
        continue;
      }
      long rowIndex = -1L;
      Object primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
      }
      cache.put(object, rowIndex);
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$leaderId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$workoutGoalId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$points(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$steps(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$minAge(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$maxAge(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$maximumUsers(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$canJoin(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$canInvite(), false);
      String realmGet$joinState = object.realmGet$joinState();
      if (realmGet$joinState != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$joinState, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$totalUsers(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$totalRequests(), false);

      OsList membersOsList = new OsList(table.U(rowIndex), columnInfo.t);
      RealmList<com.allarix.models.group.GroupMember> realmGet$members = object.realmGet$members();
      if (realmGet$members != null && realmGet$members.size() == membersOsList.g0()) {
        // For lists of equal lengths, set each element directly
        int objectCount = realmGet$members.size();
        for (int i = 0; i < objectCount; i++) {
          com.allarix.models.group.GroupMember membersItem = realmGet$members.get(i);
          Long cacheItemIndexmembers = cache.get(membersItem);
          if (cacheItemIndexmembers == null) {
            cacheItemIndexmembers = b9.r(realm, membersItem, cache);
          }
          membersOsList.d0(i, cacheItemIndexmembers);
        }
      } else {
        membersOsList.P();
        if (realmGet$members != null) {
          for (com.allarix.models.group.GroupMember membersItem : realmGet$members) {
            Long cacheItemIndexmembers = cache.get(membersItem);
            if (cacheItemIndexmembers == null) {
              cacheItemIndexmembers = b9.r(realm, membersItem, cache);
            }
            membersOsList.m(cacheItemIndexmembers);
          }
        }
      }

      com.allarix.models.generic.MediaList mediaObj = object.realmGet$media();
      if (mediaObj != null) {
        Long cachemedia = cache.get(mediaObj);
        if (cachemedia == null) {
          cachemedia = f7.r(realm, mediaObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cachemedia, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
      }
    }
  }

  /**
   * Makes an unmanaged copy of a managed Group, following links down to maxDepth, and returns null
   * past maxDepth or for null input. The cache maps each managed object to its copy and the depth
   * recorded for it: a visit at that depth or deeper returns the copy as it is, while a shallower
   * visit refills the same copy and lowers the recorded depth, so links cut off before are copied
   * further.
   */
  public static com.allarix.models.group.Group j(
      com.allarix.models.group.Group realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.allarix.models.group.Group unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new com.allarix.models.group.Group();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (com.allarix.models.group.Group) cachedObject.b;
      }
      // Reached only when currentDepth is below the recorded depth. Example: with maxDepth 2, a
      // group first met at depth 2 got members null; met again at depth 0, its fields are recopied
      // into the same object and its members filled from depth 1.
      unmanagedObject = (com.allarix.models.group.Group) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
    // Scalar fields are copied whatever the depth; only the links below depend on maxDepth.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$title(realmObject.realmGet$title());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.realmSet$leaderId(realmObject.realmGet$leaderId());
    unmanagedObject.realmSet$workoutGoalId(realmObject.realmGet$workoutGoalId());
    unmanagedObject.realmSet$points(realmObject.realmGet$points());
    unmanagedObject.realmSet$steps(realmObject.realmGet$steps());
    unmanagedObject.realmSet$minAge(realmObject.realmGet$minAge());
    unmanagedObject.realmSet$maxAge(realmObject.realmGet$maxAge());
    unmanagedObject.realmSet$maximumUsers(realmObject.realmGet$maximumUsers());
    unmanagedObject.realmSet$canJoin(realmObject.realmGet$canJoin());
    unmanagedObject.realmSet$canInvite(realmObject.realmGet$canInvite());
    unmanagedObject.realmSet$joinState(realmObject.realmGet$joinState());
    unmanagedObject.realmSet$totalUsers(realmObject.realmGet$totalUsers());
    unmanagedObject.realmSet$totalRequests(realmObject.realmGet$totalRequests());

    // Deep copy of members
    if (currentDepth == maxDepth) {
      // At maxDepth the detached copy gets no member list at all rather than an empty one; below
      // it a new list is filled with b9.j results at the next depth.
      unmanagedObject.realmSet$members(null);
    } else {
      RealmList<com.allarix.models.group.GroupMember> managedmembersList = realmObject.realmGet$members();
      RealmList<com.allarix.models.group.GroupMember> unmanagedmembersList = new RealmList<com.allarix.models.group.GroupMember>();
      unmanagedObject.realmSet$members(unmanagedmembersList);
      int nextDepth = currentDepth + 1;
      int size = managedmembersList.size();
      for (int i = 0; i < size; i++) {
        com.allarix.models.group.GroupMember item = b9.j(managedmembersList.get(i), nextDepth, maxDepth, cache);
        unmanagedmembersList.add(item);
      }
    }

    // Deep copy of media
    unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Wraps an existing row in a new proxy: the realm, the row and this class's column info from
   * realm.B1().j are loaded into the thread context, new d9() is made, and a() clears the context
   * for the next caller.
   */
  static d9 t(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
    objectContext.g(realm, row, realm.B1().j(com.allarix.models.group.Group.class), false, Collections.<String>emptyList());
    d9 obj = new d9();
    objectContext.a();
    return obj;
  }

  /**
   * Overwrites the row behind realmObject with every field of newObject in one builder pass, then
   * calls w4 and returns realmObject. Unlike f, a null members list is staged as an empty list, so
   * stored links are cleared, and a null media goes through U3; nested members and media are
   * copied with update forced to true. The cache is read for nested objects, but nothing new is
   * put into it here.
   */
  static com.allarix.models.group.Group u(Realm realm, b_2 columnInfo,
      com.allarix.models.group.Group realmObject, com.allarix.models.group.Group newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.l4(com.allarix.models.group.Group.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.I3(columnInfo.e, newObject.realmGet$id());
    builder.l4(columnInfo.f, newObject.realmGet$title());
    builder.l4(columnInfo.g, newObject.realmGet$description());
    builder.I3(columnInfo.h, newObject.realmGet$leaderId());
    builder.I3(columnInfo.i, newObject.realmGet$workoutGoalId());
    builder.J3(columnInfo.j, newObject.realmGet$points());
    builder.J3(columnInfo.k, newObject.realmGet$steps());
    builder.I3(columnInfo.l, newObject.realmGet$minAge());
    builder.I3(columnInfo.m, newObject.realmGet$maxAge());
    builder.I3(columnInfo.n, newObject.realmGet$maximumUsers());
    builder.x2(columnInfo.o, newObject.realmGet$canJoin());
    builder.x2(columnInfo.p, newObject.realmGet$canInvite());
    builder.l4(columnInfo.q, newObject.realmGet$joinState());
    builder.I3(columnInfo.r, newObject.realmGet$totalUsers());
    builder.I3(columnInfo.s, newObject.realmGet$totalRequests());

    // Each member reuses its cached copy or goes through b9.h with update true; the list handed to
    // b4 is a plain RealmList of those results, in source order.
    RealmList<com.allarix.models.group.GroupMember> membersList = newObject.realmGet$members();
    if (membersList != null) {
      RealmList<com.allarix.models.group.GroupMember> membersManagedCopy = new RealmList<com.allarix.models.group.GroupMember>();
      for (int i = 0; i < membersList.size(); i++) {
        com.allarix.models.group.GroupMember membersItem = membersList.get(i);
        com.allarix.models.group.GroupMember cachemembers = (com.allarix.models.group.GroupMember) cache.get(membersItem);
        if (cachemembers != null) {
          membersManagedCopy.add(cachemembers);
        } else {
          membersManagedCopy.add(b9.h(realm, (b9.b_2) realm.B1().j(com.allarix.models.group.GroupMember.class), membersItem, true, cache, flags));
        }
      }
      builder.b4(columnInfo.t, membersManagedCopy);
    } else {
      builder.b4(columnInfo.t, new RealmList<com.allarix.models.group.GroupMember>());
    }

    com.allarix.models.generic.MediaList mediaObj = newObject.realmGet$media();
    if (mediaObj == null) {
      builder.U3(columnInfo.u);
    } else {
      com.allarix.models.generic.MediaList mediaList = (com.allarix.models.generic.MediaList) cache.get(mediaObj);
      if (mediaList != null) {
        builder.V3(columnInfo.u, mediaList);
      } else {
        builder.V3(columnInfo.u, f7.h(realm, (f7.b_2) realm.B1().j(com.allarix.models.generic.MediaList.class), mediaObj, true, cache, flags));
      }
    }

    builder.w4();
    return realmObject;
  }

  /**
   * Returns "Invalid object" for a proxy that RealmObject.isValid rejects. Links are not expanded:
   * members shows only its size, as in RealmList<GroupMember>[3], and media shows "MediaList" or
   * "null", so a cycle between objects cannot make this recurse.
   */
  @Override
  @SuppressWarnings("cast")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Group = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{leaderId:");
    stringBuilder.append(realmGet$leaderId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{workoutGoalId:");
    stringBuilder.append(realmGet$workoutGoalId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{points:");
    stringBuilder.append(realmGet$points());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{steps:");
    stringBuilder.append(realmGet$steps());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minAge:");
    stringBuilder.append(realmGet$minAge());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxAge:");
    stringBuilder.append(realmGet$maxAge());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maximumUsers:");
    stringBuilder.append(realmGet$maximumUsers());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{canJoin:");
    stringBuilder.append(realmGet$canJoin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{canInvite:");
    stringBuilder.append(realmGet$canInvite());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{joinState:");
    stringBuilder.append(realmGet$joinState() != null ? realmGet$joinState() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalUsers:");
    stringBuilder.append(realmGet$totalUsers());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalRequests:");
    stringBuilder.append(realmGet$totalRequests());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{members:");
    // realmGet$members() returns a wrapper built from the OsList rather than null, so size() is
    // called on it directly.
    stringBuilder.append("RealmList<GroupMember>[").append(realmGet$members().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{media:");
    stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes d; h, p, q, r, s and the link setters read another proxy's realm and row key through
   * this.
   */
  @Override
  public ProxyState<?> a() {
    return d;
  }

  /**
   * Combines the realm path from z1(), the table name and the row key, with a null name counting
   * as 0. Example: both names null and row key 5 go 17, 527, 16337, then 31*16337+5 = 506452.
   * equals also requires the same three values, so equal proxies always hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = d.f().z1();
    String tableName = d.g().c().P();
    long rowIndex = d.g().T();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The row key is folded to an int by XORing its high and low halves; for a key below 2^32 this
    // leaves the key itself.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when both are d9 and share the realm path, the a2() value, the
   * realm's version ID, the table name and the row key. Field contents are not compared, so two
   * distinct rows holding identical data are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    d9 aGroup = (d9)o;

    BaseRealm thisRealm = d.f();
    BaseRealm otherRealm = aGroup.d.f();
    String path1 = thisRealm.z1();
    String path2 = otherRealm.z1();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (thisRealm.a2() != otherRealm.a2()) return false;
    if (!thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

    String tableName = d.g().c().P();
    String otherTableName = aGroup.d.g().c().P();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (d.g().T() != aGroup.d.g().T()) return false;

    return true;
  }

  /**
   * Holds the class name "Group" as a constant, the same string o() returns.
   */
  public static final class a_2 {
    public static final String a = "Group";
  }
}
