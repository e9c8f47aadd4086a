package com.allarix.ui.adapters.app_notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.NotificationTypeCache;
import com.allarix.models.app_notifications.AppNotification;
import com.allarix.models.generic.MediaList;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.RealmList;

/**
 * Binds app notifications into a single cell layout, switching its title, thumbnail and buttons by
 * the notification identifier. Taps are forwarded to a NotificationActionListener.
 */
public class AppNotificationsListAdapter extends RecyclerView.Adapter<AppNotificationsListAdapter.NotificationViewHolder> {

    private Context context;
    private RealmList<AppNotification> notifications;

    private NotificationActionListener callback;

    /**
     * Receives user, content and request actions from notification rows. Request actions receive
     * the full item so one listener can handle friend and group requests.
     */
    public interface NotificationActionListener {
        void onUserClicked(int userId);

        void onAcceptRequest(AppNotification item);

        void onDeclineRequest(AppNotification item);

        void onCancelRequest(AppNotification item);

        void onBlogClicked(AppNotification item);

        void onArticleClicked(AppNotification item);

        void onRecipeClicked(AppNotification item);

        void onWorkoutClicked(AppNotification item);

        void onCustomRecipeClicked(AppNotification item);

        void onGroupClicked(AppNotification item);
    }

    /**
     * Only the notifications list is taken here. The context and listener come from setContext and
     * setCallback.
     */
    public AppNotificationsListAdapter(
            RealmList<AppNotification> notifications) {
        this.notifications = notifications;
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The position is captured by the click lambdas below, so each handler reads the item
        // again from the notifications list at click time instead of keeping this reference.
        AppNotification item = notifications.get(position);

        // Rows with no item or no user are skipped before any view is touched. The name, username,
        // avatar and every click handler below dereference the user, so they rely on this check.
        if (item == null || item.realmGet$user() == null)
            return;

        if (!StringUtils2.isNullOrEmpty(item.realmGet$user().realmGet$name())) {
            holder.nameText.setVisibility(View.VISIBLE);
            holder.nameText.setText(item.realmGet$user().realmGet$name());
        } else {
            holder.nameText.setVisibility(View.GONE);
        }

        if (!StringUtils2.isNullOrEmpty(item.realmGet$user()
                .realmGet$username())) {
            holder.usernameText.setText(
                    "@" + item.realmGet$user().realmGet$username());
        }

        // The avatar falls back to the media's default image only when the thumbnail URL is null.
        // An empty thumbnail string is passed on as it is, unlike the content thumbnails below,
        // which also fall back on an empty string.
        String imageUrl =
                MediaList.getMediaListSafe(item.realmGet$user().realmGet$media()).getThumbnailUrl();

        if (imageUrl == null) {
            imageUrl =
                    MediaList.getMediaListSafe(item.realmGet$user()
                            .realmGet$media()).getDefaultImageUrl();
        }

        Glide
                .with(context)
                .load(imageUrl)
                .placeholder(R.mipmap.profile_placeholder)
                .transform(new FocusCropTransformation(context, 0.0F, 0.0F))
                .into(holder.avatarImage);

        // The name, username and avatar all open the same user.
        holder.nameText.setOnClickListener(v -> {
            onNameClicked(position, v);
        });

        holder.usernameText.setOnClickListener(v -> {
            onUsernameClicked(position, v);
        });

        holder.avatarImage.setOnClickListener(v -> {
            onItemAvatarClicked(position, v);
        });

        // The fire icon is set explicitly on both branches, so a reused holder never keeps the
        // previous row's icon.
        holder.fireIcon.setVisibility(item.realmGet$user()
                .realmGet$onFire() ? View.VISIBLE : View.GONE);

        String livingCode = item.realmGet$identifier();
        String imgUrl = null;

        // The identifier picks the cell layout. Every case sets both the accept/decline row and
        // the cancel row, which is where a recycled holder gets its button state. The default case
        // covers any unlisted identifier: it shows only the translated title and time.
        switch (livingCode) {

            case "blog_liked":

                holder.acceptDeclineLayout.setVisibility(View.GONE);
                holder.cancelLayout.setVisibility(View.GONE);

                // The thumbnail, and its tap target to the blog, appear only when a blog is
                // attached. Otherwise the image view is hidden.
                if (item.realmGet$blog() != null) {
                    holder.thumbnailImage.setVisibility(View.VISIBLE);

                    imgUrl =
                            MediaList.getMediaListSafe(item.realmGet$blog().realmGet$media()).getThumbnailUrl();

                    // Fall back to the default image when the blog has no thumbnail URL, or an
                    // empty one.
                    if (imgUrl == null || imgUrl.isEmpty()) {
                        imgUrl =
                                MediaList.getMediaListSafe(item.realmGet$blog().realmGet$media()).getDefaultImageUrl();
                    }

                    Glide
                            .with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.bg_crect_light_grey2)
                            .into(holder.thumbnailImage);


                    holder.thumbnailImage.setOnClickListener(v -> {
                        onBlogLikeImageClicked(position, v);
                    });

                } else {
                    holder.thumbnailImage.setVisibility(View.GONE);
                }

                holder.titleText.setText(context.getString(R.string.like_your_post));
                holder.messageText.setVisibility(View.GONE);

                holder.dateAgoText.setVisibility(View.VISIBLE);

                String createdAt =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(createdAt);
                break;
            case "blog_user_mentioned":
            case "blog_commented":
                holder.acceptDeclineLayout.setVisibility(View.GONE);
                holder.cancelLayout.setVisibility(View.GONE);

                if (item.realmGet$blog() != null) {

                    holder.thumbnailImage.setVisibility(View.VISIBLE);

                    imgUrl =
                            MediaList.getMediaListSafe(item.realmGet$blog().realmGet$media()).getThumbnailUrl();

                    if (imgUrl == null || imgUrl.isEmpty()) {
                        imgUrl =
                                MediaList.getMediaListSafe(item.realmGet$blog().realmGet$media()).getDefaultImageUrl();
                    }

                    Glide
                            .with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.bg_crect_light_grey2)
                            .into(holder.thumbnailImage);


                    holder.thumbnailImage.setOnClickListener(v -> {
                        onBlogImageClicked(position, v);
                    });
                } else {

                    holder.thumbnailImage.setVisibility(View.GONE);
                }


