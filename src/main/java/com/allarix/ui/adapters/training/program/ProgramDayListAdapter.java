/*
 * Binds each UserProgramDay to a card showing its title, workout count, preparation time, a
 * horizontal strip of item thumbnails and a strip of equipment. The start button sends a start or
 * resume request to ProgramDayActionListener, and a card tap asks to browse the day, which happens
 * only once the day has started. Touch listeners on the two nested strips turn a finished,
 * non-scrolling tap into a click on the card, so tapping a strip acts like tapping the card. The
 * context passed to the constructor is used for strings, inflation and the nested layout managers.
 */
package com.allarix.ui.adapters.training.program;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.allarix.app.context.LanguageContext;
import com.allarix.models.user.UserProgramDay;
import com.allarix.models.user.UserProgramDayItem;
import com.allarix.ui.adapters.training.programs.ProgramDayThumbnailAdapter;
import com.allarix.ui.adapters.training.workouts.EquipmentAdapter;

import io.realm.RealmList;

import java.util.ArrayList;

public class ProgramDayListAdapter extends RecyclerView.Adapter<ProgramDayListAdapter.ProgramDayListViewHolder> {

    private Context context;
    private ArrayList<UserProgramDay> days;
    private ProgramDayActionListener listener;

    public ProgramDayListAdapter(Context context, ArrayList<UserProgramDay> days) {
        this.context = context;
        this.days = days;
    }

    private void onDayActionClicked(UserProgramDay day, View view) {
        if(listener == null) return;
        // Action code 0 means the day has not started yet, and the day's items are passed along.
        // Code 1 means the day is already started, and items are passed as null.
        if(!day.realmGet$isStarted()) listener.onStartOrResumeDay(0, day.realmGet$week(), day.realmGet$day(), day.realmGet$items());
        else listener.onStartOrResumeDay(1, day.realmGet$week(), day.realmGet$day(), null);
    }

    /**
     * Taps on cards whose day has not started are ignored. isBrowseable is passed on as the
     * isEditable flag.
     */
    private void onBrowseClicked(UserProgramDay day, View view) {
        if(!day.realmGet$isStarted()) return;
        listener.onBrowseDay(day.realmGet$week(), day.realmGet$day(), day.realmGet$items(), day.realmGet$isBrowseable());
    }

