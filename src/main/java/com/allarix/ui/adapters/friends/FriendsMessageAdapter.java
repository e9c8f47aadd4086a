/*
 * Drives a chat message list, choosing one of six layouts from each message's type (audio, image,
 * anything else as text) and whether its sender equals the current user's id. Binding adds a day
 * label, the send time, a highlight for the long-pressed row, and a loading indicator on the last
 * row. Images load through Glide and resize to their aspect ratio, then nudge the list scroll.
 * Audio rows share one AudioPlayer that tracks which message is loaded. setCurrentUser must be
 * called before rows are typed or bound, because getItemViewType and onBindViewHolder call
 * currentUser.getId() without a null check.
 */
package com.allarix.ui.adapters.friends;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.User;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.CustomProgressBar;
import com.allarix.ui.views.RoundedConnerImageView;
import com.allarix.utils.AppUtils;
import com.allarix.utils.AudioPlayer;
import com.allarix.utils.LinkClickHandler;
import com.nimasystems.lightcast.utils.StringUtils2;
import com.vincan.medialoader.MediaLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import org.chat21.android.core.messages.models.Message;
import org.chat21.android.core.users.models.IChatUser;

public class FriendsMessageAdapter extends RecyclerView.Adapter<FriendsMessageAdapter.MessageViewHolder> {

    /**
     * View type ids 1 to 6 pair sender (me or friend) with content (text, image, audio);
     * onCreateViewHolder maps each to a layout.
     */
    private static final int viewTypeMeText = 1;
    private static final int viewTypeFriendText = 2;
    private static final int viewTypeMeImage = 3;
    private static final int viewTypeFriendImage = 4;
    private static final int viewTypeMeAudio = 5;
    private static final int viewTypeFriendAudio = 6;

    /**
     * Sender values passed to onMessageLongPressed: 0 for the current user's own message, 1 for
     * anyone else's.
     */
    public static int selfSenderFlag = 0;
    public static int friendSenderFlag = 1;

    private Context context;
    private ArrayList<Message> messages;

    private IChatUser currentUser;
    private User loggedUser;
    private Activity activity;

    private MessageActionListener listener;

    private boolean showProgress;

    private int imageSizeLarge;
    private int imageSizeSmall;

    /**
     * Position of the highlighted row, or -1 for none.
     */
    private int selectedPosition = -1;

    /**
     * One player shared by all audio rows; a row asks isPlayingMessage to learn whether it is the
     * loaded message.
     */
    private AudioPlayer audioPlayerHelper;

    public FriendsMessageAdapter(Context context, ArrayList<Message> messages) {
        this.context = context;
        this.messages = messages;

        this.imageSizeLarge = context.getResources().getDimensionPixelSize(R.dimen.chat_img_holder_width);
        this.imageSizeSmall = context.getResources().getDimensionPixelSize(R.dimen.chat_img_holder_width_small);

        this.loggedUser = UserSessionManager.getInstance(context).getUser();

        // Inside constructor initialize the audioPlayerHelper
        audioPlayerHelper = new AudioPlayer(context);
    }

    /**
     * A tap on the loaded message toggles between pause and resume. A tap on any other message
     * starts it, handing over this row's holder.
     */
    private void handleAudioClick(Message modelMessage, MessageViewHolder holder, View view) {
        if (audioPlayerHelper.isPlayingMessage(modelMessage)) {
            if(!audioPlayerHelper.isPlaying()) {
                audioPlayerHelper.resume();
            } else {
                audioPlayerHelper.pause();
            }
        } else {
            audioPlayerHelper.play(modelMessage, holder);
        }
    }

    /**
     * Only messages whose type is "image" are reported; other taps on the content area do nothing
     * here.
     */
    private void handleImageClick(Message modelMessage, MessageViewHolder holder, View view) {
        if(listener != null) {
            String type = modelMessage.getType();

            if(type.equals("image")) {
                listener.onImageClicked(holder.photoImage, modelMessage);
            }
        }
    }

