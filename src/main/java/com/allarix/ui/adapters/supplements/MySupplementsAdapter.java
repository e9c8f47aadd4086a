/*
 * Binds each UserSupplement in a gesture-enabled list to a row showing its image, name, start
 * date, up to three intake time slots, a reminder icon and a not-set-today marker.
 * onCreateViewHolder inflates the row. The holder looks up its views and builds its date
 * formatters and today's weekday code once. onBindViewHolder then fills those views from the item
 * at that position in getData(). Taps on the row, the three slots and the marker go through small
 * private handlers to the listener from setListener, and are dropped while no listener is set.
 */
package com.allarix.ui.adapters.supplements;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.generic.MediaList;
import com.allarix.models.supplements.UserSupplement;
import com.thesurix.gesturerecycler.GestureAdapter;
import com.thesurix.gesturerecycler.GestureViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MySupplementsAdapter extends GestureAdapter<UserSupplement, MySupplementsAdapter.MySupplementViewHolder> {
    /**
     * Receives row and slot taps; it stays null until setListener is called, and every handler
     * checks it before calling.
     */
    private OnMySupplementActionListener listener;

    public interface OnMySupplementActionListener {
        void onSupplementClick(UserSupplement item);

        /**
         * slot is 1, 2 or 3, as sent by the three slot handlers. isSelected is the state the tap
         * asks for, which is the inverse of the slot container's current selected flag.
         */
        void onSlotToggled(UserSupplement item, int slot, boolean isSelected);
    }

    private void onItemClicked(final UserSupplement item, View v) {
        if (listener != null)
            listener.onSupplementClick(item);
    }

    /**
     * Sends the inverse of the container's selected flag, which onBindViewHolder set from the
     * taken code, so a slot shown as checked reports false. The adapter does not flip the view
     * itself, so the checkbox changes only when the row is bound again.
     */
    private void onFirstSlotToggled(final UserSupplement item, View v) {
        if (listener != null)
            listener.onSlotToggled(item, 1, !v.isSelected());
    }

    private void onSecondSlotToggled(final UserSupplement item, View v) {
        if (listener != null)
            listener.onSlotToggled(item, 2, !v.isSelected());
    }

    private void onThirdSlotToggled(final UserSupplement item, View v) {
        if (listener != null)
            listener.onSlotToggled(item, 3, !v.isSelected());
    }

    /**
     * Reached from the not-set-today marker; it sends the same onSupplementClick as a row tap, so
     * the listener cannot tell the two apart.
     */
    private void onEditClicked(final UserSupplement item, View v) {
        if (listener != null)
            listener.onSupplementClick(item);
    }

    @Override
    public void onBindViewHolder(@NonNull MySupplementViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final UserSupplement item = getData().get(position);

        // Null items and Realm objects that are no longer valid are skipped before any field is
        // read, because reading an invalid managed Realm object throws.
        if (item == null || !item.isValid())
            return;

        // getMediaListSafe gives a MediaList to read a thumbnail URL from even when the item has
        // no media; thumbnail(0.1f) makes Glide first show a copy at one tenth of the size.
        final String cat_image = MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl();

        Glide.with(holder.image)
                .load(cat_image)
                .thumbnail(0.1f)
                .into(holder.image);

        // Custom supplements show their own title; all others show their category name.
        holder.title.setText(item.realmGet$isCustom() ? item.realmGet$title() : item.realmGet$catName());

        // Set the started at date
        String started_at = item.realmGet$startedAt() == null ? "" : holder.dayFormat.format(item.realmGet$startedAt()) + " " + holder.monthFormat.format(item.realmGet$startedAt()) + " " + holder.yearFormat.format(item.realmGet$startedAt());
        // The date reads as a two-digit day, the month abbreviation in the app's language and a
        // four-digit year, separated by spaces. With no start date, the subtitle is just the
        // started label followed by a space.
        holder.subtitle.setText(holder.itemView.getContext().getString(R.string.started).concat(" ").concat(started_at));

        // Frequency slots
        holder.time2Container.setVisibility(item.realmGet$frequency() >= 2 ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the space of hidden slots so the others stay in place.
        // A frequency of 1 hides slots 2 and 3, and 2 hides only slot 3. Slot 1 is never hidden.
        holder.time3Container.setVisibility(item.realmGet$frequency() >= 3 ? View.VISIBLE : View.INVISIBLE);

        // Time texts are set for all three slots, including hidden ones.
        holder.time1.setText(item.realmGet$time1());
        holder.time2.setText(item.realmGet$time2());
        holder.time3.setText(item.realmGet$time3());

        // The slots state
        if (item.realmGet$takenCode().contains("B")) {
            // A slot counts as taken when the taken code contains its letter, in any order: B for
            // slot 1, L for slot 2, D for slot 3. For example "BD" checks slots 1 and 3. The taken
            // code must not be null. The selected flag set here is what the slot handlers invert
            // on a tap.
            holder.time1Container.setSelected(true);
            holder.time1Checkbox.setImageResource(R.drawable.ic_supplement_checkbox_checked);
        } else {
            holder.time1Container.setSelected(false);
            holder.time1Checkbox.setImageResource(R.drawable.ic_supplement_checkbox_uncheck);
        }

        if (item.realmGet$takenCode().contains("L")) {
            holder.time2Container.setSelected(true);
            holder.time2Checkbox.setImageResource(R.drawable.ic_supplement_checkbox_checked);
        } else {
            holder.time2Container.setSelected(false);
            holder.time2Checkbox.setImageResource(R.drawable.ic_supplement_checkbox_uncheck);
        }

        if (item.realmGet$takenCode().contains("D")) {
            holder.time3Container.setSelected(true);
            holder.time3Checkbox.setImageResource(R.drawable.ic_supplement_checkbox_checked);
        } else {
            holder.time3Container.setSelected(false);
            holder.time3Checkbox.setImageResource(R.drawable.ic_supplement_checkbox_uncheck);
        }

        // Notifications
        if (item.realmGet$reminder1() || item.realmGet$reminder2() || item.realmGet$reminder3()) {
            // The coloured icon shows when any of the three reminders is on; the gray one shows
            // only when all three are off.
            holder.notificationIcon.setImageResource(R.drawable.ic_supplement_notification);
        } else {
            holder.notificationIcon.setImageResource(R.drawable.ic_notification_gray);
        }

        // Send onClick interactions to the listener if implemented
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
        // Send onClick interactions to the listener if implemented
        holder.time1Container.setOnClickListener(v -> onFirstSlotToggled(item, v));
        // Send onClick interactions to the listener if implemented
        holder.time2Container.setOnClickListener(v -> onSecondSlotToggled(item, v));
        // Send onClick interactions to the listener if implemented
        holder.time3Container.setOnClickListener(v -> onThirdSlotToggled(item, v));

        // Display the not set today indicator
        if (item.realmGet$selectedDays().contains(holder.weekdayCode)) {
            // selectedDays is searched as a substring for the holder's two-letter weekday code,
            // such as "mo". When the code is found the marker is hidden; otherwise it is shown and
            // tapping it opens the supplement.
            holder.notSetToday.setVisibility(View.GONE);
        } else {
            holder.notSetToday.setVisibility(View.VISIBLE);
        }
        // Send onClick interactions to the listener if implemented
        holder.notSetToday.setOnClickListener(v -> onEditClicked(item, v));
    }

    @NonNull
    @Override
    public MySupplementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_my_supplement, parent, false);

        return new MySupplementViewHolder(view);
    }


    /**
     * Handlers read this field at tap time, so a new listener also applies to rows that are
     * already bound.
     */
    public void setListener(OnMySupplementActionListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the row's views and formatters per holder, so a bind creates no SimpleDateFormat
     * objects.
     */
    class MySupplementViewHolder extends GestureViewHolder<UserSupplement> {
        ImageView image;
        TextView title;
        TextView subtitle;
        ImageView notificationIcon;
        ImageView time1Checkbox;
        TextView time1;
        View time1Container;
        ImageView time2Checkbox;
        TextView time2;
        View time2Container;
        ImageView time3Checkbox;
        TextView time3;
        View time3Container;
        View editButton;
        TextView notSetToday;

        private SimpleDateFormat yearFormat;
        private SimpleDateFormat dayFormat;
        private SimpleDateFormat monthFormat;

        /**
         * Set once when the holder is created, so it is the weekday on which the holder was built,
         * not the weekday of each bind. For example, EE in English gives "Mon", which becomes
         * "mo".
         */
        private String weekdayCode;

        /**
         * Rows can be dragged to reorder but not swiped away.
         */
        @Override
        public boolean canDrag() {
            return true;
        }

        @Override
        public boolean canSwipe() {
            return false;
        }

        private MySupplementViewHolder(View itemView) {
            super(itemView);

            // Day and year use English digits; only the month name follows the LanguageContext
            // locale.
            yearFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);
            dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
            LanguageContext languageContext = LanguageContext.getInstance(itemView.getContext());
            monthFormat = new SimpleDateFormat("MMM", languageContext.getLocale());

            // First two lowercase letters of today's English weekday name
            weekdayCode = new SimpleDateFormat("EE", Locale.ENGLISH).format(new Date()).toLowerCase(Locale.ENGLISH).substring(0, 2);

            // Each ID must exist in cell_my_supplement, or findViewById returns null and binding
            // fails on that view.
            image = itemView.findViewById(R.id.imv_supplement_image);
            title = itemView.findViewById(R.id.tv_title);
            subtitle = itemView.findViewById(R.id.tv_sub_title);
            notificationIcon = itemView.findViewById(R.id.view_notification);
            time1Checkbox = itemView.findViewById(R.id.ic_time1_checkbox);
            time1 = itemView.findViewById(R.id.tv_time1);
            time1Container = itemView.findViewById(R.id.ll_time1);
            time2Checkbox = itemView.findViewById(R.id.ic_time2_checkbox);
            time2 = itemView.findViewById(R.id.tv_time2);
            time2Container = itemView.findViewById(R.id.ll_time2);
            time3Checkbox = itemView.findViewById(R.id.ic_time3_checkbox);
            time3 = itemView.findViewById(R.id.tv_time3);
            time3Container = itemView.findViewById(R.id.ll_time3);
            editButton = itemView.findViewById(R.id.tv_edit);
            notSetToday = itemView.findViewById(R.id.tv_not_set_today);
        }
    }

}
