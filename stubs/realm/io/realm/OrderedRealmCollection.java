package io.realm;

import java.util.List;

/**
 * Stand-in for Realm's (io.realm) OrderedRealmCollection: the list type RealmResults and RealmList
 * share.
 */
public interface OrderedRealmCollection<E> extends List<E> {
}
