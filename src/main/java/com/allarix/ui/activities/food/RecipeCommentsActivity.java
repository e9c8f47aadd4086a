/*
 * Shows one recipe's header (cover, title, rating, comment count) above a paged, live-updating
 * list of Firebase comments and their replies, and lets the user rate the recipe, post comments or
 * replies with @-mentions, like, unlike and delete. onCreate reads the recipe id and shows any
 * RecipeDetail cached in Realm. It then fetches a fresh detail or just the rating, starts the
 * replies listener, and loads the newest comments page; only after that page does the comments
 * listener start. Older comments page in when the scroll view reaches its bottom, and older
 * replies when the adapter selects a comment; each page moves a cursor (lastCommentKey, or each
 * comment's last fetched reply key). The shared list `comments` is kept newest first, and each
 * change to it or to a comment's child list is followed by an adapter notify call.
 */
package com.allarix.ui.activities.food;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.FirebaseCommentManager;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.firebase.ArticleComment;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.UserComment;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipeDetail;
import com.allarix.models.user.User;
import com.allarix.net.api.CommentApi;
import com.allarix.net.api.RatingsApi;
import com.allarix.net.api.recipes.RecipeDetailRequest;
import com.allarix.net.api.recipes.RecipeEventRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.adapters.community.ArticleCommentsAdapter;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.CommentEditText;
import com.allarix.ui.views.RatingBar;
import com.allarix.ui.views.TextRatingDialog;
import com.allarix.ui.views.UserCommentMentionView;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.allarix.utils.LoadCallback;
import com.allarix.utils.WrapContentLinearLayoutManager;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Implements the adapter's listener, so like, unlike, reply, remove, profile and selection taps in
 * rows come back to the callback methods near the end, which write to Firebase through the comment
 * manager and mirror likes, unlikes and deletions on the server API.
 */
