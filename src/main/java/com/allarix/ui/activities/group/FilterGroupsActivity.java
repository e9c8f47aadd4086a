/*
 * Shows a filter screen for group search, where the user picks a workout goal and an age range,
 * then returns the chosen filter to the caller. The incoming filter from the launching intent is
 * loaded first and then mirrored onto the views. Goals come from a sorted Realm query, or from a
 * server sync when that query is empty. Age edits are written into the filter as the slider moves.
 * The goal id is copied from the adapter only when Apply is pressed, and the whole filter is then
 * returned as the activity result.
 */
package com.allarix.ui.activities.group;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.group.GroupsSearchFilter;
import com.allarix.models.system.RemoteConfig;
import com.allarix.models.workouts.WorkoutGoal;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.generic.WorkoutGoalAdapter;
import com.allarix.ui.views.RangedSeekBar;
import com.allarix.utils.RtlGridLayoutManager;

import io.realm.RealmResults;

public class FilterGroupsActivity extends BaseActivity implements WorkoutGoalAdapter.OnWorkoutGoalSelectedListener {

    public static final String EXTRA_FILTER_GROUPS = "filter_groups";
    public static final String EXTRA_PARAMS_FILTER_GROUPS = "params_filter_groups";

    /**
     * Live Realm results, created in loadGoals and read by the adapter; its change listeners are
     * removed in onDestroy.
     */
    private RealmResults<WorkoutGoal> goals;

    private RecyclerView goalsRecycler;
    private TextView resetView;
    private TextView ageRangeText;
    private WorkoutGoalAdapter goalsAdapter;

    private RangedSeekBar ageSeekBar;
    private GroupsSearchFilter filter;

    private void onCloseClicked(View view) {
        finish();
    }

    private static void applyDimBackground(View content) {
        content.setBackgroundResource(R.color.blackTransparent);
    }

    private void onContentClicked(View view) {
        onBackPressed();
    }

    /**
     * Ages of zero mean no age limit, which applyFilterToViews turns back into the slider's full
     * min to max span; goal id zero clears the goal choice.
     */
    private void onResetClicked(View view) {
        goalsAdapter.setSelectedId(0);
        ageSeekBar.setProgress(ageSeekBar.getMin(), ageSeekBar.getMax());
        filter.fromAge = 0;
        filter.toAge = 0;
        updateResetState();
    }

