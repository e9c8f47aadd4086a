/*
 * Shows a shopping list for a fourteen-day window starting today, where the user picks days and
 * ticks off ingredients. fetchShoppingList loads the list for the whole window and stores its
 * ingredient categories in Realm. Each change of picked days regroups the per-day ingredient
 * entries by ingredient id, and refreshItemsList turns those groups into category headers followed
 * by ingredients with their summed amounts. Picked dates and ticked entries are kept in a single
 * ShoppingListItem row in Realm. loadSelectedItems restores that row on start, every day change or
 * tick rewrites it, and it is then re-read through the activity's Realm instance.
 */
package com.allarix.ui.activities.food;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.recipes.ShoppingDay;
import com.allarix.models.recipes.ShoppingDayIngredients;
import com.allarix.models.recipes.ShoppingList;
import com.allarix.models.recipes.ShoppingListItem;
import com.allarix.models.user.UserMealProgramIngredient;
import com.allarix.models.user.UserMealProgramIngredientCat;
import com.allarix.net.api.recipes.ShoppingListRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.food.MultiDayPickerAdapter;
import com.allarix.ui.adapters.food.recipes.ShoppingItemsAdapter;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the selection listener of the items adapter, so each tick or untick lands in
 * onItemChecked.
 */
public class ShoppingListFoodActivity extends BaseActivity implements ShoppingItemsAdapter.SelectionListener {
    private RecyclerView daysRecyclerView;
    private RefreshLayout refreshLayout;
    private RecyclerView itemsRecyclerView;
    private ShoppingList shoppingList;
    /**
     * One list per ingredient id, each holding that ingredient's entries from the picked days;
     * groupIngredientsByDate rebuilds it from scratch.
     */
    private ArrayList<List<ShoppingDayIngredients>> groupedIngredients;
    private Calendar startDate = null;
    private Calendar endDate = null;

    /**
     * Formats days into the keys used both by the shopping list's days and by the stored selected
     * dates; the fixed English locale keeps these keys the same whatever the device language.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    private MultiDayPickerAdapter daysAdapter;
    private ShoppingItemsAdapter itemsAdapter;
    /**
     * The single persisted selection row, or a new unstored one when none exists yet.
     */
    private ShoppingListItem shoppingListItem;
    /**
     * Ticked per-day entries kept in memory; saveItem writes them out in full on every tick.
     */
    private List<ShoppingDayIngredients> selectedIngredients;

    private boolean hasPendingChanges = false;

    public ShoppingListFoodActivity() {
        groupedIngredients = new ArrayList<>();
        selectedIngredients = new ArrayList<>();
    }

    @Override
    protected String getScreenName() {
        return "Shopping-List-Screen";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shopping_list_food;
    }

    @Override
    protected String getTrackingScreenName() {
        return "shopping_list";
    }

