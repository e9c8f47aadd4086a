/*
 * Opens the detail view of one meal program. launchDetails puts the program id into the intent and
 * slides the screen in, and onCreate hands that id to a new MealProgramDetailFragment placed in
 * the content frame of the empty layout. An id of 0, which getIntExtra also returns when the extra
 * is absent, closes the screen at once.
 */
package com.allarix.ui.activities.food;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.allarix.R;
import com.allarix.ui.activities.BaseActivity;

/**
 * Shows MealProgramDetailFragment for one meal program: its days, the day's meals and the
 * start, pause and restart actions.
 */
public class MealProgramDetailsActivity extends BaseActivity {

    public static void launchDetails(Activity activity, int mealProgramId) {
        Intent intent = new Intent(activity, MealProgramDetailsActivity.class);
        intent.putExtra(MealProgramDetailFragment.ARG_MEAL_PROGRAM_ID, mealProgramId);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int mealProgramId = getIntent().getIntExtra(MealProgramDetailFragment.ARG_MEAL_PROGRAM_ID, 0);

        // Without a program there is nothing to show.
        if (mealProgramId == 0) {
            finish();
            return;
        }

        // On recreation the fragment manager restores the fragment already placed, so a new one is
        // added only on first creation; replacing it again would discard the restored fragment's
        // state.
        if (savedInstanceState == null) {
            Fragment frag = new MealProgramDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(MealProgramDetailFragment.ARG_MEAL_PROGRAM_ID, mealProgramId);
            frag.setArguments(bundle);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frm_content, frag)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses a slide to the right as the exit animation, as the counterpart of the slide-in
        // started by launchDetails.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected String getScreenName() {
        return "meal_program_details";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_empty;
    }
}