    /**
     * Ages are already stored by the slider callback, so only the goal id needs copying from the
     * adapter before the filter goes back under EXTRA_FILTER_GROUPS.
     */
    private void onApplyClicked(View view) {
        Intent intent = new Intent();
        filter.goalId = goalsAdapter.getSelectedId();
        intent.putExtra(EXTRA_FILTER_GROUPS, filter);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Only the integer slider values are used; which slider moved and the float positions are
     * ignored.
     */
    private void onAgeRangeChanged(int whichSlider, float progress1, float progress2,
                                   int progress1Value, int progress2Value, boolean fromTouch,
                                   boolean isTracking) {

        updateAgeLabel(progress1Value, progress2Value);
        filter.fromAge = progress1Value;
        filter.toAge = progress2Value;
        updateResetState();
    }

    /**
     * Runs whether or not the sync succeeded, so the filter is still shown on the views after a
     * failed sync.
     */
    private void onSyncFinished(boolean success) {
        hideProgress();
        applyFilterToViews();
    }

    private void loadGoals() {
        goals = realm.where(WorkoutGoal.class)
                .sort("position")
                .findAll();

        // The listener is registered before setupGoalsList creates the adapter, which is why
        // onGoalsLoaded checks the adapter for null.
        goals.addChangeListener(this::onGoalsLoaded);
    }

    private void onGoalsLoaded(RealmResults<WorkoutGoal> workoutGoals) {
        if (goalsAdapter != null) {
            goalsAdapter.setGoals(workoutGoals);
        }
    }

    private void applyFilterToViews() {
        goalsAdapter.setSelectedId(filter.goalId);
        // Either bound above zero counts as a stored range; for example fromAge 0 and toAge 30
        // gives setProgress(0, 30), while both zero select the full span.
        if (filter.fromAge > 0 || filter.toAge > 0) {
            ageSeekBar.setProgress(filter.fromAge, filter.toAge);
        } else {
            ageSeekBar.setProgress(ageSeekBar.getMin(), ageSeekBar.getMax());
        }
        updateAgeLabel(ageSeekBar.getProgress1(), ageSeekBar.getProgress2());
    }

    private void loadGoalsOrSync() {
        // An empty local goal list triggers a sync, and the filter is applied to the views in
        // onSyncFinished; otherwise it is applied at once.
        if (goals == null || goals.size() <= 0) {
            showCenteredProgress(true);
            ApiClient.getInstance(getApplicationContext())
                    .syncWorkoutGoals(this::onSyncFinished);
        } else {
            applyFilterToViews();
        }
    }

    private void setChipStyle(boolean selected, TextView textView) {
        if (selected) {
            textView.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(),
                    R.drawable.bg_crect_dark_grey_round_without_shadow, null));
            textView.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(),
                    R.color.white, null));
        } else {
            textView.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(),
                    R.drawable.bg_crect_white_round_without_shadow, null));
            textView.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(),
                    R.color.grey, null));
        }
    }

    private void setupGoalsList() {
        goalsAdapter = new WorkoutGoalAdapter(goals);
        goalsAdapter.setListener(this);

        RecyclerView.LayoutManager layoutManager;
        // With Arabic, a grid layout manager of the RTL type is used instead of the standard one;
        // both lay the goals out in two columns.
        boolean isRtl = LanguageContext.getInstance(getApplicationContext())
                .isArabic();

        if (isRtl) {
            layoutManager = new RtlGridLayoutManager(getApplicationContext(), 2);
        } else {
            layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        }

        goalsRecycler.setLayoutManager(layoutManager);
        goalsRecycler.setAdapter(goalsAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void updateAgeLabel(int from, int to) {
        LanguageContext languageContext = LanguageContext.getInstance(getApplicationContext());
        // With Arabic the bounds are written in reverse order, so from 18 and to 60 shows "60-18"
        // followed by the years string.
        if (languageContext.isArabic()) {
            ageRangeText.setText(to + "-" + from + " " + getString(R.string.years));
        } else {
            ageRangeText.setText(from + "-" + to + " " + getString(R.string.years));
        }
    }

    /**
     * The reset view is marked selected when a goal with an id above zero is chosen, or when both
     * slider positions match the ages stored in the filter.
     */
    public void updateResetState() {
        resetView.setSelected(
                goalsAdapter.getSelectedId() > 0 ||
                        (ageSeekBar.getProgress1() == filter.fromAge &&
                                ageSeekBar.getProgress2() == filter.toAge)
        );
    }

    @Override
    public void finish() {
        // Every way of closing, including Close, Apply and a tap on the content, goes through
        // here, so each one gets the same exit animation.
        super.finish();
        overridePendingTransition(0, R.anim.slide_in_down);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filter_groups;
    }

    @Override
    protected String getTrackingScreenName() {
        return "group_search_filters";
    }

    @Override
    protected String getScreenName() {
        return "FilterGroups";
    }

    @Override
    public void onWorkoutGoalSelected(int goalId, boolean isSelected) {
        updateResetState();
    }

    @Override
    protected String getSourceIdentifier() {
        return "group-filter";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both the window and its decor view start transparent; the dimmed colour is added to the
        // content half a second later.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // The caller's filter arrives under a different key from the one used for the result; when
        // it is missing, an empty filter is used instead.
        filter = (GroupsSearchFilter) getIntent().getSerializableExtra(EXTRA_PARAMS_FILTER_GROUPS);
        if (filter == null) {
            filter = new GroupsSearchFilter();
        }

        goalsRecycler = findViewById(R.id.rv_goals);
        goalsRecycler.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.imv_close).setOnClickListener(this::onCloseClicked);

        View content = findViewById(R.id.layout_content);
        content.postDelayed(() -> applyDimBackground(content), 500);
        content.setOnClickListener(this::onContentClicked);

        resetView = findViewById(R.id.tv_filter_reset);
        resetView.setOnClickListener(this::onResetClicked);

        Button applyFilterView = findViewById(R.id.btn_apply);
        applyFilterView.setOnClickListener(this::onApplyClicked);

        ageRangeText = findViewById(R.id.tv_age_range);
        ageSeekBar = findViewById(R.id.sb_age);

        RemoteConfig ageRangeConfig = RemoteConfigContext.getInstance(getApplicationContext())
                .getConfigOrDefault("group.search.min_max_age");

        // For example, a value of "18,60" sets min 18 and max 60. A missing second part throws and
        // is caught, but any min that was already set stays.
        if (ageRangeConfig != null) {
            // Value is expected as "min,max"; malformed values are ignored
            try {
                String[] parts = ageRangeConfig.realmGet$val().split(",");
                ageSeekBar.setMin(Integer.parseInt(parts[0]));
                ageSeekBar.setMax(Integer.parseInt(parts[1]));
            } catch (Throwable ignored) {
            }
        }

        // The order matters here. The query must exist before the adapter is built from it, and
        // loadGoalsOrSync checks its size.
        loadGoals();
        setupGoalsList();
        loadGoalsOrSync();
        updateResetState();

        // The listener is attached last, so the slider positions set by applyFilterToViews during
        // creation do not reach onAgeRangeChanged.
        ageSeekBar.setOnSeekBarChangeListener(this::onAgeRangeChanged);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The goals field is never null here because onCreate always calls loadGoals.
        goals.removeAllChangeListeners();
    }
}
