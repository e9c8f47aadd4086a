/*
 * Holds one entry of a program day, which can carry recipe, meal and ingredient ids, a quantity
 * with its measure, a payment type and media. parseUserMealProgramDayItem maps a JSON object field
 * by field, wrapping the payment type string in RealmContentPaymentType and the media object in
 * MediaList, and isPaid reads the wrapped payment type back. The JSON keys mix snake_case
 * ("position_no", "payment_type") and camelCase ("itemId", "recipeId"), so each key must match the
 * server exactly.
 */
package com.allarix.models.user;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserMealProgramDayItemRealmProxyInterface;

import org.json.JSONObject;

public class UserMealProgramDayItem extends RealmObject implements com_allarix_models_user_UserMealProgramDayItemRealmProxyInterface {

    /**
     * String primary key taken from "id"; two items with the same id cannot both be stored in one
     * Realm.
     */
    @PrimaryKey
    public String id;

    /**
     * Indexed ordering value, read from "position_no" rather than the "position" key used by the
     * other program models.
     */
    @Index
    public int position;
    /**
     * Wrapped enum so the payment kind can be persisted; isPaid treats a null value as not paid.
     */
    public RealmContentPaymentType paymentType;
    /**
     * Raw kind string from the server; nothing in this class interprets it, so deciding which of
     * the id fields below applies is left to callers.
     */
    public String type;
    public int itemId;

    public int recipeId;
    public int mealId;
    public String title;
    /**
     * Whole calories, unlike the double calories on UserMealProgramDay.
     */
    public int calories;

    public String subtitle;
    public int ingredientId;
    /**
     * Never 0 after parsing, because a zero read is replaced by 1.
     */
    public double ingredientsCount;
    public int ingredientMeasureId;
    public String ingredientMeasureTitle;
    public MediaList media;

    public UserMealProgramDayItem() {
        // managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null for a null argument; otherwise every field is set, with missing integer keys
     * stored as 0.
     */
    public static UserMealProgramDayItem parseUserMealProgramDayItem(JSONObject json) {

        UserMealProgramDayItem item = null;
        if (json != null) {
            item = new UserMealProgramDayItem();
            item.realmSet$id(json.optString("id"));
            item.realmSet$position(json.optInt("position_no"));
            // The API string is mapped to a ContentPaymentType first; how an unknown string maps
            // is decided inside getFromAPIString.
            item.realmSet$paymentType(
                    new RealmContentPaymentType(
                            ContentPaymentType.getFromAPIString(
                                    json.optString("payment_type"))));
            item.realmSet$type(json.optString("type"));
            item.realmSet$itemId(json.optInt("itemId"));

            item.realmSet$recipeId(json.optInt("recipeId"));
            item.realmSet$mealId(json.optInt("mealId"));
            item.realmSet$title(json.optString("title"));
            item.realmSet$calories(json.optInt("calories"));

            item.realmSet$subtitle(json.optString("subtitle"));
            item.realmSet$ingredientId(json.optInt("ingredientId"));
            // Key choice: when "quantity" exists it wins, so {"quantity": 3, "ingredientsCount":
            // 5} stores 3; only without it is "ingredientsCount" read.
            item.realmSet$ingredientsCount(
                    json.optDouble(!json.has("quantity") ? "ingredientsCount" : "quantity"));
            // set default count
            if (item.realmGet$ingredientsCount() == 0) {
                // Only an exact 0 is replaced: a quantity of 0 becomes 1, while 0.5 stays 0.5.
                item.realmSet$ingredientsCount(1);
            }

            item.realmSet$ingredientMeasureId(json.optInt("ingredientMeasureId"));
            item.realmSet$ingredientMeasureTitle(json.optString("ingredientMeasureTitle"));

            // Media is built even when "media" is absent; the result of optJSONObject is passed to
            // Media.parseMedia unchanged.
            item.realmSet$media(new MediaList(Media.parseMedia(
                    json.optJSONObject("media"))));

        }
        return item;
    }

    public boolean isPaid() {
        // True only when a payment type is set and its enum is Paid; a null type counts as not
        // paid.
        return (realmGet$paymentType() != null &&
                realmGet$paymentType().getEnum() == ContentPaymentType.Paid);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public int realmGet$itemId() {
        return itemId;
    }

    @Override
    public void realmSet$itemId(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public int realmGet$recipeId() {
        return recipeId;
    }

    @Override
    public void realmSet$recipeId(int recipeId) {
        this.recipeId = recipeId;
    }

    @Override
    public int realmGet$mealId() {
        return mealId;
    }

    @Override
    public void realmSet$mealId(int mealId) {
        this.mealId = mealId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public int realmGet$calories() {
        return calories;
    }

    @Override
    public void realmSet$calories(int calories) {
        this.calories = calories;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public int realmGet$ingredientId() {
        return ingredientId;
    }

    @Override
    public void realmSet$ingredientId(int ingredientId) {
        this.ingredientId = ingredientId;
    }

    @Override
    public double realmGet$ingredientsCount() {
        return ingredientsCount;
    }

    @Override
    public void realmSet$ingredientsCount(double ingredientsCount) {
        this.ingredientsCount = ingredientsCount;
    }

    @Override
    public int realmGet$ingredientMeasureId() {
        return ingredientMeasureId;
    }

    @Override
    public void realmSet$ingredientMeasureId(int ingredientMeasureId) {
        this.ingredientMeasureId = ingredientMeasureId;
    }

    @Override
    public String realmGet$ingredientMeasureTitle() {
        return ingredientMeasureTitle;
    }

    @Override
    public void realmSet$ingredientMeasureTitle(String ingredientMeasureTitle) {
        this.ingredientMeasureTitle = ingredientMeasureTitle;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }
}
