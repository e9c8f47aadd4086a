/*
 * Getter and setter pairs for SupplementCollection: an int id, a title, a position, a
 * supplementTypeId and a typed list of Supplement objects.
 */
package io.realm;

import com.allarix.models.supplements.Supplement;
import io.realm.RealmList;

/**
 * Accessors that SupplementCollection implements for its stored fields.
 */
public interface com_allarix_models_supplements_SupplementCollectionRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$title();
    void realmSet$title(String title);
    int realmGet$position();
    void realmSet$position(int position);
    /**
     * Typed to Supplement, so the compiler rejects other element types; on a managed object the
     * list is live and changing it needs a write transaction.
     */
    RealmList<Supplement> realmGet$products();
    void realmSet$products(RealmList<Supplement> products);
    void realmSet$supplementTypeId(int supplementTypeId);
    int realmGet$supplementTypeId();
}
