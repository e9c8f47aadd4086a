/*
 * Shows a Realm-backed list of story properties, each with a title and a value looked up by
 * identifier in a measurement map. The value is rounded up to a whole number and placed into the
 * property's format string. Row 0 is styled as a header: bold text, no divider, and smaller sizes
 * when the language is Arabic. Every row's title height is an even share of maxHeight, worked out
 * from the property count when each holder is made. setContext must be called before rows are
 * created or bound, because inflation and header styling use that context.
 */
package com.allarix.ui.adapters.stories;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.stories.StoryProperty;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class StartingCurrentMeasurementsAdapter extends RealmRecyclerViewAdapter<StoryProperty, StartingCurrentMeasurementsAdapter.StartingCurrentViewHolder> {
    /**
     * The same collection passed to the superclass; here it only supplies the row count for the
     * height split.
     */
    private List<StoryProperty> properties;
    /**
     * Measurement values keyed by property identifier.
     */
    private HashMap<String, Double> measurements;
    private Context context;
    /**
     * Total height to share between the rows' titles.
     */
    private int maxHeight;

    public StartingCurrentMeasurementsAdapter(
            OrderedRealmCollection<StoryProperty> data,
            HashMap<String, Double> measurements,
            int maxHeight
    ) {
        // The true flag makes the Realm adapter refresh itself when the collection changes.
        super(data, true);
        // Stable ids come from getItemId below.
        this.setHasStableIds(true);
        this.properties = data;
        this.measurements = measurements;
        this.maxHeight = maxHeight;
    }

    /**
     * Scans the map's keys for an equal identifier; a null identifier, a null map or no match all
     * give 0.0.
     */
    private double getValueFor(String propertyIdentifier) {

        if (propertyIdentifier == null || measurements == null) {
            return 0.0;
        }

        for (String property : measurements.keySet()) {

            if (property.equals(propertyIdentifier)) {
                return measurements.get(property);
            }
        }

        return 0.0;
    }

    // Strips trailing zeros and a dangling decimal point
    private String trimTrailingZeros(String input) {

        if (!input.contains(".")) {
            return input;
        }

        // For example "12.50" becomes "12.5" and "3.0" becomes "3"; the contains check above keeps
        // "100" from losing its zeros.
        return input.replaceAll("\\.?0*$", "");
    }

    @Override
    public void onBindViewHolder(@NonNull StartingCurrentViewHolder viewHolder, int i) {

        StoryProperty p = StartingCurrentMeasurementsAdapter.this.getItem(i);

        if (p != null) {

            // Only row 0 gets the header styling.
            if (i == 0) {
                viewHolder.divider.setVisibility(View.GONE);
                Typeface boldTypeface = AppUtils.getBoldTypeface(context);
                boolean isArabic = LanguageContext.getInstance(context).isArabic();

                if (isArabic) {
                    viewHolder.titleText.setTextSize(12);
                    viewHolder.valueText.setTextSize(10);
                } else {
                    viewHolder.titleText.setTextSize(14);
                    viewHolder.valueText.setTextSize(12);
                }
                viewHolder.titleText.setTypeface(boldTypeface);
                viewHolder.valueText.setTypeface(boldTypeface);
            }

            // A null or empty title shows as an empty string.
            viewHolder.titleText.setText(!StringUtils2.isNullOrEmpty(p.realmGet$title()) ? p.realmGet$title() : "");

            double v = getValueFor(p.realmGet$identifier());

            // Rounds up, so 72.3 is shown as 73.
            v = Math.ceil(v);

            String vStr = null;

            if (v > 0.0) {
                // Double.toString output: 73.0 gives "73.0", which the trim turns into "73".
                vStr = String.format("%s", v);

                vStr = trimTrailingZeros(vStr);

                // Large values print in exponent form, such as "1.0E7", which keeps its dot after
                // the trim; %.0f then gives "10000000".
                if (vStr.contains(".")) {
                    vStr = String.format(Locale.US, "%.0f", v);
                }

                if (!StringUtils2.isNullOrEmpty(p.realmGet$formatString())) {
                    // Every "%s" in the format string is replaced with the number, so a format of
                    // "%s cm" gives "73 cm".
                    vStr = p.realmGet$formatString().replace("%s", vStr);
                }
            } else {
                // Zero, negative and NaN values all show as 0, still inside the format string if
                // there is one.
                if (StringUtils2.isNullOrEmpty(p.realmGet$formatString())) {
                    vStr = "0";
                } else {
                    vStr = p.realmGet$formatString().replace("%s", "0");
                }
            }

            if (!StringUtils2.isNullOrEmpty(vStr)) {
                viewHolder.valueText.setText(vStr);
            }
        }
    }

    @NonNull
    @Override
    public StartingCurrentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflates with the stored context, not the parent's.
        View cardView = LayoutInflater.from(context).inflate(R.layout.cell_starting_current_measurements, viewGroup, false);

        return new StartingCurrentMeasurementsAdapter.StartingCurrentViewHolder(cardView);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public long getItemId(int index) {
        // Uses the Realm id, which keeps row identity stable across updates.
        return getItem(index).realmGet$id();
    }

    class StartingCurrentViewHolder extends RecyclerView.ViewHolder {

        TextView valueText;
        TextView titleText;
        View divider;

        private StartingCurrentViewHolder(View cardView) {
            super(cardView);

            titleText = cardView.findViewById(R.id.tv_title);
            valueText = cardView.findViewById(R.id.tv_measurement_value);
            divider = cardView.findViewById(R.id.view);

            // Share the available height evenly between all rows
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            // Computed once per holder, so later changes in count leave existing rows at their old
            // height; for example maxHeight 500 with 4 properties gives (500 - 4) / 4 = 124.
            int count = properties.size();
            int height = (maxHeight - count) / count;
            p.height = height;
            titleText.setLayoutParams(p);
        }
    }
}
