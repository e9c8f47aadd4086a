/*
 * Common view of a meal item: image URL, default calories and title.
 */
package com.allarix.models.recipes;

public interface IMealItem {
    String getImageUrl();
    double getDefaultCalories();
    String getTitle();
}
