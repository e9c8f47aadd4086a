/*
 * Shows a list of stories, each with a localized date, a "..." link that reports the story id, and
 * a column of measurement rows. bindMeasurements builds those rows by matching the story's
 * StoryPropertyItem keys against the StoryProperty definitions passed to setProperties. Rows
 * appear in the order of those definitions, with the definition's title and format string. If
 * setProperties has not been called, no measurements are shown. The context is given in the
 * constructor.
 */
package com.allarix.ui.adapters.stories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.choota.dev.ctimeago.TimeAgo;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.stories.Story;
import com.allarix.models.stories.StoryProperty;
import com.allarix.models.stories.StoryPropertyItem;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.OrderedRealmCollection;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.Locale;

public class StoryMeasurementListAdapter extends RealmRecyclerViewAdapter<Story, StoryMeasurementListAdapter.StoryMeasurementViewHolder> {
    private Context context;
    private StoryMeasurementClickListener listener;
    /**
     * These definitions decide which item keys are shown and in what order, along with each row's
     * title and format string.
     */
    private RealmResults<StoryProperty> properties;

    public StoryMeasurementListAdapter(OrderedRealmCollection<Story> data, final Context context) {
        super(data, true);
        setHasStableIds(true);

        TimeAgo mTimeAgo = new TimeAgo();
        this.context = context;
        mTimeAgo.locale(context);
    }

    /**
     * Clears the container first so that a recycled row does not pile up old views. Returns the
     * number of measurement views added, which the bind step does not use.
     */
    private int bindMeasurements(LinearLayout linearLayout, RealmList<StoryPropertyItem> items) {
        linearLayout.removeAllViews();

        if (properties == null || properties.size() < 1) {
            return 0;
        }

        if (items == null || items.size() < 1) {
            return 0;
        }

        int istCount = items.size();

        // counts the properties that have a matching item
        int currentIndex = 0;

        for (StoryProperty prop : properties) {
            StoryPropertyItem toBind = null;

            // Takes only the first item whose key matches, so a duplicate key beyond the first is
            // never shown.
            for (StoryPropertyItem it : items) {
                if (prop.realmGet$identifier().equals(it.realmGet$key())) {
                    currentIndex++;
                    toBind = it;
                    break;
                }
            }

            // Unmatched properties and items whose value is zero or NaN produce no row.
            if (toBind == null || Double.isNaN(toBind.realmGet$value()) || toBind.realmGet$value() == 0) {
                continue;
            }

            // Inflated without a parent. addView below attaches it to the container.
            View v = View.inflate(context, R.layout.measurement_adapt_view, null);
            TextView propTitle = v.findViewById(R.id.tv_measruement_title);
            propTitle.setText(prop.realmGet$title());
            propTitle.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(), R.color.white, null));
            TextView valueText = v.findViewById(R.id.tv_measurement_value);

            // Example: 7.0 formats as "7.0" and trims to "7", while 7.46 becomes "7.5". A format
            // string such as "%s kg" then gives "7.5 kg".
            String toBindStr = trimTrailingZeros(String.format(Locale.US, "%.1f", toBind.realmGet$value()));
            if (!StringUtils2.isNullOrEmpty(prop.realmGet$formatString())) {
                toBindStr = prop.realmGet$formatString().replace("%s", toBindStr);
            }
            valueText.setText(toBindStr);
            valueText.setTextColor(ResourcesCompat.getColor(context.getApplicationContext().getResources(), R.color.white, null));
            // Hides this row's divider once every item has matched a property. For example, with 3
            // items that all match, the row for the third match has no divider. If an item never
            // matches, no divider is hidden.
            if (currentIndex == istCount) {
                v.findViewById(R.id.view_white).setVisibility(View.GONE);
            }
            linearLayout.addView(v);
        }

        return linearLayout.getChildCount();
    }

    private String trimTrailingZeros(String number) {
        if (!number.contains(".")) {
            return number;
        }
        return number.replaceAll("\\.?0*$", "");
    }

    private void onDetailClicked(final Story story, View v) {
        if (listener != null) {
            listener.onStoryClicked(story.realmGet$id());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StoryMeasurementViewHolder holder, int position) {
        final Story story = getItem(position);

        // Stories without properties get an emptied holder: no date, measurements or click
        // handler.
        if (story == null || story.realmGet$properties() == null || story.realmGet$properties().size() <= 0) {
            holder.date.setText("");
            holder.updateText.setOnClickListener(null);
            holder.measurements.removeAllViews();
            return;
        }

        // The update link always reads "...", and only this text view gets the click handler.
        holder.updateText.setText("...");
        holder.updateText.setOnClickListener(v -> onDetailClicked(story, v));

        if (story.realmGet$createdAt() != null) {
            // Arabic uses the "ar" locale and other languages use Locale.US. When createdAt is
            // null, the date text is left as it is.
            if (LanguageContext.getInstance(context).isArabic()) {
                Locale locale = new Locale("ar");
                holder.date.setText(AppUtils.formatDateLocalized(context, story.realmGet$createdAt(), locale));
            } else {
                holder.date.setText(AppUtils.formatDateLocalized(context, story.realmGet$createdAt(), Locale.US));
            }
        }

        // Set to visible on each bind before the measurement rows are rebuilt.
        holder.measurements.setVisibility(View.VISIBLE);

        bindMeasurements(holder.measurements, story.realmGet$properties());
    }

    @NonNull
    @Override
    public StoryMeasurementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(context).inflate(R.layout.cell_story_measurements_list, parent, false);
        return new StoryMeasurementViewHolder(itemView);
    }

    protected class StoryMeasurementViewHolder extends RecyclerView.ViewHolder {
        TextView date, updateText;
        LinearLayout measurements;

        private StoryMeasurementViewHolder(View itemView) {
            super(itemView);

            date = itemView.findViewById(R.id.tv_date);
            updateText = itemView.findViewById(R.id.tv_update);
            measurements = itemView.findViewById(R.id.ll_story_measurement);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(StoryMeasurementClickListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is refreshed here, so rows that are already bound keep their old measurements until
     * they are bound again.
     */
    public void setProperties(RealmResults<StoryProperty> properties) {
        this.properties = properties;
    }

    @Override
    public long getItemId(int index) {
        return getItem(index).realmGet$id();
    }

    public interface StoryMeasurementClickListener {
        void onStoryClicked(int storyId);
    }
}
