/*
 * Holds one meal-diary entry: a recipe or ingredient logged against a meal, with its quantity,
 * eaten flag, media and nutrition values, stored in Realm and also Serializable. newInstance
 * builds a new entry from raw values. clone copies an entry into a new object that gets its own
 * RecipeMacro. getImageUrl and getDefaultCalories read the stored media and macro. Every read and
 * write goes through the realmGet$/realmSet$ accessors rather than the fields, so the same code
 * works on a plain object and on a Realm proxy.
 */
package com.allarix.models.recipes;

import com.allarix.models.generic.MediaList;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.com_allarix_models_recipes_RecipeDiaryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Implements IMealItem, so a diary entry can be used wherever meal items are shown, through
 * getTitle, getImageUrl and getDefaultCalories.
 */
@SuppressWarnings("unused")
public class RecipeDiary extends RealmObject implements IMealItem, Serializable, com_allarix_models_recipes_RecipeDiaryRealmProxyInterface {

    public String id;
    public int mealId;
    public String type;
    @Index public int position;
    public String title;
    public String subtitle;
    public MediaList media;
    /**
     * Stored as an int flag: newInstance writes 1 for eaten and 0 for not eaten.
     */
    public int isEaten;

    /**
     * clone copies isProgram and programItemId, but newInstance leaves them at false and 0.
     */
    public boolean isProgram;
    public int programItemId;

    public String payment_type;

    public int itemId;

    public int ingredientId;
    /**
     * Quantity of the ingredient. It starts at 0.0 in the constructor, and clone turns a NaN value
     * into 1.0.
     */
    public double ingredientsCount;
    public int ingredientMeasureId;
    public String ingredientMeasureTitle;

    public int recipeId;
    public int customRecipeId;

    /**
     * The no-argument constructor leaves macro null. newInstance and clone always attach a new
     * RecipeMacro, but an object built any other way needs a macro before getDefaultCalories or
     * clone is called.
     */
    public RecipeMacro macro;

    /**
     * Starts at 0. clone does not copy it, so a copy always has positionNo 0 even though position
     * is copied.
     */
    public int positionNo;

