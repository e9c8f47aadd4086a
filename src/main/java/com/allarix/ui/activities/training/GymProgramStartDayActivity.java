/*
 * Hosts GymProgramStartDayFragment for one program, chosen by the int program_id extra that both
 * static starters put in the intent, and passes the result of GymProgramPlanActivity on to its own
 * caller.
 */
package com.allarix.ui.activities.training;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allarix.R;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.fragments.training.gym.GymProgramStartDayFragment;

public class GymProgramStartDayActivity extends BaseActivity {

    /**
     * Use this variant when the caller needs a result; requestCode comes back in the caller's
     * onActivityResult.
     */
    public static void startForResult(Activity parentActivity, int programId, int requestCode) {
        Intent intent = new Intent(parentActivity, GymProgramStartDayActivity.class).putExtra("program_id", programId);
        parentActivity.startActivityForResult(intent, requestCode);
        parentActivity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    public static void start(Activity parentActivity, int programId) {
        Intent intent = new Intent(parentActivity, GymProgramStartDayActivity.class).putExtra("program_id", programId);
        parentActivity.startActivity(intent);
        parentActivity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int programId = getIntent().getIntExtra("program_id", 0);
        // 0 is the getIntExtra default, so a missing program_id makes the screen finish.
        if (programId == 0) {
            finish();
        }

        Fragment fragment = new GymProgramStartDayFragment();
        Bundle arguments = new Bundle();
        // The id is passed on to the fragment under the same key as the intent extra.
        arguments.putInt("program_id", programId);
        fragment.setArguments(arguments);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frm_content, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from GymProgramPlanActivity are handled: their code is copied into this
        // activity's result, and RESULT_OK also closes this screen so it reaches the caller at
        // once, while other codes leave it open.
        if (requestCode == GymProgramPlanActivity.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                setResult(resultCode);
                finish();
            } else {
                setResult(resultCode);
            }
        }
    }

    @Override
    public void finish() {
        // Every finish path, including the one from onActivityResult, plays the slide-out-to-right
        // exit.
        super.finish();
        overridePendingTransition(0, R.anim.exit_to_right);
    }
}
