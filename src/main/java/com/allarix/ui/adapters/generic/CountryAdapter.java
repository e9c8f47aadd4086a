/*
 * Lists countries from a live Realm collection in a row layout chosen by the caller, and reports
 * the tapped country's title and id to a listener. The adapter keeps no selection state; it only
 * forwards clicks. setContext must be called before rows are created, because inflation uses that
 * field rather than the parent's context.
 */
package com.allarix.ui.adapters.generic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.generic.Country;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class CountryAdapter extends RealmRecyclerViewAdapter<Country, CountryAdapter.CountryViewHolder> {

    /**
     * The supplied layout must contain tv_workout_goals and ll_root_wkoutgoal, which the view
     * holder looks up by id.
     */
    private int layoutId;
    private Context context;
    private OnCountrySelectedListener listener;
    public CountryAdapter(OrderedRealmCollection<Country> data, int layoutId) {
        super(data, true);
        this.layoutId = layoutId;
        setHasStableIds(true);
    }

    public interface OnCountrySelectedListener{
        void onCountrySelected(String countryName, int countryId);
    }

    private void onItemClicked(Country data, View v) {
        if(listener != null) listener.onCountrySelected(data.realmGet$title(), data.realmGet$id());
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        Country dataToBind = getItem(position);
        if(dataToBind != null) {
            holder.titleView.setText(dataToBind.realmGet$title());
            // The lambda captures the item bound here, so a click reports that item until the row
            // is bound again.
            holder.rootLayout.setOnClickListener(v -> onItemClicked(dataToBind,v));
        }
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(layoutId, parent, false);
        return new CountryViewHolder(v);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(OnCountrySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int index) {
        Country dataToBind = getItem(index);
        // Any item that getItem returns as null gets id 0, so all such rows share that id.
        if(dataToBind != null) return dataToBind.realmGet$id();
        return 0;
    }


    class CountryViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        LinearLayout rootLayout;
        private CountryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_workout_goals);
            rootLayout = itemView.findViewById(R.id.ll_root_wkoutgoal);
        }
    }
}
