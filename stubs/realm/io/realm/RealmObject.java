package io.realm;

/**
 * Stand-in for Realm's (io.realm) RealmObject, the base class of the models. An instance is
 * managed when it is one the store keeps (see Realm), and valid unless it was deleted.
 */
public abstract class RealmObject implements RealmModel {

    public final boolean isValid() {
        return !Realm.isDeleted(this);
    }

    /** The store of a managed object; null for an unmanaged one. */
    public Realm getRealm() {
        return Realm.isManaged(this) ? Realm.getDefaultInstance() : null;
    }

    public final void deleteFromRealm() {
        Realm.deleteObject(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        Realm.addListener(this, listener, false);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        Realm.addListener(this, listener, false);
    }

    public final void removeChangeListener(RealmObjectChangeListener<?> listener) {
        Realm.removeListeners(this, listener);
    }

    public final void removeChangeListener(RealmChangeListener<?> listener) {
        Realm.removeListeners(this, listener);
    }

    public final void removeAllChangeListeners() {
        Realm.removeListeners(this, null);
    }
}
