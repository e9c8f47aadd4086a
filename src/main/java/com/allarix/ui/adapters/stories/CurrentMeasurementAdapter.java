/*
 * Shows one row per StoryProperty, with a value looked up by the property's identifier in a
 * caller-supplied map of numbers. setContext must be called before any row is created or bound,
 * because inflation, the bold typeface and the language check all read the context field. Each
 * title's height is set when the holder is built, by splitting the parent height across the item
 * count. Values are rounded up to whole numbers and put into the property's format string. The
 * first row is styled as a bold header without a divider.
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

public class CurrentMeasurementAdapter extends RealmRecyclerViewAdapter<StoryProperty, CurrentMeasurementAdapter.CurrentMeasurementViewHolder> {
    private Context context;
    private HashMap<String, Double> values;
    private List<StoryProperty> items;
    private int containerHeight;

    public CurrentMeasurementAdapter(OrderedRealmCollection<StoryProperty> data, HashMap<String, Double> values, int parentHeight) {
        super(data, true);
        setHasStableIds(true);
        items = data;
        this.values = values;
        this.containerHeight = parentHeight;
    }

    /**
     * Scans the keys for an exact match. A null identifier, a null map or no matching key gives
     * 0.0, which onBindViewHolder then shows as "0".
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
     * Removes a trailing run of zeros and an optional dot, but only from strings that contain a
     * dot. For example "12.0" becomes "12", "12.50" becomes "12.5", and "120" is left alone
     * because it has no dot.
     */
    private String trimTrailingZeros(String number) {
        if(!number.contains(".")) {
            return number;
        }
        return number.replaceAll("\\.?0*$", "");
    }

    @Override
    public void onBindViewHolder(@NonNull CurrentMeasurementViewHolder holder, int position) {
        final StoryProperty property = getItem(position);

        if (property == null) {
            return;
        }

        // Only the first row gets this header styling. Arabic gets 12/10 sp and other languages
        // get 14/12 sp.
        if (position == 0) {
            holder.divider.setVisibility(View.GONE);

            final Typeface typeface = AppUtils.getBoldTypeface(context);

            if(LanguageContext.getInstance(context).isArabic()) {
                holder.title.setTextSize(12f);
                holder.value.setTextSize(10f);
            } else {
                holder.title.setTextSize(14f);
                holder.value.setTextSize(12f);
            }

            holder.title.setTypeface(typeface);
            holder.value.setTypeface(typeface);
        }

        holder.title.setText(!StringUtils2.isNullOrEmpty(property.realmGet$title()) ? property.realmGet$title() : "");

        // Rounds up, so 12.3 is shown as 13 and 0.2 as 1.
        final double mVal = Math.ceil(getValueFor(property.realmGet$identifier()));

        String mStringValue = null;

        // Example: 13.0 formats as "13.0" and trims to "13". A large value such as 1.0E7 keeps its
        // dot after trimming, so the "%.0f" fallback turns it into "10000000". A format string
        // such as "%s cm" then gives "13 cm".
        if (mVal > 0) {
            mStringValue = trimTrailingZeros(String.format("%s", mVal));

            if(mStringValue.contains(".")) {
                mStringValue = String.format(Locale.US, "%.0f", mVal);
            }

            if (!StringUtils2.isNullOrEmpty(property.realmGet$formatString())) {
                mStringValue = property.realmGet$formatString().replace("%s", mStringValue);
            }
        } else if(StringUtils2.isNullOrEmpty(property.realmGet$formatString())) {
            mStringValue = "0";
        } else {
            mStringValue = property.realmGet$formatString().replace("%s", "0");
        }

        // check whether we have set the value
        if (!StringUtils2.isNullOrEmpty(mStringValue)) {
            holder.value.setText(mStringValue);
        }
    }

    @NonNull
    @Override
    public CurrentMeasurementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView;
        // Inflates with the adapter's stored context, not the parent's.
        itemView = LayoutInflater.from(context).inflate(R.layout.cell_starting_current_measurements, parent, false);
        return new CurrentMeasurementViewHolder(itemView);
    }

    class CurrentMeasurementViewHolder extends RecyclerView.ViewHolder {
        TextView title, value;
        View divider;

        private CurrentMeasurementViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_title);
            value = itemView.findViewById(R.id.tv_measurement_value);
            divider = itemView.findViewById(R.id.view);

            // Every row's title gets (containerHeight - size) / size pixels, using the item count
            // at the time the holder is created. For example, 500 px and 4 items gives (500 - 4) /
            // 4 = 124 px.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
            int size = items != null ? items.size() : 0;
            layoutParams.height = (containerHeight - size) / size;
            title.setLayoutParams(layoutParams);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public long getItemId(int index) {
        // Uses the Realm id as the stable id, which matches the setHasStableIds(true) call in the
        // constructor.
        return getItem(index).realmGet$id();
    }
}
