/*
 * For each child added or changed under the article's node, builds a fresh ArticleCommentListItem
 * and hands it to the callback. The item's count is set only when the child's key is "c", so
 * children with any other key produce an item with no count. Removals and moves are ignored.
 * Article ids below 1 are dropped silently, though the listener stays registered. Each callback
 * gets a new item, so receivers never share state through it.
 */
package com.allarix.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.allarix.models.firebase.ArticleCommentListItem;

/**
 * Listens to the children of one article's node under Allarix/blogCC and reports each one as a
 * comment list item. It registers itself on construction; call detach to stop.
 */
public class PostListener implements ChildEventListener {
    public int articleId;
    ArticleCommentCallback callback;

    public PostListener(int articleId, ArticleCommentCallback callback) {
        this.articleId = articleId;
        this.callback = callback;
        // Registration and detach both build the path from articleId. Changing this public field
        // in between makes detach miss the registered node.
        getBlogCommentsRef().child(String.valueOf(articleId)).addChildEventListener(this);
    }

    private DatabaseReference getBlogCommentsRef() {
        return FirebaseDatabase.getInstance().getReference().child("Allarix").child("blogCC");
    }

    private void handleSnapshot(int articleId, @NonNull DataSnapshot snapshot) {
        // Ids of 0 or below never reach the callback.
        if (articleId < 1) {
            return;
        }
        ArticleCommentListItem item = new ArticleCommentListItem();
        // For example, a child named "c" with value 12 yields an item whose count is 12. The value
        // is read as Integer.
        if (snapshot.getKey().equals("c")) {
            item.setC(snapshot.getValue(Integer.class));
        }
        // Called for every child, not only "c".
        callback.onCommentListUpdated(articleId, item);
    }

    public void detach() {
        getBlogCommentsRef().child(String.valueOf(articleId)).removeEventListener(this);
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        handleSnapshot(articleId, snapshot);
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        handleSnapshot(articleId, snapshot);
    }

    /**
     * A deleted count is not reported, so the receiver keeps the last value it saw.
     */
    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {

    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }

    public interface ArticleCommentCallback {
        void onCommentListUpdated(int articleId, ArticleCommentListItem item);
    }
}