public class RecipeCommentsActivity extends BaseActivity implements ArticleCommentsAdapter.ArticleCommentsAdapterListener {
    /**
     * Intent extra keys; onCreate reads all four and falls back to 0, an empty string and false
     * when an extra is absent.
     */
    private static final String EXTRA_RECIPE_ID = "recipe_id";
    private static final String EXTRA_USERNAME = "username";
    private static final String EXTRA_IS_FROM_DETAIL = "is_from_detail";
    private static final String EXTRA_IS_FROM_USER_PROGRAM = "is_from_user_program";
    /**
     * Id of the shown recipe; onCreate finishes the activity when it stays below 1, and every
     * Firebase path and API request here is built from it.
     */
    int recipeId;
    private String initialUsername;
    boolean fromDetail = false;
    private boolean fromUserProgram = false;
    /**
     * Realm-backed detail of the recipe, first from the local cache, then replaced by the fetched
     * detail; while it is null, rating and sending do nothing.
     */
    private RecipeDetail recipe;
    private ImageView coverImage, lockImage;
    private TextView titleText, trainerText, ratingCountText, commentCountText;
    private TextView rateButton;
    private RatingBar ratingBar;
    private Toolbar toolbar;
    private View detailLayout;
    private ImageView sendButton;
    private CommentEditText commentInput;
    private RecyclerView commentsList;
    private NestedScrollView scrollView;
    private DatabaseReference recipeRef;
    private FirebaseCommentManager commentManager;
    /**
     * Top-level comments with the newest at index 0: live additions are inserted at 0 and older
     * pages are appended at the end; the same reference is handed to the adapter in
     * setupCommentsAdapter.
     */
    private ArrayList<ArticleComment> comments;
    private ArticleCommentsAdapter commentsAdapter;
    /**
     * loadingComments blocks overlapping page loads until a page's background parse is done;
     * feedbackShown limits the feedback analytics to one report per activity; canComment comes
     * from the user's preferences and controls the comment bar and the reply controls.
     */
    private boolean feedbackShown, canComment, initialized, created, loadingReplies, loadingComments, replyDelayElapsed;
    /**
     * itemsPerPage comes from remote config with 10 as fallback; firstNewIndex and replyOffset are
     * reset to 0 on each page load and read when a reply is posted.
     */
    private int itemsPerPage, firstNewIndex = 0, replyOffset = 0;
    private User currentUser;
    private ArrayList<UserComment> userComments;
    /**
     * Keys of comments whose reply page query is in flight, so selecting the same comment again
     * does not start a second query.
     */
    private ArrayList<String> loadingReplyKeys = new ArrayList<>();
    /**
     * Cursor for paging older comments: lastCommentKey is the oldest key of the last page, left
     * out of the shown list so the next page starts with it, and lastLoadedCount is how many
     * comments that page produced; fewer than 10 means the oldest comment has been reached.
     */
    private long lastLoadedCount;
    private String lastCommentKey;
    private AVLoadingIndicatorView loadingIndicator;
    private ApiCallBase apiCall;
    private LinearLayout commentBar;
    /**
     * Top-level position of the comment last tapped for a reply.
     */
    private int replyPosition = -1;
    private UserCommentMentionView mentionList;
    private View mentionDivider;
    private TextView replyingText;
    private View chatGroupView;
    private ImageView clearMentionButton;
    /**
     * replyToKey is the key of the comment a reply is being written to, null for a new top-level
     * comment; it is cleared when the reply box hides or when the posted reply has been fetched
     * back.
     */
    private String replyToKey, replyUsername;
    /**
     * Username to user id for every mention seen, filled from parsed comments and from posted
     * mentions; a later id for the same username overwrites the earlier one.
     */
    private Map<String, Integer> mentionedUserIds;
    private View mentionContainer;
    private String draftKey;
    private CountDownLatch loadLatch = null;
    private boolean keyboardShown = false;
    /**
     * Last measured height of the reply box, persisted in preferences so scrollToComment can
     * subtract it even before the box has been laid out in this session.
     */
    private int mentionHeight = 0;
    /**
     * Set when a touch ends outside the input area and cleared by a new touch or by like, unlike,
     * reply and clear-mention taps; hideKeyboardTimer hides the keyboard only if it is still set.
     */
    boolean pendingHideKeyboard = false;
    /**
     * Single 300 ms countdown restarted by each touch-down outside the input area; when it
     * finishes it hides the keyboard only if that touch has ended outside and no comment action
     * cleared the flag since, so a tap on a row button keeps the keyboard open.
     */
    private CountDownTimer hideKeyboardTimer = new CountDownTimer(300, 300) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            if (pendingHideKeyboard) {
                hideKeyboard2();
            }
        }
    };

    /**
     * Two-second countdown started in onCreate right after the replies listener is attached; when
     * it ends it sets replyDelayElapsed.
     */
    private CountDownTimer replyDelayTimer = new CountDownTimer(2000, 2000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            replyDelayElapsed = true;
        }
    };

    /**
     * Tells the base activity that this screen uses Realm; onCreate still opens the default
     * instance itself when realm is null.
     */
    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return "WorkoutComments";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_workout_comments;
    }

    /**
     * Opens the screen without the detail flag and with request code 0, which launchWithOptions
     * turns into a plain startActivity.
     */
    public static void launch(Activity activity, int recipeId) {
        RecipeCommentsActivity.launchWithOptions(activity, recipeId, false, 0);
    }


    public static void launchWithUsername(Activity activity, int recipeId, String username) {
        final Intent i = new Intent(activity, RecipeCommentsActivity.class);

        i.putExtra(EXTRA_RECIPE_ID, recipeId);
        i.putExtra(EXTRA_USERNAME, username);

        activity.startActivity(i);

        // set anims
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Both launchers play the slide-in animation right after starting the activity.
     */
    public static void launchWithOptions(Activity activity, int recipeId, boolean isFromDetail, int requestCode) {
        final Intent i = new Intent(activity, RecipeCommentsActivity.class);

        i.putExtra(EXTRA_RECIPE_ID, recipeId);
        i.putExtra(EXTRA_IS_FROM_DETAIL, isFromDetail);

        // Only a positive request code starts the screen for a result; 0 or below starts it
        // without one.
        if (requestCode > 0) {
            activity.startActivityForResult(i, requestCode);
        } else {
            activity.startActivity(i);
        }

        // set anims
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentUser = UserSessionManager.getInstance(this).getUser();

        userComments = new ArrayList<>();
        mentionedUserIds = new HashMap<>();
        created = true;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            recipeId = extras.getInt(EXTRA_RECIPE_ID, 0);
            initialUsername = extras.getString(EXTRA_USERNAME, "");
            fromDetail = extras.getBoolean(EXTRA_IS_FROM_DETAIL, false);
            fromUserProgram = extras.getBoolean(EXTRA_IS_FROM_USER_PROGRAM, false);
        }

        // Without a valid id there is nothing to show or query, so the screen reports it silently
        // and closes before any view or listener is set up.
        if (recipeId < 1) {
            AppUtils.assertSilently(false);
            finish();
            return;
        }

        toolbar = findViewById(R.id.tl_detail);
        TextView title = findViewById(R.id.tv_nav_title);
        title.setText(getString(R.string.rating_and_feedback));
        setSupportActionBar(toolbar);

        // Bind listeners
        findViewById(R.id.iv_nav_back).setOnClickListener(this::onBackClicked);

        chatGroupView = findViewById(R.id.view_group_chat);

        initialized = true;

        // load remote conf
        itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        // Remote config can return 0 or a negative value; 10 is used then.
        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        // Read from the session user's preferences; it decides below whether the comment bar is
        // shown and whether the adapter offers reply.
        canComment = UserSessionManager.getInstance(getApplicationContext()).getUser().realmGet$preferences().realmGet$canCommentArticles();

        coverImage = findViewById(R.id.iv_wkout_cover);
        lockImage = findViewById(R.id.iv_lock_image);
        titleText = findViewById(R.id.tv_wkout_title);
        trainerText = findViewById(R.id.tv_wkout_trainer);
        ratingCountText = findViewById(R.id.tv_wkout_rating_count);
        commentCountText = findViewById(R.id.tv_wkout_comment_count);
        rateButton = findViewById(R.id.tv_rate_wkout);
        ratingBar = findViewById(R.id.rt_wkout_rating);
        detailLayout = findViewById(R.id.layout_workout_detail);

        // Stays invisible, while still taking its space, until showRecipeDetail fills it.
        detailLayout.setVisibility(View.INVISIBLE);

        // init manager
        commentManager = FirebaseCommentManager.getInstance(getApplicationContext());

        RelativeLayout rl_comments = findViewById(R.id.rl_comments);

        commentsList = findViewById(R.id.rv_comments);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getApplicationContext());
        commentsList.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) commentsList.getItemAnimator()).setSupportsChangeAnimations(false);

        comments = new ArrayList<>();

        setupCommentsAdapter();

        RelativeLayout rl_add_text = findViewById(R.id.rl_add_text);
        sendButton = findViewById(R.id.iv_add_text);
        commentInput = findViewById(R.id.et_add_comment);
        // Switches the send icon between its enabled and plain drawables as the input becomes
        // non-empty or empty; whether a send goes through is still decided in sendComment.
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    sendButton.setImageDrawable(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.mipmap.arrow_up_enabled, null));
                } else {
                    sendButton.setImageDrawable(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.mipmap.arrow_up, null));
                }
            }
        });
        mentionList = findViewById(R.id.rl_users);
        commentInput.setUserMentionView(mentionList);
        mentionContainer = findViewById(R.id.ll_mention);
        replyingText = findViewById(R.id.tv_mention);
        mentionDivider = findViewById(R.id.view_divider);
        clearMentionButton = findViewById(R.id.iv_delete_mention);

        rateButton.setText(R.string.rate_the_meal);
        rateButton.setOnClickListener(this::onRateClicked);

        final SharedPreferences prefs = AppContext.getInstance(getApplicationContext()).getPrefs();

        // for the mention list
        mentionHeight = prefs.getInt("HEIGHT_MENTION_VIEW", 0);

        // Each layout pass with a non-zero reply box height stores that height in preferences and
        // in mentionHeight; while the box is gone its height is 0 and the last stored value is
        // kept.
        mentionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            @SuppressLint("NewApi")
            public void onGlobalLayout() {
                int height = mentionContainer.getHeight();
                if (height > 0) {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("HEIGHT_MENTION_VIEW", height);
                    ed.apply();
                    mentionHeight = height;
                }
            }

        });

        clearMentionButton.setOnClickListener(this::onClearMentionClicked);

        RelativeLayout rl_article = findViewById(R.id.root_article);

        scrollView = findViewById(R.id.scroll_article);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this::onScrollChanged);

        // Opens the default Realm instance when none is open yet, since the cache lookup below
        // needs one.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        // add listeners
        coverImage.setOnClickListener(this::onCoverClicked);

        // When launched from the recipe's detail or from a user program, the cover block is
        // hidden.
        if (fromUserProgram || fromDetail) {
            findViewById(R.id.ll_wkout_cover).setVisibility(View.GONE);
        }

        // check if the recipe already exists in the db
        try {
            // Looks up a cached RecipeDetail; any Realm error leaves recipe null, which makes the
            // code below fetch it from the API.
            RealmQuery<RecipeDetail> recipeQuery = realm.where(RecipeDetail.class);
            recipe = recipeQuery.equalTo("id", recipeId).findFirst();
        } catch (Throwable t) {
        }

        // Shows zero until commentCountListener, attached in onResume, delivers the stored total;
        // the string's %@ placeholder is replaced by hand.
        commentCountText.setText(getString(R.string.n_comments).replace("%@", "0"));

        rl_add_text.setOnClickListener(this::onAddTextClicked);

        loadingIndicator = findViewById(R.id.progress_bar_infinite_scroll2);

        // Key of this recipe's Firebase node, e.g. id 42 gives recipe_42 under recipes/all;
        // comments, replies and stats/totalComments are children of it.
        String itemKey = "recipe_".concat(String.valueOf(recipeId));

        recipeRef = FirebaseDatabase.getInstance().getReference()
                .child("Allarix")
                .child("recipes")
                .child("all")
                .child(itemKey);

        // A username passed at launch is prefilled as an @mention for the next comment.
        if (!StringUtils2.isNullOrEmpty(initialUsername)) {
            replyUsername = initialUsername;
            commentInput.setText("@" + initialUsername);
        }

        // set listener for the replies first
        startRepliesListener();

        // The replies listener above is attached before any comment is loaded; its onChildAdded
        // returns while comments is empty, and replies of loaded comments come from each page's
        // own query. The comments listener starts only in the first page's completion callback, so
        // its initial onChildAdded calls for stored comments find them already present or older
        // and skip them.
        replyDelayTimer.start();

        // bind listeners and load comments (main)
        loadOlderComments(this::startCommentsListener);

        commentBar = findViewById(R.id.rl_add_comment);

        // Users without comment permission see the list but not the input bar.
        if (canComment) {
            commentBar.setVisibility(View.VISIBLE);
        } else {
            commentBar.setVisibility(View.GONE);
        }

        // show the cached recipe
        if (recipe != null) {
            showRecipeDetail(recipe);
        }

        // Reads the list-level Recipe row so its modified date can be compared with the cached
        // detail's.
        Recipe realm_recipe = Realm.getDefaultInstance().where(Recipe.class).equalTo("id", recipeId).findFirst();

        // Fetch fresh detail when nothing is cached, when either modified date is missing, or
        // when its modified date differs from the cached detail's; otherwise the cached detail
        // stands and only the rating is refreshed.
        if (recipe == null || (realm_recipe != null && (realm_recipe.realmGet$modifiedDate() == null || recipe.realmGet$modifiedDate() == null)) || (realm_recipe != null && realm_recipe.realmGet$modifiedDate().getTime() != recipe.realmGet$modifiedDate().getTime())) {
            fetchRecipeDetail();
        } else {
            refreshRating();
        }
    }


    /**
     * The total-comments listener lives only while the screen is in the foreground: removed here,
     * added again in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopCommentCountListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCommentCountListener();
    }

    /**
     * Detaches both child listeners attached in onCreate; until then they keep writing into this
     * activity's list and adapter.
     */
    @Override
    protected void onDestroy() {

        stopCommentsListener();
        stopRepliesListener();
        if (loadLatch != null)
            loadLatch = null;
        super.onDestroy();
    }

    public interface SelectionCallback {
        void onSelect(int position, boolean selected);
    }

    public interface CompletionCallback {
        void onComplete();
    }


    /**
     * Removes commentCountListener from the same stats/totalComments node it was added to; without
     * recipeRef there is nothing to remove.
     */
    private void stopCommentCountListener() {
        if (recipeRef != null) {
            recipeRef.child("stats").child("totalComments").removeEventListener(commentCountListener);
        }
    }

    /**
     * Fetches the newest comment once and hands it to prependLatestComment, which skips it when it
     * is already at the top.
     */
    private void loadLatestComment() {

        // load latest comments
        DatabaseReference commentNode = recipeRef.child("comments");

        commentNode.limitToLast(1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                prependLatestComment(dataSnapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Fetches the newest reply under commentKey once and appends it through appendLatestReply,
     * then clears the reply target and hides the reply box; when the read is cancelled only the
     * clearing and hiding happen.
     */
    private void loadLatestReply(final String commentKey) {
        DatabaseReference replyNode = recipeRef.child("replies");

        // Orders replies by meta/cid and bounds both ends at commentKey, so only that comment's
        // replies match; limitToLast(1) keeps the last of them in query order.
        Query replyQuery = replyNode.orderByChild("meta/cid").startAt(commentKey)
                .endAt(commentKey, null)
                .limitToLast(1);

        replyQuery.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                appendLatestReply(dataSnapshot, commentKey);

                // replyToKey is read here before being cleared below; when set, the comment
                // manager is asked to increment that comment's rating by 1.
                if (replyToKey != null) {
                    commentManager.incrementRecipeCommentRating(recipeId, replyToKey, 1);
                }

                replyToKey = null;

                showReplyBox(false, null, false);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                replyToKey = null;

                showReplyBox(false, null, false);
            }
        });
    }

    /**
     * Loads the next page of older comments, or the newest page when nothing is loaded yet;
     * callback runs after the page is parsed and is reached only when a query is actually made.
     */
    private void loadOlderComments(final LoadCallback callback) {
        if (loadingComments) {
            return;
        }

        // A previous page that produced fewer than 10 comments was the oldest one.
        if (lastCommentKey != null && lastLoadedCount < 10) {
            // end of the list
            return;
        }

        // Comments present but no cursor means the last page came back empty.
        if (lastCommentKey == null && comments.size() > 0) {
            // nothing to load
            return;
        }

        loadingComments = true;

        // show the loading indicator once a full page is loaded
        if (comments.size() >= 10) {
            // Only after at least one full page, so the first load shows no footer spinner.
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        // load comments
        final DatabaseReference commentNode = recipeRef.child("comments");

        // Ends the query at lastCommentKey, null on the first load, and takes the last 11
        // children: 10 to show plus one that only tells whether more exist. That extra one is the
        // oldest, becomes the next cursor and is shown on the next page.
        Query commentQuery = commentNode.endAt(null, lastCommentKey)
                .limitToLast(11);

        commentQuery.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Page size 10 matches the 11 children requested above.
                loadCommentsPage(dataSnapshot, 10, callback);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Parses a comments snapshot in a background task, adds unseen comments to the end of the list
     * on the UI thread and starts a one-off replies query for each. Example: children k1..k11 in
     * ascending order give firstKey k1; reversed they are k11..k1; 11 > 10 drops k1; k11..k2 are
     * shown, lastLoadedCount is 10 and lastCommentKey is k1, so the next query ends at k1 and
     * shows it first.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadCommentsPage(final DataSnapshot dataSnapshot,
                                  final int pageSize,
                                  final LoadCallback callback) {

        // Reset for each page; postComment reads both when posting a reply.
        firstNewIndex = 0;
        replyOffset = 0;

        new AsyncTask<Void, Integer, Void>() {
            int count = 0;

            @Override
            protected Void doInBackground(Void... voids) {

                ArrayList<ArticleComment> new_comments = new ArrayList<>();

                String firstKey = null;

                // load comments
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    String commentKey = child.getKey();

                    ArticleComment comment = parseComment(child, commentKey);

                    if (comment != null) {
                        comment.setKey(commentKey);

                        new_comments.add(comment);
                    }

                    // firstKey is the first child in snapshot order, the oldest, even when its
                    // comment could not be parsed.
                    if (firstKey == null && commentKey != null) {
                        firstKey = commentKey;
                    }
                }

                long startSize = comments.size();
                // More than pageSize children means the page carries the extra lookahead child.
                boolean hasMore = dataSnapshot.getChildrenCount() > pageSize;

                // reverse and remove the last
                Collections.reverse(new_comments);

                // After the reversal the oldest comment is last; removing it leaves it for the
                // next page, whose query ends at its key.
                if (hasMore) {
                    new_comments.remove(new_comments.size() - 1);
                }

                count = new_comments.size();

                for (int i = 0; i < new_comments.size(); i++) {
                    ArticleComment a = new_comments.get(i);

                    // Skips comments already present, such as ones added by the live comments
                    // listener; the add runs on the UI thread because it notifies the adapter.
                    if (findCommentByKey(a.getKey()) == null) {
                        // make sure its not loaded yet
                        runOnUiThread(() -> addCommentToList(a));
                    }

                    loadingReplies = true;

                    DatabaseReference replyNode = recipeRef.child("replies");

                    // Fetches every reply of this comment (meta/cid equal to its key) once,
                    // replaces its child list and redraws its row.
                    Query replyQuery = replyNode.orderByChild("meta/cid").startAt(a.getKey())
                            .endAt(a.getKey(), null);

                    replyQuery.addListenerForSingleValueEvent(new ValueEventListener() {

                        private void refreshCommentItem(ArticleComment comment) {
                            // Redraws the row at the comment's current position in comments.
                            commentsAdapter.notifyItemChanged(comments.indexOf(comment));
                        }

                        @Override
                        public void onDataChange(@NonNull DataSnapshot replySnapshot) {
                            ArrayList<ArticleComment> childComments = parseComments(replySnapshot);

                            a.setChildComments(childComments);

                            runOnUiThread(() -> refreshCommentItem(a));
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {

                        }
                    });
                }

                // Cleared on the background thread once all reply queries are issued, before
                // onPostExecute runs the callback.
                loadingComments = false;

                lastLoadedCount = new_comments.size();

                // An empty page clears the cursor; with comments present, loadOlderComments then
                // treats the list as complete.
                lastCommentKey = new_comments.size() > 0 ? firstKey : null;

                return null;
            }

            private void addCommentToList(ArticleComment c) {
                comments.add(c);
                commentsAdapter.notifyItemInserted(comments.indexOf(c));
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // On the first page this starts the live comments listener.
                if (callback != null) {
                    callback.onLoaded();
                }

                loadingIndicator.setVisibility(View.GONE);
            }
        }.execute();
    }

    /**
     * Loads up to three older replies of one comment, ending at lastReplyKey, the oldest reply
     * already shown; a comment whose query is still in flight is ignored until that query returns
     * or is cancelled.
     */
    private void loadReplies(final String commentKey, final
    String lastReplyKey) {
        if (loadingReplyKeys.contains(commentKey)) {
            return;
        }

        loadingReplyKeys.add(commentKey);

        loadingReplies = true;

        final DatabaseReference replyNode = recipeRef.child("replies");
        // limitToLast(4) asks for three replies plus one more that is either the already shown
        // cursor reply or a lookahead reply; loadRepliesPage drops whichever applies.
        Query replyQuery = replyNode.orderByChild("meta/cid").startAt(commentKey)
                .endAt(commentKey, lastReplyKey)
                .limitToLast(4);

        replyQuery.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                loadRepliesPage(commentKey, snapshot, 3);

                loadingReplyKeys.remove(commentKey);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                loadingReplyKeys.remove(commentKey);
            }
        });
    }

    /**
     * Scans from the end and returns the index of the last occurrence of c, or -1 when str lacks
     * it; c is unboxed for each comparison.
     */
    private int lastIndexOfChar(String str, Character c) {
        for (int i = str.length() - 1; i >= 0; i--) {
            if (str.charAt(i) == c) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Linear scan for the first comment with this key; returns null when none matches or when the
     * scan throws.
     */
    private ArticleComment findCommentByKey(@NonNull String key) {
        ArticleComment c = null;
        try {
            for (ArticleComment comment : comments) {
                String comKey = comment.getKey();
                if (comKey != null && comKey.equals(key)) {
                    c = comment;
                    break;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return c;
    }

    /**
     * Turns one comment or reply snapshot into an ArticleComment built from its meta child;
     * returns null when meta is missing or has no children, or when deserialization fails. It then
     * fills in the mentioned users, the like count, whether the current user liked it and any
     * replies nested under meta/replies.
     */
    private ArticleComment parseComment(DataSnapshot snappy, String key) {
        ArticleComment c = null;

        if (snappy.hasChild("meta")
                && snappy.child("meta").exists()
                && snappy.child("meta").hasChildren()) {
            DataSnapshot metaNode = snappy.child("meta");

            try {
                c = metaNode.getValue(ArticleComment.class);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("E/" + getScreenName() + ": " + Arrays.toString(e.getStackTrace()));

                // debug log
                logError("Could not parse article comment: " + e);
            }

            if (c != null) {
                c.setArticleId(recipeId);
                c.setKey(key);

                // load mentioned users
                DataSnapshot taggedNode = metaNode.child("validUsers");

                // Each validUsers entry is expected to be a map with a username and a numeric
                // userId; an entry that is not a map, or one without userId (unboxing throws and
                // is caught), is left out, since only a non-empty username with an id above 0 is
                // kept.
                if (taggedNode.getChildrenCount() > 0) {
                    HashMap<String, Integer> users = new HashMap<>();

                    for (DataSnapshot userSnapshot : taggedNode.getChildren()) {
                        HashMap<String, Object> userObj = null;

                        try {
                            userObj = (HashMap<String, Object>) userSnapshot.getValue();
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().log("E/" + getScreenName() + ": " + Arrays.toString(e.getStackTrace()));

                            // debug log
                            logError("Could not parse validUsers: " + e);
                        }

                        if (userObj != null) {
                            String username = "";
                            int userId = 0;

                            for (String key1 : userObj.keySet()) {
                                switch (key1) {
                                    case "username":
                                        username = (String) userObj.get(key1);
                                        break;
                                    case "userId":
                                        try {
                                            userId = ((Long) userObj.get(key1)).intValue();
                                        } catch (NullPointerException ex) {
                                        }
                                        break;
                                }
                            }

                            if (!StringUtils2.isNullOrEmpty(username) && userId > 0) {
                                users.put(username, userId);
                                // Also added to the activity-wide mentionedUserIds map.
                                mentionedUserIds.put(username, userId);
                            }
                        }
                    }

                    c.setMentionedUsers2(users);
                }

                // fill in likes
                DataSnapshot likeNode = metaNode.child("lb");

                // Likes are the children of meta/lb keyed by user id: their count is the like
                // count, and a key equal to the current user's id as a string marks the comment as
                // liked.
                c.setLikeCount(likeNode.getChildrenCount());

                if (likeNode.getChildrenCount() > 0) {
                    User currUser = UserSessionManager.getInstance(getApplicationContext()).getUser();

                    for (DataSnapshot snapshot : likeNode.getChildren()) {
                        String likeUserId = snapshot.getKey();

                        if (likeUserId.equals(String.valueOf(currUser.realmGet$id()))) {
                            c.setLiked(true);
                            break;
                        }
                    }
                }

                // load child comments as well
                DataSnapshot repliesNode = metaNode.child("replies");

                // Nested replies are parsed with this same method and sorted by sentAt descending,
                // newest first, e.g. sentAt 200 before 150.
                if (repliesNode.getChildrenCount() > 0) {
                    // load replies

                    ArrayList<ArticleComment> childComments = new ArrayList<>();

                    for (DataSnapshot childSnapshot : repliesNode.getChildren()) {
                        childComments.add(parseComment(childSnapshot, childSnapshot.getKey()));
                    }

                    // sort
                    Collections.sort(childComments, new Comparator<ArticleComment>() {
                        @Override
                        public int compare(ArticleComment cc1, ArticleComment cc2) {

                            return Double.compare(cc2.getSentAt(), cc1.getSentAt());
                        }
                    });

                    c.setChildComments(childComments);
                }
            }
        }

        return c;
    }

    /**
     * Same path as recipeRef's comments child, rebuilt from recipeId on each call; the comments
     * listener is both added and removed through it.
     */
    private DatabaseReference commentsReference() {
        return FirebaseDatabase.getInstance().getReference()
                .child("Allarix").child("recipes")
                .child("all").child("recipe_".concat(String.valueOf(recipeId)))
                .child("comments");
    }

    /**
     * Same path as recipeRef's replies child, rebuilt on each call for adding and removing the
     * replies listener.
     */
    private DatabaseReference repliesReference() {
        return FirebaseDatabase.getInstance().getReference()
                .child("Allarix").child("recipes")
                .child("all").child("recipe_".concat(String.valueOf(recipeId)))
                .child("replies");
    }

    /**
     * Live updates for top-level comments. Firebase first calls onChildAdded for every stored
     * comment, so an addition is inserted at the top only when it is not older than the current
     * newest and not already present; changes and removals act only on comments already in the
     * list.
     */
    private ChildEventListener commentsListener = new ChildEventListener() {

        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
            Log.d("MEN---", "Adding");
            String commentKey = dataSnapshot.getKey();

            if (commentKey != null) {
                ArticleComment c = parseComment(dataSnapshot, commentKey);

                if (c == null) {
                    return;
                }

                try {
                    // Example: newest loaded sentAt 500, incoming 480 is older and ignored;
                    // incoming 520 goes on to the key check.
                    if (comments.size() > 0 && comments.get(0).getSentAt() > c.getSentAt()) {
                        return;
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log("E/" + getScreenName() + ": " + Arrays.toString(e.getStackTrace()));

                    // debug log
                    logError("Could not parse article comment: " + e);
                }

                Log.d("MEN---", "Added");
                // Dedupes by key, e.g. first-page comments replayed when the listener attaches.
                if (findCommentByKey(commentKey) == null) {
                    comments.add(0, c);
                    commentsAdapter.notifyItemRangeInserted(0, 1);
                }
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
            final String commentKey = dataSnapshot.getKey();

            if (commentKey != null) {
                ArticleComment existingComment = findCommentByKey(commentKey);

                if (existingComment != null) {
                    ArticleComment parsedComment = parseComment(dataSnapshot, commentKey);

                    int index = comments.indexOf(existingComment);

                    // The freshly parsed comment takes over the old one's loaded replies,
                    // expansion state, reply cursor and highlight, so the row keeps what the user
                    // has opened.
                    if (index > -1) {
                        ArticleComment oldComment = comments.get(index);

                        parsedComment.setChildComments(oldComment.getChildComments());
                        parsedComment.setOpenType(oldComment.getOpenType());
                        parsedComment.setOpenPosition(oldComment.getOpenPosition());
                        parsedComment.setLastFetchedReplyKey(oldComment.getLastFetchedReplyKey());
                        parsedComment.setHighlight(oldComment.isHighlight());
                        parsedComment.setCurrentTimeHightLight(oldComment.getCurrentTimeHightLight());
                    }

                    // Replaced at the same index, so a single notifyItemChanged is enough.
                    comments.remove(existingComment);
                    comments.add(index, parsedComment);

                    commentsAdapter.notifyItemChanged(index);
                }
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
            final String commentKey = dataSnapshot.getKey();

            if (commentKey != null) {
                ArticleComment existingComment = findCommentByKey(commentKey);

                if (existingComment != null) {
                    // The index is taken before removal because notifyItemRemoved needs the old
                    // position.
                    int index = comments.indexOf(existingComment);

                    comments.remove(existingComment);

                    commentsAdapter.notifyItemRemoved(index);
                }
            }
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };

    /**
     * Runs as the first page's callback, after those comments are in the list.
     */
    private void startCommentsListener() {
        DatabaseReference commentsNode = commentsReference();
        commentsNode.addChildEventListener(commentsListener);

    }

    private void stopCommentsListener() {
        DatabaseReference commentsNode = commentsReference();
        commentsNode.removeEventListener(commentsListener);
    }

    /**
     * Takes the first parseable child of a one-child snapshot and inserts it at the top; returns
     * early when the top comment already has that key.
     */
    private void prependLatestComment(DataSnapshot dataSnapshot) {
        ArticleComment latestComment = null;

        for (DataSnapshot child : dataSnapshot.getChildren()) {
            String commentKey = child.getKey();

            if (comments != null && comments.size() > 0) {
                if (comments.get(0).getKey().equals(commentKey)) {
                    return; // already loaded
                }
            }

            latestComment = parseComment(child, commentKey);

            if (latestComment != null) {
                latestComment.setKey(commentKey);
                break;
            }
        }

        comments.add(0, latestComment);

        commentsAdapter.notifyItemRangeInserted(0, 1);
    }

    /**
     * Adds the newest reply fetched by loadLatestReply to its parent's child list and scrolls to
     * it; nothing happens when the parent is not loaded. When the live replies listener has
     * already appended that reply, the key match only schedules the scroll after 100 ms and
     * returns.
     */
    private void appendLatestReply(DataSnapshot dataSnapshot, String commentKey) {
        ArticleComment latestComment = null;

        // find the parent comment
        ArticleComment parentComment = null;
        int commentIndex = 0;

        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).getKey().equals(commentKey)) {
                parentComment = comments.get(i);
                commentIndex = i;

                break;
            }
        }

        if (parentComment == null) {
            return;
        }

        final ArrayList<ArticleComment> childComments = parentComment.getChildComments();

        for (DataSnapshot child : dataSnapshot.getChildren()) {
            String replyKey = child.getKey();

            if (childComments.size() > 0) {
                if (childComments.get(childComments.size() - 1).getKey().equals(replyKey)) {
                    final int _commentIndex = commentIndex;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // scroll up
                            scrollToComment(true, childComments.size() - 1, _commentIndex);

                        }
                    }, 100);

                    return; // already loaded
                }
            }

            latestComment = parseComment(child, replyKey);

            if (latestComment != null) {
                latestComment.setKey(replyKey);

                break;
            }
        }

        // A parent with no replies, or with no cursor yet, gets this reply's key as its oldest
        // fetched reply, so loadReplies later pages older replies from here.
        if (childComments.size() == 0 || parentComment.getLastFetchedReplyKey() == null) {
            parentComment.setLastFetchedReplyKey(latestComment.getKey());
        }

        latestComment.setHighlight(false);
        childComments.add(latestComment);

        // update rc
        if (parentComment.getChildComments().size() > 0) {
            // rc, the parent's reply count, goes up by one; the child list is non-empty here
            // because of the add above.
            parentComment.setRc(parentComment.getRc() + 1);
        }

        // send info that there is a new reply on that comment
        commentsAdapter.notifyNestedChange(ArticleCommentsAdapter.CommentChangeType.INSERT, commentIndex, childComments.size() - 1);

        // The scroll is posted 200 ms later because scrollToComment returns without scrolling
        // while the new reply has no view holder yet.
        final int _commentIndex = commentIndex;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // scroll up
                scrollToComment(true, childComments.size() - 1, _commentIndex);

            }
        }, 200);
    }

    /**
     * Live updates for replies across all comments of the recipe; each reply is routed to its
     * parent by its cid. An addition is appended only when the parent is loaded, has a child list
     * and its newest loaded reply is not newer; a change replaces the matching reply in place, and
     * a removal takes it out and lowers the parent's reply count.
     */
    private ChildEventListener repliesListener = new ChildEventListener() {

        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
            // Until the first page arrives every reply is ignored; the replies of loaded comments
            // come from each page's own reply query.
            if (comments == null || comments.size() <= 0) {
                Log.d("MEN---", "Reply NONE");

                return; // not loaded
            }

            Log.d("MEN---", "Reply Adding");

            // get the comment
            String replyKey = dataSnapshot.getKey();

            if (replyKey != null) {
                ArticleComment reply = parseComment(dataSnapshot, replyKey);

                if (reply == null) {
                    return;
                }

                ArticleComment comment = findCommentByKey(reply.getCid());
                if (comment == null) {
                    // reply could not be found
                    return;
                }

                final ArrayList<ArticleComment> childComments = comment.getChildComments();

                if (childComments == null) {
                    // no reply array
                    return;
                }

                // Example: newest loaded reply sentAt 300, incoming 250 is not appended because it
                // belongs to an older range; incoming 320 is appended.
                if (childComments.size() > 0) {
                    if (childComments.get(childComments.size() - 1).getSentAt() > reply.getSentAt()) {
                        // make sure to add only if we have loaded the most recent rply
                        return;
                    }
                }

                // find parent position
                int commentIndex = -1;

                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).getKey().equals(reply.getCid())) {
                        commentIndex = i;
                        break;
                    }
                }

                if (commentIndex < 0) {
                    // could not find parent comment
                    return;
                }

                Log.d("MEN---", "Reply Addedd");

                int parentIndex = commentIndex;

                // When the parent already shows replies but has no cursor, this reply's key
                // becomes the cursor.
                if (comment.getChildComments().size() > 0 && comment.getLastFetchedReplyKey() == null) {
                    // update last fetch pointer
                    comment.setLastFetchedReplyKey(reply.getKey());
                }

                // Appended after the older replies, so the newest reply stays last in the child
                // list.
                childComments.add(reply);

                User currUser = UserSessionManager.getInstance(RecipeCommentsActivity.this).getUser();

                if (comment.getChildComments().size() > 0) {
                    comment.setRc(comment.getRc() + 1);
                }

                commentsAdapter.notifyNestedChange(ArticleCommentsAdapter.CommentChangeType.INSERT, commentIndex, childComments.size() - 1);

                // Only when the current user wrote the parent comment and the reply's sentAt, in
                // seconds, is within 4 s of now, is the reply box closed and the view scrolled to
                // the new reply. Example: sentAt 100.6 rounds to 101 s, which is 101000 ms.
                if (currUser.realmGet$id() == comment.getSenderId()) {
                    // check how long since send
                    long sendMs = TimeUnit.SECONDS.toMillis(Math.round(reply.getSentAt()));
                    Date sendDate = AppUtils.dateFromMillis(sendMs);

                    long diff = Math.abs(new Date().getTime() - sendDate.getTime()) / 1000;

                    if (diff < 4) {

                        // scroll to newly added reply
                        final int _parentIndex = parentIndex;

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                replyToKey = null;

                                showReplyBox(false, null, false);

                                scrollToComment(true, childComments.size() - 1, _parentIndex);

                            }
                        }, 200);
                    }
                }
            }
        }

        // Rebuilds the reply from the snapshot and swaps it into its parent's child list at the
        // same index, keeping its highlight state; the whole parent row is redrawn.
        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
            final String replyKey = dataSnapshot.getKey();

            if (replyKey != null) {
                ArticleComment reply = parseComment(dataSnapshot, replyKey);

                ArticleComment comment = null;
                int commentPosition = 0;

                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).getKey().equals(reply.getCid())) {
                        comment = comments.get(i);
                        commentPosition = i;
                        break;
                    }
                }

                if (comment == null) {
                    // reply could not be found
                    return;
                }

                final ArrayList<ArticleComment> childComments = comment.getChildComments();

                for (int i = 0; i < childComments.size(); i++) {
                    if (childComments.get(i).getKey().equals(replyKey)) {
                        reply.setHighlight(childComments.get(i).isHighlight());
                        reply.setCurrentTimeHightLight(childComments.get(i).getCurrentTimeHightLight());

                        // update
                        comment.getChildComments().set(i, reply);

                        commentsAdapter.notifyItemChanged(commentPosition);

                        break;
                    }
                }
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
            final String replyKey = dataSnapshot.getKey();

            if (replyKey != null) {
                ArticleComment reply = parseComment(dataSnapshot, replyKey);

                ArticleComment comment = null;
                int commentPosition = 0;

                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).getKey().equals(reply.getCid())) {
                        comment = comments.get(i);
                        commentPosition = i;
                        break;
                    }
                }

                if (comment == null) {
                    // reply could not be found
                    return;
                }

                final ArrayList<ArticleComment> childComments = comment.getChildComments();

                // Removing the oldest loaded reply (index 0) moves the cursor to the next one, so
                // older pages still start right after what is shown; an emptied list clears the
                // cursor.
                for (int i = 0; i < childComments.size(); i++) {
                    if (childComments.get(i).getKey().equals(replyKey)) {
                        if (i == 0 && i < childComments.size() - 1) {
                            comment.setLastFetchedReplyKey(childComments.get(i + 1).getKey());
                        }

                        // remove
                        childComments.remove(i);

                        comment.setRc(comment.getRc() - 1);

                        if (childComments.size() == 0) {
                            // reset the fetch pointer
                            comment.setLastFetchedReplyKey(null);
                        }

                        commentsAdapter.notifyItemChanged(commentPosition);

                        break;
                    }
                }
            }
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };

    /**
     * Prepends a page of older replies to a loaded comment's child list. Example: r5 and r6 are
     * shown with cursor r5; the query ending at r5 returns r2..r5, r5 is dropped as already shown,
     * the cursor becomes r2 and the list reads r2..r6. With nothing shown and r1..r5 stored,
     * r2..r5 arrive, r2 is dropped as lookahead, and r3..r5 are shown with cursor r3.
     */
    private void loadRepliesPage(String commentKey, DataSnapshot snapshot, int pageSize) {
        ArrayList<ArticleComment> replyPage = new ArrayList<>();

        // find the parent comment
        ArticleComment parentComment = null;
        int index = -1;

        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).getKey().equals(commentKey)) {
                parentComment = comments.get(i);

                index = i;
                break;
            }
        }

        // A comment that is not in the list leaves the snapshot unused.
        if (index > -1) {
            // found the comment, load
            if (parentComment.getChildComments() == null) {
                parentComment.setChildComments(new ArrayList<>());
            }

            long startSize = parentComment.getChildComments().size();
            boolean hasMore = snapshot.getChildrenCount() > pageSize;
            String lastReplyKey = null;

            for (DataSnapshot child : snapshot.getChildren()) {
                String replyKey = child.getKey();

                ArticleComment reply = parseComment(child, replyKey);

                if (reply != null) {
                    reply.setKey(replyKey);

                    replyPage.add(reply);
                }

                if (replyKey != null && lastReplyKey == null) {
                    lastReplyKey = replyKey;
                }
            }

            // With replies already shown, the page's newest reply is the cursor reply itself,
            // because the query ends at it inclusively; otherwise the page's oldest is the
            // lookahead reply and is dropped only when more than pageSize came back.
            if (parentComment.getChildComments().size() > 0) {
                // remove latest (it has already been loaded)
                if (replyPage.size() > 0) {
                    replyPage.remove(replyPage.size() - 1);
                }
            } else {
                // remove oldest (it doesnt need to be loaded)
                if (replyPage.size() > 0 && hasMore)
                    replyPage.remove(0);
            }

            // update last replyKey
            if (replyPage.size() > 0) {
                // The page's oldest reply becomes the cursor for the next page.
                parentComment.setLastFetchedReplyKey(replyPage.get(0).getKey());
            }

            parentComment.getChildComments().addAll(0, replyPage);

            commentsAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Added in onCreate and removed in onDestroy.
     */
    private void startRepliesListener() {
        repliesReference().addChildEventListener(repliesListener);
    }

    private void stopRepliesListener() {
        repliesReference().removeEventListener(repliesListener);
    }

    /**
     * Added in onResume; Firebase then reports the current total once and again on every change.
     */
    private void startCommentCountListener() {
        // listen to changes

        if (recipeRef != null) {
            recipeRef.child("stats").child("totalComments").addValueEventListener(commentCountListener);
        }
    }

    /**
     * Shows stats/totalComments as the comment count; a missing value fails to unbox, a
     * non-integer one fails to convert, either is caught and 0 is shown.
     */
    private ValueEventListener commentCountListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            // update comment count
            int count = 0;

            try {
                count = dataSnapshot.getValue(Integer.class);
            } catch (Throwable err) {
                // invalid value
            }

            commentCountText.setText(getString(R.string.n_comments).replace("%@", AppUtils.formatNumber(count)));
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };

    /**
     * Deletes a comment (replyKey null) or one reply of it from Firebase and reports the deletion
     * to the server with the reply key as parent id, then closes the dialog; the int argument
     * matches the dialog button callback and is not read.
     */
    private void deleteComment(final String replyKey, final ArticleComment comment, final DialogInterface dialog, int i) {
        if (replyKey == null) {
            // delete comment
            commentManager.deleteRecipeComment(recipeId, comment.getKey(), null);
        } else {
            // delete reply
            commentManager.deleteRecipeComment(recipeId, comment.getKey(), replyKey);
        }

        deleteCommentRequest(comment.getSenderId(), replyKey, comment.getKey(), comment.getMessage());

        // update ui
        if (replyKey != null) {
            int position = comments.indexOf(comment);

            if (position >= 0) {
                comments.remove(position);
                commentsAdapter.notifyItemRemoved(position);
            }
        }

        dialog.dismiss();
    }

    /**
     * Negative-button handler; it only closes the dialog.
     */
    private static void dismissDialog(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    /**
     * Fetches the recipe's rating and rating count; when both are non-negative and a recipe is
     * loaded, writes them to the cached detail, the list-level Recipe row and a favorite of type
     * recipe, then shows them. A finishing activity ignores the result, and a failure only hides
     * the progress.
     */
    private void refreshRating() {
        ApiClient.getInstance(getApplicationContext()).executeCall(new RatingsApi(getApplicationContext(), "recipe", recipeId), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase request) {
                if (isFinishing()) {
                    return;
                }

                RatingsApi call = (RatingsApi) request;

                double rating = call.getRating();
                int ratingCount = call.getRatingCount();

                // check if we have valid data
                if (rating >= 0 && ratingCount >= 0) {
                    if (recipe == null) {
                        return;
                    }

                    // update rating
                    try (Realm r = Realm.getDefaultInstance()) {
                        r.executeTransaction(realm -> updateRecipeRating(rating, ratingCount, realm));
                    } finally {
                        // In finally, so the rating is shown even when the Realm write throws.
                        runOnUiThread(() -> showRatingResult(rating, ratingCount));
                    }
                }
            }

            @Override
            public void onFailure(ApiCallBase request, int errorCode, String errorMessage, ApiError error) {
                // debug
                AppUtils.assertSilently(false);

                // debug log
                logError("API call failed (" + request.getClass() + "): " + errorMessage);

                // handle error
                runOnUiThread(() -> onRatingError());
            }

            private void updateRecipeRating(double rating, int ratingCount, Realm realm)
            {
                recipe.realmSet$rating(rating);
                recipe.realmSet$ratingCount(ratingCount);
                realm.insertOrUpdate(recipe);

                // The list-level Recipe and the favorite entry are optional copies; each is
                // updated only when it exists.
                Recipe r1 = realm.where(Recipe.class).equalTo("id", recipeId).findFirst();
                if(r1 != null) {
                    r1.realmSet$rating(rating);
                    r1.realmSet$ratingCount(ratingCount);

                    realm.insertOrUpdate(r1);
                }

                FavoriteRecipe fr = realm.where(FavoriteRecipe.class)
                        .equalTo("recipeId", recipeId)
                        .equalTo("type", "recipe").findFirst();
                if (fr != null) {
                    fr.realmSet$rating(rating);
                    fr.realmSet$ratingCount(ratingCount);
                    realm.insertOrUpdate(fr);
                }
            }

            // Draws the rating on a five-step bar and hides the count text when nobody has rated
            // yet.
            private void showRatingResult(double rating, int ratingCount)
            {
                hideProgress();

                ratingBar.setRating(rating, 5);

                if (ratingCount > 0) {
                    ratingCountText.setVisibility(View.VISIBLE);
                } else {
                    ratingCountText.setVisibility(View.GONE);
                }

                ratingCountText.setText(getString(R.string.wkout_rating_count, String.valueOf(ratingCount)));
            }

            private void onRatingError()
            {
                hideProgress();
            }
        });
    }

    /**
     * Requests the full recipe detail asynchronously. On success it is written to Realm on the
     * callback thread, written again on the UI thread and then assigned to recipe before
     * showRecipeDetail runs; on failure only the progress is hidden.
     */
    private void fetchRecipeDetail() {
        showProgress();

        RecipeDetailRequest request = new RecipeDetailRequest(
                getApplicationContext()).setRecipeId(recipeId);

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(request, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase request) {
                logInfo("API call: " + request.getClass() + " completed");

                RecipeDetailRequest rq = (RecipeDetailRequest) request;

                final RecipeDetail detail = rq.getDetail();

                try (Realm r = Realm.getDefaultInstance()) {
                    r.executeTransaction(realm -> saveDetail(detail, realm));
                }

                runOnUiThread(() -> {
                    saveAndShowDetail(detail);
                });
            }

            @Override
            public void onFailure(ApiCallBase request, int errorCode, String errorMessage, ApiError error)
            {
                // debug
                AppUtils.assertSilently(false);

                // debug log
                logError("Could not complete API call: " + request.getClass() + "Error: "+errorMessage + " ("+errorCode+")");

                runOnUiThread(() -> onDetailError());
            }

            private void saveAndShowDetail(final RecipeDetail detail)
            {
                hideProgress();

                try (Realm r = Realm.getDefaultInstance()) {
                    r.executeTransaction(realm -> saveDetailOnUiThread(detail, realm));
                }
                finally {
                    // In finally, so recipe and the header are set even when the Realm write
                    // throws.
                    recipe = detail;

                    showRecipeDetail(recipe);
                }
            }

            private static void saveDetail(RecipeDetail detail, Realm realm)
            {
                realm.insertOrUpdate(detail);
            }

            private static void saveDetailOnUiThread(RecipeDetail detail, Realm realm)
            {
                realm.insertOrUpdate(detail);
            }

            private void onDetailError()
            {
                hideProgress();
            }
        });

    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Does nothing until a recipe is loaded; for a paid recipe and a user without subscription it
     * goes through the purchase flow and opens the rating dialog only when the purchase succeeds.
     */
    private void onRateClicked(View view) {
        if (recipe != null) {
            if (recipe.isPaid() && !isSubscribed()) {
                openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                    @Override
                    public void onComplete(boolean success) {
                        if (success) {
                            showRatingDialog();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                // post rating
                showRatingDialog();
            }
        }
    }

    /**
     * Clearing the flag stops this tap from hiding the keyboard; hiding the reply box also clears
     * the reply target and the mentions.
     */
    private void onClearMentionClicked(View view) {
        pendingHideKeyboard = false;

        showReplyBox(false, null, false);
    }

    /**
     * Loads older comments once the scroll view is exactly at its bottom. Example: last child
     * bottom 3000, height 1800 and scrollY 1200 give 3000 − 3000 = 0.
     */
    private void onScrollChanged() {
        int scrollPosition = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom()
                - (scrollView.getHeight() + scrollView.getScrollY());

        // end of list reached
        if (scrollPosition == 0) {
            // load more comments
            if (loadingComments) {
                return;
            }

            loadOlderComments(null);
        }
    }

    /**
     * Opens the recipe: when launched from the detail screen it just closes, otherwise it starts
     * the recipe screen; a paid recipe without subscription first goes through the purchase flow,
     * and only a successful purchase continues.
     */
    private void onCoverClicked(View view) {
        if (recipe.isPaid() && !isSubscribed()) {
            // show the subscription to plans page
            showProgress();

            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        if (fromDetail) {
                            finish();
                        } else {
                            RecipeActivity.startFromFeedback(RecipeCommentsActivity.this, recipeId, false, false);
                        }
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            if (fromDetail) {
                finish();
            } else {
                RecipeActivity.startFromFeedback(RecipeCommentsActivity.this, recipeId, false, false);
            }
        }
    }

    /**
     * Hides the mention suggestions before sending.
     */
    private void onAddTextClicked(View view) {
        mentionList.setVisibility(View.GONE);
        sendComment();
    }

    /**
     * Completion of the rating submission task; whatever the outcome, the rating is fetched again.
     */
    private void onRatingsChanged(boolean success, List results) {
        // refresh ui
        refreshRating();
    }

    /**
     * Posts the resolved text as a comment or, when replyToKey is set, as a reply, then resets the
     * input's mentions and either scrolls to the top of the list or fetches the new reply back; it
     * ends the progress shown by sendComment.
     */
    private void postComment(final String msgText,
                             final List<UserComment> userComments) {
        final User currUser = UserSessionManager.getInstance(getApplicationContext()).getUser();

        // handle mentioned users
        Map<String, Integer> mentionedUsers = new HashMap<>();

        // Only resolved users whose title still appears in the final text are sent as mentions, so
        // a mention deleted from the text is dropped.
        for (UserComment uc : userComments) {
            if (uc != null && uc.getTitle() != null && msgText.contains(uc.getTitle())) {
                mentionedUsers.put(uc.getTitle(), uc.getUserId());
                mentionedUserIds.put(uc.getTitle(), uc.getUserId());
            }
        }

        // The sender entry carries the user's id, nickname and default image URL, or an empty
        // string when there is no media or no URL.
        UserComment ucSender = new UserComment();
        ucSender.setUserId(currUser.realmGet$id());
        ucSender.setTitle(currUser.realmGet$nickname());
        ucSender.setThumb(currUser.realmGet$media() != null && !StringUtils2.isNullOrEmpty(MediaList.getMediaListSafe(currUser.realmGet$media()).getDefaultImageUrl()) ?
                MediaList.getMediaListSafe(currUser.realmGet$media()).getDefaultImageUrl() :
                "");

        if (replyToKey != null) {
            // check if we can update an existing
            if (comments.size() > 0 && comments.get(comments.size() - 1).getKey().equals(replyToKey)) {
                // the reply goes to the last loaded comment, locate it

                ArticleComment replyToComment = null;

                for (ArticleComment c : comments) {
                    if (c.getKey().equals(replyToKey)) {
                        replyToComment = c;
                        break;
                    }
                }

                // update
                if (replyToComment != null && replyToComment != comments.get(comments.size() - 1)) {
                    // append the remaining replies
                    if (replyOffset < replyToComment.getChildComments().size() - 1) {
                        comments.get(comments.size() - 1).getChildComments().addAll(replyToComment.getChildComments().subList(replyOffset, replyToComment.getChildComments().size()));
                        replyOffset = 0;
                        firstNewIndex = comments.size();

                        commentsAdapter.notifyItemChanged(comments.size() - 1);
                    }
                }
            }
        }

        // Sent with both the map built above and a copy of the input's own mention list.
        commentManager.postRecipeComment(recipe, replyToKey, ucSender, msgText, mentionedUsers, new ArrayList<>(commentInput.getMentionedUsers()));

        // clear
        commentInput.clearMentions();

        // hide mentions
        mentionList.setVisibility(View.GONE);

        // A new top-level comment shows at the top, so the view scrolls to where the list starts;
        // a reply is instead fetched back by loadLatestReply, which also clears replyToKey.
        if (replyToKey == null) {
            try {
                int position = commentsList.getTop();

                // scroll to the top of the list
                scrollView.smoothScrollTo(0, position);
            } catch (Exception e) {
                // ignore
            }
        } else {
            loadLatestReply(replyToKey);
        }

        mentionedUsers.clear();

        hideProgress();
    }

    /**
     * Sends the chosen stars as a Feedback event.
     */
    private void sendFeedback(int selectedRating) {

        // send request
        RecipeEventRequest.RecipeEventType eventType = RecipeEventRequest.RecipeEventType.Feedback;
        submitFeedback(eventType, String.valueOf(selectedRating));
    }

    /**
     * Asks for a star rating; onRatingSubmitted receives whether one was chosen and its value.
     */
    final void showRatingDialog() {
        new TextRatingDialog(this, getString(R.string.rate_the_recipe), (selected, rating) -> onRatingSubmitted(selected, rating));
    }

    /**
     * A chosen rating is sent through requestAuthenticationRetry and tracked in three analytics
     * loggers when the recipe has a title; a skipped rating is tracked only with a loaded recipe
     * that has a title.
     */
    private void onRatingSubmitted(boolean success, int selectedRating) {
        // update rating
        if (success) {
            int rating = selectedRating;

            requestAuthenticationRetry(() -> sendFeedback(rating));

            if (!StringUtils2.isNullOrEmpty(recipe.realmGet$title())) {
                AnalyticsTracker.getInstance(getApplicationContext()).trackEventWithValue("generic", "recipe_rate", recipe.realmGet$title(), Math.round(rating));

                Bundle bundle = new Bundle();
                bundle.putString("name", recipe.realmGet$title());

                FacebookEventLogger.getInstance(getApplicationContext()).logValueEvent("recipe_rate", bundle, Math.round(rating));

                bundle.putString("rating", String.valueOf(rating));

                FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("recipe_rate", bundle);
            }
        } else {
            // rate cancelled, track event
            if (recipe != null && !StringUtils2.isNullOrEmpty(recipe.realmGet$title())) {
                AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("generic", "recipe_rate_skipped", recipe.realmGet$title());

                Bundle bundle = new Bundle();
                bundle.putString("name", recipe.realmGet$title());

                FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("recipe_rate_skipped", bundle);

                FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("recipe_rate_skipped", bundle);
            }
        }
    }

    /**
     * Runs the event request as a single task and calls onRatingsChanged when the runner reports
     * completion; progress is shown only for Feedback events.
     */
    private void submitFeedback(final RecipeEventRequest.RecipeEventType eventType, final String s) {

        if (eventType.equals(RecipeEventRequest.RecipeEventType.Feedback)) {
            showProgress();
        }

        ApiClient.getInstance(getApplicationContext()).runTasks(new RecipeCommentsTask(this) {
            {
                add((threadPool, callback) -> submitTask(eventType, s, threadPool, callback));
            }

            private void submitTask(RecipeEventRequest.RecipeEventType eventType,
                                    String stars,
                                    Executor threadPool,
                                    TaskRunner.TaskCallback completionCallback)
            {
                ApiClient.getInstance(getApplicationContext()).executeCall(
                        new RecipeEventRequest(getApplicationContext())
                            .setRecipeId(recipeId)
                                .setEventType(eventType)
                                .setStars(stars),
                        new RecipeRatingCallback(this, completionCallback));
            }
        }, (success, errors) -> onRatingsChanged(success, errors));
    }

    /**
     * Requires a loaded recipe whose Realm object is still valid and a non-blank input; after
     * showing progress it lets the input resolve its mentions and continues in postComment.
     */
    private void sendComment() {
        if (recipe == null || !recipe.isValid()) {
            return;
        }

        if (StringUtils2.isNullOrEmpty(commentInput.getText().toString().trim())) {
            // invalid message
            return;
        }

        showProgress();

        commentInput.resolveMentions((msgText, userComments) -> postComment(msgText, userComments));
    }

    /**
     * The adapter reports row actions to this activity and shows reply controls only when the user
     * may comment.
     */
    private void setupCommentsAdapter() {
        commentsAdapter = new ArticleCommentsAdapter(comments);
        commentsAdapter.setListener(this);
        commentsAdapter.setContext(this);
        commentsAdapter.setShowReply(canComment);
        commentsList.setAdapter(commentsAdapter);
    }

    /**
     * Fills the header from a detail, ignoring a null detail or a finishing activity. Screen-view
     * and feedback analytics are sent only the first time. Title and cover come from the argument,
     * while rating and count come from the recipe field, which is what each caller passes in.
     */
    private void showRecipeDetail(RecipeDetail recipeDetail) {
        if (recipeDetail == null || isFinishing()) {
            return;
        }

        if (!feedbackShown) {
            feedbackShown = true;

            // set screen name for this activity
            sendScreenView("recipe_feedback");

            Bundle bundle = new Bundle();
            bundle.putInt("id", recipeId);
            bundle.putString("name", recipeDetail.realmGet$title());

            FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("recipe_feedback", bundle);

            FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("recipe_feedback", bundle);
        }

        detailLayout.setVisibility(View.VISIBLE);

        // load cover
        String coverUrl = MediaList.getMediaListSafe(recipeDetail.realmGet$media()).getThumbnailUrl();

        // thumbnail(0.1f) shows a tenth-size version while the full image loads.
        Glide.with(this)
                .load(coverUrl)
                .thumbnail(0.1f)
                .transform(new FocusCropTransformation(this, 0.0f, 0.0f))
                .into(coverImage);

        titleText.setText(recipeDetail.realmGet$title());
        trainerText.setText("");

        ratingBar.setRating(recipe.realmGet$rating(), 5);

        if (recipe.realmGet$ratingCount() > 0) {
            ratingCountText.setVisibility(View.VISIBLE);
        } else {
            ratingCountText.setVisibility(View.GONE);
        }

        // The lock appears for a paid recipe when the user has no subscription.
        if (recipeDetail.isPaid() && !isSubscribed()) {
            // PAID
            lockImage.setVisibility(View.VISIBLE);
        } else {
            // OPEN

            lockImage.setVisibility(View.GONE);
        }

        ratingCountText.setText(getString(R.string.wkout_rating_count, String.valueOf(recipe.realmGet$ratingCount())));
    }


    /**
     * With comment permission, records the like in Firebase under the current user's id and
     * notifies the server only when the liked comment belongs to someone else.
     */
    @Override
    public void onClickLikeComment(ArticleComment comment, String replyKey) {
        if (canComment) {
            pendingHideKeyboard = false;

            User currUser = UserSessionManager.getInstance(getApplicationContext()).getUser();

            commentManager.addRecipeCommentLike(recipeId, String.valueOf(currUser.realmGet$id()), comment.getKey(), replyKey);

            if (currUser.realmGet$id() != comment.getSenderId()) {

                likeCommentRequest(comment.getSenderId(), replyKey, comment.getKey(), comment.getMessage());
            }
        }
    }

    @Override
    public void onClickReplyComment(ArticleComment comment, String replyKey, boolean hasReplyView, int commentPosition, int recycleViewPosition) {
        if (canComment) {
            replyPosition = commentPosition;

            int currVisibility = mentionContainer.getVisibility();

            // Cancels the keyboard hide that the tap on the reply button would otherwise trigger.
            pendingHideKeyboard = false;

            if (comment != null && !StringUtils2.isNullOrEmpty(comment.getUsername())) {
                // The replyKey given by the adapter becomes the reply target used by postComment
                // and loadLatestReply.
                replyToKey = replyKey;

                if (!currentUser.realmGet$username().equals(comment.getUsername())) {
                    replyUsername = comment.getUsername();

                    commentInput.insertMention(comment.getSenderId(), comment.getUsername());
                    showReplyBox(true, replyUsername, false);
                } else
                {
                    // replying to self
                    showReplyBox(true, replyUsername, true);

                    commentInput.clearMentions();

                }

                commentInput.requestFocus();

                if (!keyboardShown) {
                    showKeyboard();
                }

            }

            RecipeCommentsActivity parent = this;

            new Handler().postDelayed(() -> {
                parent.scrollToCommentLater(hasReplyView, recycleViewPosition, commentPosition);
            }, 400);
        }
    }

    /**
     * Called by the delayed runnable in onClickReplyComment.
     */
    private void scrollToCommentLater(boolean hasReplyView, int recycleViewPosition, int commentPosition) {
        scrollToComment(hasReplyView, recycleViewPosition, commentPosition);
    }

    @Override
    public void onClickProfileImg(int userId) {

        ProfileActivity.start(this, userId);
    }

    /**
     * Mirrors onClickLikeComment: removes the like in Firebase and notifies the server only for
     * someone else's comment.
     */
    @Override
    public void onClickUnlikeComment(ArticleComment comment, String replyKey) {
        if (canComment) {
            pendingHideKeyboard = false;

            User currUser = UserSessionManager.getInstance(getApplicationContext()).getUser();

            commentManager.removeRecipeCommentLike(recipeId, String.valueOf(currUser.realmGet$id()), comment.getKey(), replyKey);

            if (currUser.realmGet$id() != comment.getSenderId()) {
                unlikeCommentRequest(comment.getSenderId(), replyKey, comment.getKey(), comment.getMessage());
            }
        }
    }

    /**
     * Asks for confirmation with a reply or comment message depending on replyKey; yes runs
     * deleteComment and no dismisses. Both buttons are recolored after show, and a null button is
     * skipped.
     */
    @Override
    public void onClickRemoveComment(ArticleComment comment, String replyKey) {
        final String msgText = replyKey != null ? getString(R.string.sure_remove_reply) : getString(R.string.sure_remove_comment);

        final RecipeCommentsActivity activity = this;

        final AlertDialog dlg = new AlertDialog.Builder(this).setMessage(msgText)
                .setPositiveButton(getString(R.string.login_error_confirm_yes),
                        (dialog, which) -> activity.deleteComment(replyKey, comment, dialog, which))
                .setNegativeButton(getString(R.string.login_error_confirm_no), RecipeCommentsActivity::dismissDialog)
                .create();

        dlg.show();

        // set button colors
        Button newTextOkBtn = dlg.getButton(DialogInterface.BUTTON_NEGATIVE);

        if (newTextOkBtn != null) {
            newTextOkBtn.setTextColor(ContextCompat.getColor(activity, R.color.color_splash_gramid));
        }

        Button newTextCancelBtn = dlg.getButton(DialogInterface.BUTTON_POSITIVE);

        if (newTextCancelBtn != null) {
            newTextCancelBtn.setTextColor(ContextCompat.getColor(activity, R.color.color_splash_gramid));
        }
    }

    @Override
    public void onClickCommentTap(ArticleComment comment) {

    }

    /**
     * Selecting a comment loads its next page of older replies, starting from its cursor.
     */
    @Override
    public void onCommentSelected(ArticleComment comment) {
        this.loadReplies(comment.getKey(), comment.getLastFetchedReplyKey());
    }

    private void hideKeyboard2() {
        AppUtils.hideKeyboardOnUiThread(this);
    }

    /**
     * SHOW_IMPLICIT is a soft request for the keyboard that the system may decline.
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Tracks touches outside the input area (the chat group view, plus the mention list while
     * visible) while some view has focus. A down outside clears the flag and restarts the 300 ms
     * timer, and an up outside sets the flag, so the keyboard hides only when the tap ended
     * outside and no row action cleared the flag in between. Every event is still dispatched
     * normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {

        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int[] location = new int[2];
            chatGroupView.getLocationOnScreen(location);

            boolean hit = new Rect(location[0], location[1],
                    location[0] + chatGroupView.getWidth(), location[1] + chatGroupView.getHeight())
                    .contains((int) ev.getX(), (int) ev.getY());

            if (mentionList.getVisibility() == View.VISIBLE) {
                mentionList.getLocationOnScreen(location);

                if (new Rect(location[0], location[1],
                        location[0] + mentionList.getWidth(), location[1] + mentionList.getHeight())
                        .contains((int) ev.getX(), (int) ev.getY())) {
                    hit = true;
                }
            }

            if (getCurrentFocus() != null) {
                if (!hit) {
                    pendingHideKeyboard = false;

                    if (hideKeyboardTimer != null) {
                        hideKeyboardTimer.cancel();
                    }
                    hideKeyboardTimer.start();

                }
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            int[] location = new int[2];
            chatGroupView.getLocationOnScreen(location);

            boolean hit = new Rect(location[0], location[1],
                    location[0] + chatGroupView.getWidth(), location[1] + chatGroupView.getHeight())
                    .contains((int) ev.getX(), (int) ev.getY());

            if (mentionList.getVisibility() == View.VISIBLE) {
                mentionList.getLocationOnScreen(location);

                if (new Rect(location[0], location[1],
                        location[0] + mentionList.getWidth(), location[1] + mentionList.getHeight())
                        .contains((int) ev.getX(), (int) ev.getY())) {
                    hit = true;
                }
            }

            if (getCurrentFocus() != null) {
                if (!hit) {
                    pendingHideKeyboard = true;
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hides the keyboard before closing and plays the exit animation in place of the default one.
     */
    @Override
    public void finish() {
        // hide keyboard
        AppUtils.hideKeyboardOnUiThread(this);

        // close activity
        super.finish();

        overridePendingTransition(0, R.anim.slide_exit_in);
    }


    /**
     * Scrolls the outer view so that a row's bottom lines up with the input area. Without a reply
     * view, recycleViewPosition is a top-level row; with one, commentPosition picks the top-level
     * row and recycleViewPosition picks the reply in its child list. A row without a view holder,
     * or any exception, leaves the scroll as it is.
     */
    public void scrollToComment(boolean hasReplyView, int recycleViewPosition, int commentPosition) {

        int[] group_location = new int[2];
        chatGroupView.getLocationOnScreen(group_location);

        if (!hasReplyView) {
            if (recycleViewPosition < 0 || recycleViewPosition >= comments.size()) {
                return;
            }

            try {
                ArticleCommentsAdapter.CommentViewHolder holder =
                        (ArticleCommentsAdapter.CommentViewHolder)
                                commentsList.findViewHolderForAdapterPosition(recycleViewPosition);

                if (holder == null || holder.getCellLayout() == null) {
                    return;
                }

                Rect position = new Rect();
                holder.getCellLayout().getDrawingRect(position);
                scrollView.offsetDescendantRectToMyCoords(holder.getCellLayout(), position);

                // adjust to keyboard pos
                int diff = group_location[1] - (mentionContainer.getVisibility() == View.VISIBLE ? mentionHeight : 0);
                // Example: row bottom 2400 in scroll coordinates, chat group at screen y 1500 and
                // a visible reply box 120 high give diff 1380; with a toolbar of 168 and a status
                // bar of 72 the target is 2400 − 1380 + 168 + 72 = 1260.
                int scrollPos = position.bottom - diff + toolbar.getHeight() + getStatusBarHeight();

                scrollView.smoothScrollTo(0, scrollPos);
            } catch (Exception e) {
                // ignore
            }
        } else {
            try {
                if (commentPosition < 0 || commentPosition >= comments.size()) {
                    return;
                }

                // locate the parent view holder
                ArticleCommentsAdapter.CommentViewHolder holder = (ArticleCommentsAdapter
                        .CommentViewHolder) commentsList.findViewHolderForAdapterPosition(commentPosition);

                if (holder != null) {
                    // Replies live in a nested RecyclerView inside the parent row.
                    RecyclerView childList = holder.getChildList();

                    if (childList != null) {
                        RecyclerView.ViewHolder reply_holder = childList.findViewHolderForAdapterPosition(recycleViewPosition);

                        if (reply_holder == null || reply_holder.itemView == null) {
                            return;
                        }

                        Rect position1 = new Rect();
                        reply_holder.itemView.getDrawingRect(position1);
                        scrollView.offsetDescendantRectToMyCoords(reply_holder.itemView, position1);

                        // adjust to keyboard pos
                        int diff = group_location[1] - (mentionContainer.getVisibility() == View.VISIBLE ? mentionHeight : 0);
                        int scrollPos = position1.bottom - diff + toolbar.getHeight() + getStatusBarHeight();

                        scrollView.smoothScrollTo(0, scrollPos);
                    }
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Showing sets the bold username text, or the self-reply text when replyingToSelf is true;
     * hiding also clears replyToKey and the input's mentions, so the next send is a top-level
     * comment.
     */
    public void showReplyBox(boolean show, String username, boolean replyingToSelf) {
        if (show) {
            mentionContainer.setVisibility(View.VISIBLE);

            String selfReplyText = getString(R.string.replying_yourseft);

            String newText = !replyingToSelf ? getString(R.string.replying_to, "<font color=#000000><b>".concat(username).concat("</b></font>")) : selfReplyText;

            replyingText.setText(AppUtils.fromHtml(newText));
        } else {
            mentionContainer.setVisibility(View.GONE);

            // clear text
            replyToKey = null;

            this.commentInput.clearMentions();
        }
    }

    /**
     * While the reply box is open, back only hides the box; a second back leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // if mentions is shown, hide this first
        if (mentionContainer.getVisibility() == View.VISIBLE) {
            mentionContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads the platform's status_bar_height dimension; returns 0 when the resource is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId =
                getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Parses each child with parseComment and keeps the non-null results in snapshot order.
     */
    public ArrayList<ArticleComment> parseComments(DataSnapshot dataSnapshot) {
        ArrayList<ArticleComment> newComments = new ArrayList<>();

        for (DataSnapshot child : dataSnapshot.getChildren()) {
            final String commentkey = child.getKey();

            ArticleComment c = parseComment(child, commentkey);

            if (c != null) {
                c.setKey(commentkey);

                newComments.add(c);
            }
        }

        return newComments;
    }

    /**
     * Reports a deletion to the server API for this recipe. Callers pass the reply key as
     * commentId and the comment key as articleId, which go out as the parent comment id and the
     * comment id; the sender is the current user and userId is the comment's author. Success and
     * failure are only logged.
     */
    public void deleteCommentRequest(int userId, String commentId, String articleId, String comment) {

        User currUser = UserSessionManager.getInstance(getApplicationContext()).getUser();

        CommentApi request = new CommentApi(getApplicationContext(), CommentApi.CommentAction.DELETECOMMENT)
                .setContentId(recipeId)
                .setReqType("recipe")
                .setSenderId(currUser.realmGet$id())
                .setCommentId(articleId)
                .setComment(comment)
                .setParentCommentId(commentId)
                .setCommenterId(userId);

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(request, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase request) {
                // handle success
                logInfo("API success : true");
            }

            @Override
            public void onFailure(ApiCallBase request, int errorCode, String errorMessage, ApiError p4) {
                // debug
                AppUtils.assertSilently(false);

                // debug log
                logError("API call failed (" + request.getClass() + "): " + errorMessage);
            }
        });
    }

    /**
     * Same request shape as deleteCommentRequest, with the UNLIKE action.
     */
    public void unlikeCommentRequest(int userId, String commentId, String articleId, String comment) {

        User currUser = UserSessionManager.getInstance(getApplicationContext()).getUser();

        CommentApi request = new CommentApi(getApplicationContext(), CommentApi.CommentAction.UNLIKE)
                .setContentId(recipeId)
                .setReqType("recipe")
                .setSenderId(currUser.realmGet$id())
                .setCommentId(articleId)
                .setComment(comment)
                .setParentCommentId(commentId)
                .setCommenterId(userId);

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(request, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase request) {
                // handle success
                logInfo("API success : true");
            }

            @Override
            public void onFailure(ApiCallBase request, int errorCode, String errorMessage, ApiError p4) {
                // debug
                AppUtils.assertSilently(false);

                // debug log
                logError("API call failed (" + request.getClass() + "): " + errorMessage);
            }
        });
    }

    /**
     * Reports a like with the comment key as comment id and the reply key, null for a top-level
     * comment, as parent id; callers skip it for the user's own comments.
     */
    public void likeCommentRequest(int senderId, String replyKey, String commentKey, String message) {

        User currUser = UserSessionManager.getInstance(getApplicationContext()).getUser();

        CommentApi request = new CommentApi(getApplicationContext(), CommentApi.CommentAction.LIKE)
                .setContentId(recipeId)
                .setReqType("recipe")
                .setSenderId(currUser.realmGet$id())
                .setCommentId(commentKey)
                .setComment(message)
                .setParentCommentId(replyKey)
                .setCommenterId(senderId);

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(request, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase request) {
                // handle success
                logInfo("API success : true");
            }

            @Override
            public void onFailure(ApiCallBase request, int errorCode, String errorMessage, ApiError p4) {
                // debug
                AppUtils.assertSilently(false);

                // debug log
                logError("API call failed (" + request.getClass() + "): " + errorMessage);
            }
        });
    }

}
