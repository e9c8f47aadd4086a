/*
 * Shows recommended programs as cover-only cards, reusing the profile program card layout with its
 * lock icon and progress area hidden. The host sets the context, the program list and the click
 * listener. Binding loads each cover through a focus-crop transform and forwards card taps with
 * the bound program. None of the setters notify the RecyclerView, so the caller refreshes it.
 */
package com.allarix.ui.adapters.training.programs;

import android.content.Context;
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
import com.allarix.models.generic.MediaList;
import com.allarix.models.workout_programs.RecommendedProgram;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;

import java.util.List;

public class RecommendedProgramAdapter extends RecyclerView.Adapter<RecommendedProgramAdapter.RecommendedProgramViewHolder>{

    private List<RecommendedProgram> programs;
    /**
     * Used for inflation, Glide loads and the screen-size calculation, so it must be set before
     * views are created.
     */
    private Context context;
    private OnProgramClickListener listener;

    public RecommendedProgramAdapter(Context context) {
        this.context = context;
    }

    public void setContext(Context context){
        this.context = context;
    }

    public void setListener(OnProgramClickListener listener){
        this.listener = listener;
    }

    public void setPrograms(List<RecommendedProgram> programs){
        this.programs = programs;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return programs != null && programs.size() > 0 ? programs.size() : 0;
    }

    @NonNull
    @Override
    public RecommendedProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_profile_workout_program, parent, false);
        return new RecommendedProgramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendedProgramViewHolder holder, int position) {
        final RecommendedProgram model  = programs.get(position);
        if ( model != null){
            String newImageUrl = MediaList.getMediaListSafe(model.realmGet$media()).getThumbnailOrNewUrl();
            // The cover passes through FocusCropTransformation before display, with a 10%-scale
            // preview shown first.
            Glide.with(context)
                    .load(newImageUrl)
                    .transform(new FocusCropTransformation(context, 0, 0))
                    .thumbnail(0.1f)
                    .into(holder.thumbnail);

            // The lambda captures the program bound at this position, and that program is what the
            // listener receives.
            holder.layout.setOnClickListener(v -> onProgramClicked(model, v));
        }
    }

    public class RecommendedProgramViewHolder extends RecyclerView.ViewHolder{

        ImageView thumbnail;
        RelativeLayout layout;
        RelativeLayout workoutData;
        ImageView lockIcon;
        TextView startDay;

        private RecommendedProgramViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img_workout_program);

            lockIcon = itemView.findViewById(R.id.img_lock);
            // The lock icon and, below, the progress area from the shared layout are hidden once
            // per holder. As a result, start-day text never shows in this list.
            lockIcon.setVisibility(View.GONE);

            layout = itemView.findViewById(R.id.layout_workout_program);
            workoutData = itemView.findViewById(R.id.rl_workout_data);
            workoutData.setVisibility(View.GONE);
            startDay = itemView.findViewById(R.id.tv_start_day);

            // Half the screen width minus a fixed margin, at a 16:9 ratio
            int screenWidth = AppUtils.getScreenSize(context)[0]/2 - 200;
            // Integer division happens before the Double wrap, so a width of 340 gives a height of
            // 3060 / 16 = 191.
            int vHeight = Double.valueOf((screenWidth * 9)/16).intValue();

            ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
            params.width = screenWidth;
            params.height = vHeight;
            thumbnail.setLayoutParams(params);
        }
    }

    /**
     * The view argument is unused, and with no listener the tap does nothing.
     */
    private void onProgramClicked(RecommendedProgram program, View view){
        if (listener != null){
            listener.onProgramClick(program);
        }
    }

    public interface OnProgramClickListener{
        void onProgramClick(RecommendedProgram program);
    }
}
