// Stand-in for the chat21 Android SDK (org.chat21.android): the users' profiles (contacts/{user}),
// cached in memory; once a listener is added, changes in the database are reported to the
// listeners on the main thread.
package org.chat21.android.core.contacts.synchronizers;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import org.chat21.android.core.ChatData;
import org.chat21.android.core.contacts.listeners.ContactListener;
import org.chat21.android.core.users.models.IChatUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ContactsSynchronizer {

    private final DatabaseReference contactsRef;
    private final Map<String, IChatUser> contacts = new ConcurrentHashMap<>();
    private final List<ContactListener> listeners = new ArrayList<>();
    private ChildEventListener childListener;

    public ContactsSynchronizer(DatabaseReference app) {
        this.contactsRef = app.child("contacts");
    }

    public void addContactsListener(ContactListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (childListener == null) {
            childListener = new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    IChatUser user = cache(snapshot);
                    for (ContactListener l : new ArrayList<>(listeners)) {
                        l.onContactReceived(user, null);
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    IChatUser user = cache(snapshot);
                    for (ContactListener l : new ArrayList<>(listeners)) {
                        l.onContactChanged(user, null);
                    }
                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {
                    IChatUser user = ChatData.toUser(snapshot);
                    contacts.remove(snapshot.getKey());
                    for (ContactListener l : new ArrayList<>(listeners)) {
                        l.onContactRemoved(user, null);
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            };
            contactsRef.addChildEventListener(childListener);
        }
    }

    public void removeContactsListener(ContactListener listener) {
        listeners.remove(listener);
    }

    public void disconnect() {
        if (childListener != null) {
            contactsRef.removeEventListener(childListener);
            childListener = null;
        }
    }

    private IChatUser cache(DataSnapshot snapshot) {
        IChatUser user = ChatData.toUser(snapshot);
        if (user != null) {
            contacts.put(user.getId(), user);
        }
        return user;
    }

    public IChatUser findById(String id) {
        return id == null ? null : contacts.get(id);
    }

    /** Reads the contact from the database and reports it to the listeners. */
    public void getContactDetail(String id) {
        contactsRef.child(id).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                IChatUser user = cache(snapshot);
                if (user != null) {
                    for (ContactListener l : new ArrayList<>(listeners)) {
                        l.onContactReceived(user, null);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** Caches the contact, and with save also stores it in the database. */
    public void updateContact(IChatUser user, boolean save) {
        contacts.put(user.getId(), user);
        if (save) {
            contactsRef.child(user.getId()).setValue(ChatData.toMap(user));
        }
    }

    public void updateContacts(IChatUser user) {
        updateContact(user, false);
    }
}
