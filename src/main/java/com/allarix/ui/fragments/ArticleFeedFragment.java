/*
 * Drives a feed screen with two tabs: one for articles and one for posts from the user and
 * friends, each shown either as a two-column grid or as a list. loadArticlesAndPosts bundles API
 * tasks into one ThreadManager task list, and onLoadFinished turns off the spinners and clears the
 * loading guard. Firebase child listeners keep per-article and per-post comment counts, latest
 * comments and likes in maps that the adapters read. Local broadcasts reload or trim the posts and
 * detach or reattach those listeners, and a Realm change listener keeps the competition banner
 * current. The view state is rebuilt in onViewCreated and torn down in onDestroyView.
 */
package com.allarix.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.FirebaseCommentManager;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.communities.CommunityActivity;
import com.allarix.models.communities.CommunityActivityItem;
import com.allarix.models.communities.CommunityActivityType;
import com.allarix.models.communities.CompetitionData;
import com.allarix.models.firebase.ArticleComment;
import com.allarix.models.firebase.ArticleCommentListItem;
import com.allarix.models.firebase.UserWorkoutCompleted;
import com.allarix.models.generic.AllArticles;
import com.allarix.models.generic.Article;
import com.allarix.models.generic.CommunityUser;
import com.allarix.models.generic.CommunityUserTotal;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.UserComment;
import com.allarix.models.user.OfficialAccount;
import com.allarix.models.user.Post;
import com.allarix.net.api.blog.BlogDelete;
import com.allarix.net.api.blog.BlogList;
import com.allarix.net.api.friends.DeleteFriends;
import com.allarix.net.api.generic.ArticlesApi;
import com.allarix.net.api.user.UpdateUsername;
import com.allarix.net.api.workouts.CommunityActivityRequest;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.blog.EditPostActivity;
import com.allarix.ui.activities.blog.PostDetailActivity;
import com.allarix.ui.activities.comunity.CommunityChefsActivity;
import com.allarix.ui.activities.comunity.CommunityCompetitionActivity;
import com.allarix.ui.activities.comunity.CommunitySocialActivity;
import com.allarix.ui.activities.comunity.CommunityStarsActivity;
import com.allarix.ui.activities.comunity.CommunityStepActivity;
import com.allarix.ui.activities.comunity.CommunityWorkoutActivity;
import com.allarix.ui.activities.friends.ChatActivity;
import com.allarix.ui.activities.generic.ArticleActivity;
import com.allarix.ui.activities.generic.VideoActivity;
import com.allarix.ui.adapters.VideoAdapter;
import com.allarix.ui.adapters.community.CommunityStarsStepsAdapter;
import com.allarix.ui.adapters.community.TutorialArticlesAdapter;
import com.allarix.ui.adapters.users.UserPostAdapter;
import com.allarix.ui.adapters.users.UserPostListAdapter;
import com.allarix.ui.adapters.users.UserWorkoutAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.ClearableEditText;
import com.allarix.ui.views.mode.ArticleItem;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.widget.GridSpacingDecoration;
import com.allarix.utils.AppUtils;
import com.allarix.utils.LatestCommentsListener;
import com.allarix.utils.LikeKeysListener;
import com.allarix.utils.PostListener;
import com.allarix.utils.RtlGridLayoutManager;
import com.allarix.utils.WrapContentLinearLayoutManager;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.ThreadManager;
import com.nimasystems.lightcast.utils.NumberParser;

import errors.ApiErrorHandler;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.Nonnull;

