/*
 * Shows one editable row per StoryProperty, with its current value looked up by identifier in a
 * caller-supplied map. The adapter never changes that map. A tap on a row or on its reset button
 * is passed to the MeasurementChangeListener together with the StoryProperty at the holder's
 * current position. setContext must be called before rows are created or bound, because inflation,
 * drawables and the "add" string all use it. The listener is optional, and clicks are dropped
 * while it is null.
 */
package com.allarix.ui.adapters.stories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class EditableMeasurementAdapter extends RealmRecyclerViewAdapter<StoryProperty, EditableMeasurementAdapter.EditableMeasurementViewHolder> {
    private Context context;
    private MeasurementChangeListener listener;
    private HashMap<String, Double> values;

    public EditableMeasurementAdapter(OrderedRealmCollection<StoryProperty> data, HashMap<String, Double> values) {
        super(data, true);
        setHasStableIds(true);
        this.values = values;
    }

    /**
     * Linear scan for an exact key match. A null identifier, a null map or a missing key yields
     * 0.0, which binds as an empty "add" row.
     */
    private double getValueFor(String identifier) {
        if (identifier == null || values == null) {
            return 0.0;
        }

        for(String key : values.keySet()) {
            if(key.equals(identifier)) {
                return values.get(key);
            }
        }

        return 0.0;
    }

    /**
     * Looks up the property by the holder's position at click time rather than at bind time, so
     * moved rows still report the right property. NO_POSITION, for example a row that is being
     * removed, is ignored. The value passed on is the one captured when the row was last bound.
     */
    private void onMeasurementClicked(EditableMeasurementViewHolder holder, double value, View v) {
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            StoryProperty property = getItem(holder.getAdapterPosition());
            if (property != null) {
                listener.onMeasurementChanged(property, value);
            }
        }
    }

    /**
     * Same position lookup as the row click, but reports a reset with no value.
     */
    private void onResetClicked(final EditableMeasurementViewHolder holder, View v) {
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            final StoryProperty property = getItem(holder.getAdapterPosition());
            if (property != null) {
                listener.onMeasurementReset(property);
            }
        }
    }

    /**
     * Example: "12.0" becomes "12" and "12.50" becomes "12.5". A string without a dot is returned
     * unchanged.
     */
    private static String trimTrailingZeros(String number) {
        if(!number.contains(".")) {
            return number;
        }
        return number.replaceAll("\\.?0*$", "");
    }

    @Override
    public void onBindViewHolder(@NonNull final EditableMeasurementViewHolder holder, int position) {
        final StoryProperty property = getItem(position);

        if (property == null) {
            return;
        }

        holder.titleText.setText(property.realmGet$title());

        final double mVal = getValueFor(property.realmGet$identifier());

        // The reset button shows only for a positive value, so an empty row cannot be reset.
        if (Double.isNaN(mVal) || mVal <= 0) {
            holder.resetButton.setVisibility(View.GONE);
        } else {
            holder.resetButton.setVisibility(View.VISIBLE);
        }

        String mStringValue = null;

        // Unlike the current-measurement adapter, this keeps one decimal instead of rounding up.
        // Example: 12.0 shows as "12". 12.25 keeps its dot after trimming, so it is reformatted
        // with "%.1f" to "12.3".
        if (mVal > 0) {
            mStringValue = trimTrailingZeros(String.format("%s", mVal));

            if(mStringValue.contains(".")) {
                mStringValue = String.format(Locale.US, "%.1f", mVal);
            }

            if (!StringUtils2.isNullOrEmpty(property.realmGet$formatString())) {
                mStringValue = property.realmGet$formatString().replace("%s", mStringValue);
            }
        }

        // check whether we have set the value
        if(!StringUtils2.isNullOrEmpty(mStringValue)) {
            holder.valueText.setText(mStringValue);
            holder.image.setImageDrawable(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.mipmap.ruler, null));
        } else {
            holder.valueText.setText(context.getResources().getString(R.string.add));
            holder.image.setImageDrawable(ResourcesCompat.getDrawable(context.getApplicationContext().getResources(), R.mipmap.measurements_empty, null));
        }

        // Both listeners are set again on every bind, so the captured mVal always matches the
        // value this holder currently shows.
        holder.container.setOnClickListener(v -> onMeasurementClicked(holder, mVal, v));
        holder.resetButton.setOnClickListener(v -> onResetClicked(holder, v));
    }

    @NonNull
    @Override
    public EditableMeasurementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(context).inflate(R.layout.cell_story_measurements, parent, false);
        return new EditableMeasurementViewHolder(itemView);
    }

    class EditableMeasurementViewHolder extends RecyclerView.ViewHolder {
        TextView valueText, titleText;
        RelativeLayout container;
        ImageView resetButton;
        ImageView image;
        View line;

        private EditableMeasurementViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.ll_my_story_measurement_field);
            valueText = itemView.findViewById(R.id.tv_story_measurement_field);
            titleText = itemView.findViewById(R.id.tv_my_story_measurement_field_title);
            resetButton = itemView.findViewById(R.id.img_reset_measurement);
            image = itemView.findViewById(R.id.cell_image);
            line = itemView.findViewById(R.id.line_id);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(MeasurementChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int index) {
        return getItem(index).realmGet$id();
    }

    /**
     * onMeasurementChanged receives the value the row showed when it was bound. onMeasurementReset
     * is only reachable from a row with a positive value, since the reset button is hidden
     * otherwise.
     */
    public interface MeasurementChangeListener {
        void onMeasurementChanged(@NonNull StoryProperty property, double newValue);
        void onMeasurementReset(@NonNull StoryProperty property);
    }
}
