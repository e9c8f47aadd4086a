/*
 * Declares getters, then setters in the same order, for three String fields, imageUrl, linkUrl and
 * nextResultsUrl, and a boolean isVideo.
 */
package io.realm;

/**
 * Accessors that InstagramItem implements for its stored fields.
 */
public interface com_allarix_models_generic_InstagramItemRealmProxyInterface {
    String realmGet$imageUrl();
    boolean realmGet$isVideo();
    String realmGet$linkUrl();
    String realmGet$nextResultsUrl();
    void realmSet$imageUrl(String imageUrl);
    void realmSet$isVideo(boolean isVideo);
    void realmSet$linkUrl(String linkUrl);
    void realmSet$nextResultsUrl(String nextResultsUrl);
}
