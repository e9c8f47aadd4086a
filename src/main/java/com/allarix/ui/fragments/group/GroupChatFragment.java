/*
 * Shows one group conversation and sends text, image and audio messages to it through the chat
 * library's ChatManager, with group members read from Realm. onViewCreated reads the group id,
 * fills the sender-id-to-user map from the Realm group row, wires the input views and adapter,
 * then asks the conversation handler for history. The handler calls back into the listener
 * methods, which insert into the shared messages list (newest at index 0, drawn at the bottom by a
 * reversed layout manager) and refresh the adapter. Counters such as totalMessageCount,
 * pendingMessageCount and missingMessageCount decide when a loaded batch is complete, and
 * lastSeenTimestamp is pushed to the handler after sends while the fragment is resumed.
 */
package com.allarix.ui.fragments.group;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.google.android.material.snackbar.Snackbar;
import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.group.GroupDetail;
import com.allarix.models.group.GroupMember;
import com.allarix.models.user.User;
import com.allarix.net.api.friends.UploadConversationAudio;
import com.allarix.net.api.friends.UploadConversationMedia;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.friends.ChatActivity;
import com.allarix.ui.activities.friends.TakePictureActivity;
import com.allarix.ui.activities.group.GroupDetailActivity;
import com.allarix.ui.adapters.friends.FriendsMessageAdapter;
import com.allarix.ui.adapters.group.GroupChatAdapter;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.ui.views.RecordAudioLayout;
import com.allarix.ui.views.ChatInputView;
import com.allarix.utils.popup.QuickAction;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.FileUtils;
import com.thin.downloadmanager.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.OrderedCollectionChangeSet;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.chat21.android.core.ChatManager;
import org.chat21.android.core.contacts.listeners.ContactListener;
import org.chat21.android.core.contacts.synchronizers.ContactsSynchronizer;
import org.chat21.android.core.exception.ChatRuntimeException;
import org.chat21.android.core.messages.handlers.ConversationMessagesHandler;
import org.chat21.android.core.messages.listeners.ConversationMessagesListener;
import org.chat21.android.core.messages.listeners.SendMessageListener;
import org.chat21.android.core.messages.models.Message;
import org.chat21.android.core.users.models.ChatUser;
import org.chat21.android.core.users.models.IChatUser;

public class GroupChatFragment extends BaseFragment implements GroupChatAdapter.GroupChatAdapterListener, ConversationMessagesListener, ContactListener {
    /**
     * Request code for the microphone prompt raised by the record layout; it differs from
     * PERMISSION_REQUEST_MEDIA, so onRequestPermissionsResult opens the camera only for the media
     * request.
     */
    private final static int PERMISSION_REQUEST_AUDIO = 10001;
    public static int DEFAULT_LIMIT = 300;
    private static int REQUEST_PICK_IMAGE = 1;
    private final static int PERMISSION_REQUEST_MEDIA = 10000;
    /**
     * Passed to startActivityForResult for TakePictureActivity and matched in onActivityResult;
     * REQUEST_PICK_IMAGE is never matched there.
     */
    private static int REQUEST_TAKE_PICTURE = 2;
    /**
     * Epoch milliseconds of the newest message reported as seen; the send callbacks move it
     * forward only, except that a message without a timestamp sets it to the current time.
     */
    private long lastSeenTimestamp = 0;
    RecyclerView messageList;
    private EditText messageInput;
    private ImageView sendImageButton;
    private RelativeLayout sendMessageLayout;
    GroupChatAdapter chatAdapter;
    private TextView presenceView;
    private View messageRootView;
    private RecordAudioLayout audioRecordLayout;
    private View textInputRoot;
    private MediaPlayer sendSoundPlayer;
    private TextView noDataView;
    final private int pageSize = 100;
    private int groupId;
    /**
     * Shared message list ordered newest first; index 0 is the newest message and, with the
     * reversed layout manager, is drawn at the bottom.
     */
    ArrayList<Message> messages;
    /**
     * Collects messages from load-more callbacks until the batch count is reached; the batch is
     * then reversed and appended at the older end of messages.
     */
    ArrayList<Message> newMessages;
    private RealmResults<GroupDetail> groupResults;
    private IChatUser currentUser;
    private ViewsTransitionAnimator transitionHelper;
    ConversationMessagesHandler conversationHandler;
    private ChatInputView recordingController;
    private ContactsSynchronizer contactsSynchronizer;
    private int itemsPerPage = 10;
    boolean isLoadingHistory = false;
    boolean hasMoreMessages = true;
    /**
     * Running sum of batch sizes reported by onConversationCountRecieved; batch completion is
     * detected when received plus skipped messages reach it.
     */
    private long totalMessageCount;
    /**
     * Chat users keyed by id string, matching Message.getSender(); filled from group members and
     * from contact callbacks, and passed to the adapter.
     */
    private HashMap<String, IChatUser> usersById = new HashMap<>();
    private Set<String> pendingUserIds = new HashSet<>();
    private boolean needsInitialScroll = true;
    /**
     * Counts callbacks that brought no usable message (null, old or duplicate), so the completion
     * check still reaches totalMessageCount.
     */
    private int missingMessageCount = 0;
    /**
     * Set to the size of the latest reported batch and decremented per received message; at zero
     * the live observer is attached.
     */
    private long pendingMessageCount = 0;
    private boolean hasPendingLoad;
    private boolean isRefreshing = false;
    /**
     * Keeps one scroll request per keyboard opening; cleared when the keyboard hides so the next
     * opening scrolls again.
     */
    private boolean scrollToBottomPending;
    private boolean isPaused = false;
    /**
     * Per-callback flag in onConversationMessageReceived; reset after each use so one duplicate
     * does not block later messages.
     */
    private boolean duplicateFound = false;

