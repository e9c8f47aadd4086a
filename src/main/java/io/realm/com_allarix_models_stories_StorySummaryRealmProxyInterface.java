package io.realm;

import com.allarix.models.stories.UserProperty;

/**
 * Accessors that StorySummary implements for its stored fields.
 */
public interface com_allarix_models_stories_StorySummaryRealmProxyInterface {
    /**
     * Both links point to UserProperty objects, and either may be null.
     */
    UserProperty realmGet$firstStory();
    UserProperty realmGet$lastStory();
    void realmSet$firstStory(UserProperty firstStory);
    void realmSet$lastStory(UserProperty lastStory);
}
