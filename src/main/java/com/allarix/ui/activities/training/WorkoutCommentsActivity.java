/*
 * Shows one workout's summary and its threaded comment feed, which is stored in Firebase Realtime
 * Database under a per-workout node with comments, replies and a stats counter. onCreate binds the
 * workout from Realm or from the detail API, attaches the replies listener, pages in the newest
 * ten top-level comments, and only then attaches the live comments listener. Paging fetches one
 * extra, oldest item and uses its key as the anchor for the next query; replies load per comment,
 * and older replies load in pages of three. The comments list is the adapter's own backing list,
 * so each change to it is followed by a notify call. Ratings go through a dialog and the workout
 * event API, and are then re-read, saved to Realm and broadcast.
 */
package com.allarix.ui.activities.training;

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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.FirebaseCommentManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.firebase.ArticleComment;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.UserComment;
import com.allarix.models.user.User;
import com.allarix.models.workouts.Workout;
import com.allarix.net.api.CommentApi;
import com.allarix.net.api.RatingsApi;
import com.allarix.net.api.workouts.WorkoutDetailRequest;
import com.allarix.net.api.workouts.WorkoutEventApi;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * The adapter calls back here for reply, like, unlike, remove, profile and reply-expansion taps;
 * setupCommentsAdapter registers this activity as its listener.
 */
public class WorkoutCommentsActivity extends BaseActivity implements ArticleCommentsAdapter.ArticleCommentsAdapterListener {
    private static final String EXTRA_WORKOUT_ID = "workout_id";
    private static final String EXTRA_IS_FROM_DETAIL = "is_from_detail";
    private static final String EXTRA_IS_FROM_USER_PROGRAM = "is_from_user_program";
    private static final String EXTRA_USERNAME = "username";
    private boolean feedbackShown;
    private Workout workout;
    /**
     * Maps usernames to user ids for every mention seen in parsed comments or sent by this user;
     * entries are only ever added during the activity's life.
     */
    private Map<String, Integer> mentionedUserIds;
    private String username;
    private boolean initialized;
    private String replyPrefix;
    private boolean canComment;
    /**
     * Key of the top-level comment that the next post replies to; null means the post is a new
     * top-level comment. It is cleared by setReplyBar(false, ...), by a back press while the reply
     * bar shows, and after a sent reply has been fetched back.
     */
    private String replyToKey;
    private View mentionContainer;
    private View mentionDivider;
    private TextView replyingToText;
    private ImageView clearMentionButton;
    private User currentUser;
    private View contentView;
    private LinearLayout addCommentLayout;
    private ImageView sendButtonIcon;
    private ImageView coverImage;
    private ImageView lockImage;
    private TextView titleView, trainerView, ratingCountView, commentCountView;
    /**
     * Read from the intent extras; values below 1 end the activity in onCreate, and the id names
     * the Firebase node workout_<id>.
     */
    private int workoutId;
    private RatingBar ratingBar;
    private TextView rateButton;
    private Toolbar toolbar;
    private FirebaseCommentManager commentService;
    private View detailLayout;
    private DatabaseReference commentsRef;
    private DatabaseReference repliesRef;
    /**
     * Top-level comments, newest first. The same list instance is handed to the adapter, so every
     * add or remove here must be paired with a notify call on commentsAdapter.
     */
    private ArrayList<ArticleComment> comments;
    private RecyclerView commentsRecycler;
    /**
     * Oldest key returned by the last page query; the next page query ends at it inclusively. It
     * is null before the first page and whenever a page yielded no comments.
     */
    private String lastCommentKey;
    private ArticleCommentsAdapter commentsAdapter;
    private CommentEditText commentEditText;
    private ApiCallBase apiCall;
    private NestedScrollView scrollView;
    private ArrayList<UserComment> userComments;
    private AVLoadingIndicatorView loadingIndicator;
    private int pageSize;
    private boolean initialized2;
    private String replyUsername;
    private UserCommentMentionView mentionView;
    private boolean loadingReplies;
    private boolean loadingOlderComments;
    private boolean replyPending;
    /**
     * Number of comments kept from the last page after the extra anchor item was dropped; a value
     * under 10 means the oldest comment has been reached.
     */
    private long lastPageSize;
    private boolean fromDetail = false;
    private boolean fromUserProgram = false;
    /**
     * Offset into a reply list and a start index used by the reply block in submitComment;
     * loadCommentsPage resets both to 0 for every page.
     */
    private int replyStartIndex = 0, replyOffset = 0;
    /**
     * Comment keys whose older-reply query is still in flight; loadReplies ignores a second tap on
     * the same comment until that query returns or is cancelled.
     */
    private ArrayList<String> pendingReplyLoads = new ArrayList<>();
    private boolean timerDone = false;
    private int replyIndex = -1;
    private CountDownLatch latch = null;
    private boolean keyboardShown = false;
    /**
     * Reply bar height in pixels, cached in preferences under HEIGHT_MENTION_VIEW so that a height
     * measured earlier is available before the bar is laid out; it stays 0 until a layout with a
     * non-zero height has been seen.
     */
    private int mentionHeight = 0;
    /**
     * Set by dispatchTouchEvent when a touch ends outside the content and mention areas.
     * hideMentionTimer closes the keyboard only if this is still true when it fires, and the
     * comment actions reset it to false.
     */
    boolean ignoreTouch = false;
    public interface Callback {

        void onDone();
    }

    public interface ResultCallback {

        void onResult(int resultCount, boolean success);
    }

