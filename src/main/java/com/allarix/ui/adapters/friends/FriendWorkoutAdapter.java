/*
 * Binds a live Realm collection of friend workout entries into rows, each showing the friend's
 * avatar, name and username, how long ago the entry was created, a message built from the workout
 * title, and an optional workout image. The base adapter is built with automatic updates, so Realm
 * change notifications refresh the list, and stable ids taken from each entry's id let
 * RecyclerView match rows across those updates. setContext must be called before the first layout,
 * because inflation, time formatting, string lookups and Glide all read that field. Taps on the
 * workout image and on the avatar area are sent to a listener along with the entry bound to that
 * row.
 */
package com.allarix.ui.adapters.friends;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.friends.UserFriendWorkout;
import com.allarix.models.friends.UserFriendWorkoutType;
import com.allarix.models.generic.MediaList;
import com.allarix.utils.FocusCropTransformation;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class FriendWorkoutAdapter extends RealmRecyclerViewAdapter<UserFriendWorkout, FriendWorkoutAdapter.FriendWorkoutViewHolder> {

    private Context context;
    private FriendWorkoutListener listener;

    /**
     * The second argument turns on automatic updates. setHasStableIds must run before the adapter
     * gets observers, because RecyclerView throws an IllegalStateException if it is called after
     * that.
     */
    public FriendWorkoutAdapter(OrderedRealmCollection<UserFriendWorkout> data) {
        super(data, true);
        setHasStableIds(true);
    }

    /**
     * When no listener is set, taps on the workout image do nothing; the same holds for row taps
     * below.
     */
    private void onWorkoutImageClick(UserFriendWorkout model, View view) {
        if (listener != null) {
            listener.onWorkoutImageClicked(model);
        }
    }

    private void onWorkoutRowClick(UserFriendWorkout model, View view) {
        if (listener != null) {
            listener.onWorkoutSelected(model);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FriendWorkoutViewHolder holder, int position) {
        // getItem can return null, and the check below treats that case as a row with nothing to
        // bind.
        UserFriendWorkout model = getItem(position);

        if (model != null) {
            // createdAt is formatted relative to now, and the label is made visible and filled
            // only when the result is non-empty.
            String dateAgo = AppUtils.formatTimeAgoShort(context, model.realmGet$createdAt());

            if (!StringUtils2.isNullOrEmpty(dateAgo)) {
                holder.dateAgoView.setVisibility(View.VISIBLE);
                holder.dateAgoView.setText(dateAgo);
            }

            // The name, username, fire-icon layout and avatar are all set only when the entry has
            // a friend relation.
            if (model.realmGet$friend() != null) {
                if (!StringUtils2.isNullOrEmpty(model.realmGet$friend().realmGet$name())) {
                    holder.nameView.setText(model.realmGet$friend().realmGet$name());
                    holder.nameView.setVisibility(View.VISIBLE);
                } else {
                    holder.nameView.setVisibility(View.GONE);
                }

                if (!StringUtils2.isNullOrEmpty(model.realmGet$friend().realmGet$username())) {
                    // Unlike the chat adapter, there is no space after the "@"; for example, "sam"
                    // is shown as "@sam".
                    holder.usernameView.setText("@".concat(model.realmGet$friend().realmGet$username()));
                }

                // disable the fire icon
                holder.fireIcon.setVisibility(View.GONE);

                // When the icon is visible and the friend has no name, the icon is sized at 20dp
                // with a 5dp gap and placed next to the username at the top of the parent.
                if (holder.fireIcon.getVisibility() == View.VISIBLE
                        && StringUtils2.isNullOrEmpty(model.realmGet$friend().realmGet$name())

                ) {
                    // applyDimension converts dp to pixels using the screen density; for example,
                    // at density 3.0, 5dp becomes 15px and 20dp becomes 60px, and the int casts
                    // below truncate any fraction.
                    float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
                    float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

                    LanguageContext languageContext = LanguageContext.getInstance(context);

                    // For Arabic, the icon goes LEFT_OF the username with an end margin, which
                    // mirrors the RIGHT_OF placement with a start margin used for other languages.
                    if (languageContext.isArabic()) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.setMarginEnd((int) margin);
                        params.height = (int) size;
                        params.width = (int) size;
                        params.addRule(RelativeLayout.LEFT_OF, holder.usernameView.getId());
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        holder.fireIcon.setLayoutParams(params);
                    } else {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.setMarginStart((int) margin);
                        params.height = (int) size;
                        params.width = (int) size;
                        params.addRule(RelativeLayout.RIGHT_OF, holder.usernameView.getId());
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        holder.fireIcon.setLayoutParams(params);
                    }
                }

                String defaultImageUrl = MediaList.getMediaListSafe(model.realmGet$friend().realmGet$media()).getDefaultImageUrl();

                // When the URL is empty, Glide is not called, so the avatar view keeps what it
                // showed before.
                if (!StringUtils2.isNullOrEmpty(defaultImageUrl)) {
                    Glide.with(context)
                            .load(defaultImageUrl)
                            .placeholder(R.mipmap.profile_placeholder)
                            .transform(new FocusCropTransformation(context, 0f, 0f))
                            .into(holder.userImage);
                }
            }

            if (model.realmGet$workout() != null) {
                if (!StringUtils2.isNullOrEmpty(model.realmGet$workout().realmGet$title())) {
                    // Workout-program entries use the program-day string with two arguments, the
                    // day number and then the title; for example, day 3 of "Core" passes "3" and
                    // "Core". Other types fill in only the title.
                    if (model.realmGet$type().getEnum() == UserFriendWorkoutType.WorkoutProgram) {
                        holder.messageView.setText(
                                String.format(context.getString(R.string.friend_workout_completed_workout_program_day),
                                        String.valueOf(model.realmGet$workout().realmGet$programDay()),
                                        model.realmGet$workout().realmGet$title()));
                    } else {
                        holder.messageView.setText(
                                String.format(context.getString(R.string.friend_workout_completed), model.realmGet$workout().realmGet$title()));
                    }
                }

                if (model.realmGet$workout().realmGet$media() != null) {
                    // The image is loaded with a thumbnail request at 10% of full size and a crop
                    // focus of 0.5, 0.5, where the avatars use 0, 0.
                    String imageUrl = MediaList.getMediaListSafe(model.realmGet$workout().realmGet$media()).getThumbnailOrNewUrl();

                    if (!StringUtils2.isNullOrEmpty(imageUrl)) {
                        holder.workoutImage.setVisibility(View.VISIBLE);

                        Glide.with(context)
                                .load(imageUrl)
                                .thumbnail(0.1f)
                                .transform(new FocusCropTransformation(context, 0.5f, 0.5f))
                                .into(holder.workoutImage);
                    }

                    // The listener is reassigned on every bind with this bound model, so a
                    // recycled row reports the entry it currently shows.
                    holder.workoutImage.setOnClickListener(view -> onWorkoutImageClick(model, view));
                }

                // Row taps are wired only when the entry has a workout.
                holder.userImageLayout.setOnClickListener(view -> onWorkoutRowClick(model, view));
            }
        }
    }

    @NonNull
    @Override
    public FriendWorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The stored context is used here, not the parent's, so setContext must already have been
        // called.
        View v = LayoutInflater
                .from(context)
                .inflate(R.layout.cell_edit_friend_workout, parent, false);
        return new FriendWorkoutViewHolder(v);
    }

    class FriendWorkoutViewHolder extends RecyclerView.ViewHolder {
        ImageView userImage;
        ImageView workoutImage;
        ImageView fireIcon;

        TextView nameView;
        TextView usernameView;
        TextView messageView;
        TextView dateAgoView;
        RelativeLayout userImageLayout;

        private FriendWorkoutViewHolder(View itemView) {
            super(itemView);
            userImage = (ImageView) itemView.findViewById(R.id.iv_user);
            workoutImage = (ImageView) itemView.findViewById(R.id.iv_workout);
            fireIcon = (ImageView) itemView.findViewById(R.id.iv_fire);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            usernameView = (TextView) itemView.findViewById(R.id.tv_username);
            messageView = (TextView) itemView.findViewById(R.id.tv_message);
            dateAgoView = (TextView) itemView.findViewById(R.id.tv_date_ago);
            userImageLayout = (RelativeLayout) itemView.findViewById(R.id.rl_user_image);
        }
    }

    public void setContext(Context mContext) {
        this.context = mContext;
    }

    public void setListener(FriendWorkoutListener listener) {
        this.listener = listener;
    }

    /**
     * Ids come from each entry's Realm id, so two entries with the same id would make RecyclerView
     * confuse their rows.
     */
    @Override
    public long getItemId(int index) {
        return getItem(index).realmGet$id();
    }

    /**
     * Both callbacks receive the Realm object that was bound to the tapped row.
     */
    public interface FriendWorkoutListener {
        void onWorkoutSelected(UserFriendWorkout model);

        void onWorkoutImageClicked(UserFriendWorkout model);
    }
}
