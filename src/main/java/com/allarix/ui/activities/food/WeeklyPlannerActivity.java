package com.allarix.ui.activities.food;

import android.content.ClipData;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.models.custom_recipes.CustomItem;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.custom_recipes.UserCustomRecipes;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.models.recipes.IMealItem;
import com.allarix.models.recipes.IngredientCatItems;
import com.allarix.models.recipes.IngredientItems;
import com.allarix.models.recipes.IngredientsCategory;
import com.allarix.models.recipes.IngredientsFilter;
import com.allarix.models.recipes.IngredientsSize;
import com.allarix.models.recipes.MealType;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipeCalendarDay;
import com.allarix.models.recipes.RecipeCat;
import com.allarix.models.recipes.RecipeCatItems;
import com.allarix.models.recipes.RecipeDiary;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.models.recipes.RecipesSearchFilter;
import com.allarix.models.user.UserDiary;
import com.allarix.models.user.UserDiaryDay;
import com.allarix.net.api.custom_items.CustomItemListApi;
import com.allarix.net.api.custom_recipes.CustomRecipeListApi;
import com.allarix.net.api.recipes.FavoriteIngredients;
import com.allarix.net.api.recipes.FavoriteRecipes;
import com.allarix.net.api.recipes.IngredientListRequest;
import com.allarix.net.api.recipes.MealDiaryBatchUpdateApi;
import com.allarix.net.api.recipes.RecipeListRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.food.MealItemAdapter;
import com.allarix.ui.adapters.food.RecipeDiaryAdapter;
import com.allarix.ui.adapters.food.WeekDayAdapter;
import com.allarix.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Meal planner for the current week: the user picks a day, browses ingredients, recipes,
 * favourites, own custom items and recipes or friends' recipes, and adds them to that day by tap
 * or by dragging them onto the day's list. Saving sends every changed day in one batch; the
 * shopping list button saves first and then opens the shopping list.
 */
public class WeeklyPlannerActivity extends BaseActivity {

    /**
     * Set once favourite recipes have been stored, so later visits show them from the cache
     * before the network answers. Cleared on logout.
     */
    public static boolean favouritesCached;

    /**
     * Order matters: a tab's position is turned into a section by values()[position], and the
     * starting tab is picked by ordinal. The order must match R.array.planner_sections.
     */
    enum PlannerSection {
        ITEMS,
        RECIPES,
        FAVOURITES_ITEMS,
        FAVOURITES_RECIPES,
        CUSTOM_ITEMS,
        CUSTOM_RECIPES,
        FRIEND_RECIPES
    }

    /**
     * Rows per request. A next page starts after the rows already shown, so after two pages
     * startingAfter is 40.
     */
    final int pageSize = 20;

    RecyclerView itemsList;
    MealItemAdapter itemsAdapter;
    PlannerSection currentSection = PlannerSection.RECIPES;
    List<MealType> mealTypes = new ArrayList<>();
    /**
     * Set on long press and cleared on ACTION_DRAG_ENDED. While it is set, loadSection sends
     * nothing.
     */
    boolean dragActive;
    /**
     * Blocks a second save while one is in flight.
     */
    boolean saving;

    /**
     * Set when a page request for the section goes out. While set, further next-page requests for
     * it are skipped, but first pages still go out.
     */
    boolean ingredientsLoading;
    boolean recipesLoading;
    boolean customItemsLoading;
    boolean customRecipesLoading;
    boolean friendRecipesLoading;
    /**
     * Start true so the first next-page request is allowed.
     */
    boolean favouriteItemsHasMore = true;
    boolean favouriteRecipesHasMore = true;

    /**
     * Held only in memory; reloadAdapter shows them from here when nothing is typed.
     */
    List customItems;
    List friendRecipes;
    List ingredientFavourites;
    RealmResults<FavoriteRecipe> favouriteRecipes;
    RealmResults<UserCustomRecipes> customRecipeResults;

    UserDiary userDiary;

    /**
     * Local edits per day (ISO date): the day's full list after a change, and the rows removed
     * from it. Both are sent on save and emptied once it has gone through.
     */
    final Map<String, List<RecipeDiary>> dayMealDiaries = new HashMap<>();
    final Map<String, List<RecipeDiary>> deletedMealDiaries = new HashMap<>();

    /**
     * Monday and Sunday of the current week, both carrying the current time of day.
     */
    Date weekStart;
    Date weekEnd;
    private String selectedDate;
    private int recipeCategoryId;
    private int ingredientCategoryId;
    String keywords;