    /**
     * Pauses this message if it is the one loaded in the player. Then reports who sent it and
     * whether it is at position 0, and marks the row as selected. Returns true, so the long click
     * is reported as consumed.
     */
    private boolean handleLongClick(int position, Message modelMessage, MessageViewHolder holder, View view) {
        if(listener != null) {
            // True when the pressed row is at adapter position 0.
            boolean isFirstItem = position == 0;

            // Pause the audio if this message is the one being played
            if (audioPlayerHelper.isPlayingMessage(modelMessage)) {
                audioPlayerHelper.pause();
            }

            // Sender flag comes from comparing the message sender with the current user's id.
            listener.onMessageLongPressed(
                    modelMessage.getSender().equals(currentUser.getId()) ?
                            FriendsMessageAdapter.selfSenderFlag :
                            FriendsMessageAdapter.friendSenderFlag,
                    isFirstItem,
                    modelMessage,
                    modelMessage.getType(),
                    holder.contentLayout);

            selectedPosition = position;
            // Rebinds every row, so the old highlight is cleared and the new one is drawn.
            notifyDataSetChanged();
        }

        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        Message elem = messages.get(position);

        if (elem != null) {
            // progress indicator on the last item
            if (position == messages.size() - 1) {
                if (showProgress) {
                    holder.progressView.setVisibility(View.VISIBLE);
                } else {
                    holder.progressView.setVisibility(View.GONE);
                }

            } else {
                holder.progressView.setVisibility(View.GONE);
            }

            // A row shows its day label when it is the last row or the next row falls on a
            // different day. Example: rows 0 and 1 on one day and row 2 on an earlier day: row 0
            // hides the label, row 1 and row 2 show it.
            if (elem.getTimestamp() != null) {
                final Date date = AppUtils.dateFromMillis(elem.getTimestamp().doubleValue());
                final String formattedDate = AppUtils.formatChatDate(context, date, LanguageContext.getInstance(context).getLocale());

                if (position >= messages.size() - 1) {
                    holder.dayText.setVisibility(View.VISIBLE);
                    holder.dayText.setText(formattedDate);
                } else {
                    Message nextElem = messages.get(position + 1);

                    if (AppUtils.isDifferentDay(nextElem.getTimestamp(), elem.getTimestamp())) {
                        holder.dayText.setVisibility(View.VISIBLE);
                        holder.dayText.setText(formattedDate);
                    } else {
                        holder.dayText.setVisibility(View.GONE);
                    }
                }
            }


            // Both branches set a color because recycled holders may carry the highlight from
            // another position.
            if (selectedPosition == position) {
                holder.chatRoot.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.selected_msg, null));
            } else {
                holder.chatRoot.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.transparent, null));
            }

            // The image URL comes from the "src" metadata entry, left empty when missing. The
            // container background depends on whether the current user sent the message.
            if ("image".equals(elem.getType())) {
                String imgUrl = "";

                if (elem.getMetadata() != null && elem.getMetadata().get("src") != null) {
                    imgUrl = String.valueOf(elem.getMetadata().get("src"));
                }

                holder.photoContainer.setBackground(ContextCompat.getDrawable(context, elem.getSender().equals(currentUser.getId()) ? R.drawable.bg_chat_snd_image : R.drawable.bg_chat_rcv_image));
                holder.loadPhoto(imgUrl);
            } else if ("audio".equals(elem.getType())) {
                // When this message is loaded in the player, the player is pointed at this holder,
                // which may be a different recycled view. The play and loading views mirror its
                // state.
                if (audioPlayerHelper.isPlayingMessage(elem)) {
                    audioPlayerHelper.updateHolder(holder);

                    holder.playIcon.setSelected(audioPlayerHelper.isPlaying());
                    holder.playIcon.setVisibility(audioPlayerHelper.isLoading() ? View.INVISIBLE : View.VISIBLE);

                    holder.loadingIndicator.setVisibility(audioPlayerHelper.isLoading() ? View.VISIBLE : View.GONE);
                } else {
                    holder.playIcon.setSelected(false);
                    holder.playIcon.setVisibility(View.VISIBLE);

                    holder.loadingIndicator.setVisibility(View.GONE);

                    // update duration
                    String mediaUrl = "";

                    if (elem.getMetadata() != null && elem.getMetadata().get("src") != null) {
                        mediaUrl = String.valueOf(elem.getMetadata().get("src"));
                    }

                    // Duration is read only from a file MediaLoader already has cached; with no
                    // URL or no cached file the duration text is not set here.
                    if (!StringUtils2.isNullOrEmpty(mediaUrl)) {
                        File cachedFile = MediaLoader.getInstance(context).getCacheFile(mediaUrl);

                        if (cachedFile != null) {
                            try {
                                long duration = AppUtils.getMediaDuration(context, cachedFile);
                                holder.durationText.setText(AppUtils.formatDuration(duration));
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    }
                }

                // Set on every bind so the click acts on the message now shown in this recycled
                // holder.
                holder.playIcon.setOnClickListener(view -> handleAudioClick(elem, holder, view));
            } else if ("text".equals(elem.getType())) {
                holder.messageText.setText(elem.getText());
            } else {
                holder.messageText.setText(elem.getText());

                if (holder.messageText != null) {
                    holder.messageText.setVisibility(View.VISIBLE);
                }

                if (holder.photoContainer != null) {
                    holder.photoContainer.setVisibility(View.GONE);
                }
            }

            if (holder.timeText != null && elem.getTimestamp() != null) {
                // The timestamp is cut to a whole number before conversion, dropping any fraction
                // of a millisecond.
                final Date date = AppUtils.dateFromMillis(Double.valueOf(elem.getTimestamp().longValue()));
                final String formattedDate = AppUtils.formatTime(context, date,
                        LanguageContext.getInstance(context).getLocale());

                holder.timeText.setText(formattedDate);
            }

            if (holder.contentLayout != null) {
                holder.contentLayout.setOnClickListener(view -> handleImageClick(elem, holder, view));
                // The lambda captures the position from this bind, so the value reported on long
                // press is the one the row was last bound with.
                holder.contentLayout.setOnLongClickListener(view -> handleLongClick(position, elem, holder, view));
            }

            if (holder.messageText != null) {
                // Link taps inside the message text are handled by LinkClickHandler.
                BetterLinkMovementMethod.linkify(1, holder.messageText)
                        .setOnLinkClickListener(new LinkClickHandler());
            }

            if (holder.avatarImage != null) {
                String url;

                // Own messages use the current user's picture; every other sender uses
                // defaultAvatarUrl from setDefaultAvatarUrl. A null or empty URL sets the
                // placeholder without a Glide request.
                if (elem.getSender().equals(currentUser.getId())) {
                    url = currentUser != null
                            ? currentUser.getProfilePictureUrl()
                            : null;
                } else {
                    url = defaultAvatarUrl;
                }

                if (!StringUtils2.isNullOrEmpty(url)) {
                    com.bumptech.glide.Glide.with(context)
                            .load(url)
                            .placeholder(R.mipmap.profile_placeholder)
                            .into(holder.avatarImage);
                } else {
                    holder.avatarImage.setImageResource(R.mipmap.profile_placeholder);
                }
            }
        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;

        // Unknown view types use the same layout as viewTypeMeText.
        int resId = R.layout.cell_chat_list_me_text;

        switch (viewType) {
            case viewTypeMeText:
            default:
                resId = R.layout.cell_chat_list_me_text;
                break;

            case viewTypeFriendText:
                resId = R.layout.cell_chat_list_friend_text;
                break;

            case viewTypeMeImage:
                resId = R.layout.cell_chat_list_me_image;
                break;

            case viewTypeFriendImage:
                resId = R.layout.cell_chat_list_friend_image;
                break;

            case viewTypeMeAudio:
                resId = R.layout.cell_chat_list_me_audio;
                break;

            case viewTypeFriendAudio:
                resId = R.layout.cell_chat_list_friend_audio;
                break;
        }

        v = LayoutInflater.from(context)
                .inflate(resId, parent, false);

        return new MessageViewHolder(v, viewType);
    }

    /**
     * Only pauses; the player keeps the loaded message, so a later tap on that message resumes it.
     */
    public void stopAudio() {
        audioPlayerHelper.pause();
    }

    public void releaseAudio() {
        audioPlayerHelper.release();
    }

    /**
     * Returns the index the message had before removal, or -1 when it is absent or the list is
     * empty or null. Example: removing the message at index 2 of 5 returns 2 and leaves 4.
     * remove(Object) drops the first element equal to mess.
     */
    public int removeMessage(Message mess) {
        int position = -1;

        if (messages != null && messages.size() > 0) {
            position = messages.indexOf(mess);
            messages.remove(mess);

            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }

        return position;
    }

    /**
     * Rebinds all rows so the highlight disappears.
     */
    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Avatar URL used for every message not sent by the current user.
     */
    private String defaultAvatarUrl;

    public void setDefaultAvatarUrl(String defaultAvatarUrl) {
        this.defaultAvatarUrl = defaultAvatarUrl;
    }

    public void setListener(MessageActionListener listener) {
        this.listener = listener;
    }

    public void setMessages(ArrayList<Message> messages) {
        // Keeps the caller's list itself, not a copy, so updateMessage and removeMessage change
        // that same list.
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void setCurrentUser(IChatUser user) {
        this.currentUser = user;
    }

    public void setShowProgress(boolean showProgress) {
        // Rebinds all rows because only the last row reads this flag.
        this.showProgress = showProgress;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        Message message = messages.get(position);

        if (message == null || message.getType() == null) {
            return viewTypeMeText;
        }

        String messageType = message.getType();

        switch (messageType) {
            case "audio":
                if (message.getSender().equals(currentUser.getId())) {
                    return viewTypeMeAudio;
                } else {
                    return viewTypeFriendAudio;
                }

            case "image":
                if (message.getSender().equals(currentUser.getId())) {
                    return viewTypeMeImage;
                } else {
                    return viewTypeFriendImage;
                }

            default:
                if (message.getSender().equals(currentUser.getId())) {
                    return viewTypeMeText;
                } else {
                    return viewTypeFriendText;
                }
        }
    }

    /**
     * onImageClicked and onMessageLongPressed are called from the click handlers here.
     */
    public interface MessageActionListener {
        void onImageClicked(ImageView imageView, Message message);

        void onItemSelected(int position);

        void onMessageLongPressed(int senderFlag, boolean isFirstItem, Message message, String messageType, ViewGroup contentLayout);
    }

    /**
     * Audio and media views; findViewById leaves them null in layouts that lack these ids.
     */
    public static abstract class BaseChatViewHolder extends RecyclerView.ViewHolder {
        public CustomProgressBar progressBar;
        public AVLoadingIndicatorView loadingIndicator;
        public ImageView playIcon;
        public TextView durationText;


        public BaseChatViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces the first element equal to message, otherwise appends it at the end. Example: with
     * 4 messages and no match, the message becomes index 4.
     */
    public void updateMessage(Message message) {
        int index = messages.indexOf(message);

        if (index >= 0 && index < messages.size()) {
            messages.set(index, message);
        } else {
            messages.add(message);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changing it changes the rows the adapter reports.
     */
    public ArrayList<Message> getMessages() {
        return messages;
    }

    /**
     * Each view is looked up by id in whichever of the six layouts was inflated; views absent from
     * that layout stay null, which is why onBindViewHolder checks several of them.
     */
    public static class MessageViewHolder extends BaseChatViewHolder {
        public ViewGroup contentLayout;
        public TextView messageText;
        public TextView timeText;
        public TextView dayText;
        public RoundedConnerImageView photoImage;
        public RelativeLayout photoContainer;
        public RequestOptions requestOptions;
        public View progressView;
        public RelativeLayout chatRoot;
        public ImageView avatarImage;
        public int photoSize;

        private int viewType;

        public MessageViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            contentLayout = (ViewGroup) itemView.findViewById(R.id.layout_content);
            messageText = itemView.findViewById(R.id.tv_msg);
            timeText = itemView.findViewById(R.id.tv_time);
            dayText = itemView.findViewById(R.id.tv_cht_day);

            photoImage = itemView.findViewById(R.id.iv_photo);
            photoContainer = itemView.findViewById(R.id.rl_photo);
            progressView = itemView.findViewById(R.id.progress_bar);
            chatRoot = itemView.findViewById(R.id.rl_chat_root);

            progressBar = itemView.findViewById(R.id.progress_media);
            loadingIndicator = (AVLoadingIndicatorView) itemView.findViewById(R.id.progress_loading);
            playIcon = itemView.findViewById(R.id.ic_play);
            avatarImage = itemView.findViewById(R.id.iv_avatar);
            durationText = itemView.findViewById(R.id.tv_duration);

            // Square size in pixels; the options cache the source data on disk, fix the decoded
            // size to photoSize by photoSize, and skip transformations.
            this.photoSize = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.chat_img_holder_width);
            this.requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(photoSize, photoSize)
                    .dontTransform();
        }

        /**
         * Sizes the image to a photoSize square first, then when the bitmap arrives sets the
         * height to keep its aspect ratio. Example: photoSize 300 and an 800 by 600 bitmap give a
         * height of 300 * 600 / 800 = 225.
         */
        private void loadPhoto(String imageUrl) {
            final RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams) photoImage.getLayoutParams();
            photoParams.width = photoParams.height = photoSize;

            photoImage.setLayoutParams(photoParams);
            photoImage.requestLayout();

            com.bumptech.glide.Glide.with(photoImage)
                    .asBitmap()
                    .load(imageUrl)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model,
                                                    Target<Bitmap> target,
                                                    boolean isFirstResource) {
                            // Returning false lets Glide handle the failure in its usual way.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource,
                                                       Object model,
                                                       Target<Bitmap> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            final RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams) photoImage.getLayoutParams();
                            // Clears the sender-colored background once an image is shown.
                            photoContainer.setBackground(null);
                            int currentImageHeight = photoImage.getHeight();
                            // The parent is null while the row is detached, and scrolling is then
                            // skipped.
                            RecyclerView list = (RecyclerView) itemView.getParent();

                            int firstVisibleItemPos = -1;
                            if (list != null) {
                                final LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
                                firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition();
                            }

                            photoParams.width = photoSize;
                            photoParams.height = photoParams.width * resource.getHeight() / resource.getWidth();
                            photoImage.setLayoutParams(photoParams);
                            photoImage.requestLayout();

                            // Change in height caused by the resize. Example: from 300 to 225
                            // gives 75, passed to scrollBy(0, 75).
                            final int heightDiff = currentImageHeight - photoParams.height;

                            // Scrolling is posted so it runs after the layout request; a list at
                            // first visible position 0 jumps to the top, others shift by
                            // heightDiff.
                            if (list != null && list.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) { // if the list is touched, skip scrolling
                                if (firstVisibleItemPos == 0) {
                                    list.post(this::scrollToTop);
                                } else {
                                    list.post(() -> scrollByOffset(heightDiff));
                                }
                            }

                            // Returning false lets Glide put the bitmap into photoImage.
                            return false;
                        }

                        private void scrollToTop() {
                            // Checks the parent again at run time, since the row may have been
                            // detached after the post.
                            if (itemView.getParent() != null) {
                                ((RecyclerView) itemView.getParent()).scrollToPosition(0);
                            }
                        }

                        private void scrollByOffset(int offset) {
                            // Same detached-row check as scrollToTop before shifting by offset.
                            if (itemView.getParent() != null) {
                                ((RecyclerView) itemView.getParent()).scrollBy(0, offset);
                            }
                        }
                    })
                    .into(photoImage);
        }
    }
}
