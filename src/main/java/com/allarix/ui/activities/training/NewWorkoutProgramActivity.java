/*
 * Opens the start-day flow of one workout program by hosting ProgramStartDayFragment in
 * R.id.frm_content, taking the program id from the program_id extra. The two static starters
 * differ in their enter animation and in setting openedForResult, which onBackPressed reads to
 * pick the exit animation.
 */
package com.allarix.ui.activities.training;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.allarix.R;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.fragments.training.program.ProgramStartDayFragment;
import com.allarix.utils.AppUtils;

public class NewWorkoutProgramActivity extends BaseActivity {

    private static final String EXTRA_PROGRAM_ID = "program_id";
    private static boolean openedForResult;
    private int programId;
    private boolean resultHandled;

    /**
     * Sets the static flag before launching, so onBackPressed later plays the slide-out-to-right
     * exit.
     */
    public static void startForResult(Activity parentActivity, int programId) {
        openedForResult = true;
        Intent intent = new Intent(parentActivity, NewWorkoutProgramActivity.class);
        intent.putExtra(EXTRA_PROGRAM_ID, programId);
        parentActivity.startActivity(intent);
        parentActivity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    public static void start(Activity parentActivity, int programId) {
        Intent intent = new Intent(parentActivity, NewWorkoutProgramActivity.class);
        intent.putExtra(EXTRA_PROGRAM_ID, programId);
        parentActivity.startActivity(intent);
        parentActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
    }

    @Override
    protected String getScreenName() {
        // The name includes the id, for example workout_program: 12; it reads 0 if called before
        // onCreate has read the extra.
        return "workout_program: " + programId;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_measurement_detail;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only the flag set by startForResult adds the right-slide exit; otherwise the default
        // transition runs.
        if (openedForResult) {
            overridePendingTransition(0, R.anim.exit_to_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            programId = extras.getInt(EXTRA_PROGRAM_ID, 0);
        }

        // Ids below 1, including the 0 default for a missing extra, count as invalid and make the
        // screen finish.
        if (programId < 1) {
            AppUtils.assertSilently(false);
            finish();
        }

        Fragment fragment = new ProgramStartDayFragment();

        Bundle arguments = new Bundle();
        // The fragment receives the id under the same program_id key.
        arguments.putInt("program_id", programId);
        fragment.setArguments(arguments);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frm_content, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resultHandled = false;
    }

}
