/*
 * Shows the user's supplement history as a pull-to-refresh list, loaded from the server for
 * today's date. loadHistory is the single load path, used on create, on pull-to-refresh and when a
 * detail screen returns RESULT_OK. It shows progress and runs the call asynchronously. On success
 * it posts the list to the UI thread and replaces the local Realm copy of the history. The
 * histories field is shared with the adapter by reference, so every update mutates that list in
 * place and then notifies the adapter.
 */
package com.allarix.ui.activities.supplement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.supplements.UserSupplementHistory;
import com.allarix.net.api.supllements.UserSupplementHistoryCall;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.supplements.SupplementHistoryAdapter;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import android.annotation.SuppressLint;
import errors.ApiErrorHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SupplementHistoryActivity extends BaseActivity implements
        SupplementHistoryAdapter.OnHistoryActionListener {

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SupplementHistoryAdapter adapter;
    /**
     * Default page size, overwritten in onCreate from remote config; a missing or non-positive
     * config value falls back to 10.
     */
    private int itemsPerPage = 10;
    /**
     * The adapter holds this exact list instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<UserSupplementHistory> histories = new ArrayList<>();

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Launches the screen with a slide-in animation; the finish override supplies the matching
     * exit animation.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SupplementHistoryActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Shows progress, requests today's history and routes the callback either to showHistories
     * plus a Realm save, or to showError.
     */
    private void loadHistory() {
        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(new UserSupplementHistoryCall(getApplicationContext())
                .setDate(AppUtils.formatDateIso(new Date())), new ApiCallback() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onSuccess(ApiCallBase call) {
                // The call passed back is the UserSupplementHistoryCall built above, so the cast
                // matches the request.
                UserSupplementHistoryCall historyCall = (UserSupplementHistoryCall) call;

                List<UserSupplementHistory> histories = historyCall.getHistory();

                // View and adapter changes must run on the main thread, so the UI update is posted
                // with runOnUiThread.
                runOnUiThread(() -> showHistories(histories));

                // An empty response still clears the list on screen but leaves the cached Realm
                // rows untouched.
                if (!histories.isEmpty()) {
                    // try-with-resources closes the Realm instance opened on this callback's
                    // thread once the transaction ends.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(r -> saveHistories(histories, r));
                    }
                }
            }

            @Override
            public void onFailure(ApiCallBase call, int response, String responseString, ApiError error) {
                AppUtils.assertSilently(false);

                logError("API call failed (" + call.getClass() + "): " + responseString);

                runOnUiThread(() -> showError(error));
            }

            // Deletes every stored history row before inserting, so after a non-empty response the
            // table holds exactly that response.
            private static void saveHistories(List<UserSupplementHistory> histories, Realm r) {
                r.delete(UserSupplementHistory.class);
                r.insertOrUpdate(histories);
            }

            // Stops both spinners, then replaces the list contents; an empty result leaves the
            // list empty.
            private void showHistories(List<UserSupplementHistory> histories) {
                SupplementHistoryActivity.this.hideProgress();
                refreshLayout.setRefreshing(false);

                SupplementHistoryActivity.this.histories.clear();

                if (!histories.isEmpty()) {
                    SupplementHistoryActivity.this.histories.addAll(histories);
                }

                adapter.notifyDataSetChanged();
            }

            // Stops both the pull spinner and the progress overlay before the shared handler
            // reports the error.
            private void showError(ApiError error) {
                refreshLayout.setRefreshing(false);
                hideProgress();
                ApiErrorHandler.handle(SupplementHistoryActivity.this, error);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();

        // Keeps the enter animation from start() and plays a slide-right exit instead of the
        // default transition.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    /**
     * Any RESULT_OK reloads the history, whatever the request code; onHistoryClick uses code 100.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            loadHistory();
        }
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_list;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.iv_nav_back).setOnClickListener(this::onBackClick);

        TextView tvNavTitle = findViewById(R.id.tv_nav_title);
        tvNavTitle.setText(R.string.history);

        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.rv_items);

        adapter = new SupplementHistoryAdapter(histories, this);
        recyclerView.setAdapter(adapter);

        // get prefs
        RemoteConfigContext rc = RemoteConfigContext.getInstance(getApplicationContext());
        // A value of 0 or less from remote config is replaced by 10 just below.
        itemsPerPage = rc.getConfigOrDefault("listings.items_per_page").getIntValue();

        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        // refresh layout
        refreshLayout.setOnRefreshListener(this::loadHistory);

        // Initial load; later reloads come from pull-to-refresh and onActivityResult.
        loadHistory();
    }

    @Override
    public void onHistoryClick(UserSupplementHistory history) {
        // Opened for a result with request code 100, so a RESULT_OK from the detail screen
        // triggers loadHistory.
        SupplementDetailActivity.openForResult(this, history.realmGet$id(), history.realmGet$isCustom(), 100);
    }

    @Override
    public void onHistoryEdit(UserSupplementHistory history) {
        // Opened without a result, so returning from this path does not reload the list.
        SupplementDetailActivity.open(this, history.realmGet$id(), history.realmGet$isCustom());
    }
}
