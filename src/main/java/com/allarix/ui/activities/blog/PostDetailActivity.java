/*
 * Shows one blog post and keeps its likes, comment count, comments and replies live. onCreate
 * reads the post id and takes the post from Realm or fetches it. onPostReady then binds the post
 * and attaches four database listeners that edit the shared comments list and notify the adapter,
 * and onDestroy detaches them. User actions write through FirebaseCommentManager and show up on
 * screen again through those listeners rather than by editing the list directly. Comment removals,
 * comment likes and comment unlikes also notify the server through CommentApi.
 */
package com.allarix.ui.activities.blog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.FirebaseCommentManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.firebase.ArticleComment;
import com.allarix.models.firebase.ArticleCommentListItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.UserComment;
import com.allarix.models.user.Post;
import com.allarix.models.user.User;
import com.allarix.net.api.CommentApi;
import com.allarix.net.api.blog.BlogDetail;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.friends.ImageViewingActivity;
import com.allarix.ui.adapters.community.ArticleCommentsAdapter;
import com.allarix.ui.views.CommentEditText;
import com.allarix.ui.views.UserCommentMentionView;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.allarix.utils.LikeKeysListener;
import com.allarix.utils.PostListener;
import com.allarix.utils.WrapContentLinearLayoutManager;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One blog post with its likes and comments. The post is read from Realm or fetched with
 * BlogDetail; likes, the comment count, comments and replies live in the Firebase database under
 * the post owner's blog node, the same nodes the feed and FirebaseCommentManager use.
 */
public class PostDetailActivity extends BaseActivity implements ArticleCommentsAdapter.ArticleCommentsAdapterListener {

    /**
     * The intent key start() stores the post id under.
     */
    private static final String POST_ID_EXTRA = "post_id";

    /**
     * Besides selecting the post, this id names the post's database node and is stamped on every
     * parsed comment.
     */
    private int postId;
    /**
     * This is null while the post is still loading or when loading failed, and the action methods
     * return early in that case.
     */
    private Post post;
    /**
     * With no logged-in user, likes and comments are ignored and nothing shows as liked.
     */
    private User currentUser;
    private FirebaseCommentManager commentManager;

    private ImageView userImage;
    private ImageView postImage;
    private ImageView likeIcon;
    private ImageView sendIcon;
    private TextView usernameView;
    private TextView contentView;
    private TextView dateView;
    private TextView likeCountView;
    private TextView commentCountView;
    private TextView mentionText;
    private View mentionContainer;
    private RecyclerView commentsList;
    private CommentEditText commentInput;
    private UserCommentMentionView mentionView;

    /**
     * This list backs the adapter directly. It holds top-level comments newest first, and each
     * comment carries its replies in childComments.
     */
    private final ArrayList<ArticleComment> comments = new ArrayList<>();
    private ArticleCommentsAdapter commentsAdapter;
    /**
     * Key of the top-level comment the next post replies under; null means a new top-level
     * comment. onClickReplyComment sets it and showReplyBar(false) clears it.
     */
    private String replyToKey;
    /**
     * Tracks whether the current user is among the likers, as last reported by the likes listener.
     * toggleLike sends the opposite value.
     */
    private boolean liked;

    /**
     * Set only in onPostReady, so a non-null value in onDestroy means the comment and reply
     * listeners are attached.
     */
    private DatabaseReference postRef;
    private LikeKeysListener likesListener;
    private PostListener commentCountListener;

