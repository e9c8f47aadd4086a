/*
 * Runnable that attaches a ChatScrollListener to the chat fragment's message list; the listener
 * reaches the fragment through this installer.
 */
package com.allarix.ui.fragments.group;

class ScrollListenerInstaller implements Runnable {
    final GroupChatFragment fragment;

    ScrollListenerInstaller(GroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.messageList.addOnScrollListener(new ChatScrollListener(this));
    }
}
