package io.realm;

import com.allarix.models.user.Post;
import io.realm.RealmList;

/**
 * Accessors that UserPosts implements for its stored fields.
 */
public interface com_allarix_models_user_UserPostsRealmProxyInterface {
    RealmList<Post> realmGet$posts();
    /**
     * userId is an int, not a link to a user object.
     */
    int realmGet$userId();
    void realmSet$posts(RealmList<Post> value);
    void realmSet$userId(int value);
}
