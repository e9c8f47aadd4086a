/*
 * Binds friends' workout activity into rows of the cell_edit_friend_workout layout. A row holds
 * the friend's avatar, name and @username, a short time-ago label, a message built from the
 * workout title with the time appended in smaller grey text, and an optional workout thumbnail.
 * onBindViewHolder reads an entry only when it is non-null and isValid() returns true. It fills
 * the friend part only when a friend is present and the workout part only when a workout is
 * present. Taps on the workout image call onWorkoutImageClick and taps on the avatar container
 * call onFriendClick, both on the listener from setListener. The whole bind sits inside a catch of
 * Throwable.
 */
package com.allarix.ui.adapters.community;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;

public class FriendWorkoutAdapter extends RecyclerView.Adapter<FriendWorkoutAdapter.FriendWorkoutViewHolder> {
    public interface FriendWorkoutListener {
        void onWorkoutImageClick(UserFriendWorkout friendWorkout);

        void onFriendClick(UserFriendWorkout friendWorkout);
    }

    //region declarations
    private Context context;
    /**
     * Kept by reference and may be null, which getItemCount treats as an empty list.
     */
    private ArrayList<UserFriendWorkout> workouts;
    private FriendWorkoutListener listener;
    //endregion

    //region constructor
    public FriendWorkoutAdapter(Context context, ArrayList<UserFriendWorkout> workouts) {
        this.context = context;
        this.workouts = workouts;
    }
    //endregion


    //region view holder
    class FriendWorkoutViewHolder extends RecyclerView.ViewHolder {

        //region declarations
        ImageView friendAvatar;
        ImageView workoutImage;
        ImageView fireIcon;
        TextView name;
        TextView username;
        TextView message;
        TextView dateAgo;

        /**
         * Tap target for the friend; its listener is set only when the entry has a workout.
         */
        RelativeLayout avatarContainer;
        //endregion

        //region constructor
        private FriendWorkoutViewHolder(View view) {
            super(view);

            friendAvatar = view.findViewById(R.id.iv_user);
            workoutImage = view.findViewById(R.id.iv_workout);
            fireIcon = view.findViewById(R.id.iv_fire);

            name = view.findViewById(R.id.tv_name);
            username = view.findViewById(R.id.tv_username);
            message = view.findViewById(R.id.tv_message);
            dateAgo = view.findViewById(R.id.tv_date_ago);
            avatarContainer = view.findViewById(R.id.rl_user_image);
        }
        //endregion
    }
    //endregion

    //region actions
    private void onWorkoutImageTap(UserFriendWorkout friendWorkout, View v) {
        // Each tap handler forwards the entry whose bind set it and does nothing while no listener
        // is set.
        if (listener != null) {
            listener.onWorkoutImageClick(friendWorkout);
        }
    }

    private void onFriendTap(UserFriendWorkout friendWorkout, View v) {
        if (listener != null) {
            listener.onFriendClick(friendWorkout);
        }
    }
    //endregion

    //region interface
    public void setListener(FriendWorkoutListener listener) {
        this.listener = listener;
    }
    //endregion

