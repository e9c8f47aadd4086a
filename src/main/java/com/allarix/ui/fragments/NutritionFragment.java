/*
 * Runs the nutrition home screen: calorie progress, today's latest meals, favorite and friend
 * recipes, recipe categories and the current meal program, each bound from Realm queries.
 * onViewCreated finds the views, reads list sizes from remote config, opens a live daily summary
 * query and calls refreshIfNeeded. That method binds cached data and, when online, queues API
 * tasks through ApiClient.runTasks, whose completion leads to onSyncFinished rebinding the screen.
 * Realm change listeners and local broadcasts for nutrition info, supplements, favorites and
 * metadata sync trigger partial rebinds or refetches. Navigation taps share one
 * navigationInProgress flag that blocks further taps for 500 ms and is cleared on resume.
 */
package com.allarix.ui.fragments;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.generic.MediaList;
import com.allarix.models.meal_programs.MealProgram;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.models.recipes.FriendRecipes;
import com.allarix.models.recipes.NewRecipeCat;
import com.allarix.models.recipes.RecipeCatItem;
import com.allarix.models.recipes.RecipeDiary;
import com.allarix.models.recipes.VideoRecipe;
import com.allarix.models.user.HealthData;
import com.allarix.models.user.UserActiveMealProgram;
import com.allarix.models.user.UserDailySummary;
import com.allarix.models.user.UserDiary;
import com.allarix.models.user.UserDiaryDay;
import com.allarix.models.user.UserMealProgram;
import com.allarix.models.user.UserNutritionCalculatorData;
import com.allarix.net.api.custom_recipes.CustomRecipeListApi;
import com.allarix.net.api.meal_programs.MealProgramChangeStateApi;
import com.allarix.net.api.meal_programs.MealProgramsListApi;
import com.allarix.net.api.recipes.FavoriteRecipes;
import com.allarix.net.api.recipes.RecipeCatRecipeListRequest;
import com.allarix.net.api.user.ActiveMealProgramApi;
import com.allarix.net.api.user.FetchHealthData;
import com.allarix.net.api.user.MealDiaryApi;
import com.allarix.net.api.user.MealProgramListApi;
import com.allarix.net.api.user.UserSummaryApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.food.MealProgramDetailsActivity;
import com.allarix.ui.activities.food.RecipeActivity;
import com.allarix.ui.activities.food.ShoppingListFoodActivity;
import com.allarix.ui.activities.food.WeeklyPlannerActivity;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeDetailsActivity;
import com.allarix.ui.adapters.food.programs.MealProgramAdapter2;
import com.allarix.ui.adapters.food.recipes.CustomRecipeLibraryAdapter;
import com.allarix.ui.adapters.food.recipes.FavoriteRecipesAdapter2;
import com.allarix.ui.adapters.food.recipes.NewRecipeCatAdapter;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Acts as the listener for three adapters: favorite recipe actions from FavoriteRecipesAdapter2,
 * category and recipe taps from NewRecipeCatAdapter, and program taps from MealProgramAdapter2.
 * Each adapter gets this fragment as its listener when the matching section is bound.
 */
