package io.realm;

/**
 * Accessors that GroupDetail implements for its stored fields.
 */
public interface com_allarix_models_group_GroupDetailRealmProxyInterface {
    /**
     * joinState is a plain String, not an enum-backed object.
     */
    String realmGet$joinState();
    int realmGet$totalRequests();
    boolean realmGet$canJoin();
    void realmSet$joinState(String s);
    void realmSet$totalRequests(int i);
    void realmSet$canJoin(boolean b);
}
