/*
 * Full-screen host for WorkoutSearchFragment. launch puts a trainer id and a category id into the
 * intent and slides the new screen in. onCreate passes both ids, or 0 when they are absent, to a
 * fragment placed in frm_content. finish plays the exit_to_right animation, and getScreenName
 * returns null for this screen.
 */
package com.allarix.ui.activities.training;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.allarix.R;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.fragments.training.workouts.WorkoutSearchFragment;

public class WorkoutSearchActivity extends BaseActivity {
    public static final String TRAINER_ID_EXTRA = "trainer_id";
    public static final String CATEGORY_ID_EXTRA = "category_id";

    public static void launch(Activity caller, int trainerId, int categoryId) {
        final Intent intent = new Intent(caller, WorkoutSearchActivity.class);
        intent.putExtra(TRAINER_ID_EXTRA, trainerId);
        intent.putExtra(CATEGORY_ID_EXTRA, categoryId);
        caller.startActivity(intent);
        // The transition is applied right after startActivity so that it belongs to this launch.
        caller.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_empty;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WorkoutSearchFragment workoutSearchFragment = WorkoutSearchFragment.newInstance(
                getIntent().getIntExtra(TRAINER_ID_EXTRA, 0),
                getIntent().getIntExtra(CATEGORY_ID_EXTRA, 0));
        // The replace is committed with commitAllowingStateLoss, so it goes through even after
        // state has been saved, and each onCreate puts in a fresh fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frm_content, workoutSearchFragment).commitAllowingStateLoss();
    }
}
