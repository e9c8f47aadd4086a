/*
 * Supplies ViewPager2 pages for an image picker, one per entry of the story_tabs array;
 * getTabTitle exposes each title by position. Page 1 is the camera page. Every other page is one
 * of two picker fragments, chosen by whether a second-style layout mode has been set. Both picker
 * fragments receive the same arguments, copied from fields filled by the setters, so the setters
 * must run before the pager creates its pages.
 */
package com.allarix.ui.adapters.generic;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.allarix.R;
import com.allarix.models.generic.ImagePickerItem;
import com.allarix.ui.fragments.imagePicker.CameraCaptureFragment;
import com.allarix.ui.fragments.imagePicker.ImagePickerFragment;
import com.allarix.ui.fragments.imagePicker.ImagePickerFragmentTwo;

public class ImagePickerPagerAdapter extends FragmentStateAdapter {

    private Context context;
    private String[] tabTitles;
    private ImagePickerFragment.LayoutMode layoutProvider;
    private ImagePickerFragmentTwo.LayoutMode layoutProviderTwo;
    private String pickerIdentifier;
    private ImagePickerItem item1;
    private ImagePickerItem item2;
    private boolean allowLayoutSwitching;
    private String configKey;

    public ImagePickerPagerAdapter(AppCompatActivity activity) {
        super(activity);
        this.context = activity;
        tabTitles = activity.getResources().getStringArray(R.array.story_tabs);
    }

    /**
     * Indexes the array directly, so position must lie between 0 and getItemCount minus 1.
     */
    public String getTabTitle(int position) {
        return tabTitles[position];
    }

    public void setConfigKey(String configKey){
        this.configKey = configKey;
    }
    public void setAllowLayoutSwitching(boolean allowLayoutSwitching) {
        this.allowLayoutSwitching = allowLayoutSwitching;
    }

    public void setItem1(ImagePickerItem item1) {
        this.item1 = item1;
    }

    public void setItem2(ImagePickerItem item2) {
        this.item2 = item2;
    }

    public void setLayoutProvider(ImagePickerFragment.LayoutMode layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    public void setLayoutProviderTwo(ImagePickerFragmentTwo.LayoutMode layoutProvider) {
        this.layoutProviderTwo = layoutProvider;
    }

    public void setPickerIdentifier(String pickerIdentifier) {
        this.pickerIdentifier = pickerIdentifier;
    }

    @Override
    public int getItemCount() {
        return tabTitles.length;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // The second tab is the camera page; it takes no arguments.
        if (position == 1) {
            return new CameraCaptureFragment();
        }
        Fragment fragment;
        Bundle bundle = new Bundle();
        // A non-null layoutProviderTwo selects ImagePickerFragmentTwo; otherwise
        // ImagePickerFragment is used. The bundle keys are identical in both branches.
        if(layoutProviderTwo != null) {
            bundle.putBoolean("allow_layout_switching", allowLayoutSwitching);
            bundle.putParcelable("item1", item1);
            bundle.putParcelable("item2", item2);
            bundle.putString("picker_identifier", pickerIdentifier);
            bundle.putString("config_key", configKey);
            // The initial layout prefers layoutProvider's id and uses the second mode's value only
            // when layoutProvider is null. If both are set, ImagePickerFragmentTwo opens with the
            // first mode's id.
            bundle.putInt("initial_layout", layoutProvider != null ? layoutProvider.getId() : layoutProviderTwo.getValue());

            fragment = new ImagePickerFragmentTwo();
        } else {
            bundle.putBoolean("allow_layout_switching", allowLayoutSwitching);
            bundle.putParcelable("item1", item1);
            bundle.putParcelable("item2", item2);
            bundle.putString("picker_identifier", pickerIdentifier);
            bundle.putString("config_key", configKey);
            // In this branch layoutProviderTwo is null, so the initial layout comes from
            // layoutProvider.
            bundle.putInt("initial_layout", layoutProvider != null ? layoutProvider.getId() : layoutProviderTwo.getValue());
            fragment = new ImagePickerFragment();
        }
        // The arguments are attached before the fragment is returned, so the pager never receives
        // a picker page without them.
        fragment.setArguments(bundle);
        return fragment;
    }
}
