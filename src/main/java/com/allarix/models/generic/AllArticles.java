/*
 * Realm wrapper that holds one list of Article objects.
 */
package com.allarix.models.generic;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AllArticles extends RealmObject {
    public RealmList<Article> articles;

    public AllArticles() {
        // Starts with an empty list, so articles is non-null on a newly built instance.
        articles = new RealmList<>();
    }

    public RealmList<Article> realmGet$articles() {
        return articles;
    }
}
