/*
 * Hosts a CommunityWorkoutFragment in an empty layout and tells it, through its arguments, to show
 * the workouts ranking; start opens the screen with a slide-in and finish slides it out to the
 * right.
 */
package com.allarix.ui.activities.comunity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.allarix.R;
import com.allarix.models.communities.CommunityActivityType;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.fragments.CommunityWorkoutFragment;
import com.allarix.ui.fragments.CommunityFragment;

public class CommunityWorkoutActivity extends BaseActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CommunityWorkoutActivity.class));
        activity.overridePendingTransition(R.anim.slide_enter_in,
                R.anim.slide_enter_out);
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fragment fragment = new CommunityWorkoutFragment();
        Bundle args = new Bundle();
        // The type travels as the enum ordinal, so the fragment must map it back by position in
        // CommunityActivityType.
        args.putInt(CommunityFragment.TOP_TYPE_ARG, CommunityActivityType.WORKOUTS.ordinal());
        fragment.setArguments(args);
        // commitAllowingStateLoss lets the transaction commit even after the state has been saved,
        // at the cost of it not being restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frm_content, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_empty;
    }

    @Override
    protected String getScreenName() {
        return null;
    }
}
