/*
 * Static helpers launch this screen with a "program_id" extra, either as a plain start or for a
 * result. onCreate reads the id and puts a ProgramStartDayFragment holding that id into
 * frm_content. When an activity started with request code 100 returns, its result code becomes
 * this screen's result and the screen closes, so the outcome passes up to whoever started this
 * one.
 */
package com.allarix.ui.activities.training;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allarix.R;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.fragments.training.program.ProgramStartDayFragment;

public class TrainningProgramStartDayActivity extends BaseActivity {
    /**
     * The caller gets this screen's result in its own onActivityResult under requestCode.
     * UserWorkoutProgramsActivity passes 100 and reloads its lists on RESULT_OK.
     */
    public static void startForResult(Activity activity, int programId,
                                      int requestCode) {
        Intent intent = new Intent(activity, TrainningProgramStartDayActivity.class);
        intent.putExtra("program_id", programId);

        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    public static void start(Activity activity, int programId) {
        Intent intent = new Intent(activity, TrainningProgramStartDayActivity.class);
        intent.putExtra("program_id", programId);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 is forwarded. setResult copies just the code and no data, so a
        // child's RESULT_OK reaches this screen's caller as RESULT_OK.
        if (requestCode == 100) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        int programId = intent.getIntExtra("program_id", 0);

        if (programId == 0) {
            finish();
        }

        Fragment frag = new ProgramStartDayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("program_id", programId);
        frag.setArguments(bundle);

        // replace swaps out whatever frm_content holds. On recreation, a new fragment takes the
        // place of the one FragmentManager restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frm_content, frag)
                .commitAllowingStateLoss();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_empty;
    }
}
