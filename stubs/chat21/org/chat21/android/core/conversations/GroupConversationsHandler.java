// Stand-in for the chat21 Android SDK (org.chat21.android): the logged user's group conversations.
package org.chat21.android.core.conversations;

import com.google.firebase.database.DatabaseReference;

public class GroupConversationsHandler extends ConversationsHandler {

    public GroupConversationsHandler(DatabaseReference app, String me) {
        super(app, me, true);
    }
}
