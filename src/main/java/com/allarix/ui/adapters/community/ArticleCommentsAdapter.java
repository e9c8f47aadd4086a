/*
 * Renders article comments in a RecyclerView, either as top-level rows or, through a second
 * instance of itself, as nested replies inside each top-level row. onBindViewHolder fills a row
 * from its ArticleComment: mention spans, a relative date with a short highlight for just-sent
 * comments, the avatar, reply, remove and like controls, and, for top-level rows, a child adapter
 * built from the comment's reply list. Taps become calls on ArticleCommentsAdapterListener, while
 * a child adapter sends reply taps through ArticleRepliesAdapterListener to its parent, which adds
 * the parent key and positions. setContext must be called before views are created, because
 * inflation and holder setup read the context field.
 */
package com.allarix.ui.adapters.community;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.firebase.ArticleComment;
import com.allarix.models.user.User;
import com.allarix.ui.views.SwipeRevealLayout2;
import com.allarix.ui.views.SwipeRevealViewBinder;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.allarix.utils.LinkClickHandler;
import com.allarix.utils.WrapContentLinearLayoutManager;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class ArticleCommentsAdapter extends RecyclerView.Adapter<ArticleCommentsAdapter.CommentViewHolder> {

    /**
     * Shared by every row of this adapter; each bind attaches the row's swipe layout under that
     * comment's key.
     */
    private final SwipeRevealViewBinder swipeBinder = new SwipeRevealViewBinder();

    /**
     * Held by reference, not copied; removeComment edits it in place and getItemCount reads its
     * size.
     */
    private List<ArticleComment> comments;
    private Context context;
    private ArticleCommentsAdapterListener listener;
    private ArticleRepliesAdapterListener repliesListener;
    /**
     * Set on attach; notifyNestedChange uses it to find the holder of a visible top-level row.
     */
    RecyclerView recyclerView;
    private boolean canModerate;
    /**
     * Milliseconds that a newly arrived comment keeps the highlight background.
     */
    private int highlightDuration = 2500;
    private boolean showReply = true;
    private boolean isChildAdapter;
    /**
     * Index of the owning top-level row when this is a reply adapter; stays -1 otherwise.
     */
    private int parentPosition = -1;
    /**
     * Key of the parent comment, sent back with like, unlike and remove events so a reply can be
     * found under its parent; null for an adapter built with the single-argument constructor.
     */
    private String parentKey = null;
    private boolean likeVisible = true;

    public ArticleCommentsAdapter(List<ArticleComment> comments) {
        this.comments = comments;
    }

    public ArticleCommentsAdapter(List<ArticleComment> comments, String parentKey, boolean isChildAdapter) {
        this.comments = comments;
        this.isChildAdapter = isChildAdapter;
        this.parentKey = parentKey;
    }

    public ArticleCommentsAdapter(List<ArticleComment> comments, String parentKey, boolean isChildAdapter, int parentPosition) {
        this.comments = comments;
        this.isChildAdapter = isChildAdapter;
        this.parentKey = parentKey;
        this.parentPosition = parentPosition;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView _recyclerView) {
        super.onAttachedToRecyclerView(_recyclerView);
        recyclerView = _recyclerView;
    }

    /**
     * Only the top-level adapter acts. If the row at position is not laid out,
     * findViewHolderForAdapterPosition returns null and nothing is forwarded. nestedPostion
     * indexes the child adapter's own list, which for a closed thread begins at the comment's open
     * position rather than at its first reply.
     */
    public void notifyNestedChange(CommentChangeType changeType, int position, int nestedPostion) {
        if (!isChildAdapter && recyclerView != null) {
            final ArticleCommentsAdapter.CommentViewHolder holder = (ArticleCommentsAdapter.CommentViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                RecyclerView childList = holder.childList;
                if (childList != null) {
                    ArticleCommentsAdapter adapter = (ArticleCommentsAdapter) childList.getAdapter();
                    if (adapter != null) {
                        if (changeType == CommentChangeType.INSERT) {
                            // One inserted item is reported at nestedPostion. The parent row is
                            // also rebound afterwards, which replaces the child adapter with one
                            // built from the current reply list.
                            adapter.notifyItemRangeInserted(nestedPostion, 1);
                            notifyItemChanged(position);
                        } else if (changeType == CommentChangeType.UPDATE) {
                            adapter.notifyItemChanged(nestedPostion);
                        } else if (changeType == CommentChangeType.DELETE) {
                            adapter.notifyItemRemoved(nestedPostion);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the row, then marks the rows from position onward as changed so their captured
     * positions are rebound. With 5 comments and position 1, the list shrinks to 4 and the change
     * range starts at 1 with a count of 4.
     */
    public void removeComment(int position) {
        comments.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, comments.size());
    }

    @NonNull
    @Override
    public ArticleCommentsAdapter.CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reply adapters inflate the child cell layout. The holder looks up the reply list and the
        // view-replies views only when the inflated layout contains them.
        View view = LayoutInflater.from(context).inflate(isChildAdapter ? R.layout.cell_article_child_comment : R.layout.cell_article_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ArticleCommentsAdapter.CommentViewHolder holder, @SuppressLint("RecyclerView") int position) {

        final ArticleComment comment = comments.get(position);

        if (comment != null) {
            swipeBinder.bind(holder.swipeLayout, comment.getKey());
            holder.username.setText(comment.getUsername());

            holder.username.setOnClickListener(view -> {
                ArticleCommentsAdapter.this.onUserClicked(comment, view);
            });

            String text = "";

            if (!StringUtils2.isNullOrEmpty(comment.getMessage())) {
                text = comment.getMessage();
            }

            // Maps each mentioned name to a value that the span's click handler casts to Integer
            // and passes on as a user id.
            final Map mentionedUsers = comment.getMentionedUsers2();

            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            final SpannableString spannableString = SpannableString.valueOf(builder);

            if (mentionedUsers != null && !mentionedUsers.isEmpty()) {
                Set<?> mentionedUserKeys = mentionedUsers.keySet();

                for (Object mentionedName : mentionedUserKeys) {
                    String keyw = "@" + mentionedName;
                    // Only the first occurrence of each "@name" gets a span. For the text "hi
                    // @ann" and the name ann, the match is at 3 and the span covers 3 to 7.
                    int indexOfKeywordSpannable = text.indexOf(keyw);

                    if (indexOfKeywordSpannable >= 0) {
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {

                                if (listener != null) {
                                    listener.onClickProfileImg((Integer) mentionedUsers.get(mentionedName));
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(context.getResources().getColor(R.color.water_blue));
                            }
                        };
                        spannableString.setSpan(clickableSpan, indexOfKeywordSpannable, indexOfKeywordSpannable + ("@" + mentionedName).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            holder.message.setText(spannableString);
            // ClickableSpan taps fire only with a movement method set. The linkify call near the
            // end of bind then installs its own movement method on the same view.
            holder.message.setMovementMethod(LinkMovementMethod.getInstance());

            // dates
            if (comment.getSentAt() != null && comment.getSentAt() > 0 && !comment.getSentAt().isNaN()) {
                // sentAt holds seconds, possibly with a fraction. It is rounded to whole seconds
                // and then scaled, so 12.6 becomes 13 and then 13000 ms.
                Date date = AppUtils.dateFromMillis((double) TimeUnit.SECONDS.toMillis(Math.round(comment.getSentAt())));

                String todayStr = AppUtils.formatTimeAgoShort(context, date);
                holder.date.setText(todayStr);
                // highlight
                final long commentTime = date.getTime();
                final long currentTime = new Date().getTime();

                // Absolute difference in whole seconds, so a timestamp slightly ahead of the
                // device clock also counts as recent when it is under 4 seconds.
                final long elapsedTime = Math.abs(currentTime - commentTime) / 1000;
                //                 we need to limit the time here

                if (elapsedTime < 4) {

                    // First bind of a fresh comment: paint the highlight, flag the comment, and
                    // record when the highlight began, so later binds of the same comment continue
                    // the remaining time instead of restarting it.
                    if (!comment.isHighlight()) {
                        holder.rootGroup.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_20));
                        comment.setHighlight(true);
                        // Interval equals duration, so only onFinish does any work.
                        new CountDownTimer(highlightDuration, highlightDuration) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                // White is restored only if at least highlightDuration has passed
                                // since the recorded start, which is read again at finish time.
                                if ((System.currentTimeMillis() - comment.getCurrentTimeHightLight()) >= highlightDuration) {
                                    holder.rootGroup.setBackgroundColor(Color.WHITE);
                                }
                            }
                        }.start();
                        // Stored right after start(). onFinish runs later on the thread that
                        // started the timer, so it sees this value.
                        comment.setCurrentTimeHightLight(Calendar.getInstance().getTimeInMillis());
                    } else {
                        // Rebind of an already highlighted comment, for example after scrolling.
                        // If 1000 ms of 2500 have gone, a 1500 ms timer is started for this
                        // holder; once the full duration has passed, nothing is done here.
                        final long secondElapsedTime = Calendar.getInstance().getTimeInMillis() - comment.getCurrentTimeHightLight();
                        if (secondElapsedTime < highlightDuration) {
                            holder.rootGroup.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_20));
                            comment.setHighlight(true);
                            new CountDownTimer((highlightDuration - secondElapsedTime), highlightDuration - secondElapsedTime) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    // Clears the background once the time since the recorded start
                                    // is at least the elapsed value measured at this bind.
                                    if ((System.currentTimeMillis() - comment.getCurrentTimeHightLight()) >= secondElapsedTime) {
                                        holder.rootGroup.setBackgroundColor(Color.WHITE);
                                    }
                                }
                            }.start();
                        }
                    }
                }
            }

            // load the thumbnail
            Glide.with(context)
                    .load(comment.getThumb())
                    .thumbnail(.1f)
                    .placeholder(R.mipmap.profile_placeholder)
                    .transform(new FocusCropTransformation(context, 0, 0))
                    .into(holder.avatar);

            // show/hide the reply
            if (!showReply) {
                holder.replyButton.setVisibility(View.GONE);
            } else {
                holder.replyButton.setVisibility(View.VISIBLE);
            }

            // Makes sure the reply list exists before it is read below; the view-replies row is
            // always hidden here.
            if (!isChildAdapter && holder.viewRepliesContainer != null) {
                if (comment.getChildComments() == null) {
                    comment.setChildComments(new ArrayList<>());
                }

                holder.viewRepliesContainer.setVisibility(View.GONE);
            }

            if (!isChildAdapter && holder.childList != null) {

                if (comment.getChildComments() == null) {
                    comment.setChildComments(new ArrayList<>());
                }
                // set up the children
                List<ArticleComment> commentsList = new ArrayList<>();

                // rc is compared with the number of loaded replies. When enough replies are loaded
                // and the thread is CLOSE, only those from getOpenPosition() to the end are shown,
                // so with 5 replies and an open position of 3 the last two appear. In every other
                // case all loaded replies are shown.
                if (comment.getRc() <= comment.getChildComments().size()) {
                    if (comment.getOpenType() == ArticleComment.OpenType.CLOSE) {
                        commentsList.addAll(comment.getChildComments().subList(comment.getOpenPosition(), comment.getChildComments().size()));

                    } else {
                        commentsList.addAll(comment.getChildComments());
                    }
                } else {
                    commentsList.addAll(comment.getChildComments());
                }

                if (commentsList.size() > 0) {
                    // A new child adapter is built on each bind, so the replies follow the current
                    // list. It receives this row's key, position, listener, context and reply
                    // visibility; canModerate and likeVisible keep their defaults in it.
                    ArticleCommentsAdapter adapter = new ArticleCommentsAdapter(commentsList, comment.getKey(), true, position);
                    adapter.setListener(this.listener);
                    adapter.setContext(context);
                    adapter.setShowReply(showReply);
                    holder.childList.setAdapter(adapter);

                    // The lambda captures this row's comment, so a reply tap reaches
                    // onChildReplyClicked with the parent comment and the reply's index in the
                    // child list.
                    adapter.setRepliesListener((repliedComment, stepPosition) ->
                            ArticleCommentsAdapter.this.onChildReplyClicked(comment, repliedComment, stepPosition));
                } else {
                    // Clears any adapter left on the holder from a recycled row.
                    holder.childList.setAdapter(null);
                }
            }

            // allow/deny deletion of comment
            UserSessionManager userSessionManager = UserSessionManager.getInstance(context);
            final User loggedInUser = userSessionManager.getUser();

            // Reply, avatar and cell taps are wired only when a user is logged in.
            if (loggedInUser != null) {
                holder.replyButton.setOnClickListener(view -> ArticleCommentsAdapter.this.onReplyClicked(comment, view));
                holder.avatar.setOnClickListener(view -> ArticleCommentsAdapter.this.onAvatarClicked(comment, view));
                holder.cellLayout.setOnClickListener(view -> ArticleCommentsAdapter.this.onCommentTapped(comment, view));

                // The sender or a moderator can swipe the row open to reach the remove control.
                // Anyone else gets a locked swipe and an invisible control, which still keeps its
                // space in the layout.
                if (loggedInUser.realmGet$id() == comment.getSenderId() || canModerate) {

                    holder.swipeLayout.setLockDrag(false);
                    holder.removeContainer.setVisibility(View.VISIBLE);

                    // The cell height is known only after layout, so a one-shot listener sizes the
                    // remove control to it and unregisters itself at once instead of resizing on
                    // every layout pass.
                    holder.cellLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            holder.cellLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, holder.cellLayout.getHeight());
                            rel_btn.addRule(RelativeLayout.CENTER_IN_PARENT);
                            // Margins are raw pixels: 5 at the top and 5 at the bottom.
                            rel_btn.setMargins(0, 5, 0, 5);
                            holder.removeContainer.setLayoutParams(rel_btn);
                            holder.removeContainer.requestLayout();

                        }
                    });

                    holder.removeContainer.setOnClickListener(view -> ArticleCommentsAdapter.this.onRemoveClicked(holder, loggedInUser, comment, view));

                } else {
                    holder.removeContainer.setVisibility(View.INVISIBLE);
                    holder.swipeLayout.setLockDrag(true);
                }
            }

            // like

            if (loggedInUser != null) {
                // The count row is shown only when the count is positive, formatted in compact
                // form.
                if (comment.getLikeCount() > 0) {
                    holder.likeContainer.setVisibility(View.VISIBLE);
                    holder.likeCount.setText(AppUtils.formatCompactNumber(comment.getLikeCount()));
                } else {
                    holder.likeContainer.setVisibility(View.GONE);
                }

                // The selected state mirrors isLiked, and the tap handler picks like or unlike
                // from the same flag.
                holder.likeIcon.setSelected(comment.isLiked());
                holder.likeIcon.setOnClickListener(view -> ArticleCommentsAdapter.this.onLikeToggled(comment, view));
            }
        }

        // Runs for every row, even when the comment is null. It adds links to the message for the
        // given mask and sends link taps to LinkClickHandler.
        if (holder.message != null) {
            BetterLinkMovementMethod
                    .linkify(1, holder.message)
                    .setOnLinkClickListener(new LinkClickHandler());
        }

        // Applied on every bind, including null comments, so the icon always follows
        // setLikeVisible.
        holder.likeIcon.setVisibility(likeVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Chooses unlike or like from the comment's current flag and passes parentKey so the listener
     * can tell replies from top-level comments.
     */
    private void onLikeToggled(ArticleComment comment, View view) {
        if (listener != null) {
            if (comment.isLiked()) {
                listener.onClickUnlikeComment(comment, parentKey);
            } else {
                listener.onClickLikeComment(comment, parentKey);
            }
        }
    }

    private void onCommentTapped(ArticleComment comment, View view) {
        if (listener != null) {
            listener.onClickCommentTap(comment);
        }
    }

    /**
     * The row is closed with animation before the event is sent. The listener is called for the
     * sender, or for anyone while moderation is on.
     */
    private void onRemoveClicked(CommentViewHolder holder, User loggedInUser, ArticleComment comment, View view) {
        // close
        holder.swipeLayout.close(true);

        if ((this.listener != null && loggedInUser.realmGet$id() == comment.getSenderId()) || canModerate) {
            this.listener.onClickRemoveComment(comment, parentKey);
        }
    }

    private void onAvatarClicked(ArticleComment comment, View view) {
        listener.onClickProfileImg(comment.getSenderId());
    }

    /**
     * A reply adapter reports only the comment's index in its own list, and only if the comment is
     * still in it. A top-level adapter sends the comment key, isChild false, and its index as both
     * the list and the child position.
     */
    private void onReplyClicked(ArticleComment comment, View view) {

        if (isChildAdapter && repliesListener != null) {
            final int index2 = comments.indexOf(comment);
            if (index2 >= 0) {
                repliesListener.onClickReplyComment(comment, index2);
            }
        } else if (!isChildAdapter && this.listener != null) {
            this.listener.onClickReplyComment(comment, comment.getKey(), false, comments.indexOf(comment), comments.indexOf(comment));
        }
    }

    /**
     * Reached through the child adapter's replies listener. It sends the reply, the parent's key,
     * isChild true, the parent's current index here, and the reply's index in the child list.
     */
    private void onChildReplyClicked(ArticleComment comment, ArticleComment childComment, int position) {

        if (listener != null) {
            listener.onClickReplyComment(childComment, comment.getKey(), true, comments.indexOf(comment), position);
        }
    }

    private void onUserClicked(ArticleComment comment, View view) {
        listener.onClickProfileImg(comment.getSenderId());
    }

    private CharSequence trimTrailingNewlines(CharSequence text) {
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text = text.subSequence(0, text.length() - 1);
        }
        return text;
    }

    public void setCanModerate(boolean canModerate) {
        this.canModerate = canModerate;
    }

    public void setShowReply(boolean showReply) {
        this.showReply = showReply;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(ArticleCommentsAdapterListener listener) {
        this.listener = listener;
    }

    public void setRepliesListener(ArticleRepliesAdapterListener listener) {
        this.repliesListener = listener;
    }

    public void setLikeVisible(boolean likeVisible) {
        this.likeVisible = likeVisible;
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }

    /**
     * Callbacks the hosting screen implements to act on taps in any row, whether top-level or
     * reply.
     */
    public interface ArticleCommentsAdapterListener {
        void onClickReplyComment(ArticleComment reply, String key, boolean isChild,
                                 int positionOnList, int positionOnChild);

        void onClickRemoveComment(ArticleComment reply, String key);

        void onClickLikeComment(ArticleComment reply, String key);

        void onClickUnlikeComment(ArticleComment reply, String key);

        void onClickProfileImg(int userId);

        void onCommentSelected(ArticleComment comment);

        void onClickCommentTap(ArticleComment cm);
    }

    /**
     * Links a reply adapter only to the top-level adapter that created it.
     */
    public interface ArticleRepliesAdapterListener {
        void onClickReplyComment(ArticleComment comment, int position);
    }

    /**
     * INSERT also rebinds the parent row; UPDATE and DELETE only notify the child list.
     */
    public enum CommentChangeType {
        INSERT, UPDATE, DELETE
    }

    /**
     * An inner class, so the constructor can read the adapter's context for the reply list's
     * layout manager.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView username, message, date;
        RelativeLayout removeContainer;
        SwipeRevealLayout2 swipeLayout;
        LinearLayout rootGroup;
        RelativeLayout cellLayout;
        TextView replyButton, likeCount;
        View likeContainer;
        ImageView likeIcon;
        RecyclerView childList;
        View viewRepliesContainer;
        TextView viewRepliesButton;

        public RelativeLayout getCellLayout() {
            return this.cellLayout;
        }

        public RecyclerView getChildList() {
            return childList;
        }

        private CommentViewHolder(View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.iv_user);
            username = itemView.findViewById(R.id.tv_username);
            message = itemView.findViewById(R.id.tv_full_message);
            date = itemView.findViewById(R.id.tv_date);
            removeContainer = itemView.findViewById(R.id.rl_remove_comment);
            swipeLayout = itemView.findViewById(R.id.root);

            if (itemView.findViewById(R.id.root_group) != null) {
                rootGroup = itemView.findViewById(R.id.root_group);
            }
            replyButton = itemView.findViewById(R.id.tv_reply);
            cellLayout = itemView.findViewById(R.id.rl_cell);
            likeCount = itemView.findViewById(R.id.tv_number_like);
            likeIcon = itemView.findViewById(R.id.iv_like);
            likeContainer = itemView.findViewById(R.id.ll_number_like);

            // Optional views: looked up only if the inflated layout contains them, otherwise the
            // fields stay null.
            if (itemView.findViewById(R.id.rv_child_comments) != null) {
                childList = itemView.findViewById(R.id.rv_child_comments);
                WrapContentLinearLayoutManager llm = new WrapContentLinearLayoutManager(context);
                childList.setLayoutManager(llm);
                // set other properties
                childList.setHasFixedSize(true);
                // Change animations are off, so notifyItemChanged from notifyNestedChange redraws
                // a reply in place without a crossfade. The cast relies on the default animator,
                // which is a SimpleItemAnimator.
                SimpleItemAnimator itemAnimator = (SimpleItemAnimator) childList.getItemAnimator();
                itemAnimator.setSupportsChangeAnimations(false);
            }

            if (itemView.findViewById(R.id.ll_view_reply) != null) {
                viewRepliesContainer = itemView.findViewById(R.id.ll_view_reply);
            }

            if (itemView.findViewById(R.id.tv_view_reply) != null) {
                viewRepliesButton = itemView.findViewById(R.id.tv_view_reply);
            }
        }
    }
}
