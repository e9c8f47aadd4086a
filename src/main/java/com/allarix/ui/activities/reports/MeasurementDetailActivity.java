/*
 * Screen that shows a MeasurementListFragment inside frm_content of the
 * activity_measurement_detail layout, which it hands to BaseActivity through getLayoutResId.
 */
package com.allarix.ui.activities.reports;

import android.os.Bundle;

import com.allarix.R;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.fragments.MeasurementListFragment;

public class MeasurementDetailActivity extends BaseActivity {
    @Override
    protected String getScreenName() {
        return StoriesDetailedListActivity.class.getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost of the transaction possibly being dropped on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.frm_content, new MeasurementListFragment()).commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_measurement_detail;
    }
}
