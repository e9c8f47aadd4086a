/*
 * Shows a paged list of competition results with a header image, two subtitle lines and an info
 * button. onCreate wires the views and the adapter, then loadCompetitions fetches the first page
 * through CompetitionResultsApi. Pulling to refresh reloads from offset zero, and scrolling near
 * the bottom appends the next page. The hasMore flag is shared by the scroll listener, the loader
 * and both API callbacks: it is cleared when a request starts and set again from the result or on
 * failure, so the scroll listener cannot start a second page request while one is pending.
 * renderResults runs on the UI thread and either replaces or appends the adapter data.
 */
package com.allarix.ui.activities.comunity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.communities.CompetitionData;
import com.allarix.models.communities.CompetitionItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.group.GroupMember;
import com.allarix.net.api.generic.CompetitionResultsApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.generic.AppContentActivityTwo;
import com.allarix.ui.activities.group.GroupDetailActivity;
import com.allarix.ui.activities.group.GroupInfoActivity;
import com.allarix.ui.adapters.community.CompetitionAdapter;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.PositionCallback;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import android.annotation.SuppressLint;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class CommunityCompetitionActivity extends BaseActivity {

    private CompetitionAdapter adapter;
    private RecyclerView resultsList;
    private ImageView competitionImage, iconImage;
    private TextView headerText;
    private TextView emptyText;
    private RefreshLayout refreshLayout;
    /**
     * Default page size, which onCreate replaces with the remote config value
     * listings.items_per_page when that value is positive. It serves both as the request limit and
     * as the full-page test in renderResults.
     */
    private int pageSize = 10;
    private NestedScrollView scrollContainer;
    private View progressBar;
    /**
     * True only when another page may exist and no page request is pending; it gates
     * onScrollChanged.
     */
    private boolean hasMore = true;

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected String getTrackingScreenName() {
        return "competition_result";
    }

    @Override
    protected String getSourceIdentifier() {
        return "competition";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_competition;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int configPageSize = RemoteConfigContext.getInstance(getApplicationContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();
        // A zero or negative config value keeps the default of 10.
        pageSize = configPageSize > 0 ? configPageSize : pageSize;
        findViewById(R.id.iv_infor).setOnClickListener(this::onInfoClicked);
        findViewById(R.id.rl_back).setOnClickListener(this::onBackClicked);
        emptyText = findViewById(R.id.tv_no_data);
        headerText = findViewById(R.id.tv_competition_header);
        competitionImage = findViewById(R.id.imv_competition);
        // The header image comes from the first locally stored CompetitionData; when none is
        // stored, the image view keeps whatever the layout sets.
        CompetitionData data = Realm.getDefaultInstance()
                .where(CompetitionData.class)
                .findFirst();
        if (data != null) {
            MediaList medias = MediaList.getMediaListSafe(data.realmGet$media());
            Glide.with(this)
                    .load(medias.getDefaultImageUrl())
                    .into(competitionImage);
        }
        resultsList = findViewById(R.id.rc_competition);
        resultsList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompetitionAdapter(new ArrayList<>(), new PositionCallback<CompetitionItem>() {
            @Override
            public void accept(CompetitionItem item, int position) {
                // Tapping a row opens the group detail screen when the current user is among the
                // group's members, and the group info screen otherwise.
                boolean isMember = false;
                for (GroupMember member : item.realmGet$members()) {
                    if (member.realmGet$userId() == UserSessionManager.getInstance(getApplicationContext()).getUserId()) {
                        isMember = true;
                        break;
                    }
                }
                if (isMember) {
                    GroupDetailActivity.launch(CommunityCompetitionActivity.this, item.realmGet$groupId(), 0);
                } else {
                    GroupInfoActivity.start(CommunityCompetitionActivity.this, item.realmGet$groupId());
                }
            }
        });
        resultsList.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(() -> {
            CommunityCompetitionActivity.this.onRefresh();
        });
        scrollContainer = findViewById(R.id.scroll_container);
        progressBar = findViewById(R.id.progress_bar_infinite_scroll);
        scrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            CommunityCompetitionActivity.this.onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        loadCompetitions(false, false);
    }

    private void onInfoClicked(View view) {
        openInfo();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onRefresh() {
        loadCompetitions(true, false);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Triggers when the scroll offset reaches the content height minus the viewport, a 20
        // pixel margin and the footer bar's height. For example, content 2000, viewport 800 and a
        // bar of 40 give 1140, so any scrollY of 1140 or more loads more.
        View view = scrollContainer.getChildAt(0);
        int offset = view.getHeight();
        // Load the next page once the scroll position nears the bottom of the content
        if (hasMore && scrollY >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 20 - progressBar.getMeasuredHeight()) {
            loadCompetitions(false, true);
        }
    }

    /**
     * Opens the generic content screen with the competition info content and its screen name,
     * sliding up.
     */
    private void openInfo() {
        Intent intent = new Intent(this, AppContentActivityTwo.class);
        intent.putExtra("content_identifier", "competition_info");
        intent.putExtra("screen_name", "competition-about");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
    }

    /**
     * Static launcher that starts this screen with a slide-in animation; finish pairs it with a
     * slide-out to the right.
     */
    public static void open(Activity activity) {
        Intent intent = new Intent(activity, CommunityCompetitionActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * The two flags choose the mode. Both false is the initial load with the full-screen progress.
     * isSwipeRefresh reloads from the start under the refresh layout. isInfiniteScroll appends and
     * uses the footer progress bar.
     */
    private void loadCompetitions(boolean isSwipeRefresh, boolean isInfiniteScroll) {
        if (!isSwipeRefresh && !isInfiniteScroll) {
            showProgress();
        }
        if (isInfiniteScroll) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
        // Cleared before the request so that further scroll events do not start duplicate page
        // loads; the callbacks set it again.
        hasMore = false;


        ApiClient.getInstance(getApplicationContext())
                .executeCallAsync(new CompetitionResultsApi(getApplicationContext())
                                .setStartingAfter(isInfiniteScroll ? adapter.getItemCount() : 0)
                                .setLimit(pageSize)
                        , new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase apiCallBase) {
                                CompetitionResultsApi apiCall = (CompetitionResultsApi) apiCallBase;
                                List<CompetitionItem> items = apiCall.getItems();
                                // Views may only be changed on the UI thread, so rendering is
                                // posted there along with the items already read from the call.
                                runOnUiThread(() -> renderResults(apiCall, isInfiniteScroll, items));
                            }

                            @Override
                            public void onFailure(ApiCallBase apiCall, int i, String s, ApiError apiError) {
                                AppUtils.assertSilently(false);
                                logError("API call failed (" + apiCall.getClass() + "): " + s);
                                runOnUiThread(() -> showLoadError());
                                // Turning paging back on lets a later scroll retry the failed
                                // page.
                                hasMore = true;
                            }
                        }
                );
    }

    @SuppressLint(value = "SetTextI18n")
    private void renderResults(CompetitionResultsApi apiCall, boolean isInfiniteScroll, List<CompetitionItem> items) {
        // Every completed load stops all three progress indicators, whatever the mode.
        hideProgress();
        refreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);

        headerText.setText(apiCall.getSubtitle1() + "\n" + apiCall.getSubtitle2());

        // The initial load and refresh replace the list. An empty first page shows the no-result
        // text supplied with the response.
        if (!isInfiniteScroll) {
            adapter.getData().clear();
            if (items.size() == 0) {
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText(apiCall.getNoResultText());
            }
        }

        adapter.getData().addAll(items);

        adapter.notifyDataSetChanged();

        // A full page means more may follow. With a page size of 10, a page of 10 items keeps
        // paging on and a page of 7 ends it. When the last page is exactly full, one more request
        // returns 0 items and paging then stops.
        hasMore = items.size() == pageSize;
    }

    private void showLoadError() {
        // Only stops the progress indicators; the rows already shown stay as they are.
        hideProgress();
        progressBar.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
    }
}
