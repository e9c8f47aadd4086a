/*
 * Screen that shows a ProgressPhotosFragment inside frm_content of the
 * activity_stories_detailed_list layout and reports its own class name as the screen name.
 */
package com.allarix.ui.activities.reports;

import android.os.Bundle;

import com.allarix.R;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.fragments.stories.ProgressPhotosFragment;

public class StoriesDetailedListActivity extends BaseActivity {
    @Override
    protected String getScreenName() {
        return StoriesDetailedListActivity.class.getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Using replace rather than add keeps a single fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.frm_content, new ProgressPhotosFragment()).commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stories_detailed_list;
    }
}
