/*
 * Declares paired accessors for an activity record. The record has five CommunityActivityItem
 * links (chefslist, social, workouts, stars, steps) and an int id. Each getter has a setter that
 * takes the same type, so every link is read and replaced on its own.
 */
package io.realm;

import com.allarix.models.communities.CommunityActivityItem;

public interface com_allarix_models_communities_CommunityActivityRealmProxyInterface {
    CommunityActivityItem realmGet$chefslist();
    void realmSet$chefslist(CommunityActivityItem value);
    com.allarix.models.communities.CommunityActivityItem realmGet$social();
    void realmSet$social(com.allarix.models.communities.CommunityActivityItem value);
    com.allarix.models.communities.CommunityActivityItem realmGet$workouts();
    void realmSet$workouts(com.allarix.models.communities.CommunityActivityItem value);
    com.allarix.models.communities.CommunityActivityItem realmGet$stars();
    void realmSet$stars(com.allarix.models.communities.CommunityActivityItem value);
    com.allarix.models.communities.CommunityActivityItem realmGet$steps();
    void realmSet$steps(com.allarix.models.communities.CommunityActivityItem value);
    /**
     * The id is a primitive int, so unlike the five object links it can never hold null.
     */
    int realmGet$id();
    void realmSet$id(int value);
}
