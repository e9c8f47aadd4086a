/*
 * Keeps comments, replies, comment likes, comment ratings and blog post likes in a Firebase
 * Realtime Database tree under the Allarix root, and signs the app into Firebase with a custom
 * token fetched from the app's own API. Each post method builds a comment map, pushes a new key
 * and hands off to writeComment. writeComment stores the comment, updates the latest-comments list
 * for top-level comments, records mentions and user metas, then runs a per-content callback that
 * sends mention or owner notifications through CommentApi. Like, rating, count and delete methods
 * address the same paths directly. One shared instance comes from getInstance; onInitialize
 * registers an auth receiver that shutdown removes, and database methods create rootRef lazily if
 * it is still null.
 */
package com.allarix.app.context;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.allarix.app.base.AbstractModule;
import com.allarix.models.custom_recipes.CustomRecipeDetail;
import com.allarix.models.generic.Article;
import com.allarix.models.generic.UserComment;
import com.allarix.models.recipes.RecipeDetail;
import com.allarix.models.user.Post;
import com.allarix.models.workouts.Workout;
import com.allarix.net.api.CommentApi;
import com.allarix.net.api.CommentEventApi;
import com.allarix.net.api.LikeApi;
import com.allarix.net.api.user.RegisterFirebaseToken;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;
import android.annotation.SuppressLint;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class FirebaseCommentManager extends AbstractModule {
    /**
     * Node names used to build every database path in this class; renaming any of them moves where
     * data is read and written, so existing data would no longer be found at the new path.
     */
    public static final String ROOT = "Allarix";
    public static final String ARTICLES = "articles";
    public static final String REPLIES = "replies";
    public static final String BLOG_LIKES = "blogL";
    public static final String ALL_COMMENTS_LIST = "allCommentsList";
    public static final String ALL = "all";
    public static final String ARTICLE_PREFIX = "article_";
    public static final String COMMENTS = "comments";
    public static final String LATEST_COMMENTS = "latestComments";
    public static final String STATS = "stats";
    public static final String TOTAL_COMMENTS = "totalComments";
    public static final String META = "meta";
    public static final String ORDER = "order";
    public static final String SENDER_THUMB = "senderThumb";
    public static final String SENDER_U = "senderU";
    public static final String WORKOUTS = "workouts";
    public static final String WORKOUT_PREFIX = "workout_";
    public static final String BLOG = "blog";
    public static final String BLOG_CC = "blogCC";
    /**
     * Child of a blog post node holding one entry per liking user, keyed by the user id with the
     * value 1; setBlogLike counts these children.
     */
    public static final String LIKES = "l";
    public static final String RECIPES = "recipes";
    public static final String RECIPE_PREFIX = "recipe_";
    public static final String CR = "cr";
    public static final String CR_PREFIX = "cr_";
    /**
     * Child of a comment's meta node holding one entry per liking user, keyed by user id with the
     * value 1; add methods set it and remove methods delete it.
     */
    public static final String LB = "lb";
    /**
     * Child of a comment's meta node holding a numeric counter that the increment methods read,
     * add to and write back.
     */
    public static final String RC = "rc";
    /**
     * Key placed in a reply's meta map holding the parent comment key; the delete methods query
     * replies by meta/cid to find the replies of a removed comment.
     */
    public static final String CID = "cid";
    public static final String SENDER_ID = "senderId";
    public static final String SENT_AT = "sentAt";
    public static final String MESSAGE = "message";
    public static final String LANGUAGE = "language";
    public static final String VALID_USERS = "validUsers";
    public static final String USERS = "users";
    public static final String USER_PREFIX = "user_";
    public static final String TITLE = "title";
    public static final String THUMB = "thumb";
    public static final String COMPLETED_WORKOUTS = "completedWorkouts";
    public static final String COMMON = "common";
    /**
     * The shared instance keeps the context it was created with for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static FirebaseCommentManager instance;
    /**
     * Custom token last returned by RegisterFirebaseToken; cleared by signOut and exposed through
     * getUserToken.
     */
    private String userToken;
    /**
     * Set while a token request is in flight so a second fetchUserToken call returns at once
     * instead of starting a parallel request.
     */
    private boolean signingIn;
    /**
     * Root reference of the default database; set in onInitialize, and re-created by the database
     * methods when still null so they also work before initialization.
     */
    private DatabaseReference rootRef;
    private FirebaseStorage storage;
    private FirebaseAuth auth;
    /**
     * Follows app login state from the local "UserAuthChanged" broadcast: a login fetches a
     * Firebase token and signs in, a logout signs out of Firebase.
     */
    private BroadcastReceiver authReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as false, so a broadcast without it signs the user out.
            boolean isAuth = intent.getBooleanExtra("is_authenticated", false);

            if (isAuth) {
                fetchUserToken(true);
            } else {
                signOut();
            }
        }
    };

    /**
     * The constructor stays public, so getInstance is the only place that shares one instance; a
     * directly built object has its own state and receiver.
     */
    public FirebaseCommentManager(Context context) {
        super(context);
    }

    /**
     * Lazily creates the shared instance under the class lock; the context of the first call is
     * the one kept, and later contexts are ignored.
     */
    public static synchronized FirebaseCommentManager getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseCommentManager(context);
        }
        return instance;
    }

    /**
     * Sends a local "ArticleCommentAdded" broadcast carrying the comment fields, the article id
     * and the pushed comment key, so open comment screens can show the new entry.
     */
    private void broadcastArticleComment(Map<String, Object> c, String key, Article article) {
        final Intent intent = new Intent("ArticleCommentAdded");

        // The casts expect the map built by the post methods: a Double under SENT_AT and an
        // Integer under SENDER_ID; any other type throws ClassCastException and a missing key
        // throws NullPointerException on unboxing.
        double sentAt = (double) c.get(SENT_AT);
        int senderId = (int) c.get(SENDER_ID);
        String message = (String) c.get(MESSAGE);
        String senderThumb = (String) c.get(SENDER_THUMB);
        String senderU = (String) c.get(SENDER_U);
        String language = (String) c.get(LANGUAGE);

        intent.putExtra(SENT_AT, sentAt);
        intent.putExtra(SENDER_ID, senderId);
        intent.putExtra(MESSAGE, message);
        intent.putExtra(SENDER_THUMB, senderThumb);
        intent.putExtra(SENDER_U, senderU);
        intent.putExtra(LANGUAGE, language);
        // The receiver tells articles apart by this id and comments by the "key" extra.
        intent.putExtra("articleId", article.realmGet$articleId());
        intent.putExtra("key", key);

        LocalBroadcastManager.getInstance(getContext())
                .sendBroadcast(intent);
    }

    /**
     * Same as the article broadcast but sends "BlogCommentAdded" and carries the post id as
     * "blogId"; the same cast rules apply to the map.
     */
    private void broadcastBlogComment(Map<String, Object> c, String key, Post post) {
        final Intent intent = new Intent("BlogCommentAdded");

        double sentAt = (double) c.get(SENT_AT);
        int senderId = (int) c.get(SENDER_ID);
        String message = (String) c.get(MESSAGE);
        String senderThumb = (String) c.get(SENDER_THUMB);
        String senderU = (String) c.get(SENDER_U);
        String language = (String) c.get(LANGUAGE);

        intent.putExtra(SENT_AT, sentAt);
        intent.putExtra(SENDER_ID, senderId);
        intent.putExtra(MESSAGE, message);
        intent.putExtra(SENDER_THUMB, senderThumb);
        intent.putExtra(SENDER_U, senderU);
        intent.putExtra(LANGUAGE, language);
        intent.putExtra("blogId", post.realmGet$id());
        intent.putExtra("key", key);

        LocalBroadcastManager.getInstance(getContext())
                .sendBroadcast(intent);
    }

    /**
     * Tells local listeners whether a Firebase user is signed in, under the "FirebaseUserChanged"
     * action.
     */
    private void broadcastAuthChanged(boolean isAuthenticated) {
        final Intent intent = new Intent("FirebaseUserChanged");
        intent.putExtra("authenticated", isAuthenticated);
        LocalBroadcastManager.getInstance(getContext())
                .sendBroadcast(intent);
    }

    /**
     * Asks the app API for a Firebase custom token and, when one arrives, signs in with it; the
     * result comes back in callbacks, so the method returns before sign-in ends.
     */
    private void fetchUserToken(boolean force) {
        // Only one request may run at a time; calls made while one is pending are dropped, not
        // queued.
        if (this.signingIn) {
            return;
        }

        this.signingIn = true;

        ApiClient.getInstance(getContext()).executeCall(new RegisterFirebaseToken(getContext()), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase api) {
                logInfo("API call: " + api.getClass() + " completed");
                // The flag is cleared before signing in, so a new fetch may start while the
                // Firebase sign-in itself is still running.
                signingIn = false;

                RegisterFirebaseToken tokenApi = (RegisterFirebaseToken) api;
                userToken = tokenApi.getToken();

                // A null or empty token is still stored in userToken but no sign-in is attempted.
                if (!StringUtils2.isNullOrEmpty(userToken)) {
                    signInWithToken(userToken);
                }
            }

            @Override
            public void onError(ApiCallBase api, int errorCode, String errorMsg, ApiError apiError) {
                // On failure the flag is also cleared, so a later login broadcast or
                // initialization can try again.
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + api.getClass() + "Error: " + errorMsg + " (" + errorCode + ")");
                signingIn = false;
            }
        });
    }

    /**
     * Reads the latest-comments node once, trims it, then adds the new comment under its own key
     * so the node holds at most three entries afterwards.
     */
    private void updateLatestComments(Map<String, Object> comment, DatabaseReference ref,
                                      String commentKey, long sentAt) {
        final DatabaseReference latestCommentsRef = ref.child(LATEST_COMMENTS);

        latestCommentsRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Trimming runs before the add so that, with the three-entry limit, the new
                // comment always survives; for example two old keys plus the new one gives three.
                trimLatestComments(latestCommentsRef, dataSnapshot);
                latestCommentsRef.child(commentKey)
                        .updateChildren(comment);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Stores a pushed comment and its side data: meta fields, an order value, the latest-comments
     * entry, valid mention users and user metas. The completion listener is attached only to the
     * current user's meta write, so post-write callbacks run after that write and receive its
     * error, not the comment write's.
     */
    private void writeComment(int referenceId, Map<String, Object> c, DatabaseReference ref,
                              DatabaseReference commentsRef, UserComment currentUser, String commentKey,
                              Map<String, Integer> validUsers, ArrayList<UserComment> mentionedUsers, long sentAt,
                              CommentEventApi.ContentType contentType, DatabaseReference.CompletionListener completionListener) {

        // With a null or empty key nothing about the comment is written, but the current user's
        // meta is still updated, so the caller's completion listener still fires.
        if (!StringUtils2.isNullOrEmpty(commentKey)) {
            DatabaseReference commentMetaRef = commentsRef.child(commentKey)
                    .child(META);
            // updateChildren merges the fields into meta rather than replacing the node, so later
            // keys such as validUsers, lb and rc under meta are kept.
            commentMetaRef
                    .updateChildren(c);
            // Order holds the whole-second send time as a long so clients can sort comments by it.
            commentsRef.child(commentKey)
                    .child(ORDER)
                    .setValue(sentAt);

            // Runs right after the comment writes are queued, before any mention or meta data is
            // stored.
            onCommentsChanged(ref, referenceId, contentType);

            // Replies are told apart by the reference path ending in "replies"; only top-level
            // comments enter the latest-comments list.
            if (!commentsRef.toString().endsWith(REPLIES)) {
                updateLatestComments(c, ref, commentKey, sentAt);
            }

            // write valid users
            if (validUsers != null && !validUsers.isEmpty()) {
                DatabaseReference mentionUsersRef = commentMetaRef.child(VALID_USERS);

                for (String key : validUsers.keySet()) {
                    Integer userId = validUsers.get(key);

                    // Entries with a null id are skipped rather than stored with an empty userId.
                    if (userId == null) {
                        continue;
                    }

                    Map<String, Object> u = new HashMap<>();
                    u.put("username", key);
                    u.put("userId", userId);

                    // push gives every entry a fresh key, so the same username sent in two calls
                    // is stored twice.
                    mentionUsersRef.push()
                            .updateChildren(u);
                }
            }

            // update metas
            if (mentionedUsers != null && mentionedUsers.size() > 0) {
                // Mentioned users get their title and thumb refreshed with no completion listener,
                // so failures here do not reach the caller.
                for (UserComment u : mentionedUsers) {
                    if (u != null) {
                        updateUserMeta(u, null);
                    }
                }
            }
        }

        // Runs even when the comment key was empty; a null currentUser makes updateUserMeta call
        // the listener at once with no error.
        updateUserMeta(currentUser, completionListener);
    }

    /**
     * Marks a workout comment or reply as liked by userId by setting meta/lb/userId to 1. Ids
     * below 1 and null or empty user ids are ignored; setting the same like twice leaves one
     * entry.
     */
    public void addWorkoutCommentLike(int workoutId, String userId, String commentId, String replyToId) {
        if (workoutId < 1 || StringUtils2.isNullOrEmpty(userId)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance().getReference();
        }

        String key = WORKOUT_PREFIX + workoutId;

        // A non-empty replyToId selects the replies node; null or empty selects comments, and
        // commentId must then be a top-level key.
        if (replyToId != null && replyToId.length() > 0) {
            Map<String, Object> c = new HashMap<>();
            c.put(userId, 1);

            rootRef.child(ROOT)
                    .child(WORKOUTS)
                    .child(ALL)
                    .child(key)
                    .child(REPLIES)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .updateChildren(c);
        } else {
            Map<String, Object> c = new HashMap<>();
            c.put(userId, 1);

            rootRef.child(ROOT)
                    .child(WORKOUTS)
                    .child(ALL)
                    .child(key)
                    .child(COMMENTS)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .updateChildren(c);
        }
    }

    /**
     * Post-write step for article comments: sends the mention notification on success, broadcasts
     * the new comment, then empties the caller's mention list.
     */
    private void onArticleCommentWritten(ArrayList<UserComment> mentionedUsers,
                                         Article article, UserComment currentUser, String key,
                                         String message, String replyToId, Map<String, Object> c,
                                         DatabaseError databaseError,
                                         DatabaseReference databaseReference) {
        // The mention call runs only when the write had no error and at least one user was
        // mentioned.
        if (databaseError == null && mentionedUsers != null && mentionedUsers.size() > 0) {
            ApiClient.getInstance(getContext()).executeCallAsync(new CommentApi(getContext(), CommentApi.CommentAction.MENTION)
                            .setContentId(article.realmGet$articleId())
                            .setReqType("article")
                            .setSenderId(currentUser.getUserId())
                            .setCommentId(key)
                            .setComment(message)
                            .setParentCommentId(replyToId)
                            .setMentionedUsers(mentionedUsers),
                    new LoggingApiCallbackB(this));
        }

        // notify of comment added
        broadcastArticleComment(c, key, article);

        // The list the caller passed in is emptied here, so the same list object can be reused for
        // the next comment; the broadcast above runs whether or not the write failed.
        if (mentionedUsers != null) {
            mentionedUsers.clear();
        }
    }

    /**
     * Post-write step for workout comments; unlike the article step it neither broadcasts nor
     * clears anything when the write reported an error.
     */
    private void onWorkoutCommentWritten(ArrayList<UserComment> mentionedUsers,
                                         Workout workout, UserComment currentUser, String key,
                                         String message, String replyToId,
                                         DatabaseError databaseError,
                                         DatabaseReference databaseReference) {
        // An error leaves the mention list untouched, so the caller still holds the users it
        // passed.
        if (databaseError == null) {
            if (mentionedUsers != null && mentionedUsers.size() > 0) {
                ApiClient.getInstance(getContext())
                        .executeCallAsync(new CommentApi(getContext(), CommentApi.CommentAction.MENTION)
                                        .setContentId(workout.realmGet$id())
                                        .setReqType("workout")
                                        .setSenderId(currentUser.getUserId())
                                        .setCommentId(key)
                                        .setComment(message)
                                        .setParentCommentId(replyToId)
                                        .setMentionedUsers(mentionedUsers),
                                new ListClearingApiCallbackC(this, mentionedUsers));
            }

            // Clearing happens only on success, after the async mention call has been started with
            // the same list object.
            if (mentionedUsers != null) {
                mentionedUsers.clear();
            }
        }
    }

    /**
     * Post-write step for custom recipe comments. mentionedUsers must be non-null, since the loop
     * and the clear below use it without a check. Self mentions are dropped first; remaining
     * mentions trigger a MENTION call, otherwise the recipe owner gets a COMMENT notification
     * unless the owner wrote the comment.
     */
    private void onCustomRecipeCommentWritten(ArrayList<UserComment> mentionedUsers,
                                              CustomRecipeDetail customRecipe,
                                              UserComment currentUser,
                                              String key,
                                              String message,
                                              String replyToId,
                                              DatabaseError databaseEror,
                                              DatabaseReference databaseReference) {
        // remove self mentions
        for (int i = 0; i < mentionedUsers.size(); i++) {
            // A user equal to the signed-in session user is treated as a self mention.
            UserComment user = mentionedUsers.get(i);

            if (user.getUserId() == UserSessionManager.getInstance(getContext()).getUserId()) {
                mentionedUsers.remove(i);

                // Stepping the index back after a removal re-checks the element that shifted into
                // this slot; for [me, me, bob], index 0 is removed twice and bob stays.
                i--;
            }
        }

        // Any mention left after self mentions are gone takes priority over the owner
        // notification; the two are never both sent.
        if (mentionedUsers.size() > 0) {
            ApiClient.getInstance(getContext())
                    .executeCallAsync(new CommentApi(getContext(), CommentApi.CommentAction.MENTION)
                                    .setContentId(customRecipe.realmGet$id())
                                    .setReqType("custom_recipe")
                                    .setSenderId(currentUser.getUserId())
                                    .setCommentId(key)
                                    .setComment(message)
                                    .setParentCommentId(replyToId)
                                    .setMentionedUsers(mentionedUsers),
                            new ListClearingApiCallbackB(this, mentionedUsers));
        } else {
            // notify the owner of the custom recipe
            if (UserSessionManager.getInstance(getContext()).getUserId() != customRecipe.realmGet$userId()) {
                // The owner notification is sent only when the session user is not the recipe's
                // owner, so owners are never notified of their own comments.
                ApiClient.getInstance(getContext())
                        .executeCallAsync(new CommentApi(getContext(), CommentApi.CommentAction.COMMENT)
                                        .setContentId(customRecipe.realmGet$id())
                                        .setReqType("custom_recipe")
                                        .setSenderId(currentUser.getUserId())
                                        .setCommentId(key)
                                        .setComment(message)
                                        .setMentionedUsers(mentionedUsers),
                                new LoggingApiCallbackA(this));
            }
        }

        // The list is cleared in every path, including after a write error.
        mentionedUsers.clear();
    }

    /**
     * Post-write step for recipe comments; the mention call needs both a non-empty validUsers map
     * and a non-empty mention list.
     */
    private void onRecipeCommentWritten(Map<String, Integer> validUsers,
                                        ArrayList<UserComment> mentionedUsers,
                                        RecipeDetail recipe,
                                        UserComment currentUser,
                                        String key,
                                        String message,
                                        String replyToId,
                                        DatabaseError databaseError,
                                        DatabaseReference databaseReference) {
        // With mentions but no valid users, no notification is sent and the list is still cleared
        // below.
        if (validUsers != null && !validUsers.isEmpty() &&
                mentionedUsers != null && mentionedUsers.size() > 0) {

            ApiClient.getInstance(getContext())
                    .executeCallAsync(new CommentApi(getContext(), CommentApi.CommentAction.MENTION)
                                    .setContentId(recipe.realmGet$id())
                                    .setReqType("recipe")
                                    .setSenderId(currentUser.getUserId())
                                    .setCommentId(key)
                                    .setComment(message)
                                    .setParentCommentId(replyToId)
                                    .setMentionedUsers(mentionedUsers),
                            new ListClearingApiCallbackA(this, mentionedUsers));
        }

        // The mention list is emptied whether or not the call above was made.
        if (mentionedUsers != null) {
            mentionedUsers.clear();
        }
    }

    /**
     * Sets up Firebase handles, starts listening for app login changes and, if a session already
     * exists, fetches a token so Firebase sign-in follows the app login; returns true.
     */
    @Override
    protected Object onInitialize() {
        auth = FirebaseAuth.getInstance();
        rootRef = FirebaseDatabase.getInstance().getReference();
        FirebaseDatabase.getInstance()
                .getReference().getRoot();

        storage = FirebaseStorage.getInstance();

        // Registration here must be paired with shutdown; initializing twice without shutdown
        // would register the same receiver again.
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(authReceiver, new IntentFilter("UserAuthChanged"));

        // Covers the case where the user was already logged in before this module started and so
        // no "UserAuthChanged" broadcast will arrive.
        if (UserSessionManager.getInstance(getContext()).isLoggedIn()) {
            this.fetchUserToken(true);
        }

        return true;
    }

    /**
     * Configuration changes need no handling since no state here depends on them.
     */
    @Override
    public void onConfigurationChanged(Application app, Configuration newConfig) {

    }

    /**
     * Stops login-state handling; comment and like methods still work afterwards since they do not
     * depend on the receiver.
     */
    @Override
    public void shutdown() {
        LocalBroadcastManager.getInstance(getContext())
                .unregisterReceiver(authReceiver);
    }

    /**
     * Drops the stored token and signs out of Firebase; the "FirebaseUserChanged" false broadcast
     * is sent only when auth exists, so nothing is broadcast before onInitialize.
     */
    public void signOut() {
        this.userToken = null;

        if (auth != null) {
            auth.signOut();

            broadcastAuthChanged(false);
        }
    }

    /**
     * Complete listener for custom-token sign-in; on success with a current user it broadcasts
     * that a Firebase user is signed in, and on failure only logs.
     */
    private void onFirebaseSignIn(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            FirebaseUser user = auth.getCurrentUser();

            if (user != null) {
                logInfo("Firebase user authenticated: " + user.getUid());

                // On this branch auth and its current user are both non-null, so the broadcast
                // carries true.
                broadcastAuthChanged(auth != null && auth.getCurrentUser() != null);
            }
        } else {
            logError("Could not authenticate firebase user");
        }
    }

    /**
     * Success, cancel and failure listeners only log; the broadcast to the rest of the app comes
     * from onFirebaseSignIn.
     */
    private void onFirebaseSignInSuccess(AuthResult authResult) {
        debugLog("Firebase auth result: " + authResult);
    }

    private void onFirebaseSignInCancelled() {
        logInfo("Firebase auth cancelled");
    }

    private void onFirebaseSignInFailed(Exception e) {
        logError("Could not identify firebase user: " + e);
    }

    /**
     * Removes userId's like entry from a workout comment or reply; same guards and reply rule as
     * addWorkoutCommentLike. Removing an entry that is not there leaves the tree unchanged.
     */
    public void removeWorkoutCommentLike(int workoutId, String userId, String commentId, String replyToId) {
        if (workoutId < 1 || StringUtils2.isNullOrEmpty(userId)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance().getReference();
        }

        String key = WORKOUT_PREFIX + workoutId;

        if (replyToId != null && replyToId.length() > 0) {
            rootRef.child(ROOT)
                    .child(WORKOUTS)
                    .child(ALL)
                    .child(key)
                    .child(REPLIES)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .child(userId)
                    .removeValue();
        } else {
            rootRef.child(ROOT)
                    .child(WORKOUTS)
                    .child(ALL)
                    .child(key)
                    .child(COMMENTS)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .child(userId)
                    .removeValue();
        }
    }

    /**
     * Adds value to a workout comment's rating counter by reading meta/rc once and writing back
     * the sum. There is no userId check, and the path always uses the comments node, so commentId
     * must be a top-level key.
     */
    public void incrementWorkoutCommentRating(int workoutId,
                                              String commentId,
                                              int value) {
        if (workoutId < 1) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        final String key = WORKOUT_PREFIX + workoutId;

        rootRef.child(ROOT)
                .child(WORKOUTS)
                .child(ALL)
                .child(key)
                .child(COMMENTS)
                .child(commentId)
                .child(META)
                .child(RC)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // A missing counter counts as 0; the value is parsed through its string
                        // form, so a Long or a numeric string both work and a non-integer string
                        // throws NumberFormatException.
                        long curVal = dataSnapshot.getValue() != null ?
                                Long.valueOf(String.valueOf(dataSnapshot.getValue())) : 0;

                        Map<String, Object> c = new HashMap<>();
                        // Example: a stored rc of 4 with value -1 writes 3; a missing rc with
                        // value 1 writes 1.
                        c.put(RC, curVal + value);

                        // Written through updateChildren on meta so the other meta fields stay in
                        // place.
                        rootRef.child(ROOT)
                                .child(WORKOUTS)
                                .child(ALL)
                                .child(key)
                                .child(COMMENTS)
                                .child(commentId)
                                .child(META)
                                .updateChildren(c);
                    }

                    // A cancelled read leaves the counter unchanged and reports nothing to the
                    // caller.
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
    }

    /**
     * Removes userId's like from a recipe comment or reply under the recipe_ keyed node; a
     * non-empty replyToId selects replies, otherwise comments.
     */
    public void removeRecipeCommentLike(int recipeId, String userId, String commentId, String replyToId) {
        if (recipeId < 1 || StringUtils2.isNullOrEmpty(userId)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = RECIPE_PREFIX + recipeId;

        if (replyToId != null && replyToId.length() > 0) {
            rootRef.child(ROOT)
                    .child(RECIPES)
                    .child(ALL)
                    .child(key)
                    .child(REPLIES)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .child(userId)
                    .removeValue();
        } else {
            rootRef.child(ROOT)
                    .child(RECIPES)
                    .child(ALL)
                    .child(key)
                    .child(COMMENTS)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .child(userId)
                    .removeValue();
        }
    }

    /**
     * Removes userId's like from a custom recipe comment or reply under the cr_ keyed node; ids
     * below 1 and empty user ids are ignored.
     */
    public void removeCustomRecipeCommentLike(int recipeId, String userId, String commentId, String replyToId) {
        if (recipeId < 1 || StringUtils2.isNullOrEmpty(userId)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = CR_PREFIX + recipeId;

        if (replyToId != null && replyToId.length() > 0) {
            rootRef.child(ROOT)
                    .child(CR)
                    .child(ALL)
                    .child(key)
                    .child(REPLIES)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .child(userId)
                    .removeValue();
        } else {
            rootRef.child(ROOT)
                    .child(CR)
                    .child(ALL)
                    .child(key)
                    .child(COMMENTS)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .child(userId)
                    .removeValue();
        }
    }

    /**
     * Marks a custom recipe comment or reply as liked by userId with the value 1 under meta/lb;
     * the same reply rule as the other like methods applies.
     */
    public void addCustomRecipeCommentLike(int recipeId, String userId, String commentId, String replyToId) {
        if (recipeId < 1 || StringUtils2.isNullOrEmpty(userId)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = CR_PREFIX + recipeId;

        if (replyToId != null && replyToId.length() > 0) {
            Map<String, Object> c = new HashMap<>();
            c.put(userId, 1);

            rootRef.child(ROOT)
                    .child(CR)
                    .child(ALL)
                    .child(key)
                    .child(REPLIES)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .updateChildren(c);
        } else {
            Map<String, Object> c = new HashMap<>();
            c.put(userId, 1);

            rootRef.child(ROOT)
                    .child(CR)
                    .child(ALL)
                    .child(key)
                    .child(COMMENTS)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .updateChildren(c);
        }
    }

    /**
     * Adds value to a custom recipe comment's rating counter by read-then-write on meta/rc; a
     * missing counter starts at 0.
     */
    public void incrementCustomRecipeCommentRating(int recipeId,
                                                   String commentId,
                                                   int value) {
        if (recipeId < 1) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        final String key = CR_PREFIX + recipeId;

        rootRef.child(ROOT)
                .child(CR)
                .child(ALL)
                .child(key)
                .child(COMMENTS)
                .child(commentId)
                .child(META)
                .child(RC)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        long curVal = dataSnapshot.getValue() != null ?
                                Long.valueOf(String.valueOf(dataSnapshot.getValue())) : 0;

                        Map<String, Object> c = new HashMap<>();
                        c.put(RC, curVal + value);

                        rootRef.child(ROOT)
                                .child(CR)
                                .child(ALL)
                                .child(key)
                                .child(COMMENTS)
                                .child(commentId)
                                .child(META)
                                .updateChildren(c);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
    }

    /**
     * Adds value to a recipe comment's rating counter by read-then-write on meta/rc; for example
     * rc 10 and value 2 write 12.
     */
    public void incrementRecipeCommentRating(int recipeId,
                                             String commentId,
                                             int value) {
        if (recipeId < 1) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        final String key = RECIPE_PREFIX + recipeId;

        rootRef.child(ROOT)
                .child(RECIPES)
                .child(ALL)
                .child(key)
                .child(COMMENTS)
                .child(commentId)
                .child(META)
                .child(RC)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        long curVal = dataSnapshot.getValue() != null ?
                                Long.valueOf(String.valueOf(dataSnapshot.getValue())) : 0;

                        Map<String, Object> c = new HashMap<>();
                        c.put(RC, curVal + value);

                        rootRef.child(ROOT)
                                .child(RECIPES)
                                .child(ALL)
                                .child(key)
                                .child(COMMENTS)
                                .child(commentId)
                                .child(META)
                                .updateChildren(c);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
    }

    /**
     * Removes userId's like from a blog comment or reply. Blog nodes sit under the post creator's
     * id, so senderUserId must be the id the post was stored under by postBlogComment, or the path
     * misses.
     */
    public void removeBlogCommentLike(int senderUserId, int postId, String userId,
                                      String commentId, String replyToId) {
        if (postId < 1 || StringUtils2.isNullOrEmpty(userId)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = String.valueOf(postId);

        if (replyToId != null && replyToId.length() > 0) {
            rootRef.child(ROOT)
                    .child(BLOG)
                    .child(ALL)
                    .child(String.valueOf(senderUserId))
                    .child(key)
                    .child(REPLIES)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .child(userId)
                    .removeValue();
        } else {
            rootRef.child(ROOT)
                    .child(BLOG)
                    .child(ALL)
                    .child(String.valueOf(senderUserId))
                    .child(key)
                    .child(COMMENTS)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .child(userId)
                    .removeValue();
        }
    }

    /**
     * Marks a blog comment or reply as liked by userId under the creator-keyed blog path; the post
     * id, not a prefixed key, names the post node.
     */
    public void addBlogCommentLike(int senderUserId, int postId, String userId, String commentId, String replyToId) {
        if (postId < 1 || StringUtils2.isNullOrEmpty(userId)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = String.valueOf(postId);

        if (replyToId != null && replyToId.length() > 0) {
            Map<String, Object> c = new HashMap<>();
            c.put(userId, 1);

            rootRef.child(ROOT)
                    .child(BLOG)
                    .child(ALL)
                    .child(String.valueOf(senderUserId))
                    .child(key)
                    .child(REPLIES)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .updateChildren(c);
        } else {
            Map<String, Object> c = new HashMap<>();
            c.put(userId, 1);

            rootRef.child(ROOT)
                    .child(BLOG)
                    .child(ALL)
                    .child(String.valueOf(senderUserId))
                    .child(key)
                    .child(COMMENTS)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .updateChildren(c);
        }
    }

    /**
     * Adds value to a blog comment's rating counter; ratingId is the post id used as the node key,
     * and senderUserId must be the post creator's id so the path matches where the comment was
     * stored.
     */
    public void incrementBlogCommentRating(int senderUserId,
                                           int ratingId,
                                           String commentId,
                                           int value) {
        if (ratingId < 1) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        final String key = String.valueOf(ratingId);

        rootRef.child(ROOT)
                .child(BLOG)
                .child(ALL)
                .child(String.valueOf(senderUserId))
                .child(key)
                .child(COMMENTS)
                .child(commentId)
                .child(META)
                .child(RC)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        long curVal = dataSnapshot.getValue() != null ?
                                Long.valueOf(String.valueOf(dataSnapshot.getValue())) : 0;

                        Map<String, Object> c = new HashMap<>();
                        c.put(RC, curVal + value);

                        rootRef.child(ROOT)
                                .child(BLOG)
                                .child(ALL)
                                .child(String.valueOf(senderUserId))
                                .child(key)
                                .child(COMMENTS)
                                .child(commentId)
                                .child(META)
                                .updateChildren(c);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
    }

    /**
     * Marks an article comment or reply as liked by userId under meta/lb; commentKey is the pushed
     * comment key, and a non-empty replyToId selects replies.
     */
    public void addArticleCommentLike(int articleId, String userId, String commentKey,
                                      String replyToId) {
        if (articleId < 1 || StringUtils2.isNullOrEmpty(userId)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = ARTICLE_PREFIX + articleId;

        if (replyToId != null && replyToId.length() > 0) {
            Map<String, Object> c = new HashMap<>();
            c.put(userId, 1);

            rootRef.child(ROOT)
                    .child(ARTICLES)
                    .child(ALL)
                    .child(key)
                    .child(REPLIES)
                    .child(commentKey)
                    .child(META)
                    .child(LB)
                    .updateChildren(c);
        } else {
            Map<String, Object> c = new HashMap<>();
            c.put(userId, 1);

            rootRef.child(ROOT)
                    .child(ARTICLES)
                    .child(ALL)
                    .child(key)
                    .child(COMMENTS)
                    .child(commentKey)
                    .child(META)
                    .child(LB)
                    .updateChildren(c);
        }
    }

    /**
     * Removes userId's like from an article comment or reply; with ids below 1 or an empty user id
     * nothing happens.
     */
    public void removeArticleCommentLike(int articleId, String userId, String commentId,
                                         String replyToId) {
        if (articleId < 1 || StringUtils2.isNullOrEmpty(userId)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = ARTICLE_PREFIX + articleId;

        if (replyToId != null && replyToId.length() > 0) {
            rootRef.child(ROOT)
                    .child(ARTICLES)
                    .child(ALL)
                    .child(key)
                    .child(REPLIES)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .child(userId)
                    .removeValue();
        } else {
            rootRef.child(ROOT)
                    .child(ARTICLES)
                    .child(ALL)
                    .child(key)
                    .child(COMMENTS)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .child(userId)
                    .removeValue();
        }
    }

    /**
     * Adds value to an article comment's rating counter by reading meta/rc once and writing back
     * the sum; top-level comments only, since the path always uses comments.
     */
    public void incrementArticleCommentRating(int articleId,
                                              String commentId,
                                              int value) {
        if (articleId < 1) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        final String key = ARTICLE_PREFIX + articleId;

        rootRef.child(ROOT)
                .child(ARTICLES)
                .child(ALL)
                .child(key)
                .child(COMMENTS)
                .child(commentId)
                .child(META)
                .child(RC)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        long curVal = dataSnapshot.getValue() != null ?
                                Long.valueOf(String.valueOf(dataSnapshot.getValue())) : 0;

                        Map<String, Object> c = new HashMap<>();
                        c.put(RC, curVal + value);

                        rootRef.child(ROOT)
                                .child(ARTICLES)
                                .child(ALL)
                                .child(key)
                                .child(COMMENTS)
                                .child(commentId)
                                .child(META)
                                .updateChildren(c);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
    }

    /**
     * Posts a workout comment or, when replyToId is non-null, a reply. Returns silently when
     * workout, user or text is null; the mention list is emptied by the post-write step only if
     * the write reports no error.
     */
    public void postWorkoutComment(Workout workout, String replyToId, UserComment currentUser, String comment,
                                   Map<String, Integer> validUsers, ArrayList<UserComment> mentionedUsers) {
        if (workout == null || currentUser == null || comment == null) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = WORKOUT_PREFIX + workout.realmGet$id();

        // write base info
        DatabaseReference workoutRef = rootRef.child(ROOT)
                .child(WORKOUTS)
                .child(ALL)
                .child(key);

        // Send time is whole seconds since the epoch in UTC; e.g. 1,700,000,000,500 ms gives
        // 1,700,000,000.0.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        double sentAt = TimeUnit.MILLISECONDS
                .toSeconds(calendar.getTimeInMillis());
        // The seconds value has no fraction, so rounding only turns it into the long stored under
        // order.
        long orderValue = Math.round(sentAt);

        // Any non-null replyToId, even an empty one, stores the entry as a reply; the like methods
        // instead need a non-empty id to pick replies.
        DatabaseReference commentsRef = replyToId != null ?
                workoutRef.child(REPLIES) :
                workoutRef.child(COMMENTS);

        // push().getKey() creates the unique, time-ordered key locally without writing anything;
        // the data is written later in writeComment.
        final String commentKey = commentsRef
                .push()
                .getKey();

        final Map<String, Object> c = new HashMap<>();

        // Only replies carry the parent key, which lets deleting a parent find and remove its
        // replies.
        if (replyToId != null) {
            c.put(CID, replyToId);
        }

        c.put(SENT_AT, sentAt);
        c.put(SENDER_ID, currentUser.getUserId());
        c.put(MESSAGE, comment);
        c.put(SENDER_THUMB, currentUser.getThumb());
        c.put(SENDER_U, currentUser.getTitle());
        // Language is always "all" for comments posted through this class.
        c.put(LANGUAGE, "all");

        // The lambda runs after the current user's meta write completes, and receives that write's
        // error.
        writeComment(workout.realmGet$id(), c, workoutRef, commentsRef, currentUser, commentKey, validUsers, mentionedUsers, orderValue,
                CommentEventApi.ContentType.WORKOUT, (databaseError, databaseReference) ->
                        onWorkoutCommentWritten(mentionedUsers, workout, currentUser, commentKey, comment,
                                replyToId, databaseError, databaseReference));
    }

    /**
     * Posts a recipe comment or reply under the recipe_ keyed node, with the same null guards,
     * timestamp and key rules as the workout version.
     */
    public void postRecipeComment(RecipeDetail recipe, String replyToId, UserComment currentUser, String comment,
                                  Map<String, Integer> validUsers, ArrayList<UserComment> mentionedUsers) {
        if (recipe == null || currentUser == null || comment == null) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = RECIPE_PREFIX + recipe.realmGet$id();

        // write base info
        DatabaseReference recipeRef = rootRef.child(ROOT)
                .child(RECIPES)
                .child(ALL)
                .child(key);

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        double sentAt = TimeUnit.MILLISECONDS
                .toSeconds(calendar.getTimeInMillis());
        long orderValue = Math.round(sentAt);

        DatabaseReference commentsRef = replyToId != null ?
                recipeRef.child(REPLIES) :
                recipeRef.child(COMMENTS);

        final String commentKey = commentsRef
                .push()
                .getKey();

        final Map<String, Object> c = new HashMap<>();

        if (replyToId != null) {
            c.put(CID, replyToId);
        }

        c.put(SENT_AT, sentAt);
        c.put(SENDER_ID, currentUser.getUserId());
        c.put(MESSAGE, comment);
        c.put(SENDER_THUMB, currentUser.getThumb());
        c.put(SENDER_U, currentUser.getTitle());
        c.put(LANGUAGE, "all");

        // Mentions are sent later only if validUsers is non-empty, see onRecipeCommentWritten.
        writeComment(recipe.realmGet$id(), c, recipeRef, commentsRef, currentUser, commentKey, validUsers, mentionedUsers, orderValue,
                CommentEventApi.ContentType.RECIPE, (databaseError, databaseReference) ->
                        onRecipeCommentWritten(validUsers, mentionedUsers, recipe, currentUser, commentKey, comment,
                                replyToId, databaseError, databaseReference));
    }

    /**
     * Posts a custom recipe comment or reply under the cr_ keyed node; mentionedUsers must be
     * non-null here because the post-write step uses it without a check.
     */
    public void postCustomRecipeComment(CustomRecipeDetail customRecipe, String replyToId,
                                        UserComment currentUser, String comment,
                                        Map<String, Integer> validUsers, ArrayList<UserComment> mentionedUsers) {
        if (customRecipe == null || currentUser == null || comment == null) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = CR_PREFIX + customRecipe.realmGet$id();

        // write base info
        DatabaseReference recipeRef = rootRef.child(ROOT)
                .child(CR)
                .child(ALL)
                .child(key);

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        double sentAt = TimeUnit.MILLISECONDS
                .toSeconds(calendar.getTimeInMillis());
        long orderValue = Math.round(sentAt);

        DatabaseReference commentsRef = replyToId != null ?
                recipeRef.child(REPLIES) :
                recipeRef.child(COMMENTS);

        final String commentKey = commentsRef
                .push()
                .getKey();

        final Map<String, Object> c = new HashMap<>();

        if (replyToId != null) {
            c.put(CID, replyToId);
        }

        c.put(SENT_AT, sentAt);
        c.put(SENDER_ID, currentUser.getUserId());
        c.put(MESSAGE, comment);
        c.put(SENDER_THUMB, currentUser.getThumb());
        c.put(SENDER_U, currentUser.getTitle());
        c.put(LANGUAGE, "all");

        writeComment(customRecipe.realmGet$id(), c, recipeRef, commentsRef, currentUser, commentKey,
                validUsers, mentionedUsers, orderValue, CommentEventApi.ContentType.CUSTOM_RECIPE,
                (databaseError, databaseReference) ->
                        onCustomRecipeCommentWritten(mentionedUsers, customRecipe, currentUser,
                                commentKey, comment, replyToId, databaseError, databaseReference));
    }

    /**
     * Posts a blog comment or reply and handles its notifications inline: on success it drops self
     * mentions, broadcasts the comment, and sends either a mention call or an owner notification.
     */
    public void postBlogComment(Post post, String replyToId, UserComment currentUser, String comment,
                                Map<String, Integer> validUsers, ArrayList<UserComment> mentionedUsers) {
        if (post == null || currentUser == null || comment == null) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        // The post node is named by the plain post id under the creator's user id, unlike the
        // other content types which use a prefixed key.
        String key = String.valueOf(post.realmGet$id());

        // write base info
        DatabaseReference blogRef = rootRef.child(ROOT)
                .child(BLOG)
                .child(ALL)
                .child(String.valueOf(post.realmGet$createdUserId()))
                .child(key);

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        double sentAt = TimeUnit.MILLISECONDS
                .toSeconds(calendar.getTimeInMillis());
        long orderValue = Math.round(sentAt);

        DatabaseReference commentsRef = replyToId != null ?
                blogRef.child(REPLIES) :
                blogRef.child(COMMENTS);

        final String commentKey = commentsRef
                .push()
                .getKey();

        final Map<String, Object> c = new HashMap<>();

        if (replyToId != null) {
            c.put(CID, replyToId);
        }

        c.put(SENT_AT, sentAt);
        c.put(SENDER_ID, currentUser.getUserId());
        c.put(MESSAGE, comment);
        c.put(SENDER_THUMB, currentUser.getThumb());
        c.put(SENDER_U, currentUser.getTitle());
        c.put(LANGUAGE, "all");

        // Passes no content type, so onCommentsChanged receives null for blog comments.
        writeComment(post.realmGet$id(), c, blogRef, commentsRef, currentUser, commentKey, validUsers, mentionedUsers, orderValue, null,
                new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(@Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {
                        // Self-mention removal, broadcast and notifications all run only when the
                        // user meta write reported no error.
                        if (databaseError == null) {
                            // remove self mentions
                            for (int i = 0; i < mentionedUsers.size(); i++) {
                                UserComment user = mentionedUsers.get(i);

                                // Compares each mentioned user with the session user; the index is
                                // stepped back after a removal so the element shifting into this
                                // slot is also checked, as in the custom recipe step.
                                if (user.getUserId() == UserSessionManager.getInstance(
                                        getContext()).getUserId()) {
                                    mentionedUsers.remove(i);

                                    i--;
                                }
                            }

                            // notify of comment added
                            broadcastBlogComment(c, commentKey, post);

                            // Remaining mentions take priority: the post owner is then not sent a
                            // separate comment notification.
                            if (mentionedUsers.size() > 0) {
                                ApiClient.getInstance(getContext())
                                        .executeCallAsync(new CommentApi(getContext(), CommentApi.CommentAction.MENTION)
                                                        .setContentId(post.realmGet$id())
                                                        .setReqType("blog")
                                                        .setSenderId(currentUser.getUserId())
                                                        .setCommentId(commentKey)
                                                        .setComment(comment)
                                                        .setParentCommentId(replyToId)
                                                        .setMentionedUsers(mentionedUsers),
                                                new ApiCallback() {
                                                    @Override
                                                    public void onSuccess(ApiCallBase api) {
                                                        logInfo("API success : true");
                                                    }

                                                    @Override
                                                    public void onError(ApiCallBase api, int errorCode, String errorMsg, ApiError apiError) {
                                                        AppUtils.assertSilently(false);

                                                        logError("API call failed (" + api.getClass() + "): " + errorMsg);
                                                    }
                                                });
                            } else {
                                // notify the owner of the blog
                                if (UserSessionManager.getInstance(getContext()).getUserId() != post.realmGet$createdUserId()) {
                                    // The owner is notified only when the session user is not the
                                    // post creator, and the call still passes the now empty
                                    // mention list.
                                    ApiClient.getInstance(getContext())
                                            .executeCallAsync(new CommentApi(getContext(), CommentApi.CommentAction.COMMENT)
                                                            .setContentId(post.realmGet$id())
                                                            .setReqType("blog")
                                                            .setSenderId(currentUser.getUserId())
                                                            .setCommentId(commentKey)
                                                            .setComment(comment)
                                                            .setParentCommentId(replyToId)
                                                            .setMentionedUsers(mentionedUsers),
                                                    new ApiCallback() {
                                                        @Override
                                                        public void onSuccess(ApiCallBase api) {
                                                            logInfo("API success : true");
                                                        }

                                                        @Override
                                                        public void onError(ApiCallBase api, int errorCode, String errorMsg, ApiError apiError) {
                                                            AppUtils.assertSilently(false);

                                                            logError("API call failed (" + api.getClass() + "): " + errorMsg);
                                                        }
                                                    });
                                }
                            }
                        }

                        // The mention list is cleared on both success and error.
                        if (mentionedUsers != null) {
                            mentionedUsers.clear();
                        }
                    }
                });
    }

    /**
     * Posts an article comment or reply under the article_ keyed node; the post-write step
     * broadcasts it and sends mentions.
     */
    public void postArticleComment(Article article, String replyToId, UserComment currentUser, String comment,
                                   Map<String, Integer> validUsers, ArrayList<UserComment> mentionedUsers) {
        if (article == null || currentUser == null || comment == null) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = ARTICLE_PREFIX + article.realmGet$articleId();

        // write base info
        DatabaseReference articleRef = rootRef.child(ROOT)
                .child(ARTICLES)
                .child(ALL)
                .child(key);

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        double sentAt = TimeUnit.MILLISECONDS
                .toSeconds(calendar.getTimeInMillis());
        long orderValue = Math.round(sentAt);

        DatabaseReference commentsRef = replyToId != null ?
                articleRef.child(REPLIES) :
                articleRef.child(COMMENTS);

        final String commentKey = commentsRef
                .push()
                .getKey();

        final Map<String, Object> c = new HashMap<>();

        if (replyToId != null) {
            c.put(CID, replyToId);
        }

        c.put(SENT_AT, sentAt);
        c.put(SENDER_ID, currentUser.getUserId());
        c.put(MESSAGE, comment);
        c.put(SENDER_THUMB, currentUser.getThumb());
        c.put(SENDER_U, currentUser.getTitle());
        c.put(LANGUAGE, "all");

        // Passes no content type, so onCommentsChanged receives null for article comments.
        writeComment(article.realmGet$articleId(), c, articleRef, commentsRef, currentUser, commentKey, validUsers, mentionedUsers, orderValue, null,
                (databaseError, databaseReference) ->
                        onArticleCommentWritten(mentionedUsers, article, currentUser,
                                commentKey, comment,
                                replyToId, c, databaseError, databaseReference));
    }

    /**
     * Merges a user's title and thumb into users/user_<id>/meta. A null user writes nothing but
     * still calls onComplete with a null error and a null reference, so callers' post-write steps
     * run anyway.
     */
    public void updateUserMeta(UserComment user, DatabaseReference.CompletionListener onComplete) {
        if (user == null) {
            if (onComplete != null) {
                onComplete.onComplete(null, null);
            }

            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        // The node key is the prefix plus the numeric id, e.g. user id 42 gives "user_42".
        String key = USER_PREFIX + user.getUserId();

        // write base info
        DatabaseReference userMetaRef = rootRef.child(ROOT)
                .child(USERS)
                .child(key)
                .child(META);

        Map<String, Object> c = new HashMap<>();

        String title = user.getTitle();
        String thumb = user.getThumb();

        // Null or empty values are stored as empty strings, so a missing title overwrites any
        // earlier stored title.
        c.put(TITLE, !StringUtils2.isNullOrEmpty(title) ? title : "");
        c.put(THUMB, !StringUtils2.isNullOrEmpty(thumb) ? thumb : "");

        // onComplete may be null; the write then completes without a callback.
        userMetaRef.updateChildren(c, onComplete);
    }

    /**
     * Returns the last fetched custom token, or null before the first fetch and after signOut.
     */
    public String getUserToken() {
        return userToken;
    }

    /**
     * Signs in to Firebase with a custom token; before onInitialize auth is null and the call does
     * nothing.
     */
    public void signInWithToken(@NonNull String token) {
        if (auth == null) {
            return;
        }

        // All four listeners are attached to the same task; only the complete listener broadcasts,
        // the rest log.
        auth.signInWithCustomToken(token)
                .addOnCompleteListener(this::onFirebaseSignIn)
                .addOnCanceledListener(this::onFirebaseSignInCancelled)
                .addOnFailureListener(this::onFirebaseSignInFailed)
                .addOnSuccessListener(this::onFirebaseSignInSuccess);
    }

    /**
     * Null until onInitialize has run.
     */
    public FirebaseStorage getStorage() {
        return storage;
    }

    /**
     * Sets or clears userId's like on a blog post, refreshes the post's stored like count, and
     * notifies the post creator unless the creator liked their own post. blogId values below 1 are
     * ignored; blogCreatedByUserId must match the id the post is stored under.
     */
    public void setBlogLike(int blogCreatedByUserId, int blogId, int userId, boolean isLiked) {
        if (blogId < 1) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = String.valueOf(blogId);

        DatabaseReference likeRef = rootRef
                .child(ROOT)
                .child(BLOG)
                .child(ALL)
                .child(String.valueOf(blogCreatedByUserId))
                .child(key)
                .child(LIKES);

        // Liking writes userId with the value 1; unliking deletes that child, so the number of
        // children equals the number of likes.
        if (isLiked) {
            Map<String, Object> c = new HashMap<>();

            c.put(String.valueOf(userId), 1);

            likeRef.updateChildren(c);
        } else {
            likeRef.child(String.valueOf(userId)).removeValue();
        }

        // The count is read after the write or removal is queued, then copied to blogL/<blogId>/c;
        // e.g. three liking users write 3.
        likeRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                long nRows = dataSnapshot.getChildrenCount();

                // The count node is keyed by blog id alone, without the creator id used in the
                // like path.
                rootRef.child(ROOT)
                        .child(BLOG_LIKES)
                        .child(key)
                        .child("c")
                        .setValue(Long.valueOf(nRows));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

        // Users liking or unliking their own post get no notification call; others trigger LikeApi
        // with the liked flag.
        if (blogCreatedByUserId != userId) {
            // notification
            ApiClient.getInstance(getContext())
                    .executeCallAsync(new LikeApi(getContext())
                                    .setContentId(blogId)
                                    .setReqType("blog")
                                    .setOwnerId(blogCreatedByUserId)
                                    .setSenderId(userId)
                                    .setLiked(isLiked),
                            new ApiCallback() {
                                @Override
                                public void onSuccess(ApiCallBase api) {
                                    logInfo("API success : true");
                                }

                                @Override
                                public void onError(ApiCallBase api, int errorCode, String errorMsg, ApiError apiError) {
                                    AppUtils.assertSilently(false);

                                    logError("API call failed (" + api.getClass() + "): " + errorMsg);
                                }
                            });
        }
    }

    /**
     * Called by writeComment after each new comment and by the delete methods after reply cleanup,
     * with null contentType for articles and blog posts.
     */
    public void onCommentsChanged(DatabaseReference ref, int referenceId,
                                  CommentEventApi.ContentType contentType) {
        // Hook for comment count changes; currently does nothing.
    }

    /**
     * Reports through listener how many top-level comments an article has; replies sit in a
     * separate node and are not counted. listener may be null.
     */
    public void countArticleComments(int articleId, CommentCountListener listener) {
        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = ARTICLE_PREFIX + articleId;

        rootRef.child(ROOT)
                .child(ARTICLES)
                .child(ALL)
                .child(key)
                .child(COMMENTS)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        if (listener != null) {
                            // A cancelled read reports failure with a count of 0.
                            listener.onResult(false, 0);
                        }
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        if (listener != null) {
                            // The count is the number of direct children of the comments node,
                            // each one a pushed comment key.
                            listener.onResult(true, dataSnapshot.getChildrenCount());
                        }
                    }
                });
    }

    /**
     * Marks a recipe comment or reply as liked by userId with the value 1 under meta/lb; ids below
     * 1 and empty user ids are ignored.
     */
    public void addRecipeCommentLike(int recipeId, String userId, String commentId, String replyToId) {
        if (recipeId < 1 || StringUtils2.isNullOrEmpty(userId)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = RECIPE_PREFIX + recipeId;

        if (replyToId != null && replyToId.length() > 0) {
            Map<String, Object> c = new HashMap<>();
            c.put(userId, 1);

            rootRef.child(ROOT)
                    .child(RECIPES)
                    .child(ALL)
                    .child(key)
                    .child(REPLIES)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .updateChildren(c);
        } else {
            Map<String, Object> c = new HashMap<>();
            c.put(userId, 1);

            rootRef.child(ROOT)
                    .child(RECIPES)
                    .child(ALL)
                    .child(key)
                    .child(COMMENTS)
                    .child(commentId)
                    .child(META)
                    .child(LB)
                    .updateChildren(c);
        }
    }

    /**
     * Deletes a workout comment or reply. For a reply only that entry and any latest-comments copy
     * go; for a top-level comment its replies are found by meta/cid and removed too. Ids below 1
     * and empty keys are ignored.
     */
    public void deleteWorkoutComment(int workoutId, String commentKey, String replyToId) {
        if (workoutId < 1 || StringUtils2.isNullOrEmpty(commentKey)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = WORKOUT_PREFIX + workoutId;

        final DatabaseReference workoutRef = rootRef
                .child(ROOT)
                .child(WORKOUTS)
                .child(ALL)
                .child(key);

        // A non-empty replyToId means commentKey is a reply key; null or empty means a top-level
        // key.
        if (replyToId != null && replyToId.length() > 0) {
            workoutRef.child(REPLIES).child(commentKey).removeValue();
            // Replies never enter latestComments, so this removal only matters if the same key was
            // stored there.
            workoutRef.child(LATEST_COMMENTS).child(commentKey).removeValue();
        } else {
            workoutRef.child(COMMENTS).child(commentKey).removeValue();
            workoutRef.child(LATEST_COMMENTS).child(commentKey).removeValue();

            // Finds replies whose meta/cid equals the deleted key, which postWorkoutComment sets
            // for every reply.
            workoutRef.child(REPLIES).orderByChild("meta/" + CID).equalTo(commentKey).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // The change hook runs even when the reply query is cancelled, after the
                    // comment itself was removed.
                    onCommentsChanged(workoutRef, workoutId, CommentEventApi.ContentType.WORKOUT);
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    for (DataSnapshot childDataSnapshot : dataSnapshot.getChildren()) {
                        childDataSnapshot.getRef().removeValue();
                    }

                    onCommentsChanged(workoutRef, workoutId, CommentEventApi.ContentType.WORKOUT);
                }
            });
        }
    }

    /**
     * Deletes a recipe comment or reply with the same steps as deleteWorkoutComment, under the
     * recipe_ keyed node.
     */
    public void deleteRecipeComment(int recipeId, String commentKey, String replyToId) {
        if (recipeId < 1 || StringUtils2.isNullOrEmpty(commentKey)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = RECIPE_PREFIX + recipeId;

        final DatabaseReference recipeRef = rootRef
                .child(ROOT)
                .child(RECIPES)
                .child(ALL)
                .child(key);

        if (replyToId != null && replyToId.length() > 0) {
            recipeRef.child(REPLIES).child(commentKey).removeValue();
            recipeRef.child(LATEST_COMMENTS).child(commentKey).removeValue();
        } else {
            recipeRef.child(COMMENTS).child(commentKey).removeValue();
            recipeRef.child(LATEST_COMMENTS).child(commentKey).removeValue();

            // Each matching reply is removed separately once the query returns; onCommentsChanged
            // runs after all removals are queued.
            recipeRef.child(REPLIES).orderByChild("meta/" + CID).equalTo(commentKey).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    onCommentsChanged(recipeRef, recipeId, CommentEventApi.ContentType.RECIPE);
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    for (DataSnapshot childDataSnapshot : dataSnapshot.getChildren()) {
                        childDataSnapshot.getRef().removeValue();
                    }

                    onCommentsChanged(recipeRef, recipeId, CommentEventApi.ContentType.RECIPE);
                }
            });
        }
    }

    /**
     * Deletes a custom recipe comment or reply with the same steps as deleteWorkoutComment, under
     * the cr_ keyed node.
     */
    public void deleteCustomRecipeComment(int recipeId, String commentKey, String replyToId) {
        if (recipeId < 1 || StringUtils2.isNullOrEmpty(commentKey)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = CR_PREFIX + recipeId;

        final DatabaseReference recipeRef = rootRef
                .child(ROOT)
                .child(CR)
                .child(ALL)
                .child(key);

        if (replyToId != null && replyToId.length() > 0) {
            recipeRef.child(REPLIES).child(commentKey).removeValue();
            recipeRef.child(LATEST_COMMENTS).child(commentKey).removeValue();
        } else {
            recipeRef.child(COMMENTS).child(commentKey).removeValue();
            recipeRef.child(LATEST_COMMENTS).child(commentKey).removeValue();

            recipeRef.child(REPLIES).orderByChild("meta/" + CID).equalTo(commentKey).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    onCommentsChanged(recipeRef, recipeId, CommentEventApi.ContentType.CUSTOM_RECIPE);
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    for (DataSnapshot childDataSnapshot : dataSnapshot.getChildren()) {
                        childDataSnapshot.getRef().removeValue();
                    }

                    onCommentsChanged(recipeRef, recipeId, CommentEventApi.ContentType.CUSTOM_RECIPE);
                }
            });
        }
    }

    /**
     * Deletes a blog comment or reply under the creator-keyed path; senderUserId must be the post
     * creator's id. A reply deletion calls onCommentsChanged at once, a top-level one after reply
     * cleanup.
     */
    public void deleteBlogComment(int senderUserId, int postId, String commentKey, String replyToId) {
        if (postId < 1 || StringUtils2.isNullOrEmpty(commentKey)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = String.valueOf(postId);

        final DatabaseReference blogRef = rootRef
                .child(ROOT)
                .child(BLOG)
                .child(ALL)
                .child(String.valueOf(senderUserId))
                .child(key);

        if (replyToId != null && replyToId.length() > 0) {
            blogRef.child(REPLIES).child(commentKey).removeValue();
            blogRef.child(LATEST_COMMENTS).child(commentKey).removeValue();

            onCommentsChanged(blogRef, postId, null);
        } else {
            blogRef.child(COMMENTS).child(commentKey).removeValue();
            blogRef.child(LATEST_COMMENTS).child(commentKey).removeValue();

            blogRef.child(REPLIES).orderByChild("meta/" + CID).equalTo(commentKey).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    onCommentsChanged(blogRef, postId, null);
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    for (DataSnapshot childDataSnapshot : dataSnapshot.getChildren()) {
                        childDataSnapshot.getRef().removeValue();
                    }

                    onCommentsChanged(blogRef, postId, null);
                }
            });
        }

        // The removal broadcast is sent only for a null replyToId; an empty replyToId deletes a
        // top-level comment without broadcasting.
        if (replyToId == null) {
            // notify
            Intent intent = new Intent("notify_article_comment_removed");
            intent.putExtra("articleId", postId);
            intent.putExtra("key", commentKey);

            LocalBroadcastManager.getInstance(getContext())
                    .sendBroadcast(intent);
        }
    }

    /**
     * Deletes an article comment or reply and, for top-level comments, their replies found by
     * meta/cid.
     */
    public void deleteArticleComment(int articleId, String commentKey, String replyToId) {
        if (articleId < 1 || StringUtils2.isNullOrEmpty(commentKey)) {
            return;
        }

        if (rootRef == null) {
            rootRef = FirebaseDatabase.getInstance()
                    .getReference();
        }

        String key = ARTICLE_PREFIX + articleId;

        // Reply deletions call onCommentsChanged at once, since no reply cleanup query is needed.
        if (replyToId != null && replyToId.length() > 0) {
            final DatabaseReference articleRef = rootRef
                    .child(ROOT)
                    .child(ARTICLES)
                    .child(ALL)
                    .child(key);
            articleRef.child(REPLIES).child(commentKey).removeValue();
            articleRef.child(LATEST_COMMENTS).child(commentKey).removeValue();

            onCommentsChanged(articleRef, articleId, null);
        } else {
            final DatabaseReference articleRef = rootRef
                    .child(ROOT)
                    .child(ARTICLES)
                    .child(ALL)
                    .child(key);
            articleRef.child(COMMENTS).child(commentKey).removeValue();
            articleRef.child(LATEST_COMMENTS).child(commentKey).removeValue();

            articleRef.child(REPLIES).orderByChild("meta/" + CID).equalTo(commentKey).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    onCommentsChanged(articleRef, articleId, null);
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    for (DataSnapshot childDataSnapshot : dataSnapshot.getChildren()) {
                        childDataSnapshot.getRef().removeValue();
                    }

                    onCommentsChanged(articleRef, articleId, null);
                }
            });
        }

        // Listeners receive the article id and comment key so they can drop the comment from their
        // list; only a null replyToId sends it.
        if (replyToId == null) {
            // notify
            Intent intent = new Intent("notify_article_comment_removed");
            intent.putExtra("articleId", articleId);
            intent.putExtra("key", commentKey);

            LocalBroadcastManager.getInstance(getContext())
                    .sendBroadcast(intent);
        }
    }

    /**
     * Removes the oldest entries from the latest-comments snapshot so that, once the caller adds
     * one more, at most three remain. Children come in key order, and pushed keys sort by creation
     * time, so the first entries are the oldest.
     */
    protected void trimLatestComments(DatabaseReference latestCommentsRef, DataSnapshot dataSnapshot) {
        // only hold the latest 3 comments
        long curChildrenCount = dataSnapshot.getChildrenCount();

        // With fewer than three entries there is room for the new one, so nothing is removed.
        if (curChildrenCount < 3) {
            return;
        }

        Iterable<DataSnapshot> children = dataSnapshot.getChildren();

        List<String> keysToRemove = new ArrayList<>();

        int cIdx = 0;
        for (DataSnapshot c : children) {
            String itemKey = c.getKey();

            // Removes the first count minus two entries: with 5 entries indexes 0 to 2 go and 2
            // stay, with 3 entries only index 0 goes; adding the new comment then gives 3.
            if (cIdx < curChildrenCount - 3 + 1) {
                keysToRemove.add(itemKey);
            }

            cIdx++;
        }

        for (String key : keysToRemove) {
            // Setting null deletes the child; each removal is a separate write.
            latestCommentsRef.child(key).setValue(null);
        }
    }

    /**
     * Callback for countArticleComments: success is false and the count 0 when the read was
     * cancelled.
     */
    public interface CommentCountListener {
        void onResult(boolean success, long commentCount);
    }
}
