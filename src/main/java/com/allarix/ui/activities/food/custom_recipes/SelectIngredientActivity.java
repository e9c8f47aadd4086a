/*
 * Lets the user pick ingredients for a custom recipe from a horizontal category strip, a
 * two-column grid of ingredients and a horizontal strip of chosen ones. The grid is filled page by
 * page from IngredientListRequest. When there is no search text, results are also stored in Realm
 * as an IngredientOnlyCatItems row keyed by category id, and the grid shows that row. Search
 * results go straight into the grid adapter. selectedItems arrives through the intent and changes
 * as ingredients are toggled or removed. The back arrow returns it as the result. Search typing is
 * debounced through a Handler, and a local "MetadataSynced" broadcast reloads the current category
 * when it has no cached items.
 */
package com.allarix.ui.activities.food.custom_recipes;

import android.app.Activity;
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.ApiClient;
import com.allarix.models.recipes.IngredientItems;
import com.allarix.models.recipes.IngredientOnlyCatItems;
import com.allarix.models.recipes.IngredientsCategory;
import com.allarix.models.recipes.IngredientsFilter;
import com.allarix.models.recipes.IngredientsSize;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.net.api.recipes.IngredientListRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.food.IngredientsCategoryAdapter;
import com.allarix.ui.adapters.food.recipes.SelectIngredientsAdapter;
import com.allarix.ui.adapters.food.recipes.SelectedIngredientAdapter;
import com.allarix.ui.dialogs.AddIngredientDialog2;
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
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SelectIngredientActivity extends BaseActivity {

    /**
     * Intent extra key holding a Serializable ArrayList of RecipeIngredient; it is read in
     * onCreate and written back in onBackClicked.
     */
    public static final String EXTRA_SELECTED_ITEMS = "selected_items";
    /**
     * Read only when EXTRA_SELECTED_ITEMS is present; it only affects getSourceIdentifier.
     */
    public static final String EXTRA_IS_EDIT = "is_edit";
    private RecyclerView selectedItemsRecycler;
    private SelectedIngredientAdapter selectedIngredientsAdapter;
    private RecyclerView categoriesRecycler;
    private IngredientsCategoryAdapter categoriesAdapter;
    private RealmResults<IngredientsCategory> categoriesResults;
    /**
     * Holds every selected ingredient, including custom ones that neither adapter is given, so
     * custom items survive into the returned result.
     */
    private ArrayList<RecipeIngredient> selectedItems;
    private AVLoadingIndicatorView progressIndicator2;
    private EditText searchEditText;
    /**
     * Debounce delay: a search runs only after the user has stopped typing for about this long.
     */
    private long searchDelayMs = 2000;
    private long lastSearchEditTime = 0;
    private Handler searchHandler = new Handler();
    private String searchQuery;
    private Runnable searchRunnable = new Runnable() {
        public void run() {
            // The 500 ms slack lets the run posted by the latest edit pass even if the Handler
            // fires a little early. For example, with an edit at t=10000 the run is posted for
            // t=12000, and the check passes for any time after 11500.
            if (System.currentTimeMillis() > (lastSearchEditTime + searchDelayMs - 500)) {
                // User stopped typing for a while
                searchQuery = searchEditText.getText().toString();

                // clear the existing list
                ingredientsAdapter.setIngredients(new ArrayList<>());
                // Always loads the first page of the selected category. An empty query falls into
                // the cached-category path of loadIngredients.
                loadIngredients(categoriesAdapter.getSelectedId(), searchQuery, false);
            }
        }
    };
    private RecyclerView ingredientsRecycler;
    private SelectIngredientsAdapter ingredientsAdapter;
    private boolean editMode;
    /**
     * Page size for both the API limit and the load-more check; onCreate replaces it from remote
     * config.
     */
    private int itemsPerPage = 10;
    /**
     * Set at the start of loadIngredients and cleared in both callbacks, so onLoadMore does not
     * stack page requests.
     */
    private boolean requestInFlight;
    private EndlessScrollListener endlessScrollListener;
    BroadcastReceiver metadataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // refresh the items
            IngredientOnlyCatItems si =
                    Realm.getDefaultInstance().where(IngredientOnlyCatItems.class)
                            .equalTo("id",
                                    categoriesAdapter.getSelectedId()).findFirst();

            // Reloads only when the current category has no cached row or an empty one; a filled
            // cache is left as it is.
            if (si == null || si.getIngredients().size() == 0) {
                ingredientsAdapter.setIngredients(new ArrayList<>());
                loadIngredients(categoriesAdapter.getSelectedId(), searchQuery, false);
            }
        }
    };
    /**
     * Realm row currently backing the grid. Its change listener must be removed before it is
     * replaced and in onDestroy.
     */
    private IngredientOnlyCatItems cachedIngredientItems;
    /**
     * Handle of the running request, cancelled whenever loadIngredients starts a new one so that
     * the newer load takes over.
     */
    private ApiCallBase currentApiCall;

    @Override
    public void finish() {
        AppUtils.hideKeyboardOnUiThread(this);
        super.finish();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(metadataReceiver,
                new IntentFilter("MetadataSynced"));

        itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();

        // Falls back to 10 when the config value is zero or negative, which would otherwise break
        // the modulo check in onLoadMore.
        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        // read previously selected items and the edit flag
        if (getIntent() != null && getIntent().hasExtra(EXTRA_SELECTED_ITEMS)) {
            // Unchecked cast; the caller must put an ArrayList of RecipeIngredient under this key.
            selectedItems = (ArrayList<RecipeIngredient>)
                    getIntent().getSerializableExtra(EXTRA_SELECTED_ITEMS);

            editMode = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        }

        // A missing extra or a null value leaves an empty list, so later add and remove calls
        // never see null.
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }

        progressIndicator2 = findViewById(R.id.progress_bar_infinite_scroll);

        // cats recycler
        categoriesRecycler = findViewById(R.id.rc_cats);

        int spacing = (int) AppUtils.dpToPx(this, 15);
        categoriesRecycler.addItemDecoration(new SpacingItemDecoration2(0, spacing));
        // The third argument reverses the layout for Arabic so the strip runs right to left.
        categoriesRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL,
                LanguageContext.getInstance(getApplicationContext()).isArabic()));

        categoriesAdapter = new IngredientsCategoryAdapter(new ArrayList<>(), category -> {
            onCategorySelected(category);
        });

        categoriesRecycler.setAdapter(categoriesAdapter);

        // selected items

        selectedItemsRecycler = findViewById(R.id.rc_selected_items);

        spacing = (int) AppUtils.dpToPx(this, 15);
        selectedItemsRecycler.addItemDecoration(new SpacingItemDecoration2(0, spacing));
        selectedItemsRecycler.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                LanguageContext.getInstance(getApplicationContext()).isArabic()));

        selectedIngredientsAdapter = new SelectedIngredientAdapter(new ArrayList<>(), ingredient -> {
            removeSelectedIngredient(ingredient);
        });
        selectedItemsRecycler.setAdapter(selectedIngredientsAdapter);


        // ingredients

        ingredientsRecycler = findViewById(R.id.rc_ingredients);

        RecyclerView.LayoutManager layoutMgr;

        // For Arabic a right-to-left grid manager is used. Both branches give two columns to match
        // GridSpacingDecoration(2, ...).
        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
            layoutMgr = new RtlGridLayoutManager(getApplicationContext(), 2);
        } else {
            layoutMgr = new GridLayoutManager(getApplicationContext(), 2);
        }

        ingredientsRecycler.setLayoutManager(layoutMgr);

        spacing = (int) AppUtils.dpToPx(this, 5);
        ingredientsRecycler.addItemDecoration(new GridSpacingDecoration(2, spacing, true));
        ingredientsAdapter = new SelectIngredientsAdapter(new ArrayList<>(),
                (item, position, isNew) -> {
                    onIngredientToggled(item, position, isNew);
                });

        // isCustom set to false only
        List<RecipeIngredient> filtered = new ArrayList<>();

        // Only non-custom ingredients are shown as selected, because the grid and strip only hold
        // catalogue items. Custom ones stay in selectedItems untouched.
        for (RecipeIngredient selectedItem : selectedItems) {
            if (!selectedItem.realmGet$isCustom()) {
                filtered.add(selectedItem);
            }
        }

        ingredientsAdapter.setSelectedIngredients(filtered);
        selectedIngredientsAdapter.setIngredients(filtered);

        // The cast requires the Arabic RtlGridLayoutManager to be a GridLayoutManager as well, or
        // it throws here.
        endlessScrollListener = new EndlessScrollListener((GridLayoutManager) layoutMgr) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int direction) {
                // Triggered only when new data needs to be appended to the list

                if (requestInFlight) {
                    return;
                }

                // A full last page signals that more may exist. With itemsPerPage 10, 20 items
                // trigger a load from offset 20, while 17 items mean the end was reached and
                // nothing is requested.
                if (ingredientsAdapter.getItemCount() > 0 && (ingredientsAdapter.getItemCount() % itemsPerPage) == 0) {
                    loadIngredients(categoriesAdapter
                            .getSelectedId(), searchQuery, true);
                }
            }
        };

        // attach the scroll listener
        ingredientsRecycler.addOnScrollListener(endlessScrollListener);

        ingredientsRecycler.setAdapter(ingredientsAdapter);

        // search edit text
        searchEditText = findViewById(R.id.edt_search);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search so only the final edit schedules one.
                searchHandler.removeCallbacks(searchRunnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recorded before posting so searchRunnable's time check measures from this edit.
                lastSearchEditTime = System.currentTimeMillis();
                searchHandler.postDelayed(searchRunnable, searchDelayMs);
            }
        });

        // close
        View btnBack = findViewById(R.id.iv_back_arrow);
        btnBack.setOnClickListener(view -> {
            onBackClicked(view);
        });

        // Must run before populateCategories, which reads categoriesResults set here.
        observeCategories();

        populateCategories();

        // Shows the cached items for the adapter's initially selected category, or fetches them if
        // none are cached.
        restoreCachedIngredients();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops category updates from reaching this destroyed activity's adapter.
        categoriesResults.removeAllChangeListeners();

        if (cachedIngredientItems != null) {
            cachedIngredientItems.removeAllChangeListeners();
        }

        LocalBroadcastManager.getInstance(getApplicationContext())
                .unregisterReceiver(metadataReceiver);
    }

    @Override
    protected String getSourceIdentifier() {
        // Distinguishes editing an existing custom recipe from creating one.
        return editMode ? "crecipe-edit" : "crecipe-add";
    }

    @Override
    protected String getScreenName() {
        return "select-ingredients";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_ingredients;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    private void onBackClicked(View view) {
        // send result
        Intent returnIntent = new Intent();
        // Sends the full list, custom ingredients included, so the caller can replace its own
        // selection.
        returnIntent.putExtra(EXTRA_SELECTED_ITEMS, selectedItems);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    // cats

    private void observeCategories() {
        // Reuses the activity's Realm if one is already open, otherwise opens the default instance
        // for the live query.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        categoriesResults = realm.where(
                IngredientsCategory.class).findAll();

        // The results are live, so any change to stored categories rebuilds the strip.
        categoriesResults.addChangeListener(categoriesResults1 -> {
            onCategoriesChanged(categoriesResults1);
        });
    }

    private void onCategoriesChanged(RealmResults rr) {
        populateCategories();
    }

    private void populateCategories() {
        List<IngredientsCategory> cats = new ArrayList<>();
        // A synthetic "All" entry with id 0 always comes first. Its id is passed unchanged as the
        // category filter.
        cats.add(new IngredientsCategory(0, getString(R.string.all)));
        cats.addAll(categoriesResults);

        categoriesAdapter.setCategories(cats);
    }

    // end cats

    // ingredients

    private void loadIngredients(int category, String searchQuery, boolean loadMore) {
        requestInFlight = true;

        if (currentApiCall != null) {
            currentApiCall.cancel();
        }

        if (!loadMore) {
            showCenteredProgress(true);
        }

        IngredientsFilter filter = new IngredientsFilter();
        // A fresh load starts at offset 0; a load-more starts at the current item count, e.g. 20
        // shown items give startingAfter 20.
        filter.startingAfter = 0;

        if (loadMore) {
            progressIndicator2.setVisibility(View.VISIBLE);

            filter.startingAfter = ingredientsAdapter.getItemCount();
        }

        filter.limit = itemsPerPage;
        filter.keywords = searchQuery;
        filter.islistIngredients = 1;
        filter.cat = category;

        currentApiCall = ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new IngredientListRequest(getApplicationContext())
                        .setFilter(filter),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCatCall) {
                        requestInFlight = false;
                        currentApiCall = null;

                        List<IngredientItems> si = ((IngredientListRequest) apiCatCall).getIngredientItems();

                        // Stores fetched items. Without a query it also keeps the per-category
                        // list: a fresh load clears it first and a load-more appends, so the row
                        // mirrors the pages fetched so far.
                        try (Realm txRealm = Realm.getDefaultInstance()) {
                            txRealm.executeTransaction(realm1 -> {
                                realm1.copyToRealmOrUpdate(si);

                                // Search results are not written into the category row, so the
                                // cached list stays the unfiltered one.
                                if (TextUtils.isEmpty(searchQuery)) {
                                    IngredientOnlyCatItems sicb = realm1.where(IngredientOnlyCatItems.class)
                                            .equalTo("id", category).findFirst();

                                    if (sicb != null) {
                                        if (!loadMore) {
                                            sicb.getIngredients().clear();
                                        }
                                    } else {
                                        sicb = new IngredientOnlyCatItems();
                                        sicb.setId(category);
                                        sicb.setIngredients(new RealmList<>());
                                    }

                                    sicb.getIngredients().addAll(si);

                                    realm1.copyToRealmOrUpdate(sicb);
                                }
                            });
                        } finally {
                            // Runs in finally so the progress views are hidden even if the
                            // transaction throws.
                            runOnUiThread(() -> {
                                hideProgress();
                                progressIndicator2.setVisibility(View.GONE);

                                // A response for a category the user has since left updates
                                // nothing on screen, though its items were still stored.
                                if (category == categoriesAdapter.getSelectedId()) {
                                    // only update if the category has not changed
                                    if (TextUtils.isEmpty(searchQuery)) {
                                        if (!loadMore) {
                                            // A fresh load rebinds the grid to the stored row. A
                                            // load-more relies on the grid already holding that
                                            // row's list, which the transaction appended to.
                                            restoreCachedIngredients();
                                        } else {
                                            ingredientsAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        // search
                                        if (!loadMore) {
                                            ingredientsAdapter.setIngredients(si);
                                        } else {
                                            // Search pages are not in Realm, so they are appended
                                            // to the adapter's own list.
                                            ingredientsAdapter.getData().addAll(si);
                                            ingredientsAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(ApiCallBase apiCatCall, int i, String s, ApiError apiError) {

                        requestInFlight = false;
                        // Failures are only logged; the grid keeps whatever it already showed.
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + apiCatCall.getClass() + "): " + s);

                        currentApiCall = null;

                        runOnUiThread(() -> {
                            hideProgress();
                            progressIndicator2.setVisibility(View.GONE);
                        });
                    }
                });
    }

    /**
     * Clears spinners left by a request for the previously selected category, since that request
     * is not cancelled here.
     */
    private void onCategorySelected(IngredientsCategory category) {
        hideProgress();
        progressIndicator2.setVisibility(View.GONE);

        // With no search text the grid comes from the cache or a fetch. With search text the grid
        // is cleared, paging is reset and the query runs in the new category.
        if (TextUtils.isEmpty(searchQuery)) {
            restoreCachedIngredients();
        } else {
            ingredientsAdapter.setIngredients(new ArrayList<>());
            endlessScrollListener.reset();
            loadIngredients(categoriesAdapter.getSelectedId(), searchQuery, false);
        }
    }

    /**
     * isNew true means the user is adding the ingredient and must first choose a portion and
     * amount in the dialog. False means it is being deselected.
     */
    private void onIngredientToggled(IngredientItems item, int position, boolean isNew) {

        if (isNew) {
            AddIngredientDialog2 dlg = new AddIngredientDialog2(this, item,
                    0.0,
                    0,
                    (selectedIngrDetails, selectedPortion, selectedAmount) -> {
                        addIngredient(item, position, selectedIngrDetails, selectedPortion, selectedAmount);
                    });
            dlg.show();
        } else {
            // find an existing ingredient
            RecipeIngredient ri = ingredientsAdapter.findSelectedIngredient(item.getId());

            // Nothing changes when the item was not among the selected ingredients.
            if (ri != null) {

                // remove this ingredient from saved
                selectedItems.remove(ri);

                ingredientsAdapter.getSelectedIngredients().remove(ri);
                ingredientsAdapter.notifyItemChanged(position);
                selectedIngredientsAdapter.setIngredients(ingredientsAdapter.getSelectedIngredients());
            }
        }
    }

    /**
     * Adds nothing when the dialog returns no portion. Otherwise the macros are copied from the
     * chosen portion and the ingredient is added to both selectedItems and the adapters.
     */
    private void addIngredient(IngredientItems ingrDetails,
                               int position,
                               IngredientItems selectedIngrDetails,
                               IngredientsSize selectedPortion,
                               double selectedAmount) {

        // validate inputs
        if (selectedPortion != null) {
            RecipeIngredient ri = new RecipeIngredient();
            ri.realmSet$ingredientId(ingrDetails.getId());
            ri.realmSet$title(ingrDetails.getTitle());
            ri.realmSet$amount(selectedAmount);
            ri.realmSet$measureId(selectedPortion.getMeasurementId());
            ri.realmSet$macro(new RecipeMacro());
            ri.realmGet$macro().realmSet$calories(
                    selectedPortion.getMacro().realmGet$calories());
            ri.realmGet$macro().realmSet$protein(
                    selectedPortion.getMacro().realmGet$protein());
            ri.realmGet$macro().realmSet$fat(
                    selectedPortion.getMacro().realmGet$fat());
            ri.realmGet$macro().realmSet$carbs(
                    selectedPortion.getMacro().realmGet$carbs());

            selectedItems.add(ri);
            ingredientsAdapter.getSelectedIngredients().add(ri);
            ingredientsAdapter.notifyItemChanged(position);
            selectedIngredientsAdapter.setIngredients(ingredientsAdapter.getSelectedIngredients());
        }
    }

    /**
     * The grid position of the removed item is not known here, so both adapters are fully
     * refreshed.
     */
    private void removeSelectedIngredient(RecipeIngredient ingredient) {
        selectedItems.remove(ingredient);
        ingredientsAdapter.getSelectedIngredients().remove(ingredient);
        // update the adapter
        ingredientsAdapter.notifyDataSetChanged();
        selectedIngredientsAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the previous row's listener so rows from earlier categories stop refreshing the
     * grid.
     */
    private void restoreCachedIngredients() {
        if (cachedIngredientItems != null) {
            cachedIngredientItems.removeAllChangeListeners();
        }

        cachedIngredientItems =
                Realm.getDefaultInstance().where(IngredientOnlyCatItems.class)
                        .equalTo("id",
                                categoriesAdapter.getSelectedId()).findFirst();

        // A cached row drives the grid and refreshes it whenever a transaction changes it. A
        // missing row clears the grid and fetches the first page.
        if (cachedIngredientItems != null) {
            cachedIngredientItems.addChangeListener(realmModel -> {
                onCachedItemsChanged(realmModel);
            });

            ingredientsAdapter.setIngredients(cachedIngredientItems.getIngredients());
        } else {

            ingredientsAdapter.setIngredients(new ArrayList<>());
            loadIngredients(categoriesAdapter.getSelectedId(), searchQuery, false);
        }
    }

    /**
     * The grid already holds the row's live list, so a redraw is enough to show changes.
     */
    private void onCachedItemsChanged(RealmModel rm) {
        ingredientsAdapter.notifyDataSetChanged();
    }
}
