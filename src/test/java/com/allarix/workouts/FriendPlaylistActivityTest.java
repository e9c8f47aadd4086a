package com.allarix.workouts;

import android.content.Intent;

import com.allarix.ui.activities.playlist.FriendPlaylistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendPlaylistActivityTest {
    @Test
    public void aUserWithoutPlaylistsShowsTheEmptyState() {
        int other = Accounts.registerAndLogIn();
        Accounts.registerAndLogIn();
        FriendPlaylistActivity a = Screens.open(FriendPlaylistActivity.class,
                new Intent().putExtra(FriendPlaylistActivity.EXTRA_USER_ID, other));
        Screens.waitForText(a, "No playlists yet");
    }
}
