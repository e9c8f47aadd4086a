/*
 * Lets the user pick a supplement category and returns the chosen id to the caller as an activity
 * result. The list comes from live Realm results sorted by position, with a "none selected" entry
 * of id 0 always placed first. A server fetch runs at most until one succeeds per process, tracked
 * by a static flag. It replaces the local categories, and the Realm change listener then rebuilds
 * the list. Typing in the search field filters the adapter, and every rebuild applies the current
 * search again.
 */
package com.allarix.ui.activities.supplement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.models.supplements.SupplementCategory;
import com.allarix.net.api.supllements.SupplementCategoryListCall;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.supplements.SupplementCategoryAdapter;
import com.allarix.ui.views.ClearableEditText;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmResults;

import errors.ApiErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryActivity extends BaseActivity {

    public static final String EXTRA_CATEGORY_ID = "category_id";
    /**
     * Static, so it is shared by every instance for the life of the process. It turns true only
     * when a fetch succeeds, so a failed fetch is tried again the next time the screen opens.
     */
    public static boolean categoriesLoaded = false;
    private RecyclerView categoryList;
    private SupplementCategoryAdapter categoryAdapter;
    private ClearableEditText searchEdit;
    /**
     * Live results from the default Realm; the change listener added in onCreate rebuilds the list
     * whenever stored categories change.
     */
    private RealmResults<SupplementCategory> categories;

    /**
     * The categoryId marks the current selection in the list, and the chosen id comes back under
     * the same extra key in the result.
     */
    public static void start(Activity activity, int categoryId, int requestCode) {
        Intent intent = new Intent(activity, SelectCategoryActivity.class);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_supplement_category;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void finish() {
        // Hides the keyboard before finishing so it does not stay open over the calling screen.
        AppUtils.hideKeyboardOnUiThread(this);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 0, the id of the "none selected" entry, when no id was passed.
        final int selectedCategoryId = getIntent() != null ? getIntent().getIntExtra(EXTRA_CATEGORY_ID, 0) : 0;

        findViewById(R.id.iv_back_arrow).setOnClickListener(this::onBackClick);

        categoryList = findViewById(R.id.rc_categories);
        categoryList.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts empty; populateCategories at the end of onCreate fills it from the
        // local database.
        categoryAdapter = new SupplementCategoryAdapter(
                new ArrayList<>(), (supplementCategory, position) -> onCategorySelected(supplementCategory, position));
        categoryAdapter.setSelectedId(selectedCategoryId);
        categoryList.setAdapter(categoryAdapter);

        DividerItemDecoration mDividerItemDecoration =
                new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        categoryList.addItemDecoration(mDividerItemDecoration);

        searchEdit = findViewById(R.id.edt_search);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no-op
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The query is lowercased before filtering, for example "VitA" becomes "vita".
                categoryAdapter.filter(searchEdit.getText().toString().toLowerCase());
            }
        });
        searchEdit.setClearTextListener(() -> onSearchCleared());

        Realm realm = Realm.getDefaultInstance();

        // Sorting by the stored "position" field sets the list order, which only the server data
        // controls.
        categories = realm.where(SupplementCategory.class)
                .sort("position")
                .findAll();
        categories.addChangeListener(this::onCategoriesChanged);

        // fetch from the server unless already loaded
        if (!categoriesLoaded) {
            fetchCategories();
        }

        searchEdit.clearFocus();
        AppUtils.hideKeyboardOnUiThread(this);

        // initially populate categories from local db
        populateCategories();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener so rebuilds stop once the activity is destroyed.
        categories.removeAllChangeListeners();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Returns the selected id with RESULT_OK; choosing the "none selected" entry returns 0.
     */
    private void onCategorySelected(SupplementCategory mealCategory, int position) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CATEGORY_ID, mealCategory.realmGet$id());
        setResult(RESULT_OK, intent);
        overridePendingTransition(0, R.anim.exit_to_right);
        finish();
    }

    private void onSearchCleared() {
        AppUtils.hideKeyboardOnUiThread(this);
    }

    private void onCategoriesChanged(RealmResults realmResults) {
        populateCategories();
    }

    private void fetchCategories() {
        showProgress();

        ApiClient.getInstance(getApplicationContext())
                .executeCallAsync(
                        new SupplementCategoryListCall(getApplicationContext()),
                        new ApiCallback() {
                            @Override
                            @SuppressLint("NotifyDataSetChanged")
                            public void onSuccess(ApiCallBase apiCall) {
                                // Set before the categories are stored, so a later instance skips
                                // the fetch even if this store has not run yet.
                                categoriesLoaded = true;

                                List<SupplementCategory>
                                        supplementCategories =
                                        ((SupplementCategoryListCall) apiCall).getCategories();

                                runOnUiThread(() -> storeCategories(supplementCategories));
                            }

                            @Override
                            public void onFailure(
                                    ApiCallBase call,
                                    int statusCode,
                                    String data,
                                    ApiError err) {
                                AppUtils.assertSilently(false);
                                logError(
                                        "API call failed ("
                                                + call.getClass()
                                                + "): "
                                                + data);

                                runOnUiThread(() -> handleError(err));
                            }

                            private void storeCategories(
                                    List<SupplementCategory> supplementCategories) {
                                hideProgress();

                                // An empty response leaves the local categories as they were
                                // instead of clearing them.
                                if (!supplementCategories.isEmpty()) {
                                    try (Realm realm = Realm.getDefaultInstance()) {
                                        realm.executeTransaction(
                                                tx -> {
                                                    // Deleting and inserting in one transaction removes
                                                    // categories the server no longer returns, and the
                                                    // listener sees one change with the full new set.
                                                    realm.delete(
                                                            SupplementCategory
                                                                    .class);
                                                    realm.insertOrUpdate(
                                                            supplementCategories);
                                                });
                                    }
                                }
                            }

                            private void handleError(ApiError err) {
                                hideProgress();

                                ApiErrorHandler.showError(
                                        SelectCategoryActivity.this, err);
                            }
                        });
    }

    /**
     * Rebuilds the adapter's list on each call with the "none selected" entry (id 0) first,
     * followed by the stored categories in position order.
     */
    private void populateCategories() {
        List<SupplementCategory> allCategories = new ArrayList<>();
        allCategories.add(
                new SupplementCategory(0, getString(R.string.none_selected)));
        allCategories.addAll(categories);

        categoryAdapter.setCategories(allCategories);
        // The current search is applied again after every repopulation; the adapter lowercases it.
        categoryAdapter.filter(searchEdit.getText().toString());
    }
}
