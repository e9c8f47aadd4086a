package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for Realm's (io.realm) RealmList: the list type of model fields. Saving a model into the
 * store saves a new RealmList of the saved elements; the list itself is a plain ArrayList.
 */
public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... items) {
        super(Arrays.asList(items));
    }

    public E first() {
        return get(0);
    }

    /** The elements sorted by field, as live results over this list. */
    @SuppressWarnings("unchecked")
    public RealmResults<E> sort(String field) {
        // Also works on a list never saved; Realm throws UnsupportedOperationException for an
        // unmanaged list.
        Class<E> clazz = (Class<E>) (isEmpty() ? Object.class : get(0).getClass());
        return new RealmQuery<>(clazz, this).sort(field).findAll();
    }

    /** Deletes every element from the store and empties the list; true when there was any. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E item : new ArrayList<>(this)) {
            Realm.deleteObject(item);
        }
        clear();
        return any;
    }
}
