// Stand-in for the chat21 Android SDK (org.chat21.android): a chat group the logged user belongs
// to, as stored under groups/{group} (members, and the latest feed item if one was posted).
package org.chat21.android.core.chat_groups.models;

import java.util.Map;

public class ChatGroup {

    /** The latest feed item of the group: when, by whom and its notification identifier. */
    public static class LatestFeed {
        public long createdAt;
        public String userId;
        public String indentifier;
    }

    private final String groupId;
    private final LatestFeed latestFeed;

    /** data: the stored group node. */
    public ChatGroup(String groupId, Map<String, Object> data) {
        this.groupId = groupId;
        Object feed = data != null ? data.get("latest_feed") : null;
        if (feed instanceof Map) {
            Map<?, ?> f = (Map<?, ?>) feed;
            latestFeed = new LatestFeed();
            latestFeed.createdAt = f.get("created_at") instanceof Number ? ((Number) f.get("created_at")).longValue() : 0;
            latestFeed.userId = f.get("user_id") == null ? null : String.valueOf(f.get("user_id"));
            latestFeed.indentifier = f.get("identifier") == null ? null : String.valueOf(f.get("identifier"));
        } else {
            latestFeed = null;
        }
    }

    public String getGroupId() {
        return groupId;
    }

    public LatestFeed getLatestFeed() {
        return latestFeed;
    }

    @Override
    public String toString() {
        return "ChatGroup(" + groupId + ")";
    }
}
