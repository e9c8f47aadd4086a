/*
 * Shows a searchable, paged, two-column grid of the user's custom ingredients and lets the user
 * pick ingredients, each with a serving and quantity, for a custom recipe, returning the final
 * list to the caller. Incoming selections arrive as an intent extra; only custom ones are marked
 * in the grid and shown in a horizontal strip, while the rest are kept and returned unchanged.
 * Every fetch goes through loadIngredients, which cancels any earlier request, stores results in
 * Realm and then replaces or appends the grid data on the UI thread. A local broadcast about an
 * edited or deleted ingredient refreshes or drops matching selections and reloads the list.
 */
package com.allarix.ui.activities.food.custom_recipes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.custom_recipes.CustomIngredientItems;
import com.allarix.models.recipes.IngredientsSize;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.net.api.custom_ingredient.CustomIngredientListApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.custom_ingredient.CreateUpdateCustomIngredientActivity;
import com.allarix.ui.adapters.food.recipes.CustomIngredientAdapter;
import com.allarix.ui.adapters.food.recipes.SelectedIngredientAdapter;
import com.allarix.ui.dialogs.AddIngredientDialog;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.ui.views.widget.GridSpacingDecoration;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.allarix.utils.RtlGridLayoutManager;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SelectCustomIngredientActivity extends BaseActivity {

    /**
     * Carries a serializable ArrayList of RecipeIngredient both into this screen and back out in
     * the result intent.
     */
    public static final String EXTRA_SELECTED_ITEMS = "selected_items";
    public static final String EXTRA_IS_EDIT = "is_edit";

    /**
     * Full selection list handed back on confirm; it also holds any non-custom entries passed in,
     * which are never shown here but are preserved.
     */
    private ArrayList<RecipeIngredient> selectedIngredients;
    private CustomIngredientAdapter ingredientsAdapter;
    private SelectedIngredientAdapter selectedAdapter;
    private RecyclerView ingredientsRecyclerView;
    private RecyclerView selectedRecyclerView;
    private EditText searchEdit;
    private TextView emptyView;
    private EndlessScrollListener scrollListener;
    /**
     * The in-flight list request, kept so a newer search or page can cancel it; reset to null once
     * a response or error arrives.
     */
    private ApiCallBase pendingRequest;
    private String lastQuery;
    /**
     * Page size for both the request limit and the end-of-list check in onLoadMore; replaced from
     * remote config in onCreate.
     */
    private int pageSize = 10;
    private boolean loading;
    private boolean editMode;
    private String searchQuery;
    /**
     * Request code for the create screen; only a RESULT_OK under this code triggers a reload in
     * onActivityResult.
     */
    private final int addRequestCode = 1;

    /**
     * Debounce window for search typing, used both as the post delay and in the time check inside
     * searchRunnable.
     */
    private long searchDelayMillis = 2000;
    private long lastSearchTime = 0;
    private Handler searchHandler = new Handler();
    private AVLoadingIndicatorView progressBar;

    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs the search only if at least 1.5 s passed since the last edit; for an edit at
            // t=0 the post fires near t=2000, which is past 1500. The list is cleared first so a
            // new query starts from an empty grid rather than appending.
            if (System.currentTimeMillis() > (lastSearchTime + searchDelayMillis - 500)) {
                searchQuery = searchEdit.getText().toString();
                ingredientsAdapter.setItems(new ArrayList<>());
                loadIngredients(searchQuery, false);
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_ingredients;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected String getSourceIdentifier() {
        // Depends on editMode, which is only set in onCreate when selected items were passed in.
        return editMode ? "crecipe-edit" : "crecipe-add";
    }

    @Override
    protected String getScreenName() {
        return "select-ingredients";
    }

    @Override
    public void finish() {
        // The keyboard is hidden before finishing so it does not linger over the previous screen
        // during the exit slide.
        AppUtils.hideKeyboardOnUiThread(this);
        super.finish();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads from the first page with the current query so a newly created ingredient
        // appears.
        if (requestCode == addRequestCode && resultCode == RESULT_OK) {
            loadIngredients(searchQuery, false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing or non-positive config value falls back to 10, so the pager never divides by
        // zero or requests empty pages.
        pageSize = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("listings.items_per_page").getIntValue();
        if (pageSize <= 0) {
            pageSize = 10;
        }

        // The edit flag is read only together with the selected list; without that extra the
        // screen stays in add mode.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_SELECTED_ITEMS)) {
            selectedIngredients = (ArrayList<RecipeIngredient>) getIntent().getSerializableExtra(EXTRA_SELECTED_ITEMS);
            editMode = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        }
        if (selectedIngredients == null) {
            selectedIngredients = new ArrayList<>();
        }

        progressBar = findViewById(R.id.progress_bar_infinite_scroll);

        selectedRecyclerView = findViewById(R.id.rc_selected_items);
        selectedRecyclerView.addItemDecoration(new SpacingItemDecoration2(0, (int)AppUtils.dpToPx(this, 15)));
        // The third argument reverses the layout, so in Arabic the selected strip fills from the
        // right.
        selectedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                LanguageContext.getInstance(getApplicationContext()).isArabic()));
        // Tapping an entry in the strip calls removeSelectedIngredient, which clears it from both
        // lists.
        selectedAdapter = new SelectedIngredientAdapter(new ArrayList<>(), this::removeSelectedIngredient);
        selectedRecyclerView.setAdapter(selectedAdapter);

        emptyView = findViewById(R.id.tv_no_data);

        // Set title
        TextView titleTitleView = findViewById(R.id.tv_title);
        titleTitleView.setText(R.string.my_list);

        ingredientsRecyclerView = findViewById(R.id.rc_ingredients);

        // RecyclerView setup
        GridLayoutManager layoutManager;
        // Arabic uses the RTL grid manager so the two columns are mirrored.
        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
            layoutManager = new RtlGridLayoutManager(getApplicationContext(), 2);
        } else {
            layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        }
        ingredientsRecyclerView.setLayoutManager(layoutManager);
        ingredientsRecyclerView.addItemDecoration(new GridSpacingDecoration(2, (int) AppUtils.dpToPx(this, 5), true));

        // Setup Adapter with callbacks
        ingredientsAdapter = new CustomIngredientAdapter(new ArrayList<>(), new CustomIngredientAdapter.IngredientSelectionListener() {
            // Opens the editor for the tapped ingredient; changes made there come back through the
            // refresh broadcast rather than through onActivityResult.
            @Override
            public void onEditClick(CustomIngredientItems ingredient, int position) {
                Intent intent = new Intent(SelectCustomIngredientActivity.this, CreateUpdateCustomIngredientActivity.class);
                intent.putExtra("ingredient_id", ingredient.realmGet$id());
                intent.putExtra("is_edit", editMode);
                overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
                startActivityForResult(intent, 100);
            }

            @Override
            public void onSelectionChanged(CustomIngredientItems ingredient, int position, boolean isSelected) {
                // Selecting does not add anything at once; the ingredient is added only after the
                // dialog reports a serving and quantity.
                if (isSelected) {
                    new AddIngredientDialog(SelectCustomIngredientActivity.this, ingredient, 0, 0, new AddIngredientDialog.IngredientAddedListener() {
                        @Override
                        public void onIngredientAdded(CustomIngredientItems ingredient2, IngredientsSize serving, double quantity) {
                            // A null serving means nothing was chosen, so the grid item stays
                            // unselected. Otherwise a custom RecipeIngredient is built with the
                            // serving's macros copied into a fresh RecipeMacro.
                            if (serving != null) {
                                RecipeIngredient ingredient1 = new RecipeIngredient();
                                ingredient1.realmSet$ingredientId(ingredient.realmGet$id());
                                ingredient1.realmSet$title(ingredient.realmGet$title());
                                ingredient1.realmSet$amount(quantity);
                                ingredient1.realmSet$measureId(serving.getMeasurementId());
                                ingredient1.realmSet$macro(new RecipeMacro());
                                ingredient1.realmGet$macro().realmSet$calories(serving.getMacro().realmGet$calories());
                                ingredient1.realmGet$macro().realmSet$protein(serving.getMacro().realmGet$protein());
                                ingredient1.realmGet$macro().realmSet$fat(serving.getMacro().realmGet$fat());
                                ingredient1.realmGet$macro().realmSet$carbs(serving.getMacro().realmGet$carbs());
                                ingredient1.realmSet$isCustom(true);

                                // The new entry goes into both the returned list and the adapter's
                                // selection list, then the tile and the strip are refreshed.
                                selectedIngredients.add(ingredient1);
                                ingredientsAdapter.getSelectedIngredients().add(ingredient1);
                                ingredientsAdapter.notifyItemChanged(position);
                                selectedAdapter.setIngredients(ingredientsAdapter.getSelectedIngredients());
                            }
                        }
                    }).showDialog();
                } else {
                    // Remove from selected
                    RecipeIngredient selected = ingredientsAdapter.findCustomIngredient(ingredient.realmGet$id());
                    // The adapter looks up the selected entry by ingredient id; if none is found,
                    // nothing changes.
                    if (selected != null) {
                        selectedIngredients.remove(selected);
                        ingredientsAdapter.getSelectedIngredients().remove(selected);
                        ingredientsAdapter.notifyItemChanged(position);
                        selectedAdapter.setIngredients(ingredientsAdapter.getSelectedIngredients());
                    }
                }
            }
        });

        // Set already selected ingredients
        List<RecipeIngredient> initialSelectedIngredients = new ArrayList<>();
        // Only custom entries are marked in the grid and strip; the rest stay in
        // selectedIngredients and are returned untouched.
        for (RecipeIngredient ingredient : selectedIngredients) {
            if (ingredient.realmGet$isCustom()) {
                initialSelectedIngredients.add(ingredient);
            }
        }
        ingredientsAdapter.setSelectedIngredients(initialSelectedIngredients);
        selectedAdapter.setIngredients(initialSelectedIngredients);

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int totalCount) {
                // Skips while a request is running, or when the grid is empty.
                if (loading) return;
                if (ingredientsAdapter.getItemCount() <= 0) {
                    return;
                }
                // A count that is not a multiple of the page size means the last page came back
                // short, so there is nothing more to fetch; with a page size of 10, 20 items loads
                // more, 25 does not.
                if (ingredientsAdapter.getItemCount() % pageSize != 0) {
                    return;
                }
                loadIngredients(searchQuery, true);
            }
        };
        ingredientsRecyclerView.addOnScrollListener(scrollListener);
        ingredientsRecyclerView.setAdapter(ingredientsAdapter);

        // Setup search
        searchEdit = findViewById(R.id.edt_search);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search, so only the last edit in a burst
                // leads to a request.
                searchHandler.removeCallbacks(searchRunnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The time is recorded before posting so the runnable's time check measures from
                // this latest edit.
                lastSearchTime = System.currentTimeMillis();
                searchHandler.postDelayed(searchRunnable, searchDelayMillis);
            }
        });

        // The back arrow confirms and returns the selection, while the system back button finishes
        // without a result.
        findViewById(R.id.iv_back_arrow).setOnClickListener(this::confirmSelection);

        // Hide categories
        findViewById(R.id.rc_cats).setVisibility(View.GONE);

        // Show create ingredient button
        View btnCreateNew = findViewById(R.id.btn_ingredient_create_new);
        btnCreateNew.setVisibility(View.VISIBLE);
        btnCreateNew.setOnClickListener(this::openCreateIngredient);

        // Load initial data
        ensureRealmInstance();
        // The initial load uses an empty query and a full reset, showing the centered progress.
        loadIngredients("", false);

        // Register broadcast receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter("RefreshCustomIngredientData"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    /**
     * Expects an ingredient_id int and an is_delete flag; when the id is missing it defaults to 0.
     * It always reloads the grid at the end.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isDelete = intent.getBooleanExtra("is_delete", false);
            int ingredientId = intent.getIntExtra("ingredient_id", 0);

            if (isDelete) {
                // Removes only the first matching custom selection, then breaks so the loop never
                // continues over the list it just changed.
                for (RecipeIngredient ingredient : ingredientsAdapter.getSelectedIngredients()) {
                    if (ingredient.realmGet$isCustom() && ingredient.realmGet$ingredientId() == ingredientId) {
                        selectedIngredients.remove(ingredient);
                        ingredientsAdapter.getSelectedIngredients().remove(ingredient);
                        ingredientsAdapter.notifyDataSetChanged();
                        selectedAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else {
                // On an edit, the stored ingredient is read back from Realm to recompute the
                // matching selection from its current servings.
                for (RecipeIngredient ingredient : ingredientsAdapter.getSelectedIngredients()) {
                    if (ingredient.realmGet$isCustom() && ingredient.realmGet$ingredientId() == ingredientId) {
                        CustomIngredientItems realmIngredient = Realm.getDefaultInstance()
                                .where(CustomIngredientItems.class)
                                .equalTo("id", ingredientId)
                                .findFirst();
                        if (realmIngredient != null) {
                            IngredientsSize serving = null;
                            // The serving is matched by the measurement id saved with the
                            // selection.
                            for (IngredientsSize s : realmIngredient.realmGet$servingSize()) {
                                if (s.getMeasurementId() == ingredient.realmGet$measureId()) {
                                    serving = s;
                                    break;
                                }
                            }
                            // Macros are recomputed as serving value times amount; a serving with
                            // 50 calories and amount 2 gives 100. If the measurement no longer
                            // exists, the selection is dropped.
                            if (serving != null) {
                                ingredient.realmGet$macro().realmSet$calories(serving.getMacro().realmGet$calories() * ingredient.realmGet$amount());
                                ingredient.realmGet$macro().realmSet$protein(serving.getMacro().realmGet$protein() * ingredient.realmGet$amount());
                                ingredient.realmGet$macro().realmSet$fat(serving.getMacro().realmGet$fat() * ingredient.realmGet$amount());
                                ingredient.realmGet$macro().realmSet$carbs(serving.getMacro().realmGet$carbs() * ingredient.realmGet$amount());
                            } else {
                                selectedIngredients.remove(ingredient);
                                ingredientsAdapter.getSelectedIngredients().remove(ingredient);
                                ingredientsAdapter.notifyDataSetChanged();
                                selectedAdapter.notifyDataSetChanged();
                            }
                        }
                        // Only the first matching selection is handled; if the ingredient is not
                        // found in Realm, the selection is left as it was.
                        break;
                    }
                }
            }
            loadIngredients(searchQuery, false);
        }
    };

    /**
     * Both lists must be updated, since the strip is backed by the adapter's selection list and
     * the result comes from selectedIngredients.
     */
    private void removeSelectedIngredient(RecipeIngredient ingredient) {
        selectedIngredients.remove(ingredient);
        ingredientsAdapter.getSelectedIngredients().remove(ingredient);
        ingredientsAdapter.notifyDataSetChanged();
        selectedAdapter.notifyDataSetChanged();
    }

    /**
     * Returns every selected entry, custom or not, as RESULT_OK.
     */
    private void confirmSelection(View view) {
        Intent data = new Intent();
        data.putExtra(EXTRA_SELECTED_ITEMS, selectedIngredients);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Uses addRequestCode so onActivityResult reloads after a successful create.
     */
    private void openCreateIngredient(View view) {
        Intent intent = new Intent(this, CreateUpdateCustomIngredientActivity.class);
        startActivityForResult(intent, addRequestCode);
        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * With update false it fetches the first page and replaces the grid. With update true it
     * fetches the next page at an offset equal to the current item count and appends.
     */
    private void loadIngredients(final String query, final boolean update) {
        loading = true;

        // Cancels the previous request so a slower, older response cannot overwrite newer results.
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }

        // A full reload shows the centered progress; paging shows the bottom progress bar instead.
        if (!update) {
            showCenteredProgress(true);
        }

        // For paging the offset is the current item count, so with 20 items loaded the next page
        // starts after 20.
        int startingAfter = 0;
        if (update) {
            progressBar.setVisibility(View.VISIBLE);
            startingAfter = ingredientsAdapter.getItemCount();
        }
        pendingRequest = ApiClient.getInstance(getApplicationContext()).executeCallAsync(new CustomIngredientListApi(getApplicationContext())
                .setKeywords(query)
                .setStartingAfter(startingAfter)
                .setLimit(pageSize), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                loading = false;

                pendingRequest = null;
                CustomIngredientListApi api = (CustomIngredientListApi) apiCall;

                final List<CustomIngredientItems> items = api.getItems();

                // Results are written to Realm inside a transaction on a short-lived instance that
                // is closed after use.
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(realm1 ->
                            addItems(items, query, realm1));
                } finally {
                    // The UI update is posted in finally so the grid and spinners still update
                    // even if the Realm write throws.
                    runOnUiThread(() -> updateResults(update, items));
                }
            }

            private void addItems(List<CustomIngredientItems> items, String query, Realm realm1) {
                realm1.insertOrUpdate(items);
                if (TextUtils.isEmpty(query)) {
                    realm1.insertOrUpdate(items);
                }
            }

            // On failure the grid keeps its current contents and only the spinners are hidden;
            // loading is cleared so paging can retry.
            @Override
            public void onError(ApiCallBase apiCall, int errorCode, String errorMessage,
                                ApiError error) {
                loading = false;
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + errorMessage);

                pendingRequest = null;

                runOnUiThread(() -> hideLoading());
            }

            // Hides both progress indicators, then replaces or appends data depending on whether
            // this was a page load.
            private void updateResults(boolean update, List<CustomIngredientItems> items) {
                hideProgress();
                progressBar.setVisibility(View.GONE);
                if (!update) {
                    ingredientsAdapter.setItems(items);
                } else {
                    ingredientsAdapter.getData().addAll(items);
                    ingredientsAdapter.notifyDataSetChanged();
                }

                // The empty message depends on the total item count after the update, so an empty
                // later page does not show it.
                if (ingredientsAdapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }

            private void hideLoading() {
                hideProgress();
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reuses the Realm field inherited from the base activity, opening the default instance only
     * if none is open.
     */
    private void ensureRealmInstance() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
    }
}
