/*
 * Pairs a title with a list of RecipesSortType values; the list passed in is stored and returned
 * by reference, not copied.
 */
package com.allarix.models.recipes;

import java.util.ArrayList;

public class GroupSortRecipe  {
    private String title;
    private ArrayList<RecipesSortType> recipesSortTypes;

    public GroupSortRecipe(String title,ArrayList<RecipesSortType> recipesSortTypes) {
        this.title = title;
        this.recipesSortTypes = recipesSortTypes;
    }

    public ArrayList<RecipesSortType> getRecipesSortTypes() {
        return recipesSortTypes;
    }

    public String getTitle() {
        return title;
    }

}
