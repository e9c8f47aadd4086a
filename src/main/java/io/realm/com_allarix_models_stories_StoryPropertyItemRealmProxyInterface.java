package io.realm;

/**
 * Accessors that StoryPropertyItem implements for its stored fields.
 */
public interface com_allarix_models_stories_StoryPropertyItemRealmProxyInterface {
    /**
     * A String key paired with a primitive double value that cannot be null.
     */
    String realmGet$key();
    double realmGet$value();
    void realmSet$key(String key);
    void realmSet$value(double value);
}
