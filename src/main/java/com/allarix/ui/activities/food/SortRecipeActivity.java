/*
 * Presents recipe sort options as a dimmed overlay and hands the chosen option back to the caller.
 * The current option arrives in the intent, and the adapter reports taps through onSortTypeChanged
 * into a pending value. Only Apply copies that value into the result with RESULT_OK; close
 * finishes without setting a result, and a tap on the background goes back. Reset clears the
 * adapter's mark and sets the pending value to Unknown, and the reset button's selected state
 * follows whether a concrete option is pending.
 */
package com.allarix.ui.activities.food;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.recipes.GroupSortRecipe;
import com.allarix.models.recipes.RecipesSortType;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.food.recipes.GroupSortAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class SortRecipeActivity extends BaseActivity implements GroupSortAdapter.SortTypeListener {

    public static final String EXTRA_SORT_TYPE = "sort_recipes";
    /**
     * Same key string as EXTRA_SORT_TYPE, so the result is read under the key used to pass the
     * current option in.
     */
    public static final String EXTRA_SORT_RESULT = "sort_recipes";

    private RecyclerView sortRecyclerView;
    private ArrayList<GroupSortRecipe> sortGroups;
    private GroupSortAdapter sortAdapter;
    /**
     * The option the screen opened with; pendingType holds the one tapped since, and the two
     * differ until Apply.
     */
    private RecipesSortType selectedType;
    private RecipesSortType pendingType;
    private TextView resetButton;

    private static void setDimBackground(View view) {
        view.setBackgroundResource(R.color.blackTransparent);
    }

    private void onBackgroundClicked(View view) {
        onBackPressed();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * An index of -1 leaves no option marked in the adapter, and pending becomes Unknown, so Apply
     * would then return Unknown.
     */
    private void onResetClicked(View view) {
        if (sortAdapter != null) {
            sortAdapter.setSelectedType(-1);
            sortAdapter.notifyDataSetChanged();
        }
        updateResetState(pendingType = RecipesSortType.Unknown);
    }

    private void onApplyClicked(View view) {
        selectedType = pendingType;
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SORT_RESULT, selectedType);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Four groups of two options each. setupSortList must run before the current option is marked,
     * since it creates the adapter. Each case passes its own ordinal, and Unknown hits the default
     * branch and leaves nothing marked.
     */
    private void buildSortGroups() {
        sortGroups = new ArrayList<>();
        sortGroups.add(new GroupSortRecipe(getString(R.string.rating_and_popularity),
                new ArrayList<>(Arrays.asList(RecipesSortType.TopRatedFirst, RecipesSortType.MostPopular))));
        sortGroups.add(new GroupSortRecipe(getString(R.string.txt_upload),
                new ArrayList<>(Arrays.asList(RecipesSortType.NewestFirst, RecipesSortType.OldestFirst))));
        sortGroups.add(new GroupSortRecipe(getString(R.string.prep_time2),
                new ArrayList<>(Arrays.asList(RecipesSortType.ShortestFirst, RecipesSortType.LongestFirst))));
        sortGroups.add(new GroupSortRecipe(getString(R.string.calories),
                new ArrayList<>(Arrays.asList(RecipesSortType.HighestFirst, RecipesSortType.LowestFirst))));

        setupSortList();

        if (selectedType != null) {
            switch (selectedType) {
                case TopRatedFirst:
                    sortAdapter.setSelectedType(RecipesSortType.TopRatedFirst.ordinal());
                    break;
                case MostPopular:
                    sortAdapter.setSelectedType(RecipesSortType.MostPopular.ordinal());
                    break;
                case NewestFirst:
                    sortAdapter.setSelectedType(RecipesSortType.NewestFirst.ordinal());
                    break;
                case OldestFirst:
                    sortAdapter.setSelectedType(RecipesSortType.OldestFirst.ordinal());
                    break;
                case ShortestFirst:
                    sortAdapter.setSelectedType(RecipesSortType.ShortestFirst.ordinal());
                    break;
                case LongestFirst:
                    sortAdapter.setSelectedType(RecipesSortType.LongestFirst.ordinal());
                    break;
                case HighestFirst:
                    sortAdapter.setSelectedType(RecipesSortType.HighestFirst.ordinal());
                    break;
                case LowestFirst:
                    sortAdapter.setSelectedType(RecipesSortType.LowestFirst.ordinal());
                    break;
                default:
                    break;
            }
            sortAdapter.notifyDataSetChanged();
        }
    }

    private void setupSortList() {
        sortAdapter = new GroupSortAdapter(sortGroups, this);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        sortRecyclerView.setAdapter(sortAdapter);
        sortRecyclerView.setHasFixedSize(true);
    }

    /**
     * Null and Unknown both count as no choice and deselect the reset button; any concrete option
     * selects it.
     */
    public void updateResetState(RecipesSortType type) {
        if (type == null || type == RecipesSortType.Unknown) {
            resetButton.setSelected(false);
        } else {
            resetButton.setSelected(true);
        }
    }

    @Override
    public void onSortTypeChanged(RecipesSortType type) {
        // Null taps are ignored, so the pending value keeps its last option.
        if (type != null) {
            pendingType = type;
            updateResetState(type);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // A missing extra falls back to Unknown; the pending value always starts equal to the
        // opening option.
        selectedType = (RecipesSortType) getIntent().getSerializableExtra(EXTRA_SORT_TYPE);
        if (selectedType == null) {
            pendingType = RecipesSortType.Unknown;
            selectedType = RecipesSortType.Unknown;
        }
        pendingType = selectedType;

        View layoutContent = findViewById(R.id.layout_content);
        // The dim background is applied after 500 ms rather than at once.
        layoutContent.postDelayed(() -> setDimBackground(layoutContent), 500);
        layoutContent.setOnClickListener(this::onBackgroundClicked);

        sortRecyclerView = findViewById(R.id.rv_sor_type_list);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.imv_close).setOnClickListener(this::onCloseClicked);
        resetButton = findViewById(R.id.tv_sort_reset);
        resetButton.setOnClickListener(this::onResetClicked);
        findViewById(R.id.btn_apply).setOnClickListener(this::onApplyClicked);

        // Runs after sortRecyclerView and resetButton are looked up, since this step and
        // updateResetState use them.
        buildSortGroups();

        updateResetState(selectedType);
    }

    @Override
    protected String getScreenName() {
        return "SortWorkoutsActivity";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sort_workouts;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }
}