    public static void start(Activity activity, int postId) {
        final Intent intent = new Intent(activity, PostDetailActivity.class);
        intent.putExtra(POST_ID_EXTRA, postId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_post_detail;
    }

    @Override
    protected String getScreenName() {
        return "Post";
    }

    @Override
    protected String getSourceIdentifier() {
        return "blog-detail";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    private final ChildEventListener commentListener = new ChildEventListener() {
        /**
         * Children arrive oldest first, so each new one goes on top and the list reads newest
         * first. A comment already shown is not added again.
         */
        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            ArticleComment comment = parseComment(snapshot);
            // The duplicate check matters because the same key could otherwise be inserted twice,
            // for example if the node is delivered again.
            if (comment != null && findComment(comment.getKey()) == null) {
                comments.add(0, comment);
                commentsAdapter.notifyItemInserted(0);
            }
        }

        /**
         * Replies are kept on the new copy so a like or an edit does not drop them.
         */
        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            ArticleComment comment = parseComment(snapshot);
            ArticleComment existing = comment != null ? findComment(comment.getKey()) : null;
            if (existing != null) {
                int index = comments.indexOf(existing);
                comment.setChildComments(existing.getChildComments());
                comment.setRc(existing.getRc());
                comments.set(index, comment);
                commentsAdapter.notifyItemChanged(index);
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            // Removal matches on the node key alone, so it works even when the removed node has no
            // readable meta.
            ArticleComment existing = findComment(snapshot.getKey());
            if (existing != null) {
                int index = comments.indexOf(existing);
                comments.remove(index);
                commentsAdapter.notifyItemRemoved(index);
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
     * Replies are stored apart from the comments and point at their comment through "cid"; they
     * are kept oldest first under that comment.
     */
    private final ChildEventListener replyListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            ArticleComment reply = parseComment(snapshot);
            // A reply whose parent comment is not in the list is skipped, and so is a reply
            // already present.
            ArticleComment parent = reply != null ? findComment(reply.getCid()) : null;
            if (parent != null && findReply(parent, reply.getKey()) < 0) {
                parent.getChildComments().add(reply);
                // The reply count follows the list size, so adding a third reply sets rc to 3.
                parent.setRc(parent.getChildComments().size());
                commentsAdapter.notifyItemChanged(comments.indexOf(parent));
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            ArticleComment reply = parseComment(snapshot);
            ArticleComment parent = reply != null ? findComment(reply.getCid()) : null;
            // An index of -1 for an unknown parent or reply means nothing is updated.
            int index = parent != null ? findReply(parent, reply.getKey()) : -1;
            if (index >= 0) {
                parent.getChildComments().set(index, reply);
                commentsAdapter.notifyItemChanged(comments.indexOf(parent));
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            // A removed node is not parsed, so every comment's replies are searched and the search
            // stops at the first match.
            for (ArticleComment parent : comments) {
                int index = findReply(parent, snapshot.getKey());
                if (index >= 0) {
                    parent.getChildComments().remove(index);
                    parent.setRc(parent.getChildComments().size());
                    commentsAdapter.notifyItemChanged(comments.indexOf(parent));
                    break;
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
     * Reads one comment or reply node: its fields are under "meta", the likers are the keys of
     * meta/lb and the mentioned users are listed under meta/validUsers. A node without meta gives
     * null.
     */
    private ArticleComment parseComment(DataSnapshot snapshot) {
        if (!snapshot.hasChild("meta")) {
            return null;
        }

        DataSnapshot meta = snapshot.child("meta");
        ArticleComment comment;
        try {
            // Mapping errors are caught so that one malformed node gives null instead of breaking
            // the listener.
            comment = meta.getValue(ArticleComment.class);
        } catch (Exception e) {
            logError("Could not parse post comment: " + e);
            return null;
        }

        if (comment == null) {
            return null;
        }

        // The key comes from the node itself because meta does not carry it.
        comment.setKey(snapshot.getKey());
        comment.setArticleId(postId);
        // Replies start empty here and are filled in by the reply listener.
        comment.setChildComments(new ArrayList<>());

        DataSnapshot likes = meta.child("lb");
        // The like count is the number of keys under lb, so two likers give 2.
        comment.setLikeCount(likes.getChildrenCount());
        // Keys are strings, so the user's numeric id is compared as text.
        comment.setLiked(currentUser != null && likes.hasChild(String.valueOf(currentUser.realmGet$id())));

        Map<String, Integer> mentionedUserIds = new HashMap<>();
        for (DataSnapshot user : meta.child("validUsers").getChildren()) {
            Object username = user.child("username").getValue();
            Object userId = user.child("userId").getValue();
            // Database numbers may come back as Long or Integer, so Number covers both. Entries
            // without a string name or a positive id are skipped, so a userId of 0 is ignored.
            if (username instanceof String && userId instanceof Number && ((Number) userId).intValue() > 0) {
                mentionedUserIds.put((String) username, ((Number) userId).intValue());
            }
        }
        comment.setMentionedUsers2(mentionedUserIds);

        return comment;
    }

    /**
     * A linear search by key; a null key finds nothing.
     */
    private ArticleComment findComment(String key) {
        if (key == null) {
            return null;
        }
        for (ArticleComment comment : comments) {
            if (key.equals(comment.getKey())) {
                return comment;
            }
        }
        return null;
    }

    /**
     * Returns the reply's index in the parent's list, or -1 when the reply is absent or the parent
     * has no reply list.
     */
    private static int findReply(ArticleComment parent, String key) {
        List<ArticleComment> replies = parent.getChildComments();
        for (int i = 0; replies != null && i < replies.size(); i++) {
            if (replies.get(i).getKey().equals(key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing extra leaves postId at 0, which the check below rejects.
            postId = extras.getInt(POST_ID_EXTRA, 0);
        }

        // Without a positive post id there is no post to fetch nor any database node to read.
        if (postId < 1) {
            AppUtils.assertSilently(false);
            finish();
            return;
        }

        currentUser = UserSessionManager.getInstance(getApplicationContext()).getUser();
        commentManager = FirebaseCommentManager.getInstance(getApplicationContext());

        findViewById(R.id.iv_back_arrow).setOnClickListener(view -> onBackPressed());

        userImage = findViewById(R.id.iv_prof_img);
        usernameView = findViewById(R.id.tv_username);
        postImage = findViewById(R.id.iv_blog);
        contentView = findViewById(R.id.tv_blog_content);
        dateView = findViewById(R.id.tv_blog_date);
        likeIcon = findViewById(R.id.iv_like);
        likeCountView = findViewById(R.id.tv_like_count);
        commentCountView = findViewById(R.id.tv_comment_count);

        commentsList = findViewById(R.id.rv_comments);
        commentsList.setLayoutManager(new WrapContentLinearLayoutManager(getApplicationContext()));
        // The adapter holds this same list instance, so each listener change plus its notify call
        // keeps the adapter and the list in step.
        commentsAdapter = new ArticleCommentsAdapter(comments);
        commentsAdapter.setListener(this);
        commentsAdapter.setContext(this);
        commentsAdapter.setShowReply(true);
        commentsList.setAdapter(commentsAdapter);

        mentionView = findViewById(R.id.rl_users);
        commentInput = findViewById(R.id.et_add_comment);
        commentInput.setUserMentionView(mentionView);
        sendIcon = findViewById(R.id.iv_add_text);
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The arrow looks enabled whenever there is any text, but submitComment still
                // rejects whitespace-only input.
                sendIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                        s.length() > 0 ? R.mipmap.arrow_up_enabled : R.mipmap.arrow_up, null));
            }
        });
        findViewById(R.id.rl_add_text).setOnClickListener(view -> submitComment());

        mentionContainer = findViewById(R.id.ll_mention);
        mentionText = findViewById(R.id.tv_mention);
        // Closing the reply bar also drops the reply target and the mentions.
        findViewById(R.id.iv_delete_mention).setOnClickListener(view -> showReplyBar(false, null));

        likeIcon.setOnClickListener(view -> toggleLike());

        // Reads through the activity's Realm, which is available because usesRealm returns true.
        post = realm.where(Post.class).equalTo("id", postId).findFirst();

        if (post != null) {
            onPostReady();
        } else {
            loadPost();
        }

        AnalyticsTracker.getInstance(getApplicationContext())
                .trackEvent("generic", "blog_opened", String.valueOf(postId));
    }

    /**
     * A fetched post is stored in Realm so the feed and a later open read the same copy.
     */
    private void loadPost() {
        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCall(new BlogDetail(getApplicationContext())
                .setPostId(postId), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                final Post loaded = ((BlogDetail) apiCallBase).getPost();

                if (loaded != null) {
                    // Realm instances are confined to their thread, so this callback opens its own
                    // instance, and try-with-resources closes it after the write.
                    try (Realm r = Realm.getDefaultInstance()) {
                        r.executeTransaction(t -> t.insertOrUpdate(loaded));
                    }
                }

                // loaded may be null, and onPostLoaded turns that case into an error alert.
                runOnUiThread(() -> onPostLoaded(loaded));
            }

            @Override
            public void onError(ApiCallBase apiCallBase, int httpStatus, String errorMessage, ApiError apiError) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
                // The error path also goes through onPostLoaded, so progress is hidden in both
                // outcomes.
                runOnUiThread(() -> onPostLoaded(null));
            }
        });
    }

    private void onPostLoaded(Post loaded) {
        hideProgress();

        // Progress is hidden first, but the screen may be closing by the time the response
        // arrives, so binding is skipped then.
        if (isFinishing()) {
            return;
        }

        if (loaded == null) {
            showErrorAlert(getString(R.string.post_not_found));
            return;
        }

        post = loaded;
        onPostReady();
    }

    /**
     * Binds the post and attaches the database listeners; the owner of the post may remove any
     * comment on it.
     */
    private void onPostReady() {
        bindPost();

        commentsAdapter.setCanModerate(currentUser != null && currentUser.realmGet$id() == post.realmGet$createdUserId());

        // Both listeners are keyed by the post owner and post id, matching the node path built
        // below.
        likesListener = new LikeKeysListener(post.realmGet$createdUserId(), postId, this::onLikesChanged);
        commentCountListener = new PostListener(postId, this::onCommentCountChanged);

        // The path is Allarix/blog/all/<owner id>/<post id>, and it has children named comments
        // and replies.
        postRef = FirebaseDatabase.getInstance().getReference().child("Allarix").child("blog").child("all")
                .child(String.valueOf(post.realmGet$createdUserId())).child(String.valueOf(postId));
        postRef.child("comments").addChildEventListener(commentListener);
        postRef.child("replies").addChildEventListener(replyListener);
    }

    private void bindPost() {
        usernameView.setText(post.realmGet$createdUsername());
        usernameView.setOnClickListener(view -> ProfileActivity.start(this, post.realmGet$createdUserId()));

        Glide.with(getApplicationContext())
                .load(MediaList.getMediaListSafe(post.realmGet$createdUserMedia()).getThumbnailUrl())
                .placeholder(R.mipmap.profile_placeholder)
                .error(R.mipmap.profile_placeholder)
                .transform(new FocusCropTransformation(getApplicationContext(), 0, 0))
                .into(userImage);

        contentView.setText(post.realmGet$content());
        // Posts with no text hide the content view instead of leaving an empty gap.
        contentView.setVisibility(StringUtils2.isNullOrEmpty(post.realmGet$content()) ? View.GONE : View.VISIBLE);

        String imageUrl = MediaList.getMediaListSafe(post.realmGet$media()).getDefaultImageUrl();
        if (StringUtils2.isNullOrEmpty(imageUrl)) {
            postImage.setVisibility(View.GONE);
        } else {
            postImage.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext()).load(imageUrl).into(postImage);
            postImage.setOnClickListener(view -> openImage(imageUrl));
        }

        // With no creation date, the date view keeps its layout text.
        if (post.realmGet$createdAt() != null) {
            dateView.setText(AppUtils.formatTimeAgoShort(this, post.realmGet$createdAt()));
        }
    }

    private void openImage(String imageUrl) {
        Intent intent = new Intent(this, ImageViewingActivity.class);
        intent.putExtra(ImageViewingActivity.imageUrlExtra, imageUrl);
        startActivity(intent);
    }

    /**
     * The keys under the post's like node are the ids of the users who like it.
     */
    private void onLikesChanged(int blogId, Set<String> userIds) {
        // If userIds holds 5 and 9 and the current user is 9, the icon is selected and the count
        // reads 2.
        liked = currentUser != null && userIds.contains(String.valueOf(currentUser.realmGet$id()));
        likeIcon.setSelected(liked);
        likeCountView.setText(String.valueOf(userIds.size()));
    }

    private void onCommentCountChanged(int blogId, ArticleCommentListItem item) {
        commentCountView.setText(String.valueOf(item.getC()));
    }

    private void toggleLike() {
        if (post == null || currentUser == null) {
            return;
        }
        // Only the database is written here; the icon and count change when onLikesChanged reports
        // back.
        commentManager.setBlogLike(post.realmGet$createdUserId(), postId, currentUser.realmGet$id(), !liked);
    }

    private void submitComment() {
        if (post == null || currentUser == null) {
            return;
        }
        // Whitespace-only text is not sent and progress is not shown.
        if (StringUtils2.isNullOrEmpty(commentInput.getText().toString().trim())) {
            return;
        }

        showProgress();
        // Progress stays up until postComment hides it after the write is issued.
        commentInput.resolveMentions(this::postComment);
    }

    /**
     * Only the users still named in the text count as mentioned. The new comment reaches the list
     * through the comment or reply listener.
     */
    private void postComment(String text, List<UserComment> users) {
        Map<String, Integer> mentionedUserIds = new HashMap<>();
        for (UserComment user : users) {
            // A user picked as a mention whose name was later deleted from the text is not
            // recorded as mentioned.
            if (user != null && user.getTitle() != null && text.contains(user.getTitle())) {
                mentionedUserIds.put(user.getTitle(), user.getUserId());
            }
        }

        UserComment sender = new UserComment();
        sender.setUserId(currentUser.realmGet$id());
        sender.setTitle(currentUser.realmGet$nickname());
        String thumb = MediaList.getMediaListSafe(currentUser.realmGet$media()).getDefaultImageUrl();
        // A user without an image gets an empty thumb string rather than null.
        sender.setThumb(thumb != null ? thumb : "");

        // A null replyToKey posts a top-level comment; otherwise the text becomes a reply under
        // that comment.
        commentManager.postBlogComment(post, replyToKey, sender, text, mentionedUserIds,
                new ArrayList<>(commentInput.getMentionedUsers()));

        // The input and reply state are reset right away, without waiting for the write to finish.
        commentInput.setText("");
        showReplyBar(false, null);
        hideProgress();
    }

    private void showReplyBar(boolean visible, String username) {
        if (visible) {
            mentionContainer.setVisibility(View.VISIBLE);
            // A null username means the user is replying to their own comment.
            mentionText.setText(username == null
                    ? getString(R.string.replying_yourseft)
                    : AppUtils.fromHtml(getString(R.string.replying_to, "<b>" + username + "</b>")));
        } else {
            mentionContainer.setVisibility(View.GONE);
            replyToKey = null;
            commentInput.clearMentions();
        }
    }

    private void sendCommentNotification(CommentApi.CommentAction action, ArticleComment comment, String hostKey) {
        // Acting on one's own comment sends no notification, and neither does acting without a
        // logged-in user.
        if (currentUser == null || currentUser.realmGet$id() == comment.getSenderId()) {
            return;
        }

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(new CommentApi(getApplicationContext(), action)
                .setContentId(postId)
                .setReqType("blog")
                .setSenderId(currentUser.realmGet$id())
                .setCommentId(comment.getKey())
                .setComment(comment.getMessage())
                .setParentCommentId(hostKey)
                .setCommenterId(comment.getSenderId()), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                logInfo("API success : true");
            }

            @Override
            public void onError(ApiCallBase apiCall, int i, String errorMessage, ApiError error) {
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCall.getClass() + "): " + errorMessage);
            }
        });
    }

    @Override
    public void onClickReplyComment(ArticleComment comment, String hostKey, boolean isChild,
                                    int positionOnList, int positionOnChild) {
        if (comment == null || StringUtils2.isNullOrEmpty(comment.getUsername())) {
            return;
        }

        // A reply to a reply joins the thread of the top-level comment.
        replyToKey = hostKey != null ? hostKey : comment.getKey();

        // Only other users' comments add a mention of their author; one's own comment just opens
        // the reply bar.
        if (currentUser != null && comment.getSenderId() != currentUser.realmGet$id()) {
            commentInput.addMention(comment.getSenderId(), comment.getUsername());
            showReplyBar(true, comment.getUsername());
        } else {
            commentInput.clearMentions();
            showReplyBar(true, null);
        }

        commentInput.requestFocus();
    }

    @Override
    public void onClickRemoveComment(ArticleComment comment, String hostKey) {
        new AlertDialog.Builder(this)
                .setMessage(getString(hostKey != null ? R.string.sure_remove_reply : R.string.sure_remove_comment))
                .setPositiveButton(getString(R.string.login_error_confirm_yes), (dialog, id) -> {
                    // Removing a reply first lowers the parent comment's rating by 1, then deletes
                    // the node.
                    if (hostKey != null) {
                        commentManager.incrementBlogCommentRating(post.realmGet$createdUserId(), postId, hostKey, -1);
                    }
                    commentManager.deleteBlogComment(post.realmGet$createdUserId(), postId, comment.getKey(), hostKey);
                    sendCommentNotification(CommentApi.CommentAction.DELETECOMMENT, comment, hostKey);
                    dialog.dismiss();
                })
                .setNegativeButton(getString(R.string.login_error_confirm_no), (dialog, id) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onClickLikeComment(ArticleComment comment, String hostKey) {
        if (post == null || currentUser == null) {
            return;
        }
        // The comment's liked state and count come back through the comment or reply listener's
        // onChildChanged.
        commentManager.addBlogCommentLike(post.realmGet$createdUserId(), postId,
                String.valueOf(currentUser.realmGet$id()), comment.getKey(), hostKey);
        sendCommentNotification(CommentApi.CommentAction.LIKE, comment, hostKey);
    }

    @Override
    public void onClickUnlikeComment(ArticleComment comment, String hostKey) {
        if (post == null || currentUser == null) {
            return;
        }
        commentManager.removeBlogCommentLike(post.realmGet$createdUserId(), postId,
                String.valueOf(currentUser.realmGet$id()), comment.getKey(), hostKey);
        sendCommentNotification(CommentApi.CommentAction.UNLIKE, comment, hostKey);
    }

    @Override
    public void onClickProfileImg(int userId) {
        ProfileActivity.start(this, userId);
    }

    @Override
    public void onCommentSelected(ArticleComment comment) {
    }

    @Override
    public void onClickCommentTap(ArticleComment comment) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is set after super.onBackPressed so that it applies to the closing
        // screen.
        overridePendingTransition(0, R.anim.slide_exit_in);
    }

    @Override
    protected void onDestroy() {
        // Each detach is null-checked because onCreate may finish early or the post may never
        // load, leaving some listeners unset.
        if (postRef != null) {
            postRef.child("comments").removeEventListener(commentListener);
            postRef.child("replies").removeEventListener(replyListener);
        }
        if (likesListener != null) {
            likesListener.detach();
        }
        if (commentCountListener != null) {
            commentCountListener.detach();
        }

        super.onDestroy();
    }
}
