/*
 * Shows one article and its live comment thread. The article comes from the local Realm cache or,
 * failing that, from ArticleDetailApi, and bindArticle fills the title, the text with clickable
 * links and @mentions, the image, the video button and the age. Comments live in the Firebase
 * Realtime Database under articles/all/article_<id>: top-level comments sit in comments, and every
 * reply sits in replies, tied to its parent through meta/cid. loadMoreComments pages comments in,
 * newest first, whenever the scroll view reaches its bottom, loadRepliesFor pages older replies on
 * demand, and two child listeners merge live additions, edits and removals into the comments list
 * given to ArticleCommentsAdapter, with each change followed by a notify call. A post goes through
 * submitComment, CommentEditText.resolveMentions, postComment and FirebaseCommentManager; a reply
 * is then read back by loadLatestReplyTo, which also closes the reply bar.
 */
package com.allarix.ui.activities.generic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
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
import com.allarix.app.context.AppContext;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.FirebaseCommentManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.firebase.ArticleComment;
import com.allarix.models.generic.Article;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.UserComment;
import com.allarix.models.user.User;
import com.allarix.net.api.generic.ArticleDetailApi;
import com.allarix.net.api.CommentApi;
import com.allarix.net.api.user.UpdateUsername;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.adapters.community.ArticleCommentsAdapter;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.CommentEditText;
import com.allarix.ui.views.UserCommentMentionView;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.allarix.utils.LoadCallback;
import com.devs.readmoreoption.ReadMoreOption;
import com.allarix.utils.WrapContentLinearLayoutManager;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.ScreenUtils;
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
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArticleActivity extends BaseActivity implements ArticleCommentsAdapter.ArticleCommentsAdapterListener {

    /**
     * True from a reply tap until finishReplyScroll runs 400 ms later and scrolls to the tapped
     * row.
     */
    private boolean replyPending;
    /**
     * Number of comments shown from the last page. Paging stops once a page with a known next key
     * held fewer than 10 comments, because that means the oldest comment has been reached.
     */
    private long lastBatchSize;

    /**
     * Callback with no arguments, for running an action once something has loaded.
     */
    public interface LoadedAction {
        void run();
    }

    /**
     * Callback that receives a list position and a flag.
     */
    public interface IndexedAction {
        void run(int position, boolean adjacent);
    }

    /**
     * Intent extra keys written by start and startWithUsername and read back in onCreate.
     */
    private static final String ARTICLE_ID_EXTRA = "article_id";
    private static final String USERNAME_EXTRA = "username";

    private LinearLayout addCommentLayout;
    private Toolbar toolbar;
    private View chatGroupView;
    private RecyclerView commentsList;
    private CommentEditText commentInput;
    private ImageView sendIcon;
    private NestedScrollView scrollView;
    private TextView titleView;
    private TextView contentView;
    private TextView dateView;
    private ImageView articleImage;
    private ImageView videoButton;
    private User currentUser;
    private ArrayList<UserComment> userComments;
    /**
     * Maps each mentioned username to its user id, gathered from every parsed comment and every
     * posted comment. It is synchronized because parseComment also runs on the AsyncTask worker
     * thread in loadCommentPage.
     */
    private Map<String, Integer> mentionedUserIds;
    /**
     * Reset to 0 before each comment page is parsed, and set to the comment count when postComment
     * merges replies into the oldest comment.
     */
    private int pendingStart = 0;
    /**
     * Index into the host comment's replies from which postComment copies them onto the oldest
     * loaded comment; reset to 0 after each copy and before each page load.
     */
    private int childPageOffset = 0;
    /**
     * Keys of comments whose older-reply query is still in flight, so a repeated tap does not
     * start a second query for the same comment.
     */
    private ArrayList<String> pendingReplyKeys = new ArrayList<>();
    /**
     * Turns true 2 seconds after onCreate, set by readyTimer.
     */
    private boolean ready = false;
    /**
     * Adapter position of the top-level comment whose reply button was tapped last.
     */
    private int replyPosition = -1;

    private CountDownLatch loadLatch = null;

    /**
     * Read from the user's preferences in onCreate. It hides the input bar and makes like, unlike
     * and reply taps do nothing.
     */
    private boolean canComment;
    private int articleId;
    private String initialUsername;
    private String replyUsername;

    /**
     * Key of the top-level comment that the next post replies to; null means the next post is a
     * new top-level comment. showReplyBar(false) clears it, and so does the end of
     * loadLatestReplyTo.
     */
    private String replyToKey;

    private Article article;
    private boolean initialized;
    /**
     * Makes sure the article_detail analytics are sent only once for this activity.
     */
    private boolean detailTracked;

    private boolean firstLoad;
    /**
     * Database node of this article, built in onCreate; comments and replies are its children.
     * Paging and single reads use it, so it must be set before loadMoreComments runs.
     */
    private DatabaseReference articleRef;
    private AVLoadingIndicatorView loadingIndicator;
    /**
     * Page size from remote config, replaced by 10 when the config gives zero or less.
     */
    private int pageSize;
    private UserCommentMentionView mentionView;
    /**
     * Top-level comments, newest at index 0 and the oldest loaded one last. Live inserts go to the
     * front and older pages are appended at the end.
     */
    private ArrayList<ArticleComment> comments;
    private ArticleCommentsAdapter commentsAdapter;
    /**
     * Set by loadMoreComments and cleared only in onPostExecute of loadCommentPage, so at most one
     * page load runs at a time.
     */
    private boolean commentsLoading;
    private boolean repliesLoading;

    /**
     * Key of the oldest comment in the last fetched snapshot, used as the inclusive upper bound of
     * the next page query; null when that snapshot was empty.
     */
    private String nextPageKey;

    /**
     * Updated on every global layout by updateKeyboardVisibility.
     */
    private boolean keyboardVisible = false;

    private View mentionContainer;
    private TextView mentionText;
    private View mentionDivider;
    private ImageView deleteMentionButton;
    /**
     * Height of the reply bar, saved in preferences so scrollToComment can use it before the bar
     * is laid out in this session.
     */
    private int mentionHeight = 0;
    private boolean pendingRefresh = false;

    private FirebaseCommentManager commentManager;

    /**
     * Set true by a finger lifted outside the input area and cleared by a new touch or by any
     * comment action; the debounce timer hides the keyboard only if it is still true.
     */
    boolean keyboardDismissPending = false;

    // Start a 300 ms timer for debounced dismiss.
    // The timer will fire only if the user does NOT touch again during 300 ms.
    private CountDownTimer keyboardDismissTimer = new CountDownTimer(300, 300) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // A tap on a like or reply button clears the flag after dispatchTouchEvent has set it,
            // because the click runs inside super.dispatchTouchEvent; the keyboard then stays
            // open.
            if (keyboardDismissPending) {
                dismissKeyboard();
            }
        }
    };

    /**
     * One-shot 2 second timer, started in onCreate, that marks the screen ready.
     */
    private CountDownTimer readyTimer = new CountDownTimer(2000, 2000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            ready = true;
        }
    };

    /**
     * Listens on the whole comments node. It is attached only after the first page has loaded, so
     * the date check below can tell replayed old children from new ones.
     */
    private ChildEventListener commentListener = new ChildEventListener() {

        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            String key = snapshot.getKey();
            if (key != null) {
                ArticleComment comment = parseComment(snapshot, key);
                if (comment == null)
                    return;

                try {
                    // The list is newest first, so a comment sent before the newest one shown is
                    // part of the replay of existing children and is dropped. For example, with
                    // the newest shown sent at 1700, an incoming comment sent at 1650 is ignored.
                    if (comments.size() > 0 && comments.get(0).getSentAt() > comment.getSentAt())
                        return;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log("E/" + getScreenName() + ": " + Arrays.toString(e.getStackTrace()));
                    logError("Could not parse article comment: " + e);
                }

                // A comment already on screen, such as one loaded by a page that arrived at the
                // same moment, is not inserted twice.
                ArticleComment existingComment = findComment(key);

                if (existingComment == null) {
                    comments.add(0, comment);
                    commentsAdapter.notifyItemRangeInserted(0, 1);
                    // When this is the first comment in an empty list, the view scrolls once the
                    // RecyclerView has laid it out.
                    if (comments.size() == 1) {
                        commentsList.post(this::scrollToBottom);
                    }
                }
            }
        }

        // Rebuilds the comment from the new snapshot but copies over the state held only on this
        // device: the loaded replies, their open state and position, the reply page cursor and the
        // highlight. Without this, an edit or a new like would collapse the row.
        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            String key = snapshot.getKey();
            if (key != null) {
                ArticleComment existingCommment = findComment(key);
                if (existingCommment != null) {
                    ArticleComment comment = parseComment(snapshot, key);
                    int existingIdx = comments.indexOf(existingCommment);
                    if (existingIdx > -1) {
                        ArticleComment existing = comments.get(existingIdx);
                        comment.setChildComments(existing.getChildComments());
                        comment.setOpenType(existing.getOpenType());
                        comment.setOpenPosition(existing.getOpenPosition());
                        comment.setLastFetchedReplyKey(existing.getLastFetchedReplyKey());
                        comment.setHighlight(existing.isHighlight());
                        comment.setCurrentTimeHightLight(existing.getCurrentTimeHightLight());
                    }
                    // The new object goes back at the same index, so the adapter only rebinds that
                    // one row.
                    comments.remove(existingCommment);
                    comments.add(existingIdx, comment);
                    commentsAdapter.notifyItemChanged(existingIdx);
                }
            }
        }

        // Removes a top-level comment deleted anywhere, including one removed through
        // onClickRemoveComment here.
        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            String key = snapshot.getKey();
            if (key != null) {
                ArticleComment comment = findComment(key);
                if (comment != null) {
                    int idx = comments.indexOf(comment);
                    comments.remove(comment);
                    commentsAdapter.notifyItemRemoved(idx);
                }
            }
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }

        // Scrolls the outer scroll view so that the bottom edge of the comment list is its target;
        // any layout exception is ignored.
        private void scrollToBottom() {
            try {
                int scrollY = commentsList.getBottom();
                scrollView.smoothScrollTo(0, scrollY);
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * Listens on the replies node of the whole article, attached in onCreate. Each reply's cid
     * names its parent comment. Replies are merged only into parents that are loaded and whose
     * replies have been fetched; all others are skipped.
     */
    private ChildEventListener replyListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            // At attach time the existing replies are replayed before any comment has loaded, and
            // they are all dropped here.
            if (comments == null || comments.size() <= 0) {
                Log.d("MEN---", "Reply NONE");
                return;
            }

            Log.d("MEN---", "Reply Adding");

            String key = snapshot.getKey();
            if (key != null) {
                final ArticleComment reply = parseComment(snapshot, key);
                if (reply == null)
                    return;

                final ArticleComment parentComment = findComment(reply.getCid());
                if (parentComment == null)
                    return;
                final ArrayList<ArticleComment> childComments = parentComment.getChildComments();
                // A null list means this parent's replies were never fetched, so the reply is left
                // for the normal page load.
                if (childComments == null) {
                    return;
                }

                // comment is not new should NOT be appended
                if (childComments.size() > 0 && childComments.get(childComments.size() - 1).getSentAt() > reply.getSentAt()) {
                    return;
                }

                // Walks the list again to find the parent's adapter position, which
                // notifyNestedChange and the scroll both need.
                ArticleComment existingCommment = null;
                int existingCommentPosition = 0;
                for (int i = 0; i < comments.size(); i++) {
                    final ArticleComment currentComment = comments.get(i);
                    if (currentComment.getKey().equals(reply.getCid())) {
                        existingCommment = comments.get(i);
                        existingCommentPosition = i;
                        break;
                    }
                }
                if (existingCommment == null) {
                    return;
                }

                Log.d("MEN---", "Reply Addedd");

                // The cursor holds the key of the oldest loaded reply, and loadRepliesFor pages
                // backward from it. It is set here only if the parent had none yet.
                if (parentComment.getChildComments().size() > 0 && parentComment.getLastFetchedReplyKey() == null) {
                    parentComment.setLastFetchedReplyKey(reply.getKey());
                }
                childComments.add(reply);
                final User currentUser = UserSessionManager.getInstance(ArticleActivity.this).getUser();
                // rc is the reply count shown on the parent. It goes up once for each reply merged
                // here and goes down in onChildRemoved.
                if (parentComment.getChildComments().size() > 0) {
                    parentComment.setRc(parentComment.getRc() + 1);
                }
                commentsAdapter.notifyNestedChange(ArticleCommentsAdapter.CommentChangeType.INSERT, existingCommentPosition, childComments.size() - 1);
                final int hostCommentPosition = existingCommentPosition;
                // When a reply sent by this user arrives within about 4 seconds of now, it is
                // treated as the reply this user just sent. The reply bar is closed and the view
                // scrolls to the reply.
                if (currentUser.realmGet$id() == reply.getSenderId()) {
                    // sentAt is in seconds. It is rounded and turned into milliseconds, so 1000.6
                    // becomes 1,001,000 ms, and the gap to now is then compared in whole seconds.
                    Date date = AppUtils.dateFromMillis((double) TimeUnit.SECONDS.toMillis(Math.round(reply.getSentAt())));
                    long currentTime = new Date().getTime();
                    Long diffTime = Math.abs(currentTime - date.getTime()) / 1000;
                    if (diffTime < 4) {
                        // The 200 ms delay lets the nested list lay out the new child before
                        // scrollToComment looks for its view holder.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                replyToKey = null;
                                showReplyBar(false, null, false);
                                scrollToComment(true, childComments.size() - 1, hostCommentPosition);
                            }
                        }, 200);
                    }
                }
            }
        }

        // Swaps the edited reply into its parent's child list at the same index, keeping its
        // highlight state, and rebinds the parent row.
        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            String key = snapshot.getKey();
            if (key != null) {
                final ArticleComment reply = parseComment(snapshot, key);
                int parentPosition = 0;
                ArticleComment parent = null;
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).getKey().equals(reply.getCid())) {
                        parent = comments.get(i);
                        parentPosition = i;
                        break;
                    }
                }
                if (parent == null) {
                    return;
                }

                final ArrayList<ArticleComment> childComments = parent.getChildComments();
                for (int i = 0; i < childComments.size(); i++) {
                    final ArticleComment child = childComments.get(i);

                    if (child.getKey().equals(key)) {
                        reply.setHighlight(childComments.get(i).isHighlight());
                        reply.setCurrentTimeHightLight(childComments.get(i).getCurrentTimeHightLight());
                        childComments.set(i, reply);
                        commentsAdapter.notifyItemChanged(parentPosition);
                        break;
                    }
                }
            }
        }

        // Removes a deleted reply from its parent and lowers the parent's reply count.
        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            String key = snapshot.getKey();
            if (key != null) {
                final ArticleComment reply = parseComment(snapshot, key);
                int parentPosition = 0;
                ArticleComment parent = null;
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).getKey().equals(reply.getCid())) {
                        parent = comments.get(i);
                        parentPosition = i;
                        break;
                    }
                }
                if (parent == null) {
                    return;
                }

                final ArrayList<ArticleComment> childComments = parent.getChildComments();
                for (int i = 0; i < childComments.size(); i++) {
                    final ArticleComment child = childComments.get(i);

                    if (child.getKey().equals(key)) {
                        // If the removed reply is the oldest loaded one, the page cursor moves to
                        // the next reply. For children r1, r2, r3, removing r1 moves the cursor to
                        // r2.
                        if (i == 0 && i < childComments.size() - 1) {
                            parent.setLastFetchedReplyKey(childComments.get(i + 1).getKey());
                        }
                        childComments.remove(i);
                        parent.setRc(parent.getRc() - 1);
                        // With no children left the cursor is cleared, so the next reply load
                        // starts again from the newest reply.
                        if (childComments.size() == 0)
                            parent.setLastFetchedReplyKey(null);
                        commentsAdapter.notifyItemChanged(parentPosition);
                        break;
                    }
                }
            }
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    };

    /**
     * Builds a comment from the snapshot's meta child and returns null when meta is missing, empty
     * or cannot be deserialized. It adds the article id and key, the mention map from validUsers,
     * the like count and liked flag from lb, and the nested replies, each parsed by a recursive
     * call. It is called both on the main thread and on the AsyncTask worker thread.
     */
    private ArticleComment parseComment(DataSnapshot snapshot, String key) {
        ArticleComment comment = null;

        if (snapshot.hasChild("meta") && snapshot.child("meta").exists() &&
                snapshot.child("meta").hasChildren()) {
            final DataSnapshot commentSnapshot = snapshot.child("meta");
            try {
                comment = commentSnapshot.getValue(ArticleComment.class);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("E/" + getScreenName() + ": " + Arrays.toString(e.getStackTrace()));
                logError("Could not parse article comment: " + e);
            }

            if (comment == null)
                return null;
            comment.setArticleId(this.articleId);
            comment.setKey(key);
            final DataSnapshot validUsersSnapshot = commentSnapshot.child("validUsers");
            // Each validUsers entry is a map with username and userId. An entry missing either
            // one, or with a userId of zero or less, is skipped. userId is read as a Long because
            // the database returns whole numbers that way.
            if (validUsersSnapshot.getChildrenCount() > 0) {
                final HashMap<String, Integer> mentionedUserIds = new HashMap<>();
                for (DataSnapshot snapshotUser : validUsersSnapshot.getChildren()) {
                    HashMap<String, Object> item = null;
                    try {
                        item = (HashMap<String, Object>) snapshotUser.getValue();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log("E/" + getScreenName() + ": " + Arrays.toString(e.getStackTrace()));
                        logError("Could not parse validUsers: " + e);
                    }
                    if (item != null) {
                        String username = "";
                        int userId = 0;
                        for (String mapKey : item.keySet()) {
                            if (mapKey.equals("username")) {
                                username = (String) item.get(mapKey);
                            } else if (mapKey.equals("userId")) {
                                try {
                                    userId = ((Long) item.get(mapKey)).intValue();
                                } catch (NullPointerException ignored) {
                                }
                            }
                        }

                        if (!StringUtils2.isNullOrEmpty(username) && userId > 0) {
                            mentionedUserIds.put(username, userId);
                            // The same pair also goes into the activity-wide map.
                            this.mentionedUserIds.put(username, userId);
                        }
                    }
                }

                comment.setMentionedUsers2(mentionedUserIds);
            }

            final DataSnapshot likeBuddySnapshot = commentSnapshot.child("lb");
            // Each child of lb is one like, keyed by the liking user's id, so the like count is
            // the number of children.
            comment.setLikeCount(likeBuddySnapshot.getChildrenCount());

            if (likeBuddySnapshot.getChildrenCount() > 0) {
                User currentUser = UserSessionManager.getInstance(getApplicationContext()).getUser();
                for (DataSnapshot likeUser : likeBuddySnapshot.getChildren()) {
                    // The comment counts as liked when one of those keys matches the current
                    // user's id as a string.
                    if (likeUser.getKey().equals(String.valueOf(currentUser.realmGet$id()))) {
                        comment.setLiked(true);
                        break;
                    }
                }
            }

            final DataSnapshot repliesSnapshot = commentSnapshot.child("replies");
            if (repliesSnapshot.getChildrenCount() > 0) {
                final ArrayList<ArticleComment> childComments = new ArrayList<>();
                for (DataSnapshot replySnapshot : repliesSnapshot.getChildren()) {
                    final ArticleComment reply = parseComment(replySnapshot, replySnapshot.getKey());
                    childComments.add(reply);
                }
                // Sorts by sentAt in descending order, so replies sent at 200 and 100 end up in
                // the order 200, then 100.
                Collections.sort(childComments, new Comparator<ArticleComment>() {
                    @Override
                    public int compare(ArticleComment o1, ArticleComment o2) {
                        return Double.compare(o2.getSentAt(), o1.getSentAt());
                    }
                });
                comment.setChildComments(childComments);
            }
        }

        return comment;
    }

    /**
     * Built again on every call. Attach and detach both go through this method, so they address
     * the same location.
     */
    private DatabaseReference commentsRef() {
        return FirebaseDatabase.getInstance().getReference().child("Allarix")
                .child("articles").child("all").child("article_" + articleId).child("comments");
    }

    private DatabaseReference repliesRef() {
        return FirebaseDatabase.getInstance().getReference().child("Allarix")
                .child("articles").child("all").child("article_" + articleId).child("replies");
    }

    private void dismissKeyboard() {
        AppUtils.hideKeyboardOnUiThread(this);
    }

    /**
     * Runs 400 ms after a reply tap, once the keyboard and the reply bar have changed the layout.
     */
    private void finishReplyScroll(boolean isChildren, int childAdapterPos, int hostAdapterPos) {
        scrollToComment(isChildren, childAdapterPos, hostAdapterPos);
        this.replyPending = false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_article;
    }

    @Override
    protected String getSourceIdentifier() {
        return "article-detail";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return "Article";
    }

    /**
     * Hides the keyboard before the activity finishes, then plays the exit animation.
     */
    private void exitArticle(View view) {
        dismissKeyboard();
        finish();
        overridePendingTransition(0, R.anim.slide_exit_in);
    }

    private void shareArticle(View view) {
        String message = getResources().getString(R.string.message_share);
        message = message.replace("%@1", AppUtils.codePointToString(128076));
        message = message.replace("%@2", AppUtils.codePointToString(9786));

        final String shareLink = getResources().getString(R.string.share_link);
        final Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra((android.content.Intent.EXTRA_TEXT), message + " " + shareLink);
        startActivity(Intent.createChooser(sendIntent, ""));
    }

    /**
     * Runs on every global layout. It saves a height only while the reply bar is laid out with a
     * size above zero, so a hidden bar never overwrites the stored value.
     */
    private void saveMentionHeight(SharedPreferences prefs) {
        int height = mentionContainer.getHeight();
        if (height > 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("HEIGHT_MENTION_VIEW", height);
            editor.apply();
            mentionHeight = height;
        }
    }

    /**
     * Closing the reply bar is an explicit action, so any pending keyboard dismiss is cancelled
     * first.
     */
    private void cancelMention(View view) {
        keyboardDismissPending = false;
        showReplyBar(false, null, false);
    }

    /**
     * diff is the distance from the bottom of the content to the bottom of the viewport. With
     * content ending at 3000, a viewport of 1800 and scrollY 1200, diff is 0 and the next page
     * loads; at scrollY 1150 it is 50 and nothing happens.
     */
    private void loadMoreIfAtBottom() {

        View contentView = scrollView.getChildAt(scrollView.getChildCount() - 1);
        int diff = (contentView.getBottom() - (scrollView.getHeight() + scrollView
                .getScrollY()));

        if (diff != 0) return;

        if (commentsLoading)
            return;

        loadMoreComments(null);
    }

    /**
     * The keyboard counts as open when the visible frame ends more than 15% of the root height
     * above the bottom. With a 2000 px root and a frame bottom of 1200, the gap is 800, above the
     * 300 limit.
     */
    private void updateKeyboardVisibility(RelativeLayout root) {
        Rect r = new Rect();

        root.getWindowVisibleDisplayFrame(r);
        int screenHeight = root.getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.bottom;
        int imageHeight = articleImage.getMeasuredHeight();

        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
            // keyboard is opened
            keyboardVisible = true;
        } else {
            keyboardVisible = false;
        }
    }

    private void onSendClicked(View view) {
        mentionView.setVisibility(View.GONE);

        submitComment();
    }

    /**
     * Attaching the live listener only after the first page lets its date check compare against
     * the newest loaded comment.
     */
    private void onCommentsReady() {
        attachCommentListener();
    }

    /**
     * Runs as the resolveMentions callback with the final text. It keeps only the mentions whose
     * title still appears in that text, builds the sender from the current user, hands everything
     * to the comment manager, and then either scrolls to the article title for a top-level comment
     * or fetches the new reply back for a reply.
     */
    private void postComment(String text, List<UserComment> users) {

        final User currentUser = UserSessionManager.getInstance(getApplicationContext()).getUser();
        final Map<String, Integer> mentionedUserIds = new HashMap<>();
        for (UserComment mentionedUser : users) {
            if (mentionedUser == null)
                continue;
            String mentionedUserTitle = mentionedUser.getTitle();
            // For example, with mentions alice and bob and the text "hi alice", only alice is
            // sent.
            if (mentionedUserTitle != null && text.contains(mentionedUserTitle)) {
                mentionedUserIds.put(mentionedUserTitle, mentionedUser.getUserId());
                this.mentionedUserIds.put(mentionedUserTitle, mentionedUser.getUserId());
            }
        }

        UserComment senderUser = new UserComment();
        senderUser.setUserId(currentUser.realmGet$id());
        senderUser.setTitle(currentUser.realmGet$nickname());
        String userMedia = "";
        // The thumbnail is the user's default image URL, or an empty string when there is none.
        if (currentUser.realmGet$media() != null && !StringUtils2.isNullOrEmpty(MediaList.getMediaListSafe(currentUser.realmGet$media()).getDefaultImageUrl())) {
            userMedia = MediaList.getMediaListSafe(currentUser.realmGet$media()).getDefaultImageUrl();
        }
        senderUser.setThumb(userMedia);

        // This runs only when replying to the oldest loaded comment. It appends the found comment's
        // replies from childPageOffset onward to the last comment's child list, unless the two are
        // the same.
        if (replyToKey != null && this.comments.size() > 0 && this.comments.get(this.comments.size() - 1).getKey().equals(replyToKey)) {
            ArticleComment hostComment = null;
            for (ArticleComment comment : comments) {
                if (comment.getKey().equals(replyToKey)) {
                    hostComment = comment;
                    break;
                }
            }
            if (hostComment != null && hostComment != comments.get(comments.size() - 1)) {
                // Copies only when more than one reply lies past the offset. An offset of 0 with 3
                // replies copies all 3; an offset of 2 with 3 replies copies nothing.
                if (childPageOffset < hostComment.getChildComments().size() - 1) {
                    comments.get(comments.size() - 1).getChildComments().addAll(hostComment.getChildComments()
                            .subList(childPageOffset, hostComment.getChildComments().size()));
                    childPageOffset = 0;
                    pendingStart = comments.size();
                    commentsAdapter.notifyItemChanged(comments.size() - 1);
                }
            }
        }

        // The mentioned users are copied into a new list before clearMentions below empties the
        // input's own list.
        commentManager.postArticleComment(article, replyToKey, senderUser, text, mentionedUserIds, new ArrayList<>(commentInput.getMentionedUsers()));

        commentInput.clearMentions();
        mentionView.setVisibility(View.GONE);
        if (replyToKey == null) {
            try {
                // The scroll target is the title's top inside the scroll content, which brings the
                // article header back into view after a new top-level comment.
                View hostContent = (View) titleView.getParent().getParent();
                int scrollY = hostContent.getTop() + titleView.getTop();
                scrollView.smoothScrollTo(0, scrollY);
            } catch (Exception ignored) {
            }
        } else {
            loadLatestReplyTo(replyToKey);
        }

        mentionedUserIds.clear();
        // Closes the progress shown by submitComment.
        hideProgress();
    }

    /**
     * Handles the debounced keyboard dismiss. A press outside the input group and the mention list
     * restarts the 300 ms timer with the flag cleared, and a release outside sets the flag. A tap
     * released at 120 ms therefore hides the keyboard at 300 ms, while a drag held for 800 ms does
     * not. Moves are ignored.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() != MotionEvent.ACTION_MOVE) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                int[] groupLocWindow = new int[2];
                chatGroupView.getLocationOnScreen(groupLocWindow);

                android.graphics.Rect groupRect = new android.graphics.Rect(
                        groupLocWindow[0],
                        groupLocWindow[1],
                        groupLocWindow[0] + chatGroupView.getWidth(),
                        groupLocWindow[1] + chatGroupView.getHeight()
                );

                int touchX = (int) ev.getX();
                int touchY = (int) ev.getY();
                boolean isOverChat = groupRect.contains(touchX, touchY);

                boolean isOverMention = false;
                if (mentionView.getVisibility() == View.VISIBLE) {
                    int[] mentionLocWindow = new int[2];
                    mentionView.getLocationOnScreen(mentionLocWindow);

                    android.graphics.Rect mentionRect = new android.graphics.Rect(
                            mentionLocWindow[0],
                            mentionLocWindow[1],
                            mentionLocWindow[0] + mentionView.getWidth(),
                            mentionLocWindow[1] + mentionView.getHeight()
                    );

                    isOverMention = mentionRect.contains(touchX, touchY);
                }

                if (getCurrentFocus() != null && !(isOverChat || isOverMention)) {
                    keyboardDismissPending = false;
                    // cancel followed by start restarts the countdown, so only the last press in a
                    // burst counts.
                    if (keyboardDismissTimer != null) {
                        keyboardDismissTimer.cancel();
                    }
                    keyboardDismissTimer.start();
                }
            }
            else if (ev.getAction() == MotionEvent.ACTION_UP) {
                int[] groupLocWindow = new int[2];
                chatGroupView.getLocationOnScreen(groupLocWindow);

                android.graphics.Rect groupRect = new android.graphics.Rect(
                        groupLocWindow[0],
                        groupLocWindow[1],
                        groupLocWindow[0] + chatGroupView.getWidth(),
                        groupLocWindow[1] + chatGroupView.getHeight()
                );

                int touchX = (int) ev.getX();
                int touchY = (int) ev.getY();
                boolean isOverChat = groupRect.contains(touchX, touchY);

                boolean isOverMention = false;
                if (mentionView.getVisibility() == View.VISIBLE) {
                    int[] mentionLocWindow = new int[2];
                    mentionView.getLocationOnScreen(mentionLocWindow);

                    android.graphics.Rect mentionRect = new android.graphics.Rect(
                            mentionLocWindow[0],
                            mentionLocWindow[1],
                            mentionLocWindow[0] + mentionView.getWidth(),
                            mentionLocWindow[1] + mentionView.getHeight()
                    );

                    isOverMention = mentionRect.contains(touchX, touchY);
                }

                if (getCurrentFocus() != null && !(isOverChat || isOverMention)) {
                    keyboardDismissPending = true;
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Does nothing until a valid article is bound, then opens the video screen with the title, id
     * and video URL.
     */
    private void openVideo(View view) {
        if (article == null || !article.isValid()) {
            return;
        }
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("title", article.realmGet$title());
        intent.putExtra("article_id", articleId);
        intent.putExtra("url", article.getUrlVideo());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
    }

    /**
     * Skips posting when no valid article is loaded or when the input is blank after trimming. The
     * progress shown here is hidden at the end of postComment.
     */
    private void submitComment() {
        if (article == null || !article.isValid()) {
            return;
        }
        if (StringUtils2.isNullOrEmpty( this.commentInput.getText().toString().trim() )) {
            return;
        }

        showProgress();
        commentInput.resolveMentions((msg, mentionedUsers) -> postComment(msg, mentionedUsers));
    }

    /**
     * Fills the header views from the article and does nothing when it is missing or no longer
     * valid. It runs either from onCreate with the cached copy or after loadArticle succeeds.
     */
    private void bindArticle() {
        if (article == null || !article.isValid()) {
            return;
        }
        if (!detailTracked) {
            detailTracked = true;
            sendScreenView("article_detail");

            Bundle bundle = new Bundle();
            bundle.putInt("id", articleId);
            bundle.putString("name", article.realmGet$title());
            FirebaseAnalyticsTracker.getInstance(getApplicationContext())
                    .logEventWithParams("article_detail", bundle);
            FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("article_detail", bundle);
        }

        // The image height is set to the screen width.
        Point size = ScreenUtils.getScreenSize(getApplicationContext());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) articleImage.getLayoutParams();
        layoutParams.height = size.x;

        titleView.setText(article.realmGet$title());

        contentView.setVisibility(View.VISIBLE);
        if (article.realmGet$content() != null && article.realmGet$content().length() > 0) {
            ReadMoreOption readMoreOption = new ReadMoreOption.Builder(getApplicationContext())
                    .textLength(3, 1)
                    .moreLabel(getString(R.string.more_new))
                    .lessLabel(getString(R.string.less_new))
                    .moreLabelColor(ResourcesCompat.getColor(getResources(), R.color.black, null))
                    .lessLabelColor(ResourcesCompat.getColor(getResources(), R.color.black, null))
                    .labelUnderLine(true)
                    .expandAnimation(true)
                    .build();

            SpannableStringBuilder spannableText = new SpannableStringBuilder(article.realmGet$content());
            Linkify.addLinks(spannableText, Linkify.WEB_URLS);
            // Each @ followed by a run of non-space characters becomes a clickable span that opens
            // that user's profile. For "hi @anna ok", the span covers "@anna" at offsets 3 to 8
            // and opens the profile for "anna"; an @ on its own is skipped.
            if (article.realmGet$content().contains("@")) {
                Pattern pattern = Pattern.compile("@");
                Matcher matcher = pattern.matcher(article.realmGet$content());
                while (matcher.find()) {
                    final StringBuilder mention = new StringBuilder();
                    int nextChar = matcher.end();
                    mention.append("@");
                    while (nextChar < article.realmGet$content().length() &&
                            !Character.isWhitespace(article.realmGet$content().charAt(nextChar))) {
                        mention.append(article.realmGet$content().charAt(nextChar));
                        nextChar++;
                    }
                    if (mention.length() > 1) {
                        spannableText.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View textView) {
                                openProfileByUsername(mention.substring(1));
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(-16336393);
                            }
                        }, matcher.start(), matcher.start() + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            readMoreOption.addReadMoreTo(contentView, spannableText);
        }
        else {
            contentView.setVisibility(View.GONE);
        }

        // The video button follows the media's video flag, and the image is hidden when there is
        // no default image URL.
        String mediaUrl = MediaList.getMediaListSafe(article.realmGet$media()).getDefaultImageUrl();

        videoButton.setVisibility(article.realmGet$media().hasVideo() ? View.VISIBLE : View.GONE);
        videoButton.setOnClickListener(this::openVideo);

        if (StringUtils2.isNullOrEmpty(mediaUrl)) {
            articleImage.setVisibility(View.GONE);
        } else {
            articleImage.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext())
                    .load(mediaUrl)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(getApplicationContext(), 0, 0))
                    .into(articleImage);
        }

        // The relative date is shown only when a creation date is present.
        if (article.realmGet$createdAt() != null) {
            String dateAgo = AppUtils.formatTimeAgoShort(this, article.realmGet$createdAt());
            dateView.setText(dateAgo);
        }
    }

    /**
     * Both detach methods run in onDestroy, so callbacks stop reaching this activity's views once
     * it is gone.
     */
    private void detachCommentListener() {
        commentsRef().removeEventListener(commentListener);
    }

    private void detachReplyListener() {
        repliesRef().removeEventListener(this.replyListener);
    }

    /**
     * The adapter gets the comments list and this activity as its listener. The reply button is
     * shown only to users who may comment.
     */
    private void setupCommentsAdapter() {
        commentsAdapter = new ArticleCommentsAdapter(comments);
        commentsAdapter.setListener(this);
        commentsAdapter.setContext(this);
        commentsAdapter.setShowReply(this.canComment);
        commentsList.setAdapter(commentsAdapter);
    }

    /**
     * Opens the article with the slide-in animation.
     */
    public static void start(Activity activity, int articleId) {
        final Intent intent = new Intent(activity, ArticleActivity.class);
        intent.putExtra(ARTICLE_ID_EXTRA, articleId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    public static void startWithUsername(Activity activity, int articleId, String username) {
        final Intent intent = new Intent(activity, ArticleActivity.class);
        intent.putExtra(ARTICLE_ID_EXTRA, articleId);
        intent.putExtra(USERNAME_EXTRA, username);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Looks up the user id for a username through the API and opens that profile. Progress is
     * hidden on success and on error, and no screen opens when the lookup returns no user.
     */
    private void openProfileByUsername(String username) {
        showProgress();
        final UpdateUsername apiCall = new UpdateUsername(getApplicationContext());
        apiCall.setUsername(username);
        ApiClient.getInstance(getApplicationContext()).executeCall(apiCall, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                final UserComment user = ((UpdateUsername) apiCallBase).getComment();
                runOnUiThread(() -> openProfile(user));
            }

            @Override
            public void onError(ApiCallBase apiCallBase, int httpStatus, String errorMessage, ApiError apiError) {
                AppUtils.assertSilently(false);
                runOnUiThread(() -> dismissProgress());
            }

            private void dismissProgress() {
                hideProgress();
            }

            private void openProfile(UserComment user) {
                hideProgress();
                if (user != null)
                    ProfileActivity.start(ArticleActivity.this, user.getUserId());
            }
        });
    }

    /**
     * Parses one page snapshot on a worker thread and posts each new comment to the main thread,
     * appending it to the list. It also starts a one-time replies query for each comment, clears
     * the loading flag in onPostExecute and then runs the callback.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadCommentPage(DataSnapshot commentsSnapshot, int itemsPerPage, LoadCallback loadCallback) {
        pendingStart = 0;
        childPageOffset = 0;
        new AsyncTask<Void, Integer, Void>() {
            int loadedCount = 0;

            @Override
            protected Void doInBackground(Void... params) {
                final ArrayList<ArticleComment> snapComments = new ArrayList<>();
                String lastKey = null;

                // A snapshot with more children than the page size means at least one older
                // comment exists; 11 children against a page of 10 is such a case.
                final boolean reachedPageLimit = commentsSnapshot.getChildrenCount() > itemsPerPage;

                for (DataSnapshot snapshot : commentsSnapshot.getChildren()) {
                    String key = snapshot.getKey();
                    ArticleComment comment = parseComment(snapshot, key);
                    if (comment != null) {
                        comment.setKey(key);
                        snapComments.add(comment);
                    }

                    // Snapshot children come oldest first, so lastKey is the oldest key. That is
                    // the one dropped below when the page is full, and the next page starts with
                    // it.
                    if (key != null && lastKey == null)
                        lastKey = key;
                }

                // Newest first; the extra item fetched to detect more pages is dropped
                Collections.reverse(snapComments);
                if (reachedPageLimit) {
                    // Worked example with comments k1 to k25: the first query returns k15 to k25,
                    // k15 is dropped, k25 down to k16 are shown and the next key is k15. The next
                    // page shows k15 down to k6, and the last returns k1 to k5, all five shown,
                    // which ends paging.
                    snapComments.remove(snapComments.size() - 1);
                }
                loadedCount = snapComments.size();

                for (int i = 0; i < snapComments.size(); i++) {

                    final ArticleComment comment = snapComments.get(i);
                    runOnUiThread(() -> {
                        // A comment already shown, for example one delivered first by the live
                        // listener, is not appended again.
                        ArticleComment existingComment = findComment(comment.getKey());

                        if (existingComment == null) {
                            addComment(comment);
                        }
                    });

                    // For each comment load replies separately
                    repliesLoading = true;
                    // The range from the comment key to the comment key selects the replies whose
                    // meta/cid equals this comment's key.
                    articleRef.child("replies").orderByChild("meta/cid").startAt(comment.getKey()).endAt(comment.getKey(), null)
                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot replySnapshot) {
                                    comment.setChildComments(parseReplies(replySnapshot));
                                    runOnUiThread(() -> notifyCommentChanged(comment));
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {

                                }

                                private void notifyCommentChanged(ArticleComment comment) {
                                    // Rebinds the row so the freshly loaded replies appear.
                                    commentsAdapter.notifyItemChanged(comments.indexOf(comment));
                                }
                            });
                }

                // The loading flag is cleared in onPostExecute, after the posted inserts, so a
                // scroll-triggered load does not start while earlier rows are still being added.
                lastBatchSize = snapComments.size();
                nextPageKey = snapComments.size() > 0 ? lastKey : null;
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                commentsLoading = false;
                if (loadCallback != null) {
                    loadCallback.onLoaded();
                }
                loadingIndicator.setVisibility(View.GONE);
            }

            // Pages arrive newest first and each page is older than the last, so appending keeps
            // the whole list in newest-first order.
            private void addComment(ArticleComment comment) {
                comments.add(comment);
                commentsAdapter.notifyItemInserted(comments.indexOf(comment));
            }
        }.execute();
    }

    private void attachCommentListener() {
        commentsRef().addChildEventListener(this.commentListener);
    }

    /**
     * Adds the newest comment from a snapshot of the last comment to the front of the list, unless
     * it is already first.
     */
    private void prependLatestComment(DataSnapshot snapshot) {
        String key;
        ArticleComment comment = null;
        for (DataSnapshot item : snapshot.getChildren()) {
            key = item.getKey();
            if (comments != null && comments.size() > 0 && comments.get(0).getKey().equals(key)) {
                return;
            }
            comment = parseComment(item, key);
            if (comment != null) {
                comment.setKey(key);
                break;
            }
        }
        comments.add(0, comment);
        commentsAdapter.notifyItemRangeInserted(0, 1);
    }

    /**
     * Adds the newest reply of the comment with commentKey to that comment's child list and
     * scrolls to it. If the live listener already added that reply, it only scrolls.
     */
    private void appendReply(DataSnapshot snapshot, final String commentKey) {
        ArticleComment existingComment = null;
        ArticleComment reply = null;

        int existingIdx = 0;
        for (existingIdx = 0; existingIdx < comments.size(); existingIdx++) {
            final ArticleComment comment = comments.get(existingIdx);
            if (comment.getKey().equals(commentKey)) {
                existingComment = comments.get(existingIdx);
                break;
            }
        }
        if (existingComment == null) {
            return;
        }

        final ArrayList<ArticleComment> childComments = existingComment.getChildComments();

        for (DataSnapshot item : snapshot.getChildren()) {
            String key = item.getKey();
            if (childComments.size() > 0 &&
                    childComments.get(childComments.size() - 1).getKey().equals(key)) {
                final int finalExistingIdx = existingIdx;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollToComment(true, childComments.size() - 1, finalExistingIdx);
                    }
                }, 100);
                return;
            }
            reply = parseComment(item, key);
            if (reply != null) {
                reply.setKey(key);
                break;
            }
        }

        // The reply becomes the page cursor when the parent had no replies or no cursor yet.
        if (childComments.size() == 0 || existingComment.getLastFetchedReplyKey() == null) {
            existingComment.setLastFetchedReplyKey(reply.getKey());
        }

        reply.setHighlight(false);
        childComments.add(reply);
        // update comment list ui
        if (existingComment.getChildComments().size() > 0) {
            existingComment.setRc(existingComment.getRc() + 1);
        }
        commentsAdapter.notifyNestedChange(ArticleCommentsAdapter.CommentChangeType.INSERT, existingIdx, childComments.size() - 1);

        final int hostCommentPosition = existingIdx;
        // The 200 ms delay lets the nested list lay out the new child before the scroll looks for
        // it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Scroll to new reply
                scrollToComment(true, childComments.size() - 1, hostCommentPosition);
            }
        }, 200);
    }

    /**
     * Adds one page of older replies in front of the replies already shown. The query returns up
     * to four replies ending at the cursor, the cursor included, with a page size of 3.
     */
    private void prependReplies(String commentKey, DataSnapshot snapshot, int itemsPerPage) {
        ArticleComment comment = null;
        ArrayList<ArticleComment> parsedReplies = new ArrayList<>();
        int hostAdapterPos = -1;

        for (int i = 0; i < comments.size(); i++) {
            final ArticleComment currentComment = comments.get(i);
            if (currentComment.getKey().equals(commentKey)) {
                comment = comments.get(i);
                hostAdapterPos = i;
                break;
            }
        }

        if (hostAdapterPos > -1) {

            if (comment.getChildComments() == null) {
                comment.setChildComments(new ArrayList<>());
            }
            int oldsize = comment.getChildComments().size();
            boolean reachedPageLimit = snapshot.getChildrenCount() > itemsPerPage;
            String lastKey = null;
            for (DataSnapshot replySnapshot : snapshot.getChildren()) {
                String key = replySnapshot.getKey();
                ArticleComment reply = parseComment(replySnapshot, key);
                if (reply != null) {
                    reply.setKey(key);
                    parsedReplies.add(reply);
                }

                if (key != null && lastKey == null)
                    lastKey = key;
            }

            // With replies already shown, the last parsed reply is the cursor itself and is
            // dropped. With none shown, a full page of four drops its oldest one. For replies r1
            // to r8: the first call shows r6 to r8, the next adds r3 to r5, and the next adds r1
            // and r2.
            if (comment.getChildComments().size() > 0) {
                if (parsedReplies.size() > 0) {
                    parsedReplies.remove(parsedReplies.size() - 1);
                }
            } else if (parsedReplies.size() > 0 && reachedPageLimit) {
                parsedReplies.remove(0);
            }

            // Append on top of existing replies
            if (parsedReplies.size() > 0) {
                // The oldest reply just added becomes the new cursor; an empty page leaves the
                // cursor as it was.
                comment.setLastFetchedReplyKey(parsedReplies.get(0).getKey());
            }
            comment.getChildComments().addAll(0, parsedReplies);

            commentsAdapter.notifyItemChanged(hostAdapterPos);
        }
    }

    private void attachReplyListener() {
        repliesRef().addChildEventListener(this.replyListener);
    }

    /**
     * Reads only the newest comment and puts it at the front.
     */
    private void loadLatestComment() {
        articleRef.child("comments").limitToLast(1)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        prependLatestComment(snapshot);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Called after a reply is posted. It reads the newest reply under commentKey, appends it, adds
     * 1 to the host comment's rating and closes the reply bar. Deleting a reply lowers that rating
     * by 1 again.
     */
    private void loadLatestReplyTo(final String commentKey) {

        articleRef.child("replies").orderByChild("meta/cid").startAt(commentKey).endAt(commentKey, null).limitToLast(1)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot replySnapshot) {
                        appendReply(replySnapshot, commentKey);

                        // Increment comment rating
                        if (replyToKey != null) {
                            commentManager.incrementArticleCommentRating(articleId, replyToKey, 1);
                        }

                        replyToKey = null;
                        showReplyBar(false, null, false);
                    }

                    // A failed read still closes the reply bar and clears the reply target.
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        replyToKey = null;
                        showReplyBar(false, null, false);
                    }
                });
    }

    /**
     * Requests the next page unless one is already loading, the last page was short, or paging
     * already finished. The bottom spinner is shown only once at least 10 comments are on screen.
     */
    private void loadMoreComments(LoadCallback loadCallback) {
        if (commentsLoading)
            return;

        if (nextPageKey != null && lastBatchSize < 10) {
            return;
        }

        if (nextPageKey == null && comments.size() > 0) {
            return;
        }
        commentsLoading = true;
        if (comments.size() >= 10)
            loadingIndicator.setVisibility(View.VISIBLE);

        // Fetch one more than the page to know whether more pages exist
        articleRef.child("comments").endAt(null, this.nextPageKey).limitToLast(11)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        loadCommentPage(snapshot, 10, loadCallback);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });

    }

    /**
     * Fetches the next older page of replies for one comment. The key stays in pendingReplyKeys
     * until the query succeeds or fails.
     */
    private void loadRepliesFor(final String commentKey, String lastFetchedReplyKey) {

        if (pendingReplyKeys.contains(commentKey)) {
            return;
        }

        pendingReplyKeys.add(commentKey);
        repliesLoading = true;

        articleRef.child("replies").orderByChild("meta/cid")
                .startAt(commentKey).endAt(commentKey, lastFetchedReplyKey)
                .limitToLast(4)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        prependReplies(commentKey, snapshot, 3);
                        pendingReplyKeys.remove(commentKey);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        pendingReplyKeys.remove(commentKey);
                    }
                });
    }

    /**
     * Scans from the end, so it returns the last position of ch, for example 3 for "a@b@c" and
     * '@'; it returns -1 when ch is absent.
     */
    private int indexOfChar(String text, Character ch) {
        final int length = text.length();
        for (int index = length - 1; index >= 0; --index) {
            if (text.charAt(index) == ch) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Linear search by key. It returns null when the key is missing or when the iteration throws.
     */
    private ArticleComment findComment(@NonNull String key) {
        ArticleComment comment = null;

        try {
            for (ArticleComment nextComment : this.comments) {
                String commentKey = nextComment.getKey();

                if (commentKey != null && commentKey.equals(key)) {
                    comment = nextComment;
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return comment;
    }

    /**
     * Reads the platform's status bar height resource and returns 0 when the resource is not
     * found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Tells the server that the current user liked a comment, so the author can be notified.
     * replyId carries the host comment key for a reply and null for a top-level comment.
     */
    public void sendLikeNotification(int recepientId, String replyId, String commentId, String comment) {
        final int contentId = articleId;
        final String reqType = "article";
        final User currentUser = UserSessionManager.getInstance(getApplicationContext()).getUser();
        final int userId = currentUser.realmGet$id();
        CommentApi likeApi = new CommentApi(getApplicationContext(), CommentApi.CommentAction.LIKE);
        likeApi.setContentId(contentId);
        likeApi.setReqType(reqType);
        likeApi.setSenderId(userId);
        likeApi.setCommentId(commentId);
        likeApi.setComment(comment);
        likeApi.setParentCommentId(replyId);
        likeApi.setCommenterId(recepientId);
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(likeApi, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                logInfo("API success : true");

            }

            @Override
            public void onError(ApiCallBase apiCall, int i, String errorMessage, ApiError error) {
                // Error
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + errorMessage);
            }
        });
    }

    /**
     * A tap on a comment loads the next older page of its replies, starting from its cursor.
     */
    @Override
    public void onCommentSelected(ArticleComment comment) {
        loadRepliesFor(comment.getKey(), comment.getLastFetchedReplyKey());
    }

    /**
     * Scrolls so that the bottom of the target row sits just above the input group. With a row
     * bottom of 2400, the group at screen y 1700, a visible 120 px reply bar, a 150 px toolbar and
     * a 60 px status bar, the target is 2400 - 1580 + 210 = 1030.
     */
    public void scrollToComment(boolean isChildren, int childAdapterPos, int hostPosition) {
        int coords[] = new int[2];
        chatGroupView.getLocationOnScreen(coords);

        if (!isChildren) {
            try {
                // For a top-level comment, childAdapterPos is its position in the comments list. A
                // row that is not laid out has no view holder and nothing scrolls.
                if (childAdapterPos >= 0 && childAdapterPos < comments.size() ) {
                    final ArticleCommentsAdapter.CommentViewHolder viewHolder = (ArticleCommentsAdapter.CommentViewHolder) commentsList.findViewHolderForAdapterPosition(childAdapterPos);
                    if (viewHolder != null && viewHolder.getCellLayout() != null) {
                        Rect rect = new Rect();
                        viewHolder.getCellLayout().getDrawingRect(rect);
                        scrollView.offsetDescendantRectToMyCoords(viewHolder.getCellLayout(), rect);
                        // coords[1] is measured from the top of the screen, so the toolbar and
                        // status bar heights are added back.
                        scrollView.smoothScrollTo(0, rect.bottom - (coords[1] - (mentionContainer.getVisibility() == View.VISIBLE ? mentionHeight : 0))
                                + toolbar.getHeight() + getStatusBarHeight());
                    }
                }
            } catch (Exception ignored) {

            }
        } else {

            try {
                // For a reply, the host row's nested list supplies the reply's view holder, and
                // any exception ends the scroll silently.
                if (hostPosition >= 0 && hostPosition < comments.size() ) {
                    final ArticleCommentsAdapter.CommentViewHolder viewHolder = (ArticleCommentsAdapter.CommentViewHolder) commentsList.findViewHolderForAdapterPosition(hostPosition);
                    if (viewHolder != null) {
                        RecyclerView childList = viewHolder.getChildList();
                        if (childList != null) {
                            RecyclerView.ViewHolder childVH = childList.findViewHolderForAdapterPosition(childAdapterPos);
                            if (childVH.itemView != null) {
                                Rect rect = new Rect();
                                childVH.itemView.getDrawingRect(rect);
                                scrollView.offsetDescendantRectToMyCoords(childVH.itemView, rect);
                                scrollView.smoothScrollTo(0, rect.bottom - (coords[1] - (mentionContainer.getVisibility() == View.VISIBLE ? mentionHeight : 0))
                                        + toolbar.getHeight() + getStatusBarHeight());
                            }
                        }
                    }
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Shows the reply bar with either the "replying to" text, the username in bold black, or the
     * text for replying to oneself. Hiding it also forgets the reply target and the mentions in
     * the input.
     */
    public void showReplyBar(boolean visible, String username, boolean owner) {

        if (visible) {
            mentionContainer.setVisibility(View.VISIBLE);

            String owner_you = getString(R.string.replying_yourseft);
            String taxt_seahcing = (owner) ? owner_you : getString(R.string.replying_to, "<font color=#000000><b>" + username + "</b></font>");

            mentionText.setText(AppUtils.fromHtml(taxt_seahcing));

        } else {
            mentionContainer.setVisibility(View.GONE);
            replyToKey = null;
            commentInput.clearMentions();
        }
    }

    /**
     * Same request as sendLikeNotification, with the UNLIKE action.
     */
    public void sendUnlikeNotification(int recepientId, String replyId, String commentId, String comment) {
        final int contentId = articleId;
        final String reqType = "article";
        final User currentUser = UserSessionManager.getInstance(getApplicationContext()).getUser();
        final int userId = currentUser.realmGet$id();
        CommentApi unlikeApi = new CommentApi(getApplicationContext(), CommentApi.CommentAction.UNLIKE);
        unlikeApi.setContentId(contentId);
        unlikeApi.setReqType(reqType);
        unlikeApi.setSenderId(userId);
        unlikeApi.setCommentId(commentId);
        unlikeApi.setComment(comment);
        unlikeApi.setParentCommentId(replyId);
        unlikeApi.setCommenterId(recepientId);
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(unlikeApi, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                logInfo("API success : true");

            }

            @Override
            public void onError(ApiCallBase apiCall, int i, String errorMessage, ApiError error) {
                // Error
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + errorMessage);
            }
        });
    }

    /**
     * Fetches the article from the API and stores it in Realm inside a transaction. Binding runs
     * on the main thread, while the store happens in the callback.
     */
    public void loadArticle() {

        showProgress();

        final ArticleDetailApi apiCall = new ArticleDetailApi(getApplicationContext());
        apiCall.setArticleId(this.articleId);
        ApiClient.getInstance(getApplicationContext()).executeCall(apiCall, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                final ArticleDetailApi apiCall = (ArticleDetailApi) apiCallBase;

                article = apiCall.getArticle();

                final Realm realm = Realm.getDefaultInstance();
                if (article != null) {
                    realm.executeTransaction((realm4) -> {
                        realm4.insertOrUpdate(article);
                    });

                    // The views are touched only on the main thread.
                    ArticleActivity.this.runOnUiThread(() -> {
                        onArticleLoaded();
                    });
                }
            }

            @Override
            public void onError(ApiCallBase apiCallBase, int httpStatus, String errorMessage, ApiError apiError) {

                // Error
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);

                ArticleActivity.this.runOnUiThread(() -> {
                    onArticleFailed();
                });
            }

            private void onArticleLoaded() {
                hideProgress();
                bindArticle();
            }

            private void onArticleFailed() {
                hideProgress();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the same exit animation as the toolbar's back button.
        overridePendingTransition(0, R.anim.slide_exit_in);
    }

    @Override
    protected void onDestroy() {
        // The database listeners are removed before the activity goes away, so no later event
        // tries to update its views.
        detachCommentListener();
        detachReplyListener();

        if (loadLatch != null) {
            loadLatch = null;
        }

        super.onDestroy();
    }

    /**
     * Same request as sendLikeNotification, with the DELETECOMMENT action.
     */
    public void sendDeleteNotification(int recepientId, String replyId, String commentId, String comment) {
        final int contentId = articleId;
        final String reqType = "article";
        final User currentUser = UserSessionManager.getInstance(getApplicationContext()).getUser();
        final int userId = currentUser.realmGet$id();
        CommentApi deleteApi = new CommentApi(getApplicationContext(), CommentApi.CommentAction.DELETECOMMENT);
        deleteApi.setContentId(contentId);
        deleteApi.setReqType(reqType);
        deleteApi.setSenderId(userId);
        deleteApi.setCommentId(commentId);
        deleteApi.setComment(comment);
        deleteApi.setParentCommentId(replyId);
        deleteApi.setCommenterId(recepientId);
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(deleteApi, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                logInfo("API success : true");

            }

            @Override
            public void onError(ApiCallBase apiCall, int i, String errorMessage, ApiError error) {
                // Error
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + errorMessage);
            }
        });
    }

    /**
     * Parses each reply in snapshot order, oldest first, and drops those that cannot be parsed.
     */
    public ArrayList<ArticleComment> parseReplies(DataSnapshot snapshot) {

        final ArrayList<ArticleComment> parsedReplies = new ArrayList<>();
        for (DataSnapshot replySnapshot : snapshot.getChildren()) {
            final String key = replySnapshot.getKey();
            final ArticleComment reply = parseComment(replySnapshot, key);
            if (reply != null) {
                reply.setKey(key);
                parsedReplies.add(reply);
            }
        }
        return parsedReplies;
    }

    @Override
    public void onClickCommentTap(ArticleComment comment) {

    }

    @Override
    public void onClickProfileImg(int senderId) {
        ProfileActivity.start(this, senderId);
    }

    /**
     * Writes the current user's like to the database and notifies the author unless the comment is
     * the user's own. The dismiss flag is cleared so that this tap does not close the keyboard.
     */
    @Override
    public void onClickLikeComment(ArticleComment comment, String hostKey) {

        if (!canComment)
            return;

        keyboardDismissPending = false;

        final User currentUser = UserSessionManager.getInstance(getApplicationContext()).getUser();
        commentManager.addArticleCommentLike(articleId, String.valueOf(currentUser.realmGet$id()), comment.getKey(), hostKey);
        if (currentUser.realmGet$id() != comment.getSenderId()) {
            sendLikeNotification(comment.getSenderId(), hostKey, comment.getKey(), comment.getMessage());
        }
    }

    /**
     * hostKey is the top-level comment that the reply attaches to. Replying to someone else puts a
     * mention of that person in the input; replying to one's own comment removes all mentions. The
     * input then gets the focus and the view scrolls to the row 400 ms later.
     */
    @Override
    public void onClickReplyComment(ArticleComment comment, String hostKey, boolean isChildren, int hostAddapterPos, int childAdapterPos) {
        if (!canComment)
            return;

        replyPosition = hostAddapterPos;

        int visibility = mentionContainer.getVisibility();

        keyboardDismissPending = false;

        if (comment != null && !StringUtils2.isNullOrEmpty(comment.getUsername())) {
            replyToKey = hostKey;
            if (!currentUser.realmGet$username().equals(comment.getUsername())) {
                replyUsername = comment.getUsername();
                commentInput.addMention(comment.getSenderId(), comment.getUsername());
                showReplyBar(true, replyUsername, false);
            } else {
                showReplyBar(true, replyUsername, true);
                commentInput.clearMentions();
            }

            commentInput.requestFocus();
            if (!keyboardVisible) {
                hideKeyboard();
            }
        }

        replyPending = true;
        new Handler().postDelayed(() -> finishReplyScroll(isChildren, childAdapterPos, hostAddapterPos), 400);
    }

    @Override
    public void onClickRemoveComment(ArticleComment comment, String hostKey) {

        // A non-null hostKey marks a reply, which changes the confirmation text.
        String messsage = (hostKey != null) ? getString(R.string.sure_remove_reply) : getString(R.string.sure_remove_comment);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(messsage)
                .setPositiveButton(getString(R.string.login_error_confirm_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // A reply's deletion also lowers the host's rating by 1, undoing the
                        // increase from loadLatestReplyTo. A top-level row disappears through
                        // commentListener.onChildRemoved.
                        if (hostKey == null) {
                            commentManager.deleteArticleComment(articleId, comment.getKey(), null);
                        } else {
                            // Decrement comment rating
                            commentManager.incrementArticleCommentRating(articleId, hostKey, -1);
                            commentManager.deleteArticleComment(articleId, comment.getKey(), hostKey);
                        }
                        sendDeleteNotification(comment.getSenderId(), hostKey, comment.getKey(), comment.getMessage());
                        if (hostKey != null) {
                            int index = comments.indexOf(comment);
                            if (index >= 0) {
                                comments.remove(index);
                                commentsAdapter.notifyItemRemoved(index);
                            }
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.login_error_confirm_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .create();

        dialog.show();

        // The dialog buttons exist only after show(), so they are recoloured afterwards.
        Button btnDialogNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (btnDialogNegative != null) {
            btnDialogNegative.setTextColor(ContextCompat.getColor(this, R.color.color_splash_gramid));
        }

        Button btnDialogPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (btnDialogPositive != null) {
            btnDialogPositive.setTextColor(ContextCompat.getColor(this, R.color.color_splash_gramid));
        }
    }

    /**
     * Mirror of onClickLikeComment: it removes the like and sends the unlike notification.
     */
    @Override
    public void onClickUnlikeComment(ArticleComment comment, String hostKey) {
        if (!canComment)
            return;

        keyboardDismissPending = false;

        final User currentUser = UserSessionManager.getInstance(getApplicationContext()).getUser();
        commentManager.removeArticleCommentLike(articleId, String.valueOf(currentUser.realmGet$id()), comment.getKey(), hostKey);
        if (currentUser.realmGet$id() != comment.getSenderId()) {
            sendUnlikeNotification(comment.getSenderId(), hostKey, comment.getKey(), comment.getMessage());
        }
    }

    /**
     * Sets everything up in order. The article id is checked first, the adapter and comments list
     * are built before any load, and articleRef exists before loadMoreComments uses it. The live
     * comment listener is attached only when the first page calls back.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        currentUser = UserSessionManager.getInstance(this).getUser();
        userComments = new ArrayList<>();
        // Synchronized because parseComment writes to this map from the AsyncTask worker thread.
        mentionedUserIds = Collections.synchronizedMap(new HashMap<>());
        firstLoad = true;

        Bundle extras = intent.getExtras();
        if(extras != null) {
            this.articleId = extras.getInt(ARTICLE_ID_EXTRA, 0);
            this.initialUsername = extras.getString(USERNAME_EXTRA, "");
        }

        // A missing or non-positive article id ends the activity at once, before any view or query
        // is set up.
        if (this.articleId < 1) {
            AppUtils.assertSilently(false);
            finish();
            return;
        }

        toolbar  = (Toolbar) findViewById(R.id.tl_reg);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        chatGroupView = findViewById(R.id.view_group_chat);

        toolbar.setNavigationOnClickListener((view) -> {
            exitArticle(view);
        });

        initialized = true;

        this.pageSize = RemoteConfigContext.getInstance(getApplicationContext())
                .getConfigOrDefault("listings.items_per_page")
                .getIntValue();

        if (this.pageSize <= 0) {
            this.pageSize = 10;
        }

        // Assumes a logged-in user with preferences.
        canComment = UserSessionManager.getInstance(getApplicationContext()).getUser()
                .realmGet$preferences().realmGet$canCommentArticles();

        articleImage = (ImageView) findViewById(R.id.iv_article);
        videoButton = (ImageView) findViewById(R.id.iv_article_video);
        titleView = (TextView) findViewById(R.id.tv_article_title);
        contentView = (TextView) findViewById(R.id.tv_article_content);
        dateView = (TextView) findViewById(R.id.tv_article_date);
        RelativeLayout shareLayout = (RelativeLayout) findViewById(R.id.rl_share);
        shareLayout.setVisibility(View.GONE);
        shareLayout.setOnClickListener((view) -> {
            shareArticle(view);
        });

        commentManager = FirebaseCommentManager.getInstance(getApplicationContext());

        RelativeLayout rlComments = findViewById(R.id.rl_comments);
        commentsList = (RecyclerView) findViewById(R.id.rv_comments);
        final WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getApplicationContext());
        commentsList.setLayoutManager(layoutManager);
        ((SimpleItemAnimator)commentsList.getItemAnimator()).setSupportsChangeAnimations(false);
        comments = new ArrayList<>();
        setupCommentsAdapter();

        RelativeLayout rlAddText = (RelativeLayout) findViewById(R.id.rl_add_text);
        sendIcon = (ImageView) findViewById(R.id.iv_add_text);

        commentInput = (CommentEditText) findViewById(R.id.et_add_comment);
        commentInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The send icon shows its enabled arrow whenever the input holds any text.
                if (s.length() > 0) {
                    sendIcon.setImageDrawable(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.mipmap.arrow_up_enabled, null));
                } else {
                    sendIcon.setImageDrawable(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.mipmap.arrow_up, null));
                }

            }
        });

        mentionView = (UserCommentMentionView) findViewById(R.id.rl_users);
        commentInput.setUserMentionView(mentionView);

        mentionContainer = findViewById(R.id.ll_mention);
        mentionText = (TextView) findViewById(R.id.tv_mention);
        mentionDivider = findViewById(R.id.view_divider);
        deleteMentionButton = (ImageView) findViewById(R.id.iv_delete_mention);

        final SharedPreferences prefs = AppContext.getInstance(getApplicationContext()).getPrefs();
        mentionHeight = prefs.getInt("HEIGHT_MENTION_VIEW", 0);
        // Re-measures the reply bar on each layout so that its height stays current.
        mentionContainer.getViewTreeObserver().addOnGlobalLayoutListener(()-> saveMentionHeight(prefs));

        deleteMentionButton.setOnClickListener((view) -> {
            cancelMention(view);
        });

        RelativeLayout root = (RelativeLayout) findViewById(R.id.root_article);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_article);
        // Every scroll checks whether the bottom was reached and, if so, loads the next page.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            loadMoreIfAtBottom();
        });

        root.getViewTreeObserver().addOnGlobalLayoutListener(()-> updateKeyboardVisibility(root));

        // The base activity may already have opened a Realm instance, because usesRealm returns
        // true.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        // Any query error leaves article null, so the activity falls back to the API.
        try {
            article = realm.where(Article.class).equalTo("articleId", this.articleId).findFirst();
        } catch (Throwable ignored) {
        }

        if (article != null) {
            bindArticle();
        }
        else {
            loadArticle();
        }

        String postId = this.articleId > 0 ? String.valueOf(this.articleId) : "";
        AnalyticsTracker.getInstance(getApplicationContext())
                .trackEvent("generic", "post_opened", postId);

        Bundle bundle = new Bundle();
        bundle.putString("post_id", postId);
        FirebaseAnalyticsTracker.getInstance(getApplicationContext())
                .logEventWithParams("post_opened", bundle);

        FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("post_opened", bundle);

        rlAddText.setOnClickListener((view) -> {
            onSendClicked(view);
        });

        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.progress_bar_infinite_scroll2);

        String key = "article_" + this.articleId;
        articleRef = FirebaseDatabase.getInstance().getReference().child("Allarix")
                .child("articles").child("all").child(key);
        // Keeps a local copy of the comments node in sync, so page queries can be served from it.
        articleRef.child("comments").keepSynced(true);

        // When opened with a username, the input starts with an @ mention of it.
        if (!StringUtils2.isNullOrEmpty(this.initialUsername)) {
            replyUsername = initialUsername;
            this.commentInput.setText("@" + initialUsername);
        }

        // Attached before any comment has loaded; replayed replies are dropped until their parents
        // are shown and their replies fetched.
        attachReplyListener();
        readyTimer.start();

        // The first page load passes onCommentsReady, which attaches the live comment listener.
        loadMoreComments(this::onCommentsReady);

        this.addCommentLayout = (LinearLayout) findViewById(R.id.rl_add_comment);
        // Only users allowed to comment see the input bar.
        if (this.canComment) {
            this.addCommentLayout.setVisibility(View.VISIBLE);
        }
        else {
            this.addCommentLayout.setVisibility(View.GONE);
        }
    }
}
