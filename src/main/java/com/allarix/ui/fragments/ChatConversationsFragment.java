/*
 * Shows the signed-in user's chat conversations, kept in the local Realm store, followed by a
 * paged list of friends who have no conversation yet. On view creation it reads the page size from
 * remote config, makes sure the chat library is running, binds the adapter, queries Realm and
 * copies the chat library's current conversations into Realm. Conversation add, change and remove
 * events are written to Realm asynchronously, and a Realm change listener refreshes the list.
 * Friends come from the API in pages, are filtered against stored conversations on a background
 * thread, and are then merged into the adapter.
 */
package com.allarix.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PushTokenContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.chat.ChatConversation;
import com.allarix.models.friends.UserFriend;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.User;
import com.allarix.net.api.friends.UserFriendsListRequest;
import com.allarix.net.api.user.UserInfo;
import com.allarix.ui.activities.ProfileActivity;
import com.allarix.ui.activities.friends.ChatActivity;
import com.allarix.ui.adapters.friends.FriendsChatAdapter;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.ClearableEditText;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.InfiniteScroll.InfiniteScrollListener;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.chat21.android.core.ChatManager;
import org.chat21.android.core.contacts.listeners.ContactListener;
import org.chat21.android.core.contacts.synchronizers.ContactsSynchronizer;
import org.chat21.android.core.conversations.ConversationsHandler;
import org.chat21.android.core.conversations.listeners.ConversationsListener;
import org.chat21.android.core.conversations.models.Conversation;
import org.chat21.android.core.exception.ChatRuntimeException;
import org.chat21.android.core.presence.MyPresenceHandler;
import org.chat21.android.core.presence.listeners.MyPresenceListener;
import org.chat21.android.core.users.models.ChatUser;
import org.chat21.android.core.users.models.IChatUser;
import org.chat21.android.utils.StringUtils;

