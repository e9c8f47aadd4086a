package io.realm;

import com.allarix.models.generic.Article;

/**
 * A single list-valued field with its getter and setter.
 */
public interface g6 {
    RealmList<Article> realmGet$articles();

    void realmSet$articles(RealmList<Article> value);
}
