package com.allarix.ui.activities;

import com.nimasystems.lightcast.threading.ThreadManager;

import java.util.ArrayList;

/**
 * The task list that loads the profile sections; the section callbacks reach the screen through
 * it.
 */
class ProfileActivityHandler extends ArrayList<ThreadManager.Task> {

    /**
     * Kept so each section task's callback can reach the screen's views and state.
     */
    final ProfileActivity activity;

    ProfileActivityHandler(ProfileActivity activity) {
        this.activity = activity;
    }
}
