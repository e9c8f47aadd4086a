/*
 * Runs a one-to-one chat screen with a single friend, whose id, name, email and picture come from
 * saved state or intent extras. onCreate wires the views, builds the current chat user from the
 * session and starts the conversation handler. The handler's callbacks fill the shared messages
 * list that backs the adapter, with the newest message at index 0 of a reversed layout. Older
 * pages load as the list is scrolled to its top; pendingCount and remainingCount track them, and
 * loadingMore keeps requests from overlapping. Images and audio are first uploaded through
 * ApiClient, then sent as chat messages whose URL sits in metadata under "src", while the image
 * viewer, presence text and permission prompts work beside this flow.
 */
package com.allarix.ui.activities.friends;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.allarix.R;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.chat.ChatConversation;
import com.allarix.models.firebase.ChatMessage;
import com.allarix.models.firebase.ChatThread;
import com.allarix.models.generic.Media;
import com.allarix.models.user.User;
import com.allarix.net.api.friends.UploadConversationAudio;
import com.allarix.net.api.friends.UploadConversationMedia;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.friends.FriendsMessageAdapter;
import com.allarix.ui.views.RecordAudioLayout;
import com.allarix.ui.views.ChatInputView;
import com.allarix.utils.popup.QuickAction;
import com.allarix.utils.FocusCropTransformation;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.FileUtils;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.chat21.android.core.ChatManager;
import org.chat21.android.core.exception.ChatRuntimeException;
import org.chat21.android.core.messages.handlers.ConversationMessagesHandler;
import org.chat21.android.core.messages.listeners.ConversationMessagesListener;
import org.chat21.android.core.messages.listeners.SendMessageListener;
import org.chat21.android.core.messages.models.Message;
import org.chat21.android.core.presence.PresenceHandler;
import org.chat21.android.core.presence.listeners.PresenceListener;
import org.chat21.android.core.users.models.ChatUser;
import org.chat21.android.core.users.models.IChatUser;

import errors.ApiErrorHandler;

/**
 * Acts as its own listener for conversation messages, friend presence and message taps in the
 * adapter, so every callback works on the same activity fields.
 */