    @Override
    protected String getSourceIdentifier() {
        return "shoppinglist";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    /**
     * Builds groupedIngredients from the picked days. Each day's entries are stamped with that
     * day's key and appended to the group whose first entry has the same ingredient id, or to a
     * new group. For example, two picked days that both hold ingredient 7 give one group of two
     * entries, one per day. With no dates, or no list loaded yet, the groups end up empty and the
     * item list is still rebuilt.
     */
    private void groupIngredientsByDate(List<Date> dates) {
        groupedIngredients.clear();

        if (dates != null && dates.size() > 0) {
            if (shoppingList != null) {
                for (int j = 0; j < dates.size(); j++) {
                    Date date = dates.get(j);
                    String mapKey = dateFormat.format(date);
                    ShoppingDay shoppingDay = shoppingList.getDay(mapKey);

                    if (shoppingDay != null) {
                        if (shoppingDay.realmGet$ingredients() != null && shoppingDay.realmGet$ingredients().size() > 0) {
                            for (ShoppingDayIngredients shoppingDayIngredient : shoppingDay.realmGet$ingredients()) {
                                if (shoppingDayIngredient != null) {
                                    // The date stamp is what markSelectedItems and onItemChecked
                                    // compare later, since the same ingredient on different days
                                    // shares one id.
                                    shoppingDayIngredient.realmSet$date(mapKey);
                                    List<ShoppingDayIngredients> targetGroup = null;

                                    // Linear search over the groups; a group's first entry stands
                                    // for the ingredient id of the whole group.
                                    for (int i = 0; i < groupedIngredients.size(); i++) {
                                        List<ShoppingDayIngredients> group = groupedIngredients.get(i);
                                        if (group.size() == 0) {
                                            groupedIngredients.remove(i);
                                            i--;
                                            continue;
                                        }

                                        if (group.get(0).realmGet$id() == shoppingDayIngredient.realmGet$id()) {
                                            targetGroup = group;
                                            break;
                                        }
                                    }

                                    if (targetGroup == null) {
                                        targetGroup = new ArrayList<>();
                                        groupedIngredients.add(targetGroup);
                                    }

                                    targetGroup.add(shoppingDayIngredient);
                                }
                            }
                        }
                    }
                }
            }
        }

        refreshItemsList();
    }

    /**
     * Replaces the stored date list with the adapter's current picks; it must run inside a Realm
     * transaction, as copyToRealmOrUpdate requires.
     */
    private void saveSelectedDates(Realm realm) {
        shoppingListItem.realmSet$selectedDates(new RealmList<String>());
        for (Date date : daysAdapter.getSelectedDates()) {
            shoppingListItem.realmGet$selectedDates().add(dateFormat.format(date));
        }

        realm.copyToRealmOrUpdate(shoppingListItem);
    }

    // Events
    private void onDaysChanged(List dates, Date position, boolean isSelected) {
        groupIngredientsByDate(dates);

        if (shoppingListItem == null) {
            shoppingListItem = new ShoppingListItem();
        }

        Realm realm = Realm.getDefaultInstance();

        try {
            realm.executeTransaction(this::saveSelectedDates);
        } finally {
            realm.close();
        }

        // Reload
        ensureRealm();
        // Re-reads the row so the field points at the stored copy rather than the object that was
        // just written.
        shoppingListItem = this.realm.where(ShoppingListItem.class).findFirst();
    }

    private void onRefresh() {
        fetchShoppingList();
    }

    /**
     * Rebuilds the adapter on each call, with headers and items in one flat list in category
     * position order.
     */
    private void refreshItemsList() {
        if (itemsAdapter != null) {
            itemsAdapter = null;
        }

        ArrayList<ShoppingItemsAdapter.ShoppingItem> sortedItems = new ArrayList<>();

        // Orders ingredients by title using String.compareTo, which is case-sensitive.
        final Comparator<UserMealProgramIngredient> USER_INGREDIENT_COMPARATOR
                = (e1, e2) -> e1.realmGet$title().compareTo(e2.realmGet$title());

        if (shoppingList != null) {
            ensureRealm();
            // The last successful fetch wrote these categories to Realm; they are sorted by their
            // position field.
            RealmResults<UserMealProgramIngredientCat> ingredientCats = realm.where(UserMealProgramIngredientCat.class).sort("position").findAll();

            if (ingredientCats != null && ingredientCats.size() > 0) {
                for (int i = 0; i < ingredientCats.size(); i++) {
                    UserMealProgramIngredientCat ingredientCat = ingredientCats.get(i);

                    if (ingredientCat == null) continue;

                    ShoppingItemsAdapter.ShoppingItem shoppingItem = new ShoppingItemsAdapter.ShoppingItem();
                    shoppingItem.setItem(false);
                    shoppingItem.setCategory(ingredientCat); // Add category

                    RealmList<UserMealProgramIngredient> ingredients = shoppingList.realmGet$incredients();
                    // The ingredients are re-sorted for each category, so the rows under every
                    // header come out in title order.
                    Collections.sort(ingredients, USER_INGREDIENT_COMPARATOR);

                    if (ingredients.size() > 0) {
                        boolean categoryAddedToList = false;
                        for (UserMealProgramIngredient ingredient : ingredients) {
                            if (ingredient.realmGet$catId() != ingredientCat.realmGet$id())
                                continue;

                            ShoppingItemsAdapter.ShoppingItem shoppingItem2 = new ShoppingItemsAdapter.ShoppingItem();
                            shoppingItem2.setItem(true);
                            shoppingItem2.setIngredient(ingredient);

                            // Set quantity
                            if (groupedIngredients != null && groupedIngredients.size() > 0) {
                                for (List<ShoppingDayIngredients> ingredientsGroup : groupedIngredients) {
                                    if (ingredientsGroup != null) {
                                        if (ingredient.realmGet$id() == ingredientsGroup.get(0).realmGet$id()) {
                                            double totalAmount = 0;
                                            for (ShoppingDayIngredients shoppingDayIngredient : ingredientsGroup) {
                                                if (!Double.isNaN(shoppingDayIngredient.realmGet$amount())) {
                                                    totalAmount += shoppingDayIngredient.realmGet$amount();
                                                }
                                            }

                                            shoppingItem2.setQuantity(totalAmount);
                                            shoppingItem2.setShoppingDays(ingredientsGroup);
                                        }
                                    }
                                }
                            }

                            // Only ingredients with a positive total are shown. A header goes in
                            // just before its first shown ingredient, so a category with nothing
                            // to buy on the picked days does not appear.
                            if (shoppingItem2.getQuantity() > 0) {
                                // Add category
                                if (!categoryAddedToList) {
                                    sortedItems.add(shoppingItem);
                                    categoryAddedToList = true;
                                }

                                sortedItems.add(shoppingItem2);
                            }
                        }
                    }
                }
            }
        }

        // Check states are applied after the list is built, so they follow the current grouping.
        sortedItems = markSelectedItems(sortedItems);

        itemsAdapter = new ShoppingItemsAdapter(sortedItems, getApplicationContext());
        itemsAdapter.setCheckedListener(this);

        itemsRecyclerView.setAdapter(itemsAdapter);
    }

    /**
     * Marks an ingredient row checked only if each of its day entries matches a stored selected
     * entry on id, date and an exactly equal amount; one unmatched day leaves the row unchecked.
     * Headers pass through untouched, and with no stored selection every row keeps its default
     * check state. An amount changed by a refetch therefore unticks the row.
     */
    private ArrayList<ShoppingItemsAdapter.ShoppingItem> markSelectedItems(ArrayList<ShoppingItemsAdapter.ShoppingItem> sortedItems) {
        if (sortedItems != null && sortedItems.size() > 0) {
            ArrayList<ShoppingItemsAdapter.ShoppingItem> newItems = new ArrayList<>();

            try {
                for (ShoppingItemsAdapter.ShoppingItem item : sortedItems) {
                    if (shoppingListItem != null && shoppingListItem.realmGet$selectedIngredients() != null && shoppingListItem.realmGet$selectedIngredients().size() > 0) {
                        boolean isSelected = true;

                        if (item.isItem()) {
                            for (ShoppingDayIngredients ingredient : item.getShoppingDays()) {
                                boolean isIngredientSelected = false;

                                for (ShoppingDayIngredients selectedIngredient : shoppingListItem.realmGet$selectedIngredients()) {
                                    if (selectedIngredient.realmGet$id() == ingredient.realmGet$id()) {
                                        if (ingredient.realmGet$date().equals(selectedIngredient.realmGet$date())) {
                                            if (selectedIngredient.realmGet$amount() == ingredient.realmGet$amount()) {
                                                isIngredientSelected = true;
                                                break;
                                            }
                                        }
                                    }
                                }

                                if (!isIngredientSelected) {
                                    isSelected = false;
                                    break;
                                }
                            }

                            item.setChecked(isSelected);
                        }
                    }

                    newItems.add(item);
                }
            } catch (Exception e) {
                // keep the items collected so far
            }

            return newItems;
        }

        return sortedItems;
    }

    /**
     * Rewrites the whole selection row with the picked dates and the in-memory ticked entries.
     * Existing rows are all deleted first, so at most one ShoppingListItem is stored and the
     * findFirst calls elsewhere read it. Runs inside the caller's transaction.
     */
    private void saveItem(final ShoppingListItem item, Realm realm) {
        item.realmSet$selectedDates(new RealmList<String>());
        for (Date date : daysAdapter.getSelectedDates()) {
            item.realmGet$selectedDates().add(dateFormat.format(date));
        }

        item.realmSet$selectedIngredients(new RealmList<ShoppingDayIngredients>());
        item.realmGet$selectedIngredients().addAll(selectedIngredients);

        // clear list
        realm.delete(ShoppingListItem.class);
        realm.copyToRealmOrUpdate(item);
    }

    @Override
    public void onItemChecked(ShoppingItemsAdapter.ShoppingItem item, boolean isSelected) {
        // Remove item from the selected items list before checking whether to add or not
        if (selectedIngredients != null && selectedIngredients.size() > 0) {
            for (ShoppingDayIngredients ingredient2 : item.getShoppingDays()) {
                for (int i = 0; i < selectedIngredients.size(); i++) {
                    ShoppingDayIngredients selectedIngredient = selectedIngredients.get(i);

                    if (ingredient2.realmGet$id() == selectedIngredient.realmGet$id()) {
                        if (ingredient2.realmGet$date().equals(selectedIngredient.realmGet$date())) {
                            selectedIngredients.remove(i);
                            break;
                        }
                    }
                }
            }
        }

        if (isSelected) {
            selectedIngredients.addAll(item.getShoppingDays());
        }

        // A fresh object is filled and saved each time, and saveItem makes it the only stored row.
        final ShoppingListItem shoppingListItem2 = new ShoppingListItem();

        Realm realm = Realm.getDefaultInstance();

        try {
            realm.executeTransaction(r -> saveItem(shoppingListItem2, r));
        } finally {
            realm.close();
        }

        // Refresh and re-read, so markSelectedItems on the next rebuild sees the new selection.
        ensureRealm();
        this.shoppingListItem = this.realm.where(ShoppingListItem.class).findFirst();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_exit_in);
    }

