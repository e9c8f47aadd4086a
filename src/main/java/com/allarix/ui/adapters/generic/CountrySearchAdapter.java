/*
 * Shows a searchable list of countries, with a check mark on the one whose id matches selectedId.
 * countries holds the full list and visibleCountries holds the current filtered view; both point
 * at the same list until filterCountries gets non-empty text. A click stores the tapped country's
 * id and hands the country to the listener. Check marks change only when rows are bound again.
 */
package com.allarix.ui.adapters.generic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.generic.Country;

import java.util.ArrayList;
import java.util.List;

public class CountrySearchAdapter extends RecyclerView.Adapter<CountrySearchAdapter.CountryListViewHolder> {

    private CountrySelectionListener listener;

    private List<Country> countries;
    private List<Country> visibleCountries;

    /**
     * Starts at 0, so before setSelectedId is called no row is checked unless some country has id
     * 0.
     */
    private int selectedId;


    public CountrySearchAdapter(List<Country> countries, CountrySelectionListener listener){
        this.countries = countries;
        this.visibleCountries = countries;
        this.listener = listener;
    }

    public int getSelectedId() {
        return selectedId;
    }

    @NonNull
    @Override
    public CountryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.cell_select_country, parent, false);
        return new CountryListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryListViewHolder holder, int position) {
        Country countryToBind = visibleCountries.get(position);
        // A row whose Realm object is no longer valid skips binding and keeps whatever the holder
        // showed before.
        if(countryToBind.isValid()) {
            holder.nameView.setText(countryToBind.realmGet$title());
            if(selectedId == countryToBind.realmGet$id()){
                holder.checkView.setVisibility(View.VISIBLE);
            }else {
                holder.checkView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setSelectedId(int selectedId) {
        // Does not notify the adapter; rows show the new id only once they are rebound.
        this.selectedId = selectedId;
    }

    public void setCountries(List<Country> countries){
        this.countries = countries;
        this.visibleCountries = countries;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return visibleCountries.size();
    }

    public void filterCountries(String charSequence){
        // Null or empty text restores the full list by reference rather than copying it.
        if(charSequence == null || charSequence.length() == 0){
            visibleCountries = countries;
        }else {
            visibleCountries = new ArrayList<>();
           for(Country eachCountry: countries){
               // Matching is a case-insensitive substring test: "an" keeps both "France" and
               // "Canada". Countries with a null title are skipped.
               if(eachCountry.realmGet$title() != null)
                   if(eachCountry.realmGet$title().toLowerCase().contains(charSequence.toLowerCase())) visibleCountries.add(eachCountry);
           }
        }
        notifyDataSetChanged();
    }
    class CountryListViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        ImageView checkView;
        public CountryListViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_country_name);
            checkView = itemView.findViewById(R.id.ic_check);
            itemView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View itemView) {
            // getLayoutPosition indexes visibleCountries, so the click maps to the row the user
            // sees after filtering.
            if(getLayoutPosition() == RecyclerView.NO_POSITION) return;
            Country selectedCountry = visibleCountries.get(getLayoutPosition());
            selectedId = selectedCountry.realmGet$id();
            if(listener != null) listener.onCountryClicked(selectedCountry);
        }
    }

    public interface CountrySelectionListener{
        void onCountryClicked(Country country);
    }
}
