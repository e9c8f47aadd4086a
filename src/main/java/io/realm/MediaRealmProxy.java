/*
 * Maps the Media model onto a Realm table with eight columns: a link to RealmMediaType, five
 * string columns, an int and a boolean. MediaColumnInfo resolves the column keys from the schema,
 * and every instance accessor reads or writes the Row held in proxyState through those keys. The
 * static methods move data into the realm in several ways: copyOrUpdate and copy build a managed
 * row from a plain object, insert and insertOrUpdate (and their list forms) write rows through
 * native Table calls, and the JSON methods parse input. createDetachedCopy goes the other way,
 * from a managed object to a plain one. The copy, insert and detach methods share a
 * caller-supplied cache map, so an object reached twice, including through the type link, is
 * written or copied once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.RealmMediaType;

import android.annotation.TargetApi;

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
 * Media
 */
public class MediaRealmProxy extends Media
    implements RealmObjectProxy, MediaRealmInterface {
  /**
   * Holds one column key per persisted field, taken from the schema's Media entry. The eight
   * fields must match the eight properties declared in createExpectedObjectSchemaInfo and the
   * count passed to super(8).
   */
  static final class MediaColumnInfo extends ColumnInfo {
    long typeIndex;
    long urlIndex;
    long sizeIndex;
    long filesizeIndex;
    long thumbUrlIndex;
    long videoUrlIndex;
    long isEncryptedIndex;
    long encryptionKeyIndex;

    /**
     * Looks up each column by name in the Media object schema. addColumnDetails receives the same
     * string twice, and its return value is kept as the key that every accessor and insert method
     * passes to the Row or to the native Table calls.
     */
    MediaColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Media");
      this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
      this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
      this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
      this.filesizeIndex = addColumnDetails("filesize", "filesize", objectSchemaInfo);
      this.thumbUrlIndex = addColumnDetails("thumbUrl", "thumbUrl", objectSchemaInfo);
      this.videoUrlIndex = addColumnDetails("videoUrl", "videoUrl", objectSchemaInfo);
      this.isEncryptedIndex = addColumnDetails("isEncrypted", "isEncrypted", objectSchemaInfo);
      this.encryptionKeyIndex = addColumnDetails("encryptionKey", "encryptionKey", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean). The superclass copies its own state first, then copy(src, this)
     * transfers the eight keys. A field added to this class must also be added to the copy method
     * below, or copies would hold the default 0 for it.
     */
    MediaColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new MediaColumnInfo(this, mutable);
    }

    /**
     * The casts throw ClassCastException if either argument is the ColumnInfo of another model.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final MediaColumnInfo src = (MediaColumnInfo) rawSrc;
      final MediaColumnInfo dst = (MediaColumnInfo) rawDst;
      dst.typeIndex = src.typeIndex;
      dst.urlIndex = src.urlIndex;
      dst.sizeIndex = src.sizeIndex;
      dst.filesizeIndex = src.filesizeIndex;
      dst.thumbUrlIndex = src.thumbUrlIndex;
      dst.videoUrlIndex = src.videoUrlIndex;
      dst.isEncryptedIndex = src.isEncryptedIndex;
      dst.encryptionKeyIndex = src.encryptionKeyIndex;
    }
  }

  private static final String EMPTY_NAME = "";

  /**
   * Column keys for this instance's table. b() sets this field together with proxyState, from the
   * same RealmObjectContext.
   */
  private MediaColumnInfo columnInfo;

  /**
   * Stays null until b() has run. Every accessor dereferences it without a null check.
   */
  private ProxyState<Media> proxyState;

  /**
   * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Dereferences proxyState directly, so b() must already have assigned it when this body runs.
   * newProxyInstance fills the RealmObjectContext before it invokes this constructor.
   */
  MediaRealmProxy() {
    proxyState.p();
  }

  /**
   * Copies the column info and four further values from the current RealmObjectContext into a new
   * ProxyState. Because of the early return, repeated calls keep the first context, and later
   * calls change nothing.
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
    this.columnInfo = (MediaColumnInfo) context.c();
    this.proxyState = new ProxyState<Media>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  /**
   * Has two outcomes: null when the Row's M check on the type column is true, and otherwise a
   * RealmMediaType obtained through J0 from the Row's r value for that column.
   */
  @Override
  public RealmMediaType realmGet$type() {
    proxyState.f().I();
    if (proxyState.g().M(columnInfo.typeIndex)) {
      return null;
    }
    return proxyState.f().J0(RealmMediaType.class, proxyState.g().r(columnInfo.typeIndex), false, Collections.<String>emptyList());
  }

  /**
   * Picks one of two paths by proxyState.i(). On the first path, the write is skipped when d() is
   * false or when e() names "type"; otherwise the link is set through row.c(), using this row's
   * T() and the target row's T(). The second path writes the link directly on the Row. On both
   * paths, null clears the link, so no target is read.
   */
  @Override
  public void realmSet$type(RealmMediaType value) {
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("type")) {
        return;
      }
      // The target's row key is read through a RealmObjectProxy cast below, so a value that is not
      // managed is replaced by the result of realm.copyToRealm first.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.J(columnInfo.typeIndex);
      } else {
        proxyState.c(value);
        // The target key comes from the value's own ProxyState through a().g().T(), which is why
        // value has to be a RealmObjectProxy by this point.
        row.c().s0(columnInfo.typeIndex, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
      }
    } else {
      proxyState.f().I();
      if (value == null) {
        proxyState.g().J(columnInfo.typeIndex);
      } else {
        proxyState.c(value);
        // This path has no copyToRealm step, so a caller here must pass an object that is already
        // a RealmObjectProxy, or the cast throws ClassCastException.
        proxyState.g().g(columnInfo.typeIndex, ((RealmObjectProxy)value).a().g().T());
      }
    }
  }

  /**
   * Like every getter in this class, it calls I() on the owning BaseRealm before reading the
   * column from the Row.
   */
  @Override
  public String realmGet$url() {
    proxyState.f().I();
    return proxyState.g().O(columnInfo.urlIndex);
  }

  /**
   * Uses the same two paths as the other setters. The i() path returns early unless d() holds and
   * writes through row.c() with the row's T() key; the other path writes on the Row itself. Null
   * takes a separate null-writing call on each path, since url is a nullable string column.
   */
  @Override
  public void realmSet$url(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().u0(columnInfo.urlIndex, row.T(), true);
      } else {
        row.c().x0(columnInfo.urlIndex, row.T(), value, true);
      }
    } else {
      proxyState.f().I();
      if (value == null) {
        proxyState.g().n(columnInfo.urlIndex);
      } else {
        proxyState.g().a(columnInfo.urlIndex, value);
      }
    }
  }

  /**
   * Reads size as a string; nothing here parses it as a number.
   */
  @Override
  public String realmGet$size() {
    proxyState.f().I();
    return proxyState.g().O(columnInfo.sizeIndex);
  }

  /**
   * Follows the same two paths and null handling as realmSet$url, applied to sizeIndex.
   */
  @Override
  public void realmSet$size(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().u0(columnInfo.sizeIndex, row.T(), true);
      } else {
        row.c().x0(columnInfo.sizeIndex, row.T(), value, true);
      }
    } else {
      proxyState.f().I();
      if (value == null) {
        proxyState.g().n(columnInfo.sizeIndex);
      } else {
        proxyState.g().a(columnInfo.sizeIndex, value);
      }
    }
  }

  /**
   * The (int) cast keeps only the low 32 bits of a wider stored value, so 4294967297 would read
   * back as 1. Every write in this class passes an int, so only an outside write could store such
   * a value.
   */
  @Override
  public int realmGet$filesize() {
    proxyState.f().I();
    return (int) proxyState.g().E(columnInfo.filesizeIndex);
  }

  /**
   * Has no null branch, because the field is a primitive int and the schema gives filesize the
   * same flag as the other primitive.
   */
  @Override
  public void realmSet$filesize(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.c().t0(columnInfo.filesizeIndex, row.T(), value, true);
    } else {
      proxyState.f().I();
      proxyState.g().h(columnInfo.filesizeIndex, value);
    }
  }

  /**
   * Reads the thumbnail URL string. It is independent of url and videoUrl; nothing here keeps the
   * three in step.
   */
  @Override
  public String realmGet$thumbUrl() {
    proxyState.f().I();
    return proxyState.g().O(columnInfo.thumbUrlIndex);
  }

  /**
   * Follows the same two paths and null handling as realmSet$url, applied to thumbUrlIndex.
   */
  @Override
  public void realmSet$thumbUrl(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().u0(columnInfo.thumbUrlIndex, row.T(), true);
      } else {
        row.c().x0(columnInfo.thumbUrlIndex, row.T(), value, true);
      }
    } else {
      proxyState.f().I();
      if (value == null) {
        proxyState.g().n(columnInfo.thumbUrlIndex);
      } else {
        proxyState.g().a(columnInfo.thumbUrlIndex, value);
      }
    }
  }

  /**
   * Reads the videoUrl string column as stored.
   */
  @Override
  public String realmGet$videoUrl() {
    proxyState.f().I();
    return proxyState.g().O(columnInfo.videoUrlIndex);
  }

  /**
   * Follows the same two paths and null handling as realmSet$url, applied to videoUrlIndex.
   */
  @Override
  public void realmSet$videoUrl(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().u0(columnInfo.videoUrlIndex, row.T(), true);
      } else {
        row.c().x0(columnInfo.videoUrlIndex, row.T(), value, true);
      }
    } else {
      proxyState.f().I();
      if (value == null) {
        proxyState.g().n(columnInfo.videoUrlIndex);
      } else {
        proxyState.g().a(columnInfo.videoUrlIndex, value);
      }
    }
  }

  /**
   * isEncrypted is a BOOLEAN column, so the getter returns a primitive and the setter below has no
   * null path.
   */
  @Override
  public boolean realmGet$isEncrypted() {
    proxyState.f().I();
    return proxyState.g().D(columnInfo.isEncryptedIndex);
  }

  /**
   * On the i() path, the flag is written through row.c() with the row's T() key, just as for
   * filesize.
   */
  @Override
  public void realmSet$isEncrypted(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.c().m0(columnInfo.isEncryptedIndex, row.T(), value, true);
    } else {
      proxyState.f().I();
      proxyState.g().y(columnInfo.isEncryptedIndex, value);
    }
  }

  /**
   * Reads encryptionKey as a plain string. This class neither transforms it nor checks it against
   * isEncrypted.
   */
  @Override
  public String realmGet$encryptionKey() {
    proxyState.f().I();
    return proxyState.g().O(columnInfo.encryptionKeyIndex);
  }

  /**
   * Follows the same two paths and null handling as realmSet$url, applied to encryptionKeyIndex.
   */
  @Override
  public void realmSet$encryptionKey(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().u0(columnInfo.encryptionKeyIndex, row.T(), true);
      } else {
        row.c().x0(columnInfo.encryptionKeyIndex, row.T(), value, true);
      }
    } else {
      proxyState.f().I();
      if (value == null) {
        proxyState.g().n(columnInfo.encryptionKeyIndex);
      } else {
        proxyState.g().a(columnInfo.encryptionKeyIndex, value);
      }
    }
  }

  /**
   * Declares the expected Media schema; the 8 passed to the builder matches the eight property
   * calls. The last boolean of addPersistedProperty is true only for filesize and isEncrypted, the
   * two primitive fields. This matches the JSON readers, which reject null for exactly those keys.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Media", false, 8, 0);
    // type is a link column to the RealmMediaType table, not a value column. In each copy, insert,
    // detach and JSON path, its target is handled by RealmMediaTypeRealmProxy.
    builder.addPersistedLinkProperty("", "type", RealmFieldType.OBJECT, "RealmMediaType");
    builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "size", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "filesize", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "thumbUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "videoUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "isEncrypted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "encryptionKey", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves all eight column keys in the given schemaInfo into a new MediaColumnInfo.
   */
  public static MediaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MediaColumnInfo(schemaInfo);
  }

  /**
   * The name "Media" appears here, in ClassName.CLASS_NAME, in the schema builder and in the
   * MediaColumnInfo lookup. All four must stay identical, since each refers to the same table by
   * it.
   */
  public static String getSimpleClassName() {
    return "Media";
  }

  public static final class ClassName {
    public static final String CLASS_NAME = "Media";
  }

  /**
   * Fills the RealmObjectContext that b() reads with the realm, the row and Media's column info.
   * It then constructs the proxy and calls objectContext.a() once construction returns.
   */
  static MediaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
    objectContext.g(realm, row, realm.B1().j(Media.class), false, Collections.<String>emptyList());
    MediaRealmProxy obj = new MediaRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Returns the given object unchanged when it is a non-frozen proxy whose BaseRealm has a z1()
   * equal to this realm's. Otherwise it reuses a copy already in cache or delegates to copy.
   * update is used only by forwarding it to the RealmMediaType copyOrUpdate inside copy.
   */
  public static Media copyOrUpdate(Realm realm, MediaColumnInfo columnInfo, Media object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        final BaseRealm otherRealm = proxy.a().f();
        // The d comparison runs before the z1() comparison, so an object whose realm has a
        // different d is rejected with IllegalArgumentException even when z1() matches.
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
      return (Media) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Collects the scalar fields into an OsObjectBuilder, and t4() turns them into one row. The new
   * proxy goes into cache before the link is resolved. If the RealmMediaType graph leads back to
   * this same Media, the recursive copy finds managedCopy instead of copying it again.
   */
  public static Media copy(Realm realm, MediaColumnInfo columnInfo, Media newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Media) cachedRealmObject;
    }
    Table table = realm.l4(Media.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.l4(columnInfo.urlIndex, newObject.realmGet$url());
    builder.l4(columnInfo.sizeIndex, newObject.realmGet$size());
    builder.I3(columnInfo.filesizeIndex, newObject.realmGet$filesize());
    builder.l4(columnInfo.thumbUrlIndex, newObject.realmGet$thumbUrl());
    builder.l4(columnInfo.videoUrlIndex, newObject.realmGet$videoUrl());
    builder.x2(columnInfo.isEncryptedIndex, newObject.realmGet$isEncrypted());
    builder.l4(columnInfo.encryptionKeyIndex, newObject.realmGet$encryptionKey());
    MediaRealmProxy managedCopy = newProxyInstance(realm, builder.t4());
    cache.put(newObject, managedCopy);
    // Links are set after the row exists
    RealmMediaType typeObj = newObject.realmGet$type();
    if (typeObj == null) {
      managedCopy.realmSet$type(null);
    } else {
      // A RealmMediaType already copied earlier in this operation is reused. Otherwise it is
      // passed to copyOrUpdate with the same cache and flags, so the whole graph shares one
      // identity map.
      RealmMediaType cachetype = (RealmMediaType) cache.get(typeObj);
      if (cachetype != null) {
        managedCopy.realmSet$type(cachetype);
      } else {
        managedCopy.realmSet$type(RealmMediaTypeRealmProxy.copyOrUpdate(realm, (RealmMediaTypeRealmProxy.RealmMediaTypeColumnInfo) realm.B1().j(RealmMediaType.class), typeObj, update, cache, flags));
      }
    }
    return managedCopy;
  }

  /**
   * Writes a new row straight through native Table calls. A non-frozen proxy already in this realm
   * (equal z1()) is not duplicated; its own row index T() is returned. Null strings are skipped,
   * which leaves the column as createRow made it, and a null type leaves the link unset.
   */
  public static long insert(Realm realm, Media object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
        return proxy.a().g().T();
      }
    }
    Table table = realm.l4(Media.class);
    long tableNativePtr = table.getNativePtr();
    MediaColumnInfo columnInfo = (MediaColumnInfo) realm.B1().j(Media.class);
    long rowIndex = OsObject.createRow(table);
    // The object is registered before its link is followed, so a nested insert that shares this
    // cache and meets the same object again can resolve it to rowIndex.
    cache.put(object, rowIndex);
    RealmMediaType objtype = object.realmGet$type();
    if (objtype != null) {
      // cache maps model objects to row indices. A RealmMediaType already inserted in this batch
      // is linked by its recorded index instead of being inserted again.
      Long cacheitem = cache.get(objtype);
      if (cacheitem == null) {
        cacheitem = RealmMediaTypeRealmProxy.insert(realm, objtype, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cacheitem, false);
    }
    String realmGet$url = object.realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
    }
    String realmGet$size = object.realmGet$size();
    if (realmGet$size != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
    }
    // filesize and isEncrypted are primitives, so they are always written, including 0 and false.
    Table.nativeSetLong(tableNativePtr, columnInfo.filesizeIndex, rowIndex, object.realmGet$filesize(), false);
    String realmGet$thumbUrl = object.realmGet$thumbUrl();
    if (realmGet$thumbUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, realmGet$thumbUrl, false);
    }
    String realmGet$videoUrl = object.realmGet$videoUrl();
    if (realmGet$videoUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEncryptedIndex, rowIndex, object.realmGet$isEncrypted(), false);
    String realmGet$encryptionKey = object.realmGet$encryptionKey();
    if (realmGet$encryptionKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.encryptionKeyIndex, rowIndex, realmGet$encryptionKey, false);
    }
    return rowIndex;
  }

  /**
   * Applies the same steps as insert to each object, but fetches the Table, the native pointer and
   * the column info once for the whole iterator. Objects already in cache are skipped, so a Media
   * listed twice yields one row. A proxy already in this realm is recorded under its own row
   * index, so later links in the batch point at it. Each element is cast to Media, so any other
   * RealmModel in the iterator throws ClassCastException.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.l4(Media.class);
    long tableNativePtr = table.getNativePtr();
    MediaColumnInfo columnInfo = (MediaColumnInfo) realm.B1().j(Media.class);
    Media object = null;
    while (objects.hasNext()) {
      object = (Media) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
          cache.put(object, proxy.a().g().T());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      RealmMediaType objtype = object.realmGet$type();
      if (objtype != null) {
        Long cacheitem = cache.get(objtype);
        if (cacheitem == null) {
          cacheitem = RealmMediaTypeRealmProxy.insert(realm, objtype, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cacheitem, false);
      }
      String realmGet$url = object.realmGet$url();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
      }
      String realmGet$size = object.realmGet$size();
      if (realmGet$size != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.filesizeIndex, rowIndex, object.realmGet$filesize(), false);
      String realmGet$thumbUrl = object.realmGet$thumbUrl();
      if (realmGet$thumbUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, realmGet$thumbUrl, false);
      }
      String realmGet$videoUrl = object.realmGet$videoUrl();
      if (realmGet$videoUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isEncryptedIndex, rowIndex, object.realmGet$isEncrypted(), false);
      String realmGet$encryptionKey = object.realmGet$encryptionKey();
      if (realmGet$encryptionKey != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.encryptionKeyIndex, rowIndex, realmGet$encryptionKey, false);
      }
    }
  }

  /**
   * Unlike insert, it writes every column explicitly: a null string becomes nativeSetNull, and a
   * null type becomes nativeNullifyLink. The link target goes through
   * RealmMediaTypeRealmProxy.insertOrUpdate. There is no lookup of an existing Media row, so every
   * call that gets past the proxy check adds a row through createRow.
   */
  public static long insertOrUpdate(Realm realm, Media object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
        return proxy.a().g().T();
      }
    }
    Table table = realm.l4(Media.class);
    long tableNativePtr = table.getNativePtr();
    MediaColumnInfo columnInfo = (MediaColumnInfo) realm.B1().j(Media.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    RealmMediaType objtype = object.realmGet$type();
    if (objtype != null) {
      Long cacheitem = cache.get(objtype);
      if (cacheitem == null) {
        cacheitem = RealmMediaTypeRealmProxy.insertOrUpdate(realm, objtype, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cacheitem, false);
    } else {
      // Clears the link explicitly instead of leaving the new row's default.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex, rowIndex);
    }
    String realmGet$url = object.realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
    }
    String realmGet$size = object.realmGet$size();
    if (realmGet$size != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.filesizeIndex, rowIndex, object.realmGet$filesize(), false);
    String realmGet$thumbUrl = object.realmGet$thumbUrl();
    if (realmGet$thumbUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, realmGet$thumbUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, false);
    }
    String realmGet$videoUrl = object.realmGet$videoUrl();
    if (realmGet$videoUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEncryptedIndex, rowIndex, object.realmGet$isEncrypted(), false);
    String realmGet$encryptionKey = object.realmGet$encryptionKey();
    if (realmGet$encryptionKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.encryptionKeyIndex, rowIndex, realmGet$encryptionKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.encryptionKeyIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. It skips cached objects and takes the same-realm shortcut as
   * insertList, and it writes nulls as explicit nulls as insertOrUpdate does.
   */
  public static void insertOrUpdateList(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.l4(Media.class);
    long tableNativePtr = table.getNativePtr();
    MediaColumnInfo columnInfo = (MediaColumnInfo) realm.B1().j(Media.class);
    Media object = null;
    while (objects.hasNext()) {
      object = (Media) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
          cache.put(object, proxy.a().g().T());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      RealmMediaType objtype = object.realmGet$type();
      if (objtype != null) {
        Long cacheitem = cache.get(objtype);
        if (cacheitem == null) {
          cacheitem = RealmMediaTypeRealmProxy.insertOrUpdate(realm, objtype, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cacheitem, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex, rowIndex);
      }
      String realmGet$url = object.realmGet$url();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
      }
      String realmGet$size = object.realmGet$size();
      if (realmGet$size != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.filesizeIndex, rowIndex, object.realmGet$filesize(), false);
      String realmGet$thumbUrl = object.realmGet$thumbUrl();
      if (realmGet$thumbUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, realmGet$thumbUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, false);
      }
      String realmGet$videoUrl = object.realmGet$videoUrl();
      if (realmGet$videoUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isEncryptedIndex, rowIndex, object.realmGet$isEncrypted(), false);
      String realmGet$encryptionKey = object.realmGet$encryptionKey();
      if (realmGet$encryptionKey != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.encryptionKeyIndex, rowIndex, realmGet$encryptionKey, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.encryptionKeyIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds a plain Media tree limited by maxDepth. With maxDepth 1, this Media is copied at depth
   * 0 and its type at depth 1, and anything that RealmMediaType links to becomes null at depth 2.
   * A null input, or a currentDepth above maxDepth, returns null. The cache is keyed by the
   * managed object, so objects shared in the source stay shared in the copy.
   */
  public static Media createDetachedCopy(Media realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Media unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Media();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Media) cachedObject.object;
      }
      unmanagedObject = (Media) cachedObject.object;
      // Lowering minDepth and refilling the same object gives deeper copies when an object is met
      // again closer to the root. With maxDepth 3, a Media first met at depth 3 has its type cut
      // off at depth 4. Met again at depth 1, its type is copied at depth 2, and every earlier
      // reference sees that fuller copy.
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
    // Deep copy of type
    unmanagedObject.realmSet$type(RealmMediaTypeRealmProxy.createDetachedCopy(realmObject.realmGet$type(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$url(realmObject.realmGet$url());
    unmanagedObject.realmSet$size(realmObject.realmGet$size());
    unmanagedObject.realmSet$filesize(realmObject.realmGet$filesize());
    unmanagedObject.realmSet$thumbUrl(realmObject.realmGet$thumbUrl());
    unmanagedObject.realmSet$videoUrl(realmObject.realmGet$videoUrl());
    unmanagedObject.realmSet$isEncrypted(realmObject.realmGet$isEncrypted());
    unmanagedObject.realmSet$encryptionKey(realmObject.realmGet$encryptionKey());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // This check comes before any getter runs, so an invalid object never reaches the row reads
    // below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Media = proxy[");
    stringBuilder.append("{type:");
    // The link is shown only as "RealmMediaType" or "null", never with its contents. Strings are
    // appended raw, so commas or braces inside them are not escaped.
    stringBuilder.append(realmGet$type() != null ? "RealmMediaType" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{url:");
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{size:");
    stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filesize:");
    stringBuilder.append(realmGet$filesize());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbUrl:");
    stringBuilder.append(realmGet$thumbUrl() != null ? realmGet$thumbUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{videoUrl:");
    stringBuilder.append(realmGet$videoUrl() != null ? realmGet$videoUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isEncrypted:");
    stringBuilder.append(realmGet$isEncrypted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{encryptionKey:");
    stringBuilder.append(realmGet$encryptionKey() != null ? realmGet$encryptionKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives other proxies and the static methods access to this instance's ProxyState; for example,
   * realmSet$type reads a target's row index through a().g().T().
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Creates the Media through realm.O3 and then sets each field present in the JSON; keys absent
   * from the JSON are left untouched. "type" is added to excludeFields only when the JSON has that
   * key. A JSON null clears nullable fields but throws IllegalArgumentException for filesize and
   * isEncrypted. update is only forwarded to the nested RealmMediaType call.
   */
  public static Media createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 1 is enough, since at most the single name "type" is added.
    final List<String> excludeFields = new ArrayList<String>(1);
    if (json.has("type")) {
      excludeFields.add("type");
    }
    Media obj = realm.O3(Media.class, true, excludeFields);
    if (json.has("type")) {
      if (json.isNull("type")) {
        obj.realmSet$type(null);
      } else {
        RealmMediaType typeObj = RealmMediaTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("type"), update);
        obj.realmSet$type(typeObj);
      }
    }
    if (json.has("url")) {
      if (json.isNull("url")) {
        obj.realmSet$url(null);
      } else {
        obj.realmSet$url((String) json.getString("url"));
      }
    }
    if (json.has("size")) {
      if (json.isNull("size")) {
        obj.realmSet$size(null);
      } else {
        obj.realmSet$size((String) json.getString("size"));
      }
    }
    if (json.has("filesize")) {
      if (json.isNull("filesize")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'filesize' to null.");
      } else {
        // getInt throws JSONException when the value cannot be read as an int, for example a
        // non-numeric string.
        obj.realmSet$filesize((int) json.getInt("filesize"));
      }
    }
    if (json.has("thumbUrl")) {
      if (json.isNull("thumbUrl")) {
        obj.realmSet$thumbUrl(null);
      } else {
        obj.realmSet$thumbUrl((String) json.getString("thumbUrl"));
      }
    }
    if (json.has("videoUrl")) {
      if (json.isNull("videoUrl")) {
        obj.realmSet$videoUrl(null);
      } else {
        obj.realmSet$videoUrl((String) json.getString("videoUrl"));
      }
    }
    if (json.has("isEncrypted")) {
      if (json.isNull("isEncrypted")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isEncrypted' to null.");
      } else {
        obj.realmSet$isEncrypted((boolean) json.getBoolean("isEncrypted"));
      }
    }
    if (json.has("encryptionKey")) {
      if (json.isNull("encryptionKey")) {
        obj.realmSet$encryptionKey(null);
      } else {
        obj.realmSet$encryptionKey((String) json.getString("encryptionKey"));
      }
    }
    return obj;
  }

  /**
   * Fills an unmanaged Media from the stream and then passes it to realm.copyToRealm. Unknown keys are
   * skipped, and for a repeated key the last value wins.
   */
  @SuppressWarnings("cast")
  @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
  public static Media createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The Media starts unmanaged so the keys can arrive in any order. This method writes no Media
    // row until copyToRealm at the end, so an exception partway through leaves none behind.
    Media obj = new Media();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("type")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$type(null);
        } else {
          // The nested object is read from the same reader, so that call must consume exactly its
          // own JSON object for the loop to continue at the next key.
          RealmMediaType typeObj = RealmMediaTypeRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$type(typeObj);
        }
      } else if (name.equals("url")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$url((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$url(null);
        }
      } else if (name.equals("size")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$size((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$size(null);
        }
      } else if (name.equals("filesize")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before the throw, which leaves the reader positioned after
          // the value.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'filesize' to null.");
        } else {
          // nextInt throws NumberFormatException for a value that is not exactly an int, for
          // example 1.5 or 3000000000.
          obj.realmSet$filesize((int) reader.nextInt());
        }
      } else if (name.equals("thumbUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$thumbUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$thumbUrl(null);
        }
      } else if (name.equals("videoUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$videoUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$videoUrl(null);
        }
      } else if (name.equals("isEncrypted")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isEncrypted' to null.");
        } else {
          obj.realmSet$isEncrypted((boolean) reader.nextBoolean());
        }
      } else if (name.equals("encryptionKey")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$encryptionKey((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$encryptionKey(null);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm copies the filled Media, together with the type object it holds, into the realm
    // and returns the managed result.
    return realm.copyToRealm(obj);
  }

  /**
   * Combines the owning BaseRealm's z1() string, the table's P() string and the row's T() index
   * with the usual multiplier of 31. With both strings null and index 5, the value goes 17, then
   * 527, then 16337, then 31*16337 + 5 = 506452. equals compares these same three inputs plus two
   * more, so equal proxies always get equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().z1();
    String tableName = proxyState.g().c().P();
    long rowIndex = proxyState.g().T();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR with the upper half folds the 64-bit index into the int; for indices below 2^32 the
    // result is just the index.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they are of the same class and match on the owning realm's
   * z1() string (both null counts as a match), the a2() value, the version ID read through
   * p.getVersionID(), the table's P() string and the row index. Because of the version check, the
   * same row seen through realms at different versions compares unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MediaRealmProxy aMedia = (MediaRealmProxy)o;

    BaseRealm otherRealm = aMedia.proxyState.f();
    BaseRealm thisRealm = proxyState.f();
    String path1 = thisRealm.z1();
    String path2 = otherRealm.z1();
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (thisRealm.a2() != otherRealm.a2()) {
      return false;
    }
    if (!thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().c().P();
    String otherTableName = aMedia.proxyState.g().c().P();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().T() != aMedia.proxyState.g().T()) return false;

    return true;
  }
}
