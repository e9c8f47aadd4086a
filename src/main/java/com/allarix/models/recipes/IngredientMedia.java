package com.allarix.models.recipes;

import com.google.gson.annotations.SerializedName;
import com.allarix.models.generic.Media;

import io.realm.RealmObject;

/**
 * Ingredient Media
 */
public class IngredientMedia extends RealmObject {

  @SerializedName("default")
  public Media defaultMedia;
  @SerializedName("thumb")
  public Media thumb;



  public IngredientMedia() {
  }

  /**
   * Get ingredient Media
   * @return default media url, or the thumb url if there is no default media
   */
  public String getMediaUrl() {
    // Result is null only when both media are null; a present media with a null url also yields
    // null, with no fallback to the other.
    String result;

    if (getDefaultMedia() != null) {
      result = getDefaultMedia().getUrl();
    }
    else if (getThumb() != null) {
      result = getThumb().getUrl();
    }
    else {
      result = null;
    }

    return result;
  }

  /**
   *  Get Thumbnail Media
   * @return thumb url, or the default media url if there is no thumb
   */
  public String getThumbUrl() {
    // Mirror of getMediaUrl with the order reversed: thumb first, then default.
    String result;

    if (getThumb() != null) {
      result = getThumb().getUrl();
    }
    else if (getDefaultMedia() != null) {
      result = getDefaultMedia().getUrl();
    }
    else {
      result = null;
    }

    return result;
  }





  public Media getDefaultMedia() {
    return defaultMedia;
  }

  public void setDefaultMedia(Media defaultMedia) {
    this.defaultMedia = defaultMedia;
  }

  public Media getThumb() {
    return thumb;
  }

  public void setThumb(Media thumb) {
    this.thumb = thumb;
  }
}
