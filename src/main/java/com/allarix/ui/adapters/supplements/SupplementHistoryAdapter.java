/*
 * Shows supplement history records, one row each, with thumbnail, name, active or stopped status,
 * start date, last intake date, frequency and total intake count. The list and listener are given
 * to the constructor. onCreateViewHolder inflates a row whose holder builds its date formatters
 * once, and onBindViewHolder fills it from the record at that position. The edit button and the
 * row report to the listener through two private handlers that ignore taps when it is null.
 */
package com.allarix.ui.adapters.supplements;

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
import com.allarix.models.supplements.UserSupplementHistory;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class SupplementHistoryAdapter extends RecyclerView.Adapter<SupplementHistoryAdapter.HistoryViewHolder> {
    /**
     * Held by reference as passed in, so changes to the caller's list appear only after the
     * adapter is notified.
     */
    private final List<UserSupplementHistory> items;

    private OnHistoryActionListener listener;

    public interface OnHistoryActionListener {
        /**
         * Fired by a tap on the row.
         */
        void onHistoryClick(UserSupplementHistory item);

        /**
         * Fired by the row's edit button.
         */
        void onHistoryEdit(UserSupplementHistory item);

    }

    public SupplementHistoryAdapter(List<UserSupplementHistory> items, OnHistoryActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    private void onEditClicked(final UserSupplementHistory item, View v) {
        if (listener != null)
            listener.onHistoryEdit(item);
    }

    private void onItemClicked(final UserSupplementHistory item, View v) {
        if (listener != null)
            listener.onHistoryClick(item);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        final UserSupplementHistory item = items.get(position);

        // Null records and Realm records that are no longer valid are skipped before any field is
        // read.
        if (item == null || !item.isValid())
            return;

        final String cat_image = MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl();
        Glide.with(holder.thumbnail)
                .load(cat_image)
                .into(holder.thumbnail);

        // Custom entries show their own title and all others the category name; the status reads
        // active or stopped from the active flag.
        holder.title.setText(item.realmGet$isCustom() ? item.realmGet$title() : item.realmGet$catName());
        holder.status.setText(item.realmGet$isActive() ? R.string.active : R.string.stopped);

        // startedAt must not be null here. It is formatted as a two-digit day, the month
        // abbreviation in the app locale and a four-digit year.
        String startedAt = holder.dayFormat.format(item.realmGet$startedAt()) + " " + holder.monthFormat.format(item.realmGet$startedAt()) + " " + holder.yearFormat.format(item.realmGet$startedAt());
        holder.startDay.setText(startedAt);

        // With no last intake date the text is set to empty, so a recycled row does not keep an
        // earlier record's date.
        if (item.realmGet$lastTakenAt() != null) {
            String lastAt = holder.dayFormat.format(item.realmGet$lastTakenAt()) + " " + holder.monthFormat.format(item.realmGet$lastTakenAt()) + " " + holder.yearFormat.format(item.realmGet$lastTakenAt());
            holder.lastTaken.setText(lastAt);
        } else {
            holder.lastTaken.setText("");
        }

        // The active flag picks the header above the last intake date: the last-intake label for
        // active records and the stopped label otherwise. In both branches the date text is the
        // last intake date or empty.
        if (item.realmGet$isActive()) {
            if (item.realmGet$lastTakenAt() != null) {
                String lastAt = holder.dayFormat.format(item.realmGet$lastTakenAt()) + " " + holder.monthFormat.format(item.realmGet$lastTakenAt()) + " " + holder.yearFormat.format(item.realmGet$lastTakenAt());
                holder.lastTaken.setText(lastAt);
            } else {
                holder.lastTaken.setText("");
            }

            holder.lastTakenHeader.setText(R.string.last_intake);
        } else {
            if (item.realmGet$lastTakenAt() != null) {
                String lastAt2 = holder.dayFormat.format(item.realmGet$lastTakenAt()) + " " + holder.monthFormat.format(item.realmGet$lastTakenAt()) + " " + holder.yearFormat.format(item.realmGet$lastTakenAt());
                holder.lastTaken.setText(lastAt2);
            } else {
                holder.lastTaken.setText("");
            }

            holder.lastTakenHeader.setText(R.string.stopped);
        }

        // Frequency and total intake are shown as plain integers, for example 3 and 42.
        holder.frequency.setText(String.valueOf(item.realmGet$frequency()));

        holder.totalIntake.setText(String.valueOf(item.realmGet$totalTaken()));

        // Send onClick interactions to the listener if implemented
        holder.editButton.setOnClickListener(v -> onEditClicked(item, v));
        // Send onClick interactions to the listener if implemented
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));

    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_supplement_history, parent, false);

        return new HistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return items != null ? items.size() : 0;
    }


    /**
     * The History view holder
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title;
        TextView status;
        TextView startDay;
        TextView lastTakenHeader;
        TextView lastTaken;
        TextView frequency;
        TextView totalIntake;
        View editButton;

        /**
         * Created once per holder and reused on every bind. Only the month uses the
         * LanguageContext locale; day and year use English digits.
         */
        private SimpleDateFormat yearFormat;
        private SimpleDateFormat dayFormat;
        private SimpleDateFormat monthFormat;

        private HistoryViewHolder(View itemView) {
            super(itemView);

            yearFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);
            dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
            LanguageContext languageContext = LanguageContext.getInstance(itemView.getContext());
            monthFormat = new SimpleDateFormat("MMM", languageContext.getLocale());

            thumbnail = itemView.findViewById(R.id.iv_supplement);
            lastTakenHeader = itemView.findViewById(R.id.tv_last_taken_header);
            title = itemView.findViewById(R.id.tv_title);
            status = itemView.findViewById(R.id.tv_status);
            startDay = itemView.findViewById(R.id.tv_start_day);
            lastTaken = itemView.findViewById(R.id.tv_last_taken);
            frequency = itemView.findViewById(R.id.tv_frequency);
            totalIntake = itemView.findViewById(R.id.tv_total_intake);
            editButton = itemView.findViewById(R.id.tv_edit);


        }
    }
}
