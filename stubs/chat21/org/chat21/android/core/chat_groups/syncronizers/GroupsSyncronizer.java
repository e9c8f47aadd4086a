// Stand-in for the chat21 Android SDK (org.chat21.android): the chat groups the logged user is a
// member of (groups/{group}/members/{me}), kept up to date once connected.
package org.chat21.android.core.chat_groups.syncronizers;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import org.chat21.android.core.chat_groups.models.ChatGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupsSyncronizer {

    private final DatabaseReference groupsRef;
    private final String me;
    private final List<ChatGroup> chatGroups = new ArrayList<>();
    private ChildEventListener childListener;

    public GroupsSyncronizer(DatabaseReference app, String me) {
        this.groupsRef = app.child("groups");
        this.me = me;
    }

    public List<ChatGroup> getChatGroups() {
        return chatGroups;
    }

    @SuppressWarnings("unchecked")
    private static ChatGroup toGroup(DataSnapshot snapshot) {
        Object value = snapshot.getValue();
        return new ChatGroup(snapshot.getKey(), value instanceof Map ? (Map<String, Object>) value : null);
    }

    private int indexOf(String groupId) {
        for (int i = 0; i < chatGroups.size(); i++) {
            if (chatGroups.get(i).getGroupId().equals(groupId)) {
                return i;
            }
        }
        return -1;
    }

    public void connect() {
        if (childListener != null) {
            return;
        }
        childListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                onChildChanged(snapshot, previousChildName);
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                int index = indexOf(snapshot.getKey());
                boolean member = snapshot.child("members").hasChild(me);
                ChatGroup group = toGroup(snapshot);
                if (member && index < 0) {
                    chatGroups.add(group);
                } else if (member) {
                    chatGroups.set(index, group);
                } else if (index >= 0) {
                    chatGroups.remove(index);
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                int index = indexOf(snapshot.getKey());
                if (index >= 0) {
                    chatGroups.remove(index);
                }
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        groupsRef.addChildEventListener(childListener);
    }

    public void disconnect() {
        if (childListener != null) {
            groupsRef.removeEventListener(childListener);
            childListener = null;
        }
    }

    /** Takes the user out of the group; the last member leaving deletes the group. */
    public void removeMemberFromChatGroup(String groupId, String userId, boolean lastMember) {
        if (lastMember) {
            groupsRef.child(groupId).removeValue();
        } else {
            groupsRef.child(groupId).child("members").child(userId).removeValue();
        }
    }
}
