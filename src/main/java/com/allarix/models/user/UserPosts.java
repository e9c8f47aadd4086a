/*
 * Realm object tying a list of Post objects to one user id. The constructor creates the list
 * empty, so callers can add to it at once.
 */
package com.allarix.models.user;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserPostsRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.internal.RealmObjectProxy;

/**
 * Holds the posts of a user, stored by user id.
 */
public class UserPosts extends RealmObject implements com_allarix_models_user_UserPostsRealmProxyInterface {

    public RealmList<Post> posts;

    /**
     * Indexed to speed up queries on userId; this is not a primary key, so the annotation alone
     * does not make ids unique.
     */
    @Index
    public int userId;

    public UserPosts() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$posts(new RealmList<>());

    }

    @Override
    public RealmList<Post> realmGet$posts() {
        return posts;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$posts(RealmList<Post> value) {
        posts = value;
    }

    @Override
    public void realmSet$userId(int value) {
        userId = value;
    }
}