    /**
     * loadSelectedItems needs daysAdapter in place because it writes the restored picks into it;
     * fetchShoppingList then groups using those picks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.tl_shopping_list);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        daysRecyclerView = findViewById(R.id.rc_days);
        itemsRecyclerView = findViewById(R.id.rc_shplist_item);
        refreshLayout = findViewById(R.id.sw_refresh_shopping_list);

        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Thirteen days after today gives a fourteen-day window including today; this range drives
        // both the picker and the request.
        endDate.add(Calendar.DATE, 13);

        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL,
                LanguageContext.getInstance(this).isArabic());
        daysRecyclerView.setLayoutManager(horizontalLayoutManagaer);

        daysAdapter = new MultiDayPickerAdapter(getApplicationContext(), startDate.getTime(), endDate.getTime(), (list, date, isSelected) -> onDaysChanged(list, date, isSelected));

        daysRecyclerView.setAdapter(daysAdapter);

        refreshLayout.setOnRefreshListener(this::onRefresh);

        boolean isArabic = LanguageContext.getInstance(getApplicationContext()).isArabic();

        daysRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, isArabic));

        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        // Get user details
        UserSessionManager.getInstance(getApplicationContext()).getUser();

        // Load selected items
        loadSelectedItems();

        fetchShoppingList();
    }

    @Override
    protected void onDestroy() {
        if (realm != null) {
            realm.close();
            realm = null;
        }

        super.onDestroy();
    }

    /**
     * Opens the activity's Realm on first use and refreshes it, so queries see rows committed
     * through other Realm instances, as in onDaysChanged and onItemChecked.
     */
    private void ensureRealm() {
        if (realm == null)
            realm = Realm.getDefaultInstance();

        realm.refresh();
    }

