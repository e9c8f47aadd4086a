/*
 * Shows recipe diary entries as cells with a picture, rounded calories, a one-decimal quantity
 * badge and an optional remove button. The badge's background marks whether the entry is eaten.
 * Only the remove button is wired to the listener: a tap reports that entry through
 * onDiarySelected, looked up again by the holder's layout position. The list is held as given, so
 * changes to it need the caller to notify the adapter.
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
import com.allarix.models.recipes.RecipeDiary;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.List;

public class RecipeDiaryAdapter extends RecyclerView.Adapter<RecipeDiaryAdapter.DiaryViewHolder> {

    List<RecipeDiary> diaries;
    OnDiaryClickListener listener;
    /**
     * Read at every bind to make the remove button VISIBLE or GONE, so one adapter serves lists
     * with and without removal.
     */
    boolean showRemoveButton;

    public RecipeDiaryAdapter(@NonNull List<RecipeDiary> diaries, boolean showRemoveButton, @Nullable OnDiaryClickListener listener) {
        this.diaries = diaries;
        this.listener = listener;
        this.showRemoveButton = showRemoveButton;
    }

    @Override
    public int getItemCount() {
        return diaries.size();
    }

    public RecipeDiary getDiary(int index) {
        return diaries.get(index);
    }

    @Override
    public void onBindViewHolder(@NonNull DiaryViewHolder holder, int i) {
        RecipeDiary item = diaries.get(i);

        if (item.isValid()) {
            String cellMedia = MediaList.getMediaListSafe(item.realmGet$media()).getRecipeLargeThumbNailUrl();

            if (StringUtils2.isEmpty(cellMedia)) cellMedia = MediaList.getMediaListSafe(item.realmGet$media()).getThumbnailUrl();

            Glide.with(holder.imageView).load(cellMedia).into(holder.imageView);
            String suffix = holder.itemView.getContext().getString(R.string.kcal_without_value);
            // Calories come from getDefaultCalories() and are rounded to a whole number before
            // formatting with the kcal suffix.
            holder.caloriesText.setText(AppUtils.formatNumberDefault(Math.round(item.getDefaultCalories())).concat(" ").concat(suffix));

            holder.removeButton.setVisibility(showRemoveButton ? View.VISIBLE : View.GONE);
            holder.quantityText.setVisibility(View.VISIBLE);

            double ingredientsCount = item.realmGet$ingredientsCount();

            // A zero or NaN ingredient count is shown as 1.
            if (ingredientsCount == 0 || Double.valueOf(ingredientsCount).isNaN())
                ingredientsCount = 1.0d;

            // Only an isEaten value of exactly 1 gets the gradient badge; any other value gets
            // dark grey. Both branches set a background, so a recycled cell does not keep the
            // previous entry's look.
            if (item.realmGet$isEaten() == 1) {
                holder.quantityText.setBackgroundResource(R.drawable.bg_crect_gradient);
            } else {
                holder.quantityText.setBackgroundResource(R.drawable.bg_crect_dark_grey);
            }

            // Rounds to one decimal, e.g. 1.25 becomes 12.5, Math.round gives 13, and 13 / 10f
            // gives 1.3.
            double ceiledQty = Math.round((ingredientsCount * 10d)) / 10f;

            holder.quantityText.setText(AppUtils.formatDecimal((float) ceiledQty, 1));
        }
    }

    @NonNull
    @Override
    public DiaryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cell_meallog_item, viewGroup, false);
        return new DiaryViewHolder(view);
    }

    class DiaryViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView caloriesText;
        TextView quantityText;
        View removeButton;

        public DiaryViewHolder(@NonNull View itemView) {
            super(itemView);

            caloriesText = itemView.findViewById(R.id.tv_cal_consumed);
            quantityText = itemView.findViewById(R.id.tv_qty);
            quantityText.setVisibility(View.VISIBLE);
            imageView = itemView.findViewById(R.id.iv_meallog_item);

            removeButton = itemView.findViewById(R.id.iv_meallog_meal_remove);
            // The cell itself has no click handler; only the remove button reports the entry to
            // the listener.
            removeButton.setOnClickListener(DiaryViewHolder.this::onRemoveClick);
        }

        private void onRemoveClick(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION)
                listener.onDiarySelected(diaries.get(getLayoutPosition()));
        }
    }

    public interface OnDiaryClickListener {
        void onDiarySelected(RecipeDiary diary);
    }
}
