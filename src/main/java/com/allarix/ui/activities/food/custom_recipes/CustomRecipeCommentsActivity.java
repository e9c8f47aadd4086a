/*
 * Shows the comments, replies and rating of one custom recipe, with an input bar for posting,
 * replying, liking and deleting. The recipe detail comes from the local Realm cache first and is
 * refreshed through the detail API when it is missing or stale; otherwise only the rating is
 * reloaded. Comments live in the Firebase Realtime Database under a node per recipe. Top-level
 * comments are paged newest first, each comment's replies are fetched with it, and child listeners
 * keep both levels in sync in the shared `comments` list that backs the adapter. The replies
 * listener is attached in onCreate, the comments listener only after the first page arrives, and
 * the total-count listener only while the screen is resumed. Every like, unlike and delete is
 * written to the comment store and also reported to the server API.
 */
package com.allarix.ui.activities.food.custom_recipes;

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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.FirebaseCommentManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.custom_recipes.CustomRecipeDetail;
import com.allarix.models.firebase.ArticleComment;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.UserComment;
import com.allarix.models.user.User;
import com.allarix.net.api.CommentApi;
import com.allarix.net.api.RatingsApi;
import com.allarix.net.api.custom_recipes.CustomRecipeDetailApi;
import com.allarix.net.api.custom_recipes.CustomRecipeEventRequest;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.adapters.community.ArticleCommentsAdapter;
import com.allarix.ui.dialogs.ErrorDialogs;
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
import com.nimasystems.lightcast.threading.TaskQueue;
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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import android.annotation.SuppressLint;