    /**
     * A Realm proxy is bound to its context before any setter runs. ingredientsCount and
     * positionNo are then reset through the setters, so a proxy stores the defaults as well as a
     * plain object.
     */
    public RecipeDiary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ingredientsCount(0.0);
        realmSet$positionNo(0);
    }

    /**
     * Builds an entry that is not yet in Realm, turning the boolean into 1 or 0 and packing the
     * four nutrition values into a new RecipeMacro. id, title, subtitle and position keep their
     * defaults. For example, isEaten true and calories 250.0 give isEaten 1 and macro.calories
     * 250.0.
     */
    public static RecipeDiary newInstance(int mealId, boolean isEaten, String type, int recipeId, int ingredientId,
                                          int ingredientMeasureId, double ingredientsCount, double calories, double protein,
                                          double fat, double carbs, MediaList media) {
        RecipeDiary item = new RecipeDiary();
        item.realmSet$mealId(mealId);
        item.realmSet$isEaten(isEaten ? 1 : 0);
        item.realmSet$type(type);
        item.realmSet$recipeId(recipeId);
        item.realmSet$ingredientId(ingredientId);
        item.realmSet$ingredientMeasureId(ingredientMeasureId);
        item.realmSet$ingredientsCount(ingredientsCount);
        item.realmSet$media(media);
        // The macro must be attached here because the next four lines read it back through
        // realmGet$macro and would throw NullPointerException without it.
        item.realmSet$macro(new RecipeMacro());
        item.realmGet$macro().realmSet$calories(calories);
        item.realmGet$macro().realmSet$protein(protein);
        item.realmGet$macro().realmSet$fat(fat);
        item.realmGet$macro().realmSet$carbs(carbs);
        return item;
    }

    @Override
    public String getTitle() {
        return realmGet$title();
    }

    /**
     * Returns a new object holding each listed field. media is shared by reference, while macro is
     * a new RecipeMacro with the same four values, so changing the copy's macro leaves this
     * entry's macro unchanged. It throws NullPointerException if this entry's macro is null.
     */
    @Override
    public RecipeDiary clone() {
        RecipeDiary diary = new RecipeDiary();

        diary.realmSet$id(realmGet$id());
        diary.realmSet$position(realmGet$position());
        diary.realmSet$customRecipeId(realmGet$customRecipeId());
        diary.realmSet$payment_type(realmGet$payment_type());
        diary.realmSet$mealId(realmGet$mealId());
        diary.realmSet$title(realmGet$title());
        diary.realmSet$subtitle(realmGet$subtitle());
        diary.realmSet$media(realmGet$media());
        diary.realmSet$isEaten(realmGet$isEaten());
        diary.realmSet$isProgram(realmGet$isProgram());
        diary.realmSet$programItemId(realmGet$programItemId());
        diary.realmSet$type(realmGet$type());
        diary.realmSet$itemId(realmGet$itemId());
        diary.realmSet$ingredientMeasureId(realmGet$ingredientMeasureId());
        diary.realmSet$ingredientMeasureTitle(realmGet$ingredientMeasureTitle());
        diary.realmSet$ingredientId(realmGet$ingredientId());
        // A NaN count becomes 1.0 in the copy and any other value is copied as is; for example NaN
        // gives 1.0 and 2.5 gives 2.5.
        diary.realmSet$ingredientsCount(Double.valueOf(realmGet$ingredientsCount()).isNaN() ? 1.0 : realmGet$ingredientsCount());
        diary.realmSet$recipeId(realmGet$recipeId());
        diary.realmSet$customRecipeId(realmGet$customRecipeId());
        diary.realmSet$macro(new RecipeMacro());
        diary.realmGet$macro().realmSet$calories(realmGet$macro().realmGet$calories());
        diary.realmGet$macro().realmSet$protein(realmGet$macro().realmGet$protein());
        diary.realmGet$macro().realmSet$fat(realmGet$macro().realmGet$fat());
        diary.realmGet$macro().realmSet$carbs(realmGet$macro().realmGet$carbs());

        return diary;
    }

    @Override
    public String getImageUrl() {
        // getMediaListSafe is used because media may be null. The large recipe thumbnail is
        // preferred, and when it is null or empty the generic thumbnail URL is returned instead.
        final String mediaUrl = MediaList.getMediaListSafe(realmGet$media()).getRecipeLargeThumbNailUrl();
        return StringUtils2.isNullOrEmpty(mediaUrl) ? MediaList.getMediaListSafe(realmGet$media()).getThumbnailUrl() : mediaUrl;
    }

    @Override
    public double getDefaultCalories() {
        // Reads calories straight from macro, so this throws when no macro has been set.
        return realmGet$macro().realmGet$calories();
    }

    @Override
    public int realmGet$customRecipeId() {
        return customRecipeId;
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
    public int realmGet$ingredientMeasureId() {
        return ingredientMeasureId;
    }

    @Override
    public String realmGet$ingredientMeasureTitle() {
        return ingredientMeasureTitle;
    }

    @Override
    public double realmGet$ingredientsCount() {
        return ingredientsCount;
    }

    @Override
    public int realmGet$isEaten() {
        return isEaten;
    }

    @Override
    public boolean realmGet$isProgram() {
        return isProgram;
    }

    @Override
    public int realmGet$itemId() {
        return itemId;
    }

    @Override
    public RecipeMacro realmGet$macro() {
        return macro;
    }

    @Override
    public int realmGet$mealId() {
        return mealId;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public String realmGet$payment_type() {
        return payment_type;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public int realmGet$positionNo() {
        return positionNo;
    }

    @Override
    public int realmGet$programItemId() {
        return programItemId;
    }

    @Override
    public int realmGet$recipeId() {
        return recipeId;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$customRecipeId(int customRecipeId) {
        this.customRecipeId = customRecipeId;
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
    public void realmSet$ingredientMeasureId(int ingredientMeasureId) {
        this.ingredientMeasureId = ingredientMeasureId;
    }

    @Override
    public void realmSet$ingredientMeasureTitle(String ingredientMeasureTitle) {
        this.ingredientMeasureTitle = ingredientMeasureTitle;
    }

    @Override
    public void realmSet$ingredientsCount(double ingredientsCount) {
        this.ingredientsCount = ingredientsCount;
    }

    @Override
    public void realmSet$isEaten(int isEaten) {
        this.isEaten = isEaten;
    }

    @Override
    public void realmSet$isProgram(boolean isProgram) {
        this.isProgram = isProgram;
    }

    @Override
    public void realmSet$itemId(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public void realmSet$macro(RecipeMacro macro) {
        this.macro = macro;
    }

    @Override
    public void realmSet$mealId(int mealId) {
        this.mealId = mealId;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$payment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$positionNo(int positionNo) {
        this.positionNo = positionNo;
    }

    @Override
    public void realmSet$programItemId(int programItemId) {
        this.programItemId = programItemId;
    }

    @Override
    public void realmSet$recipeId(int recipeId) {
        this.recipeId = recipeId;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
