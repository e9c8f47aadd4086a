/*
 * Shows a transparent overlay where the user picks one diet to filter recipes by, and returns the
 * chosen filter to the caller. The incoming RecipesSearchFilter, or a new one, supplies the
 * starting diet id. Diets come from a position-sorted Realm query with a synthetic "all" entry of
 * id 0 in front, and an API sync fills Realm when nothing is stored. Apply copies the adapter's
 * selected id into the filter and returns it under EXTRA_FILTER_RESULT. Close, back and a tap on
 * the background finish without setting a result.
 */
package com.allarix.ui.activities.food;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.generic.Diet;
import com.allarix.models.recipes.RecipesSearchFilter;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.generic.DietAdapter;
import com.allarix.utils.RtlGridLayoutManager;

import io.realm.RealmResults;

import java.util.ArrayList;

public class FilterRecipesActivity extends BaseActivity implements DietAdapter.OnDietSelectedListener {
    public static final String EXTRA_FILTER_RESULT = "filter_recipes";
    public static final String EXTRA_FILTER_PARAMS = "params_filter_recipes";

    private RecipesSearchFilter searchFilter;

    private DietAdapter dietAdapter;
    private RealmResults<Diet> diets;

    private RecyclerView dietList;

    private TextView resetView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        View decorView = window.getDecorView();
        decorView.setBackgroundColor(Color.TRANSPARENT);

        // Without passed params a default filter is used, so saveSelection and restoreSelection
        // never see a null filter.
        searchFilter = getIntent().getParcelableExtra(EXTRA_FILTER_PARAMS);
        if (searchFilter == null) {
            searchFilter = new RecipesSearchFilter();
        }

        View background = findViewById(com.allarix.R.id.layout_content);
        // The dimmed background is applied 500 ms after creation, and tapping it acts as back.
        background.postDelayed(() -> fadeInBackground(background), 500);
        background.setOnClickListener(this::onBackClicked);

        dietList = findViewById(com.allarix.R.id.rv_diet_list);
        // setupDietList later replaces this linear manager with a two-column grid.
        dietList.setLayoutManager(new LinearLayoutManager(this));

        View closeBar = findViewById(com.allarix.R.id.imv_close);
        closeBar.setOnClickListener(this::onCloseClicked);

        resetView = findViewById(com.allarix.R.id.tv_filter_reset);
        resetView.setOnClickListener(this::onResetClicked);

        Button apply = findViewById(com.allarix.R.id.btn_apply);
        apply.setOnClickListener(this::onApplyClicked);

        // observeDiets must run first, because setupDietList copies the diets results and
        // loadDiets checks them.
        observeDiets();
        setupDietList();

        loadDiets();
        updateResetState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener added in observeDiets so it no longer calls showDiets once the
        // screen is gone.
        diets.removeAllChangeListeners();
    }

    private static void fadeInBackground(View view) {
        view.setBackgroundResource(com.allarix.R.color.blackTransparent);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onCloseClicked(View v) {
        finish();
    }

    private void onResetClicked(View v) {
        // Id 0 is the synthetic "all" entry, so resetting means no diet filter.
        dietAdapter.setSelectedId(0);
        updateResetState();
    }

    private void onApplyClicked(View v) {
        saveSelection();

        Intent intent = new Intent();
        intent.putExtra(EXTRA_FILTER_RESULT, searchFilter);
        setResult(RESULT_OK, intent);

        finish();
    }

    private void onDietsFetched(boolean success) {
        // The success flag is not checked: progress is hidden and the filter's diet is reselected
        // either way.
        hideProgress();
        restoreSelection();
    }

    private void observeDiets() {
        diets = realm.where(Diet.class)
                .sort("position")
                .findAll();
        // Each change to stored diets rebuilds the adapter's list, for example when a sync stores
        // new diets.
        diets.addChangeListener(results -> showDiets(results));
    }

    private void loadDiets() {
        // When diets are already stored, no sync is needed and the filter's id is reselected at
        // once.
        if (diets != null && diets.size() > 0) {
            restoreSelection();
        } else {
            showCenteredProgress(true);
            ApiClient.getInstance(getApplicationContext()).syncDietTypes(this::onDietsFetched);
        }
    }

    private void restoreSelection() {
        dietAdapter.setSelectedId(searchFilter.dietTypeId);
    }

    private void saveSelection() {
        searchFilter.dietTypeId = dietAdapter.getSelectedId();
    }

    private void styleFilterButton(boolean isSelected, TextView button) {
        if (isSelected) {
            button.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(),
                    com.allarix.R.drawable.bg_crect_dark_grey_round_without_shadow, null));
            button.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(),
                    com.allarix.R.color.white, null));
        } else {
            button.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(),
                    com.allarix.R.drawable.bg_crect_white_round_without_shadow, null));
            button.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(),
                    com.allarix.R.color.grey, null));
        }
    }

    private void showDiets(RealmResults<Diet> diets) {
        // Changes that arrive before setupDietList has built the adapter are ignored. The "all"
        // entry is added first each time so it stays at index 0.
        if (dietAdapter != null) {
            ArrayList<Diet> data = new ArrayList<>();
            // add the "all" diet
            data.add(new Diet(0, getString(com.allarix.R.string.all)));
            data.addAll(diets);
            dietAdapter.setDiets(data);
        }
    }

    private void setupDietList() {
        ArrayList<Diet> data = new ArrayList<>();
        // add the "all" diet
        data.add(new Diet(0, getString(com.allarix.R.string.all)));
        data.addAll(diets);
        dietAdapter = new DietAdapter(data);
        dietAdapter.setListener(this);

        // Arabic gets a right-to-left two-column grid, and every other language gets a standard
        // two-column grid.
        dietList.setLayoutManager(
                (LanguageContext.getInstance(getApplicationContext()).isArabic())
                        ? new RtlGridLayoutManager(getApplicationContext(), 2)
                        : new GridLayoutManager(getApplicationContext(), 2)
        );
        dietList.setAdapter(dietAdapter);
    }

    @Override
    protected String getScreenName() {
        return "FilterRecipesActivity";
    }

    @Override
    protected int getLayoutResId() {
        return com.allarix.R.layout.activity_filter_recipes;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    public void updateResetState() {
        // The reset link shows as selected only when a specific diet, one with an id above 0, is
        // chosen.
        resetView.setSelected(dietAdapter.getSelectedId() > 0);
    }

    @Override
    public void onDietToggled(int id, boolean checked) {
        // Both arguments are unused; the reset state is re-read from the adapter's current
        // selection.
        updateResetState();
    }
}
