/*
 * Shows one user's custom recipes, either the signed-in user's own or another user's, with
 * pull-to-refresh and infinite scroll. onCreate first fills the list from the cached
 * UserCustomRecipes row in Realm and fetches the first page only when that cache is empty.
 * loadRecipes asks CustomRecipeListApi for a page, writes it into the Realm cache, then replaces
 * or extends the shared recipes list on the UI thread. hasMorePages gates scroll loads and is
 * false while a request is in flight. A local broadcast receiver drops deleted recipes, and a
 * successful create or edit reloads the first page.
 */
package com.allarix.ui.activities.food.custom_recipes;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.custom_recipes.UserCustomRecipes;
import com.allarix.models.generic.TrainerDetail;
import com.allarix.models.user.User;
import com.allarix.models.user.UserDetails;
import com.allarix.net.api.custom_recipes.CustomRecipeListApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.food.recipes.ProfileCustomRecipeAdapter;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class UserCustomRecipesActivity extends BaseActivity {

    /**
     * This intent extra names the user whose recipes are listed. start() writes it and onCreate
     * reads it.
     */
    public static final String USER_ID_EXTRA = "user_id";
    /**
     * Both create and edit are launched with this code, so either one returning RESULT_OK reloads
     * the list.
     */
    public static final int REQUEST_CREATE_RECIPE = 100;

    /**
     * This stays 0 when the launching intent has no USER_ID_EXTRA.
     */
    private int userId;

    private ImageView profileImage;
    private RefreshLayout refreshLayout;
    private ProfileCustomRecipeAdapter adapter;
    private NestedScrollView scrollContainer;
    private RecyclerView recipesRecycler;
    private View infiniteScrollProgress;
    private View addRecipeButton;
    /**
     * This is the page size sent to the API, overwritten in onCreate from remote config. A page of
     * exactly this size is what makes hasMorePages true.
     */
    private int itemsPerPage = 10;
    /**
     * It is cleared at the start of each request so further scroll events cannot start duplicate
     * loads. It becomes true only after a full page arrives, or when the cache holds at least one
     * page.
     */
    private boolean hasMorePages = false;
    /**
     * This same list instance is handed to the adapter, so changing it and then calling a notify
     * method updates the rows.
     */
    private List<CustomRecipe> recipes = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_recipes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The page size comes from the "listings.items_per_page" remote config entry, replacing
        // the field's initial 10.
        itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, userId stays 0.
            userId = getIntent().getIntExtra(USER_ID_EXTRA, 0);
        }

        final UserCustomRecipesActivity activity = this;

        // Views
        findViewById(R.id.iv_back_arrow).setOnClickListener(this::onBackClick);

        profileImage = findViewById(R.id.iv_prof_img);
        addRecipeButton = findViewById(R.id.btn_add_recipe);

        infiniteScrollProgress = findViewById(R.id.progress_bar_infinite_scroll);
        refreshLayout = findViewById(R.id.refresh_items);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        recipesRecycler = findViewById(R.id.rc_user_recipes);
        recipesRecycler.setLayoutManager(new LinearLayoutManager(this));
        recipesRecycler.setNestedScrollingEnabled(false);

        adapter = new ProfileCustomRecipeAdapter(recipes, new ProfileCustomRecipeAdapter.OnItemClickListener() {
            @Override
            public void onClickRecipe(CustomRecipe recipe) {
                CustomRecipeDetailsActivity.startFromProfile(activity, recipe.realmGet$id(), 0, true);
            }

            @Override
            public void onClickComment(CustomRecipe recipe) {
                // Tapping the comment icon and tapping the rating both open the comments screen.
                CustomRecipeCommentsActivity.startFromProfile(activity, recipe.realmGet$id(), true);
            }

            @Override
            public void onClickRating(CustomRecipe recipe) {
                CustomRecipeCommentsActivity.startFromProfile(activity, recipe.realmGet$id(), true);
            }

            @Override
            public void onClickEdit(CustomRecipe recipe) {
                // Edit reuses REQUEST_CREATE_RECIPE, so a successful edit also triggers
                // onActivityResult's reload.
                Intent i = new Intent(getApplicationContext(), CreateUpdateCustomRecipeActivity.class);
                i.putExtra("custom_meal_id", recipe.realmGet$id());
                startActivityForResult(i, REQUEST_CREATE_RECIPE);
                overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
            }

            @Override
            public void onClickFavourite(CustomRecipe recipe) {
                // The progress shown here is hidden by both the error and the success callback
                // below.
                showProgress();

                // The new favourite state is the inverse of the one stored in AppSessionManager,
                // so each tap toggles it.
                boolean isFav = AppSessionManager.getInstance(getApplicationContext()).isCustomRecipeFavorite(recipe.realmGet$id());
                AppSessionManager.getInstance(getApplicationContext()).setCustomRecipeFavorite(recipe, !isFav, new AppSessionManager.ActionCallback() {
                    @Override
                    public void onError(String errorMessage) {
                        runOnUiThread(this::hideLoading);
                    }

                    @Override
                    public void onSuccess(boolean newStatus) {
                        runOnUiThread(() -> updateRecipeRow(recipe));
                    }

                    private void updateRecipeRow(CustomRecipe recipe) {
                        hideLoading();
                        // Only the row holding this recipe is redrawn, found by its position in
                        // the adapter's data.
                        UserCustomRecipesActivity.this.adapter.notifyItemChanged(UserCustomRecipesActivity.this.adapter.getData().indexOf(recipe));
                    }

                    private void hideLoading() {
                        UserCustomRecipesActivity.this.hideProgress();
                    }

                });
            }
        });
        recipesRecycler.setAdapter(adapter);

        scrollContainer = findViewById(R.id.scroll_container);
        // The cast picks the NestedScrollView listener type for the method reference.
        scrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);

        addRecipeButton.setOnClickListener((this::onAddRecipeClick));

        // The receiver is registered here and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(refreshReceiver, new IntentFilter("RefreshCustomRecipeData"));

        profileImage.setOnClickListener(this::onProfileImageClick);

        // Init
        String imageUrl = null;

        // The own profile uses the session user's default image. For another user, the UserDetails
        // thumbnail is tried first and the User thumbnail is the fallback.
        if (UserSessionManager.getInstance(getApplicationContext()).getUserId() == userId) {
            if (UserSessionManager.getInstance(getApplicationContext()).getUser().realmGet$media() != null) {
                imageUrl = UserSessionManager.getInstance(getApplicationContext()).getUser().realmGet$media().getDefaultImageUrl();
            }
        } else {
            Realm realm = Realm.getDefaultInstance();

            UserDetails userDetails = realm.where(UserDetails.class)
                    .equalTo("id", userId)
                    .findFirst();

            if (userDetails != null && userDetails.realmGet$media() != null) {
                imageUrl = userDetails.realmGet$media().getThumbnailUrl();
            }

            if (imageUrl == null) {
                User user = Realm.getDefaultInstance().where(User.class)
                        .equalTo("id", userId)
                        .findFirst();

                if (user != null && user.realmGet$media() != null) {
                    imageUrl = user.realmGet$media().getThumbnailUrl();
                }
            }
        }

        // If no URL was found, the image view keeps its layout default.
        if (imageUrl != null) {
            Glide.with(this).load(imageUrl).into(profileImage);
        }

        // Only the list's owner sees the add button.
        if (UserSessionManager.getInstance(getApplicationContext()).getUserId() == userId) {
            addRecipeButton.setVisibility(View.VISIBLE);
        }

        Realm realm = Realm.getDefaultInstance();

        // Pages cached by earlier loads are shown at once, before any network call.
        UserCustomRecipes userCustomRecipes = realm.where(UserCustomRecipes.class)
                .equalTo("userId", userId)
                .findFirst();

        if (userCustomRecipes != null) {
            adapter.getData().addAll(userCustomRecipes.realmGet$recipes());
        }

        adapter.notifyDataSetChanged();

        // An empty cache starts a first-page load with full-screen progress. Otherwise more pages
        // are assumed when the cache holds at least a page: with a page size of 10, 10 cached rows
        // give true and 7 give false.
        if (adapter.getItemCount() == 0) {
            loadRecipes(false, false);
        } else {
            hasMorePages = adapter.getItemCount() >= itemsPerPage;
        }

        String event = null;

        // Only another user's list gets an event, so the own list sends no screen view or
        // analytics.
        if (userId != UserSessionManager.getInstance(getApplicationContext()).getUserId()) {
            event = "friend_custom_recipe_list";
        }

        if (event != null) {
            sendScreenView(event);

            Bundle params = new Bundle();
            // The event always carries the user id. It adds the username only when UserDetails for
            // that id is cached.
            params.putInt("id", userId);
            UserDetails userDetails = Realm.getDefaultInstance().where(UserDetails.class)
                    .equalTo("id", userId)
                    .findFirst();

            if (userDetails != null) {
                params.putString("name", userDetails.realmGet$username());
            }

            FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams(event, params);
            FacebookEventLogger.getInstance(getApplicationContext()).logEvent2(event, params);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRefresh() {
        loadRecipes(true, false);
    }

    private void onScrollChanged(NestedScrollView v, int left, int top, int right, int bottom) {
        View mainView = scrollContainer.getChildAt(0);

        int mainViewHeight = mainView.getHeight();

        // This loads the next page near the bottom. With content 2000 px high, a viewport of 800
        // px and a 40 px spinner, the threshold is 2000 - 800 - 20 - 40 = 1140, so a scroll top of
        // 1140 or more triggers a load.
        if (hasMorePages && top >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 20 -
                infiniteScrollProgress.getMeasuredHeight()) {
            loadRecipes(false, true);
        }

    }

    private void onAddRecipeClick(View view) {
        Intent intent = new Intent(getApplicationContext(), CreateUpdateCustomRecipeActivity.class);
        // The extra is added before startActivityForResult uses the intent.
        intent.putExtra("config_key", "custom_recipe");
        startActivityForResult(intent, REQUEST_CREATE_RECIPE);
        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Tapping the profile image closes the screen, the same as the back arrow.
     */
    private void onProfileImageClick(View view) {
        onBackPressed();
    }

    /**
     * isRefresh marks a pull-to-refresh and onScroll marks an append. With both false it is an
     * initial load or a reload with full-screen progress, and any non-scroll load replaces the
     * list.
     */
    public void loadRecipes(boolean isRefresh, boolean onScroll) {
        // The old value is kept so onError can restore it. The field is then cleared so no scroll
        // load can start while this one runs.
        final boolean hadMorePages = hasMorePages;
        hasMorePages = false;

        int startingAfter = 0;
        if (onScroll) {
            // The offset is the number of rows already loaded, so with 20 rows the next request
            // starts after 20.
            startingAfter = recipes.size();
        }

        if (!onScroll && !isRefresh) {
            showProgress();
        } else if (onScroll) {
            infiniteScrollProgress.setVisibility(View.VISIBLE);
        }

        ApiClient.getInstance(getApplicationContext()).executeCall(
                new CustomRecipeListApi(getApplicationContext())
                        .setFriendId(userId == UserSessionManager.getInstance(getApplicationContext()).getUserId() ? 0 : userId)
                        .setStartingAfter(startingAfter)
                        .setLimit(itemsPerPage),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        final CustomRecipeListApi api = (CustomRecipeListApi) call;
                        final List<CustomRecipe> recipes = api.getRecipes();
                        int total = api.getTotal();

                        // A null or empty page leaves the Realm cache untouched. The UI is still
                        // updated, and for a non-scroll load that empties the list.
                        if (recipes != null && recipes.size() > 0) {
                            try (Realm bgRealm = Realm.getDefaultInstance()) {
                                // The write uses a short-lived Realm that try-with-resources
                                // closes right after the transaction.
                                bgRealm.executeTransaction(realm -> saveRecipes(onScroll, recipes, realm));
                            }
                        }

                        // List and view changes are posted to the UI thread because the adapter
                        // shares the recipes list.
                        runOnUiThread(() -> showRecipes(recipes, onScroll));
                    }

                    private void showRecipes(List<CustomRecipe> recipes, boolean onScroll) {
                        hideProgress();
                        refreshLayout.setRefreshing(false);

                        // Only a full page means more may follow: 10 of 10 gives true, 6 gives
                        // false, and a null page gives false.
                        hasMorePages = recipes != null && recipes.size() == itemsPerPage;

                        infiniteScrollProgress.setVisibility(View.GONE);

                        // A non-scroll load replaces the rows, while a scroll load appends to
                        // them.
                        if (!onScroll) {
                            UserCustomRecipesActivity.this.recipes.clear();
                        }

                        if (recipes != null) {
                            UserCustomRecipesActivity.this.recipes.addAll(recipes);

                            if (onScroll) {
                                if (recipes.size() > 0) {
                                    // The new rows start at the old size: 10 old rows plus 10 new
                                    // ones insert at position 10 with a count of 10.
                                    adapter.notifyItemRangeInserted(UserCustomRecipesActivity.this.recipes.size() - recipes.size(), recipes.size());
                                }
                            } else {
                                adapter.notifyDataSetChanged();
                            }


                        }
                    }

                    private void saveRecipes(boolean onScroll, List<CustomRecipe> recipes, Realm realm) {
                        // There is one cache row per userId, created on first save. A non-scroll
                        // load clears its list first, so after a refresh the cache mirrors only
                        // the first page.
                        UserCustomRecipes userCustomRecipes = realm.where(UserCustomRecipes.class)
                                .equalTo("userId", userId)
                                .findFirst();

                        if (userCustomRecipes == null) {
                            userCustomRecipes = new UserCustomRecipes();
                            userCustomRecipes.realmSet$userId(userId);
                        }

                        if (!onScroll) {
                            userCustomRecipes.realmGet$recipes().clear();
                        }

                        // Scroll loads append to the cached list as well, so reopening the screen
                        // shows every page loaded so far.
                        userCustomRecipes.realmGet$recipes().addAll(recipes);

                        realm.insertOrUpdate(userCustomRecipes);
                    }

                    @Override
                    public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
                        // Failures are logged; the progress indicators are hidden and
                        // hasMorePages is restored to its value before the request.
                        AppUtils.debugAssert(false);
                        logError("API call failed (" + call.getClass() + "): " + errorMessage);
                        runOnUiThread(() -> {
                            hideProgress();
                            refreshLayout.setRefreshing(false);
                            infiniteScrollProgress.setVisibility(View.GONE);
                            // Restoring the old value lets the next scroll retry a page that
                            // failed.
                            hasMorePages = hadMorePages;
                        });
                    }
                });
    }

    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a broadcast with is_delete removes anything. Every broadcast redraws the whole
            // list.
            int id = intent.getIntExtra("custom_recipe_id", 0);
            boolean isDelete = intent.getBooleanExtra("is_delete", false);

            if (isDelete) {
                for (CustomRecipe recipe : recipes) {
                    // Entries whose Realm object is no longer valid are skipped before their id is
                    // read.
                    if (!recipe.isValid()) {
                        continue;
                    }

                    if (recipe.realmGet$id() == id) {
                        // The loop breaks right after the removal, so iteration never continues
                        // over the changed list, and only the first match is removed.
                        recipes.remove(recipe);
                        break;
                    }
                }
            }

            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a create or edit that returns RESULT_OK reloads the first page. The progress is
        // hidden first because loadRecipes shows it again.
        if ((requestCode == REQUEST_CREATE_RECIPE) && (resultCode == RESULT_OK)) {
            hideProgress();

            loadRecipes(false, false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is set after the activity starts finishing.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    public static void start(Activity activity, int userId, int requestCode) {
        // A request code of 0 starts the screen without expecting a result. Any other value uses
        // startActivityForResult.
        if (requestCode == 0) {
            activity.startActivity(new Intent(activity, UserCustomRecipesActivity.class).putExtra(USER_ID_EXTRA, userId));
        } else {
            activity.startActivityForResult(new Intent(activity, UserCustomRecipesActivity.class).putExtra(USER_ID_EXTRA, userId), requestCode);
        }
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(refreshReceiver);
    }

    @Override
    protected String getSourceIdentifier() {
        // The identifier is "user" for the own list. For another user it is "trainer" when a
        // cached TrainerDetail exists for that userId, and "friend" otherwise.
        if (UserSessionManager.getInstance(getApplicationContext()).getUserId() == userId) {
            return "crecipelist-user";
        } else {
            Realm realm = Realm.getDefaultInstance();

            TrainerDetail trainer = realm.where(TrainerDetail.class)
                    .equalTo("userId", userId)
                    .findFirst();

            if (trainer != null) {
                return "crecipelist-trainer";
            } else {
                return "crecipelist-friend";
            }
        }
    }

    @Override
    protected String getScreenName() {
        return "UserPosts";
    }
}
