package io.realm;

/**
 * Accessors that GroupMember implements for its stored fields.
 */
public interface com_allarix_models_group_GroupMemberRealmProxyInterface {

}
