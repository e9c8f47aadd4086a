package io.realm;

/**
 * Accessors that Group implements for its stored fields.
 */
public interface com_allarix_models_group_GroupRealmProxyInterface {
    /**
     * These are the same join fields as GroupDetail, with identical types.
     */
    String realmGet$joinState();
    int realmGet$totalRequests();
    boolean realmGet$canJoin();
    void realmSet$joinState(String s);
    void realmSet$totalRequests(int i);
    void realmSet$canJoin(boolean b);
}
