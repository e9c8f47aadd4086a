/*
 * Lists users who match a mention keyword: locally stored TrainerDetail rows whose username starts
 * with the keyword come first, then pages of UserSearchApi results are appended. search resets the
 * shown list, cancels any pending request and loads the first page; scrolling near the bottom of
 * the NestedScrollView loads the next page while hasMore is set. Tapping a user hides the view,
 * cancels the request and reports the user to the MentionListener. The view hides itself when a
 * load leaves the list empty.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.generic.TrainerDetail;
import com.allarix.models.generic.UserComment;
import com.allarix.net.api.user.UserSearchApi;
import com.allarix.ui.adapters.users.UsersAdapter;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class UserCommentMentionView extends FrameLayout implements UsersAdapter.UsersAdapterListener {
    public interface MentionListener {
        void onUserMentioned(UserComment user, String keywordForFind);

        void onUserAdded(UserComment user);

        void onKeywordsCleared(String keywordForFind);
    }

    /**
     * The list the adapter displays: local matches followed by server results, cleared and
     * refilled by search.
     */
    private final ArrayList<UserComment> mentionedUsers = new ArrayList<>();
    /**
     * Local matches from the last filterUsers call, reused across calls and consulted by
     * containsUser.
     */
    private ArrayList<UserComment> matchedUsers = new ArrayList<>();
    /**
     * Accumulates every server page since the last first-page load.
     */
    private ArrayList<UserComment> loadedComments;
    private int pageSize;
    /**
     * True only after a full page arrives; it gates loading from the scroll listener.
     */
    private boolean hasMore;
    private String keywords;
    private MentionListener listener;
    /**
     * The latest request, kept so search and a tap can cancel it.
     */
    private ApiCallBase pendingCall;
    /**
     * All TrainerDetail rows sorted by position, so local matches keep that order.
     */
    private RealmResults<TrainerDetail> trainers;

    private View loadingView;
    private TextView messageView;
    private RecyclerView usersRecycler;
    private UsersAdapter usersAdapter;

    public UserCommentMentionView(@NonNull Context context) {
        super(context);

        init();
    }

    public UserCommentMentionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public UserCommentMentionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        this.loadedComments = new ArrayList<>();
        this.hasMore = false;

        this.pageSize = RemoteConfigContext.getInstance(getContext()).getConfigOrDefault("listings.items_per_page").getIntValue();
        // A non-positive configured page size falls back to 10.
        if (pageSize <= 0) {
            pageSize = 10;
        }

        this.trainers = Realm.getDefaultInstance().where(TrainerDetail.class).sort("position").findAll();

        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        final View rootView = layoutInflater.inflate(R.layout.cell_comment_mention_user, this, false);

        this.addView(rootView);

        this.loadingView = rootView.findViewById(R.id.layout_loading);

        this.messageView = rootView.findViewById(R.id.tv_message);

        this.usersRecycler = rootView.findViewById(R.id.rv_users);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        this.usersRecycler.setLayoutManager(manager);

        // mentionedUsers is handed to the adapter, and each change to it below is followed by
        // notifyDataSetChanged.
        this.usersAdapter = new UsersAdapter(mentionedUsers);
        this.usersAdapter.setContext(getContext());
        this.usersAdapter.setListener(this);
        this.usersRecycler.setAdapter(this.usersAdapter);

        NestedScrollView scrollView = rootView.findViewById(R.id.scroll_mentioned);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onNestedScroll);
    }

    /**
     * Compares userId against local matches only, so a server result for a user already listed
     * from the local store is not added again.
     */
    private boolean containsUser(UserComment u) {
        for (UserComment user : matchedUsers) {
            if (user.getUserId() == u.getUserId()) {
                return true;
            }
        }

        return false;
    }

    private void onNestedScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Fires on downward scrolling within 50 px of the bottom, e.g. content 1000 tall in a view
        // 400 tall triggers from scrollY 550.
        if ((v.getChildAt(v.getChildCount() - 1) != null)
                && (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() - 50)
                && scrollY > oldScrollY)) {
            if (this.hasMore) {
                loadComments(true);
            }
        }
    }

    private ArrayList<UserComment> filterUsers(String filter) {
        matchedUsers.clear();

        for (TrainerDetail trainerDetail : trainers) {
            // An empty filter matches every trainer with a non-empty username; otherwise the
            // username must start with the filter, case-sensitively.
            if ((TextUtils.isEmpty(filter) && !TextUtils.isEmpty(trainerDetail.realmGet$username()))
                    || (trainerDetail.realmGet$username() != null && trainerDetail.realmGet$username().startsWith(filter))) {
                matchedUsers.add(new UserComment(
                        trainerDetail.realmGet$userId(),
                        trainerDetail.realmGet$username(),
                        trainerDetail.realmGet$title(),
                        trainerDetail.realmGet$media() == null ? null : trainerDetail.realmGet$media().getThumbnailUrl()
                ));
            }
        }

        return matchedUsers;
    }

    private void loadComments(boolean isLoadingMore) {
        // The offset counts only server results, since mentionedUsers also holds local matches.
        int offset = isLoadingMore ? this.loadedComments.size() : 0;

        // Cleared before the request so further scroll events cannot start another page until a
        // result sets it again; a failed request leaves it false.
        this.hasMore = false;

        this.loadingView.setVisibility(View.VISIBLE);

        // A first page shows the searching message; later pages hide it.
        if (isLoadingMore) {
            this.messageView.setVisibility(View.GONE);
        } else {
            this.messageView.setVisibility(View.VISIBLE);
        }

        ApiClient apiClient = ApiClient.getInstance(getContext());
        UserSearchApi api = new UserSearchApi(getContext())
                .setLimit(this.pageSize)
                .setStartingAfter(offset)
                .setUsername(this.keywords);

        this.pendingCall = apiClient.executeCall(api, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase callBase) {
                final List<UserComment> comments = ((UserSearchApi) callBase).getComments();

                // post queues the handling on the view's message queue, where the views and lists
                // are updated.
                post(() -> handleResult(isLoadingMore, comments));
            }

            private void handleResult(boolean isLoadingMore, List<UserComment> comments) {
                loadingView.setVisibility(View.GONE);

                // A first page replaces earlier server results; a later page appends, advancing
                // the next offset by its size.
                if (!isLoadingMore) {
                    loadedComments.clear();
                }

                loadedComments.addAll(comments);

                for (UserComment c : comments) {
                    if (!containsUser(c)) {
                        mentionedUsers.add(c);
                    }
                }

                usersAdapter.notifyDataSetChanged();

                // Hides the view when neither local nor server results exist.
                if (usersAdapter.getItemCount() == 0) {
                    setVisibility(GONE);
                }

                // A full page means more may follow, e.g. with pageSize 10 a page of 10 keeps
                // scrolling active and a page of 7 stops it.
                hasMore = comments.size() == pageSize;
            }

            @Override
            public void onError(ApiCallBase callBase, int errorCode,
                                String errorText, ApiError apiException) {
                AppUtils.assertSilently(false);

                loadingView.setVisibility(View.GONE);

                // hide the comments..
                if (usersAdapter.getItemCount() == 0 && !callBase.isCancelled()) {
                    // A cancelled call, as from a new search or a tap, does not hide the view.
                    setVisibility(GONE);
                }
            }
        });
    }

    public String getKeywords() {
        return keywords;
    }

    /**
     * Shows local matches at once, cancels any earlier request before starting a new one, and asks
     * the server for a first page only when the keyword is non-empty.
     */
    public void search(String keywords) {
        this.keywords = keywords;
        this.mentionedUsers.clear();

        List<UserComment> prefilteredUsers = filterUsers(keywords);

        this.mentionedUsers.addAll(prefilteredUsers);
        usersAdapter.notifyDataSetChanged();

        setVisibility(View.VISIBLE);

        if (this.pendingCall != null) {
            this.pendingCall.cancel(true);
        }

        if (!TextUtils.isEmpty(this.keywords)) {
            this.messageView.setText(getContext().getString(R.string.searching_for, keywords));
            loadComments(false);
        } else {
            // With an empty keyword only local matches are shown and no request is made.
            this.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickUserTap(UserComment user) {
        setVisibility(GONE);

        if (this.pendingCall != null) {
            this.pendingCall.cancel(true);
        }

        if (listener != null) {
            // The user's title is passed as keywordForFind.
            listener.onUserMentioned(user, user.getTitle());
        }
    }

    public void setListener(MentionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