    /**
     * One-shot 300 ms timer, restarted on each outside ACTION_DOWN; onTick does nothing because
     * the interval equals the duration.
     */
    private CountDownTimer hideMentionTimer = new CountDownTimer(300, 300) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Example: an outside tap lifted after 80 ms sets ignoreTouch before this fires, so
            // the keyboard closes. A press still held at 300 ms leaves the flag false, and the
            // keyboard stays open.
            if (ignoreTouch) {
                closeKeyboard();
            }
        }
    };
    /**
     * Two-second one-shot timer started from onCreate; its only effect is to set timerDone.
     */
    private CountDownTimer readyTimer = new CountDownTimer(2000, 2000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            timerDone = true;
        }
    };

    @Override
    protected String getScreenName() {
        return "WorkoutComments";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_workout_comments;
    }

    @Override
    protected String getSourceIdentifier() {
        return "workout-feedback";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    /**
     * Plain launch: not from the detail screen and with request code 0, so no result is expected.
     */
    public static void start(Activity activity, int workoutId) {
        start(activity, workoutId, false, 0);
    }

    /**
     * onCreate prefills the input with "@" plus username and records the name as replyUsername. No
     * reply key is set, so the post still goes out as a top-level comment unless the user taps
     * Reply.
     */
    public static void startWithMention(Activity activity, int workoutId, String username) {
        Intent intent = new Intent(activity, WorkoutCommentsActivity.class);
        intent.putExtra(EXTRA_WORKOUT_ID, workoutId);
        intent.putExtra(EXTRA_USERNAME, username);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    public static void start(Activity activity, int workoutId, boolean fromDetail, int requestCode) {
        start(activity, workoutId, fromDetail, requestCode, false);
    }

    /**
     * A positive requestCode starts the activity for a result; zero or a negative value starts it
     * normally. fromDetail makes a cover tap finish back to the caller instead of opening
     * WorkoutActivity, and either flag hides the cover block.
     */
    public static void start(Activity activity, int workoutId, boolean fromDetail, int requestCode, boolean fromUserProgram) {
        Intent intent = new Intent(activity, WorkoutCommentsActivity.class);
        intent.putExtra(EXTRA_WORKOUT_ID, workoutId);
        intent.putExtra(EXTRA_IS_FROM_DETAIL, fromDetail);
        intent.putExtra(EXTRA_IS_FROM_USER_PROGRAM, fromUserProgram);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentUser = UserSessionManager.getInstance(this).getUser();
        userComments = new ArrayList<>();
        mentionedUserIds = new HashMap<>();
        initialized = true;
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // Missing extras leave workoutId at its default of 0, which the next check rejects.
            workoutId = extras.getInt(EXTRA_WORKOUT_ID, 0);
            username = extras.getString(EXTRA_USERNAME, "");
            fromDetail = extras.getBoolean(EXTRA_IS_FROM_DETAIL, false);
            fromUserProgram = extras.getBoolean(EXTRA_IS_FROM_USER_PROGRAM, false);
        }

        // Without a valid id no Firebase node or Realm row can be addressed, so the activity
        // reports silently and finishes; the return skips all of the view setup below.
        if (workoutId < 1) {
            AppUtils.assertSilently(false);
            finish();
            return;
        }

        toolbar = (Toolbar) findViewById(R.id.tl_detail);
        TextView title = ((TextView) findViewById(R.id.tv_nav_title));
        title.setText(getString(R.string.rating_and_feedback));
        setSupportActionBar(toolbar);
        findViewById(R.id.iv_nav_back).setOnClickListener(view -> onBackClick(view));

        contentView = findViewById(R.id.view_group_chat);
        initialized2 = true;
        RemoteConfigContext remoteConfigContext = RemoteConfigContext.getInstance(getApplicationContext());
        // Falls back to 10 items when the remote config value is zero or negative.
        pageSize = remoteConfigContext.getConfigOrDefault("listings.items_per_page").getIntValue();
        if (pageSize <= 0) {
            pageSize = 10;
        }
        // Comment permission comes from the session user's preferences. It decides whether the
        // input bar shows, whether the adapter offers reply buttons, and whether reply, like and
        // unlike taps do anything.
        canComment = UserSessionManager.getInstance(getApplicationContext()).getUser().realmGet$preferences().realmGet$canCommentArticles();
        coverImage = findViewById(R.id.iv_wkout_cover);
        lockImage = findViewById(R.id.iv_lock_image);
        titleView = findViewById(R.id.tv_wkout_title);
        trainerView = findViewById(R.id.tv_wkout_trainer);
        ratingCountView = findViewById(R.id.tv_wkout_rating_count);
        commentCountView = findViewById(R.id.tv_wkout_comment_count);
        rateButton = findViewById(R.id.tv_rate_wkout);
        ratingBar = findViewById(R.id.rt_wkout_rating);
        detailLayout=findViewById(R.id.layout_workout_detail);
        // Hidden until bindWorkout has data, so an empty header is not shown while the API load
        // runs.
        detailLayout.setVisibility(View.INVISIBLE);
        commentService = FirebaseCommentManager.getInstance(getApplicationContext());
        RelativeLayout container2 = (RelativeLayout) findViewById(R.id.rl_comments);
        commentsRecycler = (RecyclerView) findViewById(R.id.rv_comments);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext());
        commentsRecycler.setLayoutManager(wrapContentLinearLayoutManager);
        ((SimpleItemAnimator)commentsRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        comments = new ArrayList<>();
        // Must come after the comments list is created, because the adapter keeps that exact list.
        setupCommentsAdapter();
        RelativeLayout addTextLayout = findViewById(R.id.rl_add_text);
        sendButtonIcon =findViewById(R.id.iv_add_text);
        commentEditText = (CommentEditText) findViewById(R.id.et_add_comment);
        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send arrow shows its enabled icon whenever any character is present, even if
                // the text is only spaces; submitCommentText still rejects blank text.
                if (s.length() > 0) {
                    sendButtonIcon.setImageDrawable(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.mipmap.arrow_up_enabled, null));
                }else{
                    sendButtonIcon.setImageDrawable(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.mipmap.arrow_up, null));
                }

            }
        });
        mentionView = (UserCommentMentionView) findViewById(R.id.rl_users);
        commentEditText.setUserMentionView(mentionView);
        mentionContainer = findViewById(R.id.ll_mention);
        replyingToText = (TextView) findViewById(R.id.tv_mention);
        mentionDivider = findViewById(R.id.view_divider);
        clearMentionButton = (ImageView) findViewById(R.id.iv_delete_mention);

        rateButton.setOnClickListener(view -> onRateClick(view));

        final SharedPreferences settings = AppContext.getInstance(getApplicationContext()).getPrefs();
        mentionHeight = settings.getInt("HEIGHT_MENTION_VIEW", 0);

        // Runs on every global layout pass; saveMentionHeight ignores the 0 height of the hidden
        // bar.
        mentionContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> saveMentionHeight(settings));

        clearMentionButton.setOnClickListener(view -> onMentionDeleteClick(view));
        RelativeLayout container = (RelativeLayout) findViewById(R.id.root_article);

        scrollView = (NestedScrollView) findViewById(R.id.scroll_article);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> onScrollChanged());

        // The realm field is inherited; if it is still null here, the default Realm instance is
        // used for the workout lookup below.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        coverImage.setOnClickListener(view -> onCoverClick(view));

        // When the screen is opened from the workout detail or from a user program, the cover
        // block, which would otherwise lead to the workout, is removed.
        if (fromUserProgram || fromDetail) {
            View cover= findViewById(R.id.ll_wkout_cover);
            cover.setVisibility(View.GONE);
        }

        // A failed Realm query is swallowed and leaves workout null, so the API path at the end of
        // onCreate loads it.
        try {
            workout = realm.where(Workout.class).equalTo("id", workoutId).findFirst();
        } catch (Throwable ex) {

        }

        // Shows 0 until commentCountListener, attached in onResume, delivers the real total; the
        // %@ placeholder is replaced by string substitution rather than by format arguments.
        commentCountView.setText(getString(R.string.n_comments).replace("%@", "0"));

        addTextLayout.setOnClickListener(view -> onAddTextClick(view));
        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.progress_bar_infinite_scroll2);
        String commentRefName = "workout_" + workoutId;
        // Root node for this workout; its comments, replies and stats children are read below.
        // workoutCommentsRef and workoutRepliesRef rebuild the same path.
        commentsRef = FirebaseDatabase.getInstance().getReference().child("Allarix").child("workouts").child("all").child(commentRefName);
        if (!StringUtils2.isNullOrEmpty(username)) {
            replyUsername = username;
            commentEditText.setText("@" + username);
        }
        // Order matters. The replies listener fires onChildAdded for existing replies immediately,
        // while comments is still empty, so those replies are dropped. The comments listener is
        // attached only after the first page has loaded, so its initial burst can be filtered
        // against the newest comment already loaded.
        addRepliesListener();
        readyTimer.start();
        loadOlderComments(() -> addCommentsListener());

        addCommentLayout = (LinearLayout) findViewById(R.id.rl_add_comment);
        if (canComment) {
            addCommentLayout.setVisibility(View.VISIBLE);
        } else {
            addCommentLayout.setVisibility(View.GONE);
        }


        // A cached workout is shown at once and its rating is refreshed from the server; otherwise
        // loadWorkout fetches and binds it, with no separate rating refresh.
        if (workout != null) {
            bindWorkout(workout);
            loadWorkoutRating();
        } else {
            loadWorkout();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void closeKeyboard() {
        AppUtils.hideKeyboard(this);
    }

    private void onMentionDeleteClick(View view) {
        ignoreTouch = false;
        setReplyBar(false, null, false);
    }

    /**
     * Stores the measured reply-bar height. It is called on each layout but writes only positive
     * heights, so the last visible height survives while the bar is hidden.
     */
    private void saveMentionHeight(final SharedPreferences settings) {
        int height = mentionContainer.getHeight();
        if (height > 0) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("HEIGHT_MENTION_VIEW", height);
            editor.apply();

            mentionHeight = height;
        }
    }

    private void onScrollChanged() {
        // load the next page once the bottom of the scroll view is reached
        if (scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) == 0) {
            // Example: a last-child bottom of 2400, a viewport height of 1800 and a scrollY of 600
            // give 0, so a page loads; one pixel short gives 1 and nothing happens. The flag check
            // prevents a second query while one is still running.
            if (loadingOlderComments) {
                return;
            }

            loadOlderComments(null);
        }
    }

    private void onCoverClick(View view) {
        // A paid workout without a subscription opens the subscription screen. Otherwise, when
        // opened from the detail screen the activity finishes back to it, and from any other
        // origin it opens WorkoutActivity.
        if (workout.isPaid() && !isSubscribed()) {
            openSubscription();
        } else {
            if (fromDetail) {
                finish();
            } else {
                WorkoutActivity.start(this, workoutId, true);
            }
        }
    }

    private void onAddTextClick(View view) {
        mentionView.setVisibility(View.GONE);
        submitCommentText();
    }

    private void bindWorkout(final Workout workoutx) {
        if (workoutx != null && !isFinishing()) {
            // feedbackShown limits the screen-view and feedback analytics events to the first
            // bind.
            if (!feedbackShown) {
                feedbackShown = true;
                sendScreenView("workout_feedback");

                Bundle bundle = new Bundle();
                bundle.putInt("id", workoutId);
                bundle.putString("name", workoutx.realmGet$title());

                FirebaseAnalyticsTracker instance = FirebaseAnalyticsTracker.getInstance(getApplicationContext());
                instance.logEventWithParams("workout_feedback", bundle);

                FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("workout_feedback", bundle);
            }

            detailLayout.setVisibility(View.VISIBLE);
            // The thumbnail URL comes from getMediaListSafe. Glide first shows a 10% thumbnail and
            // then crops the image with its focus at (0, 0).
            String imgUrl = MediaList.getMediaListSafe(workoutx.realmGet$media()).getThumbnailUrl();

            ((RequestBuilder) Glide.with(this).load(imgUrl).thumbnail(0.1f).transform(new FocusCropTransformation(this, 0.0f, 0.0f)))
                    .into(coverImage);

            titleView.setText(workoutx.realmGet$title());

            // The trainer label is empty when there is no trainer; otherwise it is "@" plus the
            // username, or "@" plus the title when the username is empty.
            String trainerName = workoutx.realmGet$trainer() == null ? "" : TextUtils.isEmpty(workoutx.realmGet$trainer().realmGet$username()) ? "@" + workoutx.realmGet$trainer().realmGet$title() : "@" + workoutx.realmGet$trainer().realmGet$username();
            trainerView.setText(trainerName);

            // The rating values are read from the workout field, which is the same object as
            // workoutx in both places that call this method.
            ratingBar.setRating(workout.realmGet$rating(), 5);

            // The count row is visible only when there is at least one rating.
            if (workout.realmGet$ratingCount() > 0) {
                ratingCountView.setVisibility(View.VISIBLE);
            } else {
                ratingCountView.setVisibility(View.GONE);
            }
            if (workoutx.isPaid() && !isSubscribed()) {
                lockImage.setVisibility(View.VISIBLE);
            } else {
                lockImage.setVisibility(View.GONE);
            }

            ratingCountView.setText(getString(R.string.wkout_rating_count, String.valueOf(workout.realmGet$ratingCount())));
        }
    }

    private void onRateClick(View view) {
        if (workout != null) {
            if (workout.isPaid() && !isSubscribed()) {
                showProgress();

                openSubscription();
            } else {
                WorkoutCommentsActivity me = this;

                // The dialog result goes to onRatingSubmitted, with a flag that tells whether a
                // rating was chosen or skipped.
                new TextRatingDialog(this, getString(R.string.rate_the_workout), (rated, rating) -> me.onRatingSubmitted(rated, rating));
            }
        }
    }

    private void onRatingSubmitted(boolean rated, int rating) {
        if (rated) {
            WorkoutCommentsActivity me = this;
            // The rating submission runs through requestAuthenticationRetry. The analytics calls
            // below run right away and do not wait for it.
            requestAuthenticationRetry(() -> me.submitFeedbackRating(rating));

            // Events are sent only when the title is non-empty. The rating is rounded for the
            // value-based trackers, and the rating is added to the Firebase bundle as text only
            // after the other logger has received that bundle.
            if (!StringUtils2.isNullOrEmpty(workout.realmGet$title())) {
                AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("generic", "workout_rated", workout.realmGet$title(), Math.round(rating));

                Bundle bundle = new Bundle();
                bundle.putString("name", workout.realmGet$title());
                bundle.putInt("id", workout.realmGet$id());

                FacebookEventLogger.getInstance(getApplicationContext()).logValueEvent("workout_rated", bundle, Math.round(rating));

                bundle.putString("rating", String.valueOf(rating));
                FirebaseAnalyticsTracker instance = FirebaseAnalyticsTracker.getInstance(getApplicationContext());
                instance.logEventWithParams("workout_rated", bundle);
            }
        } else {
            if (workout != null) {
                if (!StringUtils2.isNullOrEmpty(workout.realmGet$title())) {
                    AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("generic", "workout_rate_skipped", workout.realmGet$title());


                    Bundle bundle = new Bundle();
                    bundle.putString("name", workout.realmGet$title());
                    bundle.putInt("id", workout.realmGet$id());
                    FirebaseAnalyticsTracker instance = FirebaseAnalyticsTracker.getInstance(getApplicationContext());
                    instance.logEventWithParams("workout_rate_skipped", bundle);

                    FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("workout_rate_skipped", bundle);
                }
            }
        }
    }

    private void submitFeedbackRating(int rating) {
        // Sends the star count as a string on a Feedback event; for example, 4 becomes "4".
        submitWorkoutAction(WorkoutEventApi.WorkoutEventType.Feedback, String.valueOf(rating));
    }

    /**
     * Fetches the newest reply whose meta/cid equals commentId. startAt and endAt on the same
     * value select exactly that parent's replies, and limitToLast(1) keeps the last one in that
     * ordering. submitComment calls this after posting a reply so the reply can be appended and
     * scrolled to.
     */
    private void loadReplyByCid(String commentId) {
        commentsRef
                .child("replies")

                .orderByChild("meta/cid")

                .startAt(commentId)
                .endAt(commentId, null)
                .limitToLast(1)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        replyToKey = null;

                        setReplyBar(false, null, false);
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        appendReply(dataSnapshot, commentId);

                        // The parent's reply count is incremented in Firebase only while
                        // replyToKey is still set. The key and the reply bar are then cleared
                        // whether or not the fetch found the reply.
                        if (replyToKey != null) {
                            commentService.incrementWorkoutCommentRating(workoutId, replyToKey, 1);
                        }

                        replyToKey = null;
                        setReplyBar(false, null, false);

                    }
                });
    }

    /**
     * Turns one page snapshot into newest-first comments, requests all replies for each comment,
     * and updates the paging state. The work runs in an AsyncTask background thread; list and
     * adapter changes are posted to the UI thread, and callback runs in onPostExecute on the UI
     * thread.
     */
    private void loadCommentsPage(DataSnapshot dataSnapshot, int limit, final LoadCallback callback) {
        final DataSnapshot myDataSnaphot = dataSnapshot;
        replyStartIndex = 0;
        replyOffset = 0;

        AsyncTask<Void, Integer, Void> task = new AsyncTask<Void, Integer, Void>() {
            int resultSize = 0;

            @Override
            protected Void doInBackground(Void... commentId) {
                final ArrayList<ArticleComment> comments = new ArrayList<>();

                // limit is 10 while the query asks for 11, so an eleventh child means more pages
                // exist.
                boolean hadMore = myDataSnaphot.getChildrenCount() > limit;
                // refKey keeps the first key in ascending order, which is the oldest child, even
                // if that child failed to parse; it becomes lastCommentKey.
                String refKey = null;

                for (DataSnapshot snapshot : myDataSnaphot.getChildren()) {
                    String key = snapshot.getKey();

                    ArticleComment comment = parseComment(snapshot, key);
                    if (comment != null) {
                        comment.setKey(key);

                        comments.add(comment);
                    }

                    if (key != null && refKey == null) {
                        refKey = key;
                    }
                }

                Collections.reverse(comments);

                // Example with keys k1 to k25: the first query returns k15 to k25, reversing gives
                // k25 down to k15, and k15 is dropped here. lastCommentKey becomes k15, so the
                // next query, ending at k15, returns k5 to k15, and k15 is shown at that point.
                if (hadMore) {
                    comments.remove(comments.size() - 1);
                }

                resultSize = comments.size();

                for (int i = 0; i < comments.size(); i++) {
                    ArticleComment comment = comments.get(i);
                    // Skips comments that are already present, such as ones the live listener
                    // inserted.
                    if (WorkoutCommentsActivity.this.findCommentByKey(comment.getKey()) == null) {
                        WorkoutCommentsActivity.this.runOnUiThread(() -> {
                            WorkoutCommentsActivity.this.comments.add(comment);

                            WorkoutCommentsActivity.this.commentsAdapter.notifyItemInserted(WorkoutCommentsActivity.this.comments.indexOf(comment));
                        });
                    }

                    // Each comment's replies are fetched in full, with no limit, using the same
                    // meta/cid equality range; the result replaces that comment's child list.
                    loadingReplies = true;

                    WorkoutCommentsActivity.this.commentsRef
                            .child("replies")

                            .orderByChild("meta/cid")

                            .startAt(comment.getKey())
                            .endAt(comment.getKey(), null)

                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {

                                }

                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                    ArrayList<ArticleComment> replies = parseComments(dataSnapshot);
                                    comment.setChildComments(replies);

                                    WorkoutCommentsActivity.this.runOnUiThread(() -> {
                                        WorkoutCommentsActivity.this.commentsAdapter.notifyItemChanged(WorkoutCommentsActivity.this.comments.indexOf(comment));
                                    });

                                }
                            });
                }

                // Cleared here on the background thread, before onPostExecute, so a scroll can
                // start the next page while the indicator is still visible.
                loadingOlderComments = false;

                // Continuing the example: the third query returns k1 to k5 with no extra item, so
                // lastPageSize becomes 5 and lastCommentKey becomes k1, and loadOlderComments then
                // stops.
                lastPageSize = comments.size();
                lastCommentKey = comments.size() > 0 ? refKey : null;
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                if (callback != null) {
                    callback.onLoaded();
                }

                loadingIndicator.setVisibility(View.GONE);
            }
        };

        task.execute();
    }

    @Override
    public void onCommentSelected(ArticleComment comment) {
        // Requests an older page of replies for the tapped comment, anchored at the reply key
        // stored on that comment.
        loadReplies(comment.getKey(), comment.getLastFetchedReplyKey());
    }

    @Override
    public void onClickReplyComment(ArticleComment comment, String parentKey, boolean canReplyAgain, int cPosition, int pPosition) {
        if (!canComment) {
           return;
        }

        replyIndex = cPosition;

        ignoreTouch = false;

        if (comment != null && !StringUtils2.isNullOrEmpty(comment.getUsername())) {
            // replyToKey takes the parentKey passed by the adapter, not the tapped comment's own
            // key.
            replyToKey = parentKey;
            // Replying to someone else adds a mention of that user and names them in the bar.
            // Replying to one's own comment shows the self text and clears the mentions.
            if (!currentUser.realmGet$username().equals(comment.getUsername())) {
                replyUsername = comment.getUsername();
                commentEditText.addMention(comment.getSenderId(), comment.getUsername());
                setReplyBar(true, replyUsername, false);
            } else {
                setReplyBar(true, replyUsername, true);
                commentEditText.clearMentions();
            }
            commentEditText.requestFocus();
            if (!keyboardShown) {
                hideKeyboard();
            }

        }

        replyPending = true;
        WorkoutCommentsActivity me = this;

        // The scroll runs after 400 ms. canReplyAgain selects the nested-list mode, and pPosition
        // and cPosition become scrollToPosition's position and parentPosition, in that order.
        new Handler().postDelayed(() -> me.scrollToReply(canReplyAgain, pPosition, cPosition), 400);
    }

    private void scrollToReply(boolean inChild, int position, int parentPosition) {
        scrollToPosition(inChild, position, parentPosition);
        replyPending = false;
    }

    @Override
    public void onClickLikeComment(ArticleComment comment, String parentKey) {
        if (!canComment) {
            return;
        }

        ignoreTouch = false;
        User user = UserSessionManager.getInstance(getApplicationContext()).getUser();
        // The like is written to Firebase with the user id as text. The server call is made only
        // when the comment belongs to someone else.
        commentService.addWorkoutCommentLike(workoutId, String.valueOf(user.realmGet$id()), comment.getKey(), parentKey);

        if (user.realmGet$id() != comment.getSenderId()) {
            likeComment(comment.getSenderId(), parentKey, comment.getKey(), comment.getMessage());
        }
    }

    @Override
    public void onClickUnlikeComment(ArticleComment comment, String parentKey) {
        if (!canComment) {
            return;
        }

        ignoreTouch = false;
        User user = UserSessionManager.getInstance(getApplicationContext()).getUser();
        commentService.removeWorkoutCommentLike(workoutId, String.valueOf(user.realmGet$id()), comment.getKey(), parentKey);

        if (user.realmGet$id() != comment.getSenderId()) {
            unlikeComment(comment.getSenderId(), parentKey, comment.getKey(), comment.getMessage());
        }
    }

    @Override
    public void onClickProfileImg(int senderId) {
        ProfileActivity.start(this, senderId);
    }

    @Override
    public void onClickRemoveComment(ArticleComment comment, String parentKey) {
        // A non-null parentKey marks the item as a reply and selects the reply wording.
        String message = parentKey != null ? getString(R.string.sure_remove_reply) : getString(R.string.sure_remove_comment);

        WorkoutCommentsActivity me = this;
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getString(R.string.login_error_confirm_yes), (di, which) -> me.deleteComment(parentKey, comment, di, which))
                .setNegativeButton(getString(R.string.login_error_confirm_no), (di, which) -> dismissDialog(di, which))
                .create();

        dialog.show();
        // Button colours are set after show(), because AlertDialog creates its buttons only then;
        // the null checks cover a missing button.
        Button btn_neg = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (btn_neg != null) {
            btn_neg.setTextColor(ContextCompat.getColor(this, R.color.color_splash_gramid));
        }
        Button btn_pos = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (btn_pos != null) {
            btn_pos.setTextColor(ContextCompat.getColor(this, R.color.color_splash_gramid));
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void deleteComment(String parentKey, ArticleComment comment, DialogInterface dialog, int which) {
        // A top-level delete passes null as the parent and a reply passes its parentKey; the
        // server is then told. The local list changes only for a comment that has a parentKey and
        // is found in comments.
        if (parentKey == null) {
            commentService.deleteWorkoutComment(workoutId, comment.getKey(), null);
        } else {
            commentService.deleteWorkoutComment(workoutId, comment.getKey(), parentKey);
        }
        deleteCommentRemote(comment.getSenderId(), parentKey, comment.getKey(), comment.getMessage());

        if (parentKey != null) {
            int indexToRemove = comments.indexOf(comment);
            if (indexToRemove >= 0) {
                comments.remove(indexToRemove);
                commentsAdapter.notifyItemRemoved(indexToRemove);
            }
        }

        dialog.dismiss();
    }

    // Touches outside the input area (and the mention list) close the keyboard
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // MOVE events pass straight through, so scrolling never arms the keyboard-close timer.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return super.dispatchTouchEvent(event);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A DOWN outside both the content area and the visible mention list, while some view
            // has focus, resets ignoreTouch and restarts the 300 ms timer. The matching UP branch
            // below then sets the flag so that the timer closes the keyboard.
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);

            Rect rect = new Rect(location[0], location[1], location[0] + contentView.getWidth(), location[1] + contentView.getHeight());
            boolean isInside = false;
            boolean containsX = rect.contains((int) event.getX(), (int) event.getY());
            boolean containsY = rect.contains((int) event.getX(), (int) event.getY());

            boolean contains = containsX && containsY;
            if (contains) {
                isInside = true;
            }

            if (mentionView.getVisibility() == View.VISIBLE) {
                mentionView.getLocationOnScreen(location);
                Rect rect2 = new Rect(location[0], location[1], location[0] + mentionView.getWidth(), location[1] + mentionView.getHeight());
                boolean containsX2 = rect2.contains((int) event.getX(), (int) event.getY());
                boolean containsY2 = rect2.contains((int) event.getX(), (int) event.getY());
                boolean contains2 = containsX2 && containsY2;
                if (contains2) {
                    isInside = true;
                }
            }

            if (getCurrentFocus() != null && !isInside) {
                ignoreTouch = false;

                if (hideMentionTimer != null) {
                    hideMentionTimer.cancel();
                }

                hideMentionTimer.start();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // An UP inside either area leaves ignoreTouch as the DOWN left it, so the timer does
            // nothing.
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);

            Rect rect = new Rect(location[0], location[1], location[0] + contentView.getWidth(), location[1] + contentView.getHeight());
            boolean isInside = false;
            boolean containsX = rect.contains((int) event.getX(), (int) event.getY());
            boolean containsY = rect.contains((int) event.getX(), (int) event.getY());

            boolean contains = containsX && containsY;
            if (contains) {
                isInside = true;
            }

            if (mentionView.getVisibility() == View.VISIBLE) {
                mentionView.getLocationOnScreen(location);
                Rect rect2 = new Rect(location[0], location[1], location[0] + mentionView.getWidth(), location[1] + mentionView.getHeight());
                boolean containsX2 = rect2.contains((int) event.getX(), (int) event.getY());
                boolean containsY2 = rect2.contains((int) event.getX(), (int) event.getY());
                boolean contains2 = containsX2 && containsY2;
                if (contains2) {
                    isInside = true;
                }
            }

            if (getCurrentFocus() != null && !isInside) {
                ignoreTouch = true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();

        // Uses its own exit animation and hides the keyboard on every exit that goes through
        // finish.
        overridePendingTransition(0, R.anim.slide_exit_in);

        // Hide the soft keyboard if it is visible
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onClickCommentTap(ArticleComment item) {
    }

    /**
     * For a top-level row, position indexes comments; in child mode, parentPosition picks the row
     * and position indexes its nested reply list. The target y is the row bottom in scroll
     * coordinates, minus (the content top on screen minus the reply-bar height when the bar
     * shows), plus the toolbar and status bar heights. Example: 1500 − (900 − 120) + 150 + 60 =
     * 930. Exceptions are swallowed.
     */
    public void scrollToPosition(boolean inChild, final int position, final int parentPosition) {
        int[] location = new int[2];
        contentView.getLocationOnScreen(location);

        if (!inChild) {
            try {
                if (position >= 0 && position < comments.size()) {
                    // findViewHolderForAdapterPosition returns null for rows that are not
                    // currently laid out, and the scroll then does nothing.
                    ArticleCommentsAdapter.CommentViewHolder holder = (ArticleCommentsAdapter.CommentViewHolder) commentsRecycler.findViewHolderForAdapterPosition(position);

                    if (holder != null) {
                        if (holder.getCellLayout() != null) {
                            Rect rect = new Rect();
                            holder.getCellLayout().getDrawingRect(rect);

                            scrollView.offsetDescendantRectToMyCoords(holder.getCellLayout(), rect);
                            scrollView.smoothScrollTo(0, rect.bottom - (location[1] - (mentionContainer.getVisibility() == View.VISIBLE ? mentionHeight : 0)) + toolbar.getHeight() + getStatusBarHeight());
                        }
                    }
                }
            } catch (Exception ex) {

            }
        } else {
            try {
                if (parentPosition >= 0 && parentPosition < comments.size()) {
                    ArticleCommentsAdapter.CommentViewHolder holder = (ArticleCommentsAdapter.CommentViewHolder) commentsRecycler.findViewHolderForAdapterPosition(parentPosition);

                    if (holder != null) {
                        RecyclerView childList = holder.getChildList();
                        if (childList != null) {
                            RecyclerView.ViewHolder childViewHolder = childList.findViewHolderForAdapterPosition(position);
                            if (childViewHolder.itemView != null) {
                                Rect rect = new Rect();
                                childViewHolder.itemView.getDrawingRect(rect);

                                scrollView.offsetDescendantRectToMyCoords(childViewHolder.itemView, rect);
                                scrollView.smoothScrollTo(0, rect.bottom - (location[1] - (mentionContainer.getVisibility() == View.VISIBLE ? mentionHeight : 0)) + toolbar.getHeight() + getStatusBarHeight());
                            }
                        }
                    }
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Passing false hides the bar and drops both the reply key and any pending mentions. Passing
     * true shows the bar with "replying to" and the user in bold, or the self text for
     * self-replies; this path never sets replyToKey itself.
     */
    public void setReplyBar(boolean reply, String toUser, boolean replyingToSelf) {

        if (!reply) {
            mentionContainer.setVisibility(View.GONE);
            replyToKey = null;

            commentEditText.clearMentions();
        } else {
            mentionContainer.setVisibility(View.VISIBLE);

            String selfText = getString(R.string.replying_yourseft);
            String replyText = !replyingToSelf ? getString(R.string.replying_to, "<font color=#000000><b>" + toUser + "</b></font>") : selfText;

            replyingToText.setText(AppUtils.fromHtml(replyText));
        }
    }

    /**
     * Looks up the platform dimension status_bar_height and returns 0 when that identifier is not
     * found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Back first closes the reply bar; only a second press leaves the screen. It hides the bar
     * and clears replyToKey.
     */
    @Override
    public void onBackPressed() {
        if (mentionContainer.getVisibility() == View.VISIBLE) {
            mentionContainer.setVisibility(View.GONE);
            replyToKey = null;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Loads the next older page of ten top-level comments. It is guarded by loadingOlderComments
     * and by the end-of-list tests below.
     */
    private void loadOlderComments(final LoadCallback callback) {
        if (loadingOlderComments) {
            return;
        }

        // A short last page means the oldest comment has been reached. Example: with exactly 10
        // comments, the first page is full and lastCommentKey is k1, so one more query runs,
        // returns only k1 (already shown, so skipped), and sets lastPageSize to 1.
        if (lastCommentKey != null && lastPageSize < 10) {
            // already max comments loaded
            return;
        } else if (lastCommentKey == null && comments.size() > 0) {
            // already max comments loaded
            return;
        }

        loadingOlderComments = true;

        // The indicator shows only when at least one full page is already on screen, not during
        // the first load.
        if (comments.size() >= 10) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        // Queries 11 children ending at lastCommentKey inclusive; with a null key on the first
        // call it takes the last 11. The extra child tells loadCommentsPage that more exist and
        // becomes the next anchor.
        commentsRef
                .child("comments")

                .endAt(null, lastCommentKey)

                .limitToLast(11)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        loadCommentsPage(dataSnapshot, 10, callback);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
    }

    private void reloadRating() {
        loadWorkoutRating();
    }

    /**
     * Fetches up to four replies of the comment key whose keys go up to lastFetched inclusive, and
     * passes them to prependReplies with a limit of 3. pendingReplyLoads blocks a duplicate
     * in-flight request per key and is cleared on both outcomes.
     */
    private void loadReplies(String key, String lastFetched) {
        if (pendingReplyLoads.contains(key)) {
            return;
        }

        pendingReplyLoads.add(key);

        loadingReplies = true;

        commentsRef
                .child("replies")

                .orderByChild("meta/cid")

                .startAt(key)
                .endAt(key, lastFetched)
                .limitToLast(4)

                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        pendingReplyLoads.remove(key);
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                        prependReplies(key, dataSnapshot, 3);

                        pendingReplyLoads.remove(key);
                    }
                });
    }

    /**
     * Scans from the end and returns the index of the last occurrence, or -1 if the character is
     * absent; for example, "a@b@c" with '@' gives 3.
     */
    private int lastIndexOfChar(String word, Character charAt) {
        int index = -1;

        for (int i = word.length() - 1; i >= 0; --i) {
            char c = word.charAt(i);

            if (c == charAt) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Runs when the workout event task completes; the rating is reloaded on the UI thread whatever
     * success says.
     */
    private void onCommentsLoaded(boolean success, List result) {
        WorkoutCommentsActivity me = this;

        runOnUiThread(() -> {
            me.reloadRating();
        });
    }


    // firebase interfacing

    private ArticleComment findCommentByKey(@NonNull String key) {
        // Linear scan by key that returns null when the key is absent; an error during iteration
        // is printed and also yields null. Used to prevent duplicate inserts and to find listener
        // targets.
        ArticleComment ret = null;
        try {
            for (ArticleComment comment : comments) {
                String key2 = comment.getKey();

                if (key2 != null && key2.equals(key)) {
                    ret = comment;
                    break;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return ret;
    }

    /**
     * Builds an ArticleComment from the child's meta node, and returns null when meta is missing,
     * empty or fails to map. It sets the article id and key, the mention map from validUsers, the
     * like count and liked state from lb, and child comments parsed recursively from meta/replies.
     */
    private ArticleComment parseComment(DataSnapshot dataSnapshot, String key) {
        ArticleComment comment = null;

        boolean hasMeta = dataSnapshot.hasChild("meta");
        if (hasMeta && dataSnapshot.child("meta").exists() && dataSnapshot.child("meta").hasChildren()) {
            DataSnapshot mSnapshot = dataSnapshot.child("meta");
            try {
                comment = mSnapshot.getValue(ArticleComment.class);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance()
                        .log("E/" + getScreenName() + ": " + Arrays.toString(ex.getStackTrace()));
                logError("Could not parse article comment: " + ex);
            }

            if (comment != null) {
                comment.setArticleId(workoutId);
                comment.setKey(key);

                DataSnapshot muSnapshot = mSnapshot.child("validUsers");
                DataSnapshot likeSnapshot = mSnapshot.child("lb");

                // Each validUsers item must be a map with username and userId; entries with an
                // empty username or a non-positive id are dropped. Firebase returns whole numbers
                // as Long, hence the cast and intValue. Pairs that are kept also go into the
                // activity-wide mentionedUserIds.
                if (muSnapshot.getChildrenCount() > 0) {
                    Map<String, Integer> mentionedUsers = new HashMap<>();

                    for (DataSnapshot item : muSnapshot.getChildren()) {
                        HashMap<String, Object> u = null;

                        try {
                            u = (HashMap<String, Object>) item.getValue();
                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance()
                                    .log("E/" + getScreenName() + ": " + Arrays.toString(ex.getStackTrace()));
                            logError("Could not parse validUsers: " + ex);
                        }

                        if (u != null) {
                            String username = "";
                            int userId = 0;

                            Set<String> keys = u.keySet();
                            for (String k : keys) {
                                if (k.equals("username")) {
                                    username = (String) u.get(k);
                                } else if (k.equals("userId")) {
                                    try {
                                        userId = ((Long) u.get(k)).intValue();
                                    } catch (NullPointerException npe) {

                                    }
                                }
                            }

                            if (!StringUtils2.isNullOrEmpty(username) && userId > 0) {
                                mentionedUsers.put(username, userId);
                                this.mentionedUserIds.put(username, userId);
                            }
                        }
                    }

                    comment.setMentionedUsers2(mentionedUsers);
                }

                // The like count is the number of children under lb. The user has liked the
                // comment when one child's key equals their id as a string, for example "42".
                long c = likeSnapshot.getChildrenCount();

                comment.setLikeCount(c);

                if (likeSnapshot.getChildrenCount() > 0) {
                    User user = UserSessionManager.getInstance(this.getApplicationContext()).getUser();
                    for (DataSnapshot item : likeSnapshot.getChildren()) {
                        if (item.getKey().equals(String.valueOf(user.realmGet$id()))) {
                            comment.setLiked(true);
                            break;
                        }
                    }
                }

                DataSnapshot replySnaphot = mSnapshot.child("replies");
                if (replySnaphot.getChildrenCount() > 0) {
                    ArrayList<ArticleComment> childComments = new ArrayList<>();
                    for (DataSnapshot replyItem : replySnaphot.getChildren()) {

                        ArticleComment replyComment = parseComment(replyItem, replyItem.getKey());
                        childComments.add(replyComment);
                    }

                    // Sorts by sentAt descending, so replies sent at 200 and at 100 end up in the
                    // order 200, 100.
                    Collections.sort(childComments, new Comparator<ArticleComment>() {
                        @Override
                        public int compare(ArticleComment h1, ArticleComment h2) {
                            return Double.compare(h2.getSentAt(), h1.getSentAt());
                        }
                    });

                    comment.setChildComments(childComments);
                }
            }
        }
        return comment;
    }

    /**
     * Builds the same comments path as commentsRef; addCommentsListener and removeCommentsListener
     * both go through it with the same listener field.
     */
    private DatabaseReference workoutCommentsRef() {
        return FirebaseDatabase.getInstance().getReference()
                .child("Allarix")
                .child("workouts")
                .child("all")
                .child("workout_" + workoutId)
                .child("comments");
    }

    /**
     * Builds the same replies path; addRepliesListener and removeRepliesListener both use it with
     * the same listener field.
     */
    private DatabaseReference workoutRepliesRef() {
        return FirebaseDatabase.getInstance().getReference()
                .child("Allarix")
                .child("workouts")
                .child("all")
                .child("workout_" + workoutId)
                .child("replies");
    }

    /**
     * Inserts the first parseable child at the top, unless that child is already the head of
     * comments. The caller queries limitToLast(1), so this is the newest top-level comment.
     */
    private void prependLatestComment(DataSnapshot dataSnapshot) {
        ArticleComment comment = null;

        for (DataSnapshot item : dataSnapshot.getChildren()) {
            String key = item.getKey();

            if (comments != null && comments.size() > 0 && comments.get(0).getKey().equals(key)) {
                return;
            }

            ArticleComment c = parseComment(item, key);
            if (c != null) {
                c.setKey(key);

                comment = c;
                break;
            }
        }

        comments.add(0, comment);
        commentsAdapter.notifyItemRangeInserted(0, 1);
    }

    /**
     * Adds the newest reply to the thread of comment cid; if the parent is not in comments,
     * nothing happens. When the reply is already the last one shown, the method only scrolls to it
     * after 100 ms. Otherwise it appends the reply with its highlight cleared, increments rc,
     * notifies a nested insert and scrolls after 200 ms.
     */
    private void appendReply(DataSnapshot dataSnapshot, String cid) {
        ArticleComment parent = null;
        int position = -1;
        for (int i = 0; i < comments.size(); ++i) {
            ArticleComment c3 = comments.get(i);
            if (c3.getKey().equals(cid)) {
                parent = c3;
                position = i;
                break;
            }
        }

        if (parent == null) {
            return;
        }

        ArrayList<ArticleComment> childComments = parent.getChildComments();

        ArticleComment reply = null;
        for (DataSnapshot item : dataSnapshot.getChildren()) {
            String key = item.getKey();

            if (childComments.size() > 0 && childComments.get(childComments.size() - 1).getKey().equals(key)) {
                // Reply already exists
                int pc = position;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollToPosition(true, childComments.size() - 1, pc);
                    }
                }, 100);

                return;
            }

            ArticleComment rep = parseComment(item, key);
            if (rep != null) {
                rep.setKey(key);
                reply = rep;

                break;
            }
        }

        if (childComments.size() == 0) {
            // no comments in there
            parent.setLastFetchedReplyKey(reply.getKey());
        } else if (parent.getLastFetchedReplyKey() == null) {
            parent.setLastFetchedReplyKey(reply.getKey());
        }

        reply.setHighlight(false);

        childComments.add(reply);

        if (parent.getChildComments().size() > 0) {
            parent.setRc(parent.getRc() + 1);
        }

        final int pp = position;
        commentsAdapter.notifyNestedChange(ArticleCommentsAdapter.CommentChangeType.INSERT, position, childComments.size() - 1);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToPosition(true, childComments.size() - 1, pp);
            }
        }, 200);
    }

    /**
     * Prepends one older page of replies to the thread of cid. The query returns up to limit plus
     * one items in ascending key order.
     */
    private void prependReplies(String cid, DataSnapshot dataSnapshot, int limit) {
        ArrayList<ArticleComment> pageReplies = new ArrayList<>();

        ArticleComment parent = null;

        int position = -1;
        for (int i = 0; i < comments.size(); ++i) {
            ArticleComment c3 = comments.get(i);
            if (c3.getKey().equals(cid)) {
                parent = c3;
                position = i;
                break;
            }
        }

        if (position > -1) {
            if (parent.getChildComments() == null) {
                parent.setChildComments(new ArrayList<ArticleComment>());
            }

            boolean hadMore = dataSnapshot.getChildrenCount() > limit;
            String refKey = null;

            for (DataSnapshot item : dataSnapshot.getChildren()) {
                String key = item.getKey();
                ArticleComment comment = null;
                ArticleComment rep = parseComment(item, key);
                if (rep != null) {
                    rep.setKey(key);
                    comment = rep;
                    pageReplies.add(comment);
                }

                if (key != null && refKey == null) {
                    refKey = key;
                }
            }

            // When replies are already shown, the last item is the anchor itself because endAt is
            // inclusive, so it is dropped. Example: r5 to r8 are shown with anchor r5; the query
            // returns r2 to r5, r5 is removed, r2 to r4 are prepended, and r2 becomes the anchor.
            // When none are shown, the oldest item is dropped only if more than limit came back.
            if (parent.getChildComments().size() > 0) {
                if (pageReplies.size() > 0) {
                    pageReplies.remove(pageReplies.size() - 1);
                }
            } else {
                if (pageReplies.size() > 0 && hadMore) {
                    pageReplies.remove(0);
                }
            }

            // The new oldest reply becomes the anchor for the next tap; an empty page keeps the
            // old anchor.
            String lastkey2 = pageReplies.size() > 0 ? pageReplies.get(0).getKey() : null;
            if (lastkey2 != null) {
                parent.setLastFetchedReplyKey(lastkey2);
            }

            parent.getChildComments().addAll(0, pageReplies);
            commentsAdapter.notifyItemChanged(position);
        }
    }

    /**
     * One-shot read of the single newest top-level comment, which prependLatestComment places at
     * the top.
     */
    private void loadLatestComment() {
        commentsRef
                .child("comments")
                .limitToLast(1)

                .addListenerForSingleValueEvent(new ValueEventListener() {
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
     * Fetches the workout when Realm had no row and writes it through a separate default Realm
     * instance inside a transaction, which try-with-resources closes. The workout is then stored
     * and bound on the UI thread. Progress stays visible until success or failure.
     */
    private void loadWorkout() {
        showProgress();
        ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
        WorkoutDetailRequest call = new WorkoutDetailRequest(getApplicationContext());
        apiClient.executeCallAsync(call.setWorkoutId(workoutId), new ApiCallback() {
            private void saveWorkout(Workout workout, Realm realm) {
                realm.insertOrUpdate(workout);
            }

            private void onWorkoutLoaded(Workout workout) {
                WorkoutCommentsActivity.this.hideProgress();
                WorkoutCommentsActivity.this.workout = workout;
                WorkoutCommentsActivity.this.bindWorkout(WorkoutCommentsActivity.this.workout);
            }

            private void onWorkoutFailed() {
                WorkoutCommentsActivity.this.hideProgress();
            }

            @Override
            public void onSuccess(ApiCallBase apiCall) {
                WorkoutCommentsActivity.this.logInfo("API call: " + apiCall.getClass() + " completed");
                final Workout workout = ((WorkoutDetailRequest) apiCall).getWorkout();
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(realm1 -> saveWorkout(workout, realm1));
                }
                WorkoutCommentsActivity.this.runOnUiThread(() -> onWorkoutLoaded(workout));
            }

            @Override
            public void onFailure(ApiCallBase apiCall, int responseCode, String message, ApiError errorInfo) {
                AppUtils.assertSilently(false);
                WorkoutCommentsActivity.this.logError("Could not complete API call: " + apiCall.getClass() + "Error: " + message + " (" + responseCode + ")");
                WorkoutCommentsActivity.this.runOnUiThread(() -> onWorkoutFailed());
            }
        });

    }

    /**
     * Listens for live top-level changes; it is attached after the first page has loaded and
     * removed in onDestroy.
     */
    private void addCommentsListener() {
        workoutCommentsRef()
                .addChildEventListener(commentsListener);
    }

    private void removeCommentsListener() {
        workoutCommentsRef().removeEventListener(commentsListener);
    }

    private void addRepliesListener() {
        workoutRepliesRef()
                .addChildEventListener(repliesListener);
    }

    private void removeRepliesListener() {
        workoutRepliesRef().removeEventListener(repliesListener);
    }

    /**
     * The counter listener lives from onResume to onPause, so the header count updates only while
     * the screen is in front.
     */
    private void addCountListener() {
        if (commentsRef != null) {
            commentsRef.child("stats").child("totalComments").addValueEventListener(commentCountListener);
        }
    }

    private void removeCountListener() {
        if (commentsRef != null) {
            commentsRef.child("stats").child("totalComments").removeEventListener(commentCountListener);
        }
    }

    private ValueEventListener commentCountListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            int commentCount = 0;

            try {
                // A missing node or a non-integer value throws here during unboxing and leaves the
                // count at 0.
                commentCount = dataSnapshot.getValue(Integer.class);
            } catch (Throwable t) {

            }

            commentCountView.setText(getString(R.string.n_comments).replace("%@", AppUtils.formatNumber(commentCount)));
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };
    private ChildEventListener commentsListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            Log.d("MEN---", "Adding");
            String key = dataSnapshot.getKey();

            if (key == null) {
                return;
            }

            ArticleComment comment = parseComment(dataSnapshot, key);

            try {
                // Comments older than the current head belong to pages that loadOlderComments
                // fetches, so the initial burst of existing children is ignored here. Example:
                // with a head sentAt of 500, an incoming 300 is skipped and a 600 is inserted at
                // the top.
                if (comments.size() > 0 && comments.get(0).getSentAt() > comment.getSentAt()) {
                    return;
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance()
                        .log("E/" + getScreenName() + ": " + Arrays.toString(ex.getStackTrace()));
                logError("Could not parse article comment: " + ex);

            }

            Log.d("MEN---", "Added");
            // Equal or newer items that are already shown, such as the head itself, are skipped by
            // key.
            if (findCommentByKey(key) == null) {
                comments.add(0, comment);
                commentsAdapter.notifyItemRangeInserted(0, 1);
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            String key = dataSnapshot.getKey();

            if (key == null) {
                return;
            }

            ArticleComment comment = findCommentByKey(key);
            if (comment != null) {

                // The re-parsed comment carries only the replies nested under meta. So the
                // separately loaded reply list, open state, paging anchor and highlight are copied
                // from the old object before the new one replaces it at the same index.
                ArticleComment comment2 = parseComment(dataSnapshot, key);
                int i = comments.indexOf(comment);
                if (i > -1) {
                    ArticleComment cmt2 = comments.get(i);
                    comment2.setChildComments(cmt2.getChildComments());

                    comment2.setOpenType(cmt2.getOpenType());
                    comment2.setOpenPosition(cmt2.getOpenPosition());
                    comment2.setLastFetchedReplyKey(cmt2.getLastFetchedReplyKey());

                    comment2.setHighlight(cmt2.isHighlight());
                    comment2.setCurrentTimeHightLight(cmt2.getCurrentTimeHightLight());
                }

                comments.remove(comment);
                comments.add(i, comment2);

                commentsAdapter.notifyItemChanged(i);
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
            String key = dataSnapshot.getKey();

            if (key == null) {
                return;
            }

            ArticleComment comment = findCommentByKey(key);
            if (comment != null) {
                // The index is taken before removal so the adapter receives the old position.
                int i = comments.indexOf(comment);
                comments.remove(comment);

                commentsAdapter.notifyItemRemoved(i);
            }
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };
    private ChildEventListener repliesListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            // Replies that arrive before any comments exist are ignored, including the initial
            // burst when the listener is attached in onCreate.
            if (comments == null || comments.size() == 0) {
                Log.d("MEN---", "Reply NONE");
                return;
            }

            Log.d("MEN---", "Reply Adding");
            String key = dataSnapshot.getKey();

            if (key == null) {
                return;
            }

            ArticleComment comment = null;

            comment = parseComment(dataSnapshot, key);

            if (comment == null) {
                return;
            }

            // The parent must be loaded and its reply list already fetched; a reply older than the
            // last one shown is left to paging.
            ArticleComment parent = findCommentByKey(comment.getCid());
            if (parent == null) {
                return;
            }

            ArrayList<ArticleComment> chld = parent.getChildComments();
            if (chld == null) {
                return;
            }

            if (chld.size() > 0 && chld.get(chld.size() - 1).getSentAt() > comment.getSentAt()) {
                return;
            }

            ArticleComment parent2 = null;

            int position = 0;
            for (int i = 0; i < comments.size(); ++i) {
                ArticleComment c3 = comments.get(i);
                if (c3.getKey().equals(comment.getCid())) {
                    parent2 = c3;
                    position = i;
                    break;
                }
            }

            if (parent2 == null) {
                return;
            }

            Log.d("MEN---", "Reply Addedd");

            if (parent.getChildComments().size() > 0 && parent.getLastFetchedReplyKey() == null) {
                parent.setLastFetchedReplyKey(comment.getKey());
            }

            // Appends to the live thread, and rc is incremented for each reply added here.
            chld.add(comment);

            User usr = UserSessionManager.getInstance(WorkoutCommentsActivity.this).getUser();

            if (parent.getChildComments().size() > 0) {
                parent.setRc(parent.getRc() + 1);
            }

            final int pp = position;
            commentsAdapter.notifyNestedChange(ArticleCommentsAdapter.CommentChangeType.INSERT, position, chld.size() - 1);

            // When the current user owns the parent comment and the reply's sentAt, rounded and
            // converted from seconds to milliseconds, is within 4 seconds of now, the reply bar is
            // closed and the thread scrolls after 200 ms. Example: a sentAt of 1000.4 rounds to
            // 1000 s; a clock 3 s later qualifies.
            if (usr.realmGet$id() == parent.getSenderId()) {
                final long time = AppUtils.dateFromMillis(TimeUnit.SECONDS.toMillis(Math.round(comment.getSentAt()))).getTime();
                if (Math.abs(new Date().getTime() - time) / 1000 < 4.0d) {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            replyToKey = null;

                            setReplyBar(false, null, false);
                            scrollToPosition(true, chld.size() - 1, pp);
                        }
                    }, 200);
                }
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            String key = dataSnapshot.getKey();

            if (key == null) {
                return;
            }

            ArticleComment comment = parseComment(dataSnapshot, key);
            ArticleComment parent = null;

            int position = 0;
            for (int i = 0; i < comments.size(); ++i) {
                ArticleComment c3 = comments.get(i);
                if (c3.getKey().equals(comment.getCid())) {
                    parent = c3;
                    position = i;
                    break;
                }
            }

            if (parent == null) {
                return;
            }

            ArrayList<ArticleComment> chld = parent.getChildComments();

            // Replaces the changed reply in place, keeping its local highlight state, and redraws
            // the parent row.
            for (int i = 0; i < chld.size(); ++i) {
                ArticleComment itm = chld.get(i);
                if (itm.getKey().equals(key)) {
                    comment.setHighlight(chld.get(i).isHighlight());
                    comment.setCurrentTimeHightLight(chld.get(i).getCurrentTimeHightLight());
                    chld.set(i, comment);
                    commentsAdapter.notifyItemChanged(position);
                    break;
                }
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
            String key = dataSnapshot.getKey();

            if (key == null) {
                return;
            }

            ArticleComment comment = parseComment(dataSnapshot, key);
            ArticleComment parent = null;

            int position = 0;
            for (int i = 0; i < comments.size(); ++i) {
                ArticleComment c3 = comments.get(i);
                if (c3.getKey().equals(comment.getCid())) {
                    parent = c3;
                    position = i;
                    break;
                }
            }

            if (parent == null) {
                return;
            }

            ArrayList<ArticleComment> chld = parent.getChildComments();

            for (int i = 0; i < chld.size(); ++i) {
                ArticleComment itm = chld.get(i);
                if (itm.getKey().equals(key)) {
                    if (i == 0 && i < chld.size() - 1) {
                        // since first element has been deleted we need to set last-fetched to next in list
                        ArticleComment next = chld.get(i + 1);
                        parent.setLastFetchedReplyKey(next.getKey());
                    }

                    // rc drops by one for each removed reply; emptying a thread clears the anchor,
                    // so the next loadReplies reads from the newest reply.
                    chld.remove(i);

                    parent.setRc(parent.getRc() - 1);

                    if (chld.size() == 0) {
                        parent.setLastFetchedReplyKey(null);
                    }

                    commentsAdapter.notifyItemChanged(position);
                    break;
                }
            }
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
        }
    };

    /**
     * Maps each child to an ArticleComment in the snapshot's order, skipping children that
     * parseComment rejects.
     */
    public ArrayList<ArticleComment> parseComments(DataSnapshot dataSnapshot) {
        ArrayList<ArticleComment> commentItems = new ArrayList<>();

        for (DataSnapshot item : dataSnapshot.getChildren()) {
            String key = item.getKey();

            ArticleComment comment = parseComment(item, key);
            if (comment != null) {
                comment.setKey(key);
                commentItems.add(comment);
            }
        }

        return commentItems;
    }

    /**
     * Reports the like to the comment API with the workout as the content, the current user as
     * sender and the comment's author as commenter; the result is only logged.
     */
    public void likeComment(int senderId, String replyToId, String key, String message) {
        User user = UserSessionManager.getInstance(this.getApplicationContext()).getUser();

        ApiClient.getInstance(this.getApplicationContext())
                .executeCallAsync(new CommentApi(this.getApplicationContext(), CommentApi.CommentAction.LIKE)
                        .setContentId(workoutId).setReqType("workout")
                        .setSenderId(user.realmGet$id()).setCommentId(key).setComment(message).setParentCommentId(replyToId).setCommenterId(senderId), new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCall) {
                        logInfo("API success : " + true);
                    }

                    @Override
                    public void onFailure(ApiCallBase apiCall, int responseCode, String message, ApiError errorInfo) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + apiCall.getClass() + "): " + message);
                    }
                });
    }

    /**
     * Same request shape as likeComment, with the UNLIKE action.
     */
    public void unlikeComment(int senderId, String replyToId, String key, String message) {
        User user = UserSessionManager.getInstance(this.getApplicationContext()).getUser();

        ApiClient.getInstance(this.getApplicationContext())
                .executeCallAsync(new CommentApi(this.getApplicationContext(), CommentApi.CommentAction.UNLIKE)
                        .setContentId(workoutId).setReqType("workout")
                        .setSenderId(user.realmGet$id()).setCommentId(key).setComment(message).setParentCommentId(replyToId).setCommenterId(senderId), new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCall) {
                        logInfo("API success : " + true);
                    }

                    @Override
                    public void onFailure(ApiCallBase apiCall, int responseCode, String message, ApiError errorInfo) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + apiCall.getClass() + "): " + message);
                    }
                });
    }

    /**
     * Same request shape, with the DELETECOMMENT action; replyToId is null for top-level comments.
     */
    public void deleteCommentRemote(int senderId, String replyToId, String commentId, String message) {
        User user = UserSessionManager.getInstance(this.getApplicationContext()).getUser();

        ApiClient.getInstance(this.getApplicationContext())
                .executeCallAsync(new CommentApi(this.getApplicationContext(), CommentApi.CommentAction.DELETECOMMENT)
                        .setContentId(workoutId).setReqType("workout")
                        .setSenderId(user.realmGet$id()).setCommentId(commentId).setComment(message).setParentCommentId(replyToId).setCommenterId(senderId), new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCall) {
                        logInfo("API success : " + true);
                    }

                    @Override
                    public void onFailure(ApiCallBase apiCall, int responseCode, String message, ApiError errorInfo) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + apiCall.getClass() + "): " + message);
                    }
                });
    }

    public void setupCommentsAdapter() {
        commentsAdapter = new ArticleCommentsAdapter(comments);
        commentsAdapter.setListener(this);
        commentsAdapter.setContext(this);
        // Reply buttons follow canComment, matching the early returns in the tap handlers.
        commentsAdapter.setShowReply(canComment);

        commentsRecycler.setAdapter(commentsAdapter);
    }

    private void submitComment(String text, List usersToMention) {
        User user = UserSessionManager.getInstance(this.getApplicationContext()).getUser();

        Map<String, Integer> mentionedUsers = new HashMap<>();
        for (UserComment usr : (List<UserComment>) usersToMention) {
            if (usr != null) {
                String nick = usr.getTitle();
                if (nick != null) {
                    boolean contains = text.contains(nick);

                    if (contains) {
                        mentionedUsers.put(nick, usr.getUserId());
                        this.mentionedUserIds.put(nick, usr.getUserId());
                    }
                }
            }
        }

        // The actor carries the current user's id, nickname and default image URL, or an empty
        // string when there is no image.
        UserComment actor = new UserComment();
        actor.setUserId(user.realmGet$id());
        actor.setTitle(user.realmGet$nickname());
        actor.setThumb(user.realmGet$media() != null && !StringUtils2.isNullOrEmpty(MediaList.getMediaListSafe(user.realmGet$media()).getDefaultImageUrl()) ?
                MediaList.getMediaListSafe(user.realmGet$media()).getDefaultImageUrl() : "");

        // Runs only when replying to the last listed comment and replyOffset lies before that
        // comment's last reply. It appends the found comment's replies from replyOffset onward to
        // the last comment's child list, unless the two are the same, then resets the offsets.
        if (replyToKey != null) {
            if (comments.size() > 0 && comments.get(comments.size() - 1).getKey().equals(replyToKey)) {
                ArticleComment parent = null;
                for (ArticleComment comment : comments) {
                    if (comment.getKey().equals(replyToKey)) {
                        parent = comment;
                        break;
                    }
                }

                if (parent != null && parent != comments.get(comments.size() - 1)) {
                    if (replyOffset < parent.getChildComments().size() - 1) {
                        ArticleComment refParent = parent;
                        comments.get(comments.size() - 1).getChildComments().addAll(refParent.getChildComments().subList(replyOffset, refParent.getChildComments().size()));
                        replyOffset = 0;
                        replyStartIndex = comments.size();

                        commentsAdapter.notifyItemChanged(comments.size() - 1);
                    }
                }
            }
        }

        // Posted under replyToKey, which is null for a top-level comment; a copy of the edit
        // text's own mention list is passed alongside the filtered map.
        commentService.postWorkoutComment(workout, replyToKey, actor, text, mentionedUsers, new ArrayList<>(commentEditText.getMentionedUsers()));

        commentEditText.clearMentions();

        mentionView.setVisibility(View.GONE);

        // New top-level comments appear at the top of the newest-first list, so the view scrolls
        // to the list's top; a reply is instead fetched back with loadReplyByCid.
        if (replyToKey == null) {
            try {
                int y = commentsRecycler.getTop();
                scrollView.smoothScrollTo(0, y);
            } catch (Exception ex) {

            }
        } else {
            loadReplyByCid(replyToKey);
        }

        mentionedUsers.clear();

        // Ends the progress indicator that submitCommentText showed.
        hideProgress();
    }

    private void submitCommentText() {
        // Posting is blocked when the Realm workout is missing or no longer valid, since
        // postWorkoutComment receives it.
        if (this.workout == null || !this.workout.isValid()) {
            return;
        }

        if (StringUtils2.isNullOrEmpty(commentEditText.getText().toString().trim())) {
            return;
        }

        showProgress();

        WorkoutCommentsActivity me = this;

        // resolveMentions calls back with the final text and the users to mention, and
        // submitComment continues from there.
        commentEditText.resolveMentions((text, usersToMention) -> me.submitComment(text, usersToMention));
    }

    /**
     * Reads the current average rating and count for this workout. While the activity is not
     * finishing, valid values are saved into the workout and into its DownloadedWorkout row if one
     * exists. The views then update on the UI thread through finally, even if the Realm write
     * throws, and a local "WorkoutRated" broadcast carries workout_id.
     */
    private void loadWorkoutRating() {
        ApiClient apiClient = ApiClient.getInstance(this.getApplicationContext());
        RatingsApi call = new RatingsApi(this.getApplicationContext(), "workout", workoutId);

        apiClient.executeCall(call, new ApiCallback() {

            private void saveRating(double rating, int ratingCount, Realm realm) {
                workout.realmSet$rating(rating);
                workout.realmSet$ratingCount(ratingCount);

                realm.insertOrUpdate(workout);
                DownloadedWorkout downloadedWorkout = realm.where(DownloadedWorkout.class).equalTo("id", DownloadedWorkout.getWorkoutId(workoutId)).findFirst();
                if (downloadedWorkout != null) {
                    downloadedWorkout.realmSet$rating(rating);
                    downloadedWorkout.realmSet$ratingCount(ratingCount);

                    realm.insertOrUpdate(downloadedWorkout);
                }
            }

            private void updateRatingViews(double rating, int ratingCount) {
                hideProgress();

                ratingBar.setRating(rating, 5);

                if (ratingCount > 0) {
                    ratingCountView.setVisibility(View.VISIBLE);
                } else {
                    ratingCountView.setVisibility(View.GONE);
                }

                ratingCountView.setText(getString(R.string.wkout_rating_count, String.valueOf(ratingCount)));

                LocalBroadcastManager.getInstance(WorkoutCommentsActivity.this).sendBroadcast(new Intent("WorkoutRated").putExtra("workout_id", workoutId));
            }

            private void onRatingFailed() {
                hideProgress();
            }

            @Override
            public void onSuccess(ApiCallBase apiCall) {
                if (!isFinishing()) {
                    RatingsApi api = (RatingsApi) apiCall;
                    double rating = api.getRating();
                    int ratingCount = api.getRatingCount();

                    // Skips saving and the view update when the API returns negative values or the
                    // workout has not loaded yet.
                    if (rating >= 0 && ratingCount >= 0 && workout != null) {
                        try {
                            try (Realm realm = Realm.getDefaultInstance()) {
                                realm.executeTransaction(realm1 -> saveRating(rating, ratingCount, realm1));
                            }
                        } finally {
                            runOnUiThread(() -> updateRatingViews(rating, ratingCount));
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiCallBase apiCall, int responseCode, String message, ApiError errorInfo) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + message);

                runOnUiThread(() -> onRatingFailed());

            }
        });
    }

    /**
     * Progress shows only for Feedback and Complete events. The event is sent as a single task,
     * and when the runner completes, onCommentsLoaded reloads the rating.
     */
    private void submitWorkoutAction(WorkoutEventApi.WorkoutEventType eventType, String stars) {
        if (eventType.equals(WorkoutEventApi.WorkoutEventType.Feedback) || eventType.equals(WorkoutEventApi.WorkoutEventType.Complete)) {
            showProgress();
        }

        WorkoutCommentsActivity me = WorkoutCommentsActivity.this;

        ApiClient.getInstance(getApplicationContext()).runTasks(new ArrayList<TaskRunner.Task>() {{
            add((executor, callback) -> runWorkoutAction(eventType, stars, executor, callback));
        }}, (success, result) -> me.onCommentsLoaded(success, result));
    }

    private void runWorkoutAction(WorkoutEventApi.WorkoutEventType eventType, String stars, Executor executor, TaskRunner.TaskCallback callback)
    {
        ApiClient apiClient = ApiClient.getInstance(WorkoutCommentsActivity.this.getApplicationContext());
        // Builds the event request from the workout id, the event type and the star string.
        WorkoutEventApi call = new WorkoutEventApi(WorkoutCommentsActivity.this.getApplicationContext())
                .setId(workoutId)
                .setEvent(eventType).setStars(stars);

        apiClient.executeCall(call, new RatingSaveCallback(this, callback));
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Paired with addCountListener in onResume.
        removeCountListener();
    }

    @Override
    protected void onDestroy() {
        // Detaches both child listeners before the activity is destroyed, then drops the latch
        // reference.
        removeCommentsListener();
        removeRepliesListener();

        if (latch != null) {
            latch = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        addCountListener();
    }
}