    /**
     * Restores the stored selection: ticked entries go into selectedIngredients, and picker days
     * whose formatted key is among the stored dates are marked picked. Days are restored only when
     * at least one ticked entry is stored, and stored dates outside the current window match
     * nothing.
     */
    private void loadSelectedItems() {
        ensureRealm();

        // load selected items from the database
        shoppingListItem = realm.where(ShoppingListItem.class).findFirst();

        if (shoppingListItem != null) {
            if (shoppingListItem.realmGet$selectedIngredients() != null && shoppingListItem.realmGet$selectedIngredients().size() > 0) {
                selectedIngredients.addAll(shoppingListItem.realmGet$selectedIngredients());

                // Determine the days
                daysAdapter.getSelectedDates().clear();

                for (Date day : daysAdapter.getData()) {
                    for (String ingredient : shoppingListItem.realmGet$selectedDates()) {
                        if (ingredient.equals(dateFormat.format(day))) {
                            daysAdapter.getSelectedDates().add(day);
                        }
                    }
                }

                daysAdapter.notifyDataSetChanged();
            }
        } else {
            shoppingListItem = new ShoppingListItem();
        }
    }

    private boolean isIngredientSelected(ShoppingDayIngredients ingredient) {
        for (ShoppingDayIngredients selectedIngredient : shoppingListItem.realmGet$selectedIngredients()) {
            if (selectedIngredient.realmGet$id() == ingredient.realmGet$id()) {
                if (ingredient.realmGet$date().equals(selectedIngredient.realmGet$date())) {
                    if (selectedIngredient.realmGet$amount() == ingredient.realmGet$amount())
                        return true;
                }
            }
        }

        return false;
    }

