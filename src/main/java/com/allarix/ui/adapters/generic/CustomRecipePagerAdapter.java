/*
 * Supplies the pages of a ViewPager2 tab pager for picking a custom recipe image. There is one
 * page per entry of the custom_recipe_tabs string array. Page 1 is a camera capture page, and
 * every other page is an image picker fragment. The setters store picker options and meal-plan
 * details in fields, and createFragment copies them into the picker fragment's argument bundle.
 * The setters therefore have to run before the pager asks for a page, because values set later
 * reach only fragments created afterwards.
 */
package com.allarix.ui.adapters.generic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.allarix.R;
import com.allarix.models.generic.ImagePickerItem;
import com.allarix.ui.fragments.imagePicker.CameraCaptureFragment;
import com.allarix.ui.fragments.imagePicker.ImageCustomMealPickerFragment;

public class CustomRecipePagerAdapter extends FragmentStateAdapter {

    private Context context;
    private String[] tabTitles;
    private String pickerIdentifier;
    private String configKey;
    private ImagePickerItem item1;
    private boolean allowLayoutSwitching;
    private int mealPlanId;
    private boolean isCreate;
    private boolean isCreateBlog;
    private String mealPlanDate;
    private String mealPlanWeekStart;
    private String mealPlanWeekEnd;

    @SuppressLint("WrongConstant")
    public CustomRecipePagerAdapter(AppCompatActivity activity) {
        super(activity);
        this.context = activity;
        // The page count comes from this array's length, so adding or removing a tab title changes
        // how many pages exist.
        tabTitles = activity.getResources().getStringArray(R.array.custom_recipe_tabs);
    }

    public void setConfigKey(String configKey){
        this.configKey = configKey;
    }

    public void setCreateBlog(boolean isCreateBlog){
        this.isCreateBlog = isCreateBlog;
    }

    public void setCreate(boolean isCreate){
        this.isCreate = isCreate;
    }

    public void setAllowLayoutSwitching(boolean allowLayoutSwitching) {
        this.allowLayoutSwitching = allowLayoutSwitching;
    }

    public void setItem1(ImagePickerItem item1) {
        this.item1 = item1;
    }

    /**
     * Stores the meal-plan id, date and week bounds exactly as given. If this is never called, the
     * picker receives an id of 0 and null strings.
     */
    public void setMealPlan(int mealPlandId, String mealPlanDate, String weekStart, String weekEnd) {
        this.mealPlanId = mealPlandId;
        this.mealPlanDate = mealPlanDate;
        this.mealPlanWeekStart = weekStart;
        this.mealPlanWeekEnd = weekEnd;
    }

    public void setPickerIdentifier(String pickerIdentifier) {
        this.pickerIdentifier = pickerIdentifier;
    }

    @Override
    public int getItemCount() {
        return tabTitles.length;
    }

    /**
     * Builds a new fragment on each call. Position 1 yields a CameraCaptureFragment with no
     * arguments. Any other position yields an ImageCustomMealPickerFragment carrying the current
     * field values under the string keys below, so renaming a key changes what that fragment is
     * handed.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {

        Fragment fragment;
        Bundle bundle = new Bundle();
        if(position == 1) {
            return new CameraCaptureFragment();
        } else {

            // The bundle is filled at creation time, so it holds whatever the setters last stored
            // when this page was created.
            bundle.putBoolean("allow_layout_switching", allowLayoutSwitching);
            bundle.putParcelable("item1", item1);
            bundle.putString("picker_identifier", pickerIdentifier);
            bundle.putBoolean("is_create", isCreate);
            bundle.putBoolean("is_create_blog", isCreateBlog);
            bundle.putInt("meal_plan_id", mealPlanId);
            bundle.putString("meal_plan_date", mealPlanDate);
            bundle.putString("meal_plan_weekstart", mealPlanWeekStart);
            bundle.putString("meal_plan_weekend", mealPlanWeekEnd);
            bundle.putString("config_key", configKey);
            fragment = new ImageCustomMealPickerFragment();
            fragment.setArguments(bundle);

            return fragment;
        }
    }
}
