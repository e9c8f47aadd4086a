/*
 * Displays a user's profile screen and adapts it to whether the viewer is looking at their own
 * profile, a trainer, an official account, a connected friend or a non-friend. onCreate wires the
 * views and adapters, then calls loadProfileData. That method runs a batch of API tasks for
 * details, blog posts, trainer workouts and playlists, custom recipes and groups. When the batch
 * ends, reloadProfileIfNeeded either fetches recent workouts first or goes straight to
 * bindUserDetails, which fills the header and chooses the visible sections and buttons. Local
 * broadcasts keep the lists current: download receivers are registered in onStart and removed in
 * onStop, and the rest live from onCreate to onDestroy. Workout row actions pass through a
 * subscription check and, for navigation, the navigationPending flag that drops repeated taps.
 */
package com.allarix.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.devs.readmoreoption.ReadMoreOption;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.firebase.ArticleCommentListItem;
import com.allarix.models.generic.Country;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.TrainerDetail;
import com.allarix.models.generic.UserActivityLevel;
import com.allarix.models.group.Group;
import com.allarix.models.group.GroupMember;
import com.allarix.models.playlist.WorkoutPlaylistSimple;
import com.allarix.models.user.Habit;
import com.allarix.models.user.OfficialAccount;
import com.allarix.models.user.Post;
import com.allarix.models.user.User;
import com.allarix.models.user.UserDetails;
import com.allarix.models.workouts.RecentWorkout;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutGoal;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.net.api.user.GymProgramDataApi;
import com.allarix.net.api.user.UserDetailsApi;
import com.allarix.net.api.user.RecentWorkoutsApi;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.net.api.friends.PostFriendIds;
import com.allarix.net.api.friends.DeleteFriends;
import com.allarix.net.api.blog.BlogList;
import com.allarix.net.api.playlist.GetUserPlaylistsCall;
import com.allarix.net.api.custom_recipes.CustomRecipeListApi;
import com.allarix.net.api.group.GroupSearch;
import com.allarix.ui.activities.blog.PostDetailActivity;
import com.allarix.ui.activities.blog.UserPostsActivity;
import com.allarix.ui.activities.food.custom_recipes.CustomRecipeDetailsActivity;
import com.allarix.ui.activities.food.custom_recipes.UserCustomRecipesActivity;
import com.allarix.ui.activities.friends.ChatActivity;
import com.allarix.ui.activities.friends.UserFriendsActivity;
import com.allarix.ui.activities.generic.AllarixStarsActivity;
import com.allarix.ui.activities.group.GroupDetailActivity;
import com.allarix.ui.activities.group.GroupInfoActivity;
import com.allarix.ui.activities.group.UserGroupsActivity;
import com.allarix.ui.activities.playlist.FriendPlaylistActivity;
import com.allarix.ui.activities.playlist.PlaylistWorkoutsActivity;
import com.allarix.ui.activities.training.GymProgramStartDayActivity;
import com.allarix.ui.activities.training.NewWorkoutProgramActivity;
import com.allarix.ui.activities.training.UserRecentWorkoutsActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.activities.training.WorkoutCommentsActivity;
import com.allarix.ui.activities.training.WorkoutSearchActivity;
import com.allarix.ui.activities.training.UserRecentWorkouts;
import com.allarix.ui.adapters.food.recipes.CustomRecipesAdapter2;
import com.allarix.ui.adapters.training.workouts.RecentWorkoutAdapter;
import com.allarix.ui.adapters.training.workouts.TrainerWorkoutsAdapter;
import com.allarix.ui.adapters.training.workouts.WorkoutPlaylistAdapter;
import com.allarix.ui.adapters.users.HorizontalUserPostAdapter;
import com.allarix.ui.adapters.group.FriendGroupAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.allarix.utils.AppUtils;
import com.allarix.utils.PostListener;
import com.allarix.utils.PostLikeListener;
import com.allarix.utils.PositionCallback;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.ThreadManager;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.Nonnull;

import org.chat21.android.core.ChatManager;
import org.chat21.android.core.messages.handlers.ConversationMessagesHandler;
import org.chat21.android.core.users.models.ChatUser;
import org.chat21.android.core.users.models.IChatUser;

/**
 * Implements the row-action interfaces of both workout adapters and of the playlist adapter.
 * onCreate installs either RecentWorkoutAdapter or TrainerWorkoutsAdapter on the same workout
 * list, so the installed adapter decides which set of these callbacks fires.
 */
