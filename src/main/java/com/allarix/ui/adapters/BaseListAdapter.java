/*
 * Base for RecyclerView adapters over a list of T: it keeps the context, a LayoutInflater made
 * from it, and the list, replacing a null list with an empty one so getItemCount returns zero.
 */
package com.allarix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> items;
    protected Context context;
    protected LayoutInflater inflater;

    public BaseListAdapter(Context context, List<T> items) {
        super();

        this.context = context;
        this.items = items != null ? items : new ArrayList<>();

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
