/*
 * Realm model for a user-defined meal item that plugs into IMealItem: id, list position,
 * modification time, calorie level, title, description, nutrient suffix, macros and media. parse
 * builds an unmanaged instance from server JSON, turning the date string into a Date and the
 * macros and media objects into their models. The stored calorie level drives
 * getDifficultyImageResource, which picks one of six level icons. getDefaultCalories and
 * getImageUrl derive display values from the macros and media.
 */
package com.allarix.models.custom_recipes;

import com.allarix.R;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.IMealItem;
import com.allarix.models.recipes.RecipeMacro;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_custom_recipes_CustomItemRealmProxyInterface;

import java.util.Date;

import org.json.JSONObject;

public class CustomItem extends RealmObject implements IMealItem, com_allarix_models_custom_recipes_CustomItemRealmProxyInterface {

    public CustomItem() {
        super();

        // inject the Realm context when this is a managed proxy
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();

    }

    @PrimaryKey
    public int id;

    /**
     * Indexed so that queries filtering or sorting on position can use the index.
     */
    @Index
    public int position;
    public Date modifiedAt;

    /**
     * Private, unlike the other fields, so outside code reaches it only through
     * realmGet$caloriesLevel, realmSet$caloriesLevel and getDifficultyImageResource().
     */
    private int caloriesLevel;
    public String title;
    public String description;
    public String nutritionSufix;

    public RecipeMacro macro;
    public MediaList media;

    public static CustomItem parse(JSONObject obj) {

        // Stays null when obj is null, so callers must check the result.
        CustomItem item = null;

        if (obj != null) {

            item = new CustomItem();

            item.realmSet$id(obj.optInt("id"));
            item.realmSet$position(obj.optInt("position"));
            // Missing numeric keys become 0 through optInt, and missing text keys become empty
            // strings through optString.
            item.realmSet$modifiedAt(DateUtils2.parseDate(obj.optString("modified_at")));
            item.realmSet$caloriesLevel(obj.optInt("calories_level"));
            item.realmSet$title(obj.optString("title"));
            item.realmSet$description(obj.optString("description"));
            // The JSON key is macros, plural, and nutrient_suffix feeds the nutritionSufix field
            // below.
            item.realmSet$macro(RecipeMacro.parseMacro(obj.optJSONObject("macros")));
            item.realmSet$nutritionSufix(obj.optString("nutrient_suffix"));
            item.realmSet$media(new MediaList(Media.parseMedia(obj.optJSONObject("media"))));
        }

        return item;
    }

    /**
     * Returns the macro's calories, or 0 when no macro was parsed; a stored 0 also returns 0.
     */
    @Override
    public double getDefaultCalories() {
        double ret = 0;

        if (this.realmGet$macro() != null &&
                this.realmGet$macro().realmGet$calories() != 0) {
            ret = this.realmGet$macro().realmGet$calories();
        }

        return ret;
    }

    /**
     * Levels 1 to 6 pick the matching icon; any other value, e.g. 0 or 7, keeps the empty icon set
     * before the switch.
     */
    public static int getDifficultyImageResource(int caloriesLevel) {
        int ret = R.mipmap.ic_diff_empty;

        switch (caloriesLevel) {
            case 1:
                ret = R.mipmap.ic_diff_1;
                break;
            case 2:
                ret = R.mipmap.ic_diff_2;
                break;
            case 3:
                ret = R.mipmap.ic_diff_3;
                break;
            case 4:
                ret = R.mipmap.ic_diff_4;
                break;
            case 5:
                ret = R.mipmap.ic_diff_5;
                break;
            case 6:
                ret = R.mipmap.ic_diff_6;
                break;
        }

        return ret;
    }

    /**
     * Reads the level through realmGet$caloriesLevel so a managed proxy returns the stored value
     * rather than the plain field.
     */
    public int getDifficultyImageResource() {
        return getDifficultyImageResource(realmGet$caloriesLevel());
    }

    /**
     * Same fallback as the ingredient model: the large recipe thumbnail first, then the plain
     * thumbnail when that is null or empty.
     */
    @Override
    public String getImageUrl() {

        String imageUrl = MediaList.getMediaListSafe(realmGet$media())
                .getRecipeLargeThumbNailUrl();

        if (StringUtils2.isNullOrEmpty(imageUrl)) {
            imageUrl = MediaList.getMediaListSafe(realmGet$media())
                    .getThumbnailUrl();
        }

        return imageUrl;
    }

    /**
     * Goes through realmGet$title so that managed proxies return the persisted title.
     */
    @Override
    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public int realmGet$caloriesLevel() {
        return caloriesLevel;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RecipeMacro realmGet$macro() {
        return macro;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public Date realmGet$modifiedAt() {
        return modifiedAt;
    }

    @Override
    public String realmGet$nutritionSufix() {
        return nutritionSufix;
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
    public void realmSet$caloriesLevel(int caloriesLevel) {
        this.caloriesLevel = caloriesLevel;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$macro(RecipeMacro macro) {
        this.macro = macro;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$modifiedAt(Date modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    @Override
    public void realmSet$nutritionSufix(String nutritionSufix) {
        this.nutritionSufix = nutritionSufix;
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