public class ProfileActivity
		extends BaseActivity
		implements RecentWorkoutAdapter.WorkoutActionListener, TrainerWorkoutsAdapter.WorkoutActionListener,
		WorkoutPlaylistAdapter.ItemClickListener {

	private static final int listPreviewLimit = 5;
	private View mainContent;
	private AVLoadingIndicatorView loadingIndicator;
	private ImageView profileImage;
	private TextView nameText;
	private TextView goalText;
	private TextView locationText;
	private TextView urlText;
	private TextView pointsText;
	private TextView pointsTitle;
	private TextView friendsText;
	private TextView friendsTitle;
	private TextView workoutsNoData;
	TextView recipesNoData;
	private TextView messageButton;
	private TextView showOthersLabel;
	private TextView descriptionText;
	TextView inviteButton;
	private TextView usernameTitle;
	TextView blogsNoData;
	private TextView recentWorkoutsSeeAll;
	TextView recipesSeeAll;
	TextView blogsSeeAll;
	private TextView  recentWorkoutTitle;
	private View otherInfoLayout;
	private View tmpView;
	private View buttonDivider;
	private View workoutsLayout;
	private View recipesLayout;
	private View blogsLayout;
	private View noDataLayout;
	private RecyclerView recipesRecycler;
	private View groupsLayout;
	TextView groupsSeeAll;
	private RecyclerView groupsRecycler;
	FriendGroupAdapter groupsAdapter;
	private RecyclerView playlistsRecycler;
	TextView playlistsSeeAll;
	View playlistLayout;
	private ImageView friendOptionsIcon;
	private LinearLayout rootLayout;
	/**
	 * Profile owner's id, read from the "senderId" extra in onCreate; it is 0 when the extra is
	 * missing. It keys the profile requests, the Realm lookups and the friends-refresh broadcast
	 * filter.
	 */
	int userId;
	/**
	 * Maximum number of workout rows previewed on the profile. loadRecentWorkouts stores the full
	 * list but shows at most this many, and both adapter setups trim to it.
	 */
	private final int recentLimit = 3;
	/**
	 * Page size for the first page of blog posts, trainer workouts and custom recipes; each of
	 * these requests starts at offset 0.
	 */
	int pageSize = 10;
	private boolean userBlocked;

	/**
	 * Profile details read by bindUserDetails, openChat, onUrlClick, onFriendsClick and
	 * removeFriend. While it is null, bindUserDetails returns early, so the root layout stays
	 * hidden, and reloadProfileIfNeeded goes on to load recent workouts.
	 */
	UserDetails userDetails;
	RecyclerView blogsRecycler;
	private AlertDialogBuilder confirmDialog;
	private RecyclerView workoutsRecycler;
	private ImageView goalIcon;
	private ImageView fireIcon;
	/**
	 * Limit for the playlist and group previews, taken from remote config in onCreate; 3 is used
	 * when the config yields 0.
	 */
	int itemsPerRow;

	/**
	 * Set by the click handlers so a second tap on a workout row is ignored until a navigation has
	 * started. It is cleared 500 ms after an activity is launched, when a gym program request
	 * finishes, or when the navigation does not go ahead.
	 */
	private boolean navigationPending;
	/**
	 * Local TrainerDetail row for this user, or null when the user is not a trainer. It picks the
	 * workout adapter, shows the playlist section, enables the trainer workout and playlist
	 * requests, and gates groups through areGroupsVisible.
	 */
	private TrainerDetail trainer;
	/**
	 * True when the local store holds at least one OfficialAccount row for this user. Official
	 * profiles skip the trainer requests, hide the workout, recipe and location areas, and report
	 * "profile-official" unless they are also trainers.
	 */
	private boolean officialAccount;
	/**
	 * Trainer status as seen in onCreate. metadataReceiver compares a fresh lookup against it to
	 * decide whether to reload, and analytics and the message button read it.
	 */
	private boolean isTrainer;
	private boolean active;
	boolean loadingFlag;
	private boolean paused;
	private boolean showNonFriendPostMessage;
	private boolean showNonFriendRecipeMessage;

	/**
	 * Preview list shown by RecentWorkoutAdapter; loadRecentWorkouts clears and refills it in
	 * place and then notifies the adapter.
	 */
	private List<RecentWorkout> recentWorkouts = new ArrayList<>();
	private RecentWorkoutAdapter workoutsAdapter;
	/**
	 * Trainer workouts shown by TrainerWorkoutsAdapter and searched by containsWorkout when a
	 * download broadcast arrives; it starts as an empty unmanaged RealmList.
	 */
	OrderedRealmCollection<Workout> realmWorkouts = new RealmList<>();
	TrainerWorkoutsAdapter realmWorkoutsAdapter;
	/**
	 * Blog posts backing blogsAdapter, which receives this same list in onCreate.
	 * blogDeletedReceiver removes entries from it, and the post listener callbacks look items up
	 * in it by id.
	 */
	List<Post> posts = new ArrayList<>();
	HorizontalUserPostAdapter blogsAdapter;
	/**
	 * Comment counts keyed by post id, shared with blogsAdapter and written by
	 * onPostCommentUpdated. likeCounts below works the same way for likes, through
	 * onPostLikeUpdated.
	 */
	private HashMap<Integer, Integer> commentCounts = new HashMap<>();
	private HashMap<Integer, Integer> likeCounts = new HashMap<>();
	private Habit habit;
	boolean ready = false;
	/**
	 * Live listeners for the shown posts, attached in onStart by subscribePostCallbacks and
	 * detached and cleared in onStop.
	 */
	private Set<PostListener> postCallbacks = new HashSet<>();
	private Set<PostLikeListener> likeListeners = new HashSet<>();
	WorkoutPlaylistAdapter playlistsAdapter;
    /**
     * Items of the playlist preview, shared with playlistsAdapter.
     */
    ArrayList<Object> playlistItems = new ArrayList<>();
	private SpacingItemDecoration2 spacingDecoration;
	/**
	 * Redraws a workout adapter when a download starts for a workout it lists. A missing
	 * "workout_id" extra reads as 0, which causes a redraw only if a listed workout has id 0.
	 */
	private BroadcastReceiver videoStartedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Integer videoId = intent.getIntExtra("workout_id", 0);
			refreshWorkoutAdapters(videoId);
		}
	};
	/**
	 * This receiver and the completed, removed and paused receivers below all route to
	 * refreshWorkoutAdaptersAfterDownload, so each of those download states runs the same id check
	 * and full redraw.
	 */
	private BroadcastReceiver videoFailedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Integer videoId = intent.getIntExtra("workout_id", 0);
			refreshWorkoutAdaptersAfterDownload(videoId);
		}
	};
	private BroadcastReceiver videoCompletedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Integer videoId = intent.getIntExtra("workout_id", 0);
			refreshWorkoutAdaptersAfterDownload(videoId);
		}
	};
	private BroadcastReceiver videoRemovedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Integer videoId = intent.getIntExtra("workout_id", 0);
			refreshWorkoutAdaptersAfterDownload(videoId);
		}
	};
	private BroadcastReceiver videoPausedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Integer videoId = intent.getIntExtra("workout_id", 0);
			refreshWorkoutAdaptersAfterDownload(videoId);
		}
	};
	/**
	 * Reads the map under "video_items" and checks its keys as workout ids. Each workout adapter
	 * is redrawn at most once if any key matches a listed workout. This receiver is registered for
	 * "VideoDownloadStarted" alongside videoStartedReceiver, so both run for that broadcast.
	 */
	private BroadcastReceiver videoItemsReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			HashMap<Integer, Integer> downloadedItems = AppUtils.castHashMap(
					(HashMap) intent.getSerializableExtra("video_items"),
					Integer.class, Integer.class);

			if (recentWorkouts != null && workoutsAdapter != null) {
				boolean needNotify = false;

				// Stops at the first match, because one notifyDataSetChanged already redraws every
				// row.
				for (Integer key : downloadedItems.keySet()) {
					if (containsRecentWorkout(key)) {
						needNotify = true;
						break;
					}
				}
				if (needNotify) {
					workoutsAdapter.notifyDataSetChanged();
				}
			}

			if (realmWorkouts != null && realmWorkoutsAdapter != null) {
				boolean needNotify = false;
				for (Integer key : downloadedItems.keySet()) {
					if (containsWorkout(key)) {
						needNotify = true;
						break;
					}
				}

				if (needNotify) {
					realmWorkoutsAdapter.notifyDataSetChanged();
				}
			}

		}
	};
	/**
	 * Registered for both "WorkoutRated" and "WorkoutFavoriteStatusChanged". It redraws whichever
	 * workout adapters exist without reloading any data.
	 */
	private BroadcastReceiver workoutRatingReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (realmWorkoutsAdapter != null) {
				realmWorkoutsAdapter.notifyDataSetChanged();
			}
			if (workoutsAdapter != null) {
				workoutsAdapter.notifyDataSetChanged();
			}
		}
	};
	/**
	 * With a "user_id" extra, the profile reloads only when the id matches this profile; without
	 * one, it reloads unconditionally. removeFriend sends this broadcast with this profile's id,
	 * so a successful removal also reloads this screen.
	 */
	private BroadcastReceiver friendsRefreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.hasExtra("user_id")) {
				int receivedParam = intent.getIntExtra("user_id", 0);
				if (receivedParam == userId) {
					loadProfileData(userId);
				}
			} else {
				loadProfileData(userId);
			}

		}
	};
	/**
	 * Removes the first post whose id matches "blog_id" and returns at once. Returning right after
	 * remove keeps the for-each loop from continuing over a modified list, which would throw
	 * ConcurrentModificationException. A missing extra reads as 0.
	 */
	BroadcastReceiver blogDeletedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			int postId = intent.getIntExtra("blog_id", 0);
			for (Post item : posts) {
				if (item.realmGet$id() == postId) {
					posts.remove(item);
					blogsAdapter.notifyDataSetChanged();
					return;
				}
			}
		}
	};
	/**
	 * After a metadata sync, looks up the trainer row again and reloads only when trainer status
	 * differs from isTrainer. Example: isTrainer was false in onCreate and a TrainerDetail row now
	 * exists, so the profile reloads and the trainer workout adapter replaces the recent one.
	 */
	BroadcastReceiver metadataReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			trainer = Realm.getDefaultInstance().where(TrainerDetail.class)
					.equalTo("userId", userId).findFirst();
			if ((isTrainer && trainer == null) || (!isTrainer && trainer != null)) {
				loadProfileData(userId);
				if (trainer != null) {
					setupTrainerWorkouts();
				}
			}
		}
	};
	/**
	 * Redraws recipe cards after a favourite change; nothing happens while recipesAdapter is still
	 * null.
	 */
	BroadcastReceiver recipeFavoriteReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (recipesAdapter != null) {
				recipesAdapter.notifyDataSetChanged();
			}
		}
	};
	CustomRecipesAdapter2 recipesAdapter;

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// Plays the exit animation after super.onBackPressed, so the finishing screen slides out
		// to the right.
		overridePendingTransition(0, R.anim.exit_to_right);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These receivers stay registered from onCreate to onDestroy. workoutRatingReceiver is
		// registered under two filters, and the single unregister in onDestroy removes both,
		// because LocalBroadcastManager drops every registration of a receiver at once.
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(workoutRatingReceiver,
				new IntentFilter("WorkoutRated"));
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(workoutRatingReceiver,
				new IntentFilter("WorkoutFavoriteStatusChanged"));
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(friendsRefreshReceiver,
				new IntentFilter("refresh_user_friends"));
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(blogDeletedReceiver,
				new IntentFilter("BlogDeleted"));
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(metadataReceiver,
				new IntentFilter("MetadataSynced"));
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(recipeFavoriteReceiver,
				new IntentFilter("CustomRecipeFavoriteStatusChanged"));

		// Remote config value for how many items a horizontal list requests; 0 is treated as unset
		// and replaced with 3.
		itemsPerRow = RemoteConfigContext.getInstance(getApplicationContext())
				.getConfigOrDefault("listings.items_on_horizontal_list").getIntValue();
		if (itemsPerRow == 0) {
			itemsPerRow = 3;
		}

		profileImage = findViewById(R.id.iv_prof_img);
		nameText = findViewById(R.id.tv_prof_name);
		goalText = findViewById(R.id.tv_add_goal);
		locationText = findViewById(R.id.tv_location);
		urlText = findViewById(R.id.tv_user_url);
		pointsText = findViewById(R.id.tv_points);
		pointsTitle = findViewById(R.id.title_points);
		friendsText = findViewById(R.id.tv_user_friends);
		friendsTitle = findViewById(R.id.title_friends);
		friendsText = findViewById(R.id.tv_user_friends);
		inviteButton = findViewById(R.id.tv_invite);
		buttonDivider = findViewById(R.id.divider_buttons);
		descriptionText = findViewById(R.id.tv_user_description);
		usernameTitle = findViewById(R.id.tv_title_username);
		fireIcon = findViewById(R.id.iv_fire);
		goalIcon = findViewById(R.id.iv_icon_goal);
		rootLayout = findViewById(R.id.root);
		// The root stays hidden until bindUserDetails receives real details, so neither a
		// half-filled profile nor its buttons appear while loading.
		rootLayout.setVisibility(View.GONE);
		messageButton = findViewById(R.id.tv_btn_frnd_message);
		showOthersLabel = findViewById(R.id.tv_show_others);
		otherInfoLayout = findViewById(R.id.layout_user_other_info);
		workoutsRecycler = findViewById(R.id.rc_workouts);
		workoutsNoData = findViewById(R.id.tv_user_workout_nodata);
		workoutsLayout = findViewById(R.id.layout_workouts);
		recipesLayout = findViewById(R.id.layout_recipes);
		blogsLayout = findViewById(R.id.layout_blogs);
		recentWorkoutTitle = findViewById(R.id.tv_recent_workout);
		recentWorkoutsSeeAll = findViewById(R.id.tv_recent_workouts_see_all);
		recipesSeeAll = findViewById(R.id.tv_my_recipe_see_all);
		blogsSeeAll = findViewById(R.id.tv_blog_posts_see_all);
		noDataLayout = findViewById(R.id.layout_nodata);
		friendOptionsIcon = findViewById(R.id.iv_options_friend);
		// These extras are written by startWithOptions, and the key strings must match there,
		// including "showNoneFriendPostMessage" for the post warning.
		userId = getIntent().getIntExtra("senderId", 0);
		showNonFriendPostMessage = getIntent().getBooleanExtra("showNoneFriendPostMessage", false);
		showNonFriendRecipeMessage = getIntent().getBooleanExtra("showNonFriendRecipeMessage", false);

		User currentUser = UserSessionManager.getInstance(getApplicationContext()).getUser();
		// On the user's own profile, hides the invite and message buttons and the divider, and
		// shows the other-users label. bindUserDetails sets message and invite visibility again
		// from the friendship state.
		if (currentUser != null && userId == currentUser.realmGet$id()) {
			showOthersLabel.setVisibility(View.VISIBLE);
			inviteButton.setVisibility(View.GONE);
			buttonDivider.setVisibility(View.GONE);
			messageButton.setVisibility(View.GONE);
		}

		findViewById(R.id.iv_back_arrow).setOnClickListener(this::onBackClick);
		friendOptionsIcon.setOnClickListener(this::onFriendOptionsClick);
		messageButton.setOnClickListener(this::onMessageClick);
		findViewById(R.id.ll_friends).setOnClickListener(this::onFriendsClick);
		findViewById(R.id.ll_points).setOnClickListener(this::onPointsClick);
		tmpView = findViewById(R.id.layout_tmp_view);
		tmpView.setNestedScrollingEnabled(false);
		mainContent = findViewById(R.id.layout_main_content);
		urlText.setOnClickListener(this::onUrlClick);

		// One spacing decoration instance is added to both the blog list and the recipe list.
		spacingDecoration = new SpacingItemDecoration2((int) AppUtils.dpToPx(getApplicationContext(), 15), (int) AppUtils.dpToPx(getApplicationContext(), 20));
		blogsNoData = findViewById(R.id.tv_user_blogs_nodata);
		blogsRecycler = findViewById(R.id.rc_user_blogs);
		blogsRecycler.addItemDecoration(spacingDecoration);
		blogsRecycler.setNestedScrollingEnabled(false);
		// The third argument reverses the horizontal layout when the app language is Arabic, so
		// the list starts from the right.
		blogsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL
				, LanguageContext.getInstance(getApplicationContext()).isArabic()));
		// The adapter receives the posts list and both count maps, so count updates from the
		// listeners appear after notifyItemChanged on the matching card.
		blogsAdapter = new HorizontalUserPostAdapter(getApplicationContext(), posts);
		blogsAdapter.setCommentCounts(commentCounts);
		blogsAdapter.setLikeCounts(likeCounts);
		blogsAdapter.setPostClickListener(this::openPost);
		blogsRecycler.setAdapter(blogsAdapter);


		recipesRecycler = findViewById(R.id.rc_user_recipes);
		recipesNoData = findViewById(R.id.tv_user_recipes_nodata);
		recipesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL
				, LanguageContext.getInstance(getApplicationContext()).isArabic()));
		// Starts empty; tapping a recipe opens its details screen from the profile.
		recipesAdapter = new CustomRecipesAdapter2(getApplicationContext(), new ArrayList<>(), this::openRecipe);

		recipesRecycler.setAdapter(recipesAdapter);

		recipesRecycler.addItemDecoration(spacingDecoration);

		// Workout rows use a vertical list, unlike the horizontal preview lists.
		workoutsRecycler.setLayoutManager(new LinearLayoutManager(this));

		blogsSeeAll.setOnClickListener(this::onBlogsSeeAllClick);
		recipesSeeAll.setOnClickListener(this::onRecipesSeeAllClick);
		recentWorkoutsSeeAll.setOnClickListener(this::onRecentWorkoutsClick);

		Typeface typeface = AppUtils.getRegularTypeface(getApplicationContext());
		descriptionText.setTypeface(typeface);

		// Official and trainer status come from the local Realm store, so they reflect data
		// already synced; metadataReceiver repeats the trainer lookup after a later sync.
		officialAccount = Realm.getDefaultInstance().where(OfficialAccount.class).equalTo("userId", userId).count() > 0;
		trainer = Realm.getDefaultInstance().where(TrainerDetail.class).equalTo("userId", userId).findFirst();
		isTrainer = trainer != null;

		// Trainers get the trainer workouts adapter; everyone else gets the recent workouts
		// adapter.
		if (trainer != null) {
			setupTrainerWorkouts();
		} else {
			setupWorkoutsAdapter();
		}

		groupsLayout = findViewById(R.id.layout_groups);
		groupsSeeAll = findViewById(R.id.tv_my_groups_see_all);
		groupsRecycler = findViewById(R.id.rc_user_groups);
		// On tap, the viewer counts as a member when any member row matches the session user's id.
		// Members open the group detail screen and others open the group info screen.
		groupsAdapter = new FriendGroupAdapter(userId, new ArrayList<>(), new PositionCallback<Group>() {
			@Override
			public void accept(Group item, int position) {
				boolean isMember = false;

				for (GroupMember mem : item.realmGet$members()) {
					if (mem.realmGet$userId() == UserSessionManager.getInstance(getApplicationContext()).getUserId()) {
						isMember = true;
						break;
					}
				}

				if (isMember) {
					GroupDetailActivity.launch(ProfileActivity.this, item.realmGet$id(), 0);
				} else {
					GroupInfoActivity.start(ProfileActivity.this, item.realmGet$id());
				}
			}
		});
		groupsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
				LanguageContext.getInstance(getApplicationContext()).isArabic()));
		// The group list uses its own, tighter spacing decoration (5 and 10 dp) instead of the
		// shared one.
		groupsRecycler.addItemDecoration(new SpacingItemDecoration2((int) AppUtils.dpToPx(getApplicationContext(), 5), (int) AppUtils.dpToPx(getApplicationContext(), 10)));
		groupsRecycler.setAdapter(groupsAdapter);
		groupsSeeAll.setOnClickListener(this::onGroupsSeeAllClick);

		usernameTitle.setOnClickListener(this::onUsernameClick);

		playlistLayout = findViewById(R.id.layout_playlist);
		playlistsSeeAll = findViewById(R.id.tv_playlists_see_all);
		playlistsRecycler = findViewById(R.id.rc_playlists);
		playlistsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
				LanguageContext.getInstance(getApplicationContext()).isArabic()));
		playlistsRecycler.addItemDecoration(new SpacingItemDecoration2((int) AppUtils.dpToPx(this, 10),
				(int) AppUtils.dpToPx(this, 15)));
		playlistsSeeAll.setOnClickListener(this::onPlaylistsSeeAllClick);
		// Row taps come back through onPlaylistSelected.
		playlistsAdapter = new WorkoutPlaylistAdapter(playlistItems);
		playlistsAdapter.setListener(this);
		playlistsRecycler.setAdapter(playlistsAdapter);

		// The playlist section is shown only for trainers.
		if (trainer == null) {
			playlistLayout.setVisibility(View.GONE);
		} else {
			playlistLayout.setVisibility(View.VISIBLE);
		}

		// Starts the batched profile load.
		loadProfileData(userId);
	}

	/**
	 * Checked in the order trainer, official, friend. An official account that is also a trainer
	 * reports "profile-trainer", and every profile that is neither trainer nor official reports
	 * "profile-friend", whether or not the users are connected.
	 */
	@Override
	protected String getSourceIdentifier() {
		if(isTrainer){
			return "profile-trainer";
		}
		else if(officialAccount){
			return "profile-official";
		}
		else{
			return "profile-friend";
		}
	}

	/**
	 * Non-trainers always show groups; trainers show them only when the remote config value is
	 * exactly 1, with 0 as the default.
	 */
	private boolean areGroupsVisible() {
		return trainer == null || (RemoteConfigContext.getInstance(getApplicationContext())
				.getIntConfig("trainers.profile.groups.visible", 0) == 1);
	}

	/**
	 * Removes the receivers registered in onCreate.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(workoutRatingReceiver);
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(friendsRefreshReceiver);
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(blogDeletedReceiver);
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(metadataReceiver);
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(recipeFavoriteReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		paused = false;
	}

	/**
	 * Download receivers are active only between this call and onStop, which removes them. Post
	 * listeners are attached here for the posts already held, and onStop detaches them.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(videoRemovedReceiver,
				new IntentFilter("VideoDownloadRemoved"));
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(videoPausedReceiver,
				new IntentFilter("VideoDownloadPaused"));
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(videoFailedReceiver,
				new IntentFilter("VideoDownloadFailed"));
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(videoCompletedReceiver,
				new IntentFilter("VideoDownloadCompleted"));
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(videoStartedReceiver,
				new IntentFilter("VideoDownloadStarted"));
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(videoItemsReceiver,
				new IntentFilter("VideoDownloadStarted"));

		subscribePostCallbacks(posts);

	}

	/**
	 * Detaches the post listeners and closes the tracked delete-confirmation dialog before
	 * removing the download receivers.
	 */
	@Override
	public void onStop() {
		super.onStop();

		unsubscribePostCallbacks();
		if (confirmDialog != null) {
			confirmDialog.dismiss();
		}
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoRemovedReceiver);
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoPausedReceiver);
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoFailedReceiver);
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoCompletedReceiver);
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoStartedReceiver);
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoItemsReceiver);
	}

	/**
	 * Paid recent workouts need a subscription: the confirmation appears only after a successful
	 * purchase, and cancelling does nothing. Otherwise the confirmation opens directly, and
	 * confirmRecentWorkoutDelete receives the chosen button index.
	 */
	@Override
	public void onCompleteClicked(@NonNull RecentWorkout workout) {
		if (workout.isPaid() && !isSubscribed()) {
			openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
				@Override
				public void onComplete(boolean success) {
					if (success) {
						confirmDialog = new com.allarix.ui.dialogs.AlertDialogBuilder(
								ProfileActivity.this,
								String.format(getString(R.string.download_delete_title), workout.realmGet$title())
								, getString(R.string.download_delet_msg)
								, which -> confirmRecentWorkoutDelete(workout, which));
						confirmDialog.show();
					}
				}

				@Override
				public void onCancel() {
				}
			});
		} else {
			confirmDialog = new com.allarix.ui.dialogs.AlertDialogBuilder(this,
					String.format(getString(R.string.download_delete_title), workout.realmGet$title())
					, getString(R.string.download_delet_msg)
					, which -> confirmRecentWorkoutDelete(workout, which));
			confirmDialog.show();
		}
	}

	/**
	 * Index 0 is the confirming button. Local files are removed first, and then the removal is
	 * reported to the server through requestAuthenticationRetry.
	 */
	private void confirmRecentWorkoutDelete(RecentWorkout workout, int which) {
		if (which == 0) {
			// remove downloads
			VideoDownloadManager.getInstance(getApplicationContext())
					.removeWorkout(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));

			requestAuthenticationRetry(() -> removeRecentWorkoutDownload(workout));
		}
	}

	/**
	 * Fetches this user's recent workouts and stores the full list in the user's
	 * UserRecentWorkouts row, creating it if absent. It then shows at most recentLimit of them on
	 * the UI thread; for example, 7 returned means 7 stored and rows 0 to 2 shown. Success and
	 * error both end by hiding progress and binding userDetails, so the profile appears even when
	 * this request fails.
	 */
	public void loadRecentWorkouts() {
		ApiClient.getInstance(getApplicationContext()).executeCall(
				new RecentWorkoutsApi(getApplicationContext())
						.setUserId(userId),
				new ApiCallback() {
					@Override
					public void onSuccess(ApiCallBase callBase) {
						RecentWorkoutsApi call = (RecentWorkoutsApi) callBase;
						List<RecentWorkout> workouts = call.getWorkouts();

						// The Realm instance opened on this callback thread is closed in finally,
						// even if the transaction throws.
						Realm realm = Realm.getDefaultInstance();

						try {
							realm.executeTransaction(realm1 -> {
								UserRecentWorkouts uwo = realm1.where(UserRecentWorkouts.class)
										.equalTo("userId", userId).findFirst();

								if (uwo == null) {
									uwo = new UserRecentWorkouts();
									uwo.realmSet$userId(userId);
								}

								// Clearing before addAll replaces the stored list instead of
								// appending to it; copyToRealmOrUpdate then writes the new or
								// existing row.
								uwo.realmGet$workouts().clear();
								uwo.realmGet$workouts().addAll(workouts);
								realm1.copyToRealmOrUpdate(uwo);
							});
						} finally {
							if (realm != null) {
								realm.close();
							}
						}

						runOnUiThread(() -> {
							recentWorkouts.clear();
							// A null or empty response leaves the preview empty.
							if (workouts != null && workouts.size() > 0) {
								// addAll copies the items of the sublist view into recentWorkouts.
								recentWorkouts.addAll(workouts.size() > recentLimit ? workouts.subList(0, recentLimit) : workouts);
							}

							if (workoutsAdapter != null) {
								workoutsAdapter.notifyDataSetChanged();
							}

							hideProgress();
							bindUserDetails(userDetails);
						});
					}

					@Override
					public void onError(ApiCallBase callBase, int errorCode, String errorMessage, ApiError apiError) {
						AppUtils.assertSilently(false);
						logError("API call failed (" + callBase.getClass() + "): " + errorMessage);

						runOnUiThread(() -> {
							hideProgress();
							bindUserDetails(userDetails);
						});
					}
				});
	}

	/**
	 * Every playlist needs an active subscription, whatever its paid flag. After a successful
	 * purchase the playlist opens; otherwise nothing happens.
	 */
	@Override
	public void onPlaylistSelected(WorkoutPlaylistSimple playlist) {
		if (!isSubscribed()) {
			openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
				@Override
				public void onComplete(boolean success) {
					if (success) {
						PlaylistWorkoutsActivity.start(ProfileActivity.this,
								playlist.realmGet$id());
					}
				}

				@Override
				public void onCancel() {
				}
			});
		} else {
			PlaylistWorkoutsActivity.start(this, playlist.realmGet$id());
		}
	}

	@Override
	public void onCardClicked(@NonNull Workout workout) {

	}

	@Override
	public void onWorkoutSelected(Workout workout) {

	}

	@Override
	public void onWorkoutPreview(Workout workout) {

	}

	/**
	 * Opens the workout directly; for trainer workout rows, only onInfoClicked sets the
	 * navigationPending guard.
	 */
	@Override
	public void onDetailsRequested(@NonNull Workout workout) {
		openWorkout(workout);
	}

	/**
	 * Paid workouts go through the subscription flow first, and in both branches the download
	 * waits for requestAuthentication.
	 */
	@Override
	public void onStartDownload(@NonNull RecentWorkout workout) {
		if (workout.isPaid() && !isSubscribed()) {
			openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
				@Override
				public void onComplete(boolean success) {
					if (success) {
						requestAuthentication(() -> downloadRecentWorkout(workout));
					}
				}

				@Override
				public void onCancel() {
				}
			});
		} else {
			requestAuthentication(() -> downloadRecentWorkout(workout));
		}
	}

	/**
	 * Both the info action and the comment action open the workout comments screen.
	 */
	@Override
	public void onInfoClicked(@NonNull RecentWorkout workout) {
		WorkoutCommentsActivity.start(ProfileActivity.this, workout.realmGet$id());
	}

	@Override
	public void onCommentClicked(@NonNull RecentWorkout workout) {
		WorkoutCommentsActivity.start(ProfileActivity.this, workout.realmGet$id());
	}

	/**
	 * Opens the row like onItemClicked does, without touching navigationPending.
	 */
	@Override
	public void onOtherAction(@Nonnull RecentWorkout item) {
		openRecentWorkout(item);
	}

	/**
	 * Routes a recent row by its type after any subscription gate. "playlist" and "workout" must
	 * match exactly, "gym_program" ignores case, and any other type opens a new workout program
	 * for result. Launching paths clear navigationPending 500 ms later on the recycler's handler.
	 * A gym program with id 0 or less, a failed purchase or a cancel clears it at once, and
	 * openGymProgram clears it when its request ends. Example: type "Workout" does not equal
	 * "workout", so it reaches the final branch.
	 */
	private void openRecentWorkout(@Nonnull RecentWorkout item) {
		if (item.isPaid() && !isSubscribed()) {
			openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
				@Override
				public void onComplete(boolean success) {
					if (success) {

						if (item.realmGet$type().equals("playlist")) {
							PlaylistWorkoutsActivity.start(ProfileActivity.this,
									item.realmGet$id());
							workoutsRecycler.postDelayed(() -> clearNavigationPendingPlaylist(), 500);
						} else if (item.realmGet$type().equals("workout")) {
							WorkoutActivity.start(ProfileActivity.this, item.realmGet$id());
							workoutsRecycler.postDelayed(() -> clearNavigationPendingWorkout(), 500);
						} else if (item.realmGet$type().equalsIgnoreCase("gym_program")) {
							if (item.realmGet$id() > 0) {
								openGymProgram(item.realmGet$id());
							} else {
								navigationPending = false;
							}
						} else {
							NewWorkoutProgramActivity.startForResult(ProfileActivity.this, item.realmGet$id());
							workoutsRecycler.postDelayed(() -> clearNavigationPendingProgram(), 500);
						}
					} else {
						navigationPending = false;
					}
				}

				@Override
				public void onCancel() {
					navigationPending = false;
				}
			});
		} else {
			// Same routing as the purchase branch, used when the row is free or the user already
			// subscribes.
			if (item.realmGet$type().equals("playlist")) {
				PlaylistWorkoutsActivity.start(ProfileActivity.this,
						item.realmGet$id());
				workoutsRecycler.postDelayed(() -> clearNavigationPendingPlaylist(), 500);
			} else if (item.realmGet$type().equals("workout")) {
				WorkoutActivity.start(ProfileActivity.this, item.realmGet$id());
				workoutsRecycler.postDelayed(() -> clearNavigationPendingWorkout(), 500);
			} else if (item.realmGet$type().equalsIgnoreCase("gym_program")) {
				if (item.realmGet$id() > 0) {
					openGymProgram(item.realmGet$id());
				} else {
					navigationPending = false;
				}
			} else {
				NewWorkoutProgramActivity.startForResult(ProfileActivity.this, item.realmGet$id());
				workoutsRecycler.postDelayed(() -> clearNavigationPendingProgram(), 500);
			}
		}
	}

	/**
	 * Opens a trainer workout; paid ones need a successful purchase first. A failed purchase or a
	 * cancel clears navigationPending at once, and a launch clears it after 500 ms.
	 */
	private void openWorkout(@Nonnull Workout workout) {
		if (workout.isPaid() && !isSubscribed()) {
			openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
				@Override
				public void onComplete(boolean success) {
					if (success) {
						WorkoutActivity.start(ProfileActivity.this, workout.realmGet$id());
						workoutsRecycler.postDelayed(() -> clearNavigationPendingWorkoutDetail(), 500);
					} else {
						navigationPending = false;
					}
				}

				@Override
				public void onCancel() {
					navigationPending = false;
				}
			});
		} else {
			WorkoutActivity.start(this, workout.realmGet$id());
			workoutsRecycler.postDelayed(() -> clearNavigationPendingWorkoutDetail(), 500);
		}
	}


	/**
	 * All four clear helpers reset the same flag; they differ only in which path schedules them.
	 */
	private void clearNavigationPendingPlaylist() {
		navigationPending = false;
	}

	private void clearNavigationPendingWorkout() {
		navigationPending = false;
	}

	private void clearNavigationPendingProgram() {
		navigationPending = false;
	}

	private void clearNavigationPendingWorkoutDetail() {
		navigationPending = false;
	}

	@Override
	public void onItemClicked(@NonNull RecentWorkout item) {
		openRecentWorkout(item);
	}

	/**
	 * Opens the row rather than starting a download; the guard drops further taps until one of the
	 * paths in openRecentWorkout clears the flag.
	 */
	@Override
	public void onDownloadClicked(@NonNull RecentWorkout item) {
		if (!navigationPending) {
			navigationPending = true;

			openRecentWorkout(item);
		}
	}

	@Override
	public void onFavouriteToggled(@NonNull RecentWorkout item, boolean isFav) {
		if (item.isPaid() && !isSubscribed()) {
			openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
				@Override
				public void onComplete(boolean success) {
					if (success) {
						showErrorAlert(getString(R.string.purchase_failed));
					}
				}

				@Override
				public void onCancel() {
				}
			});
		} else {
			// For free rows, or when the user is subscribed, the favourite is toggled after
			// authentication.
			requestAuthentication(() -> onRecentWorkoutFavoriteToggle(item, isFav));
		}
	}

	private void onRecentWorkoutFavoriteToggle(RecentWorkout item, boolean isFav) {
		setRecentWorkoutFavorite(item, isFav);
	}

	private void onWorkoutFavoriteToggle(Workout item, boolean isFav) {
		setWorkoutFavorite(item, isFav);
	}

	/**
	 * Only reports the removal to the server; the local files were already removed in
	 * confirmRecentWorkoutDelete.
	 */
	private void removeRecentWorkoutDownload(RecentWorkout item) {
		updateWorkoutDownloadStatus(item.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_profile_content;
	}

	/**
	 * Guards against repeated taps, then opens the workout through openWorkout, which takes over
	 * clearing the flag.
	 */
	@Override
	public void onInfoClicked(@NonNull Workout workout) {
		if (!navigationPending) {
			navigationPending = true;

			openWorkout(workout);
		}
	}

	/**
	 * Same order as onStartDownload, for trainer workouts: subscription gate, then authentication,
	 * then download.
	 */
	@Override
	public void onDownloadRequested(@NonNull Workout workout) {
		if (workout.isPaid() && !isSubscribed()) {
			openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
				@Override
				public void onComplete(boolean success) {
					if (success) {
						requestAuthentication(() -> downloadWorkout(workout));
					}
				}

				@Override
				public void onCancel() {
				}
			});
		} else {
			requestAuthentication(() -> downloadWorkout(workout));
		}
	}

	/**
	 * Both the comment action and the rating action open the comments screen for the workout.
	 */
	@Override
	public void onCommentClicked(@NonNull Workout workout) {
		WorkoutCommentsActivity.start(ProfileActivity.this, workout.realmGet$id());
	}

	@Override
	public void onRatingClicked(@NonNull Workout workout) {
		WorkoutCommentsActivity.start(ProfileActivity.this, workout.realmGet$id());
	}

	/**
	 * Shows the delete-downloads confirmation; confirming with index 0 in confirmWorkoutDelete
	 * removes the local files and reports the removal. For paid workouts, it appears only after a
	 * successful purchase.
	 */
	@Override
	public void onOpenRequested(@NonNull Workout workout) {
		if (workout.isPaid() && !isSubscribed()) {
			openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
				@Override
				public void onComplete(boolean success) {
					if (success) {
						new AlertDialogBuilder(
								ProfileActivity.this,
								String.format(getString(R.string.download_delete_title), workout.realmGet$title())
								, getString(R.string.download_delet_msg)
								, which -> confirmWorkoutDelete(workout, which))
								.show();
					}
				}

				@Override
				public void onCancel() {
				}
			});
		} else {
			new AlertDialogBuilder(
					ProfileActivity.this,
					String.format(getString(R.string.download_delete_title), workout.realmGet$title())
					, getString(R.string.download_delet_msg)
					, which -> confirmWorkoutDelete(workout, which))
					.show();
		}
	}

	/**
	 * Subscription gate, then authentication, then setWorkoutFavorite.
	 */
	@Override
	public void onFavouriteToggled(@NonNull Workout workout, boolean isFav) {
		if (workout.isPaid() && !isSubscribed()) {
			openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
				@Override
				public void onComplete(boolean success) {
					if (success) {
						requestAuthentication(() -> onWorkoutFavoriteToggle(workout, isFav));
					}
				}

				@Override
				public void onCancel() {
				}
			});
		} else {
			requestAuthentication(() -> onWorkoutFavoriteToggle(workout, isFav));
		}
	}

	/**
	 * Pauses the download. isValid skips Realm objects that were deleted or whose Realm was
	 * closed, because reading them would throw.
	 */
	@Override
	public void onCancelRequested(@NonNull Workout workout) {
		if (workout.isPaid() && !isSubscribed()) {
			openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
				@Override
				public void onComplete(boolean success) {
					if (success) {
						if (workout.isValid()) {
							VideoDownloadManager
									.getInstance(getApplicationContext())
									.pauseDownload(new DownloadedWorkout(workout));
						}
					}
				}

				@Override
				public void onCancel() {
				}
			});
		} else {
			if (workout.isValid()) {
				VideoDownloadManager
						.getInstance(getApplicationContext())
						.pauseDownload(new DownloadedWorkout(workout));
			}
		}
	}

	/**
	 * Recent-row counterpart of onCancelRequested, with the same gate and validity check.
	 */
	@Override
	public void onCancelDownload(@NonNull RecentWorkout workout) {
		if (workout.isPaid() && !isSubscribed()) {
			openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
				@Override
				public void onComplete(boolean success) {
					if (success) {
						if (workout.isValid()) {
							VideoDownloadManager
									.getInstance(getApplicationContext())
									.pauseDownload(new DownloadedWorkout(workout));
						}
					}
				}

				@Override
				public void onCancel() {
				}
			});
		} else {
			if (workout.isValid()) {
				VideoDownloadManager
						.getInstance(getApplicationContext())
						.pauseDownload(new DownloadedWorkout(workout));
			}
		}
	}

	/**
	 * Reports the download event only when the manager returns true for starting the download; an
	 * invalid Realm object is ignored.
	 */
	private void downloadRecentWorkout(RecentWorkout workout) {
		if (workout.isValid()) {
			boolean downloading = VideoDownloadManager
					.getInstance(getApplicationContext())
					.startDownload(new DownloadedWorkout(workout));

			if (downloading) {
				updateWorkoutDownloadStatus(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
			}
		}
	}

	/**
	 * Trainer-workout counterpart of downloadRecentWorkout.
	 */
	private void downloadWorkout(Workout workout) {
		if (workout.isValid()) {
			boolean downloading = VideoDownloadManager
					.getInstance(getApplicationContext())
					.startDownload(new DownloadedWorkout(workout));

			if (downloading) {
				updateWorkoutDownloadStatus(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
			}
		}
	}

	/**
	 * Index 0 confirms: the local files are removed, and the removal is then reported through
	 * requestAuthenticationRetry.
	 */
	private void confirmWorkoutDelete(Workout workout, int which) {
		if (which == 0) {
			// remove downloads
			VideoDownloadManager.getInstance(getApplicationContext())
					.removeWorkout(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));

			requestAuthenticationRetry(() -> removeWorkoutDownload(workout));
		}
	}

	private void removeWorkoutDownload(Workout item) {
		updateWorkoutDownloadStatus(item.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
	}

	/**
	 * Fills the header and decides section and button visibility from the loaded details. It runs
	 * after each load and reload, so the one-time warnings below clear their flags once shown.
	 */
	private void bindUserDetails(final UserDetails userDetails) {
		// Without details, nothing is bound and the root layout stays hidden.
		if (userDetails == null) {
			return;
		}

		// Sends one analytics profile event per bind: trainer first, then connected friend
		// (official or regular), otherwise non-friend. Example: an official account that is not a
		// connected friend logs "non_friend_profile". No event is sent while userBlocked is set.
		if (!userBlocked) {
			if (isTrainer) {
				sendScreenView("trainer_profile");

				Bundle params = new Bundle();
				params.putInt("id", userId);
				params.putString("name", userDetails.realmGet$username());
				FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("trainer_profile", params);
				FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("trainer_profile", params);
			} else if (!userDetails.realmGet$isFriendsNull() && userDetails.realmGet$connected()) {
				if (officialAccount) {
					sendScreenView("official_profile");

					Bundle params = new Bundle();
					params.putInt("id", userId);
					params.putString("name", userDetails.realmGet$username());
					FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("official_profile", params);
					FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("official_profile", params);
				} else {
					sendScreenView("friend_profile");

					Bundle params = new Bundle();
					params.putInt("id", userId);
					params.putString("name", userDetails.realmGet$username());
					FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("friend_profile", params);
					FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("friend_profile", params);
				}

			} else {
				sendScreenView("non_friend_profile");

				Bundle params = new Bundle();
				params.putInt("id", userId);
				params.putString("name", userDetails.realmGet$username());
				FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("non_friend_profile", params);
				FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("non_friend_profile", params);
			}
		}


		// Warnings requested through startWithOptions show only to non-connected viewers, once
		// each. If both flags are set, the post warning wins, and the recipe flag stays set for a
		// later bind.
		if (showNonFriendPostMessage && !userDetails.realmGet$connected()) {
			String customText = getString(R.string.warning_not_friend_blog);

			com.allarix.ui.dialogs.AlertDialogBuilder alertDialog = new com.allarix.ui.dialogs.AlertDialogBuilder(this,
					"", customText, null);

			alertDialog.setCancelVisible(false)
					.show();

			showNonFriendPostMessage = false;
		} else if (showNonFriendRecipeMessage && !userDetails.realmGet$connected()) {
			String customText = getString(R.string.warning_not_friend_recipe);

			com.allarix.ui.dialogs.AlertDialogBuilder alertDialog = new com.allarix.ui.dialogs.AlertDialogBuilder(this,
					"", customText, null);

			alertDialog.setCancelVisible(false)
					.show();

			showNonFriendRecipeMessage = false;
		}

		rootLayout.setVisibility(View.VISIBLE);

		// Falls back to the thumbnail when the default image URL is empty; Glide shows the
		// placeholder while loading and on error.
		String mUrl = MediaList.getMediaListSafe(userDetails.realmGet$media()).getDefaultImageUrl();

		if (TextUtils.isEmpty(mUrl)) {
			mUrl = MediaList.getMediaListSafe(userDetails.realmGet$media()).getThumbnailUrl();
		}


		Glide.with(getApplicationContext()).load(mUrl).placeholder(R.mipmap.profile_placeholder).error(R.mipmap.profile_placeholder).into(profileImage);

		nameText.setText(userDetails.realmGet$name());
		pointsText.setText(String.valueOf(userDetails.realmGet$points()));
		// Plural strings are used only above 1: 0 and 1 use the singular string, and 2 uses the
		// plural. The friends title follows the same rule.
		pointsTitle.setText(userDetails.realmGet$points() > 1 ? R.string.points : R.string.point2);
		friendsText.setText(String.valueOf(userDetails.realmGet$friends()));
		friendsTitle.setText(userDetails.realmGet$friends() > 1 ? R.string.friends2 : R.string.friend);
		usernameTitle.setText(String.valueOf(userDetails.realmGet$username()));
		urlText.setText(userDetails.realmGet$url());
		descriptionText.setText(userDetails.realmGet$personalDescription());

		// Descriptions made only of whitespace are hidden.
		if (descriptionText.getText().toString().trim().length() == 0) {
			descriptionText.setVisibility(View.GONE);
		} else {
			descriptionText.setVisibility(View.VISIBLE);
			// Posted so the collapse runs on a later message-loop turn, after the new text is set
			// on the view; the result adds a more/less toggle.
			descriptionText.post(new Runnable() {
				@Override
				public void run() {
					// collapse the description to three lines
					ReadMoreOption readMoreOption = new ReadMoreOption.Builder(getApplicationContext())
							.textLength(3, 1)
							.moreLabel(getString(R.string.more_new))
							.lessLabel(getString(R.string.less_new))
							.moreLabelColor(ResourcesCompat.getColor(getResources(), R.color.black, null))
							.lessLabelColor(ResourcesCompat.getColor(getResources(), R.color.black, null))
							.labelUnderLine(true)
							.expandAnimation(true)
							.build();
					readMoreOption.addReadMoreTo(descriptionText, descriptionText.getText());
				}
			});
		}

		if (!userDetails.realmGet$onFire()) {
			fireIcon.setVisibility(View.GONE);
		} else {
			fireIcon.setVisibility(View.VISIBLE);
		}

		// setup screen visibility
		if (UserSessionManager.getInstance(getApplicationContext()).getUser().realmGet$id() == userId
				|| trainer != null || officialAccount || (!userDetails.realmGet$isFriendsNull() && userDetails.realmGet$connected())) {
			// Full content is shown for the own profile, a trainer, an official account or a
			// connected friend; anyone else sees the placeholder view instead.
			mainContent.setVisibility(View.VISIBLE);
			tmpView.setVisibility(View.GONE);
		} else {
			mainContent.setVisibility(View.GONE);
			tmpView.setVisibility(View.VISIBLE);
		}

		// Both buttons are reset and then rebuilt. Connected friends get message and options, and
		// non-connected users with friendship data get an invite button, dimmed and disabled once
		// invited. A null friends field hides the options.
		messageButton.setVisibility(View.GONE);
		inviteButton.setVisibility(View.GONE);

		if (!userDetails.realmGet$isFriendsNull()) {
			if (userDetails.realmGet$connected()) {
				messageButton.setVisibility(View.VISIBLE);
				friendOptionsIcon.setVisibility(View.VISIBLE);
			} else {

				friendOptionsIcon.setVisibility(View.GONE);
				inviteButton.setVisibility(View.VISIBLE);

				if (userDetails.realmGet$invited()) {
					inviteButton.setText(getString(R.string.invited));
					inviteButton.setAlpha(0.5f);
					inviteButton.setEnabled(false);
				} else {
					inviteButton.setText(getString(R.string.invite));
					inviteButton.setOnClickListener(view -> onInviteClick(view));
				}
			}
		} else {
			friendOptionsIcon.setVisibility(View.GONE);
		}

		// Trainers always get the message button, even when not connected.
		if (isTrainer) {
			messageButton.setVisibility(View.VISIBLE);
		}

		// Example: for a trainer who is not a connected friend and not yet invited, message and
		// invite both show, so the divider appears.
		if (messageButton.getVisibility() == View.VISIBLE && inviteButton.getVisibility() == View.VISIBLE) {
			buttonDivider.setVisibility(View.VISIBLE);
		} else {
			buttonDivider.setVisibility(View.GONE);
		}


		// Goal, country and activity level are resolved by id from the local Realm store.
		realm = Realm.getDefaultInstance();

		WorkoutGoal goalObj = realm.where(WorkoutGoal.class)
				.equalTo("id", userDetails.realmGet$pref().realmGet$workoutGoalId()).findFirst();
		// Goal text starts from the goal title, and the activity level is appended after " | ".
		// Example: "Strength" and "Active" give "Strength | Active"; when neither exists, the
		// not-set string is shown.
		String goalText = goalObj == null ? "" : goalObj.realmGet$title();

		// Country ids above 0 are looked up, with "-" for an unknown country; 0 or below shows the
		// not-set string.
		if (userDetails.realmGet$homeCountryId() > 0) {
			Country country = realm.where(Country.class)
					.equalTo("id", userDetails.realmGet$homeCountryId())
					.findFirst();
			locationText.setText(country != null ? country.realmGet$title() : "-");
		} else {
			locationText.setText(getString(R.string.txt_not_set));
		}

		if (userDetails.realmGet$activeSubscription()) {
			goalIcon.setImageResource(R.mipmap.ic_goal);
		} else {
			goalIcon.setImageResource(R.mipmap.round_target);
		}

		if (userDetails.realmGet$pref() != null) {
			String result = UserActivityLevel.getTitle(realm, userDetails.realmGet$pref().realmGet$activityLevelId());

			if (!StringUtils2.isEmpty(result)) {
				if (goalText.length() > 0) {
					goalText += " | " + result;
				} else {
					goalText = result;
				}
			}
		}

		goalText = goalText.length() > 0 ? goalText : getString(R.string.txt_not_set);
		this.goalText.setText(goalText);


		// Official accounts and trainers replace the goal line with a badge and label. Official
		// profiles hide the info, workout, recipe and location areas and show the URL only when
		// one is set; trainers retitle the workout section. updateSectionVisibility may then hide
		// empty sections again.
		if (officialAccount) {
			goalIcon.setImageResource(R.mipmap.ic_gymnaz_checked);
			this.goalText.setText(R.string.official_account);
			this.goalText.setTextColor(getResources().getColor(R.color.color_splash_grastart));

			tmpView.setVisibility(View.GONE);
			otherInfoLayout.setVisibility(View.GONE);
			workoutsLayout.setVisibility(View.GONE);
			((View) locationText.getParent()).setVisibility(View.GONE);

			if (TextUtils.isEmpty(userDetails.realmGet$url())) {
				urlText.setVisibility(View.GONE);
			} else {
				urlText.setVisibility(View.VISIBLE);
			}
			workoutsLayout.setVisibility(View.GONE);
			recipesLayout.setVisibility(View.GONE);
		} else if (trainer != null) {
			goalIcon.setImageResource(R.mipmap.ic_gymnaz_checked);
			this.goalText.setText(R.string.allarix_trainer);
			this.goalText.setTextColor(getResources().getColor(R.color.color_splash_grastart));

			tmpView.setVisibility(View.GONE);
			otherInfoLayout.setVisibility(View.GONE);

			recentWorkoutTitle.setText(R.string.wkout_list_subtitle);
			workoutsLayout.setVisibility(View.VISIBLE);
			recipesLayout.setVisibility(View.VISIBLE);
		} else {
			recentWorkoutTitle.setText(R.string.latest_workouts);
			workoutsLayout.setVisibility(View.VISIBLE);
			recipesLayout.setVisibility(View.VISIBLE);
		}

		updateSectionVisibility();
	}

	/**
	 * For non-official profiles, the workout and recipe sections appear only when their adapter
	 * has rows; official profiles keep what bindUserDetails set. The no-data layout appears only
	 * when the placeholder is hidden and the blog, recipe and workout sections are all gone.
	 * Example: a connected friend with no workouts, recipes or posts sees only the no-data layout.
	 * Groups also need areGroupsVisible.
	 */
	final void updateSectionVisibility() {
		if (!officialAccount) {
			if (workoutsRecycler.getAdapter() == null || workoutsRecycler.getAdapter().getItemCount() == 0) {
				workoutsLayout.setVisibility(View.GONE);
			} else {
				workoutsLayout.setVisibility(View.VISIBLE);
			}

			if (recipesRecycler.getAdapter() == null || recipesRecycler.getAdapter().getItemCount() == 0) {
				recipesLayout.setVisibility(View.GONE);
			} else {
				recipesLayout.setVisibility(View.VISIBLE);
			}
		}

		if (workoutsRecycler.getAdapter() != null && workoutsRecycler.getAdapter().getItemCount() > 0) {
			recentWorkoutsSeeAll.setVisibility(View.VISIBLE);
		} else {
			recentWorkoutsSeeAll.setVisibility(View.GONE);
		}

		if (blogsRecycler.getAdapter() == null || blogsRecycler.getAdapter().getItemCount() == 0) {
			blogsLayout.setVisibility(View.GONE);
		} else {
			blogsLayout.setVisibility(View.VISIBLE);
		}


		if (tmpView.getVisibility() == View.VISIBLE || blogsLayout.getVisibility() != View.GONE
				|| recipesLayout.getVisibility() != View.GONE || workoutsLayout.getVisibility() != View.GONE) {
			noDataLayout.setVisibility(View.GONE);
		} else {
			noDataLayout.setVisibility(View.VISIBLE);
		}

		if (groupsRecycler.getAdapter() == null || groupsRecycler.getAdapter().getItemCount() == 0 || !areGroupsVisible()) {
			groupsLayout.setVisibility(View.GONE);
		} else {
			groupsLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected String getScreenName() {
		return "ProfileActivity";
	}

	/**
	 * Builds chat users for the session user and for this profile, connects the recipient's
	 * conversation handler, and asks it to remove the conversation node; onConversationRemoved
	 * then closes the screen. If the first handler has no messages listener, its old child
	 * listener is removed, and a fresh handler is fetched and connected. Any error is swallowed;
	 * progress was already hidden before the chat calls.
	 */
	private void openConversation(UserDetails detail) {
		try {
			User currUser = UserSessionManager.getInstance(ProfileActivity.this).getUser();

			IChatUser chatCurrUser = new ChatUser();
			chatCurrUser.setId(String.valueOf(currUser.realmGet$id()));
			chatCurrUser.setEmail(currUser.realmGet$email());
			chatCurrUser.setFullName(currUser.realmGet$name());
			chatCurrUser.setProfilePictureUrl(currUser.realmGet$media().getDefaultImageUrl());

			IChatUser recipientChatUser = new ChatUser();
			recipientChatUser.setId(String.valueOf(detail.realmGet$id()));
			// The recipient email is left empty.
			recipientChatUser.setEmail("");

			recipientChatUser.setFullName(detail.realmGet$name());
			recipientChatUser.setProfilePictureUrl(
					detail.realmGet$media() != null && detail.realmGet$media().getDefaultImageUrl() != null && !detail.realmGet$media().getDefaultImageUrl().isEmpty()
							? detail.realmGet$media().getDefaultImageUrl() : "");

			hideProgress();

			ConversationMessagesHandler handler = ChatManager.getInstance(ProfileActivity.this).getConversationMessagesHandler(recipientChatUser);

			if (handler != null && handler.getConversationMessagesListener() != null) {
				handler.connect();
			} else {
				if (handler.getChildEventListenerInstance() != null) {
					handler.removeChildEventListener();
				}
				handler = ChatManager.getInstance(ProfileActivity.this).getConversationMessagesHandler(recipientChatUser);
				handler.connect();
			}
			// remove the conversation node after the friend is removed
			handler.removeConversationNode(ProfileActivity.this::onConversationRemoved);
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Hides progress and finishes the screen whatever the success value is.
	 */
	private void onConversationRemoved(boolean success) {
		hideProgress();

		finish();
	}

	/**
	 * Sends the friend id as the string form of a one-element list, so id 42 becomes "[42]". On
	 * success it logs analytics, broadcasts the friends and daily-summary refreshes, and switches
	 * non-trainers to the placeholder view. It then removes the conversation, which ends by
	 * finishing the screen. On error only progress is hidden.
	 */
	private void removeFriend() {

		if (userDetails == null) {
			return;
		}

		showProgress();

		List<String> toDeleteList = new ArrayList<>();
		toDeleteList.add(String.valueOf(userDetails.realmGet$id()));

		ApiClient.getInstance(getApplicationContext())
				.executeCall(new DeleteFriends(getApplicationContext())
								.setFriendIds(toDeleteList.toString()),
						new ApiCallback() {
							@Override
							public void onSuccess(ApiCallBase callBase) {
								runOnUiThread(() -> {
									AnalyticsTracker.getInstance(getApplicationContext())
											.logEvent("generic", "friend_removed");

									FirebaseAnalyticsTracker.getInstance(getApplicationContext())
											.logSimpleEvent("friend_removed");

									FacebookEventLogger.getInstance(getApplicationContext())
											.logSimpleEvent("friend_removed");

									// This screen's own friendsRefreshReceiver matches this id, so
									// the profile reloads as well.
									LocalBroadcastManager.getInstance(ProfileActivity.this).
											sendBroadcast(new Intent("refresh_user_friends").putExtra("user_id", userId));

									LocalBroadcastManager.getInstance(ProfileActivity.this).
											sendBroadcast(new Intent("refresh_user_daily_summary"));

									if (!isTrainer) {
										mainContent.setVisibility(View.GONE);
										tmpView.setVisibility(View.VISIBLE);
									}

									openConversation(userDetails);
								});
							}

							@Override
							public void onError(ApiCallBase callBase, int errorCode, String errorMessage, ApiError apiError) {
								AppUtils.assertSilently(false);
								logError("API call failed (" + callBase.getClass() +
										"): " + errorMessage);

								runOnUiThread(() -> {
									hideProgress();
								});
							}
						});
	}

	/**
	 * Adds one comment listener and one like listener per post; the like listener also receives
	 * the post author's id.
	 */
	final void subscribePostCallbacks(List<Post> posts) {
		for (Post post : posts) {
			postCallbacks.add(new PostListener(post.realmGet$id(),
					this::onPostCommentUpdated));

			likeListeners.add(new PostLikeListener(post.realmGet$createdUserId(), post.realmGet$id(),
					this::onPostLikeUpdated));
		}
	}

	/**
	 * Detaches every listener before clearing both sets, so listeners from an earlier start stop
	 * reporting.
	 */
	final void unsubscribePostCallbacks() {
		for (PostListener item : postCallbacks) {
			item.detach();
		}

		postCallbacks.clear();

		for (PostLikeListener item : likeListeners) {
			item.detach();
		}

		postCallbacks.clear();

		likeListeners.clear();
	}

	/**
	 * Stores the like count, narrowed from long to int, under the post id, then redraws the card
	 * at the post's current index in posts.
	 */
	private void onPostLikeUpdated(int postId, long l) {
		Post item = findPostById(postId);

		likeCounts.put(postId, (int) l);

		int index = posts.indexOf(item);

		blogsAdapter.notifyItemChanged(index);
	}

	/**
	 * Same pattern for comments, using the count carried by the comment list item.
	 */
	private void onPostCommentUpdated(final int postId, final ArticleCommentListItem articleCommentListItem) {
		Post item = findPostById(postId);

		int index = posts.indexOf(item);

		commentCounts.put(postId, articleCommentListItem.getC());

		blogsAdapter.notifyItemChanged(index);
	}

	/**
	 * Linear search by id; returns null when posts is null or no post matches.
	 */
	private Post findPostById(int postId) {
		if (posts != null) {
			for (Post item : posts) {
				if (item.realmGet$id() == postId) {
					return item;
				}
			}
		}

		return null;
	}

	private void onPlaylistsSeeAllClick(View view) {
		FriendPlaylistActivity.startForUser(this, userId);
	}

	/**
	 * Runs the profile requests as one task batch through runTasks. The handler's initializer
	 * always adds user details, blogs and custom recipes. It adds trainer workouts and playlists
	 * only for a valid trainer row on a non-official profile, and groups only when
	 * areGroupsVisible. When the batch ends, onFeedLoaded continues on the UI thread.
	 */
	private void loadProfileData(int userId) {
		showProgress();

		final ProfileActivity activity = this;

		ApiClient.getInstance(getApplicationContext()).runTasks(
				new ProfileActivityHandler(activity) {
					{
						add((executor, callback) -> loadUserDetails(userId, executor, callback));
						add((executor, callback) -> loadBlogs(executor, callback));
						// isValid skips a trainer row that was deleted from Realm since onCreate.
						if (!officialAccount && trainer != null && trainer.isValid()) {
							WorkoutsSearchFilter filter = new WorkoutsSearchFilter();
							// The filter restricts the workout search to this trainer's id.
							ArrayList<String> trainderIds = new ArrayList<>();
							trainderIds.add(String.valueOf(trainer.realmGet$id()));
							filter.trainderIds = trainderIds;
							add((executor, callback) -> loadWorkouts(filter, executor,
									callback));
							add((executor, callback) -> loadPlaylists(userId, executor
									, callback));
						}
						add((executor, callback) -> loadCustomRecipes(executor, callback));
						if (areGroupsVisible()) {
							add((executor, callback) -> loadGroups(executor, callback));
						}

						hideProgress();
					}

					// setOfficial passes whether the local store marks this profile as an official
					// account.
					private void loadUserDetails(int userId, Executor executor,
												 ThreadManager.TaskCallback callback) {
						ApiClient.getInstance(getApplicationContext()).executeCall(
								new UserDetailsApi(getApplicationContext())
										.setUserPath(String.valueOf(userId)).setOfficial(officialAccount),
								new UserCallback(this, callback));
					}

					private void loadBlogs(Executor executor,
										   ThreadManager.TaskCallback callback) {
						ApiClient.getInstance(getApplicationContext()).executeCall(
								new BlogList(getApplicationContext())
										.setUserId(ProfileActivity.this.userId)
										.setStartingAfter(0)
										.setLimit(pageSize), new PostsCallback(this, callback));
					}

					private void loadWorkouts(WorkoutsSearchFilter filter,
											  Executor executor,
											  ThreadManager.TaskCallback callback) {
						ApiClient.getInstance(getApplicationContext())
								.executeCallAsync(new WorkoutListApi(getApplicationContext())
														  .setSearchFilter(filter)
														  .setLimit(pageSize)
														  .setStartingAfter(0),
										new WorkoutsCallback(this, callback));
					}

					// Playlists and groups request only itemsPerRow items, the size of the
					// horizontal preview.
					private void loadPlaylists(int userId, Executor executor, ThreadManager.TaskCallback callback) {
						ApiClient.getInstance(getApplicationContext())
								.executeCallAsync(new GetUserPlaylistsCall(getApplicationContext())
														  .setUserId(userId)
														  .setLimit(itemsPerRow)
														  .setStartingAfter(0),
										new ProfilePlaylistCallback(this, callback));
					}

					private void loadCustomRecipes(Executor executor
							, ThreadManager.TaskCallback callback) {
						ApiClient.getInstance(getApplicationContext())
								.executeCallAsync(new CustomRecipeListApi(getApplicationContext())
														  .setStartingAfter(0)
														  .setFriendId(ProfileActivity.this.userId)
														  .setLimit(pageSize),
										new CustomRecipesCallback(this, callback));
					}

					private void loadGroups(Executor executor
							, ThreadManager.TaskCallback callback) {
						ApiClient.getInstance(getApplicationContext())
								.executeCall(new GroupSearch(getApplicationContext())
										.setStartingAfter(0)
										.setLimit(itemsPerRow)
										.setUserId(ProfileActivity.this.userId), new GroupMembersCallback(this, callback));
					}
				},
				(success, data) -> activity.onFeedLoaded(success, data)
		);
	}

	/**
	 * The adapter gets the preview list itself while it holds fewer than recentLimit rows, and
	 * otherwise a view of its first recentLimit rows. The see-all link and the no-data label
	 * follow the row count at this moment. A default Realm instance is opened if the realm field
	 * is still null.
	 */
	private void setupWorkoutsAdapter() {
		workoutsAdapter = new RecentWorkoutAdapter(this);
		workoutsAdapter.setListener(this);
		workoutsAdapter.setWorkouts(recentWorkouts.size() < recentLimit ? recentWorkouts : recentWorkouts.subList(0, recentLimit));
		workoutsAdapter.setRealm(realm == null ? Realm.getDefaultInstance() : realm);
		workoutsRecycler.setHasFixedSize(false);
		workoutsRecycler.setAdapter(workoutsAdapter);

		if (workoutsAdapter.getItemCount() > 0) {
			recentWorkoutsSeeAll.setVisibility(View.VISIBLE);
		} else {
			recentWorkoutsSeeAll.setVisibility(View.GONE);
		}

		if (workoutsAdapter.getItemCount() == 0) {
			workoutsNoData.setVisibility(View.VISIBLE);
		} else {
			workoutsNoData.setVisibility(View.GONE);
		}
	}

	/**
	 * Built in onCreate for trainers, and again by metadataReceiver when a trainer row appears,
	 * replacing whatever adapter the workout list held.
	 */
	private void setupTrainerWorkouts() {
		realmWorkoutsAdapter = new TrainerWorkoutsAdapter(getApplicationContext());
		realmWorkoutsAdapter.setContext(getApplicationContext());
		realmWorkoutsAdapter.setWorkouts(realmWorkouts.size() < recentLimit ? realmWorkouts : realmWorkouts.subList(0, recentLimit));
		realmWorkoutsAdapter.setListener(this);
		workoutsRecycler.setAdapter(realmWorkoutsAdapter);

		if (realmWorkoutsAdapter.getItemCount() > 0) {
			recentWorkoutsSeeAll.setVisibility(View.VISIBLE);
		} else {
			recentWorkoutsSeeAll.setVisibility(View.GONE);
		}

		if (realmWorkoutsAdapter.getItemCount() == 0) {
			workoutsNoData.setVisibility(View.VISIBLE);
		} else {
			workoutsNoData.setVisibility(View.GONE);
		}
	}

	/**
	 * Ignores the batch result; the next step runs on the UI thread.
	 */
	private void onFeedLoaded(boolean success, List data) {
		runOnUiThread(() -> reloadProfileIfNeeded());
	}

	/**
	 * Non-official profiles whose details are missing, or whose users are connected friends, load
	 * recent workouts, which bind the details afterwards. Official and non-connected profiles bind
	 * right away; for example, a non-friend skips the recent workouts request.
	 */
	private void reloadProfileIfNeeded() {
		if (!officialAccount && (userDetails == null || (!userDetails.realmGet$isFriendsNull() && userDetails.realmGet$connected()))) {
			loadRecentWorkouts();
		} else {
			runOnUiThread(() -> refreshUserDetails());
		}
	}

	/**
	 * Skips binding once the activity is finishing or destroyed.
	 */
	private void refreshUserDetails() {
		if (!isFinishing() && !isDestroyed()) {
			hideProgress();
			bindUserDetails(userDetails);
		}
	}

	private void onBackClick(View view) {
		onBackPressed();
	}

	private void onFriendOptionsClick(View view) {
		showFriendOptionsDialog();
	}

	/**
	 * Non-trainers open the user's recent workout list; trainers open workout search for the
	 * trainer id.
	 */
	private void onRecentWorkoutsClick(View view) {
		if(trainer == null){
			UserRecentWorkoutsActivity.start(this, userId, 0);
		} else {
			WorkoutSearchActivity.launch(this, trainer.realmGet$id(), 0);
		}
	}

	private void onGroupsSeeAllClick(View view) {
		UserGroupsActivity.start(this, userId);
	}

	private void onUsernameClick(View view) {
		showUsernameMenu();
	}

	private void onMessageClick(View view) {
		openChat();
	}

	/**
	 * is_friend uses the same connected-friend test as bindUserDetails.
	 */
	private void onFriendsClick(View view) {
		Intent intent = new Intent(this, UserFriendsActivity.class);
		intent.putExtra("user_id", userId);
		intent.putExtra("is_friend", userDetails != null && !userDetails.realmGet$isFriendsNull() && userDetails.realmGet$connected());
		startActivity(intent);
		overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
	}

	private void onPointsClick(View view) {
		Intent intent = new Intent(this, AllarixStarsActivity.class);
		intent.putExtra("user_id", userId);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
	}

	/**
	 * Opens the profile URL with ACTION_VIEW in whichever app handles it.
	 */
	private void onUrlClick(View view) {
		Intent viewIntent = new Intent("android.intent.action.VIEW",
				Uri.parse(userDetails.realmGet$url()));
		startActivity(viewIntent);
	}

	private void openPost(Post post) {
		PostDetailActivity.start(this, post.realmGet$id());
	}

	private void openRecipe(CustomRecipe recipe) {
		CustomRecipeDetailsActivity.startFromProfile(this, recipe.realmGet$id(), 0, false);
	}

	private void onBlogsSeeAllClick(View view) {
		UserPostsActivity.launch(this, userId, 0);
	}

	private void onRecipesSeeAllClick(View view) {
		UserCustomRecipesActivity.start(this, userId, 0);
	}

	/**
	 * Shows progress while the session manager updates the favourite. On success, the trainer
	 * workout adapter is redrawn unless the activity is finishing; on error an alert is shown.
	 */
	private void setWorkoutFavorite(@NonNull Workout workout, boolean set) {
		showProgress();

		AppSessionManager.getInstance(getApplicationContext())
				.setWorkoutFavorite(workout, set, new AppSessionManager.ActionCallback() {
					@Override
					public void onSuccess(boolean success) {
						if (!isFinishing()) {
							hideProgress();

							if (success) {
								realmWorkoutsAdapter.notifyDataSetChanged();
							}
						}
					}

					@Override
					public void onError(String message) {
						showErrorAlert(message);
					}
				});
	}

	/**
	 * Recent-workout counterpart: it redraws workoutsAdapter and shows errors only while the
	 * activity is not finishing.
	 */
	private void setRecentWorkoutFavorite(@NonNull RecentWorkout workout, boolean set) {
		showProgress();

		AppSessionManager.getInstance(getApplicationContext())
				.setRecentWorkoutFavorite(workout, set, new AppSessionManager.ActionCallback() {
					@Override
					public void onSuccess(boolean success) {
						if (!isFinishing()) {
							hideProgress();

							if (success) {
								workoutsAdapter.notifyDataSetChanged();
							}
						}
					}

					@Override
					public void onError(String message) {
						if (!isFinishing()) {
							showErrorAlert(message);
						}
					}
				});
	}

	/**
	 * Redraws an adapter only when it lists the given workout id; refreshWorkoutAdapters below
	 * makes the same checks.
	 */
	private void refreshWorkoutAdaptersAfterDownload(int videoId) {
		if (recentWorkouts != null) {
			boolean needNotify = containsRecentWorkout(videoId);
			if (needNotify && workoutsAdapter != null) {
				workoutsAdapter.notifyDataSetChanged();
			}
		}
		if (realmWorkouts != null) {
			boolean needNotify = containsWorkout(videoId);

			if (needNotify && realmWorkoutsAdapter != null) {
				realmWorkoutsAdapter.notifyDataSetChanged();
			}
		}

	}
	private void refreshWorkoutAdapters(int videoId) {
		if (recentWorkouts != null) {
			boolean needNotify = containsRecentWorkout(videoId);

			if (needNotify && workoutsAdapter != null) {
				workoutsAdapter.notifyDataSetChanged();
			}
		}
		if (realmWorkouts != null) {
			boolean needNotify = containsWorkout(videoId);

			if (needNotify && realmWorkoutsAdapter != null) {
				realmWorkoutsAdapter.notifyDataSetChanged();
			}
		}

	}

	/**
	 * True when any trainer workout has the id.
	 */
	private boolean containsWorkout(int id) {
		if (realmWorkouts != null) {
			for (Workout r : realmWorkouts) {
				if (r.realmGet$id() == id) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Only rows typed "workout" count, because download broadcasts carry workout ids; a playlist
	 * row with the same id is ignored.
	 */
	private boolean containsRecentWorkout(int id) {
		if (recentWorkouts != null) {
			for (RecentWorkout r : recentWorkouts) {
				if (r.realmGet$type().equals("workout") && r.realmGet$id() == id) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Sends an invite for this profile's user id; InvitedCallback receives the result.
	 */
	private void onInviteClick(View view) {
		ArrayList<String> ids = new ArrayList<>();
		ids.add(String.valueOf(userId));

		ApiClient.getInstance(getApplicationContext())
				.executeCall(new PostFriendIds(getApplicationContext()).setFriendIds(ids),
						new InvitedCallback(this));
	}

	/**
	 * Reports a download event to the server asynchronously; the outcome is only logged and does
	 * not change the UI.
	 */
	private void updateWorkoutDownloadStatus(int workoutId, WorkoutEventApi.WorkoutEventType event) {
		ApiClient.getInstance(getApplicationContext()).executeCallAsync(
				new WorkoutEventApi(getApplicationContext())
						.setId(workoutId)
						.setEvent(event),
				new ApiCallback() {
					@Override
					public void onSuccess(ApiCallBase apiCallBase) {
						ProfileActivity.this.logInfo("API call: " + apiCallBase.getClass() + " completed");
					}

					@Override
					public void onError(ApiCallBase callBase, int errorCode, String errorMessage, ApiError apiError) {
						AppUtils.assertSilently(false);

						ProfileActivity.this.logError("Could not complete API call: " + callBase.getClass()
								+ "Error: " + errorMessage + " (" + errorCode + ")");
					}
				});
	}

	/**
	 * Fetches program data before opening the start-day screen, and always releases
	 * navigationPending. On error the log and progress hide happen only when the activity is not
	 * finishing.
	 */
	private void openGymProgram(final int workoutId) {
		showCenteredProgress(false);

		ApiClient.getInstance(getApplicationContext()).executeCall(
				new GymProgramDataApi(getApplicationContext()).setProgramId(workoutId),
				new ApiCallback() {
					@Override
					public void onSuccess(ApiCallBase apiCallBase) {
						// The start-day screen opens only if the activity is not finishing; the
						// flag is cleared in both cases.
						runOnUiThread(() -> {
							hideProgress();
							if (!isFinishing()) {
								GymProgramStartDayActivity.start(ProfileActivity.this, workoutId);
								navigationPending = false;
							} else {
								navigationPending = false;
							}
						});
					}

					@Override
					public void onError(ApiCallBase apiCallBase, int errorCode, String errorMessage,
										ApiError simpleApiError) {
						if (!isFinishing()) {
							AppUtils.assertSilently(false);
							logError("Could not complete API call: " + apiCallBase.getClass()
									+ "Error: " + errorMessage + " (" + errorCode + ")");

							runOnUiThread(() -> {
								hideProgress();
							});
						}

						navigationPending = false;
					}
				});
	}

	/**
	 * Builds a full-screen options dialog with a transparent background. requestWindowFeature runs
	 * before setContentView, as Android requires for window features. Official accounts lose the
	 * remove option and its divider.
	 */
	private void showFriendOptionsDialog() {
		final Dialog dialog = new Dialog(this);

		Window window = dialog.getWindow();
		if (window != null) {
			window.setBackgroundDrawableResource(R.color.transparent);
		}

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_friends_options);

		TextView message = dialog.findViewById(R.id.tv_fr_opt_message);
		TextView remove = dialog.findViewById(R.id.tv_fr_opt_remove);
		View divider = dialog.findViewById(R.id.divider);

		if (officialAccount) {
			remove.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		}

		TextView cancel = dialog.findViewById(R.id.tv_fr_opt_cancel);

		// Remove asks for confirmation, cancel closes the dialog, and message closes it and opens
		// the chat.
		remove.setOnClickListener(v -> showRemoveFriendDialog(dialog, v));
		cancel.setOnClickListener(v -> dismissDialog(dialog, v));
		message.setOnClickListener(v -> onFriendOptionsMessageClick(dialog, v));

		dialog.show();

		if (window != null) {
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	private static void dismissDialog(Dialog dialog, View v) {
		dialog.dismiss();
	}

	private void onFriendOptionsMessageClick(Dialog dialog, View view) {
		dialog.dismiss();
		openChat();
	}

	private void showRemoveFriendDialog(Dialog parentDialog, View v) {
		new AlertDialogBuilder(this,
				getString(R.string.dialog_remove_friend_title),
				getString(R.string.dialog_remove_friend_desc),
				which -> onRemoveFriendConfirmed(parentDialog, which))
				.show();
	}

	/**
	 * Index 0 confirms the removal; the options dialog closes either way.
	 */
	private void onRemoveFriendConfirmed(Dialog parentDialog, int which) {
		if (which == 0) {
			removeFriend();
		}

		parentDialog.dismiss();
	}

	/**
	 * Any item in the copy menu copies the username.
	 */
	private void showUsernameMenu() {
		PopupMenu popup = new PopupMenu(this, usernameTitle);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.menu_copy, popup.getMenu());
		// setting onMenuItemClickListener to handle click events on menu items

		popup.setOnMenuItemClickListener(this::copyUsernameToClipboard);
		// showing popup menu
		popup.show();
	}

	/**
	 * Uses the shown username text as both the clip label and the content; returning true marks
	 * the click as handled.
	 */
	private boolean copyUsernameToClipboard(MenuItem menuItem) {
		ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData data = ClipData.newPlainText(usernameTitle.getText(), usernameTitle.getText());
		clipboardManager.setPrimaryClip(data);

		return true;
	}

	/**
	 * Passes the friend's id as a string, along with the name, the image URL (or "" when absent)
	 * and the email, to the chat screen.
	 */
	private void openChat() {
		Intent intent;
		intent = new Intent(this, ChatActivity.class);
		intent.putExtra(ChatActivity.KEY_FRIEND_ID, String.valueOf(userDetails.realmGet$id()));
		intent.putExtra(ChatActivity.KEY_FRIEND_NAME, userDetails.realmGet$name());
		intent.putExtra(ChatActivity.KEY_FRIEND_IMG,
				userDetails.realmGet$media() != null && userDetails.realmGet$media().getDefaultImageUrl() != null && !userDetails.realmGet$media().getDefaultImageUrl().isEmpty()
						? userDetails.realmGet$media().getDefaultImageUrl() : "");
		intent.putExtra(ChatActivity.KEY_FRIEND_EMAIL, userDetails.realmGet$email());

		startActivity(intent);
		overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
	}

	/**
	 * Opens a profile with no warnings.
	 */
	public static void start(Activity activity, int userId) {
		startWithOptions(activity, userId, false, false, false);
	}

	/**
	 * Puts the extras that onCreate reads and plays the slide-in animation. The two message flags
	 * make bindUserDetails show a one-time warning to non-connected viewers.
	 */
	public static void startWithOptions(final Activity activity, final int userId, boolean showNonFriendPostMessage, boolean showNonFriendRecipeMessage, boolean isFromChefsList) {
		activity.startActivity(new Intent(activity, ProfileActivity.class)
				.putExtra("senderId", userId)
				.putExtra("showNoneFriendPostMessage", showNonFriendPostMessage)
				.putExtra("showNonFriendRecipeMessage", showNonFriendRecipeMessage)
				.putExtra("isFromChefsList", isFromChefsList)

		);
		activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
	}

}
