/*
 * Lists recent program activity, one row per entry, showing the user's avatar, name, handle,
 * completed day count and a relative time. The list reference is kept as passed to the
 * constructor. Rows are bound straight from that list. A click looks the entry up by the holder's
 * layout position before calling the optional listener.
 */
package com.allarix.ui.adapters.training.programs;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.generic.MediaList;
import com.allarix.models.workout_programs.RecentWorkoutProgram;
import com.allarix.utils.AppUtils;

import java.util.List;

public class RecentWorkoutProgramAdapter extends RecyclerView.Adapter<RecentWorkoutProgramAdapter.RecentProgramViewHolder> {

    /**
     * Kept as given, so outside changes to this list need a notify call before they appear.
     */
    private List<RecentWorkoutProgram> programs;
    private OnProgramClickListener listener;

    public RecentWorkoutProgramAdapter(List<RecentWorkoutProgram> programs) {
        this.programs = programs;
    }

    public void setListener(OnProgramClickListener listener) {
        this.listener = listener;
    }

    public interface OnProgramClickListener{
        void onProgramClick(RecentWorkoutProgram program);
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list yield zero; otherwise the count is the list's size.
        return programs != null && programs.size() > 0 ? programs.size() : 0;
    }

    @NonNull
    @Override
    public RecentProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_program_log, parent, false);
        return new RecentProgramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecentProgramViewHolder holder, int position) {
        final RecentWorkoutProgram model = programs.get(position);
        // Rows whose model is null or reports isValid false are not bound.
        if (model != null && model.isValid()) {
            String newImageUrl = MediaList.getMediaListSafe(model.realmGet$user().realmGet$media()).getThumbnailOrNewUrl();
            // Tying the Glide request to the avatar view links it to that view's lifecycle. The
            // placeholder shows while the image loads.
            Glide.with(holder.avatar)
                    .load(newImageUrl)
                    .placeholder(R.mipmap.profile_placeholder)
                    .into(holder.avatar);
            holder.name.setText(model.realmGet$user().realmGet$name());
            // The name view is collapsed when the name is null or empty.
            if (TextUtils.isEmpty(model.realmGet$user().realmGet$name())) {
                holder.name.setVisibility(View.GONE);
            } else {
                holder.name.setVisibility(View.VISIBLE);
            }
            // A null username shows as "@null", since string concatenation takes the text of the argument.
            holder.username.setText("@" + model.realmGet$user().realmGet$username());
            // The day count is passed as a string argument to the completed_n_days format
            // resource.
            String daysCompleted = holder.itemView.getContext().getString(R.string.completed_n_days, String.valueOf(model.realmGet$dayCompleted()));
            holder.completedDay.setText(daysCompleted);

            // The stored date is rebuilt from its milliseconds and formatted as chat-style
            // relative text, using the locale from LanguageContext.
            String timeAgo = AppUtils.formatChatDate(
                    holder.itemView.getContext(),
                    AppUtils.dateFromMillis(model.realmGet$date().getTime()),
                    LanguageContext.getInstance(holder.itemView.getContext()).getLocale());

            holder.time.setText(timeAgo);
        }
    }

    public class RecentProgramViewHolder extends RecyclerView.ViewHolder{
        ImageView avatar;
        TextView name;
        TextView username;
        TextView completedDay;
        TextView time;

        private RecentProgramViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_user);
            name = itemView.findViewById(R.id.tv_name);
            username = itemView.findViewById(R.id.tv_username);
            completedDay = itemView.findViewById(R.id.tv_completed_day);
            time = itemView.findViewById(R.id.tv_time);

            // The listener is attached once per holder rather than per bind, so the row must be
            // looked up at click time.
            itemView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            // NO_POSITION is -1. The check stops a holder that is being laid out or removed from
            // indexing the list with it.
            if (listener!= null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onProgramClick(programs.get(getLayoutPosition()));
            }
        }
    }
}