public class ArticleFeedFragment extends BaseFragment implements VideoAdapter.ArticleListener,
        TutorialArticlesAdapter.TutorialArticleClickListener,
        UserWorkoutAdapter.WorkoutCallback, UserPostListAdapter.PostActionListener {

    /**
     * Page count given to the stars/steps ViewPager; updateStarsStepsTabs starts near its middle
     * so the pager can be swiped either way from the start.
     */
    public static int carouselSize = 300;

    /**
     * Static, so it is shared by every instance of this fragment and outlives a recreated view;
     * onViewCreated uses it to pick a full network load over a restore from the Realm cache.
     * onLoadFinished sets it, and it is saved to and restored from the instance state.
     */
    public static boolean syncedOnce;

    private RealmResults<CompetitionData> competitionResults;
    CommunityActivity communityActivity;
    /**
     * Guard that lets only one loadArticlesAndPosts run at a time; set before the tasks start and
     * cleared in onLoadFinished.
     */
    private boolean loading;
    private ImageView competitionImage;
    /**
     * Either communityTab or friendsTab, compared by identity throughout; it decides which
     * adapters setGridMode attaches and which list the paging listeners extend.
     */
    TextView selectedTab;
    private TextView communityTab;
    TextView friendsTab;
    private CommunityUserTotal communityUserTotal;
    private ArrayList<CommunityUser> communityUsers;
    private RealmResults<CommunityUser> communityUsersResults;
    private TextView usernameView;
    private View infiniteScrollProgress;
    private RefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;

    private ViewPager starsStepsPager;
    /**
     * Holds exactly four entries once updateStarsStepsTabs has run: stars, steps, social and chefs
     * list, in that order.
     */
    private ArrayList<CommunityActivityItem> starsStepsItems;
    private CommunityStarsStepsAdapter starsStepsAdapter;
    private View searchButton, searchLayout, hideSearchButton;
    private ClearableEditText searchEdit;
    /**
     * Keyword filter sent with each article request; an empty or null value means no filtering.
     */
    String searchQuery;
    private boolean searchVisible;

    RecyclerView articlesGrid, articlesList;
    VideoAdapter videoAdapter;
    TutorialArticlesAdapter articleGridAdapter;

    private GridSpacingDecoration gridItemDecoration;
    private RecyclerView.OnScrollListener gridScrollListener, listScrollListener;

    /**
     * True for the two-column grid and false for the vertical list; saved to the instance state so
     * the chosen mode survives recreation.
     */
    boolean gridVisible = true;

    /**
     * Unfiltered article list, used to restore the displayed list after a search is cleared or
     * hidden without another request.
     */
    List<Article> allArticles = new ArrayList<Article>();

    /**
     * List that both article adapters hold by reference, so it is only ever cleared and refilled
     * in place and never replaced.
     */
    List<Article> articles = new ArrayList<Article>();

    /**
     * Latest-comment data per article id, filled by onCommentSnapshot and shared by reference with
     * videoAdapter.
     */
    private HashMap<Integer, ArticleCommentListItem> articleCommentItems = new HashMap<>();

    /**
     * Total comment count per article id, filled by onCommentSnapshot and shared by reference with
     * articleGridAdapter.
     */
    private HashMap<Integer, Integer> articleCommentCounts = new HashMap<>();

    UserPostAdapter postGridAdapter;
    UserPostListAdapter postListAdapter;

    TextView noDataView;

    /**
     * Shared by reference with both post adapters, so removals here only need a notify on each
     * adapter.
     */
    ArrayList<Post> posts = new ArrayList<>();
    private HashMap<Integer, Integer> postCommentCounts = new HashMap<>();
    private HashMap<Integer, ArticleCommentListItem> postCommentItems = new HashMap<>();
    private FirebaseCommentManager postLikeHelper;
    /**
     * True while the per-post Firebase listeners from registerPostListeners are meant to be
     * active; releaseListeners resets it and the foreground broadcast checks it.
     */
    boolean commentsLoaded;
    /**
     * Mirrors whether commentsListener is attached to the comments node, so
     * registerCommentsListener never adds it twice.
     */
    private boolean commentListenerActive;

    /**
     * The three listener sets keep every per-post listener created by registerPostListeners so
     * releaseListeners can detach them.
     */
    private Set<PostListener> commentListeners = new HashSet<>();
    private Set<LatestCommentsListener> likeListeners = new HashSet<>();
    private Set<LikeKeysListener> likedUsersListeners = new HashSet<>();

    /**
     * Page size for article and post requests; overwritten from remote config in onViewCreated and
     * kept at 10 when the config value is zero or negative.
     */
    int itemsPerPage = 10;
    /**
     * Both flags are cleared at the start of each load of their list, so the scroll listeners will
     * not page that list again until something sets them back to true.
     */
    boolean hasMoreArticles = false;
    boolean hasMorePosts = false;
    /**
     * Set when a friends refresh broadcast arrives while the fragment is not added, so the next
     * onViewCreated reloads instead of showing only cached data.
     */
    private boolean pendingReload;

    /**
     * Realm change listener for the competition results; any change re-runs the banner check.
     */
    private void onCompetitionsUpdated(@NonNull RealmResults<CompetitionData> results) {
        updateCompetitionBanner();
    }

    /**
     * Turns one child of the comments node into cached comment data for a displayed article. The
     * child key is the article id and its value is a map with "c" for the count and "lc" for a map
     * of latest comments keyed by comment key. The result goes into both comment maps, and both
     * article adapters redraw that row.
     */
    private void onCommentSnapshot(@NonNull DataSnapshot dataSnapshot) {
        String key = dataSnapshot.getKey();
        int articleId = NumberParser.parseInt(key);

        // Keys that parse to a number below 1 are ignored because they cannot match a real article
        // id.
        if (articleId < 1) {
            return;
        }

        Article article = findArticleById(articleId);

        int position = articles.indexOf(article);

        // Any value other than a map, such as a bare number or string under the key, is ignored.
        Object k = dataSnapshot.getValue();

        if (!(k instanceof HashMap)) {
            return;
        }

        HashMap data = (HashMap) k;

        ArticleCommentListItem item = new ArticleCommentListItem();
        List<ArticleComment> commentItems = new ArrayList<>();

        // Firebase delivers whole numbers as Long, so the count is read as a long and narrowed to
        // int.
        if (data.get("c") != null) {
            long c = (long) data.get("c");

            item.setC((int) c);
        }

        // Each comment is built field by field, and missing fields keep the ArticleComment
        // defaults; sentAt can come back as either Long or Double, depending on whether it was
        // stored with a fraction.
        Object lc = data.get("lc");

        if (lc instanceof HashMap) {
            HashMap lc_hashMap = (HashMap) lc;

            for (Object kk : lc_hashMap.keySet()) {
                String lcItemKey = (String) kk;
                HashMap lcItem = (HashMap) lc_hashMap.get(lcItemKey);

                if (lcItem != null) {
                    ArticleComment lcItemComment = new ArticleComment();
                    lcItemComment.setKey(lcItemKey);
                    lcItemComment.setArticleId(articleId);
                    if (lcItem.get("senderId") != null) {
                        lcItemComment.setSenderId((int) ((long) lcItem.get("senderId")));
                    }
                    if (lcItem.get("senderThumb") != null) {
                        lcItemComment.setSenderThumb((String) lcItem.get("senderThumb"));
                    }
                    if (lcItem.get("senderU") != null) {
                        lcItemComment.setSenderU((String) lcItem.get("senderU"));
                    }
                    if (lcItem.get("message") != null) {
                        lcItemComment.setMessage((String) lcItem.get("message"));
                    }
                    Object sentAt = lcItem.get("sentAt");
                    if (sentAt != null) {
                        if (sentAt instanceof Long) {
                            lcItemComment.setSentAt(((Long) sentAt).doubleValue());
                        } else if (sentAt instanceof Double) {
                            lcItemComment.setSentAt((Double) sentAt);
                        }
                    }
                    if (lcItem.get("language") != null) {
                        lcItemComment.setLanguage((String) lcItem.get("language"));
                    }
                    if (lcItem.get("mentionedUsers2") != null) {
                        lcItemComment.setMentionedUsers2((HashMap) lcItem.get("mentionedUsers2"));
                    }

                    // Insertion sort by sentAt, newest first: the new comment goes before the
                    // first existing one whose sentAt is not greater than its own. With existing
                    // times [30, 20] and a new 25, the scan passes 30, stops at 20 and inserts at
                    // index 1, giving [30, 25, 20].
                    int listIndex = 0;
                    for (ArticleComment commentItem : commentItems) {
                        boolean isNewer = lcItemComment.getSentAt() < commentItem.getSentAt();
                        if (!isNewer) {
                            break;
                        }
                        listIndex++;
                    }

                    commentItems.add(listIndex, lcItemComment);
                }
            }

            item.setLc(commentItems);
        }

        // The count map takes the item's total, not the raw "c" value, so the grid badge and the
        // list rows read from the same item.
        articleCommentCounts.put(articleId, item.getTotalComments());
        articleCommentItems.put(articleId, item);

        // Both adapters share the articles list, so one position serves both, whichever of them is
        // attached.
        videoAdapter.notifyItemChanged(position);
        articleGridAdapter.notifyItemChanged(position);
    }

    /**
     * The banner shows only when a user is logged in, that user's showCompetition flag is set and
     * Realm holds at least one competition; otherwise the image is hidden.
     */
    private void updateCompetitionBanner() {
        boolean shouldShow = UserSessionManager.getInstance(getAppContext()).getUser() != null && UserSessionManager.getInstance(getAppContext()).getUser().realmGet$showCompetition()
                && competitionResults != null && !competitionResults.isEmpty();

        if (shouldShow) {
            competitionImage.setVisibility(View.VISIBLE);

            // Only the first competition in the results is shown; getMediaListSafe lets a
            // competition without media still yield a MediaList to ask for a thumbnail URL.
            String url = MediaList.getMediaListSafe(competitionResults.get(0).realmGet$media()).getThumbnailUrl();

            Log.e("Glide", "Loading competition: " + url);

            Glide.with(competitionImage)
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        // Returning false from both callbacks lets Glide go on with its normal
                        // handling of the target; the listener only logs failures.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Log.e("Glide", Log.getStackTraceString(e));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(competitionImage);
        } else {
            competitionImage.setVisibility(View.GONE);
        }
    }

    /**
     * Reacts to posts being created or updated elsewhere by reloading only the posts tab
     * (loadPosts true, loadArticles false).
     */
    BroadcastReceiver blogChangedReceiver = new BroadcastReceiver() {
        private void reloadFeed() {
            loadArticlesAndPosts(false, false, false, true);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (isAdded()) {
                // The reload is handed to requestPremiumAccess as a callback rather than run
                // directly; broadcasts that arrive while the fragment is not added are dropped.
                requestPremiumAccess(this::reloadFeed);
            }
        }
    };

    /**
     * Removes a deleted post from the shared posts list as soon as its id is broadcast. The loop
     * breaks right after the removal, so the list is never iterated again once it has changed. An
     * intent with no blog_id gives 0, which matches only a post whose id is 0.
     */
    BroadcastReceiver blogDeletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final int blogId = intent.getIntExtra("blog_id", 0);

            // Only the first post with a matching id is removed.
            for (final Post post : posts) {
                if (post.realmGet$id() == blogId) {
                    posts.remove(post);
                    postGridAdapter.notifyDataSetChanged();
                    postListAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    };

    /**
     * Same posts-only reload as blogChangedReceiver, but when the fragment is not added the
     * request is remembered in pendingReload for the next onViewCreated.
     */
    BroadcastReceiver friendsRefreshReceiver = new BroadcastReceiver() {
        private void reloadFeed() {
            loadArticlesAndPosts(false, false, false, true);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (isAdded()) {
                requestPremiumAccess(this::reloadFeed);
            } else {
                pendingReload = true;
            }
        }
    };

    /**
     * When the app goes to the background, all Firebase listeners are detached: the shared
     * comments listener and every per-post listener.
     */
    BroadcastReceiver backgroundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isAdded()) {
                unregisterCommentsListener();
                releaseListeners();
            }
        }
    };

    /**
     * Reverses backgroundReceiver. The comments listener is reattached only if it is not already
     * active, and per-post listeners only if releaseListeners has marked them as unloaded.
     */
    BroadcastReceiver foregroundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isAdded()) {
                if (!commentListenerActive) {
                    registerCommentsListener();
                }
                if (!commentsLoaded) {
                    registerPostListeners(posts);
                }
            }
        }
    };

    /**
     * Full refresh from pull-to-refresh: refreshOnly true skips the centered progress because the
     * refresh spinner is already showing, and both articles and posts are reloaded.
     */
    private void refreshArticles() {
        loadArticlesAndPosts(true, false, true, true);
    }

    /**
     * When requestSubscription returns false, the pull-to-refresh spinner is turned off here;
     * otherwise onLoadFinished turns it off when the load completes.
     */
    private void refreshFromSwipe() {
        if (!requestSubscription(this::refreshArticles)) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Deletes the post author as a friend through the API. On success it logs the event to three
     * analytics sinks and broadcasts refresh_user_friends, which this fragment's own
     * friendsRefreshReceiver also receives, so the posts tab reloads.
     */
    private void removeFriend(final Post post) {
        showProgress();

        List<String> ids = new ArrayList<>();
        // The friend ids are sent as the ArrayList's toString form, so a single id 42 becomes
        // "[42]".
        ids.add(String.valueOf(post.realmGet$createdUserId()));

        ApiClient.getInstance(getAppContext()).executeCall(new DeleteFriends(getAppContext())
                .setFriendIds(ids.toString()), new ApiCallback() {
            // Both handlers run through runInAppContext because the API callbacks may arrive off
            // the main thread.
            private void onFriendRemoved(Post post) {
                AnalyticsTracker.getInstance(getAppContext()).logEvent("generic", "friend_removed");
                FirebaseAnalyticsTracker.getInstance(getAppContext()).logSimpleEvent("friend_removed");
                FacebookEventLogger.getInstance(getAppContext()).logSimpleEvent("friend_removed");
                LocalBroadcastManager.getInstance(getAppContext())
                        .sendBroadcast(new Intent("refresh_user_friends")
                                .putExtra("user_id", post.realmGet$createdUserId()));
                LocalBroadcastManager.getInstance(getAppContext())
                        .sendBroadcast(new Intent("refresh_user_daily_summary"));
            }

            private void onRemoveFriendError() {
                hideProgress();
            }

            @Override
            public void onSuccess(ApiCallBase call) {
                runInAppContext(() -> onFriendRemoved(post));
            }

            @Override
            public void onError(ApiCallBase call, int statusCode, String errorMessage, ApiError error) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + call.getClass() + "): " + errorMessage);
                runInAppContext(this::onRemoveFriendError);
            }
        });
    }

    /**
     * Options sheet for someone else's post, offering message, remove and cancel. It reuses
     * dialog_friends_options with a transparent, untitled window that fills the screen.
     */
    private void showFriendOptionsDialog(final Post post) {
        final Dialog dialog = new Dialog(getActivity());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_friends_options);

        TextView messageView = dialog.findViewById(R.id.tv_fr_opt_message);
        TextView removeView = dialog.findViewById(R.id.tv_fr_opt_remove);
        TextView cancelView = dialog.findViewById(R.id.tv_fr_opt_cancel);
        View divider = dialog.findViewById(R.id.divider);

        int id = post.realmGet$createdUserId();
        // Users listed as OfficialAccount rows in Realm cannot be removed as friends, so the
        // remove row and its divider are hidden for them.
        boolean isOfficialAccount = Realm.getDefaultInstance().where(OfficialAccount.class).equalTo("userId", id).count() > 0;

        if (isOfficialAccount) {
            removeView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        cancelView.setOnClickListener(view -> dialog.dismiss());

        removeView.setOnClickListener(view -> showRemoveFriendDialog(post, dialog, view));

        messageView.setOnClickListener(view -> openChatFromOptions(dialog, post, view));

        dialog.show();

        // The full-screen size is set only after show(), once the dialog window is showing.
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Confirmation step before removeFriend; the options dialog stays open until the user answers.
     */
    private void showRemoveFriendDialog(Post post, Dialog dialog, View view) {
        new AlertDialogBuilder(getActivity(), getString(R.string.dialog_remove_friend_title),
                getString(R.string.dialog_remove_friend_desc),
                which -> onRemoveFriendConfirmed(post, dialog, which)).show();
    }

    private void onRemoveFriendConfirmed(Post post, Dialog dialog, int which) {
        // Only which == 0 removes the friend; any other answer just closes the options dialog.
        if (which == 0) {
            removeFriend(post);
        }
        dialog.dismiss();
    }

    private void openChatFromOptions(Dialog dialog, Post post, View view) {
        dialog.dismiss();
        openChat(post);
    }

    private void openChat(Post post) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra(ChatActivity.KEY_FRIEND_ID, String.valueOf(post.realmGet$createdUserId()));
        intent.putExtra(ChatActivity.KEY_FRIEND_NAME, post.realmGet$createdUsername());
        intent.putExtra(ChatActivity.KEY_FRIEND_IMG,
                post.realmGet$createdUserMedia() != null && post.realmGet$createdUserMedia().getThumbnailUrl() != null
                        ? post.realmGet$createdUserMedia().getThumbnailUrl() : "");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Options sheet for the user's own post, reusing the friend options layout with its two rows
     * relabelled as edit and delete; unlike the friend sheet there is no divider to hide.
     */
    private void showOwnPostOptionsDialog(Post post) {
        final Dialog dialog = new Dialog(getActivity());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_friends_options);

        TextView messageView = dialog.findViewById(R.id.tv_fr_opt_message);
        TextView removeView = dialog.findViewById(R.id.tv_fr_opt_remove);
        TextView cancelView = dialog.findViewById(R.id.tv_fr_opt_cancel);

        cancelView.setOnClickListener(view -> dialog.dismiss());

        messageView.setText(R.string.wtrint_edit);
        removeView.setText(R.string.message_delete);

        removeView.setOnClickListener(view -> showDeletePostDialog(post, dialog, view));

        messageView.setOnClickListener(view -> openEditPost(post, dialog, view));

        dialog.show();

        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Confirmation step before deletePost; which == 0 in onDeleteConfirmed means confirm, and
     * every answer closes the options dialog.
     */
    private void showDeletePostDialog(Post post, Dialog dialog, View view) {
        new AlertDialogBuilder(getActivity(), getString(R.string.dialog_remove_friend_title),
                getString(R.string.msg_confirm_delete_post), which -> onDeleteConfirmed(post, dialog, which)).show();
    }

    private void onDeleteConfirmed(Post post, Dialog dialog, int which) {
        if (which == 0) {
            deletePost(post);
        }
        dialog.dismiss();
    }

    private void openEditPost(Post post, Dialog dialog, View view) {
        EditPostActivity.start(getActivity(), post.realmGet$id());
        dialog.dismiss();
    }

    /**
     * Deletes a post through the API, then removes it from the screen and from Realm. The success
     * path hides progress, broadcasts BlogDeleted so blogDeletedReceiver drops the post from the
     * shared list, and only then deletes the Realm object. Errors go to ApiErrorHandler.
     */
    private void deletePost(final Post post) {
        showProgress();

        ApiClient.getInstance(getAppContext()).executeCall(new BlogDelete(getAppContext())
                .setTargetId(post.realmGet$id()), new ApiCallback() {
            private void onDeleteSuccess(Post post) {
                hideProgress();
                // The broadcast comes first, so the in-memory list gives up the post before its
                // Realm object is deleted.
                LocalBroadcastManager.getInstance(getAppContext())
                        .sendBroadcast(new Intent("BlogDeleted").putExtra("blog_id", post.realmGet$id()));
                // The Realm deletion is posted 500 ms later on communityTab's handler, giving the
                // broadcast time to be delivered and the adapters time to redraw without the post.
                communityTab
                        .postDelayed(() -> deleteInTransaction(post), 500L);
            }

            // Runs the deletion inside a transaction on the default Realm instance, which Realm
            // requires for any write.
            private static void deleteInTransaction(Post post) {
                Realm.getDefaultInstance()
                        .executeTransaction(realm -> deletePostFromRealm(post, realm));
            }

            private static void deletePostFromRealm(Post post, Realm realm) {
                post.deleteFromRealm();
            }

            private void onDeleteError(ApiError error) {
                hideProgress();
                ApiErrorHandler.handle(getActivity(), error);
            }

            @Override
            public void onSuccess(ApiCallBase call) {
                runInAppContext(() -> onDeleteSuccess(post));
            }

            @Override
            public void onError(ApiCallBase call, int statusCode, String errorMessage, ApiError error) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + call.getClass() + "): " + errorMessage);
                runInAppContext(() -> onDeleteError(error));
            }
        });
    }

    /**
     * Listens to every child of the shared comments node; both added and changed children are
     * parsed by onCommentSnapshot. Removals, moves and cancellations are ignored, so counts for a
     * removed child stay in the maps.
     */
    private ChildEventListener commentsListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            onCommentSnapshot(dataSnapshot);
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            onCommentSnapshot(dataSnapshot);
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
        }
    };

    /**
     * Path of the node that holds per-article comment data, one child per article id.
     */
    private DatabaseReference commentsReference() {
        return FirebaseDatabase.getInstance().getReference().child("Allarix").child("allCommentsList");
    }

    private void openPostDetail(Post post) {
        PostDetailActivity.start(getActivity(), post.realmGet$id());
    }

    private void openCompetition(View view) {
        CommunityCompetitionActivity.open(getActivity());
    }

    private void openMessages(View view) {
        AppSessionManager.logSupportOpened(getAppContext());
    }

    /**
     * Swaps the search button for the search field; the query itself is only sent when the
     * keyboard's search action fires.
     */
    private void showSearch(View view) {
        searchButton.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        searchVisible = true;
    }

    /**
     * Closes search and returns to the unfiltered feed. The query is cleared first so any request
     * made from here is sent without keywords.
     */
    private void hideSearch(View view) {
        AppUtils.hideKeyboard(searchEdit);

        searchButton.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
        searchVisible = false;
        searchQuery = "";

        AppUtils.hideKeyboardOnUiThread(getActivity());

        searchEdit.setText("");

        // If no full list is cached yet, articles are fetched again; otherwise the displayed list
        // is refilled from allArticles with no network call.
        if (allArticles.isEmpty()) {
            loadArticlesAndPosts(false, false, true, false);
        } else {
            articles.clear();
            articles.addAll(allArticles);

            if (gridVisible) {
                articleGridAdapter.notifyDataSetChanged();
            } else {
                videoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Called by the clearable field's clear control: restores the full article list from
     * allArticles without a request and scrolls both views back to the top.
     */
    private void onSearchCleared() {
        searchQuery = "";
        searchEdit.setText("");

        articles.clear();
        articles.addAll(allArticles);

        if (gridVisible) {
            articleGridAdapter.notifyDataSetChanged();
        } else {
            videoAdapter.notifyDataSetChanged();
        }

        // The scrolls are posted so they run after the adapters have laid out the refilled list.
        articlesGrid.post(this::scrollGridTopAfterClear);
        articlesList.post(this::scrollListTopAfterClear);
    }

    /**
     * Keyboard action handler for the search field. It always returns true, so the field consumes
     * every editor action, and only IME_ACTION_SEARCH does any work.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchQuery = searchEdit.getText().toString();

            // An empty search restores the full list, from allArticles if cached or from a new
            // articles-only request if not; a non-empty query starts an articles-only request with
            // searchQuery as the keywords.
            if (TextUtils.isEmpty(searchQuery)) {
                articles.clear();

                if (allArticles.isEmpty()) {
                    loadArticlesAndPosts(false, false, true, false);
                } else {
                    articles.addAll(allArticles);
                }

                if (gridVisible) {
                    articleGridAdapter.notifyDataSetChanged();
                } else {
                    videoAdapter.notifyDataSetChanged();
                }

                articlesGrid.post(this::scrollGridToTop);
                articlesList.post(this::scrollListToTop);
            } else {
                loadArticlesAndPosts(false, false, true, false);
            }

            AppUtils.hideKeyboardOnUiThread(getActivity());
        }

        // Returning true also for actions other than search keeps the keyboard from handling them
        // itself.
        return true;
    }

    private void toggleViewType(View v) {
        boolean willShowGrid = !gridVisible;
        setGridMode(willShowGrid);
    }

    /**
     * Moves the current tab's adapter into the visible RecyclerView and detaches the other view's
     * adapter. Grid mode uses articleGridAdapter or postGridAdapter; list mode uses videoAdapter
     * or postListAdapter. The choice depends on whether selectedTab is communityTab, and every
     * call also logs a tab view event.
     */
    private void setGridMode(boolean willShowGrid) {
        gridVisible = willShowGrid;

        if (willShowGrid) {
            viewTypeIcon.setImageResource(R.mipmap.ic_menu_unselected);

            // Setting the hidden view's adapter to null stops it from binding rows while it is
            // gone.
            articlesList.setAdapter(null);
            articlesGrid.setAdapter(selectedTab == communityTab
                    ? articleGridAdapter
                    : postGridAdapter);

            articlesGrid.setVisibility(View.VISIBLE);
            articlesList.setVisibility(View.GONE);

            articleGridAdapter.notifyDataSetChanged();
        } else {
            viewTypeIcon.setImageResource(R.mipmap.ic_grid_unselected);

            articlesList.setAdapter(selectedTab == communityTab
                    ? videoAdapter
                    : postListAdapter);

            articlesGrid.setAdapter(null);

            articlesGrid.setVisibility(View.GONE);
            articlesList.setVisibility(View.VISIBLE);

            videoAdapter.notifyDataSetChanged();
        }

        // The empty-state text appears only on the friends tab and only when no posts are loaded;
        // the articles tab never shows it.
        noDataView.setVisibility(selectedTab == friendsTab && posts.isEmpty() ? View.VISIBLE : View.GONE);

        trackTabView();
    }

    /**
     * Sets the change animation length to zero and, for SimpleItemAnimator, turns change
     * animations off, so notifyItemChanged rebinds a row in place without a cross-fade.
     */
    private void disableItemAnimations(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0L);
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }
    }

    private void scrollGridToTop() {
        articlesGrid.scrollToPosition(0);
    }

    private void scrollListToTop() {
        articlesList.scrollToPosition(0);
    }

    /**
     * Scrolls to the top and then expands the app bar in a separate posted step, so the expansion
     * runs after the scroll has been applied.
     */
    private void scrollGridAndExpand() {
        articlesGrid.scrollToPosition(0);
        if (appBarLayout != null) {
            appBarLayout.post(this::expandAppBar);
        }
    }

    private void expandAppBar() {
        appBarLayout.setExpanded(true, true);
    }

    private void scrollListAndExpand() {
        articlesList.scrollToPosition(0);
        if (appBarLayout != null) {
            appBarLayout.post(this::expandAppBarList);
        }
    }

    private void expandAppBarList() {
        appBarLayout.setExpanded(true, true);
    }

    private void scrollGridTopAfterClear() {
        articlesGrid.scrollToPosition(0);
    }

    private void scrollListTopAfterClear() {
        articlesList.scrollToPosition(0);
    }

    /**
     * Both RecyclerViews are reset even though only one is visible, because either may be shown
     * next; the null checks cover calls made before onViewCreated has found the views.
     */
    @Override
    public void onContentReady() {
        if (articlesGrid != null) {
            articlesGrid.post(this::scrollGridAndExpand);
        }
        if (articlesList != null) {
            articlesList.post(this::scrollListAndExpand);
        }
    }

    @SuppressLint("UseSparseArrays")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A remote config value of zero or below would make paging requests empty, so it falls
        // back to 10.
        itemsPerPage = RemoteConfigContext.getInstance(getAppContext())
                .getConfigOrDefault("listings.items_per_page").getIntValue();
        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        // Firebase Likes helper
        postLikeHelper = new FirebaseCommentManager(getAppContext());

        getActivity();
        communityUsers = new ArrayList<>();

        communityTab = view.findViewById(R.id.tv_tab_community);
        friendsTab = view.findViewById(R.id.tv_tab_friends);

        competitionImage = view.findViewById(R.id.imv_competition);
        competitionImage.setOnClickListener(this::openCompetition);

        usernameView = view.findViewById(R.id.tv_username);

        view.findViewById(R.id.tv_chat).setOnClickListener(this::openMessages);

        refreshLayout = view.findViewById(R.id.refresh_items);
        appBarLayout = view.findViewById(R.id.appBarLayout);
        infiniteScrollProgress = view.findViewById(R.id.progress_bar_infinite_scroll);
        viewTypeIcon = view.findViewById(R.id.imv_view_type);
        noDataView = view.findViewById(R.id.tv_no_data);

        RelativeLayout viewTypeLayout = view.findViewById(R.id.rl_view_type);
        viewTypeLayout.setOnClickListener(this::toggleViewType);

        refreshLayout.setAppBarLayout(appBarLayout);
        refreshLayout.setOnRefreshListener(this::refreshFromSwipe);

        searchButton = view.findViewById(R.id.btn_search);
        searchLayout = view.findViewById(R.id.layout_search);
        searchEdit = view.findViewById(R.id.edt_search);
        hideSearchButton = view.findViewById(R.id.btn_hide_search);

        searchButton.setOnClickListener(this::showSearch);

        hideSearchButton.setOnClickListener(this::hideSearch);

        searchEdit.setOnEditorActionListener(this::onSearchAction);

        searchEdit.setClearTextListener(this::onSearchCleared);

        // list of articles

        loadCompetitionData();

        // videoAdapter and articleGridAdapter are given the same articles list and the comment
        // maps by reference; later changes reach them through notify calls.
        videoAdapter = new VideoAdapter(getActivity(), articles);
        videoAdapter.setListener(this);
        videoAdapter.setCommentItems(articleCommentItems);

        articlesList = view.findViewById(R.id.rv_articles_list);
        articlesList.setVisibility(View.GONE);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getAppContext());

        articlesList.setLayoutManager(linearLayoutManager);

        // The scroll listeners are created once per fragment instance and kept across view
        // recreation; removing one before adding it ensures the view never holds two copies.
        if (listScrollListener == null) {
            listScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager layoutManager = (LinearLayoutManager) articlesList.getLayoutManager();
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // Paging fires only when the last visible position is the last item of the
                    // adapter.
                    if (lastVisiblePosition == layoutManager.getItemCount() - 1) {
                        if (selectedTab == communityTab) {
                            if (hasMoreArticles) {
                                loadArticlesAndPosts(false, true, true, false);
                            }
                        } else {
                            if (hasMorePosts) {
                                loadArticlesAndPosts(false, true, false, true);
                            }
                        }
                    }
                }
            };
        }

        // Removing first is harmless when the listener is not attached and avoids a second,
        // duplicate page request per scroll.
        articlesList.removeOnScrollListener(listScrollListener);
        articlesList.addOnScrollListener(listScrollListener);

        articleGridAdapter = new TutorialArticlesAdapter(articles);
        articleGridAdapter.setCommentCounts(articleCommentCounts);
        articleGridAdapter.setContext(getAppContext());
        articleGridAdapter.setOnArticleClickListener(this);

        articlesGrid = view.findViewById(R.id.rv_articles_grid);
        articlesGrid.setVisibility(View.VISIBLE);

        // The spacing decoration is kept across view recreation: an existing one is removed before
        // being added again, and a new one is built only the first time, for 2 columns with 15 dp
        // spacing.
        if (gridItemDecoration != null) {
            articlesGrid.removeItemDecoration(gridItemDecoration);
        } else {
            gridItemDecoration = new GridSpacingDecoration(2, (int) AppUtils.dpToPx(getContext(), 15), false);
        }
        articlesGrid.addItemDecoration(gridItemDecoration);

        articlesGrid.setScrollContainer(false);

        // For Arabic the grid uses RtlGridLayoutManager; both choices have 2 spans, and the grid
        // scroll listener casts the manager to GridLayoutManager.
        RecyclerView.LayoutManager layoutManager = LanguageContext.getInstance(getAppContext()).isArabic()
                ? new RtlGridLayoutManager(getAppContext(), 2)
                : new GridLayoutManager(getAppContext(), 2);

        articlesGrid.setLayoutManager(layoutManager);

        // Grid paging rule: a page is requested once the last visible position reaches the
        // attached child count minus the span count minus one. With 8 attached children and 2
        // spans, any last visible position of 5 or more triggers it. The articles or posts page is
        // chosen by selectedTab.
        if (gridScrollListener == null) {
            gridScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    GridLayoutManager layoutManager = (GridLayoutManager) articlesGrid.getLayoutManager();
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // getChildCount counts only the child views currently laid out in the
                    // RecyclerView, not the adapter's items.
                    if (lastVisiblePosition >= recyclerView.getChildCount() - layoutManager.getSpanCount() - 1) {
                        if (selectedTab == communityTab) {
                            if (hasMoreArticles) {
                                loadArticlesAndPosts(false, true, true, false);
                            }
                        } else {
                            if (hasMorePosts) {
                                loadArticlesAndPosts(false, true, false, true);
                            }
                        }
                    }
                }
            };
        }

        articlesGrid.removeOnScrollListener(gridScrollListener);
        articlesGrid.addOnScrollListener(gridScrollListener);

        // Both post adapters share the posts list; the grid reads comment counts from
        // postCommentCounts and the list reads latest comments from postCommentItems.
        postGridAdapter = new UserPostAdapter(posts, true);
        postGridAdapter.setCommentCounts(postCommentCounts);
        postGridAdapter.setPostClickListener(this::openPostDetail);

        postListAdapter = new UserPostListAdapter(getAppContext(), posts);
        postListAdapter.setCommentItems(postCommentItems);
        postListAdapter.setListener(this);

        updateTabs();

        // The pager is padded 50 dp on each side with clipping off, so neighbouring pages peek in,
        // and pages are separated by a third of that padding.
        starsStepsPager = view.findViewById(R.id.vp_stars_steps);

        starsStepsItems = new ArrayList<>();
        starsStepsAdapter = new CommunityStarsStepsAdapter(getContext(), starsStepsItems, new CommunityStarsStepsAdapter.StepSelectionListener() {
            @Override
            public void onStepSelected(CommunityActivityType step) {
                openCommunitySection(step);
            }
        });

        starsStepsPager.setAdapter(starsStepsAdapter);

        starsStepsPager.setClipToPadding(false);

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        starsStepsPager.setPadding(padding, 0, padding, 0);

        starsStepsPager.setPageMargin(padding / 3);

        updateStarsStepsTabs();

        // Per-post listeners are registered for whatever posts are already held; commentsLoaded
        // stops a second registration when the view is recreated.
        if (!commentsLoaded) {
            commentsLoaded = true;
            registerPostListeners(posts);
        }

        // registerCommentsListener checks commentListenerActive itself, so calling it on every
        // view creation attaches the listener at most once.
        registerCommentsListener();

        // Applied after the adapters exist so the view type restored from instance state is used
        // from the start.
        setGridMode(gridVisible);

        // First load of the process, since syncedOnce is static: both articles and posts are
        // fetched, but only when the network is available; otherwise the feed stays empty until a
        // refresh.
        if (!syncedOnce) {
            if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()) {
                loadArticlesAndPosts(false, false, true, true);
            }
        } else {
            // Later view creations reuse what is cached. The Realm copy of the article list fills
            // the screen at once, and a reload follows when one is pending or no posts are held.
            if (pendingReload || posts.isEmpty()) {
                if (allArticles.isEmpty()) {
                    AllArticles cachedArticles = Realm.getDefaultInstance().where(AllArticles.class).findFirst();

                    if (cachedArticles != null) {
                        allArticles.addAll(cachedArticles.realmGet$articles());
                    }

                    articles.clear();
                    articles.addAll(allArticles);

                    if (gridVisible) {
                        articleGridAdapter.notifyDataSetChanged();
                    } else {
                        videoAdapter.notifyDataSetChanged();
                    }
                }

                if (ApiClient.getInstance(getAppContext()).isNetworkAvailable()) {
                    // Articles are requested again only if neither memory nor Realm had any; posts
                    // are always reloaded in this branch.
                    final boolean isInitial = allArticles.size() == 0;
                    loadArticlesAndPosts(false, false, isInitial, true);
                }
            } else if (allArticles.isEmpty()) {
                // No reload is pending and posts are held, so only the article list is restored
                // from the Realm cache, without a request.
                AllArticles cached = Realm.getDefaultInstance().where(AllArticles.class).findFirst();

                if (cached != null) {
                    allArticles.addAll(cached.realmGet$articles());
                }

                articles.clear();
                articles.addAll(allArticles);

                if (gridVisible) {
                    articleGridAdapter.notifyDataSetChanged();
                } else {
                    videoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Builds one ArticleItem per displayed article: VIDEO when its media has a video and PHOTO
     * otherwise, including for a null article or one without media.
     */
    private void buildArticleItems() {
        List<ArticleItem> articleItems = new ArrayList<>();

        for (Article article : articles) {
            MediaList articleMedia = article != null ? article.realmGet$media() : null;

            ArticleItem item = articleMedia != null && articleMedia.hasVideo() ?
                    new ArticleItem(article, ArticleItem.ViewType.VIDEO) :
                    new ArticleItem(article, ArticleItem.ViewType.PHOTO);

            articleItems.add(item);
        }
    }

    /**
     * Fills the pager from the single cached CommunityActivity row and jumps to a start page.
     * Nothing changes when that row is missing.
     */
    private void updateStarsStepsTabs() {
        if (communityActivity != null) {
            starsStepsItems.clear();
            starsStepsItems.add(communityActivity.realmGet$stars());
            starsStepsItems.add(communityActivity.realmGet$steps());
            starsStepsItems.add(communityActivity.realmGet$social());
            starsStepsItems.add(communityActivity.realmGet$chefslist());
            starsStepsAdapter.notifyDataSetChanged();

            // Start page is the largest multiple of the item count not above half the carousel:
            // with 300 pages and 4 items, 150 - 150 % 4 = 148. The list always has four entries
            // here, so the modulo never divides by zero.
            int startIndex = (carouselSize / 2) - ((carouselSize / 2) % starsStepsItems.size());
            starsStepsPager.setCurrentItem(startIndex, false);
        }
    }

    /**
     * Like-listener callback: stores the liked user ids and their count on the matching post, then
     * redraws it. In list mode on the friends tab the visible holder is rebound directly with
     * bindLikes instead of through the adapter.
     */
    private void onPostLikesChanged(final Post post, int blogId, Set userIds) {
        Post blog = findPostById(blogId);
        int listIdx = posts.indexOf(blog);

        if (blog != null) {
            blog.likedUserIds = userIds;
            blog.likeCount = userIds.size();
        }

        // The grid adapter is notified even when the grid is not attached, keeping it current for
        // the next mode switch.
        postGridAdapter.notifyItemChanged(listIdx);
        if (!gridVisible && selectedTab == friendsTab) {
            UserPostListAdapter.PostViewHolder holder = (UserPostListAdapter.PostViewHolder) articlesList.findViewHolderForLayoutPosition(listIdx);
            if (holder != null) {
                holder.bindLikes(getAppContext(), post);
            }
        }
    }

    /**
     * Comment-count callback for one post. The count is written to postCommentCounts and, if a
     * latest-comments item already exists, into that item too.
     */
    private void onPostCommentCountChanged(int articleId, ArticleCommentListItem item) {
        Post post = findPostById(articleId);

        int blogsIndex = posts.indexOf(post);

        // This and onPostCommentItemChanged each copy the count into whatever the other has
        // stored, so the final item carries the newest count whichever callback arrives first.
        if (postCommentItems.containsKey(articleId)) {
            int itemsCount = item.getC();
            postCommentItems.get(articleId).setC(itemsCount);
        }

        postCommentCounts.put(articleId, item.getC());
        postGridAdapter.notifyItemChanged(blogsIndex);
        postListAdapter.notifyItemChanged(blogsIndex);
    }

    /**
     * Latest-comments callback for one post. Before the item is stored, it takes the last known
     * count from postCommentCounts, so the fresh item does not lose the count set by the count
     * listener.
     */
    private void onPostCommentItemChanged(int articleId, ArticleCommentListItem item) {
        Post post = findPostById(articleId);

        int blogsIndex = posts.indexOf(post);

        if (postCommentCounts.containsKey(articleId)) {
            int itemsCount = postCommentCounts.get(articleId);
            item.setC(itemsCount);
        }

        postCommentItems.put(articleId, item);
        postGridAdapter.notifyItemChanged(blogsIndex);
        postListAdapter.notifyItemChanged(blogsIndex);
    }

    @Override
    protected boolean shouldUseRealm() {
        return true; // we use Realms here!
    }

    /**
     * Creates three Firebase-backed listeners for each post: comment count, latest comments and
     * liked user ids. Each is keyed by post id and, for the last two, by author id too. All are
     * kept in sets so releaseListeners can detach them; calling this twice for the same posts
     * creates a second set of listeners.
     */
    final void registerPostListeners(List<Post> posts) {
        for (Post post : posts) {
            PostListener postListener = new PostListener(post.realmGet$id(), this::onPostCommentCountChanged);
            commentListeners.add(postListener);

            LatestCommentsListener likeListener = new LatestCommentsListener(post.realmGet$createdUserId(),
                    post.realmGet$id(), this::onPostCommentItemChanged);
            likeListeners.add(likeListener);

            LikeKeysListener likedUsersListener = new LikeKeysListener(post.realmGet$createdUserId(),
                    post.realmGet$id(), (int blogId, Set<String> userIds) -> onPostLikesChanged(post, blogId, userIds));
            likedUsersListeners.add(likedUsersListener);
        }
    }

    /**
     * Detaches every per-post listener and marks them unloaded, so the foreground broadcast will
     * register them again.
     */
    final void releaseListeners() {
        commentsLoaded = false;

        for (PostListener commentListener : commentListeners) {
            commentListener.detach();
        }
        for (LatestCommentsListener likeListener : likeListeners) {
            likeListener.detach();
        }
        commentListeners.clear();

        for (LikeKeysListener listener : likedUsersListeners) {
            listener.detach();
        }
        likedUsersListeners.clear();
    }

    /**
     * Attaches commentsListener to the comments node only once; commentListenerActive records that
     * it is attached.
     */
    private void registerCommentsListener() {
        if (!commentListenerActive) {
            commentListenerActive = true;
            commentsReference().addChildEventListener(commentsListener);
        }
    }

    /**
     * Always clears the flag and removes the listener, so it can be called when the listener is
     * already detached.
     */
    private void unregisterCommentsListener() {
        commentListenerActive = false;
        commentsReference().removeEventListener(commentsListener);
    }

    /**
     * Reads the cached community activity and subscribes to competition changes through the
     * fragment's realm. The change listener stays attached until onDestroyView removes it.
     */
    private void loadCompetitionData() {
        communityActivity = realm.where(CommunityActivity.class).findFirst();

        competitionResults = realm.where(CompetitionData.class).findAll();
        competitionResults.addChangeListener(this::onCompetitionsUpdated);
        updateCompetitionBanner();

        buildArticleItems();
    }

    /**
     * Maps a tapped pager card to its activity screen; any CommunityActivityType not listed here
     * does nothing.
     */
    private void openCommunitySection(CommunityActivityType activityType) {
        switch (activityType) {
            case STARS:
                CommunityStarsActivity.start(getActivity());
                break;
            case STEPS:
                CommunityStepActivity.start(getActivity());
                break;
            case WORKOUTS:
                CommunityWorkoutActivity.start(getActivity());
                break;
            case FRIENDS:
                CommunitySocialActivity.open(getActivity());
                break;
            case CHEFS_LIST:
                CommunityChefsActivity.open(getActivity());
                break;
        }
    }

    @Override
    public void onPlayVideo(Article article) {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        intent.putExtra("title", article.realmGet$title());
        intent.putExtra("article_id", article.realmGet$articleId());
        intent.putExtra("url", article.getUrlVideo());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
    }

    @Override
    public void onOpenArticle(Article article) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            ArticleActivity.start(activity, article.realmGet$articleId());
        }
    }

    /**
     * Marks an article as having its content expanded and saves that to Realm, then redraws its
     * list row. Articles not in the displayed list are ignored.
     */
    @Override
    public void onExpandContent(Article article) {
        int pos = articles.indexOf(article);
        if (pos >= 0) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(r -> markArticleOpened(article, r));
            } finally {
                realm.close();
            }
            videoAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * Runs inside the transaction from onExpandContent: sets the flag and writes the article back
     * with insertOrUpdate.
     */
    private static void markArticleOpened(Article article, Realm realm) {
        article.realmSet$openContentInfo(true);
        realm.insertOrUpdate(article);
    }

    @Override
    public void onReplyComment(ArticleComment comment) {
    }

    @Override
    public void onReplyComment2(ArticleComment comment) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            ArticleActivity.startWithUsername(activity, comment.getArticleId(), comment.getUsername());
        }
    }

    @Override
    public void onWorkoutsClicked() {
    }

    /**
     * Linear search of the displayed articles. Entries whose Realm object is no longer valid, such
     * as deleted ones, are skipped, because reading fields from them would throw.
     */
    private Article findArticleById(int articleId) {
        if (articles != null) {
            for (Article a : articles) {
                // isValid guards against Realm objects deleted since the list was filled.
                if (!a.isValid()) {
                    continue;
                }
                if (a.realmGet$articleId() == articleId) {
                    return a;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first post with the given id, or null when none matches; callers pass that null
     * to indexOf and get -1.
     */
    private Post findPostById(int postId) {
        if (posts != null) {
            Post result = null;
            for (Post p : posts) {
                if (p.realmGet$id() == postId) {
                    result = p;
                    break;
                }
            }

            return result;
        }
        return null;
    }

    /**
     * Hides the soft keyboard using the root view's window token; it does nothing when the
     * fragment has no view or the input service is unavailable.
     */
    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View v = getView();
            if (v != null) {
                imm.hideSoftInputFromWindow(v.getRootView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * The keyboard is hidden 300 ms after start, once the window has settled; the activity is
     * captured first so the delayed call does not depend on the fragment still being attached.
     */
    @Override
    public void onStart() {
        super.onStart();

        final Activity activity = getActivity();

        if (activity != null) {
            new Handler().postDelayed(() -> hideKeyboard(activity), 300);
        }
    }

    /**
     * Saves the static sync flag and the view mode; onActivityCreated reads them back before the
     * saved mode is applied.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("mSyncedOnce", syncedOnce);
        outState.putBoolean("isGridVisible", gridVisible);
    }

    /**
     * Restoring here overwrites the static syncedOnce with the saved value when the fragment is
     * recreated from saved state.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            syncedOnce = savedInstanceState.getBoolean("mSyncedOnce");
            gridVisible = savedInstanceState.getBoolean("isGridVisible");
        }
    }

    /**
     * blogDeletedReceiver is registered for the whole fragment lifetime, from onCreate to
     * onDestroy, while the other receivers follow onAttach and onDetach.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(blogDeletedReceiver, new IntentFilter("BlogDeleted"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_list_articles, container, false);
    }

    /**
     * blogChangedReceiver is registered twice, once for BlogCreated and once for BlogUpdated, and
     * a single unregisterReceiver call in onDetach removes both filters.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(blogChangedReceiver, new IntentFilter("BlogCreated"));
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(blogChangedReceiver, new IntentFilter("BlogUpdated"));
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(friendsRefreshReceiver, new IntentFilter("refresh_user_friends"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(backgroundReceiver, new IntentFilter("AppGoToBackground"));

        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(foregroundReceiver, new IntentFilter("AppGoBackFromBackground"));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Listeners are detached before the view goes away so no Firebase or Realm callback touches
     * views that are being destroyed.
     */
    @Override
    public void onDestroyView() {
        unregisterCommentsListener();
        releaseListeners();
        competitionResults.removeAllChangeListeners();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(blogDeletedReceiver);
        super.onDestroy();
    }

    /**
     * Unregisters the receivers added in onAttach; blogDeletedReceiver was already removed in
     * onDestroy.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(blogChangedReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(friendsRefreshReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(backgroundReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(foregroundReceiver);
    }

    /**
     * The task list of one feed load; the load callbacks reach the fragment through it.
     */
    class ArticleListFragment extends ArrayList<ThreadManager.Task> {
        /**
         * Gives the tasks built in the anonymous subclass a direct reference to the enclosing
         * fragment.
         */
        final ArticleFeedFragment fragment = ArticleFeedFragment.this;
    }

    /**
     * Loads articles and/or posts as one task batch. refreshOnly skips the centered progress
     * because pull-to-refresh shows its own spinner, and append loads the next page with the
     * infinite-scroll progress instead of replacing the list. The loadArticles and loadPosts flags
     * pick which lists are requested.
     */
    private void loadArticlesAndPosts(final boolean refreshOnly, final boolean append, final boolean loadArticles, final boolean loadPosts) {
        // A call made while a load is running is dropped, not queued, so a scroll event during a
        // load cannot start a second page request.
        if (loading) {
            return;
        }

        // Only the lists that are being loaded have their paging flags cleared; the other list
        // keeps its current state.
        if (loadArticles) {
            hasMoreArticles = false;
        }
        if (loadPosts) {
            hasMorePosts = false;
        }

        // Appending shows only the bottom progress bar; a non-append load shows the centered
        // progress unless it came from pull-to-refresh.
        if (!append) {
            if (!refreshOnly) {
                showProgressCentered(true);
            }
        } else {
            infiniteScrollProgress.setVisibility(View.VISIBLE);
        }

        loading = true;

        // The task list is built in an instance initializer, so each task is added as the object
        // is created. runTasks then calls back once with the overall result.
        ApiClient.getInstance(getAppContext()).runTasks(new ArticleListFragment() {
            {
                // The favourites task is added only when no user is in session or that user's data
                // is not loaded yet.
                if (UserSessionManager.getInstance(getAppContext()).getUser() == null
                        || !UserSessionManager.getInstance(getAppContext()).getUser().realmGet$isLoaded()) {
                    add(ApiClient.getInstance(getAppContext()).getFavouriteTask());
                }

                if (loadArticles) {
                    // Page offset is the number of articles already shown, so with 20 loaded the
                    // next request starts after 20; a non-append load starts at 0.
                    int startingAfter = append ? articles.size() : 0;
                    add((executor, completion) -> fetchArticles(startingAfter, append, executor, completion));
                }

                // Community activity data for the stars/steps pager is fetched only on full loads,
                // never when paging.
                if (!append) {
                    add(this::fetchWorkouts);
                }

                if (loadPosts) {
                    add((executor, completion) -> fetchBlogPosts(append, executor, completion));
                }
            }

            // Sends the current searchQuery as keywords with both the all-types and blog-only
            // options set; the callback receives the task list, the append flag and the completion
            // to finish this task.
            private void fetchArticles(int startingAfter, boolean append, Executor executor, ThreadManager.Completion completion) {
                ApiClient.getInstance(getAppContext()).executeCall(new ArticlesApi(getAppContext())
                                .setLimit(itemsPerPage)
                                .setStartingAfter(startingAfter)
                                .setKeywords(searchQuery)
                                .setAllTypes(true)
                                .setBlogOnly(true),
                        new ArticlesCallback(this, append, completion));
            }

            private void fetchWorkouts(Executor executor, ThreadManager.Completion completion) {
                ApiClient.getInstance(getAppContext()).executeCall(new CommunityActivityRequest(getAppContext()),
                        new CommunityActivityCallback(this, completion));
            }

            // Posts include friends' posts and page from the number of posts already held, or from
            // 0 when not appending.
            private void fetchBlogPosts(boolean append, Executor executor, ThreadManager.Completion completion) {
                ApiClient.getInstance(getAppContext()).executeCall(new BlogList(getAppContext())
                                .setStartingAfter(append ? posts.size() : 0)
                                .setLimit(itemsPerPage)
                                .setWithFriends(true),
                        new BlogListCallback(this, append, completion));
            }
        }, (success, results) -> onLoadResult(append, success, results));
    }

    /**
     * The batch result is ignored; onLoadFinished runs on the app context whether or not the tasks
     * succeeded.
     */
    private void onLoadResult(boolean append, boolean success, List results) {
        runInAppContext(() -> onLoadFinished(append));
    }

    /**
     * Ends a load: marks the first sync done, refreshes the pager after full loads, and hides all
     * three progress indicators before clearing the loading guard.
     */
    private void onLoadFinished(boolean append) {
        Activity activity = getActivity();
        // If the activity is gone or finishing, this returns before any view is touched, and
        // loading is not cleared here.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        syncedOnce = true;

        if (!append) {
            updateStarsStepsTabs();
        }

        refreshLayout.setRefreshing(false);

        hideProgress();
        infiniteScrollProgress.setVisibility(View.GONE);

        loading = false;
    }

    /**
     * Maps a snapshot to a UserWorkoutCompleted carrying the given key. When the snapshot maps to
     * null it returns a new, empty object without setting the key.
     */
    private UserWorkoutCompleted parseWorkout(@NonNull DataSnapshot dataSnapshot, String k) {
        UserWorkoutCompleted item = dataSnapshot.getValue(UserWorkoutCompleted.class);
        if (item != null) {
            item.setKey(k);
        } else {
            item = new UserWorkoutCompleted();
        }
        return item;
    }

    private ImageView viewTypeIcon;

    private void onCommunityTabClick(View view) {
        selectTab(communityTab);
    }

    private void onFriendsTabClick(View view) {
        selectTab(friendsTab);
    }

    /**
     * Styles both tabs and re-selects one. A previously selected tab other than community stays on
     * friends; otherwise the community tab is selected, including when nothing was selected yet.
     * The search controls are hidden on the friends tab and restored to their last state on the
     * community tab.
     */
    public void updateTabs() {
        communityTab.setText(R.string.allarix);
        communityTab.setBackground(ContextCompat.getDrawable(getAppContext(), R.drawable.bg_button_community_stars));

        friendsTab.setBackground(ContextCompat.getDrawable(getAppContext(), R.drawable.bg_button_community_stars));

        // Tabs are compared by view id here, while other code compares them by identity.
        if (selectedTab != null && selectedTab.getId() != communityTab.getId()) {
            selectedTab = friendsTab;
            selectedTab.setSelected(true);
            searchLayout.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);
        } else {
            selectedTab = communityTab;
            selectedTab.setSelected(true);

            if (searchVisible) {
                searchLayout.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.GONE);
            } else {
                searchLayout.setVisibility(View.GONE);
                searchButton.setVisibility(View.VISIBLE);
            }
        }

        communityTab.setOnClickListener(this::onCommunityTabClick);
        friendsTab.setOnClickListener(this::onFriendsTabClick);
    }

    /**
     * Switches the selected tab and sets the search controls for it; setGridMode then attaches the
     * new tab's adapter in the current view mode and logs the tab view.
     */
    public void selectTab(TextView tab) {
        AppUtils.hideKeyboardOnUiThread(getActivity());

        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }

        selectedTab = tab;
        tab.setSelected(true);

        if (selectedTab == communityTab) {
            if (searchVisible) {
                searchLayout.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.GONE);
            } else {
                searchLayout.setVisibility(View.GONE);
                searchButton.setVisibility(View.VISIBLE);
            }
        } else {
            searchLayout.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);
        }

        setGridMode(gridVisible);
    }

    /**
     * Event code comes from two choices, the tab (a null selectedTab counts as community) and grid
     * versus list, giving four codes; each is sent to three analytics sinks.
     */
    public void trackTabView() {
        String eventCode;

        if (gridVisible) {
            eventCode = selectedTab == null || selectedTab.getId() == communityTab.getId() ? "home_allarix_tab" : "home_friends_tab";
        } else {
            eventCode = selectedTab == null || selectedTab.getId() == communityTab.getId() ? "home_allarix_listview_tab" : "home_friends_listview_tab";
        }

        AnalyticsTracker.getInstance(getAppContext()).logEvent("generic", eventCode);
        FacebookEventLogger.getInstance(getAppContext()).logSimpleEvent(eventCode);
        FirebaseAnalyticsTracker.getInstance(getAppContext()).logSimpleEvent(eventCode);
    }

    /**
     * Writes the like state through the Firebase helper, keyed by post author, post id and the
     * current user id; the like listeners then report the change back through onPostLikesChanged.
     */
    @Override
    public void onPostLikeToggled(Post post, boolean newValue) {
        postLikeHelper.setBlogLike(post.realmGet$createdUserId(), post.realmGet$id(), UserSessionManager.getInstance(getAppContext()).getUserId(), newValue);
    }

    @Override
    public void onPostClick(Post post) {
        PostDetailActivity.start(getActivity(), post.realmGet$id());
    }

    /**
     * The current user's own posts get the edit/delete sheet; everyone else's get the
     * message/remove sheet.
     */
    @Override
    public void onPostOption(Post post) {
        if (UserSessionManager.getInstance(getAppContext()).getUserId() == post.realmGet$createdUserId()) {
            showOwnPostOptionsDialog(post);
        } else {
            showFriendOptionsDialog(post);
        }
    }

    @Override
    public void onPostUserInfoClick(Post post) {
        ProfileActivity.start(getActivity(), post.realmGet$createdUserId());
    }

    /**
     * Resolves a mentioned username to a user through the UpdateUsername call and opens that
     * user's profile. Nothing opens if the response has no comment or the fragment has lost its
     * activity.
     */
    @Override
    public void onMentionClicked(String username) {
        showProgress();

        ApiClient.getInstance(getAppContext()).executeCall(new UpdateUsername(getAppContext())
                .setUsername(username), new ApiCallback() {

            private void onUserLoaded(UserComment comment) {
                hideProgress();

                if (comment != null && getActivity() != null) {
                    ProfileActivity.start(getActivity(), comment.getUserId());
                }
            }

            private void onUserError() {
                hideProgress();
            }

            @Override
            public void onSuccess(ApiCallBase call) {
                // The comment is read on the callback thread and only the UI work is passed to
                // runInAppContext.
                UserComment comment = ((UpdateUsername) call).getComment();
                runInAppContext(() -> onUserLoaded(comment));
            }

            @Override
            public void onError(ApiCallBase call, int statusCode, String errorMessage, ApiError error) {
                AppUtils.assertSilently(false);
                runInAppContext(this::onUserError);
            }
        });
    }

    @Override
    public void onArticleTextClicked(Article article) {
    }

    @Override
    public void onArticleSelected(@Nonnull Article article) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            ArticleActivity.start(activity, article.realmGet$articleId());
        }
    }

    /**
     * Shares plain text made from the share message and link resources through the system chooser,
     * which is given an empty title.
     */
    @Override
    public void onShareArticle(Article article) {
        String mStringMessageText = getResources().getString(R.string.message_share);
        // The "%@1" and "%@2" placeholders in the message resource are replaced with characters
        // built from these code points.
        mStringMessageText = mStringMessageText.replace("%@1", AppUtils.codePointToString(128076));
        mStringMessageText = mStringMessageText.replace("%@2", AppUtils.codePointToString(9786));
        String mStringLinkText = getResources().getString(R.string.share_link);

        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/plain");
        email.putExtra(Intent.EXTRA_TEXT, mStringMessageText + " " + mStringLinkText);

        startActivity(Intent.createChooser(email, ""));
    }
}
