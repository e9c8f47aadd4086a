/*
 * Lets the user create or edit a workout playlist: its name, its cover photo, the order of its
 * workouts, removing workouts, and deleting the whole playlist. The playlist id comes from the
 * launching intent, and 0 means the playlist does not exist on the server yet. Each edit starts an
 * asynchronous ApiClient call. Its success callback moves to the UI thread, writes the change into
 * the default Realm, and then re-reads the playlist field through reloadPlaylist so later edits
 * start from the stored row. Shared state is playlistId (assigned from a server response when a
 * playlist is created), the Realm-backed playlist object, and the workouts list that feeds the
 * adapter.
 */
package com.allarix.ui.activities.playlist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.playlist.PlaylistWorkout;
import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.models.playlist.WorkoutPlaylistSimple;
import com.allarix.net.api.playlist.ChangePlaylistOrderCall;
import com.allarix.net.api.playlist.CreatePlaylistCall;
import com.allarix.net.api.playlist.DeletePlaylistCall;
import com.allarix.net.api.playlist.GetPlaylistDetailCall;
import com.allarix.net.api.playlist.RemoveWorkoutFromPlaylistCall;
import com.allarix.net.api.playlist.UploadPlaylistImageCall;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.food.ImageCustomMealPickerActivity;
import com.allarix.ui.adapters.training.playlist.PlaylistWorkoutAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.thesurix.gesturerecycler.GestureAdapter;
import com.thesurix.gesturerecycler.GestureManager;

import io.realm.Realm;

import errors.ApiErrorHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * A progress indicator is shown before every API call and hidden in its callbacks, except after a
 * successful delete, where the activity closes instead.
 */
public class EditPlaylistInfoActivity extends BaseActivity {

    /**
     * Intent extra key: start() writes it and onCreate reads it, with 0 as the default when it is
     * absent.
     */
    private static final String PLAYLIST_ID_EXTRA = "playlist_id";

    /**
     * 0 until the server assigns an id. savePlaylistName or savePlaylistPhoto sets it from the
     * call result on the first successful save of a new playlist, and every later call sends it.
     */
    private int playlistId;
    /**
     * Managed object from the default Realm, or null when no row has playlistId. After each local
     * write it is replaced by a fresh query, and the Realm write paths skip their update while it
     * is null.
     */
    private WorkoutPlaylist playlist;

    private EditText nameEditText;
    private ImageView photoView;
    private View rightNavButton;

    private RecyclerView workoutRecyclerView;
    private TextView emptyView;
    private PlaylistWorkoutAdapter workoutAdapter;

    /**
     * Path of the image most recently returned by the photo picker; savePlaylistPhoto uploads the
     * file at this path.
     */
    private String photoPath;

    /**
     * Backing list handed to the adapter. It is filled from the stored playlist in onCreate and
     * refilled from the server copy in showPlaylistDetails.
     */
    private final ArrayList<PlaylistWorkout> workouts = new ArrayList<>();

