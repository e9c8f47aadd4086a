/*
 * Forwards every click to the static SetWaterTargetActivity.handleButtonClick, together with the
 * activity and the five step views captured at construction, so that handler alone decides what
 * the clicked view does.
 */
package com.allarix.ui.activities.stories;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

/**
 * Back button of SetWaterTargetActivity: holds the step views and steps the wizard back by one
 * panel.
 */
class WaterTargetClickListener implements View.OnClickListener {
    /**
     * All six references are fixed at construction and never reassigned.
     */
    private final SetWaterTargetActivity screen;
    private final RelativeLayout rlWeight;
    private final Button btnBack;
    private final RelativeLayout rlDateOfBirth;
    private final Button btnContinue;
    private final RelativeLayout rlDailyTarget;

    WaterTargetClickListener(SetWaterTargetActivity screen, RelativeLayout rlWeight, Button btnBack,
                             RelativeLayout rlDateOfBirth, Button btnContinue, RelativeLayout rlDailyTarget) {
        this.screen = screen;
        this.rlWeight = rlWeight;
        this.btnBack = btnBack;
        this.rlDateOfBirth = rlDateOfBirth;
        this.btnContinue = btnContinue;
        this.rlDailyTarget = rlDailyTarget;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed last, so the handler can tell which button fired.
        SetWaterTargetActivity.handleButtonClick(screen, rlWeight, btnBack, rlDateOfBirth,
                btnContinue, rlDailyTarget, view);
    }
}
