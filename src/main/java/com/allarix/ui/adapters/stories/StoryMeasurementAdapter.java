/*
 * Binds a live Realm list of story properties to rows that show a title and a numeric value,
 * looked up by identifier in a map given at construction, and turns row taps into listener calls.
 * The true passed to super makes the adapter follow changes in the Realm collection. Each
 * property's id serves as a stable id. setContext must run before rows are created or bound,
 * because inflation and the prompt text both read that context. A value tap reports the property
 * with the value shown at bind time, and a reset tap asks to clear it. Without a listener, taps do
 * nothing.
 */
package com.allarix.ui.adapters.stories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.stories.StoryProperty;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.HashMap;
import java.util.Locale;

public class StoryMeasurementAdapter extends RealmRecyclerViewAdapter<StoryProperty, StoryMeasurementAdapter.StoryMeasurementViewHolder> {
    private Context context;
    private StoryMeasurementListener listener;
    /**
     * Values keyed by property identifier. A missing key, a null map or a null identifier all read
     * as 0, and rows show 0 as not yet entered.
     */
    private HashMap<String, Double> valuesByIdentifier;

    public StoryMeasurementAdapter(OrderedRealmCollection<StoryProperty> data, HashMap<String, Double> valuesByIdentifier) {
        super(data, true);
        // Stable ids come from getItemId, which returns each property's Realm id, so RecyclerView
        // can keep rows matched across auto-updates.
        setHasStableIds(true);
        this.valuesByIdentifier = valuesByIdentifier;
    }

    @Override
    @NonNull
    public StoryMeasurementViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the context from setContext, not the parent's, so setContext must run
        // before the list lays out its first rows.
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.cell_my_story_measurements, viewGroup, false);
        return new StoryMeasurementViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull StoryMeasurementViewHolder holder, int i) {
        StoryProperty storyProperty = getItem(i);
        if (storyProperty != null) {
            holder.titleView.setText(storyProperty.realmGet$title());
            double value = getValueFor(storyProperty.realmGet$identifier());

            String strValue = null;
            // Only positive values count as entered. Both 0 (the default for a missing identifier)
            // and negative values leave strValue null and fall through to the prompt branch.
            // Example: 72.5 becomes "72.50", and Locale.US keeps a dot as the decimal separator.
            if (value > 0) {
                strValue = String.format(Locale.US, "%.2f", value);

                // A format string wraps the number by replacing every %s. For example, "%s kg"
                // with 72.5 gives "72.50 kg". An empty or null format leaves the bare number.
                if (!StringUtils2.isEmpty(storyProperty.realmGet$formatString())) {
                    // use our format
                    strValue = storyProperty.realmGet$formatString().replace("%s", strValue);
                }
            }

            // A shown value offers reset. Otherwise the row shows the story_enter prompt and hides
            // reset, so reset is only reachable for an entered value.
            if (!StringUtils2.isEmpty(strValue)) {
                holder.valueView.setText(strValue);
                holder.resetView.setVisibility(View.VISIBLE);
            } else {
                holder.valueView.setText(context.getResources().getString(R.string.story_enter));
                holder.resetView.setVisibility(View.GONE);
            }

            // Set on each bind so value is the one this row currently shows. The property itself
            // is looked up again at click time from the holder's position.
            holder.fieldLayout.setOnClickListener(v -> {
                onMeasurementClicked(holder, value, v);
            });

            holder.resetView.setOnClickListener(v -> onResetClicked(holder, v));
        }
    }

    @Override
    public long getItemId(int position) {
        // Expects an item at position. The Realm id doubles as the RecyclerView stable id.
        return getItem(position).realmGet$id();
    }

    private double getValueFor(String identifier) {
        double d = 0;
        if (identifier != null && valuesByIdentifier != null) {
            // Linear scan over the keys with equals that stops at the first match. For a key that
            // is present, it yields the same entry a direct map lookup would.
            for (String s : valuesByIdentifier.keySet()) {
                if (s.equals(identifier)) {
                    d = valuesByIdentifier.get(s);
                    break;
                }
            }
        }
        return d;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(StoryMeasurementListener listener) {
        this.listener = listener;
    }

    private void onMeasurementClicked(StoryMeasurementViewHolder holder, double value, View v) {
        // NO_POSITION means the row is being removed or the data changed since layout. The tap is
        // then dropped instead of being reported against another item.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            StoryProperty storyProperty = getItem(holder.getAdapterPosition());
            if (storyProperty != null) {
                listener.onMeasurementChanged(storyProperty, value);
            }
        }
    }

    /**
     * Same guards as onMeasurementClicked: it needs a listener, a current adapter position and a
     * non-null item at that position.
     */
    private void onResetClicked(StoryMeasurementViewHolder holder, View v) {
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            StoryProperty storyProperty = getItem(holder.getAdapterPosition());
            if (storyProperty != null) {
                listener.onResetRequested(storyProperty);
            }
        }
    }

    /**
     * Holds the four child views, found once per inflated row.
     */
    class StoryMeasurementViewHolder extends RecyclerView.ViewHolder {
        LinearLayout fieldLayout;
        TextView valueView;
        TextView titleView;
        TextView resetView;

        private StoryMeasurementViewHolder(View v) {
            super(v);
            fieldLayout = v.findViewById(R.id.ll_my_story_measurement_field);
            valueView = v.findViewById(R.id.tv_story_measurement_field);
            titleView = v.findViewById(R.id.tv_my_story_measurement_field_title);
            resetView = v.findViewById(R.id.tv_story_measurement_reset);
        }
    }

    public interface StoryMeasurementListener {
        void onMeasurementChanged(@NonNull StoryProperty storyProperty, double value);

        void onResetRequested(@NonNull StoryProperty storyProperty);
    }
}
