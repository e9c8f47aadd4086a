/*
 * Requests the next batch of chat messages once the chat list is scrolled so that its last item is
 * visible. It reads the chat fragment's list, messages and loading flags through the installer
 * that attached it.
 */
package com.allarix.ui.fragments.group;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.thin.downloadmanager.util.Log;

import java.util.ArrayList;

class ChatScrollListener extends RecyclerView.OnScrollListener {
    final ScrollListenerInstaller installer;

    ChatScrollListener(ScrollListenerInstaller installer) {
        this.installer = installer;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        Log.d("Scroll Chat",
                "Message count: " + installer.fragment.messages.size()
                        + " - " + installer.fragment.isLoadingHistory);

        // Skips the check when there are no messages yet or when a history request is already in
        // flight.
        if (installer.fragment.messages != null && installer.fragment.messages.size() > 0 && !installer.fragment.isLoadingHistory) {
            int visibleItemCount = installer.fragment.messageList.getLayoutManager().getChildCount();
            int totalItemCount = installer.fragment.messageList.getLayoutManager().getItemCount();
            int firstVisibleItemPosition = ((LinearLayoutManager) installer.fragment.messageList.getLayoutManager()).findFirstVisibleItemPosition();

            Log.d("Scroll Chat",
                    "Visisble: " + firstVisibleItemPosition + "-" + visibleItemCount + "-" + totalItemCount
                            + " - " + installer.fragment.hasMoreMessages);

            // True when the last adapter item is on screen, and hasMoreMessages must also be set;
            // e.g. first visible 15, 5 visible and 20 total gives 20 >= 20.
            if (((firstVisibleItemPosition + visibleItemCount) >= totalItemCount) && installer.fragment.hasMoreMessages) {
                installer.fragment.newMessages = new ArrayList<>();
                // Set before the request, so later scroll events skip this block while it stays
                // true.
                installer.fragment.isLoadingHistory = true;
                installer.fragment.chatAdapter.setShowProgress(true);
                // Passes the timestamp of the last message in the list as the paging point for the
                // next request.
                installer.fragment.conversationHandler.getNextChatMessages(installer.fragment.messages.get(installer.fragment.messages.size() - 1).getTimestamp());
            }
        }
    }
}