    public GroupChatFragment() {
    }

    /**
     * Sends only when the trimmed text is non-blank; the input is cleared by the send callback
     * rather than here, so the text remains after a failed send.
     */
    private void sendTextFromInput(View view) {
        if (!messageInput.getText().toString().trim().isEmpty()) {
            showProgress();
            sendTextMessage3(messageInput.getText().toString().trim());
        }
    }

    /**
     * Storage and camera permissions are requested together; the camera opens at once if the first
     * one is already granted.
     */
    private void requestCameraPermissions(View view) {
        checkAndRequestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, PERMISSION_REQUEST_MEDIA);
    }

    /**
     * Runs on every global layout pass. The keyboard counts as open when the hidden part of the
     * screen exceeds 15% of the root height: with a root height of 2000 and r.bottom of 1200, 800
     * > 300, so a scroll to the newest message is posted.
     */
    private void onKeyboardVisibilityChanged() {
        final Rect r = new Rect();
        messageRootView.getWindowVisibleDisplayFrame(r);
        final int screenHeight = messageRootView.getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.bottom;

        // 0.15 ratio is perhaps enough to determine keypad height.
        if (keypadHeight > screenHeight * 0.15) {
            // Nothing to scroll to on an empty list.
            if (messages != null && messages.size() > 0) {
                if (!scrollToBottomPending) {
                    scrollToBottomPending = true;

                    scheduleScrollToBottom();
                }
            }
        } else {
            scrollToBottomPending = false;
        }
    }

    /**
     * Position 0 is the newest message because the layout manager is reversed.
     */
    private void scrollToNewest() {
        messageList.scrollToPosition(0);
        Log.d("ChatScroll", "-1");
    }

    private void onQuickActionDismissed() {
        chatAdapter.clearSelection();
    }

    /**
     * Builds a ChatUser for each member with an empty email and the member thumbnail, keyed by the
     * user id as a string so lookups by sender id match. Existing entries are overwritten; when
     * the group is not yet in Realm nothing is added.
     */
    private void loadMemberUsers() {
        if (groupResults.size() > 0) {
            for (GroupMember member : groupResults.get(0).realmGet$members()) {
                usersById.put(String.valueOf(member.realmGet$userId()), new ChatUser(String.valueOf(member.realmGet$userId()),
                                member.realmGet$name(),
                                "",
                                MediaList.getMediaListSafe(member.realmGet$media()).getThumbnailUrl()
                        )
                );
            }
        }
    }

    /**
     * Tries the map first, then the synchronizer's local lookup. When the user is unknown there,
     * getContactDetail asks for it and the answer arrives through onContactReceived or
     * onContactChanged; when found, every row from that sender is rebound so its name and picture
     * appear.
     */
    private void loadUserForSender(String senderId) {
        if (!usersById.containsKey(senderId)) {
            IChatUser user = contactsSynchronizer.findById(senderId);

            if (user == null) {
                contactsSynchronizer.getContactDetail(senderId);
            } else {
                usersById.put(senderId, user);

                for (int i = 0; i < chatAdapter.getMessages().size(); i++) {
                    if (chatAdapter.getMessages().get(i).getSender().equals(senderId))
                        chatAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Only the first permission is checked, but all three are requested together. The code is
     * passed through to onRequestPermissionsResult, which opens the camera once the first two
     * results are granted.
     */
    private void checkAndRequestPermissions(String permission, String pm2, String pm3, int code) {
        if (ContextCompat.checkSelfPermission(getAppContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            // The request is sent at once when no rationale is needed. If a rationale should be
            // shown, it is shown first and its OK sends the request.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                requestPermissions(new String[]{permission, pm2, pm3}, code);
            } else {
                Snackbar.make(getView(), R.string.permission_storage_rationale, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.btn_ok, v -> requestPermissions(new String[]{permission, pm2, pm3}, code))
                        .show();
            }
        } else {
            openCamera();
        }
    }

    /**
     * Stores the group id under "group_id", the key read back in onViewCreated and written again
     * in onSaveInstanceState.
     */
    public static GroupChatFragment newInstance(int groupId) {
        Bundle args = new Bundle();
        args.putInt("group_id", groupId);

        GroupChatFragment fragment = new GroupChatFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The picture path comes back in onActivityResult under REQUEST_TAKE_PICTURE.
     */
    private void openCamera() {
        Intent cameraIntent = new Intent(getActivity(), TakePictureActivity.class);
        startActivityForResult(cameraIntent, REQUEST_TAKE_PICTURE);
        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.anim_face_down);
    }

    /**
     * Posting defers the scroll until after the pending layout pass, so a just-inserted item
     * already has a position.
     */
    private void scheduleScrollToBottom() {
        messageList.post(() -> scrollToNewest());
    }

    /**
     * Sends an audio message to the conversation named by AppUtils.toKeyName(groupId), with the
     * uploaded file URL under "src". The same message can also arrive through the listener
     * callbacks, which write to the same list, so the result is inserted at index 0 only when no
     * item with its id is present.
     */
    private void sendAudioMessage3(String url) {
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("src", url);

        ChatManager.getInstance(getActivity()).sendAudioMessage(AppUtils.toKeyName(getGroupId()), getGroupTitle(), "", "group", metadata, new SendMessageListener() {

            @Override
            public void onMessageSentComplete(Message message, ChatRuntimeException e) {
                hideProgress();

                if (message == null || e != null) {
                    return;
                }

                noDataView.setVisibility(View.GONE);

                try {
                    // Any player error is swallowed, so the sound can never stop the message from
                    // being inserted.
                    if (!sendSoundPlayer.isPlaying())
                        sendSoundPlayer.start();
                } catch (Throwable ignored) {

                }
                boolean foundDuplicate = false;
                for (Message msg : messages) {
                    if (msg.getId().equals(message.getId())) {
                        foundDuplicate = true;
                        break;
                    }
                }
                if (!foundDuplicate) {
                    messages.add(0, message);
                    chatAdapter.setMessages(messages);
                    smoothScrollToNewest();
                    // Seen time is pushed only while resumed. With lastSeenTimestamp 1000, a
                    // message stamped 1500 pushes 1500; one stamped 900 pushes nothing.
                    if (!isPaused) {
                        if (message.getTimestamp() == null) {
                            lastSeenTimestamp = Calendar.getInstance().getTimeInMillis();
                            conversationHandler.updateMessageSeen(lastSeenTimestamp);
                        } else {
                            if (message.getTimestamp() > lastSeenTimestamp) {
                                lastSeenTimestamp = message.getTimestamp();
                                conversationHandler.updateMessageSeen(lastSeenTimestamp);
                            }
                        }
                    }
                }
            }

            @Override
            public void onBeforeMessageSent(Message message, ChatRuntimeException e) {

            }
        });
    }

    /**
     * Same flow as sendAudioMessage3 for an image URL; nothing is sent once the fragment has no
     * activity.
     */
    final void sendImageMessage3(String url) {
        if (getActivity() != null) {
            Map<String, Object> metadata = new HashMap<>();
            metadata.put("src", url);

            ChatManager.getInstance(getAppContext()).sendImageMessage(AppUtils.toKeyName(getGroupId()), getGroupTitle(), "", "group", metadata,
                    new SendMessageListener() {

                        @Override
                        public void onMessageSentComplete(Message message, ChatRuntimeException e) {
                            hideProgress();

                            if (message == null || e != null) {
                                return;
                            }

                            noDataView.setVisibility(View.GONE);

                            try {
                                if (!sendSoundPlayer.isPlaying())
                                    sendSoundPlayer.start();
                            } catch (Throwable ignored) {

                            }
                            boolean foundDuplicate = false;
                            for (Message msg : messages) {
                                if (msg.getId().equals(message.getId())) {
                                    foundDuplicate = true;
                                    break;
                                }
                            }
                            if (!foundDuplicate) {
                                messages.add(0, message);
                                chatAdapter.setMessages(messages);
                                smoothScrollToNewest();
                                if (!isPaused) {
                                    if (message.getTimestamp() == null) {
                                        lastSeenTimestamp = Calendar.getInstance().getTimeInMillis();
                                        conversationHandler.updateMessageSeen(lastSeenTimestamp);
                                    } else {
                                        if (message.getTimestamp() > lastSeenTimestamp) {
                                            lastSeenTimestamp = message.getTimestamp();
                                            conversationHandler.updateMessageSeen(lastSeenTimestamp);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onBeforeMessageSent(Message message, ChatRuntimeException e) {

                        }
                    });
        }
    }

    /**
     * Whitespace-only text sends nothing. The library gets the trimmed text, the group title and
     * "group" as type, with no metadata.
     */
    private void sendTextMessage3(String text) {
        showProgress();
        if (!text.trim().isEmpty()) {
            ChatManager.getInstance(getAppContext()).sendTextMessage(AppUtils.toKeyName(getGroupId()), getGroupTitle(), text, "group",
                    null, new SendMessageListener() {

                        @Override
                        public void onMessageSentComplete(Message message, ChatRuntimeException e) {
                            hideProgress();

                            // A result that arrives after the activity is gone or finishing is
                            // dropped, since the views it would touch belong to a dead screen.
                            if (message == null || e != null || getActivity() == null ||
                                    getActivity().isFinishing()) {
                                // the message could not be sent
                                return;
                            }

                            noDataView.setVisibility(View.GONE);

                            try {
                                if (!sendSoundPlayer.isPlaying())
                                    sendSoundPlayer.start();
                            } catch (Throwable ignored) {

                            }
                            boolean foundDuplicate = false;
                            for (Message msg : messages) {
                                if (msg.getId().equals(message.getId())) {
                                    foundDuplicate = true;
                                    // The input is cleared in both branches, so a message already
                                    // inserted by a listener callback still counts as sent.
                                    messageInput.setText("");
                                    break;
                                }
                            }
                            if (!foundDuplicate) {
                                messageInput.setText("");
                                messages.add(0, message);
                                chatAdapter.setMessages(messages);
                                smoothScrollToNewest();
                                if (!isPaused) {
                                    if (message.getTimestamp() == null) {
                                        lastSeenTimestamp = Calendar.getInstance().getTimeInMillis();
                                        conversationHandler.updateMessageSeen(lastSeenTimestamp);
                                    } else {
                                        if (message.getTimestamp() > lastSeenTimestamp) {
                                            lastSeenTimestamp = message.getTimestamp();
                                            conversationHandler.updateMessageSeen(lastSeenTimestamp);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onBeforeMessageSent(Message message, ChatRuntimeException e) {

                        }
                    });
        }
    }

    /**
     * The adapter receives the shared messages list and user map; members are set only when the
     * group row exists in Realm.
     */
    private void setupAdapter() {
        chatAdapter = new GroupChatAdapter(getActivity(), messages, usersById);
        chatAdapter.setListener(this);
        if (!groupResults.isEmpty()) {
            chatAdapter.setMembers(groupResults.get(0).realmGet$members());
        }
        messageList.setAdapter(chatAdapter);
    }

    /**
     * Replacing the listener list with an empty one before adding this fragment leaves this
     * instance as the only receiver of message callbacks. Any exception is swallowed, and progress
     * is hidden right after the request; the load callbacks hide it again when data arrives.
     */
    private void loadConversation() {
        showProgress();

        try {
            conversationHandler = ChatManager.getInstance(getAppContext()).getConversationMessagesHandler(AppUtils.toKeyName(getGroupId()), "");
            conversationHandler.setConversationMessagesListeners(new ArrayList<ConversationMessagesListener>());
            conversationHandler.addConversationMessagesListener(this);
            isLoadingHistory = true;
            conversationHandler.getChatMessages();
        } catch (Throwable ignored) {

        }
        hideProgress();
    }

    /**
     * The QuickAction's third argument enables copy for text messages only. Delete calls
     * removeSenderMessage for the current user's own messages (send_rec equal to
     * FriendsMessageAdapter.selfSenderFlag) and removeReceiverMessage otherwise.
     */
    private void showMessageMenu(final int send_rec, boolean isLongClick, final Message message, final String format, final ViewGroup messageContainer) {
        final QuickAction quickAction = new QuickAction(getActivity(), 0, format.equals("text"));
        quickAction.setAnchorView(messageContainer);
        quickAction.setAnimationStyle(4);
        quickAction.setActionListener(new QuickAction.QuickActionListener() {
            @Override
            public void onDeleteSelected() {
                if (send_rec == FriendsMessageAdapter.selfSenderFlag) {
                    conversationHandler.removeSenderMessage(message.getId(), message, true);
                } else {
                    conversationHandler.removeReceiverMessage(message.getId(), message, false);
                }
            }

            @Override
            public void onCopySelected() {
                if (format.equals("text")) {
                    AppUtils.copyToClipboard(getActivity(), message.getText());
                }
            }
        });

        // Dismissing the popup clears the row highlighted by the adapter.
        quickAction.setDismissListener(() -> onQuickActionDismissed());
    }

    /**
     * Animated variant used after inserts caused by sending or live messages.
     */
    private void smoothScrollToNewest() {
        messageList.smoothScrollToPosition(0);
        Log.d("ChatScroll", "-2");
    }

    /**
     * Uploads a recorded file to the group conversation path; when the remote flag
     * "logging.android.chat.file_upload" equals 1 (default 0), diagnostic feedback with the file
     * size is sent before and after a failure. The temporary file is deleted on both success and
     * error.
     */
    private void uploadAudioFile(final File file) {
        showProgress();

        if (RemoteConfigContext.getInstance(getAppContext()).getIntConfig("logging.android.chat.file_upload", 0) == 1) {
            AppSessionManager.getInstance(getAppContext()).submitFeedback(new HashMap<String, String>() {{
                put("action", "chat_upload_audio");
                put("message", "File info: " + file + " , File length: " + (!file.exists() ? 0 : file.length()));
            }});
        }

        ApiClient.getInstance(getAppContext()).executeCall(
                new UploadConversationAudio(getAppContext()).setConversationPath(currentUser.getId(), String.valueOf(getGroupId()))
                        .setFilePath(file.getAbsolutePath()), new ApiCallback() {
                    @Override
                    public void onApiCallSuccess(ApiCallBase apiCall) {
                        logInfo("API call: " + apiCall.getClass() + " completed");

                        UploadConversationAudio ucmCall = (UploadConversationAudio) apiCall;

                        // Index 0 is read, so a successful response must carry at least one media
                        // item.
                        Media media = ucmCall.getMedia().get(0);

                        // The audio message is sent on the app context only while the fragment is
                        // still attached.
                        if (getActivity() != null) {
                            runInAppContext(() -> openUploadedMedia(media));
                        }

                        // delete the temporary file
                        if (file.exists()) {
                            //noinspection ResultOfMethodCallIgnored
                            file.delete();
                        }
                    }

                    @Override
                    public void onApiCallError(ApiCallBase apiCall, int code, String text, ApiError apiError) {
                        // delete the temporary file
                        if (file.exists()) {
                            //noinspection ResultOfMethodCallIgnored
                            file.delete();
                        }

                        AppUtils.assertSilently(false);
                        logError("Could not complete API call: " + apiCall.getClass() + "Error: " + text + " (" + code + ")");

                        // UI error handling runs on the app context; onUploadFailed itself does
                        // nothing once the fragment is detached.
                        runInAppContext(() -> onUploadFailed(apiError));

                        if (RemoteConfigContext.getInstance(getAppContext()).getIntConfig("logging.android.chat.file_upload",
                                0
                        ) == 1) {
                            AppSessionManager.getInstance(getAppContext()).submitFeedback(new HashMap<String, String>() {{
                                put("action", "chat_upload_audio_fail");
                                put("message",
                                        "File info: " + file + " , File length: " + (!file.exists() ? 0
                                                : file.length()));
                            }});
                        }
                    }
                }
        );
    }

    private void onUploadFailed(ApiError apiError) {
        if (getActivity() != null) {
            hideProgress();

            errors.ApiErrorHandler.handleError(getActivity(), apiError);
        }
    }

    private void openUploadedMedia(Media media) {
        sendAudioMessage3(media.realmGet$url());
    }

    /**
     * Uploads a taken picture. Files whose name contains Arabic characters are first copied to the
     * cache dir under "IMG_" plus a timestamp from the pattern yyyyMMdd_hhmmss (12-hour hh) plus
     * ".jpg"; if the copy fails the original path is used and file_is_temp stays false. The flag
     * and final path go to ImageUploadCallback.
     */
    private void uploadImageFile(String fileName) {
        showProgress();

        File file = new File(fileName);
        boolean file_is_temp = false;

        // files with Arabic names are uploaded from a copy with a plain name
        if (AppUtils.containsArabic(file.getName())) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd_hhmmss", Locale.ENGLISH);
            String format = s.format(new Date());

            String newFileName = "IMG_" + format + ".jpg";
            File newFile = new File(getContext().getCacheDir(), newFileName);

            try {
                FileUtils.copyFile(file, newFile);
                fileName = newFile.getPath();
                file_is_temp = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (RemoteConfigContext.getInstance(getAppContext()).getIntConfig("logging.android.chat.file_upload", 0) == 1) {
            // fileName may have been reassigned above, so an effectively final copy is needed for
            // the anonymous map initializer; the logged length is still that of the original file.
            String finalFileName = fileName;
            AppSessionManager.getInstance(getAppContext()).submitFeedback(new HashMap<String, String>() {{
                put("action", "chat_upload_image");
                put("message", "File info: " + finalFileName + " , File length: " + (!file.exists() ? 0 : file.length()));
            }});
        }

        ApiClient.getInstance(getAppContext()).executeCall(new UploadConversationMedia(getAppContext()
        ).setConversationPath(currentUser.getId(), String.valueOf(getGroupId())).setFilePath(fileName
        ), new ImageUploadCallback(this, file_is_temp, fileName));
    }

    // helper methods
    private int getGroupId() {
        return groupId;
    }

    /**
     * Empty title while the group row is not in Realm.
     */
    private String getGroupTitle() {
        return groupResults.size() == 0 ? "" : groupResults.get(0).realmGet$title();
    }

    /**
     * Posted after each count report; it ends the history-loading state, and only the first run
     * posts a ScrollListenerInstaller.
     */
    private void onInitialLoadComplete() {
        isLoadingHistory = false;
        if (needsInitialScroll) {
            needsInitialScroll = false;
            messageList.post(new ScrollListenerInstaller(this));
        }
    }

    /**
     * Realm change listener for the group row; it does nothing until the adapter exists, then
     * refreshes the adapter's members and the user map.
     */
    private void onGroupChanged(RealmResults<GroupDetail> results,
                                @Nullable OrderedCollectionChangeSet changeSet) {
        if (chatAdapter != null) {
            if (!groupResults.isEmpty()) {
                chatAdapter.setMembers(groupResults.get(0).realmGet$members());
            }
            loadMemberUsers();
            chatAdapter.notifyDataSetChanged();
            loadMemberUsers();
        }
    }

    @Override
    public void onMessageImageClicked(ImageView imageView, Message message) {
        // Reads the URL from "src" metadata, or an empty string; the cast means this fragment must
        // be hosted by GroupDetailActivity.
        String imageUrl = message.getMetadata() == null || message.getMetadata().get("src") == null ? ""
                : String.valueOf(message.getMetadata().get("src"));
        ((GroupDetailActivity) getActivity()).showImageViewer(imageView, imageUrl);
    }

    public void updateLastSeenTime() {
        lastSeenTimestamp = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Sender ids must parse as an int to open a profile; non-numeric ids are ignored.
     */
    @Override
    public void onSenderClicked(Message message) {
        try {
            int sender_id = Integer.parseInt(message.getSender());
            ProfileActivity.start(getActivity(), sender_id);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PICTURE) {
            // Only a positive result with extras is used, and only a file that exists and is
            // non-empty is uploaded.
            if (resultCode == Activity.RESULT_OK && data.getExtras() != null) {
                String fileName = data.getExtras().getString(ChatActivity.KEY_UPLOADED_IMG, "");
                File file = new File(fileName);
                if (file.exists() && file.length() > 0) {
                    uploadImageFile(fileName);
                }
            }
        }

    }

    /**
     * Stores the changed user and rebinds each row sent by that id.
     */
    @Override
    public void onContactChanged(IChatUser iChatUser, ChatRuntimeException e) {
        if (iChatUser != null) {
            usersById.put(iChatUser.getId(), iChatUser);
            for (int i = 0; i < chatAdapter.getMessages().size(); i++) {
                if (chatAdapter.getMessages().get(i).getSender().equals(iChatUser.getId())) {
                    chatAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Same handling as onContactChanged for a contact fetched after loadUserForSender asked for
     * it.
     */
    @Override
    public void onContactReceived(IChatUser iChatUser, ChatRuntimeException e) {
        if (iChatUser != null) {
            usersById.put(iChatUser.getId(), iChatUser);
            for (int i = 0; i < chatAdapter.getMessages().size(); i++) {
                if (chatAdapter.getMessages().get(i).getSender().equals(iChatUser.getId())) {
                    chatAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Adds the batch size to the running total; a batch of exactly 20 means more may follow.
     * Counts of 20 then 7 give totals 20 then 27, with hasMoreMessages true then false. A total of
     * 0 attaches the live observer from the current time and shows the empty view if the adapter
     * has no items.
     */
    @Override
    public void onConversationCountRecieved(long msgCount) {
        totalMessageCount += msgCount;
        pendingMessageCount = msgCount;
        Log.i("MessagesCount", msgCount + "");
        hasMoreMessages = msgCount == 20;
        if (totalMessageCount == 0) {
            // nessun messaggio scambiato
            hideProgress();
            conversationHandler.assignChatObserver(Calendar.getInstance().getTimeInMillis());
            if (chatAdapter.getItemCount() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        }
        messageList.post(() -> onInitialLoadComplete());
    }

    @Override
    public void onConversationLoadMoreMessageReceived(Message message, boolean isOldMessage, ChatRuntimeException e) {
        // Older messages are not kept but still counted as missing, so the batch can still
        // complete.
        if (message != null) {
            if (!isOldMessage) {
                if (!usersById.containsKey(message.getSender())) {
                    // Load user profile
                    loadUserForSender(message.getSender());
                }
                newMessages.add(message);
            } else {
                missingMessageCount++;
            }
        }
        if (totalMessageCount == 0) {
            hideProgress();
        } else if (newMessages.size() + messages.size() + missingMessageCount == (int) totalMessageCount) {
            // inverto l'ordine di lettura dei messaggi
            Collections.reverse(newMessages);
            newMessages.remove(0);
            totalMessageCount -= 1;
            messages.addAll(newMessages);

            chatAdapter.setMessages(messages);

            hideProgress();
            hasMoreMessages = newMessages.size() % 20 == 0;
        }
    }

    /**
     * Counts messages newer than the changed one to find its index in the newest-first list; the
     * scan stops at a matching id, and a match means nothing is inserted.
     */
    @Override
    public void onConversationMessageChanged(Message message, ChatRuntimeException e) {
        if (message != null) {
            boolean foundDuplicate = false;
            int count = 0;
            for (Message msg : messages) {
                if (msg.getId().equals(message.getId())) {
                    foundDuplicate = true;
                    break;
                }
                if (msg.getTimestamp() > message.getTimestamp()) {
                    count++;
                }
            }
            if (!foundDuplicate) {
                if (!usersById.containsKey(message.getSender())) {
                    // Load user profile
                    loadUserForSender(message.getSender());
                }

                // Only scroll down automatically if the user is viewing the latest item
                boolean scrollDown = messageList.findViewHolderForAdapterPosition(0) != null ||
                        ((LinearLayoutManager) messageList.getLayoutManager()).findFirstVisibleItemPosition() <= 0;

                messages.add(count, message);
                chatAdapter.setMessages(messages);

                if (scrollDown) {
                    smoothScrollToNewest();
                }
            }
        }
    }

    @Override
    public void onConversationMessageDeleted(Message message, ChatRuntimeException e) {
        if (message != null) {
            // A return of 0 from removeMessage triggers a scroll to the newest message.
            if (chatAdapter.removeMessage(message) == 0) {
                scheduleScrollToBottom();
            }
            if (chatAdapter.getItemCount() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles each history message. It is inserted after every newer message: with timestamps
     * [300, 100] held, a message stamped 200 gives a count of 1 and the list [300, 200, 100].
     * Duplicates, old and null messages add to missingMessageCount instead.
     */
    @Override
    public void onConversationMessageReceived(Message message, boolean isOldMessage, ChatRuntimeException e) {
        if (message != null) {
            if (!isOldMessage) {
                if (!usersById.containsKey(message.getSender())) {
                    // Load user profile
                    loadUserForSender(message.getSender());
                }
                // the list is ordered newest first: insert after all newer messages
                int count = 0;
                if (messages.size() > 0) {
                    for (Message msg : messages) {
                        if (msg.getId().equals(message.getId())) {
                            missingMessageCount++;
                            duplicateFound = true;
                        }
                        if (msg.getTimestamp() > message.getTimestamp()) {
                            count++;
                        }
                    }
                }
                if (!duplicateFound) {
                    messages.add(count, message);
                }
                duplicateFound = false;
            } else {
                missingMessageCount++;
            }
        } else {
            missingMessageCount++;
        }
        // Decremented for every callback, including skipped ones, so it reaches zero when the
        // whole batch has arrived.
        pendingMessageCount--;
        // With nothing loaded, the live observer starts from the current time.
        if (totalMessageCount == 0) {
            hideProgress();
            conversationHandler.assignChatObserver(Calendar.getInstance().getTimeInMillis());

            chatAdapter.notifyDataSetChanged();
            scheduleScrollToBottom();
        } else {
            // Only scroll down automatically if the user is viewing the latest item
            boolean scrollDown = messageList.findViewHolderForAdapterPosition(0) != null ||
                    ((LinearLayoutManager) messageList.getLayoutManager()).findFirstVisibleItemPosition() <= 0;

            chatAdapter.notifyDataSetChanged();

            // Scrolls only when the user was at the newest message and there are more than two
            // items.
            if (scrollDown && chatAdapter.getItemCount() > 2) {
                scheduleScrollToBottom();
            }
            // Once the batch is done, the live observer starts from the newest held timestamp, so
            // later messages arrive through onConversationNewMessageReceived.
            if (pendingMessageCount == 0 && messages.size() > 0) {
                conversationHandler.assignChatObserver(messages.get(0).getTimestamp());
            }
        }
    }

    /**
     * Handles a live message: it is marked seen, inserted at index 0 unless its id is already
     * present, and scrolled to only if the user was viewing the newest item.
     */
    @Override
    public void onConversationNewMessageReceived(Message message, boolean isOldMessage, ChatRuntimeException e) {
        if (message != null) {
            noDataView.setVisibility(View.GONE);
            boolean foundDuplicate = false;
            for (Message msg : messages) {
                if (msg.getId().equals(message.getId())) {
                    foundDuplicate = true;
                    break;
                }
            }

            if (!foundDuplicate) {
                conversationHandler.updateMessageSeen(message, false);

                // Only scroll down automatically if the user is viewing the latest item
                boolean scrollDown = messageList.findViewHolderForAdapterPosition(0) != null ||
                        ((LinearLayoutManager) messageList.getLayoutManager()).findFirstVisibleItemPosition() <= 0;

                messages.add(0, message);

                chatAdapter.notifyDataSetChanged();

                if (scrollDown) {
                    smoothScrollToNewest();
                }
            }
        }
    }

    @Override
    public void onConversationRefreshMessageReceived(Message message, boolean isOldMessage, ChatRuntimeException e) {
        // Refreshed messages are prepended; old or null ones count as missing so the completion
        // check below still adds up to totalMessageCount.
        if (message != null) {
            if (!isOldMessage) {
                messages.add(0, message);
            } else {
                missingMessageCount++;
            }
        } else {
            missingMessageCount++;
        }
        if (totalMessageCount == 0) {
            hideProgress();
        } else if (messages.size() + missingMessageCount == (int) totalMessageCount) {
            chatAdapter.setMessages(messages);
            hideProgress();
            if (chatAdapter.getItemCount() > 2) {
                scheduleScrollToBottom();
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_chat, container, false);
    }

    /**
     * Detaches the Realm listener, the live chat observer, the message listener and the contacts
     * listener registered in onViewCreated and loadConversation; conversationHandler must have
     * been set by then.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (groupResults != null) groupResults.removeAllChangeListeners();
        conversationHandler.removeChatObserver();
        conversationHandler.removeConversationMessagesListener(this);
        contactsSynchronizer.removeContactsListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        if (requestCode == PERMISSION_REQUEST_MEDIA) {
            // Only the first two results (read and write storage) are checked before opening the
            // camera.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved under the same "group_id" key that onViewCreated prefers over the arguments.
        outState.putInt("group_id", groupId);

        super.onSaveInstanceState(outState);
    }

    /**
     * Order matters here: the group id is read before the Realm query, the query before
     * loadMemberUsers and setupAdapter, messages is created before setupAdapter, and setupAdapter
     * runs before loadConversation, because the message callbacks use chatAdapter.
     */
    @SuppressLint("UseSparseArrays")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            groupId = savedInstanceState.getInt("group_id");
        } else {
            groupId = getArguments().getInt("group_id");
        }

        // A non-positive value from remote config falls back to 10 items per page.
        itemsPerPage = RemoteConfigContext.getInstance(getAppContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        if (itemsPerPage <= 0) {
            itemsPerPage = 10;
        }

        Realm realm = Realm.getDefaultInstance();

        // Live Realm results for the group row; they may be empty until the group is stored, which
        // the helpers allow for.
        groupResults = realm.where(GroupDetail.class).equalTo("id", getGroupId()).findAll();

        // load member users
        loadMemberUsers();

        // watch for any changes of the group object
        groupResults.addChangeListener((results, changeSet) -> onGroupChanged(results, changeSet));

        noDataView = view.findViewById(R.id.tv_no_data);
        textInputRoot = view.findViewById(R.id.rl_sc_text);
        messageList = view.findViewById(R.id.rc_single_chat);
        // reverseLayout true draws index 0 at the bottom; together with setStackFromEnd the list
        // fills from the bottom up.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, true);
        manager.setStackFromEnd(true);
        messageList.setLayoutManager(manager);

        sendSoundPlayer = MediaPlayer.create(getAppContext(), R.raw.chat);

        sendMessageLayout = view.findViewById(R.id.rl_send_msg);
        messageRootView = view.findViewById(R.id.rl_chatmsg_root);
        sendImageButton = view.findViewById(R.id.btn_send_image);
        presenceView = view.findViewById(R.id.tv_sc_user_presence);

        messageInput = view.findViewById(R.id.et_chat);

        contactsSynchronizer = ChatManager.getInstance(getAppContext()).getContactsSynchronizer();
        contactsSynchronizer.addContactsListener(this);

        // Empty input shows the record and image buttons and hides send; any text shows only send.
        // It relies on audioRecordLayout, which is assigned below before the user can type.
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                if (messageInput.getText().length() == 0) {
                    audioRecordLayout.setVisibility(View.VISIBLE);
                    sendImageButton.setVisibility(View.VISIBLE);
                    sendMessageLayout.setVisibility(View.INVISIBLE);
                } else {
                    audioRecordLayout.setVisibility(View.GONE);
                    sendImageButton.setVisibility(View.GONE);
                    sendMessageLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
            }
        });

        Typeface typeface = AppUtils.getRegularTypeface(getAppContext());
        messageInput.setTypeface(typeface);
        messages = new ArrayList<>();

        User userPrincipal = UserSessionManager.getInstance(getAppContext()).getUser();

        currentUser = new ChatUser();
        currentUser.setId(String.valueOf(userPrincipal.realmGet$id()));
        currentUser.setEmail(userPrincipal.realmGet$email());
        // The display name falls back to "@" plus the username when the name is null or empty; the
        // picture URL falls back to an empty string.
        currentUser.setFullName(userPrincipal.realmGet$name() != null && !userPrincipal.realmGet$name()
                .isEmpty() ? userPrincipal.realmGet$name() : "@".concat(userPrincipal.realmGet$username()));
        currentUser.setProfilePictureUrl(userPrincipal.realmGet$media() != null && userPrincipal.realmGet$media()
                .getDefaultImageUrl() != null && !userPrincipal.realmGet$media()
                .getDefaultImageUrl()
                .isEmpty() ? userPrincipal.realmGet$media()
                .getDefaultImageUrl() : "");

        sendMessageLayout.setOnClickListener(v -> sendTextFromInput(v));

        sendImageButton.setOnClickListener(v -> requestCameraPermissions(v));

        audioRecordLayout = view.findViewById(R.id.record_audio_layout);
        audioRecordLayout.setListener(new RecordAudioLayout.OnRecordListener() {
            @Override
            public void onPermissionsRequired(String[] permissions) {
                requestPermissions(permissions, PERMISSION_REQUEST_AUDIO);
            }

            @Override
            public void onRecordStarted() {
                // While recording, the adapter's playback state is cleared and the text input
                // controls are hidden.
                chatAdapter.clearRecording();
                messageInput.setVisibility(View.INVISIBLE);
                sendImageButton.setVisibility(View.INVISIBLE);
                sendMessageLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRecordFinished(File file, boolean fileCreationError) {
                // Send stays hidden after recording; the text watcher shows it again once text is
                // entered.
                messageInput.setVisibility(View.VISIBLE);
                sendImageButton.setVisibility(View.VISIBLE);

                // Only a file that was created without error and is non-empty is uploaded.
                if (!fileCreationError && file != null && file.exists() &&
                        file.length() > 0) {
                    uploadAudioFile(file);
                }
            }
        });

        setupAdapter();

        loadConversation();

        // Added last, so the keyboard check runs only after all views it touches exist.
        messageRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onKeyboardVisibilityChanged());
    }

    public void scrollToFirstVisibleItem(int position) {
        // The first visible position is read now and captured by the posted task; -1 means no row
        // is visible and nothing is scheduled.
        int firstVisibleInList = ((LinearLayoutManager) messageList.getLayoutManager()).findFirstVisibleItemPosition();
        // -1 = no visible item
        if (firstVisibleInList >= 0 && messages.size() > 0) {
            messageList.post(new Runnable() {
                @Override
                public void run() {
                    // only scroll while the user is not dragging the list
                    int state = messageList.getScrollState();
                    if (state != RecyclerView.SCROLL_STATE_DRAGGING) {
                        messageList.smoothScrollToPosition(firstVisibleInList);
                        Log.d("ChatScroll", "" + firstVisibleInList);
                    }
                }
            });
        }
    }

    @Override
    public void onMessageMenuRequested(int send_rec, boolean isSwipe, Message message, String format, ViewGroup messageContainer) {
        showMessageMenu(send_rec, isSwipe, message, format, messageContainer);
    }

    @Override
    public void onContactRemoved(IChatUser iChatUser, ChatRuntimeException e) {

    }

    @Override
    protected String getScreenName() {
        // No screen name is reported for this fragment.
        return null;
    }
}
