/*
 * Declares the getter and setter for a single RealmList of Article objects.
 */
package io.realm;

import com.allarix.models.generic.Article;

public interface com_allarix_models_generic_AllArticlesRealmProxyInterface {
    RealmList<Article> realmGet$articles();

    void realmSet$articles(RealmList<Article> value);
}
