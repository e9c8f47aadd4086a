/*
 * Subscribes to one numeric value in the Firebase Realtime Database as soon as it is built. It
 * forwards each new value, with the item id, to a callback until detach is called.
 */
package com.allarix.utils;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.allarix.models.firebase.ArticleCommentListItem;

/**
 * Watches the single count at Allarix/blogL/<itemId>/c and reports every change. Note that
 * articleId takes no part in the path.
 */
public class PostLikeListener implements ValueEventListener {
    public int articleId;
    /**
     * detach rebuilds the path from this public field, so it must not change after construction.
     */
    public int itemId;
    CountCallback callback;
    ArticleCommentListItem item;

    public PostLikeListener(int articleId, int itemId, CountCallback callback) {
        this.articleId = articleId;
        this.itemId = itemId;
        this.callback = callback;
        getCountRef().addValueEventListener(this);
    }

    private DatabaseReference getCountRef() {
        return FirebaseDatabase.getInstance().getReference().child("Allarix").child("blogL").child(String.valueOf(itemId)).child("c");
    }

    public void detach() {
        getCountRef().removeEventListener(this);
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        if (callback != null) {
            // A missing node has a null value and is reported as 0. Otherwise the value is read as
            // Long and unboxed; for example, a stored 5 gives onCountChanged(itemId, 5).
            callback.onCountChanged(itemId, snapshot.getValue() == null ? 0 : snapshot.getValue(Long.class));
        }
    }

    /**
     * Errors are not passed to the callback.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }

    public interface CountCallback {
        void onCountChanged(int itemId, long count);
    }
}