                // A non-empty comment shows the generic "comment" title with the text below it.
                // Without one, the title reads as a mention and the message line is hidden.
                if (item.realmGet$comment() != null &&
                        item.realmGet$comment().length() > 0) {

                    holder.titleText.setText(context.getString(R.string.comment));
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(item.realmGet$comment());
                } else {
                    holder.titleText.setText(context.getString(R.string.notification_mentioned_comment));
                    holder.messageText.setVisibility(View.GONE);
                }

                holder.dateAgoText.setVisibility(View.VISIBLE);

                createdAt =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(createdAt);
                break;
            case "blog_comment_liked":
                holder.acceptDeclineLayout.setVisibility(View.GONE);
                holder.cancelLayout.setVisibility(View.GONE);

                if (item.realmGet$blog() != null) {
                    holder.thumbnailImage.setVisibility(View.VISIBLE);

                    imgUrl =
                            MediaList.getMediaListSafe(item.realmGet$blog().realmGet$media()).getThumbnailUrl();

                    if (imgUrl == null ||
                            imgUrl.isEmpty()) {
                        imgUrl =
                                MediaList.getMediaListSafe(item.realmGet$blog().realmGet$media()).getDefaultImageUrl();
                    }

                    Glide
                            .with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.bg_crect_light_grey2)
                            .into(holder.thumbnailImage);