    private RecyclerView daysList;
    private RecyclerView dayItemsList;
    private TextView emptyView;
    private TextView dayCaloriesView;
    private EditText searchInput;
    private final List<RecipeDiary> dayItems = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_weekly_planner;
    }

    @Override
    protected String getScreenName() {
        return "weekly_planner";
    }

    @Override
    protected String getSourceIdentifier() {
        return "planner";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before buildWeekDays, which counts from weekStart.
        initWeek();

        findViewById(R.id.iv_planner_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_planner_save).setOnClickListener(v -> savePlan(true));
        findViewById(R.id.btn_planner_shopping).setOnClickListener(v -> savePlan(false));

        emptyView = findViewById(R.id.tv_planner_empty);
        dayCaloriesView = findViewById(R.id.tv_planner_day_calories);

        daysList = findViewById(R.id.rc_planner_days);
        daysList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        WeekDayAdapter weekDayAdapter = new WeekDayAdapter(this, buildWeekDays(), true);
        weekDayAdapter.setDayClickListener(this::onDayPicked);
        daysList.setAdapter(weekDayAdapter);

        dayItemsList = findViewById(R.id.rc_planner_day_items);
        dayItemsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dayItemsList.setAdapter(new RecipeDiaryAdapter(dayItems, true, this::removeFromDay));
        // Drops onto the day's list add the dragged item to the selected day.
        dayItemsList.setOnDragListener(this::onDayDrag);

        itemsList = findViewById(R.id.rc_planner_items);
        itemsList.setLayoutManager(new GridLayoutManager(this, 3));
        itemsList.addOnItemTouchListener(new ItemTouchListener());
        itemsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for when the last row comes into view.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadSection(false);
                }
            }
        });

        TabLayout sectionTabs = findViewById(R.id.tl_planner_sections);
        String[] titles = getResources().getStringArray(R.array.planner_sections);
        for (String title : titles) {
            sectionTabs.addTab(sectionTabs.newTab().setText(title));
        }
        sectionTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onSectionSelected(PlannerSection.values()[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // addTab already selected the first tab before the listener was attached. This call
        // therefore loads the section only when currentSection is not the first tab; reselecting
        // fires onTabReselected, which does nothing.
        sectionTabs.selectTab(sectionTabs.getTabAt(currentSection.ordinal()));

        searchInput = findViewById(R.id.et_planner_search);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text becomes null, so the lists go back to category
                // browsing. Every change reloads the list and asks for a first page.
                String text = s.toString().trim();
                keywords = text.isEmpty() ? null : text;
                reloadAdapter();
                loadSection(true);
            }
        });

        loadCachedData();
        syncMetadata(true, false);
    }

    private void initWeek() {
        Calendar cal = Calendar.getInstance();
        selectedDate = AppUtils.formatDateIso(cal.getTime());

        // The first day must be set before the weekday. Then a Sunday resolves to the Monday six
        // days earlier, not the next day.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        weekStart = cal.getTime();
        cal.add(Calendar.DAY_OF_MONTH, 6);
        weekEnd = cal.getTime();
    }

    /**
     * Seven days from weekStart.
     */
    private ArrayList<RecipeCalendarDay> buildWeekDays() {
        ArrayList<RecipeCalendarDay> days = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.setTime(weekStart);

        for (int i = 0; i < 7; i++) {
            RecipeCalendarDay day = new RecipeCalendarDay();
            // Each day gets its own copy, because cal keeps moving forward.
            Calendar dayCal = (Calendar) cal.clone();
            day.setCalendar(dayCal);
            day.setDate(AppUtils.formatDateIso(dayCal.getTime()));
            days.add(day);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }

        return days;
    }

    private void loadCachedData() {
        // Sorted by position, so the first entry is the meal type new rows go under.
        mealTypes = realm.where(MealType.class).sort("position").findAll();

        RecipeCat firstRecipeCat = realm.where(RecipeCat.class).sort("position").findFirst();
        // 0 when no recipe category is stored.
        recipeCategoryId = firstRecipeCat != null ? firstRecipeCat.realmGet$id() : 0;

        IngredientsCategory firstIngredientCat = realm.where(IngredientsCategory.class).findFirst();
        ingredientCategoryId = firstIngredientCat != null ? firstIngredientCat.getId() : 0;

        favouriteRecipes = realm.where(FavoriteRecipe.class).findAll();
        customRecipeResults = realm.where(UserCustomRecipes.class).findAll();
    }

    /**
     * Loads what the planner needs from the server: meal types when missing, the categories when
     * withCategories is set, and the week's diary. Silent runs show no progress.
     */
    void syncMetadata(boolean withCategories, boolean silent) {
        if (!silent) {
            showProgress();
        }

        ApiClient.getInstance(getApplicationContext())
                .runTasks(new WeeklyPlannerSyncTask(this, withCategories),
                        (allOk, results) -> runOnUiThread(this::onMetadataSynced));
    }

    private void onMetadataSynced() {
        // The answer can arrive after the screen has started closing.
        if (isFinishing()) {
            return;
        }

        hideProgress();
        // Reread the store, since the sync may have written new data.
        loadCachedData();
        showDay(selectedDate);
        reloadAdapter();
        loadSection(true);
    }

    private void onDayPicked(String date) {
        selectedDate = date;
        showDay(date);
    }

    /**
     * Shows the day's rows: the local edit when there is one, else the loaded diary's day.
     */
    private void showDay(String date) {
        dayItems.clear();

        List<RecipeDiary> edited = dayMealDiaries.get(date);

        // A local edit wins over the loaded diary, so unsaved changes survive switching days and a
        // resync.
        if (edited != null) {
            dayItems.addAll(edited);
        } else {
            UserDiaryDay diaryDay = findDiaryDay(date);

            if (diaryDay != null && diaryDay.realmGet$recipes() != null) {
                for (Object item : diaryDay.realmGet$recipes()) {
                    dayItems.add(((RecipeDiary) item).clone());
                }
            }
        }

        dayItemsList.getAdapter().notifyDataSetChanged();
        updateDayCalories();
    }

    private UserDiaryDay findDiaryDay(String date) {
        if (userDiary == null || userDiary.realmGet$days() == null) {
            return null;
        }

        for (Object day : userDiary.realmGet$days()) {
            // Days are matched by their ISO date string.
            if (date.equals(((UserDiaryDay) day).realmGet$day())) {
                return (UserDiaryDay) day;
            }
        }

        return null;
    }

    private void updateDayCalories() {
        double calories = 0;

        for (RecipeDiary item : dayItems) {
            calories += item.getDefaultCalories();
        }

        // The total is rounded to whole kcal, so 412.6 shows as 413.
        dayCaloriesView.setText(AppUtils.formatNumberDefault(Math.round(calories)).concat(" ")
                .concat(getString(R.string.kcal_without_value)));
    }

    private void markDayEdited() {
        // A copy is stored, so later changes to dayItems reach the edit only through the next
        // call.
        dayMealDiaries.put(selectedDate, new ArrayList<>(dayItems));
    }

    private void removeFromDay(RecipeDiary diary) {
        dayItems.remove(diary);

        // Rows the server knows (they have an id) are sent back as removed.
        if (!TextUtils.isEmpty(diary.realmGet$id())) {
            List<RecipeDiary> removed = deletedMealDiaries.get(selectedDate);

            if (removed == null) {
                removed = new ArrayList<>();
                deletedMealDiaries.put(selectedDate, removed);
            }

            removed.add(diary);
        }

        markDayEdited();
        dayItemsList.getAdapter().notifyDataSetChanged();
        updateDayCalories();
    }

    /**
     * Adds one serving of the item to the selected day, under the first meal type.
     */
    void addToDay(IMealItem item) {
        RecipeDiary diary = newDiary(item);

        if (diary == null) {
            return;
        }

        diary.realmSet$title(item.getTitle());
        // Positions are 1-based: a third row gets 3. Removals do not renumber the rows left.
        diary.realmSet$positionNo(dayItems.size() + 1);

        dayItems.add(diary);
        markDayEdited();
        dayItemsList.getAdapter().notifyDataSetChanged();
        dayItemsList.scrollToPosition(dayItems.size() - 1);
        updateDayCalories();
    }

    private RecipeDiary newDiary(IMealItem item) {
        // Meal 0 when no meal types are stored.
        int mealId = mealTypes.isEmpty() ? 0 : mealTypes.get(0).getId();

        if (item instanceof IngredientItems) {
            IngredientItems ingredient = (IngredientItems) item;
            IngredientsSize size = defaultSize(ingredient);
            RecipeMacro macro = size != null && size.getMacro() != null ? size.getMacro() : new RecipeMacro();
            // the size's default amount is the portion; its macros are per unit
            double amount = size != null && size.getDefaultAmount() > 0 ? size.getDefaultAmount() : 1;

            return RecipeDiary.newInstance(mealId, false, "ingredient", 0, ingredient.getId(),
                    size != null ? size.getMeasurementId() : 0, amount,
                    macro.realmGet$calories() * amount, macro.realmGet$protein() * amount, macro.realmGet$fat() * amount,
                    macro.realmGet$carbs() * amount, ingredient.getMedia());
        } else if (item instanceof Recipe) {
            Recipe recipe = (Recipe) item;
            RecipeMacro macro = recipe.realmGet$macro() != null ? recipe.realmGet$macro() : new RecipeMacro();

            // Recipes go in as one serving with their stored macros.
            return RecipeDiary.newInstance(mealId, false, "recipe", recipe.realmGet$id(), 0, 0, 1,
                    macro.realmGet$calories(), macro.realmGet$protein(), macro.realmGet$fat(), macro.realmGet$carbs(),
                    recipe.realmGet$media());
        } else if (item instanceof FavoriteRecipe) {
            FavoriteRecipe favorite = (FavoriteRecipe) item;

            // The type comes from the favourite; only calories are known, so protein, fat and
            // carbs are 0.
            return RecipeDiary.newInstance(mealId, false, favorite.realmGet$type(), favorite.realmGet$recipeId(), 0, 0, 1,
                    favorite.getDefaultCalories(), 0, 0, 0,
                    favorite.realmGet$media());
        } else if (item instanceof CustomRecipe) {
            CustomRecipe recipe = (CustomRecipe) item;
            RecipeMacro macro = recipe.realmGet$macro() != null ? recipe.realmGet$macro() : new RecipeMacro();

            RecipeDiary diary = RecipeDiary.newInstance(mealId, false, "custom_recipe", recipe.realmGet$id(), 0, 0, 1,
                    macro.realmGet$calories(), macro.realmGet$protein(), macro.realmGet$fat(), macro.realmGet$carbs(),
                    recipe.realmGet$media());
            // Besides the recipe id passed in, the id is also stored as customRecipeId.
            diary.realmSet$customRecipeId(recipe.realmGet$id());
            return diary;
        } else if (item instanceof CustomItem) {
            CustomItem customItem = (CustomItem) item;
            RecipeMacro macro = customItem.realmGet$macro() != null ? customItem.realmGet$macro() : new RecipeMacro();

            RecipeDiary diary = RecipeDiary.newInstance(mealId, false, "custom_item", 0, 0, 0, 1,
                    macro.realmGet$calories(), macro.realmGet$protein(), macro.realmGet$fat(), macro.realmGet$carbs(),
                    customItem.realmGet$media());
            // The custom item's id goes only into itemId.
            diary.realmSet$itemId(customItem.realmGet$id());
            return diary;
        }

        // Any other item type adds nothing; addToDay then returns.
        return null;
    }

    /**
     * Returns the size flagged as default, else the first size, and null when there is none.
     */
    private static IngredientsSize defaultSize(IngredientItems ingredient) {
        if (ingredient.getServingSize() == null || ingredient.getServingSize().isEmpty()) {
            return null;
        }

        for (IngredientsSize size : ingredient.getServingSize()) {
            if (size.isDefault()) {
                return size;
            }
        }

        return ingredient.getServingSize().get(0);
    }

    private boolean onDayDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                // The local state is the item handed to startDragAndDrop. Drags carrying anything
                // else are ignored.
                if (event.getLocalState() instanceof IMealItem) {
                    addToDay((IMealItem) event.getLocalState());
                }
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // Cleared whether or not the drop landed, so paging resumes.
                dragActive = false;
                return true;
            default:
                // Returning true for ACTION_DRAG_STARTED keeps this view receiving the drag.
                // Returning false there would mean no DROP arrives.
                return true;
        }
    }

    /**
     * Sends every edited day, with its removed rows, in one batch. finishActivity closes the
     * planner afterwards; otherwise the shopping list opens.
     */
    private void savePlan(boolean finishActivity) {
        if (saving) {
            return;
        }

        // Nothing changed, so no request is sent. The screen closes or opens the shopping list at
        // once.
        if (dayMealDiaries.isEmpty() && deletedMealDiaries.isEmpty()) {
            if (finishActivity) {
                finish();
            } else {
                startActivity(new android.content.Intent(this, ShoppingListFoodActivity.class));
                overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
            }
            return;
        }

        saving = true;
        showProgress();

        MealDiaryBatchUpdateApi api = new MealDiaryBatchUpdateApi(getApplicationContext());

        // Each date found in either map is sent once.
        List<String> dates = new ArrayList<>(dayMealDiaries.keySet());
        for (String date : deletedMealDiaries.keySet()) {
            if (!dates.contains(date)) {
                dates.add(date);
            }
        }

        for (String date : dates) {
            List<RecipeDiary> items = dayMealDiaries.get(date);
            List<RecipeDiary> removed = deletedMealDiaries.get(date);
            // A missing list is sent as empty.
            api.addDay(date, items != null ? items : new ArrayList<>(), removed != null ? removed : new ArrayList<>());
        }

        ApiClient.getInstance(getApplicationContext())
                .executeCall(api, new PlannerSaveCallback(this, finishActivity));
    }

    private void onSectionSelected(PlannerSection section) {
        currentSection = section;
        // Cleared first, so a section with nothing stored shows empty until its page arrives.
        itemsList.setAdapter(null);
        reloadAdapter();
        loadSection(true);
    }

    /**
     * Rebuilds the list of the current section from what is stored; sections that are not
     * stored keep their last unfiltered page.
     */
    void reloadAdapter() {
        List data = null;

        // While searching, nothing comes from the store. The list keeps its rows until the search
        // answers.
        if (TextUtils.isEmpty(keywords)) {
            switch (currentSection) {
                case ITEMS:
                    IngredientCatItems ingredientCatItems = realm.where(IngredientCatItems.class)
                            .equalTo("id", ingredientCategoryId).findFirst();
                    data = ingredientCatItems != null ? ingredientCatItems.realmGet$ingredients() : null;
                    break;
                case RECIPES:
                    RecipeCatItems recipeCatItems = realm.where(RecipeCatItems.class)
                            .equalTo("id", recipeCategoryId).findFirst();
                    data = recipeCatItems != null ? recipeCatItems.realmGet$recipes() : null;
                    break;
                case FAVOURITES_ITEMS:
                    data = ingredientFavourites;
                    break;
                case FAVOURITES_RECIPES:
                    // Cached favourites are shown once marked as cached or when rows exist.
                    // Otherwise the list waits for the network.
                    data = favouritesCached || !favouriteRecipes.isEmpty() ? favouriteRecipes : null;
                    break;
                case CUSTOM_ITEMS:
                    data = customItems;
                    break;
                case CUSTOM_RECIPES:
                    data = customRecipeResults.isEmpty() ? null
                            : new ArrayList<>(customRecipeResults.get(0).realmGet$recipes());
                    break;
                case FRIEND_RECIPES:
                    data = friendRecipes;
                    break;
            }
        }

        // Null data leaves both the shown adapter and itemsAdapter as they were.
        if (data != null) {
            itemsAdapter = new PlannerListAdapter(data, mealTypes);
            itemsList.setAdapter(itemsAdapter);
        }

        updateEmptyView();
    }

    /**
     * Asks the server for the current section: the first page when firstPage is set, else the
     * page after the rows shown. A next page while one is loading, or a drag in progress, skips
     * the call; a first page (a new category or search) always goes out.
     */
    void loadSection(boolean firstPage) {
        if (dragActive) {
            return;
        }

        // The next page starts after the rows shown. With no adapter it starts at 0.
        int startingAfter = firstPage || itemsAdapter == null ? 0 : itemsAdapter.getItemCount();
        ApiClient api = ApiClient.getInstance(getApplicationContext());

        switch (currentSection) {
            case ITEMS: {
                if (ingredientsLoading && !firstPage) {
                    return;
                }
                ingredientsLoading = true;
                IngredientsFilter filter = new IngredientsFilter();
                // The category is dropped while searching, so a search covers all categories.
                filter.cat = TextUtils.isEmpty(keywords) ? ingredientCategoryId : 0;
                filter.keywords = keywords;
                filter.limit = pageSize;
                filter.startingAfter = startingAfter;
                api.executeCall(new IngredientListRequest(getApplicationContext()).setFilter(filter),
                        new IngredientsCallback(this, keywords, ingredientCategoryId, firstPage));
                break;
            }
            case RECIPES: {
                if (recipesLoading && !firstPage) {
                    return;
                }
                recipesLoading = true;
                RecipesSearchFilter filter = new RecipesSearchFilter();
                filter.cat = TextUtils.isEmpty(keywords) ? recipeCategoryId : 0;
                filter.keywords = keywords;
                api.executeCall(new RecipeListRequest(getApplicationContext())
                                .setFilter(filter)
                                .setLimit(pageSize)
                                .setStartingAfter(startingAfter),
                        new RecipesCallback(this, keywords, recipeCategoryId, firstPage));
                break;
            }
            case FAVOURITES_ITEMS:
                // The favourites sections are gated by whether more rows exist, not by a loading
                // flag.
                if (!firstPage && !favouriteItemsHasMore) {
                    return;
                }
                api.executeCall(new FavoriteIngredients(getApplicationContext())
                                .setKeywords(keywords)
                                .setLimit(pageSize)
                                .setStartingAfter(startingAfter),
                        new FavouriteItemsCallback(this, firstPage, keywords));
                break;
            case FAVOURITES_RECIPES:
                if (!firstPage && !favouriteRecipesHasMore) {
                    return;
                }
                api.executeCall(new FavoriteRecipes(getApplicationContext())
                                .setKeywords(keywords)
                                .setLimit(pageSize)
                                .setStartingAfter(startingAfter),
                        new FavouriteRecipesCallback(this, firstPage, keywords));
                break;
            case CUSTOM_ITEMS:
                if (customItemsLoading && !firstPage) {
                    return;
                }
                customItemsLoading = true;
                api.executeCall(new CustomItemListApi(getApplicationContext())
                                .setKeywords(keywords)
                                .setLimit(pageSize)
                                .setStartingAfter(startingAfter),
                        new CustomItemsCallback(this, firstPage, keywords));
                break;
            case CUSTOM_RECIPES:
                if (customRecipesLoading && !firstPage) {
                    return;
                }
                customRecipesLoading = true;
                api.executeCall(new CustomRecipeListApi(getApplicationContext())
                                .setKeywords(keywords)
                                .setLimit(pageSize)
                                .setStartingAfter(startingAfter),
                        new CustomRecipesCallback(this, keywords, firstPage));
                break;
            case FRIEND_RECIPES:
                if (friendRecipesLoading && !firstPage) {
                    return;
                }
                friendRecipesLoading = true;
                // Friend recipes use the custom recipe list, limited to friends' recipes.
                api.executeCall(new CustomRecipeListApi(getApplicationContext())
                                .setFriendRecipesOnly(true)
                                .setKeywords(keywords)
                                .setLimit(pageSize)
                                .setStartingAfter(startingAfter),
                        new FriendRecipesCallback(this, firstPage, keywords));
                break;
        }
    }

    void updateEmptyView() {
        // Empty when there is no adapter or it has no rows.
        boolean empty = itemsList.getAdapter() == null || itemsList.getAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Cached rows of a section, shown until the server answers.
     */
    static class PlannerListAdapter extends MealItemAdapter {
        PlannerListAdapter(List data, List mealTypes) {
            super(data, mealTypes);
        }
    }

    /**
     * A tap on a cell adds it to the selected day; a long press starts dragging it onto the day.
     */
    private class ItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {

        /**
         * The detector only sees touches passed to it from onInterceptTouchEvent.
         */
        private final GestureDetector detector = new GestureDetector(WeeklyPlannerActivity.this,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        IMealItem item = itemAt(e);
                        if (item != null) {
                            addToDay(item);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        View child = itemsList.findChildViewUnder(e.getX(), e.getY());
                        IMealItem item = itemAt(e);

                        if (child != null && item != null) {
                            // Pauses paging until the drag ends.
                            dragActive = true;
                            // The item itself travels as local state, which onDayDrag reads on
                            // drop. Flags 0 keep the drag inside this app.
                            child.startDragAndDrop(ClipData.newPlainText("item", item.getTitle()),
                                    new View.DragShadowBuilder(child), item, 0);
                        }
                    }
                });

        private IMealItem itemAt(MotionEvent e) {
            View child = itemsList.findChildViewUnder(e.getX(), e.getY());

            if (child == null || itemsAdapter == null) {
                return null;
            }

            int position = itemsList.getChildAdapterPosition(child);
            // NO_POSITION, as during a pending layout, yields no item.
            return position != RecyclerView.NO_POSITION ? itemsAdapter.getItem(position) : null;
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            detector.onTouchEvent(e);
            // Returning false lets the RecyclerView keep handling scrolls; the detector only
            // watches.
            return false;
        }
    }
}
