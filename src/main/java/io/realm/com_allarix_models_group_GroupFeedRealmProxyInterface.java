package io.realm;

/**
 * Accessors that GroupFeed implements for its stored fields.
 */
public interface com_allarix_models_group_GroupFeedRealmProxyInterface {

}
