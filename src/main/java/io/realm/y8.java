package io.realm;

/**
 * Accessors that GroupDetail implements for its stored fields.
 */
public interface y8 {
    String realmGet$joinState();
    int realmGet$totalRequests();
    boolean realmGet$canJoin();
    void realmSet$joinState(String s);
    void realmSet$totalRequests(int i);
    void realmSet$canJoin(boolean b);
}
