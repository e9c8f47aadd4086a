/*
 * Shows a group's per-member points, steps and weight change in a sortable list with group totals,
 * for a 7- or 30-day window. loadStats runs the GroupStats call, stores the member rows in Realm
 * and, through runInAppContext, copies them into userStats, a list the adapter shares. It then
 * stores the totals and calls selectPeriodTab to re-sort and fill the total labels. The comparator
 * reads sortTab, periodTab and sortDescending at compare time, so each handler that changes them
 * re-sorts and notifies the adapter. Loads run on view creation, on pull-to-refresh and on each
 * local "GroupChanged" broadcast.
 */
package com.allarix.ui.fragments.group;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.group.GroupUserStat;
import com.allarix.net.api.group.GroupStats;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.adapters.group.GroupUserStatsAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.PositionCallback;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupUserStatsFragment extends BaseFragment {

    /**
     * Picks the metric from sortTab: weight change uses the weightChange fields, steps the steps
     * fields, and any other tab the points fields. periodTab equal to sevenDaysTab picks the 7-day
     * field, otherwise the 30-day one. When sortDescending is set, the operands are swapped. All
     * three are read at compare time, so callers must re-sort after changing any of them.
     */
    private final Comparator<GroupUserStat> statsComparator = new Comparator<>() {
        @Override
        public int compare(GroupUserStat o1, GroupUserStat o2) {
            if (sortTab == weightChangeTab) {
                if (periodTab == sevenDaysTab) {
                    return !sortDescending
                            ? Double.compare(o1.realmGet$weightChange7(), o2.realmGet$weightChange7())
                            : Double.compare(o2.realmGet$weightChange7(), o1.realmGet$weightChange7());
                } else {
                    return !sortDescending
                            ? Double.compare(o1.realmGet$weightChange30(), o2.realmGet$weightChange30())
                            : Double.compare(o2.realmGet$weightChange30(), o1.realmGet$weightChange30());
                }
            } else if (sortTab == stepsTab) {
                if (periodTab == sevenDaysTab) {
                    return !sortDescending
                            ? Long.compare(o1.realmGet$steps7(), o2.realmGet$steps7())
                            : Long.compare(o2.realmGet$steps7(), o1.realmGet$steps7());
                } else {
                    return !sortDescending
                            ? Long.compare(o1.realmGet$steps30(), o2.realmGet$steps30())
                            : Long.compare(o2.realmGet$steps30(), o1.realmGet$steps30());
                }
            } else {
                if (periodTab == sevenDaysTab) {
                    return !sortDescending
                            ? Long.compare(o1.realmGet$points7(), o2.realmGet$points7())
                            : Long.compare(o2.realmGet$points7(), o1.realmGet$points7());
                } else {
                    return !sortDescending
                            ? Long.compare(o1.realmGet$points30(), o2.realmGet$points30())
                            : Long.compare(o2.realmGet$points30(), o1.realmGet$points30());
                }
            }
        }
    };
    private View emptyView;
    private RecyclerView statsList;
    private GroupUserStatsAdapter adapter;
    private ArrayList<GroupUserStat> userStats = new ArrayList<>();
    private TextView totalPointsView;
    private TextView totalWeightView;
    private TextView totalStepsView;
    private RefreshLayout refreshLayout;
    /**
     * True for points and steps, false for weight change. It is set on each sort tab change and
     * starts true to match the initial points tab.
     */
    private boolean sortDescending = true;
    private TextView sevenDaysTab;
    private TextView thirtyDaysTab;

    private TextView pointsTab;
    private TextView stepsTab;
    private TextView weightChangeTab;
    /**
     * The selected sort column, one of pointsTab, stepsTab or weightChangeTab; a bold typeface
     * marks it.
     */
    private TextView sortTab;
    /**
     * The selected period tab; sevenDaysTab picks the 7-day fields and totals, and any other value
     * picks the 30-day ones.
     */
    private TextView periodTab;
    private int groupId;

    /**
     * Group totals from the last successful load, kept so selectPeriodTab can switch labels
     * between week and month without another call; they are 0 until then.
     */
    private long weekPoints;
    private long monthPoints;
    private long weekSteps;
    private long monthSteps;

    private double weekWeightChange;
    private double monthWeightChange;

    public static int refreshDelayMs = 300;
    private final int maxItemCount = 100;

    private View contentLayout;
    /**
     * Page size from remote config, replaced by 10 in onViewCreated when the config gives zero or
     * less.
     */
    private int itemsPerPage = 10;
    /**
     * Reloads with the progress view and hidden content on each local GroupChanged broadcast. It
     * is registered in onViewCreated and unregistered in onDestroyView.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadStats(false);
        }
    };

    private int getGroupId() {
        return groupId;
    }

    private void onSevenDaysTabClicked(View view) {
        selectPeriodTab(sevenDaysTab);
    }

    private void onThirtyDaysTabClicked(View view) {
        selectPeriodTab(thirtyDaysTab);
    }

    private void onRefreshRequested() {
        loadStats(true);
    }

    private void onSortTabClicked(View view) {
        // Tapping the column that is already selected does nothing, so it never re-sorts or flips
        // direction.
        if (sortTab == view) {
            return;
        }

        sortTab.setTypeface(AppUtils.getRegularTypeface(getAppContext()));
        sortTab = (TextView) view;
        sortTab.setTypeface(AppUtils.getBoldTypeface(getAppContext()));

        // Points and steps sort highest first; weight change sorts ascending, with the most
        // negative change first.
        sortDescending = sortTab == pointsTab || sortTab == stepsTab;

        Collections.sort(userStats, statsComparator);
        adapter.notifyDataSetChanged();
    }

    /**
     * Gives both period tabs the wider tab's width, e.g. 120 and 150 pixels become 150 and 150,
     * and leaves a tab already at that width alone. onViewCreated posts it instead of calling it
     * directly, so the widths are read after the tabs have been laid out.
     */
    private void equalizeTabWidths() {
        int maxWidth = Math.max(sevenDaysTab.getWidth(), thirtyDaysTab.getWidth());

        if (sevenDaysTab.getWidth() != maxWidth) {
            ViewGroup.LayoutParams layoutParams = sevenDaysTab.getLayoutParams();
            layoutParams.width = maxWidth;
            sevenDaysTab.requestLayout();
        }

        if (thirtyDaysTab.getWidth() != maxWidth) {
            ViewGroup.LayoutParams layoutParams = thirtyDaysTab.getLayoutParams();
            layoutParams.width = maxWidth;
            thirtyDaysTab.requestLayout();
        }
    }

    /**
     * The group id goes into the arguments under "group_id", the key onViewCreated reads on first
     * creation.
     */
    public static GroupUserStatsFragment newInstance(int groupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("group_id", groupId);

        GroupUserStatsFragment fragment = new GroupUserStatsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A refresh keeps the current content on screen while the pull indicator spins. Any other load
     * shows progress and hides the content until the result is applied.
     */
    private void loadStats(boolean refresh) {
        if (!refresh) {
            showProgress();
            // also hide the layout if no refresh
            contentLayout.setVisibility(View.INVISIBLE);
        }

        ApiClient.getInstance(getAppContext())
                .executeCall(new GroupStats(getAppContext())
                        .setGroupId(getGroupId()), new ApiCallback() {
                    @Override
                    public void onCompleted(ApiCallBase apiCallBase) {
                        logInfo("API call: " + apiCallBase.getClass() + " completed");

                        GroupStats call = (GroupStats) apiCallBase;

                        final List userStats = call.getUserStats();

                        // A removed user gets a dialog only on a pull-to-refresh. In either case
                        // nothing is saved and the list is not updated.
                        if (call.isUserRemoved()) {
                            // user has been removed from this group
                            if (refresh) {
                                runInAppContext(this::showRemovedDialog);
                            }
                            return;
                        }

                        // With no activity attached, nothing is saved and the UI is left as it is.
                        if (getActivity() != null) {
                            // Try-with-resources closes the Realm instance, and the finally block
                            // posts applyStats even if the transaction throws.
                            try (Realm realm = Realm.getDefaultInstance()) {
                                if (userStats != null) {
                                    realm.executeTransaction((@NonNull Realm r) -> saveStats(userStats, r));
                                }
                            } finally {
                                // update the UI with the loaded stats
                                runInAppContext(() -> applyStats(userStats, call));
                            }
                        }
                    }

                    private void showRemovedDialog() {
                        new AlertDialogBuilder(getActivity(), null,
                                getString(com.allarix.R.string.msg_removed_from_group),
                                (button) -> {
                                    onRemovedDialogResult(button);
                                })
                                .setCancelVisible(false)
                                .setCancelable(false)
                                .setOkText(getString(com.allarix.R.string.ok))
                                .setMessageTypeface(AppUtils.getBoldTypeface(getAppContext()))
                                .show();
                    }

                    // The dialog shows no cancel button and can't be cancelled, and only button
                    // index 0 finishes the hosting activity.
                    private void onRemovedDialogResult(final int button) {
                        if (button == 0) {
                            // close the hosting activity
                            getActivity().finish();
                        }
                    }

                    // Refills the field list in place because the adapter was built on that same
                    // list object; a null result leaves it empty.
                    private void applyStats(List userStats, GroupStats call) {
                        GroupUserStatsFragment.this.userStats.clear();
                        if (userStats != null) {
                            GroupUserStatsFragment.this.userStats.addAll(userStats);
                        }

                        Collections.sort(GroupUserStatsFragment.this.userStats, statsComparator);
                        adapter.notifyDataSetChanged();
                        hideProgress();
                        contentLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setRefreshing(false);

                        // The totals are stored before selectPeriodTab below, which reads them to
                        // fill the labels.
                        GroupUserStatsFragment.this.weekPoints = call.getWeekPoints();
                        GroupUserStatsFragment.this.weekSteps = call.getWeekSteps();
                        GroupUserStatsFragment.this.weekWeightChange = call.getWeekWeight();

                        GroupUserStatsFragment.this.monthPoints = call.getMonthPoints();
                        GroupUserStatsFragment.this.monthSteps = call.getMonthSteps();
                        GroupUserStatsFragment.this.monthWeightChange = call.getMonthWeight();

                        // selectPeriodTab calls getString and re-sorts, so it runs only while the
                        // fragment is attached to an activity.
                        if (getActivity() != null && isAdded()) {
                            selectPeriodTab(periodTab);
                        }
                    }

                    private void saveStats(List userStats, @NonNull Realm r) {
                        r.insertOrUpdate(userStats);
                    }

                    @Override
                    public void onFailed(ApiCallBase apiCallBase, int errorCode, String errorMessage,
                                         ApiError apiError) {
                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                        runInAppContext(this::onLoadFailed);
                    }

                    // Hides the refresh layout after a failure; the next successful applyStats
                    // makes it visible again.
                    private void onLoadFailed() {
                        hideProgress();

                        refreshLayout.setRefreshing(false);
                        refreshLayout.setVisibility(View.INVISIBLE);
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.allarix.R.layout.fragment_group_user_stats, container, false);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so each created view holds exactly one
        // registration.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Kept so a recreated fragment restores the same group from saved state rather than from
        // the arguments.
        outState.putInt("group_id", this.groupId);
        super.onSaveInstanceState(outState);
    }

    @Override
    @SuppressLint("UseSparseArrays")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Saved state takes precedence over the arguments; both sources use the "group_id" key
        // written by newInstance and onSaveInstanceState.
        if (savedInstanceState != null) {
            // restore members
            this.groupId = savedInstanceState.getInt("group_id");
        } else {
            // fragment first load
            this.groupId = getArguments().getInt("group_id");
        }

        itemsPerPage = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        contentLayout = view.findViewById(com.allarix.R.id.layout_content);

        // setup refresh layout
        refreshLayout = view.findViewById(com.allarix.R.id.refresh_groups);
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);

        totalPointsView = view.findViewById(com.allarix.R.id.tv_total_points);
        totalStepsView = view.findViewById(com.allarix.R.id.tv_total_steps);
        totalWeightView = view.findViewById(com.allarix.R.id.tv_total_weight);

        statsList = view.findViewById(com.allarix.R.id.rc_stats);

        // The adapter receives the userStats field itself. Tapping a row opens that member's
        // profile unless it is the signed-in user's own row.
        adapter = new GroupUserStatsAdapter(userStats, new PositionCallback<GroupUserStat>() {
            @Override
            public void accept(GroupUserStat groupUserStat, int i) {
                if (UserSessionManager.getInstance(getAppContext()).getUserId() != groupUserStat.realmGet$userId()) {
                    ProfileActivity.start(getActivity(), groupUserStat.realmGet$userId());
                }
            }
        });
        statsList.setAdapter(adapter);

        sevenDaysTab = view.findViewById(com.allarix.R.id.tab_7days);
        thirtyDaysTab = view.findViewById(com.allarix.R.id.tab_30days);

        // Sets periodTab to the 7-day tab, which the comparator and selectPeriodTab need before
        // the first load below.
        setupTabs();

        pointsTab = view.findViewById(com.allarix.R.id.tv_points);
        stepsTab = view.findViewById(com.allarix.R.id.tv_steps);
        weightChangeTab = view.findViewById(com.allarix.R.id.tv_weight_change);

        pointsTab.setSelected(true);

        View.OnClickListener sortClickListener = this::onSortTabClicked;

        pointsTab.setOnClickListener(sortClickListener);
        weightChangeTab.setOnClickListener(sortClickListener);
        stepsTab.setOnClickListener(sortClickListener);

        // The sort column is set before the first load so the comparator has a tab to read; points
        // starts bold and sorted descending.
        sortTab = pointsTab;
        sortTab.setTypeface(AppUtils.getBoldTypeface(getAppContext()));
        stepsTab.setTypeface(AppUtils.getRegularTypeface(getAppContext()));
        weightChangeTab.setTypeface(AppUtils.getRegularTypeface(getAppContext()));

        // load stats
        loadStats(false);

        // register for broadcast intents
        final IntentFilter intentFilter = new IntentFilter("GroupChanged");
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(refreshReceiver, intentFilter);

        // fix the widths of the tabs
        sevenDaysTab.post(GroupUserStatsFragment.this::equalizeTabWidths);
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    /**
     * Labels the period tabs, makes the 7-day tab the selected period and wires their clicks to
     * selectPeriodTab.
     */
    public void setupTabs() {
        sevenDaysTab.setText(getString(com.allarix.R.string.last_7_days));
        thirtyDaysTab.setText(getString(com.allarix.R.string.last_30_days));

        periodTab = sevenDaysTab;
        periodTab.setSelected(true);

        sevenDaysTab.setOnClickListener(this::onSevenDaysTabClicked);
        thirtyDaysTab.setOnClickListener(this::onThirtyDaysTabClicked);
    }

    /**
     * Switches the period by moving the selected state, re-sorting userStats for the new window,
     * telling the adapter which period to show and writing the matching totals.
     */
    @SuppressLint("SetTextI18n")
    public void selectPeriodTab(TextView period) {
        if (periodTab != null) {
            periodTab.setSelected(false);
        }

        this.periodTab = period;
        periodTab.setSelected(true);

        Collections.sort(userStats, statsComparator);
        adapter.notifyDataSetChanged();

        if (this.periodTab == sevenDaysTab) {
            adapter.setPeriod(GroupUserStatsAdapter.Period.WEEK);
            totalPointsView.setText(AppUtils.formatNumber(weekPoints));
            totalStepsView.setText(AppUtils.formatNumber(weekSteps));
            if (weekWeightChange != 0) {
                // A non-zero change shows the number and the kg unit. A negative value in Arabic
                // shows its absolute value with a trailing minus, e.g. -1.5 becomes 1.5 followed
                // by "- " and the unit. Zero shows "0" with no unit.
                if (weekWeightChange > 0
                        || !LanguageContext.getInstance(getAppContext()).isArabic()) {
                    totalWeightView.setText(AppUtils.formatNumber(weekWeightChange) + " " + getString(com.allarix.R.string.weight_kg2));
                } else {
                    totalWeightView.setText(AppUtils.formatNumber(Math.abs(weekWeightChange)) + "- " + getString(com.allarix.R.string.weight_kg2));
                }
            } else {
                totalWeightView.setText("0");
            }
        } else {
            adapter.setPeriod(GroupUserStatsAdapter.Period.MONTH);
            totalPointsView.setText(AppUtils.formatNumber(monthPoints));
            totalStepsView.setText(AppUtils.formatNumber(monthSteps));
            if (monthWeightChange != 0) {
                // Same sign handling as the weekly branch, using the 30-day change.
                if (monthWeightChange > 0
                        || !LanguageContext.getInstance(getAppContext()).isArabic()) {
                    totalWeightView.setText(AppUtils.formatNumber(monthWeightChange) + " " + getString(com.allarix.R.string.weight_kg2));
                } else {
                    totalWeightView.setText(AppUtils.formatNumber(Math.abs(monthWeightChange)) + "- " + getString(com.allarix.R.string.weight_kg2));
                }
            } else {
                totalWeightView.setText("0");
            }
        }
    }
}
