/*
 * Shows one row per group member's stats: avatar, points, steps and weight change. Each value
 * comes from either the 7-day or the 30-day fields, depending on the selected period. setPeriod
 * switches the period and rebinds every row. Avatar taps are passed, with their position, to the
 * PositionCallback given at construction.
 */
package com.allarix.ui.adapters.group;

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
import com.allarix.models.group.GroupUserStat;
import com.allarix.utils.AppUtils;
import com.allarix.utils.PositionCallback;

import java.util.List;

public class GroupUserStatsAdapter extends RecyclerView.Adapter<GroupUserStatsAdapter.StatsViewHolder> {

    public enum Period {
        WEEK,
        MONTH
    }

    private List<GroupUserStat> stats;
    /**
     * Defaults to WEEK, so the 7-day fields show until setPeriod is called.
     */
    private Period period = Period.WEEK;
    private PositionCallback<GroupUserStat> listener;

    public GroupUserStatsAdapter(List<GroupUserStat> items, PositionCallback<GroupUserStat> listener) {
        this.stats = items;
        this.listener = listener;
    }

    /**
     * Rebinds every row because every visible number depends on the period.
     */
    public void setPeriod(Period period) {
        this.period = period;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stats.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StatsViewHolder holder, int position) {

        GroupUserStat userGroup = stats.get(position);
        // The last row hides its divider. The else branch restores the divider because a recycled
        // holder that was last may be reused higher up the list.
        if(position == getItemCount() -1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        String image = userGroup.media != null ? userGroup.media.getThumbnailUrl() : null;
        // With no thumbnail, any pending Glide load is cleared before the placeholder is set, so a
        // late load from a recycled row cannot overwrite it.
        if(image == null) {
            Glide.with(holder.avatar).clear(holder.avatar);
            holder.avatar.setImageResource(R.mipmap.profile_placeholder);
        } else {
            Glide.with(holder.avatar).load(image).placeholder(R.mipmap.profile_placeholder).into(holder.avatar);
        }
        // Weight losses are shown as an absolute value with a trailing minus for the language-specific layout.
        if(period == Period.WEEK) {
            holder.pointsView.setText(AppUtils.formatNumber(userGroup.realmGet$points7()));
            holder.stepsView.setText(AppUtils.formatNumber(userGroup.realmGet$steps7()));
            // A zero change shows as plain "0" with no unit. Positive changes, and every change
            // outside Arabic, are formatted as is with the unit. A negative change in Arabic shows
            // its absolute value followed by "- "; for example, -1.5 becomes the formatted 1.5,
            // then "- ", then the unit.
            if(userGroup.realmGet$weightChange7() != 0d) {
                if(userGroup.realmGet$weightChange7()  > 0 || !LanguageContext.getInstance(holder.itemView.getContext()).isArabic()) {
                    holder.weightView.setText(AppUtils.formatNumber(userGroup.realmGet$weightChange7()) + " " + holder.itemView.getContext().getString(R.string.weight_kg2));
                } else {
                    holder.weightView.setText(AppUtils.formatNumber(Math.abs(userGroup.realmGet$weightChange7())) + "- " + holder.itemView.getContext().getString(R.string.weight_kg2));
                }
            } else {
                holder.weightView.setText("0");
            }
        } else {
            holder.pointsView.setText(AppUtils.formatNumber(userGroup.realmGet$points30()));
            holder.stepsView.setText(AppUtils.formatNumber(userGroup.realmGet$steps30()));
            // The same rules as the weekly branch, applied to the 30-day change.
            if(userGroup.realmGet$weightChange30() != 0d) {
                if(userGroup.realmGet$weightChange30()  > 0 || !LanguageContext.getInstance(holder.itemView.getContext()).isArabic()) {
                    holder.weightView.setText(AppUtils.formatNumber(userGroup.realmGet$weightChange30()) + " " + holder.itemView.getContext().getString(R.string.weight_kg2));
                } else {
                    holder.weightView.setText(AppUtils.formatNumber(Math.abs(userGroup.realmGet$weightChange30())) + "- " + holder.itemView.getContext().getString(R.string.weight_kg2));
                }
            } else {
                holder.weightView.setText("0");
            }
        }
    }

    @NonNull
    @Override
    public StatsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StatsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_group_user_stats, parent, false));
    }

    class StatsViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView pointsView;
        TextView stepsView;
        TextView weightView;
        View divider;

        public StatsViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.imv_user_avatar);
            pointsView = view.findViewById(R.id.tv_points);
            stepsView = view.findViewById(R.id.tv_steps);
            weightView = view.findViewById(R.id.tv_weight);
            divider = view.findViewById(R.id.divider);
            avatar.setOnClickListener(this::onAvatarClick);
        }

        /**
         * Reports the stat at the tapped layout position together with that position.
         */
        private void onAvatarClick(View view) {
            int position = getLayoutPosition();
            if(listener != null && position != RecyclerView.NO_POSITION) {
                // An empty list passes null; a tap while the holder has no layout position is
                // ignored.
                listener.accept(stats.size() > 0 ? stats.get(position) : null, position);
            }
        }
    }
}
