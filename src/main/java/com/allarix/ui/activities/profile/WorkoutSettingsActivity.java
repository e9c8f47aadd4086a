/*
 * Opens workout settings as their own screen: an otherwise empty layout whose content frame is
 * filled with a workout settings fragment, with slide animations on entry and exit.
 */
package com.allarix.ui.activities.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.allarix.R;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.fragments.WorkoutSettingFragment;

public class WorkoutSettingsActivity extends BaseActivity {
    //
    // Overriden
    //

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    //
    // Public Static
    //

    public static void start(Activity parentActivity) {
        Intent intent = new Intent(parentActivity, WorkoutSettingsActivity.class);
        parentActivity.startActivity(intent);
        // Must follow startActivity so the slide-in animation applies to this launch.
        parentActivity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    //
    // Overriden
    //

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so this screen slides out to the right while the screen
        // beneath does not animate (enter animation 0).
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every creation, so after a recreation a new fragment replaces whatever the
        // fragment manager restored into the frame.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frm_content, new WorkoutSettingFragment())
                .commit();
    }

}
