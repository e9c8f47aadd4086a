/*
 * Hosts the chat conversations list in a screen of its own. start() opens the screen with a
 * slide-in animation, and onCreate places a ChatConversationsFragment into the holder layout.
 */
package com.allarix.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.allarix.R;
import com.allarix.ui.fragments.ChatConversationsFragment;

/**
 * The user's chat conversations and friends to chat with, as a screen of its own (the
 * conversations list fragment).
 */
public class ConversationsActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ConversationsActivity.class));
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_conversations;
    }

    @Override
    protected String getScreenName() {
        return "Conversations";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the existing fragment itself, so adding
        // one again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_conversations_holder, new ChatConversationsFragment())
                    .commit();
        }
    }
}
