/*
 * Shows sample recipes from a Realm collection that the adapter keeps updated, using each recipe's
 * id as a stable item id. setContext has to be called before any cells are created, because the
 * constructor takes no context, and inflation, Glide and binding all use it. Each bind puts the
 * recipe title into the description view and the meal type text into the title view, then loads
 * the thumbnail.
 */
package com.allarix.ui.adapters.food.recipes;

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
import com.allarix.models.recipes.SampleRecipe;
import com.allarix.utils.FocusCropTransformation;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class SampleRecipeAdapter extends RealmRecyclerViewAdapter<SampleRecipe, SampleRecipeAdapter.SampleRecipeViewHolder> {

    private Context context;
    private SampleSelectionListener listener;

    public SampleRecipeAdapter(OrderedRealmCollection<SampleRecipe> data) {
        // Passing true turns on automatic updates from Realm changes for this adapter; stable ids
        // work together with getItemId below.
        super(data, true);
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(@NonNull SampleRecipeViewHolder holder, int position) {
        SampleRecipe recipe = getItem(position);

        // A null item leaves the recycled cell as it was.
        if (recipe != null) {
            holder.descriptionText.setText(recipe.realmGet$title());
            holder.titleText.setText(recipe.realmGet$mealTypeText());

            String coverImageUrl = MediaList.getMediaListSafe(recipe.realmGet$media()).getThumbnailUrl();

            // thumbnail(0.1f) makes Glide show a tenth-size version first while the full image
            // loads; the focus crop applies to the loaded image.
            Glide.with(context).load(coverImageUrl)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(context, 0f, 0f)).into(holder.thumbnail);
        }
    }

    @NonNull
    @Override
    public SampleRecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_samplerecipe, parent, false);
        return new SampleRecipeViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(SampleSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Reads the id without a null check, so it relies on getItem returning a recipe for every
        // valid position.
        return getItem(position).realmGet$id();
    }

    private interface SampleSelectionListener {
        void onSampleSelected(String value);
    }

    class SampleRecipeViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView descriptionText, titleText;
        LinearLayout rootLayout;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private SampleRecipeViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.iv_mldt_smplrcp);
            descriptionText = itemView.findViewById(R.id.tv_mldt_smplrcpdesc);
            titleText = itemView.findViewById(R.id.tv_mldt_smplrcptitle);
            rootLayout = itemView.findViewById(R.id.ll_root_smplrcp);
        }
    }
}
