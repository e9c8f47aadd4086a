package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Realm's (io.realm) RealmResults: the rows of a query, run again whenever the store
 * has changed since they were last read, so they are live as Realm's are. Iterating goes over a
 * snapshot, so deleting while iterating skips nothing. Listeners are told after commits that
 * change the rows or their values.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmQuery<E> query;
    private final Class<E> clazz;
    private final boolean async;
    private List<E> rows;
    private long seenVersion = -1;

    RealmResults(RealmQuery<E> query, Class<E> clazz, boolean async) {
        this.query = query;
        this.clazz = clazz;
        this.async = async;
    }

    private List<E> rows() {
        if (rows == null || seenVersion != Realm.version) {
            rows = query.run();
            seenVersion = Realm.version;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public E first() {
        return rows().get(0);
    }

    public boolean isValid() {
        // Always true in this stub, whereas Realm's results become invalid once their Realm is
        // closed.
        return true;
    }

    public RealmResults<E> sort(String field, Sort order) {
        return new RealmResults<>(query.sorted(field, order), clazz, false);
    }

    /** Deletes every row from the store; true when there was any. */
    public boolean deleteAllFromRealm() {
        List<E> all = new ArrayList<>(rows());
        for (E row : all) {
            Realm.deleteObject(row);
        }
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Realm.addListener(this, listener, async);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        Realm.addListener(this, listener, async);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Realm.removeListeners(this, listener);
    }

    public void removeAllChangeListeners() {
        Realm.removeListeners(this, null);
    }
}
