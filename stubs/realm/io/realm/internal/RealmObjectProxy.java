package io.realm.internal;

/**
 * Stand-in for Realm's (io.realm) generated-proxy interface. The in-memory store keeps plain model
 * instances, so no object implements it; model constructors only test for it.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
