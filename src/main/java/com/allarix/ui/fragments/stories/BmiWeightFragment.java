/*
 * Supplies weight settings to BmiValueFragment: config group "weight", a fallback range of 1 to
 * 200, and the activity's lastWeight as the starting value.
 */
package com.allarix.ui.fragments.stories;

import com.allarix.R;
import com.allarix.ui.activities.stories.UpdateBmiDataActivity;

/**
 * Weight page of the BMI editor; each change goes to the host activity.
 */
public class BmiWeightFragment extends BmiValueFragment {

    public interface OnWeightChangedListener {
        void onWeightChanged(double value);
    }

    @Override
    protected String getConfigKind() {
        return "weight";
    }

    @Override
    protected int getFallbackMin() {
        // Fallback bounds apply only when remote config gives 0 or less.
        return 1;
    }

    @Override
    protected int getFallbackMax() {
        return 200;
    }

    @Override
    protected int getTitleResId() {
        return R.string.weight;
    }

    @Override
    protected double getInitialValue() {
        return UpdateBmiDataActivity.lastWeight;
    }

    @Override
    protected void onValueChanged(double value) {
        // A host that does not implement the listener gets no updates, and the change is dropped.
        if (getActivity() instanceof OnWeightChangedListener) {
            ((OnWeightChangedListener) getActivity()).onWeightChanged(value);
        }
    }

    @Override
    protected String getScreenName() {
        return "bmi_weight";
    }
}
