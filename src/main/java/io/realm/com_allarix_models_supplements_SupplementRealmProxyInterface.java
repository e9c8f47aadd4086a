/*
 * Getter and setter pairs for Supplement's stored fields. It holds scalar values (id, title,
 * description, url, position, supplementTypeId), a MediaList link and a typed list of
 * SupplementProduct objects.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.supplements.SupplementProduct;
import io.realm.RealmList;

/**
 * Accessors that Supplement implements for its stored fields.
 */
public interface com_allarix_models_supplements_SupplementRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$description();
    void realmSet$description(String description);
    String realmGet$categoryName();
    void realmSet$categoryName(String categoryName);
    /**
     * The category is stored twice, as a name string and as an int id; the two setters are
     * independent, so keeping them in agreement is up to the caller.
     */
    int realmGet$categoryId();
    void realmSet$categoryId(int categoryId);
    MediaList realmGet$media();
    void realmSet$media(MediaList media);
    int realmGet$position();
    void realmSet$position(int position);
    /**
     * Typed to SupplementProduct; a managed list is live, so adding or removing items changes
     * stored data and needs a write transaction.
     */
    RealmList<SupplementProduct> realmGet$products();
    void realmSet$products(RealmList<SupplementProduct> products);
    /**
     * A plain int that refers to a type by number rather than by a link to a SupplementType
     * object.
     */
    void realmSet$supplementTypeId(int supplementTypeId);
    String realmGet$url();
    void realmSet$url(String url);
    int realmGet$supplementTypeId();
}
