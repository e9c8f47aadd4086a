/*
 * Shows a live Realm list of RecipeCategoryItem in the same card layout as the plain recipe list,
 * adding the recipe description. It builds the time and calorie line from a calorie text that is
 * already formatted per serving, and for Arabic it localizes the unit. Taps go to
 * RecipeCategoryListener: the lock overlay reports a locked item, the card opens the item, and the
 * favourite area requests the opposite of the state stored in AppSessionManager. Click handlers
 * look items up by adapter position at tap time, so moved rows resolve correctly. setContext must
 * be called before views are created.
 */
package com.allarix.ui.adapters.food.recipes;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeCategoryItem;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class RecipeCategoryAdapter extends RealmRecyclerViewAdapter<RecipeCategoryItem, RecipeCategoryAdapter.RecipeCategoryViewHolder> {

    private Context context;

    private RecipeCategoryListener listener;

    public RecipeCategoryAdapter(OrderedRealmCollection<RecipeCategoryItem> recipeCategoryItems) {
        // autoUpdate true refreshes rows when the underlying Realm collection changes; stable ids
        // come from each item's id.
        super(recipeCategoryItems, true);

        setHasStableIds(true);
    }

    /**
     * Gets the item captured at bind time; it is wired only to the overlay, which is visible for
     * locked items.
     */
    private void onLockedItemClick(RecipeCategoryItem item, View view) {
        if (listener != null) {
            listener.onLockedItemClicked(item);
        }
    }

    /**
     * Skips rows that are being removed (NO_POSITION) and positions with no item, then sends the
     * negation of the stored favourite flag.
     */
    private void onFavouriteClick(RecipeCategoryViewHolder hld, View v) {
        if (listener != null) {
            if (hld.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            RecipeCategoryItem item = getItem(hld.getAdapterPosition());

            if (item != null) {
                boolean isFav = AppSessionManager.getInstance(context)
                        .isRecipeFavorite(item.realmGet$id());

                listener.onFavouriteChanged(item, !isFav);
            }
        }
    }

    private void onItemClick(RecipeCategoryViewHolder hld, View v) {
        if (listener != null) {
            if (hld.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            RecipeCategoryItem item = getItem(hld.getAdapterPosition());

            if (item != null) {
                listener.onItemOpened(item);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeCategoryViewHolder holder, int position) {
        RecipeCategoryItem item = getItem(position);

        if (item != null) {
            Resources resources = context.getResources();

            holder.rootLayout.setBackground(
                    ResourcesCompat.getDrawable(resources,
                            R.drawable.bg_crect_white,
                            null));

            // Locked means paid while the user is not subscribed; the overlay and lock icon follow
            // this flag on every bind, which resets recycled cells.
            boolean isLocked = item.isPaid() && !UserSessionManager
                    .getInstance(context)
                    .isSubscribed();

            if (isLocked) {
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.rootBackground.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
                holder.rootBackground.setVisibility(View.GONE);
            }

            String coverUrl = MediaList
                    .getMediaListSafe(item.realmGet$media())
                    .getThumbnailUrl();

            Glide.with(context)
                    .load(coverUrl)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(context, 0f, 0f))
                    .into(holder.coverImage);

            holder.titleText.setText(item.realmGet$title());

            holder.rootBackground.setOnClickListener(v -> {
                onLockedItemClick(item, v);
            });

            // For Arabic, a non-empty calorie text has "Kcal" replaced with a fixed Arabic word,
            // and an empty one stays "". Other languages use the text as stored, which may be
            // null.
            String caloriesStr = "";

            if (LanguageContext.getInstance(context)
                    .isArabic()) {
                if (!StringUtils2.isNullOrEmpty(item.realmGet$totalCaloriesPerServingText())) {
                    caloriesStr = item.realmGet$totalCaloriesPerServingText()
                            .replace("Kcal", "كالوري");
                }
            } else {
                caloriesStr = item.realmGet$totalCaloriesPerServingText();
            }

            String info;
            // With calorie text "350 Kcal" and 25 minutes the line reads "25 ", the minutes
            // string, a space, then "350 Kcal". With no calorie text it ends after the minutes
            // string.
            if (!StringUtils2.isNullOrEmpty(caloriesStr)) {
                info = String.valueOf(item.realmGet$preparationLengthInMinutes())
                        .concat(" ")
                        .concat(resources.getString(R.string.rcp_list_min_serv))
                        .concat(" ")
                        .concat(caloriesStr);
            } else {
                info = String.valueOf(item.realmGet$preparationLengthInMinutes())
                        .concat(" ")
                        .concat(resources.getString(R.string.rcp_list_min_serv));
            }

            // infoText gets the recipe description, while descriptionText gets the time and
            // calorie line.
            holder.infoText.setText(item.realmGet$recipeDescription());
            holder.descriptionText.setText(info);

            holder.favLayout.setOnClickListener(v -> {
                onFavouriteClick(holder, v);
            });

            boolean isFav = AppSessionManager.getInstance(context)
                    .isRecipeFavorite(item.realmGet$id());

            holder.favIcon.setImageResource(isFav ?
                    R.mipmap.ic_favourite_selected :
                    R.mipmap.ic_favourite_unselected
            );

            holder.rootLayout.setOnClickListener(v -> {
                onItemClick(holder, v);
            });
        }
    }

    @NonNull
    @Override
    public RecipeCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same cell layout as the plain recipe list; the info view, which this adapter
        // fills, is looked up by its own id.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cell_recipe_list, parent, false);
        return new RecipeCategoryViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(RecipeCategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        //noinspection ConstantConditions
        return getItem(position).realmGet$id();
    }

    public interface RecipeCategoryListener {
        void onItemOpened(@NonNull RecipeCategoryItem item);

        void onLockedItemClicked(@NonNull RecipeCategoryItem item);

        void onFavouriteChanged(@NonNull RecipeCategoryItem item, boolean isFav);
    }

    class RecipeCategoryViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        ImageView favIcon;
        TextView titleText;
        TextView infoText;
        TextView descriptionText;
        LinearLayout rootLayout;
        LinearLayout favLayout;
        ImageView lockIcon;
        RelativeLayout rootBackground;

        private RecipeCategoryViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_rcplis_cover);
            favIcon = itemView.findViewById(R.id.iv_rcplis_fav);
            titleText = itemView.findViewById(R.id.tv_rcplis_title);
            descriptionText = itemView.findViewById(R.id.tv_rcplis_desc);
            infoText = itemView.findViewById(R.id.tv_rcplis_info);
            lockIcon = itemView.findViewById(R.id.lock_image);
            rootBackground = itemView.findViewById(R.id.root_bg_cover);
            rootBackground.setClickable(true);
            rootLayout = itemView.findViewById(R.id.ll_root_rcplist);
            favLayout = itemView.findViewById(R.id.ll_rcplis_fav);
        }
    }
}
