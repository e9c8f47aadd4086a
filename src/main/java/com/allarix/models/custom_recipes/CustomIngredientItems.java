/*
 * Realm model for a user-defined ingredient that can stand in as a meal item through IMealItem: an
 * id, title, nutrient suffix, a list of serving sizes and media. parseIngItems builds an unmanaged
 * instance from JSON, and getDefaultCalories and getImageUrl derive display values from the parsed
 * serving sizes and media. A JSON failure partway through parsing leaves a partly filled item
 * rather than none.
 */
package com.allarix.models.custom_recipes;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.IMealItem;
import com.allarix.models.recipes.IngredientsSize;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_custom_recipes_CustomIngredientItemsRealmProxyInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomIngredientItems extends RealmObject implements IMealItem,
        com_allarix_models_custom_recipes_CustomIngredientItemsRealmProxyInterface {

    public CustomIngredientItems() {
        super();

        // inject the Realm context when this is a managed proxy
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @PrimaryKey
    public int id;
    public String nutritionSuffix;
    public String title;

    public RealmList<IngredientsSize> servingSize;
    public MediaList media;

    /**
     * A null json throws NullPointerException at the first optInt, since only JSONException is
     * caught.
     */
    public static CustomIngredientItems parseIngItems(JSONObject json) {

        CustomIngredientItems ingItems = new CustomIngredientItems();

        try {
            ingItems.realmSet$id(json.optInt("id"));
            ingItems.realmSet$title(json.optString("title"));
            ingItems.realmSet$nutritionSuffix(json.optString("nutrient_suffix"));
            JSONArray servingSizes = json.optJSONArray("servingSizes");

            // Set before the loop so the loop can append to it, and so the list exists even when
            // servingSizes is missing or empty.
            ingItems.realmSet$servingSize(new RealmList<IngredientsSize>());

            if (servingSizes != null && servingSizes.length() > 0) {

                JSONObject servingJson = null;

                for (int i = 0; i < servingSizes.length(); i++) {
                    // getJSONObject throws JSONException for a non-object element; the catch below
                    // then ends parsing, keeping the sizes read so far and leaving media null.
                    servingJson = servingSizes.getJSONObject(i);
                    IngredientsSize ingSize = IngredientsSize.parseIngSize(servingJson);
                    ingItems.realmGet$servingSize().add(ingSize);
                }
            }

            ingItems.realmSet$media(new MediaList(Media.parseMedia(json.optJSONObject("media"))));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ingItems;
    }

    /**
     * Uses the first serving size flagged as default, or the first entry when none is flagged.
     * With sizes A (calories 100) and B (calories 250, default) the result is 250; without the
     * flag it is 100. An empty or null list gives 0.
     */
    @Override
    public double getDefaultCalories() {
        double ret = 0;

        if (this.realmGet$servingSize() != null && !this.realmGet$servingSize().isEmpty()) {

            IngredientsSize defaultEntry = this.realmGet$servingSize().get(0);

            for (IngredientsSize ssi : this.realmGet$servingSize()) {
                if (ssi.isDefault()) {
                    defaultEntry = ssi;
                    break;
                }
            }

            ret = defaultEntry.getMacro().realmGet$calories();
        }

        return ret;
    }

    /**
     * Prefers the large recipe thumbnail and falls back to the plain thumbnail when that URL is
     * null or empty; both lookups go through getMediaListSafe rather than the raw field.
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

    @Override
    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public String realmGet$nutritionSuffix() {
        return nutritionSuffix;
    }

    @Override
    public RealmList<IngredientsSize> realmGet$servingSize() {
        return servingSize;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$nutritionSuffix(String nutritionSuffix) {
        this.nutritionSuffix = nutritionSuffix;
    }

    @Override
    public void realmSet$servingSize(RealmList servingSize) {
        this.servingSize = servingSize;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

}
