/*
 * Represents one ingredient line of a recipe in Realm: title, amount, chosen measure, nutrition
 * macro, display kind and the list of sizes the ingredient offers. getUnit looks up the measure id
 * in that list to find the selected size. isTotal is kept only in memory, and only the
 * four-argument constructor can set it to true.
 */
package com.allarix.models.recipes;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.com_allarix_models_recipes_RecipeIngredientRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class RecipeIngredient extends RealmObject implements Serializable, com_allarix_models_recipes_RecipeIngredientRealmProxyInterface {

    public String id;
    public int ingredientId;
    public String title;
    public int measureId;
    public String measureTitle;
    // Quantity expressed in the measure named by measureId and measureTitle.
    public double amount;

    @Index public int position;

    public boolean isCustom;

    public RecipeMacro macro;

    // The sizes that getUnit searches; this list may be null.
    public RealmList<IngredientsSize> ingredientsSize;

    public RealmRecipeItemDisplayType displayKind;

    // @Ignore keeps this flag out of Realm, so it is never stored and is false on every
    // construction path except the four-argument constructor.
    @Ignore
    public boolean isTotal;

    // Returns the first size whose measurement id equals measureId. A null or empty list, or no
    // match, returns null. For example, measureId 4 with sizes of ids 2 and 4 returns the second
    // size.
    public IngredientsSize getUnit() {
        if (realmGet$ingredientsSize() != null) {
            for (IngredientsSize ng : realmGet$ingredientsSize()) {
                if (ng.getMeasurementId() == realmGet$measureId()) return ng;
            }
        }

        return null;
    }

    // Sets only title, amount, macro and isTotal; every other field keeps its default. The macro
    // is stored by reference, not copied.
    public RecipeIngredient(String title, double amount, RecipeMacro macro, boolean isTotal) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.isTotal = false;

        this.realmSet$title(title);
        this.realmSet$amount(amount);
        this.realmSet$macro(macro);
        this.isTotal = isTotal;
    }

    // Used when there is nothing to set. isTotal stays false.
    public RecipeIngredient() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        isTotal = false;
    }

    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public RealmRecipeItemDisplayType realmGet$displayKind() {
        return displayKind;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$ingredientId() {
        return ingredientId;
    }

    @Override
    public RealmList<IngredientsSize> realmGet$ingredientsSize() {
        return ingredientsSize;
    }

    @Override
    public boolean realmGet$isCustom() {
        return isCustom;
    }

    @Override
    public RecipeMacro realmGet$macro() {
        return macro;
    }

    @Override
    public int realmGet$measureId() {
        return measureId;
    }

    @Override
    public String realmGet$measureTitle() {
        return measureTitle;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$displayKind(RealmRecipeItemDisplayType displayKind) {
        this.displayKind = displayKind;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$ingredientId(int ingredientId) {
        this.ingredientId = ingredientId;
    }

    @Override
    public void realmSet$ingredientsSize(RealmList<IngredientsSize> ingredientsSize) {
        this.ingredientsSize = ingredientsSize;
    }

    @Override
    public void realmSet$isCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    @Override
    public void realmSet$macro(RecipeMacro macro) {
        this.macro = macro;
    }

    @Override
    public void realmSet$measureId(int measureId) {
        this.measureId = measureId;
    }

    @Override
    public void realmSet$measureTitle(String measureTitle) {
        this.measureTitle = measureTitle;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
