/*
 * Supplies height settings to BmiValueFragment: config group "height", a fallback range of 50 to
 * 250, and the activity's lastHeight as the starting value.
 */
package com.allarix.ui.fragments.stories;

import com.allarix.R;
import com.allarix.ui.activities.stories.UpdateBmiDataActivity;

/**
 * Height page of the BMI editor; each change goes to the host activity.
 */
public class BmiHeightFragment extends BmiValueFragment {

    public interface OnHeightChangedListener {
        void onHeightChanged(double value);
    }

    @Override
    protected String getConfigKind() {
        return "height";
    }

    @Override
    protected int getFallbackMin() {
        // Fallback bounds apply only when remote config gives 0 or less.
        return 50;
    }

    @Override
    protected int getFallbackMax() {
        return 250;
    }

    @Override
    protected int getTitleResId() {
        return R.string.height;
    }

    @Override
    protected double getInitialValue() {
        return UpdateBmiDataActivity.lastHeight;
    }

    @Override
    protected void onValueChanged(double value) {
        // A host that does not implement the listener gets no updates, and the change is dropped.
        if (getActivity() instanceof OnHeightChangedListener) {
            ((OnHeightChangedListener) getActivity()).onHeightChanged(value);
        }
    }

    @Override
    protected String getScreenName() {
        return "bmi_height";
    }
}
