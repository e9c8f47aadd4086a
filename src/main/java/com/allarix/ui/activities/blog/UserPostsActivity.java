/*
 * Shows one user's blog posts in a two-column grid. The grid is first filled from the cached
 * UserPosts record in Realm and then refreshed through paged BlogList API calls. loadPosts is the
 * single loading path: the first load, pull-to-refresh and infinite scroll all call it with
 * different flags, and its callback writes the page into the Realm cache and then into the shared
 * posts list that the adapter reads. Each loaded post gets a comment listener and a like listener;
 * they are attached on start and after each load, and detached on stop. The listeners feed counts
 * back to the adapter through commentCounts and Post.likeCount, while local "BlogCreated" and
 * "BlogDeleted" broadcasts reload or prune the list.
 */
package com.allarix.ui.activities.blog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.firebase.ArticleCommentListItem;
import com.allarix.models.generic.TrainerDetail;
import com.allarix.models.user.OfficialAccount;
import com.allarix.models.user.Post;
import com.allarix.models.user.User;
import com.allarix.models.user.UserDetails;
import com.allarix.models.user.UserPosts;
import com.allarix.net.api.blog.BlogList;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.ImageCustomMealPickerActivity;
import com.allarix.ui.adapters.users.UserPostAdapter;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.ui.views.widget.GridSpacingDecoration;
import com.allarix.utils.AppUtils;
import com.allarix.utils.PostLikeListener;
import com.allarix.utils.PostListener;
import com.allarix.utils.RtlGridLayoutManager;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UserPostsActivity extends BaseActivity {

    /**
     * Intent extra holding the id of the user whose posts are listed; if the extra is missing,
     * userId falls back to 0 in onCreate.
     */
    public static final String EXTRA_USER_ID = "user_id";

    private NestedScrollView scrollContainer;
    private RefreshLayout refreshLayout;
    private RecyclerView postsRecycler;
    private ImageView profileImage;
    private UserPostAdapter postsAdapter;
    private View addPostButton;

    private View infiniteScrollProgress;

    /**
     * The default of 10 is replaced in onCreate by the remote config value. It is both the page
     * size sent to the API and the threshold for deciding whether another page may exist.
     */
    private int itemsPerPage = 10;
    /**
     * Gates infinite scrolling; it becomes true only when a load or the cache seeding yields a
     * full page.
     */
    private boolean hasMorePages = false;

    /**
     * The same list instance is handed to the adapter in onCreate, so every change here must be
     * followed by an adapter notify call. Inside the loadPosts callback a local variable of the
     * same name shadows it, which is why that code writes UserPostsActivity.this.posts.
     */
    private List<Post> posts = new ArrayList<>();
    /**
     * Latest comment count per post id, shared by reference with the adapter, which reads it when
     * rows are rebound.
     */
    private HashMap<Integer, Integer> commentCounts = new HashMap<>();
    private Set<PostListener> commentSubscriptions = new HashSet<>();
    private Set<PostLikeListener> likeSubscriptions = new HashSet<>();

    private int userId;

    /**
     * Creates one comment listener and one like listener per post without touching existing ones.
     * Callers must therefore unregister first to avoid duplicate listeners: loadPosts does this
     * explicitly, and onStart relies on onStop having emptied the sets.
     */
    private void registerPostListeners(@NonNull List<Post> posts) {
        for (Post post : posts) {
            PostListener postListener = new PostListener(post.realmGet$id(), this::onCommentCountChanged);
            commentSubscriptions.add(postListener);

            PostLikeListener postLikeListener = new PostLikeListener(post.realmGet$createdUserId(), post.realmGet$id(), this::onLikeCountChanged);
            likeSubscriptions.add(postLikeListener);
        }
    }

    /**
     * Detaches every listener and then empties both sets, so the next registerPostListeners starts
     * from nothing.
     */
    private void unregisterPostListeners() {
        for (PostListener postSubscription : commentSubscriptions) {
            postSubscription.detach();
        }
        commentSubscriptions.clear();

        for (PostLikeListener postLikeSubscription : likeSubscriptions) {
            postLikeSubscription.detach();
        }
        commentSubscriptions.clear();
        likeSubscriptions.clear();
    }

    /**
     * Linear search returning the first post with a matching id, or null when no post in the list
     * has that id.
     */
    private @Nullable Post findPostById(int id) {
        if (posts != null) {
            // find post
            for (Post post : posts) {
                if (post.realmGet$id() == id) {
                    return post;
                }
            }
        }

        return null;
    }

    /**
     * Stores the count carried by the comment and redraws only that post's row. It returns early
     * when the post is no longer in the list or its Realm object has been invalidated.
     */
    private void onCommentCountChanged(int postId, ArticleCommentListItem comment) {
        Post post = findPostById(postId);

        if (post == null || !post.isValid()) return;

        // indexOf gets the very instance found above, so the position matches the adapter index.
        int position = posts.indexOf(post);

        commentCounts.put(postId, comment.getC());

        postsAdapter.notifyItemChanged(position);
    }

    /**
     * Unlike comment counts, the like count is written straight onto the Post object, and then
     * only its row is redrawn.
     */
    private void onLikeCountChanged(int postId, long count) {
        RealmObject postModel = findPostById(postId);

        if (postModel == null || !postModel.isValid()) return;
        Post post = (Post) postModel;

        post.likeCount = count;
        int position = posts.indexOf(post);

        // notify
        postsAdapter.notifyItemChanged(position);
    }


    /**
     * Removes the first post whose id equals the "blog_id" extra; a missing extra reads as 0. The
     * break right after the removal stops the for-each loop, which would otherwise go on over a
     * list changed during iteration.
     */
    BroadcastReceiver blogDeletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int id = intent.getIntExtra("blog_id", 0);

            for (Post post : posts) {
                if (post.realmGet$id() == id) {
                    posts.remove(post);
                    postsAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    };

    /**
     * A newly created post triggers a reload of the first page, wrapped in
     * requestAuthenticationRetry, with the full progress indicator shown.
     */
    BroadcastReceiver blogCreatedReceiver = new BroadcastReceiver() {
        private void reloadPosts() {
            loadPosts(false, false);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            requestAuthenticationRetry(this::reloadPosts);
        }
    };

    private void onBackArrowClicked(View v) {
        onBackPressed();
    }

    /**
     * refresh=true keeps the full-screen progress hidden, since the pull-to-refresh spinner is
     * already visible; the load callback stops that spinner.
     */
    private void onRefresh() {
        loadPosts(true, false);
    }

    private void openPost(Post post) {
        PostDetailActivity.start(this, post.realmGet$id());
    }

    /**
     * Loads the next page once the scroll is within 20 px plus the progress bar's height of the
     * bottom. For example, content 3000 px, viewport 1000 px and progress 50 px give a threshold
     * of 1930, so scrollY 1930 triggers a load. Because loadPosts clears hasMorePages at once,
     * later scroll events do not start more loads.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        scrollContainer.getChildAt(0).getHeight();

        if (hasMorePages &&
                scrollY >= (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 20 - infiniteScrollProgress.getMeasuredHeight())) {
            loadPosts(false, true);
        }
    }

    /**
     * Opens the image picker in blog-creation mode with a square crop, using request code 10.
     */
    private void onAddPostClicked(View view) {
        Intent intent = new Intent(getApplicationContext(), ImageCustomMealPickerActivity.class);
        intent.putExtra("is_create", false);
        intent.putExtra("is_create_blog", true);
        intent.putExtra("title", getString(R.string.new_blog_post));
        intent.putExtra("config_key", "blog");
        intent.putExtra("aspect_ratio", 1.0f);
        startActivityForResult(intent, 10);
    }

    private void onProfileImageClicked(View view) {
        // Go back to the previous screen
        onBackPressed();
    }

    /**
     * A requestCode of 0 starts the screen with no result expected; any other value starts it for
     * a result. The slide animation is applied in both cases.
     */
    public static void launch(Activity context, int userId, int requestCode) {
        if (requestCode == 0) {
            context.startActivity(new Intent(context, UserPostsActivity.class)
                    .putExtra(UserPostsActivity.EXTRA_USER_ID, userId));
        } else {
            context.startActivityForResult(new Intent(context, UserPostsActivity.class)
                    .putExtra(UserPostsActivity.EXTRA_USER_ID, userId), requestCode);
        }
        context.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is set after super.onBackPressed() has begun finishing the activity.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_posts;
    }

    @Override
    protected String getScreenName() {
        return "UserPosts";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        // get parameters
        Intent i = getIntent();
        if (i != null) {
            // userId keeps its default of 0 when there is no intent or no extra.
            userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        }

        findViewById(R.id.iv_back_arrow).setOnClickListener((v) -> onBackArrowClicked(v));
        profileImage = findViewById(R.id.iv_prof_img);
        addPostButton = findViewById(R.id.btn_add_post);
        infiniteScrollProgress = findViewById(R.id.progress_bar_infinite_scroll);

        refreshLayout = findViewById(R.id.refresh_items);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        postsRecycler = findViewById(R.id.rc_user_blogs);
        // Arabic uses the right-to-left grid manager; both branches use two columns, matching the
        // 2 passed to the spacing decoration below.
        postsRecycler.setLayoutManager(LanguageContext.getInstance(getApplicationContext()).isArabic() ? new RtlGridLayoutManager(this, 2) : new GridLayoutManager(this, 2));
        final int blogSpacing = (int) AppUtils.dpToPx(this, 15.0f);
        postsRecycler.addItemDecoration(new GridSpacingDecoration(2, blogSpacing, false));
        // Nested scrolling is turned off so the outer NestedScrollView does the scrolling; its
        // scroll listener is what drives paging.
        postsRecycler.setNestedScrollingEnabled(false);
        postsAdapter = new UserPostAdapter(posts);
        postsAdapter.setCommentCounts(commentCounts);
        postsAdapter.setPostClickListener((post) -> openPost(post));
        postsRecycler.setAdapter(postsAdapter);

        scrollContainer = findViewById(R.id.scroll_container);
        scrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        addPostButton.setOnClickListener((v) -> onAddPostClicked(v));

        // Both receivers are registered here and only unregistered in onDestroy, so they still
        // react while the activity is stopped.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(blogDeletedReceiver,
                new IntentFilter("BlogDeleted"));

        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(blogCreatedReceiver,
                new IntentFilter("BlogCreated"));

        profileImage.setOnClickListener((v) -> onProfileImageClicked(v));

        String imageUrl = null;

        // The signed-in user's own list uses the session user's default image. Other users use the
        // UserDetails thumbnail, falling back to the User record's thumbnail when that is missing.
        if (UserSessionManager.getInstance(getApplicationContext()).getUserId() == userId) {
            if (UserSessionManager.getInstance(getApplicationContext()).getUser().realmGet$media() != null) {
                imageUrl = UserSessionManager.getInstance(getApplicationContext()).getUser().realmGet$media().getDefaultImageUrl();
            }
        } else {
            UserDetails userDetails = Realm.getDefaultInstance().where(UserDetails.class).equalTo("id", userId).findFirst();
            if (userDetails != null && userDetails.realmGet$media() != null) {
                imageUrl = userDetails.realmGet$media().getThumbnailUrl();
            }

            // fallback to User model
            if (imageUrl == null) {
                User user = Realm.getDefaultInstance().where(User.class).equalTo("id", userId).findFirst();
                if (user != null && user.realmGet$media() != null) {
                    imageUrl = user.realmGet$media().getThumbnailUrl();
                }
            }
        }

        if (imageUrl != null) {
            Glide.with(this)
                    .load(imageUrl)
                    .into(profileImage);
        }

        if (UserSessionManager.getInstance(getApplicationContext()).getUserId() == userId) {
            // Only the owner of the list gets the add-post button.
            addPostButton.setVisibility(View.VISIBLE);
        }

        // load from cache
        UserPosts userPosts = Realm.getDefaultInstance().where(UserPosts.class).equalTo("userId", userId).findFirst();
        // Cached posts are copied into the adapter's data list, so the grid shows something before
        // any network call.
        if (userPosts != null) {
            postsAdapter.getData().addAll(userPosts.realmGet$posts());
            postsAdapter.notifyDataSetChanged();
        }

        // The network is hit here only when the cache is empty. Otherwise the paging state is
        // guessed from the cached count: with a page size of 10, 10 cached posts allow more pages,
        // while 7 do not.
        if (postsAdapter.getItemCount() == 0) {
            loadPosts(false, false);
        } else {
            // set has more pages property
            hasMorePages = postsAdapter.getItemCount() >= itemsPerPage;
        }

        String screenName = null;

        boolean isOfficialAccount = Realm.getDefaultInstance().where(OfficialAccount.class).equalTo("userId", userId).count() > 0;

        // screenName stays null for the user's own list, so no screen view or analytics event is
        // sent for it.
        if (userId != UserSessionManager.getInstance(getApplicationContext()).getUserId()) {
            screenName = isOfficialAccount ? "official_blog_list" : "friend_blog_list";
        }

        if (screenName != null) {
            sendScreenView(screenName);

            // log
            Bundle bundleLog = new Bundle();
            bundleLog.putInt("id", userId);

            // lookup name
            UserDetails udModel = Realm.getDefaultInstance().where(UserDetails.class).equalTo("id", userId).findFirst();
            if (udModel != null) {
                bundleLog.putString("name", udModel.realmGet$username());
            }

            FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams(screenName, bundleLog);
            FacebookEventLogger.getInstance(getApplicationContext()).logEvent2(screenName, bundleLog);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unregister from local broadcast receivers
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(blogDeletedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(blogCreatedReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // add listeners
        registerPostListeners(posts);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // remove listeners
        unregisterPostListeners();
    }

    /**
     * The flags choose the mode: (false, false) is the first load with full progress and replaces
     * the list, (true, false) is a refresh that also replaces it, and (false, true) appends. For
     * example, with 20 posts shown and a page size of 10, loadMore asks for 10 posts starting
     * after 20.
     */
    public void loadPosts(final boolean refresh, final boolean loadMore) {
        // Cleared before the request so scroll events arriving while it is in flight cannot start
        // a second load for the same offset; it is set again when the request completes or fails.
        final boolean hadMorePages = hasMorePages;
        hasMorePages = false;

        // Replacing loads always start from offset 0; appends start after the posts already held.
        final int startingPoint = loadMore ? posts.size() : 0;

        if (!loadMore && !refresh) {
            showProgress();
        } else if (loadMore) {
            infiniteScrollProgress.setVisibility(View.VISIBLE);
        }


        ApiCallBase blogListCall = new BlogList(getApplicationContext())
                .setUserId(userId)
                .setStartingAfter(startingPoint)
                .setLimit(itemsPerPage);

        ApiClient.getInstance(getApplicationContext()).executeCall(blogListCall, new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase apiCall) {
                BlogList blogList = (BlogList) apiCall;
                List<Post> posts = blogList.getPosts();
                int total = blogList.getTotal();

                // The cache is written only when the page holds posts.
                if (posts != null && posts.size() > 0) {
                    final Realm realmDb = Realm.getDefaultInstance();

                    try {
                        realmDb.executeTransaction((realm) -> {
                            // A UserPosts record is created if the user has none. Replacing loads
                            // clear its list before adding, appends extend it, and insertOrUpdate
                            // saves the result.
                            UserPosts postsModel = realm.where(UserPosts.class).equalTo("userId", userId).findFirst();
                            if (postsModel == null) {
                                postsModel = new UserPosts();
                                postsModel.realmSet$userId(userId);
                            }

                            if (!loadMore) {
                                postsModel.realmGet$posts().clear();
                            }

                            postsModel.realmGet$posts().addAll(posts);

                            realm.insertOrUpdate(postsModel);
                        });
                    } finally {
                        if (realmDb != null) {
                            realmDb.close();
                        }
                    }
                }

                // All view and list changes are posted to the main thread.
                runOnUiThread(() -> {
                    hideProgress();
                    refreshLayout.setRefreshing(false);

                    // A full page suggests there may be more. With a limit of 10, getting 10 keeps
                    // paging on and getting 4 turns it off; if exactly 20 posts exist, the next
                    // call returns 0 and ends paging.
                    hasMorePages = posts.size() == itemsPerPage;
                    infiniteScrollProgress.setVisibility(View.GONE);

                    // append posts to the list
                    if (!loadMore) {
                        UserPostsActivity.this.posts.clear();
                    }
                    UserPostsActivity.this.posts.addAll(posts);

                    if (loadMore) {
                        if (posts.size() > 0) {
                            // Only the new range is announced: 20 earlier posts plus 10 new ones
                            // notify positions 20 to 29.
                            postsAdapter.notifyItemRangeInserted(UserPostsActivity.this.posts.size() - posts.size(), posts.size());
                        }

                    } else {
                        postsAdapter.notifyDataSetChanged();
                    }

                    // unregister previous listeners
                    unregisterPostListeners();

                    // add listeners
                    registerPostListeners(UserPostsActivity.this.posts);
                });
            }

            @Override
            public void onFailed(ApiCallBase apiCall, int statusCode, String message, ApiError apiError) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + message);

                runOnUiThread(() -> {
                    hideProgress();
                    refreshLayout.setRefreshing(false);
                    infiniteScrollProgress.setVisibility(View.GONE);
                    // The paging flag is restored to its value before the request, so a later
                    // scroll can retry the same offset.
                    hasMorePages = hadMorePages;
                });
            }
        });
    }

    @Override
    protected String getSourceIdentifier() {
        // The checks run in order: own list, then trainer, then official account, else friend. A
        // user who is both a trainer and an official account is reported as a trainer.
        if (UserSessionManager.getInstance(getApplicationContext()).getUserId() == userId) {
            return "bloglist-user";
        } else if (Realm.getDefaultInstance().where(TrainerDetail.class).equalTo("userId", userId).findFirst() != null) {
            return "bloglist-trainer";
        } else if (Realm.getDefaultInstance().where(OfficialAccount.class).equalTo("userId", userId).count() > 0) {
            return "bloglist-official";
        } else {
            return "bloglist-friend";
        }
    }
}
