/*
 * Shows a horizontal row of round user thumbnails, one for each recent workout program, followed
 * by one trailing "more" cell. The program list is kept by reference from the constructor.
 * getItemCount adds one to its size, so the last position stands for the "more" cell. Both binding
 * and the click handler branch on whether a position is below the list size. A click on a program
 * cell passes that program to the listener, and a click on the trailing cell passes null.
 */
package com.allarix.ui.adapters.training.workouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.workout_programs.RecentWorkoutProgram;

import java.util.List;

public class RecentProgramFriendsAdapter extends RecyclerView.Adapter<RecentProgramFriendsAdapter.FriendViewHolder> {

    // Member variables.
    private List<RecentWorkoutProgram> programs;
    /**
     * Used for inflating cells and as the Glide context while binding; set by the constructor and
     * replaced by setContext.
     */
    private Context context;
    /**
     * Stays null until setListener is called, and clicks are ignored while it is null.
     */
    private ProgramClickListener listener;

    @NonNull
    @Override
    public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so setContext affects cells
        // created afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_user_friend_image, parent, false);
        return new FriendViewHolder(view);
    }

    public RecentProgramFriendsAdapter(Context context, List<RecentWorkoutProgram> programs) {
        // Save the recent program list for later reference.
        this.programs = programs;
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(ProgramClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra cell for the "more" item at the end.
        return programs.size() + 1;
    }

    /**
     * Position must be below programs.size(), or List.remove throws. With 3 programs (4 cells),
     * removing position 1 leaves 2 programs, and positions 1 and 2 are rebound, the "more" cell
     * now being position 2.
     */
    public void removeItem(int position) {
        programs.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, programs.size());
    }

    @Override
    public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {

        // With 2 programs, positions 0 and 1 show thumbnails and position 2 shows the more image.
        if (position >= programs.size()) {
            // Show more if at end of the list
            holder.moreImage.setVisibility(View.VISIBLE);
            holder.userImage.setVisibility(View.GONE);
        } else {
            // Show program
            holder.moreImage.setVisibility(View.GONE);
            holder.userImage.setVisibility(View.VISIBLE);

            RecentWorkoutProgram program = programs.get(position);

            // An invalid Realm object returns after the visibility switch, so the image view keeps
            // whatever it last showed.
            if (!program.isValid()) return;

            // Starts empty so that a missing user, media or thumbnail still gives Glide a non-null
            // model.
            String userPhotoUrl = "";
            // Try to show the user's thumbnail if it exists.
            if (program.realmGet$user() != null && program.realmGet$user().realmGet$media() != null && program.realmGet$user().realmGet$media().getThumbnailUrl() != null) {
                userPhotoUrl = program.realmGet$user().realmGet$media().getThumbnailUrl();
            }

            // circleCrop gives the round avatar, and the placeholder shows while loading.
            Glide.with(context)
                    .load(userPhotoUrl)
                    .placeholder(R.mipmap.profile_placeholder)
                    .circleCrop()
                    .into(holder.userImage);
        }
    }

    class FriendViewHolder extends RecyclerView.ViewHolder {

        ImageView userImage;
        ImageView moreImage;

        private FriendViewHolder(View itemView) {
            super(itemView);

            // Get the views by id and save them for later reference.
            userImage = itemView.findViewById(R.id.iv_user);
            moreImage = itemView.findViewById(R.id.iv_more);


            // Setup on click listener.
            itemView.setOnClickListener(view -> {
                onItemClicked(view);
            });
        }

        private void onItemClicked(View view) {
            // Layout position is read at click time, so a recycled holder reports the cell it
            // currently shows.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                if (getLayoutPosition() < programs.size()) {
                    listener.onProgramSelected(programs.get(getLayoutPosition()));
                } else {
                    // Null tells the listener that the trailing "more" cell was tapped.
                    listener.onProgramSelected(null);
                }
            }
        }
    }

    /**
     * The argument is a program, or null for the "more" cell.
     */
    public interface ProgramClickListener {
        void onProgramSelected(RecentWorkoutProgram program);
    }
}
