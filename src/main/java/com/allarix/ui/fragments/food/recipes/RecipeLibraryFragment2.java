/*
 * Lists recipe categories from Realm sorted by id, fetching them from the server when the table is
 * empty or on pull-to-refresh. A successful fetch is stored and then read back through
 * loadCategoriesFromDb, so the screen always shows the database contents. Tapping a category, or
 * the search icon, sends CMD_SHOW_CATEGORY_RECIPES to HomeActivity with the source arguments this
 * fragment received.
 */
package com.allarix.ui.fragments.food.recipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.models.recipes.RecipeCat;
import com.allarix.net.api.recipes.RecipeCatsRequest;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.adapters.food.recipes.RecipeCategoriesAdapter;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.fragments.NutritionFragment;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class RecipeLibraryFragment2 extends BaseFragment implements RecipeCategoriesAdapter.CategoryClickListener {
  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_recipe_library_list, container, false);
  }

  @SuppressLint("WrongConstant")
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    categoriesList = view.findViewById(R.id.rc_rcpliblist);
    categoriesList.setLayoutManager(new LinearLayoutManager(getAppContext(), LinearLayoutManager.VERTICAL,
        false));

    // The same NutritionFragment keys as the favorites screen: fromSearch reads fromTodayLogKey,
    // and the three strings default to empty.
    Bundle args = getArguments();
    if (args != null) {
      fromSearch = args.getBoolean(NutritionFragment.fromTodayLogKey, false);
      sourceTag = args.getString(NutritionFragment.dateInPlanKey,"");
      sourceTitle = args.getString(NutritionFragment.fromDateKey,"");
      sourceSubtitle = args.getString(NutritionFragment.toDateKey, "");
    }

    final ImageView ivBack = view.findViewById(R.id.iv_tlrcpliblist_back);
    final ImageView ivSearch = view.findViewById(R.id.iv_tlrcpliblist_search);
    refreshLayout = view.findViewById(R.id.sw_refresh_rcpliblist);

    refreshLayout.setOnRefreshListener(() -> onPullRefresh());

    ivBack.setOnClickListener((v) -> onBackClicked(v));
    ivSearch.setOnClickListener((v) -> onSearchClicked(v));

    loadCategoriesFromDb();
  }

  private void onPullRefresh() {
    fetchCategories(true);
  }

  private void onBackClicked(View v) {
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }

  /**
   * CMD_SHOW_CATEGORY_RECIPES is sent with category 0 for search. The source arguments are
   * forwarded so the chosen recipe is logged or planned the same way.
   */
  private void onSearchClicked(View v) {
    HomeActivity.sendCommandWithMealArgs(getAppContext(), HomeActivity.CMD_SHOW_CATEGORY_RECIPES,
        0, getString(R.string.search),
        fromSearch, sourceTag, sourceTitle, sourceSubtitle);
  }

  private void scrollListToTop() {
    // scroll to top of the view to display the initial portion
    // of the loaded data in the listview
    categoriesList.smoothScrollToPosition(0);
  }

  /**
   * Opens the realm field lazily and re-queries every time. An empty result starts a server fetch,
   * and any other result is shown.
   */
  private void loadCategoriesFromDb() {
    if (realm == null) {
      realm = Realm.getDefaultInstance();
    }

    // load the data
    categories = realm
        .where(RecipeCat.class)
        .sort("id")
        .findAll();

    // A null result goes to showCategories, which ignores it.
    if (categories != null && categories.size() == 0) {
      // load the data from server
      fetchCategories(false);
    } else {
      showCategories();
    }
  }

  private void showCategories() {
    if (categories != null && categories.size() > 0) {
      // A new adapter is attached on each call, so a reload after a fetch replaces the old one.
      RecipeCategoriesAdapter adapter = new RecipeCategoriesAdapter(categories);
      adapter.setContext(getAppContext());
      adapter.setListener(this);

      categoriesList.setAdapter(adapter);
    }
  }

  private void fetchCategories(boolean triggeredByPullToRefresh) {
    if (!triggeredByPullToRefresh) {
      showProgress();
    }

    RecipeCatsRequest rr = new RecipeCatsRequest(getAppContext());
    ApiClient.getInstance(getAppContext()).executeCall(rr, new ApiCallback() {
      @Override
      public void onSuccess(ApiCallBase apiCall) {
        logInfo("API call: " + apiCall.getClass() + " completed");
        hideProgress();
        refreshLayout.setRefreshing(false);

        final List<RecipeCat> cats = ((RecipeCatsRequest) apiCall).getCats();

        // A null or empty server list leaves the table unchanged and does not reload. Because of
        // this, an empty response cannot lead to another fetch.
        if (cats != null && cats.size() > 0) {
          try {
            try (Realm realm = Realm.getDefaultInstance()) {
              realm.executeTransaction((r) -> {
                saveCategories(cats, r);
              });
            }
          } finally {
            // In finally so the list is re-queried from Realm even if the write throws.
            loadCategoriesFromDb();
          }
        }
      }

      // Stores the categories with insertOrUpdate, which updates existing rows and adds new ones.
      private static void saveCategories(List<RecipeCat> cats, Realm r) {
        r.insertOrUpdate(cats);
      }

      @Override
      public void onError(ApiCallBase apiCall,
                          int statusCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        logError("Could not complete API call: " + apiCall.getClass() + "Error: " + errorMessage + " (" + statusCode + ")");
        hideProgress();
        refreshLayout.setRefreshing(false);
      }
    });
  }

  private RecyclerView categoriesList;
  private RealmResults<RecipeCat> categories;

  private RefreshLayout refreshLayout;
  private boolean fromSearch;
  private String sourceTag,sourceTitle,sourceSubtitle;

  @Override
  protected boolean shouldUseRealm() {
    return true;
  }

  @Override
  public void onContentReady() {
    // Posted so the scroll runs after the list has been laid out.
    categoriesList.post(this::scrollListToTop);
  }

  @Override
  public void onCategoryClick(@NonNull RecipeCat c) {
    // Passes the category's id and title, with the same source arguments as search, so the recipes
    // list opens for that category.
    HomeActivity.sendCommandWithMealArgs(getAppContext(), HomeActivity.CMD_SHOW_CATEGORY_RECIPES, c.realmGet$id(), c.realmGet$title(),
        fromSearch, sourceTag, sourceTitle, sourceSubtitle);
  }
}
