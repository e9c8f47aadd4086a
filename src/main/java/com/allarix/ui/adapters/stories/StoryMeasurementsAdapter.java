/*
 * Shows a Realm-backed list of story measurement fields. Each row shows its title and either the
 * recorded value, formatted with at most one decimal and a ruler icon, or an "add" label with an
 * empty-state icon. A row tap sends the property and the value seen at bind time to the
 * StoryMeasurementListener, and the reset button sends onReset. With hideEmptyItems, rows without
 * a positive value collapse to zero height and the reset button shows; otherwise every row shows
 * and reset is hidden. setContext must be called before rows are created, because inflation and
 * drawables use that context.
 */
package com.allarix.ui.adapters.stories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.stories.StoryProperty;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.HashMap;
import java.util.Locale;

public class StoryMeasurementsAdapter extends RealmRecyclerViewAdapter<StoryProperty, StoryMeasurementsAdapter.StoryMeasurementViewHolder> {

    /**
     * Measurement values keyed by property identifier.
     */
    private HashMap<String, Double> values;
    private StoryMeasurementListener listener;
    private Context context;
    /**
     * Set only through the constructor; it switches both the collapsing of empty rows and the
     * reset button.
     */
    private boolean hideEmptyItems;

    public StoryMeasurementsAdapter(OrderedRealmCollection<StoryProperty> data,
                                    HashMap<String, Double> values,
                                    boolean hideEmptyItems
    ) {
        super(data, true);
        this.setHasStableIds(true);
        this.values = values;
        this.hideEmptyItems = hideEmptyItems;
    }

    /**
     * Scans the map's keys for an equal identifier; a null identifier, a null map or no match all
     * give 0.0.
     */
    private double getValueFor(String propertyIdentifier) {

        if (propertyIdentifier == null || values == null) {
            return 0.0;
        }

        for (String property : values.keySet()) {

            if (property.equals(propertyIdentifier)) {
                return values.get(property);
            }
        }

        return 0.0;
    }

    /**
     * The value is the one captured at bind time, not looked up again at click.
     */
    private void onValueClicked(StoryMeasurementViewHolder viewHolder, double value, View v) {

        if (listener != null) {
            // Takes the item from the current adapter position, which can be NO_POSITION while the
            // row is being removed; such a click is ignored.
            int position = viewHolder.getAdapterPosition();

            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            StoryProperty storyProperty = StoryMeasurementsAdapter.this.getItem(position);

            if (storyProperty != null) {
                listener.onValueChanged(storyProperty, value);
            }
        }
    }

    private void onResetClicked(StoryMeasurementViewHolder viewHolder, View v) {
        // Reads the current adapter position, so the property reported is the one the row shows
        // now.
        if (listener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            StoryProperty storyProperty = StoryMeasurementsAdapter.this.getItem(viewHolder.getAdapterPosition());

            if (storyProperty != null) {
                listener.onReset(storyProperty);
            }
        }
    }

    // Strips trailing zeros and a dangling decimal point
    private static String trimTrailingZeros(String input) {

        if (!input.contains(".")) {
            return input;
        }

        // For example "72.50" becomes "72.5" and "65.0" becomes "65"; strings without a dot are
        // returned as they are.
        return input.replaceAll("\\.?0*$", "");
    }

    @Override
    public void onBindViewHolder(@NonNull StoryMeasurementViewHolder viewHolder, int i) {
        StoryProperty p = StoryMeasurementsAdapter.this.getItem(i);

        if (p != null) {
            viewHolder.titleText.setText(p.realmGet$title());

            double v = getValueFor(p.realmGet$identifier());

            if (hideEmptyItems) {
                // NaN, zero and negative values collapse the row to zero height and hide it;
                // setting both keeps it from taking space in the list.
                if (Double.isNaN(v) || v <= 0.0) {
                    viewHolder.itemView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                    viewHolder.itemView.setVisibility(View.GONE);
                } else {
                    // A recycled row that had been collapsed is restored to full width and natural
                    // height here.
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.itemView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                }
            }

            String vStr = null;

            if (v > 0.0) {
                // A whole value like 65.0 ends up as "65"; 72.34 keeps its dot after the trim and
                // %.1f prints "72.3".
                vStr = String.format("%s", v);

                vStr = trimTrailingZeros(vStr);

                if (vStr.contains(".")) {
                    vStr = String.format(Locale.US, "%.1f", v);
                }

                // Every "%s" in the format string is replaced with the number.
                if (!StringUtils2.isNullOrEmpty(p.realmGet$formatString())) {
                    vStr = p.realmGet$formatString().replace("%s", vStr);
                }
            }

            // A value that is not positive leaves vStr null, so the row shows the add label and
            // the empty-measurement icon.
            if (!StringUtils2.isNullOrEmpty(vStr)) {
                viewHolder.valueText.setText(vStr);
                viewHolder.iconView.setImageDrawable(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.mipmap.ruler, null));
            } else {
                viewHolder.valueText.setText(context.getResources().getString(R.string.add));
                viewHolder.iconView.setImageDrawable(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.mipmap.measurements_empty, null));
            }

            if (hideEmptyItems) {
                viewHolder.resetButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.resetButton.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind so the captured value matches what the row
            // shows now.
            viewHolder.container.setOnClickListener(v1 -> StoryMeasurementsAdapter.this.onValueClicked(viewHolder, v, v1));
            viewHolder.resetButton.setOnClickListener(v1 -> StoryMeasurementsAdapter.this.onResetClicked(viewHolder, v1));

        }
    }

    @NonNull
    @Override
    public StoryMeasurementViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View cardView = LayoutInflater.from(context).inflate(R.layout.cell_story_measurements, viewGroup, false);

        return new StoryMeasurementsAdapter.StoryMeasurementViewHolder(cardView);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(StoryMeasurementListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int index) {
        // Uses the Realm id, which keeps row identity stable across updates.
        return getItem(index).realmGet$id();
    }

    public interface StoryMeasurementListener {
        void onValueChanged(@NonNull StoryProperty storyProperty, double currentValue);

        void onReset(@NonNull StoryProperty storyProperty);
    }

    class StoryMeasurementViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;
        TextView valueText;
        TextView titleText;
        ImageView resetButton;
        ImageView iconView;
        View divider;

        private StoryMeasurementViewHolder(View cardView) {
            super(cardView);

            container = cardView.findViewById(R.id.ll_my_story_measurement_field);
            valueText = cardView.findViewById(R.id.tv_story_measurement_field);
            titleText = cardView.findViewById(R.id.tv_my_story_measurement_field_title);
            resetButton = cardView.findViewById(R.id.img_reset_measurement);
            iconView = cardView.findViewById(R.id.cell_image);
            divider = cardView.findViewById(R.id.line_id);
        }
    }
}