public class ChatActivity extends BaseActivity implements ConversationMessagesListener,
        PresenceListener, FriendsMessageAdapter.MessageActionListener {

    /**
     * Keys for the friend extras; onSaveInstanceState writes the same keys, so a recreated
     * activity restores the friend from saved state before falling back to the intent.
     */
    public static String KEY_FRIEND_ID = "friend_id";
    public static String KEY_FRIEND_NAME = "friend_name";
    public static String KEY_FRIEND_EMAIL = "friend_email";
    public static String KEY_FRIEND_IMG = "friend_img";
    public static String KEY_OTHER_FRIENDS = "other_friends";
    /**
     * Extra key under which the camera screen returns the local path of the picture it took.
     */
    public static String KEY_UPLOADED_IMG = "uploaded_img";
    private static int galleryRequestCode = 1;
    /**
     * Request code passed to startActivityForResult for the camera screen; onActivityResult reacts
     * to this code.
     */
    private static int cameraRequestCode = 2;
    /**
     * Codes for runtime permission requests; onRequestPermissionsResult acts on
     * STORAGE_PERMISSION_REQUEST, while the recorder's request uses AUDIO_PERMISSION_REQUEST.
     */
    private static final int STORAGE_PERMISSION_REQUEST = 10000;
    private static final int AUDIO_PERMISSION_REQUEST = 10001;
    /**
     * Built in onCreate from the signed-in session user; its id forms one end of the upload
     * conversation path.
     */
    private IChatUser currentUser;
    /**
     * Built in initConversationHandler from the friend fields; uploads read its id, so that method
     * has to have run first.
     */
    private IChatUser friendUser;
    /**
     * Short sound played after a send completes; released in onDestroy.
     */
    private MediaPlayer sendSoundPlayer;
    private RecyclerView messagesRecycler;
    private ImageView sendImageButton;
    private EditText messageInput;
    /**
     * Shared newest-first list of loaded messages; index 0 is drawn at the bottom because the
     * layout manager lays items out in reverse.
     */
    private ArrayList<Message> messages;
    private TextView presenceText;
    /**
     * Buffer for one page of older messages; a new list is made each time the scroll listener asks
     * for another page, and it is merged into messages when remainingCount reaches zero.
     */
    private ArrayList<Message> pendingOlderMessages;
    /**
     * Set by isUserOnline; userLastOnline leaves the presence text alone while this is true.
     */
    private boolean friendOnline;
    private String friendName;
    private String friendId;
    private String friendEmail;
    private String friendImageUrl;
    private RelativeLayout sendButton;
    /**
     * Scratch flag for onConversationMessageReceived, reset to false at the end of each call that
     * handles a message.
     */
    private boolean duplicateFound = false;
    private View unreadButton;
    private GestureImageView imageViewer;
    private View imageViewerLayout;
    private ChatInputView chatInputView;
    /**
     * Created on the first image tap and kept afterwards; back handling and the close button check
     * it so the viewer is left before the screen.
     */
    private com.alexvasilkov.gestures.transition.ViewsTransitionAnimator viewerTransition;
    private RecordAudioLayout recordAudioLayout;
    private View inputContainer;
    private FriendsMessageAdapter messagesAdapter;
    private ConversationMessagesHandler conversationHandler;
    /**
     * Running sum of the message counts reported by onConversationCountRecieved; zero means the
     * conversation had nothing waiting to load.
     */
    private long pendingCount;
    /**
     * True while a page request is outstanding; it stops the scroll listener from asking again
     * until that page has arrived.
     */
    private boolean loadingMore = false;
    /**
     * Becomes false when a page of older messages has a size that is not a multiple of 20, which
     * ends paging.
     */
    private boolean hasMoreMessages = true;
    /**
     * Messages still expected for the current request; each received message subtracts one, and
     * zero marks the page as complete.
     */
    private long remainingCount = 0;
    /**
     * Set only by loadCachedMessages after it shows stored messages.
     */
    private boolean historyLoaded = false;
    /**
     * From the KEY_OTHER_FRIENDS extra; when true, each newly added message sends the local
     * "refresh_other_frieds" broadcast.
     */
    private boolean refreshOtherFriends = false;
    /**
     * Keeps onKeyboardLayoutChanged from scrolling again on every layout pass while the keyboard
     * stays open.
     */
    private boolean keyboardVisible;

    /**
     * Sends an image that has already been uploaded. The message text is empty and the image URL
     * travels in metadata under "src", the same key onImageClicked reads back. Unlike text
     * sends, no progress is shown before sending, but hideProgress here closes the progress that
     * uploadImage opened.
     */
    final void sendImageMessage2(String fullImageUrl) {
        // The URL is the only metadata, stored under the key that onImageClicked reads when the
        // image is tapped.
        Map<String, Object> metaData = new HashMap<>();
        metaData.put("src", fullImageUrl);

        // Empty text and the "direct" type are passed, as for audio; the outcome is handled in the
        // listener below.
        ChatManager.getInstance(ChatActivity.this).sendImageMessage(friendId,
                friendName,
                "",
                "direct",
                metaData,
                new SendMessageListener() {
                    @Override
                    public void onBeforeMessageSent(final Message message, ChatRuntimeException e) {

                    }

                    @Override
                    public void onMessageSentComplete(final Message message, ChatRuntimeException e) {
                        // Runs for success and failure alike, so the progress opened by
                        // uploadImage closes even when the send fails.
                        hideProgress();

                        // On failure nothing happens beyond closing the progress; the message is
                        // neither added nor sent again.
                        if (message != null && e == null) {
                            try {
                                // The sound starts only when it is not already playing, so quick
                                // sends do not restart it, and any player error is swallowed so it
                                // cannot stop the list update below.
                                if (!sendSoundPlayer.isPlaying()) {
                                    sendSoundPlayer.start();
                                }
                            } catch (Throwable t) {

                            }

                            boolean found = false;

                            // The same id may already have been added by a conversation callback,
                            // which also checks ids, so the message appears once whichever path
                            // comes first.
                            for (Message itMessage : messages) {
                                if (itMessage.getId().equals(message.getId())) {
                                    found = true;
                                    break;
                                }
                            }

                            if (!found) {
                                // Index 0 is the newest position, drawn at the bottom of the
                                // reversed list.
                                messages.add(0, message);
                                messagesAdapter.setMessages(messages);
                                updateNoMessagesState(messagesAdapter.getMessages());

                                scrollToLatest();

                                // Tells other screens listening for this action that the
                                // conversation changed, but only when the opener asked for it.
                                if (refreshOtherFriends) {
                                    LocalBroadcastManager.getInstance(ChatActivity.this)
                                            .sendBroadcast(new Intent("refresh_other_frieds"));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends typed text to the friend; once the chat library confirms it, the input is cleared and
     * the message goes to the newest position unless one with the same id is already listed.
     */
    private void sendTextMessage2(String message) {
        // Whitespace-only text is dropped before any progress is shown.
        if (message.trim().isEmpty())
            return;

        ChatManager.getInstance(ChatActivity.this).sendTextMessage(friendId,
                friendName,
                message,
                "direct",
                null,
                new SendMessageListener() {
                    @Override
                    public void onBeforeMessageSent(final Message message, ChatRuntimeException e) {
                        // Progress opens just before the send and closes in onMessageSentComplete.
                        showProgress();
                    }

                    @Override
                    public void onMessageSentComplete(final Message message, ChatRuntimeException e) {
                        hideProgress();

                        if (message != null && e == null) {
                            // After finish the views and list are no longer needed, so a late
                            // completion stops here.
                            if (isFinishing())
                                return;

                            try {
                                if (!sendSoundPlayer.isPlaying()) {
                                    sendSoundPlayer.start();
                                }
                            } catch (Throwable t) {

                            }

                            boolean found = false;

                            for (Message itMessage : messages) {
                                if (itMessage.getId().equals(message.getId())) {
                                    // The input is cleared in both branches, so a message that
                                    // arrived first through a conversation callback still empties
                                    // the box.
                                    messageInput.setText("");
                                    found = true;

                                    break;
                                }
                            }

                            if (!found) {
                                messageInput.setText("");

                                messages.add(0, message);
                                messagesAdapter.setMessages(messages);
                                updateNoMessagesState(messagesAdapter.getMessages());

                                // proceed to scroll to latest message
                                scrollToLatest();

                                if (refreshOtherFriends) {
                                    LocalBroadcastManager.getInstance(ChatActivity.this)
                                            .sendBroadcast(new Intent("refresh_other_frieds"));
                                }
                            }
                        }
                    }
                });
    }

    private void updateNoMessagesState(ArrayList<Message> messages) {
    }

    /**
     * Gives the adapter the shared messages list, the current user and the friend's picture as the
     * default avatar; this has to run before initConversationHandler, whose callbacks call into
     * messagesAdapter.
     */
    private void setupAdapter() {
        messagesAdapter = new FriendsMessageAdapter(getApplicationContext(), messages);
        messagesAdapter.setCurrentUser(currentUser);
        messagesAdapter.setDefaultAvatarUrl(friendImageUrl);
        messagesAdapter.setListener(this);
        messagesRecycler.setAdapter(messagesAdapter);
    }

    /**
     * Hides progress and hands the current list to the adapter; with more than two items the view
     * jumps to the newest message.
     */
    private void refreshAdapter() {
        hideProgress();
        updateNoMessagesState(messages);

        messagesAdapter.setMessages(messages);

        if (messagesAdapter.getItemCount() > 2) {
            scrollToNewest();
        }
    }

    @Override
    protected String getScreenName() {
        return "ChatActivity";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat;
    }

    @Override
    protected String getSourceIdentifier() {
        return "chat-detail";
    }

    /**
     * Starts the conversation: a ChatUser for the friend is built from the fields read in
     * onCreate, the handler for it is fetched, its listener list is replaced by a new list holding
     * only this activity, and the first page is requested.
     */
    private void initConversationHandler() {
        showProgress();

        try {
            friendUser = new ChatUser();
            friendUser.setProfilePictureUrl(friendImageUrl);
            friendUser.setFullName(friendName);
            friendUser.setId(friendId);
            friendUser.setEmail(friendEmail);

            conversationHandler = ChatManager.getInstance(ChatActivity.this).getConversationMessagesHandler(friendUser);
            // Replacing the list drops any listeners already registered on the handler, so only
            // this activity receives its callbacks.
            conversationHandler.setConversationMessagesListeners(new ArrayList<ConversationMessagesListener>());
            conversationHandler.addConversationMessagesListener(ChatActivity.this);

            // load the first messages
            loadingMore = true;
            // loadingMore was set just before, so the scroll listener cannot ask for older pages
            // while the first page is loading; onConversationMessageReceived clears it again.
            conversationHandler.getChatMessages();
        } catch (Throwable t) {

        }
    }

    /**
     * Registers this activity for the friend's presence and connects; results arrive in
     * isUserOnline and userLastOnline.
     */
    private void connectPresence() {
        // presence handling
        PresenceHandler presenceHandler = ChatManager.getInstance(ChatActivity.this).getPresenceHandler(this.friendId);
        presenceHandler.upsertPresenceListener(this); // adds a listener
        presenceHandler.connect();
    }

    /**
     * Shows the long-press menu for one message. The third QuickAction argument is true for text
     * messages or a null layout type, and copying is limited to the same cases. Deleting picks the
     * handler call by whether the message is the user's own.
     */
    private void showMessageMenu(final int messageType, final boolean send, final Message message,
                                 final String messageLayoutType, ViewGroup viewGroup) {

        QuickAction quickActionGrid = new QuickAction(ChatActivity.this,
                0,
                messageLayoutType == null || messageLayoutType.equals("text"));

        quickActionGrid.show(viewGroup);

        quickActionGrid.setAnimationStyle(4);
        quickActionGrid.setOnActionListener(new QuickAction.QuickActionListener() {
            @Override
            public void onDelete() {
                if (messageType == FriendsMessageAdapter.selfSenderFlag) {
                    // remove it from both sides
                    conversationHandler.removeSenderMessage(message.getId(), message, send);
                } else {
                    // remove it from the current side
                    conversationHandler.removeReceiverMessage(message.getId(), message, send);
                }
            }

            @Override
            public void onCopy() {
                // A null layout type counts as text here too, as in the constructor call
                // above.
                if (messageLayoutType == null || messageLayoutType.equals("text")) {
                    AppUtils.copyToClipboard(ChatActivity.this, message.getText());
                }
            }
        });

        // Any way of closing the menu clears the selection in the adapter.
        quickActionGrid.setOnDismissListener(this::clearMessageSelection);
    }

    /**
     * Loads the image into the viewer the same way as showImageViewer, but without starting the
     * enter transition.
     */
    private void loadImageThumbnail(final ImageView imageView, final String abUrl) {
        RequestOptions mRequestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA).override(Integer.MIN_VALUE, Integer.MIN_VALUE).dontTransform();
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(imageViewer)
                .load(abUrl).apply(mRequestOptions);

        Glide.with(imageViewer)
                .load(abUrl)
                .apply(new RequestOptions().apply(mRequestOptions)
                        .placeholder(imageView.getDrawable())).thumbnail(thumbnailRequest)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageViewer);
    }

    /**
     * Smooth-scrolls to index 0, the newest message at the bottom; used after a single message is
     * added so the move is animated. The log value "-2" tells it apart from scrollToNewest.
     */
    private void scrollToLatest() {
        messagesRecycler.smoothScrollToPosition(0);

        com.thin.downloadmanager.util.Log.d("ChatScroll", "-2");
    }

    /**
     * Position listener for the viewer transition. The layout and image stay visible unless alpha
     * is 0 during an animation: alpha 0 with animate true gives INVISIBLE, while alpha 0 with
     * animate false still gives VISIBLE.
     */
    private void updateViewerAlpha(float alpha, boolean animate) {
        imageViewerLayout.setAlpha(alpha);
        imageViewerLayout.setVisibility(alpha != 0 || !animate ? View.VISIBLE : View.INVISIBLE);
        imageViewer.setVisibility(alpha != 0 || !animate ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Uploads a recorded audio file, then sends its URL as an audio message. Progress opens here
     * and closes in sendAudioMessage2 on success or in handleUploadError on failure, and the local
     * file is deleted once the call finishes either way.
     */
    private void uploadAudio(File audio) {
        showProgress();

        // Diagnostic feedback is sent only when the remote config value is 1; the default of 0
        // turns it off.
        if (RemoteConfigContext.getInstance(getApplicationContext()).getIntConfig("logging.android.chat.file_upload", 0) == 1) {
            AppSessionManager.getInstance(getApplicationContext()).submitFeedback(new HashMap<String, String>() {{
                put("action", "chat_upload_audio");
                // A missing file is reported with length 0.
                put("message", "File info: " + audio + " , File length: " + (!audio.exists() ? 0 : audio.length()));
            }});
        }

        ApiClient.getInstance(getApplicationContext()).executeCall(
                new UploadConversationAudio(getApplicationContext())
                        .setConversationPath(currentUser.getId(),
                                friendUser.getId())
                        .setFilePath(audio.getAbsolutePath()),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCall) {
                        logInfo("API call: " + apiCall.getClass() + " completed");

                        // Only the first returned media item is used; its URL becomes the message
                        // source.
                        final Media media = ((UploadConversationAudio) apiCall).getMedia().get(0);

                        // The send updates progress and the list, so it is posted to the UI thread
                        // instead of running on the callback's thread.
                        runOnUiThread(() -> handleMediaUploaded(media));

                        // remove file
                        if (audio.exists()) {
                            // The recording can go once uploaded, since the message points at the
                            // uploaded URL.
                            audio.delete();
                        }
                    }

                    private void handleMediaUploaded(Media media) {
                        sendAudioMessage2(media.realmGet$url());
                    }

                    @Override
                    public void onFailure(ApiCallBase apiCall, int responseCode, String message, ApiError error) {
                        // remove file
                        if (audio.exists()) {
                            audio.delete();
                        }

                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: " + apiCall.getClass() +
                                "Error: " + message + " (" + responseCode + ")");

                        // Error display is posted to the UI thread and also closes the progress
                        // opened at the start.
                        runOnUiThread(() -> handleUploadError(error));

                        if (RemoteConfigContext.getInstance(getApplicationContext()).getIntConfig("logging.android.chat.file_upload", 0) == 1) {
                            AppSessionManager.getInstance(getApplicationContext()).submitFeedback(new HashMap<String, String>() {{
                                put("action", "chat_upload_audio_fail");
                                put("message", "File info: " + audio + " , File length: " + (!audio.exists() ? 0 : audio.length()));
                            }});
                        }
                    }

                    private void handleUploadError(ApiError error) {
                        hideProgress();
                        ApiErrorHandler.handle(ChatActivity.this, error);
                    }
                }
        );
    }

    /**
     * Uploads a picture and, through ImageUploadCallback, sends its URL as an image message. A
     * file name with Arabic characters is first copied into the cache directory under a name built
     * from the current time. The copy is uploaded and later deleted; if the copy fails, the
     * original path is used and nothing is deleted.
     */
    private void uploadImage(final String filePath) {
        this.showProgress();

        String mediaPath = filePath;

        File f = new File(filePath);

        // Only a successful copy sets this, and only then does the callback delete the file; the
        // caller's original file is not deleted.
        boolean isTempFile = false;

        if (AppUtils.containsArabic(f.getName())) {
            // create a temp file
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_hhmmss", Locale.ENGLISH);
            File cacheFile = new File(this.getCacheDir(), "IMG_" + sdf.format(new Date()) + ".jpg");
            try {
                FileUtils.copyFile(f, cacheFile);
                mediaPath = cacheFile.getPath();
                isTempFile = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (RemoteConfigContext.getInstance(getApplicationContext()).getIntConfig("logging.android.chat.file_upload", 0) == 1) {
            final String finalMediaPath = mediaPath;
            AppSessionManager.getInstance(getApplicationContext()).submitFeedback(new HashMap<String, String>() {{
                put("action", "chat_upload_image");
                // The logged path is the one being uploaded, while the length is read from the
                // original file.
                put("message", "File info: " + finalMediaPath + " , File length: " + (!f.exists() ? 0 : f.length()));
            }});
        }

        ApiClient.getInstance(this.getApplicationContext()).executeCall(
                new UploadConversationMedia(this.getApplicationContext())
                        .setConversationPath(this.currentUser.getId(),
                                this.friendUser.getId())
                        .setFilePath(mediaPath),
                new ImageUploadCallback(this, isTempFile, mediaPath));
    }

    /**
     * Builds the transition from the tapped thumbnail to the full-screen viewer; showImageViewer
     * calls enterSingle on it, so this must run first, as it does in onImageClicked.
     */
    private void openImageViewer(ImageView imageView) {
        viewerTransition = com.alexvasilkov.gestures.transition.GestureTransitions
                .from(imageView)
                .into(imageViewer);

        // Each animation step updates the viewer's alpha and visibility.
        viewerTransition.addPositionUpdateListener((alpha, animate) -> {
            updateViewerAlpha(alpha, animate);
        });
    }

    /**
     * Finds the stored ChatConversation whose conversationId equals the friend id and sets its
     * isNew flag to true; when no row matches, nothing is written. It has to run inside a Realm
     * transaction, as in onUnreadClick.
     */
    private void markConversationAsRead(Realm realm) {
        ChatConversation chatConversation = realm.where(ChatConversation.class).equalTo("conversationId", friendId).findFirst();

        if (chatConversation != null) {
            chatConversation.realmSet$isNew(true);
            realm.insertOrUpdate(chatConversation);
        }
    }

    private void closeActivity() {
        hideProgress();
        finish();
    }

    /**
     * The callback's thread is not assumed, so closing is posted to the UI thread; the screen
     * closes whatever ok holds.
     */
    private void onReadMarked(boolean ok) {
        runOnUiThread(() -> closeActivity());
    }

    /**
     * Updates the local conversation in a Realm transaction, then asks the chat library to set the
     * conversation's read flag to false. The screen closes once that call reports back, and
     * progress stays up until then.
     */
    private void onUnreadClick(View view) {
        showProgress();
        // executeTransaction runs on the calling thread and commits before the chat library call
        // below starts.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            markConversationAsRead(realm);
        });

        ChatManager.getInstance(getApplicationContext()).getConversationsHandler()
                .setConversationRead(friendId, false, (ok) -> {
                    onReadMarked(ok);
                });
    }

    /**
     * Whitespace-only input sends nothing, although the text watcher shows the send button for any
     * non-empty text.
     */
    private void onSendClick(View view) {
        if (!messageInput.getText().toString().trim().isEmpty()) {
            sendTextMessage2(messageInput.getText().toString().trim());
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Asks for storage and camera permissions; requestPermissions opens the camera at once when
     * the first one is already granted.
     */
    private void onAttachClick(View view) {
        requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                STORAGE_PERMISSION_REQUEST);
    }

    /**
     * Ignored while the viewer is already leaving, so repeated taps do not start a second back
     * action.
     */
    private void onViewerCloseClick(View view) {
        if (viewerTransition != null && !viewerTransition.isLeaving()) {
            onBackPressed();
        }
    }

    /**
     * Global layout listener that judges whether the soft keyboard is open from how much of the
     * root height lies below the visible frame. Example: root height 2000 and visible bottom 1100
     * give 900, above the 300 threshold (15%), so it counts as open; a 120-pixel navigation bar
     * stays under it.
     */
    private void onKeyboardLayoutChanged(RelativeLayout rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getRootView().getHeight();

        // r.bottom is the position above soft keypad or device
        // button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.bottom;

        if (keypadHeight > screenHeight * 0.15) {
            // keyboard is opened
            if (messages != null && messages.size() > 0) {
                // Scrolls to the newest message only on the change from closed to open, not on
                // each later layout pass.
                if (!keyboardVisible) {
                    keyboardVisible = true;

                    scrollToNewest();
                }
            }
        } else {
            keyboardVisible = false;
        }
    }

    private void scrollToPosition(int index) {
        // only if there are not touch interactions with the list
        if (messagesRecycler.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
            // Dragging is the only state that blocks it; a list still settling from a fling is
            // scrolled.
            messagesRecycler.smoothScrollToPosition(index);

            com.thin.downloadmanager.util.Log.d("ChatScroll", "" + index);
        }
    }

    private void clearMessageSelection() {
        messagesAdapter.clearSelection();
    }

    /**
     * A long press in the adapter opens the action menu for that message.
     */
    @Override
    public void onMessageLongPressed(int type, boolean send, Message message, String layoutType, ViewGroup view) {
        showMessageMenu(type, send, message, layoutType, view);
    }

    /**
     * Shows messages stored in Realm for this friend, opening the inherited realm field on first
     * use. Each stored message is converted and inserted at index 0, so the stored order is
     * reversed in the list. The list goes only to the adapter and the messages field is left
     * unchanged; historyLoaded is set only when at least one message was found.
     */
    private void loadCachedMessages() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        ChatThread chatThread = realm.where(ChatThread.class).equalTo("id", friendId).findFirst();

        if (chatThread != null) {
            ArrayList<ChatMessage> dbMessages = new ArrayList<>(chatThread.realmGet$messages());

            ArrayList<Message> messages = new ArrayList<>();

            if (dbMessages.size() > 0) {
                for (ChatMessage chatMessage : dbMessages) {
                    messages.add(0, ChatMessage.converToMessage(chatMessage));
                }

                messagesAdapter.setMessages(messages);

                hideProgress();

                if (messagesAdapter.getItemCount() > 2) {
                    scrollToNewest();
                }

                historyLoaded = true;
            }
        }
    }

    /**
     * Reads the image URL from the "src" metadata that the send methods write, using an empty
     * string when the metadata or the key is missing, then prepares the transition and opens the
     * viewer.
     */
    @Override
    public void onImageClicked(ImageView imageView, Message message) {
        String sMessageImageFileSource = message.getMetadata() != null &&
                message.getMetadata().get("src") != null ? String.valueOf(message.getMetadata().get("src")) : "";

        openImageViewer(imageView);

        showImageViewer(imageView, sMessageImageFileSource);
    }

    /**
     * Hides the keyboard on finger-up outside the input container, so tapping the list or header
     * dismisses it. The event is always passed on, so views still get the touch. The container's
     * screen rectangle is compared with the event's x and y.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // listener for hiding keyboard when tapped outside
            int[] viewCoords = new int[2];
            inputContainer.getLocationOnScreen(viewCoords);
            int touchX = (int) ev.getX();
            int touchY = (int) ev.getY();

            Rect rect = new Rect(viewCoords[0],
                    viewCoords[1],
                    viewCoords[0] + inputContainer.getWidth(),
                    viewCoords[1] + inputContainer.getHeight());

            // whether the touch was inside the input container
            boolean inContainer = rect.contains(touchX, touchY);

            // With no focused view there is no window token to hide the keyboard from.
            if (getCurrentFocus() != null && !inContainer) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hides the keyboard, then detaches the handler's observer and child listener so no more
     * conversation callbacks reach this activity. The null check covers a finish during onCreate
     * before the handler exists.
     */
    @Override
    public void finish() {
        AppUtils.hideKeyboardFromContext(ChatActivity.this, messageInput);

        super.finish();

        if (conversationHandler != null) {
            conversationHandler.removeChatObserver();
            conversationHandler.removeChildEventListener();
        }
    }

    /**
     * Online status shows the online text; offline only records the flag, so the next
     * userLastOnline call can write the last-seen time.
     */
    @Override
    public void isUserOnline(boolean isOnline) {
        friendOnline = isOnline;

        if (isOnline) {
            presenceText.setText(R.string.friend_online);
        }
    }

    /**
     * Acts only on a successful camera result that carries extras; the returned path must point to
     * an existing non-empty file before it is uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == cameraRequestCode &&
                resultCode == RESULT_OK && data.getExtras() != null) {
            String uploadedImg = data.getExtras().getString(KEY_UPLOADED_IMG, "");

            File file = new File(uploadedImg);
            if (file.exists() && file.length() > 0) {
                uploadImage(uploadedImg);
            }
        }
    }

    /**
     * While the image viewer is open and not already leaving, back plays its exit animation
     * instead of closing the screen; otherwise the screen closes with a slide to the right and no
     * enter animation.
     */
    @Override
    public void onBackPressed() {
        AppUtils.hideKeyboardOnUiThread(ChatActivity.this);

        if (viewerTransition != null && !viewerTransition.isLeaving()) {
            viewerTransition.exit(true);
        } else {
            super.onBackPressed();

            overridePendingTransition(0, R.anim.exit_to_right);
        }
    }

    /**
     * Receives the number of messages a request will deliver. pendingCount adds up every report,
     * while remainingCount restarts at the latest count and each received message counts it down.
     * Example: a report of 35 sets both to 35, and the 35th message brings remainingCount to 0 and
     * completes the page. A first report of 0 leaves pendingCount at 0, so progress closes and
     * only messages from the current time on are observed.
     */
    @Override
    public void onConversationCountRecieved(long count) {
        pendingCount += count;

        remainingCount = count;

        com.thin.downloadmanager.util.Log.i("MessagesCount", count + "");

        if (pendingCount == 0) {
            // no offline messages
            hideProgress();

            // start loading new messages
            conversationHandler.assignChatObserver(Calendar.getInstance().getTimeInMillis());
        }
    }

    /**
     * Collects one page of older messages asked for by the scroll listener. Local copies are
     * skipped but still counted. When remainingCount hits 0, the page is reversed, its first entry
     * dropped, and the rest appended after the oldest listed message, which draws them above it in
     * the reversed list.
     */
    @Override
    public void onConversationLoadMoreMessageReceived(Message message, boolean isLocalMessage,
                                                      ChatRuntimeException ex) {
        if (message != null && !isLocalMessage) {
            pendingOlderMessages.add(message);
        }

        remainingCount -= 1;

        if (pendingCount == 0) {
            hideProgress();
        } else {
            if (remainingCount == 0) {
                Collections.reverse(pendingOlderMessages);
                // remove(0) needs at least one collected message; after the reversal the dropped
                // entry is the one received last.
                pendingOlderMessages.remove(0);
                pendingCount -= 1;

                messages.addAll(pendingOlderMessages);
                updateNoMessagesState(messages);

                messagesAdapter.setMessages(messages);

                hideProgress();

                messagesAdapter.setShowProgress(false);
                loadingMore = false;
                // Paging continues only while the kept page size is a multiple of 20. Example: 21
                // received with one dropped leaves 20, so more can be requested later; 12 kept
                // gives false and paging stops.
                hasMoreMessages = pendingOlderMessages.size() % 20 == 0;
            }
        }
    }

    /**
     * Inserts a changed message that is not yet listed, placed by timestamp: index counts the
     * listed messages newer than it. Example: timestamps 300, 200, 100 and an incoming 250 give
     * index 1, between 300 and 200. A message already listed by id is left as it is.
     */
    @Override
    public void onConversationMessageChanged(Message message, ChatRuntimeException ex) {
        if (message != null) {
            boolean found = false;

            int index = 0;

            for (Message itMessage : messages) {
                if (itMessage.getId().equals(message.getId())) {
                    found = true;
                    break;
                } else if (message.getTimestamp() < itMessage.getTimestamp()) {
                    index += 1; // append after the last one
                }
            }

            if (!found) {
                messages.add(index, message);
                messagesAdapter.setMessages(messages);

                updateNoMessagesState(messagesAdapter.getMessages());

                // proceed to scroll to latest message
                scrollToLatest();

                if (refreshOtherFriends) {
                    LocalBroadcastManager.getInstance(ChatActivity.this)
                            .sendBroadcast(new Intent("refresh_other_frieds"));
                }
            }
        }
    }

    /**
     * The adapter removes the message and returns its former position; when that was the newest
     * (position 0), the view jumps to the newest remaining message.
     */
    @Override
    public void onConversationMessageDeleted(Message message, ChatRuntimeException ex) {
        if (message != null) {
            int pos = messagesAdapter.removeMessage(message);

            updateNoMessagesState(messagesAdapter.getMessages());

            if (pos == 0) {
                scrollToNewest();
            }
        }
    }

    /**
     * Handles the first page requested in initConversationHandler. Each non-local message is added
     * unless its id is already listed. index grows only on a matching id, and a match prevents the
     * add, so an added message always goes in at index 0; if messages arrive oldest first, the
     * list ends newest-first.
     */
    @Override
    public void onConversationMessageReceived(Message message, boolean isLocalMessage,
                                              ChatRuntimeException ex) {
        if (message != null && !isLocalMessage) {
            int index = 0;

            if (messages.size() > 0) {
                for (Message itMessage : messages) {
                    if (itMessage.getId().equals(message.getId())) {
                        duplicateFound = true;
                        if (message.getTimestamp() < itMessage.getTimestamp()) {
                            index += 1;
                        }
                    }
                }
            }

            if (!duplicateFound) {
                messages.add(index, message);
            }
            duplicateFound = false;
        }

        // Every call counts down, including local and null messages, so the page completes after
        // exactly the reported number of calls.
        remainingCount -= 1;

        // A pendingCount of 0 means the count report said nothing was waiting, so observation
        // starts at the current time.
        if (pendingCount == 0) {
            // no offline messages
            hideProgress();

            // start loading new messages
            conversationHandler.assignChatObserver(Calendar.getInstance().getTimeInMillis());

            scrollToNewest();
        } else {
            // Cleared on each message, so paging is unblocked as soon as the first page starts
            // arriving.
            loadingMore = false;
            messagesAdapter.setShowProgress(false);

            // On the last expected message the list is shown, a refresh is asked for from the
            // newest message, and live observation starts at that message's timestamp.
            if (remainingCount == 0 && messages.size() > 0) {

                updateNoMessagesState(messages);
                hideProgress();
                messagesAdapter.setMessages(messages);

                if (messagesAdapter.getItemCount() > 2) {
                    scrollToNewest();
                }

                if (messages.size() > 0) {
                    conversationHandler.getChatMessagesRefresh(messages.get(0), messages.get(0).getId());
                }
                conversationHandler.assignChatObserver(messages.get(0).getTimestamp());
            }
        }
    }

    /**
     * Live messages go to the newest position unless their id is already listed, with the same
     * smooth scroll and broadcast as a completed send.
     */
    @Override
    public void onConversationNewMessageReceived(Message message, boolean isLocalMessage,
                                                 ChatRuntimeException ex) {
        if (message != null) {
            boolean found = false;

            for (Message itMessage : messages) {
                if (itMessage.getId().equals(message.getId())) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                messages.add(0, message);
                messagesAdapter.setMessages(messages);
                updateNoMessagesState(messagesAdapter.getMessages());

                // proceed to scroll to latest message
                scrollToLatest();

                if (refreshOtherFriends) {
                    LocalBroadcastManager.getInstance(ChatActivity.this)
                            .sendBroadcast(new Intent("refresh_other_frieds"));
                }
            }
        }
    }

    @Override
    public void onConversationRefreshMessageReceived(Message message, boolean isLocalMessage,
                                                     ChatRuntimeException ex) {

    }

    /**
     * After a selection, the first visible item is scrolled to on the next frame, keeping the view
     * where it was; a position of -1, meaning nothing visible, or an empty list skips it.
     */
    @Override
    public void onItemSelected(int index) {
        int first = ((LinearLayoutManager) messagesRecycler.getLayoutManager())
                .findFirstVisibleItemPosition();

        if (first >= 0 && messages.size() > 0) {
            messagesRecycler.post(() -> scrollToPosition(first));
        }
    }

    /**
     * Restores the friend from saved state when present, else from the intent extras, then sets up
     * analytics, views, listeners, the adapter and the conversation, in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            friendName = savedInstanceState.getString(KEY_FRIEND_NAME);
            friendId = savedInstanceState.getString(KEY_FRIEND_ID);
            friendEmail = savedInstanceState.getString(KEY_FRIEND_EMAIL);
            friendImageUrl = savedInstanceState.getString(KEY_FRIEND_IMG);
            refreshOtherFriends = savedInstanceState.getBoolean(KEY_OTHER_FRIENDS);
        } else if (getIntent().getExtras() != null) {
            friendName = getIntent().getExtras().getString(KEY_FRIEND_NAME);
            friendId = getIntent().getExtras().getString(KEY_FRIEND_ID);
            friendEmail = getIntent().getExtras().getString(KEY_FRIEND_EMAIL);
            friendImageUrl = getIntent().getExtras().getString(KEY_FRIEND_IMG);
            refreshOtherFriends = getIntent().getExtras().getBoolean(KEY_OTHER_FRIENDS);
        }

        // An id that is missing or equal to "0" closes the screen.
        if (this.friendId == null || this.friendId.equals("0")) {
            finish();
        }

        sendScreenView("chat_individual");

        Bundle logBundle = new Bundle();
        logBundle.putString("id", friendId);
        logBundle.putString("name", friendName);

        FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("chat_individual", logBundle);
        FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("chat_individual", logBundle);

        unreadButton = findViewById(R.id.btnMarkUnread);
        inputContainer = findViewById(R.id.rl_sc_text);
        messagesRecycler = findViewById(R.id.rc_single_chat);

        // reverseLayout true together with stackFromEnd keeps index 0, the newest message, at the
        // bottom and fills from the bottom when there are few messages.
        LinearLayoutManager messagesLayoutManager = new LinearLayoutManager(ChatActivity.this,
                RecyclerView.VERTICAL,
                true);

        messagesLayoutManager.setStackFromEnd(true);
        messagesRecycler.setLayoutManager(messagesLayoutManager);

        sendSoundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.chat);

        ImageView friendPic = findViewById(R.id.iv_prof_sc);
        TextView friendLabel = findViewById(R.id.tv_sc_prof_name);
        sendButton = findViewById(R.id.rl_send_msg);
        RelativeLayout rootView = findViewById(R.id.rl_chatmsg_root);
        ImageView backButton = findViewById(R.id.iv_tl_sc_back);
        sendImageButton = findViewById(R.id.btn_send_image);
        presenceText = findViewById(R.id.tv_sc_user_presence);
        messageInput = findViewById(R.id.et_chat);
        // Swaps the controls by input length: empty shows the recorder and attach button and hides
        // send, while any character, spaces included, hides those two and shows send.
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (messageInput.getText().length() == 0) {
                    recordAudioLayout.setVisibility(View.VISIBLE);
                    sendImageButton.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.INVISIBLE);
                } else {
                    recordAudioLayout.setVisibility(View.GONE);
                    sendImageButton.setVisibility(View.GONE);
                    sendButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        Typeface regularTypeface = AppUtils.getRegularTypeface(this);
        messageInput.setTypeface(regularTypeface);

        messages = new ArrayList<>();

        // Without a signed-in user there is nothing to build currentUser from, so the screen
        // closes and no further setup runs.
        User user = UserSessionManager.getInstance(this).getUser();
        if (user == null) {
            finish();
            return;
        }
        currentUser = new ChatUser();
        currentUser.setId(String.valueOf(user.realmGet$id()));
        currentUser.setEmail(user.realmGet$email());
        // Falls back to "@" plus the username when the name is null or empty.
        currentUser.setFullName(user.realmGet$name() != null && !user.realmGet$name().isEmpty() ?
                user.realmGet$name() : "@".concat(user.realmGet$username()));

        // An empty string is used when the user has no media or no default image URL.
        String userImageUrl = user.realmGet$media() != null
                && user.realmGet$media().getDefaultImageUrl() != null
                && !user.realmGet$media().getDefaultImageUrl().isEmpty() ?
                user.realmGet$media().getDefaultImageUrl() : "";

        currentUser.setProfilePictureUrl(userImageUrl);

        // The mark-unread button appears only for users whose canUnreadChat flag is set.
        if (user.realmGet$canUnreadChat()) {
            unreadButton.setVisibility(View.VISIBLE);
        } else {
            unreadButton.setVisibility(View.GONE);
        }

        unreadButton.setOnClickListener(this::onUnreadClick);

        // The placeholder shows while the friend's picture loads or when it cannot be loaded.
        Glide.with(getApplicationContext())
                .load(friendImageUrl)
                .placeholder(R.mipmap.profile_placeholder)
                .transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                .into(friendPic);

        friendLabel.setText(friendName);

        sendButton.setOnClickListener(this::onSendClick);
        backButton.setOnClickListener(this::onBackClick);
        sendImageButton.setOnClickListener(this::onAttachClick);

        imageViewerLayout = findViewById(R.id.layout_imaget_viewer);
        imageViewer = findViewById(R.id.iv_vwimg_image);
        View viewerCloseBtn = findViewById(R.id.iv_vwimg_close);
        viewerCloseBtn.setOnClickListener(this::onViewerCloseClick);

        recordAudioLayout = findViewById(R.id.record_audio_layout);
        // Recording hides the text input and both buttons and stops any audio playing in the list;
        // when it ends, the input and attach button come back and a kept, non-empty recording is
        // uploaded.
        recordAudioLayout.setListener(new RecordAudioLayout.OnRecordListener() {
            @Override
            public void onPermissionsRequired(String[] permissions) {
                // The recorder reports the permissions it lacks, and the activity asks for them
                // with AUDIO_PERMISSION_REQUEST.
                ActivityCompat.requestPermissions(ChatActivity.this, permissions, AUDIO_PERMISSION_REQUEST);
            }

            @Override
            public void onRecordStarted() {
                messagesAdapter.stopAudio();
                messageInput.setVisibility(View.INVISIBLE);
                sendImageButton.setVisibility(View.INVISIBLE);
                sendButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRecordFinished(File attachedFile, boolean canceled) {
                messageInput.setVisibility(View.VISIBLE);
                sendImageButton.setVisibility(View.VISIBLE);

                if (!canceled && attachedFile != null && attachedFile.exists() && attachedFile.length() > 0) {
                    uploadAudio(attachedFile);
                }
            }
        });

        // The adapter must exist before the handler starts, since the handler's callbacks call
        // setMessages and setShowProgress on it.
        setupAdapter();

        initConversationHandler();

        // Re-checks the keyboard state on every layout of the root view.
        rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> onKeyboardLayoutChanged(rootView));

        // load older messages when the list is scrolled to its end
        messagesRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is attached 3000 ms after onCreate, so scrolling before then never
                // asks for older pages.
                messagesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        if (messages != null && messages.size() > 0 && !loadingMore) {
                            // Paging starts only once at least 20 messages are listed, the page
                            // size that hasMoreMessages is measured against.
                            if (messages.size() >= 20) {
                                int visibleItemCount = messagesRecycler.getLayoutManager().getChildCount();
                                int totalItemCount = messagesRecycler.getLayoutManager().getItemCount();
                                int pastItemsCount = ((LinearLayoutManager) messagesRecycler.getLayoutManager()).findFirstVisibleItemPosition();

                                // In the reversed layout the last adapter position is at the top
                                // of the screen, so this holds once the oldest listed message is
                                // visible. Example: 20 items, first visible position 12 and 8
                                // visible children give 20 >= 20.
                                if (pastItemsCount + visibleItemCount >= totalItemCount && !loadingMore && hasMoreMessages) {
                                    pendingOlderMessages = new ArrayList<>();

                                    loadingMore = true;

                                    messagesAdapter.setShowProgress(true);

                                    // The oldest listed message's timestamp anchors the next page,
                                    // which arrives in onConversationLoadMoreMessageReceived.
                                    conversationHandler.getNextChatMessages(messages.get(messages.size() - 1).getTimestamp());
                                }
                            }
                        }
                    }
                });
            }
        }, 3000);
    }

    /**
     * Releases the adapter's audio and the send sound player; after this, neither player can be
     * started again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (messagesAdapter != null) {
            messagesAdapter.releaseAudio();
        }

        sendSoundPlayer.release();
    }

    /**
     * Stops list audio when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        messagesAdapter.stopAudio();
    }

    @Override
    public void onPresenceError(Exception e) {

    }

    /**
     * Opens the camera when the first two of the three requested permissions are granted;
     * grantResults holds one entry per requested permission, so index 1 exists for this
     * three-permission request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == STORAGE_PERMISSION_REQUEST
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            }
        }
    }

    /**
     * Saves the friend fields under the same keys as the intent extras; onCreate reads these back
     * first.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString(KEY_FRIEND_ID, friendId);
        outState.putString(KEY_FRIEND_NAME, friendName);
        outState.putString(KEY_FRIEND_EMAIL, friendEmail);
        outState.putString(KEY_FRIEND_IMG, friendImageUrl);
        outState.putBoolean(KEY_OTHER_FRIENDS, refreshOtherFriends);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Applied only while the friend is not online, so it cannot replace the online text. The
     * millisecond value is passed through Double to AppUtils.dateFromMillis and shown as a
     * relative time after the last-seen label.
     */
    @Override
    public void userLastOnline(long lastOnlineTimestamp) {
        if (!friendOnline) {
            presenceText.setText(getString(R.string.friend_last_seen).concat(" ").concat(
                    AppUtils.getTimeAgo(this, AppUtils.dateFromMillis(Double.valueOf(lastOnlineTimestamp)))));
        }
    }

    /**
     * Starts the picture screen for a result; onActivityResult picks up the file path under
     * KEY_UPLOADED_IMG.
     */
    private void openCamera() {
        startActivityForResult(new Intent(ChatActivity.this, TakePictureActivity.class), cameraRequestCode);
        overridePendingTransition(R.anim.slide_in_up, R.anim.anim_face_down);
    }

    /**
     * Only the first permission is checked. When it is granted the camera opens directly. When a
     * rationale should be shown, it is shown first and its OK makes the request.
     */
    private void requestPermissions(
            final String permissionField1,
            final String permissionField2,
            final String permissionField3,
            final int requestCode) {

        if (ContextCompat.checkSelfPermission(getApplicationContext(), permissionField1) != PackageManager.PERMISSION_GRANTED) {

            // When no rationale is needed, which is also the case before the first request, all
            // three permissions are requested at once.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(ChatActivity.this, permissionField1)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                permissionField1,
                                permissionField2,
                                permissionField3
                        },
                        requestCode);
            } else {
                // The indefinite snackbar stays until OK is tapped, and OK makes the same request.
                Snackbar.make(messagesRecycler, R.string.permission_storage_rationale, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.btn_ok, v -> ActivityCompat.requestPermissions(this,
                                new String[]{permissionField1, permissionField2, permissionField3}, requestCode))
                        .show();
            }

        } else {
            openCamera();
        }
    }

    /**
     * Loads the image into the viewer, then plays the enter transition from the tapped thumbnail.
     * The thumbnail's current drawable is the placeholder, so the viewer shows it at once. Both
     * listener methods return false, so Glide still sets the result or error image itself.
     */
    private void showImageViewer(final ImageView imageView, final String abUrl) {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is not scaled down to
        // the view, and DATA caches the downloaded source.
        RequestOptions mRequestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA).override(Integer.MIN_VALUE, Integer.MIN_VALUE).dontTransform();
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(imageViewer)
                .load(abUrl).apply(mRequestOptions);

        Glide.with(imageViewer)
                .load(abUrl)
                .apply(new RequestOptions().apply(mRequestOptions)
                        .placeholder(imageView.getDrawable())).thumbnail(thumbnailRequest)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageViewer);

        // viewerTransition comes from openImageViewer, which has to run first.
        viewerTransition.enterSingle(true);
    }

    /**
     * Posts an instant jump to index 0 so it runs after the adapter's pending layout; it is used
     * after bulk updates, where an animated scroll could be long.
     */
    private void scrollToNewest() {
        messagesRecycler.post(new Runnable() {
            @Override
            public void run() {
                messagesRecycler.scrollToPosition(0);

                com.thin.downloadmanager.util.Log.d("ChatScroll", "-1");
            }
        });
    }

    /**
     * Sends an uploaded recording the same way sendImageMessage2 sends an image: empty text, the
     * URL under "src", and closing the progress that uploadAudio opened.
     */
    private void sendAudioMessage2(String fullAudioUrl) {
        Map<String, Object> metaData = new HashMap<>();
        metaData.put("src", fullAudioUrl);

        ChatManager.getInstance(ChatActivity.this).sendAudioMessage(friendId,
                friendName,
                "",
                "direct",
                metaData,
                new SendMessageListener() {
                    @Override
                    public void onBeforeMessageSent(final Message message, ChatRuntimeException e) {

                    }

                    @Override
                    public void onMessageSentComplete(final Message message, ChatRuntimeException e) {
                        hideProgress();

                        if (message != null && e == null) {
                            try {
                                if (!sendSoundPlayer.isPlaying()) {
                                    sendSoundPlayer.start();
                                }
                            } catch (Throwable t) {

                            }

                            boolean found = false;

                            for (Message itMessage : messages) {
                                if (itMessage.getId().equals(message.getId())) {
                                    found = true;
                                    break;
                                }
                            }

                            if (!found) {
                                messages.add(0, message);
                                messagesAdapter.setMessages(messages);
                                updateNoMessagesState(messagesAdapter.getMessages());

                                // Animated, since only one item was added at the newest position.
                                scrollToLatest();

                                if (refreshOtherFriends) {
                                    LocalBroadcastManager.getInstance(ChatActivity.this)
                                            .sendBroadcast(new Intent("refresh_other_frieds"));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends the uploaded image as a message; on failure shows the error. A cache copy made for
     * the upload is deleted either way.
     */
    private static class ImageUploadCallback implements ApiCallback {
        private final ChatActivity activity;
        /**
         * True only for the cache copy made by uploadImage.
         */
        private final boolean deleteFile;
        private final String filePath;

        ImageUploadCallback(ChatActivity activity, boolean deleteFile, String filePath) {
            this.activity = activity;
            this.deleteFile = deleteFile;
            this.filePath = filePath;
        }

        @Override
        public void onSuccess(ApiCallBase apiCall) {
            activity.logInfo("API call: " + apiCall.getClass() + " completed");

            // Only the first media item is used, as in uploadAudio.
            final Media media = ((UploadConversationMedia) apiCall).getMedia().get(0);

            // Posted to the UI thread because the send updates progress and the list.
            activity.runOnUiThread(() -> activity.sendImageMessage2(media.realmGet$url()));

            if (deleteFile) {
                // Deleted right after the send is posted, since only the uploaded URL is needed
                // from here on.
                new File(filePath).delete();
            }
        }

        @Override
        public void onFailure(ApiCallBase apiCall, int responseCode, String message, ApiError error) {
            AppUtils.assertSilently(false);

            activity.logError("Could not complete API call: " + apiCall.getClass() +
                    "Error: " + message + " (" + responseCode + ")");

            activity.runOnUiThread(() -> {
                activity.hideProgress();
                ApiErrorHandler.handle(activity, error);
            });

            final File file = new File(filePath);

            // This feedback runs before the delete below, so the reported length is that of the
            // file still on disk.
            if (RemoteConfigContext.getInstance(activity.getApplicationContext()).getIntConfig("logging.android.chat.file_upload", 0) == 1) {
                AppSessionManager.getInstance(activity.getApplicationContext()).submitFeedback(new HashMap<String, String>() {{
                    put("action", "chat_upload_image_fail");
                    put("message", "File info: " + filePath + " , File length: " + (!file.exists() ? 0 : file.length()));
                }});
            }

            if (deleteFile) {
                // Only the cache copy is removed; a failed upload of the original file leaves it
                // in place.
                file.delete();
            }
        }
    }
}