public class CustomRecipeCommentsActivity extends BaseActivity implements
        ArticleCommentsAdapter.ArticleCommentsAdapterListener {
    /**
     * Keys for the intent extras written by the static start methods and read back in onCreate. A
     * missing key falls back to 0, an empty string or false there.
     */
    private static final String EXTRA_CUSTOM_RECIPE_ID = "custom_recipe_id";
    private static final String EXTRA_USERNAME = "username";
    private static final String EXTRA_IS_FROM_DETAIL = "is_from_detail";
    private static final String EXTRA_IS_FROM_USER_PROGRAM = "is_from_user_program";
    private static final String EXTRA_IS_FROM_PROFILE = "is_from_profile";
    /**
     * Detail of the recipe, taken from Realm in onCreate or from the detail API. It stays null
     * until one of them succeeds, and while it is null, posting and rating do nothing.
     */
    private CustomRecipeDetail recipeDetail;
    /**
     * Identifier from the extras. Any value below 1 finishes the screen at once. The identifier
     * also forms the database node name "cr_<id>".
     */
    int recipeId;
    private Toolbar toolbar;
    private ImageView coverImage;
    private ImageView lockImage;
    private View detailLayout;
    private TextView titleText;
    private TextView trainerText;
    private TextView commentCountText;
    private TextView rateButton;
    private TextView ratingCountText;
    private RatingBar ratingBar;
    private RelativeLayout addCommentLayout;
    private LinearLayout addCommentLayout2;
    private FirebaseCommentManager dataStore;
    /**
     * When set, the cover block is hidden and a tap on the cover only closes this screen.
     */
    private boolean isFromDetail = false;
    /**
     * Node for this recipe. Its children "comments", "replies" and "stats/totalComments" are all
     * read by this screen.
     */
    private DatabaseReference recipeRef;
    private DatabaseReference repliesRef;
    /**
     * Top-level comments, newest first. The adapter is given this same list, so every change to it
     * must be followed by the matching adapter notify call, or rows and data drift apart.
     */
    private ArrayList<ArticleComment> comments;
    private ArticleCommentsAdapter commentsAdapter;
    private RecyclerView commentsRecycler;
    private NestedScrollView scrollView;
    /**
     * Key of the oldest child fetched by the last page request. It is the inclusive upper bound of
     * the next request. It is null before the first page and after a page that came back empty.
     */
    private String nextPageKey;
    /**
     * Number of comments the last page kept. Fewer than 10 tells loadOlderComments that no older
     * page remains.
     */
    private long lastPageSize;
    private AVLoadingIndicatorView loadingIndicator;
    private CommentEditText commentInput;
    private ImageView addTextIcon;
    /**
     * Read from remote config, with 10 used when the value is zero or negative. The comment paging
     * below uses its own fixed page of 10.
     */
    private int itemsPerPage;
    /**
     * Adapter index of the comment whose reply button was last tapped, or -1 before any reply tap.
     */
    private int replyPosition = -1;
    /**
     * Set on a finger-up outside the input bar. hideKeyboardTimer hides the keyboard only if the
     * flag is still set when it fires, so the reply, like and clear actions reset the flag to keep
     * the keyboard open.
     */
    boolean pendingKeyboardHide = false;
    /**
     * Both counters are reset to 0 by each page load. onCommentPrepared uses them when a reply
     * goes to the last comment in the list.
     */
    private int loadedCommentCount = 0;
    private int replyOffset = 0;
    private boolean ready;
    private String draftText;
    /**
     * Username to user id map. It is filled from every parsed comment's validUsers entries and
     * from the mentions resolved before posting.
     */
    private Map<String, Integer> mentionedUsers;
    private boolean isFromProfile;
    private View chatGroupView;
    /**
     * Taken from the signed-in user's preferences. It gates the reply, like and unlike handlers,
     * the input bar's visibility and the adapter's reply buttons.
     */
    private boolean canComment;

    private View mentionDivider;

    /**
     * Two-second one-shot timer started in onCreate. Its only effect is to set initialDelayPassed.
     */
    private CountDownTimer initialDelayTimer;

    // Hides the keyboard shortly after a tap outside the comment input
    private CountDownTimer hideKeyboardTimer = new CountDownTimer(300, 300) {
        // The tick interval equals the total time, so no tick work is needed and only onFinish
        // acts.
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The flag is read when the timer fires, not when it starts. A finger-down outside
            // starts the timer with the flag cleared, and only a matching finger-up outside within
            // 300 ms sets it, so a drag that ends inside the input bar does not close the
            // keyboard.
            if (pendingKeyboardHide) {
                hideKeyboard();
            }
        }
    };
    private boolean isLoadingComments;
    /**
     * Parent keys with a reply-page request in flight. loadReplies ignores repeated taps on the
     * same comment until the response or the cancellation removes the key.
     */
    private ArrayList<String> pendingReplyRequests = new ArrayList<>();
    private boolean isFromUserProgram = false;
    /**
     * Username shown in the reply banner. It is also prefilled from the extras.
     */
    private String mentionUsername;
    /**
     * From the extras. When present, the input starts with "@" followed by this name.
     */
    private String username;


    private UserCommentMentionView mentionView;
    private View mentionContainer;
    private TextView mentionText;

    private boolean isLoadingReplies;
    private ApiCallBase activeApiCall;
    private boolean pagingEnabled;
    private boolean initialDelayPassed = false;
    private User currentUser;
    private ArrayList<UserComment> userComments;
    private ImageView clearMentionButton;
    /**
     * Key of the comment being replied to. When it is null, a post creates a new top-level
     * comment. It is cleared whenever reply mode ends.
     */
    private String replyToKey;
    private CountDownLatch pendingLatch = null;
    private boolean keyboardShown = false;
    /**
     * Height of the reply banner. It is saved in the preferences under "HEIGHT_MENTION_VIEW", so
     * scroll offsets are right even before the banner has been laid out in this session.
     */
    private int mentionHeight = 0;


    /**
     * Live listener on the recipe's top-level comments, attached only after the first page has
     * loaded. Firebase first replays every existing child through onChildAdded, and the checks
     * below drop those replays.
     */
    private ChildEventListener commentsListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousKey) {
            Log.d("MEN---", "Adding");
            String key = dataSnapshot.getKey();

            if (key != null) {
                // The snapshot is turned into a comment with the child key attached. parseComment
                // returns null when the child has no "meta" node.
                ArticleComment ac = parseComment(dataSnapshot, key);

                try {
                    // The list is newest first, so index 0 holds the newest comment shown.
                    // Anything older is a replay of a comment already shown or belongs to a later
                    // page. Example: the newest shown comment has sentAt 500 and a replayed child
                    // has sentAt 450, so the method returns here.
                    if (comments.size() > 0 && comments.get(0).getSentAt() > ac.getSentAt()) {
                        return;
                    }

                } catch (Exception err) {
                    // A failure in the comparison is logged to Crashlytics and the app log, and
                    // the insert below still runs.
                    FirebaseCrashlytics.getInstance().log("E/" + getLogTag() + ": " + Arrays.toString(err.getStackTrace()));
                    logError("Could not parse article comment: " + err);
                }
                Log.d("MEN---", "Added");
                // An equal sentAt passes the check above, so the replay of the newest comment
                // itself reaches this point. The key lookup keeps it from being inserted twice.
                if (findCommentByKey(key) == null) {
                    comments.add(0, ac);
                    commentsAdapter.notifyItemRangeInserted(0, 1);
                }
            }
        }

        // Replaces an edited comment with a fresh parse. It carries over the state that exists
        // only on this client: loaded replies, open state and position, reply paging cursor, and
        // highlight. Without the carry-over, a new like or edit would collapse the thread and drop
        // its loaded replies.
        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousKey) {
            String key = dataSnapshot.getKey();

            if (key != null) {
                ArticleComment articleComment = findCommentByKey(key);

                if (articleComment != null) {
                    ArticleComment newAc = parseComment(dataSnapshot, key);

                    // indexOf finds the same instance that findCommentByKey returned, so idx is
                    // its current position.
                    int idx = comments.indexOf(articleComment);

                    if (idx > -1) //replace
                    {
                        ArticleComment existingAc = comments.get(idx);
                        newAc.setChildComments(existingAc.getChildComments());
                        newAc.setOpenType(existingAc.getOpenType());
                        newAc.setOpenPosition(existingAc.getOpenPosition());
                        newAc.setLastFetchedReplyKey(existingAc.getLastFetchedReplyKey());
                        newAc.setHighlight(existingAc.isHighlight());
                        newAc.setCurrentTimeHightLight(existingAc.getCurrentTimeHightLight());
                    }

                    // The remove and the re-insert at the same index keep the comment where it was
                    // in the newest-first order.
                    comments.remove(articleComment); //remove
                    comments.add(idx, newAc); //re-add

                    commentsAdapter.notifyItemChanged(idx);
                }
            }
        }

        // Drops a top-level comment deleted anywhere, including deletions made on this device.
        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
            String key = dataSnapshot.getKey();

            if (key != null) {
                ArticleComment articleComment = findCommentByKey(key);

                if (articleComment != null) {
                    // The index is taken before removal, because the adapter must be told which
                    // position disappeared.
                    int idx = comments.indexOf(articleComment);

                    comments.remove(articleComment);
                    commentsAdapter.notifyItemRemoved(idx);
                }
            }
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousKey) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };

    // Listens for replies of the loaded comments
    private ChildEventListener repliesListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousKey) {
            // Replies arriving before the first page exist nowhere to attach. loadCommentsPage
            // fetches every comment's replies itself, so nothing is lost.
            if (comments == null || comments.size() <= 0) {
                Log.d("MEN---", "Reply NONE");
                return;
            }

            Log.d("MEN---", "Reply Adding");
            String replyKey = dataSnapshot.getKey();

            if (replyKey != null) {
                ArticleComment reply = parseComment(dataSnapshot, replyKey);

                if (reply == null) {
                    return;
                }

                // cid holds the key of the top-level comment this reply belongs to. Replies to
                // comments that are not loaded are ignored.
                ArticleComment parentComment = findCommentByKey(reply.getCid());

                if (parentComment == null) {
                    return;
                }

                ArrayList<ArticleComment> replies = parentComment.getChildComments();

                // A null child list means this parent's replies have not been fetched yet. The
                // fetch started in loadCommentsPage will bring this reply with the rest.
                if (replies == null) {
                    return;
                }

                // The last entry is the newest loaded reply. A reply older than it is a replay
                // from attaching the listener. Example: last loaded sentAt 900 and incoming sentAt
                // 850 means it is skipped.
                if (replies.size() > 0 && replies.get(replies.size() - 1).getSentAt() > reply.getSentAt()) //this one has already been loaded
                {
                    return;
                }

                // The parent is searched again by key to get its adapter index for the nested
                // insert notification.
                ArticleComment comment = null;
                int iii = 0;

                //first we find the comment
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).getKey().equals(reply.getCid())) {
                        comment = comments.get(i);
                        iii = i;
                        break;
                    }
                }

                if (comment == null) return;
                Log.d("MEN---", "Reply Addedd");
                // If replies were already present but no paging cursor was set, the new reply's
                // key becomes the cursor that loadReplies pages back from.
                if (parentComment.getChildComments().size() > 0 && parentComment.getLastFetchedReplyKey() == null) {
                    parentComment.setLastFetchedReplyKey(reply.getKey());
                }

                replies.add(reply);

                User user = UserSessionManager.getInstance(CustomRecipeCommentsActivity.this).getUser();

                // rc is the reply counter shown for the parent. It grows by one for each reply
                // appended here.
                if (parentComment.getChildComments().size() > 0) {
                    parentComment.setRc(parentComment.getRc() + 1);
                }

                // Nested insert at the parent's row, with the new reply as the last entry of its
                // child list.
                commentsAdapter.notifyNestedChange(ArticleCommentsAdapter.CommentChangeType.INSERT, iii,
                        replies.size() - 1);

                // A reply sent within the last seconds to the current user's comment:
                // scroll to it
                if (user.realmGet$id() == parentComment.getSenderId()) {
                    // sentAt is in seconds. It is rounded, converted to milliseconds and compared
                    // with now. The division is on longs, so 3,999 ms gives 3 and still counts as
                    // under 4 seconds. A reply to the user's own comment that is that fresh is
                    // treated as one the user has just seen posted.
                    long createdTimeStamp = AppUtils.dateFromMillis(TimeUnit.SECONDS
                            .toMillis(Math.round(reply.getSentAt()))).getTime();
                    long now = new Date().getTime();

                    double diffSeconds = Math.abs(now - createdTimeStamp) / 1000;

                    if (diffSeconds < 4.0d) {
                        final int parentPosition = iii;

                        // The 200 ms delay lets the adapter lay out the new row before
                        // scrollToComment measures it. Reply mode is closed in the same step.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                replyToKey = null;
                                setReplyMode(false, null,
                                        false);

                                scrollToComment(true,
                                        replies.size() - 1, parentPosition);

                            }
                        }, 200);
                    }
                }
            }
        }

        // Replaces an edited reply in place. Its highlight state, which exists only on this
        // client, is copied over so it is not lost.
        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousKey) {
            String replyKey = dataSnapshot.getKey();

            if (replyKey != null) {
                ArticleComment reply = parseComment(dataSnapshot, replyKey);

                // We need to know the position of the parent comment
                // and the it's own position in the array
                int parentCommentIdx = -1;
                int commentIdx = -1;

                ArticleComment currentComment = null;

                //first we find the comment
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).getKey().equals(reply.getCid())) {
                        currentComment = comments.get(i);
                        parentCommentIdx = i;
                        break;
                    }
                }

                if (currentComment == null) return;

                ArrayList<ArticleComment> existingReplies = currentComment.getChildComments();

                // The reply is matched by key inside the parent's child list. An unknown key means
                // it is not loaded, and nothing changes.
                for (int i = 0; i < existingReplies.size(); i++) {
                    if (existingReplies.get(i).getKey().equals(replyKey)) {
                        commentIdx = i;
                        break;
                    }
                }

                if (commentIdx >= 0) {
                    reply.setHighlight(existingReplies.get(commentIdx).isHighlight());
                    reply.setCurrentTimeHightLight(existingReplies.get(commentIdx).getCurrentTimeHightLight());
                    existingReplies.set(commentIdx, reply);
                    commentsAdapter.notifyItemChanged(parentCommentIdx);
                }
            }
        }

        // Removes a deleted reply from its parent's child list and keeps the paging cursor and the
        // reply counter consistent.
        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
            String replyKey = dataSnapshot.getKey();

            if (replyKey != null) {
                ArticleComment reply = parseComment(dataSnapshot, replyKey);

                int parentCommentIdx = -1;
                int commentIdx = -1;

                ArticleComment currentComment = null;

                //first we find the comment
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).getKey().equals(reply.getCid())) {
                        currentComment = comments.get(i);
                        parentCommentIdx = i;
                        break;
                    }
                }

                //bailout if we cannot find the parent comment
                if (currentComment == null) {
                    return;
                }

                //retrieve replies
                ArrayList<ArticleComment> existingReplies = currentComment.getChildComments();

                //iterate for the reply
                for (int i = 0; i < existingReplies.size(); i++) {
                    if (existingReplies.get(i).getKey().equals(replyKey)) {
                        commentIdx = i;
                        break;
                    }
                }

                //remove and notify adapter
                if (commentIdx >= 0) {
                    // Index 0 is the oldest loaded reply and holds the cursor that loadReplies
                    // pages back from. When it is removed, the next reply takes over the cursor,
                    // so paging does not restart from a key that no longer exists.
                    if (commentIdx == 0 && commentIdx < existingReplies.size() - 1) {
                        currentComment.setLastFetchedReplyKey(existingReplies.get(commentIdx + 1).getKey());
                    }

                    existingReplies.remove(commentIdx);
                    currentComment.setRc(currentComment.getRc() - 1);

                    // With no replies left, the cursor is cleared, so the next loadReplies fetches
                    // from the newest reply again.
                    if (existingReplies.size() == 0) {
                        currentComment.setLastFetchedReplyKey(null);
                    }

                    commentsAdapter.notifyItemChanged(parentCommentIdx);
                }
            }
        }


        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousKey) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };

    /**
     * Keeps the comment count text in step with stats/totalComments while the screen is resumed.
     */
    private ValueEventListener statsListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            int count = 0;

            try {
                // A missing value comes back as null. Unboxing null into the int throws, the error
                // is swallowed, and the count stays 0.
                count = dataSnapshot.getValue(Integer.class);

            } catch (Throwable e) {
            }

            // The "%@" placeholder in the string resource is replaced with the formatted count,
            // for example "%@ comments" becomes "12 comments".
            commentCountText.setText(getString(R.string.n_comments).replace("%@", AppUtils.formatNumber(count)));
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };

    public static void startWithUsername(Activity activity, int wOutId, String username) {
        Intent intent = new Intent(activity, CustomRecipeCommentsActivity.class);
        intent.putExtra(EXTRA_CUSTOM_RECIPE_ID, wOutId);
        intent.putExtra(EXTRA_USERNAME, username);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Opens the screen with the detail flag false and no request code. The last argument is passed
     * on as the profile flag.
     */
    public static void startFromProfile(Activity activity, int wOutId, boolean isScheduler) {
        start(activity, wOutId, false, 0, isScheduler);
    }

    /**
     * isScheduler is stored as the detail flag and isScheduled as the profile flag. With a request
     * code above 0, the result is delivered back through startActivityForResult.
     */
    public static void start(Activity activity, int wOutId, boolean isScheduler, int requestCode, boolean isScheduled) {
        Intent intent = new Intent(activity, CustomRecipeCommentsActivity.class);
        intent.putExtra(EXTRA_CUSTOM_RECIPE_ID, wOutId);
        intent.putExtra(EXTRA_IS_FROM_DETAIL, isScheduler);
        intent.putExtra(EXTRA_IS_FROM_PROFILE, isScheduled);

        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }

        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Prefix used in the Crashlytics log lines written by the parsing code.
     */
    protected String getLogTag() {
        return "WorkoutComments";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_workout_comments;
    }

    @Override
    public void onClickCommentTap(final ArticleComment ac) {
    }

    /**
     * Enters reply mode for a comment. If the target belongs to someone else, the author is added
     * as a mention and the banner shows "replying to" with that name. If it is the user's own
     * comment, the banner shows the "replying to yourself" text and mentions are cleared. The
     * keyboard opens, and the row is then scrolled above the input bar.
     */
    @Override
    public void onClickReplyComment(final ArticleComment item, final String replyKey, final boolean isUser, final int commentPosition, final int replyPosition) {
        if (!canComment) {
            return;
        }

        this.replyPosition = commentPosition;

        pendingKeyboardHide = false;

        // Reply mode starts only for a comment with a username. The scroll below runs in either
        // case.
        if (item != null && !StringUtils2.isEmpty(item.getUsername())) {
            replyToKey = replyKey;

            if (!currentUser.realmGet$username().equals(item.getUsername())) {
                mentionUsername = item.getUsername();

                commentInput.addMention(item.getSenderId(), item.getUsername());
                setReplyMode(true, mentionUsername, false);


            } else {
                // isUser is true here, so setReplyMode uses the fixed own-comment text and ignores
                // the name passed in.
                setReplyMode(true, mentionUsername, true);
                commentInput.clearMentions();
            }

            commentInput.requestFocus();

            if (!keyboardShown) {
                showKeyboard();
            }
        }


        // Small delay for the scrollview to be in it's position
        // if the keyboard wasn't shown yet
        Handler handler = new Handler();
        // The 400 ms delay lets the keyboard finish resizing the window before positions are
        // measured, so the scroll target is computed against the final layout.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToComment(isUser, replyPosition, commentPosition);
            }
        }, 400);
    }

    /**
     * Looks up the platform's status bar dimension by name. It returns 0 if the resource is
     * absent. The value is used in the scroll offset of scrollToComment.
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
     * Loads the next older page of this comment's replies, counting back from its cursor. The
     * first call, with a null cursor, gets the newest replies.
     */
    @Override
    public void onCommentSelected(ArticleComment comment) {
        loadReplies(comment.getKey(), comment.getLastFetchedReplyKey());
    }

    @Override
    public void onClickProfileImg(int userId) {
        ProfileActivity.start(this, userId);
    }

    /**
     * Writes the like under the current user's id in the comment store. The server is notified
     * only when the liker is not the author, so liking one's own comment sends no API call.
     */
    @Override
    public void onClickLikeComment(ArticleComment item, String replyId) {
        if (!canComment) {
            return;
        }

        pendingKeyboardHide = false;

        User user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        dataStore.addCustomRecipeCommentLike(recipeId, String.valueOf(user.realmGet$id()), item.getKey(), replyId);

        // Send the like to the server
        if (user.realmGet$id() != item.getSenderId()) {
            sendLike(item.getSenderId(), replyId, item.getKey(), item.getMessage());
        }
    }

    /**
     * Mirrors onClickLikeComment: it removes the like from the store and tells the server only
     * when the comment belongs to someone else.
     */
    @Override
    public void onClickUnlikeComment(final ArticleComment item, String replyId) {
        if (!canComment) {
            return;
        }

        pendingKeyboardHide = false;

        User user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        dataStore.removeCustomRecipeCommentLike(recipeId, String.valueOf(user.realmGet$id()), item.getKey(), replyId);

        if (user.realmGet$id() != item.getSenderId()) {
            sendUnlike(item.getSenderId(), replyId, item.getKey(), item.getMessage());
        }
    }

    /**
     * Asks for confirmation with a different message for replies and comments. A non-null replyKey
     * means a reply is being deleted.
     */
    @Override
    public void onClickRemoveComment(final ArticleComment item, final String replyKey) {
        String txt = "";

        if (replyKey != null) {
            txt = getString(R.string.sure_remove_reply);
        } else {
            txt = getString(R.string.sure_remove_comment);
        }

        AlertDialog alert = new AlertDialog.Builder(this)
                .setMessage(txt)
                .setPositiveButton(getString(R.string.login_error_confirm_yes),
                        (dialog, which) -> onConfirmRemoveComment(replyKey, item, dialog, which))
                .setNegativeButton(getString(R.string.login_error_confirm_no), (dialog, which) -> {
                    dialog.dismiss();
                })
                .create();

        alert.show();

        // The dialog's buttons exist only after show(), so the colours are applied after that
        // call. Both null checks guard against a missing button.
        Button neutralButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (neutralButton != null) {
            neutralButton.setTextColor(ContextCompat.getColor(this, R.color.color_splash_gramid));
        }

        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setTextColor(ContextCompat.getColor(this, R.color.color_splash_gramid));
        }
    }


    @Override
    protected String getScreenName() {
        return "crecipe-feedback";
    }

    @Override
    protected boolean shouldTrackScreen() {
        return true;
    }


    /**
     * Scrolls the outer scroll view so the bottom of a row sits just above the input bar. When
     * isComment is false, replyPos is a top-level adapter position. When it is true, parentPos
     * picks the comment row and replyPos picks the row inside its nested reply list.
     */
    public void scrollToComment(boolean isComment, int replyPos, int parentPos) {
        int[] viewLocation = new int[2];
        chatGroupView.getLocationOnScreen(viewLocation);
        // Screen y of the input bar, which is the line the target row should end at.
        int top = viewLocation[1];

        ArticleCommentsAdapter.CommentViewHolder holder;
        View view;

        if (!isComment) {
            Rect textRect = null;

            try {
                if (replyPos >= 0 && replyPos < comments.size()) {
                    holder = (ArticleCommentsAdapter.CommentViewHolder) commentsRecycler.findViewHolderForAdapterPosition(replyPos);

                    if (holder != null) {
                        if (holder.getCellLayout() != null) {
                            view = holder.getCellLayout();
                            textRect = new Rect();
                            view.getDrawingRect(textRect);
                            scrollView.offsetDescendantRectToMyCoords(holder.getCellLayout(), textRect);
                            // Target y = row bottom in scroll coordinates − (input bar top −
                            // banner height if the banner is shown) + toolbar height + status bar
                            // height. Example: bottom 1500, bar top 1800, banner 100, toolbar 150,
                            // status bar 60 gives 1500 − 1700 + 210 = 10.
                            scrollView.smoothScrollTo(0, textRect.bottom - (top - (mentionContainer.getVisibility() == View.VISIBLE ? mentionHeight : 0)) + toolbar.getHeight() + getStatusBarHeight());
                        }
                    }
                }

            } catch (Exception ignored) {

            }
        } else {
            try {
                if (parentPos >= 0 && parentPos < comments.size()) {
                    holder = (ArticleCommentsAdapter.CommentViewHolder) commentsRecycler.findViewHolderForAdapterPosition(parentPos);

                    if (holder != null) {
                        RecyclerView recyclerView = holder.getChildList();

                        if (recyclerView != null) {
                            RecyclerView.ViewHolder holder2 = recyclerView.findViewHolderForAdapterPosition(replyPos);

                            if (holder2.itemView != null) {
                                view = holder2.itemView;
                                Rect textRect = new Rect();

                                view.getDrawingRect(textRect);
                                scrollView.offsetDescendantRectToMyCoords(holder2.itemView, textRect);
                                scrollView.smoothScrollTo(0, textRect.bottom - (top - (mentionContainer.getVisibility() == View.VISIBLE ? mentionHeight : 0)) + toolbar.getHeight() + getStatusBarHeight());
                            }
                        }
                    }
                }

            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Shows or hides the reply banner. Disabling also forgets the reply target and any mentions
     * typed in the input, so the next post goes out as a top-level comment.
     */
    public void setReplyMode(boolean enabled, String usernameMention, boolean isUser) {
        if (enabled) {
            mentionContainer.setVisibility(View.VISIBLE);

            String text = getString(R.string.replying_yourseft);
            // The name is wrapped in bold black font markup, and fromHtml below renders it.
            String htmlSafeText = "<font color=#000000><b>" + usernameMention + "</b></font>";

            if (!isUser) {
                text = getString(R.string.replying_to, htmlSafeText);
            }


            mentionText.setText(AppUtils.fromHtml(text));

        } else {
            mentionContainer.setVisibility(View.GONE);
            replyToKey = null;
            commentInput.clearMentions();
        }
    }


    /**
     * The keyboard is hidden before finishing so it does not linger over the previous screen
     * during the exit animation.
     */
    @Override
    public void finish() {
        // Hide the keyboard and collapse it
        AppUtils.hideKeyboardNow(this);

        super.finish();
        overridePendingTransition(0, R.anim.slide_exit_in);
    }

    /**
     * The first back press closes an open reply banner instead of leaving the screen. It only
     * hides the banner; replyToKey and the mentions are left as they are.
     */
    @Override
    public void onBackPressed() {
        if (mentionContainer.getVisibility() == View.VISIBLE) {
            mentionContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads the extras, wires up the views, and starts the comment loading and the detail or
     * rating loading, in the order the listeners need.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentUser = UserSessionManager.getInstance(this).getUser();
        userComments = new ArrayList<>();
        mentionedUsers = new HashMap<>();
        pagingEnabled = true;


        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            recipeId = extras.getInt(EXTRA_CUSTOM_RECIPE_ID, 0);
            username = extras.getString(EXTRA_USERNAME, "");
            isFromDetail = extras.getBoolean(EXTRA_IS_FROM_DETAIL, false);
            isFromUserProgram = extras.getBoolean(EXTRA_IS_FROM_USER_PROGRAM, false);
            isFromProfile = extras.getBoolean(EXTRA_IS_FROM_PROFILE, false);
        }

        // Without a valid recipe there is no database node to read, so the screen closes before
        // any view or listener is set up.
        if (recipeId < 1) {
            AppUtils.assertSilently(false);
            finish();
            return;
        }

        toolbar = findViewById(R.id.tl_detail);
        TextView barText = findViewById(R.id.tv_nav_title);
        barText.setText(getString(R.string.rating_and_feedback));
        setSupportActionBar(toolbar);
        findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());


        chatGroupView = findViewById(R.id.view_group_chat);

        ready = true;

        // Read the items per page setting
        itemsPerPage = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }


        // Read once at creation. A permission change during the session does not affect this
        // screen.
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
        // The detail block stays invisible until showRecipeDetail has data to put in it.
        detailLayout.setVisibility(View.INVISIBLE);

        dataStore = FirebaseCommentManager.getInstance(getApplicationContext());

        RelativeLayout commentLayout = findViewById(R.id.rl_comments);
        commentsRecycler = findViewById(R.id.rv_comments);

        WrapContentLinearLayoutManager commentsLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext());
        commentsRecycler.setLayoutManager(commentsLayoutManager);

        ((SimpleItemAnimator) commentsRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        comments = new ArrayList<>();
        setupCommentsAdapter();

        addCommentLayout = findViewById(R.id.rl_add_text);
        addTextIcon = findViewById(R.id.iv_add_text);

        commentInput = findViewById(R.id.et_add_comment);

        // The send icon switches to its enabled arrow whenever the input holds at least one
        // character.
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
                    addTextIcon.setImageDrawable(ResourcesCompat.getDrawable(getApplicationContext().getResources(),
                            R.mipmap.arrow_up_enabled, null));
                } else {
                    addTextIcon.setImageDrawable(ResourcesCompat.getDrawable(getApplicationContext().getResources(),
                            R.mipmap.arrow_up, null));
                }
            }

        });

        mentionView = findViewById(R.id.rl_users);
        // The input uses this view to show mention suggestions while typing. dispatchTouchEvent
        // treats taps on it as taps inside the input bar.
        commentInput.setUserMentionView(mentionView);

        mentionContainer = findViewById(R.id.ll_mention);
        mentionText = findViewById(R.id.tv_mention);
        mentionDivider = findViewById(R.id.view_divider);

        clearMentionButton = findViewById(R.id.iv_delete_mention);

        rateButton.setText(R.string.rate_the_meal);

        rateButton.setOnClickListener(this::onRateClick);

        final SharedPreferences prefs = AppContext.getInstance(getApplicationContext()).getPrefs();
        mentionHeight = prefs.getInt("HEIGHT_MENTION_VIEW", 0);

        // Runs on every layout pass. A hidden banner measures 0 and is ignored, so the last real
        // height stays in both the field and the preferences.
        mentionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                int height = mentionContainer.getHeight();

                if (height > 0) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("HEIGHT_MENTION_VIEW", height);
                    editor.apply();

                    mentionHeight = height;
                }
            }
        });

        clearMentionButton.setOnClickListener(this::onClearMentionClick);

        RelativeLayout rlRoot = findViewById(R.id.root_article);
        scrollView = findViewById(R.id.scroll_article);

        // Scroll changes drive infinite paging through onScrollChanged.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this::onScrollChanged);

        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        coverImage.setOnClickListener(this::onCoverClick);

        // Coming from the detail screen or a user program, the recipe header is already known, so
        // the cover block is hidden.
        if (isFromUserProgram || isFromDetail) {
            findViewById(R.id.ll_wkout_cover).setVisibility(View.GONE);
        }

        // A failed Realm lookup leaves recipeDetail null, which forces the API load below.
        try {
            recipeDetail = realm.where(CustomRecipeDetail.class)
                    .equalTo("id", recipeId)
                    .findFirst();

        } catch (Throwable ignored) {
        }

        commentCountText.setText(getString(R.string.n_comments).replace("%@", "0"));

        addCommentLayout.setOnClickListener(this::onSendClick);

        loadingIndicator = findViewById(R.id.progress_bar_infinite_scroll2);

        String refKey;

        // Example: recipe 42 gives the node name "cr_42" under the database path below.
        refKey = "cr_"
                .concat(String.valueOf(recipeId));

        //Setup Firebase Reference
        recipeRef = FirebaseDatabase.getInstance().getReference().child("Allarix")
                .child("cr").child("all").child(refKey);


        if (!StringUtils2.isEmpty(username)) {
            mentionUsername = username;
            commentInput.setText("@" + username);
        }

        // The replies listener goes first. It ignores everything until comments exist, so
        // attaching it early is harmless.
        registerRepliesListener();

        initialDelayTimer = new CountDownTimer(2000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                CustomRecipeCommentsActivity.this.initialDelayPassed = true;
            }
        };

        initialDelayTimer.start();

        // The comments listener is attached only when the first page is done. Its replay of
        // existing children then meets a populated list, and the sentAt and key checks drop the
        // duplicates.
        loadOlderComments(this::onInitialCommentsLoaded);

        addCommentLayout2 = findViewById(R.id.rl_add_comment);

        if (canComment) {
            addCommentLayout2.setVisibility(View.VISIBLE);
        } else {
            addCommentLayout2.setVisibility(View.GONE);
        }

        if (recipeDetail != null) {
            showRecipeDetail(recipeDetail);
        }
        Realm localRealm = Realm.getDefaultInstance();
        CustomRecipe recipe = localRealm.where(CustomRecipe.class)
                .equalTo("id", recipeId)
                .findFirst();

        // The detail is fetched when nothing is cached, when the list entry has no modifiedAt, or
        // when the two modifiedAt times differ (for example 2000 against 1000). recipeDetail
        // cannot be null in the last test because the first test already returned true in that
        // case. Otherwise only the rating is refreshed.
        if (null == recipeDetail || (null != recipe && null == recipe.realmGet$modifiedAt()) ||
                ((null != recipe && recipe.realmGet$modifiedAt().getTime() != recipeDetail.realmGet$modifiedAt().getTime()))) {
            loadRecipeDetail();
        }
        else {
            loadRating();
        }
    }

    /**
     * The callback for the first page. It attaches the live comments listener.
     */
    private void onInitialCommentsLoaded() {
        registerCommentsListener();
    }


    /**
     * The count listener is active only while the screen is visible. onPause removes the same
     * listener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerStatsListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterStatsListener();
    }

    private void registerStatsListener() {
        if (recipeRef != null) {
            recipeRef.child("stats").child("totalComments").addValueEventListener(statsListener);
        }
    }

    private void unregisterStatsListener() {
        if (recipeRef != null) {
            recipeRef.child("stats").child("totalComments").removeEventListener(statsListener);
        }
    }

    /**
     * Both child listeners are detached, so no database callback reaches this screen after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        unregisterCommentsListener();
        unregisterRepliesListener();
        if (pendingLatch != null) {
            pendingLatch = null;
        }
        super.onDestroy();
    }


    // --Private Methods

    private void setupCommentsAdapter() {
        commentsAdapter = new ArticleCommentsAdapter(comments);
        commentsAdapter.setListener(this);
        commentsAdapter.setContext(this);
        commentsAdapter.setShowReply(canComment);
        commentsRecycler.setAdapter(commentsAdapter);
    }

    /**
     * Reads just the newest top-level comment once and puts it at the top of the list.
     */
    private void fetchLatestComment() {
        recipeRef.child("comments").limitToLast(1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                prependLatestComment(snapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Stops if the newest shown comment already has this key. Otherwise it takes the first child
     * that parses into a comment and inserts it at index 0.
     */
    private void prependLatestComment(DataSnapshot comment) {
        ArticleComment ac = null;
        for (DataSnapshot childSnapshot : comment.getChildren()) {
            String key = childSnapshot.getKey();

            if (comments != null && comments.size() > 0 && comments.get(0).getKey().equals(key)) {
                return;
            }

            ac = parseComment(childSnapshot, key);

            if (ac != null) {
                ac.setKey(key);
                break;
            }
        }

        comments.add(0, ac);
        commentsAdapter.notifyItemRangeInserted(0, 1);
    }

    /**
     * Requests the next older page of top-level comments. It does nothing while a page is in
     * flight, after a short page, or when the cursor is null but the list is not empty. That last
     * case arises after a page came back empty.
     */
    private void loadOlderComments(final LoadCallback callback) {
        if (isLoadingComments) {
            return;
        }

        if (nextPageKey != null && lastPageSize < 10) {
            return;
        }

        if (nextPageKey == null && comments.size() > 0) {
            return;
        }

        isLoadingComments = true;

        // The spinner appears only once a full page is shown, so the first load runs without it.
        if (comments.size() >= 10) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        // One item more than a page tells whether older comments exist
        recipeRef.child("comments").endAt(null, nextPageKey)
                .limitToLast(11)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        loadCommentsPage(dataSnapshot, 10, callback);
                    }
                });
    }

    /**
     * Turns a fetched page into list rows on a background task. List changes are posted to the UI
     * thread. Each comment also starts a one-shot fetch of all its replies. The callback runs on
     * the UI thread when the task finishes.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadCommentsPage(DataSnapshot page, final int itemsPerPage, LoadCallback callback) {
        loadedCommentCount = 0;
        replyOffset = 0;

        new AsyncTask<Void, Integer, Void>() {
            int loadedCount = 0;

            @Override
            protected Void doInBackground(Void... voids) {
                ArrayList<ArticleComment> tmpComments = new ArrayList<>();

                // A page with more children than itemsPerPage contains the extra probe item, which
                // is the oldest one.
                boolean hasMoreItems = page.getChildrenCount() > itemsPerPage;
                String firstKey = null;

                for (DataSnapshot childSnapshot : page.getChildren()) {
                    String key = childSnapshot.getKey();

                    ArticleComment ac = parseComment(childSnapshot, key);

                    if (ac != null) {
                        ac.setKey(key);
                        tmpComments.add(ac);
                    }

                    // Children arrive in ascending key order, so the first key is the oldest of
                    // the page. It becomes the next cursor even though that item is not shown now.
                    if (key != null && firstKey == null) {
                        firstKey = key;
                    }
                }

                // add them in reverse order
                Collections.reverse(tmpComments);

                // remove the last item
                if (hasMoreItems) {
                    // After the reversal the probe item is last, so dropping the last entry keeps
                    // exactly one page.
                    tmpComments.remove(tmpComments.size() - 1);
                }

                loadedCount = tmpComments.size();

                //Add comments to UI

                for (int i = 0; i < tmpComments.size(); i++) {
                    final ArticleComment ac = tmpComments.get(i);

                    // Comments already shown, for example the cursor item that the previous page
                    // ended at, are not added again.
                    if (findCommentByKey(ac.getKey()) == null) {
                        runOnUiThread(() -> {
                            comments.add(ac);
                            commentsAdapter.notifyItemInserted(comments.indexOf(ac));
                        });
                    }

                    isLoadingReplies = true;
                    // Ordering by meta/cid with both bounds set to the comment key selects every
                    // reply of that comment. The result replaces its child list, even for comments
                    // that were already shown.
                    recipeRef.child("replies").orderByChild("meta/cid").startAt(ac.getKey()).endAt(ac.getKey(), null).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                            ac.setChildComments(parseCommentList(dataSnapshot));

                            runOnUiThread(() -> {
                                commentsAdapter.notifyItemChanged(comments.indexOf(ac));
                            });

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {

                        }
                    });
                }

                // Keep track of page progress here
                isLoadingComments = false;
                // A page with no usable comment clears the cursor. Together with a non-empty list,
                // that stops further paging.
                lastPageSize = tmpComments.size();
                nextPageKey = tmpComments.size() <= 0 ? null : firstKey;

                return null;
            }

            @Override
            protected void onPostExecute(Void vd) {
                super.onPostExecute(vd);

                // For the first page this callback attaches the comments listener.
                // Scroll-triggered loads pass null.
                if (callback != null) {
                    callback.onLoaded();
                }

                loadingIndicator.setVisibility(View.GONE);
            }
        }.execute();
    }

    /**
     * Builds a comment from a snapshot's "meta" node and returns null when that node is missing or
     * has no children. It adds the key and recipe id, the mentioned users from validUsers, the
     * like count and state from "lb", and the nested replies from "replies". Nested replies are
     * parsed recursively and sorted newest first.
     */
    private ArticleComment parseComment(DataSnapshot dataSnapshot, String replyId) {
        ArticleComment replyItem = null;

        if (!dataSnapshot.hasChild("meta")) {
            return null;
        }

        if (dataSnapshot.child("meta").exists() && dataSnapshot.child("meta").hasChildren()) {
            DataSnapshot metaSnapshot = dataSnapshot.child("meta");

            try {
                replyItem = metaSnapshot.getValue(ArticleComment.class);

            } catch (Exception err) {
                replyItem = null;

                FirebaseCrashlytics.getInstance().log("E/" + getLogTag() + ": " + Arrays.toString(err.getStackTrace()));
                logError("Could not parse article comment: " + err);
            }

            if (null != replyItem) {
                replyItem.setArticleId(recipeId);
                replyItem.setKey(replyId);

                //parse valid users
                DataSnapshot validUsers = metaSnapshot.child("validUsers");
                HashMap<String, Object> ce = null;

                // Each validUsers entry is a map with "username" and "userId". An entry is kept
                // only when the name is non-empty and the id is above 0. Kept entries also go into
                // the screen-wide mentionedUsers map.
                if (validUsers.getChildrenCount() > 0) {
                    HashMap<String, Integer> users = new HashMap<>();

                    for (DataSnapshot item : validUsers.getChildren()) {
                        try {
                            ce = (HashMap<String, Object>) item.getValue();

                        } catch (Exception err) {
                            ce = null;

                            FirebaseCrashlytics.getInstance().log("E/" + getLogTag() + ": " + Arrays.toString(err.getStackTrace()));
                            logError("Could not parse validUsers: " + err);
                        }

                        if (ce != null) {
                            String username = "";
                            int userId = 0;

                            for (String key : ce.keySet()) {
                                if (key.equals("username")) {
                                    username = (String) ce.get(key);

                                } else if (key.equals("userId")) {
                                    try {
                                        // Database numbers come back as Long, so the id is unboxed
                                        // from Long. A missing id throws, the throw is swallowed,
                                        // and the entry is then dropped because the id stays 0.
                                        Long val = (Long) ce.get(key);
                                        userId = val.intValue();

                                    } catch (NullPointerException ignored) {
                                    }
                                }
                            }

                            if (!StringUtils2.isEmpty(username) && userId > 0) {
                                users.put(username, userId);
                                mentionedUsers.put(username, userId);
                            }
                        }
                    }

                    replyItem.setMentionedUsers2(users);
                }

                //Likes
                DataSnapshot likesSnapshot = metaSnapshot.child("lb");
                // "lb" holds one child per liking user, keyed by user id. The child count is the
                // like count, and a child keyed by the current user's id marks the comment as
                // liked.
                replyItem.setLikeCount(likesSnapshot.getChildrenCount());

                if (likesSnapshot.getChildrenCount() > 0) {
                    User user = UserSessionManager.getInstance(getApplicationContext()).getUser();

                    for (DataSnapshot like : likesSnapshot.getChildren()) {
                        if (like.getKey().equals(String.valueOf(user.realmGet$id()))) {
                            replyItem.setLiked(true);
                            break;
                        }
                    }
                }

                // Nested replies, newest first
                DataSnapshot repliesSnapshot = metaSnapshot.child("replies");

                if (repliesSnapshot.getChildrenCount() > 0) {
                    ArrayList<ArticleComment> replies = new ArrayList<>();

                    for (DataSnapshot rSnapshot : repliesSnapshot.getChildren()) {

                        ArticleComment in = parseComment(rSnapshot, rSnapshot.getKey());

                        replies.add(in);
                    }

                    Collections.sort(replies, new Comparator<ArticleComment>() {
                        @Override
                        public int compare(ArticleComment o1, ArticleComment o2) {

                            // The arguments are swapped for descending sentAt. Values 30, 10 and
                            // 20 become 30, 20, 10.
                            return Double.compare(o2.getSentAt(), o1.getSentAt());
                        }
                    });

                    replyItem.setChildComments(replies);
                }
            }
        }

        return replyItem;
    }

    private void registerCommentsListener() {
        getCommentsReference().addChildEventListener(commentsListener);
    }

    private void unregisterCommentsListener() {
        getCommentsReference().removeEventListener(commentsListener);
    }

    /**
     * Builds the same path as recipeRef.child("comments"). Adding and removing the listener both
     * use it.
     */
    private DatabaseReference getCommentsReference() {
        return FirebaseDatabase.getInstance().getReference().child("Allarix")
                .child("cr").child("all").child("cr_".concat(String.valueOf(recipeId))).child("comments");
    }

    // - REPLIES --

    private void registerRepliesListener() {
        getRepliesReference().addChildEventListener(repliesListener);
    }

    private void unregisterRepliesListener() {
        getRepliesReference().removeEventListener(repliesListener);
    }

    /**
     * Builds the same path as recipeRef.child("replies").
     */
    private DatabaseReference getRepliesReference() {
        return FirebaseDatabase.getInstance().getReference().child("Allarix")
                .child("cr").child("all").child("cr_".concat(String.valueOf(recipeId))).child("replies");
    }

    // --Helpers

    private ArticleComment findCommentByKey(@NonNull String key) {
        for (ArticleComment ac : comments) {
            String keyA = ac.getKey();

            if (keyA != null) {
                if (keyA.equals(key)) {
                    return ac;
                }
            }
        }

        return null;
    }

    /**
     * Returns the index of the last occurrence, or -1. Example: "a@b@c" with '@' gives 3.
     */
    private int indexOfCharacter(String str, Character searchedChar) {
        int index = -1;

        for (int i = str.length() - 1; i >= 0; i--) {
            if (str.charAt(i) == searchedChar) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * After a reply is posted, this fetches the parent's newest reply (one item within the
     * parent's cid range) and appends it. It then adds 1 through
     * incrementCustomRecipeCommentRating for the replied comment and leaves reply mode. A
     * cancelled query only leaves reply mode.
     */
    private void loadLatestReply(final String parentKey) {
        recipeRef.child("replies").orderByChild("meta/cid").startAt(parentKey).endAt(parentKey, null).limitToLast(1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                replyToKey = null;
                setReplyMode(false, null, false);
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                appendLatestReply(dataSnapshot, parentKey);

                if (replyToKey != null) {
                    dataStore.incrementCustomRecipeCommentRating(recipeId, replyToKey, 1);
                }

                replyToKey = null;
                setReplyMode(false, null, false);
            }
        });
    }

    /**
     * Adds the freshly posted reply under its parent and scrolls to it. If the replies listener
     * has already appended it, only the scroll is done.
     */
    private void appendLatestReply(DataSnapshot page, String parentKey) {
        int parentIdx = 0;
        ArticleComment reply = null;
        ArticleComment parent = null;

        //first find the parent comment
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).getKey().equals(parentKey)) {
                parent = comments.get(i);
                parentIdx = i;
                break;
            }
        }

        if (parent == null) {
            return;
        }

        final ArrayList<ArticleComment> replies = parent.getChildComments();

        for (DataSnapshot child : page.getChildren()) {
            String key = child.getKey();

            // Already shown: only scroll to it
            if (replies.size() > 0 && replies.get(replies.size() - 1).getKey().equals(key)) {
                final int position = parentIdx;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollToComment(true, replies.size() - 1, position);
                    }
                }, 100);
                return;
            }

            reply = parseComment(child, key);

            if (reply != null) {
                reply.setKey(key);
                break;
            }
        }

        // With no replies or no cursor yet, this reply becomes the point that older pages are
        // fetched back from.
        if (replies.size() == 0 || parent.getLastFetchedReplyKey() == null) {
            parent.setLastFetchedReplyKey(reply.getKey());
        }

        // The new reply is added without highlight, and the parent's reply counter goes up by one.
        reply.setHighlight(false);
        replies.add(reply);

        if (parent.getChildComments().size() > 0) {
            parent.setRc(parent.getRc() + 1);
        }

        commentsAdapter.notifyNestedChange(ArticleCommentsAdapter.CommentChangeType.INSERT, parentIdx,
                replies.size() - 1);

        final int position = parentIdx;

        // The 200 ms delay lets the nested list lay out the new row before it is measured for
        // scrolling.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToComment(true, replies.size() - 1, position);
            }
        }, 200);
    }

    /**
     * Fetches the parent's replies up to and including its cursor key, taking the last 3 + 1. That
     * is one page of 3 plus one overlap or probe item. A null cursor gets the newest replies.
     */
    private void loadReplies(final String key, final String lastReply) {
        //load replies for this article
        if (pendingReplyRequests.contains(key)) {
            return;
        }

        pendingReplyRequests.add(key);
        isLoadingReplies = true;

        recipeRef.child("replies").orderByChild("meta/cid").startAt(key).endAt(key, lastReply).limitToLast(3 + 1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                pendingReplyRequests.remove(key);
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                loadRepliesPage(key, dataSnapshot, 3);

                pendingReplyRequests.remove(key);
            }
        });
    }

    /**
     * Prepends a page of older replies to a comment. With replies r1..r9 and r7..r9 shown (cursor
     * r7), the query returns r4..r7, r7 is dropped as already shown, and r4..r6 are added with r4
     * as the new cursor. With none shown, r6..r9 come back and the extra r6 is dropped.
     */
    private void loadRepliesPage(final String articleId, DataSnapshot page, final int itemsPerPage) {
        ArrayList<ArticleComment> tmpComments = new ArrayList<>();
        ArticleComment comment = null;
        String key = null;
        int cIdx = -1;

        //first find the comment
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).getKey().equals(articleId)) {
                comment = comments.get(i);
                cIdx = i;
                break;
            }
        }

        // The parent may have been removed while the request was in flight. Then there is nothing
        // to update.
        if (cIdx <= -1) {
            return;
        }

        if (comment.getChildComments() == null) {
            comment.setChildComments(new ArrayList<>());
        }

        boolean hasMoreItems = page.getChildrenCount() > itemsPerPage;

        for (DataSnapshot child : page.getChildren()) {
            key = child.getKey();

            ArticleComment ac = parseComment(child, key);

            if (ac != null) {
                ac.setKey(key);
                tmpComments.add(ac);
            }
        }


        // With replies already shown, the last fetched item is the cursor reply itself, so it is
        // removed. With none shown, the first item is the probe, and it is removed only when the
        // page was full.
        if (comment.getChildComments().size() > 0) {
            // remove last item
            if (tmpComments.size() > 0) {
                tmpComments.remove(tmpComments.size() - 1);
            }

        } else {
            // remove first item
            if (tmpComments.size() > 0 && hasMoreItems) {
                tmpComments.remove(0);
            }
        }
        // The oldest reply now shown becomes the cursor for the next older page.
        if (tmpComments.size() > 0) {
            comment.setLastFetchedReplyKey(tmpComments.get(0).getKey());
        }

        // Now add all comments into the screen
        comment.getChildComments().addAll(0, tmpComments);

        commentsAdapter.notifyItemChanged(cIdx);


    }

    /**
     * Parses every child that has a meta node into a keyed comment. Children that fail are
     * skipped, and the original order is kept.
     */
    public ArrayList<ArticleComment> parseCommentList(DataSnapshot dataSnapshot) {
        ArrayList<ArticleComment> ret = new ArrayList<>();

        for (DataSnapshot item : dataSnapshot.getChildren()) {
            String key = item.getKey();

            ArticleComment ac = parseComment(item, key);

            if (ac != null) {
                ac.setKey(key);
                ret.add(ac);
            }
        }

        return ret;
    }

    /**
     * Reports a like to the server for the comment's author. replyId is sent as the parent comment
     * id. Failures are only logged and never undo the like stored locally.
     */
    public void sendLike(int senderId, final String replyId, final String articleId, String comment) {
        User user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new CommentApi(getApplicationContext(), CommentApi.CommentAction.LIKE)
                        .setContentId(recipeId)
                        .setReqType("custom_recipe")
                        .setSenderId(user.realmGet$id())
                        .setCommentId(articleId)
                        .setComment(comment)
                        .setParentCommentId(replyId)
                        .setCommenterId(senderId),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        logDebug("API success : true");
                    }

                    @Override
                    public void onError(ApiCallBase call, int errorCode, String errorMsg, ApiError apiError) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + call.getClass() + "): " + errorMsg);
                    }
                });
    }

    /**
     * Same request as sendLike with the unlike action. Failures are only logged.
     */
    public void sendUnlike(int senderId, final String replyIdTrue, final String articleId, String comment) {
        User user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new CommentApi(getApplicationContext(), CommentApi.CommentAction.UNLIKE)
                        .setContentId(recipeId)
                        .setReqType("custom_recipe")
                        .setSenderId(user.realmGet$id())
                        .setCommentId(articleId)
                        .setComment(comment)
                        .setParentCommentId(replyIdTrue)
                        .setCommenterId(senderId),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        logDebug("API success : true");
                    }

                    @Override
                    public void onError(ApiCallBase call, int errorCode, String errorMsg, ApiError apiError) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + call.getClass() + "): " + errorMsg);
                    }
                });
    }

    /**
     * Reports a deletion to the server. replyKey is null when a top-level comment is deleted.
     * Failures are only logged.
     */
    public void sendDeleteComment(int senderId, final String replyKey, final String articleId, String comment) {
        User user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new CommentApi(getApplicationContext(), CommentApi.CommentAction.DELETECOMMENT)
                        .setContentId(recipeId)
                        .setReqType("custom_recipe")
                        .setSenderId(user.realmGet$id())
                        .setCommentId(articleId)
                        .setComment(comment)
                        .setParentCommentId(replyKey)
                        .setCommenterId(senderId),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        logDebug("API success : true");
                    }

                    @Override
                    public void onError(ApiCallBase call, int errorCode, String errorMsg, ApiError apiError) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + call.getClass() + "): " + errorMsg);
                    }
                });
    }

    /**
     * Closes the keyboard on taps outside the input bar and outside a visible mention list. A
     * finger-down restarts the 300 ms timer with the flag cleared, and a matching finger-up sets
     * the flag. Every event is still passed on, so the tap also reaches its target view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int[] coordinates = new int[2];
            chatGroupView.getLocationOnScreen(coordinates);

            Rect mainChat = new Rect(coordinates[0],
                    coordinates[1],
                    coordinates[0] + chatGroupView.getWidth(),
                    coordinates[1] + chatGroupView.getHeight()
            );

            boolean isInsideEditText = mainChat.contains((int) event.getX(), (int) event.getY());

            // The suggestion list counts as part of the input area, so picking a mention keeps the
            // keyboard open.
            if (mentionView.getVisibility() == View.VISIBLE) {
                // Check for the rect
                mentionView.getLocationOnScreen(coordinates);
                Rect mentionRect = new Rect(coordinates[0],
                        coordinates[1],
                        coordinates[0] + mentionView.getWidth(),
                        coordinates[1] + mentionView.getHeight()
                );

                if (mentionRect.contains((int) event.getX(), (int) event.getY())) {
                    isInsideEditText = true;
                }
            }

            if (getCurrentFocus() != null && !isInsideEditText) {
                // Keyboard hide with a delay
                pendingKeyboardHide = false;

                if (hideKeyboardTimer != null) {
                    hideKeyboardTimer.cancel();
                }

                hideKeyboardTimer.start();
            }

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int[] coordinates = new int[2];
            chatGroupView.getLocationOnScreen(coordinates);

            Rect mainChat = new Rect(coordinates[0],
                    coordinates[1],
                    coordinates[0] + chatGroupView.getWidth(),
                    coordinates[1] + chatGroupView.getHeight()
            );

            boolean isInsideEditText = mainChat.contains((int) event.getX(), (int) event.getY());

            if (mentionView.getVisibility() == View.VISIBLE) {
                // Check for the rect
                mentionView.getLocationOnScreen(coordinates);
                Rect mentionRect = new Rect(coordinates[0],
                        coordinates[1],
                        coordinates[0] + mentionView.getWidth(),
                        coordinates[1] + mentionView.getHeight()
                );

                if (mentionRect.contains((int) event.getX(), (int) event.getY())) {
                    isInsideEditText = true;
                }
            }

            if (getCurrentFocus() != null && !isInsideEditText) {
                pendingKeyboardHide = true;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    public interface Callback {
        void onComplete();
    }

    public interface PositionCallback {
        void onPositionChanged(int itemPosition, boolean openCloseStatus);
    }

    public void hideKeyboard() {
        AppUtils.hideKeyboardNow(this);
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard as a soft request, and the system may decline it.
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Deletes from the comment store, with the reply key when a reply is being removed, and
     * reports the deletion to the server. Removing a top-level comment from the list is left to
     * the comments listener's onChildRemoved.
     */
    private void onConfirmRemoveComment(String replyKey, ArticleComment item, DialogInterface dialog, int which) {
        if (replyKey == null) {
            dataStore.deleteCustomRecipeComment(recipeId, item.getKey(), null);
        }
        else {
            dataStore.deleteCustomRecipeComment(recipeId, item.getKey(), replyKey);
        }

        // Send the deletion to the server
        sendDeleteComment(item.getSenderId(), replyKey, item.getKey(), item.getMessage());

        if (replyKey != null) {
            int idx = comments.indexOf(item);

            if (idx >= 0)
            {
                comments.remove(idx);
                commentsAdapter.notifyItemRemoved(idx);
            }
        }

        dialog.dismiss();
    }

    /**
     * The star count is sent as a string in a Feedback event.
     */
    private void sendRating(int rating) {
        sendFeedbackRequest(CustomRecipeEventRequest.EventType.Feedback, String.valueOf(rating));
    }

    /**
     * A confirmed rating is sent through requestAuthenticationRetry and logged to the analytics
     * trackers with the rating as value. A skip logs only a skipped event. The confirmed branch
     * relies on recipeDetail being set, which onRateClick ensures before building the dialog.
     */
    private void onRatingResult(boolean confirmed, int rating) {
        if (confirmed) {
            requestAuthenticationRetry(() -> sendRating(rating));
            if (!StringUtils2.isEmpty(recipeDetail.realmGet$title())) {
                AnalyticsTracker.getInstance(getApplicationContext())
                        .trackEventWithValue("generic",
                                "custom_recipe_rate",
                                recipeDetail.realmGet$title(),
                                Math.round((float) rating));

                Bundle fbundle = new Bundle();
                fbundle.putString("name", recipeDetail.realmGet$title());
                FacebookEventLogger.getInstance(getApplicationContext())
                        .logValueEvent("custom_recipe_rate", fbundle, Math.round((float) rating));

                fbundle.putString("rating", String.valueOf(rating));
                FirebaseAnalyticsTracker.getInstance(getApplicationContext())
                        .logEventWithParams("custom_recipe_rate", fbundle);
            }
        }
        else {
            if (null != recipeDetail) {
                if (!StringUtils2.isEmpty(recipeDetail.realmGet$title())) {
                    AnalyticsTracker.getInstance(getApplicationContext())
                            .trackEvent("generic",
                                    "custom_recipe_rate_skipped",
                                    recipeDetail.realmGet$title());
                    Bundle b = new Bundle();
                    b.putString("name", recipeDetail.realmGet$title());
                    FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams(
                            "custom_recipe_rate_skipped", b);
                    FacebookEventLogger.getInstance(getApplicationContext()).logEvent2(
                            "custom_recipe_rate_skipped", b);
                }
            }
        }
    }

    /**
     * The dialog is built only once the detail is loaded. It is not stored here; onRatingResult is
     * passed to it as the result callback.
     */
    private void onRateClick(View v) {
        if (recipeDetail != null) {
            TextRatingDialog dialog = new TextRatingDialog(this,
                    getString(R.string.rate_the_recipe),
                    this::onRatingResult);
        }
    }

    /**
     * Leaves reply mode while keeping the keyboard open, because the flag is cleared before the
     * timer can fire.
     */
    private void onClearMentionClick(View v) {
        pendingKeyboardHide = false;

        setReplyMode(false, null, false);
    }

    /**
     * diff is the distance from the viewport's bottom to the content's bottom. Example: content
     * bottom 3000, view height 1200, scrollY 1800 gives 0, so the next page is requested.
     */
    private void onScrollChanged() {
        int diff = (scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

        if (diff != 0) {
            return;
        }

        if (isLoadingComments) {
            return;
        }

        // Scrolled to the bottom: load the next page of comments
        loadOlderComments(null);
    }

    /**
     * From the detail screen, going back is enough. Otherwise the recipe detail opens, and when
     * this screen came from a profile it also closes itself.
     */
    private void onCoverClick(View v) {
        if (isFromDetail) {
            finish();
        }
        else {
            CustomRecipeDetailsActivity.startFromFeedback(this, recipeId, false, false);

            if (isFromProfile){
                finish();
            }
        }
    }

    /**
     * Hides the suggestion list before posting so it does not stay over the input.
     */
    private void onSendClick(View v) {
        mentionView.setVisibility(View.GONE);
        submitComment();
    }

    /**
     * Fetches the detail, stores it in Realm and shows it. On failure an error dialog is shown
     * whose dismissal goes back. Error code 1 also deletes the cached list entry and broadcasts
     * "RefreshCustomRecipeData" with is_delete, so other screens can drop the recipe.
     */
    private void loadRecipeDetail() {
        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new CustomRecipeDetailApi(getApplicationContext()).setRecipeId(recipeId), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                logDebug("API call: " + call.getClass() + " completed");
                CustomRecipeDetailApi relCall = (CustomRecipeDetailApi) call;

                final CustomRecipeDetail detail = relCall.getDetail();

                // This Realm instance is opened on the callback thread and closed by the
                // try-with-resources. The UI-thread block opens its own instance.
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(transactionRealm -> {
                        transactionRealm.insertOrUpdate(detail);
                    });
                }

                runOnUiThread(() -> {
                    hideProgress();

                    try (Realm realm2 = Realm.getDefaultInstance()) {
                        realm2.executeTransaction(transactionRealm -> {
                            transactionRealm.insertOrUpdate(detail);
                        });
                    }
                    finally {
                        // Inside the finally block, the field and the header are updated even if
                        // the Realm write throws.
                        recipeDetail = detail;
                        showRecipeDetail(recipeDetail);
                    }
                });
            }

            @Override
            public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                runOnUiThread(() -> {
                    hideProgress();

                    if (apiError != null) {
                        if (apiError.code == 1) {
                            try (Realm realm2 = Realm.getDefaultInstance()) {
                                realm2.executeTransaction(transactionRealm -> {
                                    transactionRealm.where(CustomRecipe.class)
                                            .equalTo("id", recipeId)
                                            .findAll()
                                            .deleteAllFromRealm();
                                });
                            }
                            catch (Throwable ignored) {
                            }

                            Intent i = new Intent("RefreshCustomRecipeData");
                            i.putExtra("is_delete", true);
                            i.putExtra(EXTRA_CUSTOM_RECIPE_ID, recipeId);

                            LocalBroadcastManager.getInstance(getApplicationContext())
                                    .sendBroadcast(i);
                        }
                        ErrorDialogs.showErrorWithCallback(CustomRecipeCommentsActivity.this, errorMessage, which -> {
                            onBackPressed();
                        });
                    }
                });
            }
        });
    }

    /**
     * Loads the current rating and count. The values are written into both the cached detail and
     * the list entry, and the stars and count text are then refreshed. Negative values, a missing
     * detail or a closing screen stop it before any write.
     */
    private void loadRating() {
        ApiClient.getInstance(getApplicationContext()).executeCall(
                new RatingsApi(getApplicationContext(), "custom_recipe", recipeId),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase call) {
                        if (isFinishing()) {
                            return;
                        }

                        RatingsApi ratingsApi = (RatingsApi) call;
                        double rating = ratingsApi.getRating();
                        int ratingCount = ratingsApi.getRatingCount();

                        if (rating < 0 || ratingCount < 0 || recipeDetail == null) {
                            return;
                        }

                        Realm realm = null;

                        try {
                            realm = Realm.getDefaultInstance();
                            realm.executeTransaction(r -> {
                                recipeDetail.realmSet$rating(rating);
                                recipeDetail.realmSet$ratingCount((long) ratingCount);
                                r.insertOrUpdate(recipeDetail);
                                CustomRecipe parent = r.where(CustomRecipe.class)
                                        .equalTo("id", recipeId)
                                        .findFirst();

                                if (parent != null) {
                                    parent.realmSet$rating(rating);
                                    parent.realmSet$ratingCount((long) ratingCount);
                                    r.insertOrUpdate(parent);
                                }
                            });
                        }
                        finally {
                            // Closing the instance in the finally block, and updating the UI
                            // there, happen even if the transaction throws.
                            if (realm != null) {
                                realm.close();
                            }
                            runOnUiThread(() -> {
                                hideProgress();

                                ratingBar.setRating(rating, 5.0);
                                // The count label is hidden when there are no ratings, so a "0
                                // ratings" text never shows.
                                if (ratingCount > 0){
                                    ratingCountText.setVisibility(View.VISIBLE);
                                } else{
                                    ratingCountText.setVisibility(View.GONE);
                                }
                                ratingCountText.setText(getString(R.string.wkout_rating_count, String.valueOf(ratingCount)));
                            });
                        }
                    }

                    @Override
                    public void onError(ApiCallBase call, int errorCode, String errorMsg,
                                  ApiError apiError) {
                        AppUtils.assertSilently(false);
                        logError("API call failed (" + call.getClass() + "): " + errorMsg);
                        runOnUiThread(() -> {
                            hideProgress();
                        });

                    }
                }
        );
    }

    /**
     * Fills the header. The title and image come from data, and the stars and count from the
     * recipeDetail field. Every call here passes that same field.
     */
    private void showRecipeDetail(CustomRecipeDetail data) {
        if (data == null) {
            return;

        } else if (isFinishing()) {
            return;
        }

        detailLayout.setVisibility(View.VISIBLE);
        String imageUrl = MediaList.getMediaListSafe(data.realmGet$media()).getThumbnailUrl();


        Glide.with(this)
                .load(imageUrl)
                .thumbnail(0.1f)
                .transform(new FocusCropTransformation(this, 0f,
                        0f))
                .into(coverImage);

        titleText.setText(data.realmGet$title());
        trainerText.setText("");
        ratingBar.setRating(recipeDetail.realmGet$rating(), 5.0);
        if (recipeDetail.realmGet$ratingCount() > 0){
            ratingCountText.setVisibility(View.VISIBLE);
        } else{
            ratingCountText.setVisibility(View.GONE);
        }
        lockImage.setVisibility(View.GONE);
        ratingCountText.setText(getString(R.string.wkout_rating_count,
                String.valueOf(recipeDetail.realmGet$ratingCount())));
    }

    /**
     * Runs after the rating task queue finishes, whether it succeeded or not, and reloads the
     * rating so the header shows the new average.
     */
    private void onFeedbackTasksFinished(boolean success, List tasksResult) {
        loadRating();
    }

    /**
     * Posts the comment with its resolved mentions. A resolved user is kept only if the final text
     * contains the name. The sender is built from the signed-in user's id, nickname and default
     * image. A top-level post then scrolls to the top of the list, where the comments listener
     * inserts it. A reply fetches the parent's newest reply.
     */
    private void onCommentPrepared(String newText, List taskResult) {
        User user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        Map<String, Integer> mentioned = new HashMap<>();

        for (Object o : taskResult) {
            UserComment item = (UserComment) o;

            if (item == null) {
                continue;
            }

            String username = item.getTitle();

            if (username == null) {
                continue;
            }

            if (newText.contains(username)) {
                mentioned.put(username, item.getUserId());
                mentionedUsers.put(username, item.getUserId());
            }
        }

        UserComment comment = new UserComment();
        comment.setUserId(user.realmGet$id());
        comment.setTitle(user.realmGet$nickname());
        comment.setThumb(user.realmGet$media() != null && !StringUtils2.isEmpty(MediaList.getMediaListSafe(user.realmGet$media())
                .getDefaultImageUrl()) ? MediaList.getMediaListSafe(user.realmGet$media()).getDefaultImageUrl() : "");

        // The first branch applies only when replying to the last comment in the list. Loaded
        // replies from replyOffset onward are copied into it unless they are already the same list,
        // and replyOffset is then reset to 0.
        if (replyToKey != null && comments.size() > 0 && comments.get(comments.size() - 1).getKey().equals(replyToKey)) {
            ArticleComment parent = null;

            for (ArticleComment ac : comments) {
                if (ac.getKey().equals(replyToKey)) {
                    parent = ac;
                    break;
                }
            }

            if (parent != null && replyOffset < parent.getChildComments().size() - 1) {
                ArrayList<ArticleComment> lastReplies = comments.get(comments.size() - 1).getChildComments();

                if (lastReplies != parent.getChildComments()) {
                    lastReplies.addAll(parent.getChildComments().subList(replyOffset, parent.getChildComments().size()));
                }

                // Reset the offset
                replyOffset = 0;
                loadedCommentCount = comments.size();
                commentsAdapter.notifyItemChanged(comments.size() - 1);
            }
        }

        // replyToKey decides whether this becomes a reply or a top-level comment. The mentions are
        // read before clearMentions empties them on the next line.
        dataStore.postCustomRecipeComment(recipeDetail, replyToKey, comment, newText, mentioned, new ArrayList<>(commentInput.getMentionedUsers()));
        commentInput.clearMentions();

        mentionView.setVisibility(View.GONE);

        String parentKey = replyToKey;

        // The parent key is captured before loadLatestReply, whose callbacks clear replyToKey.
        if (parentKey == null) {
            try {
                int top = commentsRecycler.getTop();
                scrollView.smoothScrollTo(0, top);
            }
            catch (Exception e) {
            }
        }
        else {
            loadLatestReply(parentKey);
        }

        mentioned.clear();
        hideProgress();
    }

    /**
     * Drops trailing line feeds only. Example: "ok\n\n" becomes "ok".
     */
    private CharSequence trimTrailingNewlines(CharSequence inputText) {
        while (inputText.charAt(inputText.length() - 1) == '\n') {
            // Remove the last character
            inputText = inputText.subSequence(0, inputText.length() - 1);
        }

        return inputText;
    }

    /**
     * Runs one task through the API task queue. The task sends a recipe event with the given type
     * and star value, and its completion reloads the rating. Only Feedback events show the
     * progress overlay.
     */
    private void sendFeedbackRequest(final CustomRecipeEventRequest.EventType type,
                                     final String value) {
        if (type.equals(CustomRecipeEventRequest.EventType.Feedback)) {
            showProgress();
        }

        // Inside the anonymous list subclass below, this refers to the list, so the activity is
        // captured first.
        CustomRecipeCommentsActivity activity = CustomRecipeCommentsActivity.this;

        ApiClient.getInstance(getApplicationContext()).runTasks(new ArrayList<TaskQueue.Runner>() {
            {
                add((executor, callback) -> {
                    runRequest(type, value, executor, callback);
                });
            }

            private void runRequest(final CustomRecipeEventRequest.EventType type,
                                    final String value,
                                    Executor executor,
                                    TaskQueue.Callback callback) {
                ApiClient.getInstance(getApplicationContext()).executeCall(
                        new CustomRecipeEventRequest(getApplicationContext())
                                .setEventId(recipeId)
                                .setEventType(type).setStars(value),
                        new RatingSaveCallback(new CommentsCallbackOwner(activity), callback)
                );
            }
        }, (success, tasksResult) -> {
            activity.onFeedbackTasksFinished(success, tasksResult);
        });
    }

    /**
     * Needs a loaded detail that is still valid in Realm and some non-blank text. Mentions are
     * then resolved before posting, and onCommentPrepared continues once that finishes.
     */
    private void submitComment() {
        if (null == recipeDetail || !recipeDetail.isValid()) {
            return;
        }

        if (StringUtils2.isEmpty(commentInput.getText().toString().trim())) {
            return;
        }

        showProgress();

        CustomRecipeCommentsActivity activity = CustomRecipeCommentsActivity.this;

        commentInput.resolveMentions((newText, taskResult) -> {
            activity.onCommentPrepared(newText, taskResult);
        });
    }


    /**
     * Gives the rating callback its screen.
     */
    static class CommentsCallbackOwner {
        /**
         * The screen that the rating-save callback reports back to. It is passed to
         * RatingSaveCallback inside this holder.
         */
        final CustomRecipeCommentsActivity activity;

        CommentsCallbackOwner(CustomRecipeCommentsActivity activity) {
            this.activity = activity;
        }
    }
}
