/*
 * Tracks the set of child keys under one item's "l" node in the Firebase Realtime Database. Each
 * time the node changes, it hands the full set to a callback. The constructor registers the
 * listener and detach removes it on a path rebuilt from the public ids, so both ids must stay
 * unchanged in between.
 */
package com.allarix.utils;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.allarix.models.firebase.ArticleCommentListItem;

import java.util.HashSet;
import java.util.Set;

public class LikeKeysListener implements ValueEventListener {
    public int articleId;
    public int itemId;
    KeysCallback callback;
    ArticleCommentListItem item;
    /**
     * The same set object is cleared and refilled on each change and passed to the callback. A
     * caller that keeps the reference sees it change, so copy it to keep a fixed snapshot.
     */
    Set<String> keys = new HashSet<>();

    public LikeKeysListener(int articleId, int itemId, KeysCallback callback) {
        this.articleId = articleId;
        this.itemId = itemId;
        this.callback = callback;
        getKeysRef().addValueEventListener(this);
    }

    private DatabaseReference getKeysRef() {
        return FirebaseDatabase.getInstance().getReference().child("Allarix").child("blog").child("all").child(String.valueOf(articleId)).child(String.valueOf(itemId)).child("l");
    }

    public void detach() {
        getKeysRef().removeEventListener(this);
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        // Clearing first makes keys deleted in the database disappear. An absent node leaves the
        // set empty.
        keys.clear();
        for (DataSnapshot snap : snapshot.getChildren()) {
            keys.add(snap.getKey());
        }
        // With no callback, the keys are still collected but nobody is told.
        if (callback != null) {
            callback.onKeysChanged(itemId, keys);
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }

    public interface KeysCallback {
        void onKeysChanged(int itemId, Set<String> keys);
    }
}
