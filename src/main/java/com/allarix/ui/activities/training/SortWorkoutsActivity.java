/*
 * Presents four groups of two workout sort types each in a grouped list. The incoming sort type
 * seeds pendingType, which list selections and reset write and apply reads. onCreate makes the
 * window transparent, dims the content after a delay, wires the close, reset and apply controls,
 * builds the list and then sets the reset button's state, in that order because the list and the
 * button both read pendingType.
 */
package com.allarix.ui.activities.training;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.training.workout.GroupSortWorkout;
import com.allarix.models.workouts.WorkoutsSortType;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.training.workouts.GroupSortAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Overlay that lets the user pick one workout sort order and returns it as the result under
 * "sort_workouts"; Unknown means no sort. The current order comes in "params_sort_workouts".
 */
public class SortWorkoutsActivity extends BaseActivity implements GroupSortAdapter.GroupSortListener {

    public static final String EXTRA_SORT_TYPE = "params_sort_workouts";
    public static final String EXTRA_SORT_RESULT = "sort_workouts";

    private RecyclerView sortRecyclerView;
    private GroupSortAdapter sortAdapter;
    /**
     * Never null after onCreate; Unknown stands for no selection, and this is the only value apply
     * returns.
     */
    private WorkoutsSortType pendingType;
    /**
     * Its selected state shows whether any sort is currently chosen.
     */
    private TextView resetButton;

    private static void setDimBackground(View view) {
        view.setBackgroundResource(R.color.blackTransparent);
    }

    /**
     * A tap on the content layout that no child consumes is handled like back, so no result is
     * set.
     */
    private void onBackgroundClicked(View view) {
        onBackPressed();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * Position -1 clears the adapter's highlight; redrawing is needed because the adapter is not
     * told to refresh by setSelectedPosition alone.
     */
    private void onResetClicked(View view) {
        sortAdapter.setSelectedPosition(-1);
        sortAdapter.notifyDataSetChanged();
        // The assignment runs first, so the field becomes Unknown and that same value unselects
        // the reset button.
        updateResetState(pendingType = WorkoutsSortType.Unknown);
    }

    /**
     * Only apply returns the chosen type; close, back or a background tap leave the caller's sort
     * unchanged.
     */
    private void onApplyClicked(View view) {
        Intent intent = new Intent();
        // The enum is stored as a Serializable extra, matching how onCreate reads the incoming
        // type with getSerializableExtra.
        intent.putExtra(EXTRA_SORT_RESULT, pendingType);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setupSortList() {
        ArrayList<GroupSortWorkout> sortGroups = new ArrayList<>();
        sortGroups.add(new GroupSortWorkout(getString(R.string.sort_group_rating),
                new ArrayList<>(Arrays.asList(WorkoutsSortType.TopRatedFirst, WorkoutsSortType.MostPopular))));
        sortGroups.add(new GroupSortWorkout(getString(R.string.sort_group_upload),
                new ArrayList<>(Arrays.asList(WorkoutsSortType.NewestFirst, WorkoutsSortType.OldestFirst))));
        sortGroups.add(new GroupSortWorkout(getString(R.string.sort_group_duration),
                new ArrayList<>(Arrays.asList(WorkoutsSortType.ShortestFirst, WorkoutsSortType.LongestFirst))));
        sortGroups.add(new GroupSortWorkout(getString(R.string.sort_group_difficulty),
                new ArrayList<>(Arrays.asList(WorkoutsSortType.HardestFirst, WorkoutsSortType.EasiestFirst))));

        sortAdapter = new GroupSortAdapter(sortGroups);
        sortAdapter.setContext(this);
        sortAdapter.setListener(this);

        // The adapter keys its selection by the sort type's ordinal, across all groups.
        if (pendingType != WorkoutsSortType.Unknown) {
            sortAdapter.setSelectedPosition(pendingType.ordinal());
        }

        sortRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        sortRecyclerView.setAdapter(sortAdapter);
    }

    private void updateResetState(WorkoutsSortType type) {
        // A null type is treated like Unknown.
        resetButton.setSelected(type != null && type != WorkoutsSortType.Unknown);
    }

    @Override
    public void onSortTypeSelected(WorkoutsSortType sortType) {
        // Null selections are ignored and the previous pending type stays.
        if (sortType != null) {
            pendingType = sortType;
            updateResetState(sortType);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both the window and the decor view go transparent so the screen underneath shows through
        // the overlay.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        pendingType = (WorkoutsSortType) getIntent().getSerializableExtra(EXTRA_SORT_TYPE);

        // A missing extra becomes Unknown so later comparisons and apply never see null.
        if (pendingType == null) {
            pendingType = WorkoutsSortType.Unknown;
        }

        View layoutContent = findViewById(R.id.layout_content);
        // The dim color is applied 500 ms later rather than at once, so the overlay starts fully
        // transparent.
        layoutContent.postDelayed(() -> setDimBackground(layoutContent), 500);
        layoutContent.setOnClickListener(this::onBackgroundClicked);

        sortRecyclerView = findViewById(R.id.rv_sor_type_list);

        findViewById(R.id.imv_close).setOnClickListener(this::onCloseClicked);
        resetButton = findViewById(R.id.tv_sort_reset);
        resetButton.setOnClickListener(this::onResetClicked);
        findViewById(R.id.btn_apply).setOnClickListener(this::onApplyClicked);

        // setupSortList needs sortRecyclerView and the resolved pendingType, and updateResetState
        // needs resetButton, so both come after the lookups above.
        setupSortList();
        updateResetState(pendingType);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the downward exit animation on every close, including apply, close and back.
        overridePendingTransition(0, R.anim.slide_in_down);
    }

    @Override
    protected String getScreenName() {
        return "SortWorkoutsActivity";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sort_workouts;
    }
}
