/*
 * Shows a plain list of meal-program day items as cells with a picture, rounded calories and a
 * one-decimal quantity badge, and reports a tapped cell's item to an optional listener. The list
 * given to the constructor is held as is, so whoever changes it must notify the adapter. Binding
 * reads each item fresh, and a click looks the item up again by the holder's current layout
 * position.
 */
package com.allarix.ui.adapters.food;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.UserMealProgramDayItem;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.List;

public class MealProgramDayAdapter extends RecyclerView.Adapter<MealProgramDayAdapter.DayItemViewHolder> {

    List<UserMealProgramDayItem> items;
    OnItemClickListener listener;

    public MealProgramDayAdapter(@NonNull List<UserMealProgramDayItem> items, @Nullable OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public UserMealProgramDayItem getItem(int index) {
        return items.get(index);
    }

    @Override
    public void onBindViewHolder(@NonNull DayItemViewHolder holder, int i) {

        UserMealProgramDayItem item = items.get(i);

        // Binding happens only while the item reports isValid(); otherwise the cell's views are
        // left untouched.
        if (item.isValid()) {
            // The large recipe thumbnail is preferred, and when its URL is empty the plain
            // thumbnail URL is used instead.
            String cellMedia = MediaList.getMediaListSafe(item.realmGet$media()).getRecipeLargeThumbNailUrl();

            if (StringUtils2.isEmpty(cellMedia)) cellMedia = MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl();

            Glide.with(holder.imageView).load(cellMedia).into(holder.imageView);
            String suffix = holder.itemView.getContext().getString(R.string.kcal_without_value);
            // Calories are rounded to a whole number before formatting, then joined with a space
            // and the kcal suffix string.
            holder.caloriesText.setText(AppUtils.formatNumberDefault(Math.round(item.realmGet$calories())).concat(" ").concat(suffix));

            double ingredientsCount = item.realmGet$ingredientsCount();

            // A zero or NaN count is shown as 1 rather than left blank or as NaN.
            if (ingredientsCount == 0 || Double.valueOf(ingredientsCount).isNaN())
                ingredientsCount = 1.0d;

            // Rounds to one decimal, e.g. 2.34 becomes 23.4, Math.round gives 23, and 23 / 10f
            // gives 2.3.
            double ceiledQty = Math.round((ingredientsCount * 10d)) / 10f;
            holder.quantityText.setText(AppUtils.formatDecimal((float) ceiledQty, 1));
        }
    }

    @NonNull
    @Override
    public DayItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cell_meal_program_day_item, viewGroup, false);
        return new DayItemViewHolder(view);
    }

    class DayItemViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        ImageView imageView;
        TextView caloriesText;
        TextView quantityText;

        public DayItemViewHolder(@NonNull View itemView) {
            super(itemView);

            caloriesText = itemView.findViewById(R.id.tv_cal_consumed);
            quantityText = itemView.findViewById(R.id.tv_qty);
            // Every item in this list uses the same badge look, so visibility and the dark grey
            // background are set once per holder instead of per bind.
            quantityText.setVisibility(View.VISIBLE);
            quantityText.setBackgroundResource(R.drawable.bg_crect_dark_grey);

            imageView = itemView.findViewById(R.id.iv_meallog_item);

            itemView.setOnClickListener(view -> DayItemViewHolder.this.onCellClick(view));
        }

        private void onCellClick(View view) {
            // A click during a layout change can see NO_POSITION and is dropped; otherwise the
            // item is read from the list at the layout position.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION)
                listener.onItemSelected(items.get(getLayoutPosition()));
        }
    }

    public interface OnItemClickListener {
        void onItemSelected(UserMealProgramDayItem item);
    }
}