    //region overridden methods
    @Override
    public void onBindViewHolder(@NonNull FriendWorkoutViewHolder holder, int position) {
        // A null entry, or one whose isValid() returns false, skips binding, and the holder keeps
        // the previous row's content.
        UserFriendWorkout friendWorkout = workouts.get(position);

        if (friendWorkout != null) {
            // A Throwable thrown anywhere in the bind is caught here and not rethrown, so the row
            // keeps whatever was set before the failure.
            try {
                if (friendWorkout.isValid()) {
                    // Computed once and used twice: as the dateAgo view's text and as the grey
                    // suffix of the message.
                    String dateAgo = AppUtils.formatTimeAgoShort(context, friendWorkout.realmGet$createdAt());

                    // An empty label leaves the view's previous text in place.
                    if (!StringUtils2.isEmpty(dateAgo)) {
                        holder.dateAgo.setText(dateAgo);
                    }

                    if (friendWorkout.realmGet$friend() != null) {
                        if (!StringUtils2.isEmpty(friendWorkout.realmGet$friend().realmGet$name())) {
                            holder.name.setText(friendWorkout.realmGet$friend().realmGet$name());
                            holder.name.setVisibility(View.VISIBLE);
                        } else {
                            holder.name.setVisibility(View.GONE);
                        }

                        if (!StringUtils2.isEmpty(friendWorkout.realmGet$friend().realmGet$username())) {
                            String username = "@" + friendWorkout.realmGet$friend().realmGet$username();
                            holder.username.setText(username);
                        } else {
                            // With no username the handle is cleared, so a recycled row shows no
                            // earlier friend's handle.
                            holder.username.setText("");
                        }

                        // The fire icon is hidden for every row that has a friend.
                        holder.fireIcon.setVisibility(View.GONE);

                        if (holder.fireIcon.getVisibility() == View.VISIBLE && StringUtils2.isEmpty(friendWorkout.realmGet$friend().realmGet$name())) {
                            float marginInDp = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    5,
                                    context.getResources().getDisplayMetrics());

                            float sizeInDp = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    20,
                                    context.getResources().getDisplayMetrics());

                            if (LanguageContext.getInstance(context).isArabic()) {
                                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                param.setMarginEnd((int) marginInDp);
                                param.height = (int) sizeInDp;
                                param.width = (int) sizeInDp;
                                param.addRule(RelativeLayout.LEFT_OF, holder.username.getId());
                                param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                holder.fireIcon.setLayoutParams(param);
                            } else {
                                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                param.setMarginStart((int) marginInDp);
                                param.height = (int) sizeInDp;
                                param.width = (int) sizeInDp;
                                param.addRule(RelativeLayout.RIGHT_OF, holder.username.getId());
                                param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                holder.fireIcon.setLayoutParams(param);
                            }
                        }

                        // The friend's avatar uses the default image url of the friend's media
                        // list.
                        String imageUrl = MediaList.getMediaListSafe(friendWorkout.realmGet$friend().realmGet$media()).getDefaultImageUrl();

                        if (!StringUtils2.isEmpty(imageUrl)) {
                            Glide.with(context)
                                    .load(imageUrl)
                                    .placeholder(R.mipmap.profile_placeholder)
                                    .transform(new FocusCropTransformation(context, 0f, 0f))
                                    .into(holder.friendAvatar);
                        } else {
                            // Clearing cancels a load that may still be running for this recycled
                            // view before the placeholder is set, so an old image cannot replace
                            // it.
                            Glide.with(context).clear(holder.friendAvatar);
                            holder.friendAvatar.setImageResource(R.mipmap.profile_placeholder);
                        }
                    }

                    if (friendWorkout.realmGet$workout() != null) {
                        // The message is assembled as a styled text: the title sentence, a
                        // separator, then the date.
                        SpannableStringBuilder text = new SpannableStringBuilder();

                        if (!StringUtils2.isEmpty(friendWorkout.realmGet$workout().realmGet$title())) {
                            // Only a Workout type formats the title alone. Any other type,
                            // including a null type, uses the program-day string, with the day
                            // number as the first argument and the title as the second.
                            if (friendWorkout.realmGet$type() != null &&
                                    friendWorkout.realmGet$type().getEnum() == UserFriendWorkoutType.Workout) {
                                text.append(String.format(context.getString(R.string.friend_workout_completed), friendWorkout.realmGet$workout().realmGet$title()));
                            } else {
                                text.append(String.format(context.getString(R.string.friend_workout_completed_workout_program_day),
                                        String.valueOf(friendWorkout.realmGet$workout().realmGet$programDay()),
                                        friendWorkout.realmGet$workout().realmGet$title()));
                            }
                        }


                        // Two spaces separate the sentence from the date and are added only when
                        // there is a sentence, so an entry without a title starts directly with
                        // the date.
                        if (text.length() > 0) {
                            text.append("  ");
                        }

                        if (!StringUtils2.isEmpty(dateAgo)) {
                            // The spans cover the whole date on a separate builder, so appending
                            // it to text carries the grey colour and size over without touching
                            // the title part.
                            SpannableStringBuilder spanDateAgo = new SpannableStringBuilder(dateAgo);

                            spanDateAgo.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey)), 0, spanDateAgo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            // AbsoluteSizeSpan with a single int argument takes pixels, which is
                            // why the 10 dp size is converted first.
                            spanDateAgo.setSpan(new AbsoluteSizeSpan((int) AppUtils.dpToPx(context, 10)), 0, spanDateAgo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.append(spanDateAgo);
                        }


                        holder.message.setText(text);

                        // Missing media hides the workout image. Media whose square thumbnail url
                        // is empty leaves the image's visibility and content as they were, yet
                        // still gets the tap listener.
                        if (friendWorkout.realmGet$workout().realmGet$media() == null) {
                            holder.workoutImage.setVisibility(View.GONE);
                        } else {
                            String imageUrl = MediaList.getMediaListSafe(friendWorkout.realmGet$workout().realmGet$media()).getSquareThumbnailUrl();

                            if (!StringUtils2.isEmpty(imageUrl)) {
                                holder.workoutImage.setVisibility(View.VISIBLE);

                                // thumbnail(0.1f) first shows the image at a tenth of its size
                                // while the full one loads.
                                Glide.with(context)
                                        .load(imageUrl)
                                        .thumbnail(0.1f)
                                        .transform(new FocusCropTransformation(context, 0.5f, 0.5f))
                                        .into(holder.workoutImage);
                            }

                            holder.workoutImage.setOnClickListener(v -> onWorkoutImageTap(friendWorkout, v));
                        }

                        // Set on every bind that has a workout, capturing this entry so a recycled
                        // row reports the friend it now shows.
                        holder.avatarContainer.setOnClickListener(v -> onFriendTap(friendWorkout, v));
                    }
                }
            } catch (Throwable e) {
            }
        }
    }


    @NonNull
    @Override
    public FriendWorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows are inflated with the adapter's stored context, which is the same context used for
        // strings, colours and Glide.
        LayoutInflater inflater = LayoutInflater.from(context);
        return new FriendWorkoutViewHolder(inflater.inflate(R.layout.cell_edit_friend_workout, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // Returns zero rows when the list is null.
        return workouts != null ? workouts.size() : 0;
    }
    //endregion
}