    /**
     * Pass 0 as playlistId to open the screen for a new playlist; the slide animation pairs with
     * the exit animation set in finish().
     */
    public static void start(Activity activity, int playlistId) {
        Intent intent = new Intent(activity, EditPlaylistInfoActivity.class);
        intent.putExtra(PLAYLIST_ID_EXTRA, playlistId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_playlist_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra yields 0, so the screen then behaves as a brand-new playlist.
        playlistId = getIntent().getIntExtra(PLAYLIST_ID_EXTRA, 0);

        // nav
        findViewById(R.id.iv_nav_back).setOnClickListener(this::onBackClicked);

        ((TextView) findViewById(R.id.tv_nav_title)).setText(R.string.playlist);

        rightNavButton = findViewById(R.id.nav_btn_right2);

        rightNavButton.setOnClickListener(this::onMoreClicked);

        // name
        nameEditText = findViewById(R.id.edt_name);
        // remove initial focus
        nameEditText.post(this::clearNameFocus);

        // enable keyboard
        findViewById(R.id.tv_name).setOnClickListener(this::onNameClicked);

        // change photo
        photoView = findViewById(R.id.imv_playist_photo);
        photoView.setOnClickListener(this::onPhotoClicked);

        findViewById(R.id.tv_add_photo).setOnClickListener(this::onAddPhotoClicked);

        // show/hide the more button
        if (playlistId == 0) {
            rightNavButton.setVisibility(View.GONE);
        } else {
            rightNavButton.setVisibility(View.VISIBLE);
        }

        // Typing a name does nothing until the keyboard's action key is pressed;
        // onNameEditorAction decides whether to save.
        nameEditText.setOnEditorActionListener((v, actionId, event) ->
                onNameEditorAction(v, actionId, event)
        );

        // no data tv
        emptyView = findViewById(R.id.tv_workout_nodata);
        workoutRecyclerView = findViewById(R.id.rv_workout_list);

        // For an existing playlist, the locally cached copy is shown at once and the server copy
        // is then fetched. When no cached row exists, the fields stay empty until
        // loadPlaylistDetails returns.
        if (playlistId != 0) {
            reloadPlaylist();

            if (playlist != null) {
                // update the name
                nameEditText.setText(playlist.realmGet$title());

                // update the image
                String photoUrl = MediaList.getMediaListSafe(playlist.realmGet$media())
                        .getThumbnailUrl();

                Glide.with(photoView).load(photoUrl).into(photoView);

                // Copies the Realm list's elements into the plain list, so the adapter is not
                // handed the Realm list itself.
                workouts.addAll(playlist.realmGet$workouts());
            }

            // load the details
            loadPlaylistDetails();
        }

        // Opening a workout is a no-op here. Removal passes the workout's stored position field,
        // not its adapter index, which is why saveWorkoutOrder keeps that field in step with the
        // display order.
        workoutAdapter = new PlaylistWorkoutAdapter(new PlaylistWorkoutAdapter.PlaylistWorkoutListener() {
            @Override
            public void onWorkoutOpen(PlaylistWorkout playlistWorkout) {
            }

            @Override
            public void onWorkoutRemove(PlaylistWorkout playlistWorkout) {
                removeWorkout(playlistWorkout, playlistWorkout.realmGet$position());
            }
        });

        workoutAdapter.setData(workouts);
        workoutRecyclerView.setAdapter(workoutAdapter);

        // add drag and drop support
        new GestureManager.Builder(workoutRecyclerView)
                .setLongPressDragEnabled(true)
                .setSwipeEnabled(false)
                .setDragFlags(3)
                .build();

        workoutAdapter.setDataChangeListener(new GestureAdapter.OnDataChangeListener<PlaylistWorkout>() {
            @Override
            public void onItemRemoved(PlaylistWorkout item, int adapterPosition, int swipeDirection) {
                // noop
            }

            @Override
            public void onItemReorder(PlaylistWorkout item, int fromPosition, int toPosition) {
                // A drag that ends where it started changes nothing, so no order call is sent.
                if (fromPosition == toPosition) return;
                // The whole current adapter list is sent, not only the moved item.
                saveWorkoutOrder();
            }
        });

        // Sets the initial visibility: with no cached workouts (or a new playlist) the empty text
        // shows until details arrive.
        updateEmptyState();
    }

    @Override
    public void finish() {
        // The keyboard is hidden before the activity goes away so it does not stay on the screen
        // underneath.
        AppUtils.hideKeyboard(nameEditText);
        super.finish();
        this.overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 is the request code used by openPhotoPicker.
        if (requestCode == 100) {
            // this is a result for photo
            if (resultCode == Activity.RESULT_OK) {

                // Each step is null-checked, so a missing intent, extras bundle or
                // composed_image_path key leaves the path null and the result is ignored.
                Bundle extras = (data != null) ? data.getExtras() : null;
                String composedImagePath = (extras != null) ? extras.getString("composed_image_path") : null;

                // its a photo, show it and upload it
                if (composedImagePath != null) {
                    photoPath = composedImagePath;

                    // Caching is bypassed so the view reads the file's current contents, rather
                    // than a cached decode of an earlier image stored at the same path.
                    Glide.with(this)
                            .load(new File(photoPath))
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(photoView);

                    // save the changes...
                    savePlaylistPhoto();
                }
            }
        }
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onMoreClicked(View view) {
        showOptionsDialog();
    }

    /**
     * Hides the soft keyboard for the whole activity and drops focus from the name field.
     */
    private void clearNameFocus() {
        AppUtils.hideKeyboardOnUiThread(EditPlaylistInfoActivity.this);
        nameEditText.clearFocus();
    }

    /**
     * Tapping the label focuses the field and brings up the keyboard, since initial focus was
     * cleared in onCreate.
     */
    private void onNameClicked(View v) {
        nameEditText.requestFocus();
        showKeyboard(nameEditText);
    }

    private void onPhotoClicked(View v) {
        openPhotoPicker();
    }

    private void onAddPhotoClicked(View v) {
        openPhotoPicker();
    }

    /**
     * IME_NULL is included so an Enter key press that reports no action also saves. A save happens
     * only for a trimmed, non-empty name that differs from the stored title; with no cached
     * playlist, any non-empty name is saved. For example, "  Legs " with stored title "Legs" is
     * skipped. Returning false leaves the event unconsumed, so the framework's default handling of
     * the action still runs.
     */
    private boolean onNameEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            String name = nameEditText.getText().toString().trim();

            if (!name.isEmpty() && (playlist == null || !name.equals(playlist.realmGet$title()))) {
                // save the current playlist
                savePlaylistName(name);
            }
        }

        return false;
    }

