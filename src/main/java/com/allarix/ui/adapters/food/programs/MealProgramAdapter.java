/*
 * Shows meal programs from a live Realm collection as cover cards with week count, recipe count, a
 * trial or payment label, a status label and a "new" marker, and reports a tapped card's program
 * id to the listener given through setListener. The base adapter is built with auto-update on, so
 * changes to the Realm collection refresh the list, and stable ids come from each program's id.
 * Status flags are read from the shared AppSessionManager at bind time, and the cover height is
 * fixed once from the screen width.
 */
package com.allarix.ui.adapters.food.programs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.meal_programs.MealProgram;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class MealProgramAdapter extends RealmRecyclerViewAdapter<MealProgram, MealProgramAdapter.ProgramViewHolder> {

    /**
     * Used for strings, inflation, Glide requests and the session manager, for the whole life of
     * the adapter.
     */
    private Context context;
    private ProgramListener listener;
    /**
     * Height of every card's image area, set in the constructor as screen width divided by 1.75,
     * e.g. 1080 px gives 617.14, cast down to 617 px.
     */
    private int coverHeight;

    public MealProgramAdapter(OrderedRealmCollection<MealProgram> data, Context context) {
        super(data, true);
        // Stable ids let RecyclerView keep views tied to the same programs across Realm updates;
        // getItemId supplies them.
        setHasStableIds(true);
        this.context = context;

        int[] screenSize = AppUtils.getScreenSize(context);
        int width = screenSize[0];

        coverHeight = (int) ((double) width / 1.75d);
    }

    /**
     * Only the program's id is passed on, not the Realm object.
     */
    private void onProgramClick(MealProgram program, View view) {
        if (listener != null) {
            listener.onProgramSelected(program.realmGet$id());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramViewHolder holder, int position) {

        // A null item is skipped and the cell keeps its previous contents.
        MealProgram program = getItem(position);

        if (program != null) {
            holder.levelRecipesTitleText.setText(context.getString(R.string.cell_mealwork_recipe));
            holder.weekText.setText(String.valueOf(program.realmGet$lengthInWeeks()));

            // During an active trial the type title becomes the trial label and the type text a
            // day count: a count of exactly 1 uses the singular day string, any other count the
            // plural one, each formatted with the number.
            if (program.isTrialActive()) {
                holder.typeTitleText.setText(context.getString(R.string.trial));
                if (program.realmGet$trialNewProgramDays() == 1)
                {
                    holder.typeText.setText(String.format(context.getResources().getString(R.string.trial_day), String.valueOf(program.realmGet$trialNewProgramDays())));
                }
                else {

                    holder.typeText.setText(String.format(context.getResources().getString(R.string.trial_days), String.valueOf(program.realmGet$trialNewProgramDays())));
                }

            } else {
                // Outside a trial the type text is the payment type's title, or empty when the
                // program has no payment type.
                holder.typeText.setText(program.realmGet$paymentType() != null ? program.realmGet$paymentType().getEnum().getTitle(context) : "");
            }

            holder.levelRecipesText.setText(String.valueOf(program.getTotalRecipes()));
            // The thumbnail is loaded at a tenth of full size first, then focus-cropped from the
            // top left corner (offsets 0, 0).
            String thumbnailUrl = MediaList.getMediaListSafe(program.realmGet$media()).getThumbnailOrNewUrl();

            Glide.with(context)
                    .load(thumbnailUrl)
                    .thumbnail(0.1f)
                    .transform(new FocusCropTransformation(context, 0.0f, 0.0f))
                    .into(holder.backgroundImage);

            // The lambda captures this bind's program; rebinding the holder replaces the listener
            // with one for the new program.
            holder.rootLayout.setOnClickListener(view -> MealProgramAdapter.this.onProgramClick(program, view));

            // The status label follows a fixed priority: active first, then cancelled (shown with
            // the paused string), then completed; a program in none of these states hides the
            // label.
            AppSessionManager asm = AppSessionManager.getInstance(context);
            if (asm.isActiveMealProgram(program.realmGet$id())) {
                holder.titleText.setVisibility(View.VISIBLE);
                holder.titleText.setText(context.getString(R.string.current_program_label));
            } else if (asm.isMealProgramCancelled(program.realmGet$id())) {
                holder.titleText.setVisibility(View.VISIBLE);
                holder.titleText.setText(context.getString(R.string.paused));
            } else if (asm.isMealProgramCompleted(program.realmGet$id())) {
                holder.titleText.setVisibility(View.VISIBLE);
                holder.titleText.setText(context.getString(R.string.completed));
            } else {
                holder.titleText.setVisibility(View.GONE);
            }

            holder.newImage.setVisibility(program.isNewUserItem() ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public ProgramViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Inflates with the adapter's stored context rather than the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.cell_mlwkout_card, viewGroup, false);

        return new ProgramViewHolder(view);
    }

    class ProgramViewHolder extends RecyclerView.ViewHolder {
        ImageView backgroundImage;
        RelativeLayout progressInfo, rootLayout;
        ImageView newImage;
        RelativeLayout imageHolder;
        TextView titleText, weekText;
        TextView levelRecipesTitleText, typeText, typeTitleText, levelRecipesText;

        private ProgramViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_mlwkout_title);
            weekText = itemView.findViewById(R.id.tv_mlwkout_week);
            typeTitleText = itemView.findViewById(R.id.tv_mlwkout_type_title);
            levelRecipesText = itemView.findViewById(R.id.tv_mlwkout_level_recipes);
            typeText = itemView.findViewById(R.id.tv_mlwkout_type);
            levelRecipesTitleText = itemView.findViewById(R.id.tv_mlwkout_level_recipes_title);
            progressInfo = itemView.findViewById(R.id.pr_info);
            rootLayout = itemView.findViewById(R.id.ll_root_mpln);
            backgroundImage = itemView.findViewById(R.id.iv_mlwkout_bg);
            newImage = itemView.findViewById(R.id.iv_mlwkout_new);

            imageHolder = itemView.findViewById(R.id.rl_mlwkout_img_holder);
            // Each holder gets the height computed in the constructor, so every card's image area
            // has the same proportions.
            imageHolder.getLayoutParams().height = coverHeight;
            imageHolder.requestLayout();
        }
    }

    public void setListener(ProgramListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int index) {
        // The program's int id, widened to long.
        return getItem(index).realmGet$id();
    }

    public interface ProgramListener {
        void onProgramSelected(int id);
    }
}
