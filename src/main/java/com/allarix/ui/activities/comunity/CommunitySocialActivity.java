/*
 * Hosts a CommunitySocialFragment full screen and passes it the friends type through its
 * arguments. The static open method starts the activity with a slide-in animation, and finish adds
 * a slide-out to the right.
 */
package com.allarix.ui.activities.comunity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.allarix.R;
import com.allarix.models.communities.CommunityActivityType;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.fragments.CommunityFragment;
import com.allarix.ui.fragments.CommunitySocialFragment;

public class CommunitySocialActivity extends BaseActivity {

    public static void open(Activity activity) {
        Intent intent = new Intent(activity, CommunitySocialActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected String getScreenName() {
        return null;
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
    protected String getSourceIdentifier() {
        return "banner-social";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The type is passed as the enum's ordinal, so reordering the CommunityActivityType
        // constants changes the value the fragment receives.
        final Fragment fragment = new CommunitySocialFragment();
        Bundle args = new Bundle();
        args.putInt(CommunityFragment.TOP_TYPE_ARG, CommunityActivityType.FRIENDS.ordinal());
        fragment.setArguments(args);
        // This runs on every onCreate, including recreation after a configuration change, so any
        // restored fragment is replaced by a new one. commitAllowingStateLoss lets the commit go
        // through even after the activity's state has been saved.
        getSupportFragmentManager()
                .beginTransaction().
                replace(R.id.frm_content, fragment)
                .commitAllowingStateLoss();
    }
}
