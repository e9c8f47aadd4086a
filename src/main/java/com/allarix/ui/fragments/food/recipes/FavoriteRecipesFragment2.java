/*
 * Shows favorite recipes in a two-column grid, loaded page by page from the server, filtered by a
 * delayed search box and mirrored into Realm. loadRecipes handles the first load, pull-to-refresh,
 * search and infinite scroll. It builds a FavoriteRecipes request from requestOffset, itemsPerPage
 * and query, writes the results to Realm in one transaction, then rebuilds favoriteRecipes inside
 * runInAppContext and notifies the adapter. hasMore gates the scroll listener and is cleared while
 * a request is in flight. Card taps lead to recipe, custom recipe, comment or subscription screens
 * depending on the item type and paid status, and the source arguments decide how a recipe screen
 * is opened.
 */
package com.allarix.ui.fragments.food.recipes;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.net.api.recipes.FavoriteRecipes;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.RecipeActivity;
import com.allarix.ui.activities.food.RecipeCommentsActivity;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeCommentsActivity;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeDetailsActivity;
import com.allarix.ui.adapters.food.recipes.FavoriteRecipesAdapter;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.fragments.NutritionFragment;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.EndlessScrollListener;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.widget.GridSpacingDecoration;
import com.allarix.utils.AppUtils;
import com.allarix.utils.RtlGridLayoutManager;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class FavoriteRecipesFragment2 extends BaseFragment implements FavoriteRecipesAdapter.FavoriteRecipeListener {
  private String sourceTitle;
  private String sourceSubtitle;
  /**
   * Picks the custom-recipe call when the type is "custom_recipe" and the plain recipe call
   * otherwise, converting the favorite to the matching model; a completed update reloads the list
   * so the grid drops or keeps the item.
   */
  private void sendFavoriteUpdate(@NonNull final FavoriteRecipe fr, final boolean value) {
    showProgress();

    if ("custom_recipe".equals(fr.realmGet$type())) {
      AppSessionManager.getInstance(getAppContext()).setCustomRecipeFavorite(fr.toCustomRecipe(), value, new AppSessionManager.ActionCallback() {
        @Override
        public void onSuccess(boolean complete) {
          hideProgress();

          // Only a complete result reloads; otherwise the progress is hidden and the grid is left
          // as it was.
          if (complete) {
            loadRecipes(false, false, 0);
          }
        }

        @Override
        public void onError(String errorMessage) {
          // The callback can arrive after the fragment has detached, so the message is shown only
          // while an activity is attached.
          if (getActivity() != null) {
            showMessage(errorMessage);
          }
        }
      });
    } else {
      AppSessionManager.getInstance(getAppContext()).setRecipeFavorite(fr.toRecipe(), value, new AppSessionManager.ActionCallback() {
        @Override
        public void onSuccess(boolean complete) {
          hideProgress();

          if (complete) {
            loadRecipes(false, false, 0);
          }
        }

        @Override
        public void onError(String errorMessage) {
          if (getActivity() != null) {
            showMessage(errorMessage);
          }
        }
      });
    }
  }

  /**
   * Reached only through onFavoriteToggle, after requestSubscription has let the action run.
   */
  private void updateFavoriteRecipe(final FavoriteRecipe fr,
                         final boolean value) {
    sendFavoriteUpdate(fr, value);
  }

  /**
   * Pull-to-refresh variant: loadRecipes resets requestOffset to 0 and skips the centered
   * progress, since the pull spinner is already showing.
   */
  private void sync() {
    loadRecipes(true, false, 0);
  }

  private void onPullRefresh() {
    // When requestSubscription returns false the pull spinner is stopped here; otherwise it is
    // cleared by loadRecipes' callbacks.
    if (!requestSubscription(() -> sync())) {
      refreshLayout.setRefreshing(false);
    }
  }

  private void onBackArrowClicked(EditText edt_search, View view) {
    if (getActivity() != null) {
      // The keyboard is hidden before leaving so it does not stay open over the previous screen.
      AppUtils.hideKeyboard(edt_search);
      getActivity().onBackPressed();
    }
  }

  private void onLoadData() {
    loadRecipes(false, false, 0);
  }

  private void scrollListToTop() {
    // scroll to top of the view to display the initial portion
    // of the loaded data in the listview
    recyclerView.smoothScrollToPosition(0);
  }

  /**
   * sourceFlag opens the recipe as a popup; otherwise a non-empty sourceTag opens it in meal-log
   * mode with the title and subtitle from the arguments; with neither, it opens in feedback mode.
   */
  private void openRecipe(FavoriteRecipe r) {
    if (sourceFlag) {
      RecipeActivity.startPopup(getActivity(), r.realmGet$recipeId(), 0, sourceFlag, false, 0.0, 0, false, false, false);
    } else if (!StringUtils2.isEmpty(sourceTag)) {
      RecipeActivity.startFromMealLog(getActivity(), r.realmGet$recipeId(), 0, sourceFlag, sourceTag, sourceTitle, sourceSubtitle, false, 0.0, 0, false, false, false);
    } else {
      RecipeActivity.startFromFeedback(getActivity(), r.realmGet$recipeId(), sourceFlag, false);
    }
  }

  /**
   * Does nothing unless the host is a BaseActivity. For a paid recipe and no subscription it
   * starts the purchase flow and opens the recipe only when the purchase succeeds; a cancel leaves
   * the user on the grid.
   */
  private void openPaidRecipe(@NonNull final FavoriteRecipe fr) {
    FragmentActivity activity = getActivity();
    if (!(activity instanceof BaseActivity)) {
      return;
    }

    if (fr.isPaid()
        && !((BaseActivity) activity).isSubscribed()) {
      ((BaseActivity) activity).openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
        @Override
        public void onComplete(boolean success) {
          if (success) {
            openRecipe(fr);
          }
        }

        @Override
        public void onCancel() {
          // no op
        }
      });
      return;
    }

    openRecipe(fr);
  }

  /**
   * A scroll load appends after the items already shown, and pull-to-refresh restarts at offset 0.
   * Any other load (first load, search, favorite change) shows the centered progress and keeps the
   * current requestOffset.
   */
  private void loadRecipes(boolean triggeredByPullToRefresh, boolean triggeredByScroll, int startingPage) {
    // Clearing hasMore stops onLoadMore from starting a second request while this one runs.
    // Success recomputes it, and error sets it back to true.
    hasMore = false; // disable this while loading

    if (!(triggeredByPullToRefresh || triggeredByScroll)) {
      showProgressCentered(true);
    }

    // show loading indicator
    if (triggeredByScroll) {
      loadingIndicator.setVisibility(View.VISIBLE);
      // Example: with 10 favorites shown, the next page is requested starting after item 10.
      requestOffset = favoriteRecipes.size();
    }

    if (triggeredByPullToRefresh) {
      requestOffset = 0;
    }

    // query to get favorites
    FavoriteRecipes apiRequest = new FavoriteRecipes(getAppContext())
        .setLimit(itemsPerPage)
        .setKeywords(query)
        .setStartingAfter(requestOffset);

    final boolean mHasRequestedMore = triggeredByScroll;

    ApiClient.getInstance(getAppContext()).executeCallAsync(apiRequest, new ApiCallback() {
      @Override
      public void onSuccess(com.nimasystems.lightcast.network.ApiCallBase completedCall) {
        FavoriteRecipes r = (FavoriteRecipes) completedCall;

        final List<FavoriteRecipe> recipes = r.getFavorites();
        final List allRecipes = r.getRecipes();
        final List customRecipes = r.getCustomRecipes();

        try {
          try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r1 -> {
              // store the contents
              if (!mHasRequestedMore
                  && TextUtils.isEmpty(query)) {
                r1.delete(FavoriteRecipe.class);
              }

              // An empty page writes nothing. The related recipe and custom recipe lists are
              // written only alongside a non-empty favorites list.
              if (recipes != null && recipes.size() > 0) {
                // store the results here
                r1.insertOrUpdate(recipes);

                if (!allRecipes.isEmpty()) {
                  r1.insertOrUpdate(allRecipes);
                }

                if (!customRecipes.isEmpty()) {
                  r1.insertOrUpdate(customRecipes);
                }
              }
            });
          }
        } finally {
          // Placed in finally so the spinners are cleared and the list rebuilt even if the Realm
          // write throws.
          runInAppContext(() -> {
            refreshLayout.setRefreshing(false);
            hideProgress();

            loadingIndicator.setVisibility(View.GONE);
            syncedOnce = true;

            // A scroll page is appended to the list; any other load replaces the list contents.
            if (!mHasRequestedMore) {
              favoriteRecipes.clear();
            }

            if (recipes != null && recipes.size() > 0) {
              // A full page means more may follow. Example: itemsPerPage 10 and 10 results sets
              // hasMore true, while 7 results sets it false. An empty page leaves it false from
              // the start of the load.
              hasMore = (recipes.size() >= itemsPerPage);

              // store what we got in the global local
              favoriteRecipes.addAll(recipes);
            }

            adapter.notifyDataSetChanged();

            if (hasMore) {
              // Resetting the scroll listener lets it fire onLoadMore again for the next page.
              scrollListener.reset();
            }
          });
        }
      }

      @Override
      public void onError(ApiCallBase apiCall,
                          int statusCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        logError("API call failed (" + apiCall.getClass() + "): " + errorMessage);

        runInAppContext(() -> {
          refreshLayout.setRefreshing(false);
          hideProgress();
          loadingIndicator.setVisibility(View.GONE);
        });

        // Set back to true so a later scroll can retry the failed page; this runs outside the
        // posted UI block.
        hasMore = true;
      }
    });
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_favoriterecipes, container, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved so a recreated view skips the automatic first load.
    outState.putBoolean("mSyncedOnce", syncedOnce);
  }

  @Override
  public void onStart() {
    super.onStart();

    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * The list and adapter are built before the layout manager, scroll listener and search watcher
   * are attached, and the first load runs only when no earlier response was recorded.
   */
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (savedInstanceState != null) {
      syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
    }

    // get items count per page
    itemsPerPage = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

    // The decoration is created once and removed before it is added, so recreated views do not
    // stack the 5dp spacing twice.
    if (itemDecoration == null) {
      itemDecoration = new GridSpacingDecoration(2, (int) AppUtils.dpToPx(getActivity(), 5.0F), true);
    }

    if (itemsPerPage <= 0) {
      itemsPerPage = 10;
    }

    Bundle args = getArguments();
    if (args != null) {
      sourceFlag = args.getBoolean(NutritionFragment.fromTodayLogKey, false);
      sourceTag = args.getString(NutritionFragment.dateInPlanKey, "");
      sourceTitle = args.getString(NutritionFragment.fromDateKey, "");
      sourceSubtitle = args.getString(NutritionFragment.toDateKey, "");
    }

    // loadRecipes clears and fills this same list object before calling notifyDataSetChanged.
    favoriteRecipes = new ArrayList<>();
    adapter = new FavoriteRecipesAdapter(getActivity());
    adapter.setRecipes(favoriteRecipes);
    adapter.setListener(this);

    recyclerView = view.findViewById(R.id.rc_favouritercps);
    // Arabic uses a right-to-left grid so the two columns are mirrored.
    GridLayoutManager mLayoutManager = LanguageContext.getInstance(getAppContext()).isArabic()
        ? new RtlGridLayoutManager(getAppContext(), 2)
        : new GridLayoutManager(getAppContext(), 2);

    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.removeItemDecoration(itemDecoration);
    recyclerView.addItemDecoration(itemDecoration);

    recyclerView.setAdapter(adapter);

    scrollListener = new EndlessScrollListener(mLayoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int startingPage) {
        // hasMore is false while a request runs and after a short page, so no further page is
        // requested then.
        if (hasMore) {
          loadRecipes(false, true, startingPage);
        }
      }
    };

    recyclerView.addOnScrollListener(scrollListener);

    loadingIndicator = view.findViewById(R.id.progress_bar_infinite_scroll);
    refreshLayout = view.findViewById(R.id.refresh_fav);
    final EditText edt_search = view.findViewById(R.id.edt_search);
    ImageView iv_back_arrow = view.findViewById(R.id.iv_back_arrow);
    refreshLayout.setOnRefreshListener(() -> onPullRefresh());
    iv_back_arrow.setOnClickListener((view1) -> {
      onBackArrowClicked(edt_search, view1);
    });
    edt_search.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Each keystroke cancels the pending search, so only the last edit within the delay
        // triggers a load.
        searchHandler.removeCallbacks(searchRunnable);
      }

      @Override
      public void afterTextChanged(Editable editable) {
        lastSearchTime = System.currentTimeMillis();
        searchText = editable.toString();
        // Schedules searchRunnable searchDelayMs (2000 ms) after the latest edit, with
        // lastSearchTime recording when that edit happened.
        searchHandler.postDelayed(searchRunnable, searchDelayMs);
      }
    });

    // Synchronize data with the server
    recyclerView.setVisibility(View.VISIBLE);
    if (!syncedOnce) {
      // The first load runs through requestPremiumAccess, so the grid stays empty unless that call
      // runs the action.
      requestPremiumAccess(() -> {
        onLoadData();
      });
    }
  }

  @Override
  protected void onSubscriptionChanged(boolean isSubscribed) {
    // Rebinds every card after the subscription state changes.
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Set to true by the first successful response and restored from the saved state in
   * onViewCreated.
   */
  private boolean syncedOnce;

  // paging
  private boolean hasMore = true;
  private int itemsPerPage = 10;

  // recipes
  private List<FavoriteRecipe> favoriteRecipes;

  // adapter
  private FavoriteRecipesAdapter adapter;

  // view
  private RecyclerView recyclerView;
  private AVLoadingIndicatorView loadingIndicator;

  // load more recipes
  private EndlessScrollListener scrollListener;
  private GridSpacingDecoration itemDecoration;

  // refresh layout
  private RefreshLayout refreshLayout;

  @Override
  public void onCoverClick(@NonNull FavoriteRecipe fr) {
    // Custom recipes open their details directly, without a paid check. A paid normal recipe with
    // no subscription, as reported by UserSessionManager, opens the subscription screen. Otherwise
    // openPaidRecipe checks the subscription again through the activity.
    if ("custom_recipe".equals(fr.realmGet$type())) {
      CustomRecipeDetailsActivity.startFromFeedback(getActivity(), fr.realmGet$recipeId(), sourceFlag, false);
    } else if (fr.isPaid() && !UserSessionManager.getInstance(getAppContext()).isSubscribed()) {
      ((BaseActivity) getActivity()).openSubscription();
    } else {
      openPaidRecipe(fr);
    }
  }

  @Override
  public void onCommentClick(@NonNull FavoriteRecipe fr) {
    if ("custom_recipe".equals(fr.realmGet$type())) {
      CustomRecipeCommentsActivity.start(getActivity(), fr.realmGet$recipeId(), false, 0, false);
    } else {
      RecipeCommentsActivity.launchWithOptions(getActivity(), fr.realmGet$recipeId(), false, 0);
    }
  }

  @Override
  public void onFavoriteToggle(@NonNull FavoriteRecipe fr, boolean newValue) {
    // Favorite changes go through requestSubscription, so the toggle is sent only if that call
    // runs the action.
    requestSubscription(() -> updateFavoriteRecipe(fr, newValue));
  }

  private String query;
  private long searchDelayMs = 2000;
  private long lastSearchTime = 0;
  private Handler searchHandler = new Handler();
  private int requestOffset = 0;

  private Runnable searchRunnable = new Runnable() {
    public void run() {
      // Example: the last edit at t=0 posts the runnable for t=2000; 2000 > 0 + 2000 - 500 passes,
      // and the 500 ms margin absorbs handler timing. Only then does query take the typed text.
      if (System.currentTimeMillis() > (lastSearchTime + searchDelayMs - 500)) {
        // response after user finish writing search tags
        query = searchText;
        loadRecipes(false, false,0);
      }
    }
  };

  /**
   * Filled from the NutritionFragment argument keys in onViewCreated; openRecipe uses them to
   * choose how a recipe screen opens.
   */
  private boolean sourceFlag;
  private String sourceTag, searchText;

  @Override
  protected boolean shouldUseRealm() {
    return true;
  }

  @Override
  protected String getScreenName() {
    return "fav_recipe_list";
  }

  @Override
  public void onRatingClick(@NonNull FavoriteRecipe item) {
    if ("custom_recipe".equals(item.realmGet$type())) {
      CustomRecipeCommentsActivity.start(getActivity(), item.realmGet$recipeId(), false, 0, false);
    } else {
      RecipeCommentsActivity.launchWithOptions(getActivity(), item.realmGet$recipeId(), false, 0);
    }
  }

  @Override
  public void onContentReady() {
    // Posted so the scroll runs after the list has been laid out.
    recyclerView.post(this::scrollListToTop);
  }


}
