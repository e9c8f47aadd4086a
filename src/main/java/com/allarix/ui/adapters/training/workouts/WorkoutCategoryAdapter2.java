/*
 * Shows workout categories from a live Realm collection as rows with a thumbnail, title, workout
 * count and description, and reports taps to a registered listener. The caller must pass a Context
 * through setContext before the list is displayed, because row inflation, Glide loading and the
 * count strings all read that field. Each row's stable id is the category's Realm id. A tap on a
 * row's root layout goes through notifyCategoryClicked to the OnCategoryClickListener, if one is
 * set.
 */
package com.allarix.ui.adapters.training.workouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.workouts.WorkoutCat;
import com.allarix.utils.FocusCropTransformation;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class WorkoutCategoryAdapter2 extends RealmRecyclerViewAdapter<WorkoutCat, WorkoutCategoryAdapter2.CategoryViewHolder> {

    public interface OnCategoryClickListener {
        /**
         * Receives the Realm category object that was bound to the tapped row.
         */
        void onCategorySelected(@NonNull WorkoutCat workoutCategory);
    }

    private Context context;
    private OnCategoryClickListener listener;

    public WorkoutCategoryAdapter2(OrderedRealmCollection<WorkoutCat> data) {
        // Passing true turns on auto-updating, so the adapter listens to the Realm collection and
        // refreshes its rows when the collection changes.
        super(data, true);
        this.setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {

        // getItem can return null, so the whole bind is skipped for a null row.
        WorkoutCat data = getItem(position);

        if (data != null) {

            MediaList ml = MediaList.getMediaListSafe(data.realmGet$media());

            String imageUrl = ml.getThumbnailUrl();

            // Loads a tenth-size thumbnail first, then the full image, cropped by
            // FocusCropTransformation with the arguments 0 and 0.
            Glide.with(context)
                    .load(imageUrl)
                    .thumbnail(.1f)
                    .transform(new FocusCropTransformation(context, 0, 0))
                    .into(holder.thumbnailView);

            holder.titleView.setText(data.realmGet$title());

            String nosPluralOrSingle;

            if (data.realmGet$stats() != null) {
                // A total of exactly one shows the singular string alone. Any other total, for
                // example 5, becomes "5 " followed by the plural string.
                if (data.realmGet$stats().realmGet$totalWorkouts() == 1) {
                    nosPluralOrSingle = context.getString(R.string.workout_cat_workouts_single);
                } else {
                    nosPluralOrSingle = data.realmGet$stats().realmGet$totalWorkouts() + " " + context.getString(R.string.workout_cat_workouts);
                }
            } else {
                // A null stats object gives an empty count, so a recycled row does not keep the
                // previous category's text.
                nosPluralOrSingle = "";
            }

            holder.countView.setText(nosPluralOrSingle);

            holder.descriptionView.setText(data.realmGet$description());

            // The lambda captures this row's object, so a tap reports the category that was bound
            // here.
            holder.rootView.setOnClickListener(view -> notifyCategoryClicked(data, view));

        }

    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.cell_categories_recpwkout, parent, false);

        return new CategoryViewHolder(itemView);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView countView;
        TextView descriptionView;

        ImageView thumbnailView;
        LinearLayout rootView;

        private CategoryViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_cat_rcpwkt_title);
            countView = itemView.findViewById(R.id.tv_cat_rcpwkt_nos);
            descriptionView = itemView.findViewById(R.id.tv_cat_rcpwkt_desc);
            thumbnailView = itemView.findViewById(R.id.iv_cat_rcpwkt_thumb);
            rootView = itemView.findViewById(R.id.ll_root_cat_rcpwkt);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private void notifyCategoryClicked(WorkoutCat data, View v) {

        if (listener != null) {
            listener.onCategorySelected(data);
        }
    }

    @Override
    public long getItemId(int position) {
        // Supplies the Realm id as the stable id that setHasStableIds(true) requires, so
        // RecyclerView can track rows across collection changes.
        WorkoutCat x = getItem(position);

        return x.realmGet$id();
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

}