public class NutritionFragment extends
        BaseFragment implements
        FavoriteRecipesAdapter2.FavoriteRecipeListener,
        NewRecipeCatAdapter.OnCategoryListener,
        MealProgramAdapter2.OnProgramClickListener {

    public static String selectedCategoryKey = "selectedCategory";
    public static String selectedCategoryTitleKey = "selectedCategoryTitle";
    public static String fromTodayLogKey = "fromTodayLog";
    public static String dateInPlanKey = "dateInPlan";
    public static String fromDateKey = "fromDate";
    public static String toDateKey = "toDate";

    /**
     * Static, so it outlives this fragment instance within the process; it is also written to
     * saved state as "mSyncedOnce" and read back in onViewCreated. It turns true only in
     * onSyncFinished, and while it is false refreshIfNeeded runs the full refresh.
     */
    public static boolean syncedOnce;

    /**
     * ISO date of the device's current day, taken once in onViewCreated; bindTodayMeals compares
     * diary days with it, and the health data and diary requests send it.
     */
    private String todayDate;
    /**
     * Live query results replaced by initRealm; before each replacement the old object's change
     * listeners are removed, so a stale result set does not keep calling back.
     */
    private RealmResults<NewRecipeCat> categories;
    private RealmResults<UserMealProgram> userMealPrograms;
    private RealmResults<UserActiveMealProgram> activeMealProgram;
    private RealmResults<HealthData> healthData;
    private RealmResults<UserDailySummary> dailySummary;
    private RealmResults<MealProgram> mealPrograms;
    private RealmResults<FriendRecipes> friendRecipes;
    private RealmResults<VideoRecipe> video;

    private RecyclerView librarylist, favoriteslist;

    private LinearLayout nutritionInfoLayout, plannerLayout, favoritesContainer, libraryLayout,
            mealsLayout, friendRecipesContainer;
    private HorizontalScrollView mealsScroll;
    private ProgressBar calorieProgress;
    private TextView dailyTargetText, caloriesConsumedText, seeAllFavoritesText;

    private View remainingCaloriesView, emptyMealView;

    private View currentProgramView;
    private TextView currentProgramTitle;
    private TextView currentProgramSubtitle;
    private ProgressBar programProgress;
    private ImageView currentProgramImage;
    private Button startProgramButton;
    private RelativeLayout mealProgramsContainer;
    private RecyclerView mealProgramsList;
    private TextView seeAllMealProgramsText, seeAllFriendRecipesText;
    private NestedScrollView scrollContainer;
    private RecyclerView friendRecipesList;
    private MealProgramAdapter2 mServicesAdapter;


    /**
     * Created only when null in onViewCreated and kept on the instance, so a recreated view reuses
     * the same decoration objects.
     */
    private SpacingItemDecoration2 mDecoration2;
    private SpacingItemDecoration2 fDecoration;
    private SpacingItemDecoration2 frDecoration;

    /**
     * Caps the favorites, friend recipe and custom recipe requests and decides when the "see all"
     * links appear; read from remote config in onViewCreated, with 10 used when the value is zero
     * or negative.
     */
    private int limit = 10;
    /**
     * Caps the meal program list in bindCurrentProgram; it reads the same config key as limit but
     * falls back to 4 only when the value is exactly zero.
     */
    private int limit2 = 4;
    /**
     * One flag for every navigation target, so a tap on any of them blocks the others until the
     * 500 ms reset or the next onResume clears it.
     */
    private boolean navigationInProgress = false;
    /**
     * Set in onPause and cleared in onResume and after a favorites refetch, so it is true while
     * the fragment is paused; fetchFavorites then skips the progress indicator and rebinds only
     * the favorites list.
     */
    private boolean resumed;
    private boolean wasInactive;
    /**
     * Instance field set by onSyncFinished; refreshIfNeeded uses it so that a new instance created
     * after a sync in the same process (syncedOnce already true) runs only the friend recipe
     * fetch, once.
     */
    private boolean hasFetchedNotOnce;
    private RefreshLayout refreshLayout;

    private VideoRecipe videoRecipe;

    public NutritionFragment() {
    }

    /**
     * Request code 100 refreshes the daily summary whatever the resultCode; the stored summary
     * reaches the screen through the dailySummary change listener set in onViewCreated, not
     * through this call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            fetchDailySummary();
        }
    }


    /**
     * Registered in onAttach for both supplement actions; it refetches health data only when a
     * network is available, and broadcasts received offline are dropped.
     */
    BroadcastReceiver supplementReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()) {
                fetchHealthData();
            }
        }
    };

    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The rebind runs later through runInAppContext, so the activity and detach state are
            // checked again inside the block rather than at receipt.
            runInAppContext(() -> {
                if (getActivity() != null && !isDetached()) {
                    refreshViews();
                }
            });
        }
    };

    private BroadcastReceiver mChangeProgramReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            runInAppContext(() -> {
            });
        }
    };

    /**
     * Registered for both recipe and custom recipe favorite changes; each broadcast starts a full
     * favorites refetch through fetchFavorites.
     */
    private BroadcastReceiver favoriteChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            fetchFavorites();
        }
    };

    /**
     * Registered in onCreate and removed in onDestroy, so it can also fire between onDestroyView
     * and onDestroy. After a metadata sync it counts stored categories and meal programs and acts
     * only when there is at most one category or no program.
     */
    BroadcastReceiver syncFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int categoryCount = Realm.getDefaultInstance().where(NewRecipeCat.class).findAll().size();
            long programCount = Realm.getDefaultInstance().where(MealProgram.class).count();
            // the synced metadata did not bring categories or meal programs: fetch them
            if (categoryCount <= 1 || programCount == 0L) {
                showProgress();
                // Always queues the category fetch, and the program fetch only when no program is
                // stored: 1 category and 3 programs give only the category task, 6 categories and
                // 0 programs give both. The runner's completion hides the progress indicator
                // whether or not the tasks succeeded.
                ApiClient.getInstance(getAppContext()).runTasks(new RecipesFragmentHolder(NutritionFragment.this) {
                    {
                        add((executor, completion) -> fetchRecipeCategories(executor, completion));
                        if (programCount == 0L) {
                            add((executor, completion) -> fetchMealPrograms(executor, completion));
                        }
                    }

                    private void fetchRecipeCategories(Executor executor,
                                                       TaskRunner.TaskCompletion completion) {
                        ApiClient.getInstance(getAppContext())
                                .executeCall(new RecipeCatRecipeListRequest(getAppContext()),
                                        new RecipeCategoriesSaveCallback(this, completion));
                    }

                    private void fetchMealPrograms(Executor executor,
                                                   TaskRunner.TaskCompletion completion) {
                        // Requests the first five programs (starting after 0) for the cache,
                        // independent of limit2.
                        ApiClient.getInstance(getAppContext()).executeCall(
                                new MealProgramsListApi(getAppContext()).setStartingAfter(0).setLimit(5),
                                new MealProgramsCacheCallback(this, completion));
                    }
                }, (success, failedTasks) -> runInAppContext(() -> runInAppContext(() -> hideProgress())));
            }
        }
    };

    private void resetFriendRecipesClicked() {
        navigationInProgress = false;
    }

    /**
     * Ignored while another navigation is pending; otherwise HomeActivity gets the command with
     * empty meal arguments and the flag reset is posted on the tapped view after 500 ms.
     */
    private void onFriendRecipesClicked(View v) {
        if (!navigationInProgress) {
            navigationInProgress = true;
            // friend recipes list
            HomeActivity.sendCommandWithMealInfo(getAppContext(), HomeActivity.CMD_SHOW_FRIEND_RECIPES, false, "", "", "");
            v.postDelayed(this::resetFriendRecipesClicked, 500);
        }
    }

    private void resetPlanButtonClicked() {
        navigationInProgress = false;
    }

    /**
     * Shared by the planner button, the meal log row and, through performClick, the empty meal
     * view. It opens the weekly planner with the slide transition and uses the same 500 ms tap
     * guard.
     */
    private void onPlanButtonClicked(View v) {
        if (!navigationInProgress) {
            navigationInProgress = true;
            startActivity(new Intent(getActivity(), WeeklyPlannerActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);

            v.postDelayed(this::resetPlanButtonClicked, 500);
        }

    }

    private void resetFavoritesClicked() {
        navigationInProgress = false;
    }

    /**
     * Same tap guard as the other navigation handlers; HomeActivity receives the favorites command
     * with empty meal arguments.
     */
    private void onFavoritesClicked(View v) {
        if (!navigationInProgress) {
            navigationInProgress = true;
            // favorite recipes list
            HomeActivity.sendCommandWithMealInfo(getAppContext(), HomeActivity.CMD_SHOW_FAVORITE_RECIPES_2, false, "", "", "");
            v.postDelayed(this::resetFavoritesClicked, 500);
        }
    }

    private void resetMealProgramsClicked() {
        navigationInProgress = false;
    }

    /**
     * Same guard; the meal program see-all link sends a plain home command without meal arguments.
     */
    private void onMealProgramsClicked(View v) {
        if (!navigationInProgress) {
            navigationInProgress = true;
            // meal programs list
            HomeActivity.sendHomeCommand(getAppContext(), HomeActivity.CMD_SHOW_MEAL_PROGRAMS);
            v.postDelayed(this::resetMealProgramsClicked, 500);
        }
    }

    /**
     * Not guarded by navigationInProgress, so each tap logs the event to all three analytics
     * trackers and sends another search command.
     */
    private void onSearchClicked(View v) {
        AnalyticsTracker.getInstance(getAppContext()).logEvent("generic", "recipe_search_opened");
        FirebaseAnalyticsTracker.getInstance(getAppContext()).logSimpleEvent("recipe_search_opened");
        FacebookEventLogger.getInstance(getAppContext()).logSimpleEvent("recipe_search_opened");
        // recipe search
        HomeActivity.sendHomeCommand(getAppContext(), HomeActivity.CMD_SHOW_RECIPE_SEARCH);
    }

    private void resetShoppingCartClicked() {
        navigationInProgress = false;
    }

    /**
     * The flag is set and its reset posted even when no activity is attached, so a tap in that
     * state only blocks navigation for 500 ms.
     */
    private void onShoppingCartClicked(View v) {
        if (!navigationInProgress) {
            navigationInProgress = true;
            if (getActivity() != null) {
                startActivity(new Intent(getActivity(), ShoppingListFoodActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
            }
            v.postDelayed(this::resetShoppingCartClicked, 500);
        }
    }

    private void resetCurrentProgramClicked() {
        navigationInProgress = false;
    }

    /**
     * Opens the details of the first UserMealProgram whose status is "active"; a null status would
     * throw on equals. mChangeProgramReceiver is registered for program change broadcasts before
     * the launch. With no active program nothing opens, but the tap still blocks other navigation
     * for 500 ms.
     */
    private void onCurrentProgramClicked(View v) {
        if (!navigationInProgress) {
            navigationInProgress = true;
            UserMealProgram userMealProgram = null;
            for (UserMealProgram um : userMealPrograms) {
                String status = um.realmGet$status();
                if (status.equals("active")) {
                    userMealProgram = um;
                    break;
                }
            }
            if (userMealProgram != null) {
                if (getActivity() != null) {
                    LocalBroadcastManager.getInstance(getAppContext())
                            .registerReceiver(mChangeProgramReceiver,
                                    new IntentFilter("NotifyUserMealProgramChange"));
                    MealProgramDetailsActivity.launchDetails(getActivity(), userMealProgram.realmGet$programId());
                }


            }
            v.postDelayed(this::resetCurrentProgramClicked, 500);
        }

    }

    /**
     * Opens a recipe by id with both flags of RecipeActivity.startFromFeedback set to false.
     */
    private void openRecipe(int id) {
        RecipeActivity.startFromFeedback(getActivity(), id, false, false);
    }

    /**
     * Brings the last meal cell into view; bindTodayMeals posts it 100 ms later for Arabic so it
     * runs after the meal views are added.
     */
    private void scrollMealsToRight() {
        mealsScroll.fullScroll(View.FOCUS_RIGHT);
    }

    /**
     * Pull-to-refresh handler. silently=true forces the category and meal program fetches even
     * when both are cached, and no extra progress indicator is added on top of the refresh
     * spinner.
     */
    private void refreshViewsWithProgress() {
        refreshAndReplaceData(true, false, false);
    }

    /**
     * Posting lets the scroll run after pending layout passes, so the scroll view has its content
     * height when it moves to the top.
     */
    @Override
    public void onContentReady() {

        if (scrollContainer != null) {
            scrollContainer.post(this::scrollToTop);
        }
    }

    /**
     * Both program result sets feed bindCurrentProgram, which rebuilds the program card and list
     * from the current state of both.
     */
    private void onCurrentProgramResultsChanged(RealmResults<UserMealProgram> results) {
        bindCurrentProgram();
    }

    private void onActiveProgramResultsChanged(RealmResults<UserActiveMealProgram> results) {
        bindCurrentProgram();
    }

    private void onDailySummaryResultsChanged(RealmResults<UserDailySummary> results) {
        updateDailySummaryUi();
    }

    /**
     * Reads the field categories rather than the passed results; the existing adapter is told to
     * redraw instead of being rebuilt.
     */
    private void onCategoryResultsChanged(RealmResults<NewRecipeCat> results) {
        libraryLayout.setVisibility(categories != null && categories.size() > 0 ? View.VISIBLE : View.GONE);

        if (librarylist.getAdapter() != null) {
            librarylist.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Runs after each refreshAndReplaceData batch while the activity is not finishing. It marks
     * both sync flags, re-runs the queries and checks the active program: when the current day
     * number exceeds the program's day count, it pauses the program and returns early, leaving the
     * rebind, refresh spinner and progress to pauseMealProgram's callbacks. Example: a 28-day
     * program on day 30 is paused; on day 28 the screen is rebound directly.
     */
    private void onSyncFinished() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            syncedOnce = true;
            hasFetchedNotOnce = true;
            initRealm();
            UserMealProgram currentProgram = null;
            for (UserMealProgram um : userMealPrograms) {
                if (um.realmGet$status().equals("active")) {
                    currentProgram = um;
                    break;
                }
            }
            // the active program is past its last day: pause it
            if (currentProgram != null && !activeMealProgram.isEmpty()
                    && currentProgram.getDayNoOfCurrentDay() > activeMealProgram.first().realmGet$days()) {
                pauseMealProgram(currentProgram.realmGet$programId(), currentProgram.realmGet$id());
                return;
            }
            refreshViews();
            refreshLayout.setRefreshing(false);
            hideProgress();
        }
    }

    /**
     * Success and the failed task list are ignored; a partly failed batch still rebinds from
     * whatever Realm holds.
     */
    private void onSyncTasksFinished(boolean success, List<?> failedTasks) {
        runInAppContext(this::onSyncFinished);
    }

    private void scrollToTop() {
        scrollContainer.smoothScrollTo(0, 0);
    }

    /**
     * Only the first FriendRecipes object is used. The section shows when its recipe list is not
     * empty, and the see-all link when it holds at least limit recipes: with limit 10, ten recipes
     * show the link and nine do not. A new adapter is set on every bind.
     */
    private void bindFriendRecipes() {

        if (getActivity() == null || !isAdded()) {
            return;
        }

        friendRecipesContainer.setVisibility(friendRecipes != null && !friendRecipes.isEmpty() && friendRecipes.get(0).realmGet$recipes().size() > 0 ? View.VISIBLE : View.GONE);
        seeAllFriendRecipesText.setVisibility(friendRecipes != null && !friendRecipes.isEmpty() && friendRecipes.get(0).realmGet$recipes().size() >= limit ? View.VISIBLE : View.GONE);

        if (friendRecipes != null && !friendRecipes.isEmpty() && friendRecipes.get(0).realmGet$recipes().size() > 0) {
            CustomRecipeLibraryAdapter frecipeAdapter = new CustomRecipeLibraryAdapter(friendRecipes.get(0).realmGet$recipes(), this::openCustomRecipe);
            friendRecipesList.setAdapter(frecipeAdapter);
        }
    }

    /**
     * Opens a friend recipe's details with the fixed arguments 0 and false after its id.
     */
    private void openCustomRecipe(CustomRecipe customRecipe) {
        CustomRecipeDetailsActivity.startFromProfile(getActivity(), customRecipe.realmGet$id(), 0, false);
    }


    /**
     * Works only when the host is a BaseActivity; actionResId is not read. Custom recipe favorites
     * open directly with no subscription check. A paid favorite for an unsubscribed user starts
     * the subscription flow and opens only if the purchase completes successfully; cancelling does
     * nothing.
     */
    @Override
    public void onRecipeAction(int actionResId, FavoriteRecipe favoriteRecipe) {
        FragmentActivity fa = getActivity();
        if (fa instanceof BaseActivity) {

            if ("custom_recipe".equals(favoriteRecipe.realmGet$type())) {

                CustomRecipeDetailsActivity.startFromFeedback(getActivity(), favoriteRecipe.realmGet$recipeId(), false, false);

            } else {
                if (favoriteRecipe.isPaid() && !((BaseActivity) fa).isSubscribed()) {
                    ((BaseActivity) fa).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                        @Override
                        public void onComplete(boolean success) {

                            if (success) {
                                openRecipe(favoriteRecipe.realmGet$recipeId());
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    return;
                }

                openRecipe(favoriteRecipe.realmGet$recipeId());
            }
        }
    }

    /**
     * Asks HomeActivity to show the category's recipes, passing its id and title with empty meal
     * arguments.
     */
    @Override
    public void onCategoryOpened(@NonNull NewRecipeCat category) {
        HomeActivity.sendCommandWithMealArgs(getAppContext(),
                HomeActivity.CMD_SHOW_CATEGORY_RECIPES, category.realmGet$id(), category.realmGet$title(), false, "", "", "");
    }

    /**
     * Same subscription gate as onRecipeAction: free items, or any item for a subscribed user,
     * open at once; paid items for others open only after a successful purchase. Nothing happens
     * when the host is not a BaseActivity.
     */
    @Override
    public void onRecipeClicked(@NonNull RecipeCatItem item) {

        if (getActivity() instanceof BaseActivity) {
            if (item.isPaid() && !((BaseActivity) getActivity()).isSubscribed()) {
                ((BaseActivity) getActivity()).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                    @Override
                    public void onComplete(boolean success) {
                        if (success) {
                            openRecipe(item.realmGet$id());
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Silently handle cancel
                    }
                });
            } else {
                openRecipe(item.realmGet$id());
            }
        }
    }

    /**
     * Opens program details directly, with no subscription check here.
     */
    @Override
    public void onProgramClick(MealProgram program) {
        MealProgramDetailsActivity.launchDetails(getActivity(), program.realmGet$id());
    }

    /**
     * Opens the fragment's Realm on first use and re-runs every cached query, so callers see rows
     * written since the last call. Each of the three listened result sets has its old listeners
     * removed before it is replaced, keeping one listener per live set. Categories are made
     * distinct on "recipes" and sorted by position; health data, videos and friend recipes are
     * replaced without listeners.
     */
    private void initRealm() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        healthData = realm.where(HealthData.class).findAll();
        video = realm.where(VideoRecipe.class).sort("id").findAll();

        if (categories != null) {
            categories.removeAllChangeListeners();
        }

        categories = realm.where(NewRecipeCat.class)
                .distinct("recipes")
                .sort("position").findAll();

        categories.addChangeListener(this::onCategoryResultsChanged);


        if (userMealPrograms != null) {
            userMealPrograms.removeAllChangeListeners();
        }

        userMealPrograms = realm.where(UserMealProgram.class).findAll();
        userMealPrograms.addChangeListener(tasks -> onCurrentProgramResultsChanged(tasks));

        if (activeMealProgram != null) {
            activeMealProgram.removeAllChangeListeners();
        }

        activeMealProgram = Realm.getDefaultInstance().where(UserActiveMealProgram.class).findAll();
        activeMealProgram.addChangeListener(r -> onActiveProgramResultsChanged(r));

        friendRecipes = realm.where(FriendRecipes.class).findAll();
    }

    /**
     * Re-queries, then binds the sections only when the view exists (emptyMealView is set in
     * onViewCreated) and the fragment is attached. bindTodayMeals must run before the empty-state
     * check, which counts mealsLayout's children. The daily summary update and hideProgress run
     * even without a view.
     */
    private void refreshViews() {
        initRealm();

        UserDiary diary = realm.where(UserDiary.class).findFirst();



        if (!isDetached() && getActivity() != null && emptyMealView != null) {
            showNutritionInfo();
            bindFavorites();
            bindFriendRecipes();
            bindCategories();
            if (diary != null && diary.isValid()) {
                bindTodayMeals(diary.realmGet$days());
            }
            // The empty meal placeholder shows when no meal cell is in the row.
            emptyMealView.setVisibility(mealsLayout == null || mealsLayout.getChildCount() == 0 ? View.VISIBLE : View.GONE);
            // userMealPrograms is never null after initRealm, so the card is first made visible
            // and bindCurrentProgram then hides it when no program is running.
            if (userMealPrograms != null) {
                currentProgramView.setVisibility(View.VISIBLE);
                bindCurrentProgram();
            } else {
                currentProgramView.setVisibility(View.GONE);
            }
        }

        updateDailySummaryUi();
        hideProgress();
    }

    /**
     * Reads the first stored summary. The remaining-calories row shows only when a
     * UserNutritionCalculatorData row exists, which fetchDailySummary stores. With no summary, the
     * bar and both texts reset to 0 and the row keeps its current visibility.
     */
    private void updateDailySummaryUi() {
        if (calorieProgress != null) {
            if (dailySummary != null && !dailySummary.isEmpty()) {
                UserDailySummary summary = dailySummary.get(0);
                double consumedMacro = 0;
                if (summary.realmGet$caloriesConsumed() != null) {
                    consumedMacro = summary.realmGet$caloriesConsumed().realmGet$value();
                }

                // Zero or negative needs give a progress of 0 instead of a division.
                if (summary.realmGet$caloriesNeeds() > 0) {
                    // Update Progress Bar
                    double calPercentage = (consumedMacro * 100 / summary.realmGet$caloriesNeeds());
                    // Percent is consumed times 100 over needs, truncated by the cast: 1500 of
                    // 2000 gives 75. ProgressBar clamps values outside its range, so 2500 of 2000
                    // (125) does not overrun the bar.
                    calorieProgress.setProgress((int) calPercentage);
                } else {
                    calorieProgress.setProgress(0);
                }

                // Needs are rounded to the nearest whole calorie: 1849.6 shows as 1850.
                dailyTargetText.setText(getString(R.string.nutrition_calories_need,
                        String.valueOf(Math.round(summary.realmGet$caloriesNeeds()))));
                double caloriesLeft = consumedMacro;
                // The consumed value is floored at 0 and formatted with no decimals.
                caloriesConsumedText.setText(AppUtils.formatDecimal(Math.max(caloriesLeft, 0.0), 0));
                UserNutritionCalculatorData userNutritionCalculatorData = Realm.getDefaultInstance()
                        .where(UserNutritionCalculatorData.class)
                        .findFirst();
                if (userNutritionCalculatorData == null) {
                    remainingCaloriesView.setVisibility(View.INVISIBLE);
                } else {
                    remainingCaloriesView.setVisibility(View.VISIBLE);
                }
            } else {
                calorieProgress.setProgress(0);
                dailyTargetText.setText(getString(R.string.nutrition_calories_need,
                        "0"));
                caloriesConsumedText.setText("0");
            }
        }
    }

    /**
     * realm.refresh() moves this instance to the latest version, so rows written in
     * fetchFavorites' own Realm instance are visible. The query runs before the attach check. The
     * see-all link shows once the stored count reaches limit: with limit 10, ten favorites show
     * it. A new adapter with the add button hidden is set each time.
     */
    private void bindFavorites() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        realm.refresh();

        RealmResults<FavoriteRecipe> favoriteRecipes =
                realm.where(FavoriteRecipe.class).sort("position").findAll();

        if (getActivity() == null || !isAdded()) {
            return;
        }

        favoritesContainer.setVisibility(favoriteRecipes != null && favoriteRecipes.size() > 0 ? View.VISIBLE : View.GONE);
        seeAllFavoritesText.setVisibility(favoriteRecipes == null || favoriteRecipes.size() < limit ? View.GONE : View.VISIBLE);

        if (favoriteRecipes != null && favoriteRecipes.size() > 0) {

            FavoriteRecipesAdapter2 favoritesAdapter2 = new FavoriteRecipesAdapter2(favoriteRecipes);
            favoritesAdapter2.setContext(getActivity());
            favoritesAdapter2.setListener(this);
            favoritesAdapter2.setHideAddButton(true);

            favoriteslist.setAdapter(favoritesAdapter2);
        }
    }

    /**
     * A new adapter is set on each call; later category changes reach it through
     * onCategoryResultsChanged instead.
     */
    private void bindCategories() {

        if (getActivity() == null || !isAdded()) {
            return;
        }

        libraryLayout.setVisibility(categories != null && categories.size() > 0 ? View.VISIBLE : View.GONE);


        if (categories != null) {
            NewRecipeCatAdapter categoriesAdapter = new NewRecipeCatAdapter(categories);
            categoriesAdapter.setContext(getAppContext());
            categoriesAdapter.setListener(this);

            librarylist.setAdapter(categoriesAdapter);
        }
    }

    /**
     * Looks for diary days equal to todayDate and shows at most the last three recipes of each
     * match: five logged recipes give indices 2 to 4. A null day string would throw on equals. A
     * matching day with no recipes hides the meals row.
     */
    private void bindTodayMeals(RealmList<UserDiaryDay> days) {
        if (getActivity() == null || !isAdded()) {
            return;
        }

        mealsLayout.removeAllViews();
        if (days != null) {
            for (int i = 0; i < days.size(); i++) {
                UserDiaryDay day = days.get(i);
                if (day != null && day.realmGet$day().equals(todayDate)) {
                    if (day.realmGet$recipes() != null && day.realmGet$recipes().size() > 0) {
                        mealsLayout.setVisibility(View.VISIBLE);
                        List<RecipeDiary> recipes = day.realmGet$recipes().subList(Math.max(day.realmGet$recipes().size() - 3, 0),
                                day.realmGet$recipes().size());
                        // The sublist is a view over the RealmList, so it is copied before the
                        // Arabic reversal; reversing the view would reorder the stored list
                        // itself.
                        List<RecipeDiary> recipeDiary = new ArrayList<>(recipes);

                        if (LanguageContext.getInstance(getAppContext()).isArabic()) {
                            // The 100 ms delay lets the views added below lay out before the row
                            // scrolls to its right end.
                            new Handler()
                                    .postDelayed(this::scrollMealsToRight, 100);

                            Collections.reverse(recipeDiary);
                        }
                        addMealViews(recipeDiary);
                    } else {
                        mealsLayout.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    /**
     * RtlHardcoded is suppressed because Arabic layouts use Gravity.RIGHT directly. Existing
     * children are cleared first, so each call shows only the given recipes.
     */
    @SuppressLint("RtlHardcoded")
    private void addMealViews(List<RecipeDiary> recipes) {
        mealsLayout.removeAllViews();
        if (LanguageContext.getInstance(getAppContext()).isArabic()) {
            mealsLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        for (int i = 0; i < recipes.size(); i++) {
            View mealView = LayoutInflater.from(getActivity()).inflate(R.layout.cell_nutr_meal, null);
            ImageView mealImage = mealView.findViewById(R.id.iv_nutr_meal_img);
            ImageView mealStatus = mealView.findViewById(R.id.iv_nutr_meal_status);
            RecipeDiary recipe = recipes.get(i);
            // An isEaten value of 1 shows the plain check; any other value shows the black check.
            if (recipe.realmGet$isEaten() == 1) {
                mealStatus.setImageResource(R.mipmap.check);
            } else {
                mealStatus.setImageResource(R.mipmap.check_black);
            }
            // Prefers the large recipe thumbnail and falls back to the plain thumbnail when the
            // large URL is null or empty.
            String imageUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getRecipeLargeThumbNailUrl();
            if (StringUtils2.isNullOrEmpty(imageUrl)) {
                imageUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getThumbnailUrl();
            }
            Glide.with(getAppContext())
                    .load(imageUrl)
                    .transform(new FocusCropTransformation(getAppContext(), 0.0F, 0.0F))
                    .into(mealImage);
            mealsLayout.addView(mealView);
        }
    }

    /**
     * Finds the first "active" UserMealProgram, then rebuilds the meal program list: while that
     * program is within its day count the list is limited to the MealProgram with the active
     * program's id, otherwise it holds the first limit2 programs by position. The list's change
     * listener calls back into this method, which first removes the old listener. Any exception is
     * caught and ignored, leaving the views as they were.
     */
    private void bindCurrentProgram() {
        try {

            UserMealProgram currentProgram = null;
            for (UserMealProgram um : userMealPrograms) {
                String status = um.realmGet$status();


                if (status.equals("active")) {
                    currentProgram = um;
                    break;
                }
            }


            if (mealPrograms != null) {
                mealPrograms.removeAllChangeListeners();
            }
            if (getActivity() != null) {
                if (!activeMealProgram.isEmpty() && currentProgram != null && currentProgram.getDayNoOfCurrentDay() <= activeMealProgram.first().realmGet$days()) {
                    mealPrograms = Realm.getDefaultInstance().where(MealProgram.class)
                            .sort("position")
                            .equalTo("id", activeMealProgram.first().realmGet$id())
                            .limit(limit2).findAll();
                } else {
                    mealPrograms = Realm.getDefaultInstance().where(MealProgram.class).sort("position").limit(limit2).findAll();
                }

                mServicesAdapter = new MealProgramAdapter2(mealPrograms);
                mServicesAdapter.setClickListener(this);
                mealPrograms.addChangeListener(this::onMealProgramResultsChanged);
                mealProgramsList.setAdapter(mServicesAdapter);
                // See-all appears only when the list is full: with limit2 of 4, three programs
                // hide it and four show it.
                if (mealPrograms.size() < limit2) {
                    seeAllMealProgramsText.setVisibility(View.GONE);
                } else {
                    seeAllMealProgramsText.setVisibility(View.VISIBLE);
                }

                mealProgramsContainer.setVisibility(mealPrograms.isEmpty() ? View.GONE : View.VISIBLE);
            }
            // The card is filled only for a running program: a 21-day program on day 5 shows
            // progress 5 of 21 and the button text formatted with 5. Past the last day, or with no
            // active program, the card is hidden.
            if (getActivity() != null && !activeMealProgram.isEmpty() && currentProgram != null) {
                UserActiveMealProgram userActiveMealProgram = activeMealProgram.first();
                if (!(activeMealProgram.isEmpty()) && currentProgram.getDayNoOfCurrentDay() <= activeMealProgram.first().realmGet$days()) {
                    currentProgramView.setVisibility(View.VISIBLE);
                    String imgurl = MediaList.getMediaListSafe(userActiveMealProgram.realmGet$media()).getThumbnailUrl();
                    Glide.with(currentProgramImage)
                            .load(imgurl)
                            .transform(new FocusCropTransformation(getAppContext(), 0.0F, 0.0F))
                            .into(currentProgramImage);

                    currentProgramTitle.setText(userActiveMealProgram.realmGet$title());
                    currentProgramSubtitle.setText(String.valueOf(userActiveMealProgram.realmGet$days()) + " " + getString(R.string.days));

                    int dayCounter = currentProgram.getDayNoOfCurrentDay();
                    programProgress.setProgress(currentProgram.getDayNoOfCurrentDay());
                    programProgress.setMax(userActiveMealProgram.realmGet$days());
                    startProgramButton.setText(getString(R.string.you_are_one_day_n, String.valueOf(dayCounter)));
                } else {
                    currentProgramView.setVisibility(View.GONE);
                }
            } else {
                currentProgramView.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
        }
    }

    private void onMealProgramResultsChanged(RealmResults<MealProgram> results) {
        bindCurrentProgram();
    }

    /**
     * Makes the info and planner rows visible and fetches health data only when none is cached, so
     * ordinary rebinds do not refetch it.
     */
    private void showNutritionInfo() {
        if (nutritionInfoLayout != null) {
            nutritionInfoLayout.setVisibility(View.VISIBLE);
            plannerLayout.setVisibility(View.VISIBLE);
            RealmResults<HealthData> r = getHealthDataResults();
            if (r == null || r.size() == 0) {
                fetchHealthData();
            }
        }
    }

    private RealmResults<HealthData> getHealthDataResults() {
        return healthData;
    }

    /**
     * "NaN" becomes "0", and strings without a dot are returned unchanged, since the regex would
     * also strip an integer's trailing zeros ("100" to "1"). Otherwise trailing zeros and a bare
     * dot are removed: "12.500" gives "12.5", "3.000" gives "3".
     */
    private static String trimTrailingZeros(String value) {
        if (value.equals("NaN")) {
            return "0";
        }
        if (!value.contains(".")) {
            return value;
        }
        return value.replaceAll("\\.?0*$", "");
    }

    /**
     * Restores syncedOnce from saved state, then reads the limits, finds the views, wires the
     * click handlers and opens the daily summary query before refreshIfNeeded binds data.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
        }


        limit = RemoteConfigContext.getInstance(getAppContext())
                .getConfigOrDefault("listings.items_on_horizontal_list").getIntValue();
        limit2 = RemoteConfigContext.getInstance(getAppContext())
                .getConfigOrDefault("listings.items_on_horizontal_list").getIntValue();
        if (limit2 == 0) {
            limit2 = 4;
        }
        if (limit <= 0) {
            limit = 10;
        }
        boolean deviceLanguageRTL = LanguageContext.getInstance(getAppContext()).isArabic();
        scrollContainer = view.findViewById(R.id.scroll_container);
        nutritionInfoLayout = view.findViewById(R.id.rl_nutr_info);
        plannerLayout = view.findViewById(R.id.ll_nutr_planner);

        favoritesContainer = view.findViewById(R.id.ll_nutr_fav);
        libraryLayout = view.findViewById(R.id.ll_nutr_library);
        mealsLayout = view.findViewById(R.id.ll_nutr_meals);
        refreshLayout = view.findViewById(R.id.refresh_nutr);
        seeAllFavoritesText = view.findViewById(R.id.tv_nutr_fav_seeall);
        mealsScroll = view.findViewById(R.id.hsc_nutr_meals);
        calorieProgress = view.findViewById(R.id.nutrition_progress);
        dailyTargetText = view.findViewById(R.id.tv_daily_target);
        caloriesConsumedText = view.findViewById(R.id.tv_cal_consumed);
        remainingCaloriesView = view.findViewById(R.id.ll_remaining_calories);
        emptyMealView = view.findViewById(R.id.layout_empty_meal);

        friendRecipesContainer = view.findViewById(R.id.ll_nutr_friend_recipes);
        seeAllFriendRecipesText = view.findViewById(R.id.tv_nutr_friend_recipes_seeall);

        seeAllFriendRecipesText.setOnClickListener(this::onFriendRecipesClicked);


        View btnShpList = view.findViewById(R.id.rl_btn_nutr_shpllist);
        View btnServicePlan = view.findViewById(R.id.rl_btn_plan_week);
        View searchView = view.findViewById(R.id.rl_search);
        searchView.setOnClickListener(this::onSearchClicked);
        final LinearLayout layoutMealLog = view.findViewById(R.id.ll_nutr_meal_log);
        librarylist = view.findViewById(R.id.rc_nutr_library);
        librarylist.setLayoutManager(new LinearLayoutManager(getAppContext()));
        favoriteslist = view.findViewById(R.id.rc_nutr_fav);
        // The RTL flag reverses the horizontal order, so in Arabic the list starts from the right.
        favoriteslist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, deviceLanguageRTL));
        friendRecipesList = view.findViewById(R.id.rc_nutr_friend_recipes);

        friendRecipesList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, deviceLanguageRTL));

        currentProgramView = view.findViewById(R.id.rl_current_program);
        currentProgramTitle = view.findViewById(R.id.title_current_program);
        currentProgramSubtitle = view.findViewById(R.id.subtitle_current_program);
        programProgress = view.findViewById(R.id.program_progress);
        currentProgramImage = view.findViewById(R.id.img_current_program);
        startProgramButton = view.findViewById(R.id.btn_start_current_program);
        mealProgramsContainer = view.findViewById(R.id.rl_meal_programs);
        mealProgramsList = view.findViewById(R.id.rc_meal_programs);
        seeAllMealProgramsText = view.findViewById(R.id.tv_meal_programs_see_all);
        // Built from 15 dp values; removing before adding ensures the list holds this decoration
        // only once.
        if (mDecoration2 == null) {
            mDecoration2 = new SpacingItemDecoration2((int) AppUtils.dpToPx(getActivity(), 15),
                    (int) AppUtils.dpToPx(getActivity(), 15));
        }
        mealProgramsList.removeItemDecoration(mDecoration2);
        mealProgramsList.addItemDecoration(mDecoration2);
        seeAllMealProgramsText.setOnClickListener(this::onMealProgramsClicked);

        boolean deviceLanguageRTL2 = LanguageContext.getInstance(getAppContext()).isArabic();
        mealProgramsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, deviceLanguageRTL2));

        if (fDecoration == null) {
            fDecoration = new SpacingItemDecoration2((int) AppUtils.dpToPx(getAppContext(), 10),
                    (int) AppUtils.dpToPx(getAppContext(), 15));
        }

        favoriteslist.removeItemDecoration(fDecoration);
        favoriteslist.addItemDecoration(fDecoration);

        if (frDecoration == null) {
            frDecoration = new SpacingItemDecoration2((int) AppUtils.dpToPx(getAppContext(), 10),
                    (int) AppUtils.dpToPx(getAppContext(), 15));
        }

        friendRecipesList.removeItemDecoration(frDecoration);
        friendRecipesList.addItemDecoration(frDecoration);


        // Pull-to-refresh runs the full task set with silently set.
        refreshLayout.setOnRefreshListener(this::refreshViewsWithProgress);

        btnShpList.setOnClickListener(this::onShoppingCartClicked);

        this.seeAllFavoritesText.setOnClickListener(this::onFavoritesClicked);

        btnServicePlan.setOnClickListener(this::onPlanButtonClicked);

        // The empty meal placeholder forwards taps to the planner button, so it shares that
        // button's tap guard.
        emptyMealView.setOnClickListener((v) -> btnServicePlan.performClick());

        layoutMealLog.setOnClickListener(this::onPlanButtonClicked);

        currentProgramView.setOnClickListener(this::onCurrentProgramClicked);


        // give both buttons the width of the wider one
        btnShpList.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnServicePlan.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int maxWidth = Math.max(btnShpList.getMeasuredWidth(), btnServicePlan.getMeasuredWidth());

        // Writing the width into the existing params does not remeasure; the requestLayout calls
        // below apply the new widths.
        btnServicePlan.getLayoutParams().width = maxWidth;
        btnShpList.getLayoutParams().width = maxWidth;

        btnServicePlan.requestLayout();
        btnShpList.requestLayout();

        // Captured once per view creation; a view kept past midnight keeps the earlier date.
        todayDate = AppUtils.formatDateIso(Calendar.getInstance().getTime());

        // Uses the realm field directly, so it must already be non-null here; initRealm has not
        // yet run for this view. The listener is removed in onDestroyView.
        dailySummary = realm.where(UserDailySummary.class).findAll();
        dailySummary.addChangeListener(this::onDailySummaryResultsChanged);

        refreshIfNeeded();
    }

    /**
     * Binds cached data first, which also runs initRealm so categories is non-null for the check
     * below. Online, the first sync in the process runs the full task set, with progress only when
     * no categories are cached; a later instance runs only the friend recipe task, once. Offline,
     * only the cache is shown.
     */
    public void refreshIfNeeded() {
        refreshViews();
        if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()) {
            if (!syncedOnce) {
                refreshAndReplaceData(false, categories.isEmpty(), false);
            } else if (!hasFetchedNotOnce) {
                refreshAndReplaceData(false, false, true);
            }
        }
    }


    /**
     * silently forces the category and meal program fetches; showProgress only shows the
     * indicator; alsoRefreshPrograms set to true skips every task except the friend custom recipe
     * fetch. The program count is read before the tasks are queued, so it reflects the cache at
     * call time. The batch ends in onSyncTasksFinished.
     */
    private void refreshAndReplaceData(boolean silently, boolean showProgress, boolean alsoRefreshPrograms) {
        if (showProgress) {
            showProgress();
        }

        long count = Realm.getDefaultInstance().where(MealProgram.class).count();

        ApiClient.getInstance(getAppContext()).runTasks(new ApiCallbackHost(this) {
            {
                if (!alsoRefreshPrograms) {
                    add((executor, completion) -> fetchUserMealPrograms(executor, completion));

                    RealmResults<NewRecipeCat> finalCategories = Realm.getDefaultInstance().where(NewRecipeCat.class).findAll();

                    // Categories are fetched when forced or when at most one is stored, so a cache
                    // holding a single category still triggers the fetch.
                    if (silently || finalCategories.size() <= 1) {
                        add((executor, completion) -> fetchRecipeCategories(executor, completion));
                    }
                    add((executor, completion) -> fetchActiveMealProgram(executor, completion));

                    add((executor, completion) -> fetchHealthData(executor, completion));
                    add((executor, completion) -> fetchDiary(executor, completion));

                    add((executor, completion) -> fetchFavoriteRecipes(executor, completion));

                    // Meal programs are fetched when none are stored or when forced.
                    if (count == 0 || silently) {
                        add((executor, completion) -> fetchMealPrograms(executor, completion));
                    }
                }
                // Queued whatever the flags; unlike the other tasks it goes through
                // executeCallAsync.
                add((executor, completion) -> fetchCustomRecipes(executor, completion));
            }

            private void fetchUserMealPrograms(Executor executor,
                                               TaskRunner.TaskCompletion completion) {
                ApiClient.getInstance(getAppContext())
                        .executeCall(new MealProgramListApi(getAppContext()),
                                new UserMealProgramCallback(this, completion));
            }

            // Uses RecipeCategoriesCallback, not the RecipeCategoriesSaveCallback used by the
            // metadata sync receiver.
            private void fetchRecipeCategories(Executor executor,
                                               TaskRunner.TaskCompletion completion) {
                ApiClient.getInstance(getAppContext())
                        .executeCall(new RecipeCatRecipeListRequest(getAppContext()),
                                new RecipeCategoriesCallback(this, completion));
            }

            private void fetchActiveMealProgram(Executor executor,
                                                TaskRunner.TaskCompletion completion) {
                ApiClient.getInstance(getAppContext())
                        .executeCall(new ActiveMealProgramApi(getAppContext()),
                                new ActiveMealProgramCallback(this, completion));
            }

            private void fetchHealthData(Executor executor,
                                         TaskRunner.TaskCompletion completion) {
                // Health data is requested for todayDate, the same date the meal diary uses.
                ApiClient.getInstance(getAppContext())
                        .executeCall(new FetchHealthData(getAppContext())
                                        .setDate(todayDate),
                                new HealthDataCallback(this, completion));
            }

            // From and to are both todayDate, so only today's diary is requested.
            private void fetchDiary(Executor executor, TaskRunner.TaskCompletion completion) {
                ApiClient.getInstance(getAppContext())
                        .executeCall(new MealDiaryApi(getAppContext())
                                        .setFromDate(todayDate)
                                        .setToDate(todayDate),
                                new UserDiaryCallback(this, completion));
            }

            // Requests at most limit favorites, the same cap fetchFavorites uses.
            private void fetchFavoriteRecipes(Executor executor,
                                              TaskRunner.TaskCompletion completion) {
                ApiClient.getInstance(getAppContext())
                        .executeCall(new FavoriteRecipes(getAppContext())
                                        .setLimit(limit),
                                new FavoriteRecipesCallback(this, completion));
            }

            private void fetchMealPrograms(Executor executor,
                                           TaskRunner.TaskCompletion completion) {
                // Requests the first five programs (starting after 0), independent of limit2.
                ApiClient.getInstance(getAppContext()).executeCall(
                        new MealProgramsListApi(getAppContext()).setStartingAfter(0).setLimit(5),
                        new MealProgramsSaveCallback(this, completion));
            }

            private void fetchCustomRecipes(Executor executor,
                                            TaskRunner.TaskCompletion completion) {
                ApiClient.getInstance(getAppContext())
                        .executeCallAsync(new CustomRecipeListApi(getAppContext())
                                        .setStartingAfter(0)
                                        .setLimit(limit)
                                        .setFriendRecipesOnly(true),
                                new FriendRecipesCallback(this, completion));
            }
        }, (success, errorTasks) -> onSyncTasksFinished(success, errorTasks));
    }

    /**
     * Takes its own date at call time instead of todayDate. Each table is cleared and then filled
     * in its own transaction, so a null summary leaves both UserDailySummary and
     * UserNutritionCalculatorData empty. The screen updates through the dailySummary change
     * listener. Failures are only logged.
     */
    private void fetchDailySummary() {

        String date = AppUtils.formatDateIso(Calendar.getInstance().getTime());

        ApiClient.getInstance(getAppContext())
                .executeCall(new UserSummaryApi(getAppContext())
                                .setDate(date),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(@NonNull ApiCallBase call) {
                                UserSummaryApi api = (UserSummaryApi) call;
                                UserDailySummary mSummary2 = api.getUserSummary();


                                try (Realm realm1 = Realm.getDefaultInstance()) {
                                    realm1.executeTransaction(r1 -> {
                                        // Deleting first keeps at most one summary row, which
                                        // updateDailySummaryUi reads at index 0.
                                        r1.delete(UserDailySummary.class);
                                        if (mSummary2 != null) {
                                            r1.copyToRealm(mSummary2);
                                        }
                                    });
                                }

                                try (Realm realmer = Realm.getDefaultInstance()) {
                                    realmer.executeTransaction(r2 -> {
                                        r2.delete(UserNutritionCalculatorData.class);
                                        if (mSummary2 != null && mSummary2.realmGet$userNutritionCalculatorData() != null) {
                                            r2.copyToRealm(mSummary2.realmGet$userNutritionCalculatorData());
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailure(@NonNull ApiCallBase call, int responseCode, @
                                    NonNull String responseMessage, ApiError apiError) {
                                AppUtils.assertSilently(false);
                                logError("API call failed (" + call.getClass() + "): " + responseMessage);
                            }
                        });
    }

    /**
     * Shows progress and replaces the stored HealthData for todayDate. On success the nutrition
     * sections are shown without starting another fetch, even when the result is empty.
     */
    private void fetchHealthData() {
        // Progress shows before the request and is hidden in both callbacks. The HealthData table
        // is emptied and refilled in one transaction, so a null result leaves it empty.
        showProgress();
        ApiClient.getInstance(getAppContext())
                .executeCall(new FetchHealthData(getAppContext())
                                .setDate(todayDate),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(@NonNull ApiCallBase call) {
                                logInfo("API call: " + call.getClass() + " completed");
                                FetchHealthData api = (FetchHealthData) call;
                                HealthData healthData = api.getHealthData();

                                try (Realm realm = Realm.getDefaultInstance()) {
                                    realm.executeTransaction(r -> {
                                        r.delete(HealthData.class);
                                        if (healthData != null) {
                                            r.copyToRealm(healthData);
                                        }
                                    });
                                }

                                // UI work is handed to runInAppContext after the write; the attach
                                // check guards against a view destroyed while the request ran.
                                runInAppContext(() -> {
                                    if (isAdded() && nutritionInfoLayout != null) {
                                        nutritionInfoLayout.setVisibility(View.VISIBLE);
                                        plannerLayout.setVisibility(View.VISIBLE);
                                    }
                                    if (refreshLayout != null) {
                                        refreshLayout.setRefreshing(false);
                                    }
                                    hideProgress();
                                });
                            }

                            @Override
                            public void onFailure(@NonNull ApiCallBase call, int responseCode, @
                                    NonNull String responseMessage, ApiError apiError) {
                                AppUtils.assertSilently(false);
                                logError("API call failed (" + call.getClass() + "): " + responseMessage);
                                // On failure the cached health data stays as it was and only the
                                // spinners are stopped.
                                runInAppContext(() -> {
                                    refreshLayout.setRefreshing(false);
                                    hideProgress();
                                });
                            }
                        });
    }

    /**
     * Tells the server to move the user's program record to "paused", then mirrors that locally.
     * Both callbacks rebind through onProgramPaused, which also stops the refresh spinner and
     * progress that onSyncFinished left running.
     */
    private void pauseMealProgram(int programId, int userProgramId) {
        ApiClient.getInstance(getAppContext())
                .executeCall(new MealProgramChangeStateApi(getAppContext())
                                .setProgramId(programId)
                                .setRecordId(userProgramId)
                                .setState("paused"),
                        new ApiCallback() {
                            // Runs inside the transaction: deletes every active program row
                            // through the activeMealProgram results and marks the first
                            // UserMealProgram with status "active" as paused, stamped with the
                            // current time.
                            private void markProgramPaused(Realm r) {
                                activeMealProgram.deleteAllFromRealm();
                                UserMealProgram currentProgram = null;
                                for (UserMealProgram um : userMealPrograms) {
                                    if (um.realmGet$status().equals("active")) {
                                        currentProgram = um;
                                        break;
                                    }
                                }
                                if (currentProgram != null) {
                                    currentProgram.realmSet$status("paused");
                                    currentProgram.realmSet$pausedOn(new Date());
                                }
                            }

                            private void onProgramPaused() {
                                refreshViews();
                                refreshLayout.setRefreshing(false);
                                hideProgress();
                            }

                            @Override
                            public void onSuccess(@NonNull ApiCallBase call) {
                                logInfo("API call: " + call.getClass() + " completed");
                                // The finally block rebinds the screen even if the local
                                // transaction throws.
                                try {
                                    try (Realm realm = Realm.getDefaultInstance()) {
                                        realm.executeTransaction(this::markProgramPaused);
                                    }
                                } finally {
                                    runInAppContext(this::onProgramPaused);
                                }
                            }

                            @Override
                            public void onFailure(@NonNull ApiCallBase call, int responseCode, @
                                    NonNull String responseMessage, ApiError apiError) {
                                AppUtils.assertSilently(false);
                                logError("Could not complete API call: " + call.getClass() + "Error: " + responseMessage + " (" + responseCode + ")");
                                // After a failed pause the local data is unchanged; the rebind
                                // still hides the card because bindCurrentProgram checks the day
                                // count.
                                runInAppContext(this::onProgramPaused);
                            }
                        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_nutrition, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the fragment as paused for onResume and fetchFavorites.
        resumed = true;
    }

    @Override
    public void onResume() {
        // Progress left from a pending navigation or from before the pause is hidden on return,
        // and the tap guard is cleared so the buttons respond at once.
        super.onResume();

        if (navigationInProgress) {
            hideProgress();
        } else if (resumed) {
            hideProgress();
            resumed = false;
        }
        navigationInProgress = false;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate and paired with onDestroy, unlike the receivers tied to onAttach
        // and onDetach.
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(syncFinishedReceiver, new IntentFilter("MetadataSynced"));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved alongside the static copy so that a restore from saved state brings the flag back.
        outState.putBoolean("mSyncedOnce", syncedOnce);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Every receiver registered here is removed in onDetach;
        // LocalBroadcastManager.unregisterReceiver drops all filters of a receiver, so the
        // receivers registered for two actions need only one call each.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(messageReceiver,
                new IntentFilter("NotifyNutritionInfoChanged"));
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(supplementReceiver, new IntentFilter("NotifySupplementCreateUpdate"));


        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(supplementReceiver, new IntentFilter("NotifySupplementProductTakenChanged"));

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(favoriteChangeReceiver, new IntentFilter("RecipeFavoriteStatusChanged"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(favoriteChangeReceiver, new IntentFilter("CustomRecipeFavoriteStatusChanged"));

        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(mChangeProgramReceiver, new IntentFilter("NotifyUserMealProgramChange"));
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only the daily summary listener is removed here; onViewCreated adds a new one for the
        // next view.
        dailySummary.removeAllChangeListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(syncFinishedReceiver);
    }

    @Override
    public void onDetach() {
        // Receivers are removed and the Realm closed before super.onDetach; realm is set to null
        // so initRealm and bindFavorites open a new one after reattaching.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(mChangeProgramReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(messageReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(supplementReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(favoriteChangeReceiver);

        if (realm != null) {
            realm.close();
            realm = null;
        }

        super.onDetach();
    }

    /**
     * Refetches up to limit favorites. Progress shows only when the fragment is not paused; a
     * paused fragment rebinds just the favorites list, an active one rebinds the whole screen.
     * Either way resumed is cleared afterwards.
     */
    public void fetchFavorites() {
        if (!resumed) {
            showProgress();
        }


        ApiClient.getInstance(getAppContext())
                .executeCall(new FavoriteRecipes(getAppContext())
                                .setLimit(limit),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(@NonNull ApiCallBase call) {
                                logInfo("API call: " + call.getClass() + " completed");
                                FavoriteRecipes api = (FavoriteRecipes) call;

                                List<FavoriteRecipe> favorites = api.getFavorites();
                                List userRecipes = api.getRecipes();
                                List<CustomRecipe> customRecipes = api.getCustomRecipes();

                                try (Realm realm = Realm.getDefaultInstance()) {
                                    realm.executeTransaction(r -> {
                                                // The table is cleared every time, but favorites and
                                                // their recipes are inserted only when the list is
                                                // non-empty, so an empty answer hides the favorites
                                                // section on the next bind.
                                                r.delete(FavoriteRecipe.class);
                                                if (favorites != null && favorites.size() > 0) {
                                                    r.copyToRealm(favorites);
                                                    if (!userRecipes.isEmpty()) {
                                                        r.copyToRealm(userRecipes);
                                                    }
                                                    if (!customRecipes.isEmpty()) {
                                                        r.copyToRealm(customRecipes);
                                                    }
                                                }
                                            }
                                    );
                                }


                                runInAppContext(() -> {
                                    if (getActivity() != null && !isDetached()) {
                                        if (resumed) {
                                            bindFavorites(); //refresh recycler view
                                        } else {
                                            refreshViews();
                                        }
                                        hideProgress();
                                        resumed = false;
                                    }
                                });
                            }

                            @Override
                            public void onFailure(@NonNull ApiCallBase call, int responseCode, @
                                    NonNull String responseMessage, ApiError apiError) {
                                AppUtils.assertSilently(false);
                                logError("Could not complete API call: " + call.getClass() + "Error: " + responseMessage + " (" + responseCode + ")");
                                // Failure only hides progress; the stored favorites stay as they
                                // were.
                                hideProgress();
                            }
                        });
    }


}