public class ChatConversationsFragment extends BaseFragment
        implements ConversationsListener, MyPresenceListener, FriendsChatAdapter.ItemClickListener, ContactListener {
    private RecyclerView conversationsRecyclerView;
    private FriendsChatAdapter adapter;
    /**
     * Live Realm results bound to the adapter. The object is replaced on every
     * reloadConversations, and its change listener moves with it.
     */
    private RealmResults<ChatConversation> chatConversations;
    private LinearLayoutManager layoutManager;
    private ConversationsHandler conversationsHandler;// Handler for accessing all the user conversaions
    private TextView otherFriendsLabel;
    private ArrayList<Conversation> conversations;
    /**
     * Friends with no stored conversation, as shown by the adapter. A first page replaces the list
     * and a load-more page is appended to it.
     */
    private ArrayList<UserFriend> friends = new ArrayList<>();
    private RefreshLayout refreshLayout;
    private AVLoadingIndicatorView loadingIndicator;
    /**
     * Defaults to 10 and is overwritten from remote config in onViewCreated. It is also the
     * threshold that decides whether another page may exist.
     */
    private int pageSize = 10;
    /**
     * Null or empty means no filter. The same text filters the Realm query and is sent as the
     * keywords of the friends request.
     */
    private String searchQuery;
    /**
     * Shared with the adapter through setUserCache, so entries added here are visible to its rows.
     * onConversationClicked uses it to decide between opening a chat directly and looking the user
     * up first.
     */
    private HashMap<String, IChatUser> chatUsersById = new HashMap<>();
    private ContactsSynchronizer contactsSynchronizer;
    /**
     * chatName, chatAvatarUrl and chatEmail are filled just before a ChatActivity is launched.
     * Avatar and email are only reassigned when a cached chat user is found.
     */
    private String chatName = "";
    private String chatAvatarUrl = "";
    private String chatEmail = "";
    private NestedScrollView scrollView;
    private boolean isLoading = false;
    /**
     * Cleared when a request starts and set again only after a page arrives. This keeps the
     * infinite scroll from requesting more while a load is running.
     */
    private boolean hasMorePages = true;
    /**
     * Offset for the next load-more request. It counts raw API items, not the filtered friends.
     */
    private int loadedCount = 0;
    /**
     * Checked by fetchUserIfMissing and cleared by onUserUpdated.
     */
    private Set<String> pendingUserIds = new HashSet<>();
    private ClearableEditText searchEditText;
    private String filterText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is not attached here; the fragment manager attaches it to the
        // container.
        return inflater.inflate(R.layout.fragment_chat_conversations, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // load remote configuration page size
        final RemoteConfigContext remoteConfigCtx = RemoteConfigContext.getInstance(getAppContext());
        // Zero, a negative value or a missing config value all fall back to 10 below.
        pageSize = remoteConfigCtx.getConfigOrDefault("listings.items_per_page").getIntValue();
        if (pageSize <= 0) {
            pageSize = 10;
        }

        // adding listener for contacts
        if (ChatManager.getInstance(getAppContext()) == null) {
            startChatManager();
        }
        contactsSynchronizer = ChatManager.getInstance(getAppContext()).getContactsSynchronizer();
        // Registering routes onContactChanged and onContactReceived into onUserUpdated. The
        // listener is removed again in onDestroyView.
        contactsSynchronizer.addContactsListener(this);

        // GET VIEWS
        otherFriendsLabel = view.findViewById(R.id.tv_other_friends);
        conversationsRecyclerView = view.findViewById(R.id.rc_conversations);

        // SETUP RECYCLERVIEW
        layoutManager = new LinearLayoutManager(getActivity());
        conversationsRecyclerView.setLayoutManager(layoutManager);

        refreshLayout = view.findViewById(R.id.sw_refresh_friends_chat);
        loadingIndicator = view.findViewById(R.id.progress_bar_infinite_scroll);

        searchEditText = view.findViewById(R.id.edt_search);

        // BACK BUTTON CLICK
        ImageView btnBack = view.findViewById(R.id.iv_tl_chat_conversatsion);
        btnBack.setOnClickListener(this::onBackClicked);

        // SETUP LIST
        refreshLayout.setOnRefreshListener(this::onSwipeRefresh);

        searchEditText.setOnEditorActionListener(this::onSearchAction);
        searchEditText.setClearTextListener(this::onSearchCleared);

        // Must run before reloadConversations, which hands the new results to the adapter.
        setupAdapter();

        // reload list
        reloadConversations();
        checkConversations(chatConversations);
        syncConversations();

        // load friends
        loadFriends(!chatConversations.isEmpty(), false, null);
    }

    @Override
    protected String getScreenName() {
        return "chat_conversation_list";
    }

    @Override
    protected String getScreenIdentifier() {
        return "chat-list";
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            AppUtils.hideKeyboardOnUiThread(getActivity());
            getActivity().onBackPressed();
        }
    }

    private void reloadFirstPage() {
        // Reloads the first page with the current query. No centered progress is shown, because
        // the pull indicator is already visible.
        loadFriends(true, false, searchQuery);
    }

    private void onSwipeRefresh() {
        syncConversations();
        // If requestSubscription returns false, the pull-to-refresh indicator is switched off
        // here.
        if (!requestSubscription(this::reloadFirstPage)) {
            refreshLayout.setRefreshing(false);
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the search IME action reacts. Returning false leaves the editor's default handling
        // in place.
        if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
            searchQuery = searchEditText.getText().toString();
            // Cleared before reloadConversations so the adapter shows no friends until the new
            // page arrives.
            friends.clear();
            reloadConversations();

            // firstLoad false and loadMore false means centered progress and an offset of 0.
            loadFriends(false, false, searchQuery);

            AppUtils.hideKeyboardOnUiThread(getActivity());
        }

        return false;
    }

    /**
     * A null query restores the full Realm list and requests an unfiltered first page.
     */
    private void onSearchCleared() {
        searchQuery = null;
        reloadConversations();
        loadFriends(false, false, searchQuery);
    }

    private void onConversationsChanged(RealmResults<ChatConversation> list) {
        // Any write to the ChatConversation table rebinds the whole list.
        adapter.notifyDataSetChanged();
    }

    /**
     * Must run inside a Realm transaction. syncConversations passes in the Realm of its own
     * transaction.
     */
    private static void saveConversations(final List conversationsSave, Realm realm) {
        realm.insertOrUpdate(conversationsSave);
    }

    /**
     * The two flags choose the offset and the indicator. Example with loadedCount 20: loadMore
     * true requests startingAfter 20 and shows the bottom indicator. firstLoad true requests 0
     * with no indicator. Both false request 0 with centered progress.
     */
    private void loadFriends(boolean firstLoad, boolean loadMore, String keywords) {
        isLoading = true;

        if (!loadMore) {
            if (!firstLoad) {

                showProgressCentered(true);
            }
        } else {
            loadingIndicator.setVisibility(View.VISIBLE);
        }
        int startingAfter = 0;

        if (firstLoad) {
            startingAfter = 0;
        } else if (loadMore) {

            startingAfter = loadedCount;
        }
        // Stays false if the request fails, so infinite scrolling stops until a refresh or a new
        // search.
        hasMorePages = false;

        UserFriendsListRequest req = new UserFriendsListRequest(getAppContext())
                .setLimit(pageSize)
                .setStartingAfter(startingAfter)
                .setKeywords(keywords);

        ApiClient.getInstance(getAppContext()).executeCall(req, new ApiCallback() {

            private void notifyFriendsLoaded(List<UserFriend> loadedFriends, boolean loadMore, String keywords) {
                onFriendsLoaded(loadedFriends, loadMore, keywords);
            }

            private void finishLoading() {
                refreshLayout.setRefreshing(false);
                hideProgress();
                loadingIndicator.setVisibility(View.GONE);
            }

            @Override
            public void onCompleted(ApiCallBase result) {
                logInfo("API call: " + result.getClass() + " completed");

                // This local list shadows the friends field; only onFriendsLoaded merges it into
                // the field.
                final List<UserFriend> friends = ((UserFriendsListRequest) result).getFriends();

                // calculate filtered friends
                runInAppContext(() -> notifyFriendsLoaded(friends, loadMore, keywords));
            }

            @Override
            public void onFailed(ApiCallBase r, int code, String error, ApiError apiError) {
                AppUtils.assertSilently(false);

                logError("API call failed (" + r.getClass() + "): " + error);

                // Hides the progress, the pull indicator and the bottom indicator. The friend list
                // keeps its previous contents.
                runInAppContext(() -> finishLoading());

                isLoading = false;
            }
        });
    }

    /**
     * Builds the chat configuration and a ChatUser from the session user, starts the chat library
     * and then syncs. Any throwable is caught and discarded, so ChatManager.getInstance can still
     * be null after this returns.
     */
    private void startChatManager() {
        try {
            ChatManager.Configuration configuration = new ChatManager.Configuration.Builder("chat")
                    .firebaseUrl("https://chat-project.example/")
                    .storageBucket("gs://chat-bucket.example/")
                    .setFcmToken(PushTokenContext.getInstance(getActivity()).getPushToken())
                    .setLanguage(LanguageContext.getInstance(getActivity()).getLanguage())
                    .setAppName(getString(R.string.app_name_for_fcm))
                    .build();

            User user = UserSessionManager.getInstance(getActivity()).getUser();
            IChatUser chatUser = new ChatUser();
            // Chat ids are the decimal string of the numeric user id. This is the same form that
            // hasConversation compares against conversWith.
            chatUser.setId(String.valueOf(user.realmGet$id()));
            chatUser.setEmail(user.realmGet$email());
            chatUser.setFullName(user.realmGet$name());
            // Falls back to an empty string when the user has no media or no default image.
            chatUser.setProfilePictureUrl(
                    user.realmGet$media() != null && user.realmGet$media().getDefaultImageUrl() != null ?
                            user.realmGet$media().getDefaultImageUrl() : ""
            );

            // we init starting from a single configuration instance with
            // the context of the activity, the firebase url and the IChatUser instance
            ChatManager.start(getActivity(), configuration, chatUser);
            // With the manager now running, this attaches the listeners and copies its
            // conversations into Realm.
            syncConversations();
        } catch (Throwable t) {
        }
    }

    private void reloadConversations() {
        if (chatConversations != null) {
            // Detaches the old result set so it no longer triggers onConversationsChanged after
            // being replaced.
            chatConversations.removeAllChangeListeners();
        }

        // get all the conversations saved on the device memory
        if (TextUtils.isEmpty(searchQuery)) {
            // Non-search
            chatConversations = Realm.getDefaultInstance().where(ChatConversation.class).sort("timestamp", Sort.DESCENDING).findAll();
        } else {
            // Search mode: filter by username or fullname
            chatConversations = Realm.getDefaultInstance().where(ChatConversation.class)
                    .sort("timestamp", Sort.DESCENDING)
                    .contains("conversWithUsername", searchQuery).or()
                    .contains("conversWithFullname", searchQuery)
                    .findAll();
        }

        adapter.setConversations(chatConversations);

        // set the listener: con RealmResult.addListener 
        chatConversations.addChangeListener(list -> onConversationsChanged(list));
        try {
            // Filters the current friends again against the new Realm state. Any exception is
            // printed and the adapter keeps its previous friend list.
            ArrayList<UserFriend> filteredFriends = filterFriends(friends);
            adapter.setFriends(filteredFriends);
        } catch (Throwable tw) {
            tw.printStackTrace();
        }
    }

    /**
     * Gets the running manager, attaches the conversations and presence listeners and connects
     * presence. It then writes a ChatConversation for each conversation the handler holds into
     * Realm in one transaction. If no manager exists, it only starts one, and that start path
     * calls back into this method.
     */
    private void syncConversations() {
        try {

            ChatManager chatManager = ChatManager.getInstance(getActivity());
            if (chatManager == null) {
                startChatManager();
                return;
            }

            // get the conversations handler
            conversationsHandler = ChatManager.getInstance(getAppContext()).getConversationsHandler();
            // Runs on every sync: view creation, resume, refresh and both broadcasts. The listener
            // is removed in onDestroyView and in onDetach.
            conversationsHandler.addConversationsListener(this);

            // listener for the log in/out state
            MyPresenceHandler myPresenceHandler = ChatManager.getInstance(getAppContext()).getMyPresenceHandler();
            myPresenceHandler.upsertPresenceListener(this);
            myPresenceHandler.connect();

            // Populate a List
            final List<ChatConversation> chatConversationList = new ArrayList<>();
            for (Conversation conversation : conversationsHandler.getConversations()) {
                chatConversationList.add(new ChatConversation(conversation));
            }

            // Save them to the Realm
            try (Realm realm = Realm.getDefaultInstance()) {
                // The transaction runs synchronously on this thread. The Realm opened here is
                // closed by try-with-resources once it finishes.
                realm.executeTransaction(realm1 -> saveConversations(chatConversationList, realm1));
            }

        } catch (Throwable t) {
        }
    }

    /**
     * Runs in the app context after a friends page arrives. It caches contacts and filters in the
     * background, then merges the result into friends on the main thread.
     */
    private void onFriendsLoaded(List<UserFriend> loadedFriends, boolean loadMore, String keywords) {

        Realm.getDefaultInstance().copyFromRealm(chatConversations);

        new AsyncTask<Void, Void, ArrayList<UserFriend>>() {
            @Override
            protected ArrayList<UserFriend> doInBackground(Void... voids) {
                // cache user contacts
                if (loadedFriends != null) {
                    for (UserFriend user : loadedFriends) {
                        // The display name falls back to "@" plus the username when the name is
                        // empty. Example: an empty name with username "kit" gives "@kit".
                        ChatUser chatUser = new ChatUser(String.valueOf(user.realmGet$id())
                                , TextUtils.isEmpty(user.realmGet$name()) ? "@" + user.realmGet$username() : user.realmGet$name()
                                , user.realmGet$email()
                                , MediaList.getMediaListSafe(user.realmGet$media()).getThumbnailUrl());

                        contactsSynchronizer.updateContact(chatUser, false);
                    }
                }

                // Runs on the background thread. hasConversation may also rewrite a stored
                // conversation's username here.
                ArrayList<UserFriend> filteredFriends = ChatConversationsFragment.this.filterFriends(loadedFriends);

                if (loadedFriends != null) {
                    if (!loadMore) {
                        // Counts unfiltered items so the offset follows server paging. Example: a
                        // first page of 10 with 3 friends already in conversations gives 7
                        // friends, loadedCount 10, and a next request starting after 10.
                        loadedCount = loadedFriends.size();
                    } else {
                        loadedCount += loadedFriends.size();
                    }
                }

                return filteredFriends;
            }

            @Override
            protected void onPostExecute(ArrayList<UserFriend> filteredFriends) {
                super.onPostExecute(filteredFriends);

                if (!loadMore) {
                    // A first page replaces the list, while load-more appends the filtered page.
                    friends = filteredFriends;
                } else {
                    friends.addAll(filteredFriends);
                }

                hideProgress();

                // Example with pageSize 10: 10 items leave paging open, 7 items end it, and a null
                // list ends it.
                hasMorePages = loadedFriends != null && loadedFriends.size() == pageSize;

                loadingIndicator.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);

                adapter.setFriends(friends);

                isLoading = false;
            }
        }.execute();
    }

    /**
     * Returns a new list of the friends who have no stored conversation, keeping their order. Null
     * or empty input gives an empty list.
     */
    private ArrayList<UserFriend> filterFriends(List<UserFriend> loadedFriends) {
        // filter
        ArrayList<UserFriend> filteredFriends = new ArrayList<>();

        if (loadedFriends != null) {
            if (loadedFriends.size() > 0) {
                for (UserFriend friend : loadedFriends) {
                    if (!hasConversation(friend)) {
                        filteredFriends.add(friend);
                    }
                }
            } else {
                loadedFriends.size();
            }
        }

        return filteredFriends;
    }

    // Update friends list without conversations when received
    private BroadcastReceiver chatCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            syncConversations();
            if (friends != null) {
                // Drops friends who have gained a conversation since they were loaded.
                friends = filterFriends(friends);
            }
            adapter.setFriends(friends);
        }
    };

    /**
     * Receives refresh_other_frieds. Registered in onStart and unregistered in onStop.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            syncConversations();

            // This reloadFriends is the receiver's own method, which reloads the first page with
            // the current query.
            if (!requestSubscription(this::reloadFriends)) {
                refreshLayout.setRefreshing(false);
            }
        }

        private void reloadFriends() {
            loadFriends(true, false, searchQuery);
        }
    };

    private InfiniteScrollListener createInfiniteScrollListener() {
        return new InfiniteScrollListener(pageSize, layoutManager) {
            @Override
            public void loadMore(int page) {
                // shouldLoadMore comes from InfiniteScrollListener. hasMorePages is false while a
                // friends request is running.
                if (shouldLoadMore() && hasMorePages) {
                    // A visible bottom indicator means a load-more request is already running.
                    if (loadingIndicator.getVisibility() == View.VISIBLE) {
                        return;
                    }

                    loadFriends(false, true, searchQuery);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Rebinds every row once scrolling stops. This picks up users that
                    // onUserUpdated stored while the list was moving.
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Resolves the chat user for a conversation, first from the local map and then from the
     * contacts synchronizer. When found, it caches the user and rebinds only that row.
     */
    private void fetchUserIfMissing(ChatConversation chatConversation) {
        String userId = chatConversation.realmGet$conversWith();

        // skip if already have user or pending
        if (chatUsersById.containsKey(userId) || pendingUserIds.contains(userId)) {
            return;
        }

        // find in IO chat synchronizer
        IChatUser chatUser2 = contactsSynchronizer.findById(userId);
        if (chatUser2 == null) {
            // fetch it
            contactsSynchronizer.getContactDetail(userId);
            return;
        }

        // move to HashMap for fast lookup
        chatUsersById.put(chatUser2.getId(), chatUser2);

        // rebind single row instead of whole list
        int position = chatConversations.indexOf(chatConversation);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    private void checkConversations(List<ChatConversation> chatConversations) {
        for (int i = 0; i < chatConversations.size(); i++) {
        }
    }

    /**
     * Looks up one user by id through the API. On success it saves them as a friend and opens the
     * chat screen; failure only hides the progress.
     */
    private void openChatWithUser(String otherFriendId) {
        UserInfo userInfo = new UserInfo(getAppContext())
                .setUserIds(Collections.singletonList(otherFriendId));
        ApiClient.getInstance(getAppContext()).executeCall(userInfo, new ApiCallback() {

            private static void saveFriends(List<UserFriend> loadedFriends, Realm realm) {
                realm.insertOrUpdate(loadedFriends);
            }

            private void openChatWithFriend(List<UserFriend> loadedFriends, String otherFriendId) {
                if (loadedFriends.size() > 0) {
                    //SAVE User Friend
                    try (Realm realm = Realm.getDefaultInstance()) {
                        // The save is asynchronous, and the finally block opens the chat straight
                        // away without waiting for it.
                        realm.executeTransactionAsync(realm1 -> saveFriends(loadedFriends, realm1));
                    } finally {
                        // Open Chat Window
                        UserFriend friend = loadedFriends.get(0);
                        // Uses the nickname when it is non-null and non-empty, otherwise the
                        // username.
                        chatName = friend.realmGet$nickname() != null && !friend.realmGet$nickname().isEmpty() ?
                                friend.realmGet$nickname() : friend.realmGet$username();
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra(ChatActivity.KEY_FRIEND_ID, String.valueOf(friend.realmGet$id()));
                        intent.putExtra(ChatActivity.KEY_FRIEND_NAME, chatName);
                        intent.putExtra(ChatActivity.KEY_FRIEND_IMG, MediaList.getMediaListSafe(friend.realmGet$media()).getThumbnailUrl());
                        intent.putExtra(ChatActivity.KEY_FRIEND_EMAIL, friend.realmGet$email());
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);

                        // save the contact in the chat manager
                        ChatManager.getInstance(getActivity()).getContactsSynchronizer()
                                .updateContacts(new ChatUser(otherFriendId, chatName, friend.realmGet$email(),
                                        MediaList.getMediaListSafe(friend.realmGet$media()).getThumbnailUrl()));
                    }
                }
            }

            private void onUserLookupFailed() {
                hideProgress();
            }

            @Override
            public void onCompleted(ApiCallBase result) {
                logInfo("API call: " + result.getClass() + " completed");

                final List<UserFriend> loadedFriends =
                        ((UserInfo) result).getFriends();

                // Nothing opens if the activity is gone or finishing, or if the lookup returned no
                // users.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                if (loadedFriends.isEmpty()) {
                    return;
                }

                runInAppContext(() -> openChatWithFriend(loadedFriends, otherFriendId));
            }

            @Override
            public void onFailed(ApiCallBase r, int code, String error, ApiError apiError) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + r.getClass() + "" +
                        "Error: " + error + " (" + code + ")");

                runInAppContext(() -> onUserLookupFailed());
            }
        });
    }

    /**
     * Finds the stored conversation whose conversWith equals the friend id as a string. When the
     * friend's username differs from the stored one, it updates the stored username so username
     * search keeps matching. This side effect happens even during filtering.
     */
    private boolean hasConversation(UserFriend friend) {
        Realm defaultInstance = Realm.getDefaultInstance();
        ChatConversation chatConversation = defaultInstance.where(ChatConversation.class)
                .equalTo("conversWith", String.valueOf(friend.realmGet$id())).findFirst();
        if (chatConversation == null) {
            return false;
        }
        if (friend.realmGet$username() != null && !friend.realmGet$username().equals(chatConversation.realmGet$conversWithUsername())) {
            Realm.getDefaultInstance().executeTransaction(realm -> updateConversationUsername(chatConversation, friend, realm));
        }

        return true;
    }

    /**
     * Like the other static helpers below, it must run inside a Realm transaction and receives
     * that transaction's Realm.
     */
    private static void updateConversationUsername(ChatConversation chatConversation, UserFriend friend, Realm realm) {
        chatConversation.realmSet$conversWithUsername(friend.realmGet$username());
        realm.insertOrUpdate(chatConversation);
    }

    /**
     * Builds a fresh ChatConversation from the chat library object and upserts it, the same as
     * updateConversation.
     */
    private static void addConversation(Conversation conversation, Realm realm) {
        realm.insertOrUpdate(new ChatConversation(conversation));
    }

    private static void updateConversation(Conversation conversation, Realm realm) {
        realm.insertOrUpdate(new ChatConversation(conversation));
    }

    /**
     * Clears the unread flag on the stored row.
     */
    private static void markConversationNotNew(ChatConversation chatConversation, Realm realm) {
        chatConversation.realmSet$isNew(false);
        realm.insertOrUpdate(chatConversation);
    }

    /**
     * Deletes every stored row with this conversation id; no match deletes nothing.
     */
    private static void removeConversation(Conversation conversation, Realm realm) {
        // Use results to manage Realm objects.
        RealmResults<ChatConversation> result = realm.where(ChatConversation.class)
                .equalTo("conversationId", conversation.getConversationId())
                .findAll();

        result.deleteAllFromRealm();
    }

    @Override
    public void onContentReady() {
        // Scrolls back to the newest conversation.
        conversationsRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void isLoggedUserOnline(boolean isOnline, String userId) {

    }

    /**
     * Called from the contact callbacks. It stores the user in the shared map and rebinds the
     * first row whose conversWith matches. While the list is scrolling it skips the rebind,
     * leaving it to the idle pass in the scroll listener.
     */
    void onUserUpdated(IChatUser u) {
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        // remove from pending
        pendingUserIds.remove(u.getId());

        String avatarUrl = u.getProfilePictureUrl();

        chatUsersById.put(u.getId(), u);

        // The user is already cached at this point, so the idle full rebind will show it.
        if (conversationsRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }

        final int totalItemCount = chatConversations.size();
        for (int i = 0; i < totalItemCount; i++) {
            ChatConversation item = chatConversations.get(i);

            if (item == null) {
                continue;
            }

            if (item.realmGet$conversWith().equals(u.getId())) {
                adapter.notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * Creates the adapter, registers this fragment for clicks, hands the shared user map to it and
     * attaches paging.
     */
    public void setupAdapter() {
        adapter = new FriendsChatAdapter(getAppContext());
        adapter.setListener(this); // conversations
        conversationsRecyclerView.setAdapter(adapter);
        // set the contacts in the adapter
        adapter.setUserCache(chatUsersById);
        conversationsRecyclerView.addOnScrollListener(createInfiniteScrollListener());
    }

    @Override
    public void onConversationClicked(ChatConversation conversation, int i) {
        // Marks the conversation read in the chat library and clears isNew in Realm before any
        // navigation.
        conversationsHandler.setConversationRead(conversation.realmGet$conversationId(), true);

        // Open the default realm for the UI thread.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> markConversationNotNew(conversation, realm1));
        }

        // A cached user opens the chat directly. An uncached one goes through the API lookup in
        // openChatWithUser.
        if (chatUsersById.containsKey(conversation.realmGet$conversWith())) {
            IChatUser chatUser = chatUsersById.get(conversation.realmGet$conversWith());
            if (chatUser != null) {
                // Example: a cached user with an empty full name shows the conversation's stored
                // username.
                chatName = (chatUser.getFullName() != null && !chatUser.getFullName().isEmpty()) ?
                        chatUser.getFullName() : conversation.realmGet$conversWithUsername();
                chatAvatarUrl = chatUser.getProfilePictureUrl();
                chatEmail = chatUser.getEmail();
            } else {
                // The key exists but maps to null, so the name comes from the stored full name and
                // falls back to the username.
                chatName = StringUtils.isValid(conversation.realmGet$conversWithFullname()) ?
                        conversation.realmGet$conversWithFullname() : conversation.realmGet$conversWithUsername();
            }


            if (getActivity() != null) {
                // Open Chat Window
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra(ChatActivity.KEY_FRIEND_ID, conversation.realmGet$conversWith());
                intent.putExtra(ChatActivity.KEY_FRIEND_NAME, chatName);
                intent.putExtra(ChatActivity.KEY_FRIEND_IMG, chatAvatarUrl);
                intent.putExtra(ChatActivity.KEY_FRIEND_EMAIL, chatEmail);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
            }
        } else {
            // Get User data
            openChatWithUser(conversation.realmGet$conversWith());
        }
    }

    @Override
    public void onContactChanged(IChatUser u, ChatRuntimeException e) {
        if (u != null) {
            onUserUpdated(u);
        }
    }

    @Override
    public void onContactReceived(IChatUser u, ChatRuntimeException chatRuntimeException) {
        if (u != null) {
            onUserUpdated(u);
        }
    }

    @Override
    public void onContactRemoved(IChatUser iChatUser, ChatRuntimeException e) {

    }

    @Override
    public void onConversationAdded(Conversation conversation, ChatRuntimeException e) {
        // The async write returns at once. The Realm change listener refreshes the list once it
        // commits.
        if (conversation != null) {
            // Open the default realm for the UI thread.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransactionAsync(realm1 -> addConversation(conversation, realm1));
            }
        }
    }

    @Override
    public void onConversationChanged(Conversation conversation, ChatRuntimeException e) {
        if (conversation != null) {
            // Open the default realm for the UI thread.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransactionAsync(realm1 -> updateConversation(conversation, realm1));
            }
        }
    }

    @Override
    public void onMyPresenceError(Exception e) {

    }

    @Override
    public void onConversationRemoved(Conversation conversation, ChatRuntimeException e) {
        // Removal is applied only when the event carries no error.
        if (e == null && conversation != null) {
            // Open the default realm for the UI thread.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransactionAsync(realm1 -> removeConversation(conversation, realm1));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the Realm, contact and conversation listeners registered during view setup and
        // sync.
        chatConversations.removeAllChangeListeners();
        contactsSynchronizer.removeContactsListener(this);
        if (conversationsHandler != null) {
            conversationsHandler.removeConversationsListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onStart.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(chatCountReceiver);
        // A NotifyChatCount after onDestroyView may have added the listener again in
        // syncConversations.
        if (conversationsHandler != null) {
            conversationsHandler.removeConversationsListener(this);
        }
    }

    @Override
    public void onResume() {
        // Resyncing on resume catches conversations started elsewhere, then removes friends who
        // now have one.
        super.onResume();
        syncConversations();
        friends = filterFriends(friends);
        adapter.setFriends(friends);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // refreshReceiver lives from onStart to onStop. chatCountReceiver lives from onStart
            // to onDetach.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver((refreshReceiver),
                    new IntentFilter("refresh_other_frieds")
            );
            // chatCountReceiver stays until onDetach, so an earlier registration is removed first.
            LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(chatCountReceiver);
            LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(chatCountReceiver, new IntentFilter("NotifyChatCount"));
        }
    }

    @Override
    public void onStop() {
        if (getActivity() != null) {
            // refreshReceiver is unregistered before the broadcasts below, so this fragment only
            // handles NotifyChatCount itself.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
        }
        // Sent on every stop; other registered receivers in the app get both broadcasts.
        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(new Intent("NotifyChatCount"));
        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(new Intent("refresh_other_frieds"));
        super.onStop();
    }

    /**
     * Opens the chat for a friend from the non-conversation list. It passes the friend's name,
     * default image or empty string and the other-friends flag; no email is sent.
     */
    @Override
    public void onFriendClicked(UserFriend friend) {
        if (getActivity() != null) {
            // start bubble activity
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra(ChatActivity.KEY_FRIEND_ID, String.valueOf(friend.realmGet$id()));
            intent.putExtra(ChatActivity.KEY_FRIEND_NAME, friend.realmGet$name());
            String imgUrl = friend.realmGet$media() != null && friend.realmGet$media().getDefaultImageUrl() != null
                    && !friend.realmGet$media().getDefaultImageUrl().isEmpty() ?
                    friend.realmGet$media().getDefaultImageUrl() : "";
            intent.putExtra(ChatActivity.KEY_FRIEND_IMG, imgUrl);
            intent.putExtra(ChatActivity.KEY_OTHER_FRIENDS, true);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
        }
    }

    @Override
    public void onConversationAvatarClicked(ChatConversation conversation, int i) {
        try {
            if (getActivity() != null) {
                // conversWith is parsed as an integer user id. A non-numeric id makes this click
                // do nothing.
                ProfileActivity.start(getActivity(), Integer.parseInt(conversation.realmGet$conversWith()));
            }
        } catch (NumberFormatException nfe) {
        }
    }

    @Override
    public void onFriendAvatarClicked(UserFriend friend) {
        // The friend id is passed as is, without parsing.
        ProfileActivity.start(getActivity(), friend.realmGet$id());
    }
}
