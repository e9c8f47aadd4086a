/*
 * Keeps an in-memory list of one item's latest comments in step with the Firebase Realtime
 * Database node built in getLatestCommentsRef. The constructor registers the listener at once, so
 * events can arrive as soon as the object exists, and detach removes it. Added children are turned
 * from raw maps into comments and inserted so the list stays newest first. Changed children update
 * the matching comment in place, and removed children drop it by key. After an event that reaches
 * the list, the whole list item is handed to the callback with the item id.
 */
package com.allarix.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.allarix.models.firebase.ArticleComment;
import com.allarix.models.firebase.ArticleCommentListItem;

import java.util.ArrayList;
import java.util.HashMap;

public class LatestCommentsListener implements ChildEventListener {
    /**
     * The path is rebuilt from these public ids on every call. They must not change between
     * construction and detach, or detach targets a different node and the listener stays
     * registered.
     */
    public int articleId;
    public int itemId;
    LatestCommentsCallback callback;
    /**
     * Null until the first added child arrives, so remove and change events before then do
     * nothing. After that, the same instance is updated and passed to the callback on every event.
     */
    ArticleCommentListItem item;

    public LatestCommentsListener(int articleId, int itemId, LatestCommentsCallback callback) {
        this.articleId = articleId;
        this.itemId = itemId;
        this.callback = callback;
        getLatestCommentsRef().addChildEventListener(this);
    }

    private DatabaseReference getLatestCommentsRef() {
        return FirebaseDatabase.getInstance().getReference().child("Allarix").child("blog").child("all").child(String.valueOf(articleId)).child(String.valueOf(itemId)).child("latestComments");
    }

    private void onCommentRemoved(DataSnapshot snapshot) {
        String key = snapshot.getKey();
        if (item == null) {
            return;
        }
        // Only the first comment with the key is removed. The break also stops the loop from going
        // on over a list it has just changed, which would throw ConcurrentModificationException.
        for (ArticleComment comment : item.getLc()) {
            if (comment.getKey().equals(key)) {
                item.getLc().remove(comment);
                break;
            }
        }
        // Runs even when no comment matched the key.
        callback.onCommentListUpdated(itemId, item);
    }

    private void onCommentAdded(@NonNull DataSnapshot snapshot) {
        // The first added child creates the list, so the callback gets an item even if that child
        // turns out not to be a map.
        if (item == null) {
            item = new ArticleCommentListItem();
            item.setLc(new ArrayList<>());
        }
        // A child whose value is not a map adds nothing, but the callback below still runs.
        if (snapshot.getValue() instanceof HashMap) {
            HashMap map = (HashMap) snapshot.getValue();
            ArticleComment comment = new ArticleComment();
            comment.setKey(snapshot.getKey());
            comment.setArticleId(itemId);
            if (map.get("senderId") != null) {
                // The database returns whole numbers as Long. The value is unboxed and then
                // narrowed to int, so values outside int range wrap.
                comment.setSenderId((int) ((long) map.get("senderId")));
            }
            if (map.get("senderThumb") != null) {
                comment.setSenderThumb((String) map.get("senderThumb"));
            }
            if (map.get("senderU") != null) {
                comment.setSenderU((String) map.get("senderU"));
            }
            if (map.get("message") != null) {
                comment.setMessage((String) map.get("message"));
            }
            // sentAt arrives as Long when whole and as Double when fractional. Both are stored as
            // double, and any other type leaves it unset.
            Object temp = map.get("sentAt");
            if (temp != null) {
                if (temp instanceof Long) {
                    comment.setSentAt((double) ((long) temp));
                } else if (temp instanceof Double) {
                    comment.setSentAt((double) temp);
                }
            }
            if (map.get("language") != null) {
                comment.setLanguage((String) map.get("language"));
            }
            if (map.get("mentionedUsers2") != null) {
                comment.setMentionedUsers2((HashMap<String, Integer>) map.get("mentionedUsers2"));
            }

            // Keep the list sorted from newest to oldest
            int index = 0;
            for (ArticleComment c : item.getLc()) {
                if (comment.getSentAt() < c.getSentAt()) {
                    index = index + 1;
                } else {
                    break;
                }
            }
            item.getLc().add(index, comment);
        }

        callback.onCommentListUpdated(itemId, item);
    }

    private void onCommentChanged(@NonNull DataSnapshot snapshot) {
        if (item == null) {
            return;
        }
        if (snapshot.getValue() instanceof HashMap) {
            HashMap map = (HashMap) snapshot.getValue();
            ArticleComment comment = null;
            for (ArticleComment c : item.getLc()) {
                if (c.getKey().equals(snapshot.getKey())) {
                    comment = c;
                    break;
                }
            }
            // A change for a key not yet in the list is dropped without calling the callback.
            if (comment == null) {
                return;
            }
            // Fields missing from the map keep their earlier values rather than being cleared.
            comment.setArticleId(itemId);
            if (map.get("senderId") != null) {
                comment.setSenderId((int) ((long) map.get("senderId")));
            }
            if (map.get("senderThumb") != null) {
                comment.setSenderThumb((String) map.get("senderThumb"));
            }
            if (map.get("senderU") != null) {
                comment.setSenderU((String) map.get("senderU"));
            }
            if (map.get("message") != null) {
                comment.setMessage((String) map.get("message"));
            }
            Object temp = map.get("sentAt");
            if (temp != null) {
                if (temp instanceof Long) {
                    comment.setSentAt((double) ((long) temp));
                } else if (temp instanceof Double) {
                    comment.setSentAt((double) temp);
                }
            }
            if (map.get("language") != null) {
                comment.setLanguage((String) map.get("language"));
            }
            if (map.get("mentionedUsers2") != null) {
                comment.setMentionedUsers2((HashMap<String, Integer>) map.get("mentionedUsers2"));
            }
        }
        callback.onCommentListUpdated(itemId, item);
    }

    public void detach() {
        getLatestCommentsRef().removeEventListener(this);
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        onCommentAdded(snapshot);
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        onCommentChanged(snapshot);
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        onCommentRemoved(snapshot);
    }

    /**
     * Moves are ignored. The list's order comes from sentAt alone.
     */
    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

    }

    /**
     * Errors are not passed to the callback, so the receiver is not told that updates have
     * stopped.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }

    /**
     * Receives the same item instance each time, so a receiver that keeps it sees later changes to
     * its list.
     */
    public interface LatestCommentsCallback {
        void onCommentListUpdated(int itemId, ArticleCommentListItem item);
    }
}
