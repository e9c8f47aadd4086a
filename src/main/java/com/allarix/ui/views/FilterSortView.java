/*
 * Inflates a bar with a filter button and a sort button into this frame and forwards their clicks
 * to one FilterSortListener, ignoring clicks while no listener is set. Callers tint each button's
 * icon to mark it active and can hide either button.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.allarix.R;

public class FilterSortView extends FrameLayout {


    /**
     * Receives clicks from the bar; setListener may be called at any time, since the click
     * handlers read the field on each click.
     */
    public interface FilterSortListener {
        void onSortSelected();

        void onFilterSelected();
    }

    private ImageView sortIcon, filterIcon;
    private FilterSortListener listener;
    private View filterButton, sortButton;

    public FilterSortView(Context ctx) {
        super(ctx);
        initViews();
    }

    public FilterSortView(Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs);
        initViews();
    }

    public FilterSortView(Context ctx, @Nullable AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // With attachToRoot true the inflater returns this view, so v is this FrameLayout and the
        // lookups below search the inflated bar.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_filter_bar, this, true);

        filterIcon = v.findViewById(R.id.ic_btn_filter);
        sortIcon = v.findViewById(R.id.ic_btn_sort);
        sortButton = v.findViewById(R.id.btn_sort);
        filterButton = v.findViewById(R.id.btn_filter);
        v.findViewById(R.id.btn_filter).setOnClickListener(this::onFilterClicked);
        v.findViewById(R.id.btn_sort).setOnClickListener(this::onSortClicked);
    }


    private void onFilterClicked(View v) {
        if (listener != null) {
            listener.onFilterSelected();
        }
    }

    private void onSortClicked(View v) {
        if (listener != null) {
            listener.onSortSelected();
        }
    }

    /**
     * SRC_ATOP paints the chosen color over the icon's opaque pixels, so an active button shows
     * color_splash_grastart and an inactive one black; the null theme resolves the color without
     * theme attributes.
     */
    public void setButtonFilterActive(boolean active) {
        int color = ResourcesCompat.getColor(getResources(), active ? R.color.color_splash_grastart : R.color.black, null);
        filterIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public void setButtonSortActive(boolean active) {
        int color = ResourcesCompat.getColor(getResources(), active ? R.color.color_splash_grastart : R.color.black, null);
        sortIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button also gives up its space in the layout.
     */
    public void setFilterEnabled(boolean enabled) {
        filterButton.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setListener(FilterSortListener listener) {
        this.listener = listener;
    }

    public void setSortEnabled(boolean enabled) {
        sortButton.setVisibility(enabled ? VISIBLE : GONE);
    }
}
