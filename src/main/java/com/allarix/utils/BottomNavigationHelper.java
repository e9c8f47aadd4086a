/*
 * Turns off the shifting behaviour of a material bottom navigation bar. It writes false into the
 * menu view's private mShiftingMode field through reflection, then tells each item view to stop
 * shifting and re-applies its checked state. If the field is missing or cannot be written, the
 * error is logged and the items are left as they were.
 */
package com.allarix.utils;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarItemView;

import java.lang.reflect.Field;

@SuppressLint("RestrictedApi")
public class BottomNavigationHelper {
    public static void disableShiftMode(BottomNavigationView view) {
        // The bar's first child must be its menu view, or this cast throws ClassCastException,
        // which neither catch block handles.
        ViewGroup menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                // Every child of the menu is cast to an item view, so the menu must hold item
                // views only.
                NavigationBarItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShifting(false);
                // set once again checked value, so view will be updated
                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e("BNVHelper", "Unable to change value of shift mode", e);
        }
    }
}
