package com.allarix.workouts;

import com.allarix.ui.activities.playlist.MyPlaylistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPlaylistActivityTest {
    @Test
    public void showsMyPlaylist() {
        Accounts.registerAndLogIn();
        MyPlaylistActivity a = Screens.open(MyPlaylistActivity.class, null);
        Screens.waitForText(a, "Playlist 1");
    }
}