    /**
     * Every menu item is reported as handled, but only the home button acts, closing the screen
     * with the same exit animation as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //Back
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(0, R.anim.slide_exit_in);
        }

        return true;
    }

    // Fetch methods
    private void fetchShoppingList() {
        // Progress stays visible until one of the two callbacks hides it; the request covers the
        // whole window as yyyy-MM-dd strings.
        showProgress();

        ShoppingListRequest request = new ShoppingListRequest(getApplicationContext());

        String startDateStr = dateFormat.format(startDate.getTime());
        String endDateStr = dateFormat.format(endDate.getTime());

        ApiClient.getInstance(getApplicationContext()).executeCall(request.setDateRange(startDateStr, endDateStr), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase iApiCall) {
                logInfo("API call: " + iApiCall.getClass() + " completed");

                ShoppingListRequest request = (ShoppingListRequest) iApiCall;

                ShoppingList shoppingList = request.getShoppingList();

                // Categories are written through a short-lived Realm instance in a transaction,
                // before the UI step reads them in refreshItemsList.
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(r -> saveIngredientCats(shoppingList, r));
                } finally {
                    realm.close();
                }

                // Fields and views are touched only on the UI thread, and regrouping with the
                // current picks rebuilds the list.
                runOnUiThread(() -> {
                    ShoppingListFoodActivity.this.shoppingList = shoppingList;

                    refreshLayout.setRefreshing(false);

                    // Refresh the data
                    groupIngredientsByDate(daysAdapter.getSelectedDates());

                    hideProgress();
                });
            }

            // Replaces all stored categories with those in the response; a null response leaves
            // the stored ones as they are.
            private void saveIngredientCats(ShoppingList recipesResponse, Realm realm) {
                if (recipesResponse != null) {
                    realm.delete(UserMealProgramIngredientCat.class);
                    realm.copyToRealm(recipesResponse.realmGet$incredientCats());
                }
            }

            @Override
            public void onError(ApiCallBase iApiCall, int errorCode, String errorMessage, ApiError apiError) {
                // On failure the list already shown stays, and only the progress and refresh
                // indicators are cleared.
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + iApiCall.getClass() + "Error: " + errorMessage +
                        " (" + errorCode + ")");

                hideProgress();
                refreshLayout.setRefreshing(false);
            }
        });
    }
}
