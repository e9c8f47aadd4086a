/*
 * Declares get and set pairs, each setter directly after its getter, for eight fields: five
 * Strings, an int filesize, an isEncrypted flag and a RealmMediaType.
 */
package io.realm;

import com.allarix.models.generic.RealmMediaType;

/**
 * Accessors that Media implements for its stored fields.
 */
public interface com_allarix_models_generic_MediaRealmProxyInterface {
    boolean realmGet$isEncrypted();
    void realmSet$isEncrypted(boolean isEncrypted);
    String realmGet$encryptionKey();
    void realmSet$encryptionKey(String encryptionKey);
    String realmGet$thumbUrl();
    void realmSet$thumbUrl(String thumbUrl);
    String realmGet$videoUrl();
    void realmSet$videoUrl(String videoUrl);
    String realmGet$url();
    void realmSet$url(String url);
    /**
     * size is a String while filesize is an int; the two are separate fields.
     */
    String realmGet$size();
    void realmSet$size(String size);
    int realmGet$filesize();
    void realmSet$filesize(int filesize);
    RealmMediaType realmGet$type();
    void realmSet$type(RealmMediaType type);
}
