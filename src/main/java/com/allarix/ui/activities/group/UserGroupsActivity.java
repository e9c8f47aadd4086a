/*
 * Paged list of one user's groups. onCreate works out whose groups to show, reads the page size
 * from remote config and starts the first load after authentication. fetchGroups sends GroupList,
 * and showPage adds rows; the next page is requested by the scroll listener or by a check after
 * layout. receivedCount, loading and hasMore are shared by these steps and decide when another
 * page may be fetched. Tapping a group opens its detail when the signed-in user is a member, and
 * its public info otherwise.
 */
package com.allarix.ui.activities.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.group.GroupMember;
import com.allarix.models.group.UserGroup;
import com.allarix.net.api.group.GroupList;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.group.UserGroupsAdapter;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups a user belongs to. For the signed-in user these are the joined groups; for another
 * user, the listed groups that have that user among their members. A group opens its detail when
 * the signed-in user is a member, its public info otherwise.
 */
public class UserGroupsActivity extends BaseActivity {

    /**
     * Key of the int user id whose groups are listed.
     */
    public static final String USER_ID_EXTRA = "user_id";

    private int userId;
    private int currentUserId;
    private UserGroupsAdapter adapter;
    private RefreshLayout refreshLayout;
    private TextView emptyText;
    private int itemsPerPage = 10;
    /**
     * Groups received from the server so far, before filtering; the next page starts after them.
     */
    private int receivedCount;
    private boolean loading;
    private boolean hasMore;

    public static void start(Activity activity, int userId) {
        Intent intent = new Intent(activity, UserGroupsActivity.class);
        intent.putExtra(USER_ID_EXTRA, userId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_groups;
    }

    @Override
    protected String getScreenName() {
        return "User Groups";
    }

    @Override
    protected String getTrackingScreenName() {
        return "user_groups";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentUserId = UserSessionManager.getInstance(getApplicationContext()).getUserId();
        // Without the extra the screen shows the signed-in user's own groups.
        userId = getIntent().getIntExtra(USER_ID_EXTRA, currentUserId);

        itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault
                ("listings.items_per_page").getIntValue();
        // A missing or non-positive config value falls back to 10 items per page.
        if (itemsPerPage <= 0) itemsPerPage = 10;

        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> onBackPressed());
        emptyText = findViewById(R.id.tv_no_data);

        adapter = new UserGroupsAdapter(userId, new ArrayList<>(), (group, position) -> openGroup(group));

        RecyclerView groupsRecycler = findViewById(R.id.rc_groups);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        groupsRecycler.setLayoutManager(layoutManager);
        groupsRecycler.setAdapter(adapter);
        groupsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // The next page is fetched only while scrolling down, when the last page was full,
                // no request is running and the last row is visible. Its offset is receivedCount,
                // not the row count, because rows from another user's pages may be filtered out.
                if (dy > 0 && hasMore && !loading
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    fetchGroups(receivedCount);
                }
            }
        });

        refreshLayout = findViewById(R.id.refresh_groups);
        refreshLayout.setOnRefreshListener(() -> {
            // When requestAuthentication returns false, no fetch will end the refresh, so the
            // spinner is stopped here.
            if (!requestAuthentication(() -> fetchGroups(0))) {
                refreshLayout.setRefreshing(false);
            }
        });

        requestAuthentication(() -> {
            showProgress();
            fetchGroups(0);
        });
    }

    private void fetchGroups(final int startingAfter) {
        loading = true;

        GroupList call = new GroupList(getApplicationContext())
                .setStartingAfter(startingAfter)
                .setLimit(itemsPerPage);

        // For the signed-in user the server returns joined groups; for anyone else no state is
        // set, and showPage keeps only groups that list that user as a member.
        if (userId == currentUserId) {
            call.setState(GroupList.JOINED);
        }

        ApiClient.getInstance(getApplicationContext()).executeCall(call, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                final List<UserGroup> page = ((GroupList) apiCall).getGroups();

                // The offset goes along with the page, so showPage knows whether the page replaces
                // the list.
                runOnUiThread(() -> showPage(startingAfter, page));
            }

            @Override
            public void onFailure(ApiCallBase apiCall, int errorCode, String errorMessage, ApiError apiError) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + errorMessage);

                runOnUiThread(() -> {
                    loading = false;
                    hideProgress();
                    refreshLayout.setRefreshing(false);
                    updateEmptyState();
                    showErrorAlert(errorMessage);
                });
            }
        });
    }

    private void showPage(int startingAfter, List<UserGroup> page) {
        loading = false;
        hideProgress();
        refreshLayout.setRefreshing(false);

        // Offset 0 means a first load or a refresh, so the rows and the received count start over.
        if (startingAfter == 0) {
            adapter.getData().clear();
            receivedCount = 0;
        }

        // hasMore follows the server page size before filtering; with itemsPerPage 10, a page of
        // 10 with 3 matches sets hasMore, adds 10 to receivedCount and shows 3 rows, and the next
        // request starts after 10.
        hasMore = page != null && page.size() >= itemsPerPage;

        if (page != null) {
            receivedCount += page.size();

            for (UserGroup group : page) {
                if (userId == currentUserId || isMember(group, userId)) {
                    adapter.getData().add(group);
                }
            }
        }

        adapter.notifyDataSetChanged();
        updateEmptyState();

        // Filtered pages may not fill the screen, so no scroll would ever ask for more; after
        // layout, the next page is fetched while the list cannot scroll down. The posted task
        // checks hasMore and loading again because they can change before it runs.
        if (hasMore) {
            final RecyclerView groupsRecycler = findViewById(R.id.rc_groups);
            groupsRecycler.post(() -> {
                if (hasMore && !loading && !groupsRecycler.canScrollVertically(1)) {
                    fetchGroups(receivedCount);
                }
            });
        }
    }

    private void updateEmptyState() {
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Linear scan over the group's members; a group with no members gives false.
     */
    private static boolean isMember(UserGroup group, int memberUserId) {
        for (GroupMember member : group.realmGet$members()) {
            if (member.realmGet$userId() == memberUserId) {
                return true;
            }
        }

        return false;
    }

    private void openGroup(UserGroup group) {
        // Membership of the signed-in user, not of userId, decides which screen opens.
        if (isMember(group, currentUserId)) {
            GroupDetailActivity.launch(this, group.realmGet$id(), 0);
        } else {
            GroupInfoActivity.start(this, group.realmGet$id());
        }
    }
}
