/*
 * Shows the training screen by inflating its layout and placing a new workout list fragment into
 * its container as a child fragment tagged FRAGMENT_WORKOUTS_DATA.
 */
package com.allarix.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allarix.R;
import com.allarix.ui.fragments.training.workouts.WorkoutListFragment;

public class TrainingFragment extends BaseFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_training, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WorkoutListFragment fragment = new WorkoutListFragment();

        // The child is added only while attached to an activity. Replace swaps out any child
        // already in the container, and commitNowAllowingStateLoss runs the transaction at once
        // even after state has been saved.
        if (this.getActivity() != null) {
            this.getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container_training, fragment, "FRAGMENT_WORKOUTS_DATA")
                    .commitNowAllowingStateLoss();
        }
    }

    @Override
    protected String getScreenName() {
        return "training";
    }
}
