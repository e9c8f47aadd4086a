/*
 * Shows one card per program day with a day label, calorie text, recipe count and a horizontal
 * strip of recipe images fed by a nested ProgramImageAdapter. Browseable days are drawn at full
 * strength with a details button. Other days are faded under an overlay and may show a completed
 * icon. The details button always ends in the listener's onDayClicked with the day's week, day
 * number and browseable flag, and so does a tap on the card of a completed day. The context given
 * to the constructor is used for inflation, strings and the nested adapter.
 */
package com.allarix.ui.adapters.food.programs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.user.UserProgramDay;

import java.util.ArrayList;

public class ProgramDayAdapter2 extends
        RecyclerView.Adapter<ProgramDayAdapter2.ProgramDayViewHolder> {
    private ProgramDayClickListener listener;
    private Context context;
    private ArrayList<UserProgramDay> days;

    public ProgramDayAdapter2(Context context, ArrayList<UserProgramDay> days) {
        this.context = context;
        this.days = days;
    }

    private void onProgramDayClick(ProgramDayViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition can be NO_POSITION during layout changes; such taps are ignored.
        if (position == RecyclerView.NO_POSITION) return;
        // The list is indexed directly, so it must still match what the RecyclerView shows. The
        // adapter does not observe changes to the list.
        UserProgramDay day = days.get(position);

        if (listener != null)
            listener.onDayClicked(day.realmGet$week(), day.realmGet$day(), day.realmGet$isBrowseable());
    }

    private static void onCompletedDayClick(UserProgramDay day, ProgramDayViewHolder holder, View v) {
        // Routes a card tap through the details button's click handler. performClick runs the
        // button's listener even when the button is GONE, so completed, non-browseable days still
        // report a click. Taps on days that are not completed do nothing.
        if (day.realmGet$isCompleted())
            holder.seeDetailsButton.performClick();
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramDayViewHolder holder, int position) {
        UserProgramDay day = days.get(position);

        if (day != null) {
            // The day string and the number are joined with no separator, so any space must be
            // part of the string resource.
            holder.dayNumberText.setText(context.getString(R.string.mywkout_day) +
                    day.realmGet$day());
            holder.caloriesText.setText(day.realmGet$caloriesBurnedText());
            // With 4 items the text is "4", then the empty_place string, then the recipes word.
            holder.recipesCountText.setText(
                    day.getTotalItems() + context.getString(R.string.empty_place) +
            context.getString(R.string.mealplan_recipes));
            // A new layout manager and image adapter are set on every bind, so a recycled card
            // always shows the items of the day it is now bound to.
            holder.recipesList.setLayoutManager(new LinearLayoutManager(context,
                    RecyclerView.HORIZONTAL, false));
            ProgramImageAdapter adapter = new ProgramImageAdapter(day.realmGet$items());
            adapter.setContext(context);
            holder.recipesList.setAdapter(adapter);

            // Each view changed in one branch is reset in the other, because holders are reused
            // between browseable and faded days. completedIcon is hidden for browseable days and,
            // otherwise, shown only for completed ones.
            if (day.realmGet$isBrowseable()) {
                holder.seeDetailsButton.setVisibility(View.VISIBLE);
                holder.alphaOverlay.setVisibility(View.GONE);
                holder.completedIcon.setVisibility(View.GONE);
                holder.recipesCountText.setAlpha(1f);
                holder.dayNumberText.setAlpha(1f);
                holder.caloriesText.setAlpha(1f);
                holder.recipesList.setAlpha(1f);
            } else {
                holder.seeDetailsButton.setVisibility(View.GONE);
                holder.alphaOverlay.setVisibility(View.VISIBLE);
                holder.recipesCountText.setAlpha(0.5f);
                holder.dayNumberText.setAlpha(0.5f);
                holder.caloriesText.setAlpha(0.5f);
                holder.recipesList.setAlpha(0.5f);
                holder.completedIcon.setVisibility(day.realmGet$isCompleted() ? View.VISIBLE :
                        View.GONE);
            }

            holder.seeDetailsButton.setOnClickListener(v -> onProgramDayClick(holder, v));
            holder.rootLayout.setOnClickListener(v -> onCompletedDayClick(day, holder, v));
        }
    }

    @NonNull
    @Override
    public ProgramDayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.cell_mplan_day, parent, false);

        return new ProgramDayViewHolder(v);
    }

    public void setListener(ProgramDayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public interface ProgramDayClickListener {
        void onDayClicked(int week, int day, boolean isBrowseable);
    }

    class ProgramDayViewHolder extends RecyclerView.ViewHolder {
        TextView dayNumberText;
        TextView caloriesText;
        TextView recipesCountText;
        ImageView completedIcon;
        Button seeDetailsButton;
        RecyclerView recipesList;
        LinearLayout alphaOverlay;
        LinearLayout rootLayout;

        private ProgramDayViewHolder(View itemView) {
            super(itemView);

            dayNumberText = itemView.findViewById(R.id.tv_mmpln_dayno);
            caloriesText = itemView.findViewById(R.id.tv_mmpln_calval);
            recipesCountText = itemView.findViewById(R.id.tv_mmpln_recipnos);
            completedIcon = itemView.findViewById(R.id.iv_prog_completed);
            seeDetailsButton = itemView.findViewById(R.id.btn_rcpseedet);
            recipesList = itemView.findViewById(R.id.rc_rcpimg);
            alphaOverlay = itemView.findViewById(R.id.ll_mmpln_alpha);
            rootLayout = itemView.findViewById(R.id.ll_mmpln_root);
        }
    }
}
