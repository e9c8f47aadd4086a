/*
 * TabLayout that shows the selected tab title in the app's bold typeface and black, and the other
 * titles in the regular typeface and gray. setupWithViewPager lets the superclass connect the
 * pager, then rebuilds the tabs from the adapter's page titles and styles them. It also adds a
 * page-change listener that restyles every tab when a page is selected. Styling finds views by
 * position: child 0 is taken as the tab strip, and child 1 of each tab view as its
 * AppCompatTextView.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allarix.utils.AppUtils;

public class CustomTabLayout extends TabLayout {
    private Typeface selectedTypeface;
    private Typeface unselectedTypeface;

    public CustomTabLayout(Context context) {
        super(context);
        loadTypefaces(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadTypefaces(context);

    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadTypefaces(context);
    }

    /**
     * Both typefaces come from AppUtils once, at construction. setupWithViewPager skips its
     * rebuild when the bold one is null.
     */
    private void loadTypefaces(Context context) {
        selectedTypeface = AppUtils.getBoldTypeface(context);
        unselectedTypeface = AppUtils.getRegularTypeface(context);
    }

    @Override
    public void setupWithViewPager(final ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        // With a null pager, only the superclass setup runs: no tabs are rebuilt and no listener
        // is added.
        if (viewPager == null) {
            return;
        }

        if (selectedTypeface != null) {
            // The tabs made by the superclass are removed and recreated, so that strip child i
            // belongs to page i when it is styled.
            this.removeAllTabs();

            ViewGroup slidingTabStrip = (ViewGroup) this.getChildAt(0);
            final PagerAdapter adapter = viewPager.getAdapter();
            // A null adapter counts as zero pages, so the loop adds no tabs.
            final int tabCount = adapter != null ? adapter.getCount() : 0;

            for (int i = 0; i < tabCount; i++) {
                this.addTab(this.newTab().setText(adapter.getPageTitle(i)));
                ViewGroup tabView = (ViewGroup) slidingTabStrip.getChildAt(i);
                AppCompatTextView textView = (AppCompatTextView) tabView.getChildAt(1);
                if (i == viewPager.getCurrentItem()) {
                    textView.setTypeface(selectedTypeface, Typeface.NORMAL);
                    textView.setTextColor(Color.BLACK);
                } else {
                    textView.setTypeface(unselectedTypeface, Typeface.NORMAL);
                    textView.setTextColor(Color.GRAY);
                }
            }
        }

        // Update the tab typefaces and colors when the page changes
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Compares each index with getCurrentItem rather than using position. This listener is
            // added even when the rebuild was skipped, and each call to setupWithViewPager adds
            // another one.
            @Override
            public void onPageSelected(int position) {
                ViewGroup slidingTabStrip = (ViewGroup) CustomTabLayout.this.getChildAt(0);
                final int tabCount = viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;

                for (int i = 0; i < tabCount; i++) {
                    ViewGroup tabView = (ViewGroup) slidingTabStrip.getChildAt(i);
                    AppCompatTextView textView = (AppCompatTextView) tabView.getChildAt(1);
                    if (i == viewPager.getCurrentItem()) {
                        textView.setTypeface(selectedTypeface, Typeface.NORMAL);
                        textView.setTextColor(Color.BLACK);
                    } else {
                        textView.setTypeface(unselectedTypeface, Typeface.NORMAL);
                        textView.setTextColor(Color.GRAY);
                    }
                }
            }

            // Scrolling changes nothing; styling follows page selection only.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