                    holder.thumbnailImage.setOnClickListener(v -> {
                        onBlogCommentImageClicked(position, v);
                    });
                } else {

                    holder.thumbnailImage.setVisibility(View.GONE);
                }


                // The title is fixed for a liked comment. Only the message line depends on whether
                // comment text is present.
                holder.titleText.setText(context.getString(R.string.like_your_comment));

                if (item.realmGet$comment() != null &&
                        item.realmGet$comment().length() > 0) {
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(item.realmGet$comment());
                } else {
                    holder.messageText.setVisibility(View.GONE);
                }

                holder.dateAgoText.setVisibility(View.VISIBLE);

                createdAt =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(createdAt);
                break;
            case "recipe_feedback_user_mentioned":

                holder.acceptDeclineLayout.setVisibility(View.GONE);
                holder.cancelLayout.setVisibility(View.GONE);

                if (item.realmGet$recipe() != null) {
                    holder.thumbnailImage.setVisibility(View.VISIBLE);

                    imgUrl =
                            MediaList.getMediaListSafe(item.realmGet$recipe().realmGet$media()).getThumbnailUrl();

                    if (imgUrl == null ||
                            imgUrl.isEmpty()) {
                        imgUrl =
                                MediaList.getMediaListSafe(item.realmGet$recipe().realmGet$media()).getDefaultImageUrl();
                    }

                    Glide
                            .with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.bg_crect_light_grey2)
                            .into(holder.thumbnailImage);

                    holder.thumbnailImage.setOnClickListener(v -> {
                        onRecipeMentionImageClicked(position, v);
                    });
                } else {
                    holder.thumbnailImage.setVisibility(View.GONE);
                }

                if (item.realmGet$comment() != null &&
                        item.realmGet$comment().length() > 0) {

                    holder.titleText.setText(context.getString(R.string.comment));
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(item.realmGet$comment());
                } else {
                    holder.titleText.setText(context.getString(R.string.notification_mentioned_comment));
                    holder.messageText.setVisibility(View.GONE);
                }

                holder.dateAgoText.setVisibility(View.VISIBLE);

                createdAt =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(createdAt);

                break;
            case "recipe_feedback_comment_liked":

                holder.acceptDeclineLayout.setVisibility(View.GONE);
                holder.cancelLayout.setVisibility(View.GONE);

                // Here the thumbnail is filled only when the recipe and its media are both
                // present. Its visibility is not changed in this case.
                if (item.realmGet$recipe() != null &&
                        item.realmGet$recipe().realmGet$media() != null) {

                    holder.thumbnailImage.setVisibility(View.VISIBLE);

                    imgUrl =
                            MediaList.getMediaListSafe(item.realmGet$recipe().realmGet$media()).getThumbnailUrl();

                    if (imgUrl == null ||
                            imgUrl.isEmpty()) {
                        imgUrl =
                                MediaList.getMediaListSafe(item.realmGet$recipe().realmGet$media()).getDefaultImageUrl();
                    }

                    Glide
                            .with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.bg_crect_light_grey2)
                            .into(holder.thumbnailImage);
                }

                // This handler is attached whether or not the recipe block above ran.
                holder.thumbnailImage.setOnClickListener(v -> {
                    onRecipeCommentImageClicked(position, v);
                });

                holder.titleText.setText(context.getString(R.string.like_your_comment));

                if (item.realmGet$comment() != null &&
                        item.realmGet$comment().length() > 0) {
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(item.realmGet$comment());
                } else {
                    holder.messageText.setVisibility(View.GONE);
                }

                holder.dateAgoText.setVisibility(View.VISIBLE);

                createdAt =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(createdAt);
                break;
            case "workout_feedback_user_mentioned":

                holder.acceptDeclineLayout.setVisibility(View.GONE);
                holder.cancelLayout.setVisibility(View.GONE);

                if (item.realmGet$workout() != null) {
                    holder.thumbnailImage.setVisibility(View.VISIBLE);

                    imgUrl =
                            MediaList.getMediaListSafe(item.realmGet$workout().realmGet$media()).getThumbnailUrl();

                    if (imgUrl == null ||
                            imgUrl.isEmpty()) {
                        imgUrl =
                                MediaList.getMediaListSafe(item.realmGet$workout().realmGet$media()).getDefaultImageUrl();
                    }

                    Glide
                            .with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.bg_crect_light_grey2)
                            .into(holder.thumbnailImage);

                    holder.thumbnailImage.setOnClickListener(v -> {
                        onWorkoutMentionImageClicked(position, v);
                    });
                } else {
                    holder.thumbnailImage.setVisibility(View.GONE);
                }

                if (item.realmGet$comment() != null &&
                        item.realmGet$comment().length() > 0) {

                    holder.titleText.setText(context.getString(R.string.comment));
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(item.realmGet$comment());
                } else {
                    holder.titleText.setText(context.getString(R.string.notification_mentioned_comment));
                    holder.messageText.setVisibility(View.GONE);
                }

                holder.dateAgoText.setVisibility(View.VISIBLE);

                createdAt =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(createdAt);
                break;
            case "workout_feedback_comment_liked":
                holder.acceptDeclineLayout.setVisibility(View.GONE);
                holder.cancelLayout.setVisibility(View.GONE);

                if (item.realmGet$workout() != null) {
                    holder.thumbnailImage.setVisibility(View.VISIBLE);

                    imgUrl =
                            MediaList.getMediaListSafe(item.realmGet$workout().realmGet$media()).getThumbnailUrl();

                    if (imgUrl == null ||
                            imgUrl.isEmpty()) {
                        imgUrl =
                                MediaList.getMediaListSafe(item.realmGet$workout().realmGet$media()).getDefaultImageUrl();
                    }

                    Glide
                            .with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.bg_crect_light_grey2)
                            .into(holder.thumbnailImage);

                    holder.thumbnailImage.setOnClickListener(v -> {
                        onWorkoutLikeImageClicked(position, v);
                    });
                } else {
                    holder.thumbnailImage.setVisibility(View.GONE);
                }

                holder.titleText.setText(context.getString(R.string.like_your_comment));

                if (item.realmGet$comment() != null &&
                        item.realmGet$comment().length() > 0) {
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(item.realmGet$comment());
                } else {
                    holder.messageText.setVisibility(View.GONE);
                }

                holder.dateAgoText.setVisibility(View.VISIBLE);

                createdAt =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(createdAt);
                break;

            case "custom_recipe_feedback_user_mentioned":
            case "custom_recipe_feedback_commented":
                holder.acceptDeclineLayout.setVisibility(View.GONE);
                holder.cancelLayout.setVisibility(View.GONE);

                if (item.realmGet$customRecipe() != null) {

                    holder.thumbnailImage.setVisibility(View.VISIBLE);

                    imgUrl =
                            MediaList.getMediaListSafe(item.realmGet$customRecipe().realmGet$media()).getThumbnailUrl();

                    if (imgUrl == null ||
                            imgUrl.isEmpty()) {
                        imgUrl =
                                MediaList.getMediaListSafe(item.realmGet$customRecipe().realmGet$media()).getDefaultImageUrl();
                    }

                    Glide
                            .with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.bg_crect_light_grey2)
                            .into(holder.thumbnailImage);

                    holder.thumbnailImage.setOnClickListener(v -> {
                        onCustomRecipeMentionImageClicked(position, v);
                    });
                } else {
                    holder.thumbnailImage.setVisibility(View.GONE);
                }

                if (item.realmGet$comment() != null &&
                        item.realmGet$comment().length() > 0) {

                    holder.titleText.setText(context.getString(R.string.comment));
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(item.realmGet$comment());
                } else {
                    holder.titleText.setText(context.getString(R.string.notification_mentioned_comment));
                    holder.messageText.setVisibility(View.GONE);
                }

                holder.dateAgoText.setVisibility(View.VISIBLE);

                createdAt =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(createdAt);

                break;
            case "custom_recipe_feedback_comment_liked":
                holder.acceptDeclineLayout.setVisibility(View.GONE);
                holder.cancelLayout.setVisibility(View.GONE);

                if (item.realmGet$customRecipe() != null) {
                    holder.thumbnailImage.setVisibility(View.VISIBLE);

                    imgUrl =
                            MediaList.getMediaListSafe(item.realmGet$customRecipe().realmGet$media()).getThumbnailUrl();

                    if (imgUrl == null ||
                            imgUrl.isEmpty()) {
                        imgUrl =
                                MediaList.getMediaListSafe(item.realmGet$customRecipe().realmGet$media()).getDefaultImageUrl();
                    }

                    Glide
                            .with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.bg_crect_light_grey2)
                            .into(holder.thumbnailImage);

                    holder.thumbnailImage.setOnClickListener(v -> {
                        onCustomRecipeLikeImageClicked(position, v);
                    });
                } else {
                    holder.thumbnailImage.setVisibility(View.GONE);
                }

                holder.titleText.setText(context.getString(R.string.like_your_comment));

                if (item.realmGet$comment() != null &&
                        item.realmGet$comment().length() > 0) {
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(item.realmGet$comment());
                } else {
                    holder.messageText.setVisibility(View.GONE);
                }

                holder.dateAgoText.setVisibility(View.VISIBLE);

                createdAt =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(createdAt);
                break;
            // Incoming friend request: show the accept and decline row and wire both buttons to
            // the shared accept and decline callbacks.
            case "user_friend_request":

                holder.acceptDeclineLayout.setVisibility(View.VISIBLE);
                holder.cancelLayout.setVisibility(View.GONE);

                // The plain friend texts come from string resources, while group and unlisted
                // identifiers use NotificationTypeCache translations.
                String txt = context.getString(R.string.notification_wants_to_be_your_friend);

                holder.titleText.setText(txt);
                holder.messageText.setVisibility(View.GONE);

                holder.dateAgoText.setVisibility(View.VISIBLE);

                String time =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(time);

                // Accept and decline route to onAcceptRequest and onDeclineRequest, the same
                // callbacks used for group requests. The listener tells them apart through the
                // item it receives.
                holder.acceptText.setOnClickListener(v -> {
                    onFriendAcceptClicked(position, v);
                });

                holder.declineText.setOnClickListener(v -> {
                    onFriendDeclineClicked(position, v);
                });
                break;
            case "user_friend_request_accept":

                holder.acceptDeclineLayout.setVisibility(View.GONE);
                holder.cancelLayout.setVisibility(View.GONE);

                txt = context.getString(R.string.notification_is_now_your_friend);

                holder.titleText.setText(txt);
                holder.messageText.setVisibility(View.GONE);

                holder.dateAgoText.setVisibility(View.VISIBLE);
                time =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(time);
                break;
            case "user_friend_request_sent":

                holder.acceptDeclineLayout.setVisibility(View.GONE);
                // For an outgoing request only the cancel row is shown.
                holder.cancelLayout.setVisibility(View.VISIBLE);

                txt =
                        context.getString(R.string.notification_did_not_accept_your_request_yet);
                holder.titleText.setText(txt);
                holder.messageText.setVisibility(View.GONE);

                time =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                // The relative time is inserted into the "sent" string resource through
                // String.format, so that resource must hold exactly one format placeholder for it.
                holder.dateAgoText.setText(String.format(
                        context.getString(R.string.notification_sent), time));

                holder.cancelText.setOnClickListener(v -> {
                    onFriendCancelClicked(position, v);
                });

                break;
            case "user_friend_request_reject":
                holder.acceptDeclineLayout.setVisibility(View.GONE);
                holder.cancelLayout.setVisibility(View.GONE);

                txt =
                        context.getString(R.string.notification_decline_your_friendship_request);
                holder.titleText.setText(txt);
                holder.messageText.setVisibility(View.GONE);

                holder.dateAgoText.setVisibility(View.VISIBLE);
                time =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(time);

                break;
            case "comment_liked":
                holder.acceptDeclineLayout.setVisibility(View.GONE);
                holder.cancelLayout.setVisibility(View.GONE);

                // The thumbnail is filled only when the article and its media are both present.
                if (item.realmGet$article() != null &&
                        item.realmGet$article().realmGet$media() != null) {
                    holder.thumbnailImage.setVisibility(View.VISIBLE);

                    imgUrl =
                            MediaList.getMediaListSafe(item.realmGet$article().realmGet$media()).getThumbnailUrl();

                    if (imgUrl == null || imgUrl.isEmpty()) {
                        imgUrl =
                                MediaList.getMediaListSafe(item.realmGet$article().realmGet$media()).getDefaultImageUrl();
                    }

                    Glide
                            .with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.bg_crect_light_grey2)
                            .into(holder.thumbnailImage);
                }

                // This handler is attached whether or not the article block above ran.
                holder.thumbnailImage.setOnClickListener(v -> {
                    onArticleLikeImageClicked(position, v);
                });

                holder.titleText.setText(context.getString(R.string.like_your_comment));

                if (item.realmGet$comment() != null &&
                        item.realmGet$comment().length() > 0) {
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(item.realmGet$comment());
                } else {
                    holder.messageText.setVisibility(View.GONE);
                }

                holder.dateAgoText.setVisibility(View.VISIBLE);

                createdAt =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(createdAt);
                break;
            case "user_mentioned":
                holder.acceptDeclineLayout.setVisibility(View.GONE);
                holder.cancelLayout.setVisibility(View.GONE);

                // This case shows the thumbnail and reads the article's media with no null check
                // on the article.
                holder.thumbnailImage.setVisibility(View.VISIBLE);

                imgUrl =
                        MediaList.getMediaListSafe(item.realmGet$article().realmGet$media()).getThumbnailUrl();

                if (imgUrl == null || imgUrl.isEmpty()) {
                    imgUrl =
                            MediaList.getMediaListSafe(item.realmGet$article()
                                    .realmGet$media()).getDefaultImageUrl();
                }

                Glide
                        .with(context)
                        .load(imgUrl)
                        .placeholder(R.drawable.bg_crect_light_grey2)
                        .into(holder.thumbnailImage);


                holder.thumbnailImage.setOnClickListener(v -> {
                    onMentionImageClicked(position, v);
                });

                if (item.realmGet$comment() != null &&
                        item.realmGet$comment().length() > 0) {

                    holder.titleText.setText(context.getString(R.string.comment));
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(item.realmGet$comment());
                } else {
                    holder.titleText.setText(context.getString(R.string.notification_mentioned_comment));
                    holder.messageText.setVisibility(View.GONE);
                }

                holder.dateAgoText.setVisibility(View.VISIBLE);

                createdAt =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(createdAt);
                break;

            case "group_invite_request":
            case "group_join_request":

                // Group invite and join requests share one layout: the accept and decline row is
                // shown and the cancel row is hidden, the same as for a friend request.
                holder.acceptDeclineLayout.setVisibility(View.VISIBLE);
                holder.cancelLayout.setVisibility(View.GONE);

                // the localized template holds the group name as "%@" or "@%"
                txt = NotificationTypeCache.getInstance(context).getText(item.realmGet$identifier());
                // The translated template marks the group name as either "%@" or "@%", so both
                // markers are replaced. With no group, each marker becomes an empty string rather
                // than being left in the title text.
                txt = txt.replace(
                        "%@", item.realmGet$group() == null ?
                                "" : item.realmGet$group().realmGet$name());
                // The second replace reads the result of the first, so a template holding both
                // markers gets the group name in both places.
                txt =
                        txt.replace("@%", item.realmGet$group() != null ?
                                item.realmGet$group().realmGet$name() :
                                "");

                holder.titleText.setText(txt);
                holder.messageText.setVisibility(View.GONE);

                holder.dateAgoText.setVisibility(View.VISIBLE);
                time =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(time);


                holder.acceptText.setOnClickListener(v -> {
                    onGroupAcceptClicked(position, v);
                });

                holder.declineText.setOnClickListener(v -> {
                    onGroupDeclineClicked(position, v);
                });

                // The group image is shown and made tappable only when a group is attached. The
                // accept and decline buttons above are wired either way.
                if (item.realmGet$group() != null) {
                    holder.thumbnailImage.setVisibility(View.VISIBLE);

                    imgUrl =
                            MediaList.getMediaListSafe(item.realmGet$group().realmGet$media()).getThumbnailUrl();

                    if (imgUrl == null || imgUrl.isEmpty()) {
                        imgUrl =
                                MediaList.getMediaListSafe(item.realmGet$group().realmGet$media()).getDefaultImageUrl();
                    }

                    Glide
                            .with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.bg_crect_light_grey2)
                            .into(holder.thumbnailImage);


                    holder.thumbnailImage.setOnClickListener(v -> {
                        onGroupImageClicked(position, v);
                    });
                } else {
                    holder.thumbnailImage.setVisibility(View.GONE);
                }

                break;

            case "group_invite_request_sent":
            case "group_join_request_sent":
            case "group_join_request_reject":
            case "group_invite_request_reject":

                holder.acceptDeclineLayout.setVisibility(View.GONE);

                // Both reject types hide the cancel row; the two "sent" types keep it visible so
                // the pending request can be withdrawn through onGroupCancelClicked.
                if (item.realmGet$identifier().equals("group_invite_request_reject") ||
                        item.realmGet$identifier().equals("group_join_request_reject")) {
                    holder.cancelLayout.setVisibility(View.GONE);
                } else {
                    holder.cancelLayout.setVisibility(View.VISIBLE);
                }

                // Same two-marker substitution as the group request case. A template without
                // either marker passes through unchanged.
                txt = NotificationTypeCache.getInstance(context).getText(item.realmGet$identifier());
                txt = txt.replace(
                        "%@", item.realmGet$group() == null ?
                                "" : item.realmGet$group().realmGet$name());
                txt =
                        txt.replace("@%", item.realmGet$group() != null ?
                                item.realmGet$group().realmGet$name() :
                                "");

                holder.titleText.setText(txt);
                holder.messageText.setVisibility(View.GONE);

                holder.dateAgoText.setVisibility(View.VISIBLE);
                time =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(time);

                // The cancel handler is attached for all four identifiers, including the reject
                // types whose cancel row is hidden above.
                holder.cancelText.setOnClickListener(v -> {
                    onGroupCancelClicked(position, v);
                });

                if (item.realmGet$group() != null) {
                    holder.thumbnailImage.setVisibility(View.VISIBLE);

                    imgUrl =
                            MediaList.getMediaListSafe(item.realmGet$group().realmGet$media()).getThumbnailUrl();

                    if (imgUrl == null || imgUrl.isEmpty()) {
                        imgUrl =
                                MediaList.getMediaListSafe(item.realmGet$group().realmGet$media()).getDefaultImageUrl();
                    }

                    Glide
                            .with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.bg_crect_light_grey2)
                            .into(holder.thumbnailImage);

                    holder.thumbnailImage.setOnClickListener(v -> {
                        onGroupSentImageClicked(position, v);
                    });

                } else {
                    holder.thumbnailImage.setVisibility(View.GONE);
                }

                break;

            default:

                // Unlisted identifiers show only the translated title and the time. No thumbnail
                // or click handler is configured here.
                txt = NotificationTypeCache.getInstance(context).getText(item.realmGet$identifier());
                holder.titleText.setText(txt);
                holder.messageText.setVisibility(View.GONE);

                holder.acceptDeclineLayout.setVisibility(View.GONE);

                holder.cancelLayout.setVisibility(View.GONE);

                holder.dateAgoText.setVisibility(View.VISIBLE);
                time =
                        AppUtils.getTimeAgo(context, item.realmGet$createdAt());

                holder.dateAgoText.setText(time);
                break;
        }
    }

    /**
     * Opens the user who triggered the notification. There is no null check on the user here, so
     * this relies on rows without a user never being bound, because onBindViewHolder returns
     * before attaching the listener.
     */
    private void onNameClicked(int position, View view) {
        AppNotification item = notifications.get(position);

        if (item != null && callback != null) {
            // Called with the user id only, unlike the other callbacks, which receive the whole
            // item.
            callback.onUserClicked(item.realmGet$user().realmGet$id());
        }
    }

    private void onUsernameClicked(int position, View view) {
        AppNotification item = notifications.get(position);

        if (item != null && callback != null) {
            callback.onUserClicked(item.realmGet$user().realmGet$id());
        }
    }

    /**
     * Every content handler below follows the same pattern. It does nothing when no listener is
     * set or the position now holds no item; otherwise it passes the whole item on.
     */
    private void onBlogImageClicked(int position, View view) {

        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null)
            return;

        // Blog comment and blog like taps also end in onBlogClicked. The listener receives the
        // item and can use it to tell the source apart.
        callback.onBlogClicked(item);
    }

    private void onBlogCommentImageClicked(int position, View view) {

        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null)
            return;

        callback.onBlogClicked(item);
    }

    private void onBlogLikeImageClicked(int position, View view) {

        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null)
            return;

        callback.onBlogClicked(item);
    }

    private void onRecipeCommentImageClicked(int position, View view) {

        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null)
            return;

        callback.onRecipeClicked(item);
    }

    private void onRecipeMentionImageClicked(int position, View view) {

        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null)
            return;

        callback.onRecipeClicked(item);
    }

    private void onCustomRecipeMentionImageClicked(int position, View view) {

        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null)
            return;

        callback.onCustomRecipeClicked(item);
    }

    private void onCustomRecipeLikeImageClicked(int position, View view) {

        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null)
            return;

        callback.onCustomRecipeClicked(item);
    }

    /**
     * Friend and group accepts share onAcceptRequest. Decline and cancel are also shared in the
     * same way.
     */
    private void onGroupAcceptClicked(int position, View view) {

        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null)
            return;

        callback.onAcceptRequest(item);
    }

    private void onGroupDeclineClicked(int position, View view) {
        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null) return;

        callback.onDeclineRequest(item);
    }

    private void onGroupImageClicked(int position, View view) {
        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null) return;

        callback.onGroupClicked(item);
    }

    /**
     * Same behaviour as a name or username tap: opens the notification's user.
     */
    private void onItemAvatarClicked(int position, View view) {
        AppNotification item = notifications.get(position);

        if (item != null && callback != null) {
            callback.onUserClicked(item.realmGet$user().realmGet$id());
        }
    }

    private void onGroupCancelClicked(int position, View view) {
        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null) return;

        callback.onCancelRequest(item);
    }

    private void onGroupSentImageClicked(int position, View view) {
        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null) return;

        callback.onGroupClicked(item);
    }

    private void onFriendAcceptClicked(int position, View view) {
        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null) return;

        callback.onAcceptRequest(item);
    }

    private void onFriendDeclineClicked(int position, View view) {
        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null) return;

        callback.onDeclineRequest(item);
    }

    private void onFriendCancelClicked(int position, View view) {
        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null) return;

        callback.onCancelRequest(item);
    }

    private void onMentionImageClicked(int position, View view) {

        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null)
            return;

        callback.onArticleClicked(item);
    }

    private void onArticleLikeImageClicked(int position, View view) {

        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null)
            return;

        callback.onArticleClicked(item);
    }

    private void onWorkoutMentionImageClicked(int position, View view) {

        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null)
            return;

        callback.onWorkoutClicked(item);
    }

    private void onWorkoutLikeImageClicked(int position, View view) {

        if (callback == null)
            return;

        AppNotification item = notifications.get(position);

        if (item == null)
            return;

        callback.onWorkoutClicked(item);
    }

    /**
     * A null list counts as empty, so the adapter can exist before data is supplied.
     */
    @Override
    public int getItemCount() {
        // For example, a list of 12 notifications gives 12 rows, and a null list gives 0.
        return notifications != null ?
                notifications.size() : 0;
    }

    /**
     * Inflates through the adapter's own context field. setContext must therefore be called before
     * the first layout pass, since the constructor does not set it.
     */
    @Override
    @NonNull
    public AppNotificationsListAdapter.NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false applies the parent's layout params without
        // adding the view, which the RecyclerView does itself.
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.cell_app_notification, parent, false);

        return new AppNotificationsListAdapter.NotificationViewHolder(view);
    }

    /**
     * Looks up every child view once per holder so binding does not repeat the findViewById calls.
     * Each field must match an id in the cell_app_notification layout.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarImage;
        ImageView thumbnailImage;
        ImageView fireIcon;
        TextView nameText;
        TextView usernameText;
        TextView messageText;
        LinearLayout acceptDeclineLayout;
        LinearLayout cancelLayout;
        TextView acceptText;
        TextView declineText;
        TextView cancelText;
        TextView dateAgoText;
        TextView titleText;

        private NotificationViewHolder(View itemView) {
            super(itemView);

            // The field ids here match the layout ids: the user avatar is iv_user and the content
            // thumbnail is image.
            avatarImage = itemView.findViewById(R.id.iv_user);
            thumbnailImage = itemView.findViewById(R.id.image);
            fireIcon = itemView.findViewById(R.id.iv_fire);
            nameText = itemView.findViewById(R.id.tv_name);
            usernameText = itemView.findViewById(R.id.tv_username);
            messageText = itemView.findViewById(R.id.tv_message);
            acceptDeclineLayout = itemView.findViewById(R.id.ll_btn_accept_decline);
            cancelLayout = itemView.findViewById(R.id.ll_btn_cancel);
            acceptText = itemView.findViewById(R.id.tv_accept);
            declineText = itemView.findViewById(R.id.tv_decline);
            cancelText = itemView.findViewById(R.id.tv_cancel);
            dateAgoText = itemView.findViewById(R.id.tv_date_ago);
            titleText = itemView.findViewById(R.id.tv_title);

        }
    }

    /**
     * Required before binding: the view inflation, translations, time strings and images all read
     * this context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Optional. When no listener is set, every click handler returns without doing anything.
     */
    public void setCallback(NotificationActionListener callback) {
        this.callback = callback;
    }
}