    /**
     * This fires only on ACTION_UP while the list is idle, so a swipe through the strip does not
     * open the day. Returning false leaves the event to the RecyclerView, so scrolling still
     * works. performClick on the root reaches onBrowseClicked.
     */
    private static boolean onWorkoutsTouch(ProgramDayListViewHolder holder, View view, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP && ((RecyclerView) view).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            holder.rootLayout.performClick();
        }
        return false;
    }

    /**
     * This matches onWorkoutsTouch, but for the equipment strip.
     */
    private static boolean onEquipmentTouch(ProgramDayListViewHolder holder, View view, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP && ((RecyclerView) view).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            holder.rootLayout.performClick();
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ProgramDayListViewHolder holder, int position) {
        UserProgramDay day = days.get(position);
        if(day == null) return;

        day.getAllEquipment();
        int totalItems = day.getTotalItems();

        holder.title.setText(context.getString(R.string.mywkout_day).concat(" ").concat(String.valueOf(day.realmGet$day())));
        // A total of 1 uses the singular string. A total of 3 gives "3 " followed by the plural
        // string.
        holder.workoutCount.setText(totalItems == 1 ? context.getString(R.string.mywkout_wkouts_single) : totalItems + " " + context.getString(R.string.mywkout_wkouts));
        holder.duration.setText(String.valueOf(day.realmGet$preparationLengthInMinutes()).concat(" ").concat(context.getString(R.string.mywkout_min)));
        holder.equipmentTitle.setText(context.getString(R.string.mywkout_equip));

        // New nested adapters are built on every bind, so a recycled card's strips always show the
        // items and equipment of the day now bound.
        ProgramDayThumbnailAdapter thumbnailAdapter = new ProgramDayThumbnailAdapter(day.realmGet$items());
        thumbnailAdapter.setContext(context);
        holder.workoutList.setAdapter(thumbnailAdapter);
        holder.equipmentList.setAdapter(new EquipmentAdapter(context, day.getAllEquipment()));

        // The completed icon is set only in the first branch and not reset in the other. A
        // recycled cell can therefore keep icon state from an earlier day.
        if (!day.realmGet$isBrowseable()) {
            // A day that cannot be browsed is dimmed to 30% opacity and has its start button
            // hidden. The completed icon then shows whether the day was finished.
            holder.rootLayout.setAlpha(0.30F);
            holder.startButton.setVisibility(View.GONE);

            if(day.realmGet$isCompleted()) holder.completedIcon.setVisibility(View.VISIBLE);
            else holder.completedIcon.setVisibility(View.GONE);
        } else {
            holder.rootLayout.setAlpha(1F);
            holder.startButton.setVisibility(View.VISIBLE);

            // canStart is checked before isStarted. When neither flag is set, the button stays
            // visible and keeps the text from whatever it showed before.
            if(day.realmGet$canStart()) {
                holder.startButton.setText(context.getString(R.string.mywkout_start_day).concat(" ").concat(String.valueOf(day.realmGet$day())));
            } else if(day.realmGet$isStarted()) {
                holder.startButton.setText(context.getString(R.string.mywkout_end_day).concat(" ").concat(String.valueOf(day.realmGet$day())));
            }
        }

        // Both click listeners are replaced on every bind, so the day they capture always matches
        // the card's current position.
        holder.startButton.setOnClickListener(v -> onDayActionClicked(day,v));
        holder.rootLayout.setOnClickListener(v -> onBrowseClicked(day,v));

        // The holder is captured so the touch handler can click this card's root layout.
        holder.workoutList.setOnTouchListener((v,e) -> onWorkoutsTouch(holder, v, e));
        holder.equipmentList.setOnTouchListener((v,e) -> onEquipmentTouch(holder, v, e));
    }

    @NonNull
    @Override
    public ProgramDayListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cell_wkout_day, parent, false);
        return new ProgramDayListViewHolder(v);
    }

    public void setActionListener(ProgramDayActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    class ProgramDayListViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rootLayout;
        TextView title;
        TextView duration;
        TextView workoutCount;
        TextView equipmentTitle;
        RecyclerView workoutList;
        RecyclerView equipmentList;
        Button startButton;
        ImageView completedIcon;

        private ProgramDayListViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_mywkout_day);
            duration = itemView.findViewById(R.id.tv_mywkout_dur);
            workoutCount = itemView.findViewById(R.id.tv_mywkout_wkoutnos);
            equipmentTitle = itemView.findViewById(R.id.tv_mywkout_equiptitle);
            completedIcon = itemView.findViewById(R.id.iv_prog_completed);

            workoutList = itemView.findViewById(R.id.rc_mywkout_wkout);
            // The view holder is an inner class, so it uses the adapter's context to build the
            // horizontal layout managers.
            workoutList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            equipmentList = itemView.findViewById(R.id.rc_mywkout_equip);
            equipmentList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            startButton = itemView.findViewById(R.id.btn_mywkout_startday);

            rootLayout = itemView.findViewById(R.id.ll_root_mywkout);

            // Letter spacing is applied only for non-Arabic languages and on API 21 or later,
            // where TextView.setLetterSpacing is available.
            if(!LanguageContext.getInstance(context).isArabic() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                workoutCount.setLetterSpacing(0.3f);
                equipmentTitle.setLetterSpacing(0.3f);
            }
        }

    }

    public interface ProgramDayActionListener {
        /**
         * action is 0 to start, in which case items holds the day's items, or 1 to resume, in
         * which case items is null.
         */
        void onStartOrResumeDay(int action, int weekNo, int dayNo, RealmList<UserProgramDayItem> items);
        void onBrowseDay(int weekNo, int dayNo, RealmList<UserProgramDayItem> items, boolean isEditable);
    }
}
