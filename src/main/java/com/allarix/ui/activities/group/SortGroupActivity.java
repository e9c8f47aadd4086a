/*
 * Lets the user pick one group sort from two headed sections, most active and most steps, each
 * offering a 7-day and a 30-day option. The sort passed in the starting intent is preselected. A
 * tap on the selected option deselects it, and a tap on another option selects that one. Apply
 * returns the current choice, possibly null, as an OK result. Reset only clears the choice and
 * keeps the screen open. Close and a tap on the backdrop leave without setting a result.
 */
package com.allarix.ui.activities.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.group.GroupSortGroup;
import com.allarix.models.group.GroupsSortType;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.group.GroupSortAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class SortGroupActivity extends BaseActivity implements GroupSortAdapter.SortTypeListener {

    public static final String EXTRA_SORT_GROUPS = "sort_groups";
    /**
     * The result uses the same key string as the incoming extra.
     */
    public static final String EXTRA_SORT_GROUPS_RESULT = "sort_groups";

    /**
     * Null means no sort; it is returned as is on apply.
     */
    private GroupsSortType selectedSort;

    private RecyclerView sortList;
    private TextView resetButton;
    private GroupSortAdapter sortAdapter;
    private ArrayList<GroupSortGroup> sortGroups = new ArrayList<>();

    /**
     * Posted half a second after creation, so the backdrop darkens after the sheet appears over
     * the transparent window.
     */
    private static void dimBackground(View view) {
        view.setBackgroundResource(R.color.blackTransparent);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Clears the adapter selection with -1, redraws the list and unhighlights reset; nothing is
     * returned until apply.
     */
    private void onResetClick(View view) {
        if (sortAdapter != null) {
            sortAdapter.setSelectedType(-1);
            sortAdapter.notifyDataSetChanged();
        }

        selectedSort = null;

        updateResetButton(selectedSort);
    }

    private void onApplyClick(View view) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SORT_GROUPS_RESULT, selectedSort);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Builds a fresh adapter first, then highlights the incoming sort; the adapter's selection is
     * keyed by the GroupsSortType ordinal rather than by row position.
     */
    private void restoreSelection() {
        setupAdapter();

        if (selectedSort != null) {
            sortAdapter.setSelectedType(selectedSort.ordinal());
            sortAdapter.notifyDataSetChanged();
        }
    }

    private void setupAdapter() {
        sortAdapter = new GroupSortAdapter(sortGroups, this);
        sortList.setAdapter(sortAdapter);
        sortList.setHasFixedSize(true);
    }

    /**
     * The reset button looks selected only while a sort is chosen.
     */
    public void updateResetButton(GroupsSortType type) {
        resetButton.setSelected(type != null);
    }

    @Override
    public void finish() {
        super.finish();

        // Every close slides the sheet away downward.
        overridePendingTransition(0, R.anim.slide_in_down);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the window and decor transparent, so the previous screen shows through until
        // dimBackground runs.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        selectedSort = (GroupsSortType) getIntent().getSerializableExtra(EXTRA_SORT_GROUPS);

        // Two sections are built, each holding its 7-day and 30-day sort types in that order.
        sortGroups.addAll(Arrays.asList(
                new GroupSortGroup(getString(R.string.most_active), new ArrayList<>(
                        Arrays.asList(
                                GroupsSortType.PointsLast7Days,
                                GroupsSortType.PointsLast30Days
                        )
                )),
                new GroupSortGroup(getString(R.string.most_steps), new ArrayList<>(
                        Arrays.asList(
                                GroupsSortType.StepsLast7Days,
                                GroupsSortType.StepsLast30Days
                        )
                ))
        ));

        final View contentView = findViewById(R.id.layout_content);
        contentView.postDelayed(() -> dimBackground(contentView), 500);
        // Tapping the area outside the sheet acts as back, leaving without a result.
        contentView.setOnClickListener(this::onBackClick);

        sortList = findViewById(R.id.rv_activities);
        sortList.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.imv_close).setOnClickListener(this::onCloseClick);

        resetButton = findViewById(R.id.tv_sort_reset);
        resetButton.setOnClickListener(this::onResetClick);
        findViewById(R.id.btn_apply).setOnClickListener(this::onApplyClick);

        restoreSelection();

        updateResetButton(selectedSort);
    }

    @Override
    public void onSortTypeChanged(GroupsSortType type) {
        // A repeated tap on the chosen type turns it off (-1); any other type replaces the
        // selection.
        if (type == selectedSort) {
            selectedSort = null;

            sortAdapter.setSelectedType(-1);
        } else {
            selectedSort = type;

            sortAdapter.setSelectedType(type.ordinal());
        }

        updateResetButton(selectedSort);
    }

    @Override
    protected String getScreenName() {
        return "SortGroupssActivity";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sort_groups;
    }

    @Override
    protected String getTrackingScreenName() {
        return "group_search_sort";
    }

    @Override
    protected String getSourceIdentifier() {
        return "group-sort";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }
}
