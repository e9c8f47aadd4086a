/*
 * Turns IngredientItems into plain, non-Realm IngItemData holders that also carry a count and a
 * chosen serving size. toIngItems maps a list in order, one holder per item.
 */
package com.allarix.models.recipes;

import com.allarix.models.generic.MediaList;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class IngItemData {

     public int id;
     public int ingredientId;
     public int count;
     /**
      * Index into servingSize of the chosen size, starting at the first entry; the conversion
      * leaves it, count and selectedSize at their defaults.
      */
     public int selectedSizePos = 0;
     public String title;
     public MediaList media;
     public RealmList<IngredientsSize> servingSize;
     public IngredientsSize selectedSize;
     public RealmList<IngredientsCategory> categoryList;

    /**
     * Copies the id, ingredient id, title, categories, serving sizes and media; the list and media
     * values are shared with the source item.
     */
    private static IngItemData toIngItem(IngredientItems value){
        IngItemData ingItemData = new IngItemData();
        ingItemData.id = value.getId();
        ingItemData.ingredientId = value.getIngredientId();
        ingItemData.title = value.getTitle();
        ingItemData.categoryList = value.getCategoryList();
        ingItemData.servingSize = value.getServingSize();
        ingItemData.media = value.getMedia();
        return ingItemData;
    }

    /**
     * The result keeps the input order and size; an empty list gives an empty result.
     */
    public static ArrayList<IngItemData> toIngItems(List<IngredientItems> value){
        ArrayList<IngItemData> ingItemData = new ArrayList<>();
        for (int i = 0 ;i< value.size();i++){
            ingItemData.add(toIngItem(value.get(i)));
        }
        return ingItemData;
    }
}