    /**
     * Sends CreatePlaylistCall with the title and the current id. The success branch handles both
     * cases: id 0 (a new playlist with a server-assigned id) and an existing id (a rename). Both
     * branches store the full WorkoutPlaylist and its simple form.
     */
    private void savePlaylistName(String newName) {
        showProgress();

        ApiClient
                .getInstance(getApplicationContext())
                .executeCallAsync(
                        new CreatePlaylistCall(getApplicationContext())
                                .setTitle(newName)
                                .setPlaylistId(playlistId),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                // Cast on the callback thread; the lambda below only reads the
                                // result.
                                CreatePlaylistCall communityCall = (CreatePlaylistCall) call;

                                // The two runOnUiThread posts run in order on the main thread, so
                                // progress is hidden only after the Realm write and reload have
                                // finished.
                                runOnUiThread(() -> {
                                    // save to realm as well
                                    Realm realm = Realm.getDefaultInstance();
                                    try (realm) {
                                        realm.executeTransaction((r) -> {
                                            // New playlist: the id returned by the server becomes
                                            // this screen's id. A fresh row is built from the
                                            // title, the session's user id, the current time and,
                                            // when a user object is available, the user's media.
                                            if (playlistId == 0) {
                                                playlistId = communityCall.getPlaylistId();
                                                WorkoutPlaylist p = new WorkoutPlaylist();
                                                p.realmSet$id(playlistId);
                                                p.realmSet$title(newName);
                                                p.realmSet$userId(UserSessionManager.getInstance(getApplicationContext()).getUserId());
                                                // The timestamp is stored in this text format, and
                                                // loadPlaylistDetails later sends it back as
                                                // modifiedAt.
                                                p.realmSet$modifiedAt(DateUtils2.format(new Date(), "yyyy-MM-dd HH:mm:ss"));

                                                if (UserSessionManager.getInstance(getApplicationContext()).getUser() != null) {
                                                    p.realmSet$userMedia(UserSessionManager.getInstance(getApplicationContext()).getUser().realmGet$media());
                                                }

                                                r.insertOrUpdate(p);
                                                r.insertOrUpdate(p.toWorkoutPlaylistSimple());
                                            } else {
                                                if (playlist != null) {
                                                    WorkoutPlaylist p = new WorkoutPlaylist();
                                                    p.realmSet$id(playlistId);
                                                    p.realmSet$title(newName);
                                                    p.realmSet$lengthInSeconds(playlist.realmGet$lengthInSeconds());
                                                    p.realmSet$position(playlist.realmGet$position());
                                                    p.realmSet$userMedia(playlist.realmGet$userMedia());
                                                    p.realmSet$userId(playlist.realmGet$userId());
                                                    p.realmSet$media(playlist.realmGet$media());
                                                    p.realmSet$modifiedAt(DateUtils2.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
                                                    // The workout list is taken from the managed row, so
                                                    // the existing entries and their order are kept.
                                                    p.realmSet$workouts(playlist.realmGet$workouts());

                                                    r.insertOrUpdate(p);
                                                    r.insertOrUpdate(p.toWorkoutPlaylistSimple());
                                                }
                                            }
                                        });
                                    }

                                    // reload the playlist
                                    reloadPlaylist();
                                });

                                runOnUiThread(() -> {
                                    hideProgress();
                                });
                            }

                            @Override
                            public void onFailure(ApiCallBase call, int ecode, String emsg, ApiError apiError) {
                                AppUtils.assertSilently(false);
                                logError("API call failed (" + call.getClass() + "): " + emsg);

                                // Progress and the error display are moved to the UI thread,
                                // because the callback's thread is not assumed to be the main one.
                                runOnUiThread(() -> {
                                    hideProgress();
                                    ApiErrorHandler.handleError(EditPlaylistInfoActivity.this, apiError);
                                });
                            }
                        }
                );
    }

    /**
     * Sends the adapter's list in its current display order. On success, each workout's position
     * is renumbered 1-based in that order and the playlist's Realm list is rebuilt to match. For
     * example, dragging the third of three items to the top gives it position 1 and shifts the
     * others to 2 and 3.
     */
    private void saveWorkoutOrder() {
        showProgress();

        ApiClient
                .getInstance(getApplicationContext())
                .executeCallAsync(
                        new ChangePlaylistOrderCall(getApplicationContext())
                                .setPlaylistId(playlistId)
                                .setWorkouts(workoutAdapter.getData()),
                        new ApiCallback() {
                            @Override
                            @SuppressLint("NotifyDataSetChanged")
                            public void onSuccess(ApiCallBase call) {
                                // Progress is hidden first, then the local copy is updated;
                                // nothing is stored when there is no cached playlist.
                                runOnUiThread(() -> {
                                    // save to realm as well
                                    hideProgress();

                                    Realm realm = Realm.getDefaultInstance();
                                    try (realm) {
                                        realm.executeTransaction((r) -> {
                                            if (playlist != null) {
                                                // The position writes happen inside the transaction
                                                // because the list items are Realm objects. These
                                                // are the positions removeWorkout later sends to the
                                                // server.
                                                for (int n = 0; n < workoutAdapter.getItemCount(); n++) {
                                                    PlaylistWorkout w = workoutAdapter.getData().get(n);
                                                    w.realmSet$position(n + 1);
                                                }
                                                playlist.realmSet$modifiedAt(DateUtils2.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
                                                // Clearing before addAll makes the stored list order
                                                // equal the adapter order instead of appending
                                                // duplicates.
                                                playlist.realmGet$workouts().clear();
                                                playlist.realmGet$workouts().addAll(workoutAdapter.getData());
                                                // The simple form is not rewritten here, unlike in
                                                // the rename, photo and remove paths.
                                                r.insertOrUpdate(playlist);
                                            }
                                        });
                                    }
                                });
                            }

                            @Override
                            public void onFailure(ApiCallBase call, int ecode, String emsg, ApiError apiError) {
                                AppUtils.assertSilently(false);
                                logError("API call failed (" + call.getClass() + "): " + emsg);

                                runOnUiThread(() -> {
                                    hideProgress();
                                    ApiErrorHandler.handleError(EditPlaylistInfoActivity.this, apiError);
                                });
                            }
                        }
                );
    }

    /**
     * Opens the shared image picker. Its result comes back to onActivityResult under request code
     * 100, carrying the cropped file path in composed_image_path.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(getApplicationContext(), ImageCustomMealPickerActivity.class);
        intent.putExtra("title", getString(R.string.msg_title_photo));
        intent.putExtra("is_create", false);
        intent.putExtra("aspect_ratio", 1.7761905F);
        intent.putExtra("config_key", "blog");

        startActivityForResult(intent, 100);
    }

    /**
     * Forces the soft keyboard open through InputMethodManager.
     */
    private void showKeyboard(View pView) {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Re-queries the default Realm by playlistId and sets the field to null when no row matches.
     * Callers read playlist right after calling this, so it must run after any write they depend
     * on.
     */
    private void reloadPlaylist() {
        // reload
        Realm realm = Realm.getDefaultInstance();
        playlist = realm
                .where(WorkoutPlaylist.class)
                .equalTo("id", playlistId)
                .findFirst();
    }

    /**
     * Reuses a generic options layout: the divider and edit rows are hidden, leaving only delete
     * and cancel. The transparent background and full-screen size let the layout draw its own
     * dimmed area.
     */
    private void showOptionsDialog() {
        final Dialog d = new Dialog(this);

        Window window = d.getWindow();

        if (null != window) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }

        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        d.setContentView(R.layout.dialog_friends_options);

        TextView editTv = d.findViewById(R.id.tv_fr_opt_message);
        TextView deleteTv = d.findViewById(R.id.tv_fr_opt_remove);
        TextView cancelTv = d.findViewById(R.id.tv_fr_opt_cancel);
        View dividerView = d.findViewById(R.id.divider);

        dividerView.setVisibility(View.GONE);

        editTv.setVisibility(View.GONE);

        cancelTv.setOnClickListener((View v) -> {
            d.dismiss();
        });

        editTv.setText(R.string.wtrint_edit);
        deleteTv.setText(R.string.message_delete);

        deleteTv.setOnClickListener(v -> onDeleteClicked(d, v));

        d.show();

        // The size is applied after show(), once the dialog's window has been set up with its
        // content.
        if (null != window) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Asks for confirmation first. Choice 0 starts the delete, and any choice closes the options
     * dialog.
     */
    private void onDeleteClicked(final Dialog d, View v) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(EditPlaylistInfoActivity.this,
                getString(R.string.dialog_remove_friend_title),
                getString(R.string.msg_confirm_delete_playlist),
                (which) -> {
                    if (which == 0) {
                        deletePlaylist();
                    }
                    d.dismiss();
                }
        );

        alertDialogBuilder.show();
    }

    /**
     * Deletes on the server. On success it removes the full row and every simple row with this id
     * from Realm, sends a local "CompletePlaylist" broadcast for listening screens, and closes the
     * activity. The broadcast and finish happen even when there was no cached playlist.
     */
    private void deletePlaylist() {
        showProgress();

        ApiClient
                .getInstance(getApplicationContext())
                .executeCallAsync(
                        new DeletePlaylistCall(getApplicationContext())
                                .setPlaylistId(playlistId),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                // delete the playlist from realm
                                runOnUiThread(() -> {
                                    try (Realm realm = Realm.getDefaultInstance()) {
                                        if (playlist != null) {
                                            realm.executeTransaction((r) -> {
                                                // The managed playlist is deleted inside the same
                                                // transaction as the simple rows, so both forms
                                                // disappear together.
                                                playlist.deleteFromRealm();
                                                r.where(WorkoutPlaylistSimple.class)
                                                        .equalTo("id", playlistId)
                                                        .findAll()
                                                        .deleteAllFromRealm();
                                            });
                                        }

                                        // notify that the playlist changed
                                        LocalBroadcastManager
                                                .getInstance(getApplicationContext())
                                                .sendBroadcast(new Intent("CompletePlaylist"));

                                    }

                                    finish();
                                });
                            }

                            @Override
                            public void onFailure(ApiCallBase call, int ecode, String emsg, ApiError apiError) {
                                AppUtils.assertSilently(false);
                                logError("API call failed (" + call.getClass() + "): " + emsg);

                                runOnUiThread(() -> {
                                    hideProgress();
                                    ApiErrorHandler.handleError(EditPlaylistInfoActivity.this, apiError);
                                });
                            }
                        }
                );
    }

    /**
     * Sends the playlist id, the workout's stored position and its id. On success the stored
     * length is reduced by the workout's length, clamped at zero (600 minus 900 gives 0, not
     * -300). The workout is then dropped from the Realm list and from the adapter, and the
     * timestamp is bumped.
     */
    private void removeWorkout(PlaylistWorkout playlistWorkout, int position) {
        showProgress();

        ApiClient
                .getInstance(getApplicationContext())
                .executeCallAsync(
                        new RemoveWorkoutFromPlaylistCall(getApplicationContext())
                                .setPlaylistId(playlistId)
                                .setPosition(position)
                                .setWorkoutId(playlistWorkout.realmGet$id()),
                        new ApiCallback() {
                            @SuppressLint("NotifyDataSetChanged")
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                runOnUiThread(() -> {
                                    // save to realm as well
                                    hideProgress();

                                    try (Realm realm = Realm.getDefaultInstance()) {
                                        if (playlist != null) {
                                            realm.executeTransaction((r) -> {
                                                // recalc the length for this playlist
                                                playlist.realmSet$lengthInSeconds(playlist.realmGet$lengthInSeconds() - playlistWorkout.realmGet$lengthInSeconds());
                                                if (playlist.realmGet$lengthInSeconds() < 0) {
                                                    playlist.realmSet$lengthInSeconds(0);
                                                }
                                                // Removal from the Realm list matches this object,
                                                // so it works because the adapter items came from
                                                // this playlist's list.
                                                playlist.realmGet$workouts().remove(playlistWorkout);
                                                playlist.realmSet$modifiedAt(DateUtils2.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
                                                r.insertOrUpdate(playlist);
                                                r.insertOrUpdate(playlist.toWorkoutPlaylistSimple());
                                            });
                                        }
                                    }

                                    workoutAdapter.getData().remove(playlistWorkout);
                                    workoutAdapter.notifyDataSetChanged(); // to reset the positions

                                    // update the empty view
                                    updateEmptyState();
                                });
                            }

                            @Override
                            public void onFailure(ApiCallBase call, int ecode, String emsg, ApiError apiError) {
                                AppUtils.assertSilently(false);
                                logError("API call failed (" + call.getClass() + "): " + emsg);

                                runOnUiThread(() -> {
                                    hideProgress();
                                    ApiErrorHandler.handleError(EditPlaylistInfoActivity.this, apiError);
                                });
                            }
                        }
                );
    }

    /**
     * Uploads the file at photoPath. The response carries the stored media and, for a playlist
     * that did not exist yet, its new id. The local row is then created or overwritten with that
     * media.
     */
    private void savePlaylistPhoto() {
        showProgress();

        ApiClient
                .getInstance(getApplicationContext())
                .executeCallAsync(
                        new UploadPlaylistImageCall(getApplicationContext())
                                .setPlaylistId(playlistId)
                                .setImagePath(photoPath),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                // The media is read on the callback thread before moving to the UI
                                // thread, so the lambda only uses the captured value.
                                final MediaList img = ((UploadPlaylistImageCall) call).getMedia();

                                runOnUiThread(() -> {
                                    // save to realm as well
                                    Realm realm = Realm.getDefaultInstance();
                                    try (realm) {
                                        realm.executeTransaction((r) -> {
                                            // New playlist: the row gets its id, the session's
                                            // user, a timestamp and the media, but no title,
                                            // because none has been saved yet.
                                            if (playlistId == 0) {
                                                playlistId = ((UploadPlaylistImageCall) call).getPlaylistId();
                                                WorkoutPlaylist p = new WorkoutPlaylist();
                                                p.realmSet$id(playlistId);
                                                p.realmSet$userId(UserSessionManager.getInstance(getApplicationContext()).getUserId());

                                                if (UserSessionManager.getInstance(getApplicationContext()).getUser() != null) {
                                                    p.realmSet$userMedia(UserSessionManager.getInstance(getApplicationContext()).getUser().realmGet$media());
                                                }

                                                p.realmSet$modifiedAt(DateUtils2.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
                                                p.realmSet$media(img);

                                                r.insertOrUpdate(p);
                                                r.insertOrUpdate(p.toWorkoutPlaylistSimple());
                                            } else {
                                                // copy the stored playlist with the new image
                                                WorkoutPlaylist currentPlaylist = r.where(WorkoutPlaylist.class)
                                                        .equalTo("id", playlistId)
                                                        .findFirst();

                                                // The guard tests the field, not the fresh query
                                                // result, so both come from the same stored row only
                                                // while the field is up to date.
                                                if (playlist != null) {
                                                    WorkoutPlaylist p = new WorkoutPlaylist();
                                                    p.realmSet$id(playlistId);
                                                    p.realmSet$title(currentPlaylist.realmGet$title());
                                                    p.realmSet$lengthInSeconds(currentPlaylist.realmGet$lengthInSeconds());
                                                    p.realmSet$position(currentPlaylist.realmGet$position());
                                                    p.realmSet$userMedia(currentPlaylist.realmGet$userMedia());
                                                    p.realmSet$userId(currentPlaylist.realmGet$userId());
                                                    p.realmSet$modifiedAt(currentPlaylist.realmGet$modifiedAt());
                                                    p.realmSet$media(img);
                                                    p.realmSet$workouts(currentPlaylist.realmGet$workouts());

                                                    r.insertOrUpdate(p);
                                                    r.insertOrUpdate(p.toWorkoutPlaylistSimple());
                                                }
                                            }
                                        });
                                    }

                                    // reload the playlist
                                    reloadPlaylist();
                                    // Progress is hidden only after the reload, so the screen
                                    // state matches storage when the indicator goes away.
                                    hideProgress();
                                });
                            }

                            @Override
                            public void onFailure(ApiCallBase call, int ecode, String emsg, ApiError apiError) {
                                AppUtils.assertSilently(false);
                                logError("API call failed (" + call.getClass() + "): " + emsg);

                                runOnUiThread(() -> {
                                    hideProgress();
                                    ApiErrorHandler.handleError(EditPlaylistInfoActivity.this, apiError);
                                });
                            }
                        }
                );
    }

    /**
     * Fetches the server copy, sending the stored modifiedAt (null when nothing is cached) along
     * with the id. The result is handed to showPlaylistDetails on the UI thread.
     */
    private void loadPlaylistDetails() {
        showProgress();

        ApiClient
                .getInstance(getApplicationContext())
                .executeCallAsync(new GetPlaylistDetailCall(getApplicationContext())
                                .setPlaylistId(playlistId)
                                .setModifiedAt((playlist == null) ? null : playlist.realmGet$modifiedAt())
                        , new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                GetPlaylistDetailCall sCall = (GetPlaylistDetailCall) call;

                                final WorkoutPlaylist p = sCall.getPlaylist();

                                runOnUiThread(() -> showPlaylistDetails(p));
                            }

                            @Override
                            public void onFailure(ApiCallBase call, int ecode, String emsg, ApiError apiError) {
                                AppUtils.assertSilently(false);
                                logError("Could not complete API call: " + call.getClass() + "Error: " + emsg + " (" + ecode + ")");

                                runOnUiThread(() -> {
                                    hideProgress();
                                    ApiErrorHandler.handleError(EditPlaylistInfoActivity.this, apiError);
                                });
                            }
                        }
                );
    }

    /**
     * A null result only clears progress and leaves the cached values on screen. Otherwise the
     * server copy is stored, re-read, and the name, image and workout list are refreshed from the
     * stored row.
     */
    private void showPlaylistDetails(WorkoutPlaylist p) {
        hideProgress();

        if (p != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((r) -> {
                    // insertOrUpdate replaces the cached row with the same id, so the server copy
                    // wins over local edits that are not yet synced.
                    realm.insertOrUpdate(p);
                });
            }

            // reload the playlist
            reloadPlaylist();

            // show the details
            nameEditText.setText(playlist.realmGet$title());

            // update the image
            String photoUrl = MediaList.getMediaListSafe(playlist.realmGet$media())
                    .getThumbnailUrl();

            Glide.with(photoView).load(photoUrl).into(photoView);

            // Cleared first because onCreate may already have filled the list from the cache, and
            // adding again would duplicate every workout.
            workouts.clear();
            workouts.addAll(playlist.realmGet$workouts());
            workoutAdapter.setData(workouts);
            updateEmptyState();
        }
    }

    /**
     * Shows the list when the adapter has at least one item and the empty text otherwise. It reads
     * the adapter's count, not the workouts list, so it must run after the adapter's data has been
     * updated.
     */
    private void updateEmptyState() {
        boolean empty = workoutAdapter.getItemCount() <= 0;

        if (!empty) {
            workoutRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            workoutRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
